/*
 * Binds one product variant row. It reads a variant object and a quantity limit, derives prices,
 * labels, visibility and enabled states, and writes them to the views. setVariant() and
 * setQuantity() store a value, OR in a dirty bit and schedule a rebind, while invalidateAll()
 * replaces the flags with the full-rebind bit. executeBindings() snapshots and clears the flags,
 * computes values only for the groups whose bits are set, and applies each group's views under the
 * same mask. Most views follow the variant; the quantity limit reaches only badgeIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.VariantNetworkEntity;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class VariantItemBindingImpl extends VariantBinding {

    /**
     * Null, so no included layouts are mapped. The id table below covers slots 10 to 14; slots 0
     * to 9 are not in it.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_5, 10);
        sViewsWithIds.put(R.id.root_4, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.add_text, 14);
    }
    /**
     * Slot 0 is kept here rather than passed to the superclass. executeBindings() never writes to
     * it.
     */
    public final ConstraintLayout contentLayout;
    // bit 0: variant, bit 1: quantity, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public VariantItemBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // 15 is the slot count, indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VariantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. Each cast must match
        // the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (MaterialCardView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (ShimmerFrameLayout) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[14]
            );
        this.image.setTag(null);
        this.badgeIcon.setTag(null);
        this.optionsLayout.setTag(null);
        // Assigned after super() because the superclass constructor does not take slot 0.
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.shimmer.setTag(null);
        this.nameText.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.unitText.setTag(null);
        this.mrpText.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the initial all-ones value with 0x4, so the first pass runs
        // every group, including the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask executeBindings() tests (0x5 and 0x7), so this one bit refreshes
                // every view.
                mDirtyFlags = 0x4L;
        }
        // requestRebind() schedules executeBindings() rather than running it now. Bits set by
        // several calls before it runs are merged into one pass.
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
        // Ids 47 and 65 must match the ids passed to notifyPropertyChanged() in setVariant and setQuantity. Any other
        // id returns false so the caller knows the variable is not used by this layout.
        if (47 == variableId) {
            setVariant((com.misano.leannutri.v3_1.infra.api.models.ecommerce.VariantNetworkEntity) variable);
        }
        else if (65 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariant(com.misano.leannutri.v3_1.infra.api.models.ecommerce.VariantNetworkEntity Variant) {
        // The field is stored before its bit is set, so a executeBindings() that sees 0x1 reads the new variant.
        this.variant = Variant;
        // Uses the same lock as executeBindings(), which reads and zeroes the flags in one step,
        // so this bit lands in either the current snapshot or the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setQuantity(java.lang.Integer Quantity) {
        this.quantity = Quantity;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask but outside 0x5, so a quantity change alone recomputes
            // only quantityAtLimit and updates only badgeIcon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this point sets its bit for the next pass, so the bit is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so this pass may already apply a value whose bit
        // was set after the clear. The next pass then applies it again.
        VariantNetworkEntity variant = this.variant;
        Integer quantity = this.quantity;
        String itemQuantityLabel = null;
        int addButtonVisibility = 0;
        boolean addButtonEnabled;
        String sellingPriceLabel;
        int shimmerVisibility;
        int addButtonTextColor;
        String priceLabel;
        int priceVisibility;
        boolean quantityEmpty;
        int optionsVisibility;
        String gradientStartColor;
        String variantTitle;
        boolean outOfStock;
        String gradientEndColor;
        boolean showAddItemProgress;
        boolean quantityAtLimit;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the variant changed or a full rebind is due. Everything in this branch
            // derives from the variant alone.
            long variantDirty = dirtyFlags & 0x5L;
            if (variantDirty != 0) {
                String price;
                String sellingPrice;
                // A null variant gives null texts and false for both outOfStock and
                // showAddItemProgress, so the row shows as in stock with no progress.
                if (variant != null) {
                    variantTitle = variant.getVariantTitle();
                    outOfStock = variant.isOutOfStock();
                    sellingPrice = variant.getSellingPrice();
                    showAddItemProgress = variant.getShowAddItemProgress();
                    price = variant.getPrice();
                } else {
                    sellingPrice = null;
                    price = null;
                    variantTitle = null;
                    showAddItemProgress = false;
                    outOfStock = false;
                }
                if (variantDirty != 0) {
                    dirtyFlags |= outOfStock ? 0x100100L : 0x80080L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showAddItemProgress ? 0x1450000L : 0xA28000L;
                }
                // Applied to nameText.setEnabled(): it is enabled exactly when the variant is not
                // out of stock.
                addButtonEnabled = !outOfStock;
                // A sellingPrice of "499" gives "₹499". priceLabel below is built the same way.
                sellingPriceLabel = ("₹") + (sellingPrice);
                shimmerVisibility = showAddItemProgress ? View.VISIBLE : View.GONE;
                // Resolved through nameText's context and independent of the variant. It is
                // recomputed only because it sits in this branch.
                addButtonTextColor = ViewDataBinding.getColorFromResource(nameText, R.color.color_view_data_binding_product_card_binding5);
                // While progress shows, the start and end colors are equal, so the background is a
                // flat fill. Otherwise the fill runs between two colors.
                gradientStartColor = ((showAddItemProgress) ? ("#059C58") : ("#03B369"));
                gradientEndColor = ((showAddItemProgress) ? ("#059C58") : ("#0A8047"));
                priceLabel = ("₹") + (price);
                boolean samePrice;
                // A null price counts as different, so discountText stays visible. Example: price
                // "599" with sellingPrice "499" shows it, while "499" with "499" hides it.
                if (price != null) {
                    samePrice = price.equals(sellingPrice);
                } else {
                    samePrice = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= samePrice ? 0x40L : 0x20L;
                }
                // the price is hidden when it equals the selling price
                priceVisibility = samePrice ? View.GONE : View.VISIBLE;
            } else {
                sellingPriceLabel = null;
                gradientStartColor = null;
                priceLabel = null;
                variantTitle = null;
                gradientEndColor = null;
                priceVisibility = 0;
                showAddItemProgress = false;
                addButtonEnabled = false;
                shimmerVisibility = 0;
                addButtonTextColor = 0;
                outOfStock = false;
            }
            int itemQuantity;
            // Read outside the variant branch because quantityAtLimit also needs it when only the
            // quantity bit is set.
            if (variant != null) {
                itemQuantity = variant.getItemQuantity();
            } else {
                itemQuantity = 0;
            }
            // safeUnbox turns a null quantity into 0.
            int maxQuantity = ViewDataBinding.safeUnbox(quantity);
            // Uses the variant mask 0x5: the count label, quantityEmpty and optionsVisibility come
            // from the variant's item count, not from the quantity field.
            long quantityDirty = dirtyFlags & 0x5L;
            if (quantityDirty != 0) {
                // An item count of 3 gives "3", and a null variant gives "0".
                itemQuantityLabel = ("") + (itemQuantity);
                quantityEmpty = itemQuantity <= 0;
                boolean hasQuantity = itemQuantity > 0;
                if (quantityDirty != 0) {
                    // 0x10 marks quantityEmpty for this pass, and the add-button check below tests
                    // it. The snapshot never carries 0x10, because the setters and invalidateAll()
                    // set only 0x1, 0x2 and 0x4.
                    dirtyFlags |= quantityEmpty ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasQuantity ? 0x400L : 0x200L;
                }
                optionsVisibility = hasQuantity ? View.VISIBLE : View.GONE;
            } else {
                optionsVisibility = 0;
                quantityEmpty = false;
            }
            // An item count of 3 with quantity 3 gives true, as does a null quantity with an empty
            // variant (0 >= 0). An item count of 2 with quantity 3 gives false.
            quantityAtLimit = itemQuantity >= maxQuantity;
        } else {
            gradientEndColor = null;
            itemQuantityLabel = null;
            sellingPriceLabel = null;
            variantTitle = null;
            priceLabel = null;
            gradientStartColor = null;
            quantityAtLimit = false;
            outOfStock = false;
            priceVisibility = 0;
            showAddItemProgress = false;
            optionsVisibility = 0;
            addButtonEnabled = false;
            shimmerVisibility = 0;
            addButtonTextColor = 0;
            quantityEmpty = false;
        }
        // the add button shows only for an in-stock variant that is not in the cart yet
        boolean showAddButton;
        // 0x10 is set only when quantityEmpty came out true in this pass. So an in-stock variant
        // with zero items gets showAddButton true here.
        if ((dirtyFlags & 0x10L) != 0) {
            showAddButton = !outOfStock;
        } else {
            showAddButton = false;
        }
        long imageDirty = dirtyFlags & 0x5L;
        boolean imageClickable;
        if (imageDirty != 0) {
            boolean imageDisabled;
            // Either out of stock or zero items makes imageClickable false. Only an in-stock
            // variant with items leaves the image clickable.
            if (outOfStock) {
                imageDisabled = true;
            } else {
                imageDisabled = quantityEmpty;
            }
            if (imageDirty != 0) {
                dirtyFlags |= imageDisabled ? 0x4000L : 0x2000L;
            }
            imageClickable = !imageDisabled;
        } else {
            imageClickable = false;
        }
        long addButtonDirty = dirtyFlags & 0x5L;
        if (addButtonDirty != 0) {
            if (!quantityEmpty) {
                showAddButton = false;
            }
            if (addButtonDirty != 0) {
                dirtyFlags |= showAddButton ? 0x1000L : 0x800L;
            }
            // addButtonVisibility starts at 0, which is View.VISIBLE, so it changes only when the
            // button is hidden. Example: zero items and in stock leaves it VISIBLE, while two
            // items sets GONE.
            if (!showAddButton) {
                addButtonVisibility = View.GONE;
            }
        }

        // Every view fed from the variant is written here, on a variant change or a full rebind.
        // None of these reacts to setQuantity() alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // image is disabled by quantityEmpty alone, while its clickability also drops when the
            // variant is out of stock.
            app.binding.BindingAdapters.setDisabled(this.image, quantityEmpty);
            this.image.setClickable(imageClickable);
            this.optionsLayout.setVisibility(optionsVisibility);
            this.shimmer.setVisibility(shimmerVisibility);
            ViewBindings.toggleShimmer(this.shimmer, showAddItemProgress);
            this.nameText.setEnabled(addButtonEnabled);
            this.nameText.setTextColor(addButtonTextColor);
            this.nameText.setVisibility(addButtonVisibility);
            AppBindings.setGradientBackground(this.nameText, gradientStartColor, gradientEndColor, 4.0F);
            TextViewBindingAdapter.setText(this.discountText, priceLabel);
            this.discountText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.stockText, sellingPriceLabel);
            TextViewBindingAdapter.setText(this.unitText, itemQuantityLabel);
            TextViewBindingAdapter.setText(this.mrpText, variantTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The only view updated on a quantity-only change. For example, itemQuantity 3 with
            // quantity 3 disables badgeIcon.
            app.binding.BindingAdapters.setDisabled(this.badgeIcon, quantityAtLimit);
        }
        // The strike-through on discountText is constant, so only a full rebind (0x4) applies it.
        // setVariant() alone does not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setStrikeThrough(this.discountText, Boolean.TRUE);
        }
    }
}
