/*
 * Binds a crop-calendar screen to a CropCalendarViewModel. It shows a title from the model's
 * bottom-sheet state and toggles a view group from two observable Boolean fields on that state.
 * setViewModel marks bit 0x4, invalidateAll marks 0x8, and changes in the watched ObservableFields
 * arrive through onFieldChange as bits 0x1 and 0x2. executeBindings re-registers the observables
 * it reads in slots 0 and 1, so later changes to them trigger another pass. The group is visible
 * only when isTextSliderVisible() holds true and isKeyboardVisible() does not.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.leannutri.BR;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;

public class CropCalendarBinding2 extends CropCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 8 are views found by id, while slots 0 to 2 are the tagged root, title and
        // group.
        sViewsWithIds.put(R.id.orangeBackgroundTop, 3);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 4);
        sViewsWithIds.put(R.id.closeFilter, 5);
        sViewsWithIds.put(R.id.categoryPager, 6);
        sViewsWithIds.put(R.id.productPager, 7);
        sViewsWithIds.put(R.id.toolbarCloseView, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Group group;

    public CropCalendarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CropCalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for isKeyboardVisible() and slot 1 for
        // isTextSliderVisible().
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ViewPager2) bindings[6]
            , (ViewPager2) bindings[8]
            );
        this.group = (Group) bindings[2];
        this.group.setTag(null);
        this.layoutBottom.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xf and 0xc, so the next pass rewrites the group visibility and
                // the title.
                mDirtyFlags = 0x8L;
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
        // Only variable 118 is accepted; any other id returns false.
        if (118 == variableId) {
            setViewModel((CropCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CropCalendarViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                // Slot numbers match the updateRegistration calls in executeBindings, and an
                // unknown slot returns false so no rebind is requested.
                return onChangeModelDateRange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelOpen((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelOpen(ObservableField<Boolean> ModelOpen, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDateRange(ObservableField<Boolean> ModelDateRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDateRangeViewVISIBLEViewGONE = 0;
        CropCalendarViewModel viewModel = this.viewModel;
        CropCalendarViewModel.BottomSheetState viewModelUiState = null;
        ObservableField<Boolean> modelOpen = null;
        ObservableField<Boolean> modelDateRange = null;
        String viewModelUiStateTitle = null;
        boolean modelOpenGet = false;

        // Any dirty bit rereads the state, because either observable or the model itself can
        // change the group's visibility.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getBottomSheetState();
                }


                // The title is read only when the model changed or all views refresh, so a change
                // in an observable alone leaves the toolbar text as it is.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.title
                            viewModelUiStateTitle = viewModelUiState.getCropCalendarTitle();
                        }
                }

                if (viewModelUiState != null) {
                    // read viewModel.uiState.open
                    modelOpen = viewModelUiState.isTextSliderVisible();
                }
                // Registering the current field, or null, in slot 1 moves the listener to whatever
                // field the state now returns.
                updateRegistration(1, modelOpen);


                // read viewModel.uiState.open.get()
                modelOpenGet = safeUnbox((modelOpen != null) ? modelOpen.get() : null);
            if(modelOpenGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        boolean modelDateRangeGetViewModelUiState = false;

        // isKeyboardVisible() is read and registered only when the open value is true, because
        // otherwise the result is false anyway; slot 0 then keeps its previous registration.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelUiState != null) {
                    // read viewModel.uiState.dateRange
                    modelDateRange = viewModelUiState.isKeyboardVisible();
                }
                updateRegistration(0, modelDateRange);


                // read !viewModel.uiState.dateRange.get()
                modelDateRangeGetViewModelUiState = !safeUnbox((modelDateRange != null) ? modelDateRange.get() : null);
        }
        // Example: open true with dateRange false gives true and VISIBLE; open true with dateRange
        // true, or open false or null, gives GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.uiState.open.get() ? (!viewModel.uiState.dateRange.get()) : false
                modelDateRangeGetViewModelUiState = ((modelOpenGet) ? (modelDateRangeGetViewModelUiState) : (false));
            if(modelDateRangeGetViewModelUiState) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }


                modelDateRangeViewVISIBLEViewGONE = ((modelDateRangeGetViewModelUiState) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.group.setVisibility(modelDateRangeViewVISIBLEViewGONE);
        }
        // A null model or null state leaves viewModelUiStateTitle null, which clears the toolbar
        // title.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, viewModelUiStateTitle);
        }
    }
}
