/*
 * Shows a checkout bottom sheet where the user picks how to pay for a cart: full payment through a
 * UPI app or another listed option, or cash on delivery (COD). Cart and address arrive as JSON
 * arguments. The view model fetches the options and reports back through LiveData events, which
 * the companion handlers turn into list setup, dialogs, navigation and external activities.
 * Selection state lives in this fragment's selected-app and selected-option fields and in the view
 * model's labelState flags, and the reset methods switch one choice off when another is picked.
 * proceedToPayment reads that state to start an order, handleProcessOrderResponse routes the
 * result to the next screen, and triggerAnalytics reports almost every step.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import app.payments.di.PaymentOptionSelectionListener
import app.payments.di.PaymentOptionsAdapter
import analytics.AppAnalyticsDispatcher
import analytics.EventNameUtils
import analytics.SgAnalyticsTracker
import app.binding.AppLogger
import app.coupons.TrustBadgeAdapter
import app.databinding.PaymentOptionsBinding2
import app.date.IntentBroadcastHelper
import app.util.AppSpecificUtils
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica
import com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result.RazorpayResultActivity
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.razorpay.ApplicationDetails
import com.razorpay.BaseRazorpay
import com.razorpay.Razorpay
import com.segment.analytics.Properties
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements PaymentOptionSelectionListener because both PaymentOptionsAdapter lists receive this
 * fragment and report taps through onUpiAppSelected and onPaymentOptionSelected.
 */
