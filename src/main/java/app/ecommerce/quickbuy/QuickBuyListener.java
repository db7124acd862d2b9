/*
 * Callbacks that report a UPI app being picked or opened, or a coupon being selected, each with
 * its list position.
 */
package app.ecommerce.quickbuy;

import com.misano.leannutri.v3_1.infra.api.models.Coupon;
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData;

public interface QuickBuyListener {
    void onUpiAppPicked(int position, UpiAppsData apps);
    void onUpiAppOpened(int position, UpiAppsData apps);
    void onCouponSelected(Coupon coupon, int position);
}
