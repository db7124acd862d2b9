/*
 * Holds a label string for a bullet-point row and copies it into the inherited labelText view when
 * a binding pass runs. setLabel stores the string and sets bit 0x1, and invalidateAll sets bit
 * 0x2; both then ask for a rebind. executeBindings takes and clears the flags under the object
 * lock, then writes the text if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binds layout/item_bullet_point_text: the root at slot 0 and the views of SingleLabelBinding at slots 1 to 1 (binding_N tags). */
public class ItemBulletPointTextBinding extends SingleLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemBulletPointTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the FrameLayout root, and slot 1 holds
        // the text view that is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBulletPointTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
            // just 0x2 during the constructor.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both reasons to rebind survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. For example, setLabel before the first pass gives 0x2|0x1 =
        // 0x3, which is nonzero, so the text is set once; a null label goes to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, mLabel);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
