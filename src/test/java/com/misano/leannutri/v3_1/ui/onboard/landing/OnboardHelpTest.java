/*
 * Runs the login up to the code step and checks that the help box appears only after a code is
 * sent and opens a help popup that its button closes. A short number is refused with a toast and
 * leaves Help hidden; a valid ten-digit number brings Help, whose popup lists "Need Help ?" and
 * "Language Selection".
 */
package com.misano.leannutri.v3_1.ui.onboard.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The login's help box (remote config is_help_visible) shows once a code is sent and opens the help popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class OnboardHelpTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void helpOpensOnceTheCodeIsSent() {
    AppDriver app = new AppDriver();
    app.launch(null);
    app.step("tap:English");
    app.step("wait:500");
    app.step("tap:Submit");
    app.step("type:Enter Mobile Number=91234"); // a digit short
    app.step("tap:Submit");
    // The refused number shows this toast and sends no code, which is why Help is still absent
    // below.
    assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
    assertFalse(app.texts().toString(), app.texts().contains("Help"));
    app.step("type:Enter Mobile Number=9123456780");
    app.step("tap:Submit");
    // Leaves time for the code request to return so the help box is on screen.
    app.step("wait:1000");
    app.step("tap:Help");
    assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Need Help ?", "Language Selection")));
    app.step("tap:Chat Support"); // the popup's start button closes it
    // With the popup closed its title is gone from the screen's texts.
    assertFalse(app.texts().toString(), app.texts().contains("Need Help ?"));
  }
}
