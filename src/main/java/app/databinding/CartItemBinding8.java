/*
 * Binds one cart row's views from a CartItem and five loose values: a product-name string, an
 * image-url string, a price, a selected flag and a variant string. Each setter except setPrice
 * stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings takes
 * and clears those bits under the object's lock, derives texts, visibilities and an alpha from the
 * stored values, and writes only to views whose source bits were dirty. invalidateAll sets 0x40,
 * which every view-writing mask includes, so it rewrites every view. Extra bits OR-ed into the
 * local flag copy during a pass only decide which product getters that same pass calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;
import com.misano.leannutri.v3_1.infra.api.models.Item;
import com.misano.leannutri.v3_1.infra.api.models.Product;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

public class CartItemBinding8 extends CartItemBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 17 to 25 of the 26-slot bindings array; slots 0 to 16 hold the
     * views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_layout_2, 17);
        sViewsWithIds.put(R.id.price_layout_4, 18);
        sViewsWithIds.put(R.id.footer_layout_8, 19);
        sViewsWithIds.put(R.id.product_image, 20);
        sViewsWithIds.put(R.id.space_top, 21);
        sViewsWithIds.put(R.id.discount_text, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.space_bottom, 24);
        sViewsWithIds.put(R.id.divider, 25);
    }

    /**
     * One bit per source: 0x1 cart item, 0x2 product name, 0x4 image url, 0x10 selected, 0x20
     * variant, 0x40 full refresh. It starts at -1, with all bits set, so a pass is reported as
     * pending before the first invalidateAll; every access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CartItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots from the root view, and the slot indexes must agree with
        // sViewsWithIds and with the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public CartItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot passed in each position decides which view each field names, so a mismatched
        // index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[25], (android.view.View) bindings[23], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (android.widget.LinearLayout) bindings[19], (androidx.legacy.widget.Space) bindings[21], (androidx.legacy.widget.Space) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.plusImage.setTag(null);
        this.minusImage.setTag(null);
        this.deleteImage.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.mrpText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.unitText.setTag(null);
        this.sellerText.setTag(null);
        this.stockText.setTag(null);
        this.badgeText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then replaces the
        // initial -1 with 0x40 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use; any nonzero bit means a
        // pass is owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x40 alone already matches every view-writing
            // mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id; an unknown id returns false so the caller knows this
        // layout lacks that variable, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setCartItem((com.misano.leannutri.v3_1.infra.api.models.CartItem) variable);
        } else if (33 == variableId) {
            setProductName((String) variable);
        } else if (54 == variableId) {
            setImageUrl((String) variable);
        } else if (55 == variableId) {
            setPrice((String) variable);
        } else if (43 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (105 == variableId) {
            setVariant((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductName(@Nullable String ProductName) {
        // Same pattern as the other setters: store, set the bit under lock, notify listeners of
        // the id, then schedule executeBindings. Bit 0x2 drives rootLayout's visibility and
        // detailText's text.
        this.mProductName = ProductName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x10 feeds only the 0x50 mask, which sets deleteImage's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCartItem(@Nullable CartItem CartItem) {
        this.mCartItem = CartItem;
        synchronized (this) {
            // Bit 0x1 feeds every 0x41 section, which produces most of the row's texts, images and
            // alpha.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            // Bit 0x4 feeds only the 0x44 mask, where this string becomes titleText's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Sets no dirty bit and requests no rebind, so calling it alone leaves every view as it was.
     */
    @Override
    public void setPrice(@Nullable String Price) {
        // Field not used in layout
        this.mPrice = Price;
    }

    @Override
    public void setVariant(@Nullable String Variant) {
        this.mVariant = Variant;
        synchronized (this) {
            // Bit 0x20 feeds the 0x60 mask: this string becomes badgeText's text, while
            // badgeText's visibility comes from the product's special-offer flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartItem cartItem = this.mCartItem;
        // These locals hold other fields' values: variantText is mProductName, priceValue is
        // mImageUrl and imageUrl is mVariant. The view writes at the end use these locals.
        String variantText = this.mProductName;
        String priceValue = this.mImageUrl;
        Boolean selected = this.mSelected;
        String imageUrl = this.mVariant;
        boolean showOfferEndTime = false;
        Product product;
        boolean hasProduct;
        String blacklisted;
        String quantityString;
        String itemIcon;
        String nameString;
        String variantTitleString;
        float alpha;
        int blacklistedVisibility;
        int variantTitleVisibility;
        // the bits set here decide which values are read and which views get rebound below
        if ((dirtyFlags & 0x41L) != 0L) {
            Integer quantity;
            Item item;
            Boolean serviceable;
            // A null cart item leaves every value read here null, which later yields "null"
            // quantity and name texts and the zero-price defaults.
            if (cartItem != null) {
                product = cartItem.getProduct();
                quantity = cartItem.getQuantity();
                item = cartItem.getItem();
                serviceable = cartItem.isServiceable();
                blacklisted = cartItem.isBlacklisted();
            } else {
                blacklisted = null;
                quantity = null;
                item = null;
                product = null;
                serviceable = null;
            }
            String itemVariantTitle = product != null ? product.getItemVariantTitle() : null;
            hasProduct = product != null;
            // String concatenation gives "3" for a quantity of 3 and "null" for a null quantity.
            quantityString = "" + quantity;
            boolean isServiceable = safeUnbox(serviceable);
            boolean hasBlacklisted = blacklisted != null;
            // Example: with a product this adds 0x10000000, 0x100000, 0x40000, 0x4000 and 0x1000,
            // the bits tested below to read the offer end time, price, special-offer flag, offer
            // label and selling price. The no-product value sets none of those tested bits, so
            // these values stay null or false.
            dirtyFlags |= hasProduct ? 0x10145000L : 0x80A2800L;
            dirtyFlags |= isServiceable ? 0x400000L : 0x200000L;
            dirtyFlags |= hasBlacklisted ? 0x10000L : 0x8000L;
            String itemName;
            if (item != null) {
                itemName = item.getName();
                itemIcon = item.getIcon();
            } else {
                itemIcon = null;
                itemName = null;
            }
            boolean hasVariantTitle = itemVariantTitle != null;
            variantTitleString = "" + itemVariantTitle;
            // Serviceable items are drawn at full 1.0 alpha, and others at 0.4.
            alpha = isServiceable ? 1.0F : 0.4F;
            // blacklisted is a string: mrpText shows it and is visible only when it is non-null.
            blacklistedVisibility = hasBlacklisted ? View.VISIBLE : View.GONE;
            nameString = "" + itemName;
            variantTitleVisibility = hasVariantTitle ? View.VISIBLE : View.GONE;
            dirtyFlags |= hasVariantTitle ? 0x100000000L : 0x80000000L;
        } else {
            // These defaults are never written, because every view write that uses them is guarded
            // by the same 0x41 mask.
            alpha = 0.0F;
            hasProduct = false;
            blacklistedVisibility = 0;
            variantTitleVisibility = 0;
            variantTitleString = null;
            blacklisted = null;
            quantityString = null;
            itemIcon = null;
            nameString = null;
            product = null;
        }
        int variantLayoutVisibility;
        if ((dirtyFlags & 0x42L) != 0L) {
            // A blank or null product name hides rootLayout.
            boolean hasVariantText = StringUtils.isNotBlank(variantText);
            dirtyFlags |= hasVariantText ? 0x4000000L : 0x2000000L;
            variantLayoutVisibility = hasVariantText ? View.VISIBLE : View.GONE;
        } else {
            variantLayoutVisibility = 0;
        }
        int deleteVisibility;
        if ((dirtyFlags & 0x50L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a null selected hides deleteImage.
            boolean isSelected = safeUnbox(selected);
            dirtyFlags |= isSelected ? 0x1000000L : 0x800000L;
            deleteVisibility = isSelected ? View.VISIBLE : View.GONE;
        } else {
            deleteVisibility = 0;
        }
        boolean hasOfferEndTime;
        String offerEndTime;
        // True only when a product was present and added 0x10000000 in this pass.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            offerEndTime = product != null ? product.getDisplaySpecialOfferEndTime() : null;
            hasOfferEndTime = offerEndTime != null;
        } else {
            hasOfferEndTime = false;
            offerEndTime = null;
        }
        String offerLabel = (dirtyFlags & 0x4000L) != 0L && product != null ? product.getDisplayOfferLabel() : null;
        String sellingPriceString;
        if ((dirtyFlags & 0x1000L) != 0L) {
            String sellingPrice = product != null ? product.getSellingPrice() : null;
            // Prefixes the fixed symbol to the product's selling-price string.
            sellingPriceString = "\u20b9" + sellingPrice;
        } else {
            sellingPriceString = null;
        }
        boolean specialOfferEnabled;
        if ((dirtyFlags & 0x40000L) != 0L) {
            specialOfferEnabled = safeUnbox(product != null ? product.getSpecialOfferEnabled() : null);
        } else {
            specialOfferEnabled = false;
        }
        String priceString;
        if ((dirtyFlags & 0x100000L) != 0L) {
            priceString = "\u20b9" + (product != null ? product.getPrice() : null);
        } else {
            priceString = null;
        }
        int badgeVisibility;
        int offerEndVisibility;
        if ((dirtyFlags & 0x41L) != 0L) {
            // With no product, both price texts fall back to the symbol followed by "0" and the
            // offer label becomes empty. The badge and offer-end views then end up GONE.
            if (!hasProduct) {
                sellingPriceString = "\u20b90";
                offerLabel = "";
                specialOfferEnabled = false;
                priceString = "\u20b90";
                hasOfferEndTime = false;
            }
            dirtyFlags |= specialOfferEnabled ? 0x100L : 0x80L;
            // Bit 0x400 makes the offer end time be read again from the product just below.
            dirtyFlags |= hasOfferEndTime ? 0x40000400L : 0x20000200L;
            badgeVisibility = specialOfferEnabled ? View.VISIBLE : View.GONE;
            offerEndVisibility = hasOfferEndTime ? View.VISIBLE : View.GONE;
            showOfferEndTime = hasOfferEndTime;
        } else {
            badgeVisibility = 0;
            offerEndVisibility = 0;
            sellingPriceString = null;
            offerLabel = null;
            priceString = null;
        }
        if ((dirtyFlags & 0x400L) != 0L && product != null) {
            offerEndTime = product.getDisplaySpecialOfferEndTime();
        }
        boolean bindCartItem = (dirtyFlags & 0x41L) != 0L;
        // This is null when the cart item isn't being rebound, so it is not written then. It is
        // empty when there is no end time, and otherwise holds the end time.
        String offerEndText = bindCartItem ? (showOfferEndTime ? offerEndTime : "") : null;
        if ((dirtyFlags & 0x42L) != 0L) {
            this.rootLayout.setVisibility(variantLayoutVisibility);
            TextViewBindingAdapter.setText(this.detailText, variantText);
        }
        if (bindCartItem) {
            // View.setAlpha exists only from API 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.plusImage.setAlpha(alpha);
                this.infoLayout.setAlpha(alpha);
                this.subtitleText.setAlpha(alpha);
                this.totalText.setAlpha(alpha);
                this.unitText.setAlpha(alpha);
                this.sellerText.setAlpha(alpha);
                this.statusText.setAlpha(alpha);
            }
            // minusImage shows the item's icon through the rounded-image loader, with 12.0F as its
            // argument.
            AppBindings.loadRoundedImage(this.minusImage, itemIcon, 12.0F);
            TextViewBindingAdapter.setText(this.subtitleText, offerLabel);
            TextViewBindingAdapter.setText(this.mrpText, blacklisted);
            this.mrpText.setVisibility(blacklistedVisibility);
            // quantityText carries the offer end text; the quantity string goes to stockText.
            TextViewBindingAdapter.setText(this.quantityText, offerEndText);
            this.quantityText.setVisibility(offerEndVisibility);
            TextViewBindingAdapter.setText(this.totalText, nameString);
            TextViewBindingAdapter.setText(this.unitText, priceString);
            TextViewBindingAdapter.setText(this.sellerText, sellingPriceString);
            TextViewBindingAdapter.setText(this.stockText, quantityString);
            this.badgeText.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.statusText, variantTitleString);
            this.statusText.setVisibility(variantTitleVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.deleteImage.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, priceValue);
        }
        // Only a full refresh sets 0x40 without a setter, so the strike-through on unitText, which
        // shows product.getPrice(), is applied at construction and on each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewBindings.setStrikeThrough(this.unitText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // badgeText's text comes from mVariant through the local named imageUrl.
            TextViewBindingAdapter.setText(this.badgeText, imageUrl);
        }
    }
}
