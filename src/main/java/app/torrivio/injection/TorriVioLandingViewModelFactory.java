/*
 * Wraps five untyped Providers and turns them into a TorriVioLandingViewModel for injection,
 * matching EcommerceSearchFactory field for field. The constructor and create only store the
 * providers, so a wrong or null provider is not detected until get() is called.
 */
package app.torrivio.injection;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingViewModel;

import api.LeanNutriApi;
import dagger.internal.Factory;
import provider.ComponentSource;

/**
 * Creates a fresh TorriVioLandingViewModel per get(); each provider is read only at that moment.
 */
public final class TorriVioLandingViewModelFactory implements Factory {
  /**
   * Raw Provider fields: only the casts in get() check what each one returns, not the compiler.
   */
  public final Provider applicationProvider;

  public final Provider userRepositoryProvider;

  public final Provider dataManagerProvider;

  public final Provider configProvider;

  public final Provider cartProvider;

  public TorriVioLandingViewModelFactory(Provider applicationProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider,
      Provider configProvider, Provider cartProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configProvider = configProvider;
    this.cartProvider = cartProvider;
  }

  /**
   * Arguments are evaluated left to right, so if the cast on configProvider fails, cartProvider is
   * never asked.
   */
  @Override
  public TorriVioLandingViewModel get() {
    // Arguments are cast in order, so configProvider must yield a ComponentSource and cartProvider
    // an LeanNutriApi; any mismatch throws ClassCastException on get().
    return new TorriVioLandingViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (ComponentSource) configProvider.get(), (LeanNutriApi) cartProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same argument order. Swapping two providers here
   * still compiles, since all five share the raw Provider type.
   */
  public static TorriVioLandingViewModelFactory create(Provider applicationProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider,
      Provider configProvider, Provider cartProvider) {
    return new TorriVioLandingViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, configProvider, cartProvider);
  }
}
