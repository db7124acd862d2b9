/*
 * Resolves deeplinks for a redirection screen and reports the outcome through three one-shot
 * LiveData streams. fetchLongUrl passes a short-link index to ProcessCustomDeeplinkHelper, which
 * calls back onDeeplinkResolved or onDeeplinkError on this view model. fetchUrlData collects the
 * flow from DeeplinkApi.getUrlData and sends it to the success or error handler. Both fetch
 * methods check connectivity first and post ERROR_NO_INTERNET instead of making a request when
 * offline.
 */
package app.deeplink

import livedata.SingleLiveEvent
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.date.DeeplinkListener
import app.date.ProcessCustomDeeplinkHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData
import com.misano.leannutri.v3_1.infra.api.models.web_to_app.WebUrlToAppData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.launch
import app.urldata.DeeplinkApi

class DeeplinkRedirectionViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: @JvmSuppressWildcards LeanNutriApi,
    private val processCustomDeeplinkHelper: ProcessCustomDeeplinkHelper
) : AndroidViewModel(application), DeeplinkListener {

    companion object {
        private const val TAG = "DeeplinkRedirectionViewModel"

        /**
         * Codes the view reads from errorLiveData: NO_INTERNET comes only from the offline check,
         * and URL_DATA_ERROR comes from every failed or empty result.
         */
        const val ERROR_NO_INTERNET = "NO_INTERNET"
        const val ERROR_URL_DATA = "URL_DATA_ERROR"
    }

    /**
     * This is evaluated fresh on each read, so connectivity is checked when each fetch is called.
     */
    val isNetworkAvailable: Boolean
        get() = NetworkUtils.isConnectingToInternet(getApplication())

    private val eventLiveData = SingleLiveEvent<Any>()


    // LiveData for ViewModel-View communication
    val errorLiveData = SingleLiveEvent<String>()
    val urlDataLiveData = SingleLiveEvent<WebUrlToAppData>()
    val longUrlLiveData = SingleLiveEvent<String>()

    fun onGetUrlDataError(throwable: Throwable?) {
        AppLogger.logInfo(
            TAG,
            "onGetUrlDataDataError"
        )
        AppLogger.logThrowable(throwable)
        // postValue lets this handler run on any thread, including a collector off the main
        // thread.
        errorLiveData.postValue(ERROR_URL_DATA)
    }

    fun onGetUrlDataSuccess(response: WebUrlToAppData) {
        AppLogger.logInfo(
            TAG,
            "onGetUrlDataDataSuccess $response"
        )
        urlDataLiveData.postValue(response)
    }

    override fun onDeeplinkResolved(
        response: DeeplinkCloudFrontData,
        fromFragment: String
    ) {
        AppLogger.logInfo(
            TAG,
            "processCustomDeeplinkSuccess $response"
        )

        // setValue must run on the main thread, and viewModelScope dispatches on
        // Dispatchers.Main.immediate, so the helper may invoke this callback from any thread.
        viewModelScope.launch {
            // longUrl wins, and fallbackUrl is used only when longUrl is blank; if both are blank,
            // the view gets ERROR_URL_DATA instead of a URL.
            if (StringUtils.isNotBlank(response.longUrl)) {
                longUrlLiveData.setValue(response.longUrl ?: "")
            } else if (StringUtils.isNotBlank(response.fallbackUrl)) {
                longUrlLiveData.setValue(response.fallbackUrl ?: "")
            } else {
                errorLiveData.setValue(ERROR_URL_DATA)
            }
        }
    }

    override fun onDeeplinkError(
        e: Throwable,
        fromFragment: String
    ) {
        AppLogger.logInfo(TAG, "processCustomDeeplinkFailure")

        // The error detail is dropped here, so the view sees only the generic ERROR_URL_DATA code.
        viewModelScope.launch {
            errorLiveData.setValue(ERROR_URL_DATA)
        }
    }

    fun fetchLongUrl(lastIndex: String, isBusy: Boolean) {
        AppLogger.logDebug(
            TAG,
            "apiCallToFetchLongUrl(): $lastIndex"
        )
        if (isNetworkAvailable) {
            viewModelScope.launch {
                // The listener and busy flag are set before the request so the helper's result
                // comes back to this instance.
                processCustomDeeplinkHelper.setListener(this@DeeplinkRedirectionViewModel)
                processCustomDeeplinkHelper.setBusy(isBusy)
                processCustomDeeplinkHelper.fetchLongUrlCloudFrontRequest(lastIndex)
            }
        } else {
            errorLiveData.postValue(ERROR_NO_INTERNET)
        }
    }

    fun fetchUrlData(url: String) {
        AppLogger.logInfo(
            TAG,
            "apiCallToGetUrlData(): $url"
        )
        if (isNetworkAvailable) {
            viewModelScope.launch {
                // Each emitted Result2 is routed separately, with Success going to urlDataLiveData
                // and Error to errorLiveData.
                DeeplinkApi.getUrlData(apiService, url).collect { result ->
                    when (result) {
                        is Result2.Success -> {
                            onGetUrlDataSuccess(result.value)
                        }
                        is Result2.Error -> {
                            onGetUrlDataError(result.throwable)
                        }
                    }
                }
            }
        } else {
            errorLiveData.postValue(ERROR_NO_INTERNET)
        }
    }
}
