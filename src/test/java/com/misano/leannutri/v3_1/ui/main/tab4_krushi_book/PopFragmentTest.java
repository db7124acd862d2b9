package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Krushi Book tab: the crops that have a Krushi Book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class PopFragmentTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theTabListsTheKrushiBookCrops() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("back"); // the floating video over the main screen
    // the Krushi Book tab (its label comes from translations this start has not fetched)
    ((MainActivity) driver.current()).binding.navFooter.layoutNine.performClick();
    driver.step("wait:500");
    List<String> texts = driver.texts();
    // the stored user reads Marathi: Tomato, Onion, Pomegranate; Chilli has no Krushi Book
    assertTrue(texts.toString(), texts.containsAll(List.of("टोमॅटो", "कांदा", "डाळिंब")));
    assertFalse(texts.contains("मिरची"));
  }
}
