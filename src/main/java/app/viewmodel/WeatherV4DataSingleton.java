/*
 * Holds the latest weather response in one shared instance and chooses between an in-memory copy,
 * a copy stored through DataManager and a fresh network request. Results go to a registered
 * WeatherDataCallback. loadWeatherForecast is the entry point: it either shows cached data at once
 * and refreshes quietly, or clears the shown flag and forces a UI update. requestWeather runs the
 * call on the scheduler's secondary module and delivers on the primary one. Results go through
 * onWeatherResponse to processWeatherResponse, and errors go to handleError. With no view set
 * through setView, updates only change stored state.
 */
package app.viewmodel;

import android.content.Context;

import app.binding.AppLogger;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getnewweather.NewWeatherResponse;
import com.misano.leannutri.data.model.api.getnewweather.WList;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import java.util.List;

import provider.ComponentSource;

import io.reactivex.disposables.CompositeDisposable;

public class WeatherV4DataSingleton {
    /**
     * Created lazily by getInstance; after the first call it is returned as is, whatever arguments
     * later callers pass.
     */
    public static WeatherV4DataSingleton instance;
    public final DataManager dataManager;
    public final CompositeDisposable compositeDisposable;
    public final ComponentSource schedulerProvider;
    /**
     * In-memory copy of the last successful response. loadWeatherForecast checks it before the
     * stored copy, and processWeatherResponse compares new responses against it to detect a city
     * change.
     */
    public NewWeatherResponse weatherResponse;
    /**
     * May be null; every call made on it in this class is guarded by a null check.
     */
    public WeatherDataCallback view;
    public final Context context;

    public Boolean getDataShown() {
        return dataShown;
    }

    /**
     * Set true when cached weather is handed to the view in loadWeatherForecast and false when a
     * forced fetch is started instead; a network result arriving does not change it.
     */
    public Boolean dataShown = false;

