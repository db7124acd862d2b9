/*
 * Adds shared device, user and paid-farm fields to an event bundle and logs it to Firebase
 * Analytics, creating the FirebaseAnalytics handle lazily from the stored context. The injected
 * DataManager and UserRepository are read on every logEvent call.
 */
package Q7;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import javax.inject.Inject;

public class EventLogger {

    @Inject
    public DataManager dataManager;

    @Inject
    public UserRepository userRepository;

    public final Context context;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Internal callers go through this getter, so the handle is created on first use.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        if (firebaseAnalytics == null) {
            initFirebaseAnalytics();
        }
        return firebaseAnalytics;
    }

    public final void initFirebaseAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public EventLogger(final Context context) {
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
        this.context = context;
    }

    /* Adds device, user and paid farm details to the bundle and logs the event to Firebase */
    public void logEvent(Bundle bundle, final String event) {
        // userRepository is used without a null check, unlike dataManager below, so it must be
        // injected first.
        bundle.putString("android_id", userRepository.getDeviceId());
        LeanNutriApplication leanNutriApplication = LeanNutriApplication.getInstance();
        Bundle userBundle = leanNutriApplication.buildUserBundle();
        if (userBundle != null) {
            bundle.putAll(userBundle);
        }
        if (dataManager != null) {
            AppUser appUser = dataManager.getUser();
            if (appUser != null) {
                getFirebaseAnalytics().setUserId("" + appUser.getId());
                if (dataManager.getPaidFarmsData() != null
                        && !dataManager.getPaidFarmsData().isEmpty()) {
                    // Crop names are joined with a trailing separator: crops Rice and Wheat give
                    // "Rice, Wheat, " and count "2".
                    StringBuilder sb = new StringBuilder();
                    for (MiniPlan miniPlan : dataManager.getPaidFarmsData()) {
                        sb.append(miniPlan.getCropName());
                        sb.append(", ");
                    }
                    bundle.putString("paid_farms_name", sb.toString());
                    bundle.putString(
                            "paid_farms_count", "" + dataManager.getPaidFarmsData().size());
                } else {
                    // A user with no paid farms gets count 0 and no paid_farms_name key; without a
                    // user, neither key is added.
                    bundle.putString("paid_farms_count", "0");
                }
            }
        }
        // A null event name falls back to select_content.
        String eventTitle = "select_content";
        if (event != null) {
            eventTitle = event;
        }
        getFirebaseAnalytics().logEvent(eventTitle, bundle);
    }

    public void logEventWrapper(Bundle bundle, final String event) {
        logEvent(bundle, event);
    }
}
