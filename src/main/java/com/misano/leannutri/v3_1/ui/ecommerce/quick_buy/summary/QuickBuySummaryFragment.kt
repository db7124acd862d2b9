/*
 * Runs a quick-buy checkout summary screen: the cart item, delivery address, bundle add-ons, a VIP
 * service card and a choice between cash on delivery and full online payment through a UPI app.
 * onCreate parses the cart, address, ids and quantity from the arguments. On first view creation
 * onViewCreated builds the view model, subscribes to its LiveData, creates the Razorpay client and
 * starts the coupon and payment-option fetches. The view model answers through string events on
 * apiErrorEvent and through typed LiveData, and the fragment redraws in response. Navigation is
 * requested by writing keys into the previous back stack entry's savedStateHandle. Payment results
 * return through onActivityResult with request code 111.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary

import di.viewmodel.NameFlag
import analytics.AppAnalyticsDispatcher
import analytics.EventNameUtils
import analytics.SgAnalyticsTracker
import android.animation.Animator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.AppBindings
import listener.BundleItemListener
import listener.ProductBundlingAdapter
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.Product
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessActivity
import com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result.RazorpayResultActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.ViewAnimationUtils
import com.razorpay.ApplicationDetails
import com.razorpay.BaseRazorpay
import com.razorpay.Razorpay
import com.segment.analytics.Properties
import app.coupons.TrustBadgeAdapter
import app.databinding.QuickBuySheetBinding
import app.date.DateFormatHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.AppLogger
import app.ecommerce.quickbuy.PaymentOptionsAdapter
import app.ecommerce.quickbuy.QuickBuyListener
import soldenex.ScreenTracer
import di.viewmodel.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Receives UPI app taps through QuickBuyListener and bundle card taps through BundleItemListener.
 * Most state lives in fields that outlive the view, because the binding is inflated only once per
 * fragment instance.
 */
@Suppress("DEPRECATION")
class QuickBuySummaryFragment : Fragment(), QuickBuyListener, BundleItemListener {
    /**
     * Injected in onCreateView, so it is set before onViewCreated calls initViewModel, which needs
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated on the first onCreateView only. After `initialized` becomes true, a recreated view
     * returns this same binding root.
     */
    lateinit var binding: QuickBuySheetBinding
    lateinit var viewModel: EcomQuickBuyBtViewModel
    /**
     * Created in initRazorpay and also stored on the view model as viewModel.razorpay.
     */
    lateinit var razorpay: Razorpay

    private lateinit var productBundlingAdapter: ProductBundlingAdapter

    /**
     * Source screen name, taken from the arguments or from a saveAddressResult bundle. Every
     * analytics event sends it as from_fragment.
     */
    var fromFragment: String = ""

    /**
     * Reset by the "OPN" analytics event. Each later event reports the whole seconds elapsed since
     * then as time_spent.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * buildUpiAppsList stamps these priorities onto the entries it builds, and
     * proceedForFinalPayment compares the chosen app's priority against them to pick its branch.
     */
    private val phonePePriority = 1
    private val googlePayPriority = 2
    private val otherUpiPriority = 4
    /**
     * Stays -1 when the arguments or the address result lack "paymentId". It is passed to
     * apiCallToProcessTheOrder and sent in analytics and navigation bundles.
     */
    private var paymentId = -1
    /**
     * Keeps -1 unless "productId" is present. initViewModel copies it into viewModel.bundleType.
     */
    private var productId = -1
    /**
     * Forwarded in the address and COD navigation bundles. The displayed quantity is read from
     * viewModel.uiState.quantityState instead.
     */
    var quantity = 1
    /**
     * Index of the chosen entry in the UPI list, written by onUpiAppPicked or by the
     * auto-selection in buildUpiAppsList.
     */
    private var selectedUpiIndex = -1

    /**
     * Stays null until an app is picked or auto-selected. While null, proceedForFinalPayment only
     * sends analytics and the amountField observer does not open the Razorpay result screen.
     */
    private var upiApp: UpiAppsData? = null

    /**
     * Latest cart snapshot. It comes from the arguments, the back-stack "cartPageData" JSON, a
     * saveAddressResult bundle or view model LiveData, and updateUiAfterQuantityChange renders
     * from it.
     */
    private var cartPageData: CartPageData? = null
    /**
     * Address shown on the summary. Its id is passed when the order is processed and sent as
     * address_id in analytics.
     */
    private var latestAddress: LatestAddressData? = null

    /**
     * Kept so that a repeated max-quantity event dismisses the previous dialog before a new one is
     * shown.
     */
    private var maxQtyReachedDialog: android.app.AlertDialog? = null
    /**
     * Kept so that showUpiAppAlert and onDestroyView can dismiss a dialog that is already open.
     */
    private var upiAlertDialog: AlertDialog? = null

    /**
     * Started in onAttach and handed to ScreenTracer.stopTraceOnDraw in onViewCreated.
     */
    private var perfTrace: Trace? = null

    /**
     * Set true at the end of the first onViewCreated setup. It stops the binding from being
     * re-inflated and the view model, Razorpay client and fetches from being set up twice.
     */
    private var initialized: Boolean = false

    private var upiAppsFullPayListAdapter: PaymentOptionsAdapter? = null

    companion object {
    }

    /**
     * Switches the VIP card to offer mode by setting the three uiState flags and showing the
     * expanded layout. It then styles the buy text and wires the collapse and buy taps.
     */
    private fun showVipOfferCard(product: Product) {
        viewModel.uiState.showVipOffer.set(true)
        viewModel.uiState.showVipAdded.set(false)
        viewModel.uiState.isVipProduct.set(false)

        val binding = binding
        binding.vipOfferExpanded.visibility = View.VISIBLE
        binding.vipOfferCollapsed.visibility = View.GONE

        val vipTitle = viewModel.uiState.redeemOfferTitle.get()
        val servicePrice = viewModel.uiState.vipAmount.get()
        // Both values must be non-null or `!!` throws. For example, title "Get VIP at 99" with
        // vipAmount "99" matches, so the separate price group is hidden to avoid showing the price
        // twice.
        if (vipTitle!!.contains(servicePrice!!)) {
            binding.vipOfferPriceGroup.visibility = View.GONE
        } else {
            binding.vipOfferPriceGroup.visibility = View.VISIBLE
        }

        // set save more text background color
        if (StringUtils.isNotBlank(viewModel.uiState.saveMoreText.get())) {
            if (StringUtils.isNotBlank(viewModel.uiState.vipSavings.get())) {
                // Reached only when both saveMoreText and vipSavings are non-blank. `!= false`
                // counts a null active flag as active, so null with redeem offer not true keeps
                // the "buyVip" styling, and otherwise the "youAreVipNow" text with the purple
                // title colour is used.
                if (viewModel.uiState.isVipSubscriptionActive.get() != false && viewModel.uiState.showRedeemOffer.get() != true) {
                    AppBindings.setHorizontalGradientBackground(binding.viewBgSaveMoreVip, "#FFF1B1", "#00FFFFFF", 0)
                    binding.vipOfferText.text = viewModel.uiState.text("buyVip")
                    binding.vipTitleText.setTextColor(ContextCompat.getColor(binding.vipTitleText.context, R.color.black))
                } else {
                    AppBindings.setHorizontalGradientBackground(binding.viewBgSaveMoreVip, "#FFDEDB", "#00FFFFFF", 0)
                    binding.vipOfferText.text = viewModel.uiState.text("youAreVipNow")
                    binding.vipTitleText.setTextColor(ContextCompat.getColor(binding.vipTitleText.context, R.color.login_purple))
                }
            } else {
                AppBindings.setHorizontalGradientBackground(binding.viewBgSaveMoreVip, "#FFF1B1", "#00FFFFFF", 0)
                binding.vipOfferText.text = viewModel.uiState.text("buyVip")
                binding.vipTitleText.setTextColor(ContextCompat.getColor(binding.vipTitleText.context, R.color.black))
            }
        } else {
            binding.vipOfferText.text = viewModel.uiState.text("buyVip")
            binding.vipTitleText.setTextColor(ContextCompat.getColor(binding.vipTitleText.context, R.color.black))
        }

        // Tapping the expanded card collapses it. Nothing in this method expands it again.
        binding.vipOfferExpanded.setOnClickListener {
            binding.vipOfferExpanded.visibility = View.GONE
            binding.vipOfferCollapsed.visibility = View.VISIBLE
        }
        // Does nothing when the product has no paymentItem. Otherwise it passes the item id as a
        // string to apiCallToAddOrRemoveSubscription, the same call the remove button in
        // showVipAddedCard makes with null.
        binding.vipOfferText.setOnClickListener {
            val paymentItem = product.paymentItem
            if (paymentItem != null) {
                viewModel.apiCallToAddOrRemoveSubscription(paymentItem.id.toString())

                triggerAnalytics(
                    operation = "CLK",
                    operationExtra = "buyVip",
                    extraBundle =
                        bundleOf(
                            "service_item_id" to product.id,
                            "vip_payment_id" to paymentItem.id,
                        ),
                )
            }
        }
    }

