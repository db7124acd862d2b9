/*
 * Drives a wallet screen by filling the data-binding fields of WalletUiState from stored user and
 * label data, and by fetching coin expiry, wallet page sections and paged reward activity through
 * FetchRepository inside viewModelScope. Results reach the screen as SingleLiveEvent values:
 * string commands such as "DISPLAY_SHIMMER" and "HIDE_SHIMMER", section lists, reward pages or
 * expiry data. The shared counter rewardsPage orders the reward calls: each successful page with a
 * next link advances it, and a page without one sets it to -1, after which reward fetches stop.
 * Clicks bound in layouts pass through ClickHandler into clickEvents, and the screen tells the
 * actions apart by the posted View.
 */
package app.wallet

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.date.DateFormatHelper
import app.fetch.FetchRepository
import app.util.AppSpecificUtils
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.others.AppUser
import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData
import com.misano.leannutri.v3_1.infra.api.models.wallet.CoinsExpiryData
import com.misano.leannutri.v3_1.infra.api.models.wallet.RewardActivityData
import com.misano.leannutri.v3_1.infra.api.models.wallet.WalletPageDynamicUIResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import livedata.SingleLiveEvent
import com.google.gson.Gson
import kotlinx.coroutines.launch
import provider.ComponentSource
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * getApplication() supplies the context for the connectivity check that guards every fetch.
 */
open class WalletViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {

    /**
     * One instance for the life of the view model; bindWalletLabels, refreshCoinBalance and
     * fetchWalletPage write its fields, and layouts read them through data binding.
     */
    val uiState: WalletUiState = WalletUiState()

    /**
     * The handler keeps this view model so its methods can post the clicked View to clickEvents.
     */
    val clickHandler: ClickHandler = ClickHandler(this)

    val clickEvents: SingleLiveEvent<View?> = SingleLiveEvent<View?>()
    /**
     * Receives "API_ERROR_NO_INTERNET" when offline or the host can't be resolved, and
     * "API_ERROR_SERVER_DOWN" for any other error from the page or rewards call.
     */
    val apiErrorEvents: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    /**
     * Gets response.sections from the wallet page call.
     */
    val pageDataEvents: SingleLiveEvent<Any?> = SingleLiveEvent<Any?>()
    /**
     * Each value is one page of reward results, not a list built up across pages.
     */
    val rewardsEvents: SingleLiveEvent<Any?> = SingleLiveEvent<Any?>()
    var shimmerEvents: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    /**
     * Used only for reward pages after the first; the first page relies on the shimmer instead.
     */
    var bottomLoadingEvents: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    var coinsExpiryEvents: SingleLiveEvent<CoinsExpiryData?> = SingleLiveEvent<CoinsExpiryData?>()

    // Next rewards page to load; -1 once the last page has been loaded
    var rewardsPage = 1
        /**
         * Stays private so that only the fetch and success handlers move it; the value 1 also
         * tells the handlers to leave bottom loading alone.
         */
        private set

    private fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    /**
     * A blank stored balance is shown as "0".
     */
    fun refreshCoinBalance() {
        val coinBalance = if (StringUtils.isNotBlank(userRepository.getBharataAgriCashBalance())) {
            userRepository.getBharataAgriCashBalance()
        } else {
            "0"
        }
        uiState.coinBalance.set(coinBalance)
    }

    /**
     * Unlike the other two fetches, the offline case does nothing here: no shimmer command and no
     * error event.
     */
    fun fetchCoinsExpiringData() {
        AppLogger.logDebug(TAG, "getCoinsExpiringData")
        if (isNetworkAvailable()) {
            viewModelScope.launch {
                val result =
                    FetchRepository.fetchResult(apiService)

                // observe the result
                result.collect() {
                    when (it) {
                        is Result2.Success -> onCoinsExpirySuccess(it.value as CoinsExpiryData?)
                        is Result2.Error -> onCoinsExpiryError(it.throwable)
                    }
                }
            }
        }
    }

    /**
     * The balance is reset to "0" before the request, and the shown code restores it only in
     * refreshCoinBalance.
     */
    fun fetchWalletPage(showShimmer: Boolean) {
        AppLogger.logDebug(TAG, "getWalletDUItems")
        if (isNetworkAvailable()) {
            uiState.coinBalance.set("0")
            if (showShimmer) {
                // The shimmer is shown only on request, but every success or error sends
                // "HIDE_SHIMMER", so a refresh without a shimmer still receives a hide command.
                shimmerEvents.value = "DISPLAY_SHIMMER"
            }

            viewModelScope.launch {
                val result =
                    FetchRepository.fetchResultList(apiService)

                // observe the result
                result.collect() {
                    when (it) {
                        is Result2.Success -> onWalletPageSuccess(it.value as WalletPageDynamicUIResponse)
                        is Result2.Error -> onWalletApiError(it.throwable)
                    }
                }
            }
        } else {
            // The hide is sent even when no shimmer was shown, so the screen ends in a known
            // state.
            shimmerEvents.value = "HIDE_SHIMMER"
            apiErrorEvents.value = "API_ERROR_NO_INTERNET"
        }
    }

