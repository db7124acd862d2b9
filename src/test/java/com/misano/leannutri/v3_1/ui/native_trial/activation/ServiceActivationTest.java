package com.misano.leannutri.v3_1.ui.native_trial.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.PlanGenerationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The premium service's page, opened by its app link: the user's service (backend) and its cards (Remote Config). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ServiceActivationTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theLinkShowsTheUsersActiveServiceWithItsCalendarCard() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.dataManager.setLoggedIn(true); // as FetchUserProfileHelper leaves it; app links need it
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?fragment=ServiceActivationFragment");
    assertEquals(PlanGenerationActivity.class, driver.current().getClass());
    List<String> texts = driver.texts();
    // the stored user reads Marathi: premium active, a 180-day service shows as six months
    assertTrue(texts.toString(), texts.containsAll(List.of("प्रीमियम सेवा सुरु झाली आहे", "प्लान कालावधी: 6 महिने", "पीक कॅलेंडर")));
  }

  /** The calendar card's wizard, step 1: a search that finds no crop, then one that does; the tapped crop is stored. */
  @Test
  public void theCalendarCardPicksACropAndStoresIt() throws Exception {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.dataManager.setLoggedIn(true);
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?fragment=ServiceActivationFragment");
    driver.step("tap:पीक कॅलेंडर");
    driver.step("type:केळी"); // banana: not among the crops
    assertFalse(driver.texts().contains("टोमॅटो"));
    driver.step("type:टोम");
    driver.step("tap:टोमॅटो");
    driver.step("wait:500");
    assertTrue(driver.texts().contains("टोमॅटो"));
    // the backend's plan request (dataManager gives the header form "Token <key>")
    okhttp3.Request request = new okhttp3.Request.Builder().url(app.getBaseUrl().replaceAll("/$", "") + "/core/api/v1/service-details/")
        .header("Authorization", app.dataManager.getToken()).build();
    try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
      JsonObject pcr = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("pcrData");
      assertEquals("Tomato", pcr.get("cropName").getAsString());
    }
  }
}
