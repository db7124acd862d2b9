package com.misano.leannutri.v3_1.ui.main.tab2_video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The video-call page from its link: the experts' hours as the clock stands, and the backend's recommended products to add. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class VideoCallStaticTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void thePageShowsTheExpertsHoursAndAddsARecommendedProduct() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    // the stored farmer reads Marathi
    driver.launch(null);
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    driver.step("link:https://link.farmapp.example/app?fragment=VideoCallStaticActivity");
    assertEquals(VideoCallStaticActivity.class, driver.current().getClass());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("तज्ञांशी बोला"));
    // video_call_static_page.json (Remote Config holds no page here): experts from 9:00 to 18:59, a call button then
    if (hour >= 9 && hour <= 18) {
      assertTrue(texts.toString(), texts.containsAll(List.of("आमचे तज्ञ आता उपलब्ध आहेत", "[आता कॉल करा]")));
    } else {
      assertTrue(texts.toString(), texts.contains("तज्ञ सकाळी 9 ते संध्याकाळी 7 पर्यंत उपलब्ध आहेत"));
      assertTrue(texts.toString(), !driver.find("कॉल सकाळी 9 पासून").isEnabled()); // no call out of hours
    }
    assertTrue(texts.toString(), texts.contains("हेक्झाकोनाझोल 5% एससी"));
    // the first recommendation goes into the bag, then leaves the list
    driver.step("tap:बॅगेत टाका");
    driver.step("wait:1500");
    texts = driver.texts();
    assertTrue(texts.toString(), !texts.contains("हेक्झाकोनाझोल 5% एससी") && texts.contains("एनपीके 20:20:0 खत"));
  }
}
