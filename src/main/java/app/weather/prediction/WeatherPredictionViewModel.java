/*
 * Holds the text, drawable names and visibility flags that the forecast page binds to, and turns
 * one WList forecast entry into those values. The constructor fills the user's location parts,
 * translated labels and defaults. setUpWeatherData later stores the entry and page position, lets
 * updateWeatherIcons pick day or night resources and updateDateLabels set the arrows and date
 * text, then fills temperature, rain and humidity values. The click handlers pass the stored
 * position or entry back through the navigator set by the fragment, so they only carry real data
 * after setUpWeatherData has run.
 */
package app.weather.prediction;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import base.BaseViewModel;
import app.binding.AppLogger;
import app.binding.DateUtils2;
import provider.ComponentSource;
import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getnewweather.WList;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.util.Calendar;

/**
 * Display state for one forecast day, held as observable fields for data binding and filled by
 * setUpWeatherData.
 */
public class WeatherPredictionViewModel extends BaseViewModel {

    public final ObservableField<String> sunriseText;
    public final ObservableField<String> sunsetText;
    public final ObservableField<String> backgroundImage;
    public final ObservableField<String> temperature;
    public final ObservableField<String> phrase;
    public final ObservableField<String> weatherIcon;
    public final ObservableField<String> state;
    public final ObservableField<String> district;
    public final ObservableField<String> taluka;
    public final ObservableField<String> village;
    /**
     * Translated in the constructor; nothing in this class sets it again.
     */
    public final ObservableField<String> poweredBy;
    public final ObservableField<String> shareLabel;
    public final ObservableField<String> temperatureValue;
    public final ObservableField<String> weatherDescription;
    public final ObservableField<String> rainIntensityLabel;
    public final ObservableField<String> rainProbabilityLabel;
    public final ObservableField<String> rainIntensityValue;
    public final ObservableField<String> rainProbabilityValue;
    public final ObservableField<String> timeText;
    public final ObservableField<String> dayText;
    public final ObservableField<String> dateText;
    public final ObservableField<String> todayLabel;
    public final ObservableField<String> shareBackground;
    public final ObservableField<String> locationBackground;
    public final ObservableField<String> rightArrowIcon;
    public final ObservableField<String> leftArrowIcon;
    public final ObservableField<String> windText;
    public final ObservableField<String> temperatureFirst;
    public final ObservableField<String> temperatureSecond;
    /**
     * Set from the fragment's location text and read back by onShareClick as the share's location
     * name.
     */
    public final ObservableField<String> locationName;
    /**
     * True unless the entry has a temp object whose current value is null; it also gates the
     * humidity value in setUpWeatherData.
     */
    public final ObservableBoolean temperatureVisible;
    public final ObservableBoolean shareVisible;
    public final ObservableBoolean locationVisible;
    public final ObservableBoolean loadingVisible;
    public final ObservableBoolean rightArrowVisible;
    public final ObservableBoolean leftArrowVisible;
    public final ObservableBoolean leftArrowEnabled;
    public final ObservableField<String> humidityValue;
    public final ObservableBoolean humidityVisible;
    public final ObservableField<String> humidityLabel;
    public final ObservableBoolean dayVisible;
    /**
     * The entry from the latest setUpWeatherData call; null before that, and it is what
     * onShareClick passes on.
     */
    public WList currentWeather;
    /**
     * Stays -1 until setUpWeatherData runs, and the fragment treats -1 as no position.
     */
    public int adapterPosition = -1;

    public WeatherPredictionViewModel(DataManager dataManager, ComponentSource schedulerProvider, Context context) {

        super(dataManager, schedulerProvider, context);

        backgroundImage = new ObservableField<>("");
        temperature = new ObservableField<>("");
        phrase = new ObservableField<>("");
        weatherIcon = new ObservableField<>("");
        // Each location part is read from the user once, here, and shows " - " when there is no
        // user or that part is null.
        state = new ObservableField<>(getManager().getUser() != null && getManager().getUser().getState() != null ?
                getManager().getUser().getState() : " - ");
        district = new ObservableField<>(getManager().getUser() != null && getManager().getUser().getDistrict() != null ?
                getManager().getUser().getDistrict() : " - ");
        taluka = new ObservableField<>(getManager().getUser() != null && getManager().getUser().getTaluka() != null ?
                getManager().getUser().getTaluka() : " - ");
        village = new ObservableField<>(getManager().getUser() != null && getManager().getUser().getVillage() != null ?
                getManager().getUser().getVillage() : " - ");
        sunriseText = new ObservableField<>("");
        sunsetText = new ObservableField<>("");
        weatherDescription = new ObservableField<>("");
        poweredBy = new ObservableField<>(TranslationStore.getInstance(getManager()).translate("POWERED_BY"));
        // The translated word gets a trailing space appended; humidityLabel below gets ": "
        // appended the same way.
        shareLabel = new ObservableField<>(TranslationStore.getInstance(getManager()).translate("SHARE") + " ");
        shareVisible = new ObservableBoolean(true);
        locationVisible = new ObservableBoolean(true);
        loadingVisible = new ObservableBoolean(true);
        temperatureValue = new ObservableField<>("");
        temperatureFirst = new ObservableField<>("");
        temperatureSecond = new ObservableField<>("");
        rainIntensityLabel = new ObservableField<>("");
        rainProbabilityLabel = new ObservableField<>("");
        rainIntensityValue = new ObservableField<>("");
        rainProbabilityValue = new ObservableField<>("");
        windText = new ObservableField<>("");
        timeText = new ObservableField<>("");
        dayText = new ObservableField<>("");
        // Unlike its neighbours this starts with no value rather than an empty string, until
        // updateDateLabels sets it.
        dateText = new ObservableField<>();
        todayLabel = new ObservableField<>("");
        shareBackground = new ObservableField<>("");
        locationBackground = new ObservableField<>("");
        rightArrowIcon = new ObservableField<>("");
        leftArrowIcon = new ObservableField<>("");
        // Both arrows stay hidden and the left one disabled until updateDateLabels handles
        // position 0, 1 or 2.
        rightArrowVisible = new ObservableBoolean(false);
        leftArrowVisible = new ObservableBoolean(false);
        leftArrowEnabled = new ObservableBoolean(false);
        humidityValue = new ObservableField<>("");
        humidityVisible = new ObservableBoolean(false);
        humidityLabel = new ObservableField<>(TranslationStore.getInstance(getManager()).translate("HUMIDITY") + ": ");
        locationName = new ObservableField<>("");
        temperatureVisible = new ObservableBoolean(true);
        dayVisible = new ObservableBoolean(true);
    }

