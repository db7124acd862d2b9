/*
 * Binding for a row with a label and a value TextView inside a LinearLayout, tracking one user
 * variable and three observable slots. setUser and changes on observed fields set dirty bits and
 * request a rebind. executeBindings then, for each dirty group, clears that slot's listener
 * registration and updates the matching view. Each update writes null text to a TextView or sets
 * the container's visibility; no value from the user variable is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import app.advisory.AdvisoryUser;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class StatsRowBinding extends PlaceholderBinding3
 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;

    // bits 0x1, 0x2, 0x4: observed fields, bit 0x8: user, bit 0x10: rebind everything
    public long mDirtyFlags = -1L;

    public StatsRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: container at 0, valueView at 1, labelView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StatsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the three observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valueView = (TextView) bindings[1];
        this.valueView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);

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
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    // 118 is the binding variable id of user; the value itself is never stored
    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        if (118 == variableId) {
            setUser(null);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which lies in all three group masks, so the next pass touches every view. The
     * argument itself is not kept.
     */
    public void setUser(@Nullable AdvisoryUser User) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index selects the handler. Each handler marks its bit only for a whole-object
        // change, reported as field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeFirst((ObservableField) object, fieldId);
            case 1 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSecond((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirst(ObservableField First, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSecond(ObservableField Second, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int containerVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is slot 0, user or all; 0x1a is slot 1, user or all; 0x1c is slot 2, user or
            // all. Example: a change on slot 2 alone leaves 0x4, which only 0x1c matches, so only
            // valueView is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // Passing null drops any listener held in slot 0, so later changes to a field
                    // observed there no longer reach onFieldChange.
                    updateRegistration(0, null);
            }
            long flagDirty = dirtyFlags & 0x1aL;
            if (flagDirty != 0) {
                    updateRegistration(1, null);
                    if (flagDirty != 0) {
                        dirtyFlags |= 0x20L;
                    }
                    // Whenever the slot-1 group is dirty, the container is set GONE. Otherwise
                    // containerVisibility stays 0, but the container is not touched, because the
                    // same 0x1a mask guards the update below.
                    containerVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    updateRegistration(2, null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, null);
        }
    }
}
