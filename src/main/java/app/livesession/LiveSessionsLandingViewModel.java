/*
 * Holds the live-session screen's state and loads sessions through LeanNutriApi with RxJava.
 * fetchLiveSessions posts a shimmer state, checks the network, subscribes on the io scheduler and
 * routes the result by key: "other" lists go to trendingList, and "search" lists go to
 * onSearchResults only while the query still matches. Search text flows from ClickHandlers into
 * handleQuery, which waits 300 ms before onDebouncedSearch decides whether to search. Errors and
 * screen changes are posted as string codes on navigationEvent, and UiState holds observable
 * fields for data binding.
 */
package app.livesession;

import app.binding.AppLogger;

import livedata.DialogEventLiveData;
import livedata.EventList;
import livedata.SingleLiveEvent;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;

public class LiveSessionsLandingViewModel extends AndroidViewModel {


    /**
     * These streams are static, so every instance and every observer shares them. They are also
     * raw-typed, so observers must cast the values.
     */
    public static final SingleLiveEvent progressEvent = new SingleLiveEvent();
    public static final SingleLiveEvent shimmerEvent = new SingleLiveEvent();

    public static final SingleLiveEvent searchShimmerEvent = new SingleLiveEvent();
    public static final SingleLiveEvent trendingList = new SingleLiveEvent();
    public static final SingleLiveEvent<List> searchResults = new SingleLiveEvent<>();

    public static final SingleLiveEvent<Boolean> queryValidEvent = new SingleLiveEvent<>();
    public final UiState uiState = new UiState();
    public final ClickHandlers clickHandlers = new ClickHandlers(this);
    /**
     * Carries string codes posted in this class: API_ERROR_NO_INTERNET, API_ERROR_SERVER_DOWN,
     * NAVIGATE_TO_CHAT_SCREEN, ACTION_CLEAR_SEARCH and NAVIGATE_TO_SEARCH_SCREEN.
     */
    public final SingleLiveEvent<String> navigationEvent = new SingleLiveEvent<>();
    public final EventList searchDebouncer = new EventList();
    public final DialogEventLiveData toastEvent = new DialogEventLiveData();
    public final LeanNutriApi liveSessionsUseCase;
    public DataManager dataManager;
    public UserRepository userRepository;

    /**
     * The latest query seen by handleQuery. Debounced searches and search results are dropped when
     * they no longer match it.
     */
    public String searchQuery = "";

    /**
     * Gets each request's Disposable in onSubscribe and is cleared in onCleared, which disposes
     * requests still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveSessionsLandingViewModel(Application app, UserRepository userRepository, DataManager dataManager,
            LeanNutriApi liveSessionsUseCase) {
        super(app);
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        this.liveSessionsUseCase = liveSessionsUseCase;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }


    /**
     * Each new query schedules its own delayed callback, and none are cancelled. Example: typing
     * "yog" then "yoga" within 300 ms queues two callbacks. The first sees searchQuery "yoga",
     * which differs from "yog", so it does nothing, and only the second searches. Repeating the
     * same text returns early and schedules nothing.
     */
    private void handleQuery(String query) {
        if (this.searchQuery.equals(query)) return;

        this.searchQuery = query;


        boolean isEmpty = StringUtils.isBlank(query);
        // Posts true when the query is blank.
        queryValidEvent.postValue(isEmpty);


        if (isEmpty) {
            uiState.isUpcomingLoading.set(true);
            uiState.isTrendingLoading.set(false);
            uiState.isSearchLoading.set(false);
            uiState.showNoResults.set(false);

        }

        // Runs on the main thread after 300 ms and keeps a reference to this view model until it
        // fires.
        new Handler(Looper.getMainLooper()).postDelayed(() -> onDebouncedSearch(query), 300L);

    }


