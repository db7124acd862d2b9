package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;

/**
 * Abstract binding for R.layout.section_list. The view fields are final and set once by the
 * constructor. The three bindable fields are meant to be written through the abstract setters,
 * whose bodies a subclass supplies.
 */
public abstract class SectionListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView headerView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final Space listSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View divider;

  @Bindable
  public HomePageDUSection mSection;

  @Bindable
  public String mTitle;

  @Bindable
  public Boolean mVisible;

  /**
   * The subclass passes in each view it mapped from the layout, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public SectionListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badge, View divider, Space topSpace, Space headerSpace, Space listSpace,
      RecyclerView list, Space bottomSpace, AppCompatTextView countView, AppCompatTextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.divider = divider;
    this.topSpace = topSpace;
    this.headerSpace = headerSpace;
    this.listSpace = listSpace;
    this.list = list;
    this.bottomSpace = bottomSpace;
    this.countView = countView;
    this.headerView = headerView;
  }

  /**
   * All three variable setters here accept null.
   */
  public abstract void setSection(@Nullable HomePageDUSection section);

  public HomePageDUSection getSection() {
      return mSection;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
      return mTitle;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public Boolean getVisible() {
      return mVisible;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater object.
   * @param root The view group that these views will be attached to.
   * @param attachToRoot Whether or not the inflated hierarchy should be attached to root.
   * @return The ViewBinding that was inflated.
   */
  @NonNull
  public static SectionListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and leaves the inflation itself to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater object.
   * @param root The view group that these views will be attached to.
   * @param attachToRoot Whether or not the inflated hierarchy should be attached to root.
   * @param component The DataBindingComponent to use.
   * @return The ViewBinding that was inflated.
   */
  @NonNull
  @Deprecated
  public static SectionListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as SectionListBinding2, so the layout id here has to stay the one this
    // binding class belongs to.
    return ViewDataBinding.<SectionListBinding2>inflateInternal(inflater, R.layout.section_list, root, attachToRoot, component);
  }
}
