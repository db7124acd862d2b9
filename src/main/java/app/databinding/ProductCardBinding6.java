/*
 * Abstract binding for R.layout.item_ecom_recently_viewed, a card with a product image and name.
 * It exposes one ProductItem variable whose setter is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding6 extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productName;
    /**
     * Public and non-final, and null until something assigns it. This class never assigns it.
     */
    public ProductItem product;

    public ProductCardBinding6(Object obj, View view, int localFieldCount,
            MaterialCardView cardView, AppCompatImageView productImage,
            AppCompatTextView productName) {
        super(obj, view, localFieldCount);
        this.cardView = cardView;
        this.productImage = productImage;
        this.productName = productName;
    }

    public static ProductCardBinding6 inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal, so a layout bound to another class throws a
        // ClassCastException.
        return (ProductCardBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_recently_viewed, root, attachToRoot, component);
    }

    public static ProductCardBinding6 inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component returned here is not used, and the component passed on is null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Abstract, so storing the product and refreshing the card happen in the implementing
     * subclass.
     */
    public abstract void setProduct(@Nullable ProductItem product);
}
