/*
 * Binds one row to a LanguageItem, showing its observable title and calling select() on the item
 * when the row is clicked. setViewModel, invalidateAll and title-field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the title field and writes its text. The click listener is attached only on a
 * pass that follows invalidateAll, because only that sets bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import language.LanguageItem;

public class ViewModelRowBinding extends SimpleDialogBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Row root; it receives the click listener.
     */
    public final RelativeLayout mboundView0;

    public final TextView mboundView1;

    /**
     * Created once in the constructor with source id 1; the click handler below does not look at
     * the id.
     */
    public final View.OnClickListener mCallback;
    /**
     * Bit 0x1 means the title field changed, 0x2 means the item was replaced, and 0x4 means full
     * invalidation. The value is -1 only until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public ViewModelRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two bound views into an array of length 2: the root at index 0
        // and the TextView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewModelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the title, registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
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
                // Only local field 0, the title registration, is tracked. The unchecked cast
                // relies on that being the only registration.
                return onChangeViewModel((ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(ObservableField ViewModel, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id is ignored, and false reports that
        // nothing changed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        // 118 is the only variable id accepted; any other id returns false so the caller knows the
        // value was not set.
        if (118 == variableId) {
            setViewModel((LanguageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LanguageItem ViewModel) {
        // The item is stored before bit 0x2 is set, so the rebind that follows reads the new item.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change arriving during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGet = null;
        ObservableField<java.lang.String> ViewModelTitle = null;
        LanguageItem viewModel = ViewModelRowBinding.this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = viewModel.title;
                }
                // Runs even when the title is null, so the field watched for a previous item is
                // replaced or dropped and its later changes no longer dirty this row.
                updateRegistration(0, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item or null title the text is set to null, which clears the row.
            TextViewBindingAdapter.setText(this.mboundView1, ViewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LanguageItem viewModel = ViewModelRowBinding.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before any item is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select();
        }
    }
}
