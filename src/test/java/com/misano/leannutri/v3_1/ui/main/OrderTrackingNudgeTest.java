package com.misano.leannutri.v3_1.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowDialog;

/** A farmer whose order is on its way sees the tracking nudge on home: its status and delivery date; a tap opens
 * the tracking sheet (product, shipping stage and date), which its close icon closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class OrderTrackingNudgeTest {

  @After
  public void tearDown() {
    Backend.stop();
  }

  @Test
  public void anOrderOnItsWayShowsTheNudgeAndItsTracking() {
    // Sunil Pawar's seeded order 901 was shipped on 14 Dec
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9812345680");
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("back"); // past the floating video
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Shipping Order"));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Delivery by ") && t.endsWith("19 Dec")));
    // the nudge opens the tracking sheet: the product, and the shipping stage with its date
    driver.step("tap:Shipping Order");
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Hexaconazole 5% SC"));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("1 ") && t.endsWith(" 500 ml")));
    assertTrue(texts.toString(), texts.contains("Shipping Order"));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("14 Dec")));
    // its close icon closes it
    driver.step("tap:#close_icon");
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}
