package app.factory.quickbuy;

import Id.a_2;

import android.app.Application;

import api.ApiService;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressV2ViewModel;

import kd.d_2;

/**
 * Each call to get() builds a new QuickBuyAddressV2ViewModel from the four providers. Nothing is
 * cached between calls.
 */
public final class QuickBuyAddressV2ViewModel_Factory implements d_2 {
  public final a_2 applicationProvider;

  public final a_2 userRepositoryProvider;

  public final a_2 dataManagerProvider;

  public final a_2 apiServiceProvider;

  public QuickBuyAddressV2ViewModel_Factory(a_2 applicationProvider,
      a_2 userRepositoryProvider,
      a_2 dataManagerProvider, a_2 apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuickBuyAddressV2ViewModel get() {
    // Providers are read in constructor order. A provider that yields the wrong type fails here
    // with a ClassCastException.
    return new QuickBuyAddressV2ViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (ApiService) apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static QuickBuyAddressV2ViewModel_Factory create(
      a_2 applicationProvider,
      a_2 userRepositoryProvider,
      a_2 dataManagerProvider, a_2 apiServiceProvider) {
    return new QuickBuyAddressV2ViewModel_Factory(applicationProvider, userRepositoryProvider, dataManagerProvider, apiServiceProvider);
  }
}
