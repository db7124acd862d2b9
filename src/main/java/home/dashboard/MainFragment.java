/*
 * Runs the home dashboard screen: it inflates the layout, gets a MainViewModel from the injected
 * factory, and turns that view model's LiveData streams into the UI. Those streams drive the
 * section list, the weather header, the shimmer placeholder, error placeholders, the loading
 * dialog and snackbars. Sections are drawn by a HomeSectionAdapter that calls back into this
 * fragment through HomeSectionListener. Most callbacks route the user through the hosting
 * BaseActivityV3 or MainActivity, to a deeplink, a popup, plan details or an ecommerce activity,
 * and then report a click through triggerAnalytics. Injection in onCreateView must come before
 * onViewCreated, which builds the view model and registers observers before loading cached
 * sections. Several pieces of state are shared across callbacks: adapter, weatherData, homeEntity,
 * and the view model's uiState flags for the search nudge, the toolbar collapse and the paid-user
 * state.
 */
package home.dashboard;

import app.translation.TranslationStore;

import app.date.DateFormatHelper;

import listeners.HomeSectionListener;

import app.date.StartActivityHelper;

import app.databinding.WeatherHomeBinding;

import analytics.AppAnalyticsDispatcher;

import app.binding.AppLogger;

import soldenex.ScreenTracer;

import di.viewmodel.ViewModelFactory;

import di.viewmodel.NameFlag;

import androidx.databinding.DataBindingUtil;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.metrics.Trace;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.data.model.api.updatefarm.CropName;
import com.misano.leannutri.data.model.api.updateprofile.Subscription;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.data.model.others.deeplink.Section;
import com.misano.leannutri.v3_1.infra.api.models.TitleData;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InAppPopUpRedirect;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.WeatherDUData;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.ui.main.tab1_home.VideoPlayerIndependentDialogFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.Gson;

public class MainFragment extends Fragment implements HomeSectionListener, DialogInterface.OnClickListener{

