/*
 * Injects a view model factory into the confirm-order fragment by assigning its field directly, so
 * a null factory is stored unchecked.
 */
package app.order.confirm;

import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.cod_confirm_order.ConfirmCodOrderFragment;

import di.viewmodel.ViewModelFactory;

public abstract class ConfirmCodOrderInjector {

    public static void injectViewModelFactory(ConfirmCodOrderFragment confirmCodOrderFragment, ViewModelFactory viewModelFactory) {
        confirmCodOrderFragment.viewModelFactory = viewModelFactory;
    }
}
