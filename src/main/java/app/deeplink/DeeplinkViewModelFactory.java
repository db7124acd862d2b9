/*
 * Dagger factory that holds five providers. On each get it pulls one value from each provider and
 * builds a new DeeplinkRedirectionViewModel.
 */
package app.deeplink;

import javax.inject.Provider;

import app.date.ProcessCustomDeeplinkHelper;

import api.LeanNutriApi;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

public final class DeeplinkViewModelFactory implements Factory {
  public final Provider userRepository;
  public final Provider dataManager;
  public final Provider appContext;
  public final Provider authHelper;
  public final Provider analyticsHelper;

  public DeeplinkViewModelFactory(
      Provider userRepository, Provider dataManager, Provider appContext,
      Provider authHelper, Provider analyticsHelper) {
    this.userRepository = userRepository;
    this.dataManager = dataManager;
    this.appContext = appContext;
    this.authHelper = authHelper;
    this.analyticsHelper = analyticsHelper;
  }

  @Override
  public DeeplinkRedirectionViewModel get() {
    // Arguments are passed by position. The providers are read in field order and cast to
    // Application, UserRepository, DataManager, LeanNutriApi and ProcessCustomDeeplinkHelper in
    // turn, so each provider must yield the type of its position, or the cast throws
    // ClassCastException.
    return new DeeplinkRedirectionViewModel(
        (Application) userRepository.get(),
        (UserRepository) dataManager.get(),
        (DataManager) appContext.get(),
        (LeanNutriApi) authHelper.get(),
        (ProcessCustomDeeplinkHelper) analyticsHelper.get());
  }

  /**
   * Static creation path that is equivalent to calling the constructor.
   */
  public static DeeplinkViewModelFactory create(
      Provider userRepository,
      Provider dataManager,
      Provider appContext,
      Provider authHelper,
      Provider analyticsHelper) {
    return new DeeplinkViewModelFactory(
        userRepository, dataManager, appContext, authHelper, analyticsHelper);
  }
}
