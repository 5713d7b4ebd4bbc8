package wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object WallpaperSetter {
    /**
     * Opens the system's crop-and-set wallpaper screen for the file, shared through the app's
     * FileProvider; without that screen, any app that takes a picture to set it.
     */
    fun setFromFile(context: Context, path: String, authority: String) {
        val uri = FileProvider.getUriForFile(context, authority, File(path))
        val intent = try {
            // Throws IllegalArgumentException when no crop-and-set screen takes the URI, which
            // leads to the chooser.
            WallpaperManager.getInstance(context).getCropAndSetWallpaperIntent(uri)
        } catch (e: IllegalArgumentException) {
            Intent.createChooser(Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(uri, "image/*")
                .putExtra("mimeType", "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null)
        }
        // Added after either branch, so whichever intent starts can read the file, the chooser
        // included.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