    /**
     * Exposes the base class's data manager so the fragment can read the user for analytics and
     * share tracking.
     */
    public DataManager getDataManager() {
        return getManager();
    }

    /**
     * Logs and forwards the stored page position; with no navigator set the click is dropped.
     */
    public void onLeftArrowClick() {
        AppLogger.logDebug("WeatherV4PredictionViewModel", "onLeftArrowClick");

        if (getNavigator() != null) {
            ((WeatherPredictionNavigator) getNavigator()).onLeftArrowClick(adapterPosition);
        }
    }

    public void onRightArrowClick() {
        AppLogger.logDebug("WeatherV4PredictionViewModel", "onRightArrowClick");
        if (getNavigator() != null) {
            ((WeatherPredictionNavigator) getNavigator()).onRightArrowClick(adapterPosition);
        }
    }

    /**
     * Sends the stored entry with locationName's current value, which the fragment passes to the
     * activity's share and to tracking.
     */
    public void onShareClick() {
        if (getNavigator() != null) {
            ((WeatherPredictionNavigator) getNavigator()).onShareClick(currentWeather, locationName.get());
        }
    }

    /**
     * Calls the navigator directly, so setNavigator must have run before a location click reaches
     * here.
     */
    public void onLocationClick() {
        ((WeatherPredictionNavigator) getNavigator()).onLocationClick();
    }

    /**
     * Sets arrows and date text per page: 0 shows the left arrow enabled and hides the right; 1
     * shows both with the left disabled; 2 shows the right and hides the left. Any other position
     * changes nothing. The date text gets ", " appended, and the day name goes into dayText.
     */
    public final void updateDateLabels(Integer date, int adapterPosition) {
        if (adapterPosition == 0) // today
        {
            rightArrowVisible.set(false);
            leftArrowVisible.set(true);
            leftArrowEnabled.set(true);
            Calendar calendar = Calendar.getInstance();
            // Appending "000" to the seconds value gives milliseconds as text, e.g. 86400 becomes
            // 86400000; a null date yields text that Long.parseLong rejects with
            // NumberFormatException.
            long dateLong = Long.parseLong(date + "000");
            calendar.setTimeInMillis(dateLong);
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.add(Calendar.DAY_OF_MONTH, 1);
            String dayName = DateUtils2.formatDayName(date, getManager());
            String dateString = DateUtils2.formatDate(date, getManager());
            dateText.set(dateString + ", ");
            dayText.set(dayName);
        } else if (adapterPosition == 1) // Tomorrow
        {
            rightArrowVisible.set(true);
            leftArrowVisible.set(true);
            leftArrowEnabled.set(false);
            Calendar calendar = Calendar.getInstance();
            long dateLong = Long.parseLong(date + "000");
            calendar.setTimeInMillis(dateLong);
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.add(Calendar.DAY_OF_MONTH, 1);
            calendarDate.add(Calendar.DAY_OF_MONTH, 2);
            String dayName = DateUtils2.formatDayName(date, getManager());
            String dateString = DateUtils2.formatDate(date, getManager());
            dateText.set(dateString + ", ");
            dayText.set(dayName);
        } else if (adapterPosition == 2) // Day after tomorrow
        {
            rightArrowVisible.set(true);
            leftArrowVisible.set(false);
            leftArrowEnabled.set(false);
            Calendar calendar = Calendar.getInstance();
            long dateLong = Long.parseLong(date + "000");
            calendar.setTimeInMillis(dateLong);
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.add(Calendar.DAY_OF_MONTH, 1);
            String dayName = DateUtils2.formatDayName(date, getManager());
            String dateString = DateUtils2.formatDate(date, getManager());
            dateText.set(dateString + ", ");
            dayText.set(dayName);
        }
    }

