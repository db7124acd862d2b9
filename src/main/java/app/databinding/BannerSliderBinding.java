/*
 * Holds direct references to three views of the banner_slider layout and one nullable
 * CropCardViewModel variable. A concrete subclass stores that variable through setBannerData, and
 * getBannerData reads it back. Callers create the binding through one of the two inflate methods;
 * the shorter one passes a null binding component to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.crop.ui.CropCardViewModel;
import com.misano.leannutri.R;
import me.relex.circleindicator.CircleIndicator;

public abstract class BannerSliderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CircleIndicator pageIndicator;

  /**
   * Stays null until the subclass implementation of setBannerData assigns it, so getBannerData
   * returns null before then.
   */
  public CropCardViewModel mBannerData;

  public BannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ViewPager pager, CircleIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.pageIndicator = pageIndicator;
  }

  public abstract void setBannerData(@Nullable CropCardViewModel bannerData);

  public CropCardViewModel getBannerData() {
      return mBannerData;
  }

  @NonNull
  public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library pairs
    // with it, cast to this type; root supplies the layout params and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<BannerSliderBinding>inflateInternal(inflater, R.layout.banner_slider, root, attachToRoot, component);
  }
}
