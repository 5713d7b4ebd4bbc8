package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

object ActivityStarter {
    /**
     * Starts the activity with each pair as an extra; a context that is not an Activity starts it
     * in a new task.
     */
    fun startActivity(context: Context, clazz: Class<out Activity>, extras: Array<Pair<String, Any?>>) {
        val intent = Intent(context, clazz)
        if (context !is Activity) {
            // Starting an activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        for ((key, value) in extras) {
            // Values of other types, and null, are skipped without notice; a String matches before
            // Serializable.
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        context.startActivity(intent)
    }
}
