/*
 * Binds a three-view layout, a LinearLayout root holding two TextViews, through the data binding
 * dirty-flag scheme. The setter and the observable-change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the instance lock,
 * then tests masks against the snapshot to decide which views to rewrite. Bits 0x1, 0x2 and 0x4
 * belong to local observable fields 0, 1 and 2, 0x8 belongs to the callback and 0x10 to a full
 * invalidation. Every mask includes 0x10, so the invalidateAll call in the constructor makes the
 * first pass touch every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.advisory.Callback;

public class ExpandableTextBinding extends ExpandableTextBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView bodyView;

    public ExpandableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array; the next constructor reads indexes 0 to 2 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ExpandableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves the three observable slots that onFieldChange
        // switches on.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.bodyView = (android.widget.TextView) bindings[2];
        this.bodyView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get their initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 is handled; any other id returns false, which tells the caller the variable
        // is not part of this binding.
        if (118 == variableId) {
            setCallback(null);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable Callback Callback) {
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so this setter reaches every view
            // branch in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so the cast for each case
        // must match the observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVisibleObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBodyObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(ObservableField<String> titleObservable, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that set() on an ObservableField or
            // ObservableBoolean reports. Any other id leaves the flags alone and returns false, so
            // no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisibleObservable(ObservableBoolean visibleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBodyObservable(ObservableField<String> bodyObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a change that arrives while the views are being
            // written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        int viewModelVisibleGetViewVISIBLEV = 0;
        String viewModelBodyGet = null;

        // 0x1f is the union of the five request bits; when none of them is set, nothing is
        // re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                updateRegistration(0, (Observable) null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                updateRegistration(1, (Observable) null);
            if((dirtyFlags & 0x1aL) != 0) {
                        // Bit 0x20 lies outside the request bits and is set only on the local
                        // copy; nothing later in this method tests it.
                        dirtyFlags |= 0x20L;
            }

                viewModelVisibleGetViewVISIBLEV = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, (Observable) null);
            }
        }
        // Example: after invalidateAll the snapshot is 0x10, and 0x10 & 0x1a, 0x10 & 0x1c and 0x10
        // & 0x19 are all nonzero, so all three views are written.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rootLayout.setVisibility(viewModelVisibleGetViewVISIBLEV);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.bodyView, viewModelBodyGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
