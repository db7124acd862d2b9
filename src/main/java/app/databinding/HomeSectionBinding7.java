/*
 * Abstract data-binding holder for the item_main_my_farms layout. Final fields keep its root view,
 * two Spaces, a RecyclerView and a title text view. Two variables, a HomePageDUSection and a
 * MainViewModel, are declared with abstract setters. The static inflate methods create instances
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding7 extends ViewDataBinding {
  public final View rootView;

  public final Space topSpace;

  public final RecyclerView sectionList;

  public final Space bottomSpace;

  public final AppCompatTextView titleText;

  /**
   * Nothing in this class assigns homeSection or mainViewModel, so both stay null until set from
   * outside it.
   */
  public HomePageDUSection homeSection;

  public MainViewModel mainViewModel;

  public HomeSectionBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Space topSpace, RecyclerView sectionList, Space bottomSpace,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.sectionList = sectionList;
    this.bottomSpace = bottomSpace;
    this.titleText = titleText;
  }

  public static HomeSectionBinding7 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only this short form calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passing component through lets a caller supply a DataBindingComponent instead of the null that
   * the short form uses.
   */
  public static HomeSectionBinding7 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // 2131558766 is the layout resource id
    return ((HomeSectionBinding7)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_my_farms, root, attachToRoot, component));
  }

  /**
   * The setter is named setSection while the field is homeSection, and this class does not link
   * the two.
   */
  public abstract void setSection(HomePageDUSection section);

  public abstract void setMainViewModel(MainViewModel mainViewModel);
}
