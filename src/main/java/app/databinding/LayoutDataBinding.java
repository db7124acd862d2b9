/*
 * Binds a layout to a PopPestViewModel. The view model's state holds ObservableField values that
 * set text and visibility on groups, a scroll view, a shimmer placeholder, titleText and an
 * included layout. Its actions object receives two click events. Construction maps the inflated
 * views into a 32-slot array, hands most of them to HomeFragmentBinding, keeps the rest in local
 * fields and marks everything dirty. onFieldChange, setViewModel and invalidateAll only set bits
 * in mDirtyFlags. executeBindings later takes and clears those bits under the object lock, updates
 * just the views whose inputs changed, and then runs the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * View fields such as titleText, bannerImage, scrollView, shimmerLayout and textOne to textSix are
 * declared by HomeFragmentBinding and filled by its constructor. This class adds the groups, the
 * nested content binding and the cached click listeners, and drives all of them from one
 * dirty-flag word.
 */
public class LayoutDataBinding extends HomeFragmentBinding {
  /**
   * Describes one included layout: slot 18 of the bindings array, placed under the root view at
   * slot 0, is inflated from common_no_internet and becomes baseSection. The size 32 matches the
   * slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 19 to 31 for views that carry an id but no binding expression, so
   * mapBindings can still place them in the array and the constructor can pass them to the
   * superclass.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, 
        new String[] {"common_no_internet"},
        new int[] {18},
        new int[] {R.layout.common_no_internet});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 19);
    sViewsWithIds.put(R.id.imgGroupStart, 20);
    sViewsWithIds.put(R.id.actionLayout, 21);
    sViewsWithIds.put(R.id.viewPager, 22);
    sViewsWithIds.put(R.id.contentGroupEnd, 23);
    sViewsWithIds.put(R.id.actionNameView, 24);
    sViewsWithIds.put(R.id.actionListView, 25);
    sViewsWithIds.put(R.id.bestPracticeNameView, 26);
    sViewsWithIds.put(R.id.bestPracticeListView, 27);
    sViewsWithIds.put(R.id.fertilizerNameView, 28);
    sViewsWithIds.put(R.id.fertilizerListView, 29);
    sViewsWithIds.put(R.id.refreshNameView, 30);
    sViewsWithIds.put(R.id.refreshListView, 31);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The groups at slots 5, 7, 8, 10, 12 and 14 only ever have their visibility set in
   * executeBindings, each from one state flag, except slot 5, which depends on Loading and
   * NoInternetVisible together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group mboundView10;
  @NonNull
  public final androidx.constraintlayout.widget.Group mboundView12;
  @NonNull
  public final androidx.constraintlayout.widget.Group mboundView14;
  /**
   * Nullable because the constructor binds it only when slot 17 holds a view; executeBindings
   * never reads or updates it.
   */
  @Nullable
  public final app.databinding.ContentLayoutBinding mboundView17;
  @NonNull
  public final androidx.constraintlayout.widget.Group mboundView5;
  @NonNull
  public final androidx.constraintlayout.widget.Group mboundView7;
  @NonNull
  public final androidx.constraintlayout.widget.Group mboundView8;
  // listeners
  @Nullable
  public SecondClickListener mViewModelActionsOnBackClickAndroidViewViewOnClickListener;
  /**
   * Each listener field caches a single instance, created on first need in executeBindings and
   * reused on later passes, with setListener re-pointing it at the current actions object.
   */
  @Nullable
  public FirstClickListener mViewModelActionsOnCropProtPlanClickAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the inflated root and fills a 32-slot array using sIncludes and
   * sViewsWithIds; the three-argument constructor then reads every view out of that array by slot
   * number.
   */
  public LayoutDataBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  public LayoutDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 13 is the number of local observable ids, matching cases 0 to 12 in onFieldChange and
    // the ids given to updateRegistration. The casts must follow the superclass constructor's
    // parameter order, and each slot number must agree with sIncludes and sViewsWithIds, for
    // example slot 18 for the included layout and slot 19 for rootLayout.
    super(bindingComponent, root, 13
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (ItemSummaryBinding) bindings[18]
      , (android.view.View) bindings[26]
      , (android.view.View) bindings[28]
      , (android.view.View) bindings[30]
      , (androidx.constraintlayout.widget.Guideline) bindings[21]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[24]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[29]
      , (androidx.recyclerview.widget.RecyclerView) bindings[31]
      , (androidx.recyclerview.widget.RecyclerView) bindings[27]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.view.View) bindings[23]
      , (androidx.viewpager2.widget.ViewPager2) bindings[22]
      );
    // Bound views are reached through the array from here on, so their tags are cleared. Views
    // found by id through sViewsWithIds are not touched.
    this.titleText.setTag(null);
    // Makes baseSection a child of this binding, which is what lets invalidateAll,
    // hasPendingBindings and executeBindingsOn reach it.
    setContainedBinding(this.baseSection);
    this.bannerImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
    this.mboundView14.setTag(null);
    // The slot can be empty when the inflated layout has no such view. In that case the nested
    // binding stays null instead of bind being called on a missing view.
    this.mboundView17 = (bindings[17] != null) ? app.databinding.ContentLayoutBinding.bind((android.view.View) bindings[17]) : null;
    this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
    this.mboundView8.setTag(null);
    this.scrollView.setTag(null);
    this.shimmerLayout.setTag(null);
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.textFour.setTag(null);
    this.textFive.setTag(null);
    this.textSix.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll must come after every field is
    // assigned, so that the first executeBindings pass reads every value.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only flag 14 (0x4000). Every mask built from the flag mapping in executeBindings includes
   * 0x4000, so this alone forces every value to be recomputed. The plain assignment replaces the
   * initial all-ones value set by the field initializer. The included binding is invalidated as
   * well, and requestRebind schedules the pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4000L;
    }
    baseSection.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when this binding has any dirty bit, or otherwise when the included
   * binding has its own. The flags are read under the same lock that every writer uses.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (baseSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts only binding id 118 and casts the value to PopPestViewModel, so a value of another
   * type throws ClassCastException. Any other id leaves everything unchanged and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 118 is the binding id of the viewModel variable
    if (118 == variableId) {
      setViewModel((ui.pestdetails.PopPestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model before setting flag 13 (0x2000). Every view-model mask in
   * executeBindings includes 0x2000, so the next pass re-reads state and actions from the new
   * object. notifyPropertyChanged(118) tells this binding's own observers that the variable
   * changed.
   */
  @Override
  public void setViewModel(@Nullable ui.pestdetails.PopPestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(118);
    // The rebind is requested even when the same view model is set again, so each call costs one
    // pass over every view-model-driven view.
    super.requestRebind();
  }

  /**
   * localFieldId is the index given to updateRegistration in executeBindings. Each case sets the
   * matching bit from the flag mapping and returns whether anything became dirty. An id outside 0
   * to 12 returns false and leaves the flags unchanged.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatePestSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelStateHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelStatePestVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeCommonNoInternet((ItemSummaryBinding) object, fieldId);
      case 4 :
        return onChangeViewModelStateNoInternetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelStateContentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelStateErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelStateActionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelStateButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelStatePestName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelStateLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 11 :
        return onChangeViewModelStateCropProtPlanText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeViewModelStateCropProtPlanVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeViewModelStatePestSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelStatePestSummary, int fieldId) {
    // Only field id 0 sets bit 0x1, which makes the next pass re-read PestSummary into textTwo;
    // any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 makes the next pass re-read HasData, which decides whether scrollView is VISIBLE or
   * GONE.
   */
  public final boolean onChangeViewModelStateHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateHasData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 makes the next pass re-read PestVisible, which sets the visibility of the group at
   * slot 12.
   */
  public final boolean onChangeViewModelStatePestVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatePestVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 drives both the visibility of baseSection's root and, together with Loading, the
   * inverted visibility of the group at slot 5.
   */
  private boolean onChangeViewModelStateNoInternetVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateNoInternetVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 makes the next pass re-read ContentVisible for the group at slot 14.
   */
  public final boolean onChangeViewModelStateContentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateContentVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 makes the next pass re-read ErrorVisible for the group at slot 7.
   */
  public final boolean onChangeViewModelStateErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateErrorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 makes the next pass re-read ActionVisible for the group at slot 8.
   */
  public final boolean onChangeViewModelStateActionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateActionVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 makes the next pass re-read ButtonVisible for the group at slot 10.
   */
  public final boolean onChangeViewModelStateButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateButtonVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 makes the next pass re-read PestName into textSix.
   */
  private boolean onChangeViewModelStatePestName(androidx.databinding.ObservableField<java.lang.String> ViewModelStatePestName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400 drives shimmerLayout's visibility and the combined expression behind the group at
   * slot 5.
   */
  private boolean onChangeViewModelStateLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 makes the next pass re-read the text shown in titleText.
   */
  public final boolean onChangeViewModelStateCropProtPlanText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateCropProtPlanText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 makes the next pass re-read titleText's visibility. Its mask, 0x7000, is this bit
   * plus flags 13 and 14.
   */
  public final boolean onChangeViewModelStateCropProtPlanVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateCropProtPlanVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonNoInternet(ItemSummaryBinding CommonNoInternet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a field change that lands during this
    // pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mViewModel is read once into a local, so the whole pass works from a single view model.
    ui.pestdetails.PopPestViewModel viewModel = mViewModel;
    // All locals start at null, false or 0. With a null view model, a full pass therefore sets
    // texts to null, clears both listeners and turns every VISIBLE/GONE view GONE. The exception
    // is the group at slot 5: its inverted expression yields VISIBLE.
    ui.pestdetails.PopPestViewModel.PestDetailsState viewModelState = null;
    ui.pestdetails.PopPestViewModel.PestDetailsActions viewModelActions = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatePestSummary = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateHasData = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStatePestVisible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateNoInternetVisible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateContentVisible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateErrorVisible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateActionVisible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateButtonVisible = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatePestName = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateLoading = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStateCropProtPlanText = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateCropProtPlanVisible = null;
    java.lang.String viewModelStatePestSummaryGet = null;
    java.lang.String viewModelStatePestNameGet = null;
    java.lang.String viewModelStateCropProtPlanTextGet = null;
    java.lang.Boolean viewModelStateNoInternetVisibleGet = null;
    java.lang.String viewModelStateSymptomsTitle = null;
    java.lang.String viewModelStateDescriptionTitle = null;
    java.lang.String viewModelStateControlMeasuresTitle = null;
    java.lang.String viewModelStatePreventiveMeasuresTitle = null;
    boolean viewModelStateHasDataGet = false;
    boolean viewModelStatePestVisibleGet = false;
    boolean viewModelStateNoInternetVisibleSafeUnbox = false;
    boolean viewModelStateContentVisibleGet = false;
    boolean viewModelStateErrorVisibleGet = false;
    boolean viewModelStateActionVisibleGet = false;
    boolean viewModelStateButtonVisibleGet = false;
    boolean viewModelStateLoadingGet = false;
    boolean viewModelStateCropProtPlanVisibleGet = false;
    boolean viewModelStateLoadingOrNoInternetVisible = false;
    int viewModelStateHasDataViewVISIBLEViewGONE = 0;
    int viewModelStatePestVisibleViewVISIBLEViewGONE = 0;
    int viewModelStateNoInternetVisibleViewVISIBLEViewGONE = 0;
    int viewModelStateContentVisibleViewVISIBLEViewGONE = 0;
    int viewModelStateErrorVisibleViewVISIBLEViewGONE = 0;
    int viewModelStateActionVisibleViewVISIBLEViewGONE = 0;
    int viewModelStateButtonVisibleViewVISIBLEViewGONE = 0;
    int viewModelStateLoadingViewVISIBLEViewGONE = 0;
    int viewModelStateCropProtPlanVisibleViewVISIBLEViewGONE = 0;
    int viewModelStateLoadingOrNoInternetVisibleViewGONEViewVISIBLE = 0;
    android.view.View.OnClickListener viewModelActionsOnCropProtPlanClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelActionsOnBackClickAndroidViewViewOnClickListener = null;

    // 0x7ff7 covers flags 0 to 14 except flag 3 (0x8), so a change reported by the included layout
    // alone skips every read in this block.
    if ((dirtyFlags & 0x7ff7L) != 0) {

        // state is fetched whenever this block runs, but each ObservableField below is fetched
        // only when its own bit, flag 13 or flag 14 is set. For example, 0x6001 is 0x4000 | 0x2000
        // | 0x1 for PestSummary.
        if (viewModel != null) {
            // read viewModel.state
            viewModelState = viewModel.getState();
        }

        if ((dirtyFlags & 0x6001L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.PestSummary
                viewModelStatePestSummary = viewModelState.getPestSummary();
            }
            // Registering the current observable under local id 0 on each pass routes its later
            // changes to onFieldChange case 0. It also keeps that route pointed at the new field
            // after a view model change.
            updateRegistration(0, viewModelStatePestSummary);

            if (viewModelStatePestSummary != null) {
                // read viewModel.state.PestSummary.get()
                viewModelStatePestSummaryGet = viewModelStatePestSummary.get();
            }
        }

        if ((dirtyFlags & 0x6002L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.HasData
                viewModelStateHasData = viewModelState.getHasData();
            }
            updateRegistration(1, viewModelStateHasData);

            // safeUnbox turns a missing field or a null value into false, so an absent HasData
            // leaves the scroll view GONE.
            viewModelStateHasDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateHasData != null ? viewModelStateHasData.get() : null);
            // The bits set here lie above flag 14 and record which branch was taken. Within this
            // method, only the Loading-false bit 0x200000000 is tested later.
            if((dirtyFlags & 0x6002L) != 0) {
                if(viewModelStateHasDataGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            viewModelStateHasDataViewVISIBLEViewGONE = ((viewModelStateHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6004L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.PestVisible
                viewModelStatePestVisible = viewModelState.getPestVisible();
            }
            updateRegistration(2, viewModelStatePestVisible);

            viewModelStatePestVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatePestVisible != null ? viewModelStatePestVisible.get() : null);
            if((dirtyFlags & 0x6004L) != 0) {
                if(viewModelStatePestVisibleGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            viewModelStatePestVisibleViewVISIBLEViewGONE = ((viewModelStatePestVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The four title strings come from plain getters rather than observables. They are
        // refreshed only on a view model change or a full invalidation, never when a state field
        // changes.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (viewModelState != null) {
                viewModelStateSymptomsTitle = viewModelState.getSymptomsTitle();
                viewModelStateDescriptionTitle = viewModelState.getDescriptionTitle();
                viewModelStateControlMeasuresTitle = viewModelState.getControlMeasuresTitle();
                viewModelStatePreventiveMeasuresTitle = viewModelState.getPreventiveMeasuresTitle();
            }
        }

        if ((dirtyFlags & 0x6010L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.NoInternetVisible
                viewModelStateNoInternetVisible = viewModelState.getNoInternetVisible();
            }
            updateRegistration(4, viewModelStateNoInternetVisible);

            if (viewModelStateNoInternetVisible != null) {
                // read viewModel.state.NoInternetVisible.get()
                viewModelStateNoInternetVisibleGet = viewModelStateNoInternetVisible.get();
            }
            // The boxed value is kept and unboxed separately because the combined Loading
            // expression below also needs it; safeUnbox maps null to false.
            viewModelStateNoInternetVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateNoInternetVisibleGet);
            if((dirtyFlags & 0x6010L) != 0) {
                if(viewModelStateNoInternetVisibleSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            viewModelStateNoInternetVisibleViewVISIBLEViewGONE = ((viewModelStateNoInternetVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6020L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.ContentVisible
                viewModelStateContentVisible = viewModelState.getContentVisible();
            }
            updateRegistration(5, viewModelStateContentVisible);

            viewModelStateContentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateContentVisible != null ? viewModelStateContentVisible.get() : null);
            if((dirtyFlags & 0x6020L) != 0) {
                if(viewModelStateContentVisibleGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            viewModelStateContentVisibleViewVISIBLEViewGONE = ((viewModelStateContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6040L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.ErrorVisible
                viewModelStateErrorVisible = viewModelState.getErrorVisible();
            }
            updateRegistration(6, viewModelStateErrorVisible);

            viewModelStateErrorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateErrorVisible != null ? viewModelStateErrorVisible.get() : null);
            if((dirtyFlags & 0x6040L) != 0) {
                if(viewModelStateErrorVisibleGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            viewModelStateErrorVisibleViewVISIBLEViewGONE = ((viewModelStateErrorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6080L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.ActionVisible
                viewModelStateActionVisible = viewModelState.getActionVisible();
            }
            updateRegistration(7, viewModelStateActionVisible);

            viewModelStateActionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateActionVisible != null ? viewModelStateActionVisible.get() : null);
            if((dirtyFlags & 0x6080L) != 0) {
                if(viewModelStateActionVisibleGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            viewModelStateActionVisibleViewVISIBLEViewGONE = ((viewModelStateActionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6100L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.ButtonVisible
                viewModelStateButtonVisible = viewModelState.getButtonVisible();
            }
            updateRegistration(8, viewModelStateButtonVisible);

            viewModelStateButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateButtonVisible != null ? viewModelStateButtonVisible.get() : null);
            if((dirtyFlags & 0x6100L) != 0) {
                if(viewModelStateButtonVisibleGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            viewModelStateButtonVisibleViewVISIBLEViewGONE = ((viewModelStateButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6200L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.PestName
                viewModelStatePestName = viewModelState.getPestName();
            }
            updateRegistration(9, viewModelStatePestName);

            if (viewModelStatePestName != null) {
                // read viewModel.state.PestName.get()
                viewModelStatePestNameGet = viewModelStatePestName.get();
            }
        }

        // The mask includes NoInternetVisible's bit 0x10 because the group at slot 5 depends on
        // both values. If only NoInternetVisible changes, Loading is still re-read here so the
        // combined result is right.
        if ((dirtyFlags & 0x6410L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.Loading
                viewModelStateLoading = viewModelState.getLoading();
            }
            updateRegistration(10, viewModelStateLoading);

            viewModelStateLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateLoading != null ? viewModelStateLoading.get() : null);
            // Shimmer visibility (mask 0x6400) is computed only when Loading, the view model or a
            // full invalidation triggered it. It is left untouched when only NoInternetVisible
            // moved.
            if((dirtyFlags & 0x6400L) != 0) {
                if(viewModelStateLoadingGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // When Loading is false, the combined expression needs NoInternetVisible, so bit
            // 0x200000000 asks the block after this section to read it. Example: only Loading goes
            // from true to false (dirty 0x400), the 0x6010 block did not run, and that bit
            // supplies the missing value.
            if((dirtyFlags & 0x6410L) != 0) {
                if(viewModelStateLoadingGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            if((dirtyFlags & 0x6400L) != 0) {
                viewModelStateLoadingViewVISIBLEViewGONE = ((viewModelStateLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x6800L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.CropProtPlanText
                viewModelStateCropProtPlanText = viewModelState.getCta();
            }
            updateRegistration(11, viewModelStateCropProtPlanText);

            if (viewModelStateCropProtPlanText != null) {
                // read viewModel.state.CropProtPlanText.get()
                viewModelStateCropProtPlanTextGet = viewModelStateCropProtPlanText.get();
            }
        }

        // The result sets titleText's visibility independently of the 0x6800 block that sets its
        // text.
        if ((dirtyFlags & 0x7000L) != 0) {
            if (viewModelState != null) {
                // read viewModel.state.CropProtPlanVisible
                viewModelStateCropProtPlanVisible = viewModelState.isProductListEnable();
            }
            updateRegistration(12, viewModelStateCropProtPlanVisible);

            viewModelStateCropProtPlanVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateCropProtPlanVisible != null ? viewModelStateCropProtPlanVisible.get() : null);
            if((dirtyFlags & 0x7000L) != 0) {
                if(viewModelStateCropProtPlanVisibleGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            viewModelStateCropProtPlanVisibleViewVISIBLEViewGONE = ((viewModelStateCropProtPlanVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // actions is not observable, so both listeners are rebuilt only on a view model change or
        // a full invalidation. Each cached listener is created once and re-pointed through
        // setListener, which returns null when actions is null; the views then get no listener.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actions
                    viewModelActions = viewModel.getActions();
                }


                if (viewModelActions != null) {
                    // read viewModel.actions::onCropProtPlanClick
                    viewModelActionsOnCropProtPlanClickAndroidViewViewOnClickListener = (((mViewModelActionsOnCropProtPlanClickAndroidViewViewOnClickListener == null) ? (mViewModelActionsOnCropProtPlanClickAndroidViewViewOnClickListener = new FirstClickListener()) : mViewModelActionsOnCropProtPlanClickAndroidViewViewOnClickListener).setListener(viewModelActions));
                }


                if (viewModelActions != null) {
                    // read viewModel.actions::onBackClick
                    viewModelActionsOnBackClickAndroidViewViewOnClickListener = (((mViewModelActionsOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelActionsOnBackClickAndroidViewViewOnClickListener = new SecondClickListener()) : mViewModelActionsOnBackClickAndroidViewViewOnClickListener).setListener(viewModelActions));
                }
        }
    }
    // NoInternetVisible is only needed here when Loading is false
    if ((dirtyFlags & 0x200000000L) != 0) {
        if (viewModelState != null) {
            // read viewModel.state.NoInternetVisible
            viewModelStateNoInternetVisible = viewModelState.getNoInternetVisible();
        }
        // Registers id 4 on this path as well, so NoInternetVisible changes still reach
        // onFieldChange case 4 after a pass in which only Loading changed.
        updateRegistration(4, viewModelStateNoInternetVisible);

        if (viewModelStateNoInternetVisible != null) {
            viewModelStateNoInternetVisibleGet = viewModelStateNoInternetVisible.get();
        }
        viewModelStateNoInternetVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateNoInternetVisibleGet);
        if((dirtyFlags & 0x6010L) != 0) {
            if(viewModelStateNoInternetVisibleSafeUnbox) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
    }
    // The visibility is inverted: the group at slot 5 is GONE while loading or offline and VISIBLE
    // otherwise. Example: Loading false and NoInternetVisible false give false, so VISIBLE;
    // Loading true gives GONE without consulting NoInternetVisible.
    if ((dirtyFlags & 0x6410L) != 0) {
        // read viewModel.state.Loading ? true : viewModel.state.NoInternetVisible
        viewModelStateLoadingOrNoInternetVisible = ((viewModelStateLoadingGet) ? (true) : (viewModelStateNoInternetVisibleSafeUnbox));
        if((dirtyFlags & 0x6410L) != 0) {
            if(viewModelStateLoadingOrNoInternetVisible) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        viewModelStateLoadingOrNoInternetVisibleViewGONEViewVISIBLE = ((viewModelStateLoadingOrNoInternetVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The listeners and the four titles share mask 0x6000, the only flags under which they were
    // computed. Applying them under other flags would write the still-null locals and clear the
    // views.
    if ((dirtyFlags & 0x6000L) != 0) {
        this.titleText.setOnClickListener(viewModelActionsOnCropProtPlanClickAndroidViewViewOnClickListener);
        this.bannerImage.setOnClickListener(viewModelActionsOnBackClickAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.textOne, viewModelStateControlMeasuresTitle);
        TextViewBindingAdapter.setText(this.textThree, viewModelStatePreventiveMeasuresTitle);
        TextViewBindingAdapter.setText(this.textFour, viewModelStateSymptomsTitle);
        TextViewBindingAdapter.setText(this.textFive, viewModelStateDescriptionTitle);
    }
    // titleText takes its text here and its visibility under 0x7000, so a change to one never
    // rewrites the other.
    if ((dirtyFlags & 0x6800L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelStateCropProtPlanTextGet);
    }
    if ((dirtyFlags & 0x7000L) != 0) {
        this.titleText.setVisibility(viewModelStateCropProtPlanVisibleViewVISIBLEViewGONE);
    }
    // The included layout's root is shown only when NoInternetVisible is true; a missing field or
    // a null value hides it.
    if ((dirtyFlags & 0x6010L) != 0) {
        this.baseSection.getRoot().setVisibility(viewModelStateNoInternetVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
        this.mboundView10.setVisibility(viewModelStateButtonVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
        this.mboundView12.setVisibility(viewModelStatePestVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
        this.mboundView14.setVisibility(viewModelStateContentVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6410L) != 0) {
        this.mboundView5.setVisibility(viewModelStateLoadingOrNoInternetVisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
        this.mboundView7.setVisibility(viewModelStateErrorVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
        this.mboundView8.setVisibility(viewModelStateActionVisibleViewVISIBLEViewGONE);
    }
    // scrollView follows HasData alone, while shimmerLayout below follows Loading alone, so both
    // can be VISIBLE at once if the state says so.
    if ((dirtyFlags & 0x6002L) != 0) {
        this.scrollView.setVisibility(viewModelStateHasDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
        this.shimmerLayout.setVisibility(viewModelStateLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
        TextViewBindingAdapter.setText(this.textTwo, viewModelStatePestSummaryGet);
    }
    if ((dirtyFlags & 0x6200L) != 0) {
        TextViewBindingAdapter.setText(this.textSix, viewModelStatePestNameGet);
    }
    // Runs the included binding's own pending work after this pass has set its root visibility.
    executeBindingsOn(baseSection);
  }
  // Listener Stub Implementations
  public static class FirstClickListener implements android.view.View.OnClickListener{
    /**
     * Holds the actions object that clicks on titleText are forwarded to; it is replaced on each
     * pass that rebuilds listeners.
     */
    public ui.pestdetails.PopPestViewModel.PestDetailsActions value;
    /**
     * Returning null for a null actions object lets executeBindings pass the result straight to
     * setOnClickListener, which removes the click handler instead of installing one with no
     * target.
     */
    public FirstClickListener setListener(ui.pestdetails.PopPestViewModel.PestDetailsActions value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view to onCropProtPlanClick; this instance is attached to
        // titleText.
        this.value.onCropProtPlanClick(arg0); 
    }
  }
  /**
   * Same pattern as FirstClickListener, but it forwards to onBackClick and is attached to
   * bannerImage.
   */
  public static class SecondClickListener implements android.view.View.OnClickListener{
    public ui.pestdetails.PopPestViewModel.PestDetailsActions value;
    public SecondClickListener setListener(ui.pestdetails.PopPestViewModel.PestDetailsActions value) {
        this.value = value;
        // As in FirstClickListener, a null actions object yields null so that bannerImage is left
        // without a listener.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view to onBackClick of whichever actions object the latest pass
        // supplied.
        this.value.onBackClick(arg0); 
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.state.PestSummary
      flag 1 (0x2L): viewModel.state.HasData
      flag 2 (0x4L): viewModel.state.PestVisible
      flag 3 (0x8L): commonNoInternet
      flag 4 (0x10L): viewModel.state.NoInternetVisible
      flag 5 (0x20L): viewModel.state.ContentVisible
      flag 6 (0x40L): viewModel.state.ErrorVisible
      flag 7 (0x80L): viewModel.state.ActionVisible
      flag 8 (0x100L): viewModel.state.ButtonVisible
      flag 9 (0x200L): viewModel.state.PestName
      flag 10 (0x400L): viewModel.state.Loading
      flag 11 (0x800L): viewModel.state.CropProtPlanText
      flag 12 (0x1000L): viewModel.state.CropProtPlanVisible
      flag 13 (0x2000L): viewModel
      flag 14 (0x4000L): null
    flag mapping end*/
}
