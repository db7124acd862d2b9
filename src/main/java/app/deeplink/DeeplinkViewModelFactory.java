package app.deeplink;

import Id.a_2;

import app.date.CloudFrontDeeplinkCallback;

import api.LeanNutriApi;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import kd.d_2;

/**
 * Builds a new DeeplinkRedirectionViewModel on every get call from five providers.
 */
public final class DeeplinkViewModelFactory implements d_2 {
  public final a_2 userRepository;
  public final a_2 dataManager;
  public final a_2 appContext;
  public final a_2 authHelper;
  public final a_2 analyticsHelper;

  public DeeplinkViewModelFactory(
      a_2 userRepository, a_2 dataManager, a_2 appContext,
      a_2 authHelper, a_2 analyticsHelper) {
    this.userRepository = userRepository;
    this.dataManager = dataManager;
    this.appContext = appContext;
    this.authHelper = authHelper;
    this.analyticsHelper = analyticsHelper;
  }

  @Override
  public DeeplinkRedirectionViewModel get() {
    // The casts follow argument position, not the field names: Application, UserRepository,
    // DataManager, LeanNutriApi, then CloudFrontDeeplinkCallback. Reordering the constructor
    // arguments breaks these casts.
    return new DeeplinkRedirectionViewModel(
        (Application) userRepository.get(),
        (UserRepository) dataManager.get(),
        (DataManager) appContext.get(),
        (LeanNutriApi) authHelper.get(),
        (CloudFrontDeeplinkCallback) analyticsHelper.get());
  }

  public static DeeplinkViewModelFactory create(
      a_2 userRepository,
      a_2 dataManager,
      a_2 appContext,
      a_2 authHelper,
      a_2 analyticsHelper) {
    return new DeeplinkViewModelFactory(
        userRepository, dataManager, appContext, authHelper, analyticsHelper);
  }
}
