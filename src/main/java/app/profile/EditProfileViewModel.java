/*
 * Backs the edit-profile screen. It exposes translated labels and editable values as data-binding
 * observables, loads the state, district, taluka and village hierarchy, and sends the edited
 * profile to the server. Each level is loaded cache-first: a list cached in the DataManager is
 * shown at once while a silent request refreshes the cache, and without a cached list a visible
 * request is made and its result is shown. Each level's success handler matches the stored user
 * value against the list to pick a selection, then loads the next level, and the loading indicator
 * is hidden where that chain stops. Saving compares the edits with the stored user, sends a PUT
 * update, syncs translations when the language changed, and writes the server's answer back to the
 * stored user and to analytics.
 */
package app.profile;

import tracking.AnalyticsTracker;
import base.BaseViewModel;
import app.binding.AppLogger;
import app.binding.ShareUtils;
import livedata.SingleLiveEvent;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;
import app.util.InputValidator;
import app.viewmodel.WeatherV4DataSingleton;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.data.model.api.translations.TranslationsResponseDataHandler;
import com.misano.leannutri.data.model.api.updateprofile.Location;
import com.misano.leannutri.data.model.api.updateprofile.Profile;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;
import com.misano.leannutri.data.model.api.verifyotp.Comments;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.others.LanguageOption;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import provider.ComponentSource;

import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

/**
 * Implements the translations listener so that the handler created in startTranslationSync can
 * report back through onTranslationApiError and onTranslationApiProcessCompletion. View actions
 * are sent to the navigator cast to EditProfileView, and many of them are skipped when no
 * navigator is attached.
 */
