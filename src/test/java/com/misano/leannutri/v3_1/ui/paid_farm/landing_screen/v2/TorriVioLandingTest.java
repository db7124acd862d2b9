package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Backend;
import com.google.gson.Gson;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.db.MiniPlan;
import home.dashboard.PaidPlanCardTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The paid farm's landing, opened as the home screen's paid-plan card opens it (StartActivityHelper.openTorriVio). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class TorriVioLandingTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  private static AppDriver open(int planId, String cropName) {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TorriVioActivityV2.class)
        .putExtra("FROM", "MainFragment")
        .putExtra("PLAN", new Gson().fromJson("{\"id\":" + planId + ",\"cropName\":\"" + cropName + "\"}", MiniPlan.class));
    driver.launch(intent);
    driver.settle(2000);
    return driver;
  }

  @Test
  public void thePlansFeedShowsItsCropAndActivitiesInDateOrder() {
    AppDriver driver = PaidPlanCardTest.openPlanCard();
    List<String> texts = driver.texts();
    assertEquals("Tomato", texts.get(0));
    int past = texts.indexOf("Apply first dose of urea");
    int today = texts.indexOf("Spray neem oil against whitefly");
    int next = texts.indexOf("Stake the plants");
    assertTrue(texts.toString(), past > 0 && past < today && today < next);
  }

  @Test
  public void aPlanTheServerDoesNotKnowShowsTheErrorDialogAndNoFeed() {
    AppDriver driver = open(999, "Onion");
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(List.of("Onion"), driver.texts());
  }
}
