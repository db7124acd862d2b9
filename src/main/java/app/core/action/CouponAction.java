/*
 * Wraps an existing Action with a coupon code string, inheriting the source action's type and
 * payload by reference.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class CouponAction extends Action {
  public final String couponCode;

  public CouponAction(Action action, String couponCode) {
    // Super runs first, so a null action fails inside the Action copy constructor.
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(couponCode, "couponCode");
    this.couponCode = couponCode;
  }

  public final String getCouponCode() {
    return this.couponCode;
  }

  @Override
  public String toString() {
    return "CouponAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", couponCode='" + this.couponCode + "')";
  }
}
