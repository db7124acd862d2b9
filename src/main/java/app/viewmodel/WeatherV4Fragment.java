/*
 * Weather screen built on data binding. In onCreate it attaches itself to the injected
 * WeatherViewModel, reads its launch arguments and reads the screen, toolbar and bottom-navigation
 * heights from the hosting DashboardActivityReplica. onViewCreated checks the user's location,
 * then either starts loading weather or prompts a profile update, and wires the ViewPager, an app
 * bar offset listener and the model's navigation events. A one-shot layout listener sizes the
 * bottom bar and its button from the height left after the pager. startTimeMillis is shared by the
 * analytics helpers to report seconds on screen, and onDetach hands the current-fragment tag back
 * to the activity.
 */
package app.viewmodel;

import analytics.SgAnalyticsTracker;

import app.analytics.WeatherAnalytics;
import base.BaseFragment;
import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.databinding.MainTabsBinding;
import app.date.DeeplinkRedirectionHelper;
import app.editprofile.EditProfileDialog;
import tracking.ShareAnalytics;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.LayoutUtils;

public class WeatherV4Fragment extends BaseFragment<MainTabsBinding, WeatherViewModel> implements WeatherView {
    /**
     * Set in onViewCreated from getViewDataBinding; the view helpers below read it and expect that
     * to have happened.
     */
    public MainTabsBinding binding;

    public WeatherPagerAdapter pagerAdapter;
    /**
     * Both this and pagerAdapter are assigned by WeatherV4FragmentInjector; presenter must be set
     * before onCreate, which calls attachView on it.
     */
    public WeatherViewModel presenter;

    /**
     * Argument keys: the first holds the source screen name, the second a DeepLinkRedirection, the
     * third an optional integer.
     */
    private static final String ARG_PARAM_1 = "ARG_PARAM_1";
    private static final String ARG_PARAM_2 = "ARG_PARAM_2";
    private static final String ARG_PARAM_3 = "ARG_PARAM_3";
    /**
     * Screen the user came from; used as the analytics source and restored as the activity's
     * current tag on detach.
     */
    public String sourceScreen;

    /**
     * Deep link that opened the screen; when its section is named "wbda", the app bar collapses
     * during setup.
     */
    public DeepLinkRedirection redirection;


    /**
     * Pixel heights. The first three come from the activity in onCreate and the rest are measured
     * in the pager layout listener. appBarThreshold starts at 300 dp and becomes three fifths of
     * the pager height once the pager is measured.
     */
    public int screenHeight = 0;
    public int toolbarHeight = 0;
    public int bottomNavHeight = 0;
    public int viewPagerHeight = 0;
    public int collapsedPredictionHeight = 0;
    public int appBarThreshold = 0;

    private static final String APP_LOG_TAG = "WeatherV4Fragment";
    /**
     * Reset in onViewCreated and onDetach; each analytics helper treats zero or less as no time
     * spent.
     */
    public long startTimeMillis = 0L; // Time when the screen becomes visible

    /**
     * Packs the arguments into a Bundle; param3 is stored only when non-null, so otherwise its key
     * is absent.
     */
    public static WeatherV4Fragment newInstance(
            String param1, DeepLinkRedirection redirection, Integer param3) {
        WeatherV4Fragment fragment = new WeatherV4Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_1, param1);
        args.putParcelable(ARG_PARAM_2, redirection);
        if (param3 != null) {
            args.putInt(ARG_PARAM_3, param3);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather_v4;
    }

    @Override
    public int getBindingVariable() {
        return 118;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches first so the model's view callbacks have a target; a presenter that was not
        // injected makes this throw a NullPointerException.
        presenter.attachView(this);

        startTimeMillis = System.currentTimeMillis();

        if (getArguments() != null) {
            sourceScreen = getArguments().getString(ARG_PARAM_1);
            redirection = getArguments().getParcelable(ARG_PARAM_2);
        }

        // The host is taken as DashboardActivityReplica: it gets this screen's tag, is marked as
        // showing weather, and supplies the heights used later to size the bottom bar.
        if (getActivity() != null) {
            ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(APP_LOG_TAG);
            ((DashboardActivityReplica) getActivity()).isWeatherScreenOpen = true;
            screenHeight = ((DashboardActivityReplica) getActivity()).getScreenHeight();
            toolbarHeight = ((DashboardActivityReplica) getActivity()).getToolbarHeight();
            bottomNavHeight = ((DashboardActivityReplica) getActivity()).getBottomNavHeight();
            DateUtils2.log(APP_LOG_TAG, "screenHeight: " + screenHeight + " | toolbarHeight: " + toolbarHeight + " | bottomNavHeight: " + bottomNavHeight);
        }
    }

