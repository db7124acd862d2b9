/*
 * Keeps a coupon card's views in step with three bound values: a Coupon, an applied flag and a
 * coupon code. Each setter stores its value, ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * inputs changed. The title shows the coupon's own code, and the description shows
 * coupon.description(couponCode), hidden unless the expiry time passes StringUtils.isNotBlank. The
 * applied flag swaps the icon image for the close image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class CouponBinding extends CouponBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists ids of views that take part in no bound expression, so mapBindings still places them
     * in the bindings array at slots 6, 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleGuideLine, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.constraint_layout, 8);
    }

    // 0x1: coupon, 0x2: applied, 0x4: couponCode, 0x8: rebind all
    public long dirtyFlags = -1;
    public final ConstraintLayout constraintRoot;

    public CouponBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree into a 9-slot array; slot 0 is the root ConstraintLayout and slots 1
        // to 5 are the bound views, in the order the other constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (Guideline) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]);
        // Clears the tags that were used to find these views while mapping, now that each view is
        // held in a field.
        this.iconImage.setTag(null);
        this.closeImage.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starts with every group pending, so the first executeBindings fills all views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the rebind-all bit set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 alone is enough because every mask tested in
            // executeBindings (0xd, 0x9, 0xa) contains it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the bound values is observed, so no field change ever marks views dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not use; a value of the wrong type for a known
        // id fails the cast with ClassCastException.
        if (47 == variableId) {
            setCoupon((Coupon) variable);
        } else if (43 == variableId) {
            setApplied((Boolean) variable);
        } else if (60 == variableId) {
            setCouponCode((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplied(Boolean applied) {
        // Bit 0x2 feeds only the visibilities of the two images.
        this.applied = applied;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCoupon(Coupon coupon) {
        // Bit 0x1 feeds the title, the description text and the description visibility.
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCouponCode(String couponCode) {
        // Bit 0x4 feeds only the description text, since coupon.description takes the code as its
        // argument.
        this.couponCode = couponCode;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags for zero under the lock means a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Coupon coupon = this.coupon;
        Boolean applied = this.applied;
        String couponCode = this.couponCode;
        int iconImageVisibility = 0;
        int closeImageVisibility = 8;
        int descriptionTextVisibility;
        String couponCouponCode = null;
        String couponDescription = null;

        // 0xd is coupon, couponCode or rebind all, the inputs of the description text.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is coupon or rebind all; only then are the coupon's own code and expiry time
            // read.
            if ((dirtyFlags & 0x9L) != 0) {
                String couponExpiryTime = null;
                if (coupon != null) {
                    // read coupon.couponCode
                    couponCouponCode = coupon.getCouponCode();
                    // read coupon.expiryTime
                    couponExpiryTime = coupon.getExpiryTime();
                }
                boolean hasExpiryTime = StringUtils.isNotBlank(couponExpiryTime);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasExpiryTime) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                descriptionTextVisibility = hasExpiryTime ? 0 : 8;
            } else {
                // Reached when only couponCode changed; this value is not applied, because the
                // description visibility is set only under 0x9.
                descriptionTextVisibility = 0;
            }
            if (coupon != null) {
                // read coupon.description(couponCode)
                couponDescription = coupon.description(couponCode);
            }
        } else {
            descriptionTextVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null applied into false, which leaves the icon shown and the close
            // image hidden.
            boolean safeUnboxApplied = ViewDataBinding.safeUnbox(applied);
            if ((dirtyFlags & 0xaL) != 0) {
                if (safeUnboxApplied) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Applied hides the icon and shows the close image; not applied does the reverse.
            iconImageVisibility = safeUnboxApplied ? 8 : 0;
            if (safeUnboxApplied) {
                closeImageVisibility = 0;
            }
        } else {
            closeImageVisibility = 0;
        }
        // Each view group is written only when one of its own inputs changed, so an unrelated
        // setter leaves it untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
            this.closeImage.setVisibility(closeImageVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, couponCouponCode);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, couponDescription);
        }
    }
}
