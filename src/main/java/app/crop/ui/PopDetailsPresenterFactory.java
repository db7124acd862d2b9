/*
 * Static provider that builds the presenter through PopDetailsModule from the data manager,
 * scheduler source and context, and throws NullPointerException with the given message if the
 * module returns null.
 */
package app.crop.ui;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

public abstract class PopDetailsPresenterFactory implements Factory<ZaldeVioPresenter> {

    public static ZaldeVioPresenter providePresenter(PopDetailsModule module, DataManager dataManager, ComponentSource schedulerProvider, Context context) {
        return Preconditions.checkNotNull(module.providePresenter(dataManager, schedulerProvider, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
