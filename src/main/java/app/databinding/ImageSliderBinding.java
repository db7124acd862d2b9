/*
 * Binds an image slider from R.layout.item_pop_ad_container_v3, holding a ViewPager, a
 * CircleIndicator and a CropItemViewModel field named adapter. The three-argument inflate
 * delegates with a null component to the four-argument one. That overload calls
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.misano.leannutri.R;
import me.relex.circleindicator.CircleIndicator;

import crop.advisory.CropItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSliderBinding extends ViewDataBinding {
  /**
   * Typed as CropItemViewModel; setAdapter is abstract, so whether and how this field is filled
   * depends on the concrete subclass.
   */
  public CropItemViewModel adapter;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CircleIndicator indicator;

  public ImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  public abstract void setAdapter(@Nullable CropItemViewModel adapter);

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this overload calls DataBindingUtil.getDefaultComponent(). The four-argument form goes straight to ViewDataBinding.inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ImageSliderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_ad_container_v3, parent, attachToParent, component);
  }
}
