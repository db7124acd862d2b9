/*
 * Holds the display state for a plan's options screen. setPlan stores a Plan, initLabels copies
 * its crop name, translated id line and first crop image into three observable labels, and the
 * nested ClickHandler posts fixed navigation strings to the events SingleLiveEvent. setPlan must
 * be called before initLabels, or the labels keep their starting empty strings.
 */
package app.factory.telrotra;

import android.app.Application;
import android.view.View;

import livedata.SingleLiveEvent;

import api.LeanNutriApi;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;

import androidx.databinding.ObservableField;

import androidx.lifecycle.AndroidViewModel;

import provider.ComponentSource;

public final class TelroTraOptionsViewModel extends AndroidViewModel {
  public static final TelroTraOptionsViewModel.Companion COMPANION = new TelroTraOptionsViewModel.Companion();

  /**
   * Used as the log tag both here and, through the static getTag, by the nested ClickHandler.
   */
  public final String tag;
  /**
   * Carries string commands such as "NAVIGATE_TO_FARM_MAPPING_VIA_WALK" to whatever observes it.
   */
  public final SingleLiveEvent events;
  public final TelroTraOptionsViewModel.LabelsHolder labels;
  public final TelroTraOptionsViewModel.ClickHandler clickHandler;
  public final UserRepository userRepository;
  public final DataManager dataManager;
  public final ComponentSource schedulerProvider;
  public final LeanNutriApi apiService;
  /**
   * Null until setPlan runs; initLabels checks for null before reading it.
   */
  public Plan plan;

  public static final String getTag(TelroTraOptionsViewModel viewModel) {
    return viewModel.tag;
  }

  public final SingleLiveEvent getEvents() {
    return this.events;
  }

  public final TelroTraOptionsViewModel.LabelsHolder getLabels() {
    return this.labels;
  }

  public final TelroTraOptionsViewModel.ClickHandler getClickHandler() {
    return this.clickHandler;
  }

  /**
   * Can be called again after a new setPlan to refresh the labels. A plan without a usable first
   * image leaves buttonLabel at its previous value.
   */
  public final void initLabels() {
    String translatedIdMessage;
    LogUtil
        .logDebugMessage(
            this.tag, "initLabels: " + (plan != null ? plan.toString() : null));
    TranslationStore store = TranslationStore.getInstance(dataManager);
    // The translation is looked up even when plan is null. If it returns "Plan ID" and the plan id
    // is 42, the subtitle becomes "Plan ID : 42".
    translatedIdMessage = store.translate("PLAN_ID");
    if (plan != null) {
      labels.getTitleLabel().set(plan.getCropName());
      labels.getSubTitleLabel().set(translatedIdMessage + " : " + plan.getId());
      // Each link is checked in turn, so a null crop data, a null or empty image list, a null
      // first element or a null or empty image string all skip the assignment without throwing.
      if (plan.getCropData() != null &&
          plan.getCropData().getCropImages() != null &&
          !plan.getCropData().getCropImages().isEmpty() &&
          plan.getCropData().getCropImages().get(0) != null &&
          plan.getCropData().getCropImages().get(0).getImage() != null &&
          !plan.getCropData().getCropImages().get(0).getImage().isEmpty()) {
        // buttonLabel receives the first crop image's value, not a text caption.
        labels.getButtonLabel().set(plan.getCropData().getCropImages().get(0).getImage());
      }
    }
  }

  public final void setPlan(Plan plan) {
    this.plan = plan;
  }

  public TelroTraOptionsViewModel(Application application, UserRepository userRepository, DataManager dataManager, ComponentSource schedulerProvider, LeanNutriApi apiService) {
    super(application);
    this.userRepository = userRepository;
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
    this.apiService = apiService;
    // The tag, labels, click handler and events are created per instance, so two view models never
    // share label or event state.
    tag = "TelroTraOptionsViewModel";
    labels = new TelroTraOptionsViewModel.LabelsHolder();
    clickHandler = new TelroTraOptionsViewModel.ClickHandler(this);
    events = new SingleLiveEvent();
  }

  public static final class Companion {
    public Companion() {
    }
  }

  /**
   * Each field starts as an empty string, so bound views show blank text until initLabels fills
   * them.
   */
  public static final class LabelsHolder {
    public ObservableField titleLabel;

    public ObservableField subTitleLabel;

    public ObservableField buttonLabel;

    public LabelsHolder() {
      this.titleLabel = new ObservableField("");
      this.subTitleLabel = new ObservableField("");
      this.buttonLabel = new ObservableField("");
    }

    public final ObservableField getTitleLabel() {
      return titleLabel;
    }

    public final ObservableField getButtonLabel() {
      return buttonLabel;
    }

    public final ObservableField getSubTitleLabel() {
      return subTitleLabel;
    }
  }

  /**
   * Keeps a back-reference to its view model so that click callbacks can reach the events and the
   * tag.
   */
  public static final class ClickHandler {
    public final TelroTraOptionsViewModel viewModel;

    /**
     * The View argument is not read; only the fixed string is posted.
     */
    public final void onMapViaWalkClicked(View view) {
      LogUtil
          .logDebugMessage(
              TelroTraOptionsViewModel.getTag(viewModel), "onMapViaWalkClicked");
      viewModel
          .getEvents()
          .postValue("NAVIGATE_TO_FARM_MAPPING_VIA_WALK");
    }

    /**
     * Same pattern as the walk option, posting the map navigation string instead.
     */
    public final void onPlotViaMapClicked(View view) {
      LogUtil
          .logDebugMessage(
              TelroTraOptionsViewModel.getTag(viewModel), "onPlotViaMapClicked");
      viewModel
          .getEvents()
          .postValue("NAVIGATE_TO_FARM_MAPPING_VIA_MAP");
    }

    public ClickHandler(TelroTraOptionsViewModel viewModel) {
      this.viewModel = viewModel;
    }
  }
}
