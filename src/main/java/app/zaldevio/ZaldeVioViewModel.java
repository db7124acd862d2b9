/*
 * Turns one Plan into labelled detail rows and an analytics bundle. loadLabels fills the Labels
 * holder with translated strings, buildZaldeVioList combines those labels with the current plan
 * into ZaldeVioData rows, and ClickHandler posts a navigation action and logs an event built from
 * the same plan. The plan and an optional sowing-title override are set from outside and shared by
 * these steps. Call setSowingTitleVariation before loadLabels, and call loadLabels and setPlan
 * before buildZaldeVioList; otherwise rows get empty labels or the list comes back empty.
 */
package app.zaldevio;

import app.binding.AppLogger;

import app.translation.TranslationStore;

import analytics.AnalyticsHelper;

import livedata.SingleLiveEvent;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.others.ZaldeVioData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import androidx.databinding.ObservableField;

public final class ZaldeVioViewModel extends AndroidViewModel {

    public UserRepository userRepository;

    public DataManager dataManager;

    /**
     * The tag used by the log calls in triggerAnalytics, buildEventBundle and ClickHandler.
     */
    public final String logTag;

    /**
     * Keeps a reference back to this view model so its click method can post navigation and build
     * the analytics bundle.
     */
    public final ClickHandler clickHandler;

    /**
     * Receives ACTION_CALL_TO_UPDATE_INFO when the update-information action is clicked; observers
     * reach it through getNavigationEvent.
     */
    public final SingleLiveEvent navigationEvent;

    public final Labels labels;

    /**
     * Stays null until setPlan is called; while it is null, buildZaldeVioList returns an empty
     * list.
     */
    public Plan plan;

    /**
     * When this is non-empty at the time loadLabels runs, it replaces the translated sowing-week
     * label.
     */
    public String sowingTitleVariation;
    public static final Companion Companion = new Companion(null);

    public final AnalyticsHelper analytics;

