/*
 * Abstract binding for R.layout.item_farm_ad_container holding one ViewPager and an adapter
 * variable typed as FarmCardViewModel. A subclass implements setAdapter(), and the inflate methods
 * return this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.melvera.FarmCardViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final ViewPager pager;

  /**
   * getAdapter() returns this field as last assigned, or null before any assignment.
   */
  public FarmCardViewModel mAdapter;

  public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setAdapter(FarmCardViewModel Adapter);

  public FarmCardViewModel getAdapter() {
      return mAdapter;
  }

  public static ViewPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    // The cast succeeds only if the binding created for this layout is a ViewPagerBinding
    // subclass. Otherwise it throws ClassCastException.
    return (ViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_farm_ad_container, root, attachToRoot, _bindingComponent);
  }
}
