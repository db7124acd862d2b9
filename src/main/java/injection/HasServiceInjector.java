package injection;

import android.app.Service;

import dagger.android.AndroidInjector;

/** Implemented by the application: hands out the injector that Injector uses for services. */
public interface HasServiceInjector {
    AndroidInjector<Service> serviceInjector();
}
