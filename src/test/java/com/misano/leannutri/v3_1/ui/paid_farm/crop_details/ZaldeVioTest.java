package com.misano.leannutri.v3_1.ui.paid_farm.crop_details;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import home.dashboard.PaidPlanCardTest;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paid farm's crop details: the crop card on the landing opens the plan's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ZaldeVioTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theCropCardShowsThePlansCropSowingDateAndArea() {
    AppDriver driver = PaidPlanCardTest.openPlanCard();
    driver.step("tap:Tomato");
    List<String> texts = driver.texts();
    // plan 101 was sown 30 days ago on 2.5 acres, with drip irrigation, labelled as the backend's translations say
    assertTrue(texts.toString(), texts.containsAll(List.of("Tomato", "Plan ID: 101", LocalDate.now().minusDays(30).toString(),
        "Area", "2.5 acres", "Irrigation type", "Drip")));
    assertTrue(texts.toString(), !texts.contains("Apply first dose of urea"));
  }
}
