/*
 * Dagger provider wrapper that passes the data manager and resource source to
 * ReportModule.createPresenter and throws with the given message if it returns null.
 */
package app.norroza;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReportModule_ProvidePresenterFactory implements Factory {
    public static ReportPresenter providePresenter(ReportModule reportModule,DataManager dataManager,ComponentSource resourceSource){
        return Preconditions.checkNotNull(reportModule.createPresenter(dataManager,resourceSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
