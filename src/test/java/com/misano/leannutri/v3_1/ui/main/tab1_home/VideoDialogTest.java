/*
 * Logs in through the app's English onboarding, taps the home item "Spraying right", then finds
 * the video dialog fragment and checks that it is showing with the expected video URL. It then
 * clicks the dialog's close icon and checks that the fragment has left its manager.
 */
package com.misano.leannutri.v3_1.ui.main.tab1_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A home video item plays in the video dialog over the feed; its close icon closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class VideoDialogTest {

  private final AppDriver driver = new AppDriver();

  /**
   * Runs after each test, even one that fails, and stops the backend.
   */
  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aVideoItemOpensThePlayerDialog() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    // the README's login in English, past the floating video
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;"
        + "wait:3000;back;tap:Spraying right;wait:500");
    // The dialog is looked up by the tag "Video dialog" in the child fragment manager of the
    // fragment in R.id.container, so a missing fragment shows up as a NullPointerException rather
    // than a failed assertion.
    VideoPlayerIndependentDialogFragment dialog = (VideoPlayerIndependentDialogFragment)
        ((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.container)
            .getChildFragmentManager().findFragmentByTag("Video dialog");
    assertTrue(dialog.getDialog().isShowing());
    assertEquals("https://www.youtube.com/watch?v=aqz-KE-bpKQ", dialog.videoUrl);
    dialog.binding.icon.performClick(); // close
    // The wait lets the dismissal finish before isAdded is read.
    driver.step("wait:500");
    assertFalse(dialog.isAdded());
  }
}
