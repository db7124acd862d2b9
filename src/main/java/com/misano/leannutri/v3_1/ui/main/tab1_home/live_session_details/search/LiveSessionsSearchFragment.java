/*
 * A search screen for live sessions that shows a trending list passed in through its arguments and
 * a results list fed by the view model's static LiveData. Setup runs through newInstance, then
 * onCreate restoring the arguments, then onCreateView injecting dependencies and inflating, then
 * onViewCreated building the view model, both adapters and the observers. Query-emptiness events
 * swap the clear/mic icon and wipe results. Navigation events handle back, clear and the two error
 * states. Lifecycle steps, clicks and results all go through triggerAnalytics, which stamps each
 * event with the seconds since the screen opened.
 */
package com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search;

import app.binding.AppLogger;
import app.databinding.ListBinding;
import app.home.adapters.UiItemActionHost;
import app.livesession.LiveSessionsLandingViewModel;
import app.translation.TranslationStore;

import analytics.AppAnalyticsDispatcher;
import di.viewmodel.ViewModelFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveSessionsSearchFragment extends Fragment
    implements UiItemActionHost.UiItemActionListener {

  /**
   * Passed to the analytics dispatcher as the screen's tag with each event.
   */
  public final String logTag = "LiveSessionSearchFrag";
  public ListBinding binding;
  public ViewModelFactory viewModelFactory;
  public LiveSessionsLandingViewModel viewModel;
  public MainViewModel mainViewModel;
  /**
   * Held in a field so onDestroyView can remove the same Runnable that setupViews posted; a method
   * reference written again at removal time need not be the same object.
   */
  private final Runnable focusSearchTask = this::focusSearchField;
  public UiItemActionHost adapter;
  /**
   * Starts empty, is replaced in onCreate when the "trending" argument exists, and can end up
   * null, so the code that reads it checks for null.
   */
  public List trendingList = new ArrayList();
  public String fromFragment;
  /**
   * Set when the fragment object is built and reset on the "OPN" event, so time_spent is measured
   * from onViewCreated.
   */
  public Long openTime = System.currentTimeMillis();

  /**
   * The trending list is stored as a JSON string because a Bundle takes strings directly; onCreate
   * parses it back into InlineApiData objects. A null list is written as JSON null and comes back
   * as null.
   */
  public static LiveSessionsSearchFragment newInstance(String fromFragment, List trending) {
    Bundle args = new Bundle();
    args.putString("from_fragment", fromFragment);
    args.putString("trending", new Gson().toJson(trending));
    LiveSessionsSearchFragment fragment = new LiveSessionsSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      fromFragment = getArguments().getString("from_fragment");
      if (getArguments().containsKey("trending")) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // InlineApiData elements instead of generic maps.
        Type type = new TypeToken<List<InlineApiData>>() {}.getType();
        trendingList = new Gson().fromJson(getArguments().getString("trending", null), type);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    AppLogger.logError("LiveSessionsSearchFragment", "onCreateView: ");
    // Must run before onViewCreated, which reads viewModelFactory and mainViewModel; nothing else
    // in this class assigns them.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_live_sessions_search, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Setup view model
    viewModel = new ViewModelProvider(this, viewModelFactory).get(LiveSessionsLandingViewModel.class);
    binding.setViewModel(viewModel);
    viewModel.loadLabels();
    mainViewModel.setLocalizedStrings();

    // Setup views
    setupViews();

    // Observers are attached after setupViews, so the search adapter already exists when
    // clearSearchResults or onSearchResult first runs.
    observeViewModel();
    viewModel.uiState.isUpcomingLoading.set(true);
    triggerAnalytics("OPN", "", null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels the delayed focus task if the view is torn down within 300 ms, so focusSearchField
    // never runs against a destroyed view.
    binding.inputSearch.removeCallbacks(focusSearchTask);
    triggerAnalytics("CLS", "", null);
  }

  private void setupViews() {
    // focus on search input
    binding.inputSearch.postDelayed(focusSearchTask, 300);

    binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

    // setup searchResultList
    setupSearchAdapter();

    // setup results list View
    setupTrendingAdapter();

    // setup on retry
    binding.layoutEmptyState.view4.setOnClickListener(this::onRetryClicked);
  }

  private void onBackClicked(View view) {
    KeyboardUtil.hideKeyboardInActivity(requireActivity());
    requireActivity().onBackPressed();
    triggerAnalytics("CLK", "back", null);
  }

  public final void focusSearchField() {
    binding.inputSearch.requestFocus();
    KeyboardUtil.showKeyboard(requireActivity(), binding.inputSearch);
  }

  /**
   * The search text is cleared on every tap. The error state is hidden and the keyboard shown only
   * when the network is back; otherwise the error state set by handleNavigationEvent stays on
   * screen.
   */
  public final void onRetryClicked(View view) {
    viewModel.uiState.searchText.set("");
    if (viewModel.isNetworkAvailable(requireContext())) {
      viewModel.uiState.isSearchShimmerVisible.set(false);
      KeyboardUtil.showKeyboard(requireActivity(), binding.inputSearch);
    }
    triggerAnalytics("CLK", "retry", null);
  }

  private void observeViewModel() {
    viewModel.navigationEvent.observe(
        getViewLifecycleOwner(), this::handleNavigationEvent);

    // queryValidEvent and searchResults are static on LiveSessionsLandingViewModel, so they are
    // shared by every instance. Tying them to the view lifecycle owner removes these observers
    // when the view is destroyed.
    LiveSessionsLandingViewModel.queryValidEvent.observe(getViewLifecycleOwner(), this::onSearchQueryEmptyChanged);

    LiveSessionsLandingViewModel.searchResults.observe(getViewLifecycleOwner(), this::onSearchResult);
  }

  public final void onSearchQueryEmptyChanged(Boolean isEmpty) {
    AppLogger.logDebug("LiveSessionsSearchFragment", "searchQueryIsEmptyEvent: " + isEmpty);
    // An empty query shows the mic icon and drops old results; any other query shows the clear
    // icon and leaves results as they are.
    if (isEmpty) {
      binding.imageClear.setImageResource(R.drawable.ic_mic);
      clearSearchResults();
    } else {
      binding.imageClear.setImageResource(R.drawable.ic_clear);
    }
  }

  public final void setupSearchAdapter() {
    // The search adapter starts empty and is kept in a field because clearSearchResults,
    // onSearchResult and triggerAnalytics all read it later.
    List items = new ArrayList<>();
    adapter =
        new UiItemActionHost(
            -1,
            items,
            "",
            binding.listPrimary,
            this,
            mainViewModel);
    binding.listPrimary.setAdapter(adapter);

        binding.listPrimary.setNestedScrollingEnabled(false);
  }

  public final void setupTrendingAdapter() {
    Group group = binding.groupEmpty;
    // The trending group is shown only when the list is non-null and has at least one item. The
    // error cases in handleNavigationEvent hide it again.
    group.setVisibility(
        trendingList != null && trendingList.size() > 0 ? View.VISIBLE : View.GONE);
    UiItemActionHost liveSessionsResultsAdapter =
        new UiItemActionHost(
            -1,
            trendingList,
            "other",
            binding.listSecondary,
            this,
            mainViewModel);

    binding.listSecondary.setNestedScrollingEnabled(false);
    binding.listSecondary.setAdapter(liveSessionsResultsAdapter);
  }

  @Override
  public void onLiveSessionClick(int position, InlineApiData data) {
    AppLogger.logDebug("LiveSessionsSearchFragment", "onLiveSessionClick: " + data.getTitle());
    // Navigate when clicked
    Bundle bundle = new Bundle();
    // A deeplink redirect happens only when the item has one; the analytics bundle below is built
    // either way.
    if (data.getDeepLink() != null) {
      ((BaseActivityV3) requireActivity())
          .redirectUsingDeeplinkBase(data.getDeepLink(), null, LiveSessionsSearchFragment.class.getSimpleName());
      bundle.putString("deeplink", data.getDeepLink());
    }
    if (data.getId() != null) {
      bundle.putInt("sessionId", data.getId());
    }
    bundle.putString("sessionTitle", data.getTitle());
    bundle.putString("expertName", data.getExpertName());
    bundle.putString("sessionStartTime", data.getSessionStartTime());
    // This put replaces the earlier "deeplink" entry, so the bundle always holds the key, with ""
    // when the item has no deeplink.
    bundle.putString("deeplink", data.getDeepLink() == null ? "" : data.getDeepLink());
    triggerAnalytics("CLK", "liveSessionItem", bundle);
  }

  private void handleNavigationEvent(String event) {
    AppLogger.logError("LiveSessionsSearchFragment", "setUpMvvm: " + event);
    // unknown or missing events are ignored
    if (event == null) {
      return;
    }
    switch (event) {
      case "NAVIGATE_BACK":
        {
          requireActivity().onBackPressed();
          break;
        }
      case "ACTION_CLEAR_SEARCH":
        {
          triggerAnalytics("CLK", "clearSearch", null);
          break;
        }
      case "API_ERROR_NO_INTERNET":
        {
          // The two error cases differ only in the translation keys they show. Each one shows the
          // empty-state layout, hides the trending group, sets the title, description and retry
          // labels, and closes the keyboard.
          viewModel.uiState.isSearchShimmerVisible.set(true);
          binding.groupEmpty.setVisibility(View.GONE);
          // adjust UI
          binding.layoutEmptyState.view2.setText(
              viewModel.userRepository.getTranslation("LABEL_NO_INTERNET_CONNECTION"));
          binding.layoutEmptyState.view3.setText(
              viewModel.userRepository.getTranslation("DESC_NO_INTERNET_CONNECTION"));
          binding.layoutEmptyState.view4.setText(
              TranslationStore.getInstance(viewModel.dataManager).translate("RETRY"));
          // hide keyboard
          KeyboardUtil.hideKeyboardInActivity(requireActivity());
          break;
        }
      case "API_ERROR_SERVER_DOWN":
        {
          viewModel.uiState.isSearchShimmerVisible.set(true);
          binding.groupEmpty.setVisibility(View.GONE);
          // adjust UI
          binding.layoutEmptyState.view2.setText(
              viewModel.userRepository.getTranslation(
                  "API_ERROR_APP_FAILURE_TITLE"));
          binding.layoutEmptyState.view3.setText(
              viewModel.userRepository.getTranslation(
                  "API_ERROR_APP_FAILURE_SUBTITLE"));
          binding.layoutEmptyState.view4.setText(
              TranslationStore.getInstance(viewModel.dataManager).translate("RETRY"));
          // hide keyboard
          KeyboardUtil.hideKeyboardInActivity(requireActivity());
          break;
        }
    }
  }

  private void clearSearchResults() {
    // Reset previous data
    adapter.clear();
    // Sets the loading flag back to true, the same value onViewCreated sets, after the results are
    // dropped.
    viewModel.uiState.isUpcomingLoading.set(true);
  }

  public final void onSearchResult(List inlineApiData) {
    AppLogger.logDebug("LiveSessionsSearchFragment", "searchLiveSessionLiveEvent: " + inlineApiData.size());
    // A non-empty list replaces the adapter's items and an empty one clears them. Either way an
    // analytics event with an empty event name and the label "onResult" is sent.
    if (inlineApiData.size() > 0) {
      // Add new data
      adapter.setItems(inlineApiData);
    } else {
      // clear the list
      adapter.clear();
    }
    triggerAnalytics("", "onResult", null);
  }

  private void triggerAnalytics(String event, String label, Bundle args) {
    AppLogger.logDebug("LiveSessionsSearchFragment", "triggerAnalytics: " + event);
    try {
      if (Objects.equals(event, "OPN")) {
        // record the start time
        openTime = System.currentTimeMillis();
      }
      // The elapsed time is truncated to whole seconds; for example, 4500 ms since opening gives
      // 4.
      long spentTile = (System.currentTimeMillis() - openTime) / 1000;
      Bundle bundle = new Bundle();
      bundle.putString("from_fragment", fromFragment);
      bundle.putString("current_fragment", LiveSessionsSearchFragment.class.getSimpleName());
      bundle.putLong("time_spent", spentTile);
      bundle.putString("query", viewModel.searchQuery);
      // initialResultCount counts the search adapter's items, not the trending list. It is left
      // out before setupViews creates the adapter.
      if (adapter != null) {
        if (adapter.getItems() != null) {
          bundle.putInt("initialResultCount", adapter.getItems().size());
        }
      }
      // Bundle.putAll overwrites matching keys, so caller args replace the standard keys above it.
      // trendingResultCount, added after it, is the only key args cannot replace.
      if (args != null) {
        bundle.putAll(args);
      }
      if (trendingList != null) {
        bundle.putInt("trendingResultCount", trendingList.size());
      }
      AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository,
          logTag, label, event, bundle);
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }
}
