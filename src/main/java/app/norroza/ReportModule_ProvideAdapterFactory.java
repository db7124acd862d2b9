package app.norroza;

public abstract class ReportModule_ProvideAdapterFactory implements kd.d_2 {

    /**
     * Builds the adapter from the given module, which must not be null.
     */
    public static ReportAdapter provideAdapter(ReportModule reportModule) {
        return kd.g_2.c(reportModule.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }


}
