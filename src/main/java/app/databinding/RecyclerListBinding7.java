package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;

/**
 * Abstract binding for R.layout.recycler_list, with a single RecyclerView and no bindable
 * variables.
 */
public abstract class RecyclerListBinding7 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The list is the only view reference, and it is final, so it stays the same for the binding's
   * lifetime.
   */
  public RecyclerListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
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
  public static RecyclerListBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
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
  public static RecyclerListBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as RecyclerListBinding7, so the layout id must match this class.
    return ViewDataBinding.<RecyclerListBinding7>inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
  }
}
