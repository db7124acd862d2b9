/*
 * Dagger Android injector type for LanguageSelectionFragment, with a nested factory interface that
 * builds it.
 */
package app.language;

import dagger.android.AndroidInjector;

public interface LanguageSelectionFragmentSubcomponent extends AndroidInjector<LanguageSelectionFragment> {

  interface Builder extends AndroidInjector.Factory<LanguageSelectionFragment> {}
}
