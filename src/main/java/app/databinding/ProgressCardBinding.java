package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class ProgressCardBinding extends BaseStatusBinding {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        // The value 4 matches the four slots read from the bindings array below, indices 0 through
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll() and executeBindings() use to write dirtyFlags.
            if (dirtyFlags !=  0) {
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
        // requestRebind() is called outside the synchronized block, after the flag is set.
        requestRebind();
    }


    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
    viewIndexById.put(R.id.icon_first, 1);
    viewIndexById.put(R.id.root_3, 2);
    viewIndexById.put(R.id.progress_bar_2, 3);
    }

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The casts must match the types at those indices. Changing the map above without changing
        // them fails with ClassCastException at runtime.
        super(bindingComponent, root, 0,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(android.widget.ProgressBar) bindings[3]
            );
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is marked pending only after the tag is cleared and the
        // root is passed to S.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pending work is just cleared.
            this.dirtyFlags = 0;
        }
    }
}
