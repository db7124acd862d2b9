/*
 * A Dagger factory that builds a new LiveSessionsLandingViewModel on every get() call from four
 * raw Providers, casting each provided value to the constructor's parameter type. The providers
 * are kept as given, and create is a static shortcut for the constructor. A provider that returns
 * the wrong type makes get() throw ClassCastException.
 */
package app.livesession;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import dagger.internal.Factory;

public final class LiveSessionsLandingViewModel_Factory implements Factory {
  public final Provider appProvider;

  public final Provider userRepositoryProvider;

  public final Provider dataManagerProvider;

  public final Provider useCaseProvider;

  public LiveSessionsLandingViewModel_Factory(Provider appProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider,
      Provider useCaseProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call asks every provider again, so the new view model receives whatever the providers
   * return at that moment.
   */
  @Override
  public LiveSessionsLandingViewModel get() {
    return new LiveSessionsLandingViewModel((Application) appProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (LeanNutriApi) useCaseProvider.get());
  }

  public static LiveSessionsLandingViewModel_Factory create(Provider appProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider,
      Provider useCaseProvider) {
    return new LiveSessionsLandingViewModel_Factory(appProvider, userRepositoryProvider, dataManagerProvider, useCaseProvider);
  }
}
