package com.misano.leannutri.v3_1.ui.paid_farm;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class FarmProbe {
  @After public void stop() { Backend.stop(); }

  @Test public void probe() throws Exception {
    AppDriver.signIn("9876543210");
    AppDriver d = new AppDriver();
    for (String s : System.getProperty("steps").split(";")) {
      try { if (s.startsWith("launch")) d.launch(null); else d.step(s); } catch (Exception e) { e.printStackTrace(System.out); }
      System.out.println("STEP " + s + " -> " + d.current() + " " + d.texts());
    }
  }
}
