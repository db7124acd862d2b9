package com.misano.leannutri.v3_1.ui.immediate_update;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The forced-update screen (FlexForceUpdateHelper opens it when Play reports a required update). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ImmediateUpdateTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theUpdateButtonOpensTheStorePage() {
    AppDriver app = new AppDriver();
    app.launch(null);
    app.step("open:ImmediateUpdateActivity");
    app.step("tap:Update");

    assertEquals("market://details?id=com.misano.leannutri", app.outside.get(0).getDataString());
  }
}
