/*
 * Data-binding holder for the fragment_wallet_landing layout. It keeps final references to the app
 * bar, the toolbar, five images, three ConstraintLayouts, a RecyclerView, a NestedScrollView,
 * three shimmer placeholders and five text views, plus two child bindings, header and bannerView.
 * Its bindable values are a BAWalletViewModel and a MainViewModel, assigned through abstract
 * setters that a subclass implements and returned by the getters from the public fields. View
 * references are fixed in the constructor, while the view models can change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.wallet.BAWalletViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding extends ViewDataBinding {
   /**
    * Public and mutable like mMainViewModel, so a direct write changes what getStateHolder returns
    * without going through the setter; both stay null until assigned.
    */
   public BAWalletViewModel mStateHolder;
   public MainViewModel mMainViewModel;
   public final AppBarLayout appBar;
   public final AppCompatImageView logoImage;
   /**
    * A binding object rather than a View, so the views under it are reached through its own
    * fields; it is stored as given.
    */
   public final HomeDashboardBinding header;
   public final ConstraintLayout contentLayout;
   public final AppCompatImageView iconOne;
   public final AppCompatImageView iconTwo;
   public final AppCompatImageView iconThree;
   public final AppCompatImageView iconFour;
   public final ConstraintLayout sectionLayout;
   public final ConstraintLayout footerLayout;
   /**
    * A second child binding; code reaches its views through it rather than through fields of this
    * class.
    */
   public final ShimmerFragmentWalletLandingBinding bannerView;
   public final RecyclerView listView;
   /**
    * shimmerTop, shimmerList and shimmerBottom are separate placeholder views; nothing in this
    * class starts, stops or hides them.
    */
   public final ShimmerFrameLayout shimmerTop;
   public final ShimmerFrameLayout shimmerList;
   public final NestedScrollView scrollView;
   public final ShimmerFrameLayout shimmerBottom;
   public final Toolbar toolbar;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView valueText;
   public final AppCompatTextView labelText;
   public final AppCompatTextView hintText;

   /**
    * The constructor is the only place the final view fields get values, so each reference is
    * fixed for the life of the binding; arguments are stored without null checks.
    */
   public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppBarLayout appBar, AppCompatImageView logoImage, HomeDashboardBinding header,
         ConstraintLayout contentLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo,
         AppCompatImageView iconThree, AppCompatImageView iconFour, ConstraintLayout sectionLayout,
         ConstraintLayout footerLayout, ShimmerFragmentWalletLandingBinding bannerView, RecyclerView listView,
         ShimmerFrameLayout shimmerTop, ShimmerFrameLayout shimmerList, NestedScrollView scrollView,
         ShimmerFrameLayout shimmerBottom, Toolbar toolbar, AppCompatTextView titleText,
         AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText,
         AppCompatTextView hintText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.logoImage = logoImage;
      this.header = header;
      this.contentLayout = contentLayout;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconFour = iconFour;
      this.sectionLayout = sectionLayout;
      this.footerLayout = footerLayout;
      this.bannerView = bannerView;
      this.listView = listView;
      this.shimmerTop = shimmerTop;
      this.shimmerList = shimmerList;
      this.scrollView = scrollView;
      this.shimmerBottom = shimmerBottom;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.labelText = labelText;
      this.hintText = hintText;
   }

   public abstract void setStateHolder(BAWalletViewModel stateHolder);

   public BAWalletViewModel getStateHolder() {
       return mStateHolder;
   }

   public abstract void setMainViewModel(MainViewModel mainViewModel);

   public MainViewModel getMainViewModel() {
       return mMainViewModel;
   }

   /**
    * This convenience form calls DataBindingUtil.getDefaultComponent() first, then delegates with a null component. The
    * four-argument overload does not make that call.
    */
   public static MainScreenBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   /**
    * The cast throws ClassCastException if ViewDataBinding.inflateInternal returns anything other than a MainScreenBinding
    * for this constant, so the constant must stay tied to this class.
    */
   public static MainScreenBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      return (MainScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_landing, root, attachToRoot, component);
   }
}
