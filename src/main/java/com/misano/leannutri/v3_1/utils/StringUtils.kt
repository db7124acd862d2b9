/*
 * Offers clipboard and toast helpers along with null-safe blank and empty checks on CharSequence.
 * The combined copy helper puts the text on the clipboard first and then shows the toast. Any
 * toast with a blank message is skipped.
 */
package com.misano.leannutri.v3_1.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.binding.AppLogger

object StringUtils {
    @JvmStatic
    fun copyTextAndShowToast(context: Context, textToCopy: String, message: String) {
        // The debug log is written even when the toast is skipped.
        AppLogger.logDebug("StringUtils", "copyTextToClipboardAndShowToast()")

        copyTextToClipboard(context, textToCopy)
        showToast(context, message)
    }

    @JvmStatic
    fun copyTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("coupon code", text)
        clipboard.setPrimaryClip(clip)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        if (message.isBlank()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isBlank(sequence: CharSequence?): Boolean =
        sequence == null || sequence.toString().trim { it <= ' ' }.isEmpty()

    @JvmStatic
    fun isNotBlank(sequence: CharSequence?): Boolean =
        sequence != null && sequence.toString().trim { it <= ' ' }.isNotEmpty()

    /**
     * Only null or zero length counts as empty, so " " is not empty.
     */
    @JvmStatic
    fun isEmpty(sequence: CharSequence?): Boolean = sequence.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(sequence: CharSequence?): Boolean = !sequence.isNullOrEmpty()

    /**
     * Gives the same answer as isNotBlank.
     */
    @JvmStatic
    fun isValid(sequence: CharSequence?): Boolean = isNotBlank(sequence)

    /**
     * Gives the same result as isNotEmpty.
     */
    @JvmStatic
    fun isNotNullOrEmpty(sequence: CharSequence?): Boolean = !sequence.isNullOrEmpty()
}
