/*
 * Holds the state and click handling for the quick buy payment result screen. LiveDataState groups
 * the observable fields that the layout binds to, and the fragment writes texts, flags and
 * post-payment details into them. ClickHandler turns button clicks into string constants on
 * navigationEvents, which the fragment observes in order to navigate. makePaymentSuccessApiCall
 * reports a payment status within viewModelScope and only logs success or error.
 */
package com.misano.leannutri.v3_1.ui.quick_buy.payment_response

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.quickbuy2.QuickBuyCoroutines
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import kotlinx.coroutines.launch
import livedata.EventList
import livedata.SingleLiveEvent

/** View model for the quick buy payment response screen */
class QbPaymentResponseViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {

    /**
     * loading is changed only by showLoading and hideLoading and read through isLoading.
     * loadingState and animationFinished are set by the fragment while it draws the result.
     */
    class LiveDataState {
        val buttonText: ObservableField<String> = ObservableField("")
        val loading: ObservableField<Boolean> = ObservableField(false)
        val postPaymentTitle: ObservableField<String> = ObservableField("")
        val postPaymentSubTitle: ObservableField<String?> = ObservableField()
        val postPaymentImage: ObservableField<String?> = ObservableField()
        val messageText: ObservableField<String> = ObservableField("")
        val animationFinished: ObservableField<Boolean> = ObservableField(false)
        val loadingState: ObservableField<Boolean> = ObservableField(false)
        val progressValue: ObservableField<Int> = ObservableField(0)
        val progressMax: ObservableField<Int> = ObservableField(0)
    }

    private val liveDataState = LiveDataState()

    /**
     * Assigned in the init block at the end of the class. It keeps a reference to this view model
     * so that clicks can set navigationEvents.
     */
    private val clickHandler: ClickHandler

    val navigationEvents: SingleLiveEvent<String>

    val messageEvents: EventList<String>

    class ClickHandler(private val viewModel: QbPaymentResponseViewModel) {
        fun onCloseIconClick(view: View?) {
            LogUtil.logDebugMessage(TAG, "onCloseIconClick")
            viewModel.navigationEvents.value = ON_CLOSE_ICON_CLICK
        }

        fun onSubmitClick(view: View?) {
            LogUtil.logDebugMessage(TAG, "onSubmitClick")
            viewModel.navigationEvents.value = ON_SUBMIT_CLICK
        }

        fun onTryAgainClick(view: View?) {
            LogUtil.logDebugMessage(TAG, "onSubmitClick")
            viewModel.navigationEvents.value = ON_TRY_AGAIN
        }
    }

    fun makePaymentSuccessApiCall(paymentId: String, isPaymentSuccess: Boolean) {
        AppLogger.logDebug(
            TAG,
            "makePaymentSuccessApiCall : $paymentId : $isPaymentSuccess"
        )
        // The coroutine is tied to viewModelScope, so collection stops when the view model is
        // cleared. Each value the flow emits is handled in turn.
        viewModelScope.launch {
            val result = QuickBuyCoroutines.updatePaymentStatus(
                apiService,
                paymentId,
                isPaymentSuccess,
                userRepository
            )
            result.collect {
                when (it) {
                    is Result2.Success -> {
                        onProcessComplete(it.value)
                    }
                    is Result2.Error -> {
                        onProcessError(it.throwable)
                    }
                    // Null emissions are ignored.
                    null -> {}
                }
            }
        }
    }

    /**
     * Only logs the result; it changes no screen state.
     */
    fun onProcessComplete(result: Any?) {
        LogUtil.logDebugSafely(TAG, "onProcessComplete : $result")
    }

    fun onProcessError(e: Throwable?) {
        AppLogger.logThrowable(e)
    }

    fun showLoading() {
        liveDataState.loading.set(true)
    }

    fun hideLoading() {
        liveDataState.loading.set(false)
    }

    /**
     * Nullable because ObservableField.get returns a nullable value.
     */
    val isLoading: Boolean?
        get() = liveDataState.loading.get()

    fun liveDataState(): LiveDataState {
        return liveDataState
    }

    /** Returns the click handler */
    fun getClickHandler(): ClickHandler {
        return clickHandler
    }

    companion object {
        /** For log purpose */
        private const val TAG: String = "QbPaymentResponseViewModel"

        const val ON_CLOSE_ICON_CLICK = "ON_CLOSE_ICON_CLICK"
        const val ON_SUBMIT_CLICK = "ON_SUBMIT_CLICK"
        const val ON_TRY_AGAIN = "ON_TRY_AGAIN"
    }

    /** View Model Constructor */
    init {
        // This init block comes after the liveDataState initializer, so it runs after that field
        // is set.
        clickHandler = ClickHandler(this)
        navigationEvents = SingleLiveEvent()
        messageEvents = EventList()
    }
}
