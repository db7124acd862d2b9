package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The type Coupon card binding.
 */
public abstract class CouponCardBinding extends ViewDataBinding {

    /**
     * The Card view.
     */
    public final MaterialCardView cardView;
    /**
     * The Check icon.
     */
    public final AppCompatImageView checkIcon;
    /**
     * The Close icon.
     */
    public final AppCompatImageView closeIcon;
    /**
     * The Code text.
     */
    public final AppCompatTextView codeText;
    /**
     * The Content layout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * The Coupon.
     */
    public Coupon coupon;
    /**
     * The Coupon code.
     */
    public String couponCode;
    /**
     * The Coupon layout.
     */
    public final ConstraintLayout couponLayout;
    /**
     * The Description text.
     */
    public final AppCompatTextView descriptionText;
    /**
     * The Detail layout.
     */
    public final ConstraintLayout detailLayout;
    /**
     * The Discount layout.
     */
    public final ConstraintLayout discountLayout;
    /**
     * The Discount text.
     */
    public String discountText;
    /**
     * The Expiry group.
     */
    public final Group expiryGroup;
    /**
     * The Expiry text.
     */
    public final AppCompatTextView expiryText;
    /**
     * The Footer layout.
     */
    public final ConstraintLayout footerLayout;
    /**
     * The Max amount text.
     */
    public final AppCompatTextView maxAmountText;
    /**
     * The Min amount text.
     */
    public final AppCompatTextView minAmountText;
    /**
     * The Share icon.
     */
    public final AppCompatImageView shareIcon;
    /**
     * The Status text.
     */
    public final AppCompatTextView statusText;
    /**
     * The Title text.
     */
    public final AppCompatTextView titleText;
    /**
     * The Usage group.
     */
    public final Group usageGroup;
    /**
     * The Usage text.
     */
    public final AppCompatTextView usageText;
    /**
     * The Value text.
     */
    public final AppCompatTextView valueText;
    /**
     * The Applied.
     */
    public Boolean applied;

    /** The language of the card's texts, as the cart sets it; the layout binds nothing from it. */
    public String languageCode;

    /**
     * Instantiates a new Coupon card binding.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     * @param localFieldCount  the localFieldCount
     * @param cardView         cardView
     * @param couponLayout     couponLayout
     * @param discountLayout   discountLayout
     * @param expiryGroup      expiryGroup
     * @param usageGroup       usageGroup
     * @param checkIcon        checkIcon
     * @param closeIcon        closeIcon
     * @param shareIcon        shareIcon
     * @param detailLayout     detailLayout
     * @param contentLayout    contentLayout
     * @param footerLayout     footerLayout
     * @param titleText        titleText
     * @param codeText         codeText
     * @param valueText        valueText
     * @param expiryText       expiryText
     * @param usageText        usageText
     * @param minAmountText    minAmountText
     * @param maxAmountText    maxAmountText
     * @param descriptionText  descriptionText
     * @param statusText       statusText
     */
    public CouponCardBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView cardView
            , ConstraintLayout couponLayout
            , ConstraintLayout discountLayout
            , Group expiryGroup
            , Group usageGroup
            , AppCompatImageView checkIcon
            , AppCompatImageView closeIcon
            , AppCompatImageView shareIcon
            , ConstraintLayout detailLayout
            , ConstraintLayout contentLayout
            , ConstraintLayout footerLayout
            , AppCompatTextView titleText
            , AppCompatTextView codeText
            , AppCompatTextView valueText
            , AppCompatTextView expiryText
            , AppCompatTextView usageText
            , AppCompatTextView minAmountText
            , AppCompatTextView maxAmountText
            , AppCompatTextView descriptionText
            , AppCompatTextView statusText
    ) {
        // Takes 20 views. Nine are AppCompatTextView, four ConstraintLayout, three
        // AppCompatImageView and two Group, so swapping two of the same type still compiles and
        // binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        // Assignment follows parameter order, which differs from the field declaration order.
        this.cardView = cardView;
        this.couponLayout = couponLayout;
        this.discountLayout = discountLayout;
        this.expiryGroup = expiryGroup;
        this.usageGroup = usageGroup;
        this.checkIcon = checkIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        // detailLayout, contentLayout and footerLayout are all ConstraintLayout, as are
        // couponLayout and discountLayout. Their position in the call is the only thing that tells
        // them apart.
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.expiryText = expiryText;
        this.usageText = usageText;
        this.minAmountText = minAmountText;
        this.maxAmountText = maxAmountText;
        this.descriptionText = descriptionText;
        // coupon, couponCode, discountText and applied are not set here. They stay null until
        // their setters are called. The field named discountText is a String, not a view.
        this.statusText = statusText;
    }

    /**
     * Inflate coupon card binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the coupon card binding
     */
    public static CouponCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating and passes null as the binding component. The
        // four-argument overload does neither.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }

    /**
     * Inflate coupon card binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attach           the attach
     * @param bindingComponent the bindingComponent
     * @return the coupon card binding
     */
    public static CouponCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object bindingComponent) {
        // The cast must match the class bound to this layout; a different class throws
        // ClassCastException.
        return (CouponCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_cart_page, root, attach, bindingComponent);
    }

    /**
     * Sets is applied.
     *
     * @param applied the applied
     */
    public abstract void setIsApplied(Boolean applied);

    public Boolean getIsApplied() {
        return applied;
    }

    /**
     * Sets coupon.
     *
     * @param coupon the coupon
     */
    public abstract void setCoupon(Coupon coupon);

    /**
     * Sets coupon code.
     *
     * @param couponCode the coupon code
     */
    public abstract void setCouponCode(String couponCode);

    /**
     * Sets discount text.
     *
     * @param discountText the discount text
     */
    public abstract void setDiscountText(String discountText);

}
