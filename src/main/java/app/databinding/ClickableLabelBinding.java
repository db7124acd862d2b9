/*
 * Binds a list row to a VillageItemViewModel: the label shows the item's observable displayName,
 * and a tap on the row calls the item's select(). Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings() later takes and clears those bits and
 * updates only the views they cover. Bit 0x1 marks a displayName change, 0x2 a new item, and 0x4
 * the full rebind that the constructor triggers through invalidateAll().
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.village.VillageItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ClickableLabelBinding extends ListItemBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout root;
    public final TextView label;
    // callbacks
    public final View.OnClickListener mCallback;
    // variables
    public long mDirtyFlags = -1L;

    public ClickableLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, the root layout at index 0 and the label at index 1, and the next
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ClickableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single observable, displayName, which executeBindings()
        // registers under id 0.
        super(bindingComponent, root, 1
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // A tap passes source id 1 back to _internalCallbackOnClick.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0 marks the label dirty; any other id returns false and leaves
                    // the flags unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setItem((VillageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // itemModel
        VillageItemViewModel itemModel = this.mItem;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;

        // A tap while no item is set does nothing.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            itemModel.select();
        }
    }

    @Override
    public void setItem(VillageItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives during this pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        VillageItemViewModel itemModel = this.mItem;
        // Any of the three bits re-reads displayName. For example, setItem alone gives 0x2, and
        // 0x2 & 0x7 is nonzero, so the new item's name is shown.
        long labelFlags = dirtyFlags & 0x7L;
        String itemModelDisplayNameText = null;

        if (labelFlags != 0) {
            ObservableField itemModelDisplayName;
            if (itemModel != null) {
                itemModelDisplayName = itemModel.displayName;
            } else {
                itemModelDisplayName = null;
            }
            // Registering displayName under id 0 routes its later changes to onLabelChanged. With
            // a null item, null is registered and the label gets null text.
            updateRegistration(0, itemModelDisplayName);
            if (itemModelDisplayName != null) {
                itemModelDisplayNameText = (String) itemModelDisplayName.get();
            }
        }
        // The row listener is attached only on the full rebind that invalidateAll() requests. setItem never
        // sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback);
        }
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.label, itemModelDisplayNameText);
        }
    }
}
