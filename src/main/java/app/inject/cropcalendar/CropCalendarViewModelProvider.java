package app.inject.cropcalendar;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;

import Id.a_2;
import api.LeanNutriApi;
import kd.d_2;

/**
 * Builds a new CropCalendarViewModel on every get(). No instance is cached or shared between
 * calls.
 */
public final class CropCalendarViewModelProvider implements d_2 {
  public final a_2 applicationProvider;
  public final a_2 userRepositoryProvider;
  public final a_2 dataManagerProvider;
  public final a_2 extraProvider;

  public CropCalendarViewModelProvider(
      a_2 applicationProvider,
      a_2 userRepositoryProvider,
      a_2 dataManagerProvider,
      a_2 extraProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.extraProvider = extraProvider;
  }

  public static CropCalendarViewModelProvider create(
      a_2 applicationProvider,
      a_2 userRepositoryProvider,
      a_2 dataManagerProvider,
      a_2 extraProvider) {
    return new CropCalendarViewModelProvider(
        applicationProvider, userRepositoryProvider, dataManagerProvider, extraProvider);
  }

  @Override
  public CropCalendarViewModel get() {
    // The casts are unchecked. Each provider must yield the type cast here, in constructor order,
    // or get() throws ClassCastException. The fourth provider must yield a LeanNutriApi.
    return new CropCalendarViewModel(
        (Application) applicationProvider.get(),
        (UserRepository) userRepositoryProvider.get(),
        (DataManager) dataManagerProvider.get(),
        (LeanNutriApi) extraProvider.get());
  }
}
