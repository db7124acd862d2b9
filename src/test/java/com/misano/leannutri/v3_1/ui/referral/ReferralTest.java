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

  private static final String LINK = "link:https://link.farmapp.example/?fragment=ReferralLandingFragment";
  /** The referral page as remote config's referral_page_v1 holds it (FirebaseUtils stores it). */
  private static final String PAGE = "{\"pre_referral\": {\"title_mr\": \"सुचवा आणि कमवा\", \"cta_text_mr\": \"आता सुचवा\"},"
      + " \"post_referral\": {\"title_mr\": \"तुमचे मित्र\", \"cta_text_mr\": \"आणखी सुचवा\","
      + " \"cta_redirection_paid\": \"https://link.farmapp.example/?action=share_my_referral\"},"
      + " \"earning_tips_title_mr\": \"कसे कमवायचे\", \"earning_tips\": [{\"title_mr\": \"तुमची लिंक शेअर करा\","
      + " \"sub_title_mr\": \"मित्र त्याद्वारे जोडला जातो\", \"earn\": \"100\", \"earned_mr\": \"मिळाले\"}], \"footer_text_mr\": \"\","
      + " \"error\": {\"toolbar_bg_image_mr\": \"\", \"toolbar_sub_title_mr\": \"\", \"toolbar_title_mr\": \"सदस्यांसाठी\","
      + " \"description_mr\": \"मित्रांना सुचवण्यासाठी शेती योजना घ्या\", \"cta_text_mr\": \"योजना पहा\"},"
      + " \"share_content_mr\": \"माझा कोड <CC> वापरून FarmMart मध्ये सामील व्हा: <Link>\"}";

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  private void signedIn(String mobile) {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn(mobile);
    app.dataManager.setLoggedIn(true); // as after the first home screen of a login
    app.userRepository.setLanguageCode("mr"); // the seeded farmers read Marathi
    driver.launch(null);
    app.userRepository.setReferralPageData(PAGE); // after the start's remote-config fetch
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
    driver.step("wait:1000");
    assertTrue(driver.texts().toString(), driver.texts().contains("तुमची लिंक शेअर करा"));
    driver.step("tap:आता सुचवा");
    Intent chooser = driver.outside.get(driver.outside.size() - 1);
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("माझा कोड FM103 वापरून FarmMart मध्ये सामील व्हा: https://link.farmapp.example/r/FM103",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void aMemberWithReferralsSeesTheirEarnings() {
    signedIn("9812345678");
    driver.step(LINK);
    driver.step("wait:1000");
    assertTrue(driver.texts().toString(), driver.texts().contains("75")); // one farmer referred, 75 coins each (seed)
  }
}
