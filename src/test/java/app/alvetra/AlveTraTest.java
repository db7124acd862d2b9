package app.alvetra;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryTest;

import app.translation.TranslationStore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The paid farm's "soil testing" for a plan with a soil report (plan 102): four tabs, each listing its tests with the
 * level the value falls in against the permissible range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class AlveTraTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theSoilReportListsEachTestWithItsLevel() {
    AppDriver driver = SatelliteImageryTest.openLanding(102, "Onion");
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    app.dataManager.setTranslationData(Map.of("SOIL_PARAMETERS", "Soil", "MAJOR_NUTRIENTS", "Major", "SECONDARY_NUTRIENTS",
        "Secondary", "MICRO_NUTRIENTS", "Micro"));
    TranslationStore.getInstance(app.dataManager).clearInstance();
    driver.step("tap:Soil testing");
    driver.settle(1500);
    // the four tabs' rows (level, test, permissible range), then the tab titles
    assertEquals(List.of("LeanNutri", "Optimum", "pH", "6.5 - 7.5", "High", "Electrical conductivity", "0 - 1 dS/m",
        "Low", "Nitrogen", "280 - 560 kg/ha", "Optimum", "Phosphorus", "10 - 25 kg/ha", "Optimum", "Sulphur", "10 - 20 ppm",
        "Low", "Zinc", "0.6 - 1.2 ppm", "Soil", "Major", "Secondary", "Micro"), driver.texts());
  }
}
