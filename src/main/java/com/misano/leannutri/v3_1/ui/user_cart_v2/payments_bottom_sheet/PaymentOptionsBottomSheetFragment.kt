/*
 * Shows the checkout payment choices in a bottom sheet and turns the user's pick into an order and
 * a payment. The fragment holds the current picks (a UPI app or another option, each with its list
 * index). PaymentViewModel holds the paymentState flags and provider ids, and sends its click,
 * status, progress and processed-order results back through LiveData. Setup runs once per instance
 * in onViewCreated and ends with fetchPaymentOptions; the PAYMENT_OPTIONS_DATA_FETCHED status then
 * preselects the first available section among full, partial and COD. On proceed, COD places the
 * order directly, other options open a web page, and UPI places the order and then starts
 * RazorpayResultActivity. The top-level helpers expand the sheet, navigate to the order summary,
 * size trust badge spans and wrap a lambda as an Observer.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.TrustBadgeData
import com.google.gson.Gson
import kotlin.jvm.internal.FunctionAdapter
import adapters.PaymentOptionSelectionListener
import adapters.PaymentOptionsListAdapter
import analytics.AnalyticsDispatcher
import analytics.AnalyticsPropertiesMapper
import analytics.SgAnalyticsTracker
import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import badges.TrustBadgesAdapter
import broadcast.IntentBroadcastHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica
import com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result.RazorpayResultActivity
import com.razorpay.ApplicationDetails
import com.razorpay.BaseRazorpay
import com.razorpay.Razorpay
import com.segment.analytics.Properties
import helpers.DialogHelper
import helpers.KeyboardUtils
import helpers.StringHelper
import json.JsonConverter
import kotlinx.coroutines.launch
import mvvm.ProgressEvent
import mvvm.ViewModelFactory
import progress.ProgressHelper
import reporting.ErrorReporter
import users.UserHelper
import app.binding.AppLogger
import util.BrowserResolver
import util.HapticHelper
import viewbinding.FragmentPaymentOptionsBottomSheetBinding
import javax.inject.Inject

/**
 * Casts the interface directly to BottomSheetDialog, so any other dialog type throws
 * ClassCastException. It looks up the design_bottom_sheet frame and, when present, applies the
 * same two behavior calls as expandBottomSheet, passing STATE_EXPANDED to the first.
 */
suspend fun BottomSheetDialogSetup(dialogInterface: DialogInterface, fragment: PaymentOptionsBottomSheetFragment) {
    val dialog = dialogInterface as BottomSheetDialog
    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
        val behavior = BottomSheetBehavior.from(it)
        behavior.R0(BottomSheetBehavior.STATE_EXPANDED)
        behavior.E0(true)
    }
}

/**
 * Builds the summary bundle from the given data, tagged with this sheet as from_fragment, and uses
 * the fragment's NavController for the navigation.
 */
suspend fun NavigateToOrderSummary(data: ProcessOrderData, fragment: PaymentOptionsBottomSheetFragment) {
    val bundle = Bundle().apply {
        putString("from_fragment", "PaymentOptionsBottomSheetFragment")
        // The order data travels as a string from Gson().u under the key processOrderResponse.
        putString("processOrderResponse", Gson().toJson(data))
    }
    // Navigate only while the payment options sheet is the current destination
    if (fragment.findNavController().currentDestination?.id == R.id.paymentOptionsBottomSheet) {
        fragment.findNavController().navigate(R.id.navigate_to_order_summary, bundle)
    }
}

// Span size of each trust badge, chosen by the number of badges
class TrustBadgeSpanSizeLookup(private val list: ArrayList<TrustBadgeData>) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Assuming a 6-span grid, counts of 1, 2 and 3 badges fill one row exactly (6, 3 and 2 spans
     * each). Four badges get 3 spans, so two per row, and five or more (or zero) get 2, so three
     * per row. The position is ignored, so every badge in a list gets the same width.
     */
    override fun getSpanSize(
        position: Int
    ): Int {
        return when (list.size) {
            1 -> 6
            2 -> 3
            3 -> 2
            4 -> 3
            else -> 2
        }
    }
}

// Observer that forwards each value to a lambda
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped lambda so that equals and hashCode compare wrappers by the lambda
     * instead of by wrapper identity.
     */
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda are equal; this matches hashCode below, which also
        // uses only the delegate.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}


/**
 * The adapters report picks back through the PaymentOptionSelectionListener callbacks. Choosing a
 * UPI app clears any other option, and choosing another option clears the UPI app, so the proceed
 * logic normally sees one pick or none.
 */
