package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The type Product card binding 12.
 */
public abstract class ProductCardBinding12 extends ViewDataBinding {

    /**
     * The Action layout.
     */
    public final ConstraintLayout actionLayout;
    /**
     * The Brand text.
     */
    public final TextView brandText;
    /**
     * The Card layout.
     */
    public final ConstraintLayout cardLayout;
    /**
     * The Cart icon.
     */
    public final AppCompatImageView cartIcon;
    /**
     * The Delivery text.
     */
    public final AppCompatTextView deliveryText;
    /**
     * The Discount text.
     */
    public final AppCompatTextView discountText;
    /**
     * The Divider.
     */
    public final View divider;
    /**
     * The Image card.
     */
    public final MaterialCardView imageCard;
    /**
     * The Name text.
     */
    public final AppCompatTextView nameText;
    /**
     * The Old price text.
     */
    public final AppCompatTextView oldPriceText;
    /**
     * The Original price text.
     */
    public final AppCompatTextView originalPriceText;
    /**
     * The Price layout.
     */
    public final ConstraintLayout priceLayout;
    /**
     * The Price text.
     */
    public final AppCompatTextView priceText;
    /**
     * The Product.
     */
    public ProductItem product;
    /**
     * The Product image.
     */
    public final AppCompatImageView productImage;
    /**
     * The Rating count text.
     */
    public final AppCompatTextView ratingCountText;
    /**
     * The Rating layout.
     */
    public final ConstraintLayout ratingLayout;
    /**
     * The Rating text.
     */
    public final AppCompatTextView ratingText;
    /**
     * The Share icon.
     */
    public final AppCompatImageView shareIcon;
    /**
     * The Stock text.
     */
    public final AppCompatTextView stockText;
    /**
     * The Subtitle.
     */
    public String subtitle;
    /**
     * The Badge card.
     */
    public final MaterialCardView badgeCard;
    /**
     * The Tag container.
     */
    public final LinearLayout tagContainer;
    /**
     * The Wishlist icon.
     */
    public final AppCompatImageView wishlistIcon;

    /**
     * Instantiates a new Product card binding 12.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     * @param localFieldCount  the localFieldCount
     * @param nameText         nameText
     * @param cardLayout       cardLayout
     * @param imageCard        imageCard
     * @param badgeCard        badgeCard
     * @param productImage     productImage
     * @param wishlistIcon     wishlistIcon
     * @param shareIcon        shareIcon
     * @param cartIcon         cartIcon
     * @param priceLayout      priceLayout
     * @param ratingLayout     ratingLayout
     * @param actionLayout     actionLayout
     * @param tagContainer     tagContainer
     * @param priceText        priceText
     * @param originalPriceText originalPriceText
     * @param discountText     discountText
     * @param ratingText       ratingText
     * @param ratingCountText  ratingCountText
     * @param stockText        stockText
     * @param deliveryText     deliveryText
     * @param brandText        brandText
     * @param oldPriceText     oldPriceText
     * @param divider          divider
     */
    public ProductCardBinding12(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView nameText
            , ConstraintLayout cardLayout
            , MaterialCardView imageCard
            , MaterialCardView badgeCard
            , AppCompatImageView productImage
            , AppCompatImageView wishlistIcon
            , AppCompatImageView shareIcon
            , AppCompatImageView cartIcon
            , ConstraintLayout priceLayout
            , ConstraintLayout ratingLayout
            , ConstraintLayout actionLayout
            , LinearLayout tagContainer
            , AppCompatTextView priceText
            , AppCompatTextView originalPriceText
            , AppCompatTextView discountText
            , AppCompatTextView ratingText
            , AppCompatTextView ratingCountText
            , AppCompatTextView stockText
            , AppCompatTextView deliveryText
            , TextView brandText
            , AppCompatTextView oldPriceText
            , View divider
    ) {
        // Takes 22 views. Nine are AppCompatTextView, four ConstraintLayout, four
        // AppCompatImageView and two MaterialCardView, so swapping two of the same type still
        // compiles and binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        // Assignment follows parameter order, which starts with nameText and differs from the
        // field declaration order.
        this.nameText = nameText;
        this.cardLayout = cardLayout;
        // imageCard and badgeCard are both MaterialCardView, so only their position in the call
        // tells them apart.
        this.imageCard = imageCard;
        this.badgeCard = badgeCard;
        this.productImage = productImage;
        this.wishlistIcon = wishlistIcon;
        this.shareIcon = shareIcon;
        this.cartIcon = cartIcon;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.actionLayout = actionLayout;
        this.tagContainer = tagContainer;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.ratingCountText = ratingCountText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        // brandText is a plain TextView, while every other text view here is an AppCompatTextView.
        this.brandText = brandText;
        this.oldPriceText = oldPriceText;
        // product and subtitle are not set here. They stay null until setProduct and
        // setSubtitleText are called.
        this.divider = divider;
    }

    /**
     * Inflate product card binding 12.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the product card binding 12
     */
    public static ProductCardBinding12 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating and passes null as the binding component. The
        // four-argument overload does neither.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }

    /**
     * Inflate product card binding 12.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attach           the attach
     * @param bindingComponent the bindingComponent
     * @return the product card binding 12
     */
    public static ProductCardBinding12 inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object bindingComponent) {
        // The cast must match the class bound to this layout; a different class throws
        // ClassCastException.
        return (ProductCardBinding12) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecommerce_product, root, attach, bindingComponent);
    }

    /**
     * Sets product.
     *
     * @param product the product
     */
    public abstract void setProduct(ProductItem product);

    /**
     * Sets subtitle text.
     *
     * @param subtitle the subtitle
     */
    public abstract void setSubtitleText(String subtitle);

}
