/*
 * Robolectric tests that bind adapters in a real RecyclerView and check what each row shows. show
 * lays out a horizontal list of 2000 by 400 pixels, so the rows exist as child views in adapter
 * order and can be read back. Drawables are compared by the resource id they were created from.
 * The cases cover the filter list, the typeface list, the image list's gaps and an article with no
 * images.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.adapter.FilterAdapter
import com.zenreria.zdzq.adapter.PsAdapter
import com.zenreria.zdzq.adapter.Tab1Adapter1
import com.zenreria.zdzq.adapter.TypefaceAdapter
import com.zenreria.zdzq.entity.Article
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * One activity for each test instance, created and resumed, hosts the list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun show(adapter: RecyclerView.Adapter<*>, before: () -> Unit = {}): RecyclerView {
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rv.adapter = adapter
        // Runs after the adapter is attached but before the first layout, so decorations it adds
        // apply to that layout.
        before()
        activity.setContentView(rv)
        // Measured and laid out by hand, so the children exist at once without waiting for a
        // frame.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 2000, 400)
        return rv
    }

    /**
     * A null drawable throws here and fails the test; otherwise this gives the resource id the
     * shadow recorded.
     */
    private fun Drawable?.res() = shadowOf(this!!).createdFromResId

    @Test
    fun filterAdapterListsTheEffectsWithTheFirstSelected() {
        val rv = show(FilterAdapter())
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        assertEquals(listOf("原图", "黑白", "怀旧", "暖色"), rows.map { it.findViewById<TextView>(R.id.tv_item).text.toString() })
        assertEquals(listOf(R.mipmap.ic_filter_original, R.mipmap.ic_filter_gray, R.mipmap.ic_filter_old, R.mipmap.ic_filter_warm),
            rows.map { it.findViewById<ImageView>(R.id.iv_item).drawable.res() })
        // Only the first row, which is selected by default, gets the bg1 background.
        assertEquals(listOf(R.mipmap.ic_filter_item_bg1, R.mipmap.ic_filter_item_bg, R.mipmap.ic_filter_item_bg, R.mipmap.ic_filter_item_bg),
            rows.map { it.findViewById<View>(R.id.fl_item).background.res() })
    }

    @Test
    fun typefaceAdapterMarksTheCheckedTypeface() {
        val adapter = TypefaceAdapter()
        adapter.setList(listOf(Typeface.DEFAULT, Typeface.MONOSPACE))
        val rows = show(adapter).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as TextView } }
        assertEquals(listOf(Typeface.DEFAULT, Typeface.MONOSPACE), rows.map { it.typeface })
        // The checked row, index 0 by default, has black text on the _t background; the other row
        // has white text on the plain background.
        assertEquals(listOf(Color.BLACK, Color.WHITE), rows.map { it.currentTextColor })
        assertEquals(listOf(R.mipmap.ic_txt_typeface_item_t, R.mipmap.ic_txt_typeface_item), rows.map { it.background.res() })
    }

    @Test
    fun psAdapterShowsImagesWithAGapAfterAllButTheLast() {
        val icons = listOf(R.mipmap.ic_filter_gray, R.mipmap.ic_filter_old, R.mipmap.ic_filter_warm)
        val adapter = PsAdapter(icons)
        val rv = show(adapter) { adapter.addSpacing(10) }
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        assertEquals(icons, rows.map { it.findViewById<ImageView>(R.id.qib_item).drawable.res() })
        // The expected gap is 10dp times density, rounded; at density 1.0 this is 10 pixels.
        val gap = (10 * activity.resources.displayMetrics.density).roundToInt()
        // All three rows but the last get the gap on the right, and no row gets one on the left.
        assertEquals(listOf(gap, gap, 0), rows.map { rv.layoutManager!!.getRightDecorationWidth(it) })
        assertEquals(listOf(0, 0, 0), rows.map { rv.layoutManager!!.getLeftDecorationWidth(it) })
    }

    @Test
    fun articleAdapterBindsAnArticleWithoutImages() {
        val adapter = Tab1Adapter1()
        // An article built from null and empty fields must still bind, with its title shown.
        adapter.setList(listOf(Article(null, "无图", null, "", "", "", "徒步 骑行", "", "", "", null, null, null, null, "")))
        val row = show(adapter).getChildAt(0)
        assertEquals("无图", row.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
