/*
 * Dagger Android injector and its factory for the village selection dialog.
 */
package app.village;

import dagger.android.AndroidInjector;

public interface VillageSelectorSubcomponent extends AndroidInjector<SelectVillageDialog> {
    interface Builder extends AndroidInjector.Factory<SelectVillageDialog> {

    }
}