    public WeatherV4DataSingleton(DataManager dataManager,
                                  ComponentSource schedulerProvider,
                                  CompositeDisposable compositeDisposable,
                                  Context context) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
        this.context = context;
    }

    /**
     * Only the first call's arguments build the instance, so the DataManager, scheduler,
     * disposables and context stay those of the first caller.
     */
    public static WeatherV4DataSingleton getInstance(DataManager dataManager,
                                                     ComponentSource schedulerProvider,
                                                     CompositeDisposable compositeDisposable,
                                                     Context context) {
        if (instance == null) {
            instance = new WeatherV4DataSingleton(dataManager, schedulerProvider, compositeDisposable,context);
        }
        return instance;
    }

    /**
     * With isForceUiUpdate true, an offline device gets a translated no-internet error on the
     * view; with false, being offline is silent and whatever is on screen stays.
     */
    public final void fetchWeatherIfConnected(Boolean isForceUiUpdate) {
        if (isForceUiUpdate) {
            if (NetworkUtils.isConnectingToInternet(context)) {
                requestWeather(true);
            } else {
                if (view != null)
                    view.showError(null, TranslationStore.getInstance(dataManager).translate("ERROR_NO_INTERNET_DEP"));
            }
        } else if (NetworkUtils.isConnectingToInternet(context)) {
            requestWeather(false);
        }
    }


    /**
     * Returns true when either response, its data or its city text is missing, so the first
     * response (old one null) counts as a change; otherwise the city strings are compared ignoring
     * case, e.g. "Pune" against "PUNE" gives false.
     */
    public final Boolean isCityChanged(NewWeatherResponse oldWeatherResponse, NewWeatherResponse weatherResponse) {
        if (oldWeatherResponse == null || weatherResponse == null || oldWeatherResponse.getData() == null ||
                weatherResponse.getData() == null || oldWeatherResponse.getData().getCityData() == null ||
                weatherResponse.getData().getCityData() == null) {
            return true;
        }
        return !oldWeatherResponse.getData().getCityData().equalsIgnoreCase(weatherResponse.getData().getCityData());
    }

    /**
     * Drops both the stored and the in-memory copy, so the next loadWeatherForecast without a
     * language change falls through to a forced fetch.
     */
    public void clearWeatherData() {
        dataManager.setWeatherData(null);
        dataManager.setIsWeatherAvailable(false);
        weatherResponse = null;
    }

    /**
     * Unlike clearWeatherData this keeps the stored copy, so the next load can still show it if it
     * is under an hour old.
     */
    public void resetCachedResponse() {
        weatherResponse = null;
    }

    public void logWbdaFeedData(Boolean isLanguageChange, Boolean isFromPlanDetailPage) {
        AppLogger.logDebug("WeatherV4DataSingleton", "getWBDAFeedData: isFromPlanDetailPage: " + isFromPlanDetailPage);
    }

    /**
     * Tries, in order: a language change forces a fetch; an in-memory response is shown, then
     * refreshed quietly; a stored response under an hour old is adopted, shown and refreshed
     * quietly; otherwise a forced fetch runs. Both cache paths need a view, so with none the
     * method ends in the forced fetch.
     */
    public void loadWeatherForecast(Boolean isLanguageChange) {
        AppLogger.logDebug("WeatherV4DataSingleton", "getWeatherForecastData: isLanguageChange: " + isLanguageChange);
        if (isLanguageChange) {
            dataShown = false;
            fetchWeatherIfConnected(true);
        }
        // CASE 3 - If weatherResponse
        else if (weatherResponse != null && view != null) {
            dataShown = true;
            view.showWeather(weatherResponse, weatherResponse.getData().getWList());
            view.showCityName("  " + weatherResponse.getData().getCityData() + "  ");
            // Refreshing with false means the new result repaints the screen only if the city
            // changed, and network errors are ignored.
            fetchWeatherIfConnected(false);
        }
        // CASE 2 - If weatherData
        else if (dataManager.getWeatherData() != null && view != null &&
                !isCacheExpired(dataManager.getWeatherData())) {
            // Promotes the stored copy into memory, so later loads take the in-memory path, which
            // has no age check.
            weatherResponse = dataManager.getWeatherData();
            dataShown = true;
            view.showWeather(weatherResponse, weatherResponse.getData().getWList());
            view.showCityName("  " + weatherResponse.getData().getCityData() + "  ");
            fetchWeatherIfConnected(false);
        } else {
            // CASE 1 - No usable cached weather data
            dataShown = false;
            fetchWeatherIfConnected(true);
        }
    }

    public NewWeatherResponse getWeatherResponse() {
        return weatherResponse;
    }

    /**
     * The start time is captured before subscribing and passed on for response-time logging; the
     * subscription joins the shared CompositeDisposable, so disposing that container cancels it.
     */
    public void requestWeather(Boolean isForceUiUpdate) {
        Long apiCallTime = System.currentTimeMillis();
        compositeDisposable.add(ApiHelper.getInstance(dataManager)
                .makeNewGetWeatherRequest(dataManager.getToken())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(result -> onWeatherResponse(apiCallTime, isForceUiUpdate, (NewWeatherResponse) result),
                        throwable -> onWeatherError(isForceUiUpdate, (Throwable) throwable)));
    }

    public final boolean isCacheExpired(NewWeatherResponse weatherData) {
        Long lastApiCall = weatherData.getApiCallTime();
        // Expired once 36 * 100 * 1000 = 3,600,000 ms, one hour, have passed since getApiCallTime;
        // e.g. a response stamped 59 minutes ago is still shown, one stamped 60 minutes ago is
        // not.
        return (System.currentTimeMillis() - lastApiCall) >= 36 * 100 * 1000;
    }

    public final void onWeatherResponse(Long apiCallTime, Boolean isForceUiUpdate, NewWeatherResponse result) {
        AppLogger.logResponseTime("WeatherV4DataSingleton", "/sampleapp/api/v3/weather_predictions/", apiCallTime, System.currentTimeMillis());

        // Logs the city name, or "NA" when the response has no data or no city.
        AppLogger.logError("WeatherV4DataSingleton", "Weather for: " + (result.getData() != null && result.getData().getCity() != null ? result.getData().getCity().getName() : "NA"));
        processWeatherResponse(result, isForceUiUpdate);
    }

    public final void onWeatherError(Boolean isForceUiUpdate, Throwable throwable) {
        handleError(throwable, isForceUiUpdate);
    }


    /**
     * Errors from quiet refreshes are dropped so cached weather stays on screen; forced fetches
     * clear both cached copies and hand the throwable to the view.
     */
    public final void handleError(Throwable throwable, Boolean isForceUiUpdate) {
        if (isForceUiUpdate) {
            weatherResponse = null;
            dataManager.setWeatherData(null);
            if (view != null) view.showError(throwable, null);
        }
    }

    public final void processWeatherResponse(NewWeatherResponse weatherData, Boolean isForceUiUpdate) {
        AppLogger.logDebug("WeatherV4DataSingleton", "onGetWeatherSuccessResponse: isForceUiUpdate: " + isForceUiUpdate);
        // The stamp marks arrival time, and isCacheExpired measures the one-hour age from it.
        weatherData.setApiCallTime(System.currentTimeMillis());
        // Must run before weatherResponse is replaced, since it compares the previous in-memory
        // response with the new one.
        Boolean isCityChanged = isCityChanged(weatherResponse, weatherData);
        weatherResponse = weatherData;
        if (weatherData.getData() != null && weatherData.getData().getWList() != null && weatherData.getData().getWList().size() > 0) {
            for (WList weather1 : weatherData.getData().getWList()) {
                // Marks each forecast entry as day when getDayOrNight returns "day", in any letter
                // case, for its sunrise and sunset.
                weather1.setDay(AppSpecificUtils.getDayOrNight(weather1.getSunrise(), weather1.getSunset())
                        .equalsIgnoreCase("day"));
            }
        }
        // Stored before the view is updated, so a later load can reuse it even if no view is set
        // now.
        dataManager.setWeatherData(weatherData);
        // A changed city repaints whatever isForceUiUpdate is; an unchanged city repaints only on
        // forced fetches, so quiet refreshes of the same city update storage without touching the
        // screen.
        if (isCityChanged) {
            if (view != null) {
                view.showWeather(weatherData, weatherData.getData() != null ? weatherData.getData().getWList() : null);
                if (weatherData.getData() != null) view.showCityName("  " + weatherData.getData().getCityData() + "  ");
            }
        } else if (isForceUiUpdate) { // Update UI during refresh
            if (view != null) {
                view.showWeather(weatherData, weatherData.getData().getWList());
                view.showCityName("  " + weatherData.getData().getCityData() + "  ");
            }
        }
        // The availability flag follows the response's own status and is set after the data is
        // stored.
        dataManager.setIsWeatherAvailable(weatherData.getStatus());
    }
    public void setView(WeatherDataCallback view) {
        this.view = view;
    }
    /**
     * showError is called either with a throwable and a null message or with a translated message
     * and a null throwable.
     */
    public interface WeatherDataCallback {
        void showWeather(NewWeatherResponse weatherResponse, List<WList> wList);
        void showCityName(String city);
        void showError(Throwable throwable, String message);
    }
}
