/*
 * Dagger factory that holds three providers and builds a new OnboardViewModel each time get is
 * called.
 */
package app.onboard;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

public final class OnboardViewModelFactory implements Factory {
  public final Provider userRepository;
  public final Provider dataManager;
  public final Provider appContext;

  public OnboardViewModelFactory(
      Provider userRepository,
      Provider dataManager,
      Provider appContext) {
    this.userRepository = userRepository;
    this.dataManager = dataManager;
    this.appContext = appContext;
  }

  @Override
  public OnboardViewModel get() {
    // Values are passed by position. The three providers, read in field order, must yield an
    // Application, a UserRepository and a DataManager respectively, or the casts throw
    // ClassCastException.
    return new OnboardViewModel(
        (Application) userRepository.get(),
        (UserRepository) dataManager.get(),
        (DataManager) appContext.get()
    );
  }

  /**
   * Same as calling the constructor.
   */
  public static OnboardViewModelFactory create(
      Provider userRepository,
      Provider dataManager,
      Provider appContext) {
    return new OnboardViewModelFactory(userRepository, dataManager, appContext);
  }
}
