/*
 * Keeps a screen's views in step with LiveSessionsLandingViewModel. setModel() and changes to the
 * observable fields of the model's uiState set bits in mDirtyFlags, and executeBindings() later
 * reads and clears those bits and rewrites only the views whose masks they meet. The included
 * no-internet layout is held as toolbarLayout: invalidateAll() and executeBindings() pass
 * refreshes on to it, and hasPendingBindings() also asks it. Clicks go through two reusable
 * listener objects that forward to the model's clickHandlers. Flag updates happen under the
 * binding's own lock, so a change that arrives during a pass is kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;

import app.livesession.LiveSessionsLandingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds LiveSessionsLandingViewModel. Dirty bits: 0x1 searchLabel, 0x2 isSearchShimmerVisible, 0x4
 * noResultsText, 0x8 includedToolbar, 0x10 titleText, 0x20 chatLabel, 0x40 model set, 0x80 full
 * refresh from invalidateAll(). Each view's mask is its own bit plus 0xc0.
 */
public class CancelOrderFragmentBinding extends OrderHistoryBinding {

  /**
   * Declares one include inside the view at slot 0: the item_common_no_internet layout, whose
   * binding mapBindings() stores at slot 6 of the 11-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  /**
   * Maps view ids that have no binding expression to their slots in the array from mapBindings(),
   * so the constructor can pick them out by index (for example rootLayout at 7).
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0
        , new String[] {"item_common_no_internet"}, new int[] {6}, new int[] {R.layout.item_common_no_internet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 7);
    sViewsWithIds.put(R.id.progressBarGroup, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.toolbarImage, 10);
  }

  // listeners
  public PrimaryClickHandler viewModelCancelActionListener1;

  /**
   * executeBindings() creates both listener fields the first time it needs them and reuses them
   * after that, changing only their target, so the views keep the same listener objects across
   * model changes.
   */
  public SecondaryClickHandler viewModelCancelActionListener;

  // Dirty flag value
  public long mDirtyFlags = -1L;

  /**
   * Root ConstraintLayout taken from slot 0.
   */
  public final ConstraintLayout mboundView1;

  public CancelOrderFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Finds all 11 views in one walk by tag and id, then passes the array to the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public CancelOrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of local observable ids this binding can register, 0 to 5, which matches
    // the cases in onFieldChange(). The array positions must follow the superclass parameter
    // order.
    super(bindingComponent, root, 6
        , (Group) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (ItemActionBinding) bindings[6]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (Toolbar) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );

