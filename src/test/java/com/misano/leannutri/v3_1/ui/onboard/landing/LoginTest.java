/*
 * Drives the login from the app's start with AppDriver steps against the local backend, then reads
 * the stored user from the application's data manager to check what the login saved. The first
 * test goes the whole way: language, number, the code the SMS reader fills, the pincode and the
 * notification prompt. The second types a code that cannot match the sent one and checks that no
 * user is stored. The third stops at the number step, stops the backend, then hands the landing
 * fragment's view model a verified-code response by hand, so the profile update that follows has
 * no server and the pincode sheet is expected.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import backend.Accounts;
import backend.Backend;
import com.google.gson.Gson;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpResponse;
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

  @Test
  public void aNewUserLogsInWithTheSmsCodeAndAPincode() {
    AppDriver app = new AppDriver();
    app.launch(null);
    // Each step is a separate driver call here; the third test packs the same steps into one
    // string with steps().
    app.step("tap:English");
    app.step("wait:500");
    app.step("tap:Submit");
    app.step("type:Enter Mobile Number=9123456780");
    app.step("tap:Submit");
    // Delivers an SMS for this number, which the app's SMS reader turns into the code on the code
    // step, so no code is typed by hand.
    app.step("sms:9123456780");
    // Gives the code verification and the calls after it time to finish before the pincode is
    // typed.
    app.step("wait:3000");
    app.step("type:412207");
    app.step("wait:3000");
    // Dismisses the notification-permission screen that a signed-in user meets before home.
    app.step("tap:Not now");

    // The home screen is open, under its floating video when one plays.
    assertTrue(app.current() instanceof MainActivity || ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(Stage.PAUSED).stream().anyMatch(a -> a instanceof MainActivity));
    AppUser user = ((LeanNutriApplication) RuntimeEnvironment.getApplication()).dataManager.getUser();
    // The number typed as ten digits is stored with the country prefix: 9123456780 becomes
    // +919123456780.
    assertEquals("+919123456780", user.getPhoneNumber());
    assertEquals("412207", user.getPinCode());
  }

  @Test
  public void aWrongCodeKeepsTheUserOnTheCodeStep() {
    AppDriver app = new AppDriver();
    app.launch(null);
    app.step("tap:English");
    app.step("wait:500");
    app.step("tap:Submit");
    app.step("type:Enter Mobile Number=9123456780");
    app.step("tap:Submit");
    // Picks a code that differs from the one Accounts sent: if "1111" was sent, "2222" is typed,
    // otherwise "1111".
    String wrong = Accounts.sentOtp("9123456780").equals("1111") ? "2222" : "1111";
    app.step("type:Enter OTP=" + wrong);
    app.step("tap:Submit");

    assertEquals("Invalid Otp", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // No user is stored, so the wrong code signed nobody in.
    assertNull(((LeanNutriApplication) RuntimeEnvironment.getApplication()).dataManager.getUser());
  }

  @Test
  public void aFailedProfileUpdateAsksForThePincode() {
    AppDriver app = new AppDriver();
    app.launch(null);
    // Stops after the number is submitted; no sms step runs, so the UI never verifies a code
    // itself.
    app.steps("tap:English;wait:500;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit");
    // Takes the first OnboardLandingFragment among the activity's fragments; get() throws if none
    // is there.
    OnboardLandingFragment landing = (OnboardLandingFragment) ((FragmentActivity) app.current())
        .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OnboardLandingFragment).findFirst().get();
    // the code is verified for a farmer with a location, and the server is gone for his profile update
    Backend.stop();
    // The response carries a key, user id 101, the phone number and a profile location with
    // object_id 1, which is what moves the view model on to a profile update.
    landing.viewModel.verifyOtpResponse(new Gson().fromJson("{\"key\":\"k\",\"user\":{\"id\":101,"
        + "\"phone_number\":\"+919876543210\",\"profile\":{\"location\":{\"object_id\":1}}}}",
        VerifyOtpResponse.class));
    app.step("wait:3000");

    // The pincode sheet is looked up by its tag among the landing fragment's child fragments.
    assertTrue(landing.getChildFragmentManager().findFragmentByTag("EnterPincodeBottomSheet") != null);
  }
}
