/*
 * Installs a package named com.truecaller so the app offers its Truecaller login, then tries that
 * login twice through the TcSdk instance. The first try is declined and must leave no user; the
 * second gives consent with a code issued by Accounts for the SDK's code challenge, after which
 * the backend signs the user in and the number is stored.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import backend.Accounts;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.truecaller.android.sdk.oAuth.TcSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login through Truecaller: the app's PKCE request, the user's consent, the backend's sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class TrueCallerLoginTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aClosedConsentSignsNobodyInAndAGivenOneSignsTheUserIn() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    PackageInfo truecaller = new PackageInfo();
    truecaller.packageName = "com.truecaller";
    // The Truecaller login relies on this package being present on the device.
    shadowOf(app.getPackageManager()).installPackage(truecaller);
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("tap:English");
    driver.step("wait:500");
    driver.step("tap:Submit");

    // The label is matched with its trailing space, as the button's text starts.
    driver.step("tap:Login Using ");
    TcSdk.getInstance().decline();
    driver.step("wait:500");
    // A declined consent stores no user.
    assertNull(app.dataManager.getUser());

    driver.step("tap:Login Using ");
    // Truecaller issues the code for the app's challenge once the user agrees
    TcSdk.getInstance().consent(Accounts.grantTrueCaller("9123456780", TcSdk.getInstance().getCodeChallenge()));
    driver.step("wait:3000");
    // The granted number comes back stored with its country prefix: 9123456780 becomes
    // +919123456780.
    assertEquals("+919123456780", app.dataManager.getUser().getPhoneNumber());
  }
}
