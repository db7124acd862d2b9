/*
 * Binds a layout of one linear container and two text views to a view-model variable that is
 * accepted by id but never stored, so each rebind detaches the observed fields and resets the
 * views. Setters and field callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock, and tests masks over them
 * to choose which registrations to drop and which views to write.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public class DetailBindingImpl extends EmptyBinding  {

    /**
     * There are no included layouts and no views found by plain id, so all three bound views are
     * located by binding tag into slots 0 to 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;

    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the local field ids 0, 1 and 2 that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[2];
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 lies in every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c), so one full pass touches every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 118 is the only variable id accepted. Any other id returns false and changes nothing.
        if (118 == variableId) {
            // The passed object is not used or stored. setViewModel always receives
            // null.
            setViewModel(null);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel ViewModel) {
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a view-model change resets all three
            // views, just as a full invalidation does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots in executeBindings: 0 marks bit 0x1, 1
        // marks 0x2 and 2 marks 0x4. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its value is set. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.String> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a change that arrives during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;

        // The view model is never kept, so every observable is unregistered and the views are cleared.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after onChangeViewModelFlag sets 0x4, only the 0x1c test passes. Slot 2 is
            // unregistered and primaryText is cleared, while the container and secondaryText keep
            // their state.
            if ((dirtyFlags & 0x19L) != 0) {
                        updateRegistration(0, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        updateRegistration(1, (androidx.databinding.Observable) null);
                if((dirtyFlags & 0x1aL) != 0) {
                        dirtyFlags |= 0x20L;
                }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(2, (androidx.databinding.Observable) null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.flag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
