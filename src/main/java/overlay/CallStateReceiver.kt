/*
 * Turns phone-state broadcasts into showing or hiding the call-show overlay.
 */
package overlay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

/** Shows the call show while a call rings and removes it when the call ends. */
class CallStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only ringing and idle are handled; an answered call or a missing state changes nothing,
        // so the overlay stays until the call goes idle.
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> OverlayWindow.show(context.applicationContext)
            TelephonyManager.EXTRA_STATE_IDLE -> OverlayWindow.hide(context.applicationContext)
        }
    }
}
