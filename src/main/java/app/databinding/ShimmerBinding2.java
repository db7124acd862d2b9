/*
 * Binding for a shimmer placeholder layout with no variables and no bound values. It only maps the
 * layout's views into fields and keeps the dirty-flag bookkeeping that ViewDataBinding expects.
 * executeBindings just clears the flags, so after the first pass hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;

@SuppressWarnings("unchecked")
public class ShimmerBinding2 extends ShimmerPlaceholderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven view ids map to slots 1 to 7, and slot 0 is the root ConstraintLayout, which gives the
     * eight slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shimmer_layout_2, 1);
        sViewsWithIds.put(R.id.placeholder_six, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.placeholder_two, 4);
        sViewsWithIds.put(R.id.placeholder_three, 5);
        sViewsWithIds.put(R.id.placeholder_four, 6);
        sViewsWithIds.put(R.id.placeholder_five, 7);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ShimmerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ShimmerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (ShimmerFrameLayout) bindings[1]
                , (View) bindings[2]
        );
        // The root is kept in this class rather than passed to the base constructor, and its tag
        // is cleared like the mapped views elsewhere.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns true for every id and stores nothing, since the class has no variable to set.
        return true;
    }


    @Override
    public void executeBindings() {
        // Only the flag is reset; there is nothing to push to views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
