/*
 * Checks that a link whose custom parameter is last_paid_farm, opened while the app runs for a
 * signed-in paid user, lands on TorriVioActivityV2 showing the Onion plan. AppDriver signs the
 * user in through the backend replacement, launches from the launcher and then feeds the link as a
 * step.
 */
package app.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The last-paid-farm link opens the landing of the paid user's plan, from the plans synced at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LastPaidFarmLinkTest {

  /**
   * Runs after every test, whether it passed or failed.
   */
  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theLinkOpensThePaidUsersPlan() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    // signIn stores the token and user before any activity starts, so the launcher opens as it
    // would for a user who is already logged in.
    AppDriver.signIn("9812345678"); // a paid user whose plan is the seed's onion plan
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver driver = new AppDriver();
    // A null intent makes launch open the launcher activity and settle three seconds of app clock,
    // which gives the start-up sync time to run.
    driver.launch(null);
    // The link step builds an ACTION_VIEW intent, resolves it to the app's own activity and
    // settles 1.5 s.
    driver.step("link:https://link.farmapp.example/x?custom=last_paid_farm");

    assertEquals(TorriVioActivityV2.class, driver.current().getClass());
    // The screen's text list is the failure message, so a miss shows what was on screen.
    assertTrue(driver.texts().toString(), driver.texts().contains("Onion"));
  }
}
