package utils

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Runs the action at once when every permission is granted; else shows the reason and asks
     * for them, and runs the action only if all are granted.
     */
    fun checkAndRequestPermissions(activity: AppCompatActivity, reason: String, action: Runnable, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            action.run()
            return
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show()
        // Registered through the registry without a lifecycle owner, so it works after the
        // activity has started; an empty result, as on cancel, counts as denied.
        activity.activityResultRegistry.register("permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) action.run()
        }.launch(arrayOf(*permissions))
    }
}
