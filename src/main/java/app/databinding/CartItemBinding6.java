/*
 * Abstract binding for the item_layout_cart_v2 row. It exposes the row's layouts, images, spacers,
 * dividers and text views as final fields and declares six variables: product name, selected flag,
 * CartItem, image URL, price and variant. A subclass implements each abstract setter, while each
 * getter here reads back the matching m-prefixed field. The views are supplied once through the
 * constructor, and the variables can be replaced by further setter calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;

public abstract class CartItemBinding6 extends ViewDataBinding {

    /**
     * These variable fields are public and start null. Each getter returns its field unchanged, so
     * a value appears only after a setter or other code stores it.
     */
    public String mProductName;
    /**
     * A boxed Boolean, so null is a third state distinct from false; code that unboxes the value
     * from getSelected must check for null first.
     */
    public Boolean mSelected;
    public CartItem mCartItem;
    public String mImageUrl;
    public String mPrice;
    public String mVariant;
    /**
     * Every view field is final and assigned exactly once, in the constructor.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView deleteImage;
    @NonNull public final ConstraintLayout infoLayout;
    @NonNull public final ConstraintLayout priceLayout;
    @NonNull public final AppCompatImageView productImage;
    @NonNull public final AppCompatImageView plusImage;
    @NonNull public final AppCompatImageView minusImage;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final ConstraintLayout actionLayout;
    @NonNull public final Space spaceTop;
    @NonNull public final Space spaceBottom;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView detailText;
    @NonNull public final AppCompatTextView mrpText;
    @NonNull public final AppCompatTextView discountText;
    @NonNull public final AppCompatTextView quantityText;
    @NonNull public final AppCompatTextView totalText;
    @NonNull public final AppCompatTextView unitText;
    @NonNull public final AppCompatTextView sellerText;
    @NonNull public final AppCompatTextView stockText;
    @NonNull public final AppCompatTextView badgeText;
    @NonNull public final AppCompatTextView statusText;
    @NonNull public final View divider1;
    @NonNull public final View divider2;

    /**
     * The view arguments arrive in a different order from the field declarations: the dividers
     * come right after contentLayout and the images before infoLayout. A caller must therefore
     * follow this parameter list, not the field list. Each argument is stored into the field of
     * the same name.
     */
    public CartItemBinding6(Object parentLoader, View root, int changeId, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View divider1, View divider2, AppCompatImageView productImage, AppCompatImageView plusImage, AppCompatImageView minusImage, AppCompatImageView deleteImage, ConstraintLayout infoLayout, ConstraintLayout priceLayout, ConstraintLayout actionLayout, LinearLayout footerLayout, Space spaceTop, Space spaceBottom, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView mrpText, AppCompatTextView discountText, AppCompatTextView quantityText, AppCompatTextView totalText, AppCompatTextView unitText, AppCompatTextView sellerText, AppCompatTextView stockText, AppCompatTextView badgeText, AppCompatTextView statusText) {
        super(parentLoader, root, changeId);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.productImage = productImage;
        this.plusImage = plusImage;
        this.minusImage = minusImage;
        this.deleteImage = deleteImage;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.unitText = unitText;
        this.sellerText = sellerText;
        this.stockText = stockText;
        this.badgeText = badgeText;
        this.statusText = statusText;
    }

    @NonNull
    public static CartItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CartItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for item_layout_cart_v2 is a subclass of
        // CartItemBinding6.
        return (CartItemBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_cart_v2, root, attachToRoot, component);
    }

    public abstract void setProductName(@Nullable String productName);

    public String getProductName() {
        return mProductName;
    }

    /**
     * Accepts null as well as true and false; see mSelected.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setCartItem(@Nullable CartItem cartItem);

    public CartItem getCartItem() {
        return mCartItem;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setPrice(@Nullable String price);

    public String getPrice() {
        return mPrice;
    }

    public abstract void setVariant(@Nullable String variant);

    public String getVariant() {
        return mVariant;
    }
}
