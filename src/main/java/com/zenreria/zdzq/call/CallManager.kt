/*
 * Keeps the app's registry of telecom calls keyed by a normalized id, and passes state changes on
 * to listeners registered for each id. PhoneCallService feeds it: addCall stores a call, holds
 * another stored call and opens CallShowActivity, onCallStateChanged relays state changes, and
 * removeCall drops both the call and its listeners. UI code then acts on calls by id through
 * answerCall, disconnectCall and setCallOnHold. It also reports whether this app is the default
 * dialer and can request that role.
 */
package com.zenreria.zdzq.call

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.telecom.Call
import android.telecom.TelecomManager
import phone.IPhoneCallInterface
import com.zenreria.zdzq.App
import com.zenreria.zdzq.activty.CallShowActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class CallManager private constructor() {

    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallManager() }

        val instance: CallManager
            get() = lazyInstance.value
    }

    private var activeNumber: String? = null
    /**
     * Keyed by the id from getCallId; the concurrent map tolerates iteration while calls are added
     * or removed.
     */
    private val calls = ConcurrentHashMap<String, Call>()
    /**
     * Per-call listener sets; a CopyOnWriteArraySet ignores a listener added twice and can be
     * iterated while others register.
     */
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArraySet<IPhoneCallInterface>>()
    private var audioManager: AudioManager? = null

    init {
        audioManager = App.getContext()
            .getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    /**
     * Asks the system to make this package the default dialer; used by the resolvability check and
     * by role requests before Android Q.
     */
    private fun createDialerIntent(): Intent {
        return Intent().apply {
            action = TelecomManager.ACTION_CHANGE_DEFAULT_DIALER
            val packageName = App.getContext().packageName
            putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
        }
    }


    // Prefers the hidden telecom call id; falls back to the handle's number
    private fun getCallId(call: Call): String? {
        // Reflective lookup of getTelecomCallId; any failure, such as a missing method, null
        // details or a non-String result, falls through to the handle's number, or to "" if
        // reading the handle throws.
        val id = try {
            Class.forName("android.telecom.Call\$Details")
                .getMethod("getTelecomCallId")
                .invoke(call.details) as String
        } catch (e: Exception) {
            // Yields null when details is null, so addCall and removeCall then skip the call.
            call.details?.run {
                try {
                    handle.schemeSpecificPart
                } catch (e: Exception) {
                    ""
                }
            }
        }
        // Strips dashes and spaces, e.g. "555-12 34" becomes "5551234".
        return id?.replace("-", "")?.replace(" ", "")?.trim()
    }

    /**
     * Returns "" for a null call or a missing handle, then normalizes the same way getCallId does.
     */
    private fun getPhoneNumber(call: Call?): String {
        return try {
            call?.details?.handle?.schemeSpecificPart ?: ""
        } catch (e: Exception) {
            ""
        }.replace("-", "").replace(" ", "").trim()
    }

    fun addCall(call: Call) {
        println("addCall: $call")
        val id = getCallId(call)
        // A call without a usable id is neither stored nor shown.
        if (id.isNullOrBlank()) return
        calls[id] = call
        // With two or more calls stored, only the first other id found is held; the map's
        // iteration order decides which.
        if (calls.size > 1)
            for (otherId in calls.keys) {
                if (!otherId.equals(id)) {
                    setCallOnHold(otherId, true)
                    break
                }
            }
        // The flag tells the screen whether any of the app's activities is currently started.
        CallShowActivity
            .actionStart(App.getContext(), id, ActivityTracker.isTracking)
    }


    fun answerCall(callId: String?): Boolean {
        val call = getCall(callId)
        return if (call != null) {
            // Video state 0 answers as audio only.
            call.answer(0)
            true
        } else
            false
    }

    fun disconnectCall(callId: String?): Boolean {
        val call = getCall(callId)
        return if (call != null) {
            call.disconnect()
            true
        } else
            false
    }

    fun getCall(callId: String?): Call? {
        // A null or unknown id gives null, which makes the action methods return false.
        return if (callId == null || !calls.containsKey(callId))
            null
        else calls[callId]
    }

    fun getDisplayNumber(callId: String?): String {
        val call = getCall(callId)
        return if (call != null)
            getPhoneNumber(call)
        else ""
    }

    /**
     * Returns the first stored id that differs from callId, or null when fewer than two calls are
     * stored.
     */
    fun getOtherCallId(callId: String?): String? {
        return when {
            callId == null -> null
            calls.size <= 1 -> null
            else -> {
                for (otherId in calls.keys) {
                    if (!otherId.equals(callId)) {
                        return otherId
                    }
                }
                null
            }
        }
    }

    fun setCallOnHold(callId: String?, hold: Boolean): Boolean {
        val call = getCall(callId)
        return if (call != null) {
            // Hold or unhold is sent only when the state would change; true means the call was
            // found, not that the request took effect.
            when {
                hold -> {
                    if (call.state != Call.STATE_HOLDING)
                        call.hold()
                }
                else -> {
                    if (call.state == Call.STATE_HOLDING)
                        call.unhold()
                }
            }
            true
        } else
            false
    }

    /**
     * True only when the system's default dialer package equals this app's package; false when the
     * service or the package is unavailable.
     */
    val isDefaultDialer: Boolean
        get() {
            val telecomManager = App.getContext()
                .getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            return telecomManager?.defaultDialerPackage?.run {
                equals(App.getContext().packageName)
            } ?: false
        }

    /**
     * True when some activity can handle the change-default-dialer intent.
     */
    val isDialerResolvable: Boolean
        get() {
            val dialerIntent = createDialerIntent()
            return dialerIntent.resolveActivity(App.getContext().packageManager) != null
        }

    fun onCallStateChanged(call: Call?, state: Int) {
        if (call == null) return
        val id = getCallId(call)
        // Only listeners registered under this call's id are notified; with none, the change is
        // dropped.
        if (listeners.containsKey(id)) {
            val callbacks = listeners[id]
            if (callbacks == null || callbacks.isEmpty()) return
            for (callback in callbacks) {
                callback.onCallStateChanged(call, state)
            }
        }
    }

    /**
     * A null or empty id is ignored. If the call already exists, the new listener gets its current
     * state at once rather than waiting for the next change.
     */
    fun addListener(callId: String?, listener: IPhoneCallInterface) {
        if (callId == null || callId.isEmpty()) return
        val callbacks =
            if (listeners.containsKey(callId)) listeners[callId]
            else CopyOnWriteArraySet()
        callbacks!!.add(listener)
        listeners[callId] = callbacks
        getCall(callId)?.run { listener.onCallStateChanged(this, state) }
    }

    /**
     * Listeners for the id are removed with the call.
     */
    fun removeCall(call: Call) {
        val id = getCallId(call)
        if (id.isNullOrBlank())
            return
        calls.remove(id)
        listeners.remove(id)
    }

    fun requestDialerRole(activity: Activity) {
        // From Android Q the role is requested through RoleManager with request code 1, which
        // comes back to the activity's onActivityResult; nothing happens if the role is
        // unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = App.getContext()
                .getSystemService(RoleManager::class.java)
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                val roleRequestIntent = roleManager
                    .createRequestRoleIntent(RoleManager.ROLE_DIALER)
                activity.startActivityForResult(roleRequestIntent, 1)
            }
        } else {
            // Older versions start the change-default-dialer intent in a new task.
            val intent = createDialerIntent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    fun setActiveNumber(number: String?) {
        activeNumber = number
    }
}
