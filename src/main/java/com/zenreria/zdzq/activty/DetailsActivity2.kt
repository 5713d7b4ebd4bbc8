/*
 * Shows a swipeable pager of wallpaper items and runs download, set-wallpaper, set-from-file and
 * share actions on the item the user picks. Each item callback records an action code and the
 * chosen item before calling runAction, and performAction later dispatches on that code. Each
 * action first gets a local copy of the full-size picture through requestStoragePermission, which
 * reuses an existing file or downloads it with Glide and copies it on a worker thread. Results go
 * back through a callback on the UI thread, where LitePal rows are updated and tips are shown.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.doris.media.picker.utils.MediaUtils
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ShowAdapter2
import com.zenreria.zdzq.databinding.ActivityDetailsBinding
import com.zenreria.zdzq.entity.Bizhi
import com.zenreria.zdzq.entity.RefshEvent
import com.zenreria.zdzq.entity.SetSureEvent
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import org.greenrobot.eventbus.EventBus

import utils.FileUtils
import utils.PermissionUtils
import utils.WallpaperUtils

import wallpaper.WallpaperSetter

import java.io.File

import kotlin.concurrent.thread

import org.litepal.LitePal

class DetailsActivity2 : AdActivity<ActivityDetailsBinding>(),
    ShowAdapter2.ItemActionListener {
    /**
     * Item targeted by the pending action; it is overwritten by every item callback, so only the
     * latest request is remembered.
     */
    private var selected: Bizhi? = null
    /**
     * Index of the page shown, seeded from the "Position" extra and then kept in step by the page
     * listener.
     */
    private var position = 0
    private lateinit var adapter: ShowAdapter2
    private var items: ArrayList<Bizhi> = ArrayList<Bizhi>()
    private var type = ""
    private var name = ""
    private var action = -1 // 0:download, 1:set wallpaper, 2:set through file provider, 3:share
    private val wallpaperChangeReceiver = WallpaperChangeReceiver()

    /**
     * Called from onPageSelected so the field follows swipes.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    private fun markDownloaded() {
        val values = ContentValues()
        values.put("isdownload", 1)
        // The flag is written only once the file is saved.
        val id = selected!!.id
        requestStoragePermission { savePath: String? ->
            val message: String
            // A null or empty path is how the download path reports failure, so no row is marked
            // in that case.
            if (savePath == null || savePath.length == 0) {
                message = "图片失效，保存失败"
            } else {
                LitePal.update(Bizhi::class.java, values, id)
                message = "保存成功"
            }
            showTip(binding.backButton, message)
        }
    }

    /**
     * Grants storage access, then hands the callback the local file path, or null if the download
     * fails.
     */
    private fun requestStoragePermission(callback: (String?) -> Unit) {
        PermissionUtils.checkAndRequestPermissions(
            mActivity,
            "申请存储权限，用于保存文件",
            Runnable {
                // 构建保存路径
                val savePath = App.getInstance().getSavePath() + selected?.bigpicture?.let { picture ->
                    picture.substring(
                        picture.indexOf(
                            "/"
                        )
                    )
                }
                val saveFile = File(savePath)
                // An existing file is reused as is, with no progress shown and no new download.
                if (saveFile.exists()) {
                    callback(savePath)
                } else {
                    // Progress is hidden again by ImageTarget on both success and failure.
                    showProgress("")
                    Glide.with(context).downloadOnly().load(selected?.bigpicture).into(
                        ImageTarget(
                            savePath, this,
                            callback
                        )
                    )
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun initView() { // position 的初始化都是 0
        // Without the extra the current value, 0, is kept.
        position = intent.getIntExtra("Position", position)
        // A missing extra becomes the text "null" through toString rather than an empty string.
        type = intent.getStringExtra("type").toString()
        name = intent.getStringExtra("name").toString()
        val imgList: ArrayList<Bizhi>? = intent.getParcelableArrayListExtra<Bizhi>("Data")
        // A missing list leaves the empty list in place, so the pager simply has no pages.
        items = imgList ?: items

        binding.backButton.setOnClickListener { onBack() }

        adapter = ShowAdapter2(items, position)
        adapter.setListener(this)
        binding.vvpShow.setAdapter(adapter)
        // Keeps up to four pages on each side of the current one built.
        binding.vvpShow.setOffscreenPageLimit(4)
        binding.vvpShow.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Both this activity and the adapter are told the new page so the adapter's idea of
            // the current item matches position.
            override fun onPageSelected(position: Int) {
                setPosition(position)
                adapter.setCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The pager already starts at page 0, so only other positions need a jump, done without
        // animation.
        if (position != 0) binding.vvpShow.setCurrentItem(position, false)

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_WALLPAPER_CHANGED)
        // Fires on any wallpaper change, including ones made outside this screen, and posts
        // SetSureEvent for listeners until the screen is destroyed.
        registerReceiver(wallpaperChangeReceiver, intentFilter)
    }

    override fun onDestroy() {
        // Unregistered before super so the receiver registered in initView does not outlive the
        // screen.
        unregisterReceiver(wallpaperChangeReceiver)
        super.onDestroy()
    }


    override fun performAction() {
        // The base class runs first, then the recorded action code picks the branch; an unknown
        // code does nothing.
        super.performAction()
        when (action) {
            0 -> markDownloaded()
            1 -> {
                val values = ContentValues()
                values.put("isset", 1)
                // Throws if no item was selected. The "isset" flag is written once the file
                // exists.
                val id = selected!!.id
                requestStoragePermission { savePath: String? ->
                    if (savePath == null || savePath.length == 0) {
                        // Failure here means the file could not be obtained, and the row stays
                        // unmarked.
                        showTip(
                            binding.backButton,
                            "资源还未加载完成，请稍后重试"
                        )
                    } else {
                        LitePal.update(Bizhi::class.java, values, id)
                        // The success tip runs only through the Runnable handed to WallpaperUtils.
                        WallpaperUtils.setWallpaper(
                            this,
                            savePath,
                            Runnable {
                                showTip(
                                    binding.backButton,
                                    "设置成功"
                                )
                            })
                    }
                }
            }

            2 -> {
                val values = ContentValues()
                values.put("isset", 1)
                val id = selected!!.id
                requestStoragePermission { savePath: String? ->
                    if (savePath == null || savePath.length == 0) {
                        showTip(
                            binding.backButton,
                            "图片失效，设置失败"
                        )
                    } else {
                        LitePal.update(Bizhi::class.java, values, id)
                        // Uses the same FileProvider authority as sharing, built from the package
                        // name.
                        WallpaperSetter.setFromFile(this, savePath, getPackageName() + ".fileprovider")
                    }
                }
            }

            3 -> requestStoragePermission { savePath: String? ->
                if (savePath == null || savePath.length == 0) {
                    showTip(binding.backButton, "图片失效，分享失败")
                } else {
                    // A content URI with a read grant lets the receiving app open the file without
                    // storage access of its own.
                    val uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", File(savePath))
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
                }
            }
        }
    }

    /**
     * The dialog path leaves action and selected untouched, so nothing runs until the user grants
     * the permission and taps again.
     */
    override fun onSetWallpaper(item: Bizhi) { // 检查后台弹窗权限
        if (!PermissionHelper.hasBackgroundPermission(mActivity)) {
            showDialog(
                "后台弹窗权限未打开,是否跳转至引导打开后台弹窗权限页面",
                "提示",
                { dialog, _ ->
                    dialog.dismiss()
                    startActivity(Intent(this, GuideActivity::class.java))
                },
                DismissAction::dismissDialog
            )
        } else {
            action = 1
            selected = item
            runAction()
        }
    }

    override fun onDownload(item: Bizhi) {
        action = 0
        selected = item
        runAction()
    }

    override fun onSettings(item: Bizhi) {
        action = 2
        selected = item
        runAction()
    }

    /**
     * Stores the like flag and count already on the item, then tells EventBus listeners which list
     * (name, type) and index changed.
     */
    override fun onLike(item: Bizhi, index: Int) {
        val values = ContentValues()
        values.put("islike", item.islike)
        values.put("like_lpcolumn", item.like)
        LitePal.update(Bizhi::class.java, values, item.id)
        EventBus.getDefault().post(
            RefshEvent(
                name,
                type,
                index,
                item
            )
        )
        // Redraws every page so the new like state shows.
        adapter.notifyDataSetChanged()
    }

    /**
     * Same update as onLike for the collection fields, except the pager is not redrawn.
     */
    override fun onCollect(bizhi: Bizhi?, index: Int) {
        val values = ContentValues()
        values.put("iscollection", bizhi?.iscollection)
        values.put("collection", bizhi?.collection)
        LitePal.update(Bizhi::class.java, values, bizhi!!.id)
        EventBus.getDefault().post(
            RefshEvent(
                name,
                type, index, bizhi
            )
        )
    }

    override fun onTagClick(tag: String?) {
    }

    override fun onShare(item: Bizhi) {
        action = 3
        selected = item
        runAction()
    }

    /**
     * Cancel is added first and confirm second; both get the dialog and button index unchanged.
     */
    fun showDialog(
        msg: String,
        title: String,
        submit: (QMUIDialog, Int) -> Unit,
        cancel: (QMUIDialog, Int) -> Unit
    ) {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(msg)
            .setTitle(title)
            .addAction("取消") { dialog, index -> cancel(dialog, index) }
            .addAction("确认") { dialog, index ->
                submit(
                    dialog,
                    index
                )
            }
            .show()
    }

    override fun onBack() {
        finish()
    }

    /**
     * Decides per device maker whether the app may open screens from the background, using a
     * different check for each of three makers.
     */
    object PermissionHelper {
        private val TAG: String = PermissionHelper::class.java.getSimpleName()

        // 判断是否是某个厂商
        private fun isManufacturer(manufacturer: String): Boolean {
            // Case-insensitive exact match against Build.MANUFACTURER, not a prefix match.
            return manufacturer.equals(Build.MANUFACTURER, ignoreCase = true)
        }

        @SuppressLint("Range")
        private fun queryVivoBgState(context: Context): Int {
            val uri =
                Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
            val selection = "pkgname = ?"
            val selectionArgs = arrayOf<String>(context.getPackageName())
            // Starts at 1, the blocked value, so a failed query, a null cursor or no matching row
            // all count as blocked.
            var state = 1
            try {
                // use closes the cursor even when reading it throws.
                context.getContentResolver().query(
                    uri,
                    null,
                    selection,
                    selectionArgs,
                    null
                ).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        state = cursor
                            .getInt(cursor.getColumnIndex("currentstate"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return state
        }

        private fun isVivoBgAllowed(context: Context): Boolean {
            val state = queryVivoBgState(context)
            //int 0允许后台启动Activity 1禁止后台启动Activity
            return state == 0
        }

        /**
         * 判断后台弹窗权限是否打开
         *
         */
        private fun isOpAllowed(context: Context): Boolean {
            val manager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            try {
                // The AppOpsManager method is looked up by name through reflection with int, int,
                // String parameters.
                val method = manager.javaClass
                    .getMethod(
                        "checkOpNoThrow",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    )
                val invoke = method
                    .invoke(manager, 10021, Process.myUid(), context.getPackageName())
                // Any result other than 0, or any exception from the lookup or call, counts as not
                // allowed.
                return invoke as Int == 0
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        // 权限检查
        fun hasBackgroundPermission(context: Context): Boolean {
            // Only the first matching maker check runs, and each maker has its own method.
            if (isXiaomi()) {
                return isOpAllowed(context)

            } else if (isVivo()) {
                return isVivoBgAllowed(context)

            } else if (isOppo()) {
                // For this maker the overlay permission stands in for the background permission.
                return Settings.canDrawOverlays(context)
            } else {
                return true // 其他设备不进行特殊处理
            }
        }

        fun isOppo(): Boolean {
            return isManufacturer("oppo")
        }

        fun isVivo(): Boolean {
            return isManufacturer("vivo")
        }

        fun isXiaomi(): Boolean {
            return isManufacturer("xiaomi")
        }
    }

    /**
     * Passed as a function reference to showDialog as the cancel handler.
     */
    private object DismissAction {
        fun dismissDialog(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Glide target that receives the downloaded cache file and turns it into a copy at savePath.
     */
    private class ImageTarget(
        private val savePath: String,
        private val activity: DetailsActivity2,
        private val callback: (String?) -> Unit
    ) : SimpleTarget<File>() {

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            // Copying runs on a new thread so the file I/O stays off the UI thread.
            thread(block = SaveImageTask(resource, savePath, activity, callback)::saveFile)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        /**
         * Failure still clears the progress and calls back with null, so every caller reaches its
         * failure branch.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            activity.hideProgress()
            callback(null)
        }

        private class SaveImageTask(
            private val file: File,
            private val savePath: String,
            private val activity: DetailsActivity2,
            private val callback: (String?) -> Unit
        ) {
            fun saveFile() {
                // Copies from Glide's cached file to the save path built in
                // requestStoragePermission.
                FileUtils.copyFile(file.absolutePath, savePath)
                // 在后台线程中完成后更新UI
                activity.runOnUiThread { // 确保在UI线程中执行
                    activity.hideProgress()
                    // Tells the system media store about the new file so galleries can find it.
                    MediaUtils.refreshSystemMedia(activity.context, savePath)
                    callback(savePath)
                }
            }
        }
    }

    /**
     * Only the wallpaper-changed action is handled; other intents are ignored.
     */
    class WallpaperChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (Intent.ACTION_WALLPAPER_CHANGED == intent.action) {
                EventBus.getDefault().post(SetSureEvent())
            }
        }
    }

    /**
     * Intent extras written by start are the ones read in initView: "Position", "name", "type" and
     * "Data".
     */
    companion object {
        /**
         * Helper method to start this activity with a shared element transition
         *
         * @param context  Activity
         * @param view     Transition view
         * @param position Position to start viewpager
         * @param data     List data
         */
        fun start(
            context: QMUIActivity,
            view: View,
            position: Int,
            data: ArrayList<Bizhi>,
            type: String,
            name: String
        ) {
            val intent = Intent(context, DetailsActivity2::class.java)
            intent.putExtra("Position", position)
            intent.putExtra("name", name)
            intent.putExtra("type", type)
            intent.putParcelableArrayListExtra(
                "Data",
                data
            )
            // The shared element is the given view, matched to this screen by the transition name
            // string resource.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                context,
                view, context.resources.getString(com.zenreria.zdzq.R.string.TransitionName)
            )
            ContextCompat.startActivity(context, intent, options.toBundle())
        }
    }
}
