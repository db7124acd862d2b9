package pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pincode sheet at the end of login: its help calls the team, a pin code no place has is refused, a known one is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EnterPincodeTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void anUnknownPinIsRefusedThenAKnownOneKept() {
    AppDriver app = new AppDriver();
    app.launch(null);
    app.step("tap:English");
    app.step("wait:500");
    app.step("tap:Submit");
    app.step("type:Enter Mobile Number=9123456780");
    app.step("tap:Submit");
    app.step("sms:9123456780");
    app.step("wait:3000");
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
    app.step("tap:Need help? Talk to our team"); // a new user has no chat with the team: the helpline is called
    assertTrue(app.outside.toString(), app.outside.stream().anyMatch(intent -> "android.intent.action.CALL".equals(intent.getAction())));
    app.step("type:999999"); // no place has this pin code
    app.step("wait:2000");
    assertTrue(app.texts().toString(), app.texts().contains("Enter valid pin code"));
    app.step("type:999999=412207");
    app.step("wait:3000");
    assertEquals("412207", ((LeanNutriApplication) RuntimeEnvironment.getApplication()).dataManager.getUser().getPinCode());
  }
}
