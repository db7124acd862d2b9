/*
 * Shows one forecast day as a fragment page and routes its clicks to the hosting dashboard
 * activity. newInstance packs six values into the arguments Bundle, onCreate reads them back into
 * public fields, and onViewCreated takes the data binding and passes those fields to the view
 * model's setUpWeatherData. The view model calls back through the WeatherPredictionNavigator
 * methods, which this class forwards to the activity cast to DashboardActivityReplica, and it
 * records analytics events along the way. The viewModel field must be assigned by
 * WeatherPredictionInjector before onCreate, which registers this fragment as its navigator.
 */
package app.weather.prediction;

import app.databinding.OrderDetailsBinding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import base.BaseFragment;
import app.binding.DateUtils2;
import app.profile.EditProfileFragment;
import com.misano.leannutri.R;
import tracking.ShareAnalytics;
import analytics.SgAnalyticsTracker;

import com.misano.leannutri.data.model.api.getnewweather.WList;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.segment.analytics.Properties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeatherPredictionFragment
    extends BaseFragment<OrderDetailsBinding, WeatherPredictionViewModel>
    implements WeatherPredictionNavigator {

  /**
   * Argument keys: 1 holds the weather entry, 2 the page position, 3 the location text, 4 sunrise,
   * 5 sunset and 6 the isFirst flag; newInstance and onCreate must use the same pairing.
   */
  private static final String ARG_PARAM_1 = "ARG_PARAM_1";
  private static final String ARG_PARAM_2 = "ARG_PARAM_2";
  private static final String ARG_PARAM_3 = "ARG_PARAM_3";
  private static final String ARG_PARAM_4 = "ARG_PARAM_4";
  private static final String ARG_PARAM_5 = "ARG_PARAM_5";
  private static final String ARG_PARAM_6 = "ARG_PARAM_6";
  /**
   * Set from outside by WeatherPredictionInjector; onCreate dereferences it, so it must be
   * non-null by then.
   */
  public WeatherPredictionViewModel viewModel;
  public WList weatherData;
  public Integer adapterPosition;
  public String locationData;
  public Integer sunrise;
  public Integer sunset;
  public boolean isFirst = false;
  /**
   * Null until onViewCreated; onShareClick reads its firstRow view.
   */
  public OrderDetailsBinding binding;

  public static WeatherPredictionFragment newInstance(
      WList wList,
      int adapterPosition,
      String locationData,
      Integer sunrise,
      Integer sunset,
      boolean isFirst) {
    WeatherPredictionFragment fragment = new WeatherPredictionFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_PARAM_1, wList);
    args.putInt(ARG_PARAM_2, adapterPosition);
    args.putString(ARG_PARAM_3, locationData);
    // putInt unboxes sunrise and sunset, so a null Integer for either throws NullPointerException
    // here.
    args.putInt(ARG_PARAM_4, sunrise);
    args.putInt(ARG_PARAM_5, sunset);
    args.putBoolean(ARG_PARAM_6, isFirst);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getBindingVariable() {
    // data binding variable id
    return 118;
  }

  @Override
  public int getLayoutId() {
    // layout resource id
    return R.layout.fragment_item_weather_v4_prediction;
  }

  @Override
  public WeatherPredictionViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void onShareClick(WList currentWeather, String locationData) {
    // The share itself needs an attached activity, but both tracking calls below run either way.
    if (getActivity() != null) {
      Bitmap bitmap = getBitmapFromView(binding.firstRow);
      ((DashboardActivityReplica) getActivity()).shareWeather(currentWeather, locationData, bitmap);
    }
    trackShare();
    trackEvent("share", locationData);
  }

  /**
   * Enables the view's drawing cache, builds it, copies it, then turns the cache off again; on any
   * exception it logs and returns null, which onShareClick passes on to the activity unchanged.
   */
  public final Bitmap getBitmapFromView(RelativeLayout relativeLayoutBrowse) {
    try {
      relativeLayoutBrowse.setDrawingCacheEnabled(true);
      relativeLayoutBrowse.buildDrawingCache(true);
      // The copy is needed because disabling the cache on the next line releases the cached
      // bitmap.
      Bitmap bitmap = Bitmap.createBitmap(relativeLayoutBrowse.getDrawingCache());
      relativeLayoutBrowse.setDrawingCacheEnabled(false);
      return bitmap;
    } catch (Exception e) {
      DateUtils2.logError("WeatherV4PredictionFragment", "getBitmapFromView: " + e);
    }
    return null;
  }

  private void bindWeatherData() {
    viewModel.setUpWeatherData(
        weatherData, adapterPosition, locationData, sunrise, sunset, isFirst);
  }

  @Override
  public void onLeftArrowClick(Integer adapterPosition) {
    // Null, or -1 (the view model's value before setUpWeatherData), means no known page, so
    // nothing is forwarded.
    if (adapterPosition != null
        && !adapterPosition.equals(-1)
        && getActivity() != null) {
      ((DashboardActivityReplica) getActivity()).weatherLeftArrowClicked(adapterPosition);
    }
  }

  /**
   * Stamps the share with the current time as day-month-year then 24-hour hours:minutes, formatted
   * in the device's default locale.
   */
  public final void trackShare() {

    String dateText;
    Date currentDate = new Date();

    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());

    dateText = sdf.format(currentDate);

    ShareAnalytics.getInstance(viewModel.getDataManager(), getContext()).trackShare(dateText);
  }

  /**
   * Sends a click event named by selected_option only when the view model, data manager, user,
   * language code and context are all present; otherwise it does nothing.
   */
  private void trackEvent(String selected_option, String item_title) {
    if (getViewModel() != null
        && getViewModel().getDataManager() != null
        && getViewModel().getDataManager().getUser() != null
        && getViewModel().getDataManager().getUser().getLanguageCode() != null
        && getContext() != null) {
      String languageSelected = getViewModel().getDataManager().getUser().getLanguageCode();

      SgAnalyticsTracker mSgAnalyticsTracker =
          new SgAnalyticsTracker("WeatherV4Fragment", getContext());

      Properties properties = new Properties();
      properties.put("selected_language", languageSelected);
      properties.put("item_title", item_title);
      // item_title doubles as the redirection value, and time_spent is always sent as 0.
      properties.put("redirection", item_title);
      properties.put("time_spent", 0L);
      mSgAnalyticsTracker.trackClick(
          properties, selected_option);
    }
  }

  @Override
  public void onRightArrowClick(Integer adapterPosition) {
    if (adapterPosition != null
        && !adapterPosition.equals(-1)
        && getActivity() != null) {
      ((DashboardActivityReplica) getActivity()).weatherRightArrowClicked(adapterPosition);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel.setNavigator(this);
    if (getArguments() != null) {
      weatherData = getArguments().getParcelable(ARG_PARAM_1);
      // getInt yields 0 for a missing key, so a bundle without these entries gives position 0 and
      // zero sunrise and sunset.
      adapterPosition = getArguments().getInt(ARG_PARAM_2);
      locationData = getArguments().getString(ARG_PARAM_3);
      sunrise = getArguments().getInt(ARG_PARAM_4);
      sunset = getArguments().getInt(ARG_PARAM_5);
      isFirst = getArguments().getBoolean(ARG_PARAM_6);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = getViewDataBinding();
    bindWeatherData();
  }

  @Override
  public void onLocationClick() {
    if (getActivity() != null) {
      // Location clicks are tracked with an empty item title.
      trackEvent("location", "");
      Boolean hasFragmentTransaction = true;
      ((DashboardActivityReplica) getActivity())
          .showWebView(
              EditProfileFragment.newInstance(
                  "WeatherV4PredictionFragment", "weather", null, null),
              "EditProfileFragment",
              hasFragmentTransaction);
    }
  }
}
