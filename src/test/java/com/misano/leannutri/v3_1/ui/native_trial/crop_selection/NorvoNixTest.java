package com.misano.leannutri.v3_1.ui.native_trial.crop_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Backend;
import backend.Farm;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainActivity;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Crop selection (NorvoNixActivity, as the home screen's "add crop" opens it): the Krushi Book crops, picked and added to the user's crops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class NorvoNixTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void pickedCropsAreAddedForTheUserWhoIsSentHome() throws InterruptedException {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.step("open:NorvoNixActivity");
    List<String> texts = driver.texts();
    // only the crops with a Krushi Book (pop_crop=true): Chilli has none
    assertTrue(texts.toString(), texts.containsAll(List.of("Tomato", "Onion", "Pomegranate")));
    assertFalse(texts.contains("Chilli"));
    driver.step("tap:Tomato");
    driver.step("tap:Onion");
    assertTrue(driver.texts().contains("2/3 selected"));

    driver.find("#submitButton").performClick();
    // the added crops send the user home; that start is taken here, not run
    Intent next = null;
    for (int i = 0; i < 100 && next == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    int user = ((LeanNutriApplication) RuntimeEnvironment.getApplication()).dataManager.getUser().getId();
    assertEquals(Set.of(5, 6), Farm.preferredCrops(user));
  }
}
