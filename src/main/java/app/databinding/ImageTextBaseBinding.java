/*
 * Abstract base holding typed references to an image view and three text views for a binding
 * subclass. The constructor passes the local field count to ViewDataBinding and stores the views
 * as given, leaving view lookup and all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView footerView
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
