package com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import app.binding.AppLogger
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.api_requests.UpdatePaymentStatusRequest
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import kotlinx.coroutines.launch

/**
 * Backs the payment runner (RazorpayResultActivity): reports the payment's outcome to the backend
 * and hands back the order the backend answers with, its isLocalPaymentSuccessful set to the
 * outcome the gateway gave. Until then the payment counts as in progress.
 */
class PaymentViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val dataManager: DataManager,
    private val api: LeanNutriApi,
) : AndroidViewModel(application) {

    private val strLiveData = MutableLiveData<String>()
    private val updatePaymentStatusLiveData = MutableLiveData<ProcessOrderData>()
    private var loading = false

    fun getAppContext(): Context = getApplication()

    fun getUserRepository(): UserRepository = userRepository

    fun getStrLiveData(): MutableLiveData<String> = strLiveData

    fun getUpdatePaymentStatusLiveData(): LiveData<ProcessOrderData> = updatePaymentStatusLiveData

    /** True from the start of checkout until the backend has the payment's outcome. */
    fun isPaymentInProgress(): Boolean? = updatePaymentStatusLiveData.value == null

    fun startLoading() {
        loading = true
    }

    fun stopLoading() {
        loading = false
    }

    fun getAnalyticsBundle(): Bundle = Bundle().apply {
        putString("pincode", userRepository.ecomDeliveryPincode)
    }

    fun getAnalyticsProperties(): Map<String, Any?> = mapOf("pincode" to userRepository.ecomDeliveryPincode)

    /** Tells the backend whether payment paymentId went through, then posts the order. */
    fun updatePaymentStatus(paymentId: String, isPaid: Boolean) {
        if (!NetworkUtils.isConnectingToInternet(getApplication())) {
            strLiveData.value = "ERROR_NO_INTERNET_WITH_ACTION"
            return
        }
        viewModelScope.launch {
            try {
                val order = api.patchPaymentWithPinCode(
                    paymentId,
                    userRepository.ecomDeliveryPincode ?: "",
                    UpdatePaymentStatusRequest.from(isPaid),
                )
                order.isLocalPaymentSuccessful = isPaid && order.paymentSuccessfulFrontend != false
                updatePaymentStatusLiveData.value = order
            } catch (e: Exception) {
                AppLogger.logException(e)
                strLiveData.value = "API_ERROR_WITH_ACTION"
            } finally {
                loading = false
            }
        }
    }
}
