/*
 * Logs in through the UI, opens the profile screen by deep link, and checks what it shows, that
 * Sign out returns to onboarding, and that backing out of the profile editor opens no language
 * dialog. Each test makes its own AppDriver and runs the whole login, so no test depends on
 * another's screens.
 */
package app.melvera;

import static org.junit.Assert.assertEquals;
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

/**
 * The profile link shows the signed-in farmer's name, number, place and language from the backend,
 * labelled with the translations his login stored.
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
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // the README's login of the stored farmer, in Marathi, which fetches and stores the labels
    driver.steps("tap:मराठी;tap:सबमिट करा;type:मोबाईल नंबर नोंदवा=9876543210;tap:सबमिट करा;sms:9876543210;wait:3000;tap:आत्ता नको");
    driver.step("link:https://link.farmapp.example/app?fragment=ViewProfileFragment");
    driver.step("wait:1000");
    // The link opens in DashboardActivityReplica, which is compared by its simple name.
    assertEquals("DashboardActivityReplica", driver.current().getClass().getSimpleName());
    List<String> texts = driver.texts();
    // In texts, brackets mark clickable views, so the name and the sign-out label must both be
    // clickable to match.
    assertTrue(texts.toString(), texts.containsAll(
        List.of("[Ramesh Patil]", "+91-9876543210", "Katewadi, Baramati", "Pune, Maharashtra", "Marathi", "माझी प्रोफाइल", "[साइन आउट करा]")));
  }

  @Test
  public void signOutReturnsToTheLogin() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;tap:Not now;back");
    // Sign out is tapped only after the back step, and the wait lets its call finish before the
    // activity is read.
    driver.steps("link:https://link.farmapp.example/app?fragment=ViewProfileFragment;back;tap:Sign out;wait:2000");
    // After sign out the top activity must be the onboarding one.
    assertEquals("OnboardV3Activity", driver.current().getClass().getSimpleName());
  }

  @Test
  public void backFromTheProfileEditorOpensNoLanguageDialog() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;tap:Not now;back");
    driver.steps("link:https://link.farmapp.example/app?fragment=ViewProfileFragment;back;tap:Edit profile;back");
    // Sign out still showing means the profile page is back on top. The missing dialog text means
    // the back from the editor opened no language picker.
    assertTrue(driver.texts().toString(), driver.texts().contains("[Sign out]") && !driver.texts().contains("Select a language"));
  }
}
