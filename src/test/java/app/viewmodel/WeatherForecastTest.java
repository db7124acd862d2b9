package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import com.misano.leannutri.data.model.api.getnewweather.WList;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home weather card of a user with a district opens the forecast page with the backend's days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class WeatherForecastTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theWeatherCardOpensTheForecastDays() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    // the README's login in English (the account's district is Pune), past the floating video
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;back");
    driver.step("tap:Weather"); // the weather card
    driver.step("wait:2000");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Clear sky", "31\u00b0")));
    // the pager holds the backend's three days, today first
    WeatherV4Fragment page = (WeatherV4Fragment) ((FragmentActivity) driver.current()).getSupportFragmentManager()
        .getFragments().stream().filter(f -> f instanceof WeatherV4Fragment).findFirst().get();
    assertEquals(3, page.pagerAdapter.getCount());
    assertEquals("Light rain", ((WList) page.pagerAdapter.forecasts.get(1)).getPhraseData());
  }
}
