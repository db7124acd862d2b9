/*
 * Field injection helper: assigns the given ViewModelFactory directly to a
 * WalletActivityListingFragment's viewModelFactory field, with no null check.
 */
package app.wallet2;

import com.misano.leannutri.v3_1.ui.wallet.wallet_recent_activity.WalletActivityListingFragment;

import di.viewmodel.ViewModelFactory;

public abstract class WalletListingFragmentInjector {
   public static void injectListener(WalletActivityListingFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
