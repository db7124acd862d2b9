package navigation;

/**
 * Navigation callbacks of the legacy dashboard host: which screen is showing, where back goes, and
 * moves to the farms page, onboarding or the main screen.
 */
public interface DashboardNavigationListener {
    Boolean isAnyRefreshPending();

    Boolean isBackNavigationFragment(String fragment);

    Boolean isPopupShown();

    void setFarmNavigationView(String currentFragmentTag);

    void redirectToOnboarding();

    void openMainActivity();
}
