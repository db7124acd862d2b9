/*
 * Opens the language screen by deep link for a signed-in user, taps the Hindi card, and checks
 * that the language code changed both in the stored user and in the user the backend returns.
 * storedUser reads the backend's copy over a plain HttpURLConnection with the app's token, so the
 * check does not depend on the app's own client.
 */
package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;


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

/** The language screen (app link /lang's fragment): the second card switches the user to Hindi, here and on the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LanguageSelectionTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theSecondCardSwitchesToHindi() throws Exception {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    // The stored user starts on another language, so hi can only come from the tap.
    AppDriver.signIn("9876543210"); // Ramesh, who reads Marathi
    // With an intent, launch skips the launcher and opens whichever of the app's activities
    // resolves the link.
    driver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.farmapp.example/x?fragment=LanguageSelectionFragment")));
    driver.step("tap:हिन्दी");
    // Gives the language update two more seconds of app clock to reach the backend before anything
    // is read.
    driver.step("wait:2000");
    assertEquals("hi", app.dataManager.getUser().getLanguageCode());
    String user = storedUser(app);
    // Matched as compact JSON text, so a space after the colon in the backend's output would fail
    // it.
    assertTrue(user, user.contains("\"language_code\":\"hi\""));
  }

  /** The user as the backend now has it. */
  private static String storedUser(LeanNutriApplication app) throws Exception {
    String token = app.dataManager.getToken();
    // The path names user 101, so this reads back the account that signIn stored above.
    HttpURLConnection get = (HttpURLConnection) new URL(app.getBaseUrl() + "api/v4/user/101/").openConnection();
    // The header gets the Token prefix exactly once: a stored abc becomes Token abc, and Token abc
    // stays as it is.
    get.setRequestProperty("Authorization", token.startsWith("Token ") ? token : "Token " + token);
    // getInputStream throws for an error status, which fails the test. The try-with-resources
    // closes the stream.
    try (InputStream in = get.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
