/*
 * Abstract data-binding holder for a single ImageView with a nullable ButtonViewModel variable.
 * The constructor forwards its first three arguments to ViewDataBinding and stores the view, and a
 * subclass implements setImageData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewmodel.ButtonViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Nullable
  public ButtonViewModel imageData;
  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageData(@Nullable ButtonViewModel imageData);
}
