/*
 * Shows a list of live sessions in a RecyclerView and reacts to events from
 * LiveSessionsLandingViewModel. onCreateView injects dependencies and inflates the binding.
 * onViewCreated then builds the view model from the injected factory, binds it, loads labels,
 * builds the adapter (which starts the first fetch) and subscribes to the view model's event
 * streams, in that order, because each step reads fields set by the steps before it. Fetched items
 * arrive through trendingList and fill the adapter, while shimmer, progress and navigation events
 * switch loading states, dialogs, error texts and screens. Analytics events go out on open,
 * clicks, results and view destruction, with time spent measured from startTime.
 */
package app.livesession;

import app.home.adapters.UiItemActionHost;

import app.databinding.OrderHistoryBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AppLogger;
import analytics.AppAnalyticsDispatcher;
import app.translation.TranslationStore;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search.LiveSessionsSearchFragment;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;

import di.viewmodel.NameFlag;
import di.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LiveSessionsLandingFragment extends Fragment
        implements UiItemActionHost.UiItemActionListener {
    /**
     * Passed as the screen name to every analytics dispatch; the log calls use a literal class
     * name instead.
     */
    public final String TAG = "LiveSessionFrag";
    /**
     * Read from the "from_fragment" argument in onCreate and sent with every analytics event;
     * stays null when no arguments were given.
     */
    public String fromFragment;
    /**
     * Set in onCreateView, so every method that touches the binding needs the view to exist.
     */
    public OrderHistoryBinding binding;
    public UiItemActionHost adapter;
    public LiveSessionsLandingViewModel viewModel;
    /**
     * Filled during injection in onCreateView and read in onViewCreated; a null value there would
     * break view model creation.
     */
    public ViewModelFactory viewModelFactory;
    public MainViewModel mainViewModel;
    /**
     * Starts at construction time and is reset on each "OPN" event; time_spent in analytics is
     * counted from it.
     */
    public Long startTime = System.currentTimeMillis();

    /**
     * Because this calls setupAdapter, wiring the listeners also starts the first live-session
     * fetch.
     */
    private void setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setupAdapter();
        // Retry button click listener
        binding.toolbarLayout.actionButton.setOnClickListener(this::onRetryClicked);
    }

    public static LiveSessionsLandingFragment newInstance(Bundle bundle) {
        LiveSessionsLandingFragment fragment = new LiveSessionsLandingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The view model's streams are raw-typed, so each observer casts the value. The view lifecycle
     * owner drops the observers when the view is destroyed. progressEvent, shimmerEvent and
     * trendingList are static in the view model, so values posted by any instance reach these
     * observers.
     */
    private void observeViewModel() {
        viewModel.navigationEvent.observe(
                getViewLifecycleOwner(),
                event -> {
                    handleEvent((String) event);
                });
        viewModel.shimmerEvent.observe(
                getViewLifecycleOwner(),
                event -> {
                    toggleUpcomingShimmer((Map<String, Boolean>) event);
                });
        viewModel.trendingList.observe(
                getViewLifecycleOwner(),
                trendingResult -> {
                    onTrendingResult((List<InlineApiData>) trendingResult);
                });
        viewModel.progressEvent.observe(
                getViewLifecycleOwner(),
                progressMap -> {
                    handleProgress((NameFlag) progressMap);
                });
    }

    /**
     * Example: opened at 10,000 ms and back clicked at 75,500 ms gives (75,500 - 10,000) / 1000 =
     * 65 seconds, and the integer division drops the remainder. Any exception is logged and not
     * rethrown.
     */
    private void triggerAnalytics(final String eventType, final String elementType, Bundle bundle) {
        AppLogger.logDebug("LiveSessionsLandingFragment", "triggerAnalytics: " + eventType);

        try {

            // Opening the screen restarts the time-spent counter
            if (Objects.equals(eventType, "OPN")) {
                startTime = System.currentTimeMillis();
            }
            Long endTime = System.currentTimeMillis();
            Long timeSpent = (endTime - startTime) / 1000;
            Bundle eventParams = new Bundle();
            eventParams.putString("from_fragment", fromFragment);
            eventParams.putString("current_fragment", "LiveSessionsLandingFragment");
            eventParams.putLong("time_spent", timeSpent);
            // Reports 0 when no adapter has been built yet.
            eventParams.putInt("trendingResultCount", adapter != null ? adapter.getItemCount() : 0);


            // Caller keys are merged last, so a caller key with the same name as a base key
            // replaces the base value.
            if (bundle != null) eventParams.putAll(bundle);


            AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository, TAG, elementType, eventType, eventParams);
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    public final void onBackClicked(View view) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity());
        requireActivity().onBackPressed();
        // The analytics call runs after the back navigation, so time_spent covers the whole visit.
        triggerAnalytics("CLK", "back", null);
    }

    /**
     * Clears the error flag, then builds a new empty adapter, which also refetches the list.
     */
    public final void onRetryClicked(View view) {
        viewModel.uiState.isSearchShimmerVisible.set(false);
        setupAdapter();
        triggerAnalytics("CLK", "retry", null);
    }

    /**
     * Event codes come from the view model's navigationEvent. Codes not matched here, such as
     * ACTION_CLEAR_SEARCH, cause no action.
     */
    public final void handleEvent(String event) {
        AppLogger.logError("LiveSessionsLandingFragment", "setUpMvvm: " + event);

        if ("NAVIGATE_BACK".equals(event)) {
            requireActivity().onBackPressed();
        } else if ("NAVIGATE_TO_CHAT_SCREEN".equals(event)) {
            // The chat screen opens only when the network check passes. That check posts
            // API_ERROR_NO_INTERNET itself on failure, which comes back here to show the error.
            // The analytics click is logged in both cases.
            if (viewModel.isNetworkAvailable(getContext()))
                ((BaseActivityV3) requireActivity()).openChatActivity("LiveSessionsLandingFragment");
            triggerAnalytics("CLK", "chat", null);


        } else if ("API_ERROR_NO_INTERNET".equals(event)) {
            // The flag is set to true together with the error title, subtitle and retry label;
            // onRetryClicked and a fetch with network set it back to false.
            viewModel.uiState.isSearchShimmerVisible.set(true);
            binding.toolbarLayout.titleText.setText(viewModel.userRepository.getTranslation("LABEL_NO_INTERNET_CONNECTION"));
            binding.toolbarLayout.subtitleText.setText(viewModel.userRepository.getTranslation("DESC_NO_INTERNET_CONNECTION"));
            binding.toolbarLayout.actionButton.setText(TranslationStore.getInstance(viewModel.dataManager).translate("RETRY"));
        } else if ("API_ERROR_SERVER_DOWN".equals(event)) {
            viewModel.uiState.isSearchShimmerVisible.set(true);
            binding.toolbarLayout.titleText.setText(viewModel.userRepository.getTranslation("API_ERROR_APP_FAILURE_TITLE"));
            binding.toolbarLayout.subtitleText.setText(viewModel.userRepository.getTranslation("API_ERROR_APP_FAILURE_SUBTITLE"));
            binding.toolbarLayout.actionButton.setText(TranslationStore.getInstance(viewModel.dataManager)
                    .translate("RETRY"));
        } else if ("NAVIGATE_TO_SEARCH_SCREEN".equals(event)) {

            // Hands the currently loaded items to the search screen, or an empty list when nothing
            // has loaded yet.
            if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0)
                ((BaseActivityV3) requireActivity()).addOrReplaceFragment(LiveSessionsSearchFragment.newInstance("LiveSessionsLandingFragment", adapter.getItems()), "LiveSessionsSearchFragment");
            else
                ((BaseActivityV3) requireActivity()).addOrReplaceFragment(LiveSessionsSearchFragment.newInstance("LiveSessionsLandingFragment", new ArrayList<>()), "LiveSessionsSearchFragment");

            triggerAnalytics("CLK", "search", null);


        }
    }


    /**
     * Only the "other" key is handled, because postShimmerState sends "search" keys to a separate
     * stream. The adapter exists by this point, since setupAdapter runs before the observers are
     * registered.
     */
    public final void toggleUpcomingShimmer(Map<String, Boolean> toggleUpcomingShimmerEvent) {
        AppLogger.logDebug("LiveSessionsLandingFragment", "toggleUpcomingShimmerEvent: " + toggleUpcomingShimmerEvent);
        if (toggleUpcomingShimmerEvent.containsKey("other")) {
            if (Boolean.TRUE.equals(toggleUpcomingShimmerEvent.get("other")))
                adapter.showShimmer();
            else
                adapter.hideShimmer();
        }

    }

    /**
     * A non-empty result replaces the adapter's items and hides loadingGroup; an empty one leaves
     * loadingGroup visible. The empty event type means startTime is not reset here.
     */
    public final void onTrendingResult(List<InlineApiData> trendingResult) {
        AppLogger.logDebug("LiveSessionsLandingFragment", "today: " + trendingResult.size());
        if (trendingResult.size() > 0) {

            adapter.setItems(trendingResult);

            binding.loadingGroup.setVisibility(View.GONE);
        } else
            binding.loadingGroup.setVisibility(View.VISIBLE);

        triggerAnalytics("", "onTrendResult", null);
    }


    @Override
    public void onLiveSessionClick(int position, InlineApiData data) {
        AppLogger.logDebug("LiveSessionsLandingFragment", "onLiveSessionClick: " + data.getTitle());
        Bundle bundle = new Bundle();
        // Opens the deep link only when one exists; the click is logged either way.
        if (data.getDeepLink() != null) {
            ((BaseActivityV3) requireActivity()).redirectUsingDeeplinkBase(data.getDeepLink(),null,"LiveSessionsLandingFragment");
            bundle.putString("deeplink",data.getDeepLink());
        }

        // putInt takes a primitive, so a null id is skipped to avoid unboxing it.
        if (data.getId() !=null)
            bundle.putInt("sessionId",data.getId());
        bundle.putString("sessionTitle",data.getTitle());
        bundle.putString("expertName",data.getExpertName());
        bundle.putString("sessionStartTime",data.getSessionStartTime());
        // Writes "deeplink" a second time, which overrides the earlier put and stores "" when
        // there is no link.
        bundle.putString("deeplink",data.getDeepLink() != null ? data.getDeepLink() : "");
        triggerAnalytics("CLK", "liveSessionItem",bundle);
    }


    /**
     * The keyboard is hidden for every progress event. The flag is passed on to the loading
     * dialog, and names other than SHOW_PROGRESS and HIDE_PROGRESS change nothing else.
     */
    public final void handleProgress(NameFlag progressMap) {

        KeyboardUtil.hideKeyboardInActivity(requireActivity());

        if ("SHOW_PROGRESS".equals(progressMap.getName())) {


            LoadingDialog.showLoading(getActivity(), progressMap.getFlag());

        } else if ("HIDE_PROGRESS".equals(progressMap.getName())) {
            LoadingDialog.hideLoading(getActivity());

        }

    }

    public final void setupAdapter() {
        // The fetch starts before the adapter exists; results reach it later through the
        // trendingList observer, not through this method.
        viewModel.fetchLiveSessions("other", "");

        List<InlineApiData> items = new ArrayList<>();

        // The "other" type passed to the adapter matches the fetch key, so shimmer events for that
        // key drive this adapter.
        adapter = new UiItemActionHost(-1, items, "other", binding.recyclerView, this, mainViewModel);

        // Lets the enclosing scrolling parent handle scrolling instead of the list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromFragment = getArguments().getString("from_fragment");
        }
    }

    /**
     * Injection has to happen here, before onViewCreated reads viewModelFactory and mainViewModel.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.logError("LiveSessionsLandingFragment", "onCreateView: ");
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_sessions_landing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The close event's time_spent runs from the last "OPN".
        triggerAnalytics("CLS", "", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes and is
        // cleared together with the fragment.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LiveSessionsLandingViewModel.class);

        binding.setModel(viewModel);
        viewModel.loadLabels();
        setupClickListeners();
        observeViewModel();
        mainViewModel.setLocalizedStrings();


        // Sent last so that startTime resets once the screen is fully set up.
        this.triggerAnalytics("OPN", "", null);
    }
}
