/*
 * Callbacks the weather view model uses to drive the screen: error dialogs, the loading state,
 * toasts, load results and opening the farm page.
 */
package app.viewmodel;

public interface WeatherView {
    void showErrorDialog(String msg, Boolean showAddMyFarmBtn);
    void showLoading(String msg);
    void showNoData();
    void showWeatherUnavailable(String district, String msg);
    void showToast(String msg);
    void hideProgress();
    void onWeatherLoaded();
    void openFarmPage();
}
