/*
 * Gives typed access to the views of the cart_item layout and declares six nullable inputs for one
 * cart row: a CartItem, a stock flag and four strings. inflate inflates that layout and returns
 * its binding. Callers then pass data through the setters, whose bodies are left to a concrete
 * subclass. The view fields are final and set once in the constructor, so each keeps pointing at
 * the same view for the binding's whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;

/**
 * Abstract because every setter lacks a body, so any instance is a subclass that
 * ViewDataBinding.inflateInternal produces for the layout.
 */
public abstract class CartItemBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final ConstraintLayout quantityLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView deliveryText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView stockText;

  @Bindable
  public CartItem cartItem;

  /**
   * inStock is a boxed Boolean, so null is a third state beside true and false; code that unboxes
   * it must handle null.
   */
  @Bindable
  public Boolean inStock;

  @Bindable
  public String imageUrl;

  @Bindable
  public String brandName;

  @Bindable
  public String variantName;

  @Bindable
  public String productName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields. Eight of the thirteen views are AppCompatTextViews, so a swapped argument still
   * compiles and lands in the wrong field.
   */
  public CartItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, AppCompatImageView removeIcon,
      AppCompatImageView editIcon, ConstraintLayout quantityLayout, AppCompatTextView titleText,
      AppCompatTextView priceText, AppCompatTextView originalPriceText,
      AppCompatTextView quantityText, AppCompatTextView discountText,
      AppCompatTextView deliveryText, AppCompatTextView totalText, AppCompatTextView stockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.removeIcon = removeIcon;
    this.editIcon = editIcon;
    this.quantityLayout = quantityLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.quantityText = quantityText;
    this.discountText = discountText;
    this.deliveryText = deliveryText;
    this.totalText = totalText;
    this.stockText = stockText;
  }

  /**
   * Every setter accepts null; what a null value shows is up to the implementing subclass.
   */
  public abstract void setCartItem(@Nullable CartItem cartItem);

  public abstract void setInStock(@Nullable Boolean inStock);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setBrandName(@Nullable String brandName);

  public abstract void setVariantName(@Nullable String variantName);

  public abstract void setProductName(@Nullable String productName);

  @NonNull
  public static CartItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app installed one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<CartItemBinding5>inflateInternal(inflater, R.layout.cart_item, root, attachToRoot, component);
  }
}
