/*
 * Gives typed access to the views of the home_section layout (an image, a container, a card, a
 * nested RecyclerView and a text view) and carries two bound variables, a HomePageDUSection and a
 * MainViewModel. The setters are abstract, so the concrete binding decides how a new value is
 * stored and rebound; the getters only read the fields back. Instances are created through the
 * static inflate pair.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding17 extends ViewDataBinding {
  public final AppCompatImageView image;

  public final ConstraintLayout container;

  public final CardView card;

  public final RecyclerView sectionList;

  public final AppCompatTextView seeAll;

  /**
   * Backs getSection and stays null until a subclass setter assigns it.
   */
  public HomePageDUSection mSection;

  public MainViewModel mViewModel;

  public HomeSectionBinding17(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ConstraintLayout container, CardView card,
      RecyclerView sectionList, AppCompatTextView seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.card = card;
    this.sectionList = sectionList;
    this.seeAll = seeAll;
  }

  public abstract void setSection(HomePageDUSection section);

  public HomePageDUSection getSection() {
      return mSection;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Shortcut that delegates to the four-argument overload with a null binding component.
   */
  public static HomeSectionBinding17 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static HomeSectionBinding17 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds because inflateInternal returns the binding generated for home_section, which
    // extends this type.
    return (HomeSectionBinding17) ViewDataBinding.inflateInternal(inflater,
        R.layout.home_section, parent, attachToParent, component);
  }
}
