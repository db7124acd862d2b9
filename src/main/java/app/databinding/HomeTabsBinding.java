/*
 * Abstract data binding base for a screen with a collapsing app bar, a header, tabs, a toolbar, a
 * footer, a bottom bar and two view pagers with a circle indicator. The constructor forwards the
 * binding component, root view and observable field count to ViewDataBinding and stores each view
 * in a final field; any binding logic lives in subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeTabsBinding extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout mAppBar;
  public final android.widget.RelativeLayout mHeaderLayout;
  public final android.widget.LinearLayout mBottomBar;
  public final me.relex.circleindicator.CircleIndicator mIndicator;
  public final com.google.android.material.appbar.CollapsingToolbarLayout mCollapsingToolbar;
  public final androidx.viewpager.widget.ViewPager mPager;
  public final android.widget.TextView mTitle;
  public final android.widget.TextView mSubtitle;
  public final com.google.android.material.tabs.TabLayout mTabs;
  public final androidx.appcompat.widget.Toolbar mToolbar;
  public final android.widget.RelativeLayout mFooter;
  public final androidx.viewpager.widget.ViewPager mPagerSecondary;
  /**
   * Not final and not set by the constructor, so it stays null until something assigns a
   * DetailCropViewModel; code reading it must handle null.
   */
  public app.advisory.DetailCropViewModel mViewModel;

  public HomeTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.RelativeLayout headerLayout,
      android.widget.LinearLayout bottomBar,
      me.relex.circleindicator.CircleIndicator indicator,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      androidx.viewpager.widget.ViewPager pager, android.widget.TextView title,
      android.widget.TextView subtitle, com.google.android.material.tabs.TabLayout tabs,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.RelativeLayout footer,
      androidx.viewpager.widget.ViewPager pagerSecondary) {
    // Java requires this call first; the twelve view arguments are then stored in the same order
    // as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppBar = appBar;
    this.mHeaderLayout = headerLayout;
    this.mBottomBar = bottomBar;
    this.mIndicator = indicator;
    this.mCollapsingToolbar = collapsingToolbar;
    this.mPager = pager;
    this.mTitle = title;
    this.mSubtitle = subtitle;
    this.mTabs = tabs;
    this.mToolbar = toolbar;
    this.mFooter = footer;
    this.mPagerSecondary = pagerSecondary;
  }
}
