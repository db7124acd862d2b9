/*
 * Dagger Android injector interface for the state dialog, with its factory interface.
 */
package stateselect;

import dagger.android.AndroidInjector;

public interface SelectStateSubcomponent extends AndroidInjector {

    interface SelectStateSubcomponentBuilder extends AndroidInjector.Factory {
    }
}
