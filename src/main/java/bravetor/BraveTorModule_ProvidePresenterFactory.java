/*
 * Calls the module's providePresenter and passes the result through Preconditions.checkNotNull,
 * which throws with the given message instead of returning a null presenter.
 */
package bravetor;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

public abstract class BraveTorModule_ProvidePresenterFactory implements Factory {
  public static BraveTorPresenter proxyProvidePresenter(
      BraveTorModule instance, DataManager dataManager, ComponentSource componentSource) {
    return (BraveTorPresenter) Preconditions.checkNotNull(
        instance.providePresenter(dataManager, componentSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
