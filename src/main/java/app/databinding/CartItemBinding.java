/*
 * Binds a cart row that has no variables. mapBindings gathers six views into an array; the
 * constructor hands five of them to GeneratedBindingBase and keeps the root. dirtyFlags, guarded
 * by this, records whether a bind is pending. invalidateAll sets the flag and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CartItemBinding extends GeneratedBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value is -1 during construction, 1 after invalidateAll, and 0 once executeBindings has
     * run.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public CartItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills an array of six entries. Index 0 holds the root, and indexes 1 to 5
        // come from the ids registered in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public CartItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order is not the index order. bindings[5], the cart_item_divider view, goes
        // first. It is followed by tvItem cast to ConstraintLayout from index 1, then the text
        // views at 2, 3 and 4.
        super(component, view, 0, (View)bindings[5], (androidx.constraintlayout.widget.ConstraintLayout)bindings[1], (androidx.appcompat.widget.AppCompatTextView)bindings[2], (androidx.appcompat.widget.AppCompatTextView)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[4]);
        this.dirtyFlags = -1;
        androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout = layout;
        // The root's tag is cleared before setRootTag stores this binding on the view.
        // invalidateAll then schedules the first bind.
        layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object value) {
        // Reports every variable id as accepted, but does not store the value.
        return true;
    }

    // Maps view ids to their index in the bindings array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvItem, 1);
        sparseIntArray.put(R.id.tvSubTotal, 2);
        sparseIntArray.put(R.id.tvPrice, 3);
        sparseIntArray.put(R.id.tvQuantity, 4);
        sparseIntArray.put(R.id.cart_item_divider, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
