/*
 * Stores the given ViewModelFactory in a PfKrushiDarshikaDetailsFragment's viewModelFactory field,
 * replacing any earlier value without checking either argument for null.
 */
package app.torrivio.inject;

import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.PfKrushiDarshikaDetailsFragment;

import di.viewmodel.ViewModelFactory;

public abstract class PfKrushiDetailsInjector {
    public static void injectFactory(
        PfKrushiDarshikaDetailsFragment instance, ViewModelFactory activityDetailsFragment) {
        instance.viewModelFactory = activityDetailsFragment;
    }
}
