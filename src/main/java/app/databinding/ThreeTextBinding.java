/*
 * Binding for a row of three text views that are found by id (tv_1 to tv_3, slots 1 to 3) and have
 * no binding expressions. It has no variables and observes nothing, so executeBindings only clears
 * the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;

public class ThreeTextBinding extends TextRowBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        includedLayouts = null;
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.tv_3, 3);
    }

    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public ThreeTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered; slot 0 is the root layout.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable on this binding has no
        // effect on the views.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
