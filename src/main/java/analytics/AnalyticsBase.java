/*
 * Holds the user repository and popup helper that the dispatcher singleton reads; neither is set
 * here.
 */
package analytics;

import app.date.PopupBasedOnEventHelper;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class AnalyticsBase {
  public UserRepository userRepository;
  public PopupBasedOnEventHelper eventHelper;

  public final PopupBasedOnEventHelper getEventHelper() {
    return this.eventHelper;
  }


}
