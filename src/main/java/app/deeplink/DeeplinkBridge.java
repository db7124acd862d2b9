/*
 * Sets the activity's viewModelFactory field from outside the activity, replacing any earlier
 * value.
 */
package app.deeplink;

import com.misano.leannutri.v3_1.ui.deeplink.DeeplinkRedirectionActivity;

import di.viewmodel.ViewModelFactory;

public abstract class DeeplinkBridge {

    public static void injectBridge(DeeplinkRedirectionActivity activity, ViewModelFactory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
