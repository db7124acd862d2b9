/*
 * Dependency-injection helper that writes the given ViewModelFactory straight into the coupon
 * how-to-use bottom sheet's viewModelFactory field.
 */
package app.coupon;

import com.misano.leannutri.v3_1.ui.ecommerce.details.how_to_use_coupon.CouponHowToUseBottomSheetFragment;

import di.viewmodel.ViewModelFactory;

public abstract class CouponHowToUseMembersInjector {
    public static void injectPresenter(CouponHowToUseBottomSheetFragment injector, ViewModelFactory factory){
        injector.viewModelFactory=factory;
    }
}
