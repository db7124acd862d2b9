/*
 * Holds the observable state of a weather screen and fills it from WeatherV4DataSingleton, which
 * calls back through showWeather, showError and showCityName once setView(this) has registered
 * this object. A load starts in setUpWeatherData or onLanguageChanged: isLoading is cleared, the
 * view shows a loading message, and the singleton fetches the forecast. showWeather then passes
 * the list to setForecasts, which keeps at most three entries, fills the header from the first one
 * and sets the day labels. The title, banner and highlighted intro text depend on translations and
 * on the user's paid status. They are computed in the constructor and again in refreshContent.
 * Content visibility combines hasRequestedWeather with isWeatherDataAvailable.
 */
package app.viewmodel;

import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import livedata.SingleLiveEvent;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getnewweather.NewWeatherResponse;
import com.misano.leannutri.data.model.api.getnewweather.WList;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;

import base.BaseViewModel;

import provider.ComponentSource;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.HttpException;

public class WeatherViewModel extends BaseViewModel implements WeatherV4DataSingleton.WeatherDataCallback {

    /**
     * Log tag, also used by the static ClickHandler.
     */
    private static final String TAG = "WeatherV4ViewModel";
    /**
     * Changed only through setRefreshing.
     */
    public final ObservableBoolean isSwipeRefreshing;
    public final ObservableBoolean isNoDataVisible;
    public final ClickHandler clickHandler = new ClickHandler(this);
    /**
     * ClickHandler posts NAVIGATE_BACK here.
     */
    public final SingleLiveEvent navigation = new SingleLiveEvent();
    /**
     * Holds at most three WList entries, written by setForecasts and cleared by refreshContent.
     * setDayLabels reads from it by index.
     */
    public final ObservableList forecasts = new ObservableArrayList();
    public final ObservableList extraForecasts = new ObservableArrayList();
    public ObservableField title = new ObservableField("");
    public ObservableField bannerUrl = new ObservableField("");
    /**
     * Starts false and changes only when fallback content and a stored user both exist, so it
     * otherwise keeps its last value.
     */
    public ObservableField isPaidUser = new ObservableField(false);
    public final ObservableField dayName = new ObservableField("");
    public final ObservableField dateLabel = new ObservableField("");
    public final ObservableField phrase = new ObservableField("");
    public final ObservableField weatherIconUrl = new ObservableField("");
    public final ObservableField temperature = new ObservableField("");
    /**
     * Holds the SpannableString built by buildFirstStepJourneyText and is rebuilt in
     * refreshContent.
     */
    public final ObservableField firstStepJourney;
    public final ObservableField backgroundIcon = new ObservableField("");
    public final ObservableField minValue;
    public final ObservableField maxValue;
    public final ObservableBoolean isDefaultVisible;
    public final ObservableBoolean isHeaderVisible;
    public final ObservableField dayAfterDate = new ObservableField("");
    public final ObservableField dayAfterName = new ObservableField("");
    public final ObservableField tomorrowName = new ObservableField("");
    public final ObservableField tomorrowDate = new ObservableField("");
    public final ObservableBoolean isContentVisible;
    /**
     * Set to false when a load starts and back to true by showWeather or showError, so true here
     * means no load is pending. Its first value comes from the singleton's getDataShown().
     */
    public final ObservableBoolean isLoading;
    public UserRepository userRepository;
    public ObservableList pendingForecasts = new ObservableArrayList();
    public boolean isRefreshing = false;
    /**
     * Boxed flag written only by showWeather and showError and unboxed in
     * setNonHeaderContentVisibility.
     */
    public Boolean isWeatherDataAvailable = false;
    public final ObservableField addFarmTitle;
    public WeatherV4DataSingleton dataSingleton;
    /**
     * Only markWeatherRequested sets this, and nothing shown here clears it again.
     */
    public boolean hasRequestedWeather = false;
    public final String[] farmCategoryIds = {"1512", "1518", "1519", "1520", "1521"};

