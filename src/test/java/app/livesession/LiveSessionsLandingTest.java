package app.livesession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.freshchat.consumer.sdk.Freshchat;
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

/** The live-sessions link, opened while the app runs: the backend's sessions with their experts, and a chat with one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LiveSessionsLandingTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theLinkListsTheSessionsFromTheBackend() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    // as FetchUserProfileHelper leaves it once the profile is complete; app links need it
    app.dataManager.setLoggedIn(true);
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?fragment=LiveSessionsLandingFragment");
    assertEquals("CommonFragmentActivity", driver.current().getClass().getSimpleName());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.indexOf("Soybean pest control") >= 0);
    assertEquals(texts.toString(), "Dr. Kulkarni", texts.get(texts.indexOf("Soybean pest control") + 1));
    assertEquals(texts.toString(), "Dr. Shinde", texts.get(texts.indexOf("Onion storage") + 1));
    assertFalse(texts.toString(), texts.contains("No products found for your search")); // shown only for an empty list
    int shown = Freshchat.conversationsShown;
    driver.step("tap:चॅट"); // the chat label (Marathi, as the stored user reads) under the title opens a conversation with an expert
    assertEquals(shown + 1, Freshchat.conversationsShown);
  }
}
