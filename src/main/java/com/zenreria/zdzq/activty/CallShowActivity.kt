/*
 * Incoming-call screen that shows the caller's number, contact name, region and carrier over a
 * saved image or a muted looping video, with buttons to reject or answer. actionStart passes the
 * main call id and the other call's id as extras. Both initView and onNewIntent run handleIntent
 * then refreshCall, which registers the state listener on the main call. Any state other than
 * ringing, a missing call with no pending one, either button, or the activity stopping ends the
 * whole process through exitApp.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.ContactsContract
import android.telecom.Call
import android.view.View
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.call.CallManager
import com.zenreria.zdzq.databinding.ActivityCallShowBinding
import phone.IPhoneCallInterface
import phone.PhoneFormatter
import util.PreferenceStore
import java.io.File
import kotlin.system.exitProcess

class CallShowActivity : AdActivity<ActivityCallShowBinding>() {

    /**
     * Id of the call currently on screen; empty until handleIntent sets it.
     */
    private var mainCallId = ""
    /**
     * Id of a second call to show once the main one is gone; null when there is none or it has
     * already been used.
     */
    private var subCallId: String? = null

    /**
     * Attached to the main call; any change away from ringing, such as answered or disconnected,
     * kills the app and so closes this screen.
     */
    private val callStateListener = object : IPhoneCallInterface {
        override fun onCallStateChanged(call: Call?, newState: Int) {

            println("onCallStateChaned: $mainCallId, $subCallId state = $newState")
            when (newState) {
                // Still ringing: the screen needs no update.
                Call.STATE_RINGING -> {

                }

                else -> {
                    exitApp()
                }
            }
        }
    }

    /**
     * Switches to the second call if there is one, otherwise exits.
     */
    private fun showPendingCall() {
        // The pending id is cleared before refreshCall, so if that call is also missing the next
        // pass reaches exitApp instead of recursing forever.
        subCallId?.let {
            setMainCall(it)
            subCallId = null
            refreshCall()
        } ?: kotlin.run {
            exitApp()
        }
    }

    /**
     * Finishes every activity tracked by App before killing its own process, then calls
     * exitProcess as well.
     */
    private fun exitApp() {
        println("CallShow: exitApp")
        App.getInstance().finishAllActivities()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    @SuppressLint("Range")
    private fun loadContactName(number: String) {
        // The number shows until a contact's name replaces it; without contact permission it stays.
        binding.tvName.text = number
        // Without contact permission the number set above stays as the shown name.
        if (!XXPermissions.isGranted(this, Permission.READ_CONTACTS)) {
            return
        }
        // Stays the number when no contact row matches, so the UI update below never blanks the
        // name.
        var name = number
        // The contacts query runs on a new thread; the result is posted back to the UI thread with
        // runOnUiThread.
        Thread {
            val phoneProj = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            // The stored number is compared once with spaces removed and once with dashes removed,
            // e.g. "555 0100" matches "5550100"; a number stored with both spaces and dashes
            // matches neither form.
            val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProj, "REPLACE(data1, ?, ?)=? or REPLACE(data1, ?, ?)=?", arrayOf(" ", "", number, "-", "", number), null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // When several contacts share the number, the first row returned supplies the
                    // name.
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                }
                cursor.close()
            }
            runOnUiThread {
                binding.tvName.text = name
            }
        }.start()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCall() {
        val call = CallManager.instance.getCall(mainCallId)
        // The call is gone: switch to the pending call or exit.
        if (call == null) {
            showPendingCall()
            return
        }

        // When the main and pending ids are equal, no media is loaded and no listener is
        // registered.
        if (mainCallId == subCallId) {
            return
        }
        // The media path is read from the "showPath" key of the "myShow" store; an empty default
        // means no media.
        val preferences = PreferenceStore(mContext, "myShow")
        val showPath = preferences.getValue("showPath", "")
        showMedia(showPath)

        val callManager = CallManager.instance
        // The main call is taken off hold before it gets the listener and its details are shown.
        callManager.setCallOnHold(mainCallId, false)
        callManager.addListener(mainCallId, callStateListener)
        val displayNumber = callManager.getDisplayNumber(mainCallId)
        loadContactName(displayNumber)
        // Region and carrier are shown together, separated by one space.
        binding.tvAddress.text = "${PhoneFormatter.getRegion(displayNumber)} ${PhoneFormatter.getCarrier(displayNumber)}"
    }

    private fun showMedia(path: String) {
        println("path: $path")
        // An empty path leaves the image view as it is.
        if (path.length == 0) {
            return
        }
        // Remote paths always load as an image, and only those ending ".mp4" also play as video.
        // Local paths load only if the file exists and play when the MIME type from the extension
        // contains "video", e.g. "a.mp4" gives "video/mp4".
        if (path.startsWith("http")) {
            Glide.with(this).load(path).into(binding.imageView)
            if (path.endsWith(".mp4")) {
                playVideo(path)
            }
        } else {
            if (File(path).exists()) {
                Glide.with(this).load(path).into(binding.imageView)
                val extension = MimeTypeMap.getFileExtensionFromUrl(path)
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (mime != null && mime.contains("video")) {
                    playVideo(path)
                }
            }
        }
    }

    /**
     * The video is muted, and the still image is hidden only once the video is prepared. On
     * completion it seeks to 0 and starts again, so it loops.
     */
    private fun playVideo(path: String) {
        try {
            binding.videoView.setVideoPath(path)
            binding.videoView.setOnPreparedListener {
                it.setVolume(0f, 0f)
                binding.imageView.visibility = View.GONE
                binding.videoView.start()
            }
            binding.videoView.setOnCompletionListener {
                binding.videoView.seekTo(0)
                binding.videoView.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null intent keeps the current ids; a missing main id becomes an empty string.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            setMainCall(intent.getStringExtra(EXTRA_MAIN_CALL_ID) ?: "")
            subCallId = intent.getStringExtra(EXTRA_SUB_CALL_ID)
        }
    }

    /**
     * Keeps CallManager's active number in step with the call shown here.
     */
    private fun setMainCall(mainCallId: String) {
        this.mainCallId = mainCallId
        CallManager.instance.setActiveNumber(this.mainCallId)
    }

    override fun initView() {

        println("CallShow: init")
        handleIntent(intent)
        refreshCall()
        // Reject: disconnects the main call, then ends the process.
        binding.qtvPreview1.setOnClickListener {
            CallManager.instance.disconnectCall(mainCallId)
            exitApp()
        }

        // Answer: answers the main call, then ends the process.
        binding.qtvPreview2.setOnClickListener {
            CallManager.instance.answerCall(mainCallId)
            exitApp()
        }
    }

    /**
     * A new launch while this screen is running replaces both ids and redraws.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        refreshCall()
    }

    /**
     * Once the screen is no longer visible, e.g. after pressing home, the process ends, so the
     * screen never waits in the background.
     */
    override fun onStop() {
        super.onStop()
        exitApp()
    }

    companion object {

        private const val EXTRA_MAIN_CALL_ID = "extra_main_call_id"
        private const val EXTRA_SUB_CALL_ID = "extra_sub_call_id"
        private const val EXTRA_IS_FOREGROUND = "extra_is_foreground"

        fun actionStart(context: Context, mainCallId: String?, isForeground: Boolean?) {
            val intent = Intent(context, CallShowActivity::class.java)
            // A context that is not an activity, such as a service, needs FLAG_ACTIVITY_NEW_TASK
            // to start an activity.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(EXTRA_MAIN_CALL_ID, mainCallId)
            // The pending id is looked up from CallManager at launch time, relative to the main
            // id.
            intent.putExtra(EXTRA_SUB_CALL_ID, CallManager.instance.getOtherCallId(mainCallId))
            intent.putExtra(EXTRA_IS_FOREGROUND, isForeground)
            context.startActivity(intent)
            println("actionStart")
        }
    }
}
