/*
 * Assigns a UserRepository to a PlanGenerationActivity's userRepository field, overwriting any
 * value already there and doing no null check.
 */
package app.inject.cropcalendar;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.PlanGenerationActivity;

public abstract class PlanGenerationInjector {
  public static void injectRepository(
      PlanGenerationActivity planGenerationActivity, UserRepository userRepository) {
    planGenerationActivity.userRepository = userRepository;
  }
}
