/*
 * Checks the satellite quick action for a farm whose mapping the backend accepted but which has no
 * imagery yet. It logs in through SatelliteImageryTest.openLanding with a seeded mobile number and
 * identifies the screen with TelroTraMappingTest.shown. View farm must then leave for the paid
 * farm's activity.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.processing_farm_mapping;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraMappingTest;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A farm whose mapping was accepted but has no imagery yet: the satellite action shows the mapping being processed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class RenleZoMappingTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void anAcceptedMappingShowsItIsBeingProcessed() {
    AppDriver driver = SatelliteImageryTest.openLanding("9812345679"); // his chilli plan 103, mapped (seed)
    driver.step("tap:Satellite");
    // The satellite action lands on the processing screen rather than on the mapping or imagery
    // screens.
    assertTrue(TelroTraMappingTest.shown(driver) instanceof RenleZoMappingFragment);
    assertTrue(driver.texts().toString(), driver.texts().contains("Mapping received"));
    driver.step("tap:View farm");
    // The activity is matched by its simple class name.
    assertTrue(driver.current().getClass().getSimpleName().equals("TorriVioActivityV2"));
  }
}
