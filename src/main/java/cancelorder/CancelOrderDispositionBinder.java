/*
 * Injects the given view-model factory into the cancel-disposition fragment by assigning it to the
 * fragment's field c.
 */
package cancelorder;

import com.misano.leannutri.v3_1.ui.order_history.cancel_order.cancel_disposition.CancelOrderDispositionFragment;

import di.viewmodel.ViewModelFactory;

public abstract class CancelOrderDispositionBinder {
    public static void bindPresenter(CancelOrderDispositionFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.c = viewModelFactory;
    }
}
