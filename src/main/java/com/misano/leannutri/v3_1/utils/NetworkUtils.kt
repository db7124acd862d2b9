/*
 * Reads connectivity state from ConnectivityManager and formats a millisecond interval as seconds.
 * The connectivity checks accept a null context by returning false. They log any exception through
 * AppLogger and then return false instead of throwing. They look only at the active network's
 * capabilities, and the formatter is plain arithmetic on two timestamps.
 */
package com.misano.leannutri.v3_1.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.binding.AppLogger

object NetworkUtils {
    @JvmStatic
    fun isConnectingToInternet(context: Context?): Boolean {
        if (context == null) return false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or none with readable capabilities, means false before any
            // transport is checked.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?: return false
            // The result depends on transport type alone: Wi-Fi, cellular or Ethernet gives true,
            // and any other transport gives false.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
            return false
        } catch (e: Exception) {
            // Only the original exception's message goes into the new exception that gets logged.
            AppLogger.logException(
                Exception(
                    "Custom Exception: isConnectingToInternet() ${e.message}"
                )
            )
        }
        return false
    }

    @JvmStatic
    fun isBelowRequiredApiSpeed(context: Context?): Boolean {
        if (context == null) return false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                // The bandwidth is read but not compared, so this always reports false
                networkCapabilities.linkDownstreamBandwidthKbps
            }
        } catch (e: Exception) {
            AppLogger.logException(
                Exception(
                    "Custom Exception: isBelowRequiredAPISpeed() ${e.message}"
                )
            )
        }
        return false
    }

    @JvmStatic
    fun formatElapsedSeconds(startTime: Long?, endTime: Long?): String {
        // A missing timestamp, or an end at or before the start, gives an empty string.
        if (startTime == null || endTime == null) return ""
        val elapsed = endTime - startTime
        if (elapsed <= 0) return ""
        val seconds = elapsed / 1000
        val decimal = elapsed % 1000
        // Milliseconds are zero-padded to three digits. For example, 2045 ms becomes "2.045" and 5
        // ms becomes "0.005".
        return "$seconds.${decimal.toString().padStart(3, '0')}"
    }
}
