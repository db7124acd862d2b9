package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import h0.g_2;
import h0.r_2;

/**
 * Holds a single image view and no bound values, so it declares no setters.
 */
public abstract class ImageItemBinding extends r_2 {
   public final AppCompatImageView imageView;

   public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppCompatImageView imageView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
   }

   /**
    * Runs g_2.d() and then passes a null component. The four-argument form does not run g_2.d().
    */
   public static ImageItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      g_2.d();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static ImageItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      return (ImageItemBinding)r_2.B(inflater, 2131558727, root, attachToRoot, component);
   }
}
