/*
 * Static setters that write into a TorriVioLandingFragmentV2. setLandingNavigator assigns its
 * localBroadcastManager field, and setLandingFactory assigns its viewModelFactory. Each setter
 * only assigns, with no null check.
 */
package app.torrivio.injection;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingFragmentV2;

import di.viewmodel.ViewModelFactory;

public abstract class TorriVioLandingFragmentInjector {
  public static void setLandingNavigator(TorriVioLandingFragmentV2 torriVioLandingFragmentV2,
      LocalBroadcastManager localBroadcastManager) {
    torriVioLandingFragmentV2.localBroadcastManager = localBroadcastManager;
  }

  public static void setLandingFactory(TorriVioLandingFragmentV2 torriVioLandingFragmentV2,
      ViewModelFactory viewModelFactory) {
    torriVioLandingFragmentV2.viewModelFactory = viewModelFactory;
  }
}
