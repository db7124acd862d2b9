/*
 * Holds the six views of the item_main_add_farm banner layout, among them a Lottie animation, a
 * card and a RecyclerView, and two bound values: a MainViewModel and a HomePageDUSection. Callers
 * create it with a static inflate method, then supply values through the abstract setters that a
 * concrete subclass implements; the getters read the stored fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class HomeBannerBinding extends ViewDataBinding {
  public final AppCompatImageView bannerIcon;

  public final ConstraintLayout bannerLayout;

  public final LottieAnimationView bannerAnimation;

  public final CardView bannerCard;

  public final RecyclerView bannerRecycler;

  public final AppCompatTextView bannerTitle;

  /**
   * Public and never assigned by this class; both stay null until a setter implementation or a
   * direct write fills them, so the getters may return null before binding.
   */
  public MainViewModel mMainViewModel;

  public HomePageDUSection mBannerSection;

  /**
   * Stores each view from its same-named parameter; the order here must match what the concrete
   * subclass passes.
   */
  public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerIcon, ConstraintLayout bannerLayout,
      LottieAnimationView bannerAnimation, CardView bannerCard, RecyclerView bannerRecycler,
      AppCompatTextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIcon = bannerIcon;
    this.bannerLayout = bannerLayout;
    this.bannerAnimation = bannerAnimation;
    this.bannerCard = bannerCard;
    this.bannerRecycler = bannerRecycler;
    this.bannerTitle = bannerTitle;
  }

  public abstract void setMainViewModel(MainViewModel mainViewModel);

  public MainViewModel getMainViewModel() {
      return mMainViewModel;
  }

  public abstract void setBannerSection(HomePageDUSection bannerSection);

  public HomePageDUSection getBannerSection() {
      return mBannerSection;
  }

  public static HomeBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Result discarded; delegation continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HomeBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeBannerBinding>inflateInternal(inflater, R.layout.item_main_add_farm, root, attachToRoot, component);
  }
}
