/*
 * Dagger factory that creates a new CropCalendarViewModel each time get() is called. The four
 * providers are stored at construction, either directly or through create. They are resolved only
 * inside get(), so every call asks each provider for a fresh value in argument order: application,
 * user repository, data manager, then API client.
 */
package app.inject.cropcalendar;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;

import javax.inject.Provider;
import api.LeanNutriApi;
import dagger.internal.Factory;

public final class CropCalendarViewModelProvider implements Factory {
  public final Provider applicationProvider;
  public final Provider userRepositoryProvider;
  public final Provider dataManagerProvider;
  public final Provider extraProvider;

  public CropCalendarViewModelProvider(
      Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider dataManagerProvider,
      Provider extraProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.extraProvider = extraProvider;
  }

  public static CropCalendarViewModelProvider create(
      Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider dataManagerProvider,
      Provider extraProvider) {
    return new CropCalendarViewModelProvider(
        applicationProvider, userRepositoryProvider, dataManagerProvider, extraProvider);
  }

  /**
   * Casts each provider result to the type the view model constructor expects; a provider that
   * yields another type fails here with ClassCastException.
   */
  @Override
  public CropCalendarViewModel get() {
    return new CropCalendarViewModel(
        (Application) applicationProvider.get(),
        (UserRepository) userRepositoryProvider.get(),
        (DataManager) dataManagerProvider.get(),
        (LeanNutriApi) extraProvider.get());
  }
}
