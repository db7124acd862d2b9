/*
 * Abstract binding for R.layout.item_ecom_search_suggestion with one String variable, imageUrl,
 * and one image view. The concrete subclass implements setImageUrl, and the static inflate methods
 * create the binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ImageBinding2 extends ViewDataBinding {

    // variables
    public String imageUrl;
    // views
    public final AppCompatImageView imageView;

    public ImageBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

  public static ImageBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static ImageBinding2 inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (ImageBinding2) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_ecom_search_suggestion, root, attachToRoot, component);
    }

    /**
     * The field above holds the last value passed here and is null before the first call.
     */
    public abstract void setImageUrl(String imageUrl);
}
