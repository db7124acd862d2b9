/*
 * Assigns a UserRepository to a FullScreenMediaFragment's field, doing member injection by hand.
 */
package app.media;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.full_screen_media.FullScreenMediaFragment;

public abstract class FullScreenMediaBinder {
  public static void bindUserRepository(
      FullScreenMediaFragment fullScreenActivity, UserRepository userRepository) {
    fullScreenActivity.userRepository = userRepository;
  }
}
