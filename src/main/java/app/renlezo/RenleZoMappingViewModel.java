/*
 * Backs the processing-farm-mapping screen. setPlan supplies the plan, farm id and satellite
 * imagery status, populateLabels fills four data-bound labels from user repository translations,
 * and chat and view-farm clicks become a navigation string on a single-live event plus an
 * analytics event. Both click paths read the shared state through getAnalyticsData, which copies
 * only the values that are present into a Bundle. getAnalyticsProperties builds the same keys into
 * a Properties map. setPlan must run before a click for the event to carry plan details, and
 * populateLabels must run before the labels show any text.
 */
package app.renlezo;

import app.binding.AppLogger;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import api.LeanNutriApi;
import analytics.AnalyticsHelper;
import livedata.SingleLiveEvent;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.segment.analytics.Properties;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import provider.ComponentSource;

public final class RenleZoMappingViewModel extends AndroidViewModel {
    public final String tag;
    public final UserRepository userRepository;
    public final DataManager dataManager;
    public final ComponentSource schedulerProvider;
    public final LeanNutriApi apiService;
    public final LabelHolder labels;
    public final ClickHandler clickHandler;
    /**
     * Carries one-shot navigation commands as strings, such as NAVIGATE_TO_CHAT or
     * NAVIGATE_TO_VIEW_FARM, for the screen to observe.
     */
    public final SingleLiveEvent analytics;
    /**
     * -1 means no farm id is known; in that case both analytics builders leave farm_id out.
     */
    public int farmId;
    /**
     * Never null, because the constructor sets it to an empty string and setPlan rejects null; an
     * empty value leaves satellite_imagery_status out of analytics.
     */
    public String satelliteImageryStatus;
    /**
     * May stay null; analytics then carries at most farm id and imagery status.
     */
    public Plan plan;
    public final AnalyticsHelper analyticsTracker;
    public static final Companion companion = new Companion(null);

    /**
     * Companion holds no state; the constructor that takes a marker only delegates to the plain
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }

    public RenleZoMappingViewModel(@NonNull Application application, @NotNull UserRepository userRepository, @NotNull DataManager dataManager, @NotNull ComponentSource schedulerProvider, @NotNull LeanNutriApi apiService) {
        super(application);
        this.tag = "RenleZoMappingViewModel";
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.apiService = apiService;
        this.labels = new LabelHolder();
        this.clickHandler = new ClickHandler(this);
        this.analytics = new SingleLiveEvent();
        this.farmId = -1;
        this.satelliteImageryStatus = "";
        // Built after super(application), because getApplication() only returns the application
        // once the base class has stored it.
        this.analyticsTracker = new AnalyticsHelper(this.getApplication());
    }

    public final SingleLiveEvent getAnalytics() {
        return this.analytics;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    /**
     * Replaces all three values together, and plan may be null. Later clicks read these values
     * through getAnalyticsData, so this must be called before the user can tap.
     */
    public final void setPlan(Plan plan, int farmId, @NotNull String satelliteImageryStatus) {
        Intrinsics.checkNotNullParameter(satelliteImageryStatus, "satelliteImageryStatus");
        this.plan = plan;
        this.farmId = farmId;
        this.satelliteImageryStatus = satelliteImageryStatus;
    }

    /**
     * Each label starts as an empty string in LabelHolder. Setting an ObservableField notifies the
     * views bound to it, so calling this again overwrites the labels with the current
     * translations.
     */
    public final void populateLabels() {
        this.labels.getSatelliteLabel().set(this.userRepository.getTranslation("LABEL_SATELLITE_IMAGERY"));
        this.labels.getProcessingMappingLabel().set(this.userRepository.getTranslation("LABEL_PROCESSING_MAPPING"));
        this.labels.getProcessingDescription().set(this.userRepository.getTranslation("DESC_PROCESSING_MAPPING"));
        this.labels.getViewFarmLabel().set(this.userRepository.getTranslation("LABEL_VIEW_FARM"));
    }

