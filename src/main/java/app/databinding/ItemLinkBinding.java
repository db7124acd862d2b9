/*
 * Binds a row layout to a StateItemViewModel: the text view shows the value of the view model's
 * displayName field, and a tap on the root layout calls onItemClick. Setters and the field-change
 * callback only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits and updates the views they select. displayName is registered as local field 0,
 * so its changes come back through onFieldChange.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Holds all the dynamic bindings */
public class ItemLinkBinding extends SimpleListBinding implements ClickHandler.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final android.util.SparseIntArray VIEW_IDS = null;

  // 0x1: link, 0x2: viewModel, 0x4: full rebind
  public long mDirtyFlags = -1L;
  public final android.widget.RelativeLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatTextView linkText;
  public final View.OnClickListener clickListener;

  public ItemLinkBinding(
      DataBindingComponent bindingComponent,
      View root) {
    // mapBindings yields two views, the root RelativeLayout at index 0 and the text view at index
    // 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }

  public ItemLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.linkText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.linkText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);
    // Leaves only the full-rebind bit 0x4 set, so the first pass attaches the click listener and
    // sets the text.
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
        return onChangeViewModelLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLink(androidx.databinding.ObservableField<java.lang.String> ViewModelLink, int fieldId) {
    // Only field id 0, which data binding uses for a change of the whole value, sets bit 0x1;
    // other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      setViewModel((stateselect.StateItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    stateselect.StateItemViewModel viewModel = ItemLinkBinding.this.viewModel;
    boolean hasViewModel = false;



    hasViewModel = (viewModel) != (null);
    // With no view model set, a tap does nothing.
    if (hasViewModel) {




      viewModel.onItemClick();
    }
  }
  @Override
  public void setViewModel(stateselect.StateItemViewModel ViewModel) {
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
      // Copying and zeroing under the lock means a change during the pass sets fresh bits for
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;
    java.lang.String viewModelLinkValue = null;
    stateselect.StateItemViewModel viewModel = ItemLinkBinding.this.viewModel;

      // Mask 0x7 covers all three bits, so any change re-reads displayName and re-registers it as
      // id 0; a null view model registers null and the text becomes null.
      if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel != null ? viewModel.link : null
                viewModelLink = ((viewModel) != (null)) ? (viewModel.displayName) : (null);
                updateRegistration(0, viewModelLink);
                // read viewModel.link.get()
                if ((viewModelLink) != (null)) {
                    viewModelLinkValue = viewModelLink.get();
                }
      }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on full rebind, since _internalCallbackOnClick reads the current view model
      // at tap time.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelLinkValue);
    }
  }
}
