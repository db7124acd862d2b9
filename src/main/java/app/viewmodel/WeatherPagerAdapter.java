/*
 * Pages through weather forecasts, creating one WeatherPredictionFragment for each list entry.
 * addForecasts fills the list and refreshes the pager, and clearForecasts empties it. unit must be
 * set before pages are created, or they receive its current value, null.
 */
package app.viewmodel;

import app.weather.prediction.WeatherPredictionFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.misano.leannutri.data.model.api.getnewweather.WList;

import java.util.List;

public class WeatherPagerAdapter extends FragmentStatePagerAdapter {
    public final List forecasts;
    public String unit;
    public WeatherPagerAdapter(FragmentManager fm, List list) {
        super(fm);
        this.forecasts = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page takes its sunrise and sunset from entry 0, so the list must not be empty when
        // a page is built. Only page 0 gets true for the last argument.
        return WeatherPredictionFragment.newInstance((WList) forecasts.get(position), position, unit, ((WList) forecasts.get(0))
                .getSunrise(), ((WList) forecasts.get(0)).getSunset(), position == 0);
    }

    @Override
    public int getCount() {
        return forecasts.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged instead of
        // reusing existing ones.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    public void addForecasts(List list) {
        this.forecasts.addAll(list);
        notifyDataSetChanged();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Unlike addForecasts, this does not call notifyDataSetChanged.
     */
    public void clearForecasts() {
        this.forecasts.clear();
    }
}
