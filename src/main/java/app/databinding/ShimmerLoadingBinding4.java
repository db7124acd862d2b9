/*
 * Concrete binding for a loading placeholder: a view tree rooted at a ShimmerFrameLayout, with a
 * ConstraintLayout and two text views inside. The constructors find the children by id through
 * sViewsWithIds and pass all four views to ShimmerBinding4 by position. They then schedule one
 * bind, which has nothing to update because no variables or observables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * Binding with no variables over a ShimmerFrameLayout and three child views; executeBindings() only clears the
 * flag.
 */
public class ShimmerLoadingBinding4 extends ShimmerBinding4
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view resource id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.title_text_3, 3);
    }

    /**
     * Begins at -1, so a pending bind is reported before invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public ShimmerLoadingBinding4(DataBindingComponent bindingComponent, View root) {
        // Array of four slots: the shimmer root at 0 plus the three id-mapped children at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShimmerLoadingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional order is the container, the shimmer root, then the text at slot 3 before
        // the one at slot 2. Swapping the two AppCompatTextViews would still compile.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Only the root's tag is cleared here; the children were located by id.
        this.shimmer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single rebind-everything bit replaces -1 and stays set until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        // No variables exist, yet any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
