package com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Bundle;
import android.speech.RecognitionSupport;
import android.speech.SpeechRecognizer;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Voice search from the store search's mic: the spoken words are searched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class VoiceSearchBottomSheetTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The phone's recognizer last created says it can listen; the one it returns is then listening. */
  private static ShadowSpeechRecognizer supported(AppDriver driver) {
    ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    recognizer.triggerSupportResult(new RecognitionSupport.Builder().build());
    driver.settle(1000);
    return recognizer;
  }

  @Test
  public void theSpokenNameIsSearched() {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop;tap:Search");
    supported(driver); // the search screen's check: its mic opens the voice sheet
    driver.step("tap:Search by voice");
    ShadowSpeechRecognizer recognizer = supported(driver);
    // the farmer says nothing the first time: the sheet waits for a tap to listen again
    recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
    driver.settle(500);
    driver.step("tap:#retryButton");
    recognizer = supported(driver);
    Bundle results = new Bundle();
    results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("mancozeb")));
    recognizer.triggerOnResults(results);
    driver.settle(3000);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("{Search: mancozeb}") && texts.contains("Mancozeb 75% WP"));
  }
}
