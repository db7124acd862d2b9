/*
 * Both inflate methods end in ViewDataBinding.inflateInternal with item_pop_ad_container, and the
 * two-argument form passes the default binding component. The generated subclass supplies the
 * pager and indicator through the constructor and implements setViewModel to store the view model
 * and refresh the bound views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misano.leannutri.R;
import crop.advisory.CropItemViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Base of the advert carousel row outside BaseActivityV3 screens (layout item_pop_ad_container):
 * a ViewPager with its CircleIndicator, bound to a CropItemViewModel.
 */
public abstract class BannerCarouselBindingBase extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel stores one.
   */
  @Nullable
  public CropItemViewModel viewModel;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views come
   * already found in the inflated layout.
   */
  public BannerCarouselBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  public abstract void setViewModel(@Nullable CropItemViewModel viewModel);

  @NonNull
  public static BannerCarouselBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerCarouselBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only when the layout's generated binding extends this class.
    return (BannerCarouselBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_ad_container, parent, attachToParent, component);
  }
}
