/*
 * Fetches the device's last known location once through the fused location client, stores its
 * coordinates in DataManager, and then notifies an optional callback. requestLocation starts the
 * lookup, and handleLocation receives the result on success.
 */
package app.binding;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.misano.leannutri.data.DataManager;

public class LocationHelper {

    public final Activity activity;
    public final DataManager dataManager;
    /**
     * Built from the activity in the constructor, so one helper is tied to one activity.
     */
    public final FusedLocationProviderClient locationClient;
    public final LocationCallback callback;
    public final Boolean callbackEnabled;

    public interface LocationCallback {
        void onLocationUpdated();
    }

    public LocationHelper(Activity activity, DataManager dataManager, LocationCallback callback, Boolean callbackEnabled) {
        this.activity = activity;
        this.dataManager = dataManager;
        this.locationClient = LocationServices.getFusedLocationProviderClient(activity);
        this.callback = callback;
        this.callbackEnabled = callbackEnabled;
    }

    public void requestLocation() {
        // Only the cached last location is read; no new fix is requested. The listener is
        // registered with the activity, so it is scoped to it.
        locationClient.getLastLocation().addOnSuccessListener(activity, this::handleLocation);
    }

    /**
     * A null location (none cached) stores nothing, but the callback still fires, so listeners
     * cannot assume coordinates were updated.
     */
    public final void handleLocation(Location location) {
        if (location != null) {
            DateUtils2.log("LocationUtil", "location = NULL location: "
                    + location.getLatitude() + ", " + location.getLongitude());

            dataManager.setUserLocation(location.getLatitude(), location.getLongitude());
        }

        // callbackEnabled is unboxed here, so it must be non-null whenever callback is set.
        if (callback != null && callbackEnabled) {
            callback.onLocationUpdated();
        }
    }
}
