package app.renlezo;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;
import kd.d_2;
import provider.ComponentSource;

/**
 * Reads every provider on each get(), so each call builds a new view model with whatever the
 * providers return at that moment.
 */
public final class RenleZoMappingViewModel_Factory implements d_2<RenleZoMappingViewModel> {
  public final a_2<Application> applicationProvider;

  public final a_2<UserRepository> userRepositoryProvider;

  public final a_2<DataManager> dataManagerProvider;

  public final a_2<ComponentSource> schedulerProvider;

  public final a_2<LeanNutriApi> apiServiceProvider;

  public RenleZoMappingViewModel_Factory(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider,
      a_2<ComponentSource> schedulerProvider, a_2<LeanNutriApi> apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RenleZoMappingViewModel get() {
    // Argument order must match the view model constructor: application, repository, data manager,
    // scheduler source, API.
    return new RenleZoMappingViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static RenleZoMappingViewModel_Factory create(
      a_2<Application> applicationProvider, a_2<UserRepository> userRepositoryProvider,
      a_2<DataManager> dataManagerProvider, a_2<ComponentSource> schedulerProvider,
      a_2<LeanNutriApi> apiServiceProvider) {
    return new RenleZoMappingViewModel_Factory(applicationProvider, userRepositoryProvider, dataManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
