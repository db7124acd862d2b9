/*
 * Backs a voice search screen: it fills UiState with localized prompt labels, seeds the status
 * line with the opening prompt, and picks a random example query from the stored search
 * suggestions. loadLabels does the label work and then calls loadRandomLabels, so one call fills
 * both the labels and the example. ClickHandler keeps a reference to the view model and fires
 * closeEvent with the tapped view from both of its callbacks. UiState holds plain String labels
 * plus two ObservableField values, statusText and randomSuggestion.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search;

import kotlin.collections.CollectionsKt;

import app.binding.AppLogger;

import livedata.SingleLiveEvent;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import androidx.databinding.ObservableField;

import kotlin.ranges.RangesKt;

import kotlin.random.Random;

import java.util.ArrayList;
import java.util.List;

public final class VoiceSearchViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();
    private static final String TAG = "VoiceSearchViewModel";
    public final SingleLiveEvent<View>    closeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String>  retryEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String>  doneEvent = new SingleLiveEvent<>();
    public final DataManager dataManager;
    public final UserRepository userRepository;
    public final UiState uiState = new UiState();
    /**
     * Receives this during field initialization; its constructor only stores the reference.
     */
    public final ClickHandler clickHandler = new ClickHandler(this);

    public final SingleLiveEvent<String> getDoneEvent() {
        return doneEvent;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public VoiceSearchViewModel(Application application, UserRepository userRepository, DataManager dataManager) {
        super(application);
        this.userRepository = userRepository;
        this.dataManager = dataManager;
    }

    /**
     * Only the initial statement has a fallback: if its stored mapping is blank, the value comes
     * from UtilsV3.getScreenTranslationsWithFallback, given the key, the repository and three
     * bundled JSON tables. The other four labels are copied directly from the language mapping.
     * statusText is set only after initialStatement has been resolved, and loadRandomLabels runs
     * last.
     */
    public void loadLabels() {
        // Uses the bundled English, Hindi and Marathi labels when no mapping is stored
        uiState.setInitialStatement(StringUtils.isNotBlank(
                userRepository.getLanguageMappingData("LISTENING_STATEMENT_INITIAL"))
                ? userRepository.getLanguageMappingData("LISTENING_STATEMENT_INITIAL")
                : UtilsV3.getScreenTranslationsWithFallback(
                        "LISTENING_STATEMENT_INITIAL",
                        userRepository,
                        "{\"LISTENING_STATEMENT_INITIAL\":\"Hi. I am listening. Try saying...\",\"LABEL_LISTENING\":\"Listening...\",\"SHOWING_RESULT_FOR\":\"Got it. Showing results for\",\"DID_NOT_HEAR_TRY_AGAIN\":\"Didn't hear that. Tap here to start search again.\",\"NO_RESULTS_FOUND\":\"No results found\"}",
                        "{\"LISTENING_STATEMENT_INITIAL\":\"\u0928\u092e\u0938\u094d\u0915\u093e\u0930\u0964 \u092e\u0948\u0902 \u0938\u0941\u0928 \u0930\u0939\u093e \u0939\u0942\u0902\u0964 \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u0940 \u092c\u093e\u0924 \u0915\u0939\u0947\u0902...\",\"LABEL_LISTENING\":\"\u0938\u0941\u0928 \u0930\u0939\u093e \u0939\u0942\u0902...\",\"SHOWING_RESULT_FOR\":\"\u0938\u092e\u091d \u0917\u092f\u093e, \u092a\u0930\u093f\u0923\u093e\u092e \u0926\u093f\u0916\u093e \u0930\u0939\u093e \u0939\u0942\u0902\u0964\",\"DID_NOT_HEAR_TRY_AGAIN\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902 \u0938\u0941\u0928\u093e\u0908 \u0928\u0939\u0940\u0902 \u0926\u093f\u092f\u093e, \u0915\u0943\u092a\u092f\u093e \u092f\u0939\u093e\u0902 \u0926\u092c\u093e \u0915\u0930 \u092a\u0941\u0928: \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902\u0964\",\"NO_RESULTS_FOUND\":\"\u0915\u094b\u0908 \u092a\u0930\u093f\u0923\u093e\u092e \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e\u0964\"}",
                        "{\"LISTENING_STATEMENT_INITIAL\":\"\u0928\u092e\u0938\u094d\u0915\u093e\u0930. \u092e\u0940 \u0910\u0915\u0924\u094b\u092f. \u0915\u0943\u092a\u092f\u093e \u0906\u092a\u0932\u0947 \u092e\u0924 \u0915\u0933\u0935\u093e...\",\"LABEL_LISTENING\":\"\u0910\u0915\u0924 \u0906\u0939\u0947...\",\"SHOWING_RESULT_FOR\":\"\u0938\u092e\u091c\u0932\u0947. \u092a\u0930\u093f\u0923\u093e\u092e \u0926\u0930\u094d\u0936\u0935\u093f\u0924 \u0906\u0939\u0947\",\"DID_NOT_HEAR_TRY_AGAIN\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u093e, \u0910\u0915\u0942 \u0936\u0915\u0932\u094b \u0928\u093e\u0939\u0940. \u0915\u0943\u092a\u092f\u093e \u092f\u0947\u0925\u0947 \u0926\u093e\u092c\u093e \u0906\u0923\u093f \u092a\u0941\u0928\u094d\u0939\u093e \u0936\u094b\u0927\u093e.\",\"NO_RESULTS_FOUND\":\"\u0915\u094b\u0923\u0924\u0947\u0939\u0940 \u092a\u0930\u093f\u0923\u093e\u092e \u0906\u0922\u0933\u0932\u0947 \u0928\u093e\u0939\u0940\u0924\"}"));

        // Seeds the status line with the opening prompt; statusText is observable, so this change
        // reaches bound views, unlike the String labels.
        uiState.statusText.set(uiState.getInitialStatement());
        uiState.setListeningLabel(userRepository.getLanguageMappingData("LABEL_LISTENING"));
        uiState.setShowingResultLabel(userRepository.getLanguageMappingData("SHOWING_RESULT_FOR"));
        uiState.setDidNotHearLabel(userRepository.getLanguageMappingData("DID_NOT_HEAR_TRY_AGAIN"));
        uiState.setNoResultsLabel(userRepository.getLanguageMappingData("NO_RESULTS_FOUND"));

        loadRandomLabels();
    }

    /**
     * Reads the suggestions for the repository's current language code. Example: with 35
     * suggestions, slicing 0 until 20 keeps indices 0 to 19, and Random.Default picks one of those
     * 20; with 8 suggestions, all 8 are candidates. The pick is wrapped in double quotes, so rice
     * is stored as "rice" with the quotes. A null or empty list leaves randomSuggestion unchanged,
     * and each further call makes a new pick.
     */
    public final void loadRandomLabels() {
        // Shows one of the first 20 stored suggestions as an example query
        List suggestions = userRepository.getSearchSuggestions(userRepository.getLanguageCode());
        if (suggestions != null && !suggestions.isEmpty()) {
            List itemList = new ArrayList();
            if (suggestions.size() > 20) {
                itemList.addAll(CollectionsKt.slice(suggestions, RangesKt.until(0, 20)));
            } else {
                itemList.addAll(suggestions);
            }

            if (itemList.size() > 0) {
                // The raw list's elements are cast to String, so getSearchSuggestions must supply
                // strings; any other element type throws ClassCastException here.
                String randomItem  = (String) CollectionsKt.random(itemList, Random.Default);
                AppLogger.logInfo(TAG, "initLabels(): randomItem: " + randomItem);
                this.uiState.getRandomSuggestion().set("\"" + randomItem + "\"");
            }
        }
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    public SingleLiveEvent getCloseEvent() {
        return closeEvent;
    }

    public SingleLiveEvent getRetryEvent() {
        return retryEvent;
    }

    /**
     * Static handler holding its view model; both callbacks fire the same closeEvent, so a tap on
     * the whole layout is reported exactly like a tap on the close button.
     */
    public static final class ClickHandler {
        public final VoiceSearchViewModel viewModel;

        public ClickHandler(VoiceSearchViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public final void onEntireLayoutClick(View view) {
            LogUtil.logDebug(TAG, "onEntireLayoutClicked()");
            viewModel.getCloseEvent().call(view);
        }

        public final void onCloseClick(View view) {
            LogUtil.logDebug(TAG, "onCloseClick()");
            viewModel.getCloseEvent().call(view);
        }
    }

    public final DataManager getDataManager() {
        return this.dataManager;
    }

    public final UiState getUiState() {
        return this.uiState;
    }

    /**
     * Screen state: label strings set by loadLabels, statusText seeded with the initial statement,
     * and randomSuggestion holding the quoted example query.
     */
    public static final class UiState {

        /**
         * Plain String labels, which do not notify bound views when assigned; they stay empty
         * until loadLabels runs.
         */
        public String initialStatement = "";
        public String listeningLabel = "";
        /**
         * Set by loadLabels to the initial statement; nothing else in this class changes it.
         */
        public final ObservableField statusText = new ObservableField("");
        public String showingResultLabel = "";
        public String noResultsLabel = "";
        public String didNotHearLabel = "";
        /**
         * Written only by loadRandomLabels, so it stays an empty string when no suggestions are
         * stored.
         */
        public final ObservableField randomSuggestion = new ObservableField("");

        public final ObservableField getRandomSuggestion() {
            return this.randomSuggestion;
        }

        public final String getInitialStatement() {
            return this.initialStatement;
        }

        public final ObservableField getStatusText() {
            return this.statusText;
        }

        public final String getListeningLabel() {
            return this.listeningLabel;
        }

        public final String getShowingResultLabel() {
            return this.showingResultLabel;
        }

        public final String getNoResultsLabel() {
            return this.noResultsLabel;
        }

        public final String getDidNotHearLabel() {
            return this.didNotHearLabel;
        }

        public final void setListeningLabel(String value) {
            listeningLabel = value;
        }

        public final void setInitialStatement(String value) {
            initialStatement = value;
        }

        public final void setShowingResultLabel(String value) {
            showingResultLabel = value;
        }

        public final void setNoResultsLabel(String value) {
            noResultsLabel = value;
        }

        public final void setDidNotHearLabel(String value) {
            didNotHearLabel = value;
        }
    }

    public static final class Companion {
    }
}
