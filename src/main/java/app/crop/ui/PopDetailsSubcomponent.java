/*
 * Dagger subcomponent that injects a PopDetailsFragment with the bindings of PopDetailsModule,
 * made through its Builder factory.
 */
package app.crop.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = PopDetailsModule.class)
public interface PopDetailsSubcomponent extends AndroidInjector<PopDetailsFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<PopDetailsFragment> {
    }
}
