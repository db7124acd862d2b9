/*
 * Abstract binding base that holds the icon and the title, subtitle and caption text views of a
 * section layout; subclasses pass them up through the constructor and callers then reach them
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSectionBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;

    public BaseSectionBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView titleView
            , TextView subtitleView
            , TextView captionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }
}
