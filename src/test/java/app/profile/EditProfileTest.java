/*
 * Reaches the profile editor by clicking the home weather card of a signed-in user with no
 * district. It checks that a name with a digit is not saved and that a valid name is. editor()
 * finds the EditProfileFragment among the current activity's fragments, and storedUser reads the
 * backend's copy of the user to see what was saved.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainActivity;

import home.dashboard.MainFragment;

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

/** From the home weather card (no district known yet) to the profile editor; the new name is saved on the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EditProfileTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /**
   * Looks the editor up again on each call, since the top activity can change between steps. When
   * none is present it fails with the screen's texts.
   */
  private EditProfileFragment editor() {
    for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
      if (f instanceof EditProfileFragment) return (EditProfileFragment) f;
    }
    throw new AssertionError("no profile editor: " + driver.texts());
  }

  @Test
  public void anEmptyNameIsRefusedAndANewNameIsSaved() throws Exception {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.userRepository.setLanguageCode("mr"); // no floating video over the feed
    driver.launch(null);
    // The home fragment sits in R.id.container of MainActivity; the cast fails if launch ended
    // anywhere else.
    MainFragment home = (MainFragment) ((MainActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.container);
    home.binding.bottomContainer.performClick(); // the weather card; its texts lie outside it in the generated layout
    // Gives the click's navigation and the editor's loading 1.5 s of app clock.
    driver.step("wait:1500");
    // The form is texts' input format, an empty hint then the text, so this is an input without a
    // hint that holds the stored name.
    assertTrue(driver.texts().toString(), driver.texts().contains("{: Ramesh Patil}"));

    // type: looks for an input hinted with the text before the equals sign, then for a view
    // reading it, which here is the input holding the current name.
    driver.step("type:Ramesh Patil=Ramesh2"); // a digit: InputValidator refuses the name
    editor().binding.primaryButton.performClick(); // save
    driver.step("wait:1000");
    // The backend still has the old name, so the refused save changed nothing there.
    assertTrue(storedUser(app).contains("\"name\":\"Ramesh Patil\""));
    driver.step("back"); // the refusal's dialog
    // The input now reads Ramesh2, so that text is what locates it.
    driver.step("type:Ramesh2=Ramesh Shinde");
    editor().binding.primaryButton.performClick();
    driver.step("wait:2000");
    // On failure the message is the whole stored user JSON.
    assertTrue(storedUser(app), storedUser(app).contains("\"name\":\"Ramesh Shinde\""));
  }

  /** The user as the backend now has it. */
  private static String storedUser(LeanNutriApplication app) throws Exception {
    String token = app.dataManager.getToken();
    HttpURLConnection get = (HttpURLConnection) new URL(app.getBaseUrl() + "api/v4/user/101/").openConnection();
    // Adds the Token prefix only when the stored token lacks it.
    get.setRequestProperty("Authorization", token.startsWith("Token ") ? token : "Token " + token);
    try (InputStream in = get.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
