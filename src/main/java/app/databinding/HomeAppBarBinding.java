/*
 * Holds typed references to the views of a collapsing app-bar screen: two lists, a progress bar,
 * an empty-state text and a footer. It also holds a nullable ViewProfileViewModel layout variable
 * for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.melvera.ViewProfileViewModel;

/**
 * Abstract, so the binding logic lives in a concrete subclass; this class only stores the views
 * handed to its constructor.
 */
public abstract class HomeAppBarBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  /**
   * Layout variable with no setter declared in this class, so assigning it and refreshing the
   * views falls to the subclass.
   */
  @Nullable
  public ViewProfileViewModel viewModel;

  public HomeAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout,
      CollapsingToolbarLayout collapsingToolbar, ProgressBar progressBar,
      RecyclerView recyclerView, TextView titleText, View separator, RelativeLayout container,
      AppCompatTextView emptyText, LinearLayout footerLayout, AppCompatImageView icon,
      Toolbar toolbar, AppCompatTextView subtitleText, RecyclerView secondaryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.separator = separator;
    this.container = container;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }
}
