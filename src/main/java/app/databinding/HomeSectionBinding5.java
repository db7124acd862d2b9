/*
 * Binds a home-page section row laid out by R.layout.item_main_live_session_new, with eight final
 * view references and two mutable data fields, section and viewModel. The three-argument inflate
 * calls DataBindingUtil.getDefaultComponent() and delegates with a null component to the
 * four-argument one. That overload calls ViewDataBinding.inflateInternal and casts the result.
 * Data is supplied afterwards through setSection and setViewModel. Both are abstract here, so
 * their behaviour lives in a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding5 extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space endSpacer;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView viewAllView;

  /**
   * Unlike the view fields, this is public and not final; whether setSection writes it depends on
   * the subclass that implements that abstract method.
   */
  public HomePageDUSection section;

  public MainViewModel viewModel;

  public HomeSectionBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Space topSpacer, AppCompatImageView icon, Space bottomSpacer,
      RecyclerView recyclerView, Space endSpacer, AppCompatTextView titleView,
      AppCompatTextView viewAllView) {
    // Java requires the super call first, so the view fields are assigned only after ViewDataBinding is
    // constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.topSpacer = topSpacer;
    this.icon = icon;
    this.bottomSpacer = bottomSpacer;
    this.recyclerView = recyclerView;
    this.endSpacer = endSpacer;
    this.titleView = titleView;
    this.viewAllView = viewAllView;
  }

  public abstract void setSection(@Nullable HomePageDUSection section);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * The root is added to parent only when parent is non-null and attachToParent is true; with
   * false, a non-null parent only supplies layout parameters.
   */
  @NonNull
  public static HomeSectionBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static HomeSectionBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The number is fixed for this class and passed to ViewDataBinding.inflateInternal unchanged. The result must be a
    // HomeSectionBinding5 or the cast fails.
    return (HomeSectionBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_live_session_new, parent, attachToParent, component);
  }
}
