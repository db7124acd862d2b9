/*
 * Data-binding holder for a home-page section item. It keeps final references to a divider, two
 * spacers, an icon and two text views, and holds a HomePageDUSection and a MainViewModel as
 * bindable values. Both values are assigned through abstract setters that a subclass implements,
 * and the getters return the public fields. The inflate methods load item_main_fallback_view and
 * cast the binding they get back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding2 extends ViewDataBinding {
   /**
    * Public and mutable, so code can assign it without calling setSection; getSection returns
    * whatever is stored and gives null until something is assigned.
    */
   public HomePageDUSection mSection;
   public MainViewModel mMainViewModel;
   public final View divider;
   public final Space topSpace;
   public final AppCompatImageView iconView;
   public final Space bottomSpace;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;

   public HomeSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
         View divider, Space topSpace, AppCompatImageView iconView, Space bottomSpace,
         AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.divider = divider;
      this.topSpace = topSpace;
      this.iconView = iconView;
      this.bottomSpace = bottomSpace;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setSection(HomePageDUSection section);

   public HomePageDUSection getSection() {
       return mSection;
   }

   public abstract void setMainViewModel(MainViewModel mainViewModel);

   public MainViewModel getMainViewModel() {
       return mMainViewModel;
   }

   /**
    * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
    */
   public static HomeSectionBinding2 inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   /**
    * The cast throws ClassCastException if inflateInternal yields a binding of another class for
    * this layout.
    */
   public static HomeSectionBinding2 inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      return (HomeSectionBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_fallback_view, root, attachToRoot, component);
   }
}
