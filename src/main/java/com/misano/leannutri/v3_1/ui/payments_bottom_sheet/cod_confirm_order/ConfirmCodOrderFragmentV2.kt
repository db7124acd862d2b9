/*
 * Confirms a cash-on-delivery order in a rounded bottom-sheet dialog and, once the order is
 * processed, opens PaymentSuccessActivity. onCreate parses the Gson strings in the arguments into
 * fields. onViewCreated then builds the view model, binds the cart list and address, and
 * subscribes to its LiveData. The view model's events drive every later step: clicks, API errors,
 * progress and the processed order. The `initialized` flag and the retained binding keep the
 * one-time setup from re-running when the view is recreated.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.AppLogger
import app.databinding.EcomQuickBuyBtBinding
import analytics.AppAnalyticsDispatcher
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessActivity
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import androidx.core.os.bundleOf
import com.google.gson.Gson
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import listener.CartActionListener
import listener.UserCartV2ListAdapter
import soldenex.ScreenTracer

/**
 * Dialog that confirms a cash-on-delivery order. It places the order through
 * EcomQuickBuyBtViewModel and hands the result to PaymentSuccessActivity. Arguments arrive as
 * strings serialized by Gson.
 */
class ConfirmCodOrderFragmentV2 : DialogFragment(), CartActionListener {
    /**
     * Injected from the application component in onCreateView, so it is set before setupViewModel
     * needs it in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Inflated only while `initialized` is false, so a recreated view reuses this same binding and
     * its bound data.
     */
    lateinit var binding: EcomQuickBuyBtBinding
    lateinit var viewModel: EcomQuickBuyBtViewModel

    /**
     * Started in onAttach and stopped once the view first draws, in onViewCreated.
     */
    var performanceTrace: Trace? = null
    /**
     * Becomes true at the end of the first onViewCreated and blocks a second inflation and setup.
     */
    var initialized = false

    /**
     * These fields are filled from the arguments in onCreate and keep their defaults when a key is
     * absent.
     */
    private var cartPageData: CartPageData? = null
    private var latestAddressData: LatestAddressData? = null
    private var ecomDeliveryPincode: String = ""
    private var codProviderId = ""
    private var isCodCouponApplicable = false
    private var isCodCoinsApplicable = false

    var fromFragment = ""
    /**
     * Reset on the "OPN" event; triggerAnalytics measures time_spent from this value.
     */
    var screenOpenTime: Long = System.currentTimeMillis()

    /**
     * Writes a flag into the previous destination's saved state so that screen can react after the
     * redirect to the success page.
     */
    private fun dismissBottomSheet() {
        lifecycleScope.launch {
            val navBackStackEntry = findNavController().previousBackStackEntry
            navBackStackEntry?.savedStateHandle?.set("dismissBottomSheet", true)
        }
    }

    /**
     * Runs after onCreate, so the COD coupon and coins flags copied here already hold the parsed
     * argument values.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(EcomQuickBuyBtViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.loadLabels()
        viewModel.uiState.confirmCodStep.set(true)
        viewModel.uiState.codCouponApplicable.set(isCodCouponApplicable)
        viewModel.uiState.codCoinsApplicable.set(isCodCoinsApplicable)
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { view ->
            findNavController().navigateUp()
        }

        // The cart list is bound only when both the page data and its item list are non-null;
        // otherwise the list stays empty.
        if (cartPageData != null) {
            val pageData = cartPageData!!
            viewModel.prepareConfirmCodPageUI(pageData)
            val cartItemList = pageData.items
            if (cartItemList != null) {
                setupCartItems(cartItemList)
            }
        }

        populateAddress()
        // Sets a flag in this destination's own saved state, unlike dismissBottomSheet, which
        // writes to the previous entry.
        lifecycleScope.launch {
            val navBackStackEntry = findNavController().currentBackStackEntry
            navBackStackEntry?.savedStateHandle?.set("setupFullHeight", true)
        }
    }

    private fun setupCartItems(list: ArrayList<CartItem>) {
        val view = binding.recyclerView
        val userRepository = viewModel.userRepository
        val isVip = viewModel.uiState.isVipSubscriptionActive.get()

        // The adapter starts with an empty list and then receives the cart items through
        // replaceItems.
        val adapter = UserCartV2ListAdapter(view, arrayListOf(), this, 3, userRepository, isVip)
        binding.recyclerView.adapter = adapter
        adapter.replaceItems(list)
    }

    /**
     * Used by the footer click, where the checkbox may be scrolled off screen, so the view scrolls
     * up before the shake.
     */
    private fun scrollToTopAndAnimate(view: View) {
        binding.scrollView.smoothScrollTo(0, 0)
        animateViewAndVibrate(view)
    }

