package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_item_user_cart: its root, no variables. */
public class ShimmerItemUserCartBinding extends LayoutRootBinding {
    public ShimmerItemUserCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
