/*
 * Binds a product tile layout to a ProductItem and a price label string, each stored in a public
 * field behind an abstract setter and a getter that returns it as it stands. Sixteen view
 * references are fixed at construction. They are the name, price, old price, discount, rating,
 * review, brand, stock, quantity and add-button texts, a product image, two MaterialCardViews, two
 * ConstraintLayouts and a divider. The inflate overloads produce the binding from its layout
 * resource via ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding5 extends ViewDataBinding {
    public ProductItem mProduct;

    /**
     * This string is separate from mProduct; getPriceLabel returns it, and it is null until set.
     */
    public String mPriceLabel;

    public final AppCompatTextView nameText;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView imageCard;
    public final MaterialCardView badgeCard;
    public final AppCompatImageView productImage;
    public final ConstraintLayout priceLayout;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView reviewText;
    public final AppCompatTextView brandText;
    public final AppCompatTextView stockText;
    /**
     * quantityText is a plain TextView, while the other texts are AppCompatTextView, so code
     * needing the AppCompat type cannot assume it here.
     */
    public final TextView quantityText;
    public final AppCompatTextView addButtonText;
    public final View divider;

    /**
     * Nine parameters are AppCompatTextView and two are MaterialCardView, so same-typed arguments
     * can be swapped without the compiler noticing; each field takes the parameter of the same
     * name.
     */
    public ProductItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView nameText,
                                  ConstraintLayout rootLayout,
                                  MaterialCardView imageCard,
                                  MaterialCardView badgeCard,
                                  AppCompatImageView productImage,
                                  ConstraintLayout priceLayout,
                                  AppCompatTextView priceText,
                                  AppCompatTextView oldPriceText,
                                  AppCompatTextView discountText,
                                  AppCompatTextView ratingText,
                                  AppCompatTextView reviewText,
                                  AppCompatTextView brandText,
                                  AppCompatTextView stockText,
                                  TextView quantityText,
                                  AppCompatTextView addButtonText,
                                  View divider) {

        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.imageCard = imageCard;
        this.badgeCard = badgeCard;
        this.productImage = productImage;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.brandText = brandText;
        this.stockText = stockText;
        this.quantityText = quantityText;
        this.addButtonText = addButtonText;
        this.divider = divider;
    }

    /**
     * Abstract; getProduct returns mProduct only, so a setter that does not write that field
     * leaves the getter at null.
     */
    public abstract void setProduct(ProductItem vm);

    public ProductItem getProduct() {
        return mProduct;
    }
    public abstract void setPriceLabel(String vm);

    public String getPriceLabel() {
        return mPriceLabel;
    }

    public static ProductItemBinding5 inflate(LayoutInflater inflater,
                                              ViewGroup viewGroup,
                                              boolean attachToRoot) {
        // Its return value is dropped; the four-argument overload is called with null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static ProductItemBinding5 inflate(LayoutInflater inflater,
                                              ViewGroup viewGroup,
                                              boolean attachToRoot,
                                              Object bindingComponent) {
        // Throws ClassCastException if the binding made for this layout resource is not a
        // ProductItemBinding5.
        return ((ProductItemBinding5) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_ecommerce_product_du, viewGroup, attachToRoot,
                bindingComponent));
    }
}
