/*
 * Connects a ZoomImageViewModel to a RelativeLayout and a PhotoView. The model's visibility
 * observable shows or hides the layout, its loading-state string goes to an image-loading adapter,
 * and clicks on the layout call the model's onClicked. Changes arrive through setImageState or
 * through the two observables registered in slots 0 and 1, and each one sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose masks they meet.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;

import io.getstream.photoview.PhotoView;

import app.binding.BindingAdapters;
import zoom.ZoomImageViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is the visibility observable (slot 0), 0x2 the loading-state observable (slot
 * 1), 0x4 the image state, and 0x8 the full rebind from invalidateAll(). Visibility refreshes under 0xd, the
 * image under 0xe, and the click listener under 0x8 alone.
 */
public class TouchImageBinding extends ZoomImageBinding implements ClickHandler.ClickCallback {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll() replaces it with 0x8.
   */
  public long mDirtyFlags = -1;

  public final RelativeLayout mboundView0;

  /**
   * Built once with source id 1; _internalCallbackOnClick receives that id but does not branch on
   * it.
   */
  public final View.OnClickListener mCallback38;

  public TouchImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TouchImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed to the superclass is the number of observable slots, matching the visibility
    // and loading-state registrations. Index 2 becomes rootLayout and index 1 the PhotoView.
    super(bindingComponent, root, 2, (RelativeLayout) bindings[2],
        (PhotoView) bindings[1]);
    this.rootLayout.setTag(null);
    this.touchImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll() so that any rebind invalidateAll() triggers already finds the callback set.
    mCallback38 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so any pending bits are dropped. 0x8 lies inside all three
        // masks that executeBindings tests (0xd, 0xe and 0x8), so every view is refreshed.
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

  /**
   * Id 118 must match notifyPropertyChanged(118) in setImageState. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (118 == variableId) {
      setImageState((ZoomImageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setImageState(ZoomImageViewModel ImageState) {
    // Stored before the bit is set, so a executeBindings() that sees 0x4 under the lock reads this state.
    this.imageState = ImageState;
    synchronized(this) {
        // 0x4 lies in both 0xd and 0xe, so the next pass re-registers both observables of the new
        // model and refreshes visibility and the image, but not the click listener.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for visibility and 1 for loading
    // state. Any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeImageStateVisibility((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeImageStateLoadingState((ObservableField) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeImageStateVisibility(ObservableBoolean ImageStateVisibility, int fieldId) {
    // fieldId 0 means the observable's whole value changed. Only then is 0x1 set and true returned
    // so a rebind follows; 0x1 meets mask 0xd alone, so only visibility is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeImageStateLoadingState(ObservableField ImageStateLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and clearing the bits under one lock means a change that arrives during the rest
        // of this method sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ZoomImageViewModel imageState = this.imageState;
    String imageStateLoadingStateValue = null;
    int rootLayoutVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {
            long visibilityDirty = dirtyFlags & 0xdL;
            if (visibilityDirty != 0) {
                    ObservableBoolean imageStateVisibility;
                    if (imageState != null) {
                        imageStateVisibility = imageState.visibility;
                    } else {
                        imageStateVisibility = null;
                    }
                    // Moves slot 0 to the current model's observable, so a replaced model stops
                    // driving this view; a null argument clears the slot.
                    updateRegistration(0, imageStateVisibility);

                    boolean visible;
                    if (imageStateVisibility != null) {
                        visible = imageStateVisibility.get();
                    } else {
                        // A missing model or a missing observable counts as hidden.
                        visible = false;
                    }
                if (visibilityDirty != 0) {
                    dirtyFlags |= visible ? 0x20L : 0x10L;
                }
                if (!visible) {
                    rootLayoutVisibility = 8;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField imageStateLoading;
                    if (imageState != null) {
                        imageStateLoading = imageState.loadingState;
                    } else {
                        imageStateLoading = null;
                    }
                    updateRegistration(1, imageStateLoading);

                    if (imageStateLoading != null) {
                        imageStateLoadingStateValue = (String) imageStateLoading.get();
                    }
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full rebind: the listener is final, so setting it after invalidateAll is
        // enough.
        this.rootLayout.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        app.binding.adapters.AppBindings.loadImage(this.touchImage, imageStateLoadingStateValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Reads the current model at click time, so a click after setImageState reaches the new model;
    // with a null model the click does nothing.
    ZoomImageViewModel imageState = this.imageState;
    if (imageState != null) {
        imageState.onClicked();
    }
  }
}
