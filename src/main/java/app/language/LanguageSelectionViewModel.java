/*
 * Drives a language-picker screen: it builds language options from string-array resources, lets
 * the user pick one, and applies it. Applying always stores the app language code. For a logged-in
 * user whose code differs, it also updates the stored user, sends a profile PUT and syncs
 * translations, and the two requests run side by side. Results come back through Rx callbacks and
 * through the translation and logout handler listeners implemented here, which end progress and
 * tell the view where to navigate. selectedLanguage links fetchTranslations to the translation
 * completion callback. languageOptions must be loaded, and userRepository set through its setter,
 * before the selection paths that use them run.
 */
package app.language;

import provider.ComponentSource;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.local.logout.LogoutDataHandler;
import com.misano.leannutri.data.model.api.translations.TranslationsResponseDataHandler;
import com.misano.leannutri.data.model.api.updateprofile.Location;
import com.misano.leannutri.data.model.api.updateprofile.Profile;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.others.LanguageOption;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import base.BaseViewModel;

import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * Implements both handler listener interfaces so the translation and logout handlers it creates
 * report back to this instance.
 */
public class LanguageSelectionViewModel extends BaseViewModel
        implements TranslationsResponseDataHandler.TranslationsResponseDataHandlerListener,
        LogoutDataHandler.LogoutDataHandlerListener {

  public final Context context;
  /**
   * Bound list for the picker; loadLanguageOptions fills it with every option except the first,
   * which is shown through initial, name and backgroundResName instead.
   */
  public final ObservableList languageList = new ObservableArrayList();
  public final ObservableField title;
  public final ObservableField subtitle;
  /**
   * Stays null until loadLanguageOptions runs; the select methods index it directly at 0, 1 and 2.
   */
  public List languageOptions;
  public final ObservableBoolean loading;
  public final ObservableField initial;
  public final ObservableField name;
  public final ObservableField backgroundResName;
  /**
   * Set only when fetchTranslations finds a connection, and read by
   * onTranslationApiProcessCompletion for users who are not logged in.
   */
  public LanguageOption selectedLanguage;
  /**
   * Injected through setUserRepository and null until then; applyLanguage needs it for logged-in
   * users whose language changes, and saveUserProfile needs it whenever the response is non-null.
   */
  public UserRepository userRepository;

  /**
   * Clears and refills the observable list in place, so views bound to it get change events
   * without being rebound.
   */
  public void updateLanguageList(List languages) {
    languageList.clear();
    languageList.addAll(languages);
  }

  /**
   * Title and subtitle are resolved from string resources once, at construction; the option fields
   * start empty until loadLanguageOptions fills them.
   */
  public LanguageSelectionViewModel(
      DataManager dataManager, ComponentSource componentSource, Context context) {
    super(dataManager, componentSource, context);
    this.context = context;
    this.title = new ObservableField(getContext().getString(R.string.intro_language_selection));
    this.subtitle =
        new ObservableField(getContext().getString(R.string.choose_your_preferred_language));
    this.loading = new ObservableBoolean(false);
    this.initial = new ObservableField("");
    this.name = new ObservableField("");
    this.backgroundResName = new ObservableField("");
  }

  /**
   * Maps a failed profile update to a translated message, and does nothing if no view is attached.
   * An HttpException with code 500 shows the server-error text; any other HTTP code is logged and
   * ends progress but shows no message. ConnectException shares the no-internet branch with
   * UnknownHostException.
   */
  private void handleUpdateProfileError(Throwable t) {
    if (getView() != null) {
      ((LanguageSelectionView) getView()).endProgress(false);
      if (t instanceof HttpException) {
        HttpException exception = (HttpException) t;
        AppLogger.logEndpointError("LanguageSelectionViewModel", "/api/v4/user/", exception);
        if (exception.code() == 500) {
          ((LanguageSelectionView) getView())
              .showError(
                  TranslationStore.getInstance(getManager())
                      .translate("ERROR_SERVER_EXCEPTION_DEP"));
          return;
        }

      } else if (t instanceof SocketTimeoutException) {
        AppLogger.logEndpointMessageError(
            "LanguageSelectionViewModel",
            "/api/v4/user/",
            "Throwable type is SocketTimeoutException");
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                        .translate("ERROR_SERVER_EXCEPTION_DEP")
                    + "\n"
                    + TranslationStore.getInstance(getManager())
                        .translate("ERROR_TRY_AGAIN_DEP"));
        return;
      } else if (t instanceof UnknownHostException || t instanceof ConnectException) {
        AppLogger.logEndpointMessageError(
            "LanguageSelectionViewModel",
            "/api/v4/user/",
            "Throwable type is UnknownHostException");
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                    .translate("ERROR_NO_INTERNET_DEP"));
        return;
      } else {
        AppLogger.logEndpointMessageError(
            "LanguageSelectionViewModel",
            "/api/v4/user/",
            "Throwable type is not Http/SocketTimeout Exception");
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                    .translate("ERROR_TRY_AGAIN_DEP"));
        return;
      }
    }
  }

  /**
   * saveUserProfile runs right after initClearContentData returns; the listener callbacks on this
   * class are empty, so nothing here waits for the clear to report back.
   */
  private void clearContentAndSaveProfile(UpdateProfileResponse response) {
    LogoutDataHandler logoutDataHandler =
        new LogoutDataHandler(getDisposables(), getManager(), getSchedulerProvider(), getContext());
    logoutDataHandler.setLogoutDataHandlerListener(this);
    logoutDataHandler.initClearContentData();
    saveUserProfile(response);
  }

  public DataManager getDataManager() {
    return getManager();
  }

  /**
   * Falls back to "Hindi" when the manager, the user or the user's code is missing; otherwise the
   * result is whatever getValueFromPairs finds for the code in the languages array.
   */
  public String getLanguageName() {
    String languageName = "Hindi";
    if (getManager() == null
        || getManager().getUser() == null
        || getManager().getUser().getLanguageCode() == null) {
      return languageName;
    }
    String[] languages = getContext().getResources().getStringArray(R.array.leannutri_languages);
    languageName =
        AppSpecificUtils.getValueFromPairs(languages, getManager().getUser().getLanguageCode());
    return languageName;
  }

  public final void fetchTranslations(LanguageOption lo, Boolean fromSyncProcess) {
    ((LanguageSelectionView) getView()).openHome();
    // Offline, selectedLanguage keeps its old value and no sync starts; an error is shown only
    // when fromSyncProcess is true.
    if (NetworkUtils.isConnectingToInternet(getContext())) {
      selectedLanguage = lo;
      // Only the codes en, hi, mr, te and kn get a progress label; any other code syncs without a
      // progress dialog.
      if (fromSyncProcess) {
        if (lo.getCode().equalsIgnoreCase("en")) {
          ((LanguageSelectionView) getView())
              .showProgress(context.getString(R.string.english_language) + "...");
        } else if (lo.getCode().equalsIgnoreCase("hi")) {
          ((LanguageSelectionView) getView())
              .showProgress(context.getString(R.string.hindi_language) + "...");
        } else if (lo.getCode().equalsIgnoreCase("mr")) {
          ((LanguageSelectionView) getView())
              .showProgress(context.getString(R.string.marathi_language) + "...");
        } else if (lo.getCode().equalsIgnoreCase("te")) {
          ((LanguageSelectionView) getView())
              .showProgress(context.getString(R.string.telugu_language) + "...");
        } else if (lo.getCode().equalsIgnoreCase("kn")) {
          ((LanguageSelectionView) getView())
              .showProgress(context.getString(R.string.kannada_language) + "...");
        }
      }
      // The stored last sync time is reset to 0 before the sync is started.
      getManager().setTranslationsLastSyncTime(0L);
      TranslationsResponseDataHandler translationsResponseDataHandler =
          new TranslationsResponseDataHandler(
              this.getDisposables(), getManager(), getSchedulerProvider());
      translationsResponseDataHandler.setTranslationsResponseDataHandlerListener(this);
      // The handler reports back through onTranslationApiError or
      // onTranslationApiProcessCompletion, passing the same fromSyncProcess flag.
      translationsResponseDataHandler.syncTranslationsContent(lo.getCode(), fromSyncProcess);
    } else {
      DateUtils2.logInfo(
          LanguageSelectionViewModel.class.getSimpleName(), "NO INTERNET: initApiRequestForTranslations");
      if (fromSyncProcess) {
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                    .translate("ERROR_NO_INTERNET_DEP"));
      }
    }
  }

  public final void updateUserProfile(LanguageOption lo) {
    // Progress is shown before the checks below, so an early return on a missing user, option or
    // phone number leaves it showing.
    if (getView() != null) {
      ((LanguageSelectionView) getView())
          .showProgress(
              TranslationStore.getInstance(getManager())
                      .translate("LOADING_UPDATING_PROFILE")
                  + "...");
    }

    AppUser appUser = getManager().getUser();
    if (appUser == null || lo == null || appUser.getPhoneNumber() == null) return;
    // An empty code is sent as "mr" in the request body, but lo.getCode() is still passed
    // unchanged as the last argument of the PUT call.
    UpdateProfileRequest request =
        new UpdateProfileRequest(
            appUser.getPhoneNumber(),
            lo.getCode().isEmpty() ? "mr" : lo.getCode(),
            appUser.getPhoto(),
            appUser.getName(),
            appUser.getId(),
            appUser.getIsStaff(),
            appUser.getIsActive(),
            appUser.getType(),
            appUser.getOrgUser());

    // The request carries an empty coordinator list and a profile holding only location, comments
    // and beta flag; preferred crops are set to null explicitly.
    request.setCoordinatorList(new ArrayList<>());
    Profile profile = new Profile();
    Location location = new Location();
    location.setContentType(appUser.getContentType());
    location.setObjectId(appUser.getObjectId());
    profile.setLocation(location);
    profile.setPreferredCrops(null);
    profile.setComments(appUser.getComments());
    profile.setBetaFlag(appUser.getBetaFlag());
    request.setProfile(profile);
    // Captured before the call is built so onProfileUpdated can log how long the round trip took.
    Long startTime = System.currentTimeMillis();

    AppLogger.logRequest("LanguageSelectionViewModel", "/api/v4/user/ " + new Gson().toJson(request));

    // The request runs on the io scheduler and its callbacks on the ui scheduler; the subscription
    // is added to the shared disposables.
    getDisposables()
        .add(
            ApiHelper.getInstance(getManager())
                .makePutUpdateUserRequest(
                    getManager().getToken(), appUser.getId() + "", request, lo.getCode())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                    updateProfileResponse ->
                        onProfileUpdated(startTime, updateProfileResponse),
                    this::onProfileUpdateError));
  }

  /**
   * Logs the elapsed time, then clears content and merges the response into the stored user.
   */
  public final void onProfileUpdated(Long startTime, UpdateProfileResponse updateProfileResponse) {
    AppLogger.logOperationTime("LanguageSelectionViewModel", "/api/v4/user/", startTime, System.currentTimeMillis());
    clearContentAndSaveProfile(updateProfileResponse);
  }

  public final void onProfileUpdateError(Throwable throwable) {
    handleUpdateProfileError(throwable);
  }

  public void finishSelection() {
    ((LanguageSelectionView) getView()).closeFragment();
  }

  @Override
  public void onClearContentDataSuccessful() {}

  @Override
  public void onLogoutSuccessful() {}

  /**
   * Merges the response into the stored user and persists it. If the response is null, only the
   * name is kept as it was before the user is saved, analytics are updated and the dashboard
   * opens. Location fields and pin code keep their old values when the response field is null. For
   * example, a response with district null and state set changes only the state.
   */
  public final void saveUserProfile(UpdateProfileResponse updateProfileResponse) {
    AppUser appUser = getManager().getUser();
    appUser.setName(
        updateProfileResponse == null ? appUser.getName() : updateProfileResponse.getName());
    // This whole block is skipped unless the response has both a profile and a location, so the
    // language code and beta flag update only in that case.
    if (updateProfileResponse != null
        && updateProfileResponse.getProfile() != null
        && updateProfileResponse.getProfile().getLocation() != null) {
      appUser.setDistrict(
          updateProfileResponse.getProfile().getLocation().getDistrict() != null
              ? updateProfileResponse.getProfile().getLocation().getDistrict()
              : appUser.getDistrict());
      appUser.setState(
          updateProfileResponse.getProfile().getLocation().getState() != null
              ? updateProfileResponse.getProfile().getLocation().getState()
              : appUser.getState());
      appUser.setTaluka(
          updateProfileResponse.getProfile().getLocation().getTaluka() != null
              ? updateProfileResponse.getProfile().getLocation().getTaluka()
              : appUser.getTaluka());
      appUser.setVillage(
          updateProfileResponse.getProfile().getLocation().getVillage() != null
              ? updateProfileResponse.getProfile().getLocation().getVillage()
              : appUser.getVillage());
      appUser.setPinCode(
          updateProfileResponse.getProfile().getPinCode() != null
              ? updateProfileResponse.getProfile().getPinCode()
              : appUser.getPinCode());
      // Copied without a fallback, unlike the fields above, so a null code in the response
      // replaces the stored one.
      appUser.setLanguageCode(updateProfileResponse.getLanguageCode());
      appUser.setBetaFlag(updateProfileResponse.getProfile().getBetaFlag());
    }
    // Applied whenever the response is non-null, even without a profile or location;
    // userRepository must already be set here.
    if (updateProfileResponse != null) {
      appUser.setCustomUserType(updateProfileResponse.getCustomUserType());
      appUser.setCustomUserTypeV5(updateProfileResponse.getCustomUserTypeV5());
      appUser.setTotalSavings(updateProfileResponse.getTotalSavings());
      appUser.setTotalOrderCount(updateProfileResponse.getTotalOrderCount());
      appUser.setSubscription(updateProfileResponse.getSubscription());
      userRepository.setUserSubscriptionInfo(updateProfileResponse.getSubscription());
    }
    // The user is saved before analytics are updated, so the analytics call sees the merged
    // values.
    getManager().setUser(appUser);
    AppSpecificUtils.updateAnalyticsUser(appUser, getManager(), getContext());
    if (getView() != null) {
      ((LanguageSelectionView) getView()).openDashboardPage();
    }
  }

  /**
   * Tells the view which option was chosen, then applies it; the three select methods need
   * languageOptions loaded with at least one, two and three entries respectively.
   */
  public void selectFirstLanguage() {
    ((LanguageSelectionView) getView()).onLanguageSet((LanguageOption) languageOptions.get(0));
    applyLanguage((LanguageOption) languageOptions.get(0));
  }

  public void selectSecondLanguage() {
    ((LanguageSelectionView) getView()).onLanguageSet((LanguageOption) languageOptions.get(1));
    applyLanguage((LanguageOption) languageOptions.get(1));
  }

  public void selectThirdLanguage() {
    ((LanguageSelectionView) getView()).onLanguageSet((LanguageOption) languageOptions.get(2));
    applyLanguage((LanguageOption) languageOptions.get(2));
  }

  /**
   * Always stores the app language code first. A logged-in user picking the code they already have
   * just closes the screen. A logged-in user picking a new code gets the stored user and
   * repository updated locally before the network calls. A user who is not logged in gets only the
   * stored code, with no sync or navigation here.
   */
  public void applyLanguage(LanguageOption lo) {
    getManager().setAppLanguageCode(lo.getCode());
    if (getManager().isLoggedIn()
        && getManager().getUser() != null
        && lo.getCode().equalsIgnoreCase(getManager().getUser().getLanguageCode())) {
      finishSelection();
    } else {
      if (getManager().isLoggedIn()) {
        AppUser appUser = getManager().getUser();
        if (appUser != null) {
          appUser.setLanguageCode(lo.getCode());
          userRepository.setLanguageCode(lo.getCode());
          getManager().setUser(appUser);
        }
        // The profile update and the translation sync are started back to back and finish
        // independently, and both show progress on the view.
        updateUserProfile(lo);
        fetchTranslations(lo, true);
      }
    }
  }

  // Entries of the languages array are "initial:code:name"; the first option is shown as the default
  public void loadLanguageOptions() {
    // The language array is re-read from resources on every pass. Each entry must split into at
    // least three colon parts. Backgrounds cycle by index, so with five languages and three
    // backgrounds the indices are 0, 1, 2, 0, 1; an empty backgrounds array makes the modulo
    // throw.
    languageOptions = new ArrayList<>();
    String[] backgrounds = getContext().getResources().getStringArray(R.array.intro_page_backgrounds);
    for (int i = 0;
        i < getContext().getResources().getStringArray(R.array.leannutri_languages).length;
        i++) {
      String[] temp =
          getContext().getResources().getStringArray(R.array.leannutri_languages)[i].split(":");
      LanguageOption languageOption =
          new LanguageOption(temp[1], temp[2], temp[0], backgrounds[i % backgrounds.length]);
      languageOptions.add(languageOption);
    }
    // The first option is left out of the list and surfaced through the three fields below.
    updateLanguageList(languageOptions.subList(1, languageOptions.size()));
    this.initial.set(((LanguageOption) this.languageOptions.get(0)).getInitial());
    this.name.set(((LanguageOption) this.languageOptions.get(0)).getName());
    this.backgroundResName.set(((LanguageOption) this.languageOptions.get(0)).getBackgroundResName());
  }

  /**
   * Mirrors the flag into the observable so bound loading indicators update.
   */
  public void setLoading(boolean loading) {
    this.loading.set(loading);
  }

  /**
   * Reacts only when a view is attached and the sync came from a selection. Unlike profile errors,
   * every HttpException here shows the server-error message whatever its code.
   */
  @Override
  public void onTranslationApiError(Throwable error, Boolean fromSyncProcess) {
    AppLogger.logDebug(LanguageSelectionViewModel.class.getSimpleName(), "onTranslationApiError");
    if (getView() != null && fromSyncProcess) {
      ((LanguageSelectionView) getView()).endProgress(false);
      if (error instanceof HttpException) {
        AppLogger.logEndpointError("LanguageSelectionViewModel", "/farmapp/api/v1/get_trans/", (HttpException) error);
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                    .translate("ERROR_SERVER_EXCEPTION_DEP"));
      } else if (error instanceof SocketTimeoutException) {
        AppLogger.logEndpointMessageError(
            "LanguageSelectionViewModel",
            "/farmapp/api/v1/get_trans/",
            "Throwable type is SocketTimeoutException");
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                        .translate("ERROR_SERVER_EXCEPTION_DEP")
                    + "\n"
                    + TranslationStore.getInstance(getManager())
                        .translate("ERROR_TRY_AGAIN_DEP"));
      } else if (error instanceof UnknownHostException || error instanceof ConnectException) {
        AppLogger.logEndpointMessageError(
            "LanguageSelectionViewModel",
            "/farmapp/api/v1/get_trans/",
            "Throwable type is UnknownHostException");
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                    .translate("ERROR_NO_INTERNET_DEP"));
      } else {
        AppLogger.logEndpointMessageError(
            "LanguageSelectionViewModel",
            "/farmapp/api/v1/get_trans/",
            "Throwable type is not Http/SocketTimeout Exception");
        ((LanguageSelectionView) getView())
            .showError(
                TranslationStore.getInstance(getManager())
                    .translate("ERROR_TRY_AGAIN_DEP"));
      }
    }
  }

  /**
   * Does nothing unless a view is attached and fromSyncProcess is true. Logged-in users are sent
   * back; others get selectedLanguage reported to the view.
   */
  @Override
  public void onTranslationApiProcessCompletion(Boolean fromSyncProcess) {
    AppLogger.logDebug(
        LanguageSelectionViewModel.class.getSimpleName(), "onTranslationApiProcessCompletion");
    if (getView() != null && fromSyncProcess) {
      if (getManager().isLoggedIn()) {
        if (getView() != null) {
          ((LanguageSelectionView) getView()).endProgress(false);
          ((LanguageSelectionView) getView()).onNavigateBack();
        }
      } else {
        ((LanguageSelectionView) getView()).endProgress(false);
        ((LanguageSelectionView) getView()).onLanguageSelected(selectedLanguage);
      }
    }
  }

  /**
   * Must be called before applyLanguage or saveUserProfile reach the repository calls.
   */
  public void setUserRepository(UserRepository repository) {
    this.userRepository = repository;
  }
}