    /**
     * The key picks both the shimmer stream and the result route, and the query is sent to the
     * API. Without a network, the shimmer and loading flags are cleared, and isNetworkAvailable
     * has already posted the no-internet code.
     */
    public void fetchLiveSessions(final String key, String query) {
        AppLogger.logDebug("LiveSessionsLandingViewModel", "apiCallToFetchLiveSessions");

        postShimmerState(key, true);
        if (isNetworkAvailable(getApplication())) {

            uiState.isSearchShimmerVisible.set(false);
            uiState.isSearchLoading.set(true);
            // The results are observed on the io scheduler, so the handlers run off the main
            // thread; that is why they use postValue.
            liveSessionsUseCase.getLiveSessions(query).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                // Called from onSuccess. A null list only clears the shimmer and loading flags,
                // and keys other than "other" or "search" post nothing.
                public void handleLiveSessions(List liveSessions) {
                    try {

                        postShimmerState(key, false);
                        uiState.isSearchLoading.set(false);

                        if (liveSessions != null) {

                            switch (key) {
                                case "other":
                                    trendingList.postValue(liveSessions);


                                    break;
                                case "search":
                                    // A result for an older query is dropped if the user has typed
                                    // further since this request was made.
                                    if (searchQuery.equals(query)) onSearchResults(liveSessions);

                                    break;
                            }
                        }

                    } catch (Exception exception) {
                        AppLogger.logException(exception);

                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    AppLogger.logDebug("LiveSessionsLandingViewModel", "onError: " + throwable.getLocalizedMessage());
                    postShimmerState(key, false);

                    uiState.isSearchLoading.set(false);
                    uiState.isUpcomingLoading.set(false);
                    uiState.isTrendingLoading.set(false);
                    // A failed host lookup counts as no internet; every other failure is reported
                    // as the server being down.
                    if (throwable instanceof UnknownHostException) {
                        navigationEvent.postValue("API_ERROR_NO_INTERNET");
                    } else {
                        navigationEvent.postValue("API_ERROR_SERVER_DOWN");
                    }

                }

                @Override
                public void onSuccess(Object liveSessions) {
                    handleLiveSessions((List) liveSessions);
                }
            });

        } else {

            postShimmerState(key, false);

            uiState.isSearchLoading.set(false);
            uiState.isUpcomingLoading.set(false);
            uiState.isTrendingLoading.set(false);
        }
    }


    /**
     * Returns the connectivity result, and as a side effect posts API_ERROR_NO_INTERNET when
     * offline.
     */
    public boolean isNetworkAvailable(Context context) {
        if (!NetworkUtils.isConnectingToInternet(context)) {
            navigationEvent.postValue("API_ERROR_NO_INTERNET");
            return false;
        }
        return true;
    }

    public void loadLabels() {
        uiState.chatLabel.set(userRepository.getTranslation("LABEL_CHAT_SF"));
        uiState.searchLabel.set(userRepository.getTranslation("LABEL_SEARCH"));
        uiState.noResultsText.set(userRepository.getTranslation("LABEL_NO_RESULTS_FOUND"));
        uiState.titleText.set(userRepository.getTranslation("TITLE_LIVE_SESSIONS"));
        uiState.searchHint.set(userRepository.getTranslation("HINT_SEARCH_LIVE_SESSIONS"));
        uiState.filterLabel.set(userRepository.getTranslation("LABEL_FILTER_BY"));


    }


    /**
     * Example: "yo" has fewer than 3 characters and is skipped, while "yog" fetches, provided it
     * is still the latest query.
     */
    public final void onDebouncedSearch(String query) {
        // Double-check query hasn't changed while debouncing
        if (query.equals(searchQuery) && query.length() >= 3) {

            fetchLiveSessions("search", query);

        }
    }

    /**
     * An empty list sets showNoResults; a non-empty one sets hasSearchResults but leaves
     * showNoResults unchanged, since only handleQuery's blank branch resets it.
     */
    public final void onSearchResults(List<InlineApiData> searchResults) {
        uiState.isUpcomingLoading.set(false);
        uiState.isSearchLoading.set(false);
        LiveSessionsLandingViewModel.searchResults.postValue(searchResults);
        if (searchResults.size() > 0) {


            uiState.hasSearchResults.set(true);

        } else {
            uiState.showNoResults.set(true);

            uiState.hasSearchResults.set(false);

        }
    }


    /**
     * Posts a one-entry map such as {"other": true}; the "search" key goes to searchShimmerEvent
     * and every other key to shimmerEvent.
     */
    public final void postShimmerState(String key, boolean state) {
        Map<String, Boolean> eventMap = new HashMap<>();
        eventMap.put(key, state);

        if (key.equals("search"))
            searchShimmerEvent.postValue(eventMap);
        else
            shimmerEvent.postValue(eventMap);
    }


    /**
     * Fields read by the layout through data binding. The labels start empty until loadLabels
     * fills them with translations.
     */
    public static class UiState {

        public ObservableField<String> titleText = new ObservableField<>("");
        public ObservableField<String> chatLabel = new ObservableField<>("");
        public ObservableField<String> searchLabel = new ObservableField<>("");
        public ObservableField<String> searchText = new ObservableField<>("");
        public ObservableField<String> noResultsText = new ObservableField<>("");
        public ObservableField<String> searchHint = new ObservableField<>("");
        public ObservableField<String> filterLabel = new ObservableField<>("");
        public ObservableBoolean showContent = new ObservableBoolean(true);
        public ObservableBoolean isUpcomingLoading = new ObservableBoolean(false);
        public ObservableBoolean isTrendingLoading = new ObservableBoolean(false);
        public ObservableBoolean isSearchLoading = new ObservableBoolean(false);

        public ObservableBoolean hasSearchResults = new ObservableBoolean(false);
        public ObservableBoolean showNoResults = new ObservableBoolean(false);
        public ObservableBoolean isSearchShimmerVisible = new ObservableBoolean(false);


    }

    /**
     * Layout-bound handlers that forward text changes to handleQuery and turn button taps into
     * navigationEvent codes.
     */
    public static class ClickHandlers {
        public final LiveSessionsLandingViewModel viewModel;

        public ClickHandlers(LiveSessionsLandingViewModel viewModel) {
            this.viewModel = viewModel;
        }


        public void onSearchTextChanged(final Editable s) {
            AppLogger.logError("LiveSessionsLandingViewModel", "afterTextChanged: ");
            this.viewModel.handleQuery(s.toString());
        }

        public void onChatWithExpertClicked(View view) {
            AppLogger.logError("LiveSessionsLandingViewModel", "onChatWithExpertPressed: ");
            this.viewModel.navigationEvent.postValue("NAVIGATE_TO_CHAT_SCREEN");
        }

        public void onClearSearchClicked(View view) {
            AppLogger.logError("LiveSessionsLandingViewModel", "onClearSearchClicked: ");
            this.viewModel.navigationEvent.postValue("ACTION_CLEAR_SEARCH");
            // Posts the clear code first, then empties the bound search text.
            this.viewModel.uiState.searchText.set("");
        }

        public void onRedirectToSearchClicked(View view) {
            AppLogger.logError("LiveSessionsLandingViewModel", "onRedirectToSearch: ");
            this.viewModel.navigationEvent.postValue("NAVIGATE_TO_SEARCH_SCREEN");
        }


    }
}
