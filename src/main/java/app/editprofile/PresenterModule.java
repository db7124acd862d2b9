package app.editprofile;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

public abstract class PresenterModule implements kd.d_2 {
    /**
     * The presenter is built through the factory, so each call yields a new instance.
     */
    public static EditProfilePresenter providePresenter(PresenterFactory presenterFactory, DataManager dataManager, ComponentSource componentSource) {
        return (EditProfilePresenter) kd.g_2.c(presenterFactory.createPresenter(dataManager, componentSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
