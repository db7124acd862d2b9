/*
 * Click callbacks the view model raises and the fragment implements; the positions passed are page
 * indexes, and the fragment treats -1 as none.
 */
package app.weather.prediction;

import com.misano.leannutri.data.model.api.getnewweather.WList;

public interface WeatherPredictionNavigator {

    public void onRightArrowClick(Integer adapterPosition);

    public void onShareClick(WList localData, String locationName);

    public void onLeftArrowClick(Integer adapterPosition);

    public void onLocationClick();
}
