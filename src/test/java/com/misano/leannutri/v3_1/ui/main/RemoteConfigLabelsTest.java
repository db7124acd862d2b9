package com.misano.leannutri.v3_1.ui.main;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The labels the start fetches from Remote Config: the main tabs, then the product page's buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class RemoteConfigLabelsTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aNewUsersFetchedLabelsLeadFromTheTabsToBuyNow() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // the README's login: language, number, the SMS's OTP, pin code, no notifications, past the floating video
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;"
        + "wait:3000;type:412207;wait:3000;tap:Not now;back");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Service", "Agri shop")));
    driver.step("tap:Agri shop");
    driver.step("tap:Hexaconazole 5% SC");
    texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("[Buy now]", "[Add to bag]")));
  }
}
