/*
 * Data-binding holder for the item_ecommerce_testimonial layout that stores one AppCompatImageView
 * and declares no bindable values. The constructor hands the binding component, root and field
 * count to ViewDataBinding, and the inflate overloads inflate the layout and cast the resulting
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ImageItemBinding extends ViewDataBinding {
   public final AppCompatImageView imageView;

   public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppCompatImageView imageView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
   }

   /**
    * Runs DataBindingUtil.getDefaultComponent() and then passes a null component. The four-argument form does not run DataBindingUtil.getDefaultComponent().
    */
   public static ImageItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static ImageItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot true the inflated view is added to root; with false, root only supplies
      // layout parameters.
      return (ImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ecommerce_testimonial, root, attachToRoot, component);
   }
}
