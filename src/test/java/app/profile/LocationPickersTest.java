/*
 * Covers the profile editor's place pickers in two ways. One test logs a new user in, opens the
 * editor by link, and saves picked places. The other checks that each of the four list adapters
 * filters by a Telugu name. filter drives an adapter's Filter and pumps the main looper until
 * results are published, and storedUser reads the saved user from the backend by the stored user's
 * id.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Filterable;

import app.taluka.TalukaAdapter;
import app.village.VillageItemsAdapter;
import backend.Backend;
import com.google.gson.Gson;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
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

import stateselect.StateAdapter;
import ui.district.DistrictAdapter;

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
    // type:412207 has no equals sign, so it fills the focused or first empty input shown after
    // login. The editor is then opened through its app link.
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;wait:3000;"
        + "type:412207;wait:3000;tap:Not now;back;link:https://link.farmapp.example/x?fragment=EditProfileFragment;"
        + "wait:2000;back"); // a new user's login; back closes the floating video over the editor
    // The name goes into the focused or first empty input. State and District are each picked by
    // tapping the field, then the entry's text.
    driver.steps("type:Sunil Jadhav;tap:State;tap:Maharashtra;tap:District;tap:Solapur;tap:Update info");
    // picking a state cleared district, taluka and village: the taluka is still empty
    assertTrue(driver.texts().toString(), driver.texts().contains("Please select your taluka"));
    // The refused save left the backend without the picked district.
    assertFalse(storedUser(app).contains("Solapur"));
    // Taluka and village fill the missing fields, and the final wait gives the save two seconds to
    // reach the backend.
    driver.steps("back;tap:Taluka;tap:Pandharpur;tap:Village;tap:Gopalpur;tap:Update info;wait:2000");
    String user = storedUser(app);
    assertTrue(user, user.contains("\"name\":\"Sunil Jadhav\"") && user.contains("\"district\":\"Solapur\"")
        && user.contains("\"taluka\":\"Pandharpur\"") && user.contains("\"village\":\"Gopalpur\""));
  }

  @Test
  public void aPlaceIsFoundByItsTeluguName() throws Exception {
    Gson gson = new Gson();
    // One JSON with an English and a Telugu name feeds all four model types. A second entry with
    // only an English name is the one the filter must drop.
    String gopalpur = "{\"name_en\":\"Gopalpur\",\"name_te\":\"గోపాల్పూర్\"}", other = "{\"name_en\":\"Other\"}";
    Village village = gson.fromJson(gopalpur, Village.class);
    VillageItemsAdapter villages = new VillageItemsAdapter(new ArrayList<>(List.of(village, gson.fromJson(other, Village.class))), new ArrayList<>(), null);
    Taluka taluka = gson.fromJson(gopalpur, Taluka.class);
    TalukaAdapter talukas = new TalukaAdapter(new ArrayList<>(List.of(taluka, gson.fromJson(other, Taluka.class))), new ArrayList<>(), null);
    District district = gson.fromJson(gopalpur, District.class);
    DistrictAdapter districts = new DistrictAdapter(new ArrayList<>(List.of(district, gson.fromJson(other, District.class))), new ArrayList<>(), null);
    State state = gson.fromJson(gopalpur, State.class);
    StateAdapter states = new StateAdapter(new ArrayList<>(List.of(state, gson.fromJson(other, State.class))), new ArrayList<>(), null);
    // each shows the match, not the fallback entry alone
    assertEquals(List.of(village), filter(villages, "గోపాల్").filteredVillages);
    assertEquals(List.of(taluka), filter(talukas, "గోపాల్").filteredTalukas);
    assertEquals(List.of(district), filter(districts, "గోపాల్").filteredDistricts);
    assertEquals(List.of(state), filter(states, "గోపాల్").filteredStates);
  }

  /** The filter runs on its own thread and publishes on the main one. */
  private static <T extends Filterable> T filter(T adapter, String query) throws InterruptedException {
    // A one-element array, so the lambda can set the flag from inside.
    boolean[] done = {false};
    // The listener is called once the results are published.
    adapter.getFilter().filter(query, count -> done[0] = true);
    // Up to 200 rounds of 10 ms, about two seconds of real time. The sleep lets the filter thread
    // work, and idling the main looper runs the publishing that sets done.
    for (int i = 0; i < 200 && !done[0]; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    // The adapter comes back even if the filter never finished, and the caller's assertEquals then
    // fails.
    return adapter;
  }

  /** The user as the backend now has it. */
  private static String storedUser(LeanNutriApplication app) throws Exception {
    String token = app.dataManager.getToken();
    // The id is taken from the stored user, because this account is made by the login rather than
    // seeded.
    URL url = new URL(app.getBaseUrl() + "api/v4/user/" + app.dataManager.getUser().getId() + "/");
    HttpURLConnection get = (HttpURLConnection) url.openConnection();
    // The Token prefix is added only when the stored token lacks it.
    get.setRequestProperty("Authorization", token.startsWith("Token ") ? token : "Token " + token);
    try (InputStream in = get.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
