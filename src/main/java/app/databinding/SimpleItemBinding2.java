/*
 * Abstract data-binding holder with no child view fields, only a nullable FertilizerItemViewModel
 * variable set through the abstract setItemModel. The constructor just forwards to
 * ViewDataBinding. The static inflate methods build R.layout.item_fertilizer through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import fertilizer.FertilizerItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding2 extends ViewDataBinding {
  @Nullable
  public FertilizerItemViewModel itemModel;

  public SimpleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable FertilizerItemViewModel itemModel);

  @NonNull
  public static SimpleItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This is the same as inflateWithComponent with a null binding component.
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SimpleItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SimpleItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_fertilizer, root, attachToRoot,
        bindingComponent);
  }
}
