/*
 * Binds the item_main_krushi_book_v2 layout, which holds a header view, a section icon, a title
 * and a subtitle, a RecyclerView and three Space views. It exposes two variables, a
 * HomePageDUSection and a MainViewModel. Their getters read the m-prefixed fields, and their
 * setters are abstract and left to a subclass. The static inflate overloads create an instance
 * from the layout resource.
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

public abstract class HomeDynamicSectionBinding extends ViewDataBinding {
  public final View header;

  public final AppCompatImageView sectionIcon;

  public final RecyclerView sectionRecycler;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * Null until a setter assigns it; getHomeSection returns this field unchanged.
   */
  public HomePageDUSection mHomeSection;

  public MainViewModel mViewModel;

  /**
   * Views arrive in a mixed order, with Space views placed between the others. Three Space
   * parameters and two AppCompatTextView parameters would accept swapped arguments without a
   * compile error, so each argument must match its position.
   */
  public HomeDynamicSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, Space topSpacer, AppCompatImageView sectionIcon, Space middleSpacer,
      RecyclerView sectionRecycler, Space bottomSpacer, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.topSpacer = topSpacer;
    this.sectionIcon = sectionIcon;
    this.middleSpacer = middleSpacer;
    this.sectionRecycler = sectionRecycler;
    this.bottomSpacer = bottomSpacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final Space topSpacer;

  public final Space middleSpacer;

  public final Space bottomSpacer;

  public abstract void setHomeSection(HomePageDUSection homeSection);

  public HomePageDUSection getHomeSection() {
      return mHomeSection;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
      return mViewModel;
  }

  public static HomeDynamicSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HomeDynamicSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource id decides which XML is inflated, and the cast fails if that layout's
    // binding is not this type.
    return (HomeDynamicSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_krushi_book_v2, root, attachToRoot, component);
  }
}
