package utils

import android.app.Activity
import android.app.WallpaperManager
import java.io.FileInputStream
import kotlin.concurrent.thread

object WallpaperUtils {
    /**
     * Sets the picture at path as the wallpaper off the main thread, then runs onDone on it.
     */
    fun setWallpaper(activity: Activity, path: String, onDone: Runnable) {
        thread {
            try {
                FileInputStream(path).use { WallpaperManager.getInstance(activity).setStream(it) }
                // Reached only when setStream succeeds; a failure is printed and onDone never
                // runs.
                activity.runOnUiThread(onDone)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
