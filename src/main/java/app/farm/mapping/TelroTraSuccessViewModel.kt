/*
 * Backs the farm-mapping success screen. It fills four observable labels with translations, sends
 * a navigation string through a single-use event when the view-farm button is clicked, and serves
 * analytics payloads. It builds no plan or analytics data itself: setPlanDetails, trackEvent and
 * the two analytics getters all pass through to a private RenleZoMappingViewModel built from the
 * same dependencies.
 */
package app.farm.mapping

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import api.LeanNutriApi
import app.renlezo.RenleZoMappingViewModel
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.db.Plan
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.segment.analytics.Properties
import livedata.SingleLiveEvent
import provider.ComponentSource

/**
 * Farm-mapping success screen: translated labels, the "view farm" click and the analytics
 * payloads. The plan/farm payloads are the ones of the processing screen, so they are built by a
 * RenleZoMappingViewModel holding the same plan.
 */
class TelroTraSuccessViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    schedulerProvider: ComponentSource,
    apiService: LeanNutriApi,
) : AndroidViewModel(application) {

    /**
     * Built with this view model's own dependencies. It keeps whatever plan, farm id and status
     * setPlanDetails last gave it, and the analytics getters read from that.
     */
    private val payloads = RenleZoMappingViewModel(application, userRepository, dataManager, schedulerProvider, apiService)

    /**
     * Every label starts as an empty string and stays empty until populateLabels runs.
     */
    class Labels {
        val viewFarmLabel = ObservableField("")
        val satelliteImageryLabel = ObservableField("")
        val mappingSuccessLabel = ObservableField("")
        val mappingDescription = ObservableField("")
    }

    /**
     * An inner class, so that onClick can reach the outer view model's events.
     */
    inner class ViewFarmClickHandler {
        fun onClick(view: View) {
            // The screen observes events and reacts to this string.
            events.value = "NAVIGATE_TO_VIEW_FARM"
        }
    }

    val labels = Labels()
    val viewFarmClickHandler = ViewFarmClickHandler()
    val events = SingleLiveEvent<String>()

    /**
     * Read from payloads on every access; the value is not cached here.
     */
    val analyticsBundle: Bundle get() = payloads.analyticsData
    val analyticsProperties: Properties get() = payloads.analyticsProperties

    fun setPlanDetails(plan: Plan?, farmId: Int, statusText: String) = payloads.setPlan(plan, farmId, statusText)

    /**
     * Each label is looked up from userRepository by its key at call time.
     */
    fun populateLabels() {
        labels.satelliteImageryLabel.set(userRepository.getTranslation("LABEL_SATELLITE_IMAGERY"))
        labels.mappingSuccessLabel.set(userRepository.getTranslation("LABEL_MAPPING_SUCCESS"))
        labels.mappingDescription.set(userRepository.getTranslation("DESC_MAPPING_SUCCESS"))
        labels.viewFarmLabel.set(userRepository.getTranslation("LABEL_VIEW_FARM"))
    }

    fun trackEvent(firebaseEvent: String, contentType: String, data: Bundle) =
        payloads.triggerAnalytics(firebaseEvent, contentType, data)
}
