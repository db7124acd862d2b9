package com.misano.leannutri.v3_1.ui.paid_farm.activity_details;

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

/** Today's weather-based advisory of the paid farm's feed, opened from its card: the server's advisory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class PfWbdaDetailsTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theWeatherCardOpensItsAdvisory() {
    AppDriver driver = PaidPlanCardTest.openPlanCard();
    driver.step("tap:Rain expected, hold irrigation");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Rain expected, hold irrigation - Next 2 days"));
    // the date row shows the advisory's day (the backend's is today)
    assertTrue(texts.toString(), texts.contains(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM", java.util.Locale.ENGLISH))));
    assertTrue(texts.toString(), !texts.contains("Spray neem oil against whitefly"));
    // online, the status row's no-internet hint stays hidden
    assertTrue(texts.toString(), !texts.contains("No internet connection. Please check your network."));
  }
}
