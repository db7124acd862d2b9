package app.melvera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.translation.TranslationStore;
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

/**
 * The profile link shows the signed-in farmer's name, number, place and language from the backend,
 * with the backend's labels stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ViewProfileTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theProfileLinkShowsTheUsersDetails() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.userRepository.setLanguageCode("mr"); // no floating video over the feed
    app.dataManager.setTranslationData(app.dataManager.makeGetTranslationsRequest("mr").blockingGet()); // as the sign-in stores them
    TranslationStore.getInstance(app.dataManager).clearInstance();
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?fragment=ViewProfileFragment");
    driver.step("wait:1000");
    assertEquals("DashboardActivityReplica", driver.current().getClass().getSimpleName());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(
        List.of("[Ramesh Patil]", "+91-9876543210", "Katewadi, Baramati", "Pune, Maharashtra", "Marathi", "[Sign out]")));
  }
}