    public WeatherViewModel(DataManager dataManager,
                            ComponentSource appSchedulerProvider,
                            Context context, UserRepository userRepository) {
        super(dataManager, appSchedulerProvider, context, userRepository);
        this.userRepository = userRepository;
        addFarmTitle = new ObservableField("");

        // The field stays "" when there is no repository or the key has no translation.
        if (userRepository != null &&
                userRepository.getTranslation("TITLE_ADD_MY_FARM_NEW") != null) {
            addFarmTitle.set(userRepository.getTranslation("TITLE_ADD_MY_FARM_NEW"));
        }
        // Default title and banner
        title.set(TranslationStore.getInstance(dataManager).translate("ADD_YOUR_FARM_HERE"));
        bannerUrl.set("https://cdn.example/media/My_Crop_wYY6IoE.webp");

        // Fallback content replaces the default title and banner only when the matching paid or
        // unpaid entry exists. The title is picked by the repository's language code.
        if (userRepository != null &&
                userRepository.getWeatherPageFallbackContent() != null) {

            AppUser user = dataManager.getUser();
            if (user != null) {
                isPaidUser.set(AppSpecificUtils.isPaidUser(user));
            }
            // Boolean.TRUE.equals reads the untyped field's value without a cast. A null value
            // falls to the unpaid branch.
            if (Boolean.TRUE.equals(isPaidUser.get())) {
                if (userRepository.getWeatherPageFallbackContent().getPaid() != null) {
                    title.set(userRepository.getWeatherPageFallbackContent().getPaid().getTitle(userRepository.getLanguageCode()));
                    bannerUrl.set(userRepository.getWeatherPageFallbackContent().getPaid().getIcon());
                }
            } else {
                if (userRepository.getWeatherPageFallbackContent().getUnpaid() != null) {
                    title.set(userRepository.getWeatherPageFallbackContent().getUnpaid().getTitle(userRepository.getLanguageCode()));
                    bannerUrl.set(userRepository.getWeatherPageFallbackContent().getUnpaid().getIcon());
                }
            }
        }

        // Built after super() because buildFirstStepJourneyText needs dataManager() from the base
        // class.
        firstStepJourney = new ObservableField(buildFirstStepJourneyText());


        this.isContentVisible = new ObservableBoolean(false);
        this.isSwipeRefreshing = new ObservableBoolean(false);
        // The singleton is obtained with this view model's disposable container and context. Its
        // getDataShown() becomes the first loading value.
        this.isLoading = new ObservableBoolean(
                WeatherV4DataSingleton.getInstance(dataManager, appSchedulerProvider, getCompositeDisposable(), getContext()).getDataShown()
        );
        this.isNoDataVisible = new ObservableBoolean(false);
        this.minValue = new ObservableField(1000);
        this.maxValue = new ObservableField(2000);
        this.isDefaultVisible = new ObservableBoolean(true);
        this.isHeaderVisible = new ObservableBoolean(true);
    }

    /**
     * Builds the first step journey text with highlighted portions based on translation values
     *
     * @return SpannableString with highlighted text
     */
    private SpannableString buildFirstStepJourneyText() {
        // Get the base translation
        String baseText = TranslationStore.getInstance(dataManager()).translate("FIRST_STEP_JOURNEY");

        // Each highlight is a separate translation key. A phrase that does not appear in the base
        // text is left uncoloured.
        String highlight1 = TranslationStore.getInstance(dataManager()).translate("HIGHLIGHT_1");
        String highlight2 = TranslationStore.getInstance(dataManager()).translate("HIGHLIGHT_2");
        String highlight3 = TranslationStore.getInstance(dataManager()).translate("HIGHLIGHT_3");

        // Spans go on a separate string built from the same key. Offsets found in baseText fit it
        // because both hold the same text.
        SpannableString spannable = new SpannableString(TranslationStore.getInstance(dataManager()).translate("FIRST_STEP_JOURNEY"));

        // Highlight the first phrase
        if (baseText.contains(highlight1)) {
            // The phrase is compiled as a regular expression, and every match gets its own span.
            // For example, a phrase that occurs twice is coloured in both places.
            Pattern pattern = Pattern.compile(highlight1);
            Matcher matcher = pattern.matcher(baseText);
            while (matcher.find()) {
                spannable.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#03B369")), // Green
                        matcher.start(),
                        matcher.end(),
                        0
                );
            }
        }

