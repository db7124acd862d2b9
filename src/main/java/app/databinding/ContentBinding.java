/*
 * Binding base for the crop_advisory_item layout with one bindable variable, a CropItemViewModel,
 * and inflate helpers that defer to the data binding runtime; it exposes no view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

import crop.advisory.CropItemViewModel;

public abstract class ContentBinding extends ViewDataBinding {

  /**
   * Field for the bound model; setContent is abstract, so storing into it and pushing it to the
   * views is left to the implementing class.
   */
  public CropItemViewModel content;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable CropItemViewModel content);

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // the default component is looked up, but inflation goes on without one
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so binding adapters get no DataBindingComponent on this
    // path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crop_advisory_item, root, attachToRoot, component);
  }
}
