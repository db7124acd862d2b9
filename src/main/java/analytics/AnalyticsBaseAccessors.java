/*
 * Static setters that write the two public fields of an AnalyticsBase instance, so outside code
 * can fill them without a constructor.
 */
package analytics;

import app.date.PopupBasedOnEventHelper;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class AnalyticsBaseAccessors {
  public static void setEventHelper(AnalyticsBase instance, PopupBasedOnEventHelper value) {
    instance.eventHelper = value;
  }

  public static void setUserRepository(AnalyticsBase instance, UserRepository value) {
    instance.userRepository = value;
  }
}
