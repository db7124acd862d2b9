/*
 * Opens the plan through PaidPlanCardTest.openPlanCard, taps "Crop inputs", then checks the
 * screen's texts for the listed fertilizers, the area, the total and the kg amounts.
 */
package fertilizer;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import home.dashboard.PaidPlanCardTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paid farm's "crop inputs": the fertilizers of the plan's crop for its 2.5 acres, with quantities and prices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class FertilizersTest {

  @After
  public void stopBackend() {
    // Runs after the test whether it passed or failed.
    Backend.stop();
  }

  @Test
  public void cropInputsListTheFertilizersForThePlansArea() {
    AppDriver driver = PaidPlanCardTest.openPlanCard();
    driver.step("tap:Crop inputs");
    driver.settle(1500);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Urea") && texts.contains("DAP") && !texts.contains("Vermicompost"));
    // List.contains matches whole texts, so " 2.5 acres" must keep its leading space. The kg
    // amounts go through anyMatch with String.contains, so they may sit inside longer texts. Each
    // message is the full text list, which is shown on failure.
    assertTrue(texts.toString(), texts.contains(" 2.5 acres") && texts.contains("Grand total"));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("125 kg")) && texts.stream().anyMatch(t -> t.contains("63 kg")));
  }
}
