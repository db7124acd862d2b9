/*
 * Drives a crop-picker screen: it fills a UiState of bindable labels and flags from the user
 * repository's language mapping and a JSON limit config, loads a crop list through
 * MelsaDexUseCases, and submits added crops. initLabels must run before the labels and limits in
 * uiState mean anything, and it merges a built-in set of en, hi and mr strings into the repository
 * first when the search-hint translation is blank. fetchCropsList toggles the loading and offline
 * flags on uiState and hands the result to cropsListData. Add-crop outcomes and fetch failures go
 * out as string codes on apiErrorEvent and progress codes on progressEvent, which a runSilent flag
 * can suppress. Button taps go through ClickHandler into clickEvent, so the observer decides what
 * each view does.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_selection

import livedata.EventList
import livedata.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.translation.TranslationStore
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.NorvoNixLimitConfig
import com.misano.leannutri.v3_1.infra.api.models.native_trail.AddCropRequest
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.NameFlag
import android.app.Application
import android.view.View
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import melsadex.MelsaDexUseCases
import com.google.gson.Gson
import androidx.databinding.ObservableField
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem

/**
 * Dependencies come in through the constructor; the Application is needed because the network
 * checks call getApplication(). All state the screen binds to lives in uiState and the event
 * fields below, so it lasts as long as this ViewModel does rather than the view.
 */
class NorvoNixViewModel(application: Application, val userRepository: UserRepository, val dataManager: DataManager, val apiService: LeanNutriApi) : AndroidViewModel(application) {

    /**
     * One UiState instance shared by every method here and by the layout bindings; it is val so
     * bindings never lose the object they observe.
     */
    val uiState = UiState()
    /**
     * Built with this ViewModel so its methods can push taps into clickEvent.
     */
    val clickHandler: ClickHandler = ClickHandler(this)
    /**
     * Receives the tapped View from both ClickHandler methods; the observer must tell submit from
     * clear-search by the view itself.
     */
    val clickEvent = SingleLiveEvent<View>()
    /**
     * Carries string codes, not display text: API_ERROR_WITH_ACTION, API_ERROR_NO_INTERNET and
     * API_ERROR_APP_FAILURE, and also ADD_CROP_SUCCESS when a crop is added.
     */
    val apiErrorEvent = SingleLiveEvent<String>()
    /**
     * Posted with NameFlag("SHOW_PROGRESS", true) before an add-crop call and
     * NameFlag("HIDE_PROGRESS", true) once it answers, unless runSilent is set.
     */
    val progressEvent = SingleLiveEvent<NameFlag>()
    val cropsEvent = EventList<String>()
    val submitEvent = SingleLiveEvent<Boolean>()
    /**
     * Set by onCropsListSuccess with the list from the crops fetch; the value may be null, so
     * observers must handle a null list.
     */
    val cropsListData = SingleLiveEvent<ArrayList<CropItem>?>()

    companion object

