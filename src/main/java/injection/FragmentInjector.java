/*
 * Stores the given ViewModelFactory in the fragment's viewModelFactory field without checks, so a
 * null factory is stored as is.
 */
package injection;

import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticFragment;

import di.viewmodel.ViewModelFactory;

/**
 * Sets injected members on {@link VideoCallStaticFragment}.
 */
public abstract class FragmentInjector {

  public static void inject(VideoCallStaticFragment videoCallFragment, ViewModelFactory factory) {
    videoCallFragment.viewModelFactory = factory;
  }
}
