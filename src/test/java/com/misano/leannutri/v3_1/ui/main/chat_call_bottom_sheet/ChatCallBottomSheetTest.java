package com.misano.leannutri.v3_1.ui.main.chat_call_bottom_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.freshchat.consumer.sdk.Freshchat;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat/call button on the main screen: the chooser with the options its config enables, then one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ChatCallBottomSheetTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The stored farmer, signed in, starts the app as a Marathi reader (the seed's floating video is in English only, so none opens over the main screen). */
  private void launchForMarathiReader() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.userRepository.setLanguageCode("mr");
    driver.launch(null);
  }

  @Test
  public void theChooserShowsTheEnabledOptionsAndOpensTheChosenOne() {
    launchForMarathiReader();
    driver.step("tap:#chatCallFab");
    List<String> texts = driver.texts();
    // MainViewModel's built-in config: chat and video call on, the phone call off
    assertTrue(texts.toString(), texts.containsAll(List.of("कृषी मदत", "कृषी डॉक्टरांशी बोला", "व्हिडिओ कॉल")));
    assertFalse(texts.toString(), texts.contains("कॉल"));
    driver.step("tap:#close_icon"); // changes their mind, then opens it again
    assertFalse(driver.texts().toString(), driver.texts().contains("कृषी मदत"));
    driver.step("tap:#chatCallFab");
    driver.step("tap:व्हिडिओ कॉल");
    assertFalse(driver.texts().toString(), driver.texts().contains("कृषी मदत"));
    // the config's links are the app's own short links: the video-call page, then the chat SDK's conversations
    assertEquals("VideoCallStaticActivity", driver.current().getClass().getSimpleName());
    driver.step("back");
    driver.step("tap:#chatCallFab");
    int shown = Freshchat.conversationsShown;
    driver.step("tap:कृषी डॉक्टरांशी बोला");
    assertEquals(shown + 1, Freshchat.conversationsShown);
  }

  @Test
  public void aLaterHomeStartUsesTheStoredRemoteConfigSheet() {
    launchForMarathiReader(); // the first home start: the built-in config and the coach mark
    driver.step("open:MainActivity"); // a later one: the config Remote Config stored (the seed's)
    driver.step("tap:#chatCallFab");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("तुम्हाला आमच्या तज्ञांशी कसे बोलायचे आहे?", "चॅट", "कॉल", "व्हिडिओ कॉल")));
    assertFalse(texts.toString(), texts.contains("कृषी मदत"));
  }
}
