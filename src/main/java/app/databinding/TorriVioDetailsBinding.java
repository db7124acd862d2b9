/*
 * Abstract data binding for a details screen built from R.layout.paid_farm_details. It holds
 * layouts, a nested card binding, a scroll view, three RecyclerViews, a shimmer, a toolbar,
 * eighteen text views, nine plain views and three images, plus a TorriVioActivityDetailsViewModel
 * in mPresenter. The constructor only copies its arguments into final fields. setPresenter() is
 * left to a subclass, getPresenter() reads the field back, and inflate() goes through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TorriVioDetailsBinding extends ViewDataBinding {

  /**
   * Not assigned anywhere in this class; it stays null until a setPresenter() implementation or
   * other code stores a value.
   */
  public TorriVioActivityDetailsViewModel mPresenter;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final FrameLayout frameLayout;

  public final Guideline guideline;

  public final AppCompatImageView headerImage;

  public final ImageView arrowIcon;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  /**
   * A nested binding rather than a view, passed in already built: the header card with its
   * label.
   */
  public final CardTextBinding includedLayout;

  public final NestedScrollView scrollView;

  /**
   * firstList, secondList and thirdList are plain RecyclerViews; this class sets no adapter or
   * layout manager on them.
   */
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final ShimmerFrameLayout shimmerLayout;

  public final Toolbar toolbar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  public final TextView fifteenthText;

  public final TextView sixteenthText;

  public final TextView seventeenthText;

  public final TextView eighteenthText;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  public final View fifthView;

  public final AppCompatImageView footerImage;

  public final View sixthView;

  public final View seventhView;

  public final View eighthView;

  public final View ninthView;

  /**
   * All arguments are positional, and many share a type (eighteen TextViews, nine Views, three
   * RecyclerViews, two ConstraintLayouts, two LinearLayouts, two AppCompatImageViews), so swapping
   * two of them compiles and leaves a field pointing at the wrong view.
   */
  public TorriVioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, ConstraintLayout contentLayout, CardView cardView,
      FrameLayout frameLayout, Guideline guideline, AppCompatImageView headerImage,
      ImageView arrowIcon, LinearLayout topLayout, LinearLayout bottomLayout,
      CardTextBinding includedLayout, NestedScrollView scrollView, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList, ShimmerFrameLayout shimmerLayout,
      Toolbar toolbar, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
      TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
      TextView fifteenthText, TextView sixteenthText, TextView seventeenthText,
      TextView eighteenthText, View firstView, View secondView, View thirdView, View fourthView,
      View fifthView, AppCompatImageView footerImage, View sixthView, View seventhView,
      View eighthView, View ninthView) {
    // The three leading values go to ViewDataBinding; the rest are stored without null checks, so
    // a null argument surfaces only when that field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.arrowIcon = arrowIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.includedLayout = includedLayout;
    this.scrollView = scrollView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.footerImage = footerImage;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.ninthView = ninthView;
  }

  public abstract void setPresenter(TorriVioActivityDetailsViewModel presenter);

  /**
   * Returns the field directly, so the value is whatever was last assigned, null included.
   */
  public TorriVioActivityDetailsViewModel getPresenter() {
      return mPresenter;
  }

  /**
   * Runs androidx.databinding.DataBindingUtil.getDefaultComponent() first, then inflates with a null binding component.
   */
  public static TorriVioDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The object B returns is cast directly. R.layout.paid_farm_details must produce a
   * TorriVioDetailsBinding, or a ClassCastException is thrown.
   */
  public static TorriVioDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is fixed, so both inflate() overloads produce the same layout; root and
    // attachToRoot decide only where it is attached.
    return (TorriVioDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paid_farm_details, root, attachToRoot, bindingComponent);
  }
}
