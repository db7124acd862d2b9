package com.misano.leannutri;

import android.Manifest;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import backend.Backend;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.misano.leannutri.v3_1.utils.FirebaseUtils;
import com.segment.analytics.Analytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The app as the start command and the tests run it: LeanNutriApplication itself, started the way a
 * phone starts a new process. Before the app's own onCreate its background tasks are counted for the
 * driver (AppDriver.countTasks), its main thread's animation clock reads this process's clock, and it gets the permissions a phone grants
 * at install, the manifest's content providers (Robolectric doesn't create them), a process with no
 * Segment client, API helper, translation store, weather holder or Remote Config event observer left over from an
 * earlier test in this JVM, and its base-URL settings (PREF_BASE_URL, and PREF_CDN_BASE_URL for the
 * CDN's files) and its Remote Config client (as on a new install) pointed at the backend replacement
 * on this machine.
 */
public class LocalLeanNutriApplication extends LeanNutriApplication {

  @Override
  public void onCreate() {
    AppDriver.countTasks();
    // the main thread's animation clock never rewinds, and a scroller started in a frame would wait for
    // the last test's animation time: a new process reads this process's clock
    android.view.animation.AnimationUtils.currentAnimationTimeMillis();
    Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    try {
      ProviderInfo[] providers = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
      for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
        Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
            provider.authority);
      }
      Field singleton = Analytics.class.getDeclaredField("singleton");
      singleton.setAccessible(true);
      Analytics previous = (Analytics) singleton.get(null);
      if (previous != null) {
        // the last test's client finishes its start (or, cut short by that test's end, gets no
        // integrations) before it stops, so none of its queued work fails in this test
        segmentReady(previous);
        Field integrations = Analytics.class.getDeclaredField("integrations");
        integrations.setAccessible(true);
        if (integrations.get(previous) == null) integrations.set(previous, new java.util.LinkedHashMap<>());
        singleton.set(null, null);
        previous.shutdown();
      }
      Field instances = Analytics.class.getDeclaredField("INSTANCES");
      instances.setAccessible(true);
      ((List<?>) instances.get(null)).clear();
      Field apiHelper = com.misano.leannutri.data.rest.ApiHelper.class.getDeclaredField("INSTANCE");
      apiHelper.setAccessible(true);
      apiHelper.set(null, null);
      app.translation.TranslationStore.instance = null;
      app.viewmodel.WeatherV4DataSingleton.instance = null;
      // Remote Config's events outlive a test: the last test's screens stop observing them
      Field observers = LiveData.class.getDeclaredField("mObservers");
      observers.setAccessible(true);
      for (LiveData<?> event : List.of(FirebaseUtils.onboardConfigStatus, FirebaseUtils.remoteConfigReady)) {
        List<Observer<?>> old = new ArrayList<>();
        for (Map.Entry<Observer<?>, ?> e : (Iterable<Map.Entry<Observer<?>, ?>>) observers.get(event)) old.add(e.getKey());
        for (Observer<?> observer : old) event.removeObserver((Observer) observer);
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    String baseUrl = Backend.start();
    getSharedPreferences("bharatagri_pref_v3", Context.MODE_PRIVATE).edit()
        .putString("PREF_BASE_URL", baseUrl).putString("PREF_CDN_BASE_URL", baseUrl).commit();
    FirebaseRemoteConfig.useServer(baseUrl);
    super.onCreate();
    try {
      Field singleton = Analytics.class.getDeclaredField("singleton");
      singleton.setAccessible(true);
      if (singleton.get(null) != null) segmentReady((Analytics) singleton.get(null));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Lets Segment's client set up its integrations (on a phone, moments after the start). */
  private static void segmentReady(Analytics analytics) throws ReflectiveOperationException {
    Field integrations = Analytics.class.getDeclaredField("integrations");
    integrations.setAccessible(true);
    for (int i = 0; i < 200 && integrations.get(analytics) == null; i++) {
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
