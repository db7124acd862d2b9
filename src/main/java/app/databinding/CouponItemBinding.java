/*
 * binds one coupon list item from three inputs: a Coupon, a title string and a code string. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock. From the Coupon and the title
 * it works out colors, a background drawable, texts and visibilities, and it writes only the views
 * whose inputs changed. View contents are written only in that pass; the constructor only casts
 * the slot array into fields and clears tags.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;
import com.misano.leannutri.v3_1.utils.StringUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * the view fields other than couponCodeView belong to CouponBinding2 and are filled through its
 * constructor from the slot array, in the order the super call lists them.
 */
public class CouponItemBinding extends CouponBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * taken from slot 9 of the binding array, and set up here rather than passed to the
     * superclass.
     */
    @NonNull
    public final AppCompatTextView couponCodeView;


    static {
        sIncludes = null;
        // gives the couponIcon id slot 12 of the 13-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponIcon, 12);
    }

    /**
     * dirty bits: 1 coupon, 2 title, 4 code, 8 full invalidation; executeBindings ORs extra bits
     * into its local copy only, never back into this field.
     */
    public long mDirtyFlags;

    public CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 13-entry array indexed by slot,
        // which the next constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[12]
                , (Group) bindings[1]
                , (Group) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // marks everything dirty; invalidateAll at the end replaces this with bit 8, which each of
        // the 9, 0xb and 0xc masks includes, so the first pass writes every view.
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.discountGroup.setTag(null);
        this.expiryGroup.setTag(null);
        this.couponIcon.setTag(null);
        this.couponCodeView = (AppCompatTextView) bindings[9];
        this.couponCodeView.setTag(null);
        this.codeText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.expiryText.setTag(null);
        this.actionText.setTag(null);
        // tags the root with this binding after the child tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // non-zero from any setter or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mustResolve) {
        // always reports no change, so field callbacks never cause a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setCoupon((Coupon) variable);
        } else if (60 == variableId) {
            setCouponTitle((java.lang.String) variable);
        } else if (50 == variableId) {
            setCouponCode((java.lang.String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        // the field is stored before the bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass that sees bit 1 also sees this coupon.
        this.mCoupon = Coupon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCouponTitle(@Nullable java.lang.String CouponTitle) {
        this.mCouponTitle = CouponTitle;
        synchronized (this) {
            // bit 2 alone reaches only the 0xb branch, so only the description, price and expiry
            // texts are recomputed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCouponCode(@Nullable java.lang.String CouponCode) {
        this.mCouponCode = CouponCode;
        synchronized (this) {
            // bit 4 feeds only the 0xc branch, which sets codeText.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // snapshot and clear under the lock, so a setter racing with this pass sets a fresh
            // bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Coupon coupon = this.mCoupon;
        String couponTitle = this.mCouponTitle;
        String couponCode = this.mCouponCode;
        String descriptionAppliedText = null;
        int expiryTextColor;
        int priceTextColor;
        int cardBackgroundColor;
        int titleVisibility;
        Drawable contentBackground;
        int selectedVisibility;
        int unselectedVisibility;
        int descriptionAppliedVisibility;
        String description;
        String couponCouponTitle;
        String defaultTitle;
        boolean selected;
        boolean applicable;
        String couponCouponCode;
        String selectedCouponLabel;
        int defaultTitleVisibility;

        // 0xb is coupon(1) | title(2) | invalidate(8); any of them forces the title-dependent
        // texts to be recomputed.
        if ((dirtyFlags & 0xbL) != 0L) {
            // 9 is coupon | invalidate; when only the title changed, the per-coupon values stay at
            // zero, and those zeros are never written because the view updates use the same mask.
            long couponDirty = dirtyFlags & 9L;
            if (couponDirty != 0L) {
                Boolean couponApplicable;
                Boolean couponSelected;
                if (coupon != null) {
                    couponApplicable = coupon.isApplicable();
                    couponCouponTitle = coupon.getCouponTitle();
                    couponCouponCode = coupon.getCouponCode();
                    couponSelected = coupon.isSelected();
                    selectedCouponLabel = coupon.getSelectedCouponLabel();
                } else {
                    couponApplicable = null;
                    couponCouponTitle = null;
                    couponCouponCode = null;
                    couponSelected = null;
                    selectedCouponLabel = null;
                }
                // safeUnbox turns a null Boolean, including the null-coupon case, into false, so a
                // missing coupon shows as unselected and not applicable.
                applicable = safeUnbox(couponApplicable);
                boolean hasCouponTitle = StringUtils.isNotBlank(couponCouponTitle);
                selected = safeUnbox(couponSelected);
                if (couponDirty != 0L) {
                    dirtyFlags |= applicable ? 33554592L : 16777296L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= hasCouponTitle ? 131072L : 65536L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    // the unselected mask contains bit 0x400000, which the code-text check below
                    // reads.
                    dirtyFlags |= selected ? 8915456L : 4457728L;
                }
                // color choice depends only on applicable; descriptionText and priceText use the
                // same pair of color resources.
                AppCompatTextView expiryTextView = this.descriptionText;
                expiryTextColor = applicable ? getColorFromResource(expiryTextView, R.color.color_get_color_user_cart_v2_landing_fragment) : getColorFromResource(expiryTextView, R.color.color_product_variant_adapter);
                priceTextColor = applicable ? getColorFromResource(this.priceText, R.color.color_get_color_user_cart_v2_landing_fragment) : getColorFromResource(this.priceText, R.color.color_product_variant_adapter);
                cardBackgroundColor = applicable ? getColorFromResource(this.cardView, R.color.color_card_background_color_coupon_item_binding_2) : getColorFromResource(this.cardView, R.color.color_card_background_color_coupon_item_binding);
                titleVisibility = hasCouponTitle ? View.VISIBLE : View.GONE;
                Context context;
                int backgroundRes;
                if (selected) {
                    context = this.contentLayout.getContext();
                    backgroundRes = R.drawable.bg_coupon_layout_drawable_coupon_item_binding2;
                } else {
                    context = this.contentLayout.getContext();
                    backgroundRes = R.drawable.bg_background_res_coupon_item_binding;
                }
                // the drawable is resolved against the content layout's own context.
                contentBackground = AppCompatResources.getDrawable(context, backgroundRes);
                if (selected) {
                    selectedVisibility = View.VISIBLE;
                } else {
                    selectedVisibility = View.GONE;
                }
                // discountGroup and couponIcon follow selectedVisibility while expiryGroup takes
                // the opposite, so exactly one of the two groups shows.
                unselectedVisibility = selected ? View.GONE : View.VISIBLE;
            } else {
                contentBackground = null;
                couponCouponTitle = null;
                couponCouponCode = null;
                selectedCouponLabel = null;
                priceTextColor = 0;
                expiryTextColor = 0;
                cardBackgroundColor = 0;
                titleVisibility = 0;
                selectedVisibility = 0;
                unselectedVisibility = 0;
                applicable = false;
                selected = false;
            }
            // these three texts depend on both the coupon and the title argument, hence the wider
            // 0xb guard; with a null coupon descriptionAppliedText keeps its initial null.
            if (coupon != null) {
                descriptionAppliedText = coupon.descriptionAppliedText(couponTitle);
                defaultTitle = coupon.defaultTitle(couponTitle);
                description = coupon.description(couponTitle);
            } else {
                description = null;
                defaultTitle = null;
            }
            // the applied-description text drives expiryText visibility, and the default title
            // drives priceText visibility.
            boolean hasDescriptionApplied = StringUtils.isNotBlank(descriptionAppliedText);
            boolean hasDefaultTitle = StringUtils.isNotBlank(defaultTitle);
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= hasDescriptionApplied ? 32768L : 16384L;
            }
            descriptionAppliedVisibility = hasDescriptionApplied ? View.VISIBLE : View.GONE;
            defaultTitleVisibility = hasDefaultTitle ? View.VISIBLE : View.GONE;
            dirtyFlags = (dirtyFlags & 0xbL) != 0L ? dirtyFlags | (hasDefaultTitle ? 2097152L : 1048576L) : dirtyFlags;
        } else {
            defaultTitle = null;
            couponCouponCode = null;
            selectedCouponLabel = null;
            contentBackground = null;
            couponCouponTitle = null;
            description = null;
            priceTextColor = 0;
            expiryTextColor = 0;
            defaultTitleVisibility = 0;
            cardBackgroundColor = 0;
            titleVisibility = 0;
            selectedVisibility = 0;
            unselectedVisibility = 0;
            applicable = false;
            selected = false;
            descriptionAppliedVisibility = 0;
        }

        // the code text is hidden when the coupon is selected or not applicable
        boolean codeHidden = true;
        // 0x400000 is set only on the unselected branch above, so a selected coupon, or a pass
        // where the coupon is not dirty, gives false here.
        boolean notApplicable = (dirtyFlags & 0x400000L) != 0L ? !applicable : false;
        long couponDirty = dirtyFlags & 9L;
        int codeTextVisibility;
        if (couponDirty != 0L) {
            if (!selected) {
                // example: selected false and applicable false gives notApplicable true, so
                // codeHidden stays true and codeText is GONE; with applicable true it becomes
                // VISIBLE.
                codeHidden = notApplicable;
            }
            if (couponDirty != 0L) {
                dirtyFlags |= codeHidden ? 8192L : 4096L;
            }
            codeTextVisibility = codeHidden ? View.GONE : View.VISIBLE;
        } else {
            codeTextVisibility = 0;
        }

        // per-coupon views, written only when the coupon changed or on full invalidation.
        if ((dirtyFlags & 9L) != 0L) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            ViewBindingAdapter.setBackground(this.contentLayout, contentBackground);
            this.discountGroup.setVisibility(selectedVisibility);
            this.expiryGroup.setVisibility(unselectedVisibility);
            this.couponIcon.setVisibility(selectedVisibility);
            // couponCodeView shows the code from the Coupon object, while codeText below shows the
            // separately bound couponCode string.
            TextViewBindingAdapter.setText(this.couponCodeView, couponCouponCode);
            this.codeText.setVisibility(codeTextVisibility);
            // titleText gets the selected label and actionText the coupon's own title, not the
            // couponTitle variable.
            TextViewBindingAdapter.setText(this.titleText, selectedCouponLabel);
            this.descriptionText.setTextColor(expiryTextColor);
            this.priceText.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.actionText, couponCouponTitle);
            this.actionText.setVisibility(titleVisibility);
        }
        // 0xc is code(4) | invalidate(8): a new couponCode updates only this text.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, couponCode);
        }
        // also reruns when the coupon changes, since these texts come from coupon methods that
        // take the title.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.priceText, defaultTitle);
            this.priceText.setVisibility(defaultTitleVisibility);
            TextViewBindingAdapter.setText(this.expiryText, descriptionAppliedText);
            this.expiryText.setVisibility(descriptionAppliedVisibility);
        }
    }
}
