/*
 * Keeps a screen of weather views in step with a WeatherViewModel: texts, images, the visibility
 * of pager, progressBar, scrollView and contentContainer, and click listeners. Each of the view
 * model's eighteen observables is registered under a local id k from 0 to 17 and owns bit 1 << k
 * of mDirtyFlags. Bit 0x40000 marks a new view model and bit 0x80000 a full rebind. Change
 * callbacks and setters only set bits under the object lock. executeBindings later snapshots the
 * bits, rereads and re-registers each dirty observable, and pushes the values into the views.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;
import app.viewmodel.WeatherViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
/**
 * Binds a WeatherViewModel onto this layout. Each observable the view model exposes owns one bit
 * of mDirtyFlags, and executeBindings() redraws only the views whose bits are set.
 */
public class ArticleDetailBinding extends MainTabsBinding implements ClickHandler.ClickCallback {
  /**
   * No included layouts are bound, so mapBindings receives null for them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists views that have ids but no binding expressions, with the slot each takes in the bindings
   * array: slots 20 to 25, after the bound views in slots 0 to 19.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_2, 20);
    sViewsWithIds.put(R.id.header_container, 21);
    sViewsWithIds.put(R.id.search_layout, 22);
    sViewsWithIds.put(R.id.filter_layout, 23);
    sViewsWithIds.put(R.id.bottom_bar, 24);
    sViewsWithIds.put(R.id.tabs_layout, 25);
  }

  // views
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Gets the opposite visibility to pager: GONE while the view model is loading and VISIBLE
   * otherwise, including when there is no view model.
   */
  public final ProgressBar progressBar;

  public final AppCompatImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView descriptionView;

  public final TextView sourceView;

  public final TextView dateView;

  public final TextView labelView;

  public final TextView captionView;

  public final TextView hintView;

  /**
   * Its visibility follows the view model's content-visible flag, and a false or missing flag
   * gives GONE.
   */
  public final NestedScrollView scrollView;
  // listeners
  public final View.OnClickListener mCallback30;

  /**
   * Attached to titleText and built with id 2, which _internalCallbackOnClick handles the same way
   * as id 1.
   */
  public final View.OnClickListener mCallback31;

