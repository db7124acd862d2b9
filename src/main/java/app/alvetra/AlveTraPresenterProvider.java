package app.alvetra;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

import kd.d_2;
import kd.g_2;

public abstract class AlveTraPresenterProvider implements d_2 {
    /**
     * Builds the presenter through the module, which must not return null. fab is the
     * ComponentSource handed to the presenter.
     */
    public static AlveTraPresenter providePresenter(AlveTraModule module, DataManager dataManager, ComponentSource fab, Context cont) {
        return (AlveTraPresenter) g_2.c(module.providePresenter(dataManager, fab, cont), "Cannot return null from a non-@Nullable @Provides method");
    }
}
