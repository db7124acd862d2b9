package bravetor;

import dagger.android.AndroidInjector;

public interface BraveTorFragmentSubcomponent
    extends AndroidInjector<BraveTorFragment> {
  /**
   * Creates the injector that fills BraveTorFragment's fields.
   */
  interface Factory extends AndroidInjector.Factory<BraveTorFragment> {}
}