    /**
     * The shake is posted to the view's queue and skipped when the fragment has no context, but
     * the vibration always runs.
     */
    private fun animateViewAndVibrate(view: View) {
        val context = context
        context?.let {
            view.post {
                animateView(view, context)
            }
        }
        vibrate()
    }

    private fun vibrate() {
        activity?.let { LayoutUtils.vibrate(it, 80) }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed;
     * each payload is cast without a check.
     */
    private fun observeLiveData() {
        viewModel.clickEvent.observe(
                viewLifecycleOwner, Observer { event ->
            this.handleClick(event as View)
        })
        viewModel.apiErrorEvent.observe(
                viewLifecycleOwner, Observer { error ->
            this.handleStringEvent(error.toString())
        })
        viewModel.amountField.observe(
                viewLifecycleOwner, Observer { processOrderData ->
            this.handleProcessOrderResponse(processOrderData as ProcessOrderData)
        })
        viewModel.progressEvent.observe(
                viewLifecycleOwner, Observer { nameFlag ->
            this.handleProgressEvent(nameFlag as NameFlag)
        })
    }

    /**
     * Clears the UPI package before the COD request; the address id is null when no address
     * argument was given.
     */
    private fun placeOrder() {
        viewModel.uiState.upiPackage = ""
        viewModel.apiCallToProcessCartCodOrder(
                ecomDeliveryPincode, codProviderId,
                latestAddressData?.id
        )
    }

    /**
     * Builds "name, phone", or only the phone when the name is blank. It then joins the non-empty
     * address parts with ", ". For example, address "12 Main St", an empty landmark, village
     * "Rampur" and state "S" give "12 Main St, Rampur, S".
     */
    private fun populateAddress() {
        if (latestAddressData != null) {
            val latestAddress = latestAddressData!!

            val name: String? = latestAddress.name
            val nameAndPhone = (if (StringUtils.isNotBlank(name)) name + ", " else "") + latestAddress.phoneNumber

            viewModel.uiState.nameAndPhone.set(nameAndPhone)


            var cursorData: String = if (latestAddress.address.isNullOrEmpty()) "" else latestAddress.address
            if (!latestAddress.landmark.isNullOrEmpty()) {
                cursorData = if (cursorData.length > 0) {
                    cursorData.plus(
                            ", "
                    ).plus(latestAddress.landmark)
                } else {
                    latestAddress.landmark
                }
            }
            if (!latestAddress.villageName.isNullOrEmpty()) {
                cursorData = if (cursorData.length > 0) {
                    cursorData.plus(
                            ", "
                    ).plus(latestAddress.villageName)
                } else {
                    latestAddress.villageName
                }
            }
            if (!latestAddress.talukaName.isNullOrEmpty()) {
                cursorData = if (cursorData.length > 0) {
                    cursorData.plus(
                            ", "
                    ).plus(latestAddress.talukaName)
                } else {
                    latestAddress.talukaName
                }
            }
            if (!latestAddress.districtName.isNullOrEmpty()) {
                cursorData = if (cursorData.length > 0) {
                    cursorData.plus(
                            ", "
                    ).plus(latestAddress.districtName)
                } else {
                    latestAddress.districtName
                }
            }
            if (!latestAddress.stateName.isNullOrEmpty()) {
                cursorData = if (cursorData.length > 0) {
                    cursorData.plus(
                            ", "
                    ).plus(latestAddress.stateName)
                } else {
                    latestAddress.stateName
                }
            }
            if (!latestAddress.pinCode.isNullOrEmpty()) {
            }
            viewModel.uiState.address.set(cursorData)
        }
    }

    /**
     * Sends one analytics event. "OPN" resets the open time and maps to screenOpen, "CLS" maps to
     * screenClose, and any other operation uses operationType. Any exception is logged and
     * swallowed, so analytics never breaks the screen flow.
     */
    private fun triggerAnalytics(
            operation: String?,
            operationType: String? = "",
            bundle: Bundle? = null
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $operation")
        try {
            val mBundle = Bundle()
            mBundle.putString("from_fragment", fromFragment)
            mBundle.putString("current_fragment", TAG)
            when (operation) {
                "OPN" -> {
                    screenOpenTime = System.currentTimeMillis()
                    mBundle.putString("operation", "screenOpen")
                }

                "CLS" -> mBundle.putString("operation", "screenClose")
                else -> mBundle.putString("operation", operationType)
            }
            // Uses integer division, so 125,400 ms since opening gives a time_spent of 125.
            mBundle.putLong("time_spent", (System.currentTimeMillis() - screenOpenTime) / 1000)

            mBundle.putString("paymentMode", "codPayment")
            // pageVisitedList is added only when it is non-null.
            if (viewModel.userRepository.pageVisitedList != null) {
                mBundle.putStringArrayList("source", viewModel.userRepository.pageVisitedList)
            }
            val isCodConsentCBoxChecked = viewModel.uiState.isConfirmCodCheckboxChecked.get()
            // A null checkbox state is recorded as false.
            mBundle.putBoolean("cod_consent_ckbox", isCodConsentCBoxChecked ?: false)
            /*Add bundle params*/
            mBundle.putAll(viewModel.buildCartBundle())
            latestAddressData?.let { mBundle.putString("address_id", latestAddressData?.id.toString()) }
            if (bundle != null) {
                // The caller's bundle is added last, so its keys override the same keys from the
                // cart bundle or the fields above.
                mBundle.putAll(bundle)
            }

            AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    "ConfirmOrdrFrag", "", operation, mBundle
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Both pay buttons and the footer block ordering only when the consent checkbox is required
     * and its state is exactly false. A null state lets the order through. The click event is
     * logged either way.
     */
    private fun handleClick(view: View) {
        val id = view.id
        when (id) {
            R.id.rlCheckoutFooter -> {
                if (viewModel.userRepository.isConfirmCodCheckbox && viewModel.uiState.isConfirmCodCheckboxChecked.get() == false) {
                    val checkBox = binding.checkBox
                    scrollToTopAndAnimate(checkBox)
                } else {
                    placeOrder()
                }
                triggerAnalytics("CLK", "codPayFooter")
            }

            R.id.btnCODPay, R.id.btnConfirm -> { // btnConfirm: the id the shared layout gives this button (ConfirmCodOrderFragment)
                if (viewModel.userRepository.isConfirmCodCheckbox && viewModel.uiState.isConfirmCodCheckboxChecked.get() == false) {
                    val checkBox = binding.checkBox
                    animateViewAndVibrate(checkBox)
                } else {
                    placeOrder()
                }
                triggerAnalytics("CLK", "codPay")
            }

            // Leaves this dialog and then posts a fragment result so the listener can move on to
            // online payment.
            R.id.btnOnlinePay -> {
                lifecycleScope.launch {
                    val navController = findNavController()
                    navController.navigateUp()
                    setFragmentResult("AUTO_REDIRECT_TO_PAYMENT", bundleOf(Pair("from", TAG)))
                }
                triggerAnalytics("CLK", "payOnline")
            }

        }
    }

    /**
     * Serializes the view model's processOrderData, not the LiveData payload, into the intent as
     * JSON. It then flags the previous screen to dismiss.
     */
    private fun onPaymentSuccessRedirection() {
        AppLogger.logDebug(TAG, "onPaymentSuccessRedirection()")

        triggerAnalytics("", "paymentSuccess", bundleOf(Pair("provider", "COD")))

        val i = Intent(activity, PaymentSuccessActivity::class.java)
        i.putExtra("from_fragment", TAG)
        val responseData = viewModel.processOrderData
        val serializer = Gson()
        i.putExtra("processOrderResponse", serializer.toJson(responseData))
        startActivity(i)
        dismissBottomSheet()
    }

    /**
     * The "paymentSuccess" event fires inside the redirection, before "processedOrder".
     */
    private fun handleProcessOrderResponse(data: ProcessOrderData) {
        AppLogger.logInfo(TAG, "processOrderResponseLiveData: " + Gson().toJson(data))
        onPaymentSuccessRedirection()
        triggerAnalytics("", "processedOrder")
    }

    /**
     * Only the no-internet and app-failure strings open an error dialog; any other error is only
     * logged.
     */
    private fun handleStringEvent(error: String) {
        AppLogger.logDebug(TAG, "strLiveData: $error")
        if ("API_ERROR_NO_INTERNET" == error) {
            (activity as BaseActivityV3).showErrorDialog(error, false, null, "", "")
        } else if ("API_ERROR_APP_FAILURE" == error) {
            (activity as BaseActivityV3).showErrorDialog(error, false, null, "", "")
        }
    }

    /**
     * Hides the keyboard on every progress event, including names that match neither branch.
     */
    private fun handleProgressEvent(event: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == event.name) {
            LoadingDialog.showLoading(
                    activity, event.flag
            )
        } else if ("HIDE_PROGRESS" == event.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * The adapter reports cart actions here, but this screen ignores them and shows the list for
     * display only.
     */
    override fun onCartItemDeleted(userCartItem: CartItem?, position: Int) {
    }

    override fun onCartItemUpdated(userCartItem: CartItem?, position: Int) {
    }

    override fun onSectionItemClicked(sectionUIItem: SectionUIItem?, position: Int) {
    }

    override fun onCouponSelected(coupon: Coupon?, position: Int) {
    }

    override fun onCartItemMoved(userCartItem: CartItem?, position: Int) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        performanceTrace = ScreenTracer.startLoadTrace("ConfirmCodOrderFragment")
    }

    /**
     * Each optional key is read only when present, so absent keys keep the field defaults. A Gson
     * string that fails to parse throws here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            fromFragment = args.getString("from_fragment", "")

            if (args.containsKey("cartPageData")) {
                val responseStr = args.getString("cartPageData", null)
                cartPageData = Gson().fromJson(responseStr, CartPageData::class.java)
            }

            if (args.containsKey("latestAddressData")) {
                latestAddressData = Gson().fromJson(
                        args.getString(
                                "latestAddressData",
                                null
                        ), LatestAddressData::class.java
                )
            }

            if (args.containsKey("ecomDeliveryPincode")) ecomDeliveryPincode =
                    args.getString("ecomDeliveryPincode", null)
            codProviderId = args.getString("codPaymentProviderId", "")

            if (args.containsKey("isCodCouponApplicable")) isCodCouponApplicable =
                    args.getBoolean("isCodCouponApplicable", false)

            if (args.containsKey("isCodCoinsApplicable")) isCodCoinsApplicable =
                    args.getBoolean("isCodCoinsApplicable", false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Injection runs on every view creation, while inflation happens only the first time.
        LeanNutriApplication
                .getInstance()
                .getAppComponent()
                .inject(this)
        if (!initialized) {
            binding = EcomQuickBuyBtBinding.inflate(inflater, container, false)
        }
        // Sets the enter and exit animation style on the dialog window when the window exists.
        if (dialog?.window != null && dialog?.window?.attributes != null)
            dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.MyRoundedBottomSheetDialogTheme
    }

    /**
     * The close event is sent when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        triggerAnalytics("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")

        // On a recreated view the view model already exists, so the observers are attached again
        // for the new viewLifecycleOwner.
        if (::viewModel.isInitialized) {
            observeLiveData()
        }
        if (!initialized) {
            setupViewModel()
            observeLiveData()
            setupViews()
            initialized = true
        }
        // The open event fires on every view creation, which also restarts the time_spent clock.
        triggerAnalytics("OPN")
        performanceTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
    }

    companion object {

        private const val TAG = "ConfirmCodOrderFragment"

        /**
         * Plays the shake animation from R.anim.shake_screen on the given view.
         */
        private fun animateView(view: View, context: Context) {
            val shake = AnimationUtils.loadAnimation(context, R.anim.shake_screen)
            view.startAnimation(shake)
        }
    }
}
