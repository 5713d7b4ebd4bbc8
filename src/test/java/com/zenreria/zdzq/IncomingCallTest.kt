/*
 * Robolectric tests of incoming-call handling. A ringing Call built by reflection goes to
 * PhoneCallService.onCallAdded, and CallManager then starts CallShowActivity with the call ids as
 * extras; the screen fills in the caller's name, region and saved media. Answer, hold and
 * disconnect reach a proxy IInCallAdapter that logs each request in telecom. Ending a call
 * finishes the screen and calls System.exit, which the security manager from setUp turns into a
 * SecurityException. CallManager is a shared singleton, so its maps are emptied before each test.
 * Further tests cover the audio commands, the dialer role request, the manifest entries and
 * PhoneFormatter.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallAdapter
import android.telecom.ParcelableCall
import android.telecom.Phone
import android.telecom.TelecomManager
import android.view.View
import android.webkit.MimeTypeMap
import com.android.internal.telecom.IInCallAdapter
import com.zenreria.zdzq.activty.CallShowActivity
import com.zenreria.zdzq.activty.MainActivity
import com.zenreria.zdzq.call.CallManager
import com.zenreria.zdzq.call.PhoneCallService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import phone.PhoneFormatter
import java.io.File
import java.lang.reflect.Proxy

/** Contacts for authority com.android.contacts: one SQLite table that runs the query's own selection. */
class TestContacts : ContentProvider() {
    /**
     * Each provider instance gets its own in-memory table, whose columns are the name and number
     * that the lookup reads.
     */
    private val db = SQLiteDatabase.create(null).apply { execSQL("create table data(display_name text, data1 text)") }
    override fun onCreate() = true
    /**
     * Projection, selection, arguments and order go straight to SQLite, so the app's own WHERE
     * clause, including any removal of dashes or spaces, runs as written; the Uri is ignored.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("data", p, s, a, null, null, o)
    /**
     * Returns the request Uri as given, not a row Uri.
     */
    override fun insert(u: Uri, v: ContentValues?) = u.also { db.insert("data", null, v) }
    override fun getType(u: Uri): String? = null
    /**
     * Delete and update change nothing and report zero rows.
     */
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val app = RuntimeEnvironment.getApplication()
    /** What the app asked telecom to do, as "method callId". */
    private val telecom = mutableListOf<String>()
    /**
     * Set again in setUp for each test.
     */
    private lateinit var service: PhoneCallService

