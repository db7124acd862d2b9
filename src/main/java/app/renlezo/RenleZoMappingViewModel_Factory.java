/*
 * Dagger factory that builds a RenleZoMappingViewModel from five providers. create only wraps the
 * constructor. Each get() asks every provider for its value and constructs a new view model, so
 * two calls return two distinct instances. Whether the dependencies themselves are shared depends
 * on how each provider is scoped.
 */
package app.renlezo;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;
import dagger.internal.Factory;
import provider.ComponentSource;

public final class RenleZoMappingViewModel_Factory implements Factory<RenleZoMappingViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ComponentSource> schedulerProvider;

  public final Provider<LeanNutriApi> apiServiceProvider;

  public RenleZoMappingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<ComponentSource> schedulerProvider, Provider<LeanNutriApi> apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RenleZoMappingViewModel get() {
    // The providers are resolved only when get() is called, not in the constructor, so the factory
    // can exist before its dependencies are built. The arguments follow the view model
    // constructor's parameter order.
    return new RenleZoMappingViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), apiServiceProvider.get());
  }

  public static RenleZoMappingViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<DataManager> dataManagerProvider, Provider<ComponentSource> schedulerProvider,
      Provider<LeanNutriApi> apiServiceProvider) {
    return new RenleZoMappingViewModel_Factory(applicationProvider, userRepositoryProvider, dataManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
