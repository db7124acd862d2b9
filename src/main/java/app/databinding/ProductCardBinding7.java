/*
 * Binds one product card from the item_ecom_recommendation layout, with two inputs: a ProductItem
 * set through setProduct and a string set through setSizeLabel. Adapter or screen code creates it
 * with a static inflate method and then sets both values. The concrete subclass locates the card's
 * views, passes them to the constructor in order, and decides how the two inputs reach them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;

public abstract class ProductCardBinding7 extends ViewDataBinding {

    /**
     * The two bound inputs. They are public and non-final, so a direct write skips the matching
     * setter and any refresh the subclass ties to it. Both are null until assigned.
     */
    public ProductItem product;
    public String sizeLabel;
    public final AppCompatTextView nameText;
    public final MaterialCardView cardView;
    public final MaterialCardView badgeCard;
    public final Guideline startGuideline;
    public final AppCompatImageView productImage;
    public final Guideline endGuideline;
    public final AppCompatTextView priceText;
    public final AppCompatTextView mrpText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView stockText;
    public final AppCompatTextView deliveryText;

    /**
     * Receives views from the subclass in a fixed order. startGuideline and endGuideline share a
     * type, as do the seven text views, so swapping two arguments still compiles but leaves fields
     * on the wrong widgets.
     */
    public ProductCardBinding7(Object bindingComponent, View root, int LocalFieldCount
            , AppCompatTextView nameText
            , MaterialCardView cardView
            , MaterialCardView badgeCard
            , Guideline startGuideline
            , AppCompatImageView productImage
            , Guideline endGuideline
            , AppCompatTextView priceText
            , AppCompatTextView mrpText
            , AppCompatTextView discountText
            , AppCompatTextView ratingText
            , AppCompatTextView stockText
            , AppCompatTextView deliveryText
        ) {
        super(bindingComponent, root, LocalFieldCount
            );
        this.nameText = nameText;
        this.cardView = cardView;
        this.badgeCard = badgeCard;
        this.startGuideline = startGuideline;
        this.productImage = productImage;
        this.endGuideline = endGuideline;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
    }

    public abstract void setProduct(ProductItem Product);

    public abstract void setSizeLabel(String SizeLabel);

    public static ProductCardBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates item_ecom_recommendation. The cast fails with ClassCastException if that layout's
     * binding is not this class.
     */
    public static ProductCardBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProductCardBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_recommendation, root, attachToRoot, component);
    }
}
