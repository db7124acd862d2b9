/*
 * Dependency-injection helper that stores the given ViewModelFactory directly in the
 * order-cancelled fragment's viewModelFactory field.
 */
package app.ordercancel;

import com.misano.leannutri.v3_1.ui.order_history.cancel_order.order_cancelled.OrderHasCancelledFragment;

import di.viewmodel.ViewModelFactory;

public abstract class OrderHasCancelledFragmentMembersInjector {
    public static void injectPresenter(OrderHasCancelledFragment injector, ViewModelFactory factory){
        injector.viewModelFactory=factory;
    }
}
