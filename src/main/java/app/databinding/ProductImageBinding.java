/*
 * Wraps the item_image_banner_common_2 layout, whose only exposed view is productImage. It takes a
 * single input, an image URL string, through the abstract setImageUrl, and leaves any loading of
 * the image to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ProductImageBinding extends ViewDataBinding {

    public String imageUrl;
    public final AppCompatImageView productImage;

    public ProductImageBinding(Object bindingComponent, View root, int LocalFieldCount
            , AppCompatImageView productImage
        ) {
        super(bindingComponent, root, LocalFieldCount
            );
        this.productImage = productImage;
    }

    public abstract void setImageUrl(String ImageUrl);

    public static ProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates item_image_banner_common_2 and casts the result. A layout bound to another class
     * makes the cast throw ClassCastException.
     */
    public static ProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProductImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_banner_common_2, root, attachToRoot, component);
    }
}
