/*
 * Backs a suggest-product bottom sheet: it resolves the sheet's localized labels into UiState,
 * turns text edits into visibility flags for the hint and results areas, and exposes click
 * callbacks through ClickHandler. ClickHandler holds the owning view model and forwards each text
 * edit to the static onQueryChanged, which runs the private handleQuery. Close, sheet-close and
 * submit clicks each fire closeEvent with the clicked view. UiState is the shared state:
 * loadLabels fills its label strings once, while its ObservableField flags change on every edit,
 * and every label stays empty until loadLabels has run.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import livedata.SingleLiveEvent;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import androidx.databinding.ObservableField;

public final class SuggestProductViewModel extends AndroidViewModel {

    /**
     * Empty holder with no members; nothing in this class reads it.
     */
    public static final Companion Companion = new Companion();
    private static final String TAG = "SuggstProdVM";
    /**
     * Carries the tapped View; onCloseClick, onCloseSheet and onSubmitClick all push to this one
     * event.
     */
    public final SingleLiveEvent<View>    closeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String>  submitEvent = new SingleLiveEvent<>();
    public final DataManager dataManager;
    public final UserRepository userRepository;
    /**
     * Created with the view model, so it exists with empty labels and default flags until
     * loadLabels fills the labels in.
     */
    public final UiState uiState = new SuggestProductViewModel.UiState();
    /**
     * Receives this during field initialization; the ClickHandler constructor only stores the
     * reference, so no view-model state is read before construction finishes.
     */
    public final SuggestProductViewModel.ClickHandler clickHandler = new SuggestProductViewModel.ClickHandler(this);

    public SuggestProductViewModel(Application application, UserRepository userRepository, DataManager dataManager) {
        super(application);
        this.userRepository = userRepository;
        this.dataManager = dataManager;
    }

    public SingleLiveEvent getCloseEvent() {
        return closeEvent;
    }

    public SingleLiveEvent getSubmitEvent() {
        return submitEvent;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * Fills every label in uiState from the repository's language mapping. Only the title goes
     * through a fallback: when the stored title is blank,
     * UtilsV3.getScreenTranslationsWithFallback receives the key, the repository and three bundled
     * JSON tables, and its result becomes the title. The other seven labels are copied straight
     * from getLanguageMappingData, so whatever that call returns for a missing key is stored as
     * is.
     */
    public void loadLabels() {
        // Uses the bundled English, Hindi and Marathi labels when no mapping is stored
        uiState.setTitle(
                StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_SUGGEST_PRODUCTS"))
                ? userRepository.getLanguageMappingData("LABEL_SUGGEST_PRODUCTS")
                : UtilsV3.getScreenTranslationsWithFallback(
                        "LABEL_SUGGEST_PRODUCTS",
                        userRepository,
                        "{\"LABEL_SUGGEST_PRODUCTS\":\"Suggest Products\",\"QUESTION_PLEASE_SUGGEST_PRODUCT\":\"Didn't find what you are looking for? Please suggest the products\",\"HINT_PLEASE_SUGGEST_PRODUCT\":\"Enter the name of the products you would like to see on GreenLeaf app\",\"SUBMIT_SUGGEST_PRODUCT\":\"Submit\",\"THANK_YOU_SUGGEST_PRODUCT\":\"Thank You!\",\"DONE_SUGGEST_PRODUCT\":\"Done\",\"RECEIVED_YOUR_SUGGESTION\":\"We've received your suggestion.\",\"SUGGEST_PRODUCT_MIN_CHAR\":\"Minimum 3 characters\"}",
                        "{\"LABEL_SUGGEST_PRODUCTS\":\"\u0938\u0941\u091d\u093e\u092f\u093e \u0917\u092f\u093e \u0909\u0924\u094d\u092a\u093e\u0926\",\"QUESTION_PLEASE_SUGGEST_PRODUCT\":\"\u0906\u092a\u0915\u094b \u091c\u094b \u091a\u093e\u0939\u093f\u090f \u0935\u0939 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e, \u0915\u0943\u092a\u092f\u093e \u0909\u0924\u094d\u092a\u093e\u0926 \u0938\u0941\u091d\u093e\u090f\u0902\u0964\",\"HINT_PLEASE_SUGGEST_PRODUCT\":\"\u0915\u0943\u092a\u092f\u093e \u0909\u0924\u094d\u092a\u093e\u0926 \u0915\u093e \u0928\u093e\u092e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902, \u091c\u094b \u0906\u092a GreenLeaf \u0910\u092a \u092a\u0930 \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902\u0964\",\"SUBMIT_SUGGEST_PRODUCT\":\"\u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902\",\"THANK_YOU_SUGGEST_PRODUCT\":\"\u0927\u0928\u094d\u092f\u0935\u093e\u0926!\",\"DONE_SUGGEST_PRODUCT\":\"\u0938\u092e\u094d\u092a\u0928\u094d\u0928 \u0939\u0941\u0906\",\"RECEIVED_YOUR_SUGGESTION\":\"\u0939\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0938\u0941\u091d\u093e\u0935 \u092e\u093f\u0932 \u0917\u092f\u093e \u0939\u0948\u0964\",\"SUGGEST_PRODUCT_MIN_CHAR\":\"\u0915\u092e \u0938\u0947 \u0915\u092e 3 \u0936\u092c\u094d\u0926\"}",
                        "{\"LABEL_SUGGEST_PRODUCTS\":\"\u092a\u094d\u0930\u094b\u0921\u0915\u094d\u091f \u0938\u0942\u091a\u0935\u093e\",\"QUESTION_PLEASE_SUGGEST_PRODUCT\":\"\u0924\u0941\u092e\u094d\u0939\u0940 \u091c\u0947 \u0936\u094b\u0927\u0924 \u0906\u0939\u093e\u0924 \u0924\u0947 \u0938\u093e\u092a\u0921\u0932\u0947 \u0928\u093e\u0939\u0940? \u0915\u0943\u092a\u092f\u093e \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947 \u0938\u0941\u091a\u0935\u093e\",\"HINT_PLEASE_SUGGEST_PRODUCT\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e GreenLeaf \u0972\u092a\u0935\u0930 \u092a\u0939\u093e\u092f\u091a\u094d\u092f\u093e \u0905\u0938\u0932\u0947\u0932\u094d\u092f\u093e \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u093e\u0902\u091a\u0940 \u0928\u093e\u0935\u0947 \u090f\u0902\u091f\u0930 \u0915\u0930\u093e\",\"SUBMIT_SUGGEST_PRODUCT\":\"\u0938\u092c\u092e\u093f\u091f \u0915\u0930\u093e\",\"THANK_YOU_SUGGEST_PRODUCT\":\"\u0927\u0928\u094d\u092f\u0935\u093e\u0926!\",\"DONE_SUGGEST_PRODUCT\":\"\u092a\u0942\u0930\u094d\u0923 \u091d\u093e\u0932\u0947\",\"RECEIVED_YOUR_SUGGESTION\":\"\u0906\u092e\u094d\u0939\u093e\u0932\u093e \u0924\u0941\u092e\u091a\u0940 \u0938\u0942\u091a\u0928\u093e \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u091d\u093e\u0932\u0940 \u0906\u0939\u0947.\",\"SUGGEST_PRODUCT_MIN_CHAR\":\"\u0915\u092e\u0940\u0924 \u0915\u092e\u0940 3 \u0905\u0915\u094d\u0937\u0930\u0947\"}"));
        uiState.setQuestionText(userRepository.getLanguageMappingData("QUESTION_PLEASE_SUGGEST_PRODUCT"));
        uiState.setHintText(userRepository.getLanguageMappingData("HINT_PLEASE_SUGGEST_PRODUCT"));
        uiState.setSubmitLabel(userRepository.getLanguageMappingData("SUBMIT_SUGGEST_PRODUCT"));
        uiState.setThankYouLabel(userRepository.getLanguageMappingData("THANK_YOU_SUGGEST_PRODUCT"));
        uiState.setDoneLabel(userRepository.getLanguageMappingData("DONE_SUGGEST_PRODUCT"));
        uiState.setReceivedLabel(userRepository.getLanguageMappingData("RECEIVED_YOUR_SUGGESTION"));
        uiState.setMinCharLabel(userRepository.getLanguageMappingData("SUGGEST_PRODUCT_MIN_CHAR"));
    }

    public SuggestProductViewModel.ClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * Chooses between the hint and the results area from the query length alone, with a threshold
     * of 3 characters. For "ab" (length 2) resultsVisible becomes false and hintVisible true; for
     * "abc" (length 3) the two flags swap. The two flags are set to opposite values in both
     * branches, and emptyVisible and queryText are left untouched.
     */
    private void handleQuery(String query) {
        LogUtil.logDebugSafely(TAG, "afterTextChanged() called with: query = " + query);
        // Queries shorter than 3 characters keep the hint shown
        if ((query.length() == 0) || query.length() < 3) {
            uiState.getResultsVisible().set(false);
            uiState.getHintVisible().set(true);
        } else {
            uiState.getResultsVisible().set(true);
            uiState.getHintVisible().set(false);
        }
    }

    /**
     * Static nested handler returned by getClickHandler; it keeps no state beyond the view model
     * it was built with and routes every callback to that instance.
     */
    public static final class ClickHandler {
        public final SuggestProductViewModel viewModel;

        public ClickHandler(SuggestProductViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public final void onCloseClick(View view) {
            LogUtil.logDebug(TAG, "onCloseClick()");
            viewModel.getCloseEvent().call(view);
        }

        public final void onCloseSheet(View view) {
            LogUtil.logDebug(TAG, "onCloseBtSheet()");
            viewModel.getCloseEvent().call(view);
        }


        /**
         * Converts the edited text to a String and passes it to onQueryChanged, which updates the
         * hint and results flags on the owning view model.
         */
        public final void onTextChanged(Editable editable) {
            LogUtil.logDebugSafely(TAG, "afterTextChanged() called with: editable = " + editable);
            SuggestProductViewModel.onQueryChanged(viewModel, String.valueOf(editable));
        }

        public final void onSubmitClick(View view) {
            LogUtil.logDebug(TAG, "onSubmitClick()");
            viewModel.getCloseEvent().call(view);
        }
    }

    public final DataManager getDataManager() {
        return this.dataManager;
    }

    /**
     * Screen state made of String labels set by loadLabels plus raw ObservableField values. As
     * their initial values show, queryText holds a String while resultsVisible, hintVisible and
     * emptyVisible hold Booleans. The starting state, with the hint shown and the results and
     * empty areas hidden, matches what handleQuery sets for a query shorter than 3 characters.
     */
    public static final class UiState {

        /**
         * Plain fields rather than observables: assigning them does not by itself notify bound
         * views, so they must hold their values before the layout reads them.
         */
        public String title = "";
        public String questionText = "";
        public String hintText = "";
        /**
         * Starts empty; nothing in this class writes to it after construction.
         */
        public ObservableField queryText = new ObservableField("");
        public ObservableField resultsVisible = new ObservableField(false);
        public String submitLabel = "";
        public String thankYouLabel = "";
        public String doneLabel = "";
        public String receivedLabel = "";
        public String minCharLabel = "";
        public ObservableField hintVisible = new ObservableField(true);
        /**
         * Starts false and is never changed by this view model.
         */
        public ObservableField emptyVisible = new ObservableField(false);


        public final ObservableField getResultsVisible() {
            return this.resultsVisible;
        }

        public final String getDoneLabel() {
            return this.doneLabel;
        }

        public final ObservableField getEmptyVisible() {
            return this.emptyVisible;
        }

        public final String getQuestionText() {
            return this.questionText;
        }

        public final String getHintText() {
            return this.hintText;
        }

        public final ObservableField getQueryText() {
            return this.queryText;
        }

        public final ObservableField getHintVisible() {
            return hintVisible;
        }

        public final String getSubmitLabel() {
            return this.submitLabel;
        }

        public final String getThankYouLabel() {
            return this.thankYouLabel;
        }

        public final String getReceivedLabel() {
            return receivedLabel;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(String value) {
            title = value;
        }

        public final String getMinCharLabel() {
            return this.minCharLabel;
        }

        public final void setQuestionText(String value) {
            questionText = value;
        }

        public final void setHintText(String value) {
            hintText = value;
        }

        public final void setSubmitLabel(String value) {
            submitLabel = value;
        }

        public final void setThankYouLabel(String value) {
            thankYouLabel = value;
        }

        public final void setDoneLabel(String value) {
            doneLabel = value;
        }

        public final void setReceivedLabel(String value) {
            receivedLabel = value;
        }

        public final void setMinCharLabel(String value) {
            minCharLabel = value;
        }
    }

    public static final class Companion {
    }

    /**
     * Static bridge that runs the private handleQuery on the given view model. It adds no logic of
     * its own, so the length rule lives only in handleQuery.
     */
    public static final void onQueryChanged(SuggestProductViewModel viewModel, String query) {
        viewModel.handleQuery(query);
    }

    public final SuggestProductViewModel.UiState getUiState() {
        return this.uiState;
    }
}