    /**
     * Example: on the first call rewardsPage is 1 and a response whose next is non-null moves it
     * to 2; the second call shows bottom loading, and a null next sets it to -1; later calls
     * return early. The connectivity check comes first, so when offline after the last page an
     * error event is still posted.
     */
    fun fetchRewardsActivity(showShimmer: Boolean) {
        AppLogger.logDebug(TAG, "getWalletRewardsActivity: $rewardsPage")
        if (isNetworkAvailable()) {
            // Returns before any event is sent, so no shimmer or bottom loading appears once
            // paging has ended.
            if (rewardsPage == -1) {
                return  // Do nothing
            }

            if (showShimmer) {
                shimmerEvents.value = "DISPLAY_SHIMMER"
            }
            if (rewardsPage != 1) {
                bottomLoadingEvents.value = "DISPLAY_BOTTOM_LOADING"
            }

            // rewardsPage is read when the request is built and changes only in onRewardsSuccess.
            viewModelScope.launch {
                val result =
                    FetchRepository
                        .fetchResultById(rewardsPage, apiService)

                // observe the result
                result.collect() {
                    when (it) {
                        is Result2.Success -> onRewardsSuccess(it.value as RewardActivityData)
                        is Result2.Error -> onWalletApiError(it.throwable)
                    }
                }
            }
        } else {
            shimmerEvents.value = "HIDE_SHIMMER"
            apiErrorEvents.value = "API_ERROR_NO_INTERNET"
        }
    }

    /**
     * Reads every label synchronously from userRepository. savingsText and ordersCountText are set
     * only when their counts are positive, so otherwise they keep their earlier values.
     */
    fun bindWalletLabels() {
        // Set Coin Icon
        if (StringUtils.isNotBlank(userRepository.getCoinIcon())) {
            // The stored icon is a JSON string; only its walletPageCoinIcon field is bound.
            val coinIconInstance = Gson().fromJson(userRepository.getCoinIcon(), BharatAgriCoinIconData::class.java)
            uiState.coinIcon.set(coinIconInstance.walletPageCoinIcon)
        }

        // Chat Label
        uiState.chatLabel.set(userRepository.getLanguageMappingData("LABEL_CHAT_SF"))

        // A null display text becomes an empty string, so the bound field never receives null from
        // here.
        val coinVsRupeeText: String = if (userRepository.getBACoinVsRupeeDisplayText() != null) {
            userRepository.getBACoinVsRupeeDisplayText()
        } else {
            ""
        }
        uiState.coinsVsRupeeText.set(coinVsRupeeText)

        uiState.viewAllLabel.set(userRepository.getLanguageMappingData("LABEL_VIEW_ALL"))

        uiState.totalCoinsLabel.set(
            userRepository.getLanguageMappingData("LABEL_TOTAL_BA_COINS")
        )
        uiState.useInfoLabel.set(
            userRepository.getLanguageMappingData("BHARATAGRI_COINS_USE_INFO")
        )
        uiState.recentActivitiesTitle.set(
            userRepository.getLanguageMappingData("TITLE_RECENT_ACTIVITIES")
        )

        // Each of these texts has a fallback when the mapping is blank. The three JSON strings
        // passed carry the same three keys.
        uiState.savedAmountText = mappingWithFallback("TOTAL_SAVED_AMOUNT")

        uiState.ordersText = mappingWithFallback("TOTAL_ORDERS_WITH_BHARATAGRI")

        uiState.firstOrderText = mappingWithFallback("FIRST_ORDER_WITH_BHARATAGRI")

        // With no stored user this block is skipped, and userData and savingsVisible keep their
        // default false.
        val appUser: AppUser? = dataManager.getUser()
        if (appUser != null) {
            uiState.userData.set(AppSpecificUtils.isPaidUser(appUser))

            val totalSavings: Number? =
                appUser.totalSavings

            // toInt truncates, so a saving of 149.75 is shown as 149, and a null saving counts as
            // 0.
            val savingsAmount = (totalSavings?.toInt()) ?: 0

            val order: Number? = appUser.totalOrderCount

            val orderCount = order?.toInt() ?: 0

            // The placeholder must match case exactly because ignoreCase is false; with 250 saved,
            // "{{savings}}" in the template becomes "250".
            if (savingsAmount > 0) {
                uiState.savingsText.set(
                    uiState.savedAmountText.replace(
                        "{{savings}}",
                        savingsAmount.toString(),
                        false
                    )
                )
            }
            if (orderCount > 0) {
                // Exactly one order uses firstOrderText, which needs no number; 3 orders puts "3"
                // into ordersText in place of "{{orders}}".
                if (orderCount == 1) {
                    uiState.ordersCountText.set(uiState.firstOrderText)
                } else {
                    uiState.ordersCountText.set(
                        uiState.ordersText.replace(
                            "{{orders}}",
                            orderCount.toString(),
                            false
                        )
                    )
                }
            }

            // Visibility uses the same greater-than-zero test as savingsText, so the text is never
            // shown empty or stale when the saving is 0.
            uiState.savingsVisible.set(savingsAmount > 0)
        }
    }

