package com.misano.leannutri.v3_1.ui.immediate_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import backend.Backend;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The in-app update from the app's start: once the Play Store reports an update, the Remote Config
 * value app_force_update (served from the seed) decides between the forced-update screen and Play's
 * flexible flow (FlexForceUpdateHelper). The Play Store is the phone's: Play Core's own test double,
 * FakeAppUpdateManager, answers where the app creates its manager (AppUpdateManagerFactory.create).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class, shadows = ImmediateUpdateTest.PlayStore.class)
public class ImmediateUpdateTest {

  @Implements(AppUpdateManagerFactory.class)
  public static class PlayStore {
    static FakeAppUpdateManager manager;

    @Implementation
    protected static AppUpdateManager create(Context context) {
      return manager;
    }
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The stored farmer logs in; Remote Config asks for version 301055 (the app is 301054), which Play offers. */
  private AppDriver start(boolean forced) throws Exception {
    int port = URI.create(Backend.getBaseUrl()).getPort();
    Backend.stop();
    JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).getAsJsonObject();
    seed.getAsJsonObject("remote_config").add("app_force_update",
        JsonParser.parseString("{\"app_version\": 301055, \"is_force_update\": " + forced + ", \"update_interval_in_days\": 7}"));
    Path file = Files.createTempFile("seed", ".json");
    Files.writeString(file, seed.toString());
    System.setProperty("backend.seed", file.toString());
    Backend.start(port);
    System.clearProperty("backend.seed");
    PlayStore.manager = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
    PlayStore.manager.setUpdateAvailable(301055);
    AppDriver app = new AppDriver();
    app.launch(null);
    app.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;tap:Not now;wait:3000");
    return app;
  }

  @Test
  public void aForcedUpdateShowsTheUpdateScreenWhoseButtonOpensTheStorePage() throws Exception {
    AppDriver app = start(true);
    assertEquals(ImmediateUpdateActivity.class, app.current().getClass());
    app.step("tap:Update");

    assertEquals("market://details?id=com.misano.leannutri", app.outside.get(0).getDataString());
  }

  @Test
  public void anUpdateNotForcedGoesThroughPlaysFlexibleFlowToTheInstall() throws Exception {
    AppDriver app = start(false);
    assertTrue(PlayStore.manager.isConfirmationDialogVisible());
    PlayStore.manager.userAcceptsUpdate();
    PlayStore.manager.downloadStarts();
    PlayStore.manager.downloadCompletes();
    app.step("wait:500");

    assertTrue(PlayStore.manager.isInstallSplashScreenVisible());
  }
}
