/*
 * Abstract data binding base for a toolbar layout: it keeps references to the card image,
 * container and toolbar views and holds a DashboardViewModel that concrete bindings set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import dashboard.DashboardViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView cardImage;
    public final RelativeLayout container;
    public final Toolbar toolbar;

    /**
     * Set by subclass implementations of setViewModel; null until then.
     */
    public DashboardViewModel mViewModel;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView cardImage
        , RelativeLayout container
        , Toolbar toolbar
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);

    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

}
