/*
 * Binds a Coupon and three separate values (a code string, an applied flag and a discount string)
 * onto the views of a coupon card. Each setter stores its value, sets one bit in dirtyFlags under
 * the object lock and schedules a rebind. executeBindings later takes and clears those bits,
 * derives texts, colours, drawables and visibilities only for the inputs that changed, and writes
 * them to the views. During that pass it ORs extra bits into its local copy of the flags to record
 * which way a derived boolean went, and later steps test those bits to decide whether to compute a
 * value or keep a default. invalidateAll sets the full-rebind bit, which masks such as 0x11, 0x14
 * and 0x15 include, so one pass refreshes everything.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;
import com.misano.leannutri.v3_1.utils.StringUtils;

/**
 * The view fields and the coupon, couponCode, applied and discountText values are inherited. This
 * class fills the view fields from the bindings array and turns the values into view state.
 */
public class CouponItemBinding2 extends app.databinding.CouponCardBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to the bindings-array slots 15 to 19. These views are found by id and take no
     * bound values here.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.discount_layout, 15);
        viewIds.put(R.id.content_layout_5, 16);
        viewIds.put(R.id.card_view, 17);
        viewIds.put(R.id.footer_layout_3, 18);
        viewIds.put(R.id.detail_layout, 19);
    }
    // bit 0: coupon, bit 1: couponCode, bit 2: isApplied, bit 3: discountText, bit 4: full rebind
    public long dirtyFlags = -1;

    /**
     * Passes 20 as the size of the bindings array so that slots 0 through 19, including the
     * id-mapped slots, are filled before the other constructor casts them.
     */
    public CouponItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    public CouponItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable field slots to register, which is why
        // onFieldChange has no cases. The argument order must match the superclass constructor,
        // and each slot is cast to the view type it expects.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // Clears the tag on each bound view once that view has been located.
        this.couponLayout.setTag(null);
        this.expiryGroup.setTag(null);
        this.usageGroup.setTag(null);
        this.checkIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        this.valueText.setTag(null);
        this.expiryText.setTag(null);
        this.usageText.setTag(null);
        this.minAmountText.setTag(null);
        this.maxAmountText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the full-rebind bit schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 4 alone already makes every input mask in
                // executeBindings match.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects the setter for one variable. An unknown id leaves variableSet false so
        // the caller can tell the value was not taken.
        if (47 == variableId) {
            setCoupon((com.misano.leannutri.v3_1.infra.api.models.Coupon) variable);
        }
        else if (51 == variableId) {
            setCouponCode((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setIsApplied((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setDiscountText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsApplied(@Nullable java.lang.Boolean isApplied) {
        this.applied = isApplied;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCoupon(@Nullable com.misano.leannutri.v3_1.infra.api.models.Coupon coupon) {
        this.coupon = coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCouponCode(@Nullable java.lang.String couponCode) {
        this.couponCode = couponCode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setDiscountText(@Nullable java.lang.String discountText) {
        this.discountText = discountText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and resets them inside one lock. A setter that runs during the pass
        // then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each value once so the whole pass works from one consistent set of inputs.
        Coupon coupon = this.coupon;
        java.lang.String couponCode = this.couponCode;
        java.lang.Boolean isApplied = this.applied;
        java.lang.String discountText = this.discountText;
        int goneVisibility = 8;
        java.lang.String couponExpiryTime = null;
        java.lang.Boolean couponApplicable;
        int usageTextColor;
        int maxAmountTextColor;
        int statusTextVisibility;
        Drawable couponLayoutDrawable;
        int selectedVisibility;
        int unselectedVisibility;
        java.lang.String couponCouponTitle;
        java.lang.String couponCouponCode;
        java.lang.String couponSelectedCouponLabel;
        boolean notSelected;
        boolean couponSelected;

        // 0x1d covers the coupon, isApplied, discountText and full-rebind bits. A change to
        // couponCode alone skips all coupon-derived work and leaves the locals at their defaults.
        if ((dirtyFlags & 0x1dL) != 0) {
            long couponDirty = dirtyFlags & 0x11L;
            if (couponDirty != 0) {
                if (coupon != null) {
                    // read coupon.isApplicable(), couponTitle, couponCode, selectedCouponLabel
                    couponApplicable = coupon.isApplicable();
                    couponCouponTitle = coupon.getCouponTitle();
                    couponCouponCode = coupon.getCouponCode();
                    couponSelectedCouponLabel = coupon.getSelectedCouponLabel();
                }
                else {
                    couponApplicable = null;
                    couponCouponTitle = null;
                    couponCouponCode = null;
                    couponSelectedCouponLabel = null;
                }
                // safeUnbox turns a null Boolean, such as when there is no coupon, into false.
                boolean couponApplicableValue = safeUnbox(couponApplicable);
                boolean hasCouponTitle = StringUtils.isNotBlank(couponCouponTitle);
                if (couponDirty != 0) {
                    // Records whether the coupon was applicable by ORing one of two bit sets into
                    // the local flags.
                    if (couponApplicableValue) {
                        dirtyFlags |= 0x140L;
                    }
                    else {
                        dirtyFlags |= 0xa0L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasCouponTitle ? 4294967296L : 2147483648L;
                }
                // Both texts use the same colour choice, one colour resource for an applicable
                // coupon and another for one that is not.
                usageTextColor = couponApplicableValue ? getColorFromResource(this.usageText, R.color.color_get_color_user_cart_v2_landing_fragment) : getColorFromResource(this.usageText, R.color.color_product_variant_adapter);
                maxAmountTextColor = couponApplicableValue ? getColorFromResource(this.maxAmountText, R.color.color_get_color_user_cart_v2_landing_fragment) : getColorFromResource(this.maxAmountText, R.color.color_product_variant_adapter);
                // 0 and 8 are View.VISIBLE and View.GONE. statusText shows only when
                // StringUtils.isNotBlank accepts the coupon title.
                statusTextVisibility = hasCouponTitle ? 0 : 8;
            }
            else {
                couponApplicable = null;
                couponCouponTitle = null;
                couponCouponCode = null;
                couponSelectedCouponLabel = null;
                maxAmountTextColor = 0;
                usageTextColor = 0;
                statusTextVisibility = 0;
            }
            // 0x15 covers coupon, isApplied and full rebind. Selection affects the icon and title
            // visibility, which also depend on isApplied.
            if ((dirtyFlags & 0x15L) != 0) {
                // read coupon.isSelected()
                couponSelected = safeUnbox(coupon != null ? coupon.isSelected() : null);
                if ((dirtyFlags & 0x11L) != 0) {
                    // The bits recorded here decide which of the two expiry checks further down
                    // runs: a selected coupon gets the non-blank test, an unselected one gets the
                    // blank test.
                    dirtyFlags |= couponSelected ? 68736582656L : 34368291328L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= couponSelected ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // Chooses the card background from the selection state. It is only loaded when
                    // the coupon or a full rebind is dirty, because only then is it written.
                    couponLayoutDrawable = AppCompatResources.getDrawable(this.couponLayout.getContext(), couponSelected ? R.drawable.bg_coupon_layout_drawable_coupon_item_binding2 : R.drawable.bg_background_res_coupon_item_binding);
                    if (couponSelected) {
                        selectedVisibility = 0;
                    }
                    else {
                        selectedVisibility = 8;
                    }
                    // Selected shows expiryGroup and checkIcon and hides usageGroup; unselected
                    // does the reverse.
                    unselectedVisibility = couponSelected ? 8 : 0;
                }
                else {
                    couponLayoutDrawable = null;
                    selectedVisibility = 0;
                    unselectedVisibility = 0;
                }
                notSelected = !couponSelected;
                // Bit 21 marks "not selected" and bit 22 marks "selected". The test at
                // 0x20000200000 further down relies on bit 21.
                dirtyFlags = (dirtyFlags & 0x15L) != 0 ? dirtyFlags | (!couponSelected ? 4194304L : 2097152L) : dirtyFlags;
            }
            else {
                couponLayoutDrawable = null;
                unselectedVisibility = 0;
                notSelected = false;
                selectedVisibility = 0;
                couponSelected = false;
            }
        }
        else {
            couponLayoutDrawable = null;
            couponCouponTitle = null;
            couponCouponCode = null;
            couponSelectedCouponLabel = null;
            couponApplicable = null;
            unselectedVisibility = 0;
            notSelected = false;
            maxAmountTextColor = 0;
            usageTextColor = 0;
            statusTextVisibility = 0;
            selectedVisibility = 0;
            couponSelected = false;
        }

        // 0x14 means isApplied or full rebind.
        long appliedDirty = dirtyFlags & 0x14L;
        boolean applied;
        Drawable closeIconDrawable;
        if (appliedDirty != 0) {
            // read isApplied
            applied = safeUnbox(isApplied);
            if (appliedDirty != 0) {
                if (applied) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            Context context;
            int drawableId;
            // Both branches use closeIcon's context; only the drawable resource depends on the
            // applied state.
            if (applied) {
                context = this.closeIcon.getContext();
                drawableId = R.drawable.bg_drawable_id_coupon_item_binding2_2;
            }
            else {
                context = this.closeIcon.getContext();
                drawableId = R.drawable.bg_drawable_id_coupon_item_binding2;
            }
            closeIconDrawable = AppCompatResources.getDrawable(context, drawableId);
        }
        else {
            closeIconDrawable = null;
            applied = false;
        }

        // 0x19 covers coupon, discountText and full rebind. The three texts are localised by the
        // coupon using languageCode.
        long discountDirty = dirtyFlags & 0x19L;
        int descriptionTextVisibility;
        java.lang.String descriptionApplied;
        int maxAmountTextVisibility;
        java.lang.String defaultTitle;
        java.lang.String description;
        if (discountDirty != 0) {
            if (coupon != null) {
                descriptionApplied = coupon.descriptionAppliedText(languageCode);
                defaultTitle = coupon.defaultTitle(languageCode);
                description = coupon.description(languageCode);
            }
            else {
                description = null;
                descriptionApplied = null;
                defaultTitle = null;
            }
            boolean hasDescriptionApplied = StringUtils.isNotBlank(descriptionApplied);
            boolean hasDefaultTitle = StringUtils.isNotBlank(defaultTitle);
            if (discountDirty != 0) {
                dirtyFlags |= hasDescriptionApplied ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= hasDefaultTitle ? 274877906944L : 137438953472L;
            }
            // Each text is shown only when StringUtils.isNotBlank accepts it, otherwise it is set
            // to GONE (8).
            descriptionTextVisibility = hasDescriptionApplied ? 0 : 8;
            maxAmountTextVisibility = hasDefaultTitle ? 0 : 8;
        }
        else {
            descriptionApplied = null;
            description = null;
            defaultTitle = null;
            maxAmountTextVisibility = 0;
            descriptionTextVisibility = 0;
        }

        // Starts hidden. It is only changed when the coupon is neither unapplicable nor selected.
        boolean titleTextHidden = true;
        // starts as !applicable, later also true when the coupon is selected
        boolean notApplicableOrSelected;
        // The mask checks bit 21 (not selected) and bit 41, so applicability is read only for an
        // unselected coupon. For a selected one, notApplicableOrSelected stays false until the
        // step that sets it from selection.
        if ((dirtyFlags & 0x20000200000L) != 0) {
            boolean applicableValue = safeUnbox(coupon != null ? coupon.isApplicable() : couponApplicable);
            if ((dirtyFlags & 0x11L) != 0) {
                if (applicableValue) {
                    dirtyFlags |= 0x140L;
                }
                else {
                    dirtyFlags |= 0xa0L;
                }
            }
            notApplicableOrSelected = !applicableValue;
        }
        else {
            notApplicableOrSelected = false;
        }

        boolean hasExpiryTime;
        boolean expiryTimeBlank;
        // Runs only if the selection bits recorded earlier asked for one of the two expiry checks.
        // couponExpiryTime stays null when there is no coupon.
        if ((dirtyFlags & 0x1020000L) != 0) {
            if (coupon != null) {
                // read coupon.getExpiryTime()
                couponExpiryTime = coupon.getExpiryTime();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                hasExpiryTime = StringUtils.isNotBlank(couponExpiryTime);
            }
            else {
                hasExpiryTime = false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                expiryTimeBlank = StringUtils.isBlank(couponExpiryTime);
            }
            else {
                expiryTimeBlank = false;
            }
        }
        else {
            expiryTimeBlank = false;
            hasExpiryTime = false;
        }

        long couponDirty = dirtyFlags & 0x11L;
        int expiryLabelVisibility;
        int valueTextVisibility;
        if (couponDirty != 0) {
            // Selected: expiryTimeBlank is forced true, so minAmountText is GONE, and valueText
            // shows only when an expiry time is present. Unselected: valueText is GONE, and
            // minAmountText shows only when the expiry time is not blank.
            if (couponSelected) {
                expiryTimeBlank = true;
            }
            if (!couponSelected) {
                hasExpiryTime = false;
            }
            if (couponDirty != 0) {
                dirtyFlags |= expiryTimeBlank ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= hasExpiryTime ? 17179869184L : 8589934592L;
            }
            expiryLabelVisibility = expiryTimeBlank ? 8 : 0;
            valueTextVisibility = hasExpiryTime ? 0 : 8;
        }
        else {
            expiryLabelVisibility = 0;
            valueTextVisibility = 0;
        }

        long selectionDirty = dirtyFlags & 0x15L;
        boolean notSelectedOrNotApplicable;
        if (selectionDirty != 0) {
            // notSelectedOrNotApplicable is true when the coupon is unselected or not applicable.
            // Only after that is notApplicableOrSelected widened to include selected coupons, so
            // the order of these two steps matters.
            if (notSelected) {
                notSelectedOrNotApplicable = true;
            }
            else {
                notSelectedOrNotApplicable = notApplicableOrSelected;
            }
            if (couponSelected) {
                notApplicableOrSelected = true;
            }
            if (selectionDirty != 0) {
                dirtyFlags |= notSelectedOrNotApplicable ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= notApplicableOrSelected ? 4096L : 2048L;
            }
        }
        else {
            notApplicableOrSelected = false;
            notSelectedOrNotApplicable = false;
        }
        // Re-reads the applied flag when the bits just recorded show it is needed for the
        // visibility step. Otherwise applied keeps the value from the closeIcon step, or false.
        if ((dirtyFlags & 0x10000800L) != 0) {
            applied = safeUnbox(isApplied);
            if ((dirtyFlags & 0x14L) != 0) {
                if (applied) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        long visibilityDirty = dirtyFlags & 0x15L;
        int shareIconVisibility;
        int titleTextVisibility;
        if (visibilityDirty != 0) {
            // Example: an applicable, unselected coupon with isApplied true gives
            // notApplicableOrSelected false, so titleText is GONE, and notSelectedOrNotApplicable
            // true, so shareIcon is VISIBLE. A selected coupon hides both.
            if (!notApplicableOrSelected) {
                titleTextHidden = applied;
            }
            if (!notSelectedOrNotApplicable) {
                applied = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= titleTextHidden ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= applied ? 1099511627776L : 549755813888L;
            }
            shareIconVisibility = applied ? 0 : goneVisibility;
            titleTextVisibility = titleTextHidden ? 8 : 0;
        }
        else {
            shareIconVisibility = 0;
            titleTextVisibility = 0;
        }

        // Coupon or full rebind: writes the background, the group and icon visibility, the colours
        // and the coupon texts.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.couponLayout, couponLayoutDrawable);
            this.expiryGroup.setVisibility(selectedVisibility);
            this.usageGroup.setVisibility(unselectedVisibility);
            this.checkIcon.setVisibility(selectedVisibility);
            TextViewBindingAdapter.setText(this.codeText, couponSelectedCouponLabel);
            this.valueText.setVisibility(valueTextVisibility);
            TextViewBindingAdapter.setText(this.expiryText, couponCouponCode);
            this.usageText.setTextColor(usageTextColor);
            this.minAmountText.setVisibility(expiryLabelVisibility);
            this.maxAmountText.setTextColor(maxAmountTextColor);
            TextViewBindingAdapter.setText(this.statusText, couponCouponTitle);
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Writes the closeIcon drawable when isApplied or a full rebind is dirty.
            ViewBindingAdapter.setBackground(this.closeIcon, closeIconDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Visibility of the share icon and title depends on the coupon and on isApplied.
            this.shareIcon.setVisibility(shareIconVisibility);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // titleText shows the separate couponCode value, not the code stored on the coupon.
            TextViewBindingAdapter.setText(this.titleText, couponCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes the three localised texts and the visibility of two of them.
            TextViewBindingAdapter.setText(this.usageText, description);
            TextViewBindingAdapter.setText(this.maxAmountText, defaultTitle);
            this.maxAmountText.setVisibility(maxAmountTextVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionApplied);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
    }
}
