package app.payments.di;

import com.misano.leannutri.v3_1.infra.api.models.PaymentOption;
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData;

/**
 * Callback interface for payment option selection in Payment Options Bottom Sheet.
 */
public interface PaymentOptionSelectionListener {

    /**
     * Used for ordinary payment options.
     */
    void onPaymentOptionSelected(int position, PaymentOption paymentOption, String sectionId);

    /**
     * UPI apps are reported through this separate callback.
     */
    void onUpiAppSelected(int position, UpiAppsData upiApp, String sectionId);
}
