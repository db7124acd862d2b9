package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainNavigationTest;
import home.dashboard.PaidPlanCardTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The paid farm's landing, from the home screen's paid-plan card or a plan link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class TorriVioLandingTest {

  @After
  public void stopBackend() {
    Backend.stop();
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
    AppDriver driver = MainNavigationTest.storedFarmer();
    // a plan link whose plan the farmer's stored plans lack: the landing of a plan with that id alone
    driver.step("link:https://link.farmapp.example/x?fragment=FarmFragment&section=plan&plan_id=999&schedule_id=-1");
    driver.step("back"); // the floating video
    assertEquals(TorriVioActivityV2.class, driver.current().getClass());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // the landing's buttons alone: no crop, no activities
    assertEquals(List.of("[Satellite]", "[Agri shop]", "[Crop inputs]", "[Soil testing]"), driver.texts());
  }
}
