/*
 * Dagger Android injector for EditProfileDialog, with a factory-style Builder.
 */
package app.editprofile;

import dagger.android.AndroidInjector;

public interface EditProfileSubcomponent extends AndroidInjector<EditProfileDialog> {

    interface Builder extends AndroidInjector.Factory<EditProfileDialog> {}
}
