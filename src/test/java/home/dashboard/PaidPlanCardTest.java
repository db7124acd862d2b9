/*
 * openPlanCard drives a fresh app from launch through language choice, phone login with an SMS
 * code and the home feed's Tomato card. It returns the driver on the screen that tap opened, and
 * FertilizersTest starts from it too. The test then checks that screen's class, its PLAN and
 * IS_SATELLITE_IMAGERY extras, and its first text.
 */
package home.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home feed's paid-plan card (MyFarmsChildAdapter) opens the paid farm's landing for its plan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class PaidPlanCardTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The README's login in English, past the floating video, then the plan's card. */
  public static AppDriver openPlanCard() {
    // Granted before launch, so the app already holds the permission when it starts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;wait;sms:9876543210;"
        + "wait:3000;back;tap:Tomato;wait:2000");
    return driver;
  }

  @Test
  public void thePlanCardOpensThePaidFarmLandingOfItsPlan() {
    AppDriver driver = openPlanCard();
    assertEquals(TorriVioActivityV2.class, driver.current().getClass());
    Intent intent = driver.current().getIntent();
    // The PLAN extra is read as a MiniPlan and its id is compared as an int. A missing extra fails
    // with a NullPointerException rather than an assertion message.
    assertEquals(101, ((MiniPlan) intent.getParcelableExtra("PLAN")).getId().intValue());
    // The default of true makes this check pass only when the extra is present and false.
    assertFalse(intent.getBooleanExtra("IS_SATELLITE_IMAGERY", true)); // the plan's landing, not the satellite route
    assertEquals("Tomato", driver.texts().get(0));
  }
}