class PaymentOptionsBottomSheetFragment :
    BottomSheetDialogFragment(),
    PaymentOptionSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: FragmentPaymentOptionsBottomSheetBinding
    /**
     * The fragment instance outlives its views, so the binding, view model, dialog listener, text
     * and animation listeners and the payment fetch are set up only on the first onViewCreated.
     * Later passes reuse the old binding and only attach observers again.
     */
    private var viewsInitialized = false

    /**
     * Parsed from the cartPageData argument in onCreate and handed to the view model in
     * setupPaymentData.
     */
    private var cartPageData: CartPageData? = null
    lateinit var viewModel: PaymentViewModel
    lateinit var razorpay: Razorpay

    /**
     * There are four adapters: UPI apps and other options, each for the full and the partial
     * section. Each one is rebuilt when its section is selected, and the reset helpers read it to
     * unhighlight a chosen item.
     */
    private var upiAppsFullPayAdapter: PaymentOptionsListAdapter? = null
    private var paymentOptionsFullPayAdapter: PaymentOptionsListAdapter? = null
    private var upiAppsPartPayAdapter: PaymentOptionsListAdapter? = null
    private var paymentOptionsPartPayAdapter: PaymentOptionsListAdapter? = null

    @Inject
    lateinit var intentBroadcastHelper: IntentBroadcastHelper

    /**
     * The current picks. selectedUpiIndex and selectedOtherIndex below are the adapter positions
     * used with notifyItemChanged, and -1 means no pick.
     */
    private var selectedUpiApp: UpiAppsData? = null
    private var selectedOtherOption: PaymentOption? = null

    private var upiAlertDialog: AlertDialog? = null
    private var fromFragment = ""

    /**
     * Start of the time_spent measure in triggerAnalytics; every OPN event sets it again.
     */
    private var openedAtMillis: Long = System.currentTimeMillis()
    /**
     * These priorities tag the three fixed UPI entries built in buildUpiAppList. They choose the
     * provider name and analytics label, and priorityPaytm also switches handleProcessOrder to the
     * isPaytmUpi path.
     */
    private val priorityPhonePe = 1
    private val priorityGooglePay = 2
    private val priorityPaytm = 3
    /**
     * A value of -1 means no UPI app is chosen. onFullPaySectionClick and onPartialPaySectionClick
     * check this value before preselecting the first other option.
     */
    private var selectedUpiIndex = -1
    private var selectedOtherIndex = -1

    /**
     * Reads the arguments before any view exists. With no arguments, fromFragment stays empty and
     * cartPageData stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default returns an empty string when from_fragment is missing.
            fromFragment = it.getString("from_fragment", "")
            val stringCartPageData = it.getString("cartPageData", null)
            cartPageData = JsonConverter().fromJson<CartPageData>(stringCartPageData, CartPageData::class.java)
        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_CustomBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection happens here rather than in onCreate, so viewModelFactory and
        // intentBroadcastHelper only become usable from onCreateView on; setupViewModel relies on
        // this.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        // On later passes the earlier binding and its view tree are returned as they are.
        if (!viewsInitialized) {
            binding = FragmentPaymentOptionsBottomSheetBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.info("PaymentOptionsBottomSheetFragment", "onViewCreated")
        // When the view is recreated the view model already exists, so the observers are attached
        // again to the new viewLifecycleOwner. The first pass skips this step and attaches them in
        // the block below.
        if (this::viewModel.isInitialized) {
            setupObservers()
        }

        if (!viewsInitialized) {
            val dialog = dialog
            // The sheet is expanded once the dialog is shown, from a coroutine on the fragment's
            // lifecycleScope.
            dialog?.setOnShowListener { dialogInterface ->
                lifecycleScope.launch {
                    onDialogShown(dialogInterface)
                }
            }
            // The order matters. setupViewModel must come first because every later step uses
            // viewModel. setupPaymentData creates razorpay, which the UPI text watcher from
            // setupListeners passes on. The fetch runs last so that its status events find the
            // observers already attached.
            setupViewModel()
            setupObservers()
            setupPaymentData()
            setupListeners()
            viewModel.fetchPaymentOptions()
            viewsInitialized = true
        }
        // OPN is logged on every view creation, which also restarts the time_spent clock.
        triggerAnalytics("OPN")
    }

    override fun onDestroyView() {
        // Closes any open UPI alert before the view is torn down. CLS is logged afterwards and
        // reports the seconds since the last OPN.
        dismissUpiAlert()
        super.onDestroyView()
        triggerAnalytics("CLS")
    }

    private fun setupViewModel() {
        // The provider is scoped to this fragment, so it returns the same PaymentViewModel
        // instance for the fragment's whole life.
        viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(PaymentViewModel::class.java)
        // The binding receives the view model for its layout expressions before initialize runs.
        binding.setViewModel(viewModel)
        viewModel.initialize()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and has to be added again for a new view.
     */
    private fun setupObservers() {
        viewModel.clickEvent.observe(viewLifecycleOwner) { handleClick(it) }
        viewModel.strLiveData.observe(viewLifecycleOwner) { handleStatusEvent(it) }
        viewModel.processOrderResponseLiveData.observe(viewLifecycleOwner) { handleProcessOrder(it) }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { handleProgress(it) }
    }

    /**
     * Maps the view id carried by the view model's clickEvent to an action; ids not listed do
     * nothing.
     */
    private fun handleClick(view: View) {
        when (view.id) {
            // Selecting the partial or full section also scrolls to it and expands the sheet; the
            // COD section only scrolls.
            R.id.layoutPartialPayOptions -> {
                onPartialPaySectionClick()
                scrollToY(binding.layoutPartialPaySection.top)
                dialog?.let { expandBottomSheet(it as BottomSheetDialog) }
                triggerAnalytics("CLK", "partialPaySection")
            }
            // Both proceed buttons share one handler, which decides what to pay with from the
            // current picks.
            R.id.clFullPayProceedToPay, R.id.btnPartPayProceedToPay -> onProceedClick()

            R.id.layoutCodPayOptions -> {
                onCodPaySectionClick()
                scrollToY(binding.layoutCodPaySection.top)
                triggerAnalytics("CLK", "codPaySection")
            }

            R.id.layoutFullPayOptions -> {
                onFullPaySectionClick()
                scrollToY(binding.layoutFullPaySection.top)
                dialog?.let { expandBottomSheet(it as BottomSheetDialog) }
                triggerAnalytics("CLK", "fullPaySection")
            }

            R.id.layoutOtherUPI -> {
                // The manual UPI id field is expanded only on the first tap; it is focused and the
                // keyboard shown 200 ms later, after the field has been laid out. Every tap clears
                // both the UPI app pick and the other-option pick, so proceed only goes ahead once
                // a new app or option is chosen.
                if (viewModel.paymentState.isOtherUpiExpanded.get() != true) {
                    viewModel.paymentState.isOtherUpiExpanded.set(true)
                    val layoutOtherUPI = binding.etOtherUpiId
                    layoutOtherUPI.postDelayed(
                        {
                            binding.etOtherUpiId.requestFocus()
                            KeyboardUtils.showKeyboard(activity, binding.etOtherUpiId)
                        },
                        200,
                    )
                }
                triggerAnalytics("CLK", "otherUpi")
                resetUpiAppsSelection()
                resetOtherOptionsSelection()
            }
            // Both the close icon and the outer layout dismiss the sheet.
            R.id.ivCloseDialog, R.id.layoutMain -> {
                dismiss()
                triggerAnalytics("CLK", "clsIcon")
            }

            R.id.btnConfirmCod -> {
                triggerAnalytics("CLK", "confirmCod")
                // Clears a previous failure state and blanks the UPI provider name, then places
                // the order with the COD provider id. handleProcessOrder sees isCodSelected and
                // goes to the summary.
                if (viewModel.paymentState.isPaymentFailed.get() == true) {
                    viewModel.paymentState.isPaymentFailed.set(false)
                }
                viewModel.setUpiProviderName("")
                viewModel.processOrder(viewModel.paymentState.orderId, viewModel.codProviderId.toString())
            }

            // Only scrolls and expands the sheet; the COD order is placed later by btnConfirmCod.
            R.id.btnCodPayProceedConfirmation -> {
                triggerAnalytics("CLK", "preProceed")
                scrollToY(binding.layoutCodPaySection.top)

                dialog?.let { expandBottomSheet(it as BottomSheetDialog) }
            }

            // Selects full pay (a no-op if already selected) and proceeds in the same tap.
            R.id.btnConfirmFullPay -> {
                triggerAnalytics("CLK", "confirmFullPay")
                onFullPaySectionClick()
                scrollToY(binding.layoutFullPaySection.top)
                onProceedClick()
            }
        }
    }

    /**
     * Reacts to status strings from the view model; null and strings not listed are ignored.
     */
    private fun handleStatusEvent(strLiveData: String?) {
        AppLogger.info("CaptureAddressV2Fragment", "strLiveData: $strLiveData")
        when (strLiveData) {
            "PAYMENT_OPTIONS_DATA_FETCHED" -> {
                // Picks the first available section in the order full, partial, COD, and sets up
                // trust badges for it. With none available it passes API_ERROR_WITH_ACTION to
                // strLiveData.
                if (viewModel.paymentState.isFullPayAvailable.get() == true) {
                    onFullPaySectionClick()
                    setupTrustBadges()
                } else if (viewModel.paymentState.isPartialPayAvailable.get() == true) {
                    onPartialPaySectionClick()
                    setupTrustBadges()
                } else if (viewModel.paymentState.isCodAvailable.get() == true) {
                    onCodPaySectionClick()
                    setupTrustBadges()
                } else {
                    viewModel.strLiveData.l("API_ERROR_WITH_ACTION")
                }
            }

            "ERROR_NO_INTERNET_WITH_ACTION" -> {
                // The _WITH_ACTION variants pass a click handler that only acts while the fragment
                // still has an activity. The plain variants below pass null, so their dialog has
                // no extra action.
                DialogHelper.showDialog(
                    context,
                    viewModel.userRepository,
                    "API_ERROR_NO_INTERNET",
                    false,
                    { _, _ ->
                        if (activity != null) {
                            findNavController().X()
                        }
                    },
                    "",
                    "",
                )
            }

            "API_ERROR_WITH_ACTION" -> {
                DialogHelper.showDialog(
                    context,
                    viewModel.userRepository,
                    "API_ERROR_APP_FAILURE",
                    false,
                    { _, _ ->
                        if (activity != null) {
                            findNavController().X()
                        }
                    },
                    "",
                    "",
                )
            }

            "API_ERROR_NO_INTERNET" -> {
                DialogHelper.showDialog(
                    context,
                    viewModel.userRepository,
                    strLiveData,
                    false,
                    null,
                    "",
                    "",
                )
            }

            "API_ERROR_APP_FAILURE" -> {
                DialogHelper.showDialog(
                    context,
                    viewModel.userRepository,
                    strLiveData,
                    false,
                    null,
                    "",
                    "",
                )
            }
            "CLOSE_AND_FORCE_REFRESH_CART" -> {
                // The broadcast is skipped if injection has not yet run.
                if (this::intentBroadcastHelper.isInitialized) {
                    intentBroadcastHelper.broadcast("INTENT_POST_FETCH_DU_AND_USER")
                }
                // An empty action type falls through to the else branch of triggerAnalytics, so
                // the event records operation refreshCart.
                triggerAnalytics("", "refreshCart")
                val navController = findNavController()
                navController.J()?.savedStateHandle?.i("addressSaved", true)
                navController.X()
            }
            "NAVIGATE_TO_HIDE_KEYBOARD" -> {
                KeyboardUtils.hideKeyboard(requireActivity())
            }
            "PLAY_ANIMATION_PAYMENT_FAILED" -> {
                // Makes the failure view visible; the animator listener from setupListeners hides
                // it again when its animation ends or is cancelled.
                binding.lottiePaymentFailed.visibility = View.VISIBLE
                binding.lottiePaymentFailed.w()
            }
        }
    }

    /**
     * Runs when the view model posts a processed order. A COD section or an other option of type
     * cod goes to the order summary and logs PaymentSuccess at once. A UPI pick starts
     * RazorpayResultActivity from the host activity with request code 111, so that activity, not
     * this fragment, gets the result. Any other pick only logs processedOrder here.
     */
    private fun handleProcessOrder(processOrderResponse: ProcessOrderData) {
        AppLogger.debug("PaymentOptionsBottomSheetFragment", "processOrderResponseLiveData: ${JsonConverter().toJson(processOrderResponse)}")

        if (viewModel.paymentState.isCodSelected.get() == true || selectedOtherOption?.paymentType == "cod") {
            AppLogger.info("PaymentOptionsBottomSheetFragment", "TYPE_COD")

            lifecycleScope.launch {
                navigateToOrderSummary(processOrderResponse)
            }

            val analyticsProperties = Bundle()
            analyticsProperties.putString("provider", "COD")
            analyticsProperties.putAll(viewModel.cartAnalyticsBundle)
            analyticsProperties.putAll(viewModel.orderAnalyticsBundle)
            sendAnalyticsEvent(
                actionType = "",
                properties = AnalyticsPropertiesMapper.fromBundle(analyticsProperties),
                actionName = "PaymentSuccess",
            )
            // The extra bundle is added only after the Properties for the tracker have been
            // mapped, so only the AnalyticsDispatcher call includes it.
            analyticsProperties.putAll(viewModel.extraAnalyticsBundle)
            AnalyticsDispatcher.logEvent(viewModel.dataManager, viewModel.userRepository, "RazorPayActivityV3", "PaymentSuccess", "", analyticsProperties)
        } else if (selectedUpiApp != null) {
            val intent = Intent(requireActivity(), RazorpayResultActivity::class.java)
            intent.putExtra("from_fragment", "PaymentOptionsBottomSheetFragment")
            intent.putExtra("processOrderResponse", JsonConverter().toJson(processOrderResponse))
            // For the priorityPaytm entry only the isPaytmUpi flag is added. Any other app also
            // gets the UPI payment data from createUpiPaymentData for its package, sent as JSON.
            if (selectedUpiApp != null && selectedUpiApp?.priority != null && selectedUpiApp?.priority == priorityPaytm) {
                intent.putExtra("isPaytmUpi", true)
                activity?.startActivityForResult(intent, 111)
            } else {
                intent.putExtra("razorpayUpiIntent", JsonConverter().toJson(viewModel.createUpiPaymentData(selectedUpiApp?.packageName, "upi")))
                activity?.startActivityForResult(intent, 111)
            }
        }
        triggerAnalytics("", "processedOrder")
    }

    private fun handleProgress(progressEvent: ProgressEvent) {
        // Every progress event hides the keyboard first. Types other than SHOW_PROGRESS and
        // HIDE_PROGRESS change nothing else.
        KeyboardUtils.hideKeyboard(requireActivity())
        if ("SHOW_PROGRESS" == progressEvent.type) {
            ProgressHelper.showProgress(activity, progressEvent.message)
        } else if ("HIDE_PROGRESS" == progressEvent.type) {
            ProgressHelper.hideProgress()
        }
    }

    /**
     * Reads processOrderResponse from the view model for the bundle. It navigates only while this
     * sheet is the current destination, so a call made after navigation has moved on does nothing.
     */
    private suspend fun navigateToOrderSummary(processOrderResponse: ProcessOrderData) {
        val bundle = Bundle()
        bundle.putString("from_fragment", "PaymentOptionsBottomSheetFragment")
        bundle.putString("processOrderResponse", JsonConverter().toJson(viewModel.processOrderResponse))

        this.findNavController().currentDestination?.let { it ->
            if (it.id == R.id.paymentOptionsBottomSheet) {
                findNavController().navigate(R.id.navigate_to_order_summary, bundle)
            }
        }
    }

    /**
     * Puts the sheet into its failed state. It sets both failure flags and passes
     * PLAY_ANIMATION_PAYMENT_FAILED to strLiveData; handleStatusEvent answers that string by
     * showing the failure view.
     */
    fun onPaymentFailedShowContent() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "onPaymentFailedShowContent")
        triggerAnalytics("", "paymentFailed")
        viewModel.paymentState.showPaymentFailedAnimation.set(true)
        viewModel.paymentState.isPaymentFailed.set(true)
        viewModel.strLiveData.n("PLAY_ANIMATION_PAYMENT_FAILED")
        HapticHelper.vibrate(activity, 80)
        binding.scrollView.S(0, 0)
    }

    /**
     * Uses the same guarded navigation as navigateToOrderSummary, launched on lifecycleScope.
     */
    fun onPaymentSuccessRedirection() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "onPaymentSuccessRedirection")
        triggerAnalytics("", "paymentSuccess")
        lifecycleScope.launch {
            val bundle = Bundle()
            bundle.putString("from_fragment", "PaymentOptionsBottomSheetFragment")
            bundle.putString("processOrderResponse", JsonConverter().toJson(viewModel.processOrderResponse))
            if (findNavController().currentDestination?.id == R.id.paymentOptionsBottomSheet) {
                findNavController().navigate(R.id.navigate_to_order_summary, bundle)
            }
        }
    }

    /**
     * With payment page data in userRepository, the provider ids come from that data and badges
     * are shown if there are any. Without it, the fallback ids 5 and 6 are set and the badge list
     * is left as it is.
     */
    private fun setupTrustBadges() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "setTrustBadgesData")
        if (viewModel.userRepository.paymentPageBtData != null) {
            // add trust badges to layout
            val frcPaymentPageData = viewModel.userRepository.paymentPageBtData
            viewModel.setFullPaymentProviderId(frcPaymentPageData.fullPaymentProviderId)
            viewModel.setPartialPaymentProviderId(frcPaymentPageData.partialPaymentProviderId)
            val trustBadgesList = frcPaymentPageData?.badges
            if (trustBadgesList != null && trustBadgesList.size > 0) {
                // Each badge's text is replaced in place by its translation for the current
                // language code before the adapter receives it.
                trustBadgesList.forEachIndexed { _, item ->
                    item.badgeText = item.getTranslatedBadgeText(viewModel.userRepository.languageCode)
                }
                binding.rvTrustBadges.visibility = View.VISIBLE
                val gridLayoutManager = GridLayoutManager(context, 6)
                gridLayoutManager.K2(1)
                gridLayoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // Spans per badge are 6 divided by the badge count clamped to 1..6. For
                        // example, 1 badge gives 6, 2 give 3, 3 give 2, and 4 give 6/4 = 1 by
                        // integer division; 7 badges clamp to 6, giving 1 each.
                        override fun getSpanSize(position: Int): Int = 6 / trustBadgesList.size.coerceIn(1, 6)
                    }
                binding.rvTrustBadges.layoutManager = gridLayoutManager
                val trustBadgesAdapter = TrustBadgesAdapter(trustBadgesList, true)
                binding.rvTrustBadges.adapter = trustBadgesAdapter
                // Nested scrolling is turned off so the badge list moves with the outer scroll
                // view.
                binding.rvTrustBadges.isNestedScrollingEnabled = false
            } else {
                binding.rvTrustBadges.visibility = View.GONE
            }
        } else {
            viewModel.setFullPaymentProviderId(5)
            viewModel.setPartialPaymentProviderId(6)
        }
    }

    private fun setupPaymentData() {
        // The Razorpay client is bound to the host activity and shared with the view model; the
        // UPI text watcher also passes it to validateUpiId.
        razorpay = Razorpay(requireActivity())
        viewModel.setRazorpay(razorpay)
        viewModel.setCartPageData(cartPageData)
        val orderAddressJson = viewModel.userRepository.orderAddressJson
        // The pin code is set only when a saved order address JSON exists; a null or empty value
        // leaves paymentState's pin code unchanged.
        if (orderAddressJson != null && orderAddressJson.isNotEmpty()) {
            val checkPinCodeServiceabilityResponse =
                JsonConverter().fromJson<CheckPinCodeServiceabilityResponse>(
                    orderAddressJson,
                    CheckPinCodeServiceabilityResponse::class.java,
                )
            viewModel
                .paymentState
                .setPinCode(checkPinCodeServiceabilityResponse.getPinCode().toString())
        }
    }

    private fun setupListeners() {
        // On every edit, beforeTextChanged clears the validity flag, error text and verified flag,
        // and afterTextChanged then asks the view model to validate the new text. So each
        // validation starts from a cleared state.
        binding.etOtherUpiId.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    viewModel.validateUpiId(editable.toString(), razorpay)
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    viewModel.paymentState.isUpiIdValid.set(false)
                    viewModel.paymentState.upiIdErrorText.set("")
                    viewModel.paymentState.isUpiIdVerified.set(false)
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }
            },
        )
        binding.lottiePaymentFailed.i(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The attached check keeps this callback from touching viewModel and binding once
                // the fragment is no longer added; the cancel path below has no such check.
                override fun onAnimationEnd(animation: Animator) {
                    AppLogger.info("PaymentOptionsBottomSheetFragment", "onAnimationEnd: ")
                    if (activity != null && isAdded) {
                        viewModel.paymentState.showPaymentFailedAnimation.set(false)
                        binding.lottiePaymentFailed.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    viewModel.paymentState.showPaymentFailedAnimation.set(false)
                    binding.lottiePaymentFailed.visibility = View.GONE
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            },
        )
    }

    private fun onDialogShown(dialogInterface: DialogInterface) {
        (dialogInterface as? BottomSheetDialog)?.let { expandBottomSheet(it) }
    }

    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // Finds the Material sheet frame by design_bottom_sheet; if the frame is missing, nothing
        // happens.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.R0(BottomSheetBehavior.STATE_EXPANDED)
            behavior.E0(true)
        }
    }

    private fun sendAnalyticsEvent(
        actionType: String,
        properties: Properties,
        actionName: String,
    ) {
        // Sends nothing until viewModel is initialized and the fragment is attached.
        if (this::viewModel.isInitialized && activity != null && context != null) {
            val analyticsTracker = SgAnalyticsTracker("RazorPayFragmentV3", context)
            properties["from_fragment"] = fromFragment

            // from_fragment and the view model's segment properties are written into the given
            // Properties, replacing any entries with the same keys.
            properties.putAll(viewModel.segmentProperties)

            analyticsTracker.trackDpmEvent(
                properties,
                "RazorPayFragmentV3",
                actionType,
                actionName,
            )
        }
    }

    /**
     * Builds one event bundle and sends it two ways. The bundle holds the from and current
     * fragment, an operation (screenClose for CLS, screenOpen for OPN, otherwise actionReactedOn),
     * whole seconds since the last OPN, the selected mode, the other option and UPI app, the cart
     * and order bundles, source and any caller extras. For example, CLK with proceed 12.5 s after
     * opening records operation proceed and time_spent 12.
     */
    private fun triggerAnalytics(
        actionType: String,
        actionReactedOn: String = "",
        analyticsProperties: Bundle? = null,
    ) {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "triggerAnalytics: $actionType")

        // Any exception is only logged; for example, reading viewModel before setupViewModel has
        // run throws and is caught here.
        try {
            val bundle = Bundle()
            bundle.putString("from_fragment", fromFragment)
            bundle.putString("current_fragment", "PaymentOptionsBottomSheetFragment")
            when (actionType) {
                "CLS" -> {
                    bundle.putString("operation", "screenClose")
                }

                "OPN" -> {
                    bundle.putString("operation", "screenOpen")
                    openedAtMillis = System.currentTimeMillis()
                }
                else -> {
                    bundle.putString("operation", actionReactedOn)
                }
            }
            bundle.putLong("time_spent", (System.currentTimeMillis() - openedAtMillis) / 1000)
            // The first flag that is true wins; when no section is selected, paymentMode is left
            // out.
            when {
                viewModel.paymentState.isFullPaySelected.get() == true -> {
                    bundle.putString("paymentMode", "fullPayment")
                }

                viewModel.paymentState.isPartialPaySelected.get() == true -> {
                    bundle.putString("paymentMode", "partialPayment")
                }

                viewModel.paymentState.isCodSelected.get() == true -> {
                    bundle.putString("paymentMode", "codPayment")
                }
            }
            selectedOtherOption?.let { selectedOtherOption ->
                selectedOtherOption.id?.let {
                    bundle.putInt("otherOptId", it)
                }
                selectedOtherOption.name?.let {
                    bundle.putString("otherOptName", it)
                }
                selectedOtherOption.paymentType?.let {
                    bundle.putString("otherOptPaymentType", it)
                }
            }
            selectedUpiApp?.let { selectedUpiApp ->
                selectedUpiApp.appName?.let {
                    bundle.putString("upiOptName", it)
                }
            }
            bundle.putAll(viewModel.cartAnalyticsBundle)
            bundle.putAll(viewModel.orderAnalyticsBundle)
            viewModel.userRepository?.let {
                if (it.analyticsSource != null) {
                    bundle.putStringArrayList("source", it.analyticsSource)
                }
            }
            analyticsProperties?.let {
                bundle.putAll(it)
            }
            sendAnalyticsEvent(
                actionType = actionType,
                properties = AnalyticsPropertiesMapper.fromBundle(bundle),
                actionName = actionReactedOn,
            )
            // As in handleProcessOrder, the extra bundle reaches only the dispatcher because the
            // Properties were mapped before it was added.
            bundle.putAll(viewModel.extraAnalyticsBundle)
            AnalyticsDispatcher.logEvent(viewModel.dataManager, viewModel.userRepository, "PayOptBtSheet", "", actionType, bundle)
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    /**
     * This adapter callback stores the option and its index, clears any UPI app pick, and logs the
     * choice when non-null. With partial pay selected, it also scrolls back to that section.
     */
    override fun onOtherOptionSelected(
        index: Int,
        paymentOption: PaymentOption?,
        paymentType: String,
    ) {
        AppLogger.debug("PaymentOptionsBottomSheetFragment", "onOtherOptionSelected: $paymentOption : paymentType: $paymentType")
        selectedOtherIndex = index
        this.selectedOtherOption = paymentOption
        resetUpiAppsSelection()
        if (paymentOption != null) {
            triggerAnalytics(
                actionType = "CLK",
                actionReactedOn = "otherPayment",
                analyticsProperties =
                    bundleOf(
                        "methodSelected" to paymentOption.methodSelected,
                        "name" to paymentOption.name,
                        "redirectionUrl" to paymentOption.redirectionUrl,
                        "paymentType" to paymentType,
                        "paymentProviderId" to paymentOption.id,
                    ),
            )
        }
        if (viewModel.paymentState.isPartialPaySelected.get() == true) {
            scrollToY(binding.layoutPartialPaySection.top)
        }
    }

    /**
     * Clears any failure flag. When COD is not yet selected it selects it and resets the full and
     * partial sections; selecting it again changes nothing else.
     */
    private fun onCodPaySectionClick() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "codPaymentCardClickEvent")
        if (viewModel.paymentState.isPaymentFailed.get() == true) {
            viewModel.paymentState.isPaymentFailed.set(false)
        }
        if (viewModel.paymentState.isCodSelected.get() != true) {
            viewModel.paymentState.isCodSelected.set(true)
            resetFullPaySelection()
            resetPartPaySelection()
        }
    }

    /**
     * On first selection it asks Razorpay for UPI-capable apps; the callback builds the UPI list
     * later. Meanwhile the other-options list is built, and if no UPI app is picked the first
     * other option is marked selected and becomes the current pick.
     */
    private fun onFullPaySectionClick() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "fullPaymentCardClickEvent")
        if (viewModel.paymentState.isPaymentFailed.get() == true) {
            viewModel.paymentState.isPaymentFailed.set(false)
        }
        if (viewModel.paymentState.isFullPaySelected.get() != true) {
            viewModel.paymentState.isFullPaySelected.set(true)
            // The callback's buildUpiAppList may select an installed, set-up app and clear the
            // other option chosen below.
            BaseRazorpay.getAppsWhichSupportUpi(
                requireContext(),
            ) { fullPayUpiApps -> onFullPayUpiAppsFetched(fullPayUpiApps) }

            val otherPayOptions: ArrayList<Any>? = viewModel.fullPayOtherOptions
            // With a UPI index already set, for example 0 from an earlier pick, the other options
            // are shown without preselecting one.
            if (selectedUpiIndex != -1) {
                if (!otherPayOptions.isNullOrEmpty()) {
                    setupFullPayOtherRv(otherPayOptions)
                }
            } else if (!otherPayOptions.isNullOrEmpty()) {
                // The list is typed Any, so element 0 is cast to PaymentOption before it is marked
                // selected and written back.
                val option = otherPayOptions[0] as PaymentOption
                option.setMethodSelected(true)
                otherPayOptions[0] = option
                setupFullPayOtherRv(otherPayOptions)
                selectedOtherIndex = 0
                selectedOtherOption = option
            }
            // The other sections are reset after isFullPaySelected is set; each reset helper
            // clears only its own adapters and flag.
            resetPartPaySelection()
            resetCodSelection()
        }
    }

    /**
     * Mirrors onFullPaySectionClick for the partial section, its adapters and
     * partialPayOtherOptions.
     */
    private fun onPartialPaySectionClick() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "partialPaymentCardClickEvent")
        if (viewModel.paymentState.isPaymentFailed.get() == true) {
            viewModel.paymentState.isPaymentFailed.set(false)
        }
        if (viewModel.paymentState.isPartialPaySelected.get() != true) {
            viewModel.paymentState.isPartialPaySelected.set(true)
            BaseRazorpay.getAppsWhichSupportUpi(
                requireContext(),
            ) { partPayUpiApps -> onPartPayUpiAppsFetched(partPayUpiApps) }
            val otherPayOptions: ArrayList<Any>? = viewModel.partialPayOtherOptions
            if (selectedUpiIndex != -1) {
                if (!otherPayOptions.isNullOrEmpty()) {
                    setupPartPayOtherRv(otherPayOptions)
                }
            } else if (!otherPayOptions.isNullOrEmpty()) {
                val option = otherPayOptions[0] as PaymentOption
                option.setMethodSelected(true)
                otherPayOptions[0] = option
                setupPartPayOtherRv(otherPayOptions)
                selectedOtherIndex = 0
                selectedOtherOption = option
            }
            resetFullPaySelection()
            resetCodSelection()
        }
    }

    /**
     * Chooses how to pay from the current picks, checking the COD section first, then an other
     * option, then a UPI app. With no pick it turns on the select-payment error.
     */
    private fun onProceedClick() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "proceedForFinalPayment()")
        val analyticsProperties = Bundle()
        if (viewModel.paymentState.isPaymentFailed.get() == true) {
            viewModel.paymentState.isPaymentFailed.set(false)
        }
        if (viewModel.paymentState.isCodSelected.get() == true) {
            viewModel.setUpiProviderName("")
            viewModel.processOrder(viewModel.paymentState.orderId, viewModel.codProviderId.toString())
        } else if (selectedOtherOption != null) {
            analyticsProperties.putString("paymentType", "other")
            viewModel.setUpiProviderName("")

            // Other options of type cod place the order with the option's id; pre_book and every
            // other type open the option's redirection page.
            if (selectedOtherOption?.paymentType == "cod") {
                viewModel.processOrder(viewModel.paymentState.orderId, selectedOtherOption?.id.toString())
            } else if (selectedOtherOption?.paymentType == "pre_book") {
                openPaymentPageInWebView(selectedOtherOption)
            } else {
                openPaymentPageInWebView(selectedOtherOption)
            }
        } else if (selectedUpiApp != null) {
            analyticsProperties.putString("paymentType", "upi")
            // Only the priorityPaytm entry sets the provider name PAYTM; the other apps clear it.
            if (selectedUpiApp != null && selectedUpiApp?.priority != null && selectedUpiApp?.priority == priorityPaytm) {
                viewModel.setUpiProviderName("PAYTM")
            } else {
                viewModel.setUpiProviderName("")
            }
            when (selectedUpiApp?.priority) {
                priorityPaytm -> {
                    analyticsProperties.putString("paymentProvider", "paytm")
                }
                priorityPhonePe -> {
                    analyticsProperties.putString("paymentProvider", "phonepe")
                }
                priorityGooglePay -> {
                    analyticsProperties.putString("paymentProvider", "googlepay")
                }
            }

            // UPI orders use the full or the partial provider id, depending on the selected
            // section. handleProcessOrder then starts the payment once the order comes back.
            if (viewModel.paymentState.isFullPaySelected.get() == true) {
                viewModel.processOrder(viewModel.paymentState.orderId, viewModel.fullPaymentProviderId.toString())
            } else {
                viewModel.processOrder(viewModel.paymentState.orderId, viewModel.partialPaymentProviderId.toString())
            }
        } else {
            viewModel.paymentState.showSelectPaymentError.set(true)
        }

        // The proceed event is logged on every tap, even when nothing was picked.
        triggerAnalytics(
            actionType = "CLK",
            actionReactedOn = "proceed",
            analyticsProperties = analyticsProperties,
        )
    }

    /**
     * Clearing the COD flag also hides the COD confirmation.
     */
    private fun resetCodSelection() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "resetCodPayOptionSelection")
        viewModel.let {
            if (it.paymentState.isCodSelected.get() == true) {
                it.paymentState.isCodSelected.set(false)
                it.paymentState.isCodConfirmVisible.set(false)
            }
        }
    }

    /**
     * Only acts while partial pay is selected. In each partial adapter it unhighlights the
     * reported pick, when the adapter has one at a valid position, then clears the flag. The
     * fragment's own selected fields are left untouched.
     */
    private fun resetPartPaySelection() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "resetPartialPayOptionSelection")

        viewModel.let {
            if (it.paymentState.isPartialPaySelected.get() == true) {
                upiAppsPartPayAdapter?.let { adapter ->
                    val option = adapter.selectedUpiApp()
                    val position = adapter.selectedUpiPosition()
                    if (option != null && position != -1) {
                        option.setMethodSelected(false)
                        adapter.notifyItemChanged(position, option)
                    }
                }
                paymentOptionsPartPayAdapter?.let { adapter ->
                    val option = adapter.selectedOption()
                    val position = adapter.selectedOptionPosition()
                    if (option != null && position != -1) {
                        option.setMethodSelected(false)
                        adapter.notifyItemChanged(position, option)
                    }
                }
                it.paymentState.isPartialPaySelected.set(false)
            }
        }
    }

    /**
     * Same as resetPartPaySelection, but for the full-pay adapters and flag.
     */
    private fun resetFullPaySelection() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "resetFullPayOptionSelection")

        viewModel.let {
            if (it.paymentState.isFullPaySelected.get() == true) {
                upiAppsFullPayAdapter?.let { adapter ->
                    val option = adapter.selectedUpiApp()
                    val position = adapter.selectedUpiPosition()
                    if (option != null && position != -1) {
                        option.setMethodSelected(false)
                        adapter.notifyItemChanged(position, option)
                    }
                }
                paymentOptionsFullPayAdapter?.let { adapter ->
                    val option = adapter.selectedOption()
                    val position = adapter.selectedOptionPosition()
                    if (option != null && position != -1) {
                        option.setMethodSelected(false)
                        adapter.notifyItemChanged(position, option)
                    }
                }
                it.paymentState.isFullPaySelected.set(false)
            }
        }
    }

    private fun scrollToY(position: Int) {
        // Posted so it runs after pending layout passes, when the section's top value read by the
        // caller is settled.
        binding.scrollView.post {
            binding.scrollView.T(0, position, 700)
        }
    }

    private fun setupPartPayOtherRv(orderedOtherOptions: ArrayList<Any>) {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "initPartPayOtherPayOptionsRv: ${orderedOtherOptions.size}")
        // Every call builds a new adapter and replaces the old one along with its selection state.
        paymentOptionsPartPayAdapter =
            PaymentOptionsListAdapter(
                orderedOtherOptions,
                binding.rvPartPayOtherPaymentOptions,
                1,
                viewModel.userRepository,
                this,
                "pre_book",
            )
        binding.rvPartPayOtherPaymentOptions.adapter = paymentOptionsPartPayAdapter
        binding.rvPartPayOtherPaymentOptions.isNestedScrollingEnabled = false
    }

    private fun setupPartPayUpiAppsRv(upiApps: List<Any>) {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "initPartPayUpiAppsListRv: ${upiApps.size}")
        // The cast needs an ArrayList; buildUpiAppList returns one.
        upiAppsPartPayAdapter =
            PaymentOptionsListAdapter(
                upiApps as ArrayList<Any>,
                binding.rvPartPayUPIApps,
                0,
                viewModel.userRepository,
                this,
                "pre_book",
            )
        binding.rvPartPayUPIApps.adapter = upiAppsPartPayAdapter
    }

    private fun setupFullPayOtherRv(orderedOtherOptions: ArrayList<Any>) {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "initFullPayOtherPayOptionsRv: ${orderedOtherOptions.size}")
        paymentOptionsFullPayAdapter =
            PaymentOptionsListAdapter(
                orderedOtherOptions,
                binding.rvFullPayOtherPaymentOptions,
                1,
                viewModel.userRepository,
                this,
                "full",
            )
        binding.rvFullPayOtherPaymentOptions.adapter = paymentOptionsFullPayAdapter
        binding.rvFullPayOtherPaymentOptions.isNestedScrollingEnabled = false
    }

    private fun setupFullPayUpiAppsRv(upiApps: List<Any>) {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "initFullPayUpiAppsListRv: ${upiApps.size}")

        upiAppsFullPayAdapter =
            PaymentOptionsListAdapter(
                upiApps as ArrayList<Any>,
                binding.rvFullPayUPIApps,
                0,
                viewModel.userRepository,
                this,
                "full",
            )
        binding.rvFullPayUPIApps.adapter = upiAppsFullPayAdapter
    }

    /**
     * Stores the app and its index and clears any other option. If the app is not installed or not
     * set up for UPI, it shows the alert and drops the pick at once, so proceed cannot use it; the
     * analytics event is still logged.
     */
    override fun onUpiMethodSelected(
        index: Int,
        upiAppsData: UpiAppsData?,
        paymentType: String,
    ) {
        AppLogger.debug("PaymentOptionsBottomSheetFragment", "onUPIMethodSelected: $upiAppsData : paymentType: $paymentType")
        selectedUpiIndex = index
        selectedUpiApp = upiAppsData
        resetOtherOptionsSelection()
        upiAppsData?.let {
            if (!it.appInstalled || !it.upiSetUpInstalled) {
                showUpiAppDialog(it)
                resetUpiAppsSelection()
            }
            triggerAnalytics(
                actionType = "CLK",
                actionReactedOn = "upiSelect",
                analyticsProperties =
                    bundleOf(
                        "paymentMethod" to it.appDescription,
                        "appInstalled" to it.appInstalled,
                        "upiSetUpInstalled" to it.upiSetUpInstalled,
                        "paymentType" to paymentType,
                        "methodSelected" to it.methodSelected,
                    ),
            )
        }
        if (viewModel.paymentState.isPartialPaySelected.get() == true) {
            scrollToY(binding.layoutPartialPaySection.top)
        }
    }

    /**
     * Turns Razorpay's list of UPI-capable apps into three fixed entries with priorities 1, 2 and
     * 3. Null items are skipped. The first two are marked set up only when their package is in
     * that list, the third always is, and each entry's installed flag comes from isAppInstalled.
     * The first entry that is both installed and set up becomes the current pick. For example, if
     * entry 0 is installed but not in the list and entry 1 is in it and installed, index 1 is
     * selected.
     */
    private fun buildUpiAppList(upiAppList: List<ApplicationDetails?>): List<UpiAppsData> {
        val upiAppsDetails = ArrayList<UpiAppsData>()
        for (item in upiAppList) {
            item?.let {
                upiAppsDetails.add(
                    UpiAppsData(item.appName, item.packageName, item.iconBase64),
                )
            }
        }
        AppLogger.verbose("PaymentOptionsBottomSheetFragment", "getUpiAppDetailsList" + JsonConverter().toJson(upiAppsDetails))
        val appsList = ArrayList<UpiAppsData>()
        val phonePe =
            UpiAppsData(
                "PhonePe",
                "com.phonepe.app",
                "https://assets.example/media/PhonePe_ceBBggC.png",
            )
        phonePe.priority = priorityPhonePe
        phonePe.upiSetUpInstalled = false
        phonePe.appInstalled =
            ProgressHelper.isAppInstalled(
                requireContext(),
                "com.phonepe.app",
            )
        phonePe.enteredUpiId = ""
        phonePe.methodSelected = false
        phonePe.appDescription = viewModel.userRepository.getLanguageString("LABEL_PHONE_PE")
        appsList.add(phonePe)
        val googlePay =
            UpiAppsData(
                "Google Pay",
                "com.google.android.apps.nbu.paisa.user",
                "https://assets.example/media/GPay_bn1E8p6.png",
            )
        googlePay.priority = priorityGooglePay
        googlePay.upiSetUpInstalled = false
        googlePay.appInstalled =
            ProgressHelper.isAppInstalled(
                requireContext(),
                "com.google.android.apps.nbu.paisa.user",
            )
        googlePay.enteredUpiId = ""
        phonePe.methodSelected = false
        googlePay.appDescription = viewModel.userRepository.getLanguageString("LABEL_GOOGLE_PAY")
        appsList.add(googlePay)
        // Package names match case-insensitively; apps other than these two packages are ignored.
        for (item in upiAppsDetails) {
            if (item.packageName?.equals("com.phonepe.app", ignoreCase = true) == true) {
                appsList[0].upiSetUpInstalled = true
            } else if (item.packageName?.equals("com.google.android.apps.nbu.paisa.user", ignoreCase = true) == true) {
                appsList[1].upiSetUpInstalled = true
            }
        }
        // Add paytm upi
        val paytm =
            UpiAppsData(
                "Paytm",
                "net.one97.paytm",
                "https://assets.example/media/Paytm_BUxp1C1.png",
            )
        paytm.priority = priorityPaytm
        paytm.upiSetUpInstalled = true
        paytm.appInstalled =
            ProgressHelper.isAppInstalled(
                requireContext(),
                "net.one97.paytm",
            )
        paytm.enteredUpiId = ""
        phonePe.methodSelected = false
        paytm.appDescription = viewModel.userRepository.getLanguageString("LABEL_PAYTM_UPI")
        appsList.add(paytm)

        // select the first app that is installed and set up
        var index = 0

        // If no entry qualifies, nothing is selected and the existing picks stay as they were.
        for (item in appsList) {
            if (item.appInstalled && item.upiSetUpInstalled) {
                resetOtherOptionsSelection()
                selectedUpiIndex = index
                appsList[index].methodSelected = true
                selectedUpiApp = appsList[selectedUpiIndex]
                break
            }
            index++
        }
        return appsList
    }

    /**
     * Dismisses any earlier alert so that upiAlertDialog keeps only one. An installed app that is
     * not set up gets the setup texts; every other case gets the not-installed texts. Both buttons
     * close the alert and log upiAppAlertDialog with a flag that shows which one was chosen. A
     * null argument shows nothing.
     */
    private fun showUpiAppDialog(upiAppsDetails: UpiAppsData?) {
        dismissUpiAlert()
        val builder = AlertDialog.Builder(requireActivity())
        val bundle = Bundle()
        var dialogTitle = ""
        var dialogMessage = ""
        var dialogButton = ""
        upiAppsDetails?.let { it ->
            bundle.putString("paymentMethod", it.appDescription)
            bundle.putBoolean("appInstalled", it.appInstalled)
            bundle.putBoolean("upiSetUpInstalled", it.upiSetUpInstalled)

            if (it.appInstalled != null && it.appInstalled && it.upiSetUpInstalled != null && !it.upiSetUpInstalled) {
                dialogTitle = viewModel.userRepository.getLanguageString("DIALOG_TITLE_SETUP_THE_APP")
                dialogMessage = viewModel.userRepository.getLanguageString("DIALOG_MESSAGE_SETUP_THE_APP")
                dialogButton = viewModel.userRepository.getLanguageString("BTN_POSITIVE_SETUP_THE_APP")
            } else {
                dialogTitle = viewModel.userRepository.getLanguageString("DIALOG_TITLE_APP_NOT_INSTALLED")
                dialogMessage = viewModel.userRepository.getLanguageString("DIALOG_MESSAGE_APP_NOT_INSTALLED")
                dialogButton = viewModel.userRepository.getLanguageString("BTN_POSITIVE_APP_NOT_INSTALLED")
            }
            builder.setTitle(dialogTitle)
            builder.setMessage("${it.appDescription} $dialogMessage")
            builder.i(viewModel.userRepository.getLanguageString("BTN_NEGATIVE_APP_NOT_INSTALLED")) { dialog, which ->
                dialog.dismiss()
                bundle.putBoolean("close_try_another_method", true)
                triggerAnalytics("CLK", "upiAppAlertDialog", bundle)
            }
            builder.f(dialogButton) { dialog, which ->
                dialog.dismiss()
                // For an installed app that is not set up, it launches the app, falling back to
                // the store page when the app has no launch intent or cannot be started. Otherwise
                // it opens the store page.
                if (it.appInstalled != null && it.appInstalled && it.upiSetUpInstalled != null && !it.upiSetUpInstalled) {
                    try {
                        val intent = requireContext().packageManager.getLaunchIntentForPackage(it.packageName)
                        if (intent != null) startActivity(intent) else openPlayStore(it.packageName)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.logException(e)
                        openPlayStore(it.packageName)
                    }
                } else {
                    openPlayStore(it.packageName)
                }
                bundle.putBoolean("install_setup_app", true)
                triggerAnalytics("CLK", "upiAppAlertDialog", bundle)
            }
            upiAlertDialog = builder.create()
            upiAlertDialog?.setCancelable(true)
            upiAlertDialog?.setCanceledOnTouchOutside(true)
            upiAlertDialog?.show()
        }
    }

    private fun openPlayStore(packageName: String) {
        val marketFirst =
            Intent(Intent.ACTION_VIEW)
                .setData(
                    "https://play.google.com/store/apps/details?id=$packageName".toUri(),
                )
        // Tries the listing in the store app first. On ActivityNotFoundException the same URI
        // is opened without a package.
        val chooseMarket = Intent(marketFirst).setPackage("com.android.vending")
        try {
            startActivity(chooseMarket)
        } catch (ex: ActivityNotFoundException) {
            AppLogger.logException(ex)
            startActivity(marketFirst)
        }
    }

    /**
     * Razorpay callback for the partial section: it builds the list, shows it and records whether
     * any apps are available.
     */
    private fun onPartPayUpiAppsFetched(upiAppList: List<ApplicationDetails?>) {
        val appList = buildUpiAppList(upiAppList)
        if (appList.isNotEmpty()) {
            setupPartPayUpiAppsRv(appList)
            viewModel.paymentState.isUpiAppsAvailable.set(true)
        } else {
            viewModel.paymentState.isUpiAppsAvailable.set(false)
        }
    }

    /**
     * Same as onPartPayUpiAppsFetched, for the full-pay list and adapter.
     */
    private fun onFullPayUpiAppsFetched(upiAppList: List<ApplicationDetails?>) {
        val appList = buildUpiAppList(upiAppList)
        if (appList.isNotEmpty()) {
            setupFullPayUpiAppsRv(appList)
            viewModel.paymentState.isUpiAppsAvailable.set(true)
        } else {
            viewModel.paymentState.isUpiAppsAvailable.set(false)
        }
    }

    /**
     * Unhighlights the stored UPI pick in the active section's adapter at the stored index, then
     * forgets the pick. The select-payment error is cleared even when there was no pick.
     */
    private fun resetUpiAppsSelection() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "resetUpiAppsSelection")
        if (selectedUpiApp != null) {
            if (viewModel.paymentState.isFullPaySelected.get() == true) {
                upiAppsFullPayAdapter?.let {
                    selectedUpiApp?.methodSelected = false
                    it.notifyItemChanged(selectedUpiIndex, selectedUpiApp)
                }
            } else if (viewModel.paymentState.isPartialPaySelected.get() == true) {
                upiAppsPartPayAdapter?.let {
                    selectedUpiApp?.methodSelected = false
                    it.notifyItemChanged(selectedUpiIndex, selectedUpiApp)
                }
            }
            selectedUpiIndex = -1
            selectedUpiApp = null
        }
        viewModel.paymentState.showSelectPaymentError.set(false)
    }

    /**
     * Same as resetUpiAppsSelection, for the other-option pick and its adapters.
     */
    private fun resetOtherOptionsSelection() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "resetOtherOptionsSelection")
        if (selectedOtherOption != null) {
            if (viewModel.paymentState.isFullPaySelected.get() == true) {
                paymentOptionsFullPayAdapter?.let {
                    selectedOtherOption?.methodSelected = false
                    it.notifyItemChanged(selectedOtherIndex, selectedOtherOption)
                }
            } else if (viewModel.paymentState.isPartialPaySelected.get() == true) {
                paymentOptionsPartPayAdapter?.let {
                    selectedOtherOption?.methodSelected = false
                    it.notifyItemChanged(selectedOtherIndex, selectedOtherOption)
                }
            }
            selectedOtherIndex = -1
            selectedOtherOption = null
        }
        viewModel.paymentState.showSelectPaymentError.set(false)
    }

    /**
     * Fills in the placeholders of the option's redirection URL and opens it. {phone_number}
     * becomes the user's number, {lang} the language code (mr when empty), {language} Hindi for
     * hi, English for en and Marathi otherwise, and {user_type} paid or unpaid.
     */
    private fun openPaymentPageInWebView(option: PaymentOption?) {
        AppLogger.debug("PaymentOptionsBottomSheetFragment", "openPaymentpageInWebView")
        if (option != null) {
            val webPageUrl = option.redirectionUrl
            AppLogger.debug("PaymentOptionsBottomSheetFragment", "webPageUrl: $webPageUrl")

            // An empty URL stops here, before anything is opened or logged.
            if (StringHelper.isEmpty(webPageUrl)) return
            if (webPageUrl != null) {
                var weburl: String = webPageUrl
                val userPhoneNumber = UserHelper.getUserPhoneNumber(viewModel.dataManager.user)
                weburl = weburl.replace("{phone_number}", userPhoneNumber)
                val getRegionLang =
                    if (StringHelper.isNotEmpty(
                            viewModel.userRepository.languageCode,
                        )
                    ) {
                        viewModel.userRepository.languageCode
                    } else {
                        "mr"
                    }
                weburl =
                    weburl.replace(
                        oldValue = "{lang}",
                        ignoreCase = false,
                        newValue = getRegionLang,
                    )
                val getRegionLangText =
                    when (getRegionLang) {
                        "hi" -> "Hindi"
                        "en" -> "English"
                        else -> "Marathi"
                    }
                weburl =
                    weburl.replace(
                        oldValue = "{language}",
                        ignoreCase = false,
                        newValue = getRegionLangText,
                    )
                val getUserType =
                    if (viewModel.paymentState.isPaidUser.get() == true) {
                        "paid"
                    } else {
                        "unpaid"
                    }
                weburl =
                    weburl.replace(
                        oldValue = "{user_type}",
                        ignoreCase = false,
                        newValue = getUserType,
                    )
                activity?.let { context ->
                    val customTabsIntent =
                        CustomTabsIntent.Builder()
                            .e(context, android.R.anim.fade_in, android.R.anim.fade_out)
                            .c(context, android.R.anim.fade_in, android.R.anim.fade_out)
                            .a()
                    // A custom tab is used when a package is found, either from BrowserResolver or
                    // from a fixed browser package lookup. Otherwise, or if starting the tab
                    // throws, the URL opens in DashboardActivityReplica under KEY_WEBVIEW_URL.
                    var packageName = BrowserResolver.getPackageNameToUse(context)
                    if (packageName == null) {
                        try {
                            val packageInfo =
                                context.packageManager.getPackageInfo("com.android.chrome", PackageManager.MATCH_DEFAULT_ONLY)
                            packageName = packageInfo?.packageName
                        } catch (e: java.lang.Exception) {
                            ErrorReporter.report(e)
                        }
                    }
                    if (packageName == null) {
                        val webViewIntent = Intent(context, DashboardActivityReplica::class.java)
                        webViewIntent.putExtra("from_fragment", "PaymentOptionsBottomSheetFragment")
                        webViewIntent.putExtra("KEY_WEBVIEW_URL", weburl)
                        context.startActivity(webViewIntent)
                    } else {
                        customTabsIntent.intent.setPackage(packageName)
                        try {
                            customTabsIntent.intent.data = weburl.toUri()
                            // Started from the host activity with request code 125, so that
                            // activity receives the result.
                            context.startActivityForResult(customTabsIntent.intent, 125)
                        } catch (ex: Exception) {
                            ErrorReporter.report(ex)
                            val webViewIntent = Intent(context, DashboardActivityReplica::class.java)
                            webViewIntent.putExtra("from_fragment", "PaymentOptionsBottomSheetFragment")
                            webViewIntent.putExtra("KEY_WEBVIEW_URL", weburl)
                            context.startActivity(webViewIntent)
                        }
                    }
                }
                // The title comes from the raw URL, before placeholder replacement. For example,
                // .../page-{lang}?x=1 gives page-{lang}?x=1, its part before ? is page-{lang}, and
                // dropping -{lang} leaves page.
                val webpageTitle =
                    webPageUrl.substring(
                        webPageUrl.lastIndexOf("/") + 1,
                    )
                AppLogger.info("PaymentOptionsBottomSheetFragment", "parseDeeplink: $webpageTitle")

                val weburlTitle =
                    Regex("\\?").split(webpageTitle, 0)
                        .toTypedArray()

                val weburlTitleFinal =
                    if (weburlTitle.isNotEmpty()) {
                        weburlTitle[0].replace(oldValue = "-{lang}", ignoreCase = false, newValue = "")
                    } else {
                        webpageTitle.replace(oldValue = "-{lang}", ignoreCase = false, newValue = "")
                    }
                val bundle = Bundle()
                bundle.putString("weburl_title", weburlTitleFinal)
                bundle.putString("web_page_url", weburl)
                triggerAnalytics("", "webviewOpen", bundle)
            }
        }
    }

    /**
     * Logs cartStatusCheck and asks the view model to check the user's cart again.
     */
    fun checkCartStatusOnWebPageClosed() {
        AppLogger.info("PaymentOptionsBottomSheetFragment", "checkUserCartStatusOnWebPageClosed")
        triggerAnalytics("", "cartStatusCheck")
        viewModel.checkUserCartStatus()
    }

    private fun dismissUpiAlert() {
        // Dismisses the last alert, if any; the reference itself is kept.
        upiAlertDialog?.dismiss()
    }

    companion object
}
