package app.alvetra;

/**
 * Callbacks the presenter reaches through getNavigator(). AlveTraFragment implements them by
 * forwarding to its host activity.
 */
public interface AlveTraView {
    void hideProgress();

    void showErrorDialog(String text);

    void showMessage(String text);

    void onSessionExpired();

    void dismissScreen();
}
