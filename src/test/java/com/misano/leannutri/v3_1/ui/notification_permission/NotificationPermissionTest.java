package com.misano.leannutri.v3_1.ui.notification_permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notification-permission screen a signed-in user meets on start (API 33+). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class NotificationPermissionTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void notNowIsNotAskedAgainWithinAWeek() {
    AppDriver app = login();
    assertEquals(NotificationPermissionActivity.class, app.current().getClass());
    app.step("tap:Not now");
    assertFalse(shown());
    // the next start goes straight home
    new AppDriver().launch(null);
    assertFalse(shown());
  }

  @Test
  public void allowGoesOnHome() {
    AppDriver app = login();
    assertTrue(app.texts().toString(), app.texts().contains("Turn on notifications")); // the seed's Remote Config text
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS"); // the user allows
    app.step("tap:Allow");
    assertFalse(shown());
    // an allowed prompt is no skip: nothing waits a week
    assertEquals(0, ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.getNotifPermissionTimeStamp());
  }

  /** The stored farmer's login in English, as the README's: the start has fetched Remote Config by its end. */
  private static AppDriver login() {
    AppDriver app = new AppDriver();
    app.launch(null);
    return app.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000");
  }

  /** Whether a permission screen is open (under the home screen's floating video too). */
  private static boolean shown() {
    for (Stage stage : Stage.values()) {
      for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
        if (a instanceof NotificationPermissionActivity && stage != Stage.DESTROYED && !a.isFinishing()) return true;
      }
    }
    return false;
  }
}
