package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The crop calendar's wizard from the paid service's app link (its active service opens the wizard
 * straight away): crop, irrigation, (plantation: trees, age), sowing date; the plan is generated and
 * the plan status (PCR) screen hands the made plan to the wallet, which opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class CropCalendarWizardTest {

  private final Calendar today = Calendar.getInstance();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  private AppDriver openWizard() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.dataManager.setLoggedIn(true); // as FetchUserProfileHelper leaves it; app links need it
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?fragment=CropCalendarLandingFragment");
    assertEquals(PlanGenerationActivity.class, driver.current().getClass());
    return driver;
  }

  /** Picks day, month and year of the sowing date in their choice lists (the stored user reads Marathi). */
  private void sowOn(AppDriver driver, int yearsBack) {
    driver.step("tap:दिनांक");
    driver.step("tap:" + today.get(Calendar.DAY_OF_MONTH));
    driver.step("tap:महिना");
    driver.step("tap:" + new SimpleDateFormat("MMM", Locale.ENGLISH).format(today.getTime()));
    driver.step("tap:वर्ष");
    driver.step("tap:" + (today.get(Calendar.YEAR) - yearsBack));
  }

  private JsonObject pcr() throws Exception {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    okhttp3.Request request = new okhttp3.Request.Builder().url(app.getBaseUrl().replaceAll("/$", "") + "/core/api/v1/service-details/")
        .header("Authorization", app.dataManager.getToken()).build();
    try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
      return JsonParser.parseString(response.body().string()).getAsJsonObject();
    }
  }

  /** Tomato: a sowing date a year back is refused (it would be harvested by now), so is 31 February; today's is taken. */
  @Test
  public void aSeasonalCropsPlanIsGeneratedAndOpened() throws Exception {
    AppDriver driver = openWizard();
    driver.step("type:टोम");
    driver.step("tap:टोमॅटो");
    driver.step("tap:ठिबक"); // drip irrigation, named in the summary too
    assertEquals(2, java.util.Collections.frequency(driver.texts(), "ठिबक"));
    sowOn(driver, 1);
    assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.contains("लागवड दिनांक खूप जुनी आहे")));
    driver.step("tap:वर्ष");
    driver.step("tap:" + today.get(Calendar.YEAR));
    // a day that the month doesn't have (31 February) is refused too, not the last valid date kept
    driver.step("tap:दिनांक");
    driver.step("tap:31");
    driver.step("tap:महिना");
    driver.step("tap:Feb");
    driver.step("tap:सबमिट करा");
    assertEquals(PlanGenerationActivity.class, driver.current().getClass());
    sowOn(driver, 0);
    driver.step("tap:सबमिट करा");
    driver.step("wait:1000");
    // the plan status screen finds the plan made; the wallet opens it on the paid farm's screen
    JsonObject service = pcr();
    assertEquals(TorriVioActivityV2.class, driver.current().getClass());
    MiniPlan plan = driver.current().getIntent().getParcelableExtra("PLAN");
    assertEquals(service.get("planId").getAsInt(), (int) plan.getId());
    JsonObject pcr = service.getAsJsonObject("pcrData");
    assertEquals("Tomato", pcr.get("cropName").getAsString());
    assertEquals("d", pcr.get("irrigationType").getAsString());
    assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(today.getTime()), pcr.get("sowingDate").getAsString());
  }

  /** Pomegranate (a plantation crop) also asks the number of trees and their age; an empty count is refused. */
  @Test
  public void aPlantationCropAsksTreesAndAgeFirst() throws Exception {
    AppDriver driver = openWizard();
    driver.step("type:डाळ");
    driver.step("tap:डाळिंब");
    driver.step("tap:कोरडवाहू"); // rainfed
    // each question's own submit, below its field (the page has one per question and one for the plan)
    driver.step("tap:#stacked_34"); // no trees given
    assertTrue(driver.texts().toString(), driver.texts().contains("झाडांची संख्या भरा"));
    driver.step("type:#stacked_33=120");
    driver.step("tap:#stacked_34");
    assertFalse(driver.texts().contains("झाडांची संख्या भरा"));
    driver.step("type:#stacked_23=4");
    driver.step("tap:#stacked_24");
    assertTrue(driver.texts().toString(), driver.texts().contains("4 वर्ष"));
    sowOn(driver, 0);
    driver.step("tap:सबमिट करा");
    driver.step("wait:3000");
    assertEquals(TorriVioActivityV2.class, driver.current().getClass());
    assertTrue(driver.texts().toString(), driver.texts().contains("तुमची पीक योजना तयार होत आहे")); // a new plan: no activities yet
    JsonObject pcr = pcr().getAsJsonObject("pcrData");
    assertEquals("Pomegranate", pcr.get("cropName").getAsString());
    assertEquals("120", pcr.get("numberOfTrees").getAsString());
    assertEquals("4", pcr.get("treeAgeInYear").getAsString());
  }
}
