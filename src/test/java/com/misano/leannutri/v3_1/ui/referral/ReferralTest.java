/*
 * Opens the referral deep link for three seeded farmers and checks which referral screen each one
 * gets: not eligible, no referrals yet, or earnings. signedIn prepares a logged-in Marathi session
 * for a mobile number before launch. Each test then matches exact Marathi texts, and the second
 * also checks the share text the app hands to the system chooser.
 */
package com.misano.leannutri.v3_1.ui.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Backend;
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

/** The referral link opens the referral screen that fits the farmer: not eligible, no referrals yet, or earnings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ReferralTest {

  /**
   * A deep-link step that opens the referral landing.
   */
  private static final String LINK = "link:https://link.farmapp.example/?fragment=ReferralLandingFragment";
  /**
   * JUnit builds a new instance for each test, so every test gets its own driver.
   */
  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /**
   * Every setting is made before launch, so the start already sees a logged-in user with the
   * language set.
   */
  private void signedIn(String mobile) {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn(mobile);
    app.dataManager.setLoggedIn(true); // as after the first home screen of a login
    app.userRepository.setLanguageCode("mr"); // the seeded farmers read Marathi
    // Launching last is needed, because the referral screens depend on remote config fetched at
    // start.
    driver.launch(null); // the start fetches remote config, with the referral page (seed)
  }

  @Test
  public void aFarmerWithoutAPlanIsToldHowToBecomeEligible() {
    signedIn("9876543210");
    driver.step(LINK);
    assertEquals(ReferralActivity.class, driver.current().getClass());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("मित्रांना सुचवण्यासाठी शेती योजना घ्या"));
  }

  @Test
  public void aMemberWhoReferredNoOneSeesHowToEarnAndSharesTheirCode() {
    signedIn("9812345679");
    driver.step(LINK);
    // The member screens load after a wait, which the first test does not need.
    driver.step("wait:1000");
    assertTrue(driver.texts().toString(), driver.texts().contains("तुमची लिंक शेअर करा"));
    driver.step("tap:आता सुचवा");
    // The last intent the app sent outside is the chooser, and the share intent travels inside it
    // as EXTRA_INTENT.
    Intent chooser = driver.outside.get(driver.outside.size() - 1);
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("माझा कोड FM103 वापरून LeanNutri मध्ये सामील व्हा: https://link.farmapp.example/r/FM103",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void aMemberWithReferralsSeesTheirEarnings() {
    signedIn("9812345678");
    driver.step(LINK);
    driver.step("wait:1000");
    assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("तुमचे मित्र", "75", "[आणखी सुचवा]"))); // one farmer referred, 75 coins each (seed)
  }
}
