/*
 * Backs the immediate-update screen. loadUpdateText parses an embedded JSON config with Gson,
 * picks the user's language, and fills three observable text fields for binding. Button clicks go
 * through UpdateClickHandler, which logs and posts the clicked View to a single event channel for
 * the screen to observe. ImmediateUpdateViewModelFactory builds it with the application, user
 * repository and data manager.
 */
package app.update;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import app.binding.AppLogger;
import livedata.SingleLiveEvent;

import com.google.gson.Gson;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.ImmediateUpdateData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImmediateUpdateViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion(null);

    public final UserRepository userRepository;

    public final DataManager dataManager;

    public final UpdateTextState textState;

    /**
     * Both the close and the update clicks push their View here; the observer tells them apart by
     * the view itself.
     */
    public final SingleLiveEvent eventChannel;

    public final UpdateClickHandler clickHandler;

    public ImmediateUpdateViewModel(Application application, UserRepository userRepository, DataManager dataManager) {
        super(application);
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        this.textState = new UpdateTextState();
        // The handler keeps a back-reference to this view model to reach the event channel.
        this.clickHandler = new UpdateClickHandler(this);
        this.eventChannel = new SingleLiveEvent();
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    public final DataManager getDataManager() {
        return this.dataManager;
    }

    public final UpdateTextState getTextState() {
        return this.textState;
    }

    public final UpdateClickHandler getClickHandler() {
        return this.clickHandler;
    }

    public final SingleLiveEvent getEventChannel() {
        return this.eventChannel;
    }

    /**
     * Must be called before the screen shows text; until then, the fields hold empty strings. Each
     * call parses the config again.
     */
    public final void loadUpdateText() {
        Gson gson = new Gson();
        // The config is a constant string, so parsing can fail only if it is edited into invalid
        // JSON.
        String jsonConfig = getUpdateConfigJson();

        // Gson fills ImmediateUpdateData from the JSON keys; how a language code selects among
        // them is left to its title, subTitle and ctaText methods.
        ImmediateUpdateData updateData = gson.fromJson(jsonConfig, ImmediateUpdateData.class);
        // A blank language code falls back to "en"; the repository is queried twice, once to test
        // the value and once to use it.
        String langCode = StringUtils.isNotBlank(this.userRepository.getLanguageCode()) 
            ? this.userRepository.getLanguageCode() 
            : "en";

        this.textState.getTitleLiveData().set(updateData.title(langCode));
        this.textState.getSubTitleLiveData().set(updateData.subTitle(langCode));
        this.textState.getCtaLiveData().set(updateData.ctaText(langCode));
    }

    public final String getUpdateConfigJson() {
        // Keys follow the pattern <field>_<language> for the three fields title, sub_title and
        // cta_text, each given for en, hi and mr.
        return "{\n" +
                "  \"title_en\": \"Update Fieldwise App\",\n" +
                "  \"title_hi\": \"\u092B\u0940\u0932\u094D\u0921\u0935\u093E\u0907\u091C \u0910\u092a \u0905\u092a\u0921\u0947\u091f \u0915\u0930\u0947\u0902\",\n" +
                "  \"title_mr\": \"\u092B\u0940\u0932\u094D\u0921\u0935\u093E\u0907\u091C \u0972\u092a \u0905\u092a\u0921\u0947\u091f \u0915\u0930\u093e\",\n" +
                "  \"sub_title_en\": \"To continue using the Fieldwise app, download the latest version!\",\n" +
                "  \"sub_title_hi\": \"\u092B\u0940\u0932\u094D\u0921\u0935\u093E\u0907\u091C \u0910\u092a \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u091c\u093e\u0930\u0940 \u0930\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u0932\u0947\u091f\u0947\u0938\u094d\u091f \u0935\u0930\u094d\u091c\u0928 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902!\",\n" +
                "  \"sub_title_mr\": \"\u092B\u0940\u0932\u094D\u0921\u0935\u093E\u0907\u091C \u0972\u092a\u091a\u093e \u0935\u093e\u092a\u0930 \u0938\u0941\u0930\u0942 \u0920\u0947\u0935\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940, \u0932\u0947\u091f\u0947\u0938\u094d\u091f \u0935\u094d\u0939\u0930\u094d\u091c\u0928 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u093e!\",\n" +
                "  \"cta_text_en\": \"Update\",\n" +
                "  \"cta_text_hi\": \"\u0905\u092a\u0921\u0947\u091f \u0915\u0930\u0947\u0902\",\n" +
                "  \"cta_text_mr\": \"\u0905\u092a\u0921\u0947\u091f \u0915\u0930\u093e\"\n" +
                "}";
    }

    /**
     * Holds the three bindable strings; each starts as "" so bound views render empty until
     * loadUpdateText runs.
     */
    public static final class UpdateTextState {

        public ObservableField titleLiveData = new ObservableField("");

        public ObservableField subTitleLiveData = new ObservableField("");

        public ObservableField ctaLiveData = new ObservableField("");

        public final ObservableField getTitleLiveData() {
            return this.titleLiveData;
        }

        public final ObservableField getSubTitleLiveData() {
            return this.subTitleLiveData;
        }

        public final ObservableField getCtaLiveData() {
            return this.ctaLiveData;
        }
    }

    /**
     * The close and update handlers log distinct messages but emit the same kind of event.
     */
    public static final class UpdateClickHandler {

        public final ImmediateUpdateViewModel viewModel;

        public UpdateClickHandler(ImmediateUpdateViewModel viewModel) {
            this.viewModel = viewModel;
        }

        /**
         * Handles the "Close" button click event
         */
        public final void onCloseClicked(View view) {
            AppLogger.logDebug(ImmediateUpdateViewModel.class.getSimpleName(), "close");
            // Posts the View itself, not a close action; the observer must compare it, for example
            // by id, to know which button fired.
            this.viewModel.getEventChannel().setValue(view);
        }

        /**
         * Handles the "Update" button click event
         */
        public final void onUpdateClicked(View view) {
            AppLogger.logDebug(ImmediateUpdateViewModel.class.getSimpleName(), "updatePressed");
            // Same event channel as close, so the update and close paths are told apart only by
            // the posted View.
            this.viewModel.getEventChannel().setValue(view);
        }
    }

    /**
     * Empty holder with no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
