/*
 * Checks that launching the app after sign-in fetches the profile and overwrites the stored user's
 * name and location with the server's values. The stored district is checked to be null right
 * after signIn, so the later values can only come from the fetch made during the launch's settle.
 */
package app.date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.data.model.others.AppUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After login the home screen fetches the profile (FetchUserProfileHelper) and stores the server's location. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ProfileFetchTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theHomeScreenStoresTheProfileLocationFromTheServer() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    // Both permissions are granted before any activity starts, so the app finds them already held.
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION");
    // the login answer names the user only; the location comes with the profile fetch
    AppDriver.signIn("9812345680");
    // The stored user has no district yet, which is the starting point the profile fetch must
    // change.
    assertEquals(null, app.dataManager.getUser().getDistrict());

    // launch settles three seconds of app clock, which is when the profile call is answered and
    // stored.
    new AppDriver().launch(null);
    AppUser user = app.dataManager.getUser();
    assertEquals("Sunil Pawar", user.getName());
    assertEquals("Solapur", user.getDistrict());
    assertEquals("Pandharpur", user.getTaluka());
    assertEquals("413304", user.getPinCode());
    // Boxing makes both sides objects, so the call resolves to assertEquals(Object, Object) and
    // compares them with equals.
    assertEquals(Integer.valueOf(502), user.getDistrictId());
  }
}
