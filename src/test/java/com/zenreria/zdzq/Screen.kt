package com.zenreria.zdzq

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The texts that a view tree shows, in drawing order, after the main looper has run. */
fun screenTexts(root: View): List<String> {
    // Runs posted work first, so texts set from the looper are included.
    shadowOf(Looper.getMainLooper()).idle()
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        // A hidden view hides its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Empty TextViews are left out.
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return texts
}
