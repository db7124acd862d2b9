/*
 * Activity-level Dagger AndroidInjector type with a nested factory, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

public interface ActivityInjector extends AndroidInjector {

  /**
   * Creates this injector.
   */
  interface Factory extends AndroidInjector.Factory {}
}
