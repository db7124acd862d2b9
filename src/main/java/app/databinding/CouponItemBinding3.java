/*
 * Binds a coupon row layout to three values, a Coupon, a coupon code string and an applied flag,
 * each kept in a public field with an abstract setter and a plain getter. The eight view
 * references, including two Guidelines and a close image, are fixed at construction. Instances
 * come from the inflate overloads, which inflate the coupon layout resource through
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponItemBinding3 extends ViewDataBinding {
    public Coupon mCoupon;

    public String mCouponCode;

    /**
     * This is a boxed Boolean, so it starts null; getApplied returns null until it is set, and
     * unboxing that into a boolean throws NullPointerException.
     */
    public Boolean mApplied;

    public final Guideline topGuideline;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout couponLayout;
    public final Guideline bottomGuideline;
    public final AppCompatTextView titleText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView descriptionText;

    /**
     * Calls ViewDataBinding's constructor before storing the views. Several parameters share a
     * type (two Guidelines, two AppCompatImageViews, three AppCompatTextViews), so a swapped
     * argument would not be caught by the compiler; each field takes the parameter of its own
     * name.
     */
    public CouponItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline topGuideline,
                                 AppCompatImageView iconImage,
                                 AppCompatImageView closeImage,
                                 ConstraintLayout couponLayout,
                                 Guideline bottomGuideline,
                                 AppCompatTextView titleText,
                                 AppCompatTextView codeText,
                                 AppCompatTextView descriptionText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.couponLayout = couponLayout;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.codeText = codeText;
        this.descriptionText = descriptionText;
    }

    /**
     * Abstract; getCoupon, getCouponCode and getApplied read only the m-prefixed fields, so each
     * setter must write its field for the getters to reflect it.
     */
    public abstract void setCoupon(Coupon vm);

    public Coupon getCoupon() {
        return mCoupon;
    }
    public abstract void setCouponCode(String vm);

    public String getCouponCode() {
        return mCouponCode;
    }
    public abstract void setApplied(Boolean vm);

    public Boolean getApplied() {
        return mApplied;
    }

    public static CouponItemBinding3 inflate(LayoutInflater inflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot) {
        // The default component fetched here is dropped; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static CouponItemBinding3 inflate(LayoutInflater inflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot,
                                             Object bindingComponent) {
        return ((CouponItemBinding3) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_coupon_ecom_details_page, viewGroup, attachToRoot,
                bindingComponent));
    }
}
