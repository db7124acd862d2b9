/*
 * Writes the given ViewModelFactory straight into the viewModelFactory field of a
 * QbPaymentResponseActivity, without checking either argument.
 */
package app.quickbuy.injection;

import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseActivity;

import di.viewmodel.ViewModelFactory;

public abstract class QbPaymentResponseActivityInjector {

    public static void injectViewModelFactory(QbPaymentResponseActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
