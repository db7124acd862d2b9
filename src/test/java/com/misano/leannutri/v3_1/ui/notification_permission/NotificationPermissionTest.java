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
    AppDriver.signIn("9876543210");
    AppDriver app = new AppDriver();
    assertEquals(NotificationPermissionActivity.class, app.launch(null).getClass());
    app.step("tap:आत्ता नको"); // Not now, in the stored farmer's language (Marathi)
    assertFalse(shown());
    // the next start goes straight home
    new AppDriver().launch(null);
    assertFalse(shown());
  }

  @Test
  public void allowGoesOnHome() {
    AppDriver.signIn("9876543210");
    AppDriver app = new AppDriver();
    app.launch(null);
    assertTrue(app.texts().toString(), app.texts().contains("सूचना सुरू करा")); // Turn on notifications
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS"); // the user allows
    app.step("tap:परवानगी द्या"); // Allow
    assertFalse(shown());
    // an allowed prompt is no skip: nothing waits a week
    assertEquals(0, ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.getNotifPermissionTimeStamp());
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
