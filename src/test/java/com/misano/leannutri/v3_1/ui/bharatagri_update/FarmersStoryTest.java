package com.misano.leannutri.v3_1.ui.bharatagri_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Farmer stories from an app link: the feed newest first, in the reader's language, and a like kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class FarmersStoryTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theStoryLinkOpensTheFeedAndALikeIsKept() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    AppDriver.signIn("9876543210");
    app.userRepository.setLanguageCode("mr");
    app.dataManager.setLoggedIn(true); // as the login screen leaves a user with a location
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/x?fragment=FarmersStoryLandingFragment");

    assertEquals(BharatAgriUpdateActivity.class, driver.current().getClass());
    List<String> texts = driver.texts();
    // the newer story (onion, December) comes first; the soybean story reads Marathi
    assertTrue(texts.toString(), texts.indexOf("Onions that kept for five months") < texts.indexOf("सोयाबीनचे उत्पन्न तिसऱ्याने वाढले"));
    // the page's title, and no retry panel while online
    assertTrue(texts.toString(), texts.contains("\u0915\u0939\u093e\u0928\u0940 \u0924\u0930\u0915\u094d\u0915\u0940 \u0915\u0940")
        && !texts.contains("[\u092a\u0941\u0928\u094d\u0939\u093e \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0930\u093e]"));
    driver.step("tap:लाइक करा");
    assertEquals(Boolean.TRUE, app.userRepository.getUserLikeStoryMap().get(2));
  }
}
