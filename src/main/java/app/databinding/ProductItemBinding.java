/*
 * Abstract data-binding holder for a product row: a LinearLayout root, a divider, a product image,
 * and name and price text views. A nullable Product variable is set through the abstract
 * setProduct. The constructor forwards its first three arguments to ViewDataBinding and stores the
 * views. The static inflate methods build R.layout.item_cancel_order_dialog via
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.Product;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @Nullable
  public Product product;

  /**
   * The positional order is root layout, divider, image, name, price. Name and price share a type,
   * so swapping them compiles but exchanges the two fields.
   */
  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View divider,
      androidx.appcompat.widget.AppCompatImageView productImage,
      androidx.appcompat.widget.AppCompatTextView nameText,
      androidx.appcompat.widget.AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.priceText = priceText;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setProduct(@Nullable Product product);

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This delegates with a null binding component.
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProductItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order_dialog, root, attachToRoot,
        bindingComponent);
  }
}
