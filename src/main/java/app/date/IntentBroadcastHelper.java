/*
 * Sends actions through a LocalBroadcastManager, optionally with extras, and builds intent filters
 * that match a list of actions. The static createIntentFilter delegates to the shared Companion
 * instance.
 */
package app.date;

import app.binding.AppLogger;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.misano.leannutri.LeanNutriApplication;

import java.util.List;

public final class IntentBroadcastHelper {
    public static final Companion Companion = new Companion();
    public LocalBroadcastManager localBroadcastManager;

    public IntentBroadcastHelper(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
    }

    public static final IntentFilter createIntentFilter(List<String> list) {
        return Companion.getIntentFilter(list);
    }

    public final void sendBroadcastAction(String action) {
        AppLogger.logDebug("IntentBroadcastHelper", "sendBroadcastAction: " + action);
        // Each call sends a new Intent that carries only the action.
        localBroadcastManager.sendBroadcast(new Intent(action));
    }

    public final void sendBroadcastAction(String action, Bundle bundle) {
        AppLogger.logDebug("IntentBroadcastHelper", "sendBroadcastAction: " + action + " ,,, " + bundle);
        Intent intent = new Intent(action);
        // Copies the bundle's entries into the intent before sending.
        intent.putExtras(bundle);
        localBroadcastManager.sendBroadcast(intent);
    }

    public static final class Companion {
        public Companion() {}

        // Builds a filter that matches every action in the list.
        public final IntentFilter getIntentFilter(List<String> list) {
            IntentFilter filter = new IntentFilter();
            // An empty list yields a filter with no actions, and a null list throws.
            for (String action : list) {
                filter.addAction(action);
            }
            return filter;
        }
    }
}
