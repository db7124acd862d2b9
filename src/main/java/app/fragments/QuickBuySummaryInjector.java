/*
 * Puts the given ViewModelFactory into the QuickBuySummaryFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package app.fragments;

import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary.QuickBuySummaryFragment;

import di.viewmodel.ViewModelFactory;

public abstract class QuickBuySummaryInjector {
    public static void injectDependency(QuickBuySummaryFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
