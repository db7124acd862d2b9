/*
 * Abstract binding for R.layout.item_order_on_hold that pairs a Product with a quantity string and
 * exposes the product row's layout, divider, image, name and quantity views. The static inflate
 * methods create it through ViewDataBinding.inflateInternal, and the concrete subclass implements
 * both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.Product;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderProductBinding2 extends ViewDataBinding {

    // variables
    public Product product;
    /**
     * Quantity is a String, so any number formatting has to happen before setQuantity is called.
     */
    public String quantity;
    // views
    public final LinearLayout productLayout;
    public final View productDivider;
    public final AppCompatImageView productImageView;
    public final AppCompatTextView productNameView;
    public final AppCompatTextView productQuantityView;

    public OrderProductBinding2(Object bindingComponent, View root, int localFieldCount
        , LinearLayout productLayout , View productDivider , AppCompatImageView productImageView , AppCompatTextView productNameView , AppCompatTextView productQuantityView) {
        super(bindingComponent, root, localFieldCount);
        this.productLayout = productLayout;
        this.productDivider = productDivider;
        this.productImageView = productImageView;
        this.productNameView = productNameView;
        this.productQuantityView = productQuantityView;
    }

  public static OrderProductBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static OrderProductBinding2 inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (OrderProductBinding2) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_order_on_hold, root, attachToRoot, component);
    }

    public abstract void setProduct(Product product);

    public abstract void setQuantity(String quantity);
}
