/*
 * Static helpers that store dependencies straight into the public fields of
 * PaymentOptionsBottomSheetFragment. Each call simply overwrites its field, so calling a method
 * again replaces the earlier value. Nothing enforces an order between the two methods.
 */
package app.payments.di;

import androidx.annotation.NonNull;

import app.date.IntentBroadcastHelper;

import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsBottomSheetFragment;

import di.viewmodel.ViewModelFactory;

/**
 * Dependency injector for PaymentOptionsBottomSheetFragment.
 */
public abstract class PaymentOptionsInjector {

    /**
     * Inject IntentBroadcastHelper into PaymentOptionsBottomSheetFragment.
     */
    public static void injectFactory(@NonNull PaymentOptionsBottomSheetFragment fragment,
                                     @NonNull IntentBroadcastHelper intentBroadcastHelper) {
        // Only the intentBroadcastHelper field changes; viewModelFactory is left as it was.
        fragment.intentBroadcastHelper = intentBroadcastHelper;
    }

    /**
     * Inject ViewModelFactory into PaymentOptionsBottomSheetFragment.
     */
    public static void injectCallback(@NonNull PaymentOptionsBottomSheetFragment fragment,
                                      @NonNull di.viewmodel.ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
