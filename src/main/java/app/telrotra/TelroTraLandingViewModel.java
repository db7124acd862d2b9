/*
 * Holds the state for a farm-mapping landing screen: a plan, a farm id and a satellite-imagery
 * status set through setPlanContext, bindable label fields filled by initLabels, and analytics
 * payloads built from that same state. A setup click posts a navigation string to navigationEvents
 * and logs an analytics event whose payload comes from getAnalyticsBundle. getAnalyticsBundle and
 * getAnalyticsProperties apply identical rules, writing a key only when its value differs from the
 * unset marker (-1 or an empty string). setPlanContext should come before initLabels and any
 * analytics call, or plan fields stay blank and are left out.
 */
package app.telrotra;

import app.binding.AppLogger;
import livedata.SingleLiveEvent;
import app.translation.TranslationStore;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.segment.analytics.Properties;

import androidx.databinding.ObservableField;

import api.LeanNutriApi;
import provider.ComponentSource;
import analytics.AnalyticsHelper;

import java.util.Collection;

public final class TelroTraLandingViewModel extends AndroidViewModel {
    public final AnalyticsHelper analyticsTracker;
    public final LeanNutriApi apiService;
    public final LandingLabels labels;
    /**
     * Carries navigation commands as plain strings; the setup click posts
     * NAVIGATE_TO_FARM_MAPPING_OPTIONS here for whatever observes it to act on.
     */
    public final SingleLiveEvent navigationEvents;
    /**
     * Null until setPlanContext supplies one; while null, initLabels leaves crop name, plan label
     * and image at their empty defaults and the analytics builders omit every plan-derived key.
     */
    public Plan plan;
    public final SetupClickHandler setupClickHandler;
    public final ComponentSource schedulerProvider;
    public final String tag;
    public final UserRepository userRepository;
    public final DataManager dataManager;
    /**
     * -1 marks no farm; both analytics builders skip farm_id for that value, so an id of -1 can
     * never be reported.
     */
    public int farmId;
    /**
     * An empty string marks unknown status, and satellite_imagery_status is added to analytics
     * only when it is non-empty.
     */
    public String satelliteImageryStatus;
    public static final Companion companion = new Companion(null);

    public TelroTraLandingViewModel(Application application, UserRepository userRepository, DataManager dataManager, ComponentSource schedulerProvider, LeanNutriApi apiService) {
        super(application);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.apiService = apiService;
        this.tag = "TelroTraLandingViewModel";
        this.labels = new LandingLabels();
        this.setupClickHandler = new SetupClickHandler(this);
        this.navigationEvents = new SingleLiveEvent();
        // Start in the unset state that the analytics builders test for, so analytics called
        // before setPlanContext carry no farm or status keys.
        this.farmId = -1;
        this.satelliteImageryStatus = "";
        this.analyticsTracker = new AnalyticsHelper(getApplication());
    }

    public final SetupClickHandler getSetupClickHandler() {
        return this.setupClickHandler;
    }

