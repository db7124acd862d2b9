package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Farm;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import home.dashboard.PaidPlanCardTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A past Krushi Darshika card with no answer yet asks whether it was done; "Yes" stores the compliance and the
 * card shows its tick instead of the question. Cards already answered, today's and upcoming ones ask nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class TorriVioCardComplianceTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void yesOnAnUnansweredPastCardMarksItDone() {
    AppDriver driver = PaidPlanCardTest.openPlanCard();
    assertEquals(1, driver.texts().stream().filter("Done it?"::equals).count());
    driver.step("tap:Yes");
    driver.settle(1500);
    assertEquals(Boolean.TRUE, Farm.compliance(101, "10"));
    assertFalse(driver.texts().contains("Done it?"));
    assertTrue(driver.texts().contains("Weed between the rows"));
  }
}
