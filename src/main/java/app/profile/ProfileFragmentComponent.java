/*
 * Dagger subcomponent that injects EditProfileFragment with the bindings from ProfileModule,
 * created through its nested factory.
 */
package app.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ProfileModule.class)
public interface ProfileFragmentComponent extends AndroidInjector<EditProfileFragment> {
  @Subcomponent.Factory
  interface ProfileFragmentComponentFactory extends AndroidInjector.Factory<EditProfileFragment> {}
}
