/*
 * Abstract binding holding one ImageView and a BraveTorPresenter variable field. The constructor
 * forwards the component, root and local-field count to ViewDataBinding and stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import bravetor.BraveTorPresenter;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewModelBinding extends ViewDataBinding {
  public final ImageView imageView;

  public BraveTorPresenter mViewModel;

  public ImageViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
