/*
 * Checks that a new English login, with notifications allowed, lands on the picture-in-picture
 * activity, and that back returns to the main activity.
 */
package com.misano.leannutri.v3_1.ui.floating_video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After an English login the backend's floating video opens over the home screen; back returns to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class FloatingVideoTest {

  /**
   * JUnit builds a new instance for each test, so each test gets its own driver.
   */
  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theFloatingVideoOpensOverTheHomeScreen() {
    // Granted before launch, ahead of any screen that might ask for it.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000");
    // Compares exact classes, so a subclass would fail this check.
    assertEquals(PictureInPictureActivity.class, driver.current().getClass());
    // Back closes the video activity and shows the screen beneath it.
    driver.step("back");
    assertEquals(MainActivity.class, driver.current().getClass());
  }
}
