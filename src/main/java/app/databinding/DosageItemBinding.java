/*
 * Fills one dosage row from a ProductDosageItem plus three loose inputs: a unit title, a required
 * quantity and a subtitle. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * the property and requests a rebind, and executeBindings() later takes all bits in one snapshot.
 * Most derived values come from the item alone, while the loose inputs are only joined with item
 * values to build texts and the end-icon tint. Masks combine the item bit, one input bit and the
 * invalidate bit, so a title change, for example, reruns only the per-acre texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDosageItem;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one dosage row from four inputs: item, title, quantity and subtitle. Each input has its
 * own dirty bit, so executeBindings() redoes only the work that depends on what changed.
 */
public class DosageItemBinding extends ProductDosageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids without a binding expression get slots 11 to 16; slots 0 to 10 are found through their
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view_5, 11);
        sViewsWithIds.put(R.id.root_4, 12);
        sViewsWithIds.put(R.id.stock_text, 13);
        sViewsWithIds.put(R.id.price_layout, 14);
        sViewsWithIds.put(R.id.price_text, 15);
        sViewsWithIds.put(R.id.add_text, 16);
    }
    // bit 0x1: item, 0x2: title, 0x4: quantity, 0x8: subtitle, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public DosageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, numbered 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));

    }
    public DosageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 0: no observable is registered, so only the setters trigger rebinds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Every view cleared here is written in executeBindings(); the slot 11 to 16 views are
        // neither cleared nor written.
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.tagsLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.nameText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.unitText.setTag(null);
        this.badgeText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not ORed. Every mask tested in executeBindings() includes 0x10,
                // so the next pass recomputes every view.
                mDirtyFlags = 0x10L;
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
        // Ids are 47 for the item, 112 for the title, 65 for the quantity and 113 for the
        // subtitle. A value of the wrong type throws ClassCastException from the cast, and an
        // unknown id returns false.
        if (47 == variableId) {
            setDosageItem((ProductDosageItem) variable);
        }
        else if (112 == variableId) {
            setTitle((String) variable);
        }
        else if (65 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (113 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDosageItem(ProductDosageItem DosageItem) {
        this.mDosageItem = DosageItem;
        synchronized(this) {
            // Only the bit is ORed; the notification and rebind request follow the same pattern in
            // each of the four setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setQuantity(Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // The quantity bit feeds only the 0x15 and 0x1f masks, so changing it redoes just the
            // quantity comparison and the end-icon tint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs after this sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a value stored between the snapshot and
        // these reads is shown now and bound again on the next pass.
        ProductDosageItem dosageItem = mDosageItem;
        String titleValue = this.mTitle;
        Integer quantityInt = mQuantity;
        String subtitleValue = this.mSubtitle;
        String dosePerAcreText = null;
        String pricePerAcreText = null;
        String pumpText = null;
        String itemQuantityText = null;
        String dosage = null;
        String gradientStartColor = null;
        String gradientEndColor = null;
        // Each default stays only when its computing block is skipped, and the update blocks below
        // use the same masks, so defaults are not written to views when only a loose input
        // changed.
        int nameTextColor = 0;
        int itemQuantity = 0;
        boolean inStock = false;
        boolean quantityNotPositive = false;
        boolean outOfStock = false;
        boolean showAddItemProgress = false;
        int tagsVisibility = 0;
        int shimmerVisibility = 0;
        int dosePerAcreVisibility = 0;
        int pricePerAcreVisibility = 0;
        int pumpVisibility = 0;

        // 0x1f is any input bit or the invalidate bit.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        // A null item leaves both values null.
                        String dosePerAcre = null;
                        String pricePerAcre = null;
                        if (dosageItem != null) {
                                dosePerAcre = dosageItem.getDosePerAcre();
                                pricePerAcre = dosageItem.getPricePerAcre();
                        }
                        // Visibility depends on the item alone, so it is recomputed only for item
                        // or full changes, not for a title change.
                        if ((dirtyFlags & 0x11L) != 0) {
                                boolean hasDosePerAcre = StringUtils.isNotBlank(dosePerAcre);
                                boolean hasPricePerAcre = StringUtils.isNotBlank(pricePerAcre);
                        if((dirtyFlags & 0x11L) != 0) {
                                if(hasDosePerAcre) {
                                        // These high bits only mark which branch was taken in the
                                        // local copy; they are never written back to mDirtyFlags.
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                        }
                        if((dirtyFlags & 0x11L) != 0) {
                                if(hasPricePerAcre) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                                // A value that fails isNotBlank hides its text view with
                                // View.GONE.
                                dosePerAcreVisibility = hasDosePerAcre ? View.VISIBLE : View.GONE;
                                pricePerAcreVisibility = hasPricePerAcre ? View.VISIBLE : View.GONE;
                        }
                        // Plain concatenation, so a null value becomes the text "null ". Example:
                        // dosePerAcre "2 kg" gives "2 kg ", and with title "acre" the view later
                        // shows "2 kg acre".
                        dosePerAcreText = dosePerAcre + " ";
                        // Example: pricePerAcre "450" and title "acre" end up as "₹450/acre" in
                        // unitText.
                        pricePerAcreText = "\u20b9" + pricePerAcre + "/";
                }
                if ((dirtyFlags & 0x11L) != 0) {

                        if (dosageItem != null) {
                                // Stock state, add progress and dosage text are all item-only
                                // values.
                                dosage = dosageItem.getDosage();
                                outOfStock = dosageItem.isOutOfStock();
                                showAddItemProgress = dosageItem.getShowAddItemProgress();
                        }
                        if((dirtyFlags & 0x11L) != 0) {
                                if(outOfStock) {
                                        dirtyFlags |= 0x4000100L;
                                }
                                else {
                                        dirtyFlags |= 0x2000080L;
                                }
                        }
                        if((dirtyFlags & 0x11L) != 0) {
                                if(showAddItemProgress) {
                                        dirtyFlags |= 0x51100000L;
                                }
                                else {
                                        dirtyFlags |= 0x28880000L;
                                }
                        }
                        inStock = !outOfStock;
                        shimmerVisibility = showAddItemProgress ? View.VISIBLE : View.GONE;
                        // The color comes from the resource on every item or full pass, whatever
                        // the stock state.
                        nameTextColor = ViewDataBinding.getColorFromResource(nameText, R.color.color_view_data_binding_product_card_binding5);
                        // During add progress both ends get the same string, giving a flat fill;
                        // otherwise the two different strings give a gradient.
                        gradientStartColor = showAddItemProgress ? "#059C58" : "#03B369";
                        gradientEndColor = showAddItemProgress ? "#059C58" : "#0A8047";
                }

                // 0x15 includes the quantity bit because itemQuantity is needed for the comparison
                // with the required quantity below, even when the item itself did not change.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (dosageItem != null) {
                                itemQuantity = dosageItem.getItemQuantity();
                        }

                        if ((dirtyFlags & 0x11L) != 0) {
                                // Example: itemQuantity 3 gives badge text "3",
                                // quantityNotPositive false and visible tags; 0 gives "0", true
                                // and hidden tags.
                                itemQuantityText = "" + itemQuantity;
                                quantityNotPositive = itemQuantity <= 0;
                                boolean hasQuantity = itemQuantity > 0;
                        if((dirtyFlags & 0x11L) != 0) {
                                if(quantityNotPositive) {
                                        // 0x40 is the one marker bit read again, where it lets
                                        // showNameText take a value.
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                        }
                        if((dirtyFlags & 0x11L) != 0) {
                                if(hasQuantity) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                                tagsVisibility = hasQuantity ? View.VISIBLE : View.GONE;
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        String pump = null;
                        if (dosageItem != null) {
                                pump = dosageItem.getPump();
                        }
                        // Built even when only the subtitle changed, because the discount text
                        // joins the two.
                        pumpText = pump + " ";

                        if ((dirtyFlags & 0x11L) != 0) {
                                boolean hasPump = StringUtils.isNotBlank(pump);
                        if((dirtyFlags & 0x11L) != 0) {
                                if(hasPump) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }
                                // A pump value that fails isNotBlank hides the discount text.
                                pumpVisibility = hasPump ? View.VISIBLE : View.GONE;
                        }
                }
        }
        String oldPriceTextVal = null;
        String unitTextVal = null;
        if ((dirtyFlags & 0x13L) != 0) {
            // The title is appended to both per-acre texts, so a title change rewrites both views.
            oldPriceTextVal = dosePerAcreText + titleValue;
            unitTextVal = pricePerAcreText + titleValue;
        }
        // safeUnbox turns a null quantity into 0. Example: itemQuantity 2 against a quantity of 3
        // gives false and against 2 gives true; this flag picks the end-icon tint.
        boolean amountMeetsQuantity = (dirtyFlags & 0x15L) != 0 && itemQuantity >= ViewDataBinding.safeUnbox(quantityInt);
        // Example: pump "2" and subtitle "pumps" give "2 pumps".
        String discountTextVal = (dirtyFlags & 0x19L) != 0 ? pumpText + subtitleValue : null;
        boolean showNameText = false;
        // 0x40 is set only when the 0x11 block ran with itemQuantity <= 0, so showNameText can
        // only become true here, and only for an in-stock item.
        if ((dirtyFlags & 0x40L) != 0) {
            showNameText = !outOfStock;
        }
        boolean startIconClickable = false;
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: out of stock with quantity 3, or in stock with quantity 0, both leave the
            // start icon unclickable.
            boolean startIconDisabled = outOfStock || quantityNotPositive;
            if((dirtyFlags & 0x11L) != 0) {
                    if(startIconDisabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            startIconClickable = !startIconDisabled;
        }
        int nameTextVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // Clears the flag when the item has a quantity, so nameText shows only for in-stock
            // items with quantity 0 or less; for example quantity 0 in stock shows it, and
            // quantity 2 hides it.
            if (!quantityNotPositive) {
                showNameText = false;
            }
            if((dirtyFlags & 0x11L) != 0) {
                    if(showNameText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            nameTextVisibility = showNameText ? View.VISIBLE : View.GONE;
        }
        // All item-only values are written together; none of these views changes when only a loose
        // input changed.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setTintColor(startIcon, quantityNotPositive);
            startIcon.setClickable(startIconClickable);
            tagsLayout.setVisibility(tagsVisibility);
            shimmerLayout.setVisibility(shimmerVisibility);
            ViewBindings.toggleShimmer(shimmerLayout, showAddItemProgress);
            nameText.setEnabled(inStock);
            nameText.setTextColor(nameTextColor);
            nameText.setVisibility(nameTextVisibility);
            AppBindings.setGradientBackground(nameText, gradientStartColor, gradientEndColor, 4.0F);
            oldPriceText.setVisibility(dosePerAcreVisibility);
            discountText.setVisibility(pumpVisibility);
            unitText.setVisibility(pricePerAcreVisibility);
            TextViewBindingAdapter.setText(badgeText, itemQuantityText);
            TextViewBindingAdapter.setText(quantityText, dosage);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Reruns on item, quantity or full changes.
            ViewBindings.setTintColor(endIcon, amountMeetsQuantity);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(oldPriceText, oldPriceTextVal);
            TextViewBindingAdapter.setText(unitText, unitTextVal);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(discountText, discountTextVal);
        }
    }


}
