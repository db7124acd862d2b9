/*
 * Concrete binding for a shimmer loading layout that includes the same
 * shimmer_item_live_session_v2 layout twice and binds no variables of its own. Its dirty state
 * only tracks invalidation. hasPendingBindings, invalidateAll and executeBindings each forward to
 * the two child bindings, so the children are invalidated and bound together with this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class SharedShimmerBinding extends ViewBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are sized to match the count mapBindings receives below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the view at index 1 and land at binding indexes 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_item_live_session_v2", "shimmer_item_live_session_v2"},
            new int[] {2, 3},
            new int[] {com.misano.leannutri.R.layout.shimmer_item_live_session_v2,
                com.misano.leannutri.R.layout.shimmer_item_live_session_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_layout_2, 4);
        // Views found by id take indexes 4 and 5, after the two included bindings.
        sViewsWithIds.put(R.id.placeholder_six, 5);
    }
    // views
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;

    public SharedShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SharedShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ShimmerBinding4) bindings[2]
            , (ShimmerBinding4) bindings[3]
            , (ShimmerFrameLayout) bindings[4]
            , (View) bindings[5]
        );
        // Attaches each child binding to this parent so the children follow the parent's lifecycle
        // and rebinding.
        setContainedBinding(this.firstState);
        setContainedBinding(this.secondState);
        this.layoutFirst = (ConstraintLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (ConstraintLayout) bindings[1];
        this.layoutSecond.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child still has work, even when the parent's own
        // flags are zero.
        if (firstState.hasPendingBindings()) {
            return true;
        }
        if (secondState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Invalidating the parent also invalidates both children, so one call refreshes
                // the whole included content.
                dirtyFlags = 0x4L;
        }
        firstState.invalidateAll();
        secondState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 from either child sets that child's bit; other field ids are ignored.
                return onChangeItemOne((ShimmerBinding4) object, fieldId);
            case 1 :
                return onChangeItemTwo((ShimmerBinding4) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemOne(ShimmerBinding4 ShimmerItemLiveSessionV2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTwo(ShimmerBinding4 ShimmerItemLiveSessionV2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, yet every id returns true.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The parent has no views of its own to write; its pass consists of running each child's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(firstState);
        ViewDataBinding.executeBindingsOn(secondState);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
