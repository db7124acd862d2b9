/*
 * Declares the views and variables a coupon row binding exposes. The constructor stores the eight
 * views it is given and passes the observable slot count to ViewDataBinding. A subclass supplies
 * the three setters that fill applied, coupon and couponCode.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;

/**
 * Base of CouponBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class CouponBindingBase extends ViewDataBinding {
    public final Guideline card;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout constraintLayout;
    public final Guideline titleGuideLine;
    public final AppCompatTextView titleText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView descriptionText;
    /**
     * Public and never set by this class; each holds whatever the subclass setter last stored.
     */
    public Boolean applied;
    public Coupon coupon;
    public String couponCode;

    public CouponBindingBase(Object bindingComponent, View root, int localFieldCount, Guideline card, AppCompatImageView iconImage, AppCompatImageView closeImage, ConstraintLayout constraintLayout, Guideline titleGuideLine, AppCompatTextView titleText, AppCompatTextView codeText, AppCompatTextView descriptionText) {
        // localFieldCount is the number of observable slots the subclass may register for change
        // tracking.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.constraintLayout = constraintLayout;
        this.titleGuideLine = titleGuideLine;
        this.titleText = titleText;
        this.codeText = codeText;
        this.descriptionText = descriptionText;
    }

    public abstract void setApplied(Boolean applied);

    public abstract void setCoupon(Coupon coupon);

    public abstract void setCouponCode(String couponCode);
}