    /**
     * Returns the stored mapping when it isn't blank; otherwise UtilsV3 chooses among the key, the
     * repository and the inline JSON objects, and this method doesn't decide which of them
     * applies.
     */
    private fun mappingWithFallback(key: String): String {
        val mapped = userRepository.getLanguageMappingData(key)
        if (StringUtils.isNotBlank(mapped)) {
            return mapped
        }
        return UtilsV3.getScreenTranslationsWithFallback(
            key,
            userRepository,
            "{\"TOTAL_SAVED_AMOUNT\": \"Saved ₹{{savings}}\", \"TOTAL_ORDERS_WITH_BHARATAGRI\": \"on {{orders}} orders with FarmMart\", \"FIRST_ORDER_WITH_BHARATAGRI\": \"on first order with FarmMart\"}",
            "{\"TOTAL_SAVED_AMOUNT\":\"\u20b9{{savings}} \u0915\u0940 \u092c\u091a\u0924 \u0939\u0941\u0908\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"\u0905\u092d\u0940 \u0924\u0915 FarmMart \u0910\u092a \u0938\u0947 {{orders}} \u0911\u0930\u094d\u0921\u0930 \u092a\u0930\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"FarmMart \u0910\u092a \u0938\u0947 \u092a\u0939\u0932\u0947 \u0911\u0930\u094d\u0921\u0930 \u092a\u0930\"}",
            "{\"TOTAL_SAVED_AMOUNT\":\"\u20b9{{savings}} \u091a\u0940 \u092c\u091a\u0924\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"\u0906\u0924\u094d\u0924\u093e\u092a\u0930\u094d\u092f\u0902\u0924 FarmMart \u0905\u0901\u092a\u0935\u0930\u0942\u0928 \u0915\u0947\u0932\u0947\u0932\u094d\u092f\u093e {{orders}} \u0911\u0930\u094d\u0921\u0930\u0935\u0930\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"FarmMart \u0905\u0901\u092a\u0935\u0930\u0942\u0928 \u0915\u0947\u0932\u0947\u0932\u094d\u092f\u093e \u092a\u0939\u093f\u0932\u0940 \u0911\u0930\u094d\u0921\u0930\u0935\u0930\"}"
        )
    }

    /**
     * An expiry error is only logged, and no event reaches the screen.
     */
    private fun onCoinsExpiryError(throwable: Throwable?) {
        AppLogger.logInfo(TAG, "onCoinsExpiryDataError()")
    }

    /**
     * Posts only when coinsExpiring is above zero and the expiry date isn't before today;
     * postValue can be called from any thread, unlike the value setter used elsewhere.
     */
    private fun onCoinsExpirySuccess(data: CoinsExpiryData?) {
        AppLogger.logInfo(TAG, "onCoinsExpiryDataSuccess(): $data")
        if (data != null) {
            // Check if coins are expiring
            if (data.coinsExpiring != null && data.coinsExpiring!!.toInt() > 0) {
                // Check expiry date, it should not be before the current date
                if (data.expiryDate != null) {
                    // Both dates are parsed with the same day-only pattern, so they can be
                    // compared as millisecond values.
                    val currentDateMillis: Long = DateFormatHelper
                        .parseDate(DateFormatHelper.getCurrentDate(), "yyyy-MM-dd").time
                    val expiryDateMillis: Long = DateFormatHelper
                        .parseDate(data.expiryDate.toString(), "yyyy-MM-dd").time

                    val timeDiff = expiryDateMillis - currentDateMillis
                    // toDays truncates toward zero: an expiry equal to today gives 0 and is
                    // posted, and only a date at least a full day in the past gives a negative
                    // count.
                    val dayDifference = TimeUnit.MILLISECONDS
                        .toDays(timeDiff)

                    if (dayDifference >= 0) {
                        coinsExpiryEvents.postValue(data)
                    }
                }
            }
        }
    }

