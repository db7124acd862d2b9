/*
 * Builds a new BraveTorPresenter from the data manager and the component source on each call.
 */
package bravetor;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

public class BraveTorModule {

  public BraveTorPresenter providePresenter(DataManager dataManager, ComponentSource componentSource) {
    return new BraveTorPresenter(dataManager, componentSource);
  }
}
