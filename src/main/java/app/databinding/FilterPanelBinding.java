/*
 * Drives a panel with a container and two text views from an AdvisoryItem variable and three
 * observable slots for a label, a selected flag and a count. Setters and observer callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings snapshots the bits and decides
 * which views to touch. Bits 0x1, 0x2 and 0x4 belong to the label, selected and count slots, 0x8
 * to the item setter and 0x10 to a full invalidation. Each slot's group mask combines its own bit
 * with 0x8 and 0x10, so setting the item or invalidating refreshes all three groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.advisory.AdvisoryItem;

public class FilterPanelBinding extends PlainBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all three views through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView titleView;
    public final LinearLayout container;
    public long mDirtyFlags = -1L;

    public FilterPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 asks the base class for three observable registration slots, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10 so the first pass runs every group.
        invalidateAll();
    }

    @NonNull
    public final TextView subtitleView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setAdvisoryItem((AdvisoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x8 and notifies id 118; the item itself is not kept in a field, so
     * executeBindings reads no values from it.
     */
    public void setAdvisoryItem(@Nullable AdvisoryItem AdvisoryItem) {
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Slot numbers here match the first argument of each updateRegistration call in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemLabel((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemLabel(ObservableField<java.lang.String> AdvisoryItemitemLabel, int fieldId) {
        // fieldId 0 is the only change that marks the label group dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean AdvisoryItemselected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<java.lang.String> AdvisoryItemcount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set while binding trigger a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int containerVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // Passing null to a registration slot detaches whatever observable was watched
                // there before.
                updateRegistration(0, (ObservableField<java.lang.String>) null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                updateRegistration(1, (ObservableBoolean) null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Bit 0x20 lies above every mask checked later, so it does not change which
                    // views are updated.
                    dirtyFlags |= 0x20L;
                }
                // Whenever the selected group (0x1a) is dirty, the container ends up GONE;
                // otherwise containerVisibility keeps 0 and is not applied.
                containerVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, (ObservableField<java.lang.String>) null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.container.setVisibility(containerVisibility);
        }
        // titleView is refreshed by the count group (0x1c), for example after bit 0x4 alone, and
        // receives null.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        // subtitleView is refreshed by the label group (0x19) and likewise receives null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }
}
