/*
 * Robolectric tests for the two image-list screens. Each test saves Images rows through LitePal,
 * calls a screen's static start, and builds the activity from the intent the application recorded.
 * The open helper lays the grid out so that view holders exist and taps the first cell. The
 * preview helper checks which preview class that tap started and builds it. The shadow
 * application's started-activity queue is shared state, so start must always come before the open
 * that consumes its intent.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.GridLayoutManager
import com.doris.media.picker.activity.PreviewImageActivity
import com.doris.media.picker.activity.PreviewVideoActivity
import com.zenreria.zdzq.activty.ImageListActivity
import com.zenreria.zdzq.activty.ImageListActivity1
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityImageListBinding
import com.zenreria.zdzq.entity.Images
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageListTest {
    /**
     * The cast throws ClassCastException in every test unless Robolectric runs with App as the
     * application.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    private fun image(name: String, type: String) = Images().apply {
        // A real 2x2 PNG is written so that whatever loads url finds a decodable file.
        val f = File(app.cacheDir, name)
        f.outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // this.type is needed because the parameter named type shadows the property.
        url = f.path; this.type = type
        // Saves the row so the screens' queries find it; type is what the lists filter on.
        save()
    }

    /** Builds the screen that start() asked for, lays its grid out and taps the first cell. */
    private fun <A : AdActivity<ActivityImageListBinding>> open(cls: Class<A>, tap: Boolean = true): Pair<A, Intent?> {
        // nextStartedActivity removes the intent from the queue, so a second open needs a fresh
        // start() call.
        val activity = Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()
        val rv = activity.binding.recyclerView
        // Without a measure and a layout the grid creates no view holders, and the lookup below
        // would return null and fail on the !! operator.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // Runs work that setup posted to the main looper, such as adapter updates, before the grid
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        if (tap) rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The intent is null when the tap started nothing.
        return activity to shadowOf(activity).nextStartedActivity
    }

    private fun <A : Activity> preview(cls: Class<A>, intent: Intent): A {
        // Comparing class names first makes a tap that opened the wrong preview fail here, before
        // that activity is built.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun imageListShowsTheTypeAndOpensTheImagePreview() {
        // Two rows of different types; only the first matches the type passed to start.
        val row = image("a.png", "风景"); image("b.png", "动漫")
        ImageListActivity.start(app, "风景壁纸", "风景")
        val (activity, intent) = open(ImageListActivity::class.java)
        assertEquals("风景壁纸", activity.binding.topBar.titleView!!.text.toString())
        // The grid has three columns.
        assertEquals(3, (activity.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // One item: the other type's row is left out.
        assertEquals(1, activity.binding.recyclerView.adapter!!.itemCount)
        // A tap passes the stored file path as the url extra.
        assertEquals(row.url, intent!!.getStringExtra("url"))
        // The preview's first content child is the image view checked below; its drawable is only
        // tested inside the eventually lambda.
        val shown = preview(PreviewImageActivity::class.java, intent).findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        eventually { (shown as ImageView).drawable != null }
        // The top bar's back item finishes the list screen.
        activity.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(activity.isFinishing)
        ImageListActivity.start(app, "空", "无此类")
        // A type that no row has gives an empty adapter, so the tap is turned off because position
        // 0 has no holder.
        assertEquals(0, open(ImageListActivity::class.java, false).first.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun imageList1OpensTheVideoPreviewForLiveWallpapersOnly() {
        // No row of this type is saved in the test, so the index 0 requires such rows to exist
        // already; the first one is what the grid must open.
        val video = LitePal.where("type = ?", "动态壁纸").find(Images::class.java)[0]; image("c.png", "卡通")
        ImageListActivity1.start(app, "动态", "动态壁纸")
        val intent = open(ImageListActivity1::class.java).second!!
        assertEquals(video.url, intent.getStringExtra("url"))
        val played = preview(PreviewVideoActivity::class.java, intent)
        // The video preview wraps its VideoView in a FrameLayout, which is the first child of
        // content.
        val videoView = (played.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as FrameLayout).getChildAt(0) as VideoView
        // The path given to the player must point to a non-empty file.
        assertTrue(File(shadowOf(videoView).videoPath).length() > 0)
        ImageListActivity1.start(app, "卡通", "卡通")
        // For any other type this screen opens the image preview, which preview checks by class
        // name.
        preview(PreviewImageActivity::class.java, open(ImageListActivity1::class.java).second!!)
    }
}
