/*
 * Screen side of the dashboard: the boolean methods answer the view model's questions about farm
 * and chat state, while the others push loading, login, error and navigation changes.
 */
package dashboard;

/**
 * What DashboardViewModel asks of its navigator (the dashboard screen).
 */
public interface DashboardView {
    void showErrorScreen();

    void refreshUserUi();

    void onLoggedIn(boolean loggedIn);

    boolean isFarmAvailable();

    boolean hasChatNotification(String message);

    boolean isChatDisabled();

    void updateHeaderViews();

    void showLoading(String message);

    void hideLoadingIndicator();

    void onLogoutComplete();

    void navigateTo(String destination);
}
