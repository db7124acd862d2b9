/*
 * Binds a row whose root is a RelativeLayout holding one TextView to a DistrictItem. setItem
 * stores the item and marks it dirty, and executeBindings reads the item's observable
 * viewModelState into the title and subscribes to it. A click on the root calls select on
 * whichever item is current at that moment. Bits in mDirtyFlags, guarded by this object's lock,
 * record what changed between a setter or field change and the next executeBindings, which copies
 * and clears them.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.district.DistrictItem;

public class ButtonTextBinding extends ItemBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bits: 0x1 item label, 0x2 item, 0x4 invalidateAll
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final View.OnClickListener clickListener;

    /**
     * @param bindingComponent The bindingComponent passed into this one
     */
    public ButtonTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 2 views under root into an array, index 0 the root and index 1 the title, and
        // hands it to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabel((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is accepted, and any other id returns false and leaves the binding
        // unchanged.
        if (118 == variableId) {
            setItem((DistrictItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The item is read when the click happens, so after setItem(null) a click does nothing.
        DistrictItem item = this.item;
        if (item != null) {
            item.select();
        }
    }

    @Override
    public void setItem(@Nullable DistrictItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 0x1, and any other id returns false so no rebind follows.
     */
    public final boolean onChangeLabel(ObservableField<?> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistrictItem item = this.item;
        String titleText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> itemUiState = item != null ? item.viewModelState : null;
            // Registers local field 0 with the current item's field in place of any earlier one,
            // so a later change to this label comes back through onFieldChange. A null item
            // registers nothing and leaves the title null.
            updateRegistration(0, itemUiState);
            if (itemUiState != null) {
                titleText = itemUiState.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    /**
     * Views are taken from the mapped array before clickListener is built, and invalidateAll runs
     * last, so the first bind sees the listener and both views.
     */
    public ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
