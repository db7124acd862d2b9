/*
 * Callbacks the view model uses to drive its screen's progress display, error alert and handling
 * of unauthorized responses.
 */
package fertilizer;

public interface FertilizersView {
    void showError(String error);

    void handleUnauthorized();

    void hideLoading();

    void showLoading(String loadingText);
}
