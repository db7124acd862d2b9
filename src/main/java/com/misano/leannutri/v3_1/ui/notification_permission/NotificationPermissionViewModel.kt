package com.misano.leannutri.v3_1.ui.notification_permission

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import app.binding.AppLogger
import com.google.gson.Gson
import com.misano.leannutri.v3_1.infra.api.models.NotifPermissionScreenData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import livedata.SingleLiveEvent

/**
 * Texts of the notification-permission screen come from the remote "notif_permission_screen_data"
 * (the post-payment variant when opened from the payment result), in the user's language; the
 * button taps arrive as ALLOW or DENY on clickEvent.
 */
class NotificationPermissionViewModel(
    application: Application,
    val userRepository: UserRepository
) : AndroidViewModel(application) {

    val uiState = UiState()
    val clickHandler = ClickHandler(this)
    val clickEvent = SingleLiveEvent<String>()

    fun loadScreenData(fromFragment: String?) {
        val lang = userRepository.languageCode ?: "en"
        val data = try {
            Gson().fromJson(userRepository.notifPermissionScreenData, NotifPermissionScreenData::class.java)
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
        val content = if (fromFragment == "PaymentSuccessFragment") data?.postPayment ?: data?.default else data?.default
        uiState.title.set(content?.title(lang) ?: "Turn on notifications")
        uiState.subTitle.set(content?.subTitle(lang) ?: "Get weather alerts, crop advice and order updates on time.")
        uiState.image.set(content?.image(lang) ?: "")
        uiState.primaryCta.set(data?.primaryCta(lang) ?: "Allow")
        uiState.secondaryCta.set(data?.secondaryCta(lang) ?: "Not now")
    }

    /** A skipped prompt is not shown again for seven days (StartActivityHelper checks the time). */
    fun onPermissionSkipped() {
        userRepository.notifPermissionTimeStamp = System.currentTimeMillis()
    }

    class UiState {
        val title = ObservableField("")
        val subTitle = ObservableField("")
        val image = ObservableField("")
        val primaryCta = ObservableField("")
        val secondaryCta = ObservableField("")
    }

    class ClickHandler(private val viewModel: NotificationPermissionViewModel) {
        fun onTurnOnPermissionClick(v: View) {
            viewModel.clickEvent.value = "ALLOW"
        }

        fun onDeclinePermissionClick(v: View) {
            viewModel.clickEvent.value = "DENY"
        }
    }
}
