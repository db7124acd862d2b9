package com.misano.leannutri.v3_1.ui.onboard.launch;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launch router, from the app's start: each branch of LaunchV3Activity and the link intake. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LaunchTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aNewUserIsSentToOnboarding() {
    assertEquals(OnboardV3Activity.class, new AppDriver().launch(null).getClass());
  }
}