class PaymentOptionsBottomSheetFragment :
    BottomSheetDialogFragment(), PaymentOptionSelectionListener {
    /**
     * Filled by inject in onCreateView. initViewModel depends on it, so the view model cannot be
     * created before onCreateView has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created once, in initViewModel on the first onViewCreated. ::viewModel.isInitialized is how
     * a recreated view is told apart from the first one.
     */
    lateinit var viewModel: PaymentOptionsViewModel
    /**
     * Inflated only while bindingInitialized is false, so a recreated view reuses the same
     * binding, adapters and listeners.
     */
    lateinit var binding: PaymentOptionsBinding2

    /**
     * Caller's screen name from the arguments, sent with every analytics event; empty when the
     * argument is missing.
     */
    private var fromFragment: String = ""

    /**
     * Start time for the time_spent analytics value; reset by every OPN event.
     */
    private var openTimeMillis = System.currentTimeMillis()
    /**
     * Parsed from the cartPageData JSON argument; null when that argument is missing.
     */
    private var cartPageData: CartPageData? = null

    /**
     * Tags for the three fixed UPI entries built by buildUpiAppList, in list order 1, 2, 3.
     * proceedToPayment and handleProcessOrderResponse compare against them to pick the payment
     * reference, the analytics provider name and the isPaytmUpi path.
     */
    private val phonePePriority = 1
    private val googlePayPriority = 2
    private val paytmPriority = 3

    /**
     * Kept so the reset methods can uncheck the selected row and redraw only that row. Null until
     * the full-payment lists are first built.
     */
    private var upiAppsFullPayAdapter: PaymentOptionsAdapter? = null
    private var paymentOptionsFullPayAdapter: PaymentOptionsAdapter? = null
    /**
     * Created in setupRazorpayState from the host activity and handed to the view model.
     */
    lateinit var razorpay: Razorpay

    /**
     * Injected together with viewModelFactory. The CLOSE_AND_FORCE_REFRESH_CART handler checks
     * isInitialized before using it.
     */
    @Inject
    lateinit var intentBroadcastHelper: IntentBroadcastHelper

    /**
     * Optional delivery address from the arguments. Its id goes to setOrderId, and its id, address
     * and landmark go into analytics.
     */
    private var latestAddressData: LatestAddressData? = null

    /**
     * Position of the chosen UPI row, or -1 when none is chosen. Kept in step with selectedUpiApp.
     */
    private var selectedUpiIndex: Int = -1
    private var selectedUpiApp: UpiAppsData? = null

    /**
     * Same pair for the non-UPI list. proceedToPayment checks a non-null selectedOtherOption
     * before any UPI app.
     */
    private var selectedOtherIndex: Int = -1
    private var selectedOtherOption: PaymentOption? = null

    /**
     * Last UPI help dialog, kept so it can be dismissed before a new one opens and when the view
     * is destroyed.
     */
    private var upiAppDialog: AlertDialog? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Reads the arguments before any view exists. Gson returns null for a null JSON string, so a
     * missing cartPageData argument leaves the field null. latestAddressData is parsed only when
     * its key is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            cartPageData =
                Gson().fromJson(it.getString("cartPageData", null), CartPageData::class.java)
            if (it.containsKey("latestAddressData")) {
                latestAddressData =
                    Gson().fromJson(it.getString("latestAddressData", null), LatestAddressData::class.java)
            }
        }
    }

    /**
     * Injection runs on every call, so the injected fields are set before onViewCreated uses them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val leanNutriComponent = LeanNutriApplication.instance.appComponent
        leanNutriComponent.inject(this)

        // After the first view, the same root is returned again, together with everything already
        // bound to it.
        if (!bindingInitialized)
            binding = PaymentOptionsBinding2.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The UPI dialog is dismissed before the view goes away. The CLS event is sent afterwards and
     * reads only fragment fields and the view model, which outlive the view.
     */
    override fun onDestroyView() {
        dismissUpiDialog()

        super.onDestroyView()

        triggerAnalytics("CLS")
    }

    /**
     * Set at the end of the first onViewCreated. It gates inflation in onCreateView and the
     * one-time setup block.
     */
    var bindingInitialized = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "onViewCreated")

        // Observers are re-attached to the new view lifecycle when the view is recreated
        if (::viewModel.isInitialized) {
            observeViewModel()
        }

        // One-time setup, in an order that matters. The view model must exist before observers and
        // the Razorpay state use it, and fetchPaymentOptions runs last, after everything its
        // result handlers touch has been prepared.
        if (!bindingInitialized) {

            // Expansion waits for the dialog's show callback. If the sheet container is not found
            // at that point, expandBottomSheet does nothing.
            dialog?.setOnShowListener { shownDialog ->
                lifecycleScope.launch {
                    expandBottomSheet(shownDialog as BottomSheetDialog)
                }
            }

            initViewModel()
            observeViewModel()

            setupRazorpayState()

            setupBindingAnimationListener()

            viewModel.fetchPaymentOptions()

            bindingInitialized = true
        }

        // OPN is sent on every view creation and restarts the time_spent clock.
        triggerAnalytics("OPN")

        // Another screen can set the AUTO_REDIRECT_TO_PAYMENT result to make this sheet select
        // full payment, scroll to it and start payment at once, with no tap from the user.
        setFragmentResultListener("AUTO_REDIRECT_TO_PAYMENT") { key, _ ->
            AppLogger.logInfo("PaymentOptionsBottomSheetFragment", "setFragmentResultListener: $key")
            fullPaymentCardClick()
            scrollToView(binding.netBankingLayout.top)
            proceedToPayment()
        }
    }

    /**
     * Finds the Material container by its library id and forces the expanded state. Dragging stays
     * enabled, so the user can still pull the sheet down. A null container leaves the sheet
     * unchanged.
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
    }

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment rather than
     * the view. initLabels runs right after binding so the layout has its texts from the start.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentOptionsViewModel::class.java)

        binding.setViewModel(viewModel)

        viewModel.initLabels()
    }

    /**
     * Hands the Razorpay instance, the cart and the address id to the view model. It then copies
     * the stored pincode serviceability result, when one exists, into labelState.
     */
    private fun setupRazorpayState() {
        razorpay = Razorpay(requireActivity())

        viewModel.setRazorpay(razorpay)
        viewModel.preparePaymentPageUI(cartPageData)
        viewModel.setOrderId(latestAddressData?.id)

        // An empty or null stored string skips the parse, and selectedPaymentType keeps its
        // previous value.
        val pincodeDetailsString = viewModel.userRepository.getPincodeServiceabilityDetails()

        if (!pincodeDetailsString.isNullOrEmpty()) {
            val pincodeResponse =
                Gson().fromJson(
                    pincodeDetailsString,
                    CheckPinCodeServiceabilityResponse::class.java
                )
            // processTheOrder sends labelState.selectedPaymentType as the order's pin_code.
            viewModel.labelState.selectedPaymentType = pincodeResponse.pinCode.toString()
        }
    }

    /**
     * Builds one analytics bundle and sends it to two sinks. Operation OPN maps to screenOpen, CLS
     * to screenClose, and anything else takes opType. Keys from the caller's bundle are added last
     * and override same-named keys. Any exception, including one from an uninitialized viewModel,
     * is logged and the event is dropped.
     */
    private fun triggerAnalytics(operation: String, opType: String = "", bundle: Bundle? = null) {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "triggerAnalytics: $operation")
        try {
            val bn = Bundle()
            bn.putString("from_fragment", fromFragment)
            bn.putString("current_fragment", "PaymentOptionsBottomSheetFragment")

            if (operation == "OPN") {
                openTimeMillis = System.currentTimeMillis()
                bn.putString("operation", "screenOpen")
            } else if (operation == "CLS") {
                bn.putString("operation", "screenClose")
            } else {
                bn.putString("operation", opType)
            }

            // Whole seconds since the last OPN, using integer division: 4,500 ms gives 4, and the
            // OPN event itself gives 0.
            bn.putLong("time_spent", (System.currentTimeMillis() - openTimeMillis) / 1000)

            // paymentMode is fullPayment or codPayment. Full payment wins if both flags are on,
            // and no key is written when neither flag is on.
            if (viewModel.labelState.fullPaySelected.get() == true) {
                bn.putString("paymentMode", "fullPayment")
            } else if (viewModel.labelState.codConfirmationShown.get() == true) {
                bn.putString("paymentMode", "codPayment")
            }

            // Each field of the chosen option and the chosen app is added only when it is
            // non-null.
            selectedOtherOption?.let {
                it.id?.let { id -> bn.putInt("otherOptId", id.toInt()) }
                it.name?.let { name -> bn.putString("otherOptName", name) }
                it.paymentType?.let { paymentType -> bn.putString("otherOptPaymentType", paymentType) }
            }
            selectedUpiApp?.let {
                it.appName?.let { name -> bn.putString("upiOptName", name) }
            }

            bn.putAll(viewModel.getSuccessNudge())

            bn.putAll(viewModel.getPaymentOrderBundle())

            val addressMandatory: Boolean = viewModel.userRepository.getAddressPagePrePaymentEnable()
            bn.putBoolean("address_mandatory", addressMandatory)

            latestAddressData?.let {
                bn.putString("address_id", it.id.toString())
                bn.putString("address", it.address)
                bn.putString("landmark", it.landmark)
            }

            if (viewModel.userRepository.getPageVisitedList() != null) {
                bn.putStringArrayList("source", viewModel.userRepository.getPageVisitedList())
            }

            bundle?.let { bn.putAll(it) }

            // The tracker gets the properties before getAddressPage is merged. The dispatcher
            // below gets the bundle with the address-page keys, under screen name PayOptBtSheet
            // and the original operation string.
            sendRazorpayAnalytics(operation, EventNameUtils.instance.getPropertiesFromBundle(bn), opType)

            bn.putAll(viewModel.getAddressPage())

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.getDataManager(),
                viewModel.userRepository,
                "PayOptBtSheet",
                "",
                operation,
                bn
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Switches the sheet to full payment. A failed-payment banner is hidden first. The main body
     * runs only when full payment was not already selected, so repeated taps and the auto-redirect
     * do not rebuild the lists. It asks Razorpay for UPI-capable apps, builds both full-payment
     * lists and ends by turning COD off.
     */
    private fun fullPaymentCardClick() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "fullPaymentCardClickEvent")

        if (viewModel.labelState.paymentFailedVisible.get() == true) {
            viewModel.labelState.paymentFailedVisible.set(false)
        }

        if (viewModel.labelState.fullPaySelected.get() != true) {
            viewModel.labelState.fullPaySelected.set(true)

            // The callback builds the three-entry UPI list. Building it may also pick a default
            // UPI app, set selectedUpiIndex and clear the other-option choice.
            BaseRazorpay.getAppsWhichSupportUpi(requireContext()) { upiAppList ->
                val upiAppDetailListData = buildUpiAppList(upiAppList)

                if (upiAppDetailListData.isNotEmpty()) {
                    initFullPayUpiAppsList(upiAppDetailListData)
                    viewModel.labelState.upiAppsAvailable.set(true)
                } else {
                    viewModel.labelState.upiAppsAvailable.set(false)
                }
            }

            // Unchecked cast; the same list object is indexed below and then passed to the
            // adapter.
            @Suppress("UNCHECKED_CAST")
            val list = viewModel.getFullPaymentItems() as ArrayList<Any>?

            if (selectedUpiIndex == -1) {
                // When no UPI app is chosen at this point, the first other option is marked and
                // stored as the selection, so the user starts with a method chosen. Otherwise the
                // list is shown without touching its flags.
                list?.let {
                    if (!it.isNullOrEmpty()) {
                        val option = it[0] as PaymentOption
                        option.methodSelected = true
                        it[0] = option
                        initFullPayOtherOptionsList(it)

                        selectedOtherIndex = 0
                        selectedOtherOption = option
                    }
                }
            } else {
                list?.let {
                    if (!it.isNullOrEmpty()) {
                        initFullPayOtherOptionsList(it)
                    }
                }
            }
            // Full payment and COD exclude each other, so COD is switched off last.
            resetCodPaySelection()
        }
    }

    /**
     * Turns the apps reported by Razorpay into three fixed entries with priorities 1, 2 and 3.
     * Each entry records whether its package is installed. The first two count as set up only when
     * Razorpay reported them; the third always counts as set up. The first entry that is both
     * installed and set up becomes the default. Example: if only the second package is installed
     * and reported, index 1 is chosen and selectedUpiIndex becomes 1.
     */
    private fun buildUpiAppList(upiAppDetailListData: List<ApplicationDetails?>): List<UpiAppsData> {
        val upiAppDetailListDataTemp = mutableListOf<UpiAppsData>()
        for (ele in upiAppDetailListData) {
            if (ele != null) {
                upiAppDetailListDataTemp.add(
                    UpiAppsData(
                        ele.appName,
                        ele.packageName,
                        ele.iconBase64
                    )
                )
            }
        }

        AppLogger.logError(
            "PaymentOptionsBottomSheetFragment",
            "getUpiAppDetailsList${Gson().toJson(upiAppDetailListDataTemp)}"
        )

        // Entries are added by position. The matching loop below writes to index 0 and 1, so these
        // two must stay first and in this order.
        val upiAppsDataList = mutableListOf<UpiAppsData>()

        val phonePeApp = UpiAppsData(
            "PhonePe",
            "com.phonepe.app",
            "https://cdn.example/media/PhonePe_ceBBggC.png"
        ).apply {
            priority = phonePePriority
            upiSetUpInstalled = false
            appInstalled = LoadingDialog.isPackageInstalled(requireContext(), "com.phonepe.app")
            enteredUpiId = ""
            methodSelected = false
            appDescription = viewModel.userRepository.getLanguageMappingData("LABEL_PHONE_PE")
        }
        upiAppsDataList.add(phonePeApp)

        upiAppsDataList.add(
            UpiAppsData(
                "Google Pay",
                "com.google.android.apps.nbu.paisa.user",
                "https://cdn.example/media/GPay_bn1E8p6.png"
            ).apply {
                priority = googlePayPriority
                upiSetUpInstalled = false
                appInstalled =
                    LoadingDialog.isPackageInstalled(
                        requireContext(),
                        "com.google.android.apps.nbu.paisa.user"
                    )
                enteredUpiId = ""
                phonePeApp.methodSelected = false
                appDescription = viewModel.userRepository.getLanguageMappingData("LABEL_GOOGLE_PAY")
            })

        // Reported apps are matched case-insensitively by package name. Any other reported app
        // appears only in the log above, not in the returned list.
        for (upiAppDetail in upiAppDetailListDataTemp) {
            when {
                upiAppDetail.packageName.equals("com.phonepe.app", true) -> {
                    // PhonePe reports UPI support, so its UPI setup is done
                    upiAppsDataList[0].upiSetUpInstalled = true
                }

                upiAppDetail.packageName.equals("com.google.android.apps.nbu.paisa.user", true) -> {
                    // Google Pay reports UPI support, so its UPI setup is done
                    upiAppsDataList[1].upiSetUpInstalled = true
                }
            }
        }

        // The third entry is added after matching and is marked set up regardless of the report.
        upiAppsDataList.add(
            UpiAppsData(
                "Paytm",
                "net.one97.paytm",
                "https://cdn.example/media/Paytm_BUxp1C1.png"
            ).apply {
                priority = paytmPriority
                upiSetUpInstalled = true
                appInstalled =
                    LoadingDialog.isPackageInstalled(requireContext(), "net.one97.paytm")
                enteredUpiId = ""
                phonePeApp.methodSelected = false
                appDescription = viewModel.userRepository.getLanguageMappingData("LABEL_PAYTM_UPI")
            })

        // The break keeps only the first match, so list order decides the default. Choosing it
        // also clears any other-option selection.
        for ((index, upiAppsData) in upiAppsDataList.withIndex()) {
            if (upiAppsData.appInstalled && upiAppsData.upiSetUpInstalled) {
                resetOtherOptionsSelection()
                selectedUpiIndex = index
                upiAppsDataList[selectedUpiIndex].methodSelected = true
                selectedUpiApp = upiAppsDataList[selectedUpiIndex]
                break
            }
        }

        return upiAppsDataList
    }

    /**
     * Explains why the chosen UPI app cannot be used. Any earlier dialog is dismissed first, so at
     * most one is tracked. Installed but not set up selects the setup texts; every other case
     * selects the not-installed texts. Both buttons dismiss the dialog and send a CLK
     * upiAppAlertDialog event with the app's flags plus the button used. A null app dismisses the
     * old dialog and shows nothing.
     */
    private fun showUpiAppDialog(upiAppsData: UpiAppsData?) {
        dismissUpiDialog()

        val builder = AlertDialog.Builder(requireActivity())
        val properties = Bundle()

        upiAppsData?.let {
            properties.putString("paymentMethod", it.appDescription)
            properties.putBoolean("appInstalled", it.appInstalled)
            properties.putBoolean("upiSetUpInstalled", it.upiSetUpInstalled)

            val userRepository = viewModel.userRepository
            val title: String?
            val openAppMessage: String
            val positiveBtnText: String?
            if (it.appInstalled == true && it.upiSetUpInstalled == false) {
                // Setup Upi
                title = userRepository.getLanguageMappingData("DIALOG_TITLE_SETUP_THE_APP")
                openAppMessage = userRepository.getLanguageMappingData("DIALOG_MESSAGE_SETUP_THE_APP")
                positiveBtnText = userRepository.getLanguageMappingData("BTN_POSITIVE_SETUP_THE_APP")
            } else {
                // Not Installed
                title = userRepository.getLanguageMappingData("DIALOG_TITLE_APP_NOT_INSTALLED")
                openAppMessage = userRepository.getLanguageMappingData("DIALOG_MESSAGE_APP_NOT_INSTALLED")
                positiveBtnText = userRepository.getLanguageMappingData("BTN_POSITIVE_APP_NOT_INSTALLED")
            }

            builder.setTitle(title)
            // The message is the app's localized description followed by the chosen text.
            builder.setMessage(upiAppsData.appDescription + " $openAppMessage")

            builder.setNegativeButton(userRepository.getLanguageMappingData("BTN_NEGATIVE_APP_NOT_INSTALLED")) { dialog, _ ->
                dialog.dismiss()

                properties.putBoolean("close_try_another_method", true)
                triggerAnalytics("CLK", "upiAppAlertDialog", properties)
            }

            builder.setPositiveButton(positiveBtnText) { dialog, _ ->
                dialog.dismiss()

                // In the setup case the app itself is launched. When it has no launch intent, or
                // starting it fails, its store details page opens instead.
                if (upiAppsData.appInstalled == true && upiAppsData.upiSetUpInstalled == false) {
                    try {
                        val appInstallIntent =
                            requireContext().packageManager.getLaunchIntentForPackage(upiAppsData.packageName)

                        if (appInstallIntent != null) startActivity(appInstallIntent) else openPlayStore(upiAppsData.packageName)
                    } catch (anfe: ActivityNotFoundException) {
                        AppLogger.logException(anfe)

                        openPlayStore(upiAppsData.packageName)
                    }
                } else {
                    openPlayStore(upiAppsData.packageName)
                }

                properties.putBoolean("install_setup_app", true)
                triggerAnalytics("CLK", "upiAppAlertDialog", properties)
            }

            upiAppDialog = builder.create()
            upiAppDialog?.apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                show()
            }
        }
    }

    /**
     * Builds a VIEW intent for the store details page of packageName. The restricted attempt uses
     * a copy made with Intent(playStoreIntent), so the fallback intent has no package set.
     */
    private fun openPlayStore(packageName: String) {
        val playStoreIntent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        try {
            // The details link is first tried restricted to the store app. On
            // ActivityNotFoundException it is started without that restriction.
            startActivity(Intent(playStoreIntent).setPackage("com.android.vending"))
        } catch (anfe: ActivityNotFoundException) {
            AppLogger.logException(anfe)
            startActivity(playStoreIntent)
        }
    }

    /**
     * Skipped unless the view model exists and the fragment is attached, because the tracker needs
     * a context. It adds from_fragment and the view model's product ids, then tracks under the
     * name RazorPayFragmentV3.
     */
    private fun sendRazorpayAnalytics(operation: String, properties: Properties, opType: String) {
        if (::viewModel.isInitialized && activity != null && context != null) {
            val analyticsHelper = SgAnalyticsTracker("RazorPayFragmentV3", context)

            properties.put("from_fragment", fromFragment)

            properties.putAll(viewModel.buildProductIdsMap())

            analyticsHelper.trackDpmEvent(properties, "RazorPayFragmentV3", operation, opType)
        }
    }

    /**
     * Used when switching to COD. It unchecks the row each adapter reports as selected, redraws
     * only that row and turns fullPaySelected off. selectedUpiApp and selectedOtherOption stay
     * set, but proceedToPayment checks COD before them, so COD still wins.
     */
    private fun resetFullPaySelection() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "resetFullPayOptionSelection")

        if (viewModel.labelState.fullPaySelected.get() == true) {
            if (upiAppsFullPayAdapter != null) {
                val item = upiAppsFullPayAdapter?.selectedUpiApp
                val position = upiAppsFullPayAdapter?.selectedUpiPosition ?: -1

                if (item != null && position != -1) {
                    item.methodSelected = false
                    upiAppsFullPayAdapter?.notifyItemChanged(position, item)
                }
            }
            if (paymentOptionsFullPayAdapter != null) {
                val item = paymentOptionsFullPayAdapter?.selectedPaymentOption
                val position = paymentOptionsFullPayAdapter?.selectedPaymentPosition ?: -1

                if (item != null && position != -1) {
                    item.methodSelected = false
                    paymentOptionsFullPayAdapter?.notifyItemChanged(position, item)
                }
            }
            viewModel.labelState.fullPaySelected.set(false)
        }
    }

    /**
     * Clears the stored UPI choice. The row is redrawn only while full payment is shown and its
     * adapter exists, but the fields are cleared in every case. The no-method warning is also
     * hidden.
     */
    private fun resetUpiAppsSelection() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "resetUpiAppsSelection")

        if (selectedUpiApp != null) {
            if (viewModel.labelState.fullPaySelected.get() == true) {
                if (upiAppsFullPayAdapter != null) {
                    selectedUpiApp?.methodSelected = false
                    upiAppsFullPayAdapter?.notifyItemChanged(selectedUpiIndex, selectedUpiApp)
                }
            }

            selectedUpiIndex = -1
            selectedUpiApp = null
        }
        viewModel.labelState.noPaymentMethodSelected.set(false)
    }

    private fun dismissUpiDialog() {
        upiAppDialog?.dismiss()
    }

    /**
     * Mirror of resetUpiAppsSelection for the non-UPI list, using paymentOptionsFullPayAdapter and
     * the other-option fields.
     */
    private fun resetOtherOptionsSelection() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "resetOtherOptionsSelection")
        if (selectedOtherOption != null) {
            if (viewModel.labelState.fullPaySelected.get() == true) {
                if (paymentOptionsFullPayAdapter != null) {
                    selectedOtherOption?.methodSelected = false
                    paymentOptionsFullPayAdapter?.notifyItemChanged(
                        selectedOtherIndex,
                        selectedOtherOption
                    )
                }
            }
            selectedOtherIndex = -1
            selectedOtherOption = null
        }
        viewModel.labelState.noPaymentMethodSelected.set(false)
    }

    /**
     * The caller reads the target offset now. The smooth scroll itself is posted to the scroll
     * view and runs on a later pass of the UI thread.
     */
    private fun scrollToView(position: Int) {
        binding.scrollView.post { scrollToPosition(this@PaymentOptionsBottomSheetFragment, position) }
    }

    /**
     * Shows the UPI apps in savedCardsRecycler with adapter type 0, replacing any earlier adapter.
     * The cast holds for lists from buildUpiAppList because mutableListOf creates an ArrayList on
     * the JVM.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initFullPayUpiAppsList(dataList: List<UpiAppsData>) {
        AppLogger.logDebug(
            "PaymentOptionsBottomSheetFragment",
            "initFullPayUpiAppsListRv: ${dataList.size}"
        )

        val rv = binding.savedCardsRecycler
        val repository = viewModel.userRepository

        upiAppsFullPayAdapter = PaymentOptionsAdapter(
            dataList as ArrayList<Any>,
            rv,
            0,
            repository,
            this,
            "full"
        )

        binding.savedCardsRecycler.adapter = upiAppsFullPayAdapter
    }

    /**
     * Shows the other options in optionsRecycler with adapter type 1, replacing any earlier
     * adapter. Nested scrolling is turned off so the outer scroll view moves the whole page.
     */
    fun initFullPayOtherOptionsList(dataList: ArrayList<Any>) {
        AppLogger.logDebug(
            "PaymentOptionsBottomSheetFragment",
            "initFullPayOtherPayOptionsRv: ${dataList.size}"
        )

        val rv = binding.optionsRecycler
        val repository = viewModel.userRepository

        paymentOptionsFullPayAdapter = PaymentOptionsAdapter(
            dataList,
            rv,
            1,
            repository,
            this,
            "full"
        )

        binding.optionsRecycler.adapter = paymentOptionsFullPayAdapter
        binding.optionsRecycler.isNestedScrollingEnabled = false
    }

    /**
     * Runs from the PAYMENT_OPTIONS_DATA_FETCHED handler. Badge texts are translated in place into
     * the user's language code before the adapter gets them. An empty badge list hides the
     * recycler.
     */
    private fun setupTrustBadges() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "setTrustBadgesData")

        // Provider ids come from this data when present; otherwise they default to 5 and 6. The
        // view model keeps the full-payment id in setSavedCoins and the partial one in
        // setSavedCoinsCod.
        if (viewModel.userRepository.getPaymentBottomSheet() != null) {
            val frc = viewModel.userRepository.getPaymentBottomSheet()
            viewModel.setSavedCoins(frc.fullPaymentProviderId)
            viewModel.setSavedCoinsCod(frc.partialPaymentProviderId)

            val badges = frc.badges
            if (!badges.isNullOrEmpty()) {
                for (badge in badges) {
                    badge.badgeText = badge.getTranslatedBadgeText(viewModel.userRepository.getLanguageCode())
                }

                binding.walletsRecycler.visibility = View.VISIBLE

                // Six-column grid in which every badge gets the same span, chosen by count: 1
                // badge fills a row (6), 2 share one row (3 each), 3 fill one row (2 each), 4 make
                // two rows of two (3 each), and 5 or more sit three to a row (2 each).
                val layoutManager = GridLayoutManager(context, 6)
                layoutManager.orientation = GridLayoutManager.VERTICAL
                layoutManager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(pos: Int): Int {
                        return when (badges.size) {
                            1 -> 6
                            2 -> 3
                            3 -> 2
                            4 -> 3
                            else -> 2
                        }
                    }
                })

                binding.walletsRecycler.layoutManager = layoutManager

                val adapter = TrustBadgeAdapter(
                    badges,
                    true,
                    frc.ratio
                )

                binding.walletsRecycler.adapter = adapter
                binding.walletsRecycler.isNestedScrollingEnabled = false
            } else {
                binding.walletsRecycler.visibility = View.GONE
            }
        } else {
            viewModel.setSavedCoins(5)
            viewModel.setSavedCoinsCod(6)
        }
    }

    /**
     * Opens the chosen option's redirection URL after filling its placeholders. It prefers a
     * Custom Tabs browser, then a lookup of one fixed browser package, and falls back to the
     * in-app WebView screen. Nothing happens for a null option or an empty URL.
     */
    private fun openPaymentPageInWebView(selectedOtherOption: PaymentOption?) {
        AppLogger.logInfo("PaymentOptionsBottomSheetFragment", "openPaymentpageInWebView")

        selectedOtherOption?.let {
            val webPageUrl = it.redirectionUrl
            AppLogger.logInfo("PaymentOptionsBottomSheetFragment", "webPageUrl: $webPageUrl")

            if (!StringUtils.isEmpty(webPageUrl) && webPageUrl != null) {
                val phoneNumber: String =
                    AppSpecificUtils.getLast10DigitPhone(viewModel.getDataManager().getUser())

                // Placeholders are replaced in sequence. Replacing {lang} before {language} leaves
                // {language} intact, because in {language} the character after lang is u, not a
                // closing brace.
                var url = webPageUrl.replace("{phone_number}", phoneNumber)

                val language: String = if (StringUtils.isNotEmpty(viewModel.userRepository.getLanguageCode()))
                    viewModel.userRepository.getLanguageCode()
                else "mr"

                url = url.replace("{lang}", language)

                // Only en and hi have their own names; mr and every other code map to Marathi. For
                // example, hi gives Hindi and ta gives Marathi.
                val languageInEnglish =
                    when (language) {
                        "en" -> "English"

                        "hi" -> "Hindi"

                        "mr" -> "Marathi"

                        else -> "Marathi"
                    }

                // user_type is paid only when isPaidUser is true; false or null gives unpaid.
                val userType = if (viewModel.labelState.isPaidUser.get() == true) "paid" else "unpaid"
                url = url.replace("{language}", languageInEnglish)
                url = url.replace("{user_type}", userType)

                activity?.let { thisActivity ->
                    // Implicit Intent of Custom Tabs
                    val ctBuilder = CustomTabsIntent.Builder()
                        .setStartAnimations(
                            thisActivity,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        .setExitAnimations(
                            thisActivity,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        .build()

                    // With a null package list, getPackageName returns a Custom Tabs capable
                    // browser package or null. If it returns null, one fixed package is looked up;
                    // a failed lookup is logged and pckg stays null.
                    var pckg: String? = CustomTabsClient.getPackageName(thisActivity, null)

                    if (pckg == null) {
                        try {
                            pckg = thisActivity.packageManager.getPackageInfo("com.android.chrome", 65536).packageName
                        } catch (e: java.lang.Exception) {
                            LogUtil.logException(e)
                        }
                    }

                    // The same WebView fallback is used when no browser is found and when
                    // launching the Custom Tab throws.
                    if (pckg == null) {
                        // Launch in WebView (fallback)
                        val intent = Intent(thisActivity, DashboardActivityReplica::class.java)
                        intent.putExtra("from_fragment", "PaymentOptionsBottomSheetFragment")
                        intent.putExtra("KEY_WEBVIEW_URL", url)
                        thisActivity.startActivity(intent)
                    } else {
                        ctBuilder.intent.setPackage(pckg)

                        // Custom Tabs
                        try {
                            ctBuilder.intent.data = Uri.parse(url)

                            // Started for result with request code 125 on the activity, so the
                            // result goes to the host activity, not to this fragment.
                            thisActivity.startActivityForResult(ctBuilder.intent, 125)
                        } catch (ee: java.lang.Exception) {
                            LogUtil.logException(ee)
                            // Launch in WebView (fallback)
                            val intent = Intent(thisActivity, DashboardActivityReplica::class.java)
                            intent.putExtra("from_fragment", "PaymentOptionsBottomSheetFragment")
                            intent.putExtra("KEY_WEBVIEW_URL", url)
                            thisActivity.startActivity(intent)
                        }
                    }
                }

                // The analytics title comes from the raw URL, before substitution: the text after
                // the last slash, cut at the first question mark, with -{lang} removed. For a URL
                // ending in /offer-{lang}?src=app the title is offer.
                val parseDeeplink =
                    webPageUrl.substring(webPageUrl.lastIndexOf("/") + 1)

                AppLogger.logDebug(
                    "PaymentOptionsBottomSheetFragment",
                    "parseDeeplink: $parseDeeplink"
                )

                val split =
                    parseDeeplink.split("\\?".toRegex()).toTypedArray()

                val webViewPageTitle = if (split.isNotEmpty()) {
                    split[0].replace("-{lang}", "")
                } else {
                    parseDeeplink.replace("-{lang}", "")
                }

                val properties = Bundle()
                properties.putString("weburl_title", webViewPageTitle)
                properties.putString("web_page_url", url)
                // Sent with an empty operation, so the bundle's operation key is webviewOpen.
                triggerAnalytics("", "webviewOpen", properties)
            }
        }
    }

    /**
     * Public entry point that logs cartStatusCheck and asks the view model to check the cart; it
     * needs viewModel to be initialized.
     */
    fun checkCartStatusOnWebPageClosed() {
        AppLogger.logDebug(
            "PaymentOptionsBottomSheetFragment",
            "checkUserCartStatusOnWebPageClosed"
        )
        triggerAnalytics("", "cartStatusCheck")
        viewModel.checkCartStatus()
    }

    /**
     * Shows the failure state. Both flags are set, then PLAY_ANIMATION_PAYMENT_FAILED is posted so
     * handleLiveDataMessage makes the animation visible and plays it. The device vibrates and the
     * sheet scrolls back to the top.
     */
    fun onPaymentFailedShowContent() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "onPaymentFailedShowContent")
        triggerAnalytics("", "paymentFailed")
        viewModel.labelState.animationVisible.set(true)
        viewModel.labelState.paymentFailedVisible.set(true)
        viewModel.errorEvent.postValue("PLAY_ANIMATION_PAYMENT_FAILED")
        LayoutUtils.vibrate(activity, 80)
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Navigates to the process-order screen with the view model's order data as JSON.
     */
    fun onPaymentSuccessRedirection() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "onPaymentSuccessRedirection")
        triggerAnalytics("", "paymentSuccess")

        lifecycleScope.launch {
            val properties = Bundle()
            properties.putString("from_fragment", "PaymentOptionsBottomSheetFragment")
            properties.putString(
                "processOrderResponse",
                Gson().toJson(viewModel.getProcessOrderData())
            )

            // Navigation runs only while the current destination is orderCheckoutFragment, because
            // the action id is defined from that destination.
            if (findNavController().currentDestination?.id == R.id.orderCheckoutFragment) {
                findNavController().navigate(R.id.action_orderCheckoutFragment_to_processOrderFragment, properties)
            }
        }
    }

    /**
     * Binds the four view-model events to the companion handlers on viewLifecycleOwner, so the
     * observers stop with the view and are attached again when it is recreated. Each value is cast
     * to the type its handler expects.
     */
    private fun observeViewModel() {
        viewModel.clickEvent.observe(viewLifecycleOwner) {
            handleViewClick(this, it as View)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { strLiveData ->
            handleLiveDataMessage(this, strLiveData as String?)
        }

        viewModel.processOrderEvent.observe(viewLifecycleOwner) { response ->
            handleProcessOrderResponse(this, response as ProcessOrderData?)
        }

        viewModel.progressEvent.observe(viewLifecycleOwner) {
            handleProgressEvent(this, it as NameFlag)
        }
    }

    /**
     * Records the tapped UPI app and clears the other-option choice. If the app is missing or not
     * set up, the help dialog opens and the choice is cleared again, so proceedToPayment will not
     * use it. The CLK upiSelect event is sent in both cases with the app's flags.
     */
    override fun onUpiAppSelected(position: Int, upiApp: UpiAppsData?, paymentType: String?) {
        AppLogger.logInfo(
            "PaymentOptionsBottomSheetFragment",
            "onUPIMethodSelected: $upiApp : paymentType: $paymentType"
        )

        selectedUpiIndex = position
        selectedUpiApp = upiApp
        resetOtherOptionsSelection()

        upiApp?.let {
            if (!it.appInstalled || !it.upiSetUpInstalled) {
                showUpiAppDialog(upiApp)
                resetUpiAppsSelection()
            }

            val payloadData = bundleOf(
                "paymentMethod" to it.appDescription,
                "appInstalled" to it.appInstalled,
                "upiSetUpInstalled" to it.upiSetUpInstalled,
                "paymentType" to paymentType,
                "methodSelected" to it.methodSelected
            )
            triggerAnalytics("CLK", "upiSelect", payloadData)
        }
    }

    /**
     * Records the tapped non-UPI option, clears the UPI choice and logs CLK otherPayment with the
     * option's fields. A null option is still stored, but no event is sent.
     */
    override fun onPaymentOptionSelected(
        position: Int,
        paymentOption: PaymentOption?,
        paymentType: String?
    ) {
        AppLogger.logInfo(
            "PaymentOptionsBottomSheetFragment",
            "onOtherOptionSelected: $paymentOption : paymentType: $paymentType"
        )
        selectedOtherIndex = position
        selectedOtherOption = paymentOption

        resetUpiAppsSelection()

        paymentOption?.let {
            val payloadData = bundleOf(
                "methodSelected" to it.methodSelected,
                "name" to it.name,
                "redirectionUrl" to it.redirectionUrl,
                "paymentType" to paymentType,
                "paymentProviderId" to it.id
            )

            triggerAnalytics("CLK", "otherPayment", payloadData)
        }
    }

    /**
     * Hides the animation view and turns its flag off when playback ends. The end callback first
     * checks that the fragment is still attached; the cancel callback does not check.
     */
    private fun setupBindingAnimationListener() {
        binding.successAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "onAnimationEnd: ")
                if (activity != null && isAdded) {
                    viewModel.labelState.animationVisible.set(false)
                    binding.successAnimation.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                viewModel.labelState.animationVisible.set(false)
                binding.successAnimation.visibility = View.GONE
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }

    /**
     * Switches to COD. A failure banner is hidden, and only on the first switch
     * codConfirmationShown is set and full payment is turned off. proceedToPayment and
     * handleProcessOrderResponse read codConfirmationShown as the COD mode flag.
     */
    private fun codPaymentCardClick() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "codPaymentCardClickEvent")

        if (viewModel.labelState.paymentFailedVisible.get() == true) {
            viewModel.labelState.paymentFailedVisible.set(false)
        }

        if (viewModel.labelState.codConfirmationShown.get() != true) {
            viewModel.labelState.codConfirmationShown.set(true)
            resetFullPaySelection()
        }
    }

    /**
     * Turns COD off and hides the COD option; called when full payment is picked.
     */
    private fun resetCodPaySelection() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "resetCodPayOptionSelection")

        if (viewModel.labelState.codConfirmationShown.get() == true) {
            viewModel.labelState.codConfirmationShown.set(false)
            viewModel.labelState.codOptionVisible.set(false)
        }
    }

    /**
     * Starts payment from the current selection, checked in this order: COD mode, a non-UPI
     * option, a UPI app, and otherwise a warning flag. One CLK proceed event is sent at the end
     * with the chosen paymentType and provider.
     */
    private fun proceedToPayment() {
        AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "proceedForFinalPayment()")

        val properties = Bundle()

        if (viewModel.labelState.paymentFailedVisible.get() == true) {
            viewModel.labelState.paymentFailedVisible.set(false)
        }

        // In COD mode the order uses the view model's COD provider id and an empty payment
        // reference.
        if (viewModel.labelState.codConfirmationShown.get() == true) {
            viewModel.setPaymentReference("")
            viewModel.processTheOrder("${viewModel.getCodProviderId()}")
        } else if (selectedOtherOption != null) {
            properties.putString("paymentType", "other")
            viewModel.setPaymentReference("")

            // A non-UPI option of type cod becomes an order with its own id. Any other type opens
            // its web page, and no order is placed here.
            if (selectedOtherOption?.paymentType == "cod") {
                viewModel.processTheOrder("${selectedOtherOption?.id}")
            } else {
                openPaymentPageInWebView(selectedOtherOption)
            }
        } else if (selectedUpiApp != null) {
            properties.putString("paymentType", "upi")

            // The PAYTM reference is used only for priority 3; priorities 1 and 2 get an empty
            // reference.
            if (selectedUpiApp?.priority != null && selectedUpiApp?.priority == paytmPriority) {
                viewModel.setPaymentReference("PAYTM")
            } else {
                viewModel.setPaymentReference("")
            }

            // Maps the priority to the analytics provider name. An unknown or null priority adds
            // nothing.
            when (selectedUpiApp?.priority) {
                paytmPriority -> {
                    properties.putString("paymentProvider", "paytm")
                }

                phonePePriority -> {
                    properties.putString("paymentProvider", "phonepe")
                }

                googlePayPriority -> {
                    properties.putString("paymentProvider", "googlepay")
                }

                else -> {
                }
            }

            // Full payment uses the full-payment provider id and otherwise the partial one.
            // setupTrustBadges sets both, defaulting them to 5 and 6 when
            // getPaymentBottomSheet returns null.
            val txnIdUpiLink =
                if (viewModel.labelState.fullPaySelected.get() == true)
                    "${viewModel.getSavedCoins()}"
                else "${viewModel.getSavedCoinsCod()}"

            // The result arrives through processOrderEvent and is handled by
            // handleProcessOrderResponse.
            viewModel.processTheOrder(txnIdUpiLink)
        } else {
            // No UPI app and no other payment option is selected
            viewModel.labelState.noPaymentMethodSelected.set(true)
        }

        triggerAnalytics("CLK", "proceed", properties)
    }

    /**
     * The handlers take the fragment as a parameter. As companion members they can call its
     * private methods and read its private fields.
     */
    companion object {
        /**
         * Hides the keyboard on every progress event. Only SHOW_PROGRESS and HIDE_PROGRESS change
         * the loading dialog, and the event's flag is passed to showLoading.
         */
        fun handleProgressEvent(context: PaymentOptionsBottomSheetFragment, nameFlag: NameFlag) {
            KeyboardUtil.hideKeyboardInActivity(context.requireActivity())

            if ("SHOW_PROGRESS" == nameFlag.name) {
                LoadingDialog.showLoading(context.activity, nameFlag.flag)
            } else if ("HIDE_PROGRESS" == nameFlag.name) {
                LoadingDialog.hideLoading(context.activity)
            }
        }

        /**
         * Routes clicks forwarded by the view model's clickEvent, by view id. Unknown ids are
         * ignored.
         */
        fun handleViewClick(context: PaymentOptionsBottomSheetFragment, view: View) {
            when (view.id) {
                R.id.cvWallet -> {
                    context.codPaymentCardClick()

                    context.scrollToView(context.binding.walletLayout.top)
                    context.dialog?.let { context.expandBottomSheet(it as BottomSheetDialog) }

                    context.triggerAnalytics("CLK", "codPaySection")
                }

                R.id.cvPayInFull -> {
                    context.fullPaymentCardClick()

                    context.scrollToView(context.binding.netBankingLayout.top)
                    context.dialog?.let { context.expandBottomSheet(it as BottomSheetDialog) }

                    context.triggerAnalytics("CLK", "fullPaySection")
                }

                // Logs clsIcon; onDestroyView later also sends CLS for the same close.
                R.id.cvDismiss, R.id.btnClose -> {
                    context.dismiss()

                    context.triggerAnalytics("CLK", "clsIcon")
                }

                // Selects full payment if needed, scrolls to it and pays right away. Unlike
                // cvPayInFull, it does not expand the sheet.
                R.id.btnPayInFull -> {
                    context.triggerAnalytics(
                        "CLK",
                        "confirmFullPay",
                        Bundle()
                    )

                    context.fullPaymentCardClick()

                    context.scrollToView(context.binding.netBankingLayout.top)

                    context.proceedToPayment()
                }

                R.id.btnPay -> {
                    context.proceedToPayment()
                }

                // Only logs preProceed, scrolls to the COD section and expands the sheet; no
                // selection changes.
                R.id.btnPayInPartial -> {
                    context.triggerAnalytics(
                        "CLK",
                        "preProceed",
                        Bundle()
                    )

                    context.scrollToView(context.binding.walletLayout.top)

                    context.dialog?.let { context.expandBottomSheet(it as BottomSheetDialog) }
                }

                // Confirms COD. The analytics call receives payloadData while it is still empty;
                // the same bundle is filled afterwards for navigation.
                R.id.btnConfirmCOD -> {
                    val payloadData = Bundle()

                    context.triggerAnalytics("CLK", "confirmCod", payloadData)

                    if (context.viewModel.labelState.paymentFailedVisible.get() == true)
                        context.viewModel.labelState.paymentFailedVisible.set(false)

                    AppLogger.logInfo(
                        "PaymentOptionsBottomSheetFragment",
                        "enableConfirmCodOrderFlow(): ${context.viewModel.userRepository.enableConfirmCodOrderFlow()}"
                    )

                    // With this flow enabled, the order page opens with the cart, the address, the
                    // pincode held in selectedPaymentType and the COD provider id. Otherwise the
                    // COD order is placed here with an empty reference.
                    if (context.viewModel.userRepository.enableConfirmCodOrderFlow()) {
                        val paymentState = context.viewModel.labelState
                        payloadData.putString("from_fragment", "PaymentOptionsBottomSheetFragment")
                        payloadData.putString("cartPageData", Gson().toJson(context.cartPageData))
                        payloadData.putString("ecomDeliveryPincode", paymentState.selectedPaymentType)
                        payloadData.putString("latestAddressData", Gson().toJson(context.latestAddressData))
                        payloadData.putString(
                            "codPaymentProviderId",
                            "${context.viewModel.getCodProviderId()}"
                        )
                        // Each flag is put only when it is true, so the receiver sees either true
                        // or no key at all.
                        if (paymentState.couponApplicableCod.get() == true && paymentState.couponAppliedFlag.get() == true)
                            payloadData.putBoolean(
                                "isCodCouponApplicable",
                                paymentState.couponApplicableCod.get() == true
                            )
                        if (paymentState.codCoinsAvailable.get() == true)
                            payloadData.putBoolean(
                                "isCodCoinsApplicable",
                                paymentState.codCoinsAvailable.get() == true
                            )
                        context.lifecycleScope.launch {
                            if (context.findNavController().currentDestination?.id == R.id.orderCheckoutFragment) {
                                context.findNavController()
                                    .navigate(R.id.action_orderCheckoutFragment_to_orderPageFragment, payloadData)
                            }
                        }
                    } else {
                        val orderType = ""
                        context.viewModel.setPaymentReference(orderType)
                        context.viewModel.processTheOrder("${context.viewModel.getCodProviderId()}")
                    }
                }
                else -> {
                }
            }
        }

        /**
         * Scrolls vertically only. The parameter x is used as the target y offset, and 700 is the
         * duration in milliseconds.
         */
        fun scrollToPosition(context: PaymentOptionsBottomSheetFragment, x: Int) {
            context.binding.scrollView.smoothScrollTo(0, x, 700)
        }

        /**
         * Interprets the string events from errorEvent. The error cases require the host activity
         * to be a BaseActivityV3. The WITH_ACTION variants pop the back stack when their dialog
         * button is pressed; the plain ones only show the dialog. Unknown strings are ignored.
         */
        fun handleLiveDataMessage(context: PaymentOptionsBottomSheetFragment, strLiveData: String?) {
            AppLogger.logDebug("CaptureAddressV2Fragment", "strLiveData: $strLiveData")

            when (strLiveData) {
                "PAYMENT_OPTIONS_DATA_FETCHED" -> {
                    // After a fetch, full payment is preferred over COD. When neither exists,
                    // setValue dispatches API_ERROR_WITH_ACTION back into this handler at once,
                    // which shows the error dialog.
                    if (context.viewModel.labelState.hasFullOptions.get() == true) {
                        context.fullPaymentCardClick()

                        context.setupTrustBadges()
                    } else if (context.viewModel.labelState.hasCodOptions.get() == true) {
                        context.codPaymentCardClick()

                        context.setupTrustBadges()
                    } else {
                        // Neither full payment nor COD is available
                        context.viewModel.errorEvent.setValue("API_ERROR_WITH_ACTION")
                    }
                }

                "ERROR_NO_INTERNET_WITH_ACTION" -> {
                    (context.activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_NO_INTERNET",
                        false,
                        DialogInterface.OnClickListener { _, _ ->
                            if (context.activity != null) {
                                context.findNavController().popBackStack()
                            }
                        },
                        "",
                        ""
                    )
                }

                "CLOSE_AND_FORCE_REFRESH_CART" -> {
                    // Refresh necessary content
                    if (context::intentBroadcastHelper.isInitialized)
                        context.intentBroadcastHelper.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER")

                    context.triggerAnalytics("", "refreshCart")

                    // Sets forceRefreshCart on the previous back-stack entry's saved state before
                    // popping, so the screen returned to can read it. The broadcast above is
                    // skipped if injection has not happened.
                    val navController = context.findNavController()
                    navController.previousBackStackEntry?.savedStateHandle?.set("forceRefreshCart", true)
                    navController.popBackStack()
                }

                "API_ERROR_NO_INTERNET" -> {
                    (context.activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
                }

                "API_ERROR_APP_FAILURE" -> {
                    (context.activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
                }

                "API_ERROR_WITH_ACTION" -> {
                    (context.activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_APP_FAILURE",
                        false,
                        DialogInterface.OnClickListener { _, _ ->
                            if (context.activity != null) {
                                context.findNavController().popBackStack()
                            }
                        },
                        "",
                        ""
                    )
                }

                "PLAY_ANIMATION_PAYMENT_FAILED" -> {
                    // Triggered by onPaymentFailedShowContent. The animation listener hides the
                    // view again when playback ends or is cancelled.
                    context.binding.successAnimation.visibility = View.VISIBLE
                    context.binding.successAnimation.playAnimation()
                }

                "NAVIGATE_TO_HIDE_KEYBOARD" -> {
                    KeyboardUtil.hideKeyboardInActivity(context.requireActivity())
                }
            }
        }

        /**
         * Routes an order result. In COD mode it navigates to the process-order screen and reports
         * a COD payment success. With a UPI app it opens RazorpayResultActivity for request code
         * 111. Each path sends processedOrder once. An order from a non-UPI cod option gets only
         * that event.
         */
        fun handleProcessOrderResponse(fragment: PaymentOptionsBottomSheetFragment, response: ProcessOrderData?) {
            AppLogger.logInfo(
                "PaymentOptionsBottomSheetFragment",
                "processOrderResponseLiveData: ${Gson().toJson(response)}"
            )

            // COD mode is checked first, so a leftover UPI selection is ignored while COD is on.
            val isCodPaymentEnabled = fragment.viewModel.labelState.codConfirmationShown.get() == true

            if (isCodPaymentEnabled) {
                AppLogger.logDebug("PaymentOptionsBottomSheetFragment", "TYPE_COD")

                fragment.lifecycleScope.launch {
                    val properties = Bundle()
                    properties.putString("from_fragment", "PaymentOptionsBottomSheetFragment")
                    properties.putString("processOrderResponse", Gson().toJson(response))

                    if (fragment.findNavController().currentDestination?.id == R.id.orderCheckoutFragment) {
                        fragment.findNavController()
                            .navigate(R.id.action_orderCheckoutFragment_to_processOrderFragment, properties)
                    }
                }

                // For COD order success
                val properties = Bundle()
                // As in triggerAnalytics, the tracker gets the properties before getAddressPage is
                // merged, and the dispatcher gets them after.
                properties.putString(
                    "provider",
                    "COD"
                )

                properties.putAll(fragment.viewModel.getSuccessNudge())

                properties.putAll(fragment.viewModel.getPaymentOrderBundle())

                fragment.sendRazorpayAnalytics(
                    "", EventNameUtils.instance.getPropertiesFromBundle(properties),
                    "PaymentSuccess"
                )

                properties.putAll(fragment.viewModel.getAddressPage())

                AppAnalyticsDispatcher.dispatchEvent(
                    fragment.viewModel.getDataManager(),
                    fragment.viewModel.userRepository,
                    "RazorPayActivityV3",
                    "PaymentSuccess",
                    "",
                    properties
                )
            } else if (fragment.selectedUpiApp != null) {
                val intent = Intent(fragment.requireActivity(), RazorpayResultActivity::class.java)
                intent.putExtra("from_fragment", "PaymentOptionsBottomSheetFragment")
                intent.putExtra("processOrderResponse", Gson().toJson(response))

                // Priority 3 gets isPaytmUpi and no UPI intent request. processedOrder is sent
                // before the return because the final line is skipped.
                if (fragment.selectedUpiApp?.priority != null && fragment.selectedUpiApp?.priority == fragment.paytmPriority) {
                    intent.putExtra("isPaytmUpi", true)
                    fragment.activity?.startActivityForResult(intent, 111)

                    fragment.triggerAnalytics("", "processedOrder")
                    return
                }

                // The other apps get the view model's UPI intent request for their package,
                // serialized to JSON.
                val upiPayRequestStr =
                    Gson().toJson(fragment.viewModel.submitUPIIntentDetails(fragment.selectedUpiApp?.packageName, "upi"))

                intent.putExtra("razorpayUpiIntent", upiPayRequestStr)
                fragment.activity?.startActivityForResult(intent, 111)
            }

            // Also reached when neither COD nor a UPI app applies; in that case only this event is
            // sent.
            fragment.triggerAnalytics("", "processedOrder")
        }
    }
}
