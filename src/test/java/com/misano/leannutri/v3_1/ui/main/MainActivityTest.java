/*
 * Signs in a stored user before launch, so the app opens directly on the main activity. Then
 * checks that the home feed shows the weather and a section served by the backend.
 */
package com.misano.leannutri.v3_1.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen from the app's start: the home feed from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class MainActivityTest {

  private final AppDriver driver = new AppDriver();

  @Before
  public void signedInUser() {
    // Granted before sign-in and launch, so no permission step stands between launch and the feed.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    // Runs before launch, so launch returns the main activity and not the login flow.
    AppDriver.signIn("9876543210");
    // a Marathi reader: the seed's floating video is in English only, so none opens over the feed
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.setLanguageCode("mr");
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theHomeFeedShowsTheWeatherAndSectionsFromTheBackend() {
    // Launch returns the activity it opened, so its class is checked directly.
    assertEquals(MainActivity.class, driver.launch(null).getClass());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("31\u2103"));
    assertTrue(texts.toString(), texts.contains("Clear sky"));
    assertTrue(texts.toString(), texts.contains("Soybean pests"));
  }
}
