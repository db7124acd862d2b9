package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecommerce_testimonial: its root, no variables. */
public class ItemEcommerceTestimonialBinding extends LayoutRootBinding {
    public ItemEcommerceTestimonialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
