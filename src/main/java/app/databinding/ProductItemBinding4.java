/*
 * Binds a product card from a ProductItem and a separate subtitle string. setProduct and
 * setSubtitleText store the value, set dirty bit 0x1 or 0x2, notify listeners and request a
 * rebind; invalidateAll sets 0x4 for a full bind. executeBindings derives every product-driven
 * text, color and visibility when mask 0x5 matches. It applies the fixed strike-through and style
 * only on a full bind, and writes the subtitle when mask 0x6 matches, so changing one input leaves
 * the views driven only by the other untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class ProductItemBinding4 extends ProductCardBinding12  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 1: product, bit 2: subtitle, bit 4: initial bind
    public long mDirtyFlags = -1L;

    static {
        // Nine views are found by id into slots 13 to 21 of the 22 requested below; the
        // constructor then clears the tags of the thirteen views it binds.
        sViewsWithIds.put(R.id.hiddenView, 13);
        sViewsWithIds.put(R.id.rightSection, 14);
        sViewsWithIds.put(R.id.brandInfo, 15);
        sViewsWithIds.put(R.id.buyBtn, 16);
        sViewsWithIds.put(R.id.details, 17);
        sViewsWithIds.put(R.id.cartTap, 18);
        sViewsWithIds.put(R.id.showCartId, 19);
        sViewsWithIds.put(R.id.favTap, 20);
        sViewsWithIds.put(R.id.filledHeart, 21);
    }

    public ProductItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[14]
        );
        this.imageCard.setTag(null);
        this.badgeCard.setTag(null);
        this.productImage.setTag(null);
        this.cartIcon.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.ratingText.setTag(null);
        this.ratingCountText.setTag(null);
        this.stockText.setTag(null);
        this.deliveryText.setTag(null);
        this.brandText.setTag(null);
        this.oldPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing sets 0x4 except invalidateAll, so the once-only styling block in
                // executeBindings runs just on the first pass and after later full invalidations.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setProduct((com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem) variable);
        }
        else if (105 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to registered observers before the rebind is
        // queued.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets its bit again for the next one.
            mDirtyFlags = 0L;
        }
        // The fields are read once into locals so the whole pass works from one snapshot of
        // product and subtitle.
        ProductItem product = ProductItemBinding4.this.product;
        String subtitle = ProductItemBinding4.this.subtitle;
        // Mask 5 (product or full bind) guards all product-driven values; with only the subtitle
        // changed they stay unset and their views are not touched.
        long productDirty = dirtyFlags & 5L;
        boolean hasOfferEndTime;
        int titleLines;
        int strokeColor;
        String offerEndTime;
        String offerLabelValue;
        boolean cartEmpty;
        int cardBackgroundColor;
        int variantVisibility;
        int offerEndTimeVisibility;
        String variantTitleValue;
        String productUrl;
        int originalPriceVisibility;
        int offerLabelVisibility;
        String originalPriceValue;
        String titleValue;
        String priceValue;
        int specialOfferVisibility;
        String cartQuantityValue;
        if (productDirty != 0L) {
            String variantTitleV2;
            Boolean specialOfferEnabled;
            Boolean outOfStock;
            String price;
            String displayOfferLabel;
            int totalCartQuantity;
            String title;
            String originalPrice;
            if (product != null) {
                variantTitleV2 = product.getVariantTitleV2();
                specialOfferEnabled = product.getSpecialOfferEnabled();
                offerEndTime = product.getDisplaySpecialOfferEndTime();
                productUrl = product.getProductUrl();
                displayOfferLabel = product.getDisplayOfferLabel();
                totalCartQuantity = product.getTotalCartQuantity();
                title = product.getTitle();
                originalPrice = product.getOriginalPrice();
                outOfStock = product.isOutOfStock();
                price = product.getPrice();
            } else {
                // A null product yields null texts, a zero cart quantity and null flags, which the
                // steps below turn into hidden or default values.
                price = null;
                displayOfferLabel = null;
                totalCartQuantity = 0;
                title = null;
                originalPrice = null;
                variantTitleV2 = null;
                specialOfferEnabled = null;
                offerEndTime = null;
                productUrl = null;
                outOfStock = null;
            }
            boolean hasVariantTitle = StringUtils.isNotBlank(variantTitleV2);
            // Concatenating with "" turns null into the text "null"; visibility is taken from
            // hasVariantTitle and hasOfferLabel instead.
            variantTitleValue = "" + variantTitleV2;
            boolean offerEnabled = safeUnbox(specialOfferEnabled);
            hasOfferEndTime = offerEndTime != null;
            boolean hasOfferLabel = displayOfferLabel != null;
            offerLabelValue = "" + displayOfferLabel;
            // A quantity of zero or below counts as an empty cart; for example, 3 gives cartEmpty
            // false and the text "3".
            cartEmpty = totalCartQuantity <= 0;
            cartQuantityValue = "" + totalCartQuantity;
            // A null title becomes an empty string, unlike the other texts, so ratingText never
            // shows "null".
            titleValue = title != null ? title : "";
            // Both prices get the same prefix character. For example, price "499" and original
            // price "599" give two prefixed texts, samePrice false, and a visible original price
            // with strike-through.
            originalPriceValue = "\u20b9" + originalPrice;
            boolean isOutOfStock = safeUnbox(outOfStock);
            priceValue = "\u20b9" + price;
            if (productDirty != 0L) {
                dirtyFlags |= hasVariantTitle ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= offerEnabled ? 262144L : 131072L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasOfferEndTime ? 20480L : 10240L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasOfferLabel ? 1048592L : 524296L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isOutOfStock ? 65600L : 32800L;
            }
            boolean samePrice;
            // The original price is hidden only when it equals the price. A null original price
            // counts as equal and is hidden.
            if (originalPrice != null) {
                samePrice = originalPrice.equals(price);
            } else {
                samePrice = true;
            }
            dirtyFlags = (dirtyFlags & 5L) != 0L ? dirtyFlags | (samePrice ? 256L : 128L) : dirtyFlags;
            // A blank variant title makes the badge INVISIBLE, not GONE, so the card keeps the
            // badge's layout space.
            variantVisibility = hasVariantTitle ? View.VISIBLE : View.INVISIBLE;
            // safeUnbox maps a null offer flag to false, so the view driven by
            // specialOfferVisibility is GONE unless the product enables the offer.
            specialOfferVisibility = offerEnabled ? View.VISIBLE : View.GONE;
            offerEndTimeVisibility = hasOfferEndTime ? View.VISIBLE : View.GONE;
            // the title gets a single line when an offer label is shown
            titleLines = hasOfferLabel ? 1 : 2;
            offerLabelVisibility = hasOfferLabel ? View.VISIBLE : View.GONE;
            // Being out of stock selects a different pair of stroke and background color
            // resources, both resolved through imageCard.
            strokeColor = getColorFromResource(imageCard, isOutOfStock ? R.color.color_background_color_dosage_info_binding_impl : R.color.color_stroke_color_product_item_binding4);
            cardBackgroundColor = getColorFromResource(imageCard, isOutOfStock ? R.color.color_card_background_color_product_item_binding4 : R.color.color_view_data_binding_product_card_binding5);
            originalPriceVisibility = !samePrice ? View.VISIBLE : View.GONE;
        } else {
            offerLabelValue = null;
            variantVisibility = 0;
            offerEndTimeVisibility = 0;
            priceValue = null;
            cartQuantityValue = null;
            specialOfferVisibility = 0;
            titleValue = null;
            originalPriceValue = null;
            offerLabelVisibility = 0;
            productUrl = null;
            cardBackgroundColor = 0;
            titleLines = 0;
            strokeColor = 0;
            cartEmpty = false;
            originalPriceVisibility = 0;
            hasOfferEndTime = false;
            offerEndTime = null;
            variantTitleValue = null;
        }
        long subtitleDirty = dirtyFlags & 6L;
        long bindDirty = dirtyFlags & 5L;
        String offerEndTimeValue;
        if (bindDirty != 0L) {
            // A missing end time is written as an empty string rather than left stale, while its
            // view is also set GONE.
            offerEndTimeValue = hasOfferEndTime ? offerEndTime : "";
        } else {
            offerEndTimeValue = null;
        }
        if (bindDirty != 0L) {
            // Writes follow the derived values. imageCard gets the colors and productImage is
            // activated when the cart is empty. cartIcon loads productUrl, priceText shows the
            // offer label, discountText the end time and ratingText the title. ratingCountText
            // shows the original price, stockText the price, deliveryText the cart quantity and
            // oldPriceText the variant title.
            this.imageCard.setCardBackgroundColor(cardBackgroundColor);
            this.imageCard.setStrokeColor(strokeColor);
            this.badgeCard.setVisibility(variantVisibility);
            app.binding.BindingAdapters.setActivated(this.productImage, cartEmpty);
            app.binding.adapters.AppBindings.loadImage(this.cartIcon, productUrl);
            TextViewBindingAdapter.setText(this.priceText, offerLabelValue);
            this.priceText.setVisibility(offerLabelVisibility);
            // originalPriceText and ratingCountText share one visibility, so both hide when the
            // prices match.
            this.originalPriceText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.discountText, offerEndTimeValue);
            this.discountText.setVisibility(offerEndTimeVisibility);
            // Setting both max and min lines to the same count gives the title a fixed height of
            // one or two lines.
            this.ratingText.setMaxLines(titleLines);
            this.ratingText.setMinLines(titleLines);
            TextViewBindingAdapter.setText(this.ratingText, titleValue);
            TextViewBindingAdapter.setText(this.ratingCountText, originalPriceValue);
            this.ratingCountText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.stockText, priceValue);
            TextViewBindingAdapter.setText(this.deliveryText, cartQuantityValue);
            this.brandText.setVisibility(specialOfferVisibility);
            TextViewBindingAdapter.setText(this.oldPriceText, variantTitleValue);
        }
        // The strike-through on ratingCountText and the fixed style of brandText do not depend on
        // data, so they are applied only on a full bind.
        if ((dirtyFlags & 0x4L) != 0) {
            app.binding.adapters.ViewBindings.setStrikeThrough(this.ratingCountText, Boolean.TRUE);
            app.binding.adapters.ViewBindings.applyStyle(this.brandText, null, "#E47B00", 0.0F, 0.0F, 0.0F, 20.0F);
        }
        // Mask 6 writes the subtitle into brandText on a subtitle change or full bind; a product
        // change alone leaves the text as is but may change brandText's visibility above.
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.brandText, subtitle);
        }
    }

}
