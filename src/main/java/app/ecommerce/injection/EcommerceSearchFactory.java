/*
 * Creates EcommerceSearchViewModel instances for dependency injection from five raw Provider
 * fields. The constructor and create only store the providers. Nothing is fetched until get(),
 * which asks each provider once and passes the five results, in field order, to a new view model
 * on every call. Because the fields are untyped, the compiler cannot check what a provider
 * supplies.
 */
package app.ecommerce.injection;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchViewModel;

import api.LeanNutriApi;
import dagger.internal.Factory;
import provider.ComponentSource;

public final class EcommerceSearchFactory implements Factory {
  /**
   * Public and final: set once by the constructor and read by get() on each call.
   */
  public final Provider applicationProvider;

  public final Provider userRepositoryProvider;

  public final Provider dataManagerProvider;

  public final Provider configProvider;

  public final Provider cartProvider;

  public EcommerceSearchFactory(Provider applicationProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider,
      Provider configProvider, Provider cartProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configProvider = configProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public EcommerceSearchViewModel get() {
    // Each provider's result is cast in constructor order, so configProvider must yield a
    // ComponentSource and cartProvider an LeanNutriApi; a swapped provider fails with
    // ClassCastException here, not at construction.
    return new EcommerceSearchViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (ComponentSource) configProvider.get(), (LeanNutriApi) cartProvider.get());
  }

  /**
   * Same as calling the constructor. There is no null check, so a null provider fails with
   * NullPointerException only when get() runs.
   */
  public static EcommerceSearchFactory create(Provider applicationProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider,
      Provider configProvider, Provider cartProvider) {
    return new EcommerceSearchFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, configProvider, cartProvider);
  }
}
