/*
 * Exposes the views of the item_main_title_cta_footer_rv layout: a view-all button, a divider, two
 * Space views, a RecyclerView and three text views for title, subtitle and count. It carries a
 * HomePageDUSection and a MainViewModel as bound values, set through abstract setters that a
 * concrete subclass implements and read back through the getters. Instances come from the static
 * inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class HomeSectionBinding14 extends ViewDataBinding {
  public final AppCompatButton viewAllButton;

  public final View sectionDivider;

  public final Space topSpace;

  public final RecyclerView itemsRecycler;

  public final Space bottomSpace;

  public final AppCompatTextView sectionTitle;

  public final AppCompatTextView sectionSubtitle;

  public final AppCompatTextView sectionCount;

  /**
   * Neither field is written here, so both read as null until setSectionData or setMainModel
   * stores a value in its implementation or they are assigned directly.
   */
  public HomePageDUSection mSectionData;

  public MainViewModel mMainModel;

  /**
   * Two Space and three AppCompatTextView parameters sit side by side, so a positional mix-up
   * among them compiles unnoticed.
   */
  public HomeSectionBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton viewAllButton, View sectionDivider, Space topSpace, RecyclerView itemsRecycler,
      Space bottomSpace, AppCompatTextView sectionTitle, AppCompatTextView sectionSubtitle,
      AppCompatTextView sectionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllButton = viewAllButton;
    this.sectionDivider = sectionDivider;
    this.topSpace = topSpace;
    this.itemsRecycler = itemsRecycler;
    this.bottomSpace = bottomSpace;
    this.sectionTitle = sectionTitle;
    this.sectionSubtitle = sectionSubtitle;
    this.sectionCount = sectionCount;
  }

  public abstract void setSectionData(HomePageDUSection sectionData);

  public HomePageDUSection getSectionData() {
      return mSectionData;
  }

  public abstract void setMainModel(MainViewModel mainModel);

  public MainViewModel getMainModel() {
      return mMainModel;
  }

  public static HomeSectionBinding14 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HomeSectionBinding14 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns it as this binding type, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HomeSectionBinding14>inflateInternal(inflater, R.layout.item_main_title_cta_footer_rv, root, attachToRoot, component);
  }
}
