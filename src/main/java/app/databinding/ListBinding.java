/*
 * Holds the views of a list screen and a LiveSessionsLandingViewModel slot. The views are a search
 * field, filter, sort and clear icons, two RecyclerViews and three ConstraintLayout Groups, plus
 * an included header binding. There is no inflate helper here, so instances come only from a
 * concrete subclass constructor. setViewModel is abstract, and getViewModel returns mViewModel as
 * last written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.livesession.LiveSessionsLandingViewModel;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View viewRoot;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final android.widget.EditText inputSearch;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. One setVisibility
   * call on groupEmpty, groupContent or groupLoading therefore changes a whole set of views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupContent;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupLoading;

  @NonNull
  public final android.widget.ImageView imageFilter;

  @NonNull
  public final android.widget.ImageView imageSort;

  @NonNull
  public final android.widget.ImageView imageClear;

  /**
   * This is a nested binding object for an included layout, not a view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final ListHeaderBinding layoutEmptyState;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listPrimary;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listSecondary;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFooter;

  public LiveSessionsLandingViewModel mViewModel;

  /**
   * Parameter order must match the subclass call. The two RecyclerViews, the three Groups, the
   * three ImageViews and the two Guidelines each share a type, so a swap compiles and silently
   * mixes them up.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewRoot,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      android.widget.EditText inputSearch,
      androidx.constraintlayout.widget.Group groupEmpty,
      androidx.constraintlayout.widget.Group groupContent,
      androidx.constraintlayout.widget.Group groupLoading,
      android.widget.ImageView imageFilter,
      android.widget.ImageView imageSort,
      android.widget.ImageView imageClear,
      ListHeaderBinding layoutEmptyState,
      ConstraintLayout layoutContainer,
      androidx.recyclerview.widget.RecyclerView listPrimary,
      androidx.recyclerview.widget.RecyclerView listSecondary,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      androidx.appcompat.widget.Toolbar toolbar,
      AppCompatTextView textTitle, AppCompatTextView textSubtitle,
      AppCompatTextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoot = viewRoot;
    this.guidelineStart = guidelineStart;
    this.inputSearch = inputSearch;
    this.groupEmpty = groupEmpty;
    this.groupContent = groupContent;
    this.groupLoading = groupLoading;
    this.imageFilter = imageFilter;
    this.imageSort = imageSort;
    this.imageClear = imageClear;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutContainer = layoutContainer;
    this.listPrimary = listPrimary;
    this.listSecondary = listSecondary;
    this.guidelineEnd = guidelineEnd;
    this.toolbar = toolbar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textFooter = textFooter;
  }

  /**
   * Left to the concrete binding; this class only declares it.
   */
  public abstract void setViewModel(@Nullable LiveSessionsLandingViewModel viewModel);

  /**
   * Returns mViewModel as last written, or null if nothing has set it.
   */
  public LiveSessionsLandingViewModel getViewModel() {
      return mViewModel;
  }
}
