/*
 * Robolectric tests of the call-show list and the details screen, run against the app's LitePal
 * database. bizhi makes the rows, details opens the screen, and tap clicks a view on its first
 * page and then drains the main looper. eventually polls for results that arrive later from Glide
 * or background threads. A subscriber on the default EventBus collects the refresh and set-confirm
 * events the screens post. The checks read the saved row back through row() and look at toasts,
 * dialogs and started intents.
 */
package com.zenreria.zdzq

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.zenreria.zdzq.activty.ActivityCallShow
import com.zenreria.zdzq.activty.DetailsActivity2
import com.zenreria.zdzq.activty.GuideActivity
import com.zenreria.zdzq.entity.Bizhi
import com.zenreria.zdzq.entity.RefshEvent
import com.zenreria.zdzq.entity.SetSureEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * Robolectric created this application for the test, so its onCreate has already opened and
     * seeded the database.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val events = mutableListOf<Any>()
    /**
     * Registered as the test object is built and unregistered after each test, so a subscriber
     * from an earlier test stops collecting events.
     */
    private val subscriber = object {
        @Subscribe fun on(e: RefshEvent) { events += e }
        @Subscribe fun on(e: SetSureEvent) { events += e }
    }.also { EventBus.getDefault().register(it) }

    @After fun tearDown() = EventBus.getDefault().unregister(subscriber)

    /**
     * Saves a Bizhi row titled by name with like set to 5. When picture is true it writes a 2 by 2
     * PNG to a cache file whose path fills both picture fields; when false, no file is written at
     * that path.
     */
    private fun bizhi(name: String, tags: String = "x", picture: Boolean = true, dynamic: Int = 1, lljl: Long = 0) = Bizhi().apply {
        val f = File(app.cacheDir, name)
        if (picture) f.outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        title = name; this.tags = tags; this.dynamic = dynamic; this.lljl = lljl; like = 5
        smallpicture = f.path; bigpicture = f.path
        save()
    }

    private lateinit var first: Bizhi

    /**
     * Opens the screen through its own start call from a GuideActivity host, then builds
     * DetailsActivity2 from the intent that call fired; first remembers the item that row()
     * reloads.
     */
    private fun details(vararg items: Bizhi): DetailsActivity2 {
        first = items[0]
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        DetailsActivity2.start(host, host.binding.topBar, 0, arrayListOf(*items), "0", "其他")
        return Robolectric.buildActivity(DetailsActivity2::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Taps the view with this id on the first page; the ad stand-in closes at once. */
    private fun tap(d: DetailsActivity2, id: Int) {
        d.binding.vvpShow.getChildAt(0).findViewById<View>(id).performClick()
        // Runs the work the click posted to the main looper before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until the latest toast shows this text.
     */
    private fun toast(text: String) = eventually { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Waits until the activity has started something; peek leaves the intent queued, so the next
     * call returns it.
     */
    private fun started(d: DetailsActivity2): Intent {
        eventually { shadowOf(d).peekNextStartedActivity() != null }
        return shadowOf(d).nextStartedActivity
    }

    /**
     * Reloads first's row from the database to see what the screen saved.
     */
    private fun row() = LitePal.where("id = ?", "${first.id}").find(Bizhi::class.java)[0]

    @Test
    fun callShowListsMatchingRowsAndOpensTheDetails() {
        // The three extra rows differ from the matching rows by tag, by dynamic 0 and by lljl 7,
        // and the checks below expect all three left out.
        bizhi("b", "风景", false); bizhi("c", "情侣", false, dynamic = 0); bizhi("d", "情侣", false, lljl = 7)
        // 101 matching rows, one more than the 100 the list is expected to show.
        repeat(101) { bizhi("a$it", "浪漫,情侣", false) }
        ActivityCallShow.start(app, "情侣来电", "情侣")
        val activity = Robolectric.buildActivity(ActivityCallShow::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("情侣来电", activity.binding.topBar.titleView!!.text.toString())
        val rv = activity.binding.recyclerView
        // Laid out by hand at 1080 by 1920 so the grid creates its cells.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, rv.adapter!!.itemCount)
        // Taps the third cell, so the details screen must open at index 2.
        val cell = rv.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(app.getString(R.string.TransitionName), cell.findViewById<View>(R.id.qiv2_item).transitionName)
        cell.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The details screen gets the whole shown list as the Data extra.
        assertEquals(100, intent.getParcelableArrayListExtra<Bizhi>("Data")!!.count { it.title.startsWith("a") })
        val d = Robolectric.buildActivity(DetailsActivity2::class.java, intent).setup().get()
        assertEquals(2, d.binding.vvpShow.currentItem)
    }

    @Test
    fun pageShowsTheItemAndLikesAndCollects() {
        // The first item is a picture whose tags are split by a space and a comma into three; the
        // second has no picture file and is named v.mp4, so its page plays it as a video.
        val d = details(bizhi("晚霞", "情侣 浪漫,可爱"), bizhi("v.mp4", picture = false))
        assertTrue(screenTexts(d.binding.vvpShow.getChildAt(0)).containsAll(listOf("晚霞", "情侣", "浪漫", "可爱", "5")))
        val video = d.binding.vvpShow.getChildAt(1).findViewById<VideoView>(R.id.video_view)
        assertEquals(listOf(View.VISIBLE, "v.mp4"), listOf(video.visibility, File(shadowOf(video).videoPath).name))
        assertEquals(View.GONE, d.binding.vvpShow.getChildAt(0).findViewById<View>(R.id.video_view).visibility)
        tap(d, R.id.tvlike)
        assertTrue(screenTexts(d.binding.vvpShow.getChildAt(0)).contains("6"))
        // Each like tap toggles islike and moves like by one: 5 becomes 6, then goes back to 5.
        assertEquals(listOf(1, 6), row().let { listOf(it.islike, it.like) })
        tap(d, R.id.tvlike)
        assertEquals(listOf(0, 5), row().let { listOf(it.islike, it.like) })
        tap(d, R.id.qib_collection)
        assertEquals(1, row().iscollection)
        // Three taps in all, one collect and two likes, so three RefshEvents are expected.
        assertEquals(3, events.count { it is RefshEvent })
        d.binding.backButton.performClick()
        assertTrue(d.isFinishing)
    }

    @Test
    fun downloadAndSetSaveThePicture() {
        // Storage is granted up front, so download and set go straight to their work.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // Uses the first Bizhi row the database holds at start, since this test makes none of its
        // own.
        val b = LitePal.findAll(Bizhi::class.java)[0]
        val d = details(b)
        tap(d, R.id.qtv_download)
        toast("保存成功")
        // The saved file's path is the save folder plus the part of bigpicture after its first
        // colon, or the whole of bigpicture if it has no colon.
        assertTrue(File(app.getSavePath() + b.bigpicture.substringAfter(":")).exists())
        assertEquals(1, row().isdownload)
        tap(d, R.id.qtv_set_show)
        toast("设置成功")
        assertEquals(1, row().isset)
        // Sends the wallpaper-changed broadcast by hand; the app is expected to answer it with a
        // SetSureEvent.
        app.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        eventually { events.any { it is SetSureEvent } }
    }

    @Test
    fun settingsAndShareHandTheSavedPictureOn() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val d = details(bizhi("a.png"))
        tap(d, R.id.setbz)
        val crop = started(d).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.zenreria.zdzq.fileprovider", crop.data!!.authority)
        tap(d, R.id.qib_share)
        val send = started(d).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.zenreria.zdzq.fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun missingPictureOrDeniedPermissionSavesNothing() {
        // This row points at a picture file that was never written.
        val d = details(bizhi("gone.png", picture = false))
        tap(d, R.id.qtv_download)
        // Without the permission, the first tap shows the reason and asks for storage instead of
        // saving.
        assertEquals("申请存储权限，用于保存文件", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(d).lastRequestedPermission.requestedPermissions.contains(WRITE_EXTERNAL_STORAGE))
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // Once the permission is granted, the missing file makes the download fail, and set
        // reports that the resource has not loaded, so neither flag is saved.
        tap(d, R.id.qtv_download)
        toast("图片失效，保存失败")
        tap(d, R.id.qtv_set_show)
        toast("资源还未加载完成，请稍后重试")
        assertEquals(listOf(0, 0), row().let { listOf(it.isdownload, it.isset) })
    }

    @Test
    fun backgroundPopUpOffOffersTheGuide() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val d = details(bizhi("a.png"))
        val appOps = app.getSystemService(android.app.AppOpsManager::class.java)
        // With this app op ignored for the app, setting the wallpaper on the listed makers shows a
        // dialog instead of setting it.
        shadowOf(appOps).setMode(10021, android.os.Process.myUid(), app.packageName, android.app.AppOpsManager.MODE_IGNORED)
        // Each of the three makers must show the dialog; the row's isset stays 0 throughout.
        for (maker in listOf("Xiaomi", "vivo", "OPPO")) {
            ShadowBuild.setManufacturer(maker)
            tap(d, R.id.qtv_set_show)
            assertTrue(maker, ShadowDialog.getLatestDialog().isShowing)
            ShadowDialog.getLatestDialog().dismiss()
        }
        assertEquals(0, row().isset)
        tap(d, R.id.qtv_set_show)
        // Confirming the dialog starts the guide screen, whose text is checked for the phrase
        // naming Xiaomi phones.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        val guide = Robolectric.buildActivity(GuideActivity::class.java, started(d)).setup().get()
        assertEquals("引导页面", guide.binding.topBar.titleView!!.text.toString())
        assertTrue(guide.binding.contentText.text.contains("小米手机"))
        guide.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(guide.isFinishing)
        // A maker outside the three sets the wallpaper without the dialog, even with the op still
        // ignored.
        ShadowBuild.setManufacturer("Google")
        tap(d, R.id.qtv_set_show)
        toast("设置成功")
    }

    /**
     * Clicks root and every view under it that is a TextView with exactly this text, searching
     * depth first.
     */
    private fun click(root: View, text: String) {
        if (root is TextView && root.text == text) root.performClick()
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) click(root.getChildAt(i), text)
    }
}

/** Fails unless the check comes true while the main looper runs, waiting for Glide and background threads. */
fun eventually(check: () -> Boolean) {
    // Up to 300 rounds of idling, each followed by a 10 ms sleep, so the wait lasts about three
    // seconds, since background threads finish outside the looper.
    for (i in 0 until 300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(10)
    }
    // Fails with no message when the check never comes true.
    fail()
}
