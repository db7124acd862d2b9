package com.misano.leannutri.v3_1.ui.onboard.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import backend.Accounts;
import backend.Backend;
import com.google.android.gms.common.api.Status;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login from the launcher: language, mobile number, the OTP the SMS reader fills, then a pincode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LoginTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The phone's SMS retriever hands the app the login SMS, as Play services does. */
  private static void receiveSms(String text) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
    app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.RESULT_SUCCESS)
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "<#> Your login code is " + text + " FA+9qCX9VSu"));
  }

  @Test
  public void aNewUserLogsInWithTheSmsCodeAndAPincode() {
    AppDriver app = new AppDriver();
    app.launch(null);
    // The card under the language name takes the tap (the generated item layout keeps them side by side).
    ((ViewGroup) app.find("English").getParent()).getChildAt(0).performClick();
    app.step("wait:500");
    app.step("tap:Submit");
    app.step("type:Enter Mobile Number=9123456780");
    app.step("tap:Submit");
    receiveSms(Accounts.sentOtp("9123456780"));
    app.step("wait:3000");
    app.step("type:412207");
    app.step("wait:3000");
    app.step("tap:Not now");

    // The home screen is open, under its floating video when one plays.
    assertTrue(app.current() instanceof MainActivity || ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(Stage.PAUSED).stream().anyMatch(a -> a instanceof MainActivity));
    AppUser user = ((LeanNutriApplication) RuntimeEnvironment.getApplication()).dataManager.getUser();
    assertEquals("+919123456780", user.getPhoneNumber());
    assertEquals("412207", user.getPinCode());
  }

  @Test
  public void aWrongCodeKeepsTheUserOnTheCodeStep() {
    AppDriver app = new AppDriver();
    app.launch(null);
    ((ViewGroup) app.find("English").getParent()).getChildAt(0).performClick();
    app.step("wait:500");
    app.step("tap:Submit");
    app.step("type:Enter Mobile Number=9123456780");
    app.step("tap:Submit");
    String wrong = Accounts.sentOtp("9123456780").equals("1111") ? "2222" : "1111";
    app.step("type:Enter OTP=" + wrong);
    app.step("tap:Submit");

    assertEquals("Invalid Otp", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertNull(((LeanNutriApplication) RuntimeEnvironment.getApplication()).dataManager.getUser());
  }
}
