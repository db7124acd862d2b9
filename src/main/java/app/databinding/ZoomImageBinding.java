/*
 * Holds the root RelativeLayout and a zoomable PhotoView for one layout, plus a non-final
 * imageState slot that stays null until assigned. It offers no inflate method and no setter of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import io.getstream.photoview.PhotoView;

import zoom.ZoomImageViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ZoomImageBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final PhotoView touchImage;

    public ZoomImageViewModel imageState;

    public ZoomImageBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, RelativeLayout rootLayout, PhotoView touchImage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.touchImage = touchImage;

    }

}