    /**
     * Fills uiState with translated labels and the crop limits. Order matters: the fallback merge
     * must run before any label is read, and the limits must be parsed before the two validation
     * texts are built, since those embed the limits in place of {{count}}.
     */
    fun initLabels() {
        // A null user leaves userTypeLive at its empty default.
        val user = dataManager.getUser()
        if (user != null) {
            uiState.userTypeLive.set(user.customUserTypeV5)
        }
        // These three plain strings are not observable, so a layout shows them only if it reads
        // uiState after this call.
        uiState.noInternetTitle = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        uiState.retryLabel = TranslationStore.getInstance(dataManager).translate("RETRY")
        uiState.noInternetDesc = userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")

        // Only this one key decides whether the built-in translations are merged in; a blank
        // result is taken to mean the screen's keys are missing from the mapping.
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("SEARCH_HINT_CROP_LIST"))) {
            screenTranslationsFallBack()
        }

        // Read only after the possible merge, which is why the fallback call sits above these
        // lines.
        uiState.searchHintLive.set(userRepository.getLanguageMappingData("SEARCH_HINT_CROP_LIST"))
        uiState.selectLabelLive.set(userRepository.getLanguageMappingData("LABEL_SELECT_CROP"))
        uiState.submitLabelLive.set(userRepository.getLanguageMappingData("CTA_SUBMIT_CROP"))

        // Parse crop selection limit from user repository
        if (!userRepository.norvoNixLimit.isNullOrBlank()) {
            // Gson parses the stored JSON string into NorvoNixLimitConfig; a field that is absent
            // or null leaves the matching default in uiState untouched (3 selections, 20 total).
            val data: NorvoNixLimitConfig = Gson().fromJson(userRepository.norvoNixLimit, object : TypeToken<NorvoNixLimitConfig>() {}.type)
            data.selectionLimit?.let { selectionLimit ->
                uiState.selectionLimit = selectionLimit.toInt()
            }
            // For example, a config whose totalCropsLimit is 15 and whose selectionLimit is null
            // gives limits of 3 and 15.
            data.totalCropsLimit?.let { totalCropsLimit ->
                uiState.totalCropsLimit = totalCropsLimit.toInt()
            }
        }

        // Load translation texts for UI
        uiState.addCropValidationText = userRepository.getLanguageMappingData("ADD_CROP_VALIDATION").replace(
            "{{count}}",
            uiState.selectionLimit.toString() + "")
        // Same substitution as the line above, using totalCropsLimit: with the default 20 and the
        // English fallback text this reads "You can not add more than 20 Crops". Likewise a
        // selectionLimit of 5 makes the add text "You can add upto 5 Crops at a time".
        uiState.maxCropValidationText = userRepository.getLanguageMappingData("MAX_CROP_VALIDATION").replace(
            "{{count}}",
            uiState.totalCropsLimit.toString() + "")
        // Unlike the two texts above, this and REMOVE_CROP_ALERT keep their {{crop}} placeholder;
        // nothing in this class fills it.
        uiState.cropAlreadyAddedText = userRepository.getLanguageMappingData("CROP_ALREADY_ADDED")
        uiState.removeCropAlertText = userRepository.getLanguageMappingData("REMOVE_CROP_ALERT")
        uiState.selectedCountText = userRepository.getLanguageMappingData("SELECTED_COUNT")
        uiState.closeToastText = userRepository.getLanguageMappingData("CLOSE_TOAST")
        uiState.noResultsText = userRepository.getLanguageMappingData("LABEL_NO_RESULTS_FOUND")
    }

    /**
     * Builds built-in en, hi and mr tables for this screen's keys and writes them into the
     * repository's mapping. For each language the repository's existing strings are laid over the
     * built-ins, so a repository value for a key wins and the built-in text only fills gaps.
     */
    private fun screenTranslationsFallBack() {
        // Start from a shallow copy of every language already in the repository, so languages
        // other than en, hi and mr survive the write at the end.
        val mergedMapping: MutableMap<String, Map<String, String>> = HashMap()
        // A null mapping just means every language starts from the built-ins alone.
        if (userRepository.allLanguagesMapping != null) {
            mergedMapping.putAll(userRepository.allLanguagesMapping)
        }

        // Built-in English strings as one JSON object. Many keys here are not read by initLabels;
        // they are still written into the repository mapping. Placeholders such as {{count}},
        // {{crop}} and {{minDate}} must stay exactly as written for the replace calls to find
        // them.
        val translations_en_string = "{" +
                "\"SEARCH_HINT_CROP_LIST\":\"Search Onion, Potato, Chilli...\"," +
                "\"LABEL_SELECT_CROP\":\"Select Crop\"," +
                "\"CTA_SUBMIT_CROP\":\"Submit Crop\"," +
                "\"ADD_CROP_VALIDATION\":\"You can add upto {{count}} Crops at a time\"," +
                "\"MAX_CROP_VALIDATION\":\"You can not add more than {{count}} Crops\"," +
                "\"CROP_ALREADY_ADDED\":\"{{crop}} is already added\"," +
                "\"REMOVE_CROP_ALERT\":\"Sorry! You can not remove {{crop}}\"," +
                "\"SELECTED_COUNT\":\"selected\"," +
                "\"CLOSE_TOAST\":\"Close\"," +
                "\"PREMIUM_SERVICE\":\"Premium Service\"," +
                "\"PREMIUM_SERVICE_STICKER\":\"Premium Service\"," +
                "\"PREMIUM_STICKER\":\"Premium\"," +
                "\"PREMIUM_ACTIVE\":\"Premium is Active!\"," +
                "\"PREMIUM_ACTIVE_SUB_TITLE\":\"Now Use your Premium benefits to the fullest!\"," +
                "\"PREMIUM_EXPIRED\":\"Premium has Expired!\"," +
                "\"PREMIUM_EXPIRED_SUB_TITLE\":\"Renew now to use your premium benefits\"," +
                "\"PREMIUM_BENEFITS\":\"Premium Benefits :\"," +
                "\"CROP_CALENDAR_TITLE\":\"Crop Calendar\"," +
                "\"SELECT_YOUR_CROP_TITLE\":\"Select Your Crop\"," +
                "\"GENERATE_CALENDAR\":\"Generate Calendar\"," +
                "\"STEP\":\"Step\"," +
                "\"CROP_LABEL\":\"Crop\"," +
                "\"BTN_CHANGE\":\"Change\"," +
                "\"SELECT_SOWING_DATE_TITLE\":\"Select Sowing Date\"," +
                "\"LABEL_YEAR\":\"Year\"," +
                "\"LABEL_MONTH\":\"Month\"," +
                "\"LABEL_MONTHS\":\"Months\"," +
                "\"LABEL_DATE\":\"Date\"," +
                "\"BTN_SUBMIT\":\"Submit\"," +
                "\"SOWING_DATE\":\"Sowing Date\"," +
                "\"PLANTATION_AGE_TITLE\":\"Plantation Age\"," +
                "\"LABEL_YEARS\":\"years\"," +
                "\"NO_OF_TREES_TITLE\":\"Number of Trees\"," +
                "\"SELECT_IRRIGATION_TYPE_TITLE\":\"Select Irrigation Type\"," +
                "\"IRRIGATION_TYPE_LABEL\":\"Irrigation Type\"," +
                "\"SOWING_VALIDATION_MIN_DATE\":\"Sowing date is too old, crop should be harvested by now. select a sowing date after {{minDate}}\"," +
                "\"SOWING_VALIDATION_MAX_DATE\":\"Please select a sowing date within the next six months\"," +
                "\"BTN_VIEW_CALENDAR\":\"View Calendar\"," +
                "\"BTN_CONTACT_SUPPORT\":\"Contact Support\"," +
                "\"CALENDAR_GENERATING\":\"Your Crop Calendar is getting generated\"," +
                "\"CALENDAR_GENERATED\":\"Your Crop Calendar is generated\"," +
                "\"CALENDAR_NOT_GENERATED\":\"Sorry we could not able to generate your calendar\"," +
                "\"CALENDAR_GENERATION_LONGER\":\"Sorry Your Crop Calendar is taking longer time than expected to generate\"," +
                "\"NOT_FIND_CROP\":\"Could not find your crop?\"," +
                "\"BTN_VIEW_MORE_CROPS\":\"View More Crops\"," +
                "\"ERROR_VALID_PLANTATION_AGE\":\"Enter valid plantation age\"," +
                "\"ERROR_VALID_NO_OF_TREES\":\"Enter valid number of trees\"," +
                "\"LABEL_PLAN_DURATION\":\"Plan Duration:\"" +
                "}"
        // Parsed into a mutable HashMap so the repository's English strings can be copied over it
        // next; a malformed literal would make Gson throw here and abort initLabels.
        val translationsEn = Gson().fromJson<HashMap<String, String>>(translations_en_string,
            object : TypeToken<HashMap<String, String>>() {}.type)
        // Example: if the repository's en map has CTA_SUBMIT_CROP set to some text, putAll
        // replaces the built-in "Submit Crop" with it, while keys the repository lacks keep the
        // built-in value. A blank repository value also wins, since putAll does not skip blanks.
        if (mergedMapping.containsKey("en")) {
            mergedMapping["en"]?.let { translationsEn.putAll(it) }
        }

        // Same structure as the English table, stored under the "hi" key; the entries are Unicode
        // escapes, so the source file itself stays ASCII.
        val translations_hi_string = "{" +
                "\"SEARCH_HINT_CROP_LIST\":\"\u092b\u0938\u0932 \u0916\u094b\u091c\u0947\u0902 \u092a\u094d\u092f\u093e\u091c, \u0906\u0932\u0942, \u092e\u093f\u0930\u094d\u091a ...\"," +
                "\"LABEL_SELECT_CROP\":\"\u092b\u0938\u0932 \u091a\u0941\u0928\u0947\u0902\"," +
                "\"CTA_SUBMIT_CROP\":\"\u092b\u0938\u0932 \u0938\u092c\u092e\u093f\u091f \u0915\u0930\u0947\u0902\"," +
                "\"ADD_CROP_VALIDATION\":\"\u0906\u092a \u090f\u0915 \u092c\u093e\u0930 \u092e\u0947\u0902 {{count}} \u092b\u0938\u0932\u0947\u0902 \u091c\u094b\u0921\u093c \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\"," +
                "\"MAX_CROP_VALIDATION\":\"\u0906\u092a {{count}} \u0938\u0947 \u0905\u0927\u093f\u0915 \u092b\u0938\u0932\u0947\u0902 \u0928\u0939\u0940\u0902 \u091c\u094b\u0921\u093c \u0938\u0915\u0924\u0947\"," +
                "\"CROP_ALREADY_ADDED\":\"{{crop}} \u092b\u0938\u0932\u0947\u0902 \u092a\u0939\u0932\u0947 \u0939\u0940 \u091c\u094b\u0921\u093c \u0926\u0940 \u0917\u0908 \u0939\u0948\u0902\"," +
                "\"REMOVE_CROP_ALERT\":\"\u092e\u093e\u095e \u0915\u0930\u0947\u0902! \u0906\u092a {{crop}} \u0915\u094b \u0928\u0939\u0940\u0902 \u0939\u091f\u093e \u0938\u0915\u0924\u0947\"," +
                "\"SELECTED_COUNT\":\"\u091a\u092f\u0928\u093f\u0924\"," +
                "\"CLOSE_TOAST\":\"\u092c\u0902\u0926 \u0915\u0930\u0947\u0902\"," +
                "\"PREMIUM_SERVICE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\"," +
                "\"PREMIUM_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e\"," +
                "\"PREMIUM_SERVICE_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\"," +
                "\"PREMIUM_ACTIVE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u090f\u0915\u094d\u091f\u093f\u0935\"," +
                "\"PREMIUM_ACTIVE_SUB_TITLE\":\"\u0905\u092c \u0905\u092a\u0928\u0940 \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0915\u093e \u0906\u0928\u0902\u0926 \u0932\u0947\u0902 \u0914\u0930 \u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u092c\u095d\u093e\u090f\u0902!\"," +
                "\"PREMIUM_EXPIRED\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u091a\u0941\u0915\u0940 \u0939\u0948!\"," +
                "\"PREMIUM_EXPIRED_SUB_TITLE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\u0913\u0902 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0905\u092d\u0940 \u0930\u093f\u0928\u094d\u092f\u0942 \u0915\u0930\u0947\u0902\"," +
                "\"PREMIUM_BENEFITS\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0932\u093e\u092d :\"," +
                "\"CROP_CALENDAR_TITLE\":\"\u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930\"," +
                "\"SELECT_YOUR_CROP_TITLE\":\"\u0905\u092a\u0928\u0940 \u092b\u0938\u0932 \u091a\u0941\u0928\u0947\u0902\"," +
                "\"GENERATE_CALENDAR\":\"\u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0915\u0930\u0947\u0902\"," +
                "\"STEP\":\"\u0938\u094d\u091f\u0947\u092a\"," +
                "\"CROP_LABEL\":\"\u092b\u0938\u0932\"," +
                "\"BTN_CHANGE\":\"\u092c\u0926\u0932\u0947\u0902\"," +
                "\"BTN_SUBMIT\":\"\u0938\u092c\u092e\u093f\u091f \u0915\u0930\u0947\u0902\"," +
                "\"SELECT_SOWING_DATE_TITLE\":\"\u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093f\u0925\u093f \u091a\u0941\u0928\u0947\u0902\"," +
                "\"LABEL_YEARS\":\"\u0935\u0930\u094d\u0937\"," +
                "\"LABEL_YEAR\":\"\u0935\u0930\u094d\u0937\"," +
                "\"LABEL_MONTH\":\"\u092e\u0939\u0940\u0928\u093e\"," +
                "\"LABEL_MONTHS\":\"\u092e\u0939\u0940\u0928\u0947\"," +
                "\"LABEL_DATE\":\"\u0924\u093f\u0925\u093f\"," +
                "\"SOWING_DATE\":\"\u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093f\u0925\u093f\"," +
                "\"PLANTATION_AGE_TITLE\":\"\u092a\u094c\u0927\u0947 \u0915\u0940 \u0906\u092f\u0941\"," +
                "\"NO_OF_TREES_TITLE\":\"\u092a\u0947\u0921\u093c\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e\"," +
                "\"SELECT_IRRIGATION_TYPE_TITLE\":\"\u0938\u093f\u0902\u091a\u093e\u0908 \u0915\u093e \u092a\u094d\u0930\u0915\u093e\u0930 \u091a\u0941\u0928\u0947\u0902\"," +
                "\"IRRIGATION_TYPE_LABEL\":\"\u0938\u093f\u0902\u091a\u093e\u0908 \u0915\u093e \u092a\u094d\u0930\u0915\u093e\u0930\"," +
                "\"SOWING_VALIDATION_MIN_DATE\":\"\u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093e\u0930\u0940\u0916 \u092c\u0939\u0941\u0924 \u092a\u0941\u0930\u093e\u0928\u0940 \u0939\u0948, \u092b\u0938\u0932 \u0915\u0940 \u0905\u092c \u0924\u0915 \u0915\u091f\u093e\u0908 \u0939\u094b \u091c\u093e\u0928\u0940 \u091a\u093e\u0939\u093f\u090f \u0925\u0940\u0964 {{minDate}} \u0915\u0947 \u092c\u093e\u0926 \u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093e\u0930\u0940\u0916 \u091a\u0941\u0928\u0947\u0902\"," +
                "\"SOWING_VALIDATION_MAX_DATE\":\"\u0915\u0943\u092a\u092f\u093e \u0905\u0917\u0932\u0947 \u091b\u0939 \u092e\u0939\u0940\u0928\u094b\u0902 \u0915\u0947 \u092d\u0940\u0924\u0930 \u0915\u0940 \u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093e\u0930\u0940\u0916 \u091a\u0941\u0928\u0947\u0902\"," +
                "\"BTN_VIEW_CALENDAR\":\"\u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\"," +
                "\"BTN_CONTACT_SUPPORT\":\"\u092e\u0926\u0926 \u0915\u0947 \u0932\u093f\u090f \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\"," +
                "\"CALENDAR_GENERATING\":\"\u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\"," +
                "\"CALENDAR_GENERATED\":\"\u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u094b \u0917\u092f\u093e \u0939\u0948\"," +
                "\"CALENDAR_NOT_GENERATED\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u0939\u092e \u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u0947\"," +
                "\"CALENDAR_GENERATION_LONGER\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u094b\u0928\u0947 \u092e\u0947\u0902 \u0905\u0927\u093f\u0915 \u0938\u092e\u092f \u0932\u0917 \u0930\u0939\u093e \u0939\u0948\"," +
                "\"NOT_FIND_CROP\":\"\u0906\u092a\u0915\u0940 \u092b\u0938\u0932 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u0940?\"," +
                "\"BTN_VIEW_MORE_CROPS\":\"\u0914\u0930 \u092b\u0938\u0932\u0947\u0902 \u0926\u0947\u0916\u0947\u0902\"," +
                "\"ERROR_VALID_PLANTATION_AGE\":\"\u0935\u0948\u0927 \u092a\u094c\u0927\u094b\u0902 \u0915\u0940 \u0906\u092f\u0941 \u092d\u0930\u0947\u0902\"," +
                "\"ERROR_VALID_NO_OF_TREES\":\"\u0935\u0948\u0927 \u092a\u0947\u0921\u093c\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092d\u0930\u0947\u0902\"," +
                "\"LABEL_PLAN_DURATION\":\"\u092a\u094d\u0932\u093e\u0928 \u0905\u0935\u0927\u093f:\"" +
                "}"
        // Parsed and overlaid by the same rule as the English table.
        val translationsHi = Gson().fromJson<HashMap<String, String>>(translations_hi_string,
            object : TypeToken<HashMap<String, String>>() {}.type)
        if (mergedMapping.containsKey("hi")) {
            mergedMapping["hi"]?.let { translationsHi.putAll(it) }
        }

        // Third built-in table, stored under the "mr" key and merged by the same rule.
        val translations_mr_string = "{" +
                "\"SEARCH_HINT_CROP_LIST\":\"\u0936\u094b\u0927\u093e \u0915\u093e\u0902\u0926\u093e, \u092c\u091f\u093e\u091f\u093e, \u092e\u093f\u0930\u091a\u0940 ... \"," +
                "\"LABEL_SELECT_CROP\":\"\u092a\u0940\u0915 \u0928\u093f\u0935\u0921\u093e\"," +
                "\"CTA_SUBMIT_CROP\":\"\u091c\u0924\u0928 \u0915\u0930\u093e\"," +
                "\"ADD_CROP_VALIDATION\":\"\u0924\u0941\u092e\u094d\u0939\u0940 \u090f\u0915\u093e \u0935\u0947\u0933\u0940 {{count}} \u092a\u0930\u094d\u092f\u0902\u0924 \u092a\u093f\u0915\u0947 \u091c\u094b\u0921\u0942 \u0936\u0915\u0924\u093e\"," +
                "\"MAX_CROP_VALIDATION\":\"\u0924\u0941\u092e\u094d\u0939\u0940 {{count}} \u092a\u0947\u0915\u094d\u0937\u093e \u091c\u093e\u0938\u094d\u0924 \u092a\u093f\u0915\u0947 \u091c\u094b\u0921\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940\"," +
                "\"CROP_ALREADY_ADDED\":\"{{crop}} \u0939\u0947 \u092a\u0940\u0915 \u0906\u0927\u0940\u091a \u091c\u094b\u0921\u0932\u0947\u0932\u0947 \u0906\u0939\u0947\"," +
                "\"REMOVE_CROP_ALERT\":\"\u092e\u093e\u092b \u0915\u0930\u093e! \u0924\u0941\u092e\u094d\u0939\u0940 {{crop}} \u0939\u0947 \u092a\u0940\u0915 \u0915\u093e\u0922\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940\"," +
                "\"SELECTED_COUNT\":\"\u0928\u093f\u0935\u0921\u0932\u0947\"," +
                "\"CLOSE_TOAST\":\"\u092c\u0902\u0926 \u0915\u0930\u093e\"," +
                "\"PREMIUM_SERVICE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\"," +
                "\"PREMIUM_SERVICE_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\"," +
                "\"PREMIUM_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e\"," +
                "\"PREMIUM_ACTIVE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0938\u0941\u0930\u0941 \u091d\u093e\u0932\u0940 \u0906\u0939\u0947\"," +
                "\"PREMIUM_ACTIVE_SUB_TITLE\":\"\u0906\u0924\u093e \u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u0947\u091a\u093e \u0932\u093e\u092d \u0918\u094d\u092f\u093e \u0906\u0923\u093f \u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u0935\u093e\u0922\u0935\u093e\"," +
                "\"PREMIUM_EXPIRED\":\"\u0924\u0941\u092e\u091a\u0940 \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0938\u092e\u093e\u092a\u094d\u0924 \u091d\u093e\u0932\u0940 \u0906\u0939\u0947 \"," +
                "\"PREMIUM_EXPIRED_SUB_TITLE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u0947\u091a\u093e \u0932\u093e\u092d \u0918\u0947\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0906\u091c\u091a \u090d\u0915\u094d\u091f\u093f\u0935\u0947\u091f \u0915\u0930\u093e\"," +
                "\"PREMIUM_BENEFITS\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u0947\u091a\u0947 \u0932\u093e\u092d :\"," +
                "\"CROP_CALENDAR_TITLE\":\"\u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930\"," +
                "\"SELECT_YOUR_CROP_TITLE\":\"\u0924\u0941\u092e\u091a \u092a\u0940\u0915 \u0928\u093f\u0935\u0921\"," +
                "\"GENERATE_CALENDAR\":\"\u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u0915\u0930\u093e\"," +
                "\"STEP\":\"\u0938\u094d\u091f\u0947\u092a\"," +
                "\"CROP_LABEL\":\"\u092a\u0940\u0915\"," +
                "\"BTN_CHANGE\":\"\u092c\u0926\u0932\u093e\"," +
                "\"BTN_SUBMIT\":\"\u0938\u092c\u092e\u093f\u091f \u0915\u0930\u093e\"," +
                "\"SELECT_SOWING_DATE_TITLE\":\"\u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0928\u093f\u0935\u0921\u093e\"," +
                "\"LABEL_YEARS\":\"\u0935\u0930\u094d\u0937\"," +
                "\"LABEL_YEAR\":\"\u0935\u0930\u094d\u0937\"," +
                "\"LABEL_MONTH\":\"\u092e\u0939\u093f\u0928\u093e\"," +
                "\"LABEL_MONTHS\":\"\u092e\u0939\u093f\u0928\u0947\"," +
                "\"LABEL_DATE\":\"\u0926\u093f\u0928\u093e\u0902\u0915\"," +
                "\"SOWING_DATE\":\"\u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915\"," +
                "\"PLANTATION_AGE_TITLE\":\"\u092a\u093f\u0915\u093e\u091a\u0947 \u0935\u092f\"," +
                "\"NO_OF_TREES_TITLE\":\"\u091d\u093e\u0921\u093e\u0902\u091a\u0940 \u0938\u0902\u0916\u094d\u092f\u093e\"," +
                "\"SELECT_IRRIGATION_TYPE_TITLE\":\"\u092a\u093e\u0923\u0940 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u092a\u0926\u094d\u0927\u0924 \u0928\u093f\u0935\u0921\u093e\"," +
                "\"IRRIGATION_TYPE_LABEL\":\"\u092a\u093e\u0923\u0940 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u092a\u0926\u094d\u0927\u0924\"," +
                "\"SOWING_VALIDATION_MIN_DATE\":\"\u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0916\u0942\u092a \u091c\u0941\u0928\u0940 \u0906\u0939\u0947, \u092a\u093f\u0915\u093e\u091a\u0940 \u0915\u093e\u0922\u0923\u0940 \u0906\u0924\u094d\u0924\u093e \u092a\u0930\u094d\u092f\u0902\u0924 \u0939\u094b\u0908\u0932\u093e \u092a\u093e\u0939\u093f\u091c\u0947 \u0939\u094b\u0924\u0940. {{minDate}} \u091a\u094d\u092f\u093e \u0928\u0902\u0924\u0930\u091a\u0940 \u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0928\u093f\u0935\u0921\u093e\"," +
                "\"SOWING_VALIDATION_MAX_DATE\":\"\u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0922\u0940\u0932 \u0938\u0939\u093e \u092e\u0939\u093f\u0928\u094d\u092f\u093e\u091a\u094d\u092f\u093e \u0906\u0924\u0940\u0932 \u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0928\u093f\u0935\u0921\u093e\"," +
                "\"BTN_VIEW_CALENDAR\":\"\u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u092a\u0939\u093e\"," +
                "\"BTN_CONTACT_SUPPORT\":\"\u092e\u0926\u0924\u0940\u0938\u093e\u0920\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u093e\"," +
                "\"CALENDAR_GENERATING\":\"\u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u0939\u094b\u0924 \u0906\u0939\u0947\"," +
                "\"CALENDAR_GENERATED\":\"\u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u091d\u093e\u0932\u0947 \u0906\u0939\u0947\"," +
                "\"CALENDAR_NOT_GENERATED\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u093e, \u0906\u092e\u094d\u0939\u0940 \u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u092c\u0928\u0935\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940\"," +
                "\"CALENDAR_GENERATION_LONGER\":\"\u0915\u094d\u0937\u092e\u0938\u094d\u0935, \u0924\u0941\u092e\u091a\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u0939\u094b\u0923\u094d\u092f\u093e\u0938 \u0935\u0947\u0933 \u0932\u093e\u0917\u0924 \u0906\u0939\u0947\"," +
                "\"NOT_FIND_CROP\":\"\u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u092e\u093f\u0933\u093e\u0932\u0947 \u0928\u093e\u0939\u0940?\"," +
                "\"BTN_VIEW_MORE_CROPS\":\"\u092a\u0940\u0915 \u092a\u0939\u093e\"," +
                "\"ERROR_VALID_PLANTATION_AGE\":\"\u091d\u093e\u0921\u093e\u091a\u0947 \u092f\u094b\u0917\u094d\u092f \u0935\u0930\u094d\u0937 \u092d\u0930\u093e\"," +
                "\"ERROR_VALID_NO_OF_TREES\":\"\u091d\u093e\u0921\u093e\u0902\u091a\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092d\u0930\u093e\"," +
                "\"LABEL_PLAN_DURATION\":\"\u092a\u094d\u0932\u093e\u0928 \u0915\u093e\u0932\u093e\u0935\u0927\u0940:\"" +
                "}"

        val translationsMr = Gson().fromJson<HashMap<String, String>>(translations_mr_string,
            object : TypeToken<HashMap<String, String>>() {}.type)
        if (mergedMapping.containsKey("mr")) {
            mergedMapping["mr"]?.let { translationsMr.putAll(it) }
        }

        // These three assignments replace the en, hi and mr maps copied in at the start with the
        // merged versions; other languages remain as copied.
        mergedMapping["en"] = translationsEn
        mergedMapping["hi"] = translationsHi
        mergedMapping["mr"] = translationsMr
        // Written back in one call after all three tables are ready; initLabels reads its labels
        // only after this returns.
        userRepository.setAllLanguagesMapping(mergedMapping)
    }

    /**
     * Returns whether NetworkUtils reports a connection. Only the connected path touches uiState,
     * clearing noInternetLive; when offline it returns false and leaves the flag for the caller to
     * set, as fetchCropsList does.
     */
    fun checkNetworkConnected(): Boolean {
        if (!NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
            return false
        }
        uiState.noInternetLive.set(false)
        return true
    }

    /**
     * Loads the crop list: offline it shows the no-internet state straight away, online it sets
     * loading and collects the use-case flow, routing each emission to the success or error
     * handler.
     */
    fun fetchCropsList() {
        AppLogger.logInfo("NorvoNixViewModel", "fetchCropsList()")
        if (checkNetworkConnected()) {
            // Loading is set before the coroutine starts so the indicator shows before the first
            // emission; both handlers clear it.
            uiState.loadingLive.set(true)
            viewModelScope.launch {
                // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel
                // is cleared. The collect block runs once per emission, so a flow that emits
                // several times calls the handlers that many times, each overwriting
                // cropsListData.
                MelsaDexUseCases.fetchUser(apiService, userRepository).collect { result ->
                when (result) {
                    is Result2.Success -> onCropsListSuccess(result.value)
                    is Result2.Error -> onCropsListError(result.throwable)
                }
            }
            }
        } else {
            // Loading is cleared too, in case an earlier fetch left it set.
            uiState.loadingLive.set(false)
            uiState.noInternetLive.set(true)
        }
    }

    /**
     * Publishes the list and resets both flags, hiding any no-internet view left from an earlier
     * failed attempt.
     */
    private fun onCropsListSuccess(cropsResponse: ArrayList<CropItem>?) {
        AppLogger.logDebug("NorvoNixViewModel", "onCropsListDataSuccess(): $cropsResponse")
        // setValue is called straight from the collect block, which runs on viewModelScope's main
        // dispatcher by default.
        cropsListData.setValue(cropsResponse)
        uiState.loadingLive.set(false)
        uiState.noInternetLive.set(false)
    }

    /**
     * Maps a fetch failure to UI state: an UnknownHostException is shown as no internet, any other
     * throwable as the API_ERROR_WITH_ACTION code. With a null throwable only the loading flag is
     * cleared and nothing is shown.
     */
    private fun onCropsListError(throwable: Throwable?) {
        AppLogger.logInfo("NorvoNixViewModel", "onCropsListDataError")
        AppLogger.logException(throwable)
        uiState.loadingLive.set(false)
        if (throwable != null) {
            if (throwable is UnknownHostException) {
                uiState.noInternetLive.set(true)
            } else {
                apiErrorEvent.postValue("API_ERROR_WITH_ACTION")
            }
        }
    }

    /**
     * Sends an AddCropRequest through MelsaDexUseCases.addCrop. With runSilent true the call still
     * runs but shows no progress and reports no outcome, and when offline nothing happens at all;
     * otherwise offline posts API_ERROR_NO_INTERNET without calling the API.
     */
    fun addCrop(request: AddCropRequest, runSilent: Boolean = false) {
        AppLogger.logDebug("NorvoNixViewModel", "addCrop(): $request")
        // Checks the network directly rather than through checkNetworkConnected, so adding a crop
        // never changes noInternetLive.
        if (NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
            if (!runSilent) {
                progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            }
            // runSilent is passed through to each handler, since the handlers decide again whether
            // to show progress or messages.
            viewModelScope.launch {
                MelsaDexUseCases.addCrop(apiService, request).collect { result ->
                when (result) {
                    is Result2.Success -> onAddCropSuccess(result.value, runSilent)
                    is Result2.Error -> onAddCropError(result.throwable, runSilent)
                }
            }
            }
        } else if (!runSilent) {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Public and with a default, so it can also be called outside addCrop; the response is only
     * logged, never inspected. When not silent, progress is hidden before the success code is
     * posted.
     */
    fun onAddCropSuccess(addCropResponse: Any?, runSilent: Boolean = false) {
        AppLogger.logDebug("NorvoNixViewModel", "addCropDataSuccess(): $addCropResponse")
        if (!runSilent) {
            progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
            apiErrorEvent.postValue("ADD_CROP_SUCCESS")
        }
    }

    /**
     * Hides progress and posts an error code unless silent. UnknownHostException becomes
     * API_ERROR_NO_INTERNET, the same code addCrop posts when offline; any other throwable becomes
     * API_ERROR_APP_FAILURE; a null throwable only hides progress.
     */
    fun onAddCropError(throwable: Throwable?, runSilent: Boolean = false) {
        AppLogger.logInfo("NorvoNixViewModel", "addCropDataError")
        AppLogger.logException(throwable)
        // Logging above happens even in silent mode, so silent failures still leave a trace in
        // AppLogger.
        if (!runSilent) {
            progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
            if (throwable != null) {
                if (throwable is UnknownHostException) {
                    apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
                } else {
                    apiErrorEvent.postValue("API_ERROR_APP_FAILURE")
                }
            }
        }
    }

    /**
     * Bound from layouts as click targets; both methods forward the view to clickEvent, so all
     * routing happens in whoever observes that event.
     */
    class ClickHandler(private val viewModel: NorvoNixViewModel) {

        /**
         * Called from a view click, which arrives on the main thread, so setValue is used
         * directly.
         */
        fun onSubmitCrop(view: View) {
            LogUtil.logDebugSafely("NorvoNixViewModel", "onSubmitCrop() called with: view = $view")
            viewModel.clickEvent.setValue(view)
        }

        /**
         * Same path as onSubmitCrop; only the view passed in tells the observer this was the
         * clear-search action.
         */
        fun onClearSearchClicked(view: View) {
            LogUtil.logDebugSafely("NorvoNixViewModel", "onClearSearchClicked() called with: view = $view")
            viewModel.clickEvent.setValue(view)
        }
    }

    /**
     * Bindable screen state. Observable fields update bound views when set; the plain var strings
     * and limits do not, so they are picked up only when a binding evaluates or code reads them.
     */
    class UiState {
        /**
         * Filled from the user's customUserTypeV5 in initLabels.
         */
        var userTypeLive = ObservableField("")
        /**
         * Set true by fetchCropsList while a fetch runs and cleared by both crop-list handlers.
         */
        var loadingLive = ObservableField(false)
        /**
         * Set true when offline before a fetch or when a fetch fails with UnknownHostException;
         * cleared by a connected check or a successful fetch.
         */
        var noInternetLive = ObservableField(false)
        /**
         * Filled by initLabels from LABEL_NO_INTERNET_CONNECTION, RETRY and
         * DESC_NO_INTERNET_CONNECTION.
         */
        var noInternetTitle = ""
        var retryLabel = ""
        var noInternetDesc = ""

        //Data
        var searchHintLive = ObservableField("")
        /**
         * Both filled by initLabels from LABEL_SELECT_CROP and CTA_SUBMIT_CROP, after any fallback
         * merge.
         */
        var selectLabelLive = ObservableField("")
        var submitLabelLive = ObservableField("")

        //UI Group
        var searchVisible = ObservableBoolean(true)
        /**
         * Unlike the label fields above, this one is val; initLabels writes LABEL_NO_RESULTS_FOUND
         * into the plain noResultsText instead.
         */
        val noResultsLive = ObservableField("")
        var cropsLoading = ObservableBoolean(false)
        var cropListVisible = ObservableBoolean(false)
        var submitEnabled = ObservableBoolean(false)

        // Crop limit configuration
        var selectionLimit: Int = 3
        /**
         * Defaults used when the stored limit config is absent or omits a value; initLabels
         * overwrites them and then embeds them in the validation texts.
         */
        var totalCropsLimit: Int = 20

        // Selection display states
        var selectionVisible = ObservableBoolean(false)
        /**
         * Plain visibility flags with no writer in this class; they start false so the related
         * views begin hidden.
         */
        var maxCropsVisible = ObservableBoolean(false)
        var validationVisible = ObservableBoolean(false)
        /**
         * Count of selected crops as an ObservableInt, so a bound counter updates as soon as it is
         * set.
         */
        var selectedCount = ObservableInt(0)

        // Validation and error messages
        var addCropValidationText: String = ""
        /**
         * Filled once by initLabels with {{count}} already replaced by totalCropsLimit; changing
         * the limit later does not rebuild it.
         */
        var maxCropValidationText: String = ""
        /**
         * This and removeCropAlertText still hold the {{crop}} placeholder as loaded.
         */
        var cropAlreadyAddedText: String = ""
        var removeCropAlertText: String = ""
        var selectedCountText: String = ""
        var closeToastText: String = ""
        var noResultsText: String = ""

        // Screen state the fragment keeps here: search text, no-result and keyboard flags, and
        // whether the selection holds crops not yet linked to the user.
        val searchQuery = ObservableField("")
        /**
         * Starts false; nothing in this class sets it.
         */
        val showNoResults = ObservableBoolean(false)
        val isKeyboardVisible = ObservableBoolean(false)
        /**
         * Starts false, meaning the selection holds no unlinked crops until the fragment sets it.
         */
        val hasNewCrops = ObservableBoolean(false)
    }
}
