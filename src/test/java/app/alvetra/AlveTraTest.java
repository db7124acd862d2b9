package app.alvetra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The paid farm's "soil testing" for a plan with a soil report (plan 102), reached from the plan's link: four tabs,
 * each listing its tests with the level the value falls in against the permissible range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class AlveTraTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theSoilReportListsEachTestWithItsLevel() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    // the README's login in English, the plan's link, back from the floating video to the plan's landing, its soil testing
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;back;"
        + "link:https://link.farmapp.example/x?fragment=FarmFragment&section=plan&plan_id=102&schedule_id=-1;back;"
        + "tap:Soil testing");
    // the tab titles, then the four tabs' rows (level, test, permissible range)
    assertEquals(List.of("LeanNutri", "Soil parameters", "Major nutrients", "Secondary nutrients", "Micro nutrients", "Optimum", "pH", "6.5 - 7.5", "High", "Electrical conductivity", "0 - 1 dS/m",
        "Low", "Nitrogen", "280 - 560 kg/ha", "Optimum", "Phosphorus", "10 - 25 kg/ha", "Optimum", "Sulphur", "10 - 20 ppm",
        "Low", "Zinc", "0.6 - 1.2 ppm"),
        driver.texts());
  }
}
