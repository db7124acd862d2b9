/*
 * Abstract binding for the fragment_coupon_details_bottom_sheet layout. It keeps final references
 * to a frame root, a divider, two guidelines, a product image and six text views. Three variables,
 * viewModel, label and coupon, are declared with abstract setters for subclasses. inflate and
 * inflateInternal create an instance from the layout with a parent chosen by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CouponMetaData;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsViewModel;

public abstract class ProductDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final AppCompatTextView brandText;
    /**
     * These three variables are not set by the constructor and start as null; only the abstract
     * setters below are declared for changing them.
     */
    public EcommerceProductDetailsViewModel viewModel;
    public String label;
    public CouponMetaData coupon;

    /**
     * Arguments are stored in order. Guideline and text-view parameters share types, so swapping
     * two of them compiles but binds the wrong views.
     */
    public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, View divider, Guideline startGuideline, AppCompatImageView productImage, Guideline endGuideline, AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView titleText, AppCompatTextView ratingText, AppCompatTextView stockText, AppCompatTextView brandText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.productImage = productImage;
        this.endGuideline = endGuideline;
        this.priceText = priceText;
        this.discountText = discountText;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.brandText = brandText;
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent's value is not kept; null goes on as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public abstract void setViewModel(@Nullable EcommerceProductDetailsViewModel viewModel);

    /**
     * label and coupon are nullable, like viewModel.
     */
    public abstract void setLabel(@Nullable String label);

    public abstract void setCoupon(@Nullable CouponMetaData coupon);

    @NonNull
    public static ProductDetailsBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the library maps this layout to a ProductDetailsBinding subclass;
        // otherwise it throws ClassCastException.
        return (ProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_details_bottom_sheet, root, attachToRoot, bindingComponent);
    }

}
