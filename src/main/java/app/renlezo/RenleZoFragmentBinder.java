/*
 * Assigns the supplied view model factory to the mapping fragment's viewModelFactory field; the
 * abstract class holds no state and has only this static method.
 */
package app.renlezo;

import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.processing_farm_mapping.RenleZoMappingFragment;

import di.viewmodel.ViewModelFactory;

public abstract class RenleZoFragmentBinder {

    public static void injectViewModelFactory(RenleZoMappingFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
