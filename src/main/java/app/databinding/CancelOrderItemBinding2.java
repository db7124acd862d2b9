/*
 * Drives the header of the cancel-order sheet from CancelOrderViewModel. setViewModel() and
 * changes to two ObservableBoolean flags in the view model's bottom-sheet state set bits in
 * mDirtyFlags. executeBindings() takes and clears those bits, then updates the click listeners,
 * the title text, a group's visibility and a spacer's visibility. The back icon, close icon and
 * title forward clicks through two reusable listener objects to the view model's
 * QuickBuyClickHandler. The container style is applied only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

import app.binding.adapters.ViewBindings;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds CancelOrderViewModel to the cancel-order sheet header. Dirty bits: 0x1 isVisible changed,
 * 0x2 canShowDetails changed, 0x4 view model set, 0x8 full refresh from invalidateAll(). executeBindings() writes only the
 * views whose mask meets a set bit.
 */
public class CancelOrderItemBinding2 extends CancelOrderBinding2 {

  /**
   * With no included layouts, mapBindings() finds views by their tags and the id table alone.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the fragment container has an id but no binding expression. It sits at slot 7 of the
    // 8-slot array.
    sViewsWithIds.put(R.id.cancelOrderFragment, 7);
  }

  // listeners
  public DetailClickHandler detailHandler;

  /**
   * Each listener object is made once, on first use, and given a new target on later passes.
   */
  public CancelClickHandler cancelHandler;

  // Dirty flag value
  public long mDirtyFlags = -1L;

  /**
   * Group taken from slot 1. Its visibility follows the cancel-dialog flag.
   */
  public final Group groupView;

  public CancelOrderItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CancelOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local observable ids: 0 for the visible flag and 1 for the back-option
    // flag.
    super(bindingComponent, root, 2
        , (FragmentContainerView) bindings[7]
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (Space) bindings[6]
        , (AppCompatTextView) bindings[3]
        );

