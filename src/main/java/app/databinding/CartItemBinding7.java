/*
 * Wraps the confirm-cart item's root view, passing both arguments unchanged to LayoutRootBinding
 * and adding nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_confirm_cod_cart: its root, no variables. */
public class CartItemBinding7 extends LayoutRootBinding {
    public CartItemBinding7(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