    public ZaldeVioViewModel(Application application, UserRepository userRepository, DataManager dataManager) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        this.logTag = "ZaldeVioViewModel";
        this.clickHandler = new ClickHandler(this);
        this.navigationEvent = new SingleLiveEvent();
        this.labels = new Labels();
        // Starts empty, so by default loadLabels keeps the translated sowing-week label.
        this.sowingTitleVariation = "";
        this.analytics = new AnalyticsHelper(getApplication());
    }

    public final SingleLiveEvent getNavigationEvent() {
        return this.navigationEvent;
    }

    public final String getLogTag() {
        return this.logTag;
    }

    /**
     * Title and CTA go into observable holders. The other labels are plain fields that
     * buildZaldeVioList reads, so call this before building the list or rows get empty labels.
     */
    public final void loadLabels() {
        this.labels.getTitleLiveData().set(this.userRepository.getLanguageMappingData("TITLE_CROP_DETAILS"));
        this.labels.getCtaLiveData().set(this.userRepository.getLanguageMappingData("LABEL_CALL_TO_UPDATE_INFORMATION"));
        // Each translation is checked for null here, so a missing mapping throws at this point
        // instead of reaching the non-null Labels setters.
        String selectedCrop = this.userRepository.getLanguageMappingData("LABEL_SELECTED_CROP");
        Intrinsics.checkNotNullExpressionValue(selectedCrop, "getLanguageMappingData(...)");
        this.labels.setCropLabel(selectedCrop);
        String sowingWeek = this.userRepository.getLanguageMappingData("LABEL_SOWING_WEEK");
        Intrinsics.checkNotNullExpressionValue(sowingWeek, "getLanguageMappingData(...)");
        this.labels.setSowingDateLabel(sowingWeek);
        // The area label is the only one taken from TranslationStore rather than from the
        // repository's language mapping.
        String area = TranslationStore.getInstance(this.dataManager).translate("AREA");
        Intrinsics.checkNotNullExpressionValue(area, "getStringInSelectedScript(...)");
        this.labels.setAreaLabel(area);
        String irrigationType = this.userRepository.getLanguageMappingData("LABEL_IRRIGATION_TYPE");
        Intrinsics.checkNotNullExpressionValue(irrigationType, "getLanguageMappingData(...)");
        this.labels.setIrrigationLabel(irrigationType);
        String nutrientPreference = this.userRepository.getLanguageMappingData("LABEL_NUTRIENT_PREFERENCE");
        Intrinsics.checkNotNullExpressionValue(nutrientPreference, "getLanguageMappingData(...)");
        this.labels.setNutrientLabel(nutrientPreference);
        String numberOfTrees = this.userRepository.getLanguageMappingData("LABEL_NUMBER_OF_TREES");
        Intrinsics.checkNotNullExpressionValue(numberOfTrees, "getLanguageMappingData(...)");
        this.labels.setTreesLabel(numberOfTrees);
        String treeAge = this.userRepository.getLanguageMappingData("LABEL_TREE_AGE");
        Intrinsics.checkNotNullExpressionValue(treeAge, "getLanguageMappingData(...)");
        this.labels.setTreeAgeLabel(treeAge);
        // This runs after the sowing-week label is set, so a non-empty override replaces it.
        // Calling setSowingTitleVariation after loadLabels has no effect until loadLabels runs
        // again.
        if (this.sowingTitleVariation != null && this.sowingTitleVariation.length() != 0) {
            this.labels.setSowingDateLabel(this.sowingTitleVariation);
        }

    }

    public final void setPlan(Plan plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        // Replaces the plan read by buildZaldeVioList and buildEventBundle. The row list is not
        // rebuilt here, so callers must call buildZaldeVioList again to see the change.
        this.plan = plan;
    }

    public final void setSowingTitleVariation(String sowingTitle) {
        Intrinsics.checkNotNullParameter(sowingTitle, "setSowingTitleVariation");
        this.sowingTitleVariation = sowingTitle;

    }

    public final void triggerAnalytics(String firebaseEvent, String contentType, Bundle bundle) {
        Intrinsics.checkNotNullParameter(firebaseEvent, "firebaseEvent");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(bundle, "data");
        AppLogger.logError(this.logTag, "TorriVioLandingViewModel TriggerAnalytics: " + firebaseEvent + ">>>>" + contentType);
        // The bundle is passed on unchanged; in this code it comes from buildEventBundle through
        // ClickHandler.
        this.analytics.logEvent(firebaseEvent, contentType, bundle);
    }

    public final Bundle buildEventBundle() {
        Bundle eventBundles = new Bundle();
        // With a null plan the first getter throws and execution jumps to the catch, so the
        // returned bundle is empty.
        try {
            String planName = "";
            int cropId = -1;
            // -1 marks an absent id, and plan_id is only put when the id is not -1, so a stored id
            // of -1 is also left out.
            int planId = plan.getId() != null ? plan.getId().intValue() : -1;
            // Prefers the plan's own crop id and falls back to the nested crop data id; for
            // example, crop null and cropData id 7 gives crop_id 7.
            if (plan.getCrop() != null) {
                cropId = plan.getCrop();
            } else if (plan.getCropData() != null && plan.getCropData().getId() != null) {
                cropId = plan.getCropData().getId();
            }

            // The name uses the same fallback, cropName first and then the cropData name; if both
            // are absent the name stays empty and crop_name is omitted.
            if (plan.getCropName() != null) {
                planName = plan.getCropName();
            } else if (plan.getCropData() != null && plan.getCropData().getName() != null) {
                planName = plan.getCropData().getName();
            }


            // A missing area defaults to -1.0, so farm_area is left out; a null area gives
            // no farm_area key.
            double farmArea = -1.0;
            if (plan.getAreaAcre() != null) {
                farmArea = plan.getAreaAcre();
            }

            // Missing dates and a missing subscription type become empty strings, and empty
            // strings are skipped below, so each of these keys is either present with content or
            // absent.
            String startDate = plan.getSowingDate() != null ? plan.getSowingDate() : "";
            String expiryDate = plan.getExpiryDate() != null ? plan.getExpiryDate() : "";
            String subscriptionType = plan.getSubscriptionType() != null ? plan.getSubscriptionType() : "";

            if (planId != -1) {
                eventBundles.putInt("plan_id", planId);
            }
            if (cropId != -1) {
                eventBundles.putInt("crop_id", cropId);
            }
            if(planName.length() > 0){
                eventBundles.putString("crop_name", planName);
            }
            // The test compares text, so an area of exactly -1.0 is dropped too, while 0.0 is kept
            // and put as farm_area 0.0.
            if(String.valueOf(farmArea).equals("-1.0")){
            }else{
                eventBundles.putDouble("farm_area", farmArea);
            }
            if(startDate.length() > 0){
                eventBundles.putString("sowing_date", startDate);
            }
            if(expiryDate.length() > 0){
                eventBundles.putString("expiry_date", expiryDate);
            }
            if(subscriptionType.length() > 0){
                eventBundles.putString("subscription_type", subscriptionType);
            }

        } catch (Exception e) {
            // Failures are only logged and the bundle is still returned, holding whatever keys
            // were put before the failure.
            LogUtil.logException(e);
        }
        LogUtil.logDebugMessage(logTag, "eventBundles : " + eventBundles);
        return eventBundles;

    }


    public final ArrayList buildZaldeVioList() {
        // Rows are added in a fixed order: crop, sowing date, area, irrigation, nutrients, trees,
        // tree age. Optional rows are skipped rather than left blank.
        ArrayList items = new ArrayList();
        Plan plan = this.plan;
        if (plan != null) {
            Double areaAcre = plan.getAreaAcre();
            String acresString = TranslationStore.getInstance(this.dataManager).translate("ACRES");
            // The area text is the raw Double followed by the translated unit; for example,
            // areaAcre 2.5 gives 2.5, a space, then the ACRES translation.
            String areas = areaAcre + " " + acresString;
            String idLabel = TranslationStore.getInstance(this.dataManager).translate("PLAN_ID");
            String nutrients = this.userRepository.getLanguageMappingData("LABEL_NUTRIENTS");

            String nutrientPrefLabel = UtilsV3.getNutrientPreferenceLabel(this.userRepository, plan.getNutrientPref());
            String irrigationTypeLabel = UtilsV3.getIrrigationTypeLabel(this.userRepository, plan.getIrrigationType());
            // The nutrient value is the preference label, a space, then the LABEL_NUTRIENTS
            // translation.
            String nutrientsLabelValue = nutrientPrefLabel + " " + nutrients;
            // The plan id text is used only as the crop row's small text, so it appears only when
            // a crop name exists; for example, id 42 gives the PLAN_ID translation, a colon, a
            // space and 42.
            String planIdText = idLabel + ": " + plan.getId();
            CharSequence cropName = plan.getCropName();
            if (cropName != null && cropName.length() != 0) {
                String cropNameLabel = this.labels.getCropLabel();
                String planName = plan.getCropName();
                items.add(new ZaldeVioData(cropNameLabel, planName, planIdText));
            }

            CharSequence sowingDate = plan.getSowingDate();
            if (sowingDate != null && sowingDate.length() != 0) {
                String sowingDateLabel = this.labels.getSowingDateLabel();
                String sowingDateValue = plan.getSowingDate();
                items.add(new ZaldeVioData(sowingDateLabel, sowingDateValue, null));
            }
            // The area and nutrient rows are added for every non-null plan, with no emptiness
            // check on their values.
            String areaLabel = this.labels.getAreaLabel();
            items.add(new ZaldeVioData(areaLabel, areas, null));
            // The irrigation row is skipped when the helper's label is null or empty.
            if (irrigationTypeLabel != null && irrigationTypeLabel.length() != 0) {
                String irrigationLabel = this.labels.getIrrigationLabel();
                items.add(new ZaldeVioData(irrigationLabel, irrigationTypeLabel, null));
            }

            String nutrientLabel = this.labels.getNutrientLabel();
            items.add(new ZaldeVioData(nutrientLabel, nutrientsLabelValue, null));

            // Trees and tree age get a row whenever they are non-null and are shown with toString,
            // so a value of 0 still produces a row.
            if (plan.getTrees() != null) {
                String treesLabel = this.labels.getTreesLabel();
                String trees = plan.getTrees().toString();
                items.add(new ZaldeVioData(treesLabel, trees, null));
            }
            if (plan.getTreeAge() != null) {
                String treeAgeLabel = this.labels.getTreeAgeLabel();
                String treeAge = plan.getTreeAge().toString();
                items.add(new ZaldeVioData(treeAgeLabel, treeAge, null));
            }
        }
        return items;
    }

    public final DataManager getDataManager() {
        return this.dataManager;
    }

    public final Labels getLabels() {
        return this.labels;
    }

    public final ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    public static final class Companion {
        /**
         * Holds no state; the marker constructor only delegates to the empty one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    public static final class ClickHandler {
        public final ZaldeVioViewModel viewModel;

        public ClickHandler(ZaldeVioViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        public final void onCallToUpdateInformationClicked(View view) {
            AppLogger.logError(this.viewModel.getLogTag(), "onCallToUpdateInformationClicked: ");
            // The action is posted before analytics runs, and the bundle is built at click time,
            // so it reflects whichever plan is set at that moment.
            this.viewModel.getNavigationEvent().setValue("ACTION_CALL_TO_UPDATE_INFO");
            this.viewModel.triggerAnalytics("UPDATE_INFORMATION_CTA_EVENT", "update_information_cta_click", this.viewModel.buildEventBundle());
        }
    }

    public static final class Labels {
        /**
         * Title and CTA are ObservableFields so bound views update when loadLabels sets them. The
         * other labels are plain strings that are read each time buildZaldeVioList runs.
         */
        public ObservableField titleLiveData = new ObservableField("");
        public ObservableField ctaLiveData = new ObservableField("");

        /**
         * The plain labels start empty, and the setters reject null, so values set through them
         * are never null.
         */
        public String cropLabel = "";

        public String sowingDateLabel = "";

        public String areaLabel = "";

        public String irrigationLabel = "";

        public String nutrientLabel = "";

        public String treesLabel = "";

        public String treeAgeLabel = "";

        public final ObservableField getCtaLiveData(){
            return ctaLiveData;
        }

        public final ObservableField getTitleLiveData() {
            return titleLiveData;
        }

        public final String getAreaLabel(){
            return areaLabel;
        }

        public final String getIrrigationLabel() {
            return irrigationLabel;
        }

        public final String getNutrientLabel() {
            return nutrientLabel;
        }

        public final String getTreeAgeLabel() {
            return treeAgeLabel;
        }

        public final String getTreesLabel() {
            return treesLabel;
        }

        public final String getCropLabel() {
            return cropLabel;
        }

        public final String getSowingDateLabel() {
            return sowingDateLabel;
        }

        public final void setAreaLabel(String areaLabel) {
            Intrinsics.checkNotNullParameter(areaLabel, "<set-?>");
            this.areaLabel = areaLabel;
        }

        public final void setIrrigationLabel(String irrigationLabel) {
            Intrinsics.checkNotNullParameter(irrigationLabel, "<set-?>");
            this.irrigationLabel = irrigationLabel;
        }

        public final void setNutrientLabel(String nutrientLabel) {
            Intrinsics.checkNotNullParameter(nutrientLabel, "<set-?>");
            this.nutrientLabel = nutrientLabel;
        }

        public final void setTreeAgeLabel(String treeAgeLabel) {
            Intrinsics.checkNotNullParameter(treeAgeLabel, "<set-?>");
            this.treeAgeLabel = treeAgeLabel;
        }

        public final void setTreesLabel(String treesLabel) {
            Intrinsics.checkNotNullParameter(treesLabel, "<set-?>");
            this.treesLabel = treesLabel;
        }

        public final void setCropLabel(String cropLabel) {
            Intrinsics.checkNotNullParameter(cropLabel, "<set-?>");
            this.cropLabel = cropLabel;
        }

        public final void setSowingDateLabel(String sowingDateLabel) {
            Intrinsics.checkNotNullParameter(sowingDateLabel, "<set-?>");
            this.sowingDateLabel = sowingDateLabel;
        }
    }
}
