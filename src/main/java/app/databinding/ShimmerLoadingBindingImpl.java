/*
 * Binds a placeholder layout that has no variables and no bound expressions. The constructor
 * stores the root, a LinearLayout and an included layout bound as CardGridBinding2, and passes two
 * id-carrying views to the parent. Its dirty flags exist only to satisfy ViewDataBinding, and each
 * binding pass merely clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class ShimmerLoadingBindingImpl extends ShimmerLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // binding indices of views that carry an id but no bound expression
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by view id; mapBindings returns five slots in all, 0 to 4.
        sViewsWithIds.put(R.id.shimmer_layout_2, 3);
        sViewsWithIds.put(R.id.placeholder_six, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final app.databinding.CardGridBinding2 mboundView20;

    public ShimmerLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ShimmerLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (android.view.View) bindings[4]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the included layout's root. When it is absent the field is null, so code
        // using mboundView20 must check for null.
        this.mboundView20 = bindings[2] != null ? app.databinding.CardGridBinding2.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();

    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor resets it to 0x1 before any
     * pass runs.
     */
    public long mDirtyFlags = -1;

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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }    }
}
