/*
 * Handles SMS Retriever broadcasts and turns their status into calls on an optional OtpListener.
 * The listed error codes become onError with a fixed message, one code becomes onTimeout, and code
 * 0 reads the message text and extracts a four-digit code. Each listener call is guarded, so
 * without a listener every branch does nothing. When several four-digit groups appear, the last
 * one found wins; when none do, an empty string is delivered.
 */
package com.misano.leannutri.broadcastreceiver;

import app.binding.AppLogger;
import app.binding.DateUtils2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * BroadcastReceiver that reads a four-digit OTP from SMS retriever messages.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    public interface OtpListener {
        void onOtpReceived(String otpOut);

        void onTimeout();

        void onError(final String errorMessage);
    }

    /**
     * May be null; each callback site checks it.
     */
    public OtpListener otpListener;

    public MySMSBroadcastReceiver() {
    }

    public void setOtpListener(OtpListener otpListener) {
        AppLogger.logDebug("MySMSBroadcastReceiver", "setOTPListener()");
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        DateUtils2.logDebug("MySMSBroadcastReceiver", "onReceive()");

        // Broadcasts with any other action are ignored.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

                if (status != null) {

                    // Status code reported by the SMS retriever
                    switch (status.getStatusCode()) {
                        // Codes not listed here match no case and produce no callback.
                        case 17:

                            if (otpListener != null) {
                                otpListener.onError("API NOT CONNECTED");
                            }
                            break;
                        case 7:
                            if (otpListener != null) {
                                otpListener.onError("NETWORK ERROR");
                            }
                            break;

                        case 13:
                            if (otpListener != null) {
                                otpListener.onError("SOME THING WENT WRONG");
                            }
                            break;

                        // This code is reported through onTimeout rather than onError.
                        case 15:
                            if (otpListener != null) {
                                otpListener.onTimeout();
                            }
                            break;

                        case 0:
                            // Get SMS message contents
                            String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                            AppLogger.logDebug("MySMSBroadcastReceiver", "onReceive() message received");

                            final Pattern pattern = Pattern.compile("(\\d{4})");

                            String otpOut = "";

                            // A null message skips the callback entirely, even when a listener is
                            // set.
                            if (message != null) {
                                final Matcher matcher = pattern.matcher(message);

                                // Matches do not overlap, and each one replaces the last. "123456"
                                // yields "1234", since "56" is too short for a second match. "Code
                                // 4821, ref 9032" yields "9032".
                                while (matcher.find()) {
                                    otpOut = message.substring(matcher.start(), matcher.end());
                                }

                                if (otpListener != null) {
                                    otpListener.onOtpReceived(otpOut);
                                }
                            }

                            break;
                    }
                }
            }
        }
    }
}