    // The tags were needed only so mapBindings() could find the views, so they are cleared.
    this.frameLayout.setTag(null);
    this.imageBack.setTag(null);
    this.imageClose.setTag(null);
    this.containerLayout.setTag(null);
    this.groupView = (Group) bindings[1];
    this.groupView.setTag(null);
    this.spacer.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // invalidateAll() replaces the initial all-ones flag value with 0x8, so the first pass of executeBindings() writes every
    // view, including the container colour, which nothing else sets.
    invalidateAll();
  }

  /**
   * This binding has no included layout to ask, so only its own flags count.
   */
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
      // Overwrites any pending bits, because 0x8 meets every view mask in executeBindings().
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeViewModelCanShowDetails((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Variable id 118 is the view model. Other ids return false.
    if (118 == variableId) {
      setViewModel((CancelOrderViewModel) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CancelOrderViewModel viewModel) {
    // Sets only bit 0x4. The old state's flags stay registered until the next executeBindings()
    // registers the new view model's flags instead.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  /**
   * fieldId 0 is the whole-value change an ObservableBoolean sends when set. Only that id marks
   * 0x2 and asks for a rebind; any other id is ignored. The method below does the same for the
   * visible flag with bit 0x1.
   */
  public final boolean onChangeViewModelCanShowDetails(ObservableBoolean viewModelCanShowDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelIsVisible(ObservableBoolean viewModelIsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags under the lock keeps bits set during this pass for the
      // following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CancelOrderViewModel viewModel = mViewModel;
    int groupVisibility = 0;
    int spacerVisibility = 0;
    // A listener left null is still written under mask 0xc, which removes the listener set
    // earlier. A null title likewise clears the text.
    DetailClickHandler detailListener = null;
    CancelClickHandler cancelListener = null;
    String title = null;

    if ((dirtyFlags & 0xfL) != 0L) {
      // The handlers are rebuilt only on a new view model or a full refresh. A null view model or
      // null handler leaves both listeners null.
      if ((dirtyFlags & 0xcL) != 0L) {
        CancelOrderViewModel.QuickBuyClickHandler clickHandlers;
        if (viewModel != null) {
          clickHandlers = viewModel.getQuickBuyClickHandler();
        } else {
          clickHandlers = null;
        }
        if (clickHandlers != null) {
          if (detailHandler == null) {
            detailHandler = new DetailClickHandler();
          }
          detailListener = detailHandler.setClickHandlers(clickHandlers);
          if (cancelHandler == null) {
            cancelHandler = new CancelClickHandler();
          }
          cancelListener = cancelHandler.setClickHandlers(clickHandlers);
        }
      }

      CancelOrderViewModel.BottomSheetState bottomSheetState;
      if (viewModel != null) {
        bottomSheetState = viewModel.getBottomSheetState();
      } else {
        bottomSheetState = null;
      }

      // Example: isCancelDialogVisible true gives groupVisibility 0 (View.VISIBLE). False, or a
      // missing state, gives 8 (View.GONE).
      long isVisibleFlags = dirtyFlags & 0xdL;
      if (isVisibleFlags != 0L) {
        ObservableBoolean viewModelIsVisible;
        if (bottomSheetState != null) {
          viewModelIsVisible = bottomSheetState.isCancelDialogVisible();
        } else {
          viewModelIsVisible = null;
        }
        // Points local id 0 at the current state's flag, or drops it when null, so later set()
        // calls on that flag reach onFieldChange().
        updateRegistration(0, viewModelIsVisible);
        boolean isVisible;
        if (viewModelIsVisible != null) {
          isVisible = viewModelIsVisible.get();
        } else {
          isVisible = false;
        }
        if (isVisibleFlags != 0L) {
          dirtyFlags |= isVisible ? 128L : 64L;
        }
        groupVisibility = isVisible ? 0 : 8;
      }

      // The back option works the same way. True shows the spacer; false or a missing state hides
      // it with 8.
      long canShowDetailsFlags = dirtyFlags & 0xeL;
      if (canShowDetailsFlags != 0L) {
        ObservableBoolean viewModelCanShowDetails;
        if (bottomSheetState != null) {
          viewModelCanShowDetails = bottomSheetState.getShowBackOption();
        } else {
          viewModelCanShowDetails = null;
        }
        updateRegistration(1, viewModelCanShowDetails);
        boolean canShowDetails;
        if (viewModelCanShowDetails != null) {
          canShowDetails = viewModelCanShowDetails.get();
        } else {
          canShowDetails = false;
        }
        if (canShowDetailsFlags != 0L) {
          dirtyFlags |= canShowDetails ? 32L : 16L;
        }
        spacerVisibility = canShowDetails ? 0 : 8;
      }

      // The title is a plain String read only on a new view model or a full refresh. A later
      // change inside the state object shows only after one of those.
      if ((dirtyFlags & 0xcL) != 0L && bottomSheetState != null) {
        title = bottomSheetState.getCancelDialogTitle();
      }
    }

    if ((dirtyFlags & 0xcL) != 0L) {
      // The back icon and the title share the detail listener, and the close icon gets the cancel
      // listener.
      this.imageBack.setOnClickListener(detailListener);
      this.imageClose.setOnClickListener(cancelListener);
      this.titleText.setOnClickListener(detailListener);
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // Runs only with bit 0x8, which only invalidateAll() sets.
      app.binding.adapters.ViewBindings.applyStyle(this.containerLayout, "#FFFFFF", "#FFFFFF", 30.0f, 30.0f, 0.0f, 0.0f);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      this.groupView.setVisibility(groupVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      this.spacer.setVisibility(spacerVisibility);
    }
  }

  /**
   * A reusable listener whose target setClickHandlers() swaps. A null target returns null, so the
   * view's listener is cleared instead.
   */
  public static class DetailClickHandler implements View.OnClickListener {
    public CancelOrderViewModel.QuickBuyClickHandler detailsAction1;

    public DetailClickHandler setClickHandlers(CancelOrderViewModel.QuickBuyClickHandler value) {
      this.detailsAction1 = value;
      if (value == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      // Relies on a non-null target. This binding attaches the listener only when one was set.
      detailsAction1.onBackToSummaryPage(view);
    }
  }

  /**
   * Same pattern as DetailClickHandler, but it forwards to onCancelOrderDialogClick.
   */
  public static class CancelClickHandler implements View.OnClickListener {
    public CancelOrderViewModel.QuickBuyClickHandler cancelOrder1;

    public CancelClickHandler setClickHandlers(CancelOrderViewModel.QuickBuyClickHandler value) {
      this.cancelOrder1 = value;
      if (value == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      cancelOrder1.onCancelOrderDialogClick(view);
    }
  }
}
