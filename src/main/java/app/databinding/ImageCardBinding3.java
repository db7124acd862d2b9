/*
 * Binds a card item model to a square root layout that holds an image, a title and a subtitle, and
 * sends clicks on the root to the model. Setters and observable-field callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. The period, name and image ObservableFields are
 * registered under local ids 0, 1 and 2, which onFieldChange maps back to dirty bits 0x1, 0x2 and
 * 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.advisory.SeltaZaViewModel;
import app.binding.adapters.AppBindings;

import com.misano.leannutri.R;

public class ImageCardBinding3 extends LinearContainerBinding implements app.callback.ClickHandler.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_wrap, 4);
    }
    @NonNull
    public final com.misano.leannutri.ui.custom.SquareRelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final android.view.View.OnClickListener clickCallback;

    public ImageCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImageCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (com.misano.leannutri.ui.custom.SquareRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The handler is created once with callback index 1 and reused; rootLayout gets it only in
        // a pass that carries the invalidate-all bit 0x10.
        clickCallback = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x10 is inside every mask
                // executeBindings tests (0x19, 0x1a, 0x1c), so it covers any pending single bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is handled and any other id returns false; a value of the wrong
        // type for 118 fails the cast with ClassCastException.
        if (118 == variableId) {
            setItemModel((app.advisory.SeltaZaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.advisory.SeltaZaViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new model makes the next pass re-read and
            // re-register every field; a null model clears all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is the period
        // field, 1 the name field and 2 the image field. Returning true tells the framework that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemThird(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeItemSecond(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeItemFirst(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeItemThird(androidx.databinding.ObservableField<java.lang.String> itemPeriodField, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemFirst(androidx.databinding.ObservableField<java.lang.String> itemImageField, int fieldId) {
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
    public final boolean onChangeItemSecond(androidx.databinding.ObservableField<java.lang.String> itemNameField, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during a pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeltaZaViewModel itemModel = this.mItemModel;
        String stringValueOfItemModelPeriodField1;
        String stringValueOfItemModelNameField1;
        String stringValueOfItemModelImageField = null;

        // Example: after only the name field changes, the flags are 0x2. 0x2 & 0x19 and 0x2 & 0x1c
        // are both zero, so only the 0x1a branch runs and only titleView is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> itemModelPeriodField;
                if (itemModel != null) {
                    itemModelPeriodField = itemModel.periodField;
                }
                else {
                    itemModelPeriodField = null;
                }
                // Registering before reading means later set() calls on this field reach
                // onFieldChange with local id 0.
                updateRegistration(0, itemModelPeriodField);
                if (itemModelPeriodField != null) {
                    stringValueOfItemModelPeriodField1 = itemModelPeriodField.get();
                }
                else {
                    stringValueOfItemModelPeriodField1 = null;
                }
            }
            else {
                stringValueOfItemModelPeriodField1 = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemModelNameField;
                if (itemModel != null) {
                    itemModelNameField = itemModel.nameField;
                }
                else {
                    itemModelNameField = null;
                }
                updateRegistration(1, itemModelNameField);
                if (itemModelNameField != null) {
                    stringValueOfItemModelNameField1 = itemModelNameField.get();
                }
                else {
                    stringValueOfItemModelNameField1 = null;
                }
            }
            else {
                stringValueOfItemModelNameField1 = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> itemModelImageField;
                if (itemModel != null) {
                    itemModelImageField = itemModel.imageField;
                }
                else {
                    itemModelImageField = null;
                }
                updateRegistration(2, itemModelImageField);
                if (itemModelImageField != null) {
                    stringValueOfItemModelImageField = itemModelImageField.get();
                }
            }
        }
        else {
            stringValueOfItemModelPeriodField1 = null;
            stringValueOfItemModelNameField1 = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The four radius arguments are 8, 8, 0 and 0, and a null image string is passed on to
            // the adapter unchanged.
            AppBindings.loadRoundedCornersImage(this.imageView, stringValueOfItemModelImageField, 8.0f, 8.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringValueOfItemModelNameField1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, stringValueOfItemModelPeriodField1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int index, android.view.View view) {
        // The model is read when the click happens, so a click before any model is set, or after
        // it is set to null, does nothing; the index argument is not used.
        app.advisory.SeltaZaViewModel result = this.mItemModel;
        if (result != null) {
            result.onItemClick();
        }
    }
    // dirty flag: 0x1 periodField, 0x2 nameField, 0x4 imageField, 0x8 itemModel, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
