/*
 * Gives an EcomQuickBuyBottomSheetFragment its ViewModelFactory by writing straight into the
 * fragment's public viewModelFactory field.
 */
package app.ecommerce.quickbuy;

import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBottomSheetFragment;

import di.viewmodel.ViewModelFactory;

public abstract class QuickBuyFragmentInjector {

    public static void injectQuickBuyFragment(EcomQuickBuyBottomSheetFragment ecomQuickBuyBottomSheetFragment, ViewModelFactory viewModelFactory) {
        // Overwrites any factory the fragment already holds.
        ecomQuickBuyBottomSheetFragment.viewModelFactory = viewModelFactory;
    }
}
