package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

import app.crop.ui.TextPairViewModel;

/**
 * Abstract binding for R.layout.item. It exposes no view fields, so the layout is driven only
 * through the item variable.
 */
public abstract class ItemBinding3 extends ViewDataBinding {
  @Bindable
  public TextPairViewModel mItem;

  /**
   * With no views to store, the constructor only forwards to ViewDataBinding.
   */
  public ItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted.
   */
  public abstract void setItem(@Nullable TextPairViewModel item);

  public TextPairViewModel getItem() {
      return mItem;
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
  public static ItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then calls the four-argument overload.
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
  public static ItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed as ItemBinding3, so R.layout.item must stay the layout for this class.
    return ViewDataBinding.<ItemBinding3>inflateInternal(inflater, R.layout.item, root, attachToRoot, component);
  }
}
