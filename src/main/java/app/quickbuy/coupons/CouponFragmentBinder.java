/*
 * Assigns the given view model factory to the coupons fragment's viewModelFactory field, and does
 * nothing else.
 */
package app.quickbuy.coupons;

import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.discount.QuickBuyCouponsFragment;

import di.viewmodel.ViewModelFactory;

public abstract class CouponFragmentBinder {

    public static void injectViewModelFactory(QuickBuyCouponsFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