public class EditProfileViewModel extends BaseViewModel
  implements TranslationsResponseDataHandler.TranslationsResponseDataHandlerListener {
    public UserRepository userRepository;
    public final ObservableField editProfileTitle;
    public final ObservableField nameLabel;
    public final ObservableField namePlaceholder;
    /**
     * Holds the name being edited. An empty value stands for the stored name "-": onSaveClicked,
     * checkChangesAndSave and sendProfileUpdate all turn "" into "-" before they compare or send
     * it.
     */
    public final ObservableField nameValue;
    public final ObservableField phoneLabel;
    public final ObservableField phonePlaceholder;
    public final ObservableField phoneValue;
    public final ObservableField districtLabel;
    public final ObservableField districtPlaceholder;
    public final ObservableField districtValue;
    public final ObservableField stateLabel;
    public final ObservableField statePlaceholder;
    public final ObservableField stateValue;
    public final ObservableField updateInfoLabel;
    public final ObservableField languageLabel;
    public final ObservableField languagePlaceholder;
    public final ObservableField addFarmText;
    public final ObservableField talukaLabel;
    public final ObservableField talukaPlaceholder;
    public final ObservableField villageLabel;
    public final ObservableField villagePlaceholder;
    public final ObservableField talukaValue;
    public final ObservableField villageValue;
    public final ObservableField editFarmDetails;
    public final ObservableField languageValue;
    public final ObservableField otherValue;
    public final ObservableBoolean disabledFlag;
    public final ObservableBoolean enabledFlag;
    public final SingleLiveEvent<String> errorEvent;
    /**
     * A snapshot of the stored user, taken in the constructor and refreshed by reloadUserData and
     * populateFields. Several methods read getDataManager().getUser() directly instead, so this
     * copy can be older than the stored one.
     */
    public AppUser user;
    /**
     * The current picks for each level. A taluka or village with id -1 marks a custom entry that
     * is not in the server list. sendProfileUpdate uses that marker to attach the profile to the
     * parent level, and onTalukaSelected uses it to skip loading villages.
     */
    public State selectedState;
    public District selectedDistrict;
    public Taluka selectedTaluka;
    public Village selectedVillage;
    public LanguageOption selectedLanguage;
    /**
     * These lists back the pickers. Each success handler clears its list and refills it, and the
     * clear*Selection methods empty the lower levels when a parent level changes.
     */
    public final ObservableList stateList = new ObservableArrayList();
    public final ObservableList districtList = new ObservableArrayList();
    public final ObservableList talukaList = new ObservableArrayList();
    public final ObservableList villageList = new ObservableArrayList();
    public final ObservableList languageList = new ObservableArrayList();
    /**
     * Custom taluka and village names parsed from the user's comments JSON in the constructor.
     * They serve as display fallbacks, and checkChangesAndSave treats a field equal to one of them
     * as unchanged.
     */
    public String customTaluka = "";
    public String customVillage = "";
    /**
     * These flags are set by checkChangesAndSave. applyProfileUpdate and
     * onTranslationApiProcessCompletion read them to decide which of the two hides the loading
     * indicator, whether to notify the view of an update and whether to go home.
     */
    public Boolean translationsComplete = Boolean.FALSE;
    public Boolean languageChanged = Boolean.FALSE;
    public Boolean profileChanged = Boolean.FALSE;
    public boolean nameChanged = false;
    /**
     * Initial state of the WhatsApp toggle, read from the manager's stored yes/no value.
     * onWhatsAppToggled asks the view to apply the opposite of this value.
     */
    public final ObservableBoolean whatsAppEnabled;
    public final ObservableField whatsAppLabel;

    public EditProfileViewModel(
      DataManager manager,
      ComponentSource source,
      Context context,
      UserRepository userRepository
    ) {
        super(manager, source, context, userRepository);
        this.userRepository = userRepository;
        // The labels here are translated once at construction. After a language change,
        // populateFields sets them again from a fresh store.
        TranslationStore translation = TranslationStore.getInstance(getDataManager());
        this.user = getDataManager().getUser();
        editProfileTitle = new ObservableField(translation.translate("EDIT_PROFILE"));
        nameLabel = new ObservableField(translation.translate("NAME"));
        namePlaceholder = new ObservableField(translation.translate("ENTER_YOUR_NAME"));
        // With no user the field shows " - ". A stored name that is null or "-" (matched
        // case-insensitively) shows as an empty field, so the placeholder appears. Any other name
        // is shown as stored.
        nameValue =
          new ObservableField(
            (
              user == null
                ? " - "
                : (
                  user.getName() == null || user.getName().equalsIgnoreCase("-")
                    ? ""
                    : user.getName()
                )
            )
          );
        phoneLabel = new ObservableField(translation.translate("PHONE_NUMBER"));
        phonePlaceholder =
          new ObservableField(translation.translate("ENTER_YOUR_PHONE_NUMBER"));
        // A missing phone number becomes "" before formatting, so formatPhoneWithDash always
        // receives a non-null string.
        phoneValue =
          new ObservableField(
            AppSpecificUtils.formatPhoneWithDash(
              (
                user == null || user.getPhoneNumber() == null
                  ? ""
                  : user.getPhoneNumber()
              )
            )
          );
        districtLabel = new ObservableField(translation.translate("DISTRICT"));
        districtPlaceholder =
          new ObservableField(translation.translate("ENTER_YOUR_DISTRICT"));
        districtValue =
          new ObservableField(
            user == null || user.getDistrict() == null ? "" : user.getDistrict()
          );
        stateLabel = new ObservableField(translation.translate("STATE"));
        this.statePlaceholder =
          new ObservableField(translation.translate("ENTER_YOUR_STATE"));
        stateValue =
          new ObservableField(
            (user == null || user.getState() == null ? "" : user.getState())
          );
        updateInfoLabel = new ObservableField(translation.translate("UPDATE_INFO"));
        languageLabel = new ObservableField(translation.translate("LANGUAGE"));
        languagePlaceholder =
          new ObservableField(translation.translate("SELECT_A_LANGUAGE"));
        addFarmText = new ObservableField(translation.translate("ADD_MY_FARM_TEXT"));
        talukaLabel = new ObservableField(translation.translate("TALKUKA"));
        talukaPlaceholder =
          new ObservableField(translation.translate("SELECT_A_TALUKA"));
        villageLabel = new ObservableField(translation.translate("VILLAGE"));
        villagePlaceholder =
          new ObservableField(translation.translate("SELECT_A_VILLAGE"));
        // Custom taluka and village names are kept as JSON in the user's comments. If parsing
        // fails, the exception is logged and both names keep their "" defaults, so the screen
        // still opens.
        if (user != null && user.getComments() != null) {
            String comments = user.getComments();
            if (comments != null) {
                try {
                    Gson jsonSerializer = new Gson();
                    Comments comment = (Comments) jsonSerializer.fromJson(comments, Comments.class);
                    customTaluka =
                      comment.getCustomTaluka() == null
                        ? ""
                        : comment.getCustomTaluka();
                    customVillage =
                      comment.getCustomVillage() == null
                        ? ""
                        : comment.getCustomVillage();
                } catch (Exception ex) {
                    LogUtil.logException(ex);
                }
            }
        }
        // A stored taluka or village name that is null or empty falls back to the custom name.
        // Example: taluka null with customTaluka "X" makes talukaValue "X"; taluka "Y" shows "Y"
        // whatever the custom name is.
        if (user != null) {
            talukaValue =
              new ObservableField(
                (
                  user.getTaluka() == null || user.getTaluka().isEmpty()
                    ? customTaluka
                    : user.getTaluka()
                )
              );
            villageValue =
              new ObservableField(
                (
                  user.getVillage() == null || user.getVillage().isEmpty()
                    ? customVillage
                    : user.getVillage()
                )
              );
        } else {
            talukaValue = new ObservableField("");
            villageValue = new ObservableField("");
        }
        editFarmDetails =
          new ObservableField(
            TranslationStore.getInstance(getDataManager()).translate("EDIT_FARM_DETAILS")
          );
        // The language display name is looked up from the language_options string-array pairs by
        // the user's code. selectedLanguage is seeded with the same code and name, so saving
        // without choosing a language keeps the current one.
        if (user != null) {
            String[] userLanguageOptionStrArr = getContext()
              .getResources()
              .getStringArray(R.array.language_options);
            String userLanguageName = AppSpecificUtils
              .getValueFromPairs(userLanguageOptionStrArr, user.getLanguageCode());
            languageValue = new ObservableField(userLanguageName);
            selectedLanguage = new LanguageOption();
            selectedLanguage.setCode(user.getLanguageCode());
            selectedLanguage.setName(userLanguageName);
        } else {
            languageValue = new ObservableField(null);
        }
        otherValue = new ObservableField("");
        disabledFlag = new ObservableBoolean(false);
        enabledFlag = new ObservableBoolean(true);
        errorEvent = new SingleLiveEvent<String>();
        // parseYesNo can return null. In that case the toggle defaults to off instead of unboxing
        // a null Boolean.
        Boolean whatsAppMessageStatusValue = ShareUtils.parseYesNo(
          manager.getWhatsAppMessageStatusEnabledV2()
        );
        if (whatsAppMessageStatusValue != null) {
            whatsAppEnabled = new ObservableBoolean(whatsAppMessageStatusValue);
        } else {
            whatsAppEnabled = new ObservableBoolean(false);
        }
        whatsAppLabel =
          new ObservableField(
            TranslationStore.getInstance(manager).translate("RECEIVE_WHATSAPP")
          );
    }

    /**
     * Maps a failed profile update to a translated dialog after hiding the loading indicator. HTTP
     * 500 shows the server-error text, other HTTP codes and unknown throwables show try-again, a
     * timeout shows both texts joined by a newline, and unknown-host or connect failures show the
     * no-internet text. With no navigator attached, nothing is logged or shown.
     */
    private void handleProfileError(Throwable th) {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
            if (th instanceof HttpException) {
                HttpException error = (HttpException) th;
                logApiHttpError(
                  "EditProfileViewModel",
                  "/api/v4/user/",
                  error
                );
                int code = error.code();
                // Only status 500 is reported as a server error here; every other HTTP status
                // falls into the try-again message.
                if (code == 500) {
                    ((EditProfileView) getNavigator()).showConfirmDialog(
                          TranslationStore
                            .getInstance(getDataManager())
                            .translate("ERROR_SERVER_EXCEPTION_DEP"),
                          Boolean.TRUE
                        );
                } else {
                    logApiFailure(
                      "EditProfileViewModel",
                      "/api/v4/user/",
                      "Throwable type is not Http/SocketTimeout Exception"
                    );
                    ((EditProfileView) getNavigator()).showConfirmDialog(
                          TranslationStore
                            .getInstance(getDataManager())
                            .translate("ERROR_TRY_AGAIN_DEP"),
                          Boolean.TRUE
                        );
                }
            } else if (th instanceof SocketTimeoutException) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/api/v4/user/",
                  "Throwable type is SocketTimeoutException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                          .getInstance(getDataManager())
                          .translate("ERROR_SERVER_EXCEPTION_DEP") +
                      "\n" +
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            } else if (
              th instanceof UnknownHostException || th instanceof ConnectException
            ) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/api/v4/user/",
                  "Throwable type is UnknownHostException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_INTERNET_DEP"),
                      Boolean.TRUE
                    );
            } else {
                logApiFailure(
                  "EditProfileViewModel",
                  "/api/v4/user/",
                  "Throwable type is not Http/SocketTimeout Exception"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            }
        }
    }

    /**
     * Returns the district name in the stored user's language: en, hi, mr, te or kn. For any other
     * code, or when that translation is null or empty, it falls back to getName(). It returns ""
     * when the data manager, the user, the language code or the district is null.
     */
    private String localizedDistrictName(District district) {
        String name = "";
        if (!(getDataManager() == null ||
            (getDataManager().getUser() == null || getDataManager().getUser().getLanguageCode() == null) ||
            district == null)) {
            if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("en")) {
                name = district.getNameEn();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("hi")) {
                name = district.getNameHi();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("mr")) {
                name = district.getNameMr();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("te")) {
                name = district.getNameTe();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("kn")) {
                name = district.getNameKn();
            }
            // Example: with language code "ta" no branch matches, name stays "", and the
            // district's base name is returned. With "hi" and an empty Hindi name, the base name
            // is returned as well.
            if (name == null || name.isEmpty()) {
                return district.getName();
            }
        }
        return name;
    }

    /**
     * Same language selection and fallback as localizedDistrictName, applied to a state. The
     * result is what onStateSelected puts in stateValue.
     */
    private String localizedStateName(State state) {
        String name = "";
        if (!(getDataManager() == null ||
            getDataManager().getUser() == null ||
            getDataManager().getUser().getLanguageCode() == null ||
            state == null)) {
            if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("en")) {
                name = state.getNameEn();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("hi")) {
                name = state.getNameHi();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("mr")) {
                name = state.getNameMr();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("te")) {
                name = state.getNameTe();
            } else if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("kn")) {
                name = state.getNameKn();
            }
            if (name == null || name.isEmpty()) {
                return state.getName();
            }
        }
        return name;
    }

    /**
     * Shows the district list and, when districtValue is set, picks the district whose name in any
     * language matches it. It then continues the chain to talukas, using cached talukas when
     * present.
     */
    public final void onGetDistrictsSuccess(List<District> districtList) {
        AppLogger.logError("EditProfileViewModel", "onGetDistrictsSuccessResponse");
        this.districtList.clear();
        this.districtList.addAll(districtList);
        if (
          (this.districtValue.get() != null &&
              !((String) this.districtValue.get()).isEmpty())
        ) {
            // The loop does not stop at a match, so the last matching district wins. Comparing
            // every language variant lets a value stored in one language match a list returned in
            // another.
            for (District district : districtList) {
                if (
                  (
                    district
                      .getName()
                      .equalsIgnoreCase((String) this.districtValue.get()) ||
                    (
                      district.getNameEn() != null &&
                      district
                        .getNameEn()
                        .equalsIgnoreCase((String) this.districtValue.get())
                    ) ||
                    (
                      district.getNameHi() != null &&
                      district
                        .getNameHi()
                        .equalsIgnoreCase((String) this.districtValue.get())
                    ) ||
                    (
                      district.getNameKn() != null &&
                      district
                        .getNameKn()
                        .equalsIgnoreCase((String) this.districtValue.get())
                    ) ||
                    (
                      district.getNameMr() != null &&
                      district
                        .getNameMr()
                        .equalsIgnoreCase((String) this.districtValue.get())
                    ) ||
                    (
                      district.getNameTe() != null &&
                      district
                        .getNameTe()
                        .equalsIgnoreCase((String) this.districtValue.get())
                    )
                  )
                ) {
                    this.selectedDistrict = district;
                }
            }
        }
        // The three branches: a selection with no cached talukas makes a visible fetch; no
        // selection ends the chain by hiding the loading indicator; a selection with cached
        // talukas shows them at once and then refreshes them silently.
        HashMap<String, List<Taluka>> map =
          getDataManager().getDistrictTalukaHashMap();
        District district;
        if (
          (this.selectedDistrict != null &&
            (map == null ||
              map.get(this.selectedDistrict.getName()) == null ||
              map.get(this.selectedDistrict.getName()).size() <= 0))
        ) {
            fetchTalukas(
              this.selectedDistrict.getId() + "",
              this.selectedDistrict.getName(),
              true
            );
        } else if (
          (
            (district = this.selectedDistrict) == null ||
            (
              map == null ||
              map.get(district.getName()) == null ||
              map.get(this.selectedDistrict.getName()).size() <= 0
            )
          )
        ) {
            // This branch is reached only when selectedDistrict is null, because the branch above
            // already took every selection that had no cache.
            if (getNavigator() != null) {
                ((EditProfileView) getNavigator()).hideLoading();
            }
        } else {
            onGetTalukasSuccess(map.get(this.selectedDistrict.getName()));
            fetchTalukas(
              this.selectedDistrict.getId() + "",
              this.selectedDistrict.getName(),
              false
            );
        }
    }

    /**
     * Maps a failed states request to a dialog after hiding the loading indicator. Unlike the
     * profile handler, every HTTP error shows the server-error text. Only visible fetches reach
     * here, because onStatesFetchError drops errors from silent refreshes.
     */
    public final void handleStatesError(Throwable th) {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
            if (th instanceof HttpException) {
                logApiHttpError(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/state/",
                  (HttpException) th
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_SERVER_EXCEPTION_DEP"),
                      Boolean.TRUE
                    );
            } else if (th instanceof SocketTimeoutException) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/state/",
                  "Throwable type is SocketTimeoutException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                          .getInstance(getDataManager())
                          .translate("ERROR_SERVER_EXCEPTION_DEP") +
                      "\n" +
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            } else if (
              th instanceof UnknownHostException || th instanceof ConnectException
            ) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/state/",
                  "Throwable type is UnknownHostException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_INTERNET_DEP"),
                      Boolean.TRUE
                    );
            } else {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/state/",
                  "Throwable type is not Http/SocketTimeout Exception"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            }
        }
    }

    /**
     * Picks the state matching the stored user's state name in any language, stopping at the first
     * match, then fills stateList and continues to districts. A previous selectedState is kept
     * when nothing matches, since the field is never cleared here.
     */
    public final void onGetStatesSuccess(java.util.List<State> list) {
        AppLogger.logError("EditProfileViewModel", "onGetStatesSuccessResponse");
        java.util.Iterator<State> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            State state = iterator.next();
            AppUser user = getDataManager().getUser();
            if (
              user != null &&
              (
                state.getName().equalsIgnoreCase(user.getState()) ||
                (state.getNameEn() != null &&
                  state.getNameEn().equalsIgnoreCase(user.getState())) ||
                (state.getNameHi() != null &&
                  state.getNameHi().equalsIgnoreCase(user.getState())) ||
                (state.getNameMr() != null &&
                  state.getNameMr().equalsIgnoreCase(user.getState())) ||
                (state.getNameKn() != null &&
                  state.getNameKn().equalsIgnoreCase(user.getState())) ||
                (state.getNameTe() != null &&
                  state.getNameTe().equalsIgnoreCase(user.getState()))
              )
            ) {
                this.selectedState = state;
                break;
            }
        }
        // The list is replaced after the match has been made, so the picker shows the new list
        // even when no state matched.
        this.stateList.clear();
        this.stateList.addAll(list);
        HashMap<String, List<District>> map =
          getDataManager().getStateDistrictHashMap();
        // Same three-way choice as for districts. The state's name is the cache key, and its id is
        // sent to the districts request.
        if (
          (this.selectedState != null &&
            (map == null ||
              map.get(this.selectedState.getName()) == null ||
              map.get(this.selectedState.getName()).size() <= 0))
        ) {
            fetchDistricts(
              this.selectedState.getId() + "",
              this.selectedState.getName(),
              true
            );
        } else if (
          (
            this.selectedState == null ||
            (
              map == null ||
              map.get(this.selectedState.getName()) == null ||
              map.get(this.selectedState.getName()).size() <= 0
            )
          )
        ) {
            if (getNavigator() != null) {
                ((EditProfileView) getNavigator()).hideLoading();
            }
        } else {
            onGetDistrictsSuccess(map.get(this.selectedState.getName()));
            fetchDistricts(
              this.selectedState.getId() + "",
              this.selectedState.getName(),
              false
            );
        }
    }

    /**
     * Maps a failed taluka request to a dialog using the same rules as handleStatesError. Only
     * visible fetches get here.
     */
    public final void handleTalukasError(Throwable th) {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
            if (th instanceof HttpException) {
                logApiHttpError(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/taluka/",
                  (HttpException) th
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_SERVER_EXCEPTION_DEP"),
                      Boolean.TRUE
                    );
            } else if (th instanceof SocketTimeoutException) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/taluka/",
                  "Throwable type is SocketTimeoutException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                          .getInstance(getDataManager())
                          .translate("ERROR_SERVER_EXCEPTION_DEP") +
                      "\n" +
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            } else if (
              th instanceof UnknownHostException || th instanceof ConnectException
            ) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/taluka/",
                  "Throwable type is UnknownHostException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_INTERNET_DEP"),
                      Boolean.TRUE
                    );
            } else {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/taluka/",
                  "Throwable type is not Http/SocketTimeout Exception"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            }
        }
    }

    /**
     * Fills talukaList and, when talukaValue is set, picks the taluka whose base name matches it
     * case-insensitively; the last match wins. Unlike districts and states, translated names are
     * not compared.
     */
    public final void onGetTalukasSuccess(List<Taluka> talukaList) {
        AppLogger.logError("EditProfileViewModel", "onGetTalukasSuccessResponse");
        this.talukaList.clear();
        this.talukaList.addAll(talukaList);
        if (
          (this.talukaValue.get() != null &&
              !((String) this.talukaValue.get()).isEmpty())
        ) {
            for (Taluka taluka : talukaList) {
                if (taluka.getName().equalsIgnoreCase((String) this.talukaValue.get())) {
                    this.selectedTaluka = taluka;
                }
            }
        }
        HashMap<String, List<Village>> map =
          getDataManager().getTalukaVillageHashMap();
        // With a selection, cached villages are shown and then refreshed silently, or fetched
        // visibly when none are cached. Both paths return, so the custom-entry code below runs
        // only when no taluka is selected.
        if (this.selectedTaluka != null) {
            if (
              map != null &&
              map.get(this.selectedTaluka.getName()) != null &&
              map.get(this.selectedTaluka.getName()).size() > 0
            ) {
                onGetVillagesSuccess(map.get(this.selectedTaluka.getName()));
                fetchVillages(
                  this.selectedTaluka.getId() + "",
                  this.selectedTaluka.getName(),
                  false
                );
                return;
            }
            fetchVillages(
              this.selectedTaluka.getId() + "",
              this.selectedTaluka.getName(),
              true
            );
            return;
        }
        // No matching taluka in the list: keep the user's own names as custom entries
        if (this.user.getTaluka() != null) {
            // The id -1 marks a custom taluka. Its name comes from talukaValue, which the
            // constructor may have filled from the custom taluka in the comments JSON.
            Taluka taluka = new Taluka();
            this.selectedTaluka = taluka;
            taluka.setId(Integer.valueOf(-1));
            this.selectedTaluka.setName((String) this.talukaValue.get());
        }
        // The village gets the same custom marker so that sendProfileUpdate can attach the profile
        // to a known parent. This path hides the loading indicator itself, because no villages are
        // requested.
        if (this.user.getVillage() != null) {
            Village village = new Village();
            this.selectedVillage = village;
            village.setId(Integer.valueOf(-1));
            this.selectedVillage.setName((String) this.villageValue.get());
        }
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
        }
    }

    /**
     * Maps a failed village request to a dialog using the same rules as handleStatesError. Only
     * visible fetches get here.
     */
    public final void handleVillagesError(Throwable th) {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
            if (th instanceof HttpException) {
                logApiHttpError(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/village/",
                  (HttpException) th
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_SERVER_EXCEPTION_DEP"),
                      Boolean.TRUE
                    );
            } else if (th instanceof SocketTimeoutException) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/village/",
                  "Throwable type is SocketTimeoutException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                          .getInstance(getDataManager())
                          .translate("ERROR_SERVER_EXCEPTION_DEP") +
                      "\n" +
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            } else if (
              th instanceof UnknownHostException || th instanceof ConnectException
            ) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/village/",
                  "Throwable type is UnknownHostException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_INTERNET_DEP"),
                      Boolean.TRUE
                    );
            } else {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/village/",
                  "Throwable type is not Http/SocketTimeout Exception"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            }
        }
    }

    /**
     * Fills villageList and picks the village whose base name matches villageValue; the last match
     * wins.
     */
    public final void onGetVillagesSuccess(List<Village> list) {
        AppLogger.logError("EditProfileViewModel", "onGetVillagesSuccessResponse");
        this.villageList.clear();
        this.villageList.addAll(list);
        if (
          (this.villageValue.get() != null &&
              !((String) this.villageValue.get()).isEmpty())
        ) {
            for (Village village : list) {
                if (
                  village.getName().equalsIgnoreCase((String) this.villageValue.get())
                ) {
                    this.selectedVillage = village;
                }
            }
        }
        // When the stored user has no village, no village id, or id -1, any match found above is
        // replaced by a custom village with id -1 named from villageValue. Example: stored
        // villageId -1 and villageValue "V" give selectedVillage (-1, "V") even if "V" is in the
        // list.
        if (
          (
            this.user.getVillage() == null ||
            this.user.getVillageId() == null ||
            this.user.getVillageId().equals(-1)
          )
        ) {
            Village village = new Village();
            this.selectedVillage = village;
            village.setId(-1);
            this.selectedVillage.setName((String) this.villageValue.get());
        }
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
        }
    }

    /**
     * Hides the keyboard and resets navigation in the view, and does nothing when no navigator is
     * attached.
     */
    public void resetView() {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideKeyboard();
            ((EditProfileView) getNavigator()).resetNavigation();
        }
    }

    /**
     * Does nothing while offline, apart from the errorEvent posted by isNetworkAvailable.
     * Otherwise it closes the screen when nothing changed, shows the validation message when input
     * is invalid, or hands the old and new values to the view and starts the save.
     */
    public void onSaveClicked() {
        if (this.isNetworkAvailable()) {
            ((EditProfileView) getNavigator()).hideKeyboard();
            // The screen also closes when the stored user is missing. The unchanged test needs
            // every stored location field to be present and equal to its field, and the language
            // code to match. An empty name field counts as "-": stored name "-" with an empty
            // field is treated as unchanged.
            if (
              (
                this.getUserManager() == null ||
                this.getUserManager().getUser() == null ||
                (
                  this.getDataManager().getUser().getState() != null &&
                  !StringUtils.isBlank(this.getDataManager().getUser().getState()) &&
                  this.getDataManager().getUser().getDistrict() != null &&
                  !this.getDataManager().getUser().getDistrict().isEmpty() &&
                  this.getDataManager().getUser().getName() != null &&
                  !this.getDataManager().getUser().getName().isEmpty() &&
                  this.getDataManager().getUser().getName().equals(
                      (
                        ((String) this.nameValue.get())
                          .isEmpty() ? "-" : this.nameValue.get()
                      )
                    ) &&
                  this.getDataManager().getUser().getState().equals(this.stateValue.get()) &&
                  this.getDataManager().getUser().getDistrict().equals(this.districtValue.get()) &&
                  this.getDataManager().getUser().getTaluka() != null &&
                  this.getDataManager().getUser().getTaluka().equals(this.talukaValue.get()) &&
                  this.getDataManager().getUser().getVillage() != null &&
                  this.getDataManager().getUser().getVillage().equals(this.villageValue.get()) &&
                  this.selectedLanguage
                    .getCode()
                    .equalsIgnoreCase(this.getDataManager().getUser().getLanguageCode())
                )
              )
            ) {
                ((EditProfileView) getNavigator()).closeScreen();
                return;
            }
            // The trimmed name, district, state and taluka are validated. A null result means
            // valid; otherwise the returned message is shown with FALSE as the dialog flag, while
            // the network error dialogs pass TRUE.
            String error = InputValidator.validateLocation(
              ((String) this.nameValue.get()).trim(),
              ((String) this.districtValue.get()).trim(),
              ((String) this.stateValue.get()).trim(),
              ((String) this.talukaValue.get()).trim(),
              this.getDataManager()
            );
            // The view receives each field as an old/new pair (stored user value, then edited
            // value), with both language codes turned into display names through the
            // language_options pairs.
            if (error == null) {
                ((EditProfileView) this.getNavigator()).saveFarmDetails(
                      this.getDataManager().getUser().getId() + "",
                      this.getDataManager().getUser().getName(),
                      (String) this.nameValue.get(),
                      AppSpecificUtils.getValueFromPairs(
                        this.getContext().getResources().getStringArray(R.array.language_options),
                        this.getDataManager().getUser().getLanguageCode()
                      ),
                      AppSpecificUtils.getValueFromPairs(
                        this.getContext().getResources().getStringArray(R.array.language_options),
                        this.selectedLanguage.getCode()
                      ),
                      this.getDataManager().getUser().getState(),
                      (String) this.stateValue.get(),
                      this.getDataManager().getUser().getDistrict(),
                      (String) this.districtValue.get(),
                      this.getDataManager().getUser().getTaluka(),
                      (String) this.talukaValue.get(),
                      this.getDataManager().getUser().getVillage(),
                      (String) this.villageValue.get()
                    );
                // A failure while setting analytics properties is caught and logged, so it cannot
                // stop checkChangesAndSave from running.
                try {
                    if (this.getContext() != null) {
                        AnalyticsTracker
                          .getInstance(this.getContext())
                          .setProperty("language", this.selectedLanguage.getCode());

                        if (this.stateValue.get() != null) {
                            AnalyticsTracker
                              .getInstance(this.getContext())
                              .setProperty("state", this.stateValue.get());
                        }

                        if (this.districtValue.get() != null) {
                            AnalyticsTracker
                              .getInstance(this.getContext())
                              .setProperty("district", this.districtValue.get());
                        }

                        if (this.talukaValue.get() != null) {
                            AnalyticsTracker
                              .getInstance(this.getContext())
                              .setProperty("taluka", this.talukaValue.get());
                        }

                        if (this.villageValue.get() != null) {
                            AnalyticsTracker
                              .getInstance(this.getContext())
                              .setProperty("village", this.villageValue.get());
                        }
                    }
                } catch (Exception ex) {
                    LogUtil.logException(ex);
                }
                this.checkChangesAndSave();
            } else {
                ((EditProfileView) this.getNavigator()).showConfirmDialog(error, Boolean.FALSE);
            }
        }
    }

    /**
     * Opens the state picker with the current stateList; states are never checked for being empty
     * here.
     */
    public void onStateClicked() {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideKeyboard();
            ((EditProfileView) getNavigator()).showScreen(stateList);
        }
    }

    /**
     * A taluka can be picked only after a district. With talukas loaded, the list is shown through
     * replaceScreen; with none, the view's own taluka picker is shown instead, which lets a custom
     * name be entered.
     */
    public void onTalukaClicked() {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideKeyboard();
            if (((String) districtValue.get()).isEmpty()) {
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_DISTRICT_SELECTED"),
                      Boolean.FALSE
                    );
            } else {
                ObservableList observableList = talukaList;
                if (observableList.size() > 0) {
                    ((EditProfileView) getNavigator()).replaceScreen(observableList);
                } else {
                    ((EditProfileView) getNavigator()).showTalukaPicker();
                }
            }
        }
    }

    /**
     * Writes the server's answer, or the local selections when the answer has no location, into
     * the stored user. It then updates the ids, saves the user, pushes analytics traits and
     * refreshes the view. A null response keeps the name from nameValue.
     */
    public final void applyProfileUpdate(UpdateProfileResponse updateProfileResponse) {
        AppUser user = getDataManager().getUser();
        String string;
        if (updateProfileResponse == null) {
            string = (String) nameValue.get();
        } else {
            string = updateProfileResponse.getName();
        }
        user.setName(string);
        // Subscription and user-type fields are copied only from a real response. The subscription
        // is also handed to the user repository.
        if (updateProfileResponse != null) {
            user.setCustomUserType(updateProfileResponse.getCustomUserType());
            user.setCustomUserTypeV5(updateProfileResponse.getCustomUserTypeV5());
            user.setTotalSavings(updateProfileResponse.getTotalSavings());
            user.setTotalOrderCount(updateProfileResponse.getTotalOrderCount());
            user.setSubscription(updateProfileResponse.getSubscription());
            userRepository.saveSubscription(updateProfileResponse.getSubscription());
        }
        Integer integer;
        Integer integerValue;
        // The response's location wins field by field. A missing object id, content type, district
        // or state falls back to selectedDistrict, "district" or selectedState, so those
        // selections must be set when the server leaves a field out.
        if (
          (updateProfileResponse != null &&
            updateProfileResponse.getProfile() != null &&
            updateProfileResponse.getProfile().getLocation() != null)
        ) {
            Profile profile = updateProfileResponse.getProfile();
            String customTaluka = null;
            String customVillage = null;
            if (profile.getComments() != null) {
                String comments = profile.getComments();
                if (comments != null) {
                    try {
                        Gson jsonSerializer = new Gson();
                        Comments comment = (Comments) jsonSerializer.fromJson(
                          comments,
                          Comments.class
                        );
                        customTaluka = comment.getCustomTaluka();
                        customVillage = comment.getCustomVillage();
                    } catch (Exception e) {
                        LogUtil.logException(e);
                        customVillage = null;
                    }
                }
            }
            // Example: a response with objectId null and selectedDistrict id 42 stores objectId 42
            // with content type "district", unless the response supplies a content type.
            if (profile.getLocation().getObjectId() != null) {
                integer = profile.getLocation().getObjectId();
            } else {
                integer = selectedDistrict.getId();
            }
            user.setObjectId(integer);
            user.setContentType(
              profile.getLocation().getContentType() != null
                ? profile.getLocation().getContentType()
                : "district"
            );
            user.setDistrict(
              profile.getLocation().getDistrict() != null
                ? profile.getLocation().getDistrict()
                : selectedDistrict.getName()
            );
            user.setState(
              profile.getLocation().getState() != null
                ? profile.getLocation().getState()
                : selectedState.getName()
            );
            user.setPinCode(
              updateProfileResponse.getProfile().getPinCode() != null
                ? updateProfileResponse.getProfile().getPinCode()
                : user.getPinCode()
            );
            // Taluka and village are resolved with the server value first, then the custom name
            // from the response comments, then the local selection or field.
            user.setTaluka(resolveTaluka(profile, customTaluka));
            user.setVillage(resolveVillage(profile, customVillage));
            user.setComments(profile.getComments());
            user.setBetaFlag(profile.getBetaFlag());
        } else {
            // Without a location in the response, the local picks are stored as a village-level
            // location. A null selectedVillage keeps the user's previous object id and village
            // name.
            if (selectedVillage == null) {
                integerValue = user.getObjectId();
            } else {
                integerValue = selectedVillage.getId();
            }
            user.setObjectId(integerValue);
            user.setContentType("village");
            user.setDistrict(selectedDistrict.getName());
            user.setState(selectedState.getName());
            user.setTaluka(selectedTaluka.getName());
            user.setVillage(selectedVillage == null ? user.getVillage() : selectedVillage.getName());
        }
        // The ids are copied from the selections, so a custom taluka or village stores id -1, and
        // a missing selection stores null.
        user.setLanguageCode(selectedLanguage.getCode());
        user.setStateId(selectedState == null ? null : selectedState.getId());
        user.setDistrictId(selectedDistrict == null ? null : selectedDistrict.getId());
        user.setTalukaId(selectedTaluka == null ? null : selectedTaluka.getId());
        user.setVillageId(selectedVillage == null ? null : selectedVillage.getId());
        // The English district name is replaced only when the selected district has one; otherwise
        // the previous value is kept.
        user.setDistrictEn(
          selectedDistrict.getNameEn() != null
            ? selectedDistrict.getNameEn()
            : user.getDistrictEn()
        );
        getDataManager().setUser(user);
        AppSpecificUtils.updateAnalyticsUser(user, getDataManager(), getContext());
        try {
            String lastName = "";
            String firstName = user.getName();
            // Split at the first space; the last name keeps its leading space
            if (firstName != null && !firstName.isEmpty() && firstName.contains(" ")) {
                // Example: "ab cd ef" has its first space at 2, so firstName is "ab", lastName is
                // " cd ef", and fullName is rebuilt as "ab cd ef". A one-word name leaves lastName
                // empty.
                int indexOf = firstName.indexOf(" ");
                if (indexOf < firstName.length()) {
                    lastName = firstName.substring(indexOf);
                    firstName = firstName.substring(0, indexOf);
                }
            }
            String fullName = firstName + lastName;
            String phoneNumber = user.getPhoneNumber();
            // The Segment Traits mirror the AnalyticsTracker properties under sg_ keys, and the
            // phone number serves as both the identity and the "user" trait.
            Traits traits = new Traits();
            traits.put("user", phoneNumber);
            traits.putPhone(phoneNumber);
            traits.putName(fullName);
            AnalyticsTracker.getInstance(getContext()).setIdentity(phoneNumber);
            if (firstName != null && !firstName.isEmpty()) {
                AnalyticsTracker.getInstance(getContext()).setFirstName(firstName);
                traits.put("sg_f_name", firstName);
            }
            if (lastName != null && !lastName.isEmpty()) {
                AnalyticsTracker.getInstance(getContext()).setLastName(lastName);
                traits.put("sg_l_name", lastName);
            }
            if (fullName != null && !fullName.isEmpty()) {
                AnalyticsTracker.getInstance(getContext()).setFullName(fullName);
                traits.put("sg_fl_name", fullName);
            }
            AnalyticsTracker.getInstance(getContext()).setPhoneNumber(phoneNumber);
            // A fixed version string is sent both as a tracker property and as the sg_version
            // trait.
            AnalyticsTracker.getInstance(getContext()).setProperty("version", "301054");
            traits.put("sg_version", "301054");
            if (user.getLanguageCode() != null) {
                String languageCode = user.getLanguageCode();
                AnalyticsTracker.getInstance(getContext()).setProperty("language", user.getLanguageCode());
                traits.put("sg_language", languageCode);
            }
            if (user.getState() != null && !user.getState().isEmpty()) {
                String state = user.getState();
                AnalyticsTracker.getInstance(getContext()).setProperty("state", user.getState());
                traits.put("sg_state", state);
            }
            if (user.getDistrict() != null && !user.getDistrict().isEmpty()) {
                String district = user.getDistrict();
                AnalyticsTracker.getInstance(getContext()).setProperty("district", user.getDistrict());
                traits.put("sg_district", district);
            }
            if (user.getTaluka() != null && !user.getTaluka().isEmpty()) {
                String taluka = user.getTaluka();
                AnalyticsTracker.getInstance(getContext()).setProperty("taluka", user.getTaluka());
                traits.put("sg_taluka", taluka);
            }
            if (user.getVillage() != null && !user.getVillage().isEmpty()) {
                String village = user.getVillage();
                AnalyticsTracker.getInstance(getContext()).setProperty("village", user.getVillage());
                traits.put("sg_village", village);
            }
            // Paid users are tagged "paid". No user_type value is set for others, so an earlier
            // value may remain in the tracker.
            if (AppSpecificUtils.isPaidUser(user)) {
                AnalyticsTracker.getInstance(getContext()).setProperty("user_type", "paid");
                traits.put("sg_user_type", "paid");
            }
            if (user.getCustomUserType() != null && !user.getCustomUserType().isEmpty()) {
                String customUserType = user.getCustomUserType();
                AnalyticsTracker.getInstance(getContext()).setProperty("user_add_type", customUserType);
                traits.put("sg_custom_ut", customUserType);
            }
            // The whole analytics block sits in one try, so any failure is logged and the view
            // refresh below still runs.
            Analytics.with(getContext()).identify(phoneNumber, traits, null);
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).refreshLocationText();
        }
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).refreshNavigationView();
            // When the language changed, the loading indicator and the notification are left to
            // onTranslationApiProcessCompletion. Otherwise the update is reported here when
            // location or name changed, and the user is marked logged in if not already.
            if (!languageChanged) {
                ((EditProfileView) getNavigator()).hideLoading();
                if (profileChanged || nameChanged) {
                    translationsComplete = Boolean.TRUE;
                    if (!getDataManager().isLoggedIn()) {
                        getDataManager().setLoggedIn(Boolean.TRUE);
                    }
                    ((EditProfileView) getNavigator()).notifyProfileUpdated(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * A village can be picked only after a taluka. A loaded list is shown through addScreen; an
     * empty one opens the view's village picker.
     */
    public void onVillageClicked() {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideKeyboard();
            if (((String) talukaValue.get()).isEmpty()) {
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_TALUKA_SELECTED"),
                      Boolean.FALSE
                    );
            } else {
                ObservableList observableList = villageList;
                if (observableList.size() > 0) {
                    ((EditProfileView) getNavigator()).addScreen(observableList);
                } else {
                    ((EditProfileView) getNavigator()).showVillagePicker();
                }
            }
        }
    }

    /**
     * The view receives the opposite of the current toggle value and is in charge of applying it.
     */
    public void onWhatsAppToggled() {
        ((EditProfileView) getNavigator()).updateWhatsappNotification(!whatsAppEnabled.get());
    }

    /**
     * Reloads the stored user and restarts the state chain. With cached states, loadStates runs
     * the matching at once, before stateValue and districtValue are set below.
     */
    public void reloadUserData() {
        this.user = this.getDataManager().getUser();
        this.loadStates();
        this.stateValue.set(
            this.user.getState() == null ? "" : (String) this.user.getState()
          );
        this.districtValue.set(
            this.user.getDistrict() == null ? "" : this.user.getDistrict()
          );
    }

    /**
     * Clearing a district also clears taluka and village, so no lower level refers to a district
     * that is gone.
     */
    public final void clearDistrictSelection() {
        this.districtList.clear();
        this.districtValue.set("");
        this.clearTalukaSelection();
    }

    /**
     * The selected taluka object is reset in place to id -1 and empty names rather than set to
     * null, so until a new taluka is chosen, sendProfileUpdate treats it as custom.
     */
    public final void clearTalukaSelection() {
        this.talukaList.clear();
        this.talukaValue.set("");
        if (this.selectedTaluka != null) {
            this.selectedTaluka.setId(Integer.valueOf(-1));
            this.selectedTaluka.setName("");
            this.selectedTaluka.setNameEn("");
        }
        this.clearVillageSelection();
    }

    /**
     * Reports the offline state through errorEvent with the key "API_ERROR_NO_INTERNET" and
     * returns false, so callers only need to stop.
     */
    public boolean isNetworkAvailable() {
        if (!NetworkUtils.isConnectingToInternet(this.getContext())) {
            this.errorEvent.setValue("API_ERROR_NO_INTERNET");
            return false;
        }
        return true;
    }

    /**
     * Resets the selected village in place to id -1 with empty names, like clearTalukaSelection.
     */
    public final void clearVillageSelection() {
        this.villageList.clear();
        this.villageValue.set("");
        if (this.selectedVillage != null) {
            this.selectedVillage.setId(Integer.valueOf(-1));
            this.selectedVillage.setName("");
            this.selectedVillage.setNameEn("");
        }
    }

    /**
     * Sets every label again from a fresh translation store, and every value from the stored user.
     * The language pick is reset to the stored code, so an unsaved language choice is dropped.
     */
    public void populateFields() {
        TranslationStore translation = TranslationStore.getInstance(getDataManager());
        this.user = getDataManager().getUser();
        this.editProfileTitle.set(translation.translate("EDIT_PROFILE"));
        this.nameLabel.set(translation.translate("NAME"));
        this.namePlaceholder.set(translation.translate("ENTER_YOUR_NAME"));
        this.phoneLabel.set(translation.translate("PHONE_NUMBER"));
        this.phonePlaceholder.set(translation.translate("ENTER_YOUR_PHONE_NUMBER"));
        this.districtLabel.set(translation.translate("DISTRICT"));
        this.districtPlaceholder.set(translation.translate("ENTER_YOUR_DISTRICT"));
        String villageName = "";
        this.districtValue.set(
          this.user.getDistrict() == null ? "" : this.user.getDistrict()
        );
        this.stateLabel.set(translation.translate("STATE"));
        this.statePlaceholder.set(translation.translate("ENTER_YOUR_STATE"));
        this.stateValue.set(
            this.user.getState() == null ? "" : this.user.getState()
          );
        this.updateInfoLabel.set(translation.translate("UPDATE_INFO"));
        this.languageLabel.set(translation.translate("LANGUAGE"));
        this.languagePlaceholder.set(translation.translate("SELECT_A_LANGUAGE"));
        this.talukaLabel.set(translation.translate("TALKUKA"));
        this.talukaPlaceholder.set(translation.translate("SELECT_A_TALUKA"));
        this.talukaValue.set(
            this.user.getTaluka() == null ? "" : this.user.getTaluka()
          );
        this.villageLabel.set(translation.translate("VILLAGE"));
        this.villagePlaceholder.set(translation.translate("SELECT_A_VILLAGE"));
        if (this.user.getVillage() != null) {
            villageName = this.user.getVillage();
        }
        this.villageValue.set(villageName);
        String[] languageOptions = getContext().getResources().getStringArray(R.array.language_options);
        String languageName = AppSpecificUtils.getValueFromPairs(languageOptions, this.user.getLanguageCode());
        this.languageValue.set(languageName);
        this.selectedLanguage = new LanguageOption();
        this.selectedLanguage.setCode(this.user.getLanguageCode());
        this.selectedLanguage.setName(languageName);
    }

    /**
     * Shows the district in the user's language, clears taluka and village, and loads the talukas
     * using the district's base name as the cache key.
     */
    public void onDistrictSelected(District district) {
        this.selectedDistrict = district;
        this.districtValue.set(this.localizedDistrictName(district));
        this.clearTalukaSelection();
        this.loadTalukasForDistrict(
            district.getId() + "",
            district.getName()
          );
    }

    public DataManager getUserManager() {
        return this.getDataManager();
    }

    /**
     * Changes only the local pick and its display; nothing is saved until onSaveClicked.
     */
    public void onLanguageSelected(LanguageOption languageOption) {
        this.selectedLanguage = languageOption;
        this.languageValue.set(languageOption.getName());
    }

    /**
     * Talukas are cached by district name, not id. Example: a cached list under "D" is shown at
     * once and then refreshed silently; no entry, or an empty one, makes a visible fetch.
     */
    public void loadTalukasForDistrict(String districtId, String districtName) {
        HashMap<String, List<Taluka>> map =
          getDataManager().getDistrictTalukaHashMap();
        if (
          (
            map == null ||
            map.get(districtName) == null ||
            map.get(districtName).size() <= 0
          )
        ) {
            fetchTalukas(districtId + "", districtName, true);
        } else {
            onGetTalukasSuccess(map.get(districtName));
            fetchTalukas(districtId + "", districtName, false);
        }
    }

    /**
     * Shows the state in the user's language, clears districts and everything below, and loads
     * districts keyed by the state's base name.
     */
    public void onStateSelected(State state) {
        this.selectedState = state;
        this.stateValue.set(this.localizedStateName(state));
        this.clearDistrictSelection();
        this.loadDistrictsForState(
            state.getId() + "",
            state.getName()
          );
    }

    public void loadDistrictsForState(String stateId, String stateName) {
        HashMap<String, List<District>> map =
          getDataManager().getStateDistrictHashMap();
        if (
          (
            map == null ||
            map.get(stateName) == null ||
            map.get(stateName).size() <= 0
          )
        ) {
            fetchDistricts(stateId + "", stateName, true);
        } else {
            onGetDistrictsSuccess(map.get(stateName));
            fetchDistricts(stateId + "", stateName, false);
        }
    }

    public void onTalukaSelected(Taluka taluka) {
        this.selectedTaluka = taluka;
        this.talukaValue.set(taluka.getName());
        this.clearVillageSelection();
        // Custom talukas have id -1 and the cleared ones have id -1 too, so villages are requested
        // only for real server talukas with a positive id.
        if (taluka.getId().intValue() > 0) {
            this.loadVillagesForTaluka(
                taluka.getId() + "",
                taluka.getName()
              );
        }
    }

    /**
     * Villages are cached by taluka name, with the same cache-first rule as talukas and districts.
     */
    public void loadVillagesForTaluka(String talukaId, String talukaName) {
        HashMap<String, List<Village>> map =
          getDataManager().getTalukaVillageHashMap();
        if (
          (
            map == null ||
            map.get(talukaName) == null ||
            map.get(talukaName).size() <= 0
          )
        ) {
            fetchVillages(talukaId + "", talukaName, true);
        } else {
            onGetVillagesSuccess(map.get(talukaName));
            fetchVillages(talukaId + "", talukaName, false);
        }
    }

    public void onVillageSelected(Village village) {
        this.selectedVillage = village;
        this.villageValue.set(village.getName());
    }

    /**
     * With cached states, the silent refresh starts first and the cached list is matched at once;
     * the refresh updates only the cache, so the screen does not redraw. Without cached states, a
     * visible fetch is made.
     */
    public void loadStates() {
        java.util.List<State> list = getDataManager().getStates();
        if (list != null && list.size() != 0) {
            this.fetchStates(false);
            this.onGetStatesSuccess(list);
        } else {
            this.fetchStates(true);
        }
    }

    public void onDialogDismissed() {
        ((EditProfileView) getNavigator()).closeScreen();
    }

    /**
     * Districts can be picked only after a state. An empty list shows an error instead of an empty
     * picker. The flag passed to the view is whether the selected state's English name equals
     * "maharashtra", ignoring case, so selectedState must be set by then.
     */
    public void onDistrictClicked() {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideKeyboard();
            if (((String) stateValue.get()).isEmpty()) {
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_STATE_SELECTED"),
                      Boolean.FALSE
                    );
            } else {
                ObservableList observableList = districtList;
                if (observableList.size() == 0) {
                    ((EditProfileView) getNavigator()).showConfirmDialog(
                          TranslationStore
                            .getInstance(getDataManager())
                            .translate("ERROR_NO_DISTRICTS"),
                          Boolean.FALSE
                        );
                } else {
                    ((EditProfileView) getNavigator()).showScreenWithFlag(
                          observableList,
                          selectedState
                            .getNameEn()
                            .equalsIgnoreCase("maharashtra")
                        );
                }
            }
        }
    }

    /**
     * Maps a failed district request to a dialog. The branch order differs from the other
     * handlers, but the mapping is the same: HTTP gives server error, timeout gives both texts,
     * unknown host or connect gives no internet, anything else gives try again.
     */
    public final void handleDistrictsError(Throwable th) {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
            if (th instanceof HttpException) {
                logApiHttpError(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/district/",
                  (HttpException) th
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_SERVER_EXCEPTION_DEP"),
                      Boolean.TRUE
                    );
            } else if (th instanceof SocketTimeoutException) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/district/",
                  "Throwable type is SocketTimeoutException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                          .getInstance(getDataManager())
                          .translate("ERROR_SERVER_EXCEPTION_DEP") +
                      "\n" +
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            } else if (!(th instanceof UnknownHostException || th instanceof ConnectException)) {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/district/",
                  "Throwable type is not Http/SocketTimeout Exception"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_TRY_AGAIN_DEP"),
                      Boolean.TRUE
                    );
            } else {
                logApiFailure(
                  "EditProfileViewModel",
                  "/bharatagri/api/v1/district/",
                  "Throwable type is UnknownHostException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                      TranslationStore
                        .getInstance(getDataManager())
                        .translate("ERROR_NO_INTERNET_DEP"),
                      Boolean.TRUE
                    );
            }
        }
    }

    // Prefers the server's taluka, then the custom name, then the local selection
    public final String resolveTaluka(Profile profile, String customTalukaName) {
        // Example: a server taluka "" with custom name "X" returns "X"; with no custom name and no
        // selection, talukaValue is returned.
        if (profile.getLocation().getTaluka() != null && !profile.getLocation().getTaluka().isEmpty()) {
            return profile.getLocation().getTaluka();
        } else if (customTalukaName != null && !customTalukaName.isEmpty()) {
            return customTalukaName;
        } else if (selectedTaluka != null) {
            return selectedTaluka.getName();
        }
        return (String) talukaValue.get();
    }

    // Prefers the server's village, then the custom name, then the local selection
    public final String resolveVillage(Profile profile, String customVillageName) {
        // Same order of preference as resolveTaluka: server value, then custom name, then
        // selectedVillage, then villageValue.
        if (profile.getLocation().getVillage() != null && !profile.getLocation().getVillage().isEmpty()) {
            return profile.getLocation().getVillage();
        } else if ( customVillageName != null && !customVillageName.isEmpty()) {
            return customVillageName;
        } else if (selectedVillage != null) {
            return selectedVillage.getName();
        }
        return (String) villageValue.get();
    }

    /**
     * Shows the loading indicator and syncs translations for the chosen language code. The
     * last-sync time is stored as 0 before the sync starts. Results arrive through the listener
     * methods of this class.
     */
    public final void startTranslationSync(LanguageOption languageOption) {
        AppLogger.logDebug(
                "EditProfileViewModel",
                "initApiRequestForTranslations: " +
                        new Gson().toJson(languageOption)
        );
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).showLoading(
                            TranslationStore
                                    .getInstance(getDataManager())
                                    .translate("LOADING_FETCHING_DATA") + "..."
                    );
        }
        getDataManager().setTranslationsLastSyncTime(0L);
        TranslationsResponseDataHandler handler = new TranslationsResponseDataHandler(
                getCompositeDisposable(),
                getDataManager(),
                getSchedulerProvider()
        );
        handler.setTranslationsResponseDataHandlerListener(this);
        handler.syncTranslationsContent(languageOption.getCode(), true);
    }

    /**
     * Builds and sends the PUT update. Identity fields are copied from the stored user, while the
     * language, name and location come from the edits. On success the response goes to
     * applyProfileUpdate; on failure to handleProfileError.
     */
    public final void sendProfileUpdate() {
        AppUser user = getDataManager().getUser();
        UpdateProfileRequest body = new UpdateProfileRequest(
                user.getPhoneNumber(),
                selectedLanguage.getCode(),
                user.getPhoto(),
                (
                        ((String) nameValue.get()).isEmpty()
                                ? "-"
                                : (String) nameValue.get()
                ),
                user.getId(),
                user.getIsStaff(),
                user.getIsActive(),
                user.getType(),
                user.getOrgUser()
        );
        body.setCoordinatorList(new ArrayList());
        Profile profile = new Profile();
        Location location = new Location();
        // By default the location is the selected village, or the user's current location when no
        // village is selected.
        String contentType = selectedVillage == null
                ? user.getContentType()
                : "village";
        Integer objectId = selectedVillage == null
                ? user.getObjectId()
                : selectedVillage.getId();

        // Custom (id < 0) taluka or village: attach the profile to the nearest known parent
        if (selectedTaluka != null && selectedTaluka.getId() < 0) {
            // Example: selectedTaluka id -1 and selectedDistrict id 42 give content type
            // "district" and object id 42. A real taluka id 7 with a custom village gives "taluka"
            // and 7. A custom taluka takes priority over a custom village.
            contentType = selectedDistrict == null
                    ? user.getContentType()
                    : "district";
            objectId = selectedDistrict == null
                    ? user.getObjectId()
                    : selectedDistrict.getId();
        } else if (selectedVillage != null && selectedVillage.getId() < 0) {
            contentType = selectedTaluka == null
                    ? user.getContentType()
                    : "taluka";
            objectId = selectedTaluka == null
                    ? user.getObjectId()
                    : selectedTaluka.getId();
        }

        // The comments JSON carries the custom names when taluka or village are custom, and the
        // field values otherwise. Checking the id for null first avoids unboxing a null id in the
        // comparison.
        Comments comment = new Comments(
                selectedTaluka != null &&
                        selectedTaluka.getId() != null &&
                        selectedTaluka.getId() < 0
                        ? selectedTaluka.getName()
                        : (String) talukaValue.get(),
                selectedVillage != null &&
                        selectedVillage.getId() != null &&
                        selectedVillage.getId() < 0
                        ? selectedVillage.getName()
                        : (String) villageValue.get()
        );
        location.setContentType(contentType);
        location.setObjectId(objectId);
        profile.setLocation(location);
        profile.setPreferredCrops(null);
        profile.setComments(new Gson().toJson(comment));
        profile.setBetaFlag(user.getBetaFlag());
        body.setProfile(profile);

        ((EditProfileView) getNavigator()).showLoading(
                        TranslationStore
                                .getInstance(getDataManager())
                                .translate("LOADING_UPDATING_PROFILE") + "..."
                );
        // The start time is captured before the request so that onProfileUpdateSuccess can log its
        // duration.
        Long startTime = System.currentTimeMillis();
        logApiRequest(
                "EditProfileViewModel",
                "/api/v4/user/",
                new Gson().toJson(body)
        );

        // The request runs on the io scheduler and its callbacks on the ui scheduler. The
        // subscription is added to the view model's composite disposable.
        getCompositeDisposable().add(
                ApiHelper
                        .getInstance(getDataManager())
                        .makePutUpdateUserRequest(
                                getDataManager().getToken(),
                                user.getId() + "",
                                body,
                                selectedLanguage.getCode()
                        )
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                updateProfileResponse ->
                                        onProfileUpdateSuccess(startTime, updateProfileResponse),
                                throwable -> onProfileUpdateError(throwable)
                        )
        );
    }

    public final void fetchDistricts(String stateId, String stateName, Boolean showLoading) {
        // When showLoading is false this is a silent background refresh. No loading is shown, the result
        // only updates the cache, and errors are dropped in onDistrictsFetchError. The same rule
        // holds for states, talukas and villages.
        if (getNavigator() != null && showLoading) {
            ((EditProfileView) getNavigator()).showLoading(TranslationStore.getInstance(getDataManager()).translate("LOADING_FETCHING_DATA") + "...");
        }
        Long currentTimeMillis = Long.valueOf(System.currentTimeMillis());
        getCompositeDisposable().add(ApiHelper.getInstance(getDataManager()).makeGetDistrictsRequest(getDataManager().getToken(), stateId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        result -> onDistrictsFetched(currentTimeMillis, stateName, showLoading, result),
                        error -> onDistrictsFetchError(showLoading, error)
                ));
    }

    /**
     * A visible fetch shows the loading indicator through the navigator; the result and any error
     * are routed by showLoading in the same way as the other fetch methods.
     */
    public final void fetchStates(Boolean showLoading) {
        if (showLoading) {
            ((EditProfileView) getNavigator()).showLoading(TranslationStore.getInstance(getDataManager()).translate("LOADING_FETCHING_DATA") + "...");
        }
        Long currentTimeMillis = Long.valueOf(System.currentTimeMillis());
        getCompositeDisposable().add(ApiHelper.getInstance(getDataManager()).makeGetStatesRequest(getDataManager().getToken(), 1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        result -> onStatesFetched(currentTimeMillis, showLoading, result),
                        error -> onStatesFetchError(showLoading, error)
                ));
    }

    public final void fetchTalukas(String districtId, String districtName, Boolean showLoading) {
        if (getNavigator() != null && showLoading) {
            ((EditProfileView) getNavigator()).showLoading(TranslationStore.getInstance(getDataManager()).translate("LOADING_FETCHING_DATA") + "...");
        }
        Long currentTimeMillis = Long.valueOf(System.currentTimeMillis());
        getCompositeDisposable().add(ApiHelper.getInstance(getDataManager()).makeGetTalukasRequest(getDataManager().getToken(), districtId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        result -> onTalukasFetched(currentTimeMillis, districtName, showLoading, result),
                        error -> onTalukasFetchError(showLoading, error)
                ));
    }

    public final void fetchVillages(String talukaId, String talukaName, Boolean showLoading) {
        if (getNavigator() != null && showLoading) {
            ((EditProfileView) getNavigator()).showLoading(TranslationStore.getInstance(getDataManager()).translate("LOADING_FETCHING_DATA") + "...");
        }
        Long currentTimeMillis = Long.valueOf(System.currentTimeMillis());
        getCompositeDisposable().add(ApiHelper.getInstance(getDataManager()).makeGetVillagesRequest(getDataManager().getToken(), talukaId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        result -> onVillagesFetched(currentTimeMillis, talukaName, showLoading, result),
                        error -> onVillagesFetchError(showLoading, error)
                ));
    }

    /**
     * Works out what changed, saves the chosen language code to the user and to the preferences,
     * then sends the update. The translation sync also starts when the language changed. Close
     * comes only when nothing changed.
     */
    public final void checkChangesAndSave() {
        // The language is compared with the app language code rather than the user's, so a user
        // code that differs from the app code counts as a change.
        languageChanged = !getDataManager().getAppLanguageCode().equalsIgnoreCase(selectedLanguage.getCode());
        nameChanged = !getDataManager().getUser().getName().equals((((String) nameValue.get()).isEmpty() ? "-" : nameValue.get()));
        AppUser user = getDataManager().getUser();
        String storedState = (user == null || user.getState() == null) ? "" : user.getState();
        String storedDistrict = (user == null || user.getDistrict() == null) ? "" : user.getDistrict();
        String storedTaluka = (user == null || user.getTaluka() == null) ? "" : user.getTaluka();
        String storedVillage = (user == null || user.getVillage() == null) ? "" : user.getVillage();
        // A taluka or village counts as changed only if it differs from both the stored and the
        // custom name. Example: stored taluka null (so ""), customTaluka "X", field "X" is
        // unchanged; field "Z" is changed.
        profileChanged = (!storedState.equals(stateValue.get())) || (!storedDistrict.equals(districtValue.get())) || ((!storedTaluka.equals(talukaValue.get()) && !customTaluka.equals(talukaValue.get())) || (!storedVillage.equals(villageValue.get()) && !customVillage.equals(villageValue.get())));
        // The language code is saved before the request is sent, so the stored user keeps the new
        // language even if the update later fails.
        AppUser userToSave = getDataManager().getUser();
        userToSave.setLanguageCode(selectedLanguage.getCode());
        getPreferences().setAppLanguageCode(selectedLanguage.getCode());
        getDataManager().setUser(userToSave);
        // Every non-closing branch sends the update, and the two branches with a language change
        // also sync translations. The update and the sync run at the same time, and the flags
        // above decide which callback finishes the screen.
        if (languageChanged && profileChanged) {
            sendProfileUpdate();
            startTranslationSync(selectedLanguage);
        } else if (profileChanged) {
            sendProfileUpdate();
        } else if (languageChanged) {
            sendProfileUpdate();
            startTranslationSync(selectedLanguage);
        } else if (nameChanged) {
            sendProfileUpdate();
        } else if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).closeScreen();
        }
    }

    /**
     * Reports expired when the weather data has no response or its status is false.
     */
    public boolean isSubscriptionExpired() {
        return WeatherV4DataSingleton.getInstance(getDataManager(), getSchedulerProvider(), getCompositeDisposable(), getContext()).getWeatherResponse() == null
                || !WeatherV4DataSingleton.getInstance(getDataManager(), getSchedulerProvider(), getCompositeDisposable(), getContext()).getWeatherResponse().getStatus();
    }

    /**
     * Logs the update's duration from the start time captured in sendProfileUpdate, then applies
     * the response.
     */
    public final void onProfileUpdateSuccess(Long l, UpdateProfileResponse updateProfileResponse) {
        logApiDuration(
                "EditProfileViewModel",
                "/api/v4/user/",
                l,
                System.currentTimeMillis()
        );
        applyProfileUpdate(updateProfileResponse);
    }

    public final void onProfileUpdateError(Throwable th) {
        handleProfileError(th);
    }

    /**
     * Maps a failed translation sync to a dialog after hiding the loading indicator. The Boolean
     * argument is not used. Nothing is shown when no navigator is attached.
     */
    @Override
    public void onTranslationApiError(Throwable th, Boolean bool) {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
            if (th instanceof HttpException) {
                logApiHttpError(
                        "EditProfileViewModel",
                        "/bharatagri/api/v1/get_trans/",
                        (HttpException) th
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                        TranslationStore
                                .getInstance(getDataManager())
                                .translate("ERROR_SERVER_EXCEPTION_DEP"),
                        Boolean.TRUE
                );
                return;
            } else if (th instanceof SocketTimeoutException) {
                logApiFailure(
                        "EditProfileViewModel",
                        "/bharatagri/api/v1/get_trans/",
                        "Throwable type is SocketTimeoutException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                        TranslationStore
                                .getInstance(getDataManager())
                                .translate("ERROR_SERVER_EXCEPTION_DEP") +
                                "\n" +
                                TranslationStore
                                        .getInstance(getDataManager())
                                        .translate("ERROR_TRY_AGAIN_DEP"),
                        Boolean.TRUE
                );
                return;
            } else if (th instanceof UnknownHostException || th instanceof ConnectException) {
                logApiFailure(
                        "EditProfileViewModel",
                        "/bharatagri/api/v1/get_trans/",
                        "Throwable type is UnknownHostException"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                        TranslationStore
                                .getInstance(getDataManager())
                                .translate("ERROR_NO_INTERNET_DEP"),
                        Boolean.TRUE
                );
                return;
            } else {
                logApiFailure(
                        "EditProfileViewModel",
                        "/bharatagri/api/v1/get_trans/",
                        "Throwable type is not Http/SocketTimeout Exception"
                );
                ((EditProfileView) getNavigator()).showConfirmDialog(
                        TranslationStore
                                .getInstance(getDataManager())
                                .translate("ERROR_TRY_AGAIN_DEP"),
                        Boolean.TRUE
                );
                return;
            }
        }
    }

    /**
     * After the sync, the translation store instance is cleared and the new app language code is
     * recorded. When the profile changed the view is notified with FALSE, and when the language
     * changed it goes home.
     */
    @Override
    public void onTranslationApiProcessCompletion(Boolean bool) {
        AppLogger.logDebug("EditProfileViewModel", "onTranslationApiProcessCompletion");
        TranslationStore.getInstance(getDataManager()).clearInstance();
        getDataManager().setAppLanguageCode(selectedLanguage.getCode());
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).hideLoading();
        }
        translationsComplete = Boolean.TRUE;
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).refreshNavigationView();
            ((EditProfileView) getNavigator()).hideLoading();
            if (profileChanged) {
                ((EditProfileView) getNavigator()).notifyProfileUpdated(Boolean.FALSE);
            }
            if (languageChanged) {
                ((EditProfileView) getNavigator()).goHome();
            }
        }
    }

    public final void onDistrictsFetched(Long startTime, String stateName, Boolean showResult, List<District> list) {
        logApiDuration(
                "EditProfileViewModel",
                "/bharatagri/api/v1/district/",
                startTime,
                System.currentTimeMillis()
        );
        // Districts are cached under the state's base name, the same key that
        // loadDistrictsForState and onGetStatesSuccess look up. A missing map is created with this
        // single entry.
        HashMap<String, List<District>> stateDistrictHashMap =
                getDataManager().getStateDistrictHashMap();
        if (stateDistrictHashMap != null) {
            stateDistrictHashMap.put(stateName, list);
            getDataManager().setStateDistrictHashMap(stateDistrictHashMap);
        } else {
            HashMap newStateDistrictHashMap = new HashMap();
            newStateDistrictHashMap.put(stateName, list);
            getDataManager().setStateDistrictHashMap(newStateDistrictHashMap);
        }
        // The cache is updated even for a silent refresh, but the list is re-rendered only when
        // showResult is true.
        if (showResult) {
            onGetDistrictsSuccess(list);
        }
    }

    public final void onDistrictsFetchError(Boolean showError, Throwable throwable) {
        if (showError) {
            handleDistrictsError(throwable);
        }
    }

    /**
     * The states cache is replaced with the whole list rather than merged, and the list is shown
     * only for a visible fetch.
     */
    public final void onStatesFetched(Long startTime, Boolean showResult, List<State> list) {
        logApiDuration(
                "EditProfileViewModel",
                "/bharatagri/api/v1/state/",
                startTime,
                System.currentTimeMillis()
        );
        getDataManager().setStates(list);
        if (showResult) {
            onGetStatesSuccess(list);
        }
    }

    /**
     * Errors from a silent states refresh are dropped, so a cached list stays on screen without a
     * dialog.
     */
    public final void onStatesFetchError(Boolean showError, Throwable throwable) {
        if (showError) {
            handleStatesError(throwable);
        }
    }

    public final void onTalukasFetched(
            Long startTime,
            String districtName,
            Boolean showResult,
            List<Taluka> list
    ) {
        logApiDuration(
                "EditProfileViewModel",
                "/bharatagri/api/v1/taluka/",
                startTime,
                System.currentTimeMillis()
        );
        // Talukas are cached under the district's base name, matching the key used by
        // loadTalukasForDistrict and onGetDistrictsSuccess.
        HashMap<String, List<Taluka>> districtTalukaHashMap =
                getDataManager().getDistrictTalukaHashMap();
        if (districtTalukaHashMap != null) {
            districtTalukaHashMap.put(districtName, list);
            getDataManager().setDistrictTalukaHashMap(districtTalukaHashMap);
        } else {
            HashMap newDistrictTalukaHashMap = new HashMap();
            newDistrictTalukaHashMap.put(districtName, list);
            getDataManager().setDistrictTalukaHashMap(newDistrictTalukaHashMap);
        }
        if (showResult) {
            onGetTalukasSuccess(list);
        }
    }

    public final void onTalukasFetchError(Boolean showError, Throwable throwable) {
        if (showError) {
            handleTalukasError(throwable);
        }
    }

    public final void onVillagesFetched(
            Long startTime,
            String talukaName,
            Boolean showResult,
            List<Village> list
    ) {
        logApiDuration(
                "EditProfileViewModel",
                "/bharatagri/api/v1/village/",
                startTime,
                System.currentTimeMillis()
        );
        // Villages are cached under the taluka's base name, matching the key used by
        // loadVillagesForTaluka and onGetTalukasSuccess.
        HashMap<String, List<Village>> talukaVillageHashMap =
                getDataManager().getTalukaVillageHashMap();
        if (talukaVillageHashMap != null) {
            talukaVillageHashMap.put(talukaName, list);
            getDataManager().setTalukaVillageHashMap(talukaVillageHashMap);
        } else {
            HashMap newTalukaVillageHashMap = new HashMap();
            newTalukaVillageHashMap.put(talukaName, list);
            getDataManager().setTalukaVillageHashMap(newTalukaVillageHashMap);
        }
        if (showResult) {
            onGetVillagesSuccess(list);
        }
    }

    /**
     * Only a visible village fetch reports its failure; silent refreshes fail without any dialog.
     */
    public final void onVillagesFetchError(Boolean showError, Throwable throwable) {
        if (showError) {
            handleVillagesError(throwable);
        }
    }
}
