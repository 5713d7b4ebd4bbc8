/*
 * Builds MainActivity, prints its visible texts through screenTexts, checks the category labels,
 * and checks that the picture list shows two children whose images get drawables.
 */
package com.zenreria.zdzq

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.activty.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Also the app's start command: prints what the home screen shows. */
    @Test
    fun startsAndShowsTheCategories() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = screenTexts(activity.window.decorView)
        println("== Home screen ==\n" + texts.joinToString("\n"))
        assertTrue(texts.containsAll(listOf("高清壁纸", "热门壁纸", "动态壁纸", "分类壁纸", "卡通动漫", "Q版人物", "来电秀", "西湖三日游", "大理洱海环线")))
        val pictures = activity.findViewById<RecyclerView>(R.id.rv_image)
        // Exactly two children must be laid out in the picture list.
        assertEquals(2, pictures.childCount)
        eventually { (0 until 2).all { pictures.getChildAt(it).findViewById<ImageView>(com.doris.media.picker.R.id.image).drawable != null } }
    }
}
