/*
 * Opens the paid plan's card, taps one Krushi Darshika activity and checks that its details show
 * that activity's title and dose, without another activity's title from the feed.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.activity_details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import home.dashboard.PaidPlanCardTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A Krushi Darshika activity of the paid farm's feed, opened from its card: the server's details of that activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class PfKrushiDarshikaDetailsTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theActivityCardOpensItsDetails() {
    AppDriver driver = PaidPlanCardTest.openPlanCard();
    driver.step("tap:Apply first dose of urea");
    List<String> texts = driver.texts();
    // Both the title and the dose "25 kg per acre" must be on the details screen.
    assertTrue(texts.toString(), texts.containsAll(List.of("Apply first dose of urea", "25 kg per acre")));
    assertFalse(texts.toString(), texts.contains("Stake the plants"));
  }
}
