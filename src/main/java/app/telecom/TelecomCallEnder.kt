/*
 * Ends the current call through the system TelecomManager, and reports false instead of throwing
 * when the platform call raises any exception.
 */
package app.telecom

import android.content.Context
import android.telecom.TelecomManager

class TelecomCallEnder(context: Context) : CallEnder {

    private val telecomManager =
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    override fun endCall(): Boolean {
        return try {
            telecomManager.endCall()
        } catch (e: Exception) {
            false
        }
    }
}
