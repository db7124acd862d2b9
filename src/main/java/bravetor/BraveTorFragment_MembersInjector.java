/*
 * Static setters write each injected dependency straight into a public field of BraveTorFragment;
 * the presenter must be set before onCreate, which calls setView and setImageUrl on it.
 */
package bravetor;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import app.date.ProcessCustomDeeplinkHelper;

public abstract class BraveTorFragment_MembersInjector {
  public static void setPresenter(BraveTorFragment instance, BraveTorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setUserRepository(
      BraveTorFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void setRedirectionHelper(
      BraveTorFragment instance, ProcessCustomDeeplinkHelper redirectionHelper) {
    instance.redirectionHelper = redirectionHelper;
  }
}
