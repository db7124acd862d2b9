package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_no_search_results_banner: its root, no variables. */
public class ItemNoSearchResultsBannerBinding extends LayoutRootBinding {
    public ItemNoSearchResultsBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
