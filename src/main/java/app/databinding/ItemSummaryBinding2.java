/*
 * Binds a layout that declares no variables. The constructor maps the root and three id-tagged
 * views and hands the three views to the base binding. Each rebind only clears the dirty mask and
 * never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSummaryBinding2 extends ItemSummaryBinding {

    /**
     * Null because the layout includes no other layouts. It is passed to mapBindings together with
     * viewIndexById.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexById;
    // views
    public final ConstraintLayout rootLayout;
    // registers
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // These numbers index the array that mapBindings returns. Slot 0 is the root, so the ids
        // take slots 1 to 3, and the constructor reads them back as objects[3], objects[2] and
        // objects[1].
        viewIndexById.put(R.id.hitArea, 1);
        viewIndexById.put(R.id.labelText, 2);
        viewIndexById.put(R.id.dateText, 3);
    }

    public ItemSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndexById));
    }

    public ItemSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[3], (TextView) objects[2], (View) objects[1]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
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
            // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
