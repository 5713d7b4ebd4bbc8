package util

import android.content.Context

/**
 * Reads values from the shared preferences file of the given name.
 */
class PreferenceStore(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing key gives default; the elvis also covers a null result.
     */
    fun getValue(key: String, default: String): String = preferences.getString(key, default) ?: default
}
