/*
 * Hands an SgAnalyticsTracker its event helper and user repository by writing each directly into
 * the matching field of the tracker instance.
 */
package analytics;

import app.date.PopupBasedOnEventHelper;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class DependencyInjector  {

  public static void injectDataSource(SgAnalyticsTracker eventPopupInteractor, PopupBasedOnEventHelper eventHelper) {
    eventPopupInteractor.eventHelper = eventHelper;
  }

  public static void injectUserRepository(SgAnalyticsTracker eventPopupInteractor, UserRepository userRepository) {
    eventPopupInteractor.userRepository = userRepository;
  }
}