    /**
     * Shared by the page and rewards fetches. rewardsPage is left unchanged, so a retry asks for
     * the same reward page.
     */
    private fun onWalletApiError(throwable: Throwable?) {
        AppLogger.logThrowable(throwable)

        shimmerEvents.value = "HIDE_SHIMMER"

        if (throwable is UnknownHostException) {
            apiErrorEvents.value = "API_ERROR_NO_INTERNET"
        } else {
            apiErrorEvents.value = "API_ERROR_SERVER_DOWN"
        }

        // Hide bottom loading if active
        if (rewardsPage != 1) {
            bottomLoadingEvents.value = "HIDE_BOTTOM_LOADING"
        }
    }

    /**
     * Null sections send no page event, but the shimmer is still hidden.
     */
    private fun onWalletPageSuccess(response: WalletPageDynamicUIResponse) {
        // Check if there is data then only send
        if (response.sections != null) {

            AppLogger.logDebug(
                TAG,
                "onWalletPageDUData: " + response.sections!!.size
            )

            pageDataEvents.value = response.sections
        }
        shimmerEvents.value = "HIDE_SHIMMER"
    }

    private fun onRewardsSuccess(data: RewardActivityData) {

        // This check runs before rewardsPage changes; after an increment, the first page's
        // response would read 2 and send a needless hide.
        if (rewardsPage != 1) {
            // Hide bottom bar loading
            bottomLoadingEvents.value = "HIDE_BOTTOM_LOADING"
        }

        // Check if there is data then only send
        if (data.results != null) {

            AppLogger.logDebug(
                TAG,
                "onWalletRewardsActivitySuccess: " + data.results!!.size
            )

            if (data.next != null) {
                rewardsPage++
            } else {
                rewardsPage = -1
            }

            rewardsEvents.value = data.results
        }
        shimmerEvents.value = "HIDE_SHIMMER"
    }

    /**
     * The ObservableFields are bound to views. The three plain String fields only hold templates,
     * which bindWalletLabels fills into savingsText and ordersCountText.
     */
    class WalletUiState {
        var totalCoinsLabel: ObservableField<String> = ObservableField<String>("")
        var useInfoLabel: ObservableField<String> = ObservableField<String>("")
        var chatLabel: ObservableField<String> = ObservableField<String>("")
        var coinsVsRupeeText: ObservableField<String> = ObservableField<String>("")
        var coinBalance: ObservableField<String> = ObservableField<String>("")
        var viewAllLabel: ObservableField<String> = ObservableField<String>("")
        var recentActivitiesTitle: ObservableField<String> = ObservableField<String>("")

        /**
         * Holds the paid-user flag taken from AppSpecificUtils.isPaidUser.
         */
        var userData: ObservableField<Boolean>  = ObservableField<Boolean>(false)

        var savedAmountText: String = ""
        var ordersText: String = ""
        var firstOrderText: String = ""

        var savingsText: ObservableField<String> =  ObservableField<String>("")
        var ordersCountText: ObservableField<String> =  ObservableField<String>("")
        var savingsVisible: ObservableField<Boolean> =  ObservableField<Boolean>(false)

        var displayFlag: ObservableField<Boolean> = ObservableField<Boolean>(false)
        var coinIcon: ObservableField<String> = ObservableField<String>("")
    }

    /**
     * Each method logs a different tag and posts the same View to clickEvents, so the observer
     * must tell the actions apart by the view it receives.
     */
    class ClickHandler(private val viewModel: WalletViewModel) {

        fun onClickableView(view: View) {
            AppLogger.logDebug(TAG, "clickableView")
            viewModel.clickEvents.value = view
        }

        fun onDismissDialog(view: View) {
            AppLogger.logDebug(TAG, "dismissDialog")
            viewModel.clickEvents.value = view
        }

        fun onEarnMoreClicked(view: View) {
            AppLogger.logDebug(TAG, "earnMoreBtnPressed")
            viewModel.clickEvents.value = view
        }

        fun onBottomSheetCtaClicked(view: View) {
            AppLogger.logDebug(TAG, "onBottomSheetCtaPressed")
            viewModel.clickEvents.value = view
        }

        fun onChatWithExpertClicked(view: View) {
            AppLogger.logDebug(TAG, "onChatWithExpertPressed")
            viewModel.clickEvents.value = view
        }

        fun onCloseBottomSheetClicked(view: View) {
            AppLogger.logDebug(TAG, "onCloseBottomSheetPressed")
            viewModel.clickEvents.value = view
        }
    }

    companion object {
        /**
         * Declared in the companion so that the nested ClickHandler logs under the same tag.
         */
        private const val TAG = "BAWalletViewModel"
    }
}
