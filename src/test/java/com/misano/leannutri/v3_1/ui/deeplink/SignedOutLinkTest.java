/*
 * Launches the app with a shop product link while no user is signed in, then walks the onboarding
 * through AppDriver's step commands. The link must land on OnboardV3Activity, and a five-digit
 * number at the mobile step must be refused with a toast.
 */
package com.misano.leannutri.v3_1.ui.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A shop link on a phone with no user signed in (DeeplinkRedirectionActivity) leads to the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class SignedOutLinkTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aSignedOutUserIsAskedToLogInFirst() {
    // No AppDriver.signIn call comes first, unlike the other link tests, so the app starts signed
    // out.
    AppDriver driver = new AppDriver();
    driver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.farmapp.example/products/hexaconazole-5-sc")));
    // no launch screen ran: onboarding still offers the languages
    assertEquals(OnboardV3Activity.class, driver.current().getClass());
    driver.step("tap:English");
    driver.step("wait:500");
    driver.step("tap:Submit");
    // 91234 has five digits, short of the ten-digit numbers used for sign-in elsewhere, so the
    // second Submit should be rejected.
    driver.step("type:Enter Mobile Number=91234");
    driver.step("tap:Submit");

    // Only the latest toast is read, so an earlier toast does not affect this check.
    assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
  }
}
