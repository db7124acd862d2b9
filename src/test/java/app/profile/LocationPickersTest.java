package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.village.VillageItemsAdapter;
import backend.Backend;
import com.google.gson.Gson;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.api.getvillages.Village;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The profile editor's app link; state, district, taluka and village picked from their lists and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LocationPickersTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aSaveWithoutTalukaIsRefusedAndThePickedPlacesAreSaved() throws Exception {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;wait:3000;"
        + "type:412207;wait:3000;tap:Not now;back;link:https://link.farmapp.example/x?fragment=EditProfileFragment;"
        + "wait:2000;back"); // a new user's login; back closes the floating video over the editor
    driver.steps("type:Sunil Jadhav;tap:State;tap:Maharashtra;tap:District;tap:Solapur;tap:Update info");
    // picking a state cleared district, taluka and village: the taluka is still empty
    assertTrue(driver.texts().toString(), driver.texts().contains("Please select your taluka"));
    assertFalse(storedUser(app).contains("Solapur"));
    driver.steps("back;tap:Taluka;tap:Pandharpur;tap:Village;tap:Gopalpur;tap:Update info;wait:2000");
    String user = storedUser(app);
    assertTrue(user, user.contains("\"name\":\"Sunil Jadhav\"") && user.contains("\"district\":\"Solapur\"")
        && user.contains("\"taluka\":\"Pandharpur\"") && user.contains("\"village\":\"Gopalpur\""));
  }

  @Test
  public void aVillageIsFoundByItsTeluguName() throws Exception {
    Village gopalpur = new Gson().fromJson("{\"name_en\":\"Gopalpur\",\"name_te\":\"గోపాల్పూర్\"}", Village.class);
    Village other = new Gson().fromJson("{\"name_en\":\"Other\"}", Village.class);
    VillageItemsAdapter adapter = new VillageItemsAdapter(new ArrayList<>(List.of(gopalpur, other)), new ArrayList<>(), null);
    boolean[] done = {false};
    adapter.getFilter().filter("గోపాల్", count -> done[0] = true);
    for (int i = 0; i < 200 && !done[0]; i++) {
      Thread.sleep(10); // the filter runs on its own thread and publishes on the main one
      ShadowLooper.idleMainLooper();
    }
    assertEquals(List.of(gopalpur), adapter.filteredVillages); // not the fallback entry alone
  }

  /** The user as the backend now has it. */
  private static String storedUser(LeanNutriApplication app) throws Exception {
    String token = app.dataManager.getToken();
    URL url = new URL(app.getBaseUrl() + "api/v4/user/" + app.dataManager.getUser().getId() + "/");
    HttpURLConnection get = (HttpURLConnection) url.openConnection();
    get.setRequestProperty("Authorization", token.startsWith("Token ") ? token : "Token " + token);
    try (InputStream in = get.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
