package injection;

import android.app.Activity;

import dagger.android.AndroidInjector;

/** Implemented by the application: hands out the injector that id.Injector uses for activities. */
public interface HasActivityInjector {
    AndroidInjector<Activity> activityInjector();
}
