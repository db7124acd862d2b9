package app.wallet

import android.app.Application
import android.view.View
import api.LeanNutriApi
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import provider.ComponentSource

/**
 * The wallet screens' view model (landing, how-it-works sheet, reward popup): WalletViewModel's
 * page, balance, expiry and labels, with the notification card's handlers and the chat check.
 */
class BAWalletViewModel(
    application: Application,
    userRepository: UserRepository,
    dataManager: DataManager,
    schedulerProvider: ComponentSource,
    apiService: LeanNutriApi,
) : WalletViewModel(application, userRepository, dataManager, schedulerProvider, apiService) {

    val handlers = Handlers(clickHandler)

    /** Chat needs the network; without it the no-internet dialog is asked for instead. */
    fun canOpenChat(): Boolean {
        val connected = NetworkUtils.isConnectingToInternet(getApplication())
        if (!connected) apiErrorEvents.value = "API_ERROR_NO_INTERNET"
        return connected
    }

    /** Clicks of the reward notification card (DynamicNotificationBinding). */
    class Handlers(private val clickHandler: ClickHandler) {
        fun onClickableView(view: View) = clickHandler.onClickableView(view)
        fun onDismissDialog(view: View) = clickHandler.onDismissDialog(view)
        fun onEarnMoreClicked(view: View) = clickHandler.onEarnMoreClicked(view)
    }
}
