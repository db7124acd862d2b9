/*
 * Binds a card layout to a CropCardViewModel: two text views show the cropVariety and cropName
 * fields, the root layout's visibility follows showDetails, the action icon's visibility follows
 * loading, and weedManagementList is handed to the recycler view inherited from
 * RecyclerListBinding3. Five observables are registered as local fields 0 to 4, and each change
 * sets its own bit in mDirtyFlags. executeBindings takes and clears the bits, and each data-driven
 * view is updated only when its own bit, the viewModel bit 0x20 or the full-rebind bit 0x40 is
 * set. A tap on the action icon calls reportError on the view model.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/** Holds all the dynamic bindings */
public class ItemListingBinding extends RecyclerListBinding3 implements ClickHandler.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final android.util.SparseIntArray VIEW_IDS = null;

  public final android.widget.LinearLayout rootLayout;
  public final TextView cropNameText;
  public final ImageView actionIcon;
  public final TextView titleText;
  public final View.OnClickListener clickListener;
  // 0x1: title, 0x2: loading, 0x4: showDetails, 0x8: visible, 0x10: cropName, 0x20: viewModel, 0x40: full rebind
  public long mDirtyFlags = -1L;

  public ItemListingBinding(
      DataBindingComponent bindingComponent,
      View root) {
    // mapBindings returns five views: root layout, crop name text, action icon, title text and
    // recycler view at indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  public ItemListingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The recycler view at index 4 goes to the superclass, and the count 5 matches the local field
    // ids 0 to 4 used by updateRegistration.
    super(bindingComponent, root, 5, (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    this.recyclerView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cropNameText = (android.widget.TextView) bindings[1];
    this.cropNameText.setTag(null);
    this.actionIcon = (android.widget.ImageView) bindings[2];
    this.actionIcon.setTag(null);
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);
    // Leaves only the full-rebind bit 0x40 set, so the first pass reads every observable and
    // attaches the click listener.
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
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local id routes to the handler for the observable registered under it in
    // executeBindings; for example id 3 is weedManagementList, so a list change sets bit 0x8 and
    // rebinds only the recycler view.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelShowDetails((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelVisible((androidx.databinding.ObservableList) object, fieldId);
      case 4 :
        return onChangeViewModelCropName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Field id 0 means the whole observable changed; any other id leaves the flags alone and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowDetails(androidx.databinding.ObservableBoolean ViewModelShowDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelVisible(androidx.databinding.ObservableList ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCropName(androidx.databinding.ObservableField<java.lang.String> ViewModelCropName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 118 is accepted, the same id setViewModel announces.
    if (118 == variableId) {
      setViewModel((app.crop.ui.CropCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean hasViewModel = false;
    app.crop.ui.CropCardViewModel viewModel = ItemListingBinding.this.viewModel;


    // A tap with no view model set does nothing.
    hasViewModel = (viewModel) != (null);
    if (hasViewModel) {


      viewModel.reportError();
    }
  }
  @Override
  public void setViewModel(app.crop.ui.CropCardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 sits in every per-view mask, so a new view model makes all five observables be
      // read again and re-registered.
      mDirtyFlags |= 0x20L;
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
    app.crop.ui.CropCardViewModel viewModel = ItemListingBinding.this.viewModel;
    java.lang.String viewModelCropNameValue = null;
    androidx.databinding.ObservableList viewModelVisible;
    int viewModelLoadingVisibility;
    java.lang.String viewModelTitleValue;
    int viewModelShowDetailsVisibility;

      // Mask 0x7f is every bit from 0x1 to 0x40; if none is set, the locals get defaults and the
      // guards below skip every view.
      if ((dirtyFlags & 0x7fL) != 0) {
          // 0x61 is the title bit plus the viewModel and full-rebind bits. Worked case: a cropName
          // change leaves only 0x10, so only the 0x70 branch runs and only cropNameText is
          // updated.
          if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel != null ? viewModel.cropVariety : null (the card's subtitle)
                ObservableField<java.lang.String> viewModelTitle = ((viewModel) != (null)) ? (viewModel.cropVariety) : (null);
                updateRegistration(0, viewModelTitle);
                viewModelTitleValue = ((viewModelTitle) != (null)) ? (viewModelTitle.get()) : (null);
          }
          else {
                // Defaults in these else branches never reach a view, because the same mask guards
                // the matching view update below.
                viewModelTitleValue = null;
          }
          if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel != null ? viewModel.loading : null
                androidx.databinding.ObservableBoolean viewModelLoading = ((viewModel) != (null)) ? (viewModel.loading) : (null);
                // Registering under id 1 replaces whatever id 1 watched before, with null when the
                // view model is null, so changes from a previous view model stop arriving.
                updateRegistration(1, viewModelLoading);
                // A missing view model or observable counts as false, so the icon becomes GONE.
                boolean viewModelLoadingValue = ((viewModelLoading) != (null)) ? (viewModelLoading.get()) : (false);
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= viewModelLoadingValue ? 0x400L : 0x200L;
                }
                viewModelLoadingVisibility = (viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
          }
          else {
                viewModelLoadingVisibility = android.view.View.VISIBLE;
          }
          if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel != null ? viewModel.showDetails : null
                androidx.databinding.ObservableBoolean viewModelShowDetails = ((viewModel) != (null)) ? (viewModel.showDetails) : (null);
                updateRegistration(2, viewModelShowDetails);
                boolean viewModelShowDetailsValue = ((viewModelShowDetails) != (null)) ? (viewModelShowDetails.get()) : (false);
                if((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelShowDetailsValue ? 0x100L : 0x80L;
                }
                // showDetails false or missing hides the whole root layout with GONE.
                viewModelShowDetailsVisibility = (viewModelShowDetailsValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
          }
          else {
                viewModelShowDetailsVisibility = android.view.View.VISIBLE;
          }
          if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel != null ? viewModel.weedManagementList : null (the weeds card's rows)
                viewModelVisible = ((viewModel) != (null)) ? (viewModel.weedManagementList) : (null);
                updateRegistration(3, viewModelVisible);
          }
          else {
                viewModelVisible = null;
          }
          if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel != null ? viewModel.cropName : null
                androidx.databinding.ObservableField<java.lang.String> viewModelCropName = ((viewModel) != (null)) ? (viewModel.cropName) : (null);
                updateRegistration(4, viewModelCropName);
                if ((viewModelCropName) != (null)) {
                    viewModelCropNameValue = viewModelCropName.get();
                }
          }
      }
      else {
          viewModelVisible = null;
          viewModelTitleValue = null;
          viewModelLoadingVisibility = 0;
          viewModelShowDetailsVisibility = 0;
      }
    if ((dirtyFlags & 0x68L) != 0) {
      // setItems receives null when the view model is null.
      app.binding.BindingAdapters.setItems(this.recyclerView, viewModelVisible);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.rootLayout.setVisibility(viewModelShowDetailsVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cropNameText, viewModelCropNameValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Set only on full rebind, since _internalCallbackOnClick reads the current view model at
      // tap time.
      this.actionIcon.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.actionIcon.setVisibility(viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
  }
}
