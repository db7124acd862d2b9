/*
 * Supplies QuickBuyAddressV2ViewModel objects to Dagger from four stored providers: an
 * Application, a UserRepository, a DataManager and a LeanNutriApi. The constructor and the static
 * create() build the same factory from the same four providers. get() asks each provider for a
 * value and passes the results, in that order, to the view-model constructor.
 */
package app.factory.quickbuy;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressV2ViewModel;

import dagger.internal.Factory;

public final class QuickBuyAddressV2ViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so a provider that yields the wrong type fails with a
   * ClassCastException inside get(), not when the factory is built.
   */
  public final Provider applicationProvider;

  public final Provider userRepositoryProvider;

  public final Provider dataManagerProvider;

  public final Provider apiServiceProvider;

  public QuickBuyAddressV2ViewModel_Factory(Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider dataManagerProvider, Provider apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuickBuyAddressV2ViewModel get() {
    // Each provider's get() runs once per call, in argument order; whether repeated calls return
    // the same dependency object depends on each provider.
    return new QuickBuyAddressV2ViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (LeanNutriApi) apiServiceProvider.get());
  }

  public static QuickBuyAddressV2ViewModel_Factory create(
      Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider dataManagerProvider, Provider apiServiceProvider) {
    return new QuickBuyAddressV2ViewModel_Factory(applicationProvider, userRepositoryProvider, dataManagerProvider, apiServiceProvider);
  }
}
