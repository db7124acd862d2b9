/*
 * Concrete binding for a banner row that shows a text taken from the dashboard view model.
 * setDataState stores the model and marks it dirty, and the field-change callbacks mark the
 * observed ObservableField dirty. executeBindings then reads the dirty flags, re-registers the
 * observer on the current field and copies its string into messageText. Every dirty-flag read and
 * write happens under the instance lock, while the view update itself runs outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.misano.leannutri.R;
import dashboard.DashboardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class ItemBannerBinding extends RelativeItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps root_layout_8 to slot 2 of the bindings array; slots 0 and 1 do not appear in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: observed text changed, bit 1: view model changed, bit 2: full invalidation
    public long mDirtyFlags = -1L;
    public final RelativeLayout container;
    static  {
        sViewsWithIds.put(R.id.root_layout_8, 2);
    }

    public ItemBannerBinding(DataBindingComponent component, View root) {
        // Three slots are mapped: 0 is the root container, 1 is the message text, and 2 is the
        // view with ID root_layout_8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout)bindings[2], (TextView)bindings[1]);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x4, so the first executeBindings pass sets the text even
        // with no view model, in which case the text is set to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        // Field slot 0 is the only observed field, and it is the one registered in
        // executeBindings.
        if (localFieldId == 0) {
            return onChangeItem((ObservableField) object, index);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        // Variable id 118 is the only one accepted; any other id returns false so the caller knows
        // it was not handled.
        if (variableId == 118) {
            setDataState((DashboardViewModel) variableObject);
            return true;
        }
        return false;
    }

    @Override
    public void setDataState(DashboardViewModel dataState) {
        this.mDataState = dataState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of variable 118 are notified before the rebind is scheduled, and that rebind
        // will pick up the new model.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public final boolean onChangeItem(ObservableField fieldHolder, int fieldIndex) {
        // Only index 0 marks the text dirty; other indexes return false, so they cause no rebind.
        if (fieldIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during the
            // update is kept for the next pass instead of being wiped.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DashboardViewModel dataState = this.mDataState;
        String noInternetText = null;
        ObservableField noInternetField = null;
        // Any of the three bits triggers a full refresh. For example, after only setDataState the
        // flags are 0x2, masked is 2, and both blocks below run.
        long masked = flags & 0x7L;
        if (masked != 0L) {
            if (dataState != null) noInternetField = dataState.noInternetText;
            // This runs even when the field is null, which drops the listener on a previous
            // model's field so that field can no longer mark this binding dirty.
            updateRegistration(0, noInternetField);
            if (noInternetField != null) {
                noInternetText = (String) noInternetField.get();
            }
        }
        if (masked != 0L) {
            TextViewBindingAdapter.setText(messageText, noInternetText);
        }
    }
}