  /**
   * Created on the first pass that finds a click handler and reused after that, so later passes
   * only swap the handler it forwards to.
   */
  public OnClickListenerImpl mPresenterHandler;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs. invalidateAll() then narrows
   * it to 0x80000.
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps the 26 views under root into a bindings array, placing the unbound ones by sViewsWithIds,
   * and hands that array to the main constructor.
   */
  public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 18 is the count of observable local ids, 0 to 17, shared by onFieldChange and
    // updateRegistration; each cast picks a view the superclass keeps from its slot.
    super(bindingComponent, root, 18
        , (RelativeLayout) bindings[21]
        , (LinearLayout) bindings[25]
        , (AppCompatImageView) bindings[15]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (AppBarLayout) bindings[20]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[24]
        , (AppCompatImageView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (ViewPager) bindings[2]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[3]);
    // Clears the view tags, which mapBindings read to place each view in its slot.
    this.backButton.setTag(null);
    this.contentContainer.setTag(null);
    this.cartIcon.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.pager.setTag(null);
    this.shareIcon.setTag(null);
    this.helpIcon.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.imageView = (AppCompatImageView) bindings[13];
    this.imageView.setTag(null);
    this.titleView = (TextView) bindings[16];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[17];
    this.subtitleView.setTag(null);
    this.descriptionView = (TextView) bindings[18];
    this.descriptionView.setTag(null);
    this.sourceView = (TextView) bindings[19];
    this.sourceView.setTag(null);
    this.dateView = (TextView) bindings[4];
    this.dateView.setTag(null);
    this.labelView = (TextView) bindings[5];
    this.labelView.setTag(null);
    this.captionView = (TextView) bindings[6];
    this.captionView.setTag(null);
    this.hintView = (TextView) bindings[7];
    this.hintView.setTag(null);
    this.scrollView = (NestedScrollView) bindings[8];
    this.scrollView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new ClickHandler(this, 1);
    mCallback31 = new ClickHandler(this, 2);
    // Schedules the first full pass. Until that pass runs, hasPendingBindings() keeps returning
    // true.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that the setters and change callbacks use, so a bit set
    // on another thread is seen here.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // 0x80000 is the full-rebind bit. It is in every mask executeBindings() tests (for example 0xc0100), so
    // every view is refreshed, and it alone attaches the fixed click callbacks.
    synchronized (this) {
      mDirtyFlags = 0x80000L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that executeBindings passed to updateRegistration. Each case sets bit
    // 1 << localFieldId. For example, id 4 (onChangeDescription) sets 0x10, the bit that rereads
    // firstStepJourney. An id outside 0 to 17 returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ObservableList) object, fieldId);
      case 1 :
        return onChangeStatus((ObservableField) object, fieldId);
      case 2 :
        return onChangeEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeDescription((ObservableField) object, fieldId);
      case 5 :
        return onChangeHint((ObservableField) object, fieldId);
      case 6 :
        return onChangeCaption((ObservableField) object, fieldId);
      case 7 :
        return onChangeVisible((ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeTitle((ObservableField) object, fieldId);
      case 9 :
        return onChangeDate((ObservableField) object, fieldId);
      case 10 :
        return onChangeTag((ObservableField) object, fieldId);
      case 11 :
        return onChangeWidth((ObservableField) object, fieldId);
      case 12 :
        return onChangeSummary((ObservableField) object, fieldId);
      case 13 :
        return onChangeBadge((ObservableField) object, fieldId);
      case 14 :
        return onChangeIcon((ObservableField) object, fieldId);
      case 15 :
        return onChangeLabel((ObservableField) object, fieldId);
      case 16 :
        return onChangeValue((ObservableField) object, fieldId);
      case 17 :
        return onChangeSubtitle((ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * Every handler below follows this pattern. Only fieldId 0 sets the bit and returns true, asking
   * for a rebind; any other fieldId returns false and changes nothing. Here local id 0 is
   * forecasts, and bit 0x1 resends the list to the pager.
   */
  public final boolean onChangeModel(ObservableList observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 1, dayName; bit 0x2 redraws sourceView.
   */
  public final boolean onChangeStatus(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 6, tomorrowName; bit 0x40 redraws hintView.
   */
  public final boolean onChangeCaption(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 12, backgroundIcon; bit 0x1000 reloads imageView.
   */
  public final boolean onChangeSummary(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 7, content-visible flag; bit 0x80 toggles scrollView.
   */
  public final boolean onChangeVisible(ObservableBoolean observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 15, temperature; bit 0x8000 redraws subtitleView.
   */
  public final boolean onChangeLabel(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 5, tomorrowDate; bit 0x20 redraws captionView.
   */
  public final boolean onChangeHint(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 10, dayAfterDate; bit 0x400 redraws labelView.
   */
  public final boolean onChangeTag(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 17, bannerUrl; bit 0x20000 reloads the cartIcon image.
   */
  public final boolean onChangeSubtitle(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 9, weatherIconUrl; bit 0x200 reloads the backButton image.
   */
  public final boolean onChangeDate(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 11, dateLabel; bit 0x800 redraws descriptionView.
   */
  public final boolean onChangeWidth(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 2, loading flag; bit 0x4 toggles pager and progressBar together.
   */
  public final boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 14, minValue; bit 0x4000 passes it to bindMinValue on cartIcon.
   */
  public final boolean onChangeIcon(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 8, title; bit 0x100 sets the text and visibility of titleText.
   */
  public final boolean onChangeTitle(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 13, dayAfterName; bit 0x2000 redraws dateView.
   */
  public final boolean onChangeBadge(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 3, swipe-refreshing flag; bit 0x8 toggles contentContainer.
   */
  public final boolean onChangeLoading(ObservableBoolean observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 16, phrase; bit 0x10000 redraws titleView.
   */
  public final boolean onChangeValue(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 4, firstStepJourney; bit 0x10 sets subtitleText.
   */
  public final boolean onChangeDescription(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the bits and clears them in one locked step. A change that arrives while views are
    // being updated then sets a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses the same view model reference.
    WeatherViewModel viewModel = this.viewModel;
    // These defaults apply when the view model or an observable is null: null texts and images,
    // and false flags.
    ObservableList forecasts = null;
    ObservableField dayName = null;
    String dayNameGet = null;
    ObservableBoolean isLoading = null;
    boolean isLoadingGet = false;
    int isLoadingProductVISIBLEIsLoadingProductGONE = 0;
    int isContentLoadingViewGONEIsContentLoadingViewVISIBLE = 0;
    ObservableBoolean isSwipeRefreshing = null;
    boolean isSwipeRefreshingGet = false;
    int isSwipeRefreshingRefreshingViewVISIBLEIsSwipeRefreshingRefreshingViewINVISIBLE = 0;
    ObservableField firstStepJourney = null;
    SpannableString firstStepJourneyGet = null;
    ObservableField tomorrowDate = null;
    String tomorrowDateGet = null;
    ObservableField tomorrowName = null;
    String tomorrowNameGet = null;
    ObservableBoolean isContentVisible = null;
    boolean isContentVisibleGet = false;
    int isContentVisibleVISIBLEIsContentVisibleGONE = 0;
    ObservableField title = null;
    String titleGet = null;
    boolean titleNotBlank = false;
    int TITLE = 0;
    ObservableField weatherIconUrl = null;
    String weatherIconUrlGet = null;
    WeatherViewModel.ClickHandler clickHandler = null;
    OnClickListenerImpl clickListener = null;
    ObservableField dayAfterDate = null;
    String dayAfterDateGet = null;
    ObservableField dateLabel = null;
    String dateLabelGet = null;
    ObservableField backgroundIcon = null;
    String backgroundIconGet = null;
    ObservableField dayAfterName = null;
    String dayAfterNameGet = null;
    ObservableField minValue = null;
    Integer minValueGet = null;
    ObservableField temperature = null;
    String temperatureGet = null;
    ObservableField phrase = null;
    String phraseGet = null;
    ObservableField bannerUrl = null;
    String bannerUrlGet = null;

    // 0xfffff covers bits 0x1 through 0x80000. If none is set, nothing is read, and nothing is
    // redrawn either, because every view update below tests a mask inside it.
    if ((dirtyFlags & 0xfffffL) != 0) {

      // Each block tests its own bit plus 0x40000 and 0x80000. For example, 0xc0001 is 0x1 |
      // 0x40000 | 0x80000. A new view model or a full rebind therefore rereads every field, while
      // a single change rereads only its own field.
      if ((dirtyFlags & 0xc0001L) != 0) {

        if (viewModel != null) {
          // read viewModel.forecasts
          forecasts = viewModel.forecasts;
        }
        // Moves the listener for local id 0 onto the current list, or drops it when the list is
        // null. The id must match the onFieldChange case that sets 0x1.
        updateRegistration(0, forecasts);
      }
      if ((dirtyFlags & 0xc0002L) != 0) {

        if (viewModel != null) {
          // read viewModel.dayName
          dayName = viewModel.dayName;
        }
        updateRegistration(1, dayName);


        if (dayName != null) {
          // read viewModel.dayName.get()
          dayNameGet = (String) dayName.get();
        }
      }
      if ((dirtyFlags & 0xc0004L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          isLoading = viewModel.isLoading;
        }
        updateRegistration(2, isLoading);


        if (isLoading != null) {
          // read viewModel.loading.get()
          isLoadingGet = isLoading.get();
        }
        if((dirtyFlags & 0xc0004L) != 0) {
          if(isLoadingGet) {
              dirtyFlags |= 0x8000000L;
              dirtyFlags |= 0x800000L;
          }
          else {
              dirtyFlags |= 0x4000000L;
              dirtyFlags |= 0x400000L;
          }
        }


        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        isLoadingProductVISIBLEIsLoadingProductGONE = ((isLoadingGet) ? (View.VISIBLE) : (View.GONE));
        // read viewModel.loading.get() ? View.GONE : View.VISIBLE
        isContentLoadingViewGONEIsContentLoadingViewVISIBLE = ((isLoadingGet) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0xc0008L) != 0) {

        if (viewModel != null) {
          // read viewModel.swipeRefreshing
          isSwipeRefreshing = viewModel.isSwipeRefreshing;
        }
        updateRegistration(3, isSwipeRefreshing);


        if (isSwipeRefreshing != null) {
          // read viewModel.swipeRefreshing.get()
          isSwipeRefreshingGet = isSwipeRefreshing.get();
        }
        // When refreshing is false, contentContainer becomes INVISIBLE rather than GONE, so it
        // keeps its place in the layout.
        if((dirtyFlags & 0xc0008L) != 0) {
          if(isSwipeRefreshingGet) {
              dirtyFlags |= 0x200000L;
          }
          else {
              dirtyFlags |= 0x100000L;
          }
        }


        // read viewModel.swipeRefreshing.get() ? View.VISIBLE : View.INVISIBLE
        isSwipeRefreshingRefreshingViewVISIBLEIsSwipeRefreshingRefreshingViewINVISIBLE = ((isSwipeRefreshingGet) ? (View.VISIBLE) : (View.INVISIBLE));
      }
      if ((dirtyFlags & 0xc0010L) != 0) {

        if (viewModel != null) {
          // read viewModel.firstStepJourney
          firstStepJourney = viewModel.firstStepJourney;
        }
        updateRegistration(4, firstStepJourney);


        if (firstStepJourney != null) {
          // read viewModel.firstStepJourney.get()
          firstStepJourneyGet = (SpannableString) firstStepJourney.get();
        }
      }
      if ((dirtyFlags & 0xc0020L) != 0) {

        if (viewModel != null) {
          // read viewModel.tomorrowDate
          tomorrowDate = viewModel.tomorrowDate;
        }
        updateRegistration(5, tomorrowDate);


        if (tomorrowDate != null) {
          // read viewModel.tomorrowDate.get()
          tomorrowDateGet = (String) tomorrowDate.get();
        }
      }
      if ((dirtyFlags & 0xc0040L) != 0) {

        if (viewModel != null) {
          // read viewModel.tomorrowName
          tomorrowName = viewModel.tomorrowName;
        }
        updateRegistration(6, tomorrowName);


        if (tomorrowName != null) {
          // read viewModel.tomorrowName.get()
          tomorrowNameGet = (String) tomorrowName.get();
        }
      }
      if ((dirtyFlags & 0xc0080L) != 0) {

        if (viewModel != null) {
          // read viewModel.contentVisible
          isContentVisible = viewModel.isContentVisible;
        }
        updateRegistration(7, isContentVisible);


        if (isContentVisible != null) {
          // read viewModel.contentVisible.get()
          isContentVisibleGet = isContentVisible.get();
        }
        if((dirtyFlags & 0xc0080L) != 0) {
          if(isContentVisibleGet) {
              dirtyFlags |= 0x200_0000L;
          }
          else {
              dirtyFlags |= 0x100_0000L;
          }
        }


        // read viewModel.contentVisible.get() ? View.VISIBLE : View.GONE
        isContentVisibleVISIBLEIsContentVisibleGONE = ((isContentVisibleGet) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0xc0100L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          title = viewModel.title;
        }
        updateRegistration(8, title);


        if (title != null) {
          // read viewModel.title.get()
          titleGet = (String) title.get();
        }


        // read StringUtils.isNotBlank(viewModel.title.get())
        titleNotBlank = StringUtils.isNotBlank(titleGet);
        // titleText is shown only when StringUtils.isNotBlank(title) returns true and is GONE
        // otherwise; its text is set in both cases.
        if((dirtyFlags & 0xc0100L) != 0) {
          if(titleNotBlank) {
              dirtyFlags |= 0x2000_0000L;
          }
          else {
              dirtyFlags |= 0x1000_0000L;
          }
        }
        // read StringUtils.isNotBlank(viewModel.title.get()) ? View.VISIBLE : View.GONE
        TITLE = ((titleNotBlank) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0xc0200L) != 0) {

        if (viewModel != null) {
          // read viewModel.weatherIconUrl
          weatherIconUrl = viewModel.weatherIconUrl;
        }
        updateRegistration(9, weatherIconUrl);


        if (weatherIconUrl != null) {
          // read viewModel.weatherIconUrl.get()
          weatherIconUrlGet = (String) weatherIconUrl.get();
        }
      }
      // The click handler is a plain field, not an observable, so it has no bit of its own. It is
      // reread only on a new view model or a full rebind (mask 0xc0000).
      if ((dirtyFlags & 0xc0000L) != 0) {

        if (viewModel != null) {
          // read viewModel.clickHandler
          clickHandler = viewModel.clickHandler;
        }


        // When the handler is null, clickListener stays null, and the listeners on shareIcon and
        // helpIcon are cleared further down.
        if (clickHandler != null) {
          // the listener instance is reused across rebinds
          if (mPresenterHandler == null) {
            mPresenterHandler = new OnClickListenerImpl();
          }
          // setValue returns the reused listener, or null when the handler is null.
          clickListener = mPresenterHandler.setValue(clickHandler);
        }
      }
      if ((dirtyFlags & 0xc0400L) != 0) {

        if (viewModel != null) {
          // read viewModel.dayAfterDate
          dayAfterDate = viewModel.dayAfterDate;
        }
        updateRegistration(10, dayAfterDate);


        if (dayAfterDate != null) {
          // read viewModel.dayAfterDate.get()
          dayAfterDateGet = (String) dayAfterDate.get();
        }
      }
      if ((dirtyFlags & 0xc0800L) != 0) {

        if (viewModel != null) {
          // read viewModel.dateLabel
          dateLabel = viewModel.dateLabel;
        }
        updateRegistration(11, dateLabel);


        if (dateLabel != null) {
          // read viewModel.dateLabel.get()
          dateLabelGet = (String) dateLabel.get();
        }
      }
      if ((dirtyFlags & 0xc1000L) != 0) {

        if (viewModel != null) {
          // read viewModel.backgroundIcon
          backgroundIcon = viewModel.backgroundIcon;
        }
        updateRegistration(12, backgroundIcon);


        if (backgroundIcon != null) {
          // read viewModel.backgroundIcon.get()
          backgroundIconGet = (String) backgroundIcon.get();
        }
      }
      if ((dirtyFlags & 0xc2000L) != 0) {

        if (viewModel != null) {
          // read viewModel.dayAfterName
          dayAfterName = viewModel.dayAfterName;
        }
        updateRegistration(13, dayAfterName);


        if (dayAfterName != null) {
          // read viewModel.dayAfterName.get()
          dayAfterNameGet = (String) dayAfterName.get();
        }
      }
      if ((dirtyFlags & 0xc4000L) != 0) {

        if (viewModel != null) {
          // read viewModel.minValue
          minValue = viewModel.minValue;
        }
        updateRegistration(14, minValue);


        if (minValue != null) {
          // read viewModel.minValue.get()
          minValueGet = (Integer) minValue.get();
        }
      }
      if ((dirtyFlags & 0xc8000L) != 0) {

        if (viewModel != null) {
          // read viewModel.temperature
          temperature = viewModel.temperature;
        }
        updateRegistration(15, temperature);


        if (temperature != null) {
          // read viewModel.temperature.get()
          temperatureGet = (String) temperature.get();
        }
      }
      // 0xd0000 is the phrase bit 0x10000 plus 0x40000 and 0x80000, the same pattern as the other
      // blocks.
      if ((dirtyFlags & 0xd0000L) != 0) {

        if (viewModel != null) {
          // read viewModel.phrase
          phrase = viewModel.phrase;
        }
        updateRegistration(16, phrase);


        if (phrase != null) {
          // read viewModel.phrase.get()
          phraseGet = (String) phrase.get();
        }
      }
      if ((dirtyFlags & 0xe0000L) != 0) {

        if (viewModel != null) {
          // read viewModel.bannerUrl
          bannerUrl = viewModel.bannerUrl;
        }
        updateRegistration(17, bannerUrl);


        if (bannerUrl != null) {
          // read viewModel.bannerUrl.get()
          bannerUrlGet = (String) bannerUrl.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc0200L) != 0) {

      // backButton shows the image at weatherIconUrl.
      app.binding.adapters.AppBindings.loadImage(this.backButton, weatherIconUrlGet);
    }
    if ((dirtyFlags & 0xc0008L) != 0) {

        this.contentContainer.setVisibility(isSwipeRefreshingRefreshingViewVISIBLEIsSwipeRefreshingRefreshingViewINVISIBLE);
    }
    // Only invalidateAll() sets 0x80000, so these fixed callbacks are attached once per full rebind. A new
    // view model does not need to reattach them, because onRequestClick reads viewModel when the
    // click happens.
    if ((dirtyFlags & 0x80000L) != 0) {

      this.cartIcon.setOnClickListener(mCallback30);
      this.titleText.setOnClickListener(mCallback31);
    }
    if ((dirtyFlags & 0xe0000L) != 0) {

      // cartIcon carries three separate bindings: the fixed click callback, the banner image and
      // minValue. Each has its own mask, so a change to one does not redo the others.
      AppBindings.loadImageWithFallback(this.cartIcon, bannerUrlGet);
    }
    if ((dirtyFlags & 0xc4000L) != 0) {

      // minValueGet is null when the view model or its minValue observable is null.
      app.binding.BindingAdapters.bindMinValue(this.cartIcon, minValueGet);
    }
    if ((dirtyFlags & 0xc0010L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, firstStepJourneyGet);
    }
    if ((dirtyFlags & 0xc0100L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleGet);
      this.titleText.setVisibility(TITLE);
    }
    if ((dirtyFlags & 0xc0004L) != 0) {

        // pager and progressBar always get opposite visibility. For example, loading true gives
        // pager VISIBLE and progressBar GONE, and false or a missing flag gives the reverse.
        this.pager.setVisibility(isLoadingProductVISIBLEIsLoadingProductGONE);
        this.progressBar.setVisibility(isContentLoadingViewGONEIsContentLoadingViewVISIBLE);
    }
    if ((dirtyFlags & 0xc0001L) != 0) {

      // Passes the current forecasts list, possibly null, to BindingAdapters.setPagerItems.
      app.binding.BindingAdapters.setPagerItems(this.pager, forecasts);
    }
    if ((dirtyFlags & 0xc0000L) != 0) {

      // Both views share the one OnClickListenerImpl, which forwards clicks to the handler's
      // onBackBtnClick.
      this.shareIcon.setOnClickListener(clickListener);
      this.helpIcon.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xc1000L) != 0) {

      app.binding.adapters.AppBindings.loadImage(this.imageView, backgroundIconGet);
    }
    if ((dirtyFlags & 0xd0000L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, phraseGet);
    }
    if ((dirtyFlags & 0xc8000L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, temperatureGet);
    }
    if ((dirtyFlags & 0xc0800L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionView, dateLabelGet);
    }
    if ((dirtyFlags & 0xc0002L) != 0) {

      TextViewBindingAdapter.setText(this.sourceView, dayNameGet);
    }
    if ((dirtyFlags & 0xc2000L) != 0) {

      TextViewBindingAdapter.setText(this.dateView, dayAfterNameGet);
    }
    if ((dirtyFlags & 0xc0400L) != 0) {

      TextViewBindingAdapter.setText(this.labelView, dayAfterDateGet);
    }
    if ((dirtyFlags & 0xc0020L) != 0) {

      TextViewBindingAdapter.setText(this.captionView, tomorrowDateGet);
    }
    if ((dirtyFlags & 0xc0040L) != 0) {

      TextViewBindingAdapter.setText(this.hintView, tomorrowNameGet);
    }
    if ((dirtyFlags & 0xc0080L) != 0) {

      this.scrollView.setVisibility(isContentVisibleVISIBLEIsContentVisibleGONE);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch(sourceId) {
      // Both ids call reloadWeather, so clicks on cartIcon and titleText behave alike; when there
      // is no view model, the click does nothing.
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel is read at click time, not captured at bind time, so a newly set view model
        // takes the click without reattaching listeners.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // read viewModel.reloadWeather()
          viewModel.reloadWeather();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // read viewModel.reloadWeather()
          viewModel.reloadWeather();
        }
        break;
      }
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 118 is the variable id of the view model, also sent by notifyPropertyChanged in
    // setViewModel. Any other id returns false, telling the caller this binding has no such
    // variable.
    if (118 == variableId) {
      setViewModel((WeatherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(WeatherViewModel viewModel) {
    // Bit 0x40000 is in every block mask, so the next pass rereads all eighteen observables and
    // the click handler from the new view model and moves each registration to it. The callbacks
    // under 0x80000 are not reattached.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  /**
   * The listener shared by shareIcon and helpIcon. It holds the view model's click handler and
   * forwards each click to onBackBtnClick.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    public WeatherViewModel.ClickHandler value;

    public OnClickListenerImpl setValue(WeatherViewModel.ClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets executeBindings clear the listeners instead of
      // attaching one with nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onBackBtnClick(arg0);
    }
  }
}
