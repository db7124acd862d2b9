/*
 * Binds a CropCardViewModel to a card made of a container, a label, an icon, a badge image and a
 * RecyclerView. Each of six observable view-model members is registered under its own local field
 * id. A change to one arrives in onFieldChange, which sets one bit in mDirtyFlags and returns true
 * so the base class schedules executeBindings. That pass reads only the members whose bits, or the
 * view-model or full-refresh bits, are set, and writes them into the matching views. Clicks on the
 * icon come back through ClickHandler and are forwarded to the view model.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.crop.ui.CropCardViewModel;

public class CropCardBinding extends RecyclerListBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no id-only views, so both tables are null and mapBindings
     * finds every view through its layout tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mContainer;
    @NonNull
    public final android.widget.TextView mLabel;
    @NonNull
    public final android.widget.ImageView mIconView;
    @NonNull
    public final android.widget.ImageView mBadgeView;
    // listeners
    public final android.view.View.OnClickListener mClickListener;

    /**
     * mapBindings walks root and fills a five-slot array, which the second constructor unpacks by
     * index.
     */
    public CropCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is the RecyclerView handed to the superclass, and slots 0 to 3 are the card's own
     * views. The 6 is the number of observables this binding can listen to, matching local field
     * ids 0 to 5. Each view's tag is cleared once the view is stored.
     */
    public CropCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.listView.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLabel = (android.widget.TextView) bindings[1];
        this.mLabel.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[2];
        this.mIconView.setTag(null);
        this.mBadgeView = (android.widget.ImageView) bindings[3];
        this.mBadgeView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // reads every view-model member.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 lies inside every mask in executeBindings (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80), so it forces every view to be rewritten,
                // and it also replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning some change has not yet reached the views.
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
        // 118 is the id of the view model. Any other id returns false, so the caller can tell this
        // layout has no such variable, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (118 == variableId) {
            setViewModel((CropCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CropCardViewModel viewModel = viewModelHolder;
        // sourceId is not checked because only one listener exists; with no view model bound, the
        // click is dropped.
        if (viewModel != null) {
            viewModel.reportError();
        }
    }
    /**
     * Local field 2, the showHeader observable registered in executeBindings, lands here. Only
     * fieldId 0 sets bit 0x4, which drives mBadgeView's visibility, and returning true tells the
     * base class to schedule a rebind.
     */
    public final boolean onChangeViewModelEnabledFlag(androidx.databinding.ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 1, the showDetails observable, sets bit 0x2, which controls mContainer's
     * visibility.
     */
    public final boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 0, the loading observable, sets bit 0x1 for mIconView's visibility.
     */
    public final boolean onChangeViewModelSelectedFlag(androidx.databinding.ObservableBoolean ViewModelSelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 4, the cropDescription field, sets bit 0x10, which reloads the badge image.
     */
    public final boolean onChangeViewModelLabelFlag(ObservableField ViewModelLabelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 3, the sectionsPrimary list, sets bit 0x8 so the RecyclerView items are set
     * again.
     */
    public final boolean onChangeViewModelIconFlag(ObservableList ViewModelIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 5, the cropName field, sets bit 0x20 for the label text.
     */
    public final boolean onChangeViewModelTagFlag(ObservableField ViewModelTagFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 lies in every mask except the listener one. A new or null view model therefore
     * makes executeBindings re-read all six members and move each registration to the new model's
     * observables.
     */
    public void setViewModel(@Nullable CropCardViewModel ViewModel) {
        this.viewModelHolder = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so these cases must stay in step
        // with the registrations in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIconFlag((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelLabelFlag((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelTagFlag((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model midway
        // through the pass.
        CropCardViewModel viewModel = viewModelHolder;
        java.lang.String viewModelCropNameGet = null;
        java.lang.String viewModelCropDescriptionGet;
        ObservableList viewModelSectionsPrimary;
        int viewModelLoadingViewVISIBLEViewGONE;
        int viewModelShowDetailsViewVISIBLEViewGONE;
        int viewModelShowHeaderViewVISIBLEViewGONE;

        // With none of the low eight bits set, every value keeps its default, and no view below is
        // touched, since each write has its own mask.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Points listener slot 0 at this observable, so its later changes come back as
                    // local field 0. A missing model or observable reads as false. For example,
                    // loading true gives View.VISIBLE (0) and false gives View.GONE (8).
                    updateRegistration(0, viewModelLoading);
                    boolean viewModelLoadingGet = false;
                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    // Placeholder only: the icon's visibility is written under the same 0xc1 mask
                    // that chose the other branch, so this 0 never reaches a view.
                    viewModelLoadingViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableBoolean viewModelShowDetails = null;
                    if (viewModel != null) {
                        // read viewModel.showDetails
                        viewModelShowDetails = viewModel.showDetails;
                    }
                    updateRegistration(1, viewModelShowDetails);
                    boolean viewModelShowDetailsGet = false;
                    if (viewModelShowDetails != null) {
                        viewModelShowDetailsGet = viewModelShowDetails.get();
                    }
                    if(viewModelShowDetailsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    viewModelShowDetailsViewVISIBLEViewGONE = ((viewModelShowDetailsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    viewModelShowDetailsViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableBoolean viewModelShowHeader = null;
                    if (viewModel != null) {
                        // read viewModel.showHeader
                        viewModelShowHeader = viewModel.showHeader;
                    }
                    updateRegistration(2, viewModelShowHeader);
                    boolean viewModelShowHeaderGet = false;
                    if (viewModelShowHeader != null) {
                        viewModelShowHeaderGet = viewModelShowHeader.get();
                    }
                    if(viewModelShowHeaderGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    viewModelShowHeaderViewVISIBLEViewGONE = ((viewModelShowHeaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    viewModelShowHeaderViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    viewModelSectionsPrimary = null;
                    if (viewModel != null) {
                        // read viewModel.sectionsPrimary
                        viewModelSectionsPrimary = viewModel.sectionsPrimary;
                    }
                    // Only the list reference is kept here; BindingAdapters.setItems pushes it to
                    // the RecyclerView below.
                    updateRegistration(3, viewModelSectionsPrimary);
            }
            else {
                    viewModelSectionsPrimary = null;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField viewModelCropDescription = null;
                    if (viewModel != null) {
                        // read viewModel.cropDescription
                        viewModelCropDescription = viewModel.cropDescription;
                    }
                    updateRegistration(4, viewModelCropDescription);
                    // With no observable, the description stays null and is passed to loadImage as
                    // null.
                    if (viewModelCropDescription != null) {
                        viewModelCropDescriptionGet = (java.lang.String) viewModelCropDescription.get();
                    }
                    else {
                        viewModelCropDescriptionGet = null;
                    }
            }
            else {
                    viewModelCropDescriptionGet = null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField viewModelCropName = null;
                    if (viewModel != null) {
                        // read viewModel.cropName
                        viewModelCropName = viewModel.cropName;
                    }
                    updateRegistration(5, viewModelCropName);
                    if (viewModelCropName != null) {
                        // If the cropName field is missing, the label text stays at its initial
                        // null.
                        viewModelCropNameGet = (java.lang.String) viewModelCropName.get();
                    }
            }
        }
        else {
            viewModelSectionsPrimary = null;
            viewModelCropNameGet = null;
            viewModelCropDescriptionGet = null;
            viewModelShowHeaderViewVISIBLEViewGONE = 0;
            viewModelShowDetailsViewVISIBLEViewGONE = 0;
            viewModelLoadingViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Runs when the list, the view model or a full refresh changed; with no view model the
            // adapter receives null.
            app.binding.BindingAdapters.setItems(this.listView, viewModelSectionsPrimary);
        }
        // the store's category grid shares this layout and binds no crop model: it stays shown
        if ((dirtyFlags & 0xc2L) != 0 && viewModel != null) {
            this.mContainer.setVisibility(viewModelShowDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mLabel, viewModelCropNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh rather
            // than on every change.
            this.mIconView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mIconView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mBadgeView.setVisibility(viewModelShowHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The badge takes its image from the description string and its visibility from
            // showHeader, so bits 0x10 and 0x4 update it independently.
            app.binding.adapters.AppBindings.loadImage(this.mBadgeView, viewModelCropDescriptionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
