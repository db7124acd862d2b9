/*
 * Holds a titled list section (a title text, a divider and a RecyclerView inside a LinearLayout)
 * and creates it by inflating R.layout.item_ecommerce_common_title_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.misano.leannutri.R;

public abstract class ListSectionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  /**
   * Stores the four views as given; no variables are declared, so nothing else needs setting up.
   */
  public ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, AppCompatTextView titleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Convenience overload that forwards to the four-argument inflate with a null component.
   */
  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates the layout, adding it to root when attachToRoot is true or otherwise
   * using root only for layout parameters. It returns the binding cast to this type.
   */
  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ListSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecommerce_common_title_list, root, attachToRoot, component));
  }
}
