package com.misano.leannutri;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start the app"): runs the app from its launcher, or from a deep link
 * (-Dlink=URI), then the steps given in -Dsteps (separated by ';', see AppDriver.step), printing the
 * screen after each, and saves the last screen as a PNG (-Dpng, default target/start.png).
 * Surefire runs it only when named: mvn -q test -Dtest=AppStart -Dsteps='...'
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    AppDriver driver = new AppDriver();
    String link = System.getProperty("link", "");
    driver.launch(link.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    show("start", driver);
    for (String step : System.getProperty("steps", "").split(";")) {
      if (step.trim().isEmpty()) continue;
      driver.step(step.trim());
      show(step.trim(), driver);
    }
    String png = System.getProperty("png", "target/start.png");
    driver.png(png);
    System.out.println("screen saved: " + png);
  }

  private static void show(String step, AppDriver driver) {
    Activity activity = driver.current();
    System.out.println("== " + step + " -> " + (activity == null ? "(no activity)" : activity.getClass().getSimpleName()));
    if (activity != null) for (String text : driver.texts()) System.out.println("   " + text);
    for (Intent intent : driver.outside) System.out.println("   (outside the app: " + intent + ")");
    driver.outside.clear();
  }
}
