/*
 * Binds a titled list layout to a TitledListViewModel. The model's observable items go into the
 * RecyclerView through BindingAdapters.setItems, and its observable title goes into the TextView.
 * setAdapter or invalidateAll marks dirty bits and requests a rebind. executeBindings then
 * re-registers listeners on whichever observables are dirty and pushes fresh values. When the
 * items list or the title field later changes, onFieldChange sets only that field's bit, so the
 * next pass refreshes just the affected view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.crop.ui.TitledListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ItemLinkBinding2 extends RecyclerListBinding5
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;

    // bit 0x1: adapter items, bit 0x2: adapter title, bit 0x4: adapter, bit 0x8: rebind everything
    public long mDirtyFlags = -1L;

    public ItemLinkBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, matching the casts below: container at 0, title at 1, list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLinkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observable slots used by updateRegistration: slot 0
        // for items and slot 1 for the title.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            );
        this.list.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    // 118 is the binding variable id of adapter
    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false to report the variable as
        // unknown.
        if (118 == variableId) {
            setAdapter((TitledListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TitledListViewModel Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableList) object, fieldId);
            case 1 :
                return onChangeLiveData((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported with field id 0, marks the items bit. Other ids return
     * false and schedule nothing.
     */
    public final boolean onChangeItem(ObservableList Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData(ObservableField LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitledListViewModel adapter = this.adapter;
        String valueString = null;
        ObservableList adapterItems = null;

        // 0xf covers every bit, so this block runs on any pending change. If adapter is null, both
        // values stay null and the registrations are cleared.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is items, adapter or all (0x1|0x4|0x8). Example: after only the title field
            // changes, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the list registration and
            // setItems are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (adapter != null) {
                        // read adapter.items
                        adapterItems = adapter.items;
                    }
                    updateRegistration(0, adapterItems);
            }
            // 0xe is title, adapter or all (0x2|0x4|0x8). The title field is re-registered here as
            // well as read, so later title changes keep reaching onFieldChange.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField liveData = null;
                    if (adapter != null) {
                        // read adapter.title
                        liveData = adapter.title;
                    }
                    updateRegistration(1, liveData);


                    if (liveData != null) {
                        valueString = (String) liveData.get();
                    }
            }
        }
        // View updates happen after mDirtyFlags was copied and cleared under the lock, so a change
        // arriving during this pass sets a fresh bit for the next pass.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setItems(this.list, adapterItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, valueString);
        }
    }
}
