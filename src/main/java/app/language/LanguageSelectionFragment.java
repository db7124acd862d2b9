/*
 * Screen for choosing an app language, driven by an injected LanguageSelectionViewModel that calls
 * back through LanguageSelectionView. onCreate reads the source and deep-link arguments and marks
 * the host DashboardActivityReplica as showing this screen. View creation logs open events through
 * AnalyticsTracker, starts a timer and asks the view model for options. A language set by the view
 * model is stored, broadcast and written as a Firebase user property. On detach, the elapsed
 * seconds and language are logged and the host's current fragment tag is restored.
 */
package app.language;

import app.binding.AppLogger;
import app.databinding.RelativeLayoutBinding;
import app.date.IntentBroadcastHelper;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.others.LanguageOption;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public class LanguageSelectionFragment
    extends BaseFragment<RelativeLayoutBinding, LanguageSelectionViewModel>
    implements LanguageSelectionView {

  private static final String TAG = "LanguageSelectionFragment";
  /**
   * Argument keys: the first carries the source screen name, the second the DeepLinkRedirection
   * parcelable.
   */
  private static final String ARG_PARAM_1 = "ARG_PARAM_1";
  private static final String ARG_PARAM_2 = "ARG_PARAM_2";

  /**
   * Set by LanguageSelectionFragment_MembersInjector. onCreate calls attachView on it at once, so
   * it must be injected before then.
   */
  public LanguageSelectionViewModel presenter;
  public GridLayoutManager layoutManager;
  public IntentBroadcastHelper broadcastManager;
  public RelativeLayoutBinding binding;
  /**
   * Replaced in onCreate by the ARG_PARAM_1 argument. It is sent with analytics events and
   * compared with fragment names on detach and on back navigation.
   */
  public String source = "";
  /**
   * Wall-clock milliseconds taken in onViewCreated. While it is null, trackTimeSpent logs nothing.
   */
  public Long startTime;
  /**
   * Set by onLanguageSet. If it is still null when time is tracked, the view model's current
   * language name is logged instead.
   */
  public LanguageOption selectedLanguage = null;
  public DeepLinkRedirection deepLinkRedirection;
  public UserRepository userRepository;

  /**
   * The arguments go into a Bundle so they survive recreation of the fragment; onCreate reads them
   * back by the same keys.
   */
  public static LanguageSelectionFragment newInstance(
      String source, DeepLinkRedirection deepLinkRedirection) {
    LanguageSelectionFragment languageSelectionFragment = new LanguageSelectionFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM_1, source);
    args.putParcelable(ARG_PARAM_2, deepLinkRedirection);
    languageSelectionFragment.setArguments(args);
    return languageSelectionFragment;
  }

  private void setUpDataSources() {
    AppLogger.logDebug(TAG, "setUpDataSources");
    getPresenter().loadLanguageOptions();
  }

  private void updateDashboardState() {
    // setLoading receives the result of the same instanceof check, so whenever it is called it is
    // passed true.
    if (getActivity() instanceof DashboardActivityReplica) {
      getPresenter()
          .setLoading(getActivity() instanceof DashboardActivityReplica);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_language_selection_v2;
  }

  @Override
  public void onLanguageSelected(LanguageOption languageOption) {
    // A chosen option is logged as a selection, with the source as the dialog value.
    saveLanguage(languageOption.getName());
    openMobileNumberFragment();
  }

  @Override
  public void endProgress(boolean isProgress) {
    AppLogger.logDebug(TAG, "endProgressDialog");

    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).dismissDialogs();
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).dismissDialogs();
    }
  }

  @Override
  public LanguageSelectionViewModel getPresenter() {
    return presenter;
  }

  public final void saveLanguage(String language) {
    // Through the shared AnalyticsTracker, a null language logs the selection screen opening and
    // any other value logs that language as selected.
    AnalyticsTracker.getInstance(presenter.getDataManager(), getContext())
        .trackLanguage(language, source);
  }

  public void openMobileNumberFragment() {
    AppLogger.logDebug(TAG, "openMobileNumberFragment");
  }

  /**
   * Tracks the seconds spent on this screen together with the selected language, or the current
   * one if none was selected.
   */
  public final void trackTimeSpent() {
    if (startTime != null) {
      // Integer division truncates to whole seconds: a start 2,750 ms ago gives 2.
      Long elapsedTime = (System.currentTimeMillis() - startTime) / 1000;

      // Either branch passes a non-null elapsedTime, which makes AnalyticsTracker log the
      // change-language screen closing.
      if (selectedLanguage == null) {
        AnalyticsTracker.getInstance(presenter.getDataManager(), getContext())
            .trackTime(elapsedTime, presenter.getLanguageName(), source);
      } else {
        AnalyticsTracker.getInstance(presenter.getDataManager(), getContext())
            .trackTime(elapsedTime, selectedLanguage.getName(), source);
      }
    }
  }

  @Override
  public void openHome() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openMainActivity();
      } else if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openMainActivity();
      }
    }
  }

  @Override
  public void openDashboardPage() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openMainActivity();
      } else if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openMainActivity();
      }
    }
  }

  @Override
  public void closeFragment() {
    AppLogger.logDebug(TAG, "closeThisFragment");
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
    }
  }

  @Override
  public void showError(String message) {
    // Progress is ended and the keyboard hidden before the dialog appears. The OK label comes from
    // TranslationStore, and the button only dismisses the dialog.
    AppLogger.logDebug(TAG, "launchErrorDialog: " + message);
    endProgress(true);
    hideKeyboard();
    showMessageDialog(
        message,
        getContext(),
        TranslationStore.getInstance(presenter.getDataManager()).translate("OK"),
        (dialog, btn) -> dialog.dismiss(),
        true);
  }

  @Override
  public void showProgress(String message) {
    AppLogger.logDebug(TAG, "startProgressDialog");
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model gets this view and the injected repository before the arguments are read, so
    // presenter and userRepository must already be set.
    presenter.attachView(this);
    presenter.setUserRepository(userRepository);
    // Tagging the host with this fragment's name and raising isLanguageScreenOpen are both undone
    // in onDetach.
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag("LanguageSelectionFragment");
      ((DashboardActivityReplica) getActivity()).isLanguageScreenOpen = true;
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag("LanguageSelectionFragment");
      ((DashboardActivityReplica) getActivity()).isLanguageScreenOpen = true;
    }

    // Arguments must have been set, as newInstance does.
    source = getArguments().getString(ARG_PARAM_1);
    deepLinkRedirection = getArguments().getParcelable(ARG_PARAM_2);
    if (getActivity() != null
        && (getActivity() instanceof DashboardActivityReplica)) {
      ((DashboardActivityReplica) getActivity()).setFullScreen(true);
    } else if (getActivity() != null
            && (getActivity() instanceof DashboardActivityReplica)) {
      ((DashboardActivityReplica) getActivity()).setFullScreen(true);
    }
  }

  @Override
  public void onDetach() {
    // Time on screen is logged first, before the host's flags and tag are reset.
    trackTimeSpent();
    if (getActivity() != null && (getActivity() instanceof DashboardActivityReplica)) {
      ((DashboardActivityReplica) getActivity()).isLanguageScreenOpen = false;
      // If the source is a fragment name the host does not exclude, and is not this screen's own
      // name, the host's tag goes back to it. Otherwise the tag is taken from the back stack.
      if (!((DashboardActivityReplica) getActivity()).isExcludedFragment(this.source)
          && !this.source.equals("LanguageSelectionFragment")) {
        ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(source);
      } else {
        // Fall back to the name of the topmost back stack entry
        String tag = "HomeNewFragment";
        // The loop overwrites tag at each index, so with three entries it keeps the name at index
        // 2. An empty back stack keeps HomeNewFragment.
        for (int entry = 0;
            entry < getActivity().getSupportFragmentManager().getBackStackEntryCount();
            entry++) {
          tag = getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName();
        }
        if (getActivity() != null) {
          ((DashboardActivityReplica) getActivity())
              .setCurrentFragmentTag(tag);
        }
      }
      ((DashboardActivityReplica) getActivity()).shouldRefresh = true;
    }
    super.onDetach();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = getViewDataBinding();
    // This array and the user's language code go to AppSpecificUtils.getValueFromPairs to get the
    // name logged as the starting language.
    String[] items =
        getContext().getResources().getStringArray(R.array.array_get_string_array_view_profile_view_model);
    if (presenter != null
        && presenter.getDataManager() != null
        && presenter.getDataManager().getUser() != null) {
      String languageCode = presenter.getDataManager().getUser().getLanguageCode();
      // A null elapsedTime makes AnalyticsTracker log the change-language screen opening. Together
      // with saveLanguage(null), this sends two open events before the timer starts.
      AnalyticsTracker.getInstance(presenter.getDataManager(), getContext())
          .trackTime(
              null, AppSpecificUtils.getValueFromPairs(items, languageCode), source);
    }
    saveLanguage(null);
    startTime = System.currentTimeMillis();
    setUpDataSources();
    updateDashboardState();
  }

  @Override
  public void onNavigateBack() {
    endProgress(false);
    if (getActivity() != null) {
      // After a language change the host is told about it. When this screen was opened from
      // ViewProfileFragment, the host also closes it.
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).onLanguageChanged();
        if (source.equals("ViewProfileFragment")) {
          ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
        }
      } else if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).onLanguageChanged();
        if (source.equals("ViewProfileFragment")) {
          ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
        }
      }
    }
  }

  @Override
  public void onLanguageSet(LanguageOption languageCode) {
    AppLogger.logDebug(TAG, "setLanguageSelected: " + languageCode);
    // Kept for trackTimeSpent. The broadcast is sent before the analytics property is updated.
    this.selectedLanguage = languageCode;
    broadcastManager.sendBroadcastAction("INTENT_ACTION_LANGUAGE_CHANGE");
    String languageName = "";
    String languageCodeTranslation = "";
    // Upper-cases the first character and keeps only the first two characters, so "en-GB" becomes
    // "En"; a one-character code is left as is. The Firebase property gets the raw code instead,
    // or an empty string when the option or its code is null.
    if (languageCode != null && languageCode.getCode() != null) {
      languageName = languageCode.getCode();
      languageCodeTranslation = languageCode.getCode();
      if (languageName != null && languageName.length() > 1) {
        languageName =
            String.valueOf(Character.toUpperCase(languageName.charAt(0))) + languageName.charAt(1);
      }
    }
    // Without a Context, no user property is written.
    if (getContext() != null) {
      FirebaseAnalytics.getInstance(getContext())
          .setUserProperty("language", languageCodeTranslation);
    }
  }

  @Override
  public int getLayoutResId() {
    return 118;
  }
}
