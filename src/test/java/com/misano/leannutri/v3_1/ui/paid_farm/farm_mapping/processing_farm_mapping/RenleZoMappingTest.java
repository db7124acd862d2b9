package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.processing_farm_mapping;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraMappingTest;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryTest;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
  public void anAcceptedMappingShowsItIsBeingProcessed() throws Exception {
    // farm 77 (plan 101) mapped as the map screen sends it
    String mapping = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"Polygon\","
        + "\"coordinates\":[[[73.8567,18.5204],[73.8567,18.5214],[73.8577,18.5214],[73.8577,18.5204],[73.8567,18.5204]]]}}]}";
    new OkHttpClient().newCall(new Request.Builder().url(Backend.getBaseUrl() + "satelliteImagery/api/v2/satellite-imagery/?user_preference_fk=77")
        .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("mapping", mapping).build()).build()).execute().close();
    AppDriver driver = SatelliteImageryTest.openLanding(101, "Tomato");
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.setAllLanguagesMapping2(Map.of("en", Map.of(
        "LABEL_PF_SATELLITE", "Satellite", "LABEL_PROCESSING_MAPPING", "Mapping received", "LABEL_VIEW_FARM", "View farm")));
    driver.step("tap:Satellite");
    assertTrue(TelroTraMappingTest.shown(driver) instanceof RenleZoMappingFragment);
    assertTrue(driver.texts().toString(), driver.texts().contains("Mapping received"));
    driver.step("tap:View farm");
    assertTrue(driver.current().getClass().getSimpleName().equals("TorriVioActivityV2"));
  }
}
