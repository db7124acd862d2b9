/*
 * Binds a two-line layout whose texts are cleared rather than filled. setItem discards its
 * argument and only marks a change, and executeBindings unregisters both observable slots and sets
 * both texts to null. Changes in slot 0 and slot 1 arrive through onFieldChange and set bits 0x1
 * and 0x2; setItem sets 0x4 and invalidateAll sets 0x8. Mask 0xd ties slot 0 to subtitleView, and
 * mask 0xe ties slot 1 to titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.advisory.AdvisoryViewModel;
import androidx.databinding.ObservableField;

public class TitleTextBinding3 extends PlaceholderBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id, so all three come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView titleView;
    public final TextView subtitleView;

    public TitleTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xd and 0xe, so a full refresh clears both slots and
                // both texts.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstField((ObservableField) object, fieldId);
            case 1 :
                return onChangeSecondField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstField(ObservableField FirstField, int fieldId) {
        // Only field id 0, the whole-object change, marks the slot dirty; other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondField(ObservableField SecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 118 always calls setItem(null), so the passed value is ignored; any other id returns
        // false.
        if (118 == variableId) {
            setItem(null);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only marks the variable as changed; the value itself is not kept.
    public void setItem(AdvisoryViewModel Item) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd covers slot 0, item and full refresh; 0xe covers slot 1, item and full refresh.
        // Registering null for a slot drops any listener on it, so later changes to a field that
        // was observed no longer reach onFieldChange.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        updateRegistration(0, (Observable) null);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        updateRegistration(1, (Observable) null);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // titleView follows slot 1 and subtitleView slot 0, and each gets null text whenever
            // its group is dirty.
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
