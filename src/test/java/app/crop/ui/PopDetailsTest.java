package app.crop.ui;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.advisory.DetailCropFragment;
import app.advisory.DetailCropTest;
import app.translation.TranslationStore;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Krushi Book crop's package of practices (its second tab), from the crop's Krushi Book schedules and weed controls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class PopDetailsTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** Tomato's Krushi Book from the Krushi Book tab, with the card labels the stored translations give. */
  public static AppDriver openTomato() {
    AppDriver driver = DetailCropTest.openKrushiBook();
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    Map<String, String> labels = new HashMap<>();
    for (String key : List.of("YIELD", "VARIETIES", "TRANSPLANTING", "THRESHING", "THINNING", "STANDARD_FARMING", "SPECIAL_CHARACTER",
        "SPACING_PLANT_POPULATION", "SOWING_AND_NURSERY_CARE", "SOWING", "SOIL", "SEED_TREATMENT", "SEED_RATE_FOR_NURSERY", "SEED_RATE",
        "SEASONS", "ROW_TO_ROW", "ROOT_DIP_TREATMENT", "QUINTAL", "PLANT_TO_PLANT", "PLANT_POPULATION", "PLANTING_MATERIAL", "PLANTING",
        "NUTRIENT_MANAGEMENT", "IRRIGATION", "HYBRIDS", "HARVESTING", "GAP_FILLING", "EXPECTED_SEC_TITLE", "EARTHING_UP", "DURATION",
        "CLIMATIC_CONDITIONS", "ACRE")) {
      labels.put(key, "");
    }
    labels.putAll(Map.of("BA_SMART_FARMING", "स्मार्ट शेती मार्गदर्शक", "NURSERY_PREPARATION", "रोपवाटिका", "LAND_PREPARATION",
        "जमीन तयारी", "INTERCULTURAL_OPERATIONS", "आंतरमशागत", "WEED_MANAGEMENT", "तण व्यवस्थापन", "HERBICIDE_NAME", "तणनाशक",
        "METHOD", "पद्धत", "OR", "किंवा"));
    app.dataManager.setTranslationData(labels);
    TranslationStore.getInstance(app.dataManager).clearInstance();
    driver.step("tap:टोमॅटो");
    return driver;
  }

  /** The practices tab (the second): nursery, land preparation, nutrients, and the weed control with its herbicide dose. */
  @Test
  public void thePracticesTabListsTheCropsPractices() {
    AppDriver driver = openTomato();
    for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
      if (f instanceof DetailCropFragment) ((DetailCropFragment) f).binding.mTabs.getTabAt(1).select();
    }
    driver.settle(1000);
    List<String> texts = driver.texts();
    assertEquals(texts.toString(), List.of("Raised beds", "\u2022 Beds 1 m wide and 15 cm high\n\u2022 Sow in lines 10 cm apart",
        "जमीन तयारी", "Ploughing", "Plough twice and mix 4 tonnes of compost per acre", "\u202250 kg DAP per acre at transplanting",
        "आंतरमशागत", "तण व्यवस्थापन", "20 days after transplanting", "पद्धत", "Spray between the rows", "तणनाशक",
        "Metribuzin 0.3 kg/acre"), texts.subList(texts.indexOf("Early blight") + 1, texts.size()));
  }
}
