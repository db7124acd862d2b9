/*
 * Dagger subcomponent that injects ViewProfileFragment from the bindings of ProfileFragmentModule;
 * its Builder is the factory that creates it.
 */
package app.melvera;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ProfileFragmentModule.class})
public interface ProfileFragmentSubcomponent extends AndroidInjector<ViewProfileFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ViewProfileFragment> {
    }
}
