/*
 * Binds one clickable row: its title follows the displayName observable of a TalukaItemViewModel,
 * and a click on the row container calls that model's onClick. Work flows through mDirtyFlags.
 * setSheetViewModel, a change notice from displayName and invalidateAll each set a bit and request
 * a rebind. executeBindings later takes the bits under the object lock, clears them and refreshes
 * only what they cover. The model arrives either through setSheetViewModel or through setVariable
 * with id 118.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowClickBinding extends OptionSheetBinding implements ClickHandler.ClickCallback {

    /**
     * Both lookup tables are null: no included layouts are declared and no view is located by
     * resource id, so mapBindings finds the two views by their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public RowClickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, and the other constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings uses slot 0 to observe displayName.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after lookup removes the marker that mapBindings used to locate the
        // view.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Called last, after both views and the listener exist, because the rebind it requests
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x4 rather than ORed. 0x4 lies inside the 0x7 mask,
                // so it already causes everything the other bits would, and it is the only bit
                // that reattaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Only id 118 is accepted; any other id leaves the binding untouched and returns false,
        // and a value of another type fails the cast with ClassCastException.
        if (118 == variableId) {
            setSheetViewModel((app.taluka.TalukaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSheetViewModel(@Nullable app.taluka.TalukaItemViewModel SheetViewModel) {
        // The field is written before the flag, so the rebind sees the new model. Example: a new
        // model sets 0x2; 0x2 & 0x7 is non-zero, so displayName and the title are re-read, while
        // 0x2 & 0x4 is zero, so the listener is not set again.
        this.sheetViewModel = SheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the displayName ObservableField, which makes this cast
                // hold.
                return onObservableChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // The change is reported as handled; any other field id falls through to false and
            // leaves the flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sheetViewModelDisplayNameGet = null;
        app.taluka.TalukaItemViewModel sheetViewModel = this.sheetViewModel;
        androidx.databinding.ObservableField<java.lang.String> sheetViewModelDisplayName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (sheetViewModel != null) {
                    // read sheetViewModel.displayName
                    sheetViewModelDisplayName = sheetViewModel.displayName;
                }
                // Moves the slot-0 observer onto the current displayName field; with a null model
                // the slot gets null and the previous field is no longer observed.
                updateRegistration(0, sheetViewModelDisplayName);


                // A null model or a null displayName leaves the title text null.
                if (sheetViewModelDisplayName != null) {
                    // read sheetViewModel.displayName.get()
                    sheetViewModelDisplayNameGet = sheetViewModelDisplayName.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // _internalCallbackOnClick reads sheetViewModel each time it runs, so a new model does
            // not require attaching a new listener.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sheetViewModelDisplayNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.taluka.TalukaItemViewModel sheetViewModel = this.sheetViewModel;
        // sheetViewModel != null
        boolean sheetViewModelJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call use the same object.
        // With no model a click does nothing, and sourceId is never consulted.
        sheetViewModelJavaLangObjectNull = (sheetViewModel) != (null);
        if (sheetViewModelJavaLangObjectNull) {



            sheetViewModel.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sheetViewModel.displayName
        flag 1 (0x2L): sheetViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
