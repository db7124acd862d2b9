/*
 * Binds an item layout whose four child views are found by resource id into fixed slots and handed
 * to the superclass, with index 0 kept as the root container. The binding has no variables to
 * observe, so its dirty flag only tracks whether a rebind was requested; executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.misano.leannutri.R;

public class ItemButtonBinding extends ListHeaderBinding {

    public static final IncludedLayouts includedLayouts;
    /**
     * Maps each child view's resource id to its slot in the bindings array: view1 is 1, view2_2 is
     * 2, view3_2 is 3 and caption_view is 4.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view1, 1);
        viewIds.put(R.id.view2_2, 2);
        viewIds.put(R.id.view3_2, 3);
        viewIds.put(R.id.caption_view, 4);
    }

    public ItemButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots: index 0 for the root and 1 to 4 for the ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order: slot 1 goes first as the image, then slot 3,
        // slot 2 and slot 4 as the button.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatButton) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Accepts every variable id without storing anything.
            return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
