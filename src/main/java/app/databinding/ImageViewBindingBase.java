/*
 * Base binding that passes its setup to ViewDataBinding and keeps the layout's AppCompatImageView
 * in a final public field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBindingBase extends ViewDataBinding {

    public ImageViewBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public final AppCompatImageView imageView;
}
