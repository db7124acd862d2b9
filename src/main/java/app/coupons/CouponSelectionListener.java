/*
 * Callback contract that reports a chosen coupon together with its list position.
 */
package app.coupons;

import com.misano.leannutri.v3_1.infra.api.models.Coupon;

public interface CouponSelectionListener {

    void onCouponSelected(int position, Coupon coupon);
}
