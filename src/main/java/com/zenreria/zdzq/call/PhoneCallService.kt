/*
 * Acts as the system's in-call service: every call it is given gets a shared callback and is
 * passed to CallManager, and every removed call loses that callback and is dropped from
 * CallManager. The callback relays state changes to CallManager, which notifies the listeners for
 * that call. Start commands carrying mute or speaker actions adjust call audio.
 */
package com.zenreria.zdzq.call

import android.content.Intent
import android.os.Build
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import androidx.annotation.RequiresApi

/**
 * 通话服务
 */
@RequiresApi(Build.VERSION_CODES.M)
class PhoneCallService : InCallService() {

    /**
     * One callback instance serves all calls.
     */
    private val callCallback = CallCallback()

    override fun onCallAdded(call: Call?) {
        super.onCallAdded(call)
        println("onCallAdded: $call")
        if (call != null) {
            call.registerCallback(callCallback)
            CallManager.instance
                .addCall(call)
        }
    }

    override fun onCallRemoved(call: Call?) {
        super.onCallRemoved(call)
        if (call != null) {
            call.unregisterCallback(callCallback)
            CallManager.instance
                .removeCall(call)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Missing or unknown actions change nothing; speaker off routes audio to the earpiece.
        when (intent?.action) {
            "action_mute_on" -> setMuted(true)
            "action_mute_off" -> setMuted(false)
            "action_speaker_on" -> setAudioRoute(CallAudioState.ROUTE_SPEAKER)
            "action_speaker_off" -> setAudioRoute(CallAudioState.ROUTE_EARPIECE)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    class CallCallback : Call.Callback() {

        override fun onCallDestroyed(call: Call) {
            call.hold()
            super.onCallDestroyed(call)
        }

        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            CallManager.instance
                .onCallStateChanged(call, state)
        }

    }

}
