/*
 * Dagger Android injector for FertilizersFragment, with a nested factory type that creates it.
 */
package fertilizer;

import dagger.android.AndroidInjector;

public interface FertilizersSubcomponent extends AndroidInjector<FertilizersFragment> {
    public interface FertilizersSubcomponentBuilder extends AndroidInjector.Factory { }
}
