/*
 * Fills a product card from a product item: image, title, prices, offer label and variant badge.
 * setProduct sets bit 0x1 and invalidateAll sets 0x4. executeBindings takes and clears the bits,
 * derives every label and visibility value together when either bit is set, and then writes them.
 * The strike-through on the original price is applied only on a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

public class ProductCardBinding8 extends ProductCardBinding7  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id fill indices 9 to 11. Of these, only index 11, deliveryText, is
        // written later; its tag is cleared below.
        viewsWithIds.put(R.id.startVertical, 9);
        viewsWithIds.put(R.id.guideline_hori_center, 10);
        viewsWithIds.put(R.id.delivery_text, 11);
    }

    public ProductCardBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the binding array for indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public ProductCardBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.badgeCard.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.mrpText.setTag(null);
        this.discountText.setTag(null);
        this.ratingText.setTag(null);
        this.stockText.setTag(null);
        this.deliveryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x4 is in both masks of executeBindings, so it rewrites every
                // view and reapplies the strike-through.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setProduct((com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem) variable);
        }
        else if (55 == variableId) {
            setSizeLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem Product) {
        this.product = Product;
        synchronized(this) {
            // The product bit is set before requestRebind so the scheduled pass reads the new
            // product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSizeLabel(@Nullable String SizeLabel) {
        this.sizeLabel = SizeLabel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setProduct call during the pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem product = this.product;
        int variantTitleVisibility = 0;
        int titleLines = 0;
        java.lang.String productVariantTitleV2 = null;
        java.lang.String variantTitleLabel = null;
        java.lang.String productPrice = null;
        java.lang.String priceLabel = null;
        java.lang.String productTitle = null;
        java.lang.String titleLabel = null;
        java.lang.String productOriginalPrice = null;
        java.lang.String originalPriceLabel = null;
        int offerLabelVisibility = 0;
        java.lang.String productDisplayOfferLabel = null;
        java.lang.String offerLabel = null;
        int originalPriceVisibility = 0;
        java.lang.String productProductUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // If product is null, every value read here stays null. Most labels below then show
                // the text "null", and the price shows the rupee sign followed by "null".
                if (product != null) {
                    // read product.getVariantTitleV2()
                    productVariantTitleV2 = product.getVariantTitleV2();
                    // read product.getTitle()
                    productTitle = product.getTitle();
                    // read product.getProductUrl()
                    productProductUrl = product.getProductUrl();
                    // read product.getOriginalPrice()
                    productOriginalPrice = product.getOriginalPrice();
                    // read product.getDisplayOfferLabel()
                    productDisplayOfferLabel = product.getDisplayOfferLabel();
                    // read product.getPrice()
                    productPrice = product.getPrice();
                }

                boolean variantTitleNotBlank = StringUtils.isNotBlank(productVariantTitleV2);
                variantTitleLabel = ("" + productVariantTitleV2);
                // Only the title has an explicit empty-string fallback for null.
                titleLabel = (productTitle != null ? productTitle : "");
                originalPriceLabel = ("\u20b9" + productOriginalPrice);
                boolean productDisplayOfferLabelNotNull = (productDisplayOfferLabel) != (null);
                offerLabel = ("" + productDisplayOfferLabel);
                priceLabel = ("\u20b9" + productPrice);
                // A null original price counts as equal to the price, so the MRP views are hidden.
                // Example: "499" against "499" hides both MRP views, while "599" against
                // "499" shows them.
                boolean productOriginalPriceEqualsProductPrice = productOriginalPrice != null ? productOriginalPrice.equals(productPrice) : true;
            if((dirtyFlags & 0x5L) != 0) {
                if(variantTitleNotBlank) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productDisplayOfferLabelNotNull) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productOriginalPriceEqualsProductPrice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // INVISIBLE keeps the badge's space in the layout when the variant title fails the
                // blank check. The offer label and MRP views use GONE and give up their space.
                variantTitleVisibility = variantTitleNotBlank ? View.VISIBLE : View.INVISIBLE;
                // Min and max lines are both set to this value, so the title takes exactly one
                // line when an offer label exists and exactly two when it is null. For example,
                // "20% OFF" gives one line.
                titleLines = productDisplayOfferLabelNotNull ? 1 : 2;
                offerLabelVisibility = productDisplayOfferLabelNotNull ? View.VISIBLE : View.GONE;
                originalPriceVisibility = productOriginalPriceEqualsProductPrice ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.badgeCard.setVisibility(variantTitleVisibility);
            AppBindings.loadImageWithErrorPlaceholder(this.productImage, productProductUrl);
            // priceText shows the offer label rather than a price. The selling price goes to
            // stockText and the original price to ratingText.
            TextViewBindingAdapter.setText(this.priceText, offerLabel);
            this.priceText.setVisibility(offerLabelVisibility);
            // mrpText and ratingText share one visibility value, so both appear and disappear
            // together.
            this.mrpText.setVisibility(originalPriceVisibility);
            this.discountText.setMaxLines(titleLines);
            this.discountText.setMinLines(titleLines);
            TextViewBindingAdapter.setText(this.discountText, titleLabel);
            TextViewBindingAdapter.setText(this.ratingText, originalPriceLabel);
            this.ratingText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.stockText, priceLabel);
            TextViewBindingAdapter.setText(this.deliveryText, variantTitleLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh; it is not undone when the product changes.
            ViewBindings.setStrikeThrough(this.ratingText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): sizeLabel
        flag 2 (0x4L): null
        flag 3 (0x8L): product.getDisplayOfferLabel() != null ? 0 : 8
        flag 4 (0x10L): product.getDisplayOfferLabel() != null ? 0 : 8
        flag 5 (0x20L): product.getOriginalPrice().equals(product.getPrice())
        flag 6 (0x40L): product.getOriginalPrice().equals(product.getPrice())
        flag 7 (0x80L): StringUtils.isNotBlank(product.getVariantTitleV2())
        flag 8 (0x100L): StringUtils.isNotBlank(product.getVariantTitleV2())
        flag 9 (0x200L): product.getDisplayOfferLabel() != null ? 1 : 2
        flag 10 (0x400L): product.getDisplayOfferLabel() != null ? 1 : 2
    flag mapping end*/
}