    // Registers the included binding as a child, so rebind requests from the included layout are
    // handled through this binding.
    setContainedBinding(this.toolbarLayout);
    this.mboundView1 = (ConstraintLayout) bindings[0];
    // The tags were needed only so mapBindings() could locate the views, so they are cleared once
    // the views are found.
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    // the no-results text is what loadingGroup shows while the list is empty (LiveSessionsLandingFragment.onTrendingResult)
    this.loadingGroup.setReferencedIds(new int[] {this.footerText.getId()});
    this.priceText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full bind. Until it runs, mDirtyFlags stays nonzero and
    // hasPendingBindings() reports true.
    invalidateAll();
  }

  /**
   * fieldId 0 is the whole-value change an ObservableField reports on set(). Any other id returns
   * false, so no rebind follows. On 0, bit 0x1 is set, and returning true asks for a rebind that
   * rewrites the label.
   */
  private boolean onChangeSearchLabel(ObservableField searchLabelField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports true when includedToolbar.hasPendingBindings() does, even with no bit set here.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags instead of ORing them in. 0x80 alone meets every view mask in
    // executeBindings(), so any earlier partial bits, or the initial -1, add nothing.
    synchronized (this) {
      mDirtyFlags = 0x80L;
    }
    // Also marks the included layout stale, so the executeBindingsOn() call at the end of the next
    // pass rebinds it in full.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0, 1, 2, 4 and 5 must match the ids passed to W in executeBindings(); 3 is the included toolbar,
    // which executeBindings() never passes to W.
    switch (localFieldId) {
      case 0:
        return onChangeSearchLabel((ObservableField) object, fieldId);
      case 1:
        return onChangeSearchShimmerVisible((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeNoResultsText((ObservableField) object, fieldId);
      case 3:
        return onChangeIncludedToolbar((ItemActionBinding) object, fieldId);
      case 4:
        return onChangeTitleText((ObservableField) object, fieldId);
      case 5:
        return onChangeChatLabel((ObservableField) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // 118 is the id of the model variable. Any other id returns false, so the caller knows this
    // layout has no such variable.
    if (118 == variableId) {
      setModel((LiveSessionsLandingViewModel) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(LiveSessionsLandingViewModel viewModel) {
    // Only marks 0x40. The old uiState fields stay registered until executeBindings() calls
    // updateRegistration() with the new model's fields, or with null when the model is null.
    this.mModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    // Tells observers of this binding that the model variable changed. The view updates wait for
    // the scheduled rebind.
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  public final boolean onChangeIncludedToolbar(ItemActionBinding includedToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern as onChangeSearchLabel, with bit 0x10. The three methods below use 0x20, 0x2 and
   * 0x4.
   */
  public final boolean onChangeTitleText(ObservableField titleTextField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeChatLabel(ObservableField chatLabelField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSearchShimmerVisible(ObservableBoolean searchShimmerVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeNoResultsText(ObservableField noResultsTextField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags in one step under the lock. A bit set by another thread after
      // this point stays in mDirtyFlags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveSessionsLandingViewModel currentViewModel = mModel;
    String searchLabel;
    int noInternetVisibility;
    String noResultsText;
    String titleTextValue;
    PrimaryClickHandler primaryListener;
    SecondaryClickHandler secondaryListener;
    String chatLabel;
    int listVisibility;

    // Skips every value lookup when only bit 0x8 is set. The defaults in the else branch are never
    // written to a view, because each write below needs one of 0x1, 0x2, 0x4, 0x10, 0x20, 0x40 or
    // 0x80.
    if ((0xf7L & dirtyFlags) != 0L) {
      // The listeners are rebuilt only when the model changed or on a full refresh. A null model
      // or null clickHandlers gives null listeners, which clear the click listeners on the two
      // text views.
      if ((dirtyFlags & 0xc0L) != 0L) {
        LiveSessionsLandingViewModel.ClickHandlers clickHandlers;
        if (currentViewModel != null) {
          clickHandlers = currentViewModel.clickHandlers;
        } else {
          clickHandlers = null;
        }
        if (clickHandlers != null) {
          if (viewModelCancelActionListener1 == null) {
            viewModelCancelActionListener1 = new PrimaryClickHandler();
          }
          primaryListener = viewModelCancelActionListener1.setClickHandlers(clickHandlers);
          if (viewModelCancelActionListener == null) {
            viewModelCancelActionListener = new SecondaryClickHandler();
          }
          secondaryListener = viewModelCancelActionListener.setClickHandlers(clickHandlers);
        } else {
          primaryListener = null;
          secondaryListener = null;
        }
      } else {
        primaryListener = null;
        secondaryListener = null;
      }

      LiveSessionsLandingViewModel.UiState uiState;
      if (currentViewModel != null) {
        uiState = currentViewModel.uiState;
      } else {
        uiState = null;
      }

      if ((dirtyFlags & 0xc1L) != 0L) {
        ObservableField searchLabelField;
        if (uiState != null) {
          searchLabelField = uiState.searchLabel;
        } else {
          searchLabelField = null;
        }
        // Moves local id 0 onto whichever searchLabel field the current uiState holds, or drops it
        // when there is none, so later set() calls on that field reach onFieldChange().
        updateRegistration(0, searchLabelField);
        if (searchLabelField != null) {
          searchLabel = (String) searchLabelField.get();
        } else {
          searchLabel = null;
        }
      } else {
        searchLabel = null;
      }

      // Example: with isSearchShimmerVisible true, the list gets 8 (View.GONE) and the included
      // no-internet root gets 0 (View.VISIBLE). False swaps the two values, and a missing uiState
      // or field counts as false.
      long shimmerFlags = dirtyFlags & 0xc2L;
      if (shimmerFlags != 0L) {
        ObservableBoolean searchShimmerVisible;
        if (uiState != null) {
          searchShimmerVisible = uiState.isSearchShimmerVisible;
        } else {
          searchShimmerVisible = null;
        }
        updateRegistration(1, searchShimmerVisible);
        boolean shimmerVisible;
        if (searchShimmerVisible != null) {
          shimmerVisible = searchShimmerVisible.get();
        } else {
          shimmerVisible = false;
        }
        if (shimmerFlags != 0L) {
          dirtyFlags |= shimmerVisible ? 2560L : 1280L;
        }
        listVisibility = shimmerVisible ? 8 : 0;
        noInternetVisibility = shimmerVisible ? 0 : 8;
      } else {
        noInternetVisibility = 0;
        listVisibility = 0;
      }

      // The remaining fields follow the same pattern, each with its own local id (2, 4, 5) and
      // bit. A null uiState or field gives null text.
      if ((dirtyFlags & 0xc4L) != 0L) {
        ObservableField noResultsTextField;
        if (uiState != null) {
          noResultsTextField = uiState.noResultsText;
        } else {
          noResultsTextField = null;
        }
        updateRegistration(2, noResultsTextField);
        if (noResultsTextField != null) {
          noResultsText = (String) noResultsTextField.get();
        } else {
          noResultsText = null;
        }
      } else {
        noResultsText = null;
      }

      if ((dirtyFlags & 0xd0L) != 0L) {
        ObservableField titleTextField;
        if (uiState != null) {
          titleTextField = uiState.titleText;
        } else {
          titleTextField = null;
        }
        updateRegistration(4, titleTextField);
        if (titleTextField != null) {
          titleTextValue = (String) titleTextField.get();
        } else {
          titleTextValue = null;
        }
      } else {
        titleTextValue = null;
      }

      if ((dirtyFlags & 0xe0L) != 0L) {
        ObservableField chatLabelField;
        if (uiState != null) {
          chatLabelField = uiState.chatLabel;
        } else {
          chatLabelField = null;
        }
        updateRegistration(5, chatLabelField);
        if (chatLabelField != null) {
          chatLabel = (String) chatLabelField.get();
        } else {
          chatLabel = null;
        }
      } else {
        chatLabel = null;
      }
    } else {
      listVisibility = 0;
      noInternetVisibility = 0;
      secondaryListener = null;
      primaryListener = null;
      searchLabel = null;
      noResultsText = null;
      titleTextValue = null;
      chatLabel = null;
    }

    // Each write below uses the same mask as the lookup that produced its value, so only freshly
    // computed values reach the views.
    if ((0xc2L & dirtyFlags) != 0L) {
      this.toolbarLayout.getRoot().setVisibility(noInternetVisibility);
      this.recyclerView.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
      // titleText gets the secondary handler and priceText the primary one. Each forwards to a
      // different ClickHandlers method.
      this.titleText.setOnClickListener(secondaryListener);
      this.priceText.setOnClickListener(primaryListener);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      // titleText shows uiState.searchLabel. The uiState.titleText value goes to subtitleText,
      // below.
      TextViewBindingAdapter.setText(this.titleText, searchLabel);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, titleTextValue);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      TextViewBindingAdapter.setText(this.footerText, noResultsText);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      TextViewBindingAdapter.setText(this.priceText, chatLabel);
    }
    // Runs the included layout's pending bindings in the same pass, after this binding's own
    // views.
    ViewDataBinding.executeBindingsOn(this.toolbarLayout);
  }

  /**
   * A reusable View.OnClickListener whose target can be swapped. setClickHandlers() returns null
   * for a null target, so the caller can pass the result straight to setOnClickListener() and
   * clear the listener.
   */
  public static class PrimaryClickHandler implements View.OnClickListener {
    public LiveSessionsLandingViewModel.ClickHandlers cancelActionListener1;

    public PrimaryClickHandler setClickHandlers(LiveSessionsLandingViewModel.ClickHandlers value) {
      this.cancelActionListener1 = value;
      if (value == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      // Relies on a non-null target. This binding attaches the listener to a view only after a
      // non-null one was set.
      cancelActionListener1.onChatWithExpertClicked(view);
    }
  }

  /**
   * Same pattern as PrimaryClickHandler, but it forwards to onRedirectToSearchClicked.
   */
  public static class SecondaryClickHandler implements View.OnClickListener {
    public LiveSessionsLandingViewModel.ClickHandlers chatWithExpertListener;

    public SecondaryClickHandler setClickHandlers(LiveSessionsLandingViewModel.ClickHandlers value) {
      this.chatWithExpertListener = value;
      if (value == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      chatWithExpertListener.onRedirectToSearchClicked(view);
    }
  }
}
