package ui.pestdetails

import android.app.Application
import android.view.View
import event.SingleLiveEvent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.seltaza.SeltaZaDetailsMapper
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsData
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsPageData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import h0.l_2
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class PopPestViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {
    val state = PestDetailsState()

    val actions = PestDetailsActions(this)

    val navigationEvent = SingleLiveEvent<View>()

    val errorEvent = SingleLiveEvent<String>()

    val snackbarEvent = SingleLiveEvent<String>()

    val pestDetailsEvent = SingleLiveEvent<PopPestDetailsData>()


    fun loadLabels() {
        // Without a user, userInfo keeps its default of false.
        dataManager.user?.let {
            state.userInfo.j(AppSpecificUtils.isPaidUser(it))
        }
        state.noInternetLabel = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        state.retryLabel = TranslationStore.getInstance(dataManager).getStringInSelectedScript("RETRY")
        state.noInternetDescription =
            userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        state.symptomsTitle = userRepository.getLanguageMappingData("TITLE_SYMPTOMS")
        state.preventiveMeasuresTitle =
            userRepository.getLanguageMappingData("TITLE_PREVENTIVE_MEASURES")
        state.controlMeasuresTitle =
            userRepository.getLanguageMappingData("TITLE_CONTROL_MEASURES")
        state.descriptionTitle = userRepository.getLanguageMappingData("TITLE_DESCRIPTION")
    }


    private fun handleError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onPopPestDetailsDataError")
        AppLogger.logThrowable(throwable)
        state.loading.j(false)
        state.hasData.j(false)
        state.contentVisible.j(false)
        // A null throwable still hides the loading, data and content views but shows neither the
        // offline panel nor an error event.
        throwable?.let {
            // A failed host lookup is treated as being offline; any other failure is reported
            // through errorEvent with a key.
            if (it is UnknownHostException) {
                state.noInternetVisible.j(true)
            } else {
                errorEvent.l(API_ERROR_WITH_ACTION)
            }
        }
    }

    private fun handleSuccess(response: PopPestDetailsPageData) {
        AppLogger.logInfo(TAG, "onPopPestDetailsDataSuccess: ${v6.f_2().s(response)}")
        state.noInternetVisible.j(false)
        state.loading.j(false)
        state.contentVisible.j(true)
        // Content stays visible even with no data; hasData is what tells an empty page from a
        // filled one.
        if (response.data != null) {
            state.hasData.j(true)
            pestDetailsEvent.n(response.data)
            preparePestUi(response)
        } else {
            state.hasData.j(false)
        }
    }

    private fun preparePestUi(data: PopPestDetailsPageData) {
        AppLogger.logDebug(TAG, "prepareSeltaZaMeasurePageUI")
        data.data?.let {
            state.pestName.j(it.pest)
        }

    }

    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet2(getApplication<Application>())
    }

    fun fetchPopPestDetails(id: Int?) {
        AppLogger.logDebug(TAG, "fetchPopPestDetails: $id")
        // When offline, the request is skipped and the state is set the same way as after a failed
        // host lookup.
        if (isNetworkAvailable()) {
            state.loading.j(true)
            // The collection is tied to viewModelScope, so it stops when this view model is
            // cleared.
            viewModelScope.launch {
                // A null id is turned into the text "null" by toString.
                SeltaZaDetailsMapper
                    .fetchPageDetails(apiService, id.toString(), userRepository)
                    .collect {
                        // Each emitted result is applied in order, so a later result overrides the
                        // state set by an earlier one.
                        when (it) {
                            is Result2.Success -> {
                                handleSuccess(it.value)
                            }
                            is Result2.Error -> {
                                handleError(it.throwable)
                            }
                        }
                    }
            }
        } else {
            state.noInternetVisible.j(true)
            state.loading.j(false)
            state.hasData.j(false)
            state.contentVisible.j(false)
        }
    }

    class PestDetailsState {
        var userInfo: l_2<Boolean> = l_2(false)
        var pestName: l_2<String> = l_2("")
        var pestSummary: l_2<String> = l_2("")
        var symptomsTitle = ""
        var preventiveMeasuresTitle = ""
        var controlMeasuresTitle = ""
        var descriptionTitle = ""
        var pestImageUrl: l_2<String> = l_2("")
        var noInternetVisible: l_2<Boolean> = l_2(false)
        var noInternetLabel = ""
        var retryLabel = ""
        var noInternetDescription = ""
        var loading: l_2<Boolean> = l_2(false)
        var hasData: l_2<Boolean> = l_2(false)
        var contentVisible: l_2<Boolean> = l_2(false)
        var errorVisible: l_2<Boolean> = l_2(false)
        var actionVisible: l_2<Boolean> = l_2(false)
        var buttonVisible: l_2<Boolean> = l_2(false)
        var swipeVisible: l_2<Boolean> = l_2(false)
        var pestVisible: l_2<Boolean> = l_2(false)
    }

    /**
     * Both actions post the clicked view to the same event, so the observer tells them apart by
     * the view.
     */
    class PestDetailsActions(val viewModel: PopPestViewModel) {
        fun onCropProtPlanClick(view: View) {
            AppLogger.logDebug(TAG, "cropProtPlanPressed")
            viewModel.navigationEvent.l(view)
        }

        fun onBackClick(view: View) {
            AppLogger.logDebug(TAG, "onBackPressed")
            viewModel.navigationEvent.l(view)
        }
    }

    companion object {
        private const val TAG = "UserCartV2ViewModel"
        private const val API_ERROR_WITH_ACTION = "API_ERROR_WITH_ACTION"
    }
}
