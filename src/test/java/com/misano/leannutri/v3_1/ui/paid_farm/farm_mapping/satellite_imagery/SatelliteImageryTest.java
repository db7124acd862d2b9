/*
 * Exercises plan 102's satellite imagery screens: the dated analysis with its health labels,
 * stepping between dates, the Know more sheet and the full-screen map. openLanding logs in with a
 * given mobile number and follows the last-paid-farm link. noDrawing here records the fill colour
 * of each polygon added to the map in fills and keeps the camera-idle listener in cameraIdle. Both
 * are static, so each test clears fills before handing a map to onMapReady. day builds dates
 * relative to today, in the dd-MM-yyyy form the screens show.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import app.util.AppSpecificUtils;
import backend.Backend;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.internal.maps.zzi;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraMappingTest;
import com.misano.leannutri.v3_1.utils.ErrorWithImageDialog;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The crop-health imagery of a mapped farm (plan 102), from the paid farm's satellite quick action: the latest
 * date of analysis with its health advisory, the previous date's zones drawn on the map in their category colours.
 * The Maps SDK can't draw here: the map is a GoogleMap over a delegate that records the polygons it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class SatelliteImageryTest {

  /**
   * Keeps one entry per addPolygon call, duplicates included, which is why the tests check its
   * size as well as its set of colours.
   */
  private static final List<Integer> fills = new ArrayList<>();
  /**
   * Set by the last setOnCameraIdleListener call on any proxy, so it refers to the most recently
   * readied map.
   */
  private static zzp cameraIdle;

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** A paid user's last paid farm from the app's start: the README's login in English, then the last-paid-farm link. */
  public static AppDriver openLanding(String mobile) {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // After login this dismisses a prompt, goes back, and opens the last paid farm through a
    // deep-link step.
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=" + mobile + ";tap:Submit;sms:" + mobile + ";wait:3000;"
        + "tap:Not now;back;link:https://link.farmapp.example/x?custom=last_paid_farm;back");
    return driver;
  }

  @SuppressWarnings("unchecked")
  private static <T> T noDrawing(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      // The fill colour is read from the PolygonOptions before the default return value is chosen,
      // so recording never changes what the map code gets back.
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

  /**
   * An offset of -5 gives the date five days before today, so the assertions hold whichever day
   * the tests run on.
   */
  private static String day(int offset) {
    return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
  }

  /**
   * Used for binding views this test can reach directly, without the reflection
   * TelroTraMappingTest.click needs.
   */
  private static void click(AppDriver driver, android.view.View view) {
    view.performClick();
    driver.settle(1500);
  }

  @Test
  public void theLatestAnalysisShowsItsAdvisoryAndThePreviousDateItsZones() {
    AppDriver driver = openLanding("9812345678");
    driver.step("tap:Satellite");
    SatelliteImageryAvailableFragment screen = (SatelliteImageryAvailableFragment) TelroTraMappingTest.shown(driver);
    List<String> texts = driver.texts();
    // The test expects the analysis dated five days ago to be the latest and the one shown first.
    assertTrue(texts.toString(), texts.contains(day(-5)));
    assertTrue(texts.toString(), texts.contains("Healthy") && texts.contains("Moderate") && !texts.contains("Stressed"));

    click(driver, screen.binding.nextIcon); // already the latest date: nothing newer is asked for
    assertTrue(driver.texts().contains(day(-5)));

    // Both factories get proxies before onMapReady, so camera updates and marker icons the screen
    // builds do not need the Maps SDK.
    CameraUpdateFactory.zza(noDrawing(ICameraUpdateFactoryDelegate.class));
    BitmapDescriptorFactory.zza(noDrawing(zzi.class));
    fills.clear();
    screen.onMapReady(new GoogleMap(noDrawing(IGoogleMapDelegate.class)));
    click(driver, screen.binding.previousIcon);
    texts = driver.texts();
    // Stepping back replaces the latest date with the one twenty days ago, and only one date is on
    // screen at a time.
    assertTrue(texts.toString(), texts.contains(day(-20)) && !texts.contains(day(-5)));
    assertTrue(texts.toString(), texts.contains("Moderate") && texts.contains("Stressed") && !texts.contains("Healthy"));
    // The set comparison ignores order and repeats, and the size check then requires exactly two
    // polygons, one of each colour.
    assertEquals(Set.of(Color.parseColor("#F9A825"), Color.parseColor("#C62828")), Set.copyOf(fills));
    assertEquals(2, fills.size());
  }

  @Test
  public void knowMoreExplainsTheIndexAndZoomResetOpensTheDatesFullMap() throws Exception {
    AppDriver driver = openLanding("9812345678");
    driver.step("tap:Satellite");
    SatelliteImageryAvailableFragment screen = (SatelliteImageryAvailableFragment) TelroTraMappingTest.shown(driver);
    driver.step("tap:Know more");
    // The Know more sheet lists each category with its index range and its description lines.
    assertTrue(driver.texts().toString(), driver.texts().contains("Healthy  0.6 - 1") && driver.texts().contains("• Dense green growth"));
    driver.step("back");

    click(driver, screen.binding.layersIcon); // zoom reset: the latest date on the full-screen map
    SatelliteImageryFullScreenFragment full = (SatelliteImageryFullScreenFragment) TelroTraMappingTest.shown(driver);
    CameraUpdateFactory.zza(noDrawing(ICameraUpdateFactoryDelegate.class));
    BitmapDescriptorFactory.zza(noDrawing(zzi.class));
    fills.clear();
    full.onMapReady(new GoogleMap(noDrawing(IGoogleMapDelegate.class)));
    // The captured camera-idle listener is fired here, and the full map's polygons are checked
    // only after that.
    cameraIdle.zzb();
    driver.settle(1500);
    // The full map shows the latest date, whose colours share #F9A825 with the previous date's but
    // not #C62828.
    assertEquals(Set.of(Color.parseColor("#2E7D32"), Color.parseColor("#F9A825")), Set.copyOf(fills));
    assertEquals(2, fills.size());
  }

  /** The full-screen map of a date not kept on the phone, with the server down: the failure dialog, not an endless load. */
  @Test
  public void theFullMapShowsTheFailureWhenItsDateCannotBeFetched() throws Exception {
    AppDriver driver = openLanding("9812345678");
    driver.step("tap:Satellite");
    SatelliteImageryAvailableFragment screen = (SatelliteImageryAvailableFragment) TelroTraMappingTest.shown(driver);
    click(driver, screen.binding.layersIcon);
    SatelliteImageryFullScreenFragment full = (SatelliteImageryFullScreenFragment) TelroTraMappingTest.shown(driver);
    // Deleting the locally kept GeoJSON for this farm and the selected date forces the full map to
    // fetch it, and stopping the backend makes that fetch fail.
    AppSpecificUtils.getGeoJsonFile(full.viewModel.getFarmId(), screen.viewModel.getSelectedDateOfAnalysis()).delete();
    Backend.stop();
    CameraUpdateFactory.zza(noDrawing(ICameraUpdateFactoryDelegate.class));
    BitmapDescriptorFactory.zza(noDrawing(zzi.class));
    full.onMapReady(new GoogleMap(noDrawing(IGoogleMapDelegate.class)));
    cameraIdle.zzb();
    driver.settle(1500);
    // The latest dialog must be the very dialog ErrorWithImageDialog holds, and it must be
    // showing.
    assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() == ErrorWithImageDialog.dialog
        && ErrorWithImageDialog.dialog.isShowing());
  }
}
