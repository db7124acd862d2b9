package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;

import backend.Backend;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.internal.maps.zzi;
import com.google.gson.Gson;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.api.getappconfig.AppConfigData;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraMappingTest;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The crop-health imagery of a mapped farm (plan 102), from the paid farm's satellite quick action: the latest
 * date of analysis with its health advisory, the previous date's zones drawn on the map in their category colours.
 * The Maps SDK can't draw here: the map is a GoogleMap over a delegate that records the polygons it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class SatelliteImageryTest {

  private static final List<Integer> fills = new ArrayList<>();
  private static zzp cameraIdle;

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The paid farm's landing for a plan, with the labels and satellite categories remote config gives. */
  public static AppDriver openLanding(int plan, String crop) {
    AppDriver.signIn("9876543210");
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    app.userRepository.setAllLanguagesMapping2(Map.of("en", Map.of("LABEL_PF_SATELLITE", "Satellite",
        "LABEL_PF_SOIL_TESTING", "Soil testing", "LABEL_PF_BILL_OF_MATERIAL", "Crop inputs", "LABEL_KNOW_MORE", "Know more",
        "LABEL_GIVE_COMPLIANCE", "Done it?", "LABEL_COMPLIANCE_DONE", "Yes", "LABEL_COMPLIANCE_NOT_DONE", "No")));
    app.dataManager.setAppConfigData(new Gson().fromJson("{\"satellite_imagery_index_categories\":[{\"index\":\"vegetation\","
        + "\"category\":[{\"value\":\"Healthy\",\"color_code\":\"#2e7d32\"},{\"value\":\"Moderate\",\"color_code\":\"#f9a825\"},"
        + "{\"value\":\"Stressed\",\"color_code\":\"#c62828\"}]}]}", AppConfigData.class));
    app.userRepository.setSiVegetativeIndex("[{\"colorCode\":\"#2E7D32\",\"title\":\"Healthy\",\"value\":\"0.6 - 1\","
        + "\"points\":[\"Dense canopy\"]},{\"colorCode\":\"#C62828\",\"title\":\"Stressed\",\"value\":\"below 0.35\",\"points\":[]}]");
    AppDriver driver = new AppDriver();
    driver.launch(new Intent(app, TorriVioActivityV2.class).putExtra("FROM", "MainFragment")
        .putExtra("PLAN", new Gson().fromJson("{\"id\":" + plan + ",\"cropName\":\"" + crop + "\"}", MiniPlan.class)));
    driver.settle(2000);
    return driver;
  }

  @SuppressWarnings("unchecked")
  private static <T> T noDrawing(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      if (m.getName().equals("addPolygon")) fills.add(((PolygonOptions) args[0]).getFillColor());
      if (m.getName().equals("setOnCameraIdleListener")) cameraIdle = (zzp) args[0];
      Class<?> r = m.getReturnType();
      if (m.getName().equals("equals")) return p == args[0];
      if (r == boolean.class) return false;
      if (r == int.class) return m.getName().equals("hashCode") ? System.identityHashCode(p) : 0;
      if (r == float.class) return 0f;
      if (r == double.class) return 0d;
      return r.isInterface() ? noDrawing(r) : null;
    });
  }

  private static String day(int offset) {
    return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
  }

  private static void click(AppDriver driver, android.view.View view) {
    view.performClick();
    driver.settle(1500);
  }

  @Test
  public void theLatestAnalysisShowsItsAdvisoryAndThePreviousDateItsZones() {
    AppDriver driver = openLanding(102, "Onion");
    driver.step("tap:Satellite");
    SatelliteImageryAvailableFragment screen = (SatelliteImageryAvailableFragment) TelroTraMappingTest.shown(driver);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains(day(-5)));
    assertTrue(texts.toString(), texts.contains("Healthy") && texts.contains("Moderate") && !texts.contains("Stressed"));

    click(driver, screen.binding.nextIcon); // already the latest date: nothing newer is asked for
    assertTrue(driver.texts().contains(day(-5)));

    CameraUpdateFactory.zza(noDrawing(ICameraUpdateFactoryDelegate.class));
    BitmapDescriptorFactory.zza(noDrawing(zzi.class));
    fills.clear();
    screen.onMapReady(new GoogleMap(noDrawing(IGoogleMapDelegate.class)));
    click(driver, screen.binding.previousIcon);
    texts = driver.texts();
    assertTrue(texts.toString(), texts.contains(day(-20)) && !texts.contains(day(-5)));
    assertTrue(texts.toString(), texts.contains("Moderate") && texts.contains("Stressed") && !texts.contains("Healthy"));
    assertEquals(Set.of(Color.parseColor("#F9A825"), Color.parseColor("#C62828")), Set.copyOf(fills));
    assertEquals(2, fills.size());
  }

  @Test
  public void knowMoreExplainsTheIndexAndZoomResetOpensTheDatesFullMap() throws Exception {
    AppDriver driver = openLanding(102, "Onion");
    driver.step("tap:Satellite");
    SatelliteImageryAvailableFragment screen = (SatelliteImageryAvailableFragment) TelroTraMappingTest.shown(driver);
    driver.step("tap:Know more");
    assertTrue(driver.texts().toString(), driver.texts().contains("Healthy  0.6 - 1") && driver.texts().contains("• Dense canopy"));
    driver.step("back");

    click(driver, screen.binding.layersIcon); // zoom reset: the latest date on the full-screen map
    SatelliteImageryFullScreenFragment full = (SatelliteImageryFullScreenFragment) TelroTraMappingTest.shown(driver);
    CameraUpdateFactory.zza(noDrawing(ICameraUpdateFactoryDelegate.class));
    BitmapDescriptorFactory.zza(noDrawing(zzi.class));
    fills.clear();
    full.onMapReady(new GoogleMap(noDrawing(IGoogleMapDelegate.class)));
    cameraIdle.zzb();
    driver.settle(1500);
    assertEquals(Set.of(Color.parseColor("#2E7D32"), Color.parseColor("#F9A825")), Set.copyOf(fills));
    assertEquals(2, fills.size());
  }
}
