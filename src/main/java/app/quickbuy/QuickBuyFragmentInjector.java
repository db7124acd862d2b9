/*
 * Gives QuickBuyBottomSheetFragment its ViewModelFactory by writing the fragment's public field
 * directly.
 */
package app.quickbuy;

import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyBottomSheetFragment;

import di.viewmodel.ViewModelFactory;

public abstract class QuickBuyFragmentInjector {
    public static void injectFragmentDependency(QuickBuyBottomSheetFragment quickBuyBottomSheetFragment, ViewModelFactory viewModelFactory) {
        quickBuyBottomSheetFragment.viewModelFactory = viewModelFactory;
    }
}