    public final SingleLiveEvent getNavigationEvents() {
        return this.navigationEvents;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    /**
     * Replaces the whole context in one call; plan may be null, but status may not, because both
     * analytics builders call length() on it.
     */
    public final void setPlanContext(Plan plan, int farmId, String satelliteImageryStatus) {
        Intrinsics.checkNotNullParameter(satelliteImageryStatus, "satelliteImageryStatus");
        this.plan = plan;
        this.farmId = farmId;
        this.satelliteImageryStatus = satelliteImageryStatus;
    }

    /**
     * Can be called again after setPlanContext; a crop image is written only when a non-empty one
     * is found, so an image from an earlier plan remains if the new plan has none.
     */
    public final void initLabels() {
        LogUtil.logDebugMessage(this.tag, "initLabels: " + this.plan);
        // The plan label text comes from TranslationStore through dataManager, while every other
        // label here uses userRepository translations.
        String lbl = TranslationStore.getInstance(this.dataManager).translate("PLAN_ID");
        Plan currentPlan = this.plan;
        if (currentPlan != null) {
            this.labels.getCropName().set(currentPlan.getCropName());
            // For plan id 42 this gives the translated PLAN_ID text followed by " : 42".
            this.labels.getPlanLabel().set(lbl + " : " + currentPlan.getId());
            // Images nested in cropData take priority; the plan's own cropImages list is read only
            // when cropData is null, not when cropData exists but holds no usable image.
            if (currentPlan.getCropData() != null) {
                Collection cropImages = currentPlan.getCropData().getCropImages();
                // Checks that the list is non-empty and that its first entry is non-null before
                // reading that entry's image, so an empty list or a null entry leaves the image
                // unchanged.
                if (cropImages != null && !cropImages.isEmpty() && currentPlan.getCropData().getCropImages().get(0) != null) {
                    CharSequence image = currentPlan.getCropData().getCropImages().get(0).getImage();
                    if (image != null && image.length() != 0) {
                        this.labels.getCropImage().set(currentPlan.getCropData().getCropImages().get(0).getImage());
                    }
                }
            } else {
                Collection planCropImages = currentPlan.getCropImages();
                if (planCropImages != null && !planCropImages.isEmpty()) {
                    String firstImage = currentPlan.getCropImages().get(0);
                    if (firstImage != null && firstImage.length() != 0) {
                        this.labels.getCropImage().set(currentPlan.getCropImages().get(0));
                    }
                }
            }
        }
        // These fixed texts are set whether or not a plan exists.
        this.labels.getSatelliteImageryLabel().set(this.userRepository.getTranslation("LABEL_SATELLITE_IMAGERY"));
        this.labels.getSatelliteImageryDesc().set(this.userRepository.getTranslation("DESC_SATELLITE_IMAGERY"));
        this.labels.getBenefitsLabel().set(this.userRepository.getTranslation("LABEL_SATELLITE_IMAGERY_BENEFITS"));
        this.labels.getBenefitOne().set(this.userRepository.getTranslation("LABEL_SATELLITE_IMAGERY_BENEFIT_ONE"));
        this.labels.getBenefitTwo().set(this.userRepository.getTranslation("LABEL_SATELLITE_IMAGERY_BENEFIT_TWO"));
        this.labels.getBenefitThree().set(this.userRepository.getTranslation("LABEL_SATELLITE_IMAGERY_BENEFIT_THREE"));
        this.labels.getSetupButton().set(this.userRepository.getTranslation("LABEL_SETUP"));
    }

    /**
     * Logs the event name, content type and payload, then forwards all three to AnalyticsHelper;
     * the null checks reject a null for any of them.
     */
    public final void trackAnalytics(String firebaseEvent, String contentType, Bundle data) {
        Intrinsics.checkNotNullParameter(firebaseEvent, "firebaseEvent");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(data, "data");
        AppLogger.logError(this.tag, "TriggerAnalytics: " + firebaseEvent + ">>>>" + contentType);
        AppLogger.logError(this.tag, "data: " + data);
        this.analyticsTracker.logEvent(firebaseEvent, contentType, data);
    }

    // Reports whether the device currently has network connectivity.
    public final boolean hasActivePlan() {
        return NetworkUtils.isConnectingToInternet(getApplication());
    }

    /**
     * Builds an Android Bundle of plan and farm details for analytics. Example: plan id 42, crop
     * 7, area 2.9 acres, crop name Wheat, no sowing date and farmId 5 give farm_id 5, plan_id 42,
     * crop_id 7, crop_name Wheat and farm_area 2, with no sowing_date key.
     */
    public final Bundle getAnalyticsBundle() {
        Bundle bundle = new Bundle();
        try {
            Plan currentPlan = this.plan;
            int planId;
            int cropId;
            int farmArea;
            String cropName;
            String sowingDate;
            String expiryDate;
            String subscriptionType;
            if (currentPlan != null) {
                // Unboxing id, crop or area throws if any is null; the catch then returns a bundle
                // with no keys, since nothing is written until every value has been read.
                planId = currentPlan.getId().intValue();
                cropId = currentPlan.getCrop().intValue();
                cropName = currentPlan.getCropName();
                if (cropName == null) {
                    cropName = "";
                }
                // The cast truncates toward zero, so 2.9 acres is sent as 2 and any area under 1
                // acre as 0.
                farmArea = (int) currentPlan.getAreaAcre().doubleValue();
                sowingDate = currentPlan.getSowingDate();
                if (sowingDate == null) {
                    sowingDate = "";
                }
                expiryDate = currentPlan.getExpiryDate();
                if (expiryDate == null) {
                    expiryDate = "";
                }
                subscriptionType = currentPlan.getSubscriptionType();
                if (subscriptionType == null) {
                    subscriptionType = "";
                }
            } else {
                planId = -1;
                cropId = -1;
                farmArea = -1;
                cropName = "";
                subscriptionType = "";
                sowingDate = "";
                expiryDate = "";
            }
            // A value of -1 or an empty string means unset, so that key is left out rather than
            // sent with a placeholder.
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
            if (subscriptionType.length() > 0) {
                bundle.putString("subscription_type", subscriptionType);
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
     * Uses the same extraction and omission rules as getAnalyticsBundle but produces Segment
     * Properties, so any key added or changed in one builder has to change in the other as well.
     */
    public final Properties getAnalyticsProperties() {
        Properties properties = new Properties();
        try {
            Plan currentPlan = this.plan;
            int planId;
            int cropId;
            int farmArea;
            CharSequence cropName;
            CharSequence sowingDate;
            CharSequence expiryDate;
            CharSequence subscriptionType;
            if (currentPlan != null) {
                planId = currentPlan.getId().intValue();
                cropId = currentPlan.getCrop().intValue();
                cropName = currentPlan.getCropName();
                if (cropName == null) {
                    cropName = "";
                }
                farmArea = (int) currentPlan.getAreaAcre().doubleValue();
                sowingDate = currentPlan.getSowingDate();
                if (sowingDate == null) {
                    sowingDate = "";
                }
                expiryDate = currentPlan.getExpiryDate();
                if (expiryDate == null) {
                    expiryDate = "";
                }
                subscriptionType = currentPlan.getSubscriptionType();
                if (subscriptionType == null) {
                    subscriptionType = "";
                }
            } else {
                planId = -1;
                cropId = -1;
                farmArea = -1;
                cropName = "";
                subscriptionType = "";
                sowingDate = "";
                expiryDate = "";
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
            if (subscriptionType.length() > 0) {
                properties.put("subscription_type", subscriptionType);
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

    public final LandingLabels getLabels() {
        return this.labels;
    }

    /**
     * Click callback taking a View, kept as a separate object that holds its view model in order
     * to reach the navigation stream and analytics.
     */
    public static final class SetupClickHandler {
        public final TelroTraLandingViewModel viewModel;

        public SetupClickHandler(TelroTraLandingViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        /**
         * Posts the navigation command first and then logs analytics, and the analytics payload
         * reflects the plan context at the moment of the click.
         */
        public final void onClick(View view) {
            LogUtil.logDebugMessage(this.viewModel.tag, "onSetupClicked");
            this.viewModel.getNavigationEvents().setValue("NAVIGATE_TO_FARM_MAPPING_OPTIONS");
            this.viewModel.trackAnalytics("APP_FML_BT_MAP_FARM_CLICK", "map_farm_cta_click", this.viewModel.getAnalyticsBundle());
        }
    }

    /**
     * Observable text and image values for the screen; each starts as an empty string, so bound
     * views show nothing until initLabels fills them.
     */
    public static final class LandingLabels {
        public final ObservableField benefitOne;
        public final ObservableField benefitThree;
        public final ObservableField benefitTwo;
        public final ObservableField benefitsLabel;
        public ObservableField cropImage;
        public ObservableField cropName;
        public ObservableField extraLabel;
        public ObservableField planLabel;
        public final ObservableField satelliteImageryDesc;
        public ObservableField satelliteImageryLabel;
        public final ObservableField setupButton;

        public LandingLabels() {
            this.cropName = new ObservableField("");
            this.planLabel = new ObservableField("");
            this.cropImage = new ObservableField("");
            this.extraLabel = new ObservableField("");
            this.satelliteImageryLabel = new ObservableField("");
            this.satelliteImageryDesc = new ObservableField("");
            this.benefitsLabel = new ObservableField("");
            this.benefitOne = new ObservableField("");
            this.benefitTwo = new ObservableField("");
            this.benefitThree = new ObservableField("");
            this.setupButton = new ObservableField("");
        }

        public final ObservableField getCropName() {
            return this.cropName;
        }

        public final ObservableField getCropImage() {
            return this.cropImage;
        }

        public final ObservableField getSatelliteImageryDesc() {
            return this.satelliteImageryDesc;
        }

        public final ObservableField getBenefitOne() {
            return this.benefitOne;
        }

        public final ObservableField getBenefitThree() {
            return this.benefitThree;
        }

        public final ObservableField getBenefitTwo() {
            return this.benefitTwo;
        }

        public final ObservableField getSetupButton() {
            return this.setupButton;
        }

        public final ObservableField getSatelliteImageryLabel() {
            return this.satelliteImageryLabel;
        }

        public final ObservableField getBenefitsLabel() {
            return this.benefitsLabel;
        }

        public final ObservableField getPlanLabel() {
            return this.planLabel;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
