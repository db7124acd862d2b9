package app.livesession;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import kd.d_2;

/**
 * Builds the view model from four providers. Each get() constructs a new instance.
 */
public final class LiveSessionsLandingViewModel_Factory implements d_2 {
  public final a_2 appProvider;

  public final a_2 userRepositoryProvider;

  public final a_2 dataManagerProvider;

  public final a_2 useCaseProvider;

  public LiveSessionsLandingViewModel_Factory(a_2 appProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider,
      a_2 useCaseProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LiveSessionsLandingViewModel get() {
    // The casts must match the constructor order: app, user repository, data manager, use case. A
    // provider yielding another type throws ClassCastException.
    return new LiveSessionsLandingViewModel((Application) appProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (LeanNutriApi) useCaseProvider.get());
  }

  public static LiveSessionsLandingViewModel_Factory create(a_2 appProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider,
      a_2 useCaseProvider) {
    return new LiveSessionsLandingViewModel_Factory(appProvider, userRepositoryProvider, dataManagerProvider, useCaseProvider);
  }
}
