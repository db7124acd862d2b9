package app.editprofile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainActivity;

import home.dashboard.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A farmer whose district the forecast doesn't cover gets the profile alert on the weather page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class CompleteProfileAlertTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void anUncoveredDistrictShowsTheAlert() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    // an English-reading farmer from Solapur district logs in, past the floating video
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9812345680;tap:Submit;sms:9812345680;wait:3000;back");
    MainFragment home = (MainFragment) ((MainActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.container);
    home.binding.bottomContainer.performClick(); // the weather card
    driver.step("wait:2000");
    assertTrue(driver.texts().toString(), driver.texts().contains("Weather forecast is not available for Solapur yet."));
  }
}
