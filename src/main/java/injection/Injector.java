package injection;

import android.app.Service;

/** Injects a service through the application's service injector. */
public final class Injector {
    private Injector() {}

    public static void inject(Service service) {
        ((HasServiceInjector) service.getApplication()).serviceInjector().inject(service);
    }
}
