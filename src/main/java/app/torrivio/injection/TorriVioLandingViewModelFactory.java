package app.torrivio.injection;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingViewModel;

import api.ApiService;
import kd.d_2;
import provider.ComponentSource;

/**
 * Creates a fresh TorriVioLandingViewModel per get(); each provider is read only at that moment.
 */
public final class TorriVioLandingViewModelFactory implements d_2 {
  public final a_2 applicationProvider;

  public final a_2 userRepositoryProvider;

  public final a_2 dataManagerProvider;

  public final a_2 configProvider;

  public final a_2 cartProvider;

  public TorriVioLandingViewModelFactory(a_2 applicationProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider,
      a_2 configProvider, a_2 cartProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configProvider = configProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public TorriVioLandingViewModel get() {
    // Arguments are cast in order, so configProvider must yield a ComponentSource and cartProvider
    // an ApiService; any mismatch throws ClassCastException on get().
    return new TorriVioLandingViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (ComponentSource) configProvider.get(), (ApiService) cartProvider.get());
  }

  public static TorriVioLandingViewModelFactory create(a_2 applicationProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider,
      a_2 configProvider, a_2 cartProvider) {
    return new TorriVioLandingViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, configProvider, cartProvider);
  }
}
