/*
 * Launches the app signed out with an ACTION_VIEW intent for a link whose query names a fragment,
 * a language and a mobile number, then checks where it lands. The fragment parameter must bring up
 * OnboardV3Activity at the mobile step. The mobile parameter must fill the field, and the language
 * parameter must be saved as the user's language code.
 */
package com.misano.leannutri.v3_1.ui.deeplink.adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** App links through ProcessDeeplinkActivity: a link opens the screen its query names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ProcessDeeplinkTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aLoginLinkOpensTheMobileStepWithTheNumberAndLanguage() {
    // Named app here, though it holds the AppDriver, not the application.
    AppDriver app = new AppDriver();
    app.launch(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://link.farmapp.example/login?fragment=EnterMobileNoFragment&language=hi&mobile=9123456780")));

    assertEquals(OnboardV3Activity.class, app.current().getClass());
    // the number in the mobile field, under its Hindi label
    assertTrue(app.texts().toString(), app.texts().contains("{मोबाईल नंबर दर्ज करें: 9123456780}"));
    // The link's language must be stored in the user repository, not only used for this one
    // screen.
    assertEquals("hi", ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.getLanguageCode());
  }
}
