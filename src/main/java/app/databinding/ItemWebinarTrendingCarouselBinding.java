package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_webinar_trending_carousel: its root, no variables. */
public class ItemWebinarTrendingCarouselBinding extends LayoutRootBinding {
    public ItemWebinarTrendingCarouselBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
