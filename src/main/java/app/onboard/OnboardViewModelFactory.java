package app.onboard;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import kd.d_2;

/**
 * Creates a new OnboardViewModel on every get call.
 */
public final class OnboardViewModelFactory implements d_2 {
  public final a_2 userRepository;
  public final a_2 dataManager;
  public final a_2 appContext;

  public OnboardViewModelFactory(
      a_2 userRepository,
      a_2 dataManager,
      a_2 appContext) {
    this.userRepository = userRepository;
    this.dataManager = dataManager;
    this.appContext = appContext;
  }

  @Override
  public OnboardViewModel get() {
    // The casts follow provider position, not the field names: the first provider must yield the
    // Application, the second the UserRepository, the third the DataManager.
    return new OnboardViewModel(
        (Application) userRepository.get(),
        (UserRepository) dataManager.get(),
        (DataManager) appContext.get()
    );
  }

  public static OnboardViewModelFactory create(
      a_2 userRepository,
      a_2 dataManager,
      a_2 appContext) {
    return new OnboardViewModelFactory(userRepository, dataManager, appContext);
  }
}