    @Before
    fun setUp() {
        // exitApp ends the process: turn System.exit into an exception the test can see.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            // The empty override lets every other permission check pass, so only exits are
            // blocked.
            override fun checkPermission(perm: java.security.Permission) {}
        })
        // Calls and listeners kept in the singleton from earlier tests would change which call is
        // treated as main or pending.
        listOf("calls", "listeners").forEach { ReflectionHelpers.getField<MutableMap<*, *>>(CallManager.instance, it).clear() }
        // setupService creates the service and runs onCreate.
        service = Robolectric.setupService(PhoneCallService::class.java)
    }

    @After
    fun tearDown() = System.setSecurityManager(null)

    private fun call(id: String, number: String): Call {
        // Every adapter method is implemented by recording its name and first argument, the call
        // id, and returning null.
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, m, a ->
            telecom += "${m.name} ${a?.first()}"; null
        } as IInCallAdapter
        // Call has no public constructor, so the hidden one is called with a null Phone and the
        // ringing state.
        val call = ReflectionHelpers.callConstructor(Call::class.java, from(Phone::class.java, null),
            from(String::class.java, id), from(InCallAdapter::class.java, InCallAdapter(adapter)),
            from(Int::class.java, Call.STATE_RINGING), from(String::class.java, app.packageName), from(Int::class.java, 35))
        // The number reaches the app only as the tel: handle in the call details.
        shadowOf(call).setDetails(Call.Details.createFromParcelableCall(ParcelableCall.ParcelableCallBuilder().setId(id)
            .setState(Call.STATE_RINGING).setHandle(Uri.fromParts("tel", number, null))
            .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList()).createParcelableCall()))
        return call
    }

    /**
     * Each default call takes the screen started by the latest onCallAdded.
     */
    private fun screen(intent: Intent = shadowOf(app).nextStartedActivity): CallShowActivity =
        Robolectric.buildActivity(CallShowActivity::class.java, intent).setup().get()

    /** Runs the main looper until [get] gives a value (background work posts back to it), for at most 2 s. */
    private fun <T> await(get: () -> T?): T? {
        // 200 rounds of idle plus 10 ms sleep is about 2 s; the first non-null value ends the
        // loop, and a timeout gives null.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(10) }
        return null
    }

    /** tv_name's text once the contact lookup thread has posted the expected one, or as it is after 2 s. */
    private fun name(screen: CallShowActivity, expected: String) =
        await { screen.binding.tvName.text.toString().takeIf { it == expected } } ?: screen.binding.tvName.text.toString()

    private fun exits(screen: CallShowActivity, action: () -> Unit) {
        // The action must reach System.exit, which throws here.
        assertThrows(SecurityException::class.java) { action() }
        assertTrue(screen.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Clearing the killed list makes the next check start fresh.
        ShadowProcess.clearKilledProcesses()
    }

    @Test
    fun ringingCallShowsTheCallerAndIsAnswered() {
        // The permission is granted but no contacts provider is registered, so the screen falls
        // back to the number.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The number has a dash and a space.
        service.onCallAdded(call("TC@1", "010-6552 9988"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallShowActivity::class.java.name, intent.component!!.className)
        assertEquals("TC@1", intent.getStringExtra("extra_main_call_id"))
        val screen = screen(intent)
        // The number is shown with the dash and the space removed.
        assertEquals("01065529988", name(screen, "01065529988"))
        // The address is the region, a space, then the carrier; this landline has no carrier, so
        // the space is left at the end.
        assertEquals("北京市 ", screen.binding.tvAddress.text.toString())
        // The second button answers, and telecom receives exactly one answerCall before the exit.
        exits(screen) { screen.binding.qtvPreview2.performClick() }
        assertEquals(listOf("answerCall TC@1"), telecom)
    }

    @Test
    fun contactNameAndPlace() {
        // A contact saved with dashes or spaces is found for the bare number.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The contact lookup now reads TestContacts.
        Robolectric.setupContentProvider(TestContacts::class.java, "com.android.contacts")
        listOf("张三" to "138-0013-8000", "李四" to "139 1234 5678").forEach { (n, d) ->
            app.contentResolver.insert(Uri.parse("content://com.android.contacts/data"),
                ContentValues().apply { put("display_name", n); put("data1", d) })
        }
        // The bare number must match the contact saved as 138-0013-8000.
        service.onCallAdded(call("TC@1", "13800138000"))
        assertEquals("张三", name(screen(), "张三"))
        service.onCallAdded(call("TC@2", "13912345678"))
        assertEquals("李四", name(screen(), "李四"))
        // With no matching contact the number itself is shown.
        service.onCallAdded(call("TC@3", "13700000000"))
        assertEquals("13700000000", name(screen(), "13700000000"))
        // Without the permission nothing is looked up: the number stays.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS)
        service.onCallAdded(call("TC@4", "13800138000"))
        // Waiting for the contact name runs out after 2 s, and the text is still the number, so no
        // lookup finished even late.
        assertEquals("13800138000", name(screen(), "张三"))

        assertEquals("北京市", PhoneFormatter.getRegion("01065529988"))
        // A landline gets a region but an empty carrier.
        assertEquals("", PhoneFormatter.getCarrier("01065529988"))
        assertEquals("北京市", PhoneFormatter.getRegion("13800138000"))
        assertEquals("中国移动", PhoneFormatter.getCarrier("13800138000"))
        // A too-short number and non-digits give empty strings rather than an exception.
        assertEquals("" to "", PhoneFormatter.getRegion("12") to PhoneFormatter.getCarrier("abc"))
    }

    @Test
    fun savedMediaIsShown() {
        // The content is not real video: only the path and its extension matter.
        val video = File(app.filesDir, "show.mp4").apply { writeText("x") }
        // The shadow MimeTypeMap needs the mp4 mapping, or the extension would not be recognised
        // as video.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        // The screen reads its media path from showPath in the myShow preferences.
        app.getSharedPreferences("myShow", 0).edit().putString("showPath", video.path).commit()
        service.onCallAdded(call("TC@1", "13800138000"))
        val b = screen().binding
        val player = shadowOf(b.videoView)
        assertEquals(video.path, player.videoPath)
        val media = MediaPlayer().apply { setVolume(1f, 1f) }
        // The prepared listener is fired by hand with a full-volume player; the screen must mute
        // it, hide the image and start playback.
        player.onPreparedListener.onPrepared(media)
        assertEquals(0f, shadowOf(media).leftVolume, 0f)
        assertEquals(View.GONE, b.imageView.visibility)
        assertTrue(b.videoView.isPlaying)
        b.videoView.pause()
        // The completion listener restarts playback after the pause, so the video loops.
        player.onCompletionListener.onCompletion(MediaPlayer())
        assertTrue(b.videoView.isPlaying)

        val image = File(app.filesDir, "show.png")
        // The image is decoded after the screen opens, so the drawable is awaited.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.getSharedPreferences("myShow", 0).edit().putString("showPath", image.path).commit()
        service.onCallAdded(call("TC@2", "13800138000"))
        val pic = screen().binding
        assertTrue(await { pic.imageView.drawable } is BitmapDrawable)
        assertNull(shadowOf(pic.videoView).videoPath)

        // With an empty path, neither the video nor the image is set.
        app.getSharedPreferences("myShow", 0).edit().putString("showPath", "").commit()
        service.onCallAdded(call("TC@3", "13800138000"))
        val none = screen().binding
        assertNull(shadowOf(none.videoView).videoPath)
        assertNull(none.imageView.drawable)
    }

    @Test
    fun secondCallHoldsTheFirstAndThePendingCallIsShownWhenTheMainIsGone() {
        val first = call("TC@1", "13800138000")
        val second = call("TC@2", "01065529988")
        service.onCallAdded(first)
        // Discards the first call's screen intent so the next read sees the second one.
        shadowOf(app).nextStartedActivity
        service.onCallAdded(second)
        // A second ringing call puts the first on hold.
        assertEquals(listOf("holdCall TC@1"), telecom)
        val intent = shadowOf(app).nextStartedActivity
        // The new call is the main one and the held call is the pending one.
        assertEquals("TC@2" to "TC@1", intent.getStringExtra("extra_main_call_id") to intent.getStringExtra("extra_sub_call_id"))
        // The main call is removed before its screen is built.
        service.onCallRemoved(second)
        val screen = screen(intent)
        // The address belongs to the first call's mobile number, so the pending call is shown once
        // the main call is gone.
        assertEquals("北京市 中国移动", screen.binding.tvAddress.text.toString())
    }

    @Test
    fun stateChangeOrDeclineExits() {
        val call = call("TC@1", "13800138000")
        service.onCallAdded(call)
        val screen = screen()
        shadowOf(call).triggerStateChanged(Call.STATE_RINGING)
        // A change to the ringing state leaves the screen open.
        assertTrue(!screen.isFinishing)
        exits(screen) { shadowOf(call).triggerStateChanged(Call.STATE_DISCONNECTED) }
        service.onCallRemoved(call)
        // Removing the call unregisters its state listener.
        assertTrue(ReflectionHelpers.getField<Map<*, *>>(CallManager.instance, "listeners").isEmpty())

        service.onCallAdded(call("TC@2", "13800138000"))
        val other = screen()
        // The first button declines, which disconnects the call before the exit.
        exits(other) { other.binding.qtvPreview1.performClick() }
        assertEquals("disconnectCall TC@2", telecom.last())
    }

    @Test
    fun muteAndSpeakerCommands() {
        // Each action is sent as a start command, and the audio state that the service set is read
        // back.
        fun send(action: String) = service.onStartCommand(Intent(action), 0, 1).let { service.callAudioState }
        assertTrue(send("action_mute_on").isMuted)
        assertTrue(!send("action_mute_off").isMuted)
        assertEquals(CallAudioState.ROUTE_SPEAKER, send("action_speaker_on").route)
        assertEquals(CallAudioState.ROUTE_EARPIECE, send("action_speaker_off").route)
    }

    @Test
    fun asksForTheDialerRoleThatTheManifestQualifiesFor() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The role must be available for the request to be started.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        CallManager.instance.requestDialerRole(activity)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The role request is started with request code 1.
        assertEquals(1, request.requestCode)
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.action)
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"))

        val pm = app.packageManager
        // The dialer role requires handling ACTION_DIAL, both with and without tel: data, and an
        // in-call service with UI.
        listOf(Intent(Intent.ACTION_DIAL), Intent(Intent.ACTION_DIAL, Uri.parse("tel:1"))).forEach {
            assertEquals(MainActivity::class.java.name, pm.resolveActivity(it, 0)!!.activityInfo.name)
        }
        // single() also checks that exactly one in-call service is declared.
        val inCall = pm.queryIntentServices(Intent("android.telecom.InCallService"), PackageManager.GET_META_DATA).single().serviceInfo
        assertEquals(PhoneCallService::class.java.name, inCall.name)
        assertEquals(Manifest.permission.BIND_INCALL_SERVICE, inCall.permission)
        assertTrue(inCall.metaData.getBoolean(TelecomManager.METADATA_IN_CALL_SERVICE_UI))
    }
}
