/*
 * Builds a VideoCallStaticViewModel from four raw Providers and resolves each one again on every
 * get() call. Each call therefore yields a fresh view model built from whatever instances the
 * providers return at that moment.
 */
package injection;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticViewModel;

import dagger.internal.Factory;

public final class VideoCallViewModelFactory implements Factory {
  public final Provider application;

  public final Provider userRepository;

  public final Provider dataManager;

  public final Provider helper;

  /**
   * The argument order is application, user repository, data manager, then API helper, matching
   * the casts in get(). Swapping two providers fails with a ClassCastException only when get()
   * runs, not here.
   */
  public VideoCallViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
    this.application = provider;
    this.userRepository = provider2;
    this.dataManager = provider3;
    this.helper = provider4;
  }

  public static VideoCallViewModelFactory create(Provider provider, Provider provider2,
      Provider provider3, Provider provider4) {
    return new VideoCallViewModelFactory(provider, provider2, provider3, provider4);
  }

  @Override
  public VideoCallStaticViewModel get() {
    // helper must supply the LeanNutriApi; each provided value is cast to its parameter type.
    return new VideoCallStaticViewModel((Application) this.application.get(),
        (UserRepository) this.userRepository.get(), (DataManager) this.dataManager.get(),
        (LeanNutriApi) this.helper.get());
  }
}
