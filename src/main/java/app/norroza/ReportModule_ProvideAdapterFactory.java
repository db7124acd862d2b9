/*
 * Dagger provider wrapper that asks ReportModule for an adapter and throws if createAdapter
 * returns null.
 */
package app.norroza;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReportModule_ProvideAdapterFactory implements Factory {

    public static ReportAdapter provideAdapter(ReportModule reportModule) {
        return Preconditions.checkNotNull(reportModule.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }


}
