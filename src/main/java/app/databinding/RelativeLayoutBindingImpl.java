/*
 * Binds a LanguageSelectionViewModel to five RelativeLayouts: secondLayout is shown only while the
 * view model's loading observable is true, and a full pass attaches four click listeners whose
 * clicks reach the view model. Setters and the observable callback OR bits into mDirtyFlags under
 * the object lock and request a rebind; executeBindings() takes and clears the flags under that
 * lock, then updates views. The loading observable lives in local field slot 0 and is
 * re-registered whenever any of the three bits is set.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;

import app.language.LanguageSelectionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 means the loading observable changed, 0x2 means the view model was replaced, and
 * 0x4 means a full rebind from invalidateAll(). Clicks return through _internalCallbackOnClick with the id
 * given to each ClickHandler.
 */
public class RelativeLayoutBindingImpl extends RelativeLayoutBinding implements ClickHandler.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map, so all five views are found by tag, as indices 0 to 4 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout mboundView1;
  public final RelativeLayout mboundView2;
  public final RelativeLayout mboundView3;

  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback5;
  public final View.OnClickListener mCallback4;

  public RelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot for the loading flag; bindings 0 and 1 become firstLayout and
    // secondLayout.
    super(bindingComponent, root, 1
      , (RelativeLayout) bindings[0]
      , (RelativeLayout) bindings[1]
      );
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[4];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Each handler's id selects a case in _internalCallbackOnClick: mCallback2 carries 1 and sits
    // on secondLayout, so a tap there calls selectFirstLanguage; mCallback3 (2) on mboundView1,
    // mCallback4 (3) on mboundView2 and mCallback5 (4) on mboundView3 follow the same pattern.
    mCallback5 = new ClickHandler(this, 4);
    mCallback3 = new ClickHandler(this, 2);
    mCallback4 = new ClickHandler(this, 3);
    mCallback2 = new ClickHandler(this, 1);
    // Runs after the handlers exist, so the first pass, which applies the 0x4 bit, installs
    // non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (118 == variableId) {
      setViewModel((LanguageSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LanguageSelectionViewModel ViewModel) {
    // Stores the model, marks bit 0x2 and asks for a rebind; the new model's loading observable is
    // picked up in that pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Only field id 0 marks bit 0x1; other ids return false and leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so changes arriving mid-pass leave bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelLoading = null;
    LanguageSelectionViewModel viewModel = mViewModel;
    boolean viewModelLoadingGet = false;

    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // A null view model leaves viewModelLoading null, so registration clears slot 0
                // and the layout is hidden.
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLoadingGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // visible only while loading
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
    }
    // Listeners depend on no bound value, so only a full rebind installs them; replacing the view
    // model keeps the same handlers, which read mViewModel at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.secondLayout.setOnClickListener(mCallback2);
        this.mboundView1.setOnClickListener(mCallback3);
        this.mboundView2.setOnClickListener(mCallback4);
        this.mboundView3.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on any of the three bits, so a loading change alone updates just this visibility.
        this.secondLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }

  // dispatches clicks by the id given to each ClickHandler
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // mViewModel is read at click time, so a click before any view model is set does nothing.
        LanguageSelectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.selectFirstLanguage();
        }
        return;
      }
      case 2: {
        LanguageSelectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.selectSecondLanguage();
        }
        return;
      }
      case 3: {
        LanguageSelectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.selectThirdLanguage();
        }
        return;
      }
      case 4: {
        LanguageSelectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.finishSelection();
        }
        return;
      }
      default:
        return;
    }
  }

  /**
   * Overwritten with 0x4 by invalidateAll() in the constructor before any pass runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
