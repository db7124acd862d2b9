package com.misano.leannutri.v3_1.ui.native_trial.pcr_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plan status screen when no plan comes: Chilli has no Krushi Book (no advisory), so no calendar is made for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class PcrResultTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aCropWithoutAdvisoryGetsNoPlan() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.dataManager.setLoggedIn(true);
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?fragment=CropCalendarLandingFragment");
    driver.step("type:मिर");
    driver.step("tap:मिरची");
    driver.step("tap:ठिबक"); // drip irrigation
    Calendar today = Calendar.getInstance();
    driver.step("tap:दिनांक");
    driver.step("tap:" + today.get(Calendar.DAY_OF_MONTH));
    driver.step("tap:महिना");
    driver.step("tap:" + new SimpleDateFormat("MMM", Locale.ENGLISH).format(today.getTime()));
    driver.step("tap:वर्ष");
    driver.step("tap:" + today.get(Calendar.YEAR));
    driver.step("tap:सबमिट करा");
    assertTrue(driver.texts().toString(), driver.texts().contains("आपले पीक कॅलेंडर तयार होत आहे")); // generating
    driver.step("wait:12000"); // it polls at 5 and 10 s, then 10 s more ("taking longer")
    assertTrue(driver.texts().toString(), driver.texts().contains("क्षमस्व, तुमचे पीक कॅलेंडर तयार होण्यास वेळ लागत आहे"));
    driver.step("wait:10000"); // the last poll: still no plan
    assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("क्षमा करा, आम्ही आपले पीक कॅलेंडर बनवू शकत नाही", "100/100")));
    driver.step("tap:#close_button"); // no plan to open: the screen just closes
    assertEquals(MainActivity.class, driver.current().getClass());
  }
}
