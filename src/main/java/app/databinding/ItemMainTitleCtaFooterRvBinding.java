package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_title_cta_footer_rv: its root, no variables. */
public class ItemMainTitleCtaFooterRvBinding extends LayoutRootBinding {
    public ItemMainTitleCtaFooterRvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
