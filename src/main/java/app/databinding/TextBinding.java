/*
 * Binding with one mapped view, a TextView in slot 0 passed to the base as titleText. It declares
 * no variables and binds nothing, so executeBindings only clears dirtyFlags and hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class TextBinding extends TitleTextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, with no includes or id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.titleText.setTag(null);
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
        // No observables are registered (local field count 0), so there are no field changes to
        // report.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // This binding declares no variables, so no id is handled.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing under the same lock that hasPendingBindings takes means both see a consistent
        // value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
