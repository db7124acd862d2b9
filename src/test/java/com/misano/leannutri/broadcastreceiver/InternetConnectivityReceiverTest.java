/*
 * Drives InternetConnectivityReceiver with Robolectric. Before each CONNECTIVITY_ACTION broadcast,
 * the shadow ConnectivityManager's active network is swapped. A list, passed in as the listener,
 * records each boolean the receiver reports, in order.
 */
package com.misano.leannutri.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The receiver reports the active network's state to its listener on each broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InternetConnectivityReceiverTest {

  @Test
  public void reportsConnectedAndDisconnected() {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    List<Boolean> reported = new ArrayList<>();
    InternetConnectivityReceiver receiver = new InternetConnectivityReceiver();
    // Through reported::add every callback appends one entry, so the final assertion checks both
    // the values and the number of callbacks: one per onReceive.
    receiver.setNetworkListener(reported::add);
    Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

    // The same extra-less Intent is reused for every broadcast, so the reported state can only
    // come from the active network held by ConnectivityManager.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    receiver.onReceive(context, change);
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    receiver.onReceive(context, change);
    // A null active network, as when there is no connection at all, must still produce a callback
    // reporting false; it is the third expected entry.
    shadowOf(cm).setActiveNetworkInfo(null);
    receiver.onReceive(context, change);

    assertEquals(List.of(true, false, false), reported);
  }
}
