package app.advisory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.SeltaZaMeasureActivity;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A crop of the Krushi Book tab, opened by a tap: its Krushi Book (pests and diseases, package of practices), and a
 * pest's measures screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class DetailCropTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The app's start, signed in, on the Krushi Book tab (Marathi: the stored user's language). */
  public static AppDriver openKrushiBook() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("back"); // the floating video over the main screen
    ((MainActivity) driver.current()).binding.navFooter.layoutNine.performClick();
    driver.step("wait:500");
    return driver;
  }

  @Test
  public void aCropOpensItsPestsAndDiseases() {
    AppDriver driver = openKrushiBook();
    driver.step("tap:टोमॅटो");
    assertEquals(DashboardActivityReplica.class, driver.current().getClass());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("टोमॅटो", "Whitefly", "Early blight")));
  }

  /** A pest of the crop opens its measures screen: description and symptoms (one a line) from the backend. */
  @Test
  public void aPestOpensItsSymptoms() {
    AppDriver driver = openKrushiBook();
    driver.step("tap:टोमॅटो");
    driver.step("tap:Whitefly");
    assertEquals(SeltaZaMeasureActivity.class, driver.current().getClass());
    assertEquals(List.of("Whitefly", "Tiny white insects under the leaves that suck sap and spread leaf curl virus.",
        "Leaves curl upward and turn yellow", "Sticky honeydew and black mould on the leaves"), driver.texts());
  }
}
