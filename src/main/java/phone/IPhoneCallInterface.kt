/*
 * Callback given a telecom call's new state; the call may be null.
 */
package phone

import android.telecom.Call

interface IPhoneCallInterface {
    fun onCallStateChanged(call: Call?, newState: Int)
}
