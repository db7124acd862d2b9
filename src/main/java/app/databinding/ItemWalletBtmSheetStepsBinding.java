/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_wallet_btm_sheet_steps: its root, no variables. */
public class ItemWalletBtmSheetStepsBinding extends LayoutRootBinding {
    public ItemWalletBtmSheetStepsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
