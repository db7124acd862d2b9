/*
 * Static setters that write dependencies straight into ServiceActivationFragment's public fields,
 * replacing any value already there.
 */
package app.ui.trial;

import app.date.IntentBroadcastHelper;

import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationFragment;

import di.viewmodel.ViewModelFactory;

public abstract class ServiceActivationBindings {
    /**
     * Assigns the fragment's broadcast helper field; the fragment must be non-null.
     */
    public static void setDependency(ServiceActivationFragment serviceActivationFragment,
                                     IntentBroadcastHelper intentBroadcastHelper) {
        serviceActivationFragment.intentBroadcastHelper = intentBroadcastHelper;
    }

    /**
     * Assigns the fragment's viewModelFactory field.
     */
    public static void setNavigator(ServiceActivationFragment serviceActivationFragment,
                                    ViewModelFactory viewModelFactory) {
        serviceActivationFragment.viewModelFactory = viewModelFactory;
    }
}
