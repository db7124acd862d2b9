package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Home;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The NPS survey link, opened while the app runs: a rating, a comment, the answer stored, then the thank-you page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class NpsFeedbackTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aRatingWithACommentIsStoredAndThanked() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    // as FetchUserProfileHelper leaves it once the profile is complete; app links need it
    app.dataManager.setLoggedIn(true);
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?action=nps_rating&item_id=1");
    assertTrue(driver.texts().toString(), driver.texts().contains("How likely are you to recommend us to a friend?"));
    driver.step("tap:Bad"); // changes their mind: only the last rating counts
    assertTrue(driver.texts().toString(), driver.texts().contains("What went wrong?"));
    driver.step("tap:Good");
    assertTrue(driver.texts().toString(), driver.texts().contains("What did you like?"));
    driver.step("type:Advice on soybean pests");
    driver.step("tap:सबमिट करा"); // a Marathi reader (the questions come in English)

    assertTrue(driver.texts().toString(), driver.texts().contains("तुमच्या अभिप्रायाबद्दल धन्यवाद!"));
    JsonObject rating = null;
    JsonObject comment = null;
    for (com.google.gson.JsonElement e : Home.npsReplies()) {
      JsonObject a = e.getAsJsonObject();
      if (a.get("question").getAsInt() == 1) rating = a;
      if (a.get("question").getAsInt() == 4) comment = a;
    }
    assertEquals(String.valueOf(Home.npsReplies()), "[4]", String.valueOf(rating.get("answer")));
    assertEquals("Advice on soybean pests", comment.get("comments").getAsString());
  }
}
