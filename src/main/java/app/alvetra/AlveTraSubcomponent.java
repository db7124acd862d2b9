package app.alvetra;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for AlveTraFragment. Builder is the factory that creates it for each
 * fragment instance.
 */
public interface AlveTraSubcomponent extends AndroidInjector<AlveTraFragment> {

    interface Builder extends AndroidInjector.Factory<AlveTraFragment> {

    }
}
