package app.inject;

import dagger.android.AndroidInjector;

/**
 * Interface to be used for passing in injections (dependencies)
 */
public interface ServiceInjector  extends AndroidInjector {

  /**
   * Factory
   */
  interface Factory extends AndroidInjector.Factory {}

}
