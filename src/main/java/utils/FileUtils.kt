package utils

import java.io.File

object FileUtils {
    /**
     * Copies the file, creating the target's folders; returns false when the source can't be read.
     */
    @JvmStatic
    fun copyFile(from: String, to: String): Boolean {
        return try {
            // Creates missing parent folders and replaces an existing target; any failure returns
            // false.
            File(from).copyTo(File(to), overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