    /**
     * Logs the event name, content type and payload, then passes all three unchanged to the
     * tracker.
     */
    public final void triggerAnalytics(@NotNull String firebaseEvent, @NotNull String contentType, @NotNull Bundle data) {
        Intrinsics.checkNotNullParameter(firebaseEvent, "firebaseEvent");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(data, "data");
        AppLogger.logError(this.tag, "TriggerAnalytics: " + firebaseEvent + ">>>>" + contentType);
        AppLogger.logError(this.tag, "data: " + data);
        this.analyticsTracker.trackEvent(firebaseEvent, contentType, data);
    }

    @NotNull
    public final Bundle getAnalyticsData() {
        Bundle bundle = new Bundle();

        // A failure while reading the plan, such as a null id, crop or area, is caught and logged.
        // Because every put comes after those reads, the bundle is then returned empty instead of
        // failing the click.
        try {
            // -1 and the empty string mark missing values, and each is skipped below. So a real id
            // of -1, or an empty crop name, cannot be told apart from an absent one.
            int planId = -1;
            int cropId = -1;
            String cropName = "";
            int farmArea = -1;
            String subscription = "";
            String sowingDate = "";
            String expiryDate = "";
            if (this.plan != null) {
                Number id = this.plan.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                planId = id.intValue();
                Number crop = this.plan.getCrop();
                Intrinsics.checkNotNullExpressionValue(crop, "getCrop(...)");
                cropId = crop.intValue();
                cropName = this.plan.getCropName();
                if (cropName == null) {
                    cropName = "";
                }
                // The cast truncates toward zero: 2.9 acres becomes 2, and 0.4 becomes 0. Zero is
                // still put, because only -1 is skipped.
                farmArea = (int) this.plan.getAreaAcre().doubleValue();
                sowingDate = this.plan.getSowingDate();
                if (sowingDate == null) {
                    sowingDate = "";
                }
                expiryDate = this.plan.getExpiryDate();
                if (expiryDate == null) {
                    expiryDate = "";
                }
                subscription = this.plan.getSubscriptionType();
                if (subscription == null) {
                    subscription = "";
                }
            }

            // Worked example: with farmId 12, no plan and an empty status, the bundle holds only
            // farm_id=12.
            if (this.farmId != -1) {
                bundle.putInt("farm_id", this.farmId);
            }

            if (planId != -1) {
                bundle.putInt("plan_id", planId);
            }

            if (cropId != -1) {
                bundle.putInt("crop_id", cropId);
            }

            if (cropName.length() > 0) {
                bundle.putString("crop_name", cropName);
            }

            if (farmArea != -1) {
                bundle.putInt("farm_area", farmArea);
            }

            if (sowingDate.length() > 0) {
                bundle.putString("sowing_date", sowingDate);
            }

            if (expiryDate.length() > 0) {
                bundle.putString("expiry_date", expiryDate);
            }

            if (subscription.length() > 0) {
                bundle.putString("subscription_type", subscription);
            }

            if (this.satelliteImageryStatus.length() > 0) {
                bundle.putString("satellite_imagery_status", this.satelliteImageryStatus);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }

        AppLogger.logError(this.tag, "getAnalyticsData: bundle:" + bundle);
        return bundle;
    }

    /**
     * Mirrors getAnalyticsData key for key, with the same -1 and empty-string skips, but fills a
     * Properties map. A key changed in one method has to be changed in the other to keep the two
     * payloads alike.
     */
    @NotNull
    public final Properties getAnalyticsProperties() {
        Properties properties = new Properties();

        // As in getAnalyticsData, a failure while reading the plan leaves the properties map
        // empty, because every put comes after the reads.
        try {
            int planId = -1;
            int cropId = -1;
            String cropName = "";
            int farmArea = -1;
            String subscription = "";
            String sowingDate = "";
            String expiryDate = "";
            if (this.plan != null) {
                Number id = this.plan.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                planId = id.intValue();
                Number crop = this.plan.getCrop();
                Intrinsics.checkNotNullExpressionValue(crop, "getCrop(...)");
                cropId = crop.intValue();
                cropName = this.plan.getCropName();
                if (cropName == null) {
                    cropName = "";
                }
                farmArea = (int) this.plan.getAreaAcre().doubleValue();
                sowingDate = this.plan.getSowingDate();
                if (sowingDate == null) {
                    sowingDate = "";
                }
                expiryDate = this.plan.getExpiryDate();
                if (expiryDate == null) {
                    expiryDate = "";
                }
                subscription = this.plan.getSubscriptionType();
                if (subscription == null) {
                    subscription = "";
                }
            }

            if (this.farmId != -1) {
                properties.put("farm_id", this.farmId);
            }

            if (planId != -1) {
                properties.put("plan_id", planId);
            }

            if (cropId != -1) {
                properties.put("crop_id", cropId);
            }

            if (cropName.length() > 0) {
                properties.put("crop_name", cropName);
            }

            if (farmArea != -1) {
                properties.put("farm_area", farmArea);
            }

            if (sowingDate.length() > 0) {
                properties.put("sowing_date", sowingDate);
            }

            if (expiryDate.length() > 0) {
                properties.put("expiry_date", expiryDate);
            }

            if (subscription.length() > 0) {
                properties.put("subscription_type", subscription);
            }

            if (this.satelliteImageryStatus.length() > 0) {
                properties.put("satellite_imagery_status", this.satelliteImageryStatus);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        AppLogger.logError(this.tag, "getAnalyticsData: bundle:" + properties);
        return properties;
    }

    @NotNull
    public final LabelHolder getLabels() {
        return this.labels;
    }

    @NotNull
    public final ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    /**
     * Keeps the owning view model; neither handler reads the clicked View.
     */
    public static final class ClickHandler {
        public ClickHandler(final @NotNull RenleZoMappingViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        public final void onChatClicked(@NotNull View view) {
            LogUtil.logDebugMessage(viewModel.tag, "onChatClicked");
            // The navigation command is set before the analytics payload is built and tracked, so
            // the screen's observer receives it first.
            viewModel.getAnalytics().setValue("NAVIGATE_TO_CHAT");
            viewModel.triggerAnalytics("APP_PFM_BT_CHAT_CLICK", "processing_mapping_chat_cta_click", viewModel.getAnalyticsData());
        }

        public final void onViewFarmClicked(@NotNull View view) {
            LogUtil.logDebugSafely(viewModel.tag,  "onViewFarmClicked");
            viewModel.getAnalytics().setValue("NAVIGATE_TO_VIEW_FARM");
            // Uses the same order as onChatClicked, with the view-farm command and the view-farm
            // event names.
            viewModel.triggerAnalytics("APP_PFM_BT_VIEW_FARM_CLICK", "processing_mapping_view_farm_cta_click", viewModel.getAnalyticsData());
        }

        public final RenleZoMappingViewModel viewModel;
    }

    /**
     * Four untyped ObservableFields for data binding. Each starts as an empty string, so bound
     * views show blank text until populateLabels runs.
     */
    public static final class LabelHolder {
        public ObservableField satelliteLabel;
        public ObservableField processingMappingLabel;
        public ObservableField processingDescription;
        public ObservableField viewFarmLabel;

        public LabelHolder() {
            this.satelliteLabel = new ObservableField("");
            this.processingMappingLabel = new ObservableField("");
            this.processingDescription = new ObservableField("");
            this.viewFarmLabel = new ObservableField("");
        }

        @NotNull
        public final ObservableField getSatelliteLabel() {
            return this.satelliteLabel;
        }

        @NotNull
        public final ObservableField getProcessingMappingLabel() {
            return this.processingMappingLabel;
        }

        @NotNull
        public final ObservableField getProcessingDescription() {
            return this.processingDescription;
        }

        @NotNull
        public final ObservableField getViewFarmLabel() {
            return this.viewFarmLabel;
        }
    }
}
