/*
 * Abstract data-binding holder for the item_wallet_rewards_parent layout. It keeps final
 * references to the root view, two Spaces, an icon, a RecyclerView and two text views. It also
 * declares three variables, a HomePageDUSection, a header String and a MainViewModel, each with an
 * abstract setter. The static inflate methods build instances through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDynamicBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final Space topSpace;

  public final View rootView;

  public final AppCompatTextView titleView;

  public final RecyclerView sectionList;

  public final Space bottomSpace;

  /**
   * Unlike the fields around it, this one is a mutable variable, not a view. It and the two
   * variables below stay null until they are assigned.
   */
  public String headerText;

  public final AppCompatTextView subtitleView;

  public HomePageDUSection homeSection;

  public MainViewModel mainViewModel;

  /**
   * The parameters are not in field declaration order: rootView comes first and iconView third.
   * Each argument is still assigned to the field of the same name.
   */
  public HomeDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Space topSpace, AppCompatImageView iconView, RecyclerView sectionList,
      Space bottomSpace, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.iconView = iconView;
    this.sectionList = sectionList;
    this.bottomSpace = bottomSpace;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static HomeDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result is discarded, and the component passed on is always null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HomeDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // 2131558870 is the layout resource id
    return ((HomeDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_rewards_parent, root, attachToRoot, component));
  }

  public abstract void setHomeSection(HomePageDUSection homeSection);

  public abstract void setHeaderText(String headerText);

  public abstract void setMainViewModel(MainViewModel mainViewModel);
}
