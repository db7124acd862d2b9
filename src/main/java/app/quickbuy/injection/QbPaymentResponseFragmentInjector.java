/*
 * Two static setters that write an IntentBroadcastHelper and a ViewModelFactory into the matching
 * fields of a QbPaymentResponseFragment; each sets only its own field, so they can be called in
 * either order.
 */
package app.quickbuy.injection;

import app.date.IntentBroadcastHelper;

import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseFragment;

import di.viewmodel.ViewModelFactory;

public abstract class QbPaymentResponseFragmentInjector {

    public static void injectIntentBroadcastHelper(QbPaymentResponseFragment fragment, IntentBroadcastHelper intentBroadcastHelper) {
        fragment.intentBroadcastHelper = intentBroadcastHelper;
    }

    public static void injectViewModelFactory(QbPaymentResponseFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