    /**
     * Night resources are chosen only on the first page when the entry's getDay() is false; every
     * other case uses day resources. Example: isFirst true and getDay() false gives
     * ic_weather_back_night and sets dayVisible false; isFirst false gives the day set whatever
     * getDay() returns.
     */
    public final void updateWeatherIcons(WList wList, boolean isFirst) {
        // set background
        String date;
        if (isFirst && !wList.getDay()) {
            date = "night";
        } else {
            date = "day";
        }
        // The values are resource names as strings, and share and location use the same background
        // name.
        backgroundImage.set(date.equals("day") ? "ic_weather_back_day" : "ic_weather_back_night");
        shareBackground.set(date.equals("day") ? "ic_weather_share_location_background_day" : "ic_weather_share_location_background_night");
        locationBackground.set(date.equals("day") ? "ic_weather_share_location_background_day" : "ic_weather_share_location_background_night");
        rightArrowIcon.set(date.equals("day") ? "ic_weather_right_side_arrow_day" : "ic_weather_right_side_arrow_night");
        leftArrowIcon.set(date.equals("day") ? "ic_weather_left_side_arrow_day" : "ic_weather_left_side_arrow_night");
        dayVisible.set(date.equals("day"));
    }

    /**
     * Stores the entry and position first, so the click handlers see them, then updates icons,
     * temperature, labels, rain, date and humidity from the entry.
     */
    public void setUpWeatherData(WList wList, int adapterPosition, String locationData,
                                  Integer sunrise, Integer sunset, boolean isFirst) {
        currentWeather = wList;

        LogUtil.logDebugSafely("WeatherV4PredictionViewModel", "setUpWeatherData() called with: wList = ["
                + wList + "], adapterPosition = [" + adapterPosition + "], locationData = [" + locationData
                + "], sunrise = [" + sunrise + "], sunset = [" + sunset + "], isFirst = [" + isFirst + "]");

        this.adapterPosition = adapterPosition;

        // Set background image
        updateWeatherIcons(wList, isFirst);

        // For example, a temp object with a null current value hides the temperature, while no
        // temp object at all keeps it visible.
        temperatureVisible.set(wList.getTemp() == null || wList.getTemp().getCurrent() != null);

        // Falls back to " - " when the temp data, its value or its current reading is missing.
        if (wList.getTempData() != null && wList.getTempData().getValue() != null)
            temperature.set(wList.getTempData().getValue().getCurrent() != null ? wList.getTempData().getValue().getCurrent() : " - ");
        else
            temperature.set(" - ");

        todayLabel.set(TranslationStore.getInstance(getManager()).translate("TODAY"));
        phrase.set(wList.getPhraseData());
        // Missing weather leaves the icon as it was; a null or empty icon URL sets an empty
        // string.
        if (wList.getWeather() != null) {
            weatherIcon.set(wList.getWeather().getIconUrl() != null && !wList.getWeather().getIconUrl().isEmpty() ? wList.getWeather().getIconUrl() : "");
        }
        // Rain labels get " : " appended to their key, and both rain fields are left unchanged
        // when the data or its key is absent.
        if (wList.getRainIntensityData() != null && wList.getRainIntensityData().getKey() != null) {
            rainIntensityLabel.set(wList.getRainIntensityData().getKey() + " : ");
            rainIntensityValue.set(wList.getRainIntensityData().getValue());
        }
        if (wList.getRainProbabilityData() != null && wList.getRainProbabilityData().getKey() != null) {

            rainProbabilityLabel.set(wList.getRainProbabilityData().getKey() + " : ");
            rainProbabilityValue.set(wList.getRainProbabilityData().getValue());
        }
        if (wList.getTempData() != null && wList.getTempData().getValue() != null) {
            // Page 0 shows the whole temperature string; later pages split it on the pipe, escaped
            // because split takes a regex. Example: "32 | 24" gives temperatureFirst "32" and
            // temperatureSecond "24" and clears temperatureValue. The string needs at least one
            // pipe for the second index to exist.
            if (adapterPosition == 0) {
                temperatureValue.set(wList.getTempData().getValue().getTemperatureString());
            } else {
                String temperatures[] = wList.getTempData().getValue().getTemperatureString().split("\\|");
                temperatureValue.set("");
                temperatureFirst.set(temperatures[0].trim());
                temperatureSecond.set(temperatures[1].trim());
            }
        }
        // getDate() must be non-null here, since updateDateLabels turns it into text and parses
        // it.
        updateDateLabels(wList.getDate(), adapterPosition);
        locationName.set(locationData);

        // Humidity is filled only while temperatureVisible is true, e.g. a current reading of 65
        // becomes "65%"; otherwise the previous value stays.
        if (temperatureVisible.get() && wList.getRelativeHumidity() != null)
            humidityValue.set(wList.getRelativeHumidity().getCurrent() + "%");
    }
}