    /**
     * Has no effect until viewModel is initialized. It re-renders the cart first, then formats the
     * address into uiState, then rewrites the stored serviceability JSON. The redirect flag only
     * controls the discount flash at the end.
     */
    private fun prepareSummaryPage(redirect: Boolean = true) {
        AppLogger.logDebug(this::class.java.simpleName, "prepareSummaryPageUI()")
        if (::viewModel.isInitialized) {
            updateUiAfterQuantityChange()

            latestAddress?.let { latestAddress ->
                var deliveryName = latestAddress.name
                if (StringUtils.isNotBlank(deliveryName)) {
                    deliveryName += ", "
                }
                deliveryName += latestAddress.phoneNumber
                viewModel.uiState.deliveryAddress.set(deliveryName)

                // Joins the non-empty parts in a fixed order: address, landmark, village, taluka,
                // district, state. For example, address "Lane 4", an empty landmark, village "V"
                // and state "S" give "Lane 4, V, S".
                var deliveryAddress = ""
                if (!latestAddress.address.isNullOrEmpty()) {
                    deliveryAddress = latestAddress.address.orEmpty()
                }
                if (!latestAddress.landmark.isNullOrEmpty()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, ${latestAddress.landmark}"
                        } else {
                            latestAddress.landmark.orEmpty()
                        }
                }
                if (!latestAddress.villageName.isNullOrEmpty()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, ${latestAddress.villageName}"
                        } else {
                            latestAddress.villageName.orEmpty()
                        }
                }
                if (!latestAddress.talukaName.isNullOrEmpty()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, ${latestAddress.talukaName}"
                        } else {
                            latestAddress.talukaName.orEmpty()
                        }
                }
                if (!latestAddress.districtName.isNullOrEmpty()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, ${latestAddress.districtName}"
                        } else {
                            latestAddress.districtName.orEmpty()
                        }
                }
                if (!latestAddress.stateName.isNullOrEmpty()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, ${latestAddress.stateName}"
                        } else {
                            latestAddress.stateName.orEmpty()
                        }
                }
                viewModel.uiState.addressLine = deliveryAddress
                viewModel.uiState.pincode.set(latestAddress.pinCode)

                // Runs only when serviceability JSON was stored earlier. It parses that JSON,
                // overwrites both address lines with the current address and saves it back, so
                // other screens reading it see this address.
                val pincodeServiceabilityDetailsJson = viewModel.userRepository.pincodeServiceabilityDetails
                if (!pincodeServiceabilityDetailsJson.isNullOrEmpty()) {
                    val serviceabilityDetails =
                        Gson().fromJson(pincodeServiceabilityDetailsJson, CheckPinCodeServiceabilityResponse::class.java)
                    serviceabilityDetails.addressLine1 = latestAddress.name + ", " + latestAddress.pinCode
                    serviceabilityDetails.addressLine2 = deliveryAddress
                    val serviceabilityResponseJson: String = Gson().toJson(serviceabilityDetails)
                    viewModel.userRepository.setPincodeServiceabilityDetails(serviceabilityResponseJson)
                }
            }

            // The saveAddressResult path passes false, so saving an address does not replay the
            // discount flash.
            if (redirect) {
                animateDiscountLayout(binding.layoutDiscount)
            }
        }
    }

    /**
     * Shows the payment-failed section, sets the failure flags, vibrates for 100 ms and scrolls to
     * the section. Posting PLAY_ANIMATION_PAYMENT_FAILED to apiErrorEvent makes this fragment's
     * observer start the failure animation.
     */
    private fun onPaymentFailedShowContent() {
        AppLogger.logDebug(this::class.java.simpleName, "onPaymentFailedShowContent()")
        triggerAnalytics("", "paymentFailed")
        viewModel.uiState.paymentFailedVisible.set(true)
        viewModel.uiState.confirmCodCheckbox.set(true)
        // `value` is set on the main thread here, so the apiErrorEvent observer runs for it before
        // the vibration and scroll below.
        viewModel.apiErrorEvent.value = "PLAY_ANIMATION_PAYMENT_FAILED"
        LayoutUtils.vibrate(activity, 100)
        scrollToViewTop(binding.paymentFailedLayout.top)
    }

    /**
     * Only runs when the online-payment discount flag is true. repeatCount 4 with REVERSE gives
     * five 800 ms passes, about 4 s after the 20 ms offset. The listener cancels the animation at
     * start or at any repeat once the flag turns false.
     */
    private fun animateDiscountLayout(view: View) {
        if (viewModel.uiState.hasOnlinePaymentDiscount.get() == true) {
            val animation: Animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = 800L
            animation.startOffset = 20L
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = 4
            animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        if (animation != null && viewModel.uiState.hasOnlinePaymentDiscount.get() == false) {
                            animation.cancel()
                        }
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        if (animation != null && viewModel.uiState.hasOnlinePaymentDiscount.get() == false) {
                            animation.cancel()
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {}
                },
            )
            view.startAnimation(animation)
        }
    }

    /**
     * Mirror of showVipOfferCard for the added state: it sets the flags so isVipProduct is true,
     * shows the expanded added card and hides its price group when the title already contains the
     * price.
     */
    private fun showVipAddedCard(product: Product) {
        viewModel.uiState.showVipAdded.set(true)
        viewModel.uiState.showVipOffer.set(false)
        viewModel.uiState.isVipProduct.set(true)

        val binding = binding
        binding.vipAddedExpanded.visibility = View.VISIBLE
        binding.vipAddedCollapsed.visibility = View.GONE
        val vipTitle = viewModel.uiState.redeemOfferTitle.get()
        val servicePrice = viewModel.uiState.vipAmount.get()
        if (vipTitle!!.contains(servicePrice!!)) {
            binding.vipAddedPriceGroup.visibility = View.GONE
        } else {
            binding.vipAddedPriceGroup.visibility = View.VISIBLE
        }
        binding.vipAddedExpanded.setOnClickListener {
            binding.vipAddedExpanded.visibility = View.GONE
            binding.vipAddedCollapsed.visibility = View.VISIBLE
        }
        // Remove passes null to apiCallToAddOrRemoveSubscription. Like the buy tap, it needs a
        // paymentItem, which is used only for the analytics ids.
        binding.cvRemoveVip.setOnClickListener {
            val paymentItem = product.paymentItem
            if (paymentItem != null) {
                AppLogger.logDebug(
                    this::class.java.simpleName,
                    "prepareVipAddedCard() cvRemoveVip: ",
                )
                viewModel.apiCallToAddOrRemoveSubscription(null)
                triggerAnalytics(
                    operation = "CLK",
                    operationExtra = "removeVip",
                    extraBundle =
                        bundleOf(
                            "service_item_id" to product.id,
                            "vip_payment_id" to paymentItem.id,
                        ),
                )
            }
        }
    }

    /**
     * The branch depends on the priority of upiApp. Priorities 1 and 2 process the order with
     * fullPaymentProviderId, and the amountField observer then opens the Razorpay result screen.
     * Every other priority only asks the host to navigate. With no app chosen, only the "proceed"
     * analytics event is sent.
     */
    fun proceedForFinalPayment() {
        AppLogger.logDebug(this::class.java.simpleName, "proceedForFinalPayment()")
        val extra: Bundle = Bundle()
        // Clears the flag that onPaymentFailedShowContent sets, as every payment action in this
        // fragment does.
        if (viewModel.uiState.confirmCodCheckbox.get() == true) {
            viewModel.uiState.confirmCodCheckbox.set(false)
        }
        upiApp?.let { upiApp ->
            if (upiApp.priority == phonePePriority ||
                upiApp.priority == googlePayPriority
            ) {
                if (upiApp.priority == phonePePriority) {
                    extra.putString("paymentProvider", "phonepe")
                } else {
                    extra.putString("paymentProvider", "googlepay")
                }
                extra.putString("paymentType", "upi")

                // Cleared before processing, as in the direct COD path.
                viewModel.uiState.upiPackage = ""

                // setTrustBadgesData copies fullPaymentProviderId from the payment sheet data.
                // Until it has run, the id is whatever the view model started with. `+ ""` only
                // turns the id into the String the call takes.
                viewModel.apiCallToProcessTheOrder(
                    paymentId,
                    viewModel.fullPaymentProviderId.toString() + "",
                    latestAddress?.id,
                )
            } else if (upiApp.priority == otherUpiPriority) {
                extra.putString("paymentProvider", "other")
                extra.putString("paymentType", "other")

                viewModel.uiState.upiPackage = ""

                // The host screen observes "closeAddAndNavigateToCart" on its own
                // savedStateHandle. The same signal is sent for otherUpiPriority and for any
                // unrecognised priority.
                lifecycleScope.launch {
                    findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("closeAddAndNavigateToCart", true)
                }
            } else {
                lifecycleScope.launch {
                    findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("closeAddAndNavigateToCart", true)
                }
            }
        }
        triggerAnalytics("CLK", "proceed", extra)
    }

    /**
     * Together with resetFullPayOptionSelection, keeps COD and full pay from both being selected.
     * summaryUpdated is cleared only when COD had been selected.
     */
    fun resetCodPayOptionSelection() {
        AppLogger.logDebug(this::class.java.simpleName, "resetCodPayOptionSelection")
        if (viewModel.uiState.codSelected.get()) {
            viewModel.uiState.codSelected.set(false)
            viewModel.uiState.summaryUpdated.set(false)
        }
    }

    fun resetFullPayOptionSelection() {
        AppLogger.logDebug(this::class.java.simpleName, "resetFullPayOptionSelection")
        if (viewModel.uiState.selectedFullPay.get()) {
            viewModel.uiState.selectedFullPay.set(false)
        }
    }

    /**
     * Records the picked position and app, so the next proceed uses them. A null app clears the
     * choice and skips analytics.
     */
    override fun onUpiAppPicked(
        position: Int,
        upiAppsData: UpiAppsData?,
    ) {
        AppLogger.logInfo(this::class.java.simpleName, "onUPIMethodSelected: $upiAppsData")
        selectedUpiIndex = position
        upiApp = upiAppsData
        updateOnlinePayOptionSelectionUI(upiAppsData)
        upiAppsData?.let {
            triggerAnalytics(
                operation = "CLK",
                operationExtra = "upiSelect",
                extraBundle =
                    bundleOf(
                        "paymentMethod" to it.appDescription,
                        "appInstalled" to it.appInstalled,
                        "upiSetUpInstalled" to it.upiSetUpInstalled,
                        "methodSelected" to it.methodSelected,
                    ),
            )
        }
    }

    /**
     * Called by the adapter for an app that cannot be used directly. It shows the install or setup
     * alert for that app.
     */
    override fun onUpiAppOpened(
        position: Int,
        upiAppsData: UpiAppsData?,
    ) {
        AppLogger.logInfo(this::class.java.simpleName, "showAlertWithPlayStoreLink: $upiAppsData")
        upiAppsData?.let {
            showUpiAppAlert(it)
        }
    }

    /**
     * Posted to the view's queue so the scroll runs after pending layout and reads a settled
     * scroll range. The scroll lasts 700 ms.
     */
    private fun scrollToViewTop(y: Int) {
        binding.scrollContent.post {
            binding.scrollContent.smoothScrollTo(0, y, 700)
        }
    }

    /**
     * view.top is read after the 300 ms delay, not when the call is made.
     */
    fun scrollViewIntoView(view: View) {
        lifecycleScope.launch {
            delay(300)
            binding.scrollContent.smoothScrollTo(0, view.top, 600)
        }
    }

    /**
     * Unlike the other signals, this writes "setupFullHeight" to this fragment's own current back
     * stack entry, not the previous one.
     */
    fun setupFullHeightLayout() {
        lifecycleScope.launch {
            findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.set("setupFullHeight", true)
        }
    }

    /**
     * Does nothing when the repository has no paymentBottomSheet. It also copies
     * fullPaymentProviderId into the view model, which proceedForFinalPayment later sends. Badge
     * texts are replaced in place with the translation for the current language code.
     */
    fun setTrustBadgesData() {
        AppLogger.logDebug(this::class.java.simpleName, "setTrustBadgesData")
        if (viewModel.userRepository.paymentBottomSheet != null) {
            val paymentBottomSheet = viewModel.userRepository.paymentBottomSheet
            viewModel.fullPaymentProviderId = paymentBottomSheet.fullPaymentProviderId
            val trustBadges = paymentBottomSheet.badges
            if (trustBadges != null && trustBadges.size > 0) {
                trustBadges.forEach { it.badgeText = it.getTranslatedBadgeText(viewModel.userRepository.languageCode) }
                binding.rvTrustBadges.visibility = View.VISIBLE
                val gridLayoutManager = GridLayoutManager(context, 6)
                gridLayoutManager.orientation = RecyclerView.VERTICAL
                // Share the six grid columns between the badges
                gridLayoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // Each badge spans 6 / count columns, with a minimum of 1. Three badges
                        // get 2 columns each and fill one row; four badges get 1 each because 6 /
                        // 4 is 1, leaving two columns empty; seven or more wrap onto further rows.
                        override fun getSpanSize(position: Int): Int = maxOf(1, 6 / trustBadges.size)
                    }
                binding.rvTrustBadges.layoutManager = gridLayoutManager
                val couponsAdapter = TrustBadgeAdapter(trustBadges, false, paymentBottomSheet.ratio)
                binding.rvTrustBadges.adapter = couponsAdapter
                binding.rvTrustBadges.isNestedScrollingEnabled = false
            } else {
                binding.rvTrustBadges.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles a bundle card. A selected card is removed; an unselected one is added only if it has
     * a bundlePaymentItem. Analytics are sent either way. The addressLiveData and
     * removeBundleLiveData observers later set the card's selected state.
     */
    override fun onBundleItemSelected(
        position: Int,
        bundleItemNetworkEntity: BundleItemNetworkEntity,
    ) {
        AppLogger.logDebug(this::class.java.simpleName, "onAddOrRemoveBundle(): $bundleItemNetworkEntity")

        // Short 60 ms haptic on every bundle tap, before any network call.
        LayoutUtils.vibrate(activity, 60)

        val extra =
            Bundle().apply {
                putInt("id", bundleItemNetworkEntity.id)
                putString("name", bundleItemNetworkEntity.productTitle)
                putString("price", bundleItemNetworkEntity.priceApp)
                bundleItemNetworkEntity.secondaryProduct?.let {
                    putString(
                        "id",
                        it.id.toString(),
                    )
                }
            }

        if (bundleItemNetworkEntity.isSelected) {
            viewModel.apiCallToRemoveBundle(bundleItemNetworkEntity.id, position)
            triggerAnalytics("CLK", "removeBundle", extra)
        } else {
            if (bundleItemNetworkEntity.bundlePaymentItem != null) {
                viewModel.apiCallToAddBundleToVirtualCart(bundleItemNetworkEntity.id, position)
            }
            triggerAnalytics("CLK", "addBundle", extra)
        }
    }

    /**
     * Selects COD, clears full pay and asks the view model to refresh the COD section. The
     * confirm-COD checkbox flag is cleared first.
     */
    fun onCodPaymentCardClick() {
        AppLogger.logDebug(this::class.java.simpleName, "codPaymentCardClickEvent")
        if (viewModel.uiState.confirmCodCheckbox.get() == true) {
            viewModel.uiState.confirmCodCheckbox.set(false)
        }
        viewModel.uiState.codSelected.set(true)
        resetFullPayOptionSelection()

        viewModel.refreshCodPaymentSection()
    }

    fun dismissUpiAlert() {
        upiAlertDialog?.dismiss()
    }

    /**
     * Selects full pay. When show is true it asks Razorpay for UPI-capable apps and fills the list
     * in an asynchronous callback. The COD reset and discount preparation below run at once,
     * without waiting for that callback. The confirm button and the auto-redirect pass false to
     * skip the query.
     */
    fun onFullPaymentCardClick(show: Boolean = true) {
        AppLogger.logDebug(this::class.java.simpleName, "fullPaymentCardClickEvent")
        if (viewModel.uiState.confirmCodCheckbox.get() == true) {
            viewModel.uiState.confirmCodCheckbox.set(false)
        }
        viewModel.uiState.selectedFullPay.set(true)
        if (show) {
            // buildUpiAppsList may auto-select an app here, so upiApp can change when this
            // callback runs.
            BaseRazorpay.getAppsWhichSupportUpi(requireContext()) { upiAppList ->
                val upiApps = buildUpiAppsList(upiAppList)
                AppLogger.logDebug(
                    this::class.java.simpleName,
                    "upiAppListRazorpayData: " + upiApps.size,
                )
                // upiAppsAvailable drives whether the UPI list is shown. The list has three
                // entries whenever buildUpiAppsList returns, so the false branch is not reached
                // through it.
                if (upiApps.isNotEmpty()) {
                    setupFullPayUpiAdapter(upiApps)
                    viewModel.uiState.upiAppsAvailable.set(true)
                } else {
                    viewModel.uiState.upiAppsAvailable.set(false)
                }
            }
        }
        resetCodPayOptionSelection()
        viewModel.prepareDiscountSectionForOnlinePayment()
    }

    fun getQuantityValue(): Int = viewModel.uiState.quantityState.get()

    /**
     * Sends nothing when the view model is not set up or the fragment is detached. Keys from
     * buildAnalyticsMap are added last and overwrite same-named keys in extras.
     */
    private fun trackEvent(
        operation: String,
        extras: Properties,
        operationExtra: String,
    ) {
        if (::viewModel.isInitialized && activity != null && context != null) {
            SgAnalyticsTracker("QuickBuySummaryFragment", context)
                .apply {
                    extras.putAll(viewModel.buildAnalyticsMap())
                    trackDpmEvent(extras, "QuickBuySummaryFragment", operation, operationExtra)
                }
        }
    }

    /**
     * Converts Razorpay's list but always returns the same three entries: the phonePePackage app,
     * the googlePayPackage app and "Other UPI". Razorpay's list only decides whether the first two
     * count as set up. It also auto-selects the first usable entry, writing selectedUpiIndex and
     * upiApp as side effects.
     */
    fun buildUpiAppsList(upiApps: List<ApplicationDetails?>): List<UpiAppsData> {
        val upiAppsList: MutableList<UpiAppsData> = ArrayList()
        for (app in upiApps) {
            // Null entries from Razorpay are skipped.
            if (app != null) {
                val upiAppsData =
                    UpiAppsData(
                        app.appName,
                        app.packageName,
                        app.iconBase64,
                    )
                upiAppsList.add(upiAppsData)
            }
        }
        AppLogger.logInfo(
            this::class.java.simpleName,
            "getUpiAppDetailsList" + Gson().toJson(upiAppsList),
        )
        val preferredUpiAppsList: MutableList<UpiAppsData> = ArrayList()
        val phonePePackage = "com.phonepe.app"
        val phonePeUpiApp =
            UpiAppsData(
                "PhonePe",
                phonePePackage,
                "https://cdn.example/media/PhonePe_ceBBggC.png",
            )
        phonePeUpiApp.priority = phonePePriority
        phonePeUpiApp.upiSetUpInstalled = false
        // Installation is checked separately from UPI setup. An app can be installed without being
        // reported by Razorpay as set up.
        phonePeUpiApp.appInstalled =
            LoadingDialog.isPackageInstalled(
                requireContext(),
                phonePePackage,
            )
        phonePeUpiApp.enteredUpiId = ""
        phonePeUpiApp.methodSelected = false
        phonePeUpiApp.appDescription = viewModel.userRepository.getTranslation("LABEL_PHONE_PE")
        preferredUpiAppsList.add(phonePeUpiApp)

        val googlePayPackage = "com.google.android.apps.nbu.paisa.user"
        val googlePayUpiApp =
            UpiAppsData(
                "Google Pay",
                googlePayPackage,
                "https://cdn.example/media/GPay_bn1E8p6.png",
            )
        googlePayUpiApp.priority = googlePayPriority
        googlePayUpiApp.upiSetUpInstalled = false
        googlePayUpiApp.appInstalled =
            LoadingDialog.isPackageInstalled(
                requireContext(),
                googlePayPackage,
            )
        googlePayUpiApp.enteredUpiId = ""
        phonePeUpiApp.methodSelected = false
        googlePayUpiApp.appDescription =
            viewModel.userRepository.getTranslation("LABEL_GOOGLE_PAY")
        preferredUpiAppsList.add(googlePayUpiApp)

        // Mark the preferred apps whose UPI setup was reported by Razorpay
        for (app in upiAppsList) {
            // Relies on the insertion order above: index 0 is the phonePePackage entry and index 1
            // the googlePayPackage entry. Package names match case-insensitively, and any other
            // reported app is ignored.
            if (app.packageName.equals(phonePePackage, ignoreCase = true)) {
                preferredUpiAppsList[0].upiSetUpInstalled = true
                continue
            } else if (app.packageName.equals(googlePayPackage, ignoreCase = true)) {
                preferredUpiAppsList[1].upiSetUpInstalled = true
            }
        }

        // Has no package name, and both flags are forced true. That makes it eligible in the
        // selection loop below, so some entry is always selected.
        val otherUpiApp =
            UpiAppsData(
                "Other UPI",
                null,
                "https://cdn.example/media/UPI.png",
            )
        otherUpiApp.priority = otherUpiPriority
        otherUpiApp.upiSetUpInstalled = true
        otherUpiApp.appInstalled = true
        otherUpiApp.enteredUpiId = ""
        phonePeUpiApp.methodSelected = false
        otherUpiApp.appDescription = viewModel.userRepository.getTranslation("LABEL_OTHER_UPI")
        preferredUpiAppsList.add(otherUpiApp)

        // Picks the first entry that is both installed and set up. For example, if the first app
        // is installed but not set up and the second is not installed, index 2, "Other UPI", is
        // selected and returned.
        for ((index, app) in preferredUpiAppsList.withIndex()) {
            if (app.appInstalled && app.upiSetUpInstalled) {
                selectedUpiIndex = index
                preferredUpiAppsList[index].methodSelected = true
                upiApp = preferredUpiAppsList[selectedUpiIndex]
                updateOnlinePayOptionSelectionUI(upiApp)
                return preferredUpiAppsList
            }
        }
        return preferredUpiAppsList
    }

    /**
     * Dismisses any open alert first. For a null app nothing is shown. Installed-but-not-set-up
     * apps get the setup texts; every other case gets the not-installed texts. The message is
     * prefixed with the app description.
     */
    fun showUpiAppAlert(upiAppsData: UpiAppsData?) {
        dismissUpiAlert()
        val alertBuilder =
            AlertDialog.Builder(
                requireActivity(),
            )

        val extraBundle = Bundle()
        if (upiAppsData != null) {
            extraBundle.putString("paymentMethod", upiAppsData.appDescription)
            extraBundle.putBoolean("appInstalled", upiAppsData.appInstalled)
            extraBundle.putBoolean("upiSetUpInstalled", upiAppsData.upiSetUpInstalled)

            val alertTitle: String?
            val alertMessage: String?
            val alertBtnName: String?
            if (upiAppsData.appInstalled == true && upiAppsData.upiSetUpInstalled == false) {
                alertTitle = viewModel.userRepository.getTranslation("DIALOG_TITLE_SETUP_THE_APP")
                alertMessage = viewModel.userRepository.getTranslation("DIALOG_MESSAGE_SETUP_THE_APP")
                alertBtnName = viewModel.userRepository.getTranslation("BTN_POSITIVE_SETUP_THE_APP")
            } else {
                alertTitle = viewModel.userRepository.getTranslation("DIALOG_TITLE_APP_NOT_INSTALLED")
                alertMessage = viewModel.userRepository.getTranslation("DIALOG_MESSAGE_APP_NOT_INSTALLED")
                alertBtnName = viewModel.userRepository.getTranslation("BTN_POSITIVE_APP_NOT_INSTALLED")
            }

            alertBuilder.setTitle(alertTitle)
            alertBuilder.setMessage(upiAppsData.appDescription + " " + alertMessage)
            // Dismisses the dialog, marks close_try_another_method in the shared extras bundle and
            // sends the dialog analytics event.
            alertBuilder.setNegativeButton(
                viewModel.userRepository.getTranslation("BTN_NEGATIVE_APP_NOT_INSTALLED"),
            ) { arg0, _ ->
                arg0.dismiss()
                extraBundle.putBoolean("close_try_another_method", true)
                triggerAnalytics(
                    operation = "CLK",
                    operationExtra = "upiAppAlertDialog",
                    extraBundle = extraBundle,
                )
            }
            alertBuilder.setPositiveButton(alertBtnName) { arg0, _ ->
                arg0.dismiss()
                if (upiAppsData.appInstalled == true && upiAppsData.upiSetUpInstalled == false) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("android-app://" + upiAppsData.packageName)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.logException(e)
                        openPlayStore(upiAppsData.packageName)
                    }
                } else {
                    openPlayStore(upiAppsData.packageName)
                }
                extraBundle.putBoolean("install_setup_app", true)
                triggerAnalytics(
                    operation = "CLK",
                    operationExtra = "upiAppAlertDialog",
                    extraBundle = extraBundle,
                )
            }
            // Back press and outside touch both close the dialog. Neither sends analytics.
            upiAlertDialog = alertBuilder.create()
            upiAlertDialog?.setCancelable(true)
            upiAlertDialog?.setCanceledOnTouchOutside(true)
            upiAlertDialog?.show()
        }
    }

    /**
     * If the intent restricted to the store app has no handler, the same URL is opened with an
     * unrestricted VIEW intent.
     */
    fun openPlayStore(packageName: String) {
        val appPackageName = packageName
        val intent =
            Intent(
                Intent.ACTION_VIEW,
            ).setData(Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
        try {
            // Intent(intent) copies the VIEW intent before restricting the copy to the store
            // package, so the fallback below still uses the unrestricted original.
            startActivity(
                Intent(intent).setPackage(
                    "com.android.vending",
                ),
            )
        } catch (anfe: ActivityNotFoundException) {
            AppLogger.logException(anfe)
            startActivity(intent)
        }
    }

    /**
     * Only logs the app. It is called both from onUpiAppPicked and from the auto-selection in
     * buildUpiAppsList.
     */
    fun updateOnlinePayOptionSelectionUI(upiApp: UpiAppsData?) {
        AppLogger.logInfo(this::class.java.simpleName, "updateOnlinePayOptionSelectionUI(): $upiApp")
    }

    fun setupFullPayUpiAdapter(upiApps: List<UpiAppsData>) {
        AppLogger.logDebug(
            this::class.java.simpleName,
            "initFullPayUpiAppsListRv: " + upiApps.size,
        )

        // The cast relies on buildUpiAppsList returning an ArrayList. `this` receives the
        // adapter's onUpiAppPicked and onUpiAppOpened callbacks.
        upiAppsFullPayListAdapter =
            PaymentOptionsAdapter(
                upiApps as ArrayList<Any>,
                this,
                0,
                viewModel.userRepository,
            )
        val binding = binding
        binding.upiAppsFullPayList.adapter = upiAppsFullPayListAdapter
    }

    /**
     * Replaces the bundle adapter and attaches it. It runs once with an empty list during first
     * setup, so productBundlingAdapter is initialized before bundle events arrive. It runs again
     * when the bundle observer rebuilds the list.
     */
    private fun setupBundleRecycler(data: MutableList<BundleItemNetworkEntity>) {
        productBundlingAdapter =
            ProductBundlingAdapter(binding.rvBundleProducts, data, this, "quick_buy")
        binding.rvBundleProducts.adapter = productBundlingAdapter
    }

    /**
     * Must run after initViewModel because it writes viewModel.razorpay. It ends with the first
     * prepareSummaryPage, so the summary is drawn from the arguments' cart and address.
     */
    private fun initRazorpay() {
        razorpay = Razorpay(requireActivity())
        viewModel.razorpay = razorpay

        prepareSummaryPage()
    }

    /**
     * The view model is scoped to this fragment and built through the injected factory. It is
     * bound to the layout, labels are loaded, and paymentId and productId from onCreate are copied
     * in, so onCreate's argument parsing must come first.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            )[EcomQuickBuyBtViewModel::class.java]
        binding.setQuickBuyViewModel(viewModel)
        viewModel.loadLabels()

        // Initialization
        viewModel.currentPaymentId = paymentId
        viewModel.bundleType = productId
    }

    /**
     * Every observer is tied to viewLifecycleOwner and stops when the view is destroyed. That is
     * why onViewCreated calls this again for a recreated view when the view model already exists.
     */
    private fun observeViewModel() {
        // clickEvent carries the clicked View, and the branch below is chosen by its id.
        viewModel.clickEvent.observe(viewLifecycleOwner) { view -> view as View
            when (view.id) {
                // Pre-proceed button
                R.id.quick_buy_summary_fragment -> {
                    triggerAnalytics("CLK", "preProceed", Bundle())
                    // Scrolls to the COD section and asks for full height, so the payment options
                    // become visible before anything is chosen.
                    scrollToViewTop(binding.layoutCodPayment.top)
                    setupFullHeightLayout()
                }
                // Confirm COD order button
                R.id.quick_buy_summary_fragment_2 -> {
                    val extra = Bundle()
                    triggerAnalytics("CLK", "confirmCod", extra)
                    if (viewModel.uiState.confirmCodCheckbox.get() == true) {
                        viewModel.uiState.confirmCodCheckbox.set(false)
                    }
                    AppLogger.logInfo(
                        this::class.java.simpleName,
                        "enableConfirmCodOrderFlow(): " + viewModel.userRepository.enableConfirmCodOrderFlow(),
                    )
                    // With the confirm-COD flow enabled, all current state is packaged for the
                    // host's confirmation screen. Otherwise the order is processed at once with
                    // cartId as the COD provider id, and the amountField observer then sees
                    // codSelected and opens the success screen.
                    if (viewModel.userRepository.enableConfirmCodOrderFlow()) {
                        extra.putString("from_fragment", "QuickBuySummaryFragment")
                        extra.putString("virtualCartPageData", Gson().toJson(cartPageData))
                        extra.putString("latestAddressData", Gson().toJson(latestAddress))
                        extra.putInt("paymentId", paymentId)
                        extra.putInt("productId", productId)
                        extra.putInt("quantity", quantity)
                        // Joins the bundle ids and strips the trailing comma. Keys 12 and 15 give
                        // "12,15," and then "12,15". An empty map gives "".
                        var bundleIds = ""
                        for (bundleId in viewModel.bundleIndexMap.keys) {
                            bundleIds = "$bundleIds$bundleId,"
                        }
                        extra.putString("bundleId", Regex(",$").replace(bundleIds, ""))
                        extra.putString("vipItemId", viewModel.orderId)
                        extra.putString("codPaymentProviderId", viewModel.cartId.toString())
                        // The key is written only when true, so the receiver sees it absent rather
                        // than false. The coins flag below follows the same rule.
                        if (viewModel.uiState.codCouponApplicable.get() == true &&
                            viewModel.uiState.codCouponApplicable.get() == true
                        ) {
                            extra.putBoolean("isCodCouponApplicable", viewModel.uiState.codCouponApplicable.get() == true)
                        }
                        if (viewModel.uiState.codCoinsApplicable.get() == true) {
                            extra.putBoolean("isCodCoinsApplicable", viewModel.uiState.codCoinsApplicable.get() == true)
                        }
                        lifecycleScope.launch {
                            findNavController().previousBackStackEntry
                                ?.savedStateHandle
                                ?.set("navigateToConfirmCod", extra)
                        }
                    } else {
                        viewModel.uiState.upiPackage = ""
                        viewModel.apiCallToProcessTheOrder(
                            paymentId,
                            "" + viewModel.cartId,
                            latestAddress?.id,
                        )
                    }
                }
                // Confirm full payment button
                R.id.quick_buy_summary_fragment_3 -> {
                    triggerAnalytics("CLK", "confirmFullPay", Bundle())
                    // Passes false so the UPI list is not fetched again. Only the selection, the
                    // COD reset and the discount preparation run.
                    onFullPaymentCardClick(false)
                    scrollToViewTop(binding.layoutFullPayment.top)
                }
                // Summary section
                R.id.quick_buy_summary_fragment_4, R.id.quick_buy_summary_fragment_12 -> {
                    scrollViewIntoView(binding.rvTrustBadges)
                    triggerAnalytics("CLK", "summarySection")
                }
                // Quantity decrease
                R.id.product_image -> {
                    triggerAnalytics("CLK", "qtyDec")
                    // Only analytics and a bounce on the quantity text run here. This observer
                    // does not change the quantity.
                    animateQuantityValue()
                }
                // Quantity increase
                R.id.quick_buy_summary_fragment_5 -> {
                    triggerAnalytics("CLK", "qtyInc")
                    animateQuantityValue()
                }
                // COD payment section
                R.id.quick_buy_summary_fragment_6 -> {
                    // Skipped when COD is already selected, so an already selected card does not
                    // refresh the COD section again.
                    if (!viewModel.uiState.codSelected.get()) {
                        onCodPaymentCardClick()
                    }
                    scrollToViewTop(binding.layoutCodPayment.top)
                    setupFullHeightLayout()
                    triggerAnalytics("CLK", "codPaySection")
                }
                // Address section
                R.id.quick_buy_summary_fragment_7 -> {
                    val extra = Bundle()
                    extra.putString("from_fragment", "QuickBuySummaryFragment")
                    if (latestAddress != null) {
                        extra.putString("latestAddressData", Gson().toJson(latestAddress))
                    }
                    // deliveryByDate is overwritten on each loop pass, so the last item whose
                    // isBundleItem is exactly false wins. Items with a null item or null flag are
                    // skipped.
                    cartPageData?.let { data ->
                        data.items?.forEach { cartItem ->
                            cartItem.item?.let { item ->
                                if (item.isBundleItem == false) {
                                    extra.putString("deliveryByDate", cartItem.deliveryDetails)
                                }
                            }
                        }
                        data.isServiceable?.let { extra.putBoolean("isServiceable", it) }
                    }
                    // Bundle ids and vipItemId are joined as in the COD branch, so the address
                    // screen can return the full cart state in saveAddressResult.
                    extra.putInt("paymentId", paymentId)
                    extra.putInt("productId", productId)
                    extra.putInt("quantity", quantity)
                    var bundleIds = ""
                    for (bundleId in viewModel.bundleIndexMap.keys) {
                        bundleIds = "$bundleIds$bundleId,"
                    }
                    extra.putString("bundleId", Regex(",$").replace(bundleIds, ""))
                    extra.putString("vipItemId", viewModel.orderId)
                    lifecycleScope.launch {
                        findNavController().previousBackStackEntry
                            ?.savedStateHandle
                            ?.set("navigateToAddress", extra)
                    }
                    triggerAnalytics("CLK", "addressSection")
                }
                // Discount section
                R.id.quick_buy_summary_fragment_8 -> {
                    // Requests coupons. Whatever couponListLiveData emits is forwarded to the host
                    // as navigateToCoupons.
                    viewModel.fetchOfferCouponsData()
                    triggerAnalytics("CLK", "discountSection")
                }
                // Full payment section
                R.id.quick_buy_summary_fragment_9 -> {
                    // Same pattern as the COD section: the card is selected only if not already,
                    // and then the screen scrolls and goes full height.
                    if (!viewModel.uiState.selectedFullPay.get()) {
                        onFullPaymentCardClick()
                    }
                    scrollToViewTop(binding.layoutFullPayment.top)
                    setupFullHeightLayout()
                    triggerAnalytics("CLK", "fullPaySection")
                }
                // Proceed button
                R.id.quick_buy_summary_fragment_10 -> {
                    proceedForFinalPayment()
                }
                // Scroll to summary
                R.id.quick_buy_summary_fragment_11 -> {
                    scrollViewIntoView(binding.rvTrustBadges)
                    triggerAnalytics("CLK", "scrollToSummary")
                }
                else -> {}
            }
        }

        // apiErrorEvent carries string commands. A string not listed below is ignored after
        // logging. The error branches cast the host activity to BaseActivityV3, which the host
        // must be.
        viewModel.apiErrorEvent.observe(viewLifecycleOwner) { e -> val event = e as String?
            AppLogger.logDebug(this::class.java.simpleName, "strLiveData: $event")
            when (event) {
                "PLAY_ANIMATION_PAYMENT_FAILED" -> {
                    // Makes the failure animation visible and plays it. setupAnimationListeners
                    // hides it again on end or cancel.
                    binding.paymentFailedAnimation.visibility = View.VISIBLE
                    binding.paymentFailedAnimation.playAnimation()
                }

                "UPDATE_SUMMARY_PAGE_UI" -> {
                    // Re-renders the summary and reapplies the current payment mode. Full pay
                    // queries the UPI apps again; COD refreshes its section, sets summaryUpdated
                    // and goes full height.
                    prepareSummaryPage()
                    if (viewModel.uiState.selectedFullPay.get()) {
                        onFullPaymentCardClick()
                    } else {
                        onCodPaymentCardClick()
                        viewModel.uiState.summaryUpdated.set(true)
                        setupFullHeightLayout()
                    }
                }

                "ERROR_NO_INTERNET_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_NO_INTERNET",
                        false,
                        DialogInterface.OnClickListener { _, _ -> popBackStack() },
                        "",
                        "",
                    )
                }

                "PAYMENT_OPTIONS_DATA_FETCHED" -> {
                    AppLogger.logDebug(this::class.java.simpleName, "PAYMENT_OPTIONS_DATA_FETCHED")
                    // Full pay is preferred when both options are available, and either way the
                    // trust badges and provider id are set. With neither available,
                    // API_ERROR_WITH_ACTION is queued, and its dialog pops the screen.
                    if (viewModel.uiState.fullPaymentAvailable.get() == true) {
                        onFullPaymentCardClick()
                        setTrustBadgesData()
                    } else if (viewModel.uiState.codPaymentAvailable.get() == true) {
                        onCodPaymentCardClick()
                        setTrustBadgesData()
                    } else {
                        viewModel.apiErrorEvent.postValue("API_ERROR_WITH_ACTION")
                    }
                }

                "API_ERROR_APP_FAILURE" -> {
                    (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
                }

                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
                }

                "API_ERROR_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_APP_FAILURE",
                        false,
                        DialogInterface.OnClickListener { _, _ -> popBackStack() },
                        "",
                        "",
                    )
                }

                "ALERT_MAX_QUANTITY_REACHED" -> {
                    // Shows the max-quantity dialog, then records the view model's maxCartQuantity
                    // in analytics.
                    showMaxQtyReachedDialog()
                    triggerAnalytics("", "maxQtyRchd", bundleOf("maxQtyAllowed" to viewModel.maxCartQuantity))
                }
            }
        }

        // Forwards the coupon list to the host as navigateToCoupons, along with coins, payment
        // mode, quantity and the bundle and VIP ids. A null list sends no count and "null" as the
        // JSON, because Gson serialises null that way.
        viewModel.couponListLiveData.observe(viewLifecycleOwner) { c -> val coupons = c as List<*>?
            AppLogger.logDebug(this::class.java.simpleName, "couponsListLiveEvent:")
            val extra = Bundle()
            extra.putString("from_fragment", "QuickBuySummaryFragment")
            if (coupons != null) {
                AppLogger.logDebug(this::class.java.simpleName, "coupons.size: " + coupons.size)
                extra.putInt("couponsItemsCount", coupons.size)
            }
            extra.putString("coupons", Gson().toJson(coupons))
            extra.putString("from_fragment", "QuickBuySummaryFragment")
            extra.putString("baCoinsUsed", viewModel.uiState.coinsUsed.get())
            // The coins flag follows the current mode: coinsApplicable for full pay,
            // codCoinsApplicable otherwise. A null flag leaves the key out.
            if (viewModel.uiState.selectedFullPay.get()) {
                viewModel.uiState.coinsApplicable.get()?.let { extra.putBoolean("isCoinsApplicable", it) }
                extra.putString("paymentMode", "full")
            } else {
                viewModel.uiState.codCoinsApplicable.get()?.let { extra.putBoolean("isCoinsApplicable", it) }
                extra.putString("paymentMode", "cod")
            }
            cartPageData?.items?.let { items ->
                if (items.size > 0) {
                    // Quantity and paymentId are sent only when the cart has at least one item.
                    // The first item's quantity is converted to Int.
                    items[0].quantity?.let { extra.putInt("quantity", it.toInt()) }
                    extra.putInt("paymentId", paymentId)
                }
            }
            var bundleIds = ""
            for (bundleId in viewModel.bundleIndexMap.keys) {
                bundleIds = "$bundleIds$bundleId,"
            }
            extra.putString("bundleId", Regex(",$").replace(bundleIds, ""))
            extra.putString("vipItemId", viewModel.orderId)
            lifecycleScope.launch {
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("navigateToCoupons", extra)
            }
            triggerAnalytics("", "couponsResult", extra)
        }

        // Fires when the order is processed. With COD selected it goes straight to the success
        // screen; with an app chosen it opens RazorpayResultActivity with the order and UPI intent
        // as JSON. Otherwise only analytics are sent.
        viewModel.amountField.observe(viewLifecycleOwner) { processOrderData ->
            AppLogger.logInfo(
                this::class.java.simpleName,
                "processOrderResponseLiveData: " + Gson().toJson(processOrderData),
            )
            if (viewModel.uiState.codSelected.get()) {
                AppLogger.logDebug(this::class.java.simpleName, "TYPE_COD")
                onPaymentSuccessRedirection("COD")
            } else if (upiApp != null) {
                val intent = Intent(requireActivity(), RazorpayResultActivity::class.java)
                intent.putExtra("from_fragment", "QuickBuySummaryFragment")
                intent.putExtra("processOrderResponse", Gson().toJson(processOrderData))
                intent.putExtra(
                    "razorpayUpiIntent",
                    Gson().toJson(viewModel.submitUpiIntentDetails(upiApp?.packageName, "upi")),
                )
                // Request code 111 is the one onActivityResult checks.
                startActivityForResult(intent, 111)
            }
            triggerAnalytics("", "processedOrder")
        }

        // This LiveData delivers a CartPageData. The fragment stores it as the current cart and
        // re-renders without the quantity-changed flag.
        viewModel.coinsLabel.observe(viewLifecycleOwner) { v -> val virtualCartPageData = v as CartPageData?
            AppLogger.logInfo(this::class.java.simpleName, "virtualCartLiveData: " + Gson().toJson(virtualCartPageData))
            cartPageData = virtualCartPageData
            updateUiAfterQuantityChange()
            triggerAnalytics("", "qtyUpdateResult")
        }

        // The adapter is rebuilt only when the list switches between one item and several. For
        // example, one shown and three received clears it and makes a new adapter. The initial
        // empty adapter receiving one item, or any other size, only gets replaceData. An empty
        // list leaves the cards unchanged.
        viewModel.bundleItemsLiveData.observe(viewLifecycleOwner) { b -> val bundles = b as ArrayList<BundleItemNetworkEntity>?
            AppLogger.logDebug(this::class.java.simpleName, "getBundlesLiveEvent: $bundles")
            if (bundles != null) {
                if (::productBundlingAdapter.isInitialized && bundles.size > 0) {
                    if ((productBundlingAdapter.objectList.size > 1 && bundles.size == 1) ||
                        (productBundlingAdapter.objectList.size == 1 && bundles.size > 1)
                    ) {
                        productBundlingAdapter.clearAdapter()
                        setupBundleRecycler(bundles)
                    }
                    productBundlingAdapter.replaceData(bundles)
                }
                triggerAnalytics("", "onBundlesSucc", bundleOf("listSize" to bundles.size))
            }
        }

        // Stores the cart returned after a bundle change and re-renders with isQuantityChanged
        // true.
        viewModel.addBundleLiveData.observe(viewLifecycleOwner) { c -> val bundleCartPageData = c as CartPageData?
            AppLogger.logDebug(this::class.java.simpleName, "bundleOperationCartLiveData: $bundleCartPageData")
            cartPageData = bundleCartPageData
            updateUiAfterQuantityChange(true)
        }

        // Marks the card at the given position as selected and clickable after a bundle add.
        // position must be non-null and within the adapter's list, or `!!` and the index throw.
        viewModel.addressLiveData.observe(viewLifecycleOwner) { p -> val position = p as Int?
            AppLogger.logDebug(this::class.java.simpleName, "removeBundleSuccessLiveEvent: $position")
            if (::productBundlingAdapter.isInitialized && productBundlingAdapter.objectList.size > 0) {
                val bundleItem = productBundlingAdapter.objectList[position!!]
                bundleItem.isSelected = true
                bundleItem.isClickable = true
                productBundlingAdapter.notifyItemUpdated(position, bundleItem)
            }
            triggerAnalytics("", "addBundleSucc")
        }

        // Counterpart for removal: the card is unselected and made clickable again. The same
        // non-null, in-range position is required.
        viewModel.removeBundleLiveData.observe(viewLifecycleOwner) { p -> val position = p as Int?
            AppLogger.logDebug(this::class.java.simpleName, "removeBundleSuccessLiveEvent: $position")
            if (::productBundlingAdapter.isInitialized && productBundlingAdapter.objectList.size > 0) {
                val bundleItem = productBundlingAdapter.objectList[position!!]
                bundleItem.isSelected = false
                bundleItem.isClickable = true
                productBundlingAdapter.notifyItemUpdated(position, bundleItem)
            }
            triggerAnalytics("", "removeBundleSucc")
        }

        // Only re-enables clicks on the card, leaving its selection unchanged.
        viewModel.enableBundleCardClickLiveEvent.observe(viewLifecycleOwner) { position ->
            AppLogger.logDebug(this::class.java.simpleName, "enableBundleCardClickLiveEvent: $position")
            if (::productBundlingAdapter.isInitialized && productBundlingAdapter.objectList.size > 0) {
                val bundleItem = productBundlingAdapter.objectList[position!!]
                bundleItem.isClickable = true
                productBundlingAdapter.notifyItemUpdated(position, bundleItem)
            }
        }

        // The keyboard is hidden on every progress event. SHOW_PROGRESS passes the event's flag to
        // the loading dialog; HIDE_PROGRESS hides it; other names do nothing more.
        viewModel.progressEvent.observe(viewLifecycleOwner) { progressEvent ->
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            progressEvent as NameFlag
            if ("SHOW_PROGRESS" == progressEvent.name) {
                LoadingDialog.showLoading(activity, progressEvent.flag)
            } else if ("HIDE_PROGRESS" == progressEvent.name) {
                LoadingDialog.hideLoading(activity)
            }
        }

        // The card is chosen by the isVipProduct flag as it stands now, and the product must be
        // non-null. Each card then sets isVipProduct itself.
        viewModel.vipProductResponseLiveEvent.observe(viewLifecycleOwner) { product ->
            AppLogger.logDebug(this::class.java.simpleName, "vipProductResponseLiveEvent: $product")
            if (viewModel.uiState.isVipProduct.get() == true) {
                showVipAddedCard(product!!)
            } else {
                showVipOfferCard(product!!)
            }
        }

        viewModel.vipAddedLiveEvent.observe(viewLifecycleOwner) {
            showVipAddedDialog()
        }
    }

    /**
     * Shows only when isVipProduct is true. It fills the overlay, plays the animation and closes
     * after 2500 ms or on a tap, whichever comes first. The savings line and divider appear only
     * when vipSavings is non-blank.
     */
    private fun showVipAddedDialog() {
        AppLogger.logDebug(
            this::class.java.simpleName,
            "toggleVipAddedDialog() showVipAddedDialog: " + viewModel.uiState.isVipProduct.get(),
        )
        if (viewModel.uiState.isVipProduct.get() == true) {
            viewModel.uiState.vipAddedPopupShown.set(true)
            // Each call gets its own main-thread handler, so a tap clears only this popup's
            // pending close.
            val handler = Handler(Looper.getMainLooper())

            val binding = binding.includedLayout
            binding.tertiaryText.text = viewModel.uiState.text("congratulations")
            binding.secondaryText.text = viewModel.uiState.text("viewBenefits")
            binding.container.setBackgroundColor(Color.parseColor("#40000000"))
            if (StringUtils.isNotBlank(viewModel.uiState.vipSavings.get())) {
                binding.primaryText.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                // Fills the {{discount}} placeholder with the savings text. A template "Saved
                // {{discount}}" with savings "50" becomes "Saved 50".
                binding.primaryText.text =
                    viewModel.uiState.vipSavings
                        .get()
                        ?.let {
                            viewModel.uiState.text("savedWithVip").replace(
                                "{{discount}}",
                                it,
                            )
                        }
            } else {
                binding.primaryText.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
            binding.animationView.playAnimation()
            // Set a click listener on the root view to close the popup
            binding.container.setOnClickListener {
                binding.animationView.cancelAnimation()
                viewModel.uiState.vipAddedPopupShown.set(false)
                handler.removeCallbacksAndMessages(null)
            }
            // Using a Handler to delay the closing of the dialog
            handler.postDelayed({
                binding.animationView.cancelAnimation()
                viewModel.uiState.vipAddedPopupShown.set(false)
            }, 2500)

            triggerAnalytics("", "vipAddedPopup")
        }
    }

    /**
     * Sends the provider, which is null when coming from onActivityResult. It then opens the
     * success screen with the view model's processOrderData as JSON and asks the host to pop this
     * screen.
     */
    fun onPaymentSuccessRedirection(paymentType: String? = null) {
        AppLogger.logDebug(this::class.java.simpleName, "onPaymentSuccessRedirection()")
        triggerAnalytics(
            operation = "",
            operationExtra = "paymentSuccess",
            extraBundle = bundleOf("provider" to paymentType),
        )
        val intent = Intent(activity, PaymentSuccessActivity::class.java)
        intent.putExtra("from_fragment", "QuickBuySummaryFragment")
        intent.putExtra(
            "processOrderResponse",
            Gson().toJson(viewModel.processOrderData),
        )
        startActivity(intent)
        popBackStack()
    }

    /**
     * This fragment does not pop itself. It sets "popBackStack" for the previous entry, and that
     * screen performs the pop.
     */
    fun popBackStack() {
        lifecycleScope.launch {
            findNavController().previousBackStackEntry
                ?.savedStateHandle
                ?.set("popBackStack", true)
        }
    }

    private fun animateQuantityValue() {
        ViewAnimationUtils.INSTANCE.bounceInView(binding.tvQuantityValue, 0.1, 10.0)
    }

    /**
     * Needs both viewModel and cartPageData, otherwise nothing happens. prepareCartUI runs first.
     * Only items whose isBundleItem and isVipProduct are both exactly false are bound; if several
     * qualify, the last one's delivery text stays.
     */
    private fun updateUiAfterQuantityChange(isQuantityChanged: Boolean = false) {
        AppLogger.logInfo(this::class.java.simpleName, "updateUIAfterQuantityChange()")
        if (::viewModel.isInitialized) {
            cartPageData?.let { updatedData ->
                viewModel.prepareCartUI(updatedData, isQuantityChanged)
                updatedData.items?.forEach { cartItem ->
                    if (cartItem.item?.isBundleItem == false && cartItem.product?.isVipProduct == false) {
                        binding.setCartItem(cartItem)
                        // The delivery text is skipped entirely when the fragment is detached,
                        // because month names need a Context.
                        context?.let { context ->
                            var mDeliveryByDate: String? = cartItem.deliveryDetails
                            AppLogger.logDebug(
                                this::class.java.simpleName,
                                "prepareSummaryPageUI() mDeliveryByDate before: $mDeliveryByDate",
                            )
                            // A blank delivery date falls back to seven days after the current
                            // day, formatted as yyyy-MM-dd. It is then split into a two-digit day
                            // and a localized month name.
                            if (StringUtils.isBlank(mDeliveryByDate)) {
                                val c = Calendar.getInstance()
                                c.add(Calendar.DATE, 7)
                                val defaultDate = Date(c.timeInMillis)
                                mDeliveryByDate =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(defaultDate)
                            }
                            val day =
                                mDeliveryByDate?.let { DateFormatHelper.formatDateUtc(it, "yyyy-MM-dd", "dd") }
                            val month =
                                mDeliveryByDate?.let {
                                    DateFormatHelper.getMonthNameFromJson(
                                        context,
                                        it,
                                        "yyyy-MM-dd",
                                        viewModel.userRepository.languageCode,
                                    )
                                }
                            // Day and month are joined with a space. The result fills the {{date}}
                            // placeholder of the "estimatedDelivery" text.
                            val deliveryDate = "$day $month"
                            AppLogger.logDebug(
                                this::class.java.simpleName,
                                "prepareSummaryPageUI() mDeliveryByDate after: $deliveryDate",
                            )
                            viewModel.uiState.deliveryText.set(
                                viewModel.uiState.text("estimatedDelivery")
                                    .replace(
                                        "{{date}}",
                                        deliveryDate,
                                    ).toString(),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one Bundle of common fields, merges the caller's extraBundle last so its keys win,
     * then sends it to two trackers. Every exception is caught and logged. That includes the
     * lateinit viewModel not being set yet, so analytics never interrupt the caller.
     */
    private fun triggerAnalytics(
        operation: String,
        operationExtra: String = "",
        extraBundle: Bundle? = null,
    ) {
        AppLogger.logDebug(this::class.java.simpleName, "triggerAnalytics: $operation")
        try {
            val extras = Bundle()
            extras.putString("from_fragment", fromFragment)
            extras.putString(
                "current_fragment",
                QuickBuySummaryFragment::class.java.simpleName,
            )
            // "OPN" resets startTime, so its own time_spent is 0. For example, a "CLS" 95400 ms
            // later reports 95, because integer division truncates.
            when (operation) {
                "OPN" -> {
                    startTime = System.currentTimeMillis()
                    extras.putString("operation", "screenOpen")
                }

                "CLS" -> {
                    extras.putString("operation", "screenClose")
                }

                else -> {
                    extras.putString("operation", operationExtra)
                }
            }

            extras.putLong(
                "time_spent",
                (System.currentTimeMillis() - startTime) / 1000,
            ) // Time spent in seconds

            // Add payment mode details
            viewModel.cartPageData?.let {
                if (viewModel.uiState.selectedFullPay.get()) {
                    extras.putString("paymentMode", "fullPayment")
                    it.finalAmount?.let { amount -> extras.putInt("revenue", amount.toInt()) }
                } else if (viewModel.uiState.codSelected.get()) {
                    extras.putString("paymentMode", "codPayment")
                    it.finalAmountCod?.let { amount -> extras.putInt("revenue", amount.toInt()) }
                }
            }

            extras.putInt("paymentId", paymentId)
            extras.putBoolean("isEcomQuickBuy", true)

            extras.putInt(
                "quantity",
                viewModel.uiState.quantityState
                    .get(),
            )

            upiApp?.let { upiApp ->
                upiApp.appName?.let { extras.putString("upiOptName", it) }
            }

            extras.putAll(viewModel.buildCartBundle())
            extras.putAll(viewModel.buildPaymentProductsBundle())
            if (viewModel.userRepository.pageVisitedList != null) {
                extras.putStringArrayList(
                    "source",
                    viewModel.userRepository.pageVisitedList,
                )
            }
            // Counts the bundle cards shown and selected. Three cards with one selected give 3
            // visible and 1 added; the ids come from each card's secondary product.
            val consideredMainProductIds: ArrayList<String> = ArrayList()
            val consideredMainProductPrice: ArrayList<String> = ArrayList()
            var itemsVisible = 0
            var itemsSelected = 0
            if (::productBundlingAdapter.isInitialized && productBundlingAdapter.objectList.size > 0) {
                itemsVisible = productBundlingAdapter.objectList.size
                for (item in productBundlingAdapter.objectList) {
                    item.secondaryProduct?.let {
                        consideredMainProductIds.add(
                            it.id.toString(),
                        )
                    }
                    if (item.isSelected) itemsSelected += 1
                    item.priceApp?.let { consideredMainProductPrice.add(it) }
                }
            }
            extras.putInt("secondary_prods_visible", itemsVisible)
            extras.putInt("secondary_prods_added", itemsSelected)
            if (consideredMainProductIds.size > 0) {
                extras.putStringArrayList(
                    "secondary_prod_ids",
                    consideredMainProductIds,
                )
            }
            if (consideredMainProductPrice.size > 0) {
                extras.putStringArrayList(
                    "secondary_prods_prices",
                    consideredMainProductPrice,
                )
            }
            extras.putString(
                "special_deal_discount_value",
                viewModel.uiState.specialDealDiscount.get(),
            )
            extras.putBoolean(
                "service_added",
                viewModel.uiState.isVipProduct
                    .get() == true,
            )
            extras.putString(
                "service_name",
                viewModel.uiState.productTitle
                    .get(),
            )
            extras.putString(
                "service_type",
                viewModel.uiState.vipSubscriptionType
                    .get(),
            )
            extras.putString(
                "service_price",
                viewModel.uiState.vipAmount
                    .get(),
            )
            latestAddress?.let {
                extras.putString(
                    "address_id",
                    it.id.toString(),
                )
            }

            // This is from extraBundle
            extraBundle?.let { extras.putAll(it) }

            // Segment receives the extras converted to Properties before the cart products bundle
            // is added below.
            trackEvent(
                operation,
                EventNameUtils.instance.getPropertiesFromBundle(extras),
                operationExtra,
            )

            // trackingBundle is added only after trackEvent has run, so only the dispatchEvent
            // call receives its keys.
            extras.putAll(viewModel.buildCartProductsBundle())
            // Sends the same event to the app's own dispatcher under the "QbSummaryFrag" name,
            // with the full extras.
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "QbSummaryFrag",
                "",
                operation,
                extras,
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Both listeners reset their uiState flag on cancel or end. On end they first check that the
     * fragment is still attached, so a late callback does nothing.
     */
    private fun setupAnimationListeners() {
        binding.paymentFailedAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                    viewModel.uiState.paymentFailedVisible.set(false)
                    binding.paymentFailedAnimation.visibility = View.GONE
                }

                override fun onAnimationEnd(animator: Animator) {
                    AppLogger.logDebug(
                        QuickBuySummaryFragment::class.java.simpleName,
                        "onAnimationEnd: ",
                    )
                    if (activity == null ||
                        !isAdded
                    ) {
                        return
                    }
                    viewModel.uiState.paymentFailedVisible.set(false)
                    binding.paymentFailedAnimation.visibility = View.GONE
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            },
        )

        binding.discountAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                    viewModel.uiState.animationPlaying.set(false)
                }

                override fun onAnimationEnd(animator: Animator) {
                    AppLogger.logDebug(
                        QuickBuySummaryFragment::class.java.simpleName,
                        "onAnimationEnd: ",
                    )
                    if (activity == null ||
                        !isAdded
                    ) {
                        return
                    }
                    viewModel.uiState.animationPlaying.set(false)
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            },
        )
    }

    /**
     * Dismisses any previous dialog, vibrates for 100 ms and shows the generic dialog with uiState
     * texts. The positive button casts the host to EcommerceActivity to request call permission,
     * so the host must be that activity.
     */
    private fun showMaxQtyReachedDialog() {
        LogUtil.debug(
            "QuickBuySummaryFragment",
            "displayMaxQtyReachedDialog() called",
        )
        maxQtyReachedDialog?.dismiss()
        LayoutUtils.vibrate(activity, 100)
        val maxQtyTitle = viewModel.uiState.text("maxQuantityMessage")
        val maxQtyMessage = viewModel.uiState.text("descConnectWithExecutiveToPlaceOrder")
        val maxQtyBtn = viewModel.uiState.text("labelCallExecutive")
        val tintColor = ContextCompat.getColor(requireContext(), R.color.white)
        val color = ContextCompat.getColor(requireContext(), R.color.white)
        maxQtyReachedDialog =
            DialogUtil.showGenericDialog(
                requireContext(),
                maxQtyTitle,
                maxQtyMessage,
                maxQtyBtn,
                null,
                true,
                null,
                true,
                tintColor,
                color,
                R.layout.genric_dialog_theme,
                true,
                false,
                    object : DialogUtil.GenericDialogListener {
                        override fun onPositive() {
                            triggerAnalytics("CLK", "callExecutive")
                            (activity as EcommerceActivity).requestCallPermission()
                        }
                    },
            )
    }

    override fun onCouponSelected(
        coupon: Coupon,
        position: Int,
    ) {
        // Nothing yet to implement
    }

    /**
     * Acts only on request 111 with RESULT_OK and data. A failure flag is checked first and wins
     * over success. A success redirect passes no provider, and other results are ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.logDebug(this::class.java.simpleName, "onActivityResult: $requestCode")
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("PAYMENT_FAILED", false)) {
                onPaymentFailedShowContent()
                return
            }
            if (data.getBooleanExtra("PAYMENT_SUCCESSFUL", false)) {
                onPaymentSuccessRedirection()
            }
        }
    }

    /**
     * The load trace starts at attach, so it covers view creation up to the first draw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        perfTrace = ScreenTracer.startLoadTrace("QuickBuySummaryFragment")
    }

    /**
     * Parses the navigation arguments into fields. Absent cart or address keys leave them null,
     * paymentId falls back to -1, productId keeps -1 unless present, and quantity falls back to 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            fromFragment = arguments.getString("from_fragment", "")
            if (arguments.containsKey("virtualCartPageData")) {
                cartPageData =
                    Gson().fromJson(arguments.getString("virtualCartPageData", null), CartPageData::class.java)
            }
            if (arguments.containsKey("latestAddressData")) {
                latestAddress =
                    Gson().fromJson(arguments.getString("latestAddressData", null), LatestAddressData::class.java)
            }
            paymentId = arguments.getInt("paymentId", -1)
            if (arguments.containsKey("productId")) {
                productId = arguments.getInt("productId", -1)
            }
            quantity = arguments.getInt("quantity", 1)
        }
    }

    /**
     * Injection runs on every onCreateView, but the binding is inflated only until `initialized`
     * is set, so a recreated view reuses the first binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!initialized) {
            binding = QuickBuySheetBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * The UPI alert is dismissed before the view goes away, and a "CLS" event is sent afterwards.
     */
    override fun onDestroyView() {
        dismissUpiAlert()
        super.onDestroyView()
        triggerAnalytics("CLS")
    }

    /**
     * cancelJob runs on every stop, including when the app moves to the background.
     */
    override fun onStop() {
        viewModel.cancelJob()
        super.onStop()
    }

    /**
     * On first creation this sets up the view model, observers, Razorpay, animation listeners and
     * the empty bundle list, then starts the fetches. On later creations it only re-registers
     * observers. Both paths send "OPN" and register the back-stack and fragment-result listeners.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(this::class.java.simpleName, "onViewCreated")
        // The first-setup block below registers observers before starting any fetch, so the first
        // results are not missed.
        if (::viewModel.isInitialized) observeViewModel()

        if (!initialized) {
            initViewModel()
            observeViewModel()
            initRazorpay()

            setupAnimationListeners()

            // Creates productBundlingAdapter before any bundle event can arrive.
            setupBundleRecycler(ArrayList())
            viewModel.fetchOfferCouponsData()
            // the cart came in with the arguments: its payment options (COD provider, full pay)
            viewModel.fetchOtherPaymentOptions()
            initialized = true
        }
        // Sent on every view creation, which also restarts the time_spent clock.
        triggerAnalytics("OPN")
        perfTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }

        // getLiveData delivers any value already stored, so a cart left by the host fires at once.
        // Each non-null JSON replaces cartPageData and triggers UPDATE_SUMMARY_PAGE_UI.
        findNavController().previousBackStackEntry?.let { backStackEntry ->
            backStackEntry.savedStateHandle
                .getLiveData<String>("cartPageData")
                .observe(viewLifecycleOwner) { cartPageDataJson ->
                    AppLogger.logDebug(this::class.java.simpleName, "currentBackStackEntry: cartPageData: ")
                    if (cartPageDataJson != null) {
                        cartPageData = Gson().fromJson(cartPageDataJson, CartPageData::class.java)
                        if (::viewModel.isInitialized) {
                            viewModel.apiErrorEvent.value = "UPDATE_SUMMARY_PAGE_UI"
                        }
                    }
                }
        }

        // Replaces the state with the address screen's result. paymentId falls back to -1 when
        // absent, while productId keeps its value. It re-renders without the discount flash,
        // fetches coupons again, shows a toast and forwards the same bundle to the host.
        setFragmentResultListener("saveAddressResult") { key, bundle ->
            AppLogger.logInfo(this::class.java.simpleName, "saveAddressResult: $key")
            fromFragment = bundle.getString("from_fragment", "")
            if (bundle.containsKey("virtualCartPageData")) {
                cartPageData =
                    Gson().fromJson(bundle.getString("virtualCartPageData", null), CartPageData::class.java)
            }
            if (bundle.containsKey("latestAddressData")) {
                latestAddress =
                    Gson().fromJson(bundle.getString("latestAddressData", null), LatestAddressData::class.java)
            }
            paymentId = bundle.getInt("paymentId", -1)
            if (bundle.containsKey("productId")) {
                productId = bundle.getInt("productId", -1)
            }
            quantity = bundle.getInt("quantity", 1)
            prepareSummaryPage(false)
            if (::viewModel.isInitialized) {
                viewModel.fetchOfferCouponsData()
                context?.let {
                    Toast.makeText(it, viewModel.uiState.text("addressChangesSaved"), Toast.LENGTH_LONG).show()
                }
            }
            lifecycleScope.launch {
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("saveAddressResult", bundle)
            }
        }

        // Selects full pay without refreshing the UPI list, scrolls, goes full height and
        // proceeds. proceedForFinalPayment uses whatever upiApp is already set and only sends
        // analytics when none is.
        setFragmentResultListener("AUTO_REDIRECT_TO_PAYMENT") { key, _ ->
            AppLogger.logInfo(this::class.java.simpleName, "setFragmentResultListener: $key")
            if (!viewModel.uiState.selectedFullPay.get()) {
                onFullPaymentCardClick(false)
            }
            scrollToViewTop(binding.layoutFullPayment.top)
            setupFullHeightLayout()
            proceedForFinalPayment()
        }
    }
}
