/*
 * Puts the given ViewModelFactory into the SatelliteImageryFullScreenFragment's viewModelFactory
 * field, replacing any earlier value.
 */
package app.satellite;

import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryFullScreenFragment;

import di.viewmodel.ViewModelFactory;

public abstract class SatelliteImageryFullScreenInjector {
    public static void injectDependency(SatelliteImageryFullScreenFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
