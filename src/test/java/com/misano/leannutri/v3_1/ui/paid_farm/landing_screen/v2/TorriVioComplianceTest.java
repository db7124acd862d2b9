/*
 * Checks that compliance given on a feed card reaches the backend's activity record. The test
 * opens plan 101's landing and calls onComplianceChanged directly with a feed item parsed from
 * JSON, in the shape the feed adapter passes it. Only activity 12 may change; 14 stays unanswered.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import backend.Farm;
import com.google.gson.Gson;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedItemData;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraMappingTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Compliance given on a Krushi Darshika card of the paid farm's feed reaches the plan's activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class TorriVioComplianceTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void doneOnTheNeemSprayCardMarksItsPestScheduleDone() {
    AppDriver driver = TelroTraMappingTest.openLanding();
    // The landing is the fragment the nav host shows right after openLanding.
    TorriVioLandingFragmentV2 landing = (TorriVioLandingFragmentV2) TelroTraMappingTest.shown(driver);
    // the card's "done" answer, as TorriVioFeedAdapter reports it for activity 12 (pest schedule 12)
    landing.onComplianceChanged(new Gson().fromJson("{\"id\":\"12\",\"nutrientScheduleIds\":\"[]\",\"pestScheduleIds\":\"[12]\"}",
        TorriVioFeedItemData.class), 1, true);
    // The compliance call reaches the backend only after the driver has settled.
    driver.settle(1500);
    assertEquals(Boolean.TRUE, Farm.compliance(101, "12"));
    // null means activity 14 has no compliance stored, so the answer touched no other activity.
    assertEquals(null, Farm.compliance(101, "14"));
  }
}
