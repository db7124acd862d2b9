/*
 * Turns connectivity broadcasts into a single online or offline flag for an optional listener. On
 * each broadcast it asks ConnectivityManager for the active network, logs the result, and passes
 * it to onToggle when a listener is set.
 */
package com.misano.leannutri.broadcastreceiver;

import listeners.ToggleListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.misano.leannutri.v3_1.utils.LogUtil;

public class InternetConnectivityReceiver extends BroadcastReceiver {

    public ToggleListener networkListener;

    public InternetConnectivityReceiver() {
        // Required empty public constructor
    }

    public void setNetworkListener(ToggleListener listener) {
        this.networkListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // Connected needs an active network that is connected or connecting and also
            // available; no active network at all gives false.
            final boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() && activeNetwork.isAvailable();

            LogUtil.logDebug("InternetConnectivityReceiver", "onReceive: " + isConnected);

            // Without a listener, the result is only logged.
            if (networkListener != null) {
                networkListener.onToggle(isConnected);
            }
        }
    }
}