    /**
     * Filled by the injector in onCreateView; it must be set before onViewCreated asks
     * ViewModelProvider for the view model.
     */
    public ViewModelFactory viewModelFactory;
    public MainViewModel viewModel;
    public WeatherHomeBinding binding;
    /**
     * Starts as an empty adapter from setUpAdapter; later responses swap sections into it rather
     * than building a new one.
     */
    public HomeSectionAdapter adapter;
    /**
     * Last weather payload applied; setUpViewFromResponse compares its background value with the
     * incoming one to decide whether to rebind the city name.
     */
    public WeatherDUData weatherData;
    /**
     * Last dynamic UI response; its section count is reported as initialResultCount on every
     * analytics event.
     */
    public HomePageDynamicUIEntity homeEntity;
    /**
     * Started in onAttach and stopped on the first draw of the view in onViewCreated.
     */
    public Trace trace;
    public VideoPlayerIndependentDialogFragment videoDialog;
    public ObjectAnimator searchNudgeAnimator;
    /**
     * Reset whenever an "OPN" event is sent, so time_spent on later events counts whole seconds
     * since the screen opened.
     */
    public Long screenStartTime = System.currentTimeMillis();
    /**
     * Stays "" when the fragment has no arguments; otherwise holds whatever newInstance stored,
     * which may be null if null was passed.
     */
    public String fromFragment = "";
    /**
     * Index into viewModel.titles for the rotating title text; rotateTitleText wraps it back to 0
     * once it runs past the list.
     */
    public int titleIndex = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Starting here, before the view exists, lets the trace cover inflation and binding up to
        // the first frame.
        trace = ScreenTracer.startLoadTrace("MainFragment");
    }

    /**
     * Stores the caller name under "from_fragment"; onCreate reads it back and triggerAnalytics
     * attaches it to every event.
     */
    public static MainFragment newInstance(String from_fragment) {
        Bundle args = new Bundle();
        args.putString("from_fragment", from_fragment);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was created without newInstance; fromFragment
        // then keeps its default.
        if (getArguments() != null) {
            fromFragment = getArguments().getString("from_fragment");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.logError("MainFragment", "onCreateView: ");
        // Injection runs on each view creation and must precede onViewCreated, where
        // viewModelFactory is first used.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to the fragment, so the same MainViewModel and its uiState
        // survive view recreation within the fragment's life.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MainViewModel.class);
        binding.setMainViewModel(viewModel);
        // Localized strings are loaded before the observers and the database load, so the first
        // bound sections and labels already have text.
        viewModel.setLocalizedStrings();
        observeViewModel();
        // The adapter is created here, before loadDynamicUiFromDb, so that cached sections are
        // replaced into an existing adapter instead of one being built in setUpMainDynamicUIRv.
        setUpAdapter();
        initData();
        setUpRecyclerListeners();
        // Loads the cached dynamic UI; the result arrives through dynamicUiEvents into
        // setUpViewFromResponse.
        viewModel.loadDynamicUiFromDb();
        startSpeechRecognitionCheck();

        // "OPN" makes triggerAnalytics reset screenStartTime first, so this event reports
        // time_spent 0.
        triggerAnalytics("OPN", "", null);

        if (trace != null) {
            ScreenTracer.stopTraceOnDraw(trace, view);
        }
    }

    @Override
    public void onDestroy() {
        AppLogger.logError("MainFragment", "onDestroy");
        // Turns video auto play back on in the adapter while the fragment is being destroyed.
        if (adapter != null) {
            adapter.enableVideoAutoPlay();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The dialog lives in the child fragment manager and the animator targets
        // binding.sunContainer, so both are stopped while the view still exists.
        dismissVideoDialog();
        cancelSearchNudgeAnimator();

        super.onDestroyView();

        // Sent after the view is torn down; viewModel is still set, so time_spent is the seconds
        // since the last "OPN".
        triggerAnalytics("CLS", "", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.logDebug("MainFragment", "onPause");

        // Stops the title animation while paused; onResume restarts the rotation after a short
        // delay.
        binding.temperatureText.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.logDebug("MainFragment", "MainFragment onResume");
        // Records this screen as current in the user repository on each resume.
        viewModel.userRepository.setCurrentScreen("MainFragment");

        // The device-registered flag is consumed once: it is cleared before the toolbar refresh
        // and a non-forced API call, so later resumes do not refetch.
        if (LeanNutriApplication.getInstance().getDeviceRegistered()) {
            LeanNutriApplication.getInstance().setDeviceRegistered(false);
            updateToolbarDetails();
            callHomePageDuApi(false);
        }

        // Title rotation restarts 500 ms after resume.
        binding.temperatureText.postDelayed(() -> {
            rotateTitleText();
        }, 500);
    }

    /**
     * Each observer is tied to the view lifecycle owner, so it detaches when the view is destroyed
     * and is registered again on the next onViewCreated. progressEvents is static on
     * MainViewModel, so its value is shared across view model instances; payloads arrive untyped
     * and are cast here.
     */
    private void observeViewModel() {
        viewModel.viewEvents.observe(getViewLifecycleOwner(), view -> onSearchViewClick((View) view));
        viewModel.actionEvents.observe(getViewLifecycleOwner(), action -> handleViewModelEvent((String) action));
        viewModel.shimmerEvents.observe(getViewLifecycleOwner(), shimmerVisibility -> toggleShimmerLoadingView((String) shimmerVisibility));
        viewModel.dynamicUiEvents.observe(getViewLifecycleOwner(), entity -> setUpViewFromResponse((HomePageDynamicUIEntity) entity));
        viewModel.weatherEvents.observe(getViewLifecycleOwner(), weather -> onWeatherResponse((WeatherDUData) weather));
        MainViewModel.progressEvents.observe(getViewLifecycleOwner(), event -> handleProgressEvent((NameFlag) event));
        viewModel.dialogEvents.observe(getViewLifecycleOwner(), snackbarMsg -> showSnackbarMessage((Integer) snackbarMsg));
        viewModel.refreshEvents.observe(getViewLifecycleOwner(), snackbarMsg -> showSnackbarText((String) snackbarMsg));
    }

    /* Analytics part  */
    private void triggerAnalytics(String eventName, String eventCat, Bundle bundle) {
        AppLogger.logDebug("MainFragment", "triggerAnalytics: " + eventName);
        try {
            if (viewModel != null) {

                if (Objects.equals(eventName, "OPN")) {
                    screenStartTime = System.currentTimeMillis();
                }
                // Integer division to seconds: for example, 12,750 ms since the screen opened
                // gives time_spent 12.
                long timeSpent = (System.currentTimeMillis() - screenStartTime) / 1000;

                Bundle eventParams = new Bundle();
                eventParams.putString("from_fragment", fromFragment);
                eventParams.putString("current_fragment", "MainFragment");
                eventParams.putLong("time_spent", timeSpent);

                // A null or empty section list reports 0, as does a null homeEntity before any
                // response.
                if (homeEntity != null && homeEntity.getSections() != null && !homeEntity.getSections().isEmpty()) {
                    eventParams.putInt("initialResultCount", homeEntity.getSections().size());
                } else {
                    eventParams.putInt("initialResultCount", 0);
                }

                // referral_code is sent only when non-blank; is_eligible is true when the user has
                // a non-blank referral link.
                if (viewModel.userRepository.getUser() != null) {
                    if (StringUtils.isNotBlank(viewModel.userRepository.getUser().getReferral_code())) {
                        eventParams.putString("referral_code",
                                viewModel.userRepository.getUser().getReferral_code());
                    }

                    eventParams.putBoolean("is_eligible",
                            StringUtils.isNotBlank(viewModel.userRepository.getUser().getReferral_link()));
                }

                // Adds the referrer code carried by the deeplink the user arrived from, when
                // present and non-blank.
                if (viewModel.userRepository.getDeeplinkInfo() != null && StringUtils.isNotBlank(
                        viewModel.userRepository.getDeeplinkInfo().getReferrerCodeFromDeeplink())) {
                    eventParams.putString("referrer_code",
                            viewModel.userRepository.getDeeplinkInfo().getReferrerCodeFromDeeplink());
                }

                // The caller's bundle is merged last, so its keys override any common key of the
                // same name.
                if (bundle != null) {
                    eventParams.putAll(bundle);
                }

                AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager,
                        viewModel.userRepository,
                        "MainFrag",
                        eventCat,
                        eventName,
                        eventParams);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /*Reloads the home page dynamic UI*/
    public void callHomePageDuApi(boolean isForceRefresh) {
        AppLogger.logDebug("MainFragment", "callHomePageDUApi");
        viewModel.setLocalizedStrings();
        viewModel.fetchHomePageDynamicUI(isForceRefresh, true, true);
        // Clears the application's app-launched flag once a fetch has been requested.
        LeanNutriApplication.getInstance().setAppLaunched(false);
    }

    /*Helper Method to build a miniplan from inline API data*/
    private MiniPlan buildMiniPlan(InlineApiData data) {
        MiniPlan miniPlan = new MiniPlan();
        miniPlan.setId(data.getId());
        miniPlan.setCropName(data.getCropName());

        // The single crop image is wrapped in a list and stored as a JSON array string.
        List<String> images = new ArrayList<String>();
        images.add(data.getCropImage());

        miniPlan.setCropImages(new Gson().toJson(images));
        miniPlan.setSowingDate(data.getSowingDate());
        miniPlan.setCropData(data.getCropData());
        miniPlan.setFarmData(data.getFarmData());
        miniPlan.setExpiryDate(data.getExpiryDate());
        // A missing area falls back to 1 acre.
        miniPlan.setAreaAcre(data.getAreaAcre() != null ? data.getAreaAcre().doubleValue() : 1);
        return miniPlan;
    }

    /*Helper Method to build a farm from inline API data*/
    private MyFarm buildMyFarm(InlineApiData data) {
        // Maps inline API data into a MyFarm; crop fields are filled only when a crop reference
        // exists.
        MyFarm myfarm = new MyFarm();
        myfarm.setId(data.getId());
        if (data.getCropFk() != null) {
            myfarm.setCropFkId(data.getCropFk().getId());
        }
        if (data.getCropFk() != null && data.getCropFk().getName() != null) {
            myfarm.setCropName(
                    new CropName(data.getCropFk().getName(), data.getCropFk().getName(), data.getCropFk().getName()));
        }
        myfarm.setCropFkImageUrl(data.getCropImage());

        if (data.getSowingDate() != null) {
            // Reformats the sowing date from yyyy-MM-dd to dd/MM/yyyy in UTC.
            myfarm.setSowingDate(
                    DateFormatHelper.formatDateUtc(data.getSowingDate(), "yyyy-MM-dd", "dd/MM/yyyy"));
        }

        myfarm.setFarmArea(data.getFarmArea());
        myfarm.setAreaUnitPrefFkId(data.getAreaUnitPrefFk());
        myfarm.setAreaUnitName(data.getAreaUnitName());
        return myfarm;
    }

    /*pass common section params*/
    private Bundle buildSectionBundle(HomePageDUSection section) {
        Bundle bundle = new Bundle();
        bundle.putInt("order", section.getOrder());

        if (section.getId() != null) {
            // sectionId is omitted for sections without an id, while order and sectionType are
            // always set.
            bundle.putInt("sectionId", section.getId());
        }
        bundle.putString("sectionType", section.getSectionType());

        if (StringUtils.isNotBlank(section.getAlias())) {
            bundle.putString("alias", section.getAlias());
        }

        if (StringUtils.isNotBlank(section.getTitle(viewModel.userRepository.getLanguage()))) {
            bundle.putString("sectionTitle",
                    section.getTitle(viewModel.userRepository.getLanguage()));
        }

        // Exactly one popup flag is added, depending on paid state; if isPaidUserState holds null,
        // neither key is added. A null popup setting counts as false.
        if (Boolean.TRUE.equals(viewModel.uiState.isPaidUserState.get())) {
            bundle.putBoolean("sectionInAppPopupPaid",
                    section.getUsePopupPaid() != null && section.getUsePopupPaid());
        }

        if (Boolean.FALSE.equals(viewModel.uiState.isPaidUserState.get())) {
            bundle.putBoolean("sectionInAppPopupUnpaid",
                    section.getUsePopupUnpaid() != null && section.getUsePopupUnpaid());
        }

        return bundle;
    }

    /*Helper method to reload the dynamic UI from the database*/
    public void refreshDuFromDatabase() {
        AppLogger.logInfo("MainFragment", "refreshDuFromDataBase()");
        if (viewModel != null) {
            //fetch from db
            viewModel.loadDynamicUiFromDbAfterInline();
        }
    }

    /**
     * Asks the view model to refresh the wallet balance shown in the toolbar.
     */
    public void displayCashBalance() {
        AppLogger.logDebug("MainFragment", "displayAcmeCashBalance");
        viewModel.setWalletBalance();
    }

    /*Method to open the plan page and log the click*/
    private void redirectToPaidPlan(InlineApiData data, Integer schedulePlanId, String viewEvent) {
        AppLogger.logDebug("MainFragment", "paidPlanPageRedirection");
        MiniPlan miniPlan = buildMiniPlan(data);
        ((BaseActivityV3) requireActivity()).openPlanDetailFragment("MainFragment", miniPlan, null,
                null,
                schedulePlanId, false);
        Bundle bundle = new Bundle();
        try {
            // A null plan id would throw while unboxing; the catch below then keeps the keys added
            // so far, and the event is still sent.
            bundle.putInt("farmId", miniPlan.getId());
            if (StringUtils.isNotBlank(miniPlan.getCropName())) {
                bundle.putString("cropName", miniPlan.getCropName());
            }
            if (StringUtils.isNotBlank(miniPlan.getSowingDate())) {
                bundle.putString("sowingDate", miniPlan.getSowingDate());
            }

            if (StringUtils.isNotBlank(miniPlan.getExpiryDate())) {
                bundle.putString("expiryDate", miniPlan.getExpiryDate());
            }
            if (miniPlan.getAreaAcre() != null) {
                bundle.putDouble("areaAcre", miniPlan.getAreaAcre());
            }
            if (schedulePlanId != null) {
                bundle.putInt("schedulePlanId", schedulePlanId);
            }
            if (StringUtils.isNotBlank(data.getSatelliteImageryStatus())) {
                bundle.putString("satelliteImageryStatus", data.getSatelliteImageryStatus());
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        // viewEvent becomes the event category, either "duPaidPlan" or "duVisitFarm".
        triggerAnalytics("CLK", viewEvent, bundle);
    }

    /*setting up adapter for sections with an empty list*/
    public final void setUpAdapter() {
        adapter = new HomeSectionAdapter(new ArrayList<>(), this, this.viewModel,
                getViewLifecycleOwner().getLifecycle());
        binding.forecastList.setAdapter(adapter);
    }

    /*Method to show the sections in the list*/
    public final void setUpMainDynamicUIRv(List<HomePageDUSection> sections) {
        AppLogger.logDebug("MainFragment", "setUpMainDynamicUIRv");
        if (viewModel == null) {
            return;
        }

        // The footer is added only for more than 4 sections. For example, 5 sections become 6
        // entries, while 4 stay as they are. The check on the last entry stops a second footer
        // when the same list comes back.
        if (sections.size() > 4) {
            if (!sections.get(sections.size() - 1).getSectionType().equals("END_OF_LIST")) {
                HomePageDUSection listEndSection = new HomePageDUSection();
                // A synthetic id and order for the locally built footer; its text comes from
                // uiState.endOfListText.
                listEndSection.setId(-123456);
                listEndSection.setOrder(1000000);
                listEndSection.setSectionType("END_OF_LIST");
                listEndSection.setErrorTitle(viewModel.uiState.endOfListText.get());
                sections.add(listEndSection);
            }
        }

        // The adapter is normally built in setUpAdapter; this path covers a call that happens
        // before that.
        if (adapter == null) { //first time , we get data
            adapter = new HomeSectionAdapter(sections, this, this.viewModel,
                    getViewLifecycleOwner().getLifecycle());
            binding.forecastList.setAdapter(adapter);
        } else { //from second time, data changes
            adapter.replaceSections(sections);
        }

        // Sizes the view cache to the section count so scrolled-off section views are kept rather
        // than rebound.
        binding.forecastList.setItemViewCacheSize(sections.size());

    }

    /*Helper method to apply a dynamic UI response to the view*/
    public final void setUpViewFromResponse(HomePageDynamicUIEntity entity) {
        AppLogger.logInfo("MainFragment", "setUpViewBasedOnResponse");

        homeEntity = entity;

        // A null or empty section list leaves the current list on screen.
        if (entity.getSections() != null && !entity.getSections().isEmpty()) {
            setUpMainDynamicUIRv(entity.getSections());
        }

        if (entity.getWeatherDuData() != null) {
            // Receiving weather clears the view model's database-cleared flag.
            if (viewModel != null && viewModel.dbCleared) {
                viewModel.setDbCleared(false);
            }

            if (weatherData != null) {
                // The city name is rebound only when the previous background is blank or differs.
                // Previous "a" and new "a" skip the rebind; previous "" and new "a" rebind.
                if (!StringUtils.isNotBlank(weatherData.getBackgroundImage())
                        || !weatherData.getBackgroundImage()
                        .equals(entity.getWeatherDuData().getBackgroundImage())) {
                    binding.setCityName(entity.getWeatherDuData().getBackgroundImage());
                }
            } else {
                binding.setCityName(entity.getWeatherDuData().getBackgroundImage());
            }
            weatherData = entity.getWeatherDuData();
            setWeatherBackgroundAnimation();
        }
        // Reports the response with an empty event name and the category "onResult".
        triggerAnalytics("", "onResult",null);
    }

    /*Helper method to handle where to go based on event you call this method with*/
    public final void handleViewModelEvent(String action) {
        AppLogger.logDebug("MainFragment", "setUpMvvm: " + action);

        // Posted by the scroll listener when the user nears the end of the list with the nudge
        // visible.
        if ("OBJ_ANIMATOR_AND_TIMER".equals(action)) {
            startSearchNudgeAnimator();
        } else if ("NAVIGATE_BACK".equals(action)) {
            requireActivity().onBackPressed();
        } else if ("NO_INTERNET_DIALOG".equals(action)) {
            // The no-internet dialog passes this fragment as its click listener; onClick only
            // logs.
            if (getActivity() != null) {
                ((BaseActivityV3) getActivity()).showErrorDialog("API_ERROR_NO_INTERNET", false, this, "",
                        "");
            }
        } else if ("API_ERROR_UNAUTHORIZED".equals(action)) {
            if (getActivity() != null) {
                ((BaseActivityV3) requireActivity()).initLogout();
            }
        } else if ("API_ERROR_NO_INTERNET".equals(action)) {
            // Shimmer is hidden first; if sections are already shown they are kept, and the error
            // placeholder is skipped.
            viewModel.shimmerEvents.postValue("HIDE_SHIMMER");
            if (adapter != null && adapter.getSectionList() != null
                    && !adapter.getSectionList().isEmpty()) {
                AppLogger.logDebug("MainFragment", "API_ERROR_NO_INTERNET: data present");
                return;
            }
            // Builds a two-entry placeholder: a shimmer-style card at order 1 and a no-internet
            // card at order 2 with localized text and a translated retry label.
            List<HomePageDUSection> list = new ArrayList<HomePageDUSection>();

            HomePageDUSection errorSection = new HomePageDUSection();
            errorSection.setOrder(1);
            errorSection.setId(-8);
            errorSection.setSectionType("ERROR_ADD_FARM_SHIMMER");
            list.add(errorSection);

            HomePageDUSection emptySection = new HomePageDUSection();
            emptySection.setOrder(2);
            emptySection.setId(-9);
            emptySection.setSectionType("NO_INTERNET");
            emptySection.setErrorTitle(
                    viewModel.userRepository.getLocalizedString("LABEL_NO_INTERNET_CONNECTION"));
            emptySection.setErrorSubTitle(
                    viewModel.userRepository.getLocalizedString("DESC_NO_INTERNET_CONNECTION"));
            emptySection.setErrorCtaText(
                    TranslationStore.getInstance(viewModel.dataManager).translate("RETRY"));
            list.add(emptySection);
            if (adapter != null) {
                adapter.replaceSections(list);
            } else {
                setUpMainDynamicUIRv(list);
            }

            // Clears weather from the header so no stale weather remains beside the error.
            binding.setWeatherData(null);
        } else if ("API_ERROR_SERVER_DOWN".equals(action)) {
            // Same flow as the no-internet case, with a SERVER_ERROR card, other ids and the
            // app-failure texts.
            viewModel.shimmerEvents.postValue("HIDE_SHIMMER");
            if (adapter != null && adapter.getSectionList() != null
                    && !adapter.getSectionList().isEmpty()) {
                AppLogger.logDebug("MainFragment", "API_ERROR_SERVER_DOWN: data present");
                return;
            }
            List<HomePageDUSection> list = new ArrayList<>();

            HomePageDUSection errorSection = new HomePageDUSection();
            errorSection.setOrder(1);
            errorSection.setId(-1);
            errorSection.setSectionType("ERROR_ADD_FARM_SHIMMER");
            list.add(errorSection);

            HomePageDUSection emptySection = new HomePageDUSection();
            emptySection.setOrder(2);
            emptySection.setId(-2);
            emptySection.setSectionType("SERVER_ERROR");
            emptySection.setErrorTitle(
                    viewModel.userRepository.getLocalizedString("API_ERROR_APP_FAILURE_TITLE"));
            emptySection.setErrorSubTitle(
                    viewModel.userRepository.getLocalizedString("API_ERROR_APP_FAILURE_SUBTITLE"));
            emptySection.setErrorCtaText(
                    TranslationStore.getInstance(viewModel.dataManager).translate("RETRY"));
            list.add(emptySection);
            if (adapter != null) {
                adapter.replaceSections(list);
            } else {
                setUpMainDynamicUIRv(list);
            }
            binding.setWeatherData(null);
        } else if ("OPEN_NAVIGATION_DRAWER".equals(action)) {
            // Opening the drawer assumes the host is MainActivity; the click is reported even when
            // the fragment is detached.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).openNavigationDrawer();
            }
            triggerAnalytics("CLK", "hamburgerIcon",null);
        } else if ("NAVIGATE_TO_EDIT_PROFILE".equals(action)) {
            if (getActivity() != null) {
                ((BaseActivityV3) getActivity()).openEditProfileFragmentFromReplica("toolbar");
            }
            triggerAnalytics("CLK", "toolbarLocation",null);
        } else if ("NAVIGATE_TO_CART".equals(action)) {
            Intent intent = new Intent(getActivity(), UserCartActivityV2.class);
            intent.putExtra("from_fragment", "MainFragment");
            startActivity(intent);
            triggerAnalytics("CLK", "toolbarCartIcon",null);
        } else if ("NAVIGATE_TO_NOTIFICATIONS".equals(action)) {
            if (getActivity() != null) {
                ((BaseActivityV3) getActivity()).openNotificationFragmentFromReplica("MainFragment",
                        null);
            }
            triggerAnalytics("CLK", "toolbarNotifIcon",null);
        } else if ("NAVIGATE_TO_WEATHER_SCREEN".equals(action)) {
            if (getActivity() != null) {
                // Without a district set, the weather card leads to profile editing instead of the
                // weather screen.
                if (Boolean.TRUE.equals(viewModel.uiState.isDistrictSet.get())) {
                    ((BaseActivityV3) getActivity()).openWeatherFragmentFromReplica("weather_card");
                } else {
                    ((BaseActivityV3) getActivity()).openEditProfileFragmentFromReplica(
                            "weather_card");
                }

            }
            triggerAnalytics("CLK", "weatherCard",null);
        }
    }

    /*Helper method for scrolling to a section and collapsing the app bar*/
    public final void smoothScrollDuRv(int pos) {
        AppLogger.logDebug("MainFragment", "smoothScrollDURv: " + getVisibleItemPosition());

        binding.forecastList.post(() -> {
            scrollDuRecyclerTo(pos);
        });

        binding.appBarLayout.post(() -> {
            collapseAppBar();
        });
    }

    /*Helper method for getting weather response*/
    public final void onWeatherResponse(WeatherDUData weather) {
        AppLogger.logDebug("MainFragment", "weatherResponse");
        weatherData = weather;
        binding.setCityName(weatherData.getBackgroundImage());
        setWeatherBackgroundAnimation();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppLogger.logDebug("MainFragment", "onClick");
    }

    /*Helper method for showing and hiding the loading dialog*/
    public final void handleProgressEvent(NameFlag event) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity());
        if ("SHOW_PROGRESS".equals(event.getName())) {
            LoadingDialog.showLoading(getActivity(), event.getFlag());
        } else if ("HIDE_PROGRESS".equals(event.getName())) {
            LoadingDialog.hideLoading(getActivity());
        }
    }

    /*handle events from the section adapter*/
    @Override
    public void onActionClicked(int order, String action, String deeplink) {

    }

    @Override
    public void onRetry() {
        AppLogger.logInfo("MainFragment", "redirectToOrderHistory()");
    }

    /**
     * Reports the view-all-farms tap with the section's common fields; it does not navigate.
     */
    @Override
    public void onSectionViewed(int order, HomePageDUSection section) {
        if (section != null) {
            AppLogger.logDebug("MainFragment",
                    "viewAllFarmsPaidUnPaid: " + order + ", " + section.getSectionType());
            triggerAnalytics("CLK", "duViewAllFarms",buildSectionBundle(section));
        }
    }

    @Override
    public void onSectionMore(int order, HomePageDUSection section) {
        if (section != null) {
            AppLogger.logDebug("MainFragment",
                    "viewAllDeeplinkRedirection: " + order + ">>>>" + section.getSectionType());
            Bundle bundle = new Bundle();
            if (Boolean.TRUE.equals(viewModel.uiState.isPaidUserState.get())) {
                if (section.getPaidRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getPaidRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", section.getPaidRedirect());
                }
            } else {
                if (section.getUnpaidRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getUnpaidRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", section.getUnpaidRedirect());
                }
            }

            bundle.putAll(buildSectionBundle(section));
            triggerAnalytics("CLK", "duViewAll",bundle);
        }
    }

    @Override
    public void onSectionRefresh(int order, HomePageDUSection section) {
        if (section != null) {
            AppLogger.logDebug("MainFragment",
                    "onForceFetchHomePageData: " + order + ", " + section.getSectionType());

            callHomePageDuApi(true);

            Bundle bundle = new Bundle();
            if (StringUtils.isNotBlank(section.getTitle(viewModel.userRepository.getLanguage()))) {
                bundle.putString("sectionTitle",
                        section.getTitle(viewModel.userRepository.getLanguage()));
            }
            triggerAnalytics("CLK", "retryCta",bundle);
        }
    }

    @Override
    public void onSectionHeaderClick(int order, HomePageDUSection section) {
        if (section != null) {
            AppLogger.logDebug("MainFragment",
                    "deeplinkRedirection: " + order + ">>>>" + section.getSectionType());
            Bundle bundle = new Bundle();
            if (Boolean.TRUE.equals(viewModel.uiState.isPaidUserState.get())) {
                if (section.getUsePopupPaid() != null && section.getUsePopupPaid()
                        && section.getPopupRedirectPaid() != null) {
                    openPopupDialog(section.getPopupRedirectPaid());
                } else if (section.getPaidRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getPaidRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", section.getPaidRedirect());
                }
            } else {
                if (section.getUsePopupUnpaid() != null && section.getUsePopupUnpaid()
                        && section.getPopupRedirectUnpaid() != null) {
                    openPopupDialog(section.getPopupRedirectUnpaid());
                } else if (section.getUnpaidRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getUnpaidRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", section.getUnpaidRedirect());
                }
            }

            bundle.putAll(buildSectionBundle(section));
            triggerAnalytics("CLK", "duItem",bundle);
        }
    }

    @Override
    public void onSectionCollapsed(int order, HomePageDUSection section) {
        if (section != null) {
            AppLogger.logDebug("MainFragment",
                    "deeplinkCtaRedirection: " + order + ">>>>" + section.getSectionType());
            Bundle bundle = new Bundle();
            if (Boolean.TRUE.equals(viewModel.uiState.isPaidUserState.get())) {
                if (section.getUsePopupPaid() != null && section.getUsePopupPaid()
                        && section.getPopupRedirectPaid() != null) {
                    openPopupDialog(section.getPopupRedirectPaid());
                } else if (section.getPaidCtaRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getPaidCtaRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", section.getPaidCtaRedirect());
                }
            } else {
                if (section.getUsePopupUnpaid() != null && section.getUsePopupUnpaid()
                        && section.getPopupRedirectUnpaid() != null) {
                    openPopupDialog(section.getPopupRedirectUnpaid());
                } else if (section.getUnpaidCtaRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getUnpaidCtaRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", section.getUnpaidCtaRedirect());
                }
            }

            bundle.putAll(buildSectionBundle(section));
            triggerAnalytics("CLK", "duCtaItem",bundle);
        }
    }

    @Override
    public void onSectionItemSelected(int order, HomePageDUSection section, int position, SectionUIItem viewModel) {
        if (viewModel != null) {
            AppLogger.logDebug("MainFragment", "onSectionUiItemClickRedirection: " + position + ">>>"
                    + viewModel.getTitle(this.viewModel.userRepository.getLanguage()));
            Bundle bundle = new Bundle();

            if (StringUtils.isNotBlank(
                    viewModel.getVideoUrl(this.viewModel.userRepository.getLanguage()))) {
                AppLogger.logDebug("MainFragment", "video url: " + viewModel.getVideoUrl(this.viewModel.userRepository.getLanguage()));
                String videoUrl = viewModel.getVideoUrl(this.viewModel.userRepository.getLanguage());
                Map<String, String> imageMap = viewModel.getImage(this.viewModel.userRepository.getLanguage());
                String imageUrl = null;
                // The loop leaves imageUrl as the value of the last entry iterated; an empty or
                // null map gives a null poster.
                if (imageMap != null && !imageMap.isEmpty()) {
                    for (Map.Entry mapElement : imageMap.entrySet()) {
                        imageUrl = (String) mapElement.getValue();
                    }
                }

                showVideoDialog(viewModel.getTitle(this.viewModel.userRepository.getLanguage()), imageUrl, videoUrl);
                bundle.putString("uiItemVideoUrl", videoUrl);
            } else if (viewModel.getProductItem() != null && viewModel.getProductItem() &&
                    viewModel.getProductId() != null) {
                // Products open the ecommerce activity with code 4 and the id as a string;
                // categories below use code 1.
                bundle.putInt("product_id", viewModel.getProductId());
                if (getActivity() != null) {
                    StartActivityHelper.startEcomActivity(getActivity(),
                            4,
                            String.valueOf(viewModel.getProductId()), "MainFragment",
                            null,
                            null,
                            null, true);
                }
            } else if (viewModel.getCategoryItem() != null && viewModel.getCategoryItem() &&
                    viewModel.getCategoryId() != null) {
                bundle.putInt("category_id", viewModel.getCategoryId());
                if (getActivity() != null) {
                    StartActivityHelper.startEcomActivity(getActivity(),
                            1,
                            String.valueOf(viewModel.getCategoryId()), "MainFragment",
                            null,
                            null,
                            null, false);
                }
            } else if (Boolean.TRUE.equals(this.viewModel.uiState.isPaidUserState.get())) {
                if (viewModel.getUsePopupPaid() != null && viewModel.getUsePopupPaid()
                        && viewModel.getPopupRedirectPaid() != null) {
                    openPopupDialog(viewModel.getPopupRedirectPaid());
                } else if (viewModel.getPaidRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(viewModel.getPaidRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", viewModel.getPaidRedirect());
                }
            } else {
                if (viewModel.getUsePopupUnpaid() != null && viewModel.getUsePopupUnpaid()
                        && viewModel.getPopupRedirectUnpaid() != null) {
                    openPopupDialog(viewModel.getPopupRedirectUnpaid());
                } else if (viewModel.getUnpaidRedirect() != null
                ) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            viewModel.getUnpaidRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", viewModel.getUnpaidRedirect());
                }
            }

            bundle.putAll(buildSectionBundle(section));

            // The item fields are added after the section bundle, so uiItem keys never collide
            // with section keys.
            bundle.putInt("uiItemId", viewModel.getId());
            if (StringUtils.isNotBlank(
                    viewModel.getTitle(this.viewModel.userRepository.getLanguage()))) {
                bundle.putString("uiItemTitle",
                        viewModel.getTitle(this.viewModel.userRepository.getLanguage()));
            }
            bundle.putString("uiItemType", viewModel.getItemType());

            if (Boolean.TRUE.equals(this.viewModel.uiState.isPaidUserState.get())) {
                bundle.putBoolean("uiItemInAppPopupPaid",
                        viewModel.getUsePopupPaid() != null && viewModel.getUsePopupPaid());
            }

            if (Boolean.FALSE.equals(this.viewModel.uiState.isPaidUserState.get())) {
                bundle.putBoolean("uiItemInAppPopupUnpaid",
                        viewModel.getUsePopupUnpaid() != null && viewModel.getUsePopupUnpaid());
            }

            triggerAnalytics("CLK", "duSectionUiItem",bundle);
        }

    }

    @Override
    public void onSectionItemLongClick(int order, HomePageDUSection section, int position, SectionUIItem viewModel) {
        AppLogger.logDebug("MainFragment", "onOpenBottomSheetRedirection: ");
    }

    @Override
    public void onSectionItemAction(int order, int position, HomePageDUSection duTemplate, SectionUIItem mUItem) {
        AppLogger.logDebug("MainFragment", "viewAllFarmsPaidUnPaid: ");
    }

    @Override
    public void onSectionRemoved(int order, HomePageDUSection section, int position) {
        AppLogger.logDebug("MainFragment", "onTemplateViewAllItemClicked()");
        Bundle bundle = new Bundle();
        if (section != null) {
            bundle.putAll(buildSectionBundle(section));
            if (Boolean.TRUE.equals(this.viewModel.uiState.isPaidUserState.get())) {
                if (section.getPaidCtaRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getPaidCtaRedirect(), null
                            , "MainFragment");
                    bundle.putString("deeplink", section.getPaidCtaRedirect());
                }
            } else {
                if (section.getUnpaidCtaRedirect() != null) {
                    ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(
                            section.getUnpaidCtaRedirect(),
                            null, "MainFragment");
                    bundle.putString("deeplink", section.getUnpaidCtaRedirect());
                }
            }
        }
        triggerAnalytics("CLK", "templateViewAll",bundle);
    }

    @Override
    public void onInlineTemplateClicked(int order, HomePageDUSection duTemplate, int position, InlineTemplateData item) {
        AppLogger.logDebug("MainFragment", "onTemplateProductItemClicked()");
        Bundle bundle = new Bundle();

        if (duTemplate != null) {
            bundle.putAll(buildSectionBundle(duTemplate));
        }

        bundle.putString("product_id", String.valueOf(item.getId()));
        bundle.putString("price", item.getPrice());
        bundle.putString("sellingPrice", item.getSellingPrice());
        bundle.putString("title", item.title(viewModel.userRepository.getLanguage()));

        if (item.getAnalyticsKey() != null) {
            bundle.putString("analyticsKey", item.getAnalyticsKey());
        }
        triggerAnalytics("CLK", "templateItem",bundle);

        if (getActivity() != null) {
            StartActivityHelper.startEcomActivity(getActivity(), 4,
                    "" + item.getId()
                    , "MainFragment", null, null, null, true);
        }

    }

    @Override
    public void onPestAdvisoryClicked(String cropName, int order, HomePageDUSection duTemplate, int position, PestAdvisoryData item) {
        if (item != null) {
            AppLogger.logDebug("MainFragment",
                    "onPopPageRedirectionByPestId: " + item.getPest());

            DeepLinkRedirection deeplink = new DeepLinkRedirection();
            deeplink.setFragment("PopFragment");
            String popId = "";

            if (item.getPopId() != null) {
                popId = item.getPopId();
            }

            String pestControlId = "";
            if (item.getPestControlId() != null) {
                pestControlId = item.getPestControlId();
            }

            deeplink.setSection(new Section("", "", popId, "", "", "", ""));
            if (getActivity() != null) {
                ((MainActivity) requireActivity()).popTabSelected(deeplink);
            }
            Bundle bundle = new Bundle();
            bundle.putAll(buildSectionBundle(duTemplate));
            bundle.putString("popId", popId);
            bundle.putString("pestControlId", pestControlId);
            bundle.putString("cropName", cropName);

            if (StringUtils.isNotBlank(item.getPest())) {
                bundle.putString("pest", item.getPest());
            }
            triggerAnalytics("CLK", "duKrushiBookItem",bundle);
        }

    }

    @Override
    public void onPaidPlanClicked(int order, InlineApiData data, int position, PaidPlanAdvisoryData item) {
        AppLogger.logDebug("MainFragment", "myPlanOrAdvisoryPageRedirection: ");
        Integer schedulePlanId = null;
        if (item != null && item.getMetaData() != null
                && item.getMetaData().getScheduleId() != null) {
            schedulePlanId = item.getMetaData().getScheduleId();
        }

        if (data.getCropFk() != null) {
            MyFarm myFarm = buildMyFarm(data);
            ((BaseActivityV3) requireActivity()).openPlanDetailFragment("MainFragment", null,
                    myFarm, null,
                    schedulePlanId, false);
            Bundle bundle = new Bundle();
            try {
                bundle.putInt("farmId", myFarm.getId());
                if (StringUtils.isNotBlank(myFarm.getCropName()
                        .getNameAsPerLanguage(this.viewModel.userRepository.getLanguage()))) {
                    bundle.putString("cropName",
                            myFarm.getCropName()
                                    .getNameAsPerLanguage(this.viewModel.userRepository.getLanguage()));
                }
                if (StringUtils.isNotBlank(myFarm.getSowingDate())) {
                    bundle.putString("sowingDate", myFarm.getSowingDate());
                }
                String areaUnitName = "";
                if (StringUtils.isNotBlank(myFarm.getAreaUnitName().getName(this.viewModel.userRepository.getLanguage()))) {
                    areaUnitName = myFarm.getAreaUnitName().getName(this.viewModel.userRepository.getLanguage());
                }
                // Farm area and unit are joined for analytics: area 2.5 with unit "Acre" gives
                // "2.5 Acre", and a null area gives "0 Acre".
                String farmAreaAndUnit = myFarm.getFarmArea() != null ?
                        myFarm.getFarmArea() + " " + areaUnitName :
                        ("0 " + areaUnitName);
                bundle.putString("farmArea", farmAreaAndUnit);
                if (schedulePlanId != null) {
                    bundle.putInt("schedulePlanId", schedulePlanId);
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
            triggerAnalytics("CLK", "duUnpaidPlan",bundle);
        } else {
            redirectToPaidPlan(data, schedulePlanId, "duPaidPlan");
        }
    }

    @Override
    public void onPaidPlanViewed(int order, InlineApiData data, int position, PaidPlanAdvisoryData item) {
        AppLogger.logDebug("MainFragment", "onVisitFarmCtaClickRedirection: ");
        if (data != null) {
            if (data.getCropFk() != null) {
                MyFarm myFarm = buildMyFarm(data);
                ((BaseActivityV3) requireActivity()).openPlanDetailFragment("MainFragment", null,
                        myFarm, null,
                        null, false);

                Bundle bundle = new Bundle();
                try {
                    bundle.putInt("farmId", myFarm.getId());
                    if (StringUtils.isNotBlank(myFarm.getCropName()
                            .getNameAsPerLanguage(this.viewModel.userRepository.getLanguage()))) {
                        bundle.putString("cropName",
                                myFarm.getCropName()
                                        .getNameAsPerLanguage(this.viewModel.userRepository.getLanguage()));
                    }
                    if (StringUtils.isNotBlank(myFarm.getSowingDate())) {
                        bundle.putString("sowingDate", myFarm.getSowingDate());
                    }
                    String areaUnitName = "";
                    if (StringUtils.isNotBlank(
                            myFarm.getAreaUnitName().getName(this.viewModel.userRepository.getLanguage()))) {
                        areaUnitName = myFarm.getAreaUnitName()
                                .getName(this.viewModel.userRepository.getLanguage());
                    }
                    String farmAreaAndUnit = myFarm.getFarmArea() != null ?
                            myFarm.getFarmArea() + " " + areaUnitName :
                            ("0 " + areaUnitName);
                    bundle.putString("farmArea", farmAreaAndUnit);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                triggerAnalytics("CLK", "duVisitFarm",bundle);
            } else {
                redirectToPaidPlan(data, null, "duVisitFarm");
            }
        }
    }

    @Override
    public void onSubscriptionSelected(int order, Subscription subscription, String subscriptionStatus) {
        AppLogger.logInfo("MainFragment", "subscriptionStatusCtaClick()");
        //no implementation
    }

    @Override
    public void onProductClicked(int order, HomePageDUSection duTemplate, int position, ProductItem item) {
        AppLogger.logDebug("MainFragment", "ecomProductDetailRedirection() " + item.getTitle());
        Bundle bundle = new Bundle();

        if (duTemplate != null) {
            bundle.putAll(buildSectionBundle(duTemplate));
        }
        bundle.putString("productManufacturer", item.getTitle());
        bundle.putString("price", item.getOriginalPrice());
        bundle.putString("sellingPrice", item.getPrice());

        bundle.putString("displayOfferLabel", item.getDisplayOfferLabel());
        bundle.putString("displaySpecialOfferEndTime", item.getDisplaySpecialOfferEndTime());

        if (item.getId() != null) {

            String productId = item.getId().toString();

            bundle.putString("product_id", productId);

            if (getActivity() != null) {
                StartActivityHelper.startEcomActivity(getActivity(), 4,
                        productId,
                        "MainFragment", null, null, null, true);
            }

        }
        triggerAnalytics("CLK", "ecomProduct",bundle);

    }

    @Override
    public void onLiveSessionClicked(int order, HomePageDUSection section, InlineApiData data) {
        if (data != null) {
            AppLogger.logDebug("MainFragment", "onLiveSessionClick: " + data.getTitle());
            Bundle bundle = new Bundle();
            if (data.getDeepLink() != null) {
                ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(data.getDeepLink(),
                        null, "MainFragment");
            }
            bundle.putAll(buildSectionBundle(section));
            if (data.getId() != null) {
                bundle.putInt("sessionId", data.getId());
            }
            if (StringUtils.isNotBlank(data.getTitle())) {
                bundle.putString("sessionTitle", data.getTitle());
            }
            bundle.putString("deeplink", data.getDeepLink() != null ? data.getDeepLink() : "");
            triggerAnalytics("CLK", "duLiveSessionItem", bundle);
        }
    }

    @Override
    public void onInlineApiClicked(int order, InlineApiData data) {
        AppLogger.logDebug("MainFragment", "onSatelliteImageryPageRedirection: " + order);

        MiniPlan miniPlan = buildMiniPlan(data);
        ((BaseActivityV3) requireActivity()).openPlanDetailFragment("MainFragment", miniPlan, null,
                null,
                null, true);

        Bundle bundle = new Bundle();
        try {
            bundle.putInt("farmId", miniPlan.getId());
            if (StringUtils.isNotBlank(miniPlan.getCropName())) {
                bundle.putString("cropName", miniPlan.getCropName());
            }
            if (StringUtils.isNotBlank(miniPlan.getSowingDate())) {
                bundle.putString("sowingDate", miniPlan.getSowingDate());
            }

            if (StringUtils.isNotBlank(miniPlan.getExpiryDate())) {
                bundle.putString("expiryDate", miniPlan.getExpiryDate());
            }
            if (miniPlan.getAreaAcre() != null) {
                bundle.putDouble("areaAcre", miniPlan.getAreaAcre());
            }
            if (StringUtils.isNotBlank(data.getSatelliteImageryStatus())) {
                bundle.putString("satelliteImageryStatus", data.getSatelliteImageryStatus());
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        triggerAnalytics("CLK", "duSiCard",bundle);
    }

    @Override
    public void onSectionLinkClicked(int categoryId, String categoryName, String analyticsKey, HomePageDUSection duTemplate) {
        AppLogger.logDebug("MainFragment", "redirectToEcomCategoryPage()");
        Bundle bundle = new Bundle();
        bundle.putAll(buildSectionBundle(duTemplate));
        bundle.putInt("category_id", categoryId);
        bundle.putString("category_name", categoryName);
        bundle.putString("analyticsKey", analyticsKey);
        triggerAnalytics("CLK", "categoryItm",bundle);
        if (getActivity() != null) {
            StartActivityHelper.startEcomActivity(getActivity(), 1,
                    String.valueOf(categoryId), "MainFragment", null, null, null, false);
        }
    }

    public final void collapseAppBar() {
        binding.appBarLayout.setExpanded(false, true);
    }

    public final void scrollDuRecyclerTo(int pos) {
        binding.forecastList.smoothScrollToPosition(pos);
    }

    /**
     * Assumes a LinearLayoutManager; without a layout manager it returns 1.
     */
    public final int getVisibleItemPosition() {
        if (binding.forecastList.getLayoutManager() != null) {
            return ((LinearLayoutManager) binding.forecastList.getLayoutManager()).findLastVisibleItemPosition();
        } else {
            return 1;
        }
    }

/**
 * Sets toolbarCollapsed once the bar is more than 75% collapsed. For example, 0.8 sets true, while
 * 0.75 and 0.5 set false. Each write happens only on a change, and a null state is never written.
 */
public final void updateCollapsedState(float percentage) {
    if (percentage > 0.75f) { // 75%
        if (Boolean.FALSE.equals(viewModel.uiState.toolbarCollapsed.get())) {
            viewModel.uiState.toolbarCollapsed.set(true); // Update UI state only if it's false
        }
    } else {
        if (Boolean.TRUE.equals(viewModel.uiState.toolbarCollapsed.get())) {
            viewModel.uiState.toolbarCollapsed.set(false); // Update UI state only if it's true
        }
    }
}

    /**
     * Wires the app bar offset, the toolbar wallet tap and the list scroll; all are registered
     * once per view.
     */
    private void setUpRecyclerListeners() {

        binding.appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout,
                        verticalOffset)
        );

        binding.alertsSection.walletView.setOnClickListener(view -> onToolbarWalletClick(view));

        binding.forecastList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (binding.forecastList.getLayoutManager() != null) {

                    int total = binding.forecastList.getLayoutManager().getItemCount();
                    // Lists of 10 or fewer items skip both the nudge and the order-tracking
                    // checks.
                    if (total <= 10) { //at total less than 10
                        return;
                    }
                    int scrolledTo =
                            ((LinearLayoutManager) binding.forecastList.getLayoutManager()).findLastVisibleItemPosition();

                    // The nudge fires within the last 8 items. With 20 items the threshold is 12,
                    // so a last visible position of 12 or more qualifies.
                    total = total - 8;
                    if (scrolledTo >= total && Boolean.TRUE.equals(
                            viewModel.uiState.searchNudgeVisible.get())
                            //if nudge is previously visible
                            && Boolean.FALSE.equals(
                            viewModel.uiState.searchNudgeAnimating.get())
                    ) {
                        // The animating flag is set before the action is posted, so further scroll
                        // callbacks do not post it again before the animator starts.
                        viewModel.uiState.searchNudgeAnimating.set(true); //mark animation started
                        viewModel.actionEvents.postValue("OBJ_ANIMATOR_AND_TIMER");
                    }

                    // Past the sixth item, the host's order-tracking nudge is hidden on every
                    // scroll callback.
                    if (scrolledTo > 5) {
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).hideOrderTrackingNudge();
                        }
                    }
                }

            }
        });
  }

    /* Search nudge animator part  */
    public final void startSearchNudgeAnimator() {
        AppLogger.logDebug("MainFragment", "startSearchNudgeAnimator()");

        viewModel.userRepository.setSearchNudgeStartTime(new Date().getTime());

        PropertyValuesHolder anim1 =
                PropertyValuesHolder.ofFloat("translationY", 0);
        PropertyValuesHolder anim2 =
                PropertyValuesHolder.ofFloat("translationY",
                        (float) 30);

        // Moves translationY between 0 and 30 px, 800 ms each way, after one 800 ms delay. Five
        // reverse repeats make six passes, ending back at 0 after about 5.6 s.
        searchNudgeAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.sunContainer, anim1, anim2);
        searchNudgeAnimator.setDuration(800);
        searchNudgeAnimator.setStartDelay(800);
        searchNudgeAnimator.setRepeatCount(5);
        searchNudgeAnimator.setRepeatMode(ValueAnimator.REVERSE);

        searchNudgeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AppLogger.logDebug("MainFragment", "onAnimationStart()");
                triggerAnalytics("","nudgeAnimStart",null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AppLogger.logDebug("MainFragment", "onAnimationEnd()");
                // On finish, both flags are cleared, so the nudge is hidden and the scroll
                // listener stops triggering it.
                viewModel.uiState.searchNudgeAnimating.set(false); //mark animation completed
                viewModel.uiState.searchNudgeVisible.set(false);

                triggerAnalytics("","nudgeAnimEnd",null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                AppLogger.logDebug("MainFragment", "onAnimationCancel()");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        searchNudgeAnimator.start();
    }

    /**
     * Platform cancel also delivers onAnimationEnd, so the nudge flags are cleared there as well.
     */
    public final void cancelSearchNudgeAnimator() {
        AppLogger.logDebug("MainFragment", "cancelAnimatorForSearchNudge()");
        if (searchNudgeAnimator != null && searchNudgeAnimator.isRunning()) {
            searchNudgeAnimator.cancel();
        }
    }

    /**
     * Public hook for the host to refresh only the cart badge.
     */
    public void updateCartBadge() {
        AppLogger.logDebug("MainFragment", "updateCartBadgeOnly");

        viewModel.updateCartBadge();
    }

    /**
     * Lets the view model decide whether the search nudge is shown.
     */
    private void initData() {
        viewModel.prepareSearchNudgeVisibility2();
    }

    /*onclick event for the search bar, search nudge and voice search*/
    public final void onSearchViewClick(View view) {
        if (view.getId() == R.id.searchBar) {
            if (getActivity() != null) {
                StartActivityHelper.startEcomActivity(getActivity(), 2, null,
                        "MainFragment",
                        null, null, null, false);
            }

            triggerAnalytics("CLK", "searchBar",null);
        } else if (view.getId() == R.id.closeSearchNudge) {
            // Closing the nudge clears both flags and stops the animator, yet still opens search.
            viewModel.uiState.searchNudgeAnimating.set(false); //mark animation skipped
            viewModel.uiState.searchNudgeVisible.set(false);
            cancelSearchNudgeAnimator();

            if (getActivity() != null) {
                StartActivityHelper.startEcomActivity(getActivity(), 2, null,
                        "MainFragment",
                        null, null, null, false);
            }

            triggerAnalytics("CLK", "searchNudge",null);
        } else if (view.getId() == R.id.voice_search_fab) {
            if (getActivity() != null) {
                StartActivityHelper.startEcomActivity(getActivity(), 5, null,
                        "MainFragment",
                        null, null, null, false);
            }
            triggerAnalytics("CLK", "searchAudioIcon",null);
        }
    }

    /**
     * Refreshes cart badge and toolbar details; onResume calls it after device registration.
     */
    public void updateToolbarDetails() {
        AppLogger.logDebug("MainFragment", "updateToolbarDetails");

        viewModel.updateCartBadge();
        viewModel.setToolbarDetails();
    }

    /*Helper method for showing or hiding the shimmer placeholder*/
    private void toggleShimmerLoadingView(String flag) {
        AppLogger.logDebug("MainFragment", "toggleShimmerLoadingView: " + flag);
        if (flag.equals("DISPLAY_SHIMMER")) {
            if (adapter != null) {
                adapter.clearSections();
            }
            binding.setWeatherData(null);
            binding.contentScroll.setVisibility(View.VISIBLE);
            binding.forecastHeader.shimmerView.startShimmer();
        } else {
            binding.forecastHeader.shimmerView.stopShimmer();
            binding.contentScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any visible video dialog. A new one is shown only when the internet check passes
     * and the fragment is attached; it is hosted by the child fragment manager, so it goes away
     * with this fragment.
     */
    private void showVideoDialog(String contentHeader, String posterUrl, String videoUrl) {
        dismissVideoDialog();
        if (viewModel.checkInternetAndShowDialog()) {
            videoDialog = new VideoPlayerIndependentDialogFragment();
            videoDialog.setCancelable(true);
            videoDialog.setContentInfo("MainFragment", contentHeader, posterUrl, videoUrl);
            if (isAdded() && getActivity() != null) {
                videoDialog.show(getChildFragmentManager(), "Video dialog");
            }
        }
    }

    /**
     * Only a visible dialog is dismissed; a dialog that was never shown is left alone.
     */
    public final void dismissVideoDialog() {
        if (videoDialog != null && videoDialog.isVisible()) {
            videoDialog.dismiss();
        }
    }

    /*wallet click code for toolbar*/
    public final void onToolbarWalletClick(View v) {
        if (getActivity() != null) {
            ((BaseActivityV3) getActivity()).openBAWalletPage("toolbar");
        }
        triggerAnalytics("CLK", "tlbrWlt",null);
    }

    /**
     * verticalOffset grows more negative as the bar collapses. For example, -150 over a 200 range
     * gives 0.75, which does not count as collapsed. A zero range gives NaN, which also leaves the
     * bar expanded.
     */
    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float percentage = Math.abs(verticalOffset) / (float) totalScrollRange;
        updateCollapsedState(percentage);
    }

    /* Method to Handle Section Actions */
    public final void restoreSectionItem(Bundle bundle, HomePageDUSection section) {
        adapter.updateSection(bundle.getInt("index", 1), section);
    }

    /*Method to update a section from the bundle and optionally scroll to it*/
    public void notifyDuAdapter(Bundle bundle, boolean isOpenNeeded) {
        AppLogger.logDebug("MainFragment", "notifyDUAdapter: " + bundle);

        if (bundle == null || bundle.get("index") == null || bundle.get("section") == null) {
            return;
        }

        //Extract for updating sections
        HomePageDUSection section =
                new Gson().fromJson(bundle.getString("section"), HomePageDUSection.class);

        Handler handler = new Handler();
        handler.post(() -> restoreSectionItem(bundle, section));

        if (isOpenNeeded) {
            smoothScrollDuRv(bundle.getInt("index", 1));
        }
    }

    /* Weather Part */
    public final void setWeatherBackgroundAnimation() {
        AppLogger.logDebug("MainFragment", "setPlayWeatherDataBgAnimAndSound()");

        binding.setWeatherData(weatherData);
    }

    /**
     * Shows the current title, then plays zoom_out and advances on its end, calling itself again.
     * With titles A, B, C the text cycles A, B, C, A for as long as the fragment stays added.
     */
    public final void rotateTitleText() {
        if (viewModel == null || viewModel.titles == null || viewModel.titles.isEmpty()) {
            return;
        }

        if (titleIndex >= viewModel.titles.size()) {
            titleIndex = 0;
        }
        viewModel.uiState.titleText.set(
                ((TitleData) viewModel.titles.get(titleIndex)).title(viewModel.userRepository.getLanguage()));
        // A single title is shown without animation, and a detached fragment stops the chain.
        if (getActivity() == null || !isAdded() || viewModel.titles.size() <= 1) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleIndex++;
                rotateTitleText();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.temperatureText.startAnimation(animation);
    }

    /**
     * Hands the popup target to the host activity, tagged with this screen.
     */
    public final void openPopupDialog(InAppPopUpRedirect item) {
        AppLogger.logDebug("MainFragment", "openDynamicUIPopupDialog: id " + item.getId());
        ((BaseActivityV3) requireActivity()).openDynamicUIPopupDialogFragment("MainFragment", item);
    }

    /*Checks whether speech recognition is supported on the device*/
    public final void startSpeechRecognitionCheck() {
        if (getActivity() == null) {
            return;
        }
        SpeechRecognizer speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            viewModel.uiState.speechRecognitionSupported.set(true);
            speechRecognizer.destroy();
            return;
        }
        speechRecognizer.checkRecognitionSupport(
                recognizerIntent,
                getActivity().getMainExecutor(), // deliver results on the main thread
                new RecognitionSupportCallback() {
                    @Override
                    public void onSupportResult(
                            @NonNull RecognitionSupport recognitionSupport) {
                        AppLogger.logDebug("MainFragment", "onSupportResult: ");
                        viewModel.uiState.speechRecognitionSupported.set(true);
                        speechRecognizer.destroy();
                    }

                    @Override
                    public void onError(int i) {
                        AppLogger.logDebug("MainFragment", "onError: " + i);
                        viewModel.uiState.speechRecognitionSupported.set(false);
                        speechRecognizer.destroy();
                    }
                });
    }

    /**
     * Hides the keyboard, then shows a short snackbar from a string resource id.
     */
    public final void showSnackbarMessage(Integer stringResId) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity());
        Snackbar.make(requireView(), stringResId, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Same as showSnackbarMessage but with text already resolved.
     */
    public final void showSnackbarText(String text) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity());
        Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT).show();
    }
}
