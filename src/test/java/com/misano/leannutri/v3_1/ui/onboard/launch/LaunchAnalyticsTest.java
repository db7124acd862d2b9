package com.misano.leannutri.v3_1.ui.onboard.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.model.AppStatus;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start's analytics: LaunchV3Activity's screen events reach Segment (served; read from the
 * payloads it queued on disk for its server) and the install/update report reaches MoEngage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LaunchAnalyticsTest {

  private final AppDriver driver = new AppDriver();

  @Before
  public void clearMoEngage() {
    MoEAnalyticsHelper.appStatuses.clear();
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aFirstStartSendsTheScreenOpenToSegmentAndAnInstallToMoEngage() throws Exception {
    driver.launch(null);

    JSONObject open = queuedSegmentEvent("APP_LAUNCH_V3_ACTIVITY_OPN");
    JSONObject properties = open.getJSONObject("properties");
    assertEquals("track", open.getString("type"));
    assertEquals("screenOpen", properties.getString("operation"));
    assertEquals("LaunchV3Activity", properties.getString("current_fragment"));
    assertEquals("en", properties.getString("selected_language"));
    assertTrue(queuedSegmentEvents().contains("APP_FIRST_OPN"));
    assertEquals(List.of(AppStatus.INSTALL), MoEAnalyticsHelper.appStatuses);
  }

  /** LaunchV3Activity reports UPDATE below its own code (301054), an upgrade, and INSTALL above it. */
  @Test
  public void aStartAfterALowerTrackedVersionReportsAnUpdateAndNoFirstOpen() throws Exception {
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.saveLastTrackedVersionCode(301000);
    driver.launch(null);

    queuedSegmentEvent("APP_LAUNCH_V3_ACTIVITY_OPN");
    assertFalse(queuedSegmentEvents().contains("APP_FIRST_OPN"));
    assertEquals(List.of(AppStatus.UPDATE), MoEAnalyticsHelper.appStatuses);
  }

  /** The queued payload of the named event, waiting up to 5 s for Segment's threads to write it. */
  private JSONObject queuedSegmentEvent(String event) throws Exception {
    for (int wait = 0; wait < 50; wait++) {
      for (JSONObject payload : queuedSegmentPayloads()) {
        if (event.equals(payload.optString("event"))) return payload;
      }
      driver.settle(100);
    }
    throw new AssertionError(event + " not queued; queued: " + queuedSegmentEvents());
  }

  private static List<String> queuedSegmentEvents() throws Exception {
    List<String> events = new ArrayList<>();
    for (JSONObject payload : queuedSegmentPayloads()) events.add(payload.optString("event"));
    return events;
  }

  /**
   * Segment's disk queue (its QueueFile): a header of four ints (file length, element count, first
   * and last element position), then each element as an int length and that many bytes of JSON.
   */
  private static List<JSONObject> queuedSegmentPayloads() throws Exception {
    List<JSONObject> payloads = new ArrayList<>();
    File[] files = RuntimeEnvironment.getApplication().getDir("segment-disk-queue", Context.MODE_PRIVATE).listFiles();
    for (File file : files == null ? new File[0] : files) {
      byte[] bytes = Files.readAllBytes(file.toPath());
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      int position = buffer.getInt(8);
      for (int i = buffer.getInt(4); i > 0; i--) {
        int length = buffer.getInt(position);
        payloads.add(new JSONObject(new String(bytes, position + 4, length, StandardCharsets.UTF_8)));
        position += 4 + length;
      }
    }
    return payloads;
  }
}
