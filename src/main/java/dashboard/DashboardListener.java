package dashboard;

/**
 * Host callbacks of the legacy dashboard: progress, sharing, the location fallback, and the
 * start and stop hooks.
 */
public interface DashboardListener {
    void dismissProgress();

    void showProgressOrRetry(String message);

    void shareOnResume();

    void saveImageToGallery();

    void onLocationFallbackChanged(Boolean fallbackOn);

    void onPermissionRequestFailed();

    void onStartHook();

    void onStopHook();
}
