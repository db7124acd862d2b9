package app.factory.telrotra;

import Id.a_2;

import android.app.Application;

import api.ApiService;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import kd.d_2;

import provider.ComponentSource;

/**
 * Each call to get() builds a new TelroTraOptionsViewModel. Nothing is cached between calls.
 */
public final class TelroTraOptionsViewModel_Factory implements d_2 {
  public final a_2 applicationProvider;

  public final a_2 userRepositoryProvider;

  public final a_2 dataManagerProvider;

  public final a_2 schedulerProvider;

  public final a_2 apiServiceProvider;

  public TelroTraOptionsViewModel_Factory(a_2 applicationProvider,
      a_2 userRepositoryProvider,
      a_2 dataManagerProvider, a_2 schedulerProvider,
      a_2 apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TelroTraOptionsViewModel get() {
    // Arguments must follow the view model constructor order. A provider yielding the wrong type
    // fails at its cast.
    return new TelroTraOptionsViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (ComponentSource) schedulerProvider.get(), (ApiService) apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static TelroTraOptionsViewModel_Factory create(
      a_2 applicationProvider,
      a_2 userRepositoryProvider,
      a_2 dataManagerProvider, a_2 schedulerProvider,
      a_2 apiServiceProvider) {
    return new TelroTraOptionsViewModel_Factory(applicationProvider, userRepositoryProvider, dataManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