        // Highlight the second phrase
        if (baseText.contains(highlight2)) {
            // Same steps as the first phrase, with a different colour.
            Pattern pattern = Pattern.compile(highlight2);
            Matcher matcher = pattern.matcher(baseText);
            while (matcher.find()) {
                spannable.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#f09414")), // Orange
                        matcher.start(),
                        matcher.end(),
                        0
                );
            }
        }

        // Highlight the third phrase
        if (baseText.contains(highlight3)) {
            // Same steps again for the third phrase.
            Pattern pattern = Pattern.compile(highlight3);
            Matcher matcher = pattern.matcher(baseText);
            while (matcher.find()) {
                spannable.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#03B369")), // Green
                        matcher.start(),
                        matcher.end(),
                        0
                );
            }
        }

        // When no highlight is found, the text comes back without spans.
        return spannable;
    }

    /**
     * Handles API errors and shows appropriate error dialogs based on the error type
     *
     * @param throwable The error thrown during API call
     * @param endpoint  The API endpoint that was called
     */
    private void onApiError(Throwable throwable, String endpoint) {
        // Called only from showError after getView() was checked non-null, so the branches use the
        // view without checking again. Each branch passes false for showAddMyFarmBtn.
        AppLogger.logDebug(TAG, "onApiError()");

        // Branches are tested in order, so the endpoint comparison runs only for errors that are
        // not HTTP, timeout or connection failures.
        if (throwable instanceof HttpException) {
            logHttpError(TAG, endpoint, (HttpException) throwable);
            ((WeatherView) getView()).showErrorDialog(
                    TranslationStore.getInstance(dataManager()).translate("ERROR_SERVER_EXCEPTION_DEP"), false);
        } else if (throwable instanceof SocketTimeoutException) {
            // A timeout shows the server message followed by the try-again text on a second line.
            logApiError(TAG, endpoint, "Throwable type is SocketTimeoutException");
            ((WeatherView) getView()).showErrorDialog(
                    TranslationStore.getInstance(dataManager()).translate("ERROR_SERVER_EXCEPTION_DEP") + "\n" +
                            TranslationStore.getInstance(dataManager()).translate("ERROR_TRY_AGAIN_DEP"), false);
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            // ConnectException shares the no-internet message and the log text with
            // UnknownHostException.
            logApiError(TAG, endpoint, "Throwable type is UnknownHostException");
            ((WeatherView) getView()).showErrorDialog(
                    TranslationStore.getInstance(dataManager()).translate("ERROR_NO_INTERNET_DEP"), false);
        } else if (endpoint.equals("/weatherBasedAdvisory/delete_my_pref_v2/")) {
            ((WeatherView) getView()).showErrorDialog(
                    TranslationStore.getInstance(dataManager()).translate("ERROR_TRY_AGAIN_DEP"), false);
        } else {
            // Any other error shows only the try-again text.
            logApiError(TAG, endpoint, "Throwable type is not Http/SocketTimeout Exception");
            ((WeatherView) getView()).showErrorDialog(
                    TranslationStore.getInstance(dataManager()).translate("ERROR_TRY_AGAIN_DEP"), false);
        }
    }

    // ========== WeatherDataCallback Methods ==========

    @Override
    public void showCityName(String cityName) {
        // The city name appears only as a toast, and only while a view is attached.
        if (getView() != null) {
            ((WeatherView) getView()).showToast(cityName);
        }
    }

    @Override
    public void showWeather(NewWeatherResponse weatherResponse, List forecastList) {
        AppLogger.logDebug(TAG, "onWeatherForecastDataAvailable: ");
        // Set before the view check, so loading counts as finished even when no view is attached.
        isLoading.set(true);
        if (getView() != null) {
            ((WeatherView) getView()).hideProgress();
            // A false status leaves the current forecasts in place. It shows the server message
            // together with the user's English district, or null when no user is stored.
            if (weatherResponse.getStatus()) {
                isWeatherDataAvailable = true;
                setForecasts(forecastList);
                ((WeatherView) getView()).onWeatherLoaded();
            } else {
                isWeatherDataAvailable = false;
                AppUser user = getDataManager().getUser();
                ((WeatherView) getView()).showWeatherUnavailable(
                        user != null ? user.getDistrictEn() : null,
                        weatherResponse.getMessage());
            }
        }
        // Runs even without a view, so the visibility flags always follow the latest result.
        setNonHeaderContentVisibility();
    }

    @Override
    public void showError(Throwable throwable, String errorMessage) {
        AppLogger.logDebug(TAG, "onWeatherForecastDataNotAvailable: " + errorMessage);
        // Unlike showWeather, this does not update content visibility.
        isLoading.set(true);
        isWeatherDataAvailable = false;
        if (getView() != null) {
            ((WeatherView) getView()).hideProgress();
            // A supplied message takes precedence over the throwable. With neither, the view shows
            // its no-data state.
            if (errorMessage != null) {
                ((WeatherView) getView()).showErrorDialog(errorMessage, false);
            } else if (throwable != null) {
                // The endpoint string only sets the log label and the message branch in
                // onApiError.
                onApiError(throwable, "/farmapp/api/v3/weather_predictions/");
            } else {
                ((WeatherView) getView()).showNoData();
            }
        }
    }

    // ========== Getter Methods ==========

    public DataManager getDataManager() {
        return dataManager();
    }

    public void clearDayLabels() {
        // Resets all four label fields that setDayLabels writes.
        dayAfterName.set("");
        dayAfterDate.set("");
        tomorrowDate.set("");
        tomorrowName.set("");
    }

    // ========== Refresh Methods ==========

    public final void refreshContent() {
        // Repeats the constructor's title, banner and intro-text setup so that changed
        // translations apply. It then clears the forecasts and the header fields that
        // setDayDetails fills. Day labels stay until clearDayLabels is called.
        if (userRepository != null &&
                userRepository.getTranslation("TITLE_ADD_MY_FARM_NEW") != null) {
            addFarmTitle.set(userRepository.getTranslation("TITLE_ADD_MY_FARM_NEW"));
        }
        // Default title and banner
        title.set(TranslationStore.getInstance(dataManager()).translate("ADD_YOUR_FARM_HERE"));
        bannerUrl.set("https://cdn.example/media/My_Crop_wYY6IoE.webp");

        if (userRepository != null &&
                userRepository.getWeatherPageFallbackContent() != null) {

            AppUser user = dataManager().getUser();
            if (user != null) {
                isPaidUser.set(AppSpecificUtils.isPaidUser(user));
            }
            if (Boolean.TRUE.equals(isPaidUser.get())) {
                if (userRepository.getWeatherPageFallbackContent().getPaid() != null) {
                    title.set(userRepository.getWeatherPageFallbackContent().getPaid().getTitle(userRepository.getLanguageCode()));
                    bannerUrl.set(userRepository.getWeatherPageFallbackContent().getPaid().getIcon());
                }
            } else {
                if (userRepository.getWeatherPageFallbackContent().getUnpaid() != null) {
                    title.set(userRepository.getWeatherPageFallbackContent().getUnpaid().getTitle(userRepository.getLanguageCode()));
                    bannerUrl.set(userRepository.getWeatherPageFallbackContent().getUnpaid().getIcon());
                }
            }
        }
        firstStepJourney.set(buildFirstStepJourneyText());
        this.forecasts.clear();
        this.dayName.set("");
        this.dateLabel.set("");
        this.phrase.set("");
        this.weatherIconUrl.set("");
        this.temperature.set("");
        this.backgroundIcon.set("");
    }

    // ========== Navigation and UI Methods ==========

    public void reloadWeather() {
        // Fetches nothing itself; it only asks the view to open the farm page.
        if (getView() != null) {
            ((WeatherView) getView()).openFarmPage();
        }
    }

    /**
     * Sets the day labels for weather forecast index
     *
     * @param inpoint Index of the forecast
     */
    public void setDayLabels(int inpoint) {

        // Parse the date timestamp
        Integer dateTimestamp = ((WList) forecasts.get(inpoint)).getDate();
        // forecasts.get(inpoint) has already run, so inpoint must be inside the list even though
        // only 0, 1 and 2 have branches. Labels come from the device clock, with tomorrow being
        // now plus one day.
        if (inpoint == 0) {
            // Appending three zeros turns seconds into milliseconds: 86400 becomes 86400000. A
            // null date gives "null000", and Long.parseLong throws NumberFormatException on it.
            String dateMatch = dateTimestamp + "000";
            long dateMillis = Long.parseLong(dateMatch);
            Calendar todayCal = Calendar.getInstance();
            todayCal.setTimeInMillis(dateMillis);

            Calendar tomorrowCal = Calendar.getInstance();
            tomorrowCal.add(Calendar.DATE, 1);

            // Get localized day name and date for tomorrow
            String tomorrowDateName = DateUtils2.formatDayName(tomorrowCal.getTimeInMillis(), dataManager());
            String tomorrowDisplayName = DateUtils2.formatDate(tomorrowCal.getTimeInMillis(), dataManager());

            // Display first half of names
            tomorrowDate.set(tomorrowDisplayName.substring(0, (tomorrowDisplayName.length() / 2) + 1));
            tomorrowName.set(tomorrowDateName.substring(0, (tomorrowDateName.length() / 2) + 1));
        } else if (inpoint == 1) {
            // Parse the forecast date
            String dateMatch = dateTimestamp + "000";
            long dateMillis = Long.parseLong(dateMatch);
            Calendar todayCal = Calendar.getInstance();
            todayCal.setTimeInMillis(dateMillis);

            // currentCal is now, so at index 1 the tomorrow* local variables actually hold today's
            // names.
            Calendar currentCal = Calendar.getInstance();

            Calendar tomorrowCal = Calendar.getInstance();
            tomorrowCal.add(Calendar.DATE, 1);

            Calendar dayAfterCal = Calendar.getInstance();
            dayAfterCal.add(Calendar.DATE, 2);

            // Get localized day names and dates
            String tomorrowDateName = DateUtils2.formatDayName(currentCal.getTimeInMillis(), dataManager());
            String dayAfterDateName = DateUtils2.formatDayName(dayAfterCal.getTimeInMillis(), dataManager());
            String tomorrowDisplayName = DateUtils2.formatDate(currentCal.getTimeInMillis(), dataManager());
            String dayAfterDisplayName = DateUtils2.formatDate(dayAfterCal.getTimeInMillis(), dataManager());

            // Second half of the current day's names
            dayAfterName.set(tomorrowDisplayName.substring((tomorrowDisplayName.length() / 2) - 1));
            dayAfterDate.set(tomorrowDateName.substring((tomorrowDateName.length() / 2) - 1));

            // First half of the names two days ahead
            tomorrowDate.set(dayAfterDisplayName.substring(0, (dayAfterDisplayName.length() / 2) + 1));
            tomorrowName.set(dayAfterDateName.substring(0, (dayAfterDateName.length() / 2) + 1));
        } else if (inpoint == 2) {
            // Parse the forecast date
            String dateMatch = dateTimestamp + "000";
            long dateMillis = Long.parseLong(dateMatch);
            Calendar tomorrowCal = Calendar.getInstance();
            tomorrowCal.setTimeInMillis(dateMillis);

            // Index 2 writes the second half of tomorrow's names into the dayAfter* fields. Any
            // other index changes no field.
            Calendar dayAfterCal = Calendar.getInstance();
            dayAfterCal.add(Calendar.DATE, 1);

            // Get localized day name and date for tomorrow
            String dayAfterDateName = DateUtils2.formatDayName(dayAfterCal.getTimeInMillis(), dataManager());
            String dayAfterDisplayName = DateUtils2.formatDate(dayAfterCal.getTimeInMillis(), dataManager());

            // Display second half of names
            dayAfterName.set(dayAfterDisplayName.substring((dayAfterDisplayName.length() / 2) - 1));
            dayAfterDate.set(dayAfterDateName.substring((dayAfterDateName.length() / 2) - 1));
        }
    }

    // ========== Weather Data Setup Methods ==========

    /**
     * Sets the visibility of content elements based on data availability
     */
    public final void setNonHeaderContentVisibility() {
        // isWeatherDataAvailable is unboxed below, so it must not be null.
        AppLogger.logDebug(TAG, "setNonHeaderContentVisibility: isWeatherDataAvailable: " + isWeatherDataAvailable);

        // Content shows only once weather was requested and data is available. isNoDataVisible is
        // cleared first and set again when data is missing.
        isContentVisible.set(hasRequestedWeather);
        isNoDataVisible.set(false);
        if (!isWeatherDataAvailable) {
            isNoDataVisible.set(true);
            isContentVisible.set(false);
        }
    }

    public void setRefreshing(boolean isRefreshing) {
        isSwipeRefreshing.set(isRefreshing);
    }

    public void markWeatherRequested() {
        // Registers this object as the singleton's callback before logging. Content then shows if
        // data has already arrived.
        WeatherV4DataSingleton.getInstance(dataManager(), getComponentSource(), getCompositeDisposable(), getContext()).setView(this);
        WeatherV4DataSingleton.getInstance(dataManager(), getComponentSource(), getCompositeDisposable(), getContext()).logWbdaFeedData(true, true);
        hasRequestedWeather = true;
        setNonHeaderContentVisibility();
    }

    /**
     * Sets up the weather data singleton for initial load
     */
    public void setUpWeatherData() {
        AppLogger.logDebug(TAG, "setUpWeatherDataSingleton");
        // Keeps the singleton in dataSingleton. Other methods call getInstance again instead of
        // using this field.
        dataSingleton = WeatherV4DataSingleton.getInstance(dataManager(), getComponentSource(), getCompositeDisposable(), getContext());
        dataSingleton.setView(this);
        // Cleared before the request; showWeather or showError set it back to true.
        isLoading.set(false);
        if (getView() != null) {
            ((WeatherView) getView()).showLoading(
                    TranslationStore.getInstance(dataManager()).translate("LOADING_UPDATING_WEATHER") + "...");
        }
        // Passes false, where onLanguageChanged passes true.
        dataSingleton.loadWeatherForecast(false);
    }

    /**
     * Sets up the weather data singleton when language changes
     */
    public void onLanguageChanged() {
        AppLogger.logDebug(TAG, "setUpWeatherDataSingletonForLanguageChange");
        // Rebuilds translated texts and clears the current forecasts before reloading.
        refreshContent();


        isLoading.set(false);
        if (getView() != null) {
            ((WeatherView) getView()).showLoading(
                    TranslationStore.getInstance(dataManager()).translate("LOADING_UPDATING_WEATHER") + "...");
        }
        // setView comes before loadWeatherForecast so that callbacks from this load reach this
        // instance.
        WeatherV4DataSingleton.getInstance(dataManager(), getComponentSource(), getCompositeDisposable(), getContext()).setView(this);
        WeatherV4DataSingleton.getInstance(dataManager(), getComponentSource(), getCompositeDisposable(), getContext()).loadWeatherForecast(true);
        // Logs with (true, false) here and with (true, true) in markWeatherRequested.
        WeatherV4DataSingleton.getInstance(dataManager(), getComponentSource(), getCompositeDisposable(), getContext()).logWbdaFeedData(true, false);
    }

    /**
     * Sets the weather forecast data and updates UI
     */
    public void setForecasts(List list) {
        if (list != null && !list.isEmpty()) {
            this.forecasts.clear();
            // Keeps at most the first three entries. An empty list is treated like a missing one.
            // The first entry drives the header and labels.
            this.forecasts.addAll(list.subList(0, Math.min(3, list.size())));
            // Reads from the input list, whose first entry is also the first entry of forecasts.
            setDayDetails((WList) list.get(0));
            // Labels are always computed for index 0 here.
            setDayLabels(0);
        } else {
            // A null or empty list leaves the current forecasts and header untouched.
            DateUtils2.logError(TAG, "setUpWeatherPredictionData: ERROR Empty list");
        }
    }

    /**
     * Sets the current day's weather details
     *
     * @param dayWeather The weather data for the current day
     */
    public final void setDayDetails(WList dayWeather) {
        // Parse sunrise time
        String sunriseTimestamp = dayWeather.getSunrise() + "000";
        // Seconds become milliseconds by appending 000, as in setDayLabels.
        Date sunriseDate = new Date();
        sunriseDate.setTime(Long.parseLong(sunriseTimestamp));
        Calendar sunriseCal = Calendar.getInstance();
        sunriseCal.setTime(sunriseDate);

        // Parse sunset time
        String sunsetTimestamp = dayWeather.getSunset() + "000";
        Date sunsetDate = new Date();
        sunsetDate.setTime(Long.parseLong(sunsetTimestamp));
        Calendar sunsetCal = Calendar.getInstance();
        sunsetCal.setTime(sunsetDate);

        // Determine if it's currently day or night
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // All three times are cut to HH:mm and parsed back, so only the time of day is compared.
        // For example, sunrise 06:10, sunset 18:40 and now 12:00 give the day background.
        String currentTime = timeFormat.format(Calendar.getInstance().getTime());
        String sunriseTime = timeFormat.format(sunriseCal.getTime());
        String sunsetTime = timeFormat.format(sunsetCal.getTime());

        try {
            Date currentTimeDate = timeFormat.parse(currentTime);
            Date sunriseTimeDate = timeFormat.parse(sunriseTime);
            Date sunsetTimeDate = timeFormat.parse(sunsetTime);

            // The comparisons are strict: at exactly the sunrise or sunset minute, the night
            // background is chosen.
            if (currentTimeDate.after(sunriseTimeDate) && currentTimeDate.before(sunsetTimeDate)) {
                backgroundIcon.set("ic_weather_back_day");
            } else {
                backgroundIcon.set("ic_weather_back_night");
            }
        } catch (ParseException e) {
            // A parse failure is only logged, and backgroundIcon keeps its previous value.
            LogUtil.logException(e);
        }

        // Set day name and date
        dayName.set(DateUtils2.formatDayNameFromSeconds(dayWeather.getDate(), dataManager()));
        // dayName and dateLabel are formatted directly from the seconds value, not from the
        // millisecond calendars above.
        dateLabel.set(DateUtils2.formatDateFromSeconds(dayWeather.getDate(), dataManager()));

        // Set weather phrase
        phrase.set(dayWeather.getPhraseData());

        // Set weather icon
        weatherIconUrl.set(dayWeather.getWeather().getIconUrl() != null &&
                !dayWeather.getWeather().getIconUrl().isEmpty() ?
                dayWeather.getWeather().getIconUrl() : "");

        // Set temperature
        temperature.set(dayWeather.getTempData().getValue().getCurrent() == null ?
                " - " : dayWeather.getTempData().getValue().getCurrent());
    }

    /**
     * Receives clicks from the view and forwards them to the view model it was built with.
     */
    public static class ClickHandler {

        public final WeatherViewModel viewModel;

        public ClickHandler(WeatherViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void onBackBtnClick(View v) {
            AppLogger.logError(TAG, "onBackBtnClick: ");
            // Publishes NAVIGATE_BACK on the view model's navigation event for its observer to
            // handle.
            viewModel.navigation.setValue("NAVIGATE_BACK");
        }
    }
}
