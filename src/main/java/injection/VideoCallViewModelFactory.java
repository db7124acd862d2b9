package injection;

import Id.a_2;

import android.app.Application;

import api.ApiService;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticViewModel;

import kd.d_2;

/**
 * Builds a new VideoCallStaticViewModel on every get(), and nothing is cached.
 */
public final class VideoCallViewModelFactory implements d_2 {
  public final a_2 application;

  public final a_2 userRepository;

  public final a_2 dataManager;

  public final a_2 helper;

  /**
   * Argument order matters: a wrong order only shows up at get(), as a failed cast.
   */
  public VideoCallViewModelFactory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
    this.application = provider;
    this.userRepository = provider2;
    this.dataManager = provider3;
    this.helper = provider4;
  }

  public static VideoCallViewModelFactory create(a_2 provider, a_2 provider2,
      a_2 provider3, a_2 provider4) {
    return new VideoCallViewModelFactory(provider, provider2, provider3, provider4);
  }

  @Override
  public VideoCallStaticViewModel get() {
    // helper must supply the ApiService; each provided value is cast to its parameter type.
    return new VideoCallStaticViewModel((Application) this.application.get(),
        (UserRepository) this.userRepository.get(), (DataManager) this.dataManager.get(),
        (ApiService) this.helper.get());
  }
}
