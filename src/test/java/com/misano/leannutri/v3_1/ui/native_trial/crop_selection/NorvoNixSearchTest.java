package com.misano.leannutri.v3_1.ui.native_trial.crop_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.landing.NorvoNixLandingFragment;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Crop selection's search: a name no crop has lists nothing; part of a name, in any case, lists the matching crop to pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class NorvoNixSearchTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theSearchNarrowsTheCropsToPickFrom() {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.step("open:NorvoNixActivity");
    driver.step("type:tomatto"); // a typo: no crop is called that
    List<String> texts = driver.texts();
    assertFalse(texts.toString(), texts.contains("Tomato") || texts.contains("Onion"));

    driver.step("type:tom");
    texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Tomato") && !texts.contains("Onion") && !texts.contains("Pomegranate"));
    driver.step("type:Tom"); // a capital letter matches too
    texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Tomato") && !texts.contains("Onion") && !texts.contains("Pomegranate"));
    driver.step("tap:Tomato");
    assertTrue(driver.texts().toString(), driver.texts().contains("1/3 selected"));
  }

  @Test
  public void clearingTheSearchAgainShowsTheFooterOnce() {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.steps("open:NorvoNixActivity;type:tom;type:;type:on;type:");
    assertEquals(driver.texts().toString(), 1, Collections.frequency(driver.texts(), "View More Crops"));
  }

  @Test
  public void aListDeliveredAgainListsEachCropOnce() {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.step("open:NorvoNixActivity");
    // the list comes a second time, as after a retry or a rotation while it loads
    ((NorvoNixLandingFragment) ((NorvoNixActivity) driver.current()).getNavHostFragment()
        .getChildFragmentManager().getFragments().get(0)).getViewModel().fetchCropsList();
    driver.steps("wait:1000;type:tom");
    assertEquals(driver.texts().toString(), 1, Collections.frequency(driver.texts(), "Tomato"));
  }
}
