package pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import backend.Backend;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * "Use my location" on the pincode sheet at the end of login: once the user allows the location
 * permission, the phone's location (Play services' fused location, stood in for below) is turned
 * into a pin code by the backend's reverse geocoding and the login goes on with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class, shadows = UseMyLocationTest.PlayServices.class)
public class UseMyLocationTest {

  /** Play services' location clients, which the app gets from LocationServices: GPS on, one fix. */
  @Implements(LocationServices.class)
  public static class PlayServices {
    static Location location;

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
      return answering(SettingsClient.class, Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(
          Status.RESULT_SUCCESS, new LocationSettingsStates(true, true, false, true, true, false)))));
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
      return answering(FusedLocationProviderClient.class, Tasks.forResult(location));
    }

    /** A client whose every call answers with the given task. */
    private static <T> T answering(Class<T> type, Task<?> task) {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
          (proxy, method, args) -> method.getReturnType() == Task.class ? task : null));
    }
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theLocationGivesThePinCodeOfTheNearestVillage() {
    PlayServices.location = new Location("fused");
    PlayServices.location.setLatitude(18.58); // by Wagholi, Pune
    PlayServices.location.setLongitude(73.97);
    AppDriver app = new AppDriver();
    app.launch(null);
    app.steps("tap:English;wait:500;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;wait:3000;tap:Use my location");
    // the system asks for the permission and the user allows it
    ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    app.step("wait:3000");

    assertEquals("412207", ((LeanNutriApplication) RuntimeEnvironment.getApplication()).dataManager.getUser().getPinCode());
    assertTrue(app.texts().toString(), app.texts().contains("[Not now]"));
  }
}
