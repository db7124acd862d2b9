/*
 * Binds a ProductItem and a separate price label string onto a product card layout. Setters store
 * the value, set a dirty bit under the object lock and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, derives texts and visibilities from the product, and writes
 * them to the card's views. Product-derived views are rewritten only when the product or
 * full-rebind bit is dirty, and the price label only when it or the full bit is dirty. The fixed
 * strike-through and label styling runs only on a full rebind, which the constructor triggers
 * through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

public class ProductCardBinding extends ProductItemBinding5  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps four views that carry no binding expression to slots 12 to 15. Together with the twelve
     * bound views in slots 0 to 11, this is why mapBindings is asked for 16 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // bit 0: product, bit 1: priceLabel, bit 2: full rebind
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.root_layout_3, 12);
        viewIds.put(R.id.divider_8, 13);
        viewIds.put(R.id.price_layout_3, 14);
        viewIds.put(R.id.name_text, 15);
    }

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates to the three-argument constructor once mapBindings has filled the 16-slot
        // array from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            this.setProduct((ProductItem) variable);
        }
        else if (105 == variableId) {
            this.setPriceLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setProduct(ProductItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setPriceLabel(String PriceLabel) {
        this.mPriceLabel = PriceLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductItem Product = this.mProduct;
        String priceLabel = this.mPriceLabel;
        long productFlags = dirtyFlags & 0x5L;
        int titleLines;
        String titleString;
        String deliveryDetail;
        int offerEndTimeVisibility;
        int deliveryDetailVisibility;
        int variantVisibility;
        String priceString;
        String originalPriceString;
        int offerTagVisibility;
        String productImageTxt;
        String specialOfferEndTime;
        String offerLabelString;
        int originalPriceVisibility;
        int offerLabelVisibility;
        boolean hasSpecialOfferEndTime;
        String variantTitleString;

        // All product-derived values are computed together. When only the price label changed,
        // they are left null or 0 and never written, because the same 0x5 mask guards the writes.
        if (productFlags != 0) {
            String variantTitle;
            Boolean specialOfferEnabled;
            String price;
            String originalPriceText;
            String offerLabel;
            String title;
            if (Product != null) {
                variantTitle = Product.getVariantTitleV2();
                deliveryDetail = Product.getDeliveryDetails();
                specialOfferEnabled = Product.getSpecialOfferEnabled();
                specialOfferEndTime = Product.getDisplaySpecialOfferEndTime();
                productImageTxt = Product.getProductUrl();
                offerLabel = Product.getDisplayOfferLabel();
                title = Product.getTitle();
                originalPriceText = Product.getOriginalPrice();
                price = Product.getPrice();
            } else {
                price = null;
                offerLabel = null;
                title = null;
                originalPriceText = null;
                variantTitle = null;
                deliveryDetail = null;
                specialOfferEnabled = null;
                specialOfferEndTime = null;
                productImageTxt = null;
            }

            // The variant title check uses isNotBlank and drives an INVISIBLE/VISIBLE choice, so a
            // blank variant keeps the badge's layout space rather than collapsing it.
            boolean hasVariantTitle = StringUtils.isNotBlank(variantTitle);
            variantTitleString = "" + variantTitle;
            boolean hasDeliveryDetail = StringUtils.isNotBlank(deliveryDetail);
            // safeUnbox treats a null special-offer flag as false, which hides quantityText.
            boolean boolSpecialOfferEnabled1 = ViewDataBinding.safeUnbox(specialOfferEnabled);
            hasSpecialOfferEndTime = specialOfferEndTime != null;
            boolean hasOfferLabel = offerLabel != null;
            offerLabelString = "" + offerLabel;
            // A null title becomes an empty string rather than being passed on as null.
            titleString = title != null ? title : "";
            // Both prices get the fixed prefix character. For example, a price of "399" is shown
            // in stockText as that prefix followed by 399.
            originalPriceString = "\u20b9" + originalPriceText;
            priceString = "\u20b9" + price;

            // The branch bits set in this run of checks sit above bit 2, so later 0x5 and 0x6
            // tests are unaffected by them.
            if(productFlags != 0) {
                if(hasVariantTitle) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasDeliveryDetail) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(boolSpecialOfferEnabled1) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasSpecialOfferEndTime) {
                    dirtyFlags |= 0x4400L;
                }
                else {
                    dirtyFlags |= 0x2200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasOfferLabel) {
                    dirtyFlags |= 0x40010L;
                }
                else {
                    dirtyFlags |= 0x20008L;
                }
            }

            // the original price is hidden when it matches the current price
            boolean equalBoolean = originalPriceText != null ?
                    originalPriceText.equals(price) : true;

            if((dirtyFlags & 0x5L) != 0) {
                if(equalBoolean) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Visibilities are picked per field: badge INVISIBLE when blank, delivery detail,
            // offer tag and end time GONE when absent, and the original price GONE when equal.
            variantVisibility = hasVariantTitle ? View.VISIBLE : View.INVISIBLE;
            deliveryDetailVisibility = hasDeliveryDetail ? View.VISIBLE : View.GONE;
            offerTagVisibility = boolSpecialOfferEnabled1 ? View.VISIBLE : View.GONE;
            offerEndTimeVisibility = hasSpecialOfferEndTime ? View.VISIBLE : View.GONE;
            // A present offer label limits the title to one line; otherwise two lines are kept.
            // The same value is set as both min and max, so the title area has a fixed height
            // either way.
            titleLines = hasOfferLabel ? 1 : 2;
            offerLabelVisibility = hasOfferLabel ? View.VISIBLE : View.GONE;
            // For example, an original price of "499" against a price of "399" is unequal, so both
            // brandText and discountText show. A null original price counts as equal and hides
            // them.
            originalPriceVisibility = equalBoolean ? View.GONE : View.VISIBLE;
        } else {
            offerLabelString = null;
            offerLabelVisibility = 0;
            deliveryDetail = null;
            titleString = null;
            originalPriceString = null;
            priceString = null;
            originalPriceVisibility = 0;
            variantVisibility = 0;
            variantTitleString = null;
            productImageTxt = null;
            deliveryDetailVisibility = 0;
            offerEndTimeVisibility = 0;
            titleLines = 0;
            offerTagVisibility = 0;
            specialOfferEndTime = null;
            hasSpecialOfferEndTime = false;
        }

        // The two masks select which inputs reach the views: 0x6 for the label (label or full bit)
        // and 0x5 for the product (product or full bit).
        long priceLabelFlags = dirtyFlags & 0x6L;
        long productBindFlags = dirtyFlags & 0x5L;
        String offerEndTimeString;
        if (productBindFlags != 0) {
            // When the product has no end time, ratingText gets an empty string and is also set
            // GONE.
            offerEndTimeString = hasSpecialOfferEndTime ? specialOfferEndTime : "";
        } else {
            offerEndTimeString = null;
        }

        if (productBindFlags != 0) {
            // Each view is written from a product field; for example, priceText shows the delivery
            // details and reviewText shows the title.
            this.badgeCard.setVisibility(variantVisibility);
            app.binding.adapters.AppBindings.loadImageWithErrorPlaceholder(this.productImage, productImageTxt);
            TextViewBindingAdapter.setText(this.priceText, deliveryDetail);
            this.priceText.setVisibility(deliveryDetailVisibility);
            TextViewBindingAdapter.setText(this.oldPriceText, offerLabelString);
            this.oldPriceText.setVisibility(offerLabelVisibility);
            this.discountText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.ratingText, offerEndTimeString);
            this.ratingText.setVisibility(offerEndTimeVisibility);
            // setMaxLines is applied before setMinLines, so the pair always ends with both values
            // equal to titleLines.
            this.reviewText.setMaxLines(titleLines);
            this.reviewText.setMinLines(titleLines);
            TextViewBindingAdapter.setText(this.reviewText, titleString);
            TextViewBindingAdapter.setText(this.brandText, originalPriceString);
            this.brandText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.stockText, priceString);
            this.quantityText.setVisibility(offerTagVisibility);
            TextViewBindingAdapter.setText(this.addButtonText, variantTitleString);
        }

        // Only the full-rebind bit reaches here, so brandText's strike-through and quantityText's
        // style are applied once after construction or invalidateAll, not on every product change.
        if ((dirtyFlags & 0x4L) != 0) {
            app.binding.adapters.ViewBindings.setStrikeThrough(this.brandText, Boolean.TRUE);
            app.binding.adapters.ViewBindings.applyStyle(this.quantityText, null, "#E47B00", 0f, 0f, 0f, 20f);
        }

        if (priceLabelFlags != 0) {
            // quantityText takes its text from the label and its visibility from the product's
            // special-offer flag. Each of the two inputs updates only its own property.
            TextViewBindingAdapter.setText(this.quantityText, priceLabel);
        }
    }

    public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots to the superclass in its parameter order. Slot 0 is the outer card, and
        // slots 12 to 15 are the views listed in viewIds.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[15], (ConstraintLayout) bindings[12],
                (MaterialCardView) bindings[0], (MaterialCardView) bindings[2], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (TextView) bindings[4],
                (AppCompatTextView) bindings[3], (View) bindings[13]);
        // Clears the layout tags mapBindings used to locate each bound view; setRootTag then marks
        // the root with this binding.
        this.imageCard.setTag(null);
        this.badgeCard.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.brandText.setTag(null);
        this.stockText.setTag(null);
        this.quantityText.setTag(null);
        this.addButtonText.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled pass can write every view and
        // apply the one-time styling.
        invalidateAll();
    }
}
