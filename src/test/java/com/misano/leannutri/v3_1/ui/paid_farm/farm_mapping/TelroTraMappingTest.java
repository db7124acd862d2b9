/*
 * Drives the paid farm's map-my-farm flow through AppDriver against the Backend replacement, which
 * is stopped after every test. openLanding logs in and opens plan 101's landing, shown finds the
 * screen the nav host currently shows, and click presses a view of that screen's binding by
 * reflection. noDrawing builds Proxy delegates that answer only default values, so a real
 * GoogleMap can be handed to the screen's onMapReady. It also keeps the map-click listener the
 * screen registers in mapClicks, and tapMap sends corners through that listener. Other paid-farm
 * tests in this document reuse openLanding and shown.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import backend.Backend;
import backend.Farm;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.TelroTraSuccessFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.TelroTraViaMapFragment;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Farm mapping from the paid farm's satellite quick action: intro, options, corners tapped on the map, upload.
 * The Maps SDK can't draw here, so the map is a GoogleMap over a delegate that draws nothing; the taps go to the
 * click listener the screen registers on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class TelroTraMappingTest {

  /**
   * Set by any noDrawing proxy that receives setOnMapClickListener, with the last call winning; it
   * stays null until a screen registers a listener, so tapMap must come after onMapReady.
   */
  private static zzan mapClicks;

  @After
  public void stopBackend() {
    // Without this, the next test's start would find the backend from this one still running.
    Backend.stop();
  }

  /** The paid farm's landing for plan 101 from the app's start: the README's login in English, then the plan's card. */
  public static AppDriver openLanding() {
    // Granted before launch so the start already holds the permission.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // Steps are separated by ";", and a "type:" step puts the text after "=" into the field named
    // before it.
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;back;"
        + "tap:Tomato;wait:2000");
    return driver;
  }

  /**
   * Takes the first NavHostFragment among the activity's top-level fragments and returns the
   * primary navigation fragment of its child manager; returns null when there is none, and throws
   * ClassCastException if the current activity is not a FragmentActivity.
   */
  public static Fragment shown(AppDriver driver) {
    for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
      if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
    }
    return null;
  }

  /** Clicks a view of the shown screen's binding that has no text to tap by. */
  static void click(AppDriver driver, String view) throws Exception {
    Fragment fragment = shown(driver);
    // getDeclaredField looks only at the fragment's own class, so a "binding" declared on a
    // superclass throws NoSuchFieldException; the view is then read with getField, which finds
    // only public fields such as "saveText".
    java.lang.reflect.Field field = fragment.getClass().getDeclaredField("binding");
    field.setAccessible(true);
    Object binding = field.get(fragment);
    ((View) binding.getClass().getField(view).get(binding)).performClick();
    driver.settle(1500);
  }

  @SuppressWarnings("unchecked")
  private static <T> T noDrawing(Class<T> type) {
    // Every interface method answers a default value: false, 0, 0f or 0d for primitives, null for
    // non-interface objects, and a fresh proxy for an interface result, so chained calls on the
    // result also get defaults.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      if (m.getName().equals("setOnMapClickListener")) mapClicks = (zzan) args[0];
      Class<?> r = m.getReturnType();
      // equals is identity and hashCode is identityHashCode, so the two stay consistent when the
      // map code puts delegates in collections.
      if (m.getName().equals("equals")) return p == args[0];
      if (r == boolean.class) return false;
      if (r == int.class) return m.getName().equals("hashCode") ? System.identityHashCode(p) : 0;
      if (r == float.class) return 0f;
      if (r == double.class) return 0d;
      return r.isInterface() ? noDrawing(r) : null;
    });
  }

  private static void tapMap(AppDriver driver, double lat, double lng) throws Exception {
    // Each call hands one LatLng to the captured listener, as one tap on the map.
    mapClicks.zzb(new LatLng(lat, lng));
    driver.settle(500);
  }

  @Test
  public void aFarmMappedOnTheMapIsUploadedWithItsArea() throws Exception {
    AppDriver driver = openLanding();
    driver.step("tap:Satellite");
    driver.step("tap:Map my farm");
    click(driver, "addressText"); // "via map"
    TelroTraViaMapFragment map = (TelroTraViaMapFragment) shown(driver);
    // The factory is given a drawing-less delegate before onMapReady, so whatever the screen asks
    // of CameraUpdateFactory while the map comes up is answered by the proxy.
    CameraUpdateFactory.zza(noDrawing(ICameraUpdateFactoryDelegate.class));
    map.onMapReady(new GoogleMap(noDrawing(IGoogleMapDelegate.class)));
    driver.settle(500);

    click(driver, "saveText"); // submitting before any corner: the invalid-mapping dialog, nothing sent
    assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    // The backend's plan 101 must still say is_mapping false, which shows the empty submission
    // never reached it.
    assertEquals(false, Farm.plan(101).getAsJsonObject("satellite_imagery").get("is_mapping").getAsBoolean());
    // Closes the invalid-mapping dialog before the corners are tapped.
    driver.step("back");

    // Four corners of a rectangle 0.001 degree on each side, from latitude 18.5204 to 18.5214 and
    // longitude 73.8567 to 73.8577.
    tapMap(driver, 18.5204, 73.8567);
    tapMap(driver, 18.5214, 73.8567);
    tapMap(driver, 18.5214, 73.8577);
    tapMap(driver, 18.5204, 73.8577);
    // The area text "2.90" appears once the fourth corner is in; on failure the message lists
    // every shown text.
    assertTrue(driver.texts().toString(), driver.texts().contains("2.90"));
    // Save now opens a confirmation dialog, and its positive button sends the mapping.
    click(driver, "saveText");
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    driver.settle(2000);

    JsonObject si = Farm.plan(101).getAsJsonObject("satellite_imagery");
    assertTrue(si.get("is_mapping_valid").getAsBoolean());
    // The stored mapping lists longitude before latitude, so the first corner (18.5204, 73.8567)
    // appears as [73.8567,18.5204].
    assertTrue(si.get("mapping").getAsString().contains("[73.8567,18.5204]"));
    assertTrue(shown(driver) instanceof TelroTraSuccessFragment);
  }

  @Test
  public void aCallBackTheServerRefusesIsNotThanked() throws Exception {
    AppDriver driver = openLanding();
    driver.step("tap:Satellite");
    driver.step("tap:Map my farm");
    click(driver, "addressText");
    ((TelroTraViaMapFragment) shown(driver)).getViewModel().requestCallBack(); // the backend has no call-back route
    driver.settle(2000);
    // The screen must not thank the farmer for a request the backend failed to serve.
    assertTrue(driver.texts().toString(), !driver.texts().toString().contains("Thanks for contacting"));
  }
}
