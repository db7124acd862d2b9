package app.ecommerce.injection;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchViewModel;

import api.ApiService;
import kd.d_2;
import provider.ComponentSource;

/**
 * Builds a new EcommerceSearchViewModel on every get(); nothing is cached between calls.
 */
public final class EcommerceSearchFactory implements d_2 {
  public final a_2 applicationProvider;

  public final a_2 userRepositoryProvider;

  public final a_2 dataManagerProvider;

  public final a_2 configProvider;

  public final a_2 cartProvider;

  public EcommerceSearchFactory(a_2 applicationProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider,
      a_2 configProvider, a_2 cartProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configProvider = configProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public EcommerceSearchViewModel get() {
    // Each provider's result is cast in constructor order, so configProvider must yield a
    // ComponentSource and cartProvider an ApiService; a swapped provider fails with
    // ClassCastException here, not at construction.
    return new EcommerceSearchViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (ComponentSource) configProvider.get(), (ApiService) cartProvider.get());
  }

  public static EcommerceSearchFactory create(a_2 applicationProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider,
      a_2 configProvider, a_2 cartProvider) {
    return new EcommerceSearchFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, configProvider, cartProvider);
  }
}
