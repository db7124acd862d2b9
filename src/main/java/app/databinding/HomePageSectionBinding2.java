/*
 * Binding base for the home_page_section layout: a title, a RecyclerView list, two Space views and
 * a rootView reference, plus two bindable variables, a HomePageDUSection and a MainViewModel.
 * Values arrive through the abstract setters, and the views are created through inflate, which
 * passes the layout id to the data binding runtime and casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class HomePageSectionBinding2 extends ViewDataBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final AppCompatTextView title;

  /**
   * section and viewModel are plain public fields that start null; their setters are abstract, so
   * the implementing class decides when each is stored and rebound.
   */
  public HomePageDUSection section;

  public MainViewModel viewModel;

  /**
   * rootView is a separate argument from _root and is stored as given; nothing here ties the two
   * together.
   */
  public HomePageSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Space spacerTop, RecyclerView list, Space spacerBottom,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.spacerTop = spacerTop;
    this.list = list;
    this.spacerBottom = spacerBottom;
    this.title = title;
  }

  public abstract void setSection(@Nullable HomePageDUSection section);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static HomePageSectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but inflation goes on without one
    DataBindingUtil.getDefaultComponent();
    // The component is always null on this path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HomePageSectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for home_page_section is not a
    // subclass of this type.
    return (HomePageSectionBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.home_page_section, root, attachToRoot, component);
  }
}
