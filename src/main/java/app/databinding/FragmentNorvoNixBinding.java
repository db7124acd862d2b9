/*
 * Declares the data-binding base for the fragment_crop_selection_landing layout: it exposes the
 * layout's views, the bindings of its included layouts and a viewModel slot, while setViewModel is
 * left to a concrete subclass. Callers get an instance through either inflate overload. Both reach
 * ViewDataBinding.inflateInternal with the same layout, and the three-argument form delegates with
 * a null binding component. The constructor receives every view already found, passes root,
 * component and observed-field count to ViewDataBinding, then stores the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixViewModel;

public abstract class FragmentNorvoNixBinding extends ViewDataBinding {

  public final ImageView backIcon;

  public final AppCompatImageView btnCancel;

  public final LottieAnimationView animationView;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView cropList;

  public final Group contentGroup;

  public final ConstraintLayout rootLayout;

  public final RecyclerView selectedCropList;

  public final AppCompatEditText searchInput;

  public final ShimmerFrameLayout loadingShimmer;

  public final ShimmerFrameLayout loadingShimmerAlt;

  /**
   * Binding of an included layout rather than a single view; its own views are reached through it.
   */
  public final BaseSectionBinding toolbarLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView footerText;

  /**
   * itemOne through itemFifteen are fifteen separate OrderItemBinding instances, one for each
   * included row of the same type.
   */
  public final OrderItemBinding itemOne;

  public final OrderItemBinding itemTwo;

  public final OrderItemBinding itemThree;

  public final OrderItemBinding itemFour;

  public final OrderItemBinding itemFive;

  public final OrderItemBinding itemSix;

  public final OrderItemBinding itemSeven;

  public final OrderItemBinding itemEight;

  public final OrderItemBinding itemNine;

  public final OrderItemBinding itemTen;

  public final OrderItemBinding itemEleven;

  public final OrderItemBinding itemTwelve;

  public final OrderItemBinding itemThirteen;

  public final OrderItemBinding itemFourteen;

  public final OrderItemBinding itemFifteen;

  /**
   * Nothing in this class assigns or reads it, so it stays null until the concrete setViewModel
   * stores a model.
   */
  public NorvoNixViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * parameters come in a different order from the field declarations, so positional callers must
   * follow this list.
   */
  public FragmentNorvoNixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BaseSectionBinding toolbarLayout, AppCompatEditText searchInput,
      Group contentGroup, ImageView backIcon, AppCompatImageView btnCancel,
      LottieAnimationView animationView, CoordinatorLayout coordinatorLayout, RecyclerView cropList,
      RecyclerView selectedCropList, ShimmerFrameLayout loadingShimmer,
      ShimmerFrameLayout loadingShimmerAlt, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText,
      AppCompatTextView footerText, OrderItemBinding itemOne, OrderItemBinding itemTwo,
      OrderItemBinding itemThree, OrderItemBinding itemFour, OrderItemBinding itemFive,
      OrderItemBinding itemSix, OrderItemBinding itemSeven, OrderItemBinding itemEight,
      OrderItemBinding itemNine, OrderItemBinding itemTen, OrderItemBinding itemEleven,
      OrderItemBinding itemTwelve, OrderItemBinding itemThirteen, OrderItemBinding itemFourteen,
      OrderItemBinding itemFifteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btnCancel = btnCancel;
    this.animationView = animationView;
    this.coordinatorLayout = coordinatorLayout;
    this.cropList = cropList;
    this.contentGroup = contentGroup;
    this.rootLayout = rootLayout;
    this.selectedCropList = selectedCropList;
    this.searchInput = searchInput;
    this.loadingShimmer = loadingShimmer;
    this.loadingShimmerAlt = loadingShimmerAlt;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.itemTen = itemTen;
    this.itemEleven = itemEleven;
    this.itemTwelve = itemTwelve;
    this.itemThirteen = itemThirteen;
    this.itemFourteen = itemFourteen;
    this.itemFifteen = itemFifteen;
  }

  /**
   * Left to the concrete class; it is the only way a model enters this binding.
   */
  public abstract void setViewModel(NorvoNixViewModel viewModel);

  /**
   * Inflates the layout and casts the result, which fails with ClassCastException if the layout
   * does not produce a FragmentNorvoNixBinding. With attachToRoot true the inflated view is added
   * to root; with root null, no parent layout params are applied.
   */
  public static FragmentNorvoNixBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot,
                                                     Object bindingComponent) {
    return (FragmentNorvoNixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_selection_landing, root, attachToRoot, bindingComponent);
  }

  /**
   * Convenience overload for callers that have no binding component.
   */
  public static FragmentNorvoNixBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root,
                                                     boolean attachToRoot) {
    // The default component is looked up, but inflation runs without one.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
}
