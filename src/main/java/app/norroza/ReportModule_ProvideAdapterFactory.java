package app.norroza;

public abstract class ReportModule_ProvideAdapterFactory implements dagger.internal.Factory {

    /**
     * Builds the adapter from the given module, which must not be null.
     */
    public static ReportAdapter provideAdapter(ReportModule reportModule) {
        return dagger.internal.Preconditions.checkNotNull(reportModule.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }


}
