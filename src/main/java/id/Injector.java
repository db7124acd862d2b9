package id;

import android.app.Activity;

import injection.HasActivityInjector;

/** Injects an activity through the application's activity injector. */
public final class Injector {
    private Injector() {}

    public static void inject(Activity activity) {
        ((HasActivityInjector) activity.getApplication()).activityInjector().inject(activity);
    }
}
