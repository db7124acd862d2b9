/*
 * Signs in the user for 9876543210, launches home, follows an app link to EditProfileFragment and
 * taps the shown language, Marathi, to open a list with English and Hindi. After Hindi is picked
 * and the editor's primary button is clicked, the user is fetched back from the backend over HTTP,
 * and its JSON must hold language code hi.
 */
package language;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.profile.EditProfileFragment;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The profile editor's language box opens the language dialog; the picked language is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class SelectLanguageDialogTest {

  /**
   * A new driver for each test, since JUnit builds a new instance of the class for each test
   * method.
   */
  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void thePickedLanguageIsSaved() throws Exception {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210"); // Ramesh, who reads Marathi
    driver.launch(null); // home first: it refreshes the stored user, location included
    driver.step("wait:1000");
    driver.step("link:https://link.farmapp.example/x?fragment=EditProfileFragment");
    driver.step("tap:Marathi");
    assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("English", "Hindi")));
    driver.step("tap:Hindi");
    assertTrue(driver.texts().toString(), driver.texts().contains("Hindi") && !driver.texts().contains("Marathi"));
    editor().binding.primaryButton.performClick(); // save
    driver.step("wait:2000");
    String user = storedUser(app);
    // The JSON is matched as raw text, so the check needs exactly "language_code":"hi" with no
    // spaces around the colon.
    assertTrue(user, user.contains("\"language_code\":\"hi\""));
  }

  private EditProfileFragment editor() {
    // Only the current activity's top-level support fragments are searched. When none is an
    // EditProfileFragment, the test fails with the screen's texts.
    for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
      if (f instanceof EditProfileFragment) return (EditProfileFragment) f;
    }
    throw new AssertionError("no profile editor: " + driver.texts());
  }

  /** The user as the backend now has it. */
  private static String storedUser(LeanNutriApplication app) throws Exception {
    String token = app.dataManager.getToken();
    HttpURLConnection get = (HttpURLConnection) new URL(app.getBaseUrl() + "api/v4/user/101/").openConnection();
    // The "Token " prefix is added only when the token lacks it, so "abc" becomes "Token abc" and
    // "Token abc" stays unchanged.
    get.setRequestProperty("Authorization", token.startsWith("Token ") ? token : "Token " + token);
    try (InputStream in = get.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
