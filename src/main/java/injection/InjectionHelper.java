package injection;

import androidx.fragment.app.Fragment;

import com.misano.leannutri.LeanNutriApplication;

import app.di.AppComponentImpl;

/** Injects a dialog or fragment through the component's legacy AndroidInjector bindings. */
public final class InjectionHelper {
    private InjectionHelper() {}

    public static void inject(Fragment fragment) {
        ((AppComponentImpl) LeanNutriApplication.getInstance().getAppComponent()).androidInjector().inject(fragment);
    }
}
