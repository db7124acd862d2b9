/*
 * Binds a web page layout to a WebViewViewModel. The model's observable loading state shows
 * contentLayout while loading and hides it otherwise, and a click on webContainer calls the
 * model's onBackRequested. The loading field is registered as local id 0 and sets bit 0x1 when it
 * changes; setReceiptViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears these bits before updating views.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.webview.WebViewViewModel;
import com.misano.leannutri.R;

public class WebContentBinding extends WebPageBinding implements ClickHandler.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Two views are found by id into slots 3 and 4; mapBindings fills slots 0–2 from the layout.
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.webContainer, 4);
  }

  // views
  @NonNull public final RelativeLayout containerView;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  /**
   * -1 keeps every bit pending until the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public WebContentBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
    this(
        bindingComponent,
        root0,
        ViewDataBinding.mapBindings(
            bindingComponent, root0, 5, includes, sViewsWithIds));
  }

  public WebContentBinding(
      @NonNull DataBindingComponent bindingComponent,
      View root0,
      @NonNull Object[] bindings) {
    super(
        bindingComponent,
        root0,
        1,
        (android.widget.ImageView) bindings[3],
        (android.widget.LinearLayout) bindings[1],
        (android.widget.RelativeLayout) bindings[2],
        (android.webkit.WebView) bindings[4]);
    this.contentLayout.setTag(null);
    this.webContainer.setTag(null);
    this.containerView = (android.widget.RelativeLayout) bindings[0];
    this.containerView.setTag(null);
    setRootTag(root0);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 also drives listener attachment, which happens only on a full invalidate.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loading state; any other slot returns false and requests no rebind.
        return onChangeVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 118 is accepted; other ids return false.
    if (118 == variableId) {
      setReceiptViewModel((app.webview.WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onChangeVisibility(
      androidx.databinding.ObservableField<java.lang.Boolean> Visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public void setReceiptViewModel(@Nullable app.webview.WebViewViewModel receiptViewModel) {
    this.mPageModel = receiptViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    WebViewViewModel receiptViewModel = this.mPageModel;
    long changedFlags = dirtyFlags & 0x7L;
    // Visibility defaults to VISIBLE (0) and becomes GONE when not loading. A null model or a null
    // value unboxes to false, so the content is hidden in those cases.
    int receiptViewModelLoadingStateVisibility = 0;

    if (changedFlags != 0L) {
      ObservableField<Boolean> receiptViewModelLoadingState;
      if (receiptViewModel != null) {
        receiptViewModelLoadingState = receiptViewModel.loadingState;
      } else {
        receiptViewModelLoadingState = null;
      }
      // Passing null when there is no model drops the previous registration, so an old model's
      // field no longer triggers rebinds.
      updateRegistration(0, receiptViewModelLoadingState);
      boolean loading = safeUnbox(
          receiptViewModelLoadingState != null ? (Boolean) receiptViewModelLoadingState.get() : null);
      if (changedFlags != 0L) {
        dirtyFlags |= loading ? 0x10L : 0x8L;
      }
      if (!loading) {
        receiptViewModelLoadingStateVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      this.contentLayout.setVisibility(receiptViewModelLoadingStateVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.webContainer.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read at click time, so a later setReceiptViewModel needs no reattached
    // listener; with no model the click does nothing.
    app.webview.WebViewViewModel pageModel = this.mPageModel;
    if (pageModel != null) {
      pageModel.onBackRequested();
    }
  }
}
