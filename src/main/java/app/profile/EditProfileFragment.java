/*
 * Hosts the edit-profile screen. It reads its source screen, tag and farm from its arguments,
 * links the injected EditProfileViewModel back to itself as the view, and passes the presenter's
 * callbacks on to the host DashboardActivityReplica, which shows the dialogs, toasts, location
 * search and navigation. onViewCreated logs the open event and stamps screenEnterTime, and
 * onDetach turns that stamp into whole seconds for the close event. The presenter callbacks set
 * profileChanged and locationChanged, and onDestroyView reads them to choose a broadcast. The
 * fragment must be built through newInstance, because onCreate reads the arguments without a null
 * check.
 */
package app.profile;

import app.databinding.ChoiceButtonsBinding;

import app.date.IntentBroadcastHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.ProfileUpdateAnalytics;
import base.BaseFragment;
import app.binding.AppLogger;
import app.translation.TranslationStore;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.LanguageOption;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.StringUtils;

import androidx.databinding.ObservableList;

import javax.inject.Inject;

public class EditProfileFragment extends BaseFragment<ChoiceButtonsBinding, EditProfileViewModel>
    implements EditProfileView,
    FarmEditAdapter.FarmClickListener,
    DialogInterface.OnClickListener {


  /**
   * Bundle keys: 1 holds the source screen, 2 the source tag, 3 the farm parcelable and 4 the farm
   * position.
   */
  private static final String ARG_PARAM_1 = "ARG_PARAM_1";
  private static final String ARG_PARAM_2 = "ARG_PARAM_2";
  private static final String ARG_PARAM_3 = "ARG_PARAM_3";
  private static final String ARG_PARAM_4 = "ARG_PARAM_4";
  /**
   * Must be injected before onCreate, which calls setView on it.
   */
  @Inject
  public EditProfileViewModel presenter;
  @Inject
  public FarmEditAdapter adapter;
  @Inject
  public LinearLayoutManager layoutManager;
  @Inject
  public IntentBroadcastHelper broadcastManager;
  public ChoiceButtonsBinding binding;
  public String sourceScreen;
  public String sourceTag;
  public Integer farmPosition;
  public MyFarm farm;
  public Context attachedContext;
  /**
   * Stays zero until onViewCreated sets it, and onDetach reports 0 seconds while it is still zero.
   */
  public long screenEnterTime = 0;
  public final Long creationTime = System.currentTimeMillis();
  /**
   * Read in onDetach, where true makes the host refresh its profile fragment.
   */
  public Boolean needsRefresh = false;
  /**
   * Set in setupView from whether the presenter's state value is blank at that moment.
   */
  public boolean isLocationEmpty = false;
  /**
   * notifyProfileUpdated and refreshLocationText set these two flags, and onDestroyView picks its
   * broadcast from the pair.
   */
  public boolean profileChanged = false;
  public boolean locationChanged = false;

  public EditProfileFragment() {
    // Required empty public constructor
  }

  /**
   * The arguments are read back into sourceScreen and sourceTag. A Bundle int cannot hold null, so a
   * null farmPosition is stored as -1.
   */
  public static EditProfileFragment newInstance(String sourceScreen, String sourceTag, MyFarm farm,
      Integer farmPosition) {
    EditProfileFragment fragment = new EditProfileFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM_1, sourceScreen);
    args.putString(ARG_PARAM_2, sourceTag);
    int pos;
    if (farmPosition == null) {
      pos = -1;
    } else {
      pos = farmPosition.intValue();
    }
    args.putParcelable(ARG_PARAM_3, farm);
    args.putInt(ARG_PARAM_4, pos);

    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // notifyProfileUpdated can later replace this with the static activity instance.
    attachedContext = context;
  }

  public void loadProfileData() {

    presenter.reloadUserData();

  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Done first, so that presenter callbacks reach this fragment as its EditProfileView.
    presenter.setView(this);

    // Hides the host's bottom navigation while this screen is shown, and onDetach makes it visible
    // again.
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).setBottomNavigationVisible(false);
        ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag("EditProfileFragment");
      } else {
        ((DashboardActivityReplica) getActivity()).setBottomNavigationVisible(false);
        ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag("EditProfileFragment");
      }

    }
    // getArguments() is dereferenced directly, so a fragment created without newInstance throws
    // here.
    sourceScreen = this.getArguments().getString(ARG_PARAM_1);
    sourceTag = this.getArguments().getString(ARG_PARAM_2);
    farm = this.getArguments().getParcelable(ARG_PARAM_3);
    // A null position given to newInstance comes back as -1 here, so farmPosition is not null
    // after this line.
    farmPosition = this.getArguments().getInt(ARG_PARAM_4);

  }

  @Override
  public int getBindingVariable() {
    return 118;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_edit_profile;
  }

  @Override
  public EditProfileViewModel getPresenter() {
    return presenter;
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = getViewDataBinding();


    // A null time spent makes AnalyticsTracker log the open event rather than the close.
    AnalyticsTracker.getInstance(presenter.getUserManager(), getContext())
        .trackEvent(null, sourceScreen, sourceScreen);
    // Stamped right after the open event, and onDetach measures the visit from this value.
    screenEnterTime = System.currentTimeMillis();

    setupListeners();
    setupView();
    // Runs in onViewCreated because it needs getViewLifecycleOwner, which exists only once the
    // view has been created.
    observeErrors();

  }

  private void setupView() {

    // Stops the window from resizing or panning when the soft keyboard opens on this screen.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    presenter.loadStates();

    // sourceTag must be non-null. The add_my_farm check comes first, so a tag such as
    // "add_my_farm_myFarm" takes this branch and not the myFarm one.
    if (sourceTag.contains("add_my_farm")) {
      refreshDashboard(null, null);
    } else if (sourceTag.contains("myFarm")) {
      refreshDashboard(farm, farmPosition);
    }
    // Reflects the presenter's state value at the moment this method runs, after loadStates has
    // been started.
    isLocationEmpty = StringUtils.isBlank((CharSequence) presenter.stateValue.get());

  }

  /**
   * Like the other host-routed callbacks below, this does nothing when no activity is attached.
   */
  @Override
  public void showToast(String message) {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showToast(message);
      } else {
        ((DashboardActivityReplica) getActivity()).showToast(message);
      }
    }
  }

  /**
   * The list the presenter hands to replaceScreen is shown as the taluka dialog.
   */
  @Override
  public void replaceScreen(ObservableList currentScreens) {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showTalukaDialog(currentScreens);
      } else {
        ((DashboardActivityReplica) getActivity()).showTalukaDialog(currentScreens);
      }
    }

  }

  /**
   * The list passed to showScreen is shown as the state dialog.
   */
  @Override
  public void showScreen(ObservableList currentScreens) {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showStateDialog(currentScreens);
      } else {
        ((DashboardActivityReplica) getActivity()).showStateDialog(currentScreens);
      }
    }
  }

  @Override
  public void refreshNavigationView() {
    AppLogger.logDebug("EditProfileFragment", "refreshNavigationView");
  }

  @Override
  public void refreshLocationText() {

    AppLogger.logDebug("EditProfileFragment", "updateLocationText");
    // Set before any host lookup, so onDestroyView still broadcasts even if no activity can be
    // reached.
    locationChanged = true;
    // When this fragment is detached, it falls back to the static activity instance so that a late
    // presenter callback still updates the location text.
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).updateLocationText();
      } else {
        ((DashboardActivityReplica) getActivity()).updateLocationText();
      }
    } else if (DashboardActivityReplica.activityInstance != null) {
      ((DashboardActivityReplica) DashboardActivityReplica.activityInstance).updateLocationText();
    }
  }

  /**
   * The list and replace flag are forwarded to the host's district selection.
   */
  @Override
  public void showScreenWithFlag(ObservableList currentScreens, boolean replace) {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showDistrictSelection(currentScreens, replace);
      } else {
        ((DashboardActivityReplica) getActivity()).showDistrictSelection(currentScreens, replace);
      }
    }

  }

  /**
   * The list passed to addScreen is shown as the village dialog.
   */
  @Override
  public void addScreen(ObservableList currentScreens) {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showVillageDialog(currentScreens);
      } else {
        ((DashboardActivityReplica) getActivity()).showVillageDialog(currentScreens);
      }
    }

  }

  @Override
  public void closeScreen() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
      } else {
        ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
      }
    }

  }

  @Override
  public void goBack() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        getActivity().onBackPressed();
      } else {
        ((DashboardActivityReplica) getActivity()).onBackPressed();
      }
    }
  }

  /**
   * Like refreshLocationText, it falls back to the static activity instance when detached.
   */
  @Override
  public void goHome() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openMainActivity();
      } else {
        ((DashboardActivityReplica) getActivity()).openMainActivity();
      }
    } else if (DashboardActivityReplica.activityInstance != null) {
      ((DashboardActivityReplica) DashboardActivityReplica.activityInstance).openMainActivity();
    }

  }

  @Override
  public void onDestroyView() {
    AppLogger.logDebug("EditProfileFragment", "onDestroyView");
    // Both flags or profile alone send the location change action, location alone sends the
    // language change action, and neither flag sends nothing; the broadcast goes out before
    // super.onDestroyView.
    if (locationChanged && profileChanged) {
      broadcastManager.sendBroadcastAction("INTENT_ACTION_LOCATION_CHANGE");
    } else if (locationChanged) {
      broadcastManager.sendBroadcastAction("INTENT_ACTION_LANGUAGE_CHANGE");
    } else if (profileChanged) {
      broadcastManager.sendBroadcastAction("INTENT_ACTION_LOCATION_CHANGE");
    }
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    // Whole seconds since screenEnterTime. For example, entering at 10000 ms and detaching at
    // 73500 ms gives 63500 / 1000 = 63, because long division drops the remainder.
    Long timeSpent = screenEnterTime > 0 ?
        ((System.currentTimeMillis() - screenEnterTime) / 1000) : 0;
    trackScreenTime(timeSpent);
    // Restamped so that any later measurement starts from this detach.
    screenEnterTime = System.currentTimeMillis();

    hideLoading();
    // All host updates in this block apply only when the host is a DashboardActivityReplica.
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {

      ((DashboardActivityReplica) getActivity()).setBottomNavigationVisible(true);

      ((DashboardActivityReplica) getActivity()).setTranslationsComplete(presenter.translationsComplete);
      ((DashboardActivityReplica) getActivity()).editProfileClosed = true;

      // sourceScreen must be non-null. A weather source with an expired subscription and
      // incomplete translations reopens that screen. Top-level sources and the language screen
      // restore a back stack entry's name as the current tag, and any other source becomes the
      // current tag itself.
      if (sourceScreen.equals("WeatherV4Fragment") && presenter.isSubscriptionExpired()
          && !presenter.translationsComplete) {
        ((DashboardActivityReplica) getActivity()).openFragment(sourceScreen);
      } else if (((DashboardActivityReplica) getActivity()).isTopLevelFragment(sourceScreen)
          || sourceScreen.equals("LanguageSelectionFragment")) {
        // Falls back to the name of the topmost back stack entry
        String previousFragment = "HomeNewFragment";
        // Each pass overwrites previousFragment, so with three entries it ends on index 2, and
        // with an empty back stack it stays HomeNewFragment.
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
          previousFragment = getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName();
        }

        if (getActivity() != null) {
          ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(previousFragment);
        }
      } else {
        ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(sourceScreen);
      }

      if (needsRefresh) {
        ((DashboardActivityReplica) getActivity()).refreshProfileFragment();
      }

    }

    // Runs whether or not the host is attached, and resetNavigation does nothing without an
    // activity.
    if (sourceScreen.equals("ViewProfileFragment")) {
      resetNavigation();
    }
    // Called last, so getActivity() is still available to everything above.
    super.onDetach();
  }

  /**
   * A non-null time makes the tracker log the close event with this duration in seconds.
   */
  public final void trackScreenTime(Long timeSpent) {

    AnalyticsTracker.getInstance(presenter.getUserManager(), getContext())
        .trackEvent(timeSpent, sourceScreen, sourceScreen);
  }

  @Override
  public void resetNavigation() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).resetNavigation();
      } else {
        ((DashboardActivityReplica) getActivity()).resetNavigation();
      }
    }
  }

  @Override
  public void updateWhatsappNotification(Boolean isEnabled) {

    // true shows the stop text and false the success text; a null Boolean throws when it is
    // unboxed here.
    if (isEnabled) {
      showToast(TranslationStore.getInstance(presenter.getUserManager()).translate("STOP_WHATSAPP_NOTIFICATION"));
    } else {
      showToast(TranslationStore.getInstance(presenter.getUserManager()).translate("SUCCESS_WHATSAPP"));
    }

  }

  @Override
  public void notifyProfileUpdated(Boolean isSuccess) {

    AppLogger.logDebug("EditProfileFragment", "notifyAppOfProfileUpdate");
    // Makes onDestroyView send the location change action, alone or together with locationChanged.
    profileChanged = true;
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).updateViewProfileFragment(isSuccess);
      } else {
        ((DashboardActivityReplica) getActivity()).updateViewProfileFragment(isSuccess);
      }
    } else if (DashboardActivityReplica.activityInstance != null) {
      // When detached, the static activity instance is also kept as attachedContext before it is
      // updated.
      attachedContext = DashboardActivityReplica.activityInstance;
      ((DashboardActivityReplica) DashboardActivityReplica.activityInstance).updateViewProfileFragment(isSuccess);
    }
  }

  @Override
  public void showConfirmDialog(String message, boolean isReset) {
    // Hides any progress indicator before the dialog is shown.
    hideProgress();
    showAlertDialog(message,
        getContext(), TranslationStore.getInstance(presenter.getUserManager()).translate("OK"),
        (dialog, which) -> {
          dialog.dismiss();
          // Only a reset confirmation leaves the screen after OK; otherwise the dialog just
          // closes.
          if (isReset) {
            goBack();
          }
        }, true);
  }

  /**
   * Receives every farm field but only logs them, with sourceScreen and sourceTag, through
   * ProfileUpdateAnalytics; nothing is stored here.
   */
  @Override
  public void saveFarmDetails(String farmName, String farmArea, String farmUnit, String cropName,
      String sowingDate,
      String farmingSystem, String soilType, String irrigationType, String waterSource,
      String farmNatureId, String farmNatureName, String sowingDateId, String farmingSystemName) {

    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ProfileUpdateAnalytics
            .getInstance(((DashboardActivityReplica) getActivity()).getAnalyticsEvents(),
                presenter.getUserManager().getUser())
            .logProfileUpdate(farmName, farmArea, farmUnit, cropName,
                sowingDate, farmingSystem, soilType, irrigationType,
                waterSource, farmNatureId, farmNatureName, sowingDateId, farmingSystemName,
                sourceScreen, sourceTag, getContext());
      } else {
        ProfileUpdateAnalytics
            .getInstance(((DashboardActivityReplica) getActivity()).getAnalyticsEvents(),
                presenter.getUserManager().getUser())
            .logProfileUpdate(farmName, farmArea, farmUnit, cropName,
                sowingDate, farmingSystem, soilType, irrigationType,
                waterSource, farmNatureId, farmNatureName, sowingDateId, farmingSystemName,
                sourceScreen, sourceTag, getContext());
      }
    }

  }

  /**
   * Switches the host into village search mode before it opens the shared location search with a
   * translated hint and title.
   */
  @Override
  public void showVillagePicker() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).setVillageSearchMode(true);
        ((DashboardActivityReplica) getActivity())
            .showLocationSearch(TranslationStore.getInstance(presenter.getUserManager()).translate("ENTER_YOUR_VILLAGE"),
                TranslationStore.getInstance(presenter.getUserManager()).translate("VILLAGE"));
      } else {
        ((DashboardActivityReplica) getActivity()).setVillageSearchMode(true);
        ((DashboardActivityReplica) getActivity())
            .showLocationSearch(TranslationStore.getInstance(presenter.getUserManager()).translate("ENTER_YOUR_VILLAGE"),
                TranslationStore.getInstance(presenter.getUserManager()).translate("VILLAGE"));
      }
    }

  }

  /**
   * Same flow as showVillagePicker, but in taluka search mode, using the TALKUKA translation key
   * as written.
   */
  @Override
  public void showTalukaPicker() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).setTalukaSearchMode(true);
        ((DashboardActivityReplica) getActivity())
            .showLocationSearch(TranslationStore.getInstance(presenter.getUserManager()).translate("ENTER_YOUR_TALUKA"),
                TranslationStore.getInstance(presenter.getUserManager()).translate("TALKUKA"));
      } else {
        ((DashboardActivityReplica) getActivity()).setTalukaSearchMode(true);
        ((DashboardActivityReplica) getActivity())
            .showLocationSearch(TranslationStore.getInstance(presenter.getUserManager()).translate("ENTER_YOUR_TALUKA"),
                TranslationStore.getInstance(presenter.getUserManager()).translate("TALKUKA"));
      }
    }

  }

  @Override
  public void hideLoading() {
    hideProgress();
  }

  /**
   * Only the no-internet code shows a dialog, on either host type, with this fragment as its click
   * listener; other codes are only logged.
   */
  private void handleError(String errorCode) {
    AppLogger.logError("EditProfileFragment", "setUpMvvm: " + errorCode);
    if ("API_ERROR_NO_INTERNET".equals(errorCode)) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity())
            .showApiErrorDialog(errorCode, false, this, "", "");
      } else if (getActivity() instanceof BaseActivityV3) {
        ((BaseActivityV3) getActivity())
            .showErrorDialog(errorCode, false, this, "", "");
      }

    }
  }

  /**
   * Clicks on the error dialog's buttons land here and are only logged.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {

    AppLogger.logDebug("EditProfileFragment", "onClick");
  }



  /**
   * Called from FarmEditAdapter rows with the clicked farm and its adapter position.
   */
  @Override
  public void onFarmClicked(MyFarm myFarm, int position) {
    refreshDashboard(myFarm, position);
  }

  /**
   * These selection callbacks forward directly to the presenter, which drives the next picker or
   * update through the view callbacks above.
   */
  public void onStateSelected(State state) {
    presenter.onStateSelected(state);
  }

  public void onDistrictSelected(District district) {
    presenter.onDistrictSelected(district);
  }

  public void onTalukaSelected(Taluka taluka) {
    presenter.onTalukaSelected(taluka);
  }

  public void onVillageSelected(Village village) {
    presenter.onVillageSelected(village);
  }

  public void onLanguageSelected(LanguageOption languageOption) {

    presenter.onLanguageSelected(languageOption);
  }


  @Override
  public void reloadScreen() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).refreshProfileFragment();
      } else {
        ((DashboardActivityReplica) getActivity()).refreshProfileFragment();
      }
    }
  }

  public void loadUserLocation() {
    presenter.populateFields();
  }

  public final void setupListeners() {

  }

  /**
   * Notifies the host with notifyAppOfProfileUpdate(false) for both tag cases in setupView and for
   * farm row clicks.
   */
  private void refreshDashboard(MyFarm farm, Integer farmPosition) {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).notifyAppOfProfileUpdate(false);
      } else {
        ((DashboardActivityReplica) getActivity()).notifyAppOfProfileUpdate(false);
      }
    }

  }

  private void observeErrors() {
    // Observes with the view's lifecycle owner, so errors are handled only while this fragment's
    // view exists.
    presenter.errorEvent.observe(getViewLifecycleOwner(), this::handleError);
  }


}
