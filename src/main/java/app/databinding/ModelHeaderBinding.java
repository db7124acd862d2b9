/*
 * Shows the view model's uiState.noInternetText in nameText and keeps it current. setViewModel and
 * changes to the observed field set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, then walks viewModel, uiState and noInternetText with a null check at
 * each step. It re-registers observer slot 0 on the field it finds and writes that field's value
 * to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public class ModelHeaderBinding extends AvatarHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the view with id view1 at bindings[2], the entry the second constructor passes to the
    // parent as its ImageView.
    sViewsWithIds.put(R.id.view1, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 the observed text field changed, 0x2 a new view model was set, 0x4 full refresh from
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean flag = false;
    switch (localFieldId) {
      case 0 :
      {
        flag = onChangeModelData((androidx.databinding.ObservableField<String>) object, fieldId);
        break;
      }
    }
    return flag;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (118 == variableId) {
      setViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  public final boolean onChangeModelData(androidx.databinding.ObservableField<String> ModelData, int fieldId) {
    // Only fieldId 0 marks the text dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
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

    com.misano.leannutri.v3_1.ui.main.MainViewModel viewModel = this.mViewModel;
    // Every bit falls in the 0x7 mask, so any change re-reads the whole chain; for example
    // setViewModel sets 0x2, 0x2 & 0x7 = 0x2, and nameText is rewritten.
    long viewModelDirtyFlags = dirtyFlags & 0x7L;
    java.lang.String viewModelUiStateNoInternetTextString = null;
    if (viewModelDirtyFlags != 0) {
      MainViewModel.UiState viewModelUiState;
      if (viewModel != null) {
        // uiState is read as a plain field and is not observed, so replacing it takes effect only
        // on the next rebind that some other change triggers.
        viewModelUiState = viewModel.uiState;
      } else {
        viewModelUiState = null;
      }
      ObservableField<String> viewModelUiStateNoInternetText;
      if (viewModelUiState != null) {
        viewModelUiStateNoInternetText = viewModelUiState.noInternetText;
      } else {
        viewModelUiStateNoInternetText = null;
      }
      // With a null field, slot 0 ends up unobserved and nameText is set to null text.
      updateRegistration(0, viewModelUiStateNoInternetText);
      if (viewModelUiStateNoInternetText != null) {
        viewModelUiStateNoInternetTextString = viewModelUiStateNoInternetText.get();
      }
    }
    if (viewModelDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.nameText, viewModelUiStateNoInternetTextString);
    }
  }

  public ModelHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ModelHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // A local field count of 1 matches the single observer slot 0.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