    @Override
    public void onDetach() {
        hideProgress();

        // Whole seconds by integer division; e.g. 125,900 ms on screen gives 125.
        Long timeSpentInSeconds = 0L;
        if (startTimeMillis > 0) {
            Long endTimeMillis = System.currentTimeMillis();
            timeSpentInSeconds = (endTimeMillis - startTimeMillis) / 1000;
        }

        // Reset startTimeMillis for the next visibility
        startTimeMillis = System.currentTimeMillis();
        // Sends the counted seconds, or zero when startTimeMillis was never set.
        saveTimeSpent(timeSpentInSeconds);
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
            // When the activity asks for a back-stack restore, the tag becomes the name of the
            // last back-stack entry not named "DashboardActivity", or "HomeNewFragment" when no
            // entry qualifies; otherwise the stored sourceScreen is restored.
            if (((DashboardActivityReplica) getActivity()).shouldRestoreTagFromBackStack(sourceScreen)) {
                String sourceScreen = "HomeNewFragment";
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName() != null && !getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equals("DashboardActivity")) {
                        sourceScreen = getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName();
                    }
                }
                ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(sourceScreen);
            } else {
                ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(this.sourceScreen);
            }
            // Clears the flag that onCreate set on the activity.
            if (getActivity() != null)
                ((DashboardActivityReplica) getActivity()).isWeatherScreenOpen = false;

        }

        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the close event with time on screen each time the fragment stops, which can happen
        // more than once per instance.
        trackScreenExit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        // Initialize startTimeMillis when the view is created
        startTimeMillis = System.currentTimeMillis();
        // Sends a time-spent record with null seconds when the view appears; onDetach later sends
        // the counted seconds.
        saveTimeSpent(null);

        // setupViews needs the binding read above, and observeMessages uses getViewLifecycleOwner,
        // which is available only once the view exists.
        checkUserProfile();
        setupViews();
        trackScreenView();
        observeMessages();
    }

    /**
     * Moves one page per call among pages 0, 1 and 2; other pairs, such as 0 with "left" or 2 with
     * "right", do nothing. position must be non-null.
     */
    public void swipePage(Integer position, String direction) {
        if (position.equals(0) && direction.equals("right")) {
            binding.pager.setCurrentItem(1, true);
        } else if (position.equals(1) && direction.equals("right")) {
            binding.pager.setCurrentItem(2, true);
        } else if (position.equals(1) && direction.equals("left")) {
            binding.pager.setCurrentItem(0, true);
        } else if (position.equals(2) && direction.equals("left")) {
            binding.pager.setCurrentItem(1, true);
        }
    }

    /**
     * Silently skipped when detached or when the user's language code is unknown; item_title and
     * redirection both carry the same string.
     */
    private void trackClickEvent(String action, String redirection) {
        if (getActivity() == null || getContext() == null) {
            return;
        }

        if (presenter == null || presenter.getDataManager() == null || presenter.getDataManager().getUser() == null || presenter.getDataManager().getUser().getLanguageCode() == null) {
            return;
        }

        String language = presenter.getDataManager().getUser().getLanguageCode();
        Long timeSpent = 0L;
        SgAnalyticsTracker sgAnalyticsTracker = new SgAnalyticsTracker(APP_LOG_TAG, getContext());
        // Same as startTimeMillis > 0: time is counted only after it has been set.
        if (!(startTimeMillis <= 0)) {
            Long endTimeMillis = System.currentTimeMillis();
            timeSpent = (endTimeMillis - startTimeMillis) / 1000;
        }

        com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
        properties.put("selected_language", language);
        properties.put("item_title", redirection);
        properties.put("redirection", redirection);
        properties.put(
                "time_spent",
                timeSpent);
        sgAnalyticsTracker.trackClick(properties, action);
    }

    /**
     * The open event carries only the language; no time spent is sent.
     */
    private void trackScreenView() {
        if (getActivity() == null || getContext() == null) {
            return;
        }

        if (presenter == null || presenter.getDataManager() == null || presenter.getDataManager().getUser() == null || presenter.getDataManager().getUser().getLanguageCode() == null) {
            return;
        }

        String language = presenter.getDataManager().getUser().getLanguageCode();

        SgAnalyticsTracker sgAnalyticsTracker = new SgAnalyticsTracker(APP_LOG_TAG, getContext());
        com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
        properties.put("selected_language", language);
        sgAnalyticsTracker.trackOpen(properties);
    }

    /**
     * Called from onStop; the time sent counts from the latest reset of startTimeMillis, which
     * onViewCreated and onDetach both do.
     */
    private void trackScreenExit() {
        if (getActivity() == null || getContext() == null) {
            return;
        }

        if (presenter == null || presenter.getDataManager() == null || presenter.getDataManager().getUser() == null || presenter.getDataManager().getUser().getLanguageCode() == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }
        String language = presenter.getDataManager().getUser().getLanguageCode();
        Long timeSpent = 0L;
        if (startTimeMillis > 0) {
            Long endTimeMillis = System.currentTimeMillis();
            timeSpent = (endTimeMillis - startTimeMillis) / 1000;
        }

        com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
        properties.put("selected_language", language);
        properties.put(
                "time_spent",
                timeSpent);
        SgAnalyticsTracker sgAnalyticsTracker = new SgAnalyticsTracker(APP_LOG_TAG, getContext());
        sgAnalyticsTracker.trackClose(properties);
    }

    /**
     * Same payload as trackClickEvent but sent through trackEvent; each page selection calls it
     * with action "scroll".
     */
    public final void trackPageEvent(String action, String redirection) {
        if (getActivity() == null || getContext() == null) {
            return;
        }
        if (presenter == null || presenter.getDataManager() == null || presenter.getDataManager().getUser() == null || presenter.getDataManager().getUser().getLanguageCode() == null) {
            return;
        }

        String language = presenter.getDataManager().getUser().getLanguageCode();
        Long timeSpent = 0L;

        SgAnalyticsTracker sgAnalyticsTracker = new SgAnalyticsTracker(APP_LOG_TAG, getContext());
        if (!(startTimeMillis <= 0)) {
            long endTimeMillis = System.currentTimeMillis();
            timeSpent = (endTimeMillis - startTimeMillis) / 1000;
        }
        com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
        properties.put("selected_language", language);
        properties.put("item_title", redirection);
        properties.put("redirection", redirection);
        properties.put(
                "time_spent",
                timeSpent);
        sgAnalyticsTracker.trackEvent(properties, action);
    }

    @Override
    public WeatherViewModel getPresenter() {
        return presenter;
    }

    private void observeMessages() {
        // Bound to the view lifecycle, so events stop once the view is destroyed; only
        // "NAVIGATE_BACK" leads to an action.
        presenter.navigation.observe(getViewLifecycleOwner(), event -> onNavigationEvent((String) event));
    }

    private void onNavigationEvent(String event) {
        AppLogger.logError("WeatherV4Fragment", "setUpMvvm: " + event);
        if ("NAVIGATE_BACK".equals(event)) {
            // Back runs before the click event; trackClickEvent then returns early if getActivity
            // is null by that point.
            requireActivity().onBackPressed();
            trackClickEvent("btBack", "");
        }
    }

    private void setupViews() {
        // Share and help icons are made visible only when the host is DashboardActivityReplica.
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
            binding.shareIcon.setVisibility(View.VISIBLE);
            binding.helpIcon.setVisibility(View.VISIBLE);
        }
        if (binding != null) {
            setupPagerAdapter();
            // Initial threshold, used by the app bar listener until the layout listener replaces
            // it with three fifths of the pager height.
            appBarThreshold = LayoutUtils.dpToPx(300f);
            binding.pager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener stays attached until the pager reports a positive height and
                    // then unregisters itself; the rest of that final pass still runs with the
                    // measured values.
                    viewPagerHeight = binding.pager.getHeight();
                    if(viewPagerHeight > 0)
                        binding.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    collapsedPredictionHeight = binding.contentContainer.getHeight();
                    // e.g. a 1000 px pager gives a threshold of 600 px of app bar scroll.
                    appBarThreshold = viewPagerHeight * 3 / 5;
                    DateUtils2.log(APP_LOG_TAG, "collapsedPredictionHeight: " + collapsedPredictionHeight);

                    // Height left for the bottom section: e.g. screen 2000, toolbar 150, pager
                    // 1000 and bottom nav 150 leave 700 px.
                    int nonScrollableContentSecHeight = screenHeight - (toolbarHeight + viewPagerHeight + bottomNavHeight);
                    DateUtils2.log(APP_LOG_TAG, "nonScrollableContentSecHeight: " + nonScrollableContentSecHeight);

                    // Sizing waits for a real pager height; with zero the remainder would be the
                    // whole screen minus the two bars.
                    if (viewPagerHeight > 0) {
                        setUpNonScrollableAddFarmSection(nonScrollableContentSecHeight, viewPagerHeight);
                        setUpAddFarmButton(nonScrollableContentSecHeight);
                    }
                }
            });

            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(
                        int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Records the page, logs a scroll event, and sets day labels only on page 0,
                    // clearing them on every other page.
                    if (binding != null) {
                        saveCurrentPage(binding.pager.getCurrentItem());
                        trackPageEvent("scroll", "");
                        if (position == 0) {
                            presenter.setDayLabels(binding.pager.getCurrentItem());
                        } else {
                            presenter.clearDayLabels();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The app bar listener and the deep-link collapse are applied after the pager is
            // configured, so collapsing happens with the pager in place.
            setupAppBarListener();
            expandWbdaSection(redirection);
        }
    }

    public final void setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Refresh turns off when scrolled less than the threshold minus 32 dp and on when
            // scrolled more than the threshold, and keeps its last state in between; e.g. with a
            // 600 px threshold on a 3x screen (32 dp = 96 px), scroll amounts from 504 to 600
            // change nothing.
            if (verticalOffset * -1 < (appBarThreshold - LayoutUtils.dpToPx(32f))) {
                presenter.setRefreshing(false);
            }
            if (verticalOffset * -1 > appBarThreshold) {
                presenter.setRefreshing(true);
            }
        });
    }

    public final void setupPagerAdapter() {
        if (binding != null) {
            binding.pager.setAdapter(pagerAdapter);
            // Keeps up to two pages on each side of the current one alive, so they are not rebuilt
            // when swiped back.
            binding.pager.setOffscreenPageLimit(2);
        }
    }

    public final void setUpNonScrollableAddFarmSection(
            int nonScrollableContentSecHeight, int viewPagerHeight) {
        AppLogger.logDebug(APP_LOG_TAG, "setUpNonScrollableAddFarmSection()");
        View bottomBar = binding.bottomBar;
        ViewGroup.LayoutParams params = bottomBar.getLayoutParams();
        // The bottom bar takes the leftover height minus 48 dp; e.g. 700 px on a 3x screen (48 dp
        // = 144 px) gives 556 px.
        params.height = nonScrollableContentSecHeight - LayoutUtils.dpToPx(48f);
        bottomBar.setLayoutParams(params);
        presenter.setNonHeaderContentVisibility();
    }

    public final void setUpAddFarmButton(int nonScrollableContentSecHeight) {
        // Recomputes the bottom bar height the same way as above. Title and subtitle use 48 dp and
        // 24 dp fallbacks while they still report a height of 0, before layout.
        int bottomBarHeight = nonScrollableContentSecHeight - LayoutUtils.dpToPx(48f);
        int titleHeight = binding.titleText.getHeight() == 0 ? LayoutUtils.dpToPx(48f) : binding.titleText.getHeight();
        int subtitleHeight = binding.subtitleText.getHeight() == 0 ? LayoutUtils.dpToPx(24f) : binding.subtitleText.getHeight();
        int spaceMarginHeight = LayoutUtils.dpToPx(72f);
        int maxButtonHeight = LayoutUtils.dpToPx(72f);
        int buttonHeight = bottomBarHeight - (titleHeight + subtitleHeight + spaceMarginHeight);

        DateUtils2.log(APP_LOG_TAG, "buttonHeight: " + buttonHeight + " | maxButtonHeight: " + maxButtonHeight);

        // The button is capped at 72 dp and any excess becomes its top margin. E.g. on a 3x screen
        // a 1000 px bar leaves 1000 - (144 + 72 + 216) = 568 px, giving a 216 px button with a 352
        // px margin. A result at or under the cap keeps its size and gets a 24 dp margin.
        int marginTopHeight = buttonHeight > maxButtonHeight ? buttonHeight - maxButtonHeight : -1;
        buttonHeight = buttonHeight > maxButtonHeight ? maxButtonHeight : buttonHeight;

        View cartIconRelativeLayout = binding.cartIcon;
        // New params replace those from the layout file, so only the square size, the top margin
        // and horizontal centring apply.
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonHeight, buttonHeight);
        if (marginTopHeight > 0) {
            buttonParams.setMargins(0, marginTopHeight, 0, 0);
        } else {
            buttonParams.setMargins(0, LayoutUtils.dpToPx(24f), 0, 0);
        }
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cartIconRelativeLayout.setLayoutParams(buttonParams);
    }

    public void expandWbdaSection(DeepLinkRedirection redirection) {
        // Collapses the app bar with animation for a "wbda" deep link; when a section is present,
        // its name must be non-null.
        if (redirection != null && redirection.getSection() != null && redirection.getSection().getSectionName().equals("wbda")) {
            binding.appBar.setExpanded(false, true);
        }
    }

    private void checkUserProfile() {
        // Without a location on the user profile no weather is requested, and the user is asked to
        // update the profile instead.
        if (AppSpecificUtils.hasLocation(presenter.getDataManager().getUser())) {
            presenter.setUpWeatherData();
        } else {
            launchUpdateProfileDialog();
        }
    }

    @Override
    public void showErrorDialog(String error, Boolean isFatal) {
        // OK dismisses and returns to the dashboard whether or not the error is fatal; isFatal is
        // passed inverted as the dialog's last flag.
        showMessageDialog(error, getContext(), TranslationStore.getInstance(presenter.getDataManager()).translate("OK"), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            openDashboard();
        }, !isFatal);
    }

    @Override
    public void showWeatherUnavailable(String district, String error) {
        AppLogger.logDebug(APP_LOG_TAG, "launchCornerCaseDistrictAlert: " + error);

        // Shown only when the activity is active and allows an alert; it is marked as showing
        // first, and the weather-unavailable analytics fire only on this path.
        if (getActivity() != null && ((DashboardActivityReplica) getActivity()).isActivityActive() && ((DashboardActivityReplica) getActivity()).canShowAlert()) {
            ((DashboardActivityReplica) getActivity()).setAlertShowing(true);
            ((DashboardActivityReplica) getActivity()).showEditProfileAlertDialog(error, true);
            WeatherAnalytics.getInstance(((DashboardActivityReplica) getActivity()).getAnalyticsEvents(), presenter.getDataManager().getUser())
                    .logWeatherNotAvailable(district, getContext());
        }
    }

    @Override
    public void showNoData() {
        AppLogger.logDebug(APP_LOG_TAG, "launchInvalidLocationAlert");

        // Also skipped while isLocationAlertShowing is true, so this message is not shown over an
        // open location alert.
        if (getActivity() != null && ((DashboardActivityReplica) getActivity()).isActivityActive() && ((DashboardActivityReplica) getActivity()).canShowAlert()
                && !((DashboardActivityReplica) getActivity()).isLocationAlertShowing()) {
            ((DashboardActivityReplica) getActivity()).setAlertShowing(true);
            ((DashboardActivityReplica) getActivity()).showEditProfileAlertDialog(TranslationStore.getInstance(presenter.getDataManager()).translate("ERROR_INVALID_WEATHER_DISTRICT"), true);
        }
    }

    public void updateForLanguageChange() {
        AppLogger.logDebug(APP_LOG_TAG, "updateFragmentForLanguageChange>>>>");
        // Rebuilds the views with the new language before telling the model about the change.
        setupViews();
        presenter.onLanguageChanged();
    }

    @Override
    public void onWeatherLoaded() {
        AppLogger.logDebug(APP_LOG_TAG, "hideEditProfileAlertDialogIfOpen");
        // Closes any edit-profile alert still open once weather has loaded.
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
            ((DashboardActivityReplica) getActivity()).hideEditProfileAlert();
        }
    }

    @Override
    public void openFarmPage() {
        trackClickEvent("addMyFarm", "");
        if (getActivity() != null) {
            // Chooses the paid or unpaid fallback redirection by isPaidUser, with null counting as
            // unpaid. Missing fallback content sends the user back to the dashboard, while a
            // missing redirection inside existing content does nothing.
            if (presenter != null && presenter.userRepository != null && presenter.userRepository.getWeatherPageFallbackContent() != null) {
                if (Boolean.TRUE.equals(presenter.isPaidUser.get())) {
                    if (presenter.userRepository.getWeatherPageFallbackContent().getPaid() != null && presenter.userRepository.getWeatherPageFallbackContent().getPaid().getRedirection() != null) {
                        DeeplinkRedirectionHelper deeplinkRedirectionHelper = new DeeplinkRedirectionHelper(
                                getActivity(), null);
                        deeplinkRedirectionHelper.redirectUsingDeeplinkBase(
                                presenter.userRepository.getWeatherPageFallbackContent().getPaid().getRedirection(),
                                null,
                                APP_LOG_TAG);
                    }
                } else {
                    if (presenter.userRepository.getWeatherPageFallbackContent().getUnpaid() != null && presenter.userRepository.getWeatherPageFallbackContent().getUnpaid().getRedirection() != null) {
                        DeeplinkRedirectionHelper deeplinkRedirectionHelper = new DeeplinkRedirectionHelper(
                                getActivity(), null);
                        deeplinkRedirectionHelper.redirectUsingDeeplinkBase(
                                presenter.userRepository.getWeatherPageFallbackContent().getUnpaid().getRedirection(),
                                null,
                                APP_LOG_TAG);
                    }
                }
            } else {
                goBackToDashboard();
            }
        }
    }

    private void goBackToDashboard() {
        if (getActivity() != null) {
            ((DashboardActivityReplica) getActivity()).openMainActivity();
        }
    }

    @Override
    public void showToast(String unit) {
        // Passes the unit string to the pager adapter; nothing is shown as a toast here.
        pagerAdapter.setUnit(unit);
    }

    @Override
    public void showLoading(String message) {
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
            } else {
                ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
            }
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                // The dialog stays up while the activity's keepProgressVisible is true; onDetach
                // calls this first.
                if (!((DashboardActivityReplica) getActivity()).keepProgressVisible) {
                    ((DashboardActivityReplica) getActivity()).hideProgressDialog();
                }
            } else if (!((DashboardActivityReplica) getActivity()).keepProgressVisible) {
                ((DashboardActivityReplica) getActivity()).hideProgressDialog();
            }
        }
    }

    public final void saveCurrentPage(int page) {
        // Records the selected page index against sourceScreen.
        ShareAnalytics.getInstance(presenter.getDataManager(), getContext()).trackPageChange(sourceScreen, page);
    }

    public final void saveTimeSpent(Long timeSpent) {
        // Skipped until the presenter is injected; the last argument passed is always 0 here.
        if (presenter != null)
            ShareAnalytics.getInstance(presenter.getDataManager(), getContext()).trackTimeSpent(timeSpent, sourceScreen, 0);
    }

    public void launchUpdateProfileDialog() {
        AppLogger.logDebug(APP_LOG_TAG, "launchErrorDialogForUpdateProfile");
        if (getActivity() != null) {
            // Inside DashboardActivityReplica the activity's own alert is used; otherwise an
            // EditProfileDialog is shown on the support fragment manager. Both paths require an
            // active activity that can show an alert, and both mark the alert as showing first.
            if (getActivity() instanceof DashboardActivityReplica) {
                if (((DashboardActivityReplica) getActivity()).isActivityActive()) {
                    if (((DashboardActivityReplica) getActivity()).canShowAlert()) {
                        ((DashboardActivityReplica) getActivity()).setAlertShowing(true);
                        ((DashboardActivityReplica) getActivity()).showEditProfileAlertDialog(TranslationStore.getInstance(presenter.getDataManager()).translate("ERROR_UPDATE_YOUR_LOCATION"), true);
                    }
                }
            } else {
                if (((DashboardActivityReplica) getActivity()).isActivityActive()) {
                    if (((DashboardActivityReplica) getActivity()).canShowAlert()) {
                        ((DashboardActivityReplica) getActivity()).setAlertShowing(true);
                        EditProfileDialog editProfileDialog = EditProfileDialog.newInstance(TranslationStore.getInstance(presenter.getDataManager()).translate("ERROR_UPDATE_YOUR_LOCATION"), true);
                        editProfileDialog.showDialog(getActivity().getSupportFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * Leaves the weather screen by opening the main activity.
     */
    public void openDashboard() {
        if (getActivity() != null) {
            ((DashboardActivityReplica) getActivity()).openMainActivity();
        }
    }
}
