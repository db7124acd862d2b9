/*
 * Puts the given ViewModelFactory into the VegetativeIndexBottomSheetFragment's viewModelFactory
 * field, replacing any earlier value.
 */
package app.satellite;

import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.VegetativeIndexBottomSheetFragment;

import di.viewmodel.ViewModelFactory;

public abstract class VegetativeIndexBottomSheetInjector {
    public static void injectDependency(VegetativeIndexBottomSheetFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
