/*
 * Shows a bottom sheet for buying one item over UPI: it loads the item and its price, lets the
 * user apply a coupon, lists UPI apps, starts an order through Razorpay and hands the result to a
 * payment response screen. onViewCreated builds the view model, attaches a Razorpay instance, then
 * requests the item data and the list of UPI-capable apps. After that, observable events from the
 * view model drive the UI through onNavigation, onItemDataChanged, onPaymentResponse and
 * onProgressChanged. The fragment and the view model share the bottomSheetState fields and the
 * itemData and itemDataMain values that analytics reads later. A static upiError flag is read in
 * onResume to show a failure banner after the user returns from a payment.
 */
package com.misano.leannutri.v3_1.ui.quick_buy.landing

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.databinding.QuickBuyLandingBinding
import app.quickbuy.QuickBuyUpiAdapter
import analytics.AppAnalyticsDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseActivity
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.razorpay.ApplicationDetails
import com.razorpay.BaseRazorpay
import com.razorpay.Razorpay
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.gson.Gson

class QuickBuyBottomSheetFragment : BottomSheetDialogFragment(), UpiAppsAdapter.UpiAppsListener {
    /**
     * Inflated in onCreateView; because it is lateinit, any use before that throws.
     */
    lateinit var binding: QuickBuyLandingBinding
    /**
     * Created in setUpViewModel, which onViewCreated calls before it registers observers and
     * before the UPI list is built.
     */
    lateinit var viewModel: QuickBuyViewModel

    /**
     * Injected in onCreateView through the application component, before setUpViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built from the hosting activity in setUpViewModel and passed to the view model through
     * attachRazorpay.
     */
    lateinit var razorpay: Razorpay
    private var upiAdapter: UpiAppsAdapter? = null
    private var textAdapter: QuickBuyUpiAdapter? = null
    /**
     * The UPI entry for the current payment. setUpiApps sets it to the default choice and
     * onUpiAppChosen replaces it. Its package decides between paying through an app and paying
     * with an entered address in onPaymentResponse, and it is added to analytics events while
     * non-null.
     */
    private var selectedUpi: UpiAppsData? = null
    /**
     * Kept so that each new install or setup prompt first dismisses the previous one.
     */
    private var promptDialog: AlertDialog? = null
    /**
     * Set just before a coupon check is requested. showPromoAppliedDialog, invalid-coupon handling
     * and the clear-coupon event reset it, so the promo animation plays only after a check the
     * user asked for, not on other item refreshes.
     */
    private var couponApplied = false
    /**
     * Order id from the last payment response. Analytics events carry it until onResume clears it
     * after reporting a failed transaction.
     */
    private var orderId: String? = null

    /**
     * Sort keys for the three fixed UPI entries. The Other entry uses 5, so sorting by priority
     * keeps the insertion order and the fixed entries stay at indices 0, 1 and 2.
     */
    private val phonePePriority = 1
    private val gPayPriority = 2
    private val bhimPriority = 4

    /**
     * Caller name and item id come from the arguments. -1 means no item id was given, and it is
     * still sent to the view model as the string "-1".
     */
    private var fromFragment: String = ""
    private var itemId = -1
    /**
     * Index of the first installed fixed UPI app as chosen in buildUpiAppList, or -1 when none of
     * the three is installed; setUpiApps applies it to the adapter.
     */
    private var selectedUpiIndex = -1

    /**
     * UPI address last reported by onVpaValidated. It is stored whether or not it passed
     * validation and is used for address-based payment in onPaymentResponse.
     */
    private var enteredUpi = ""
    /**
     * Start of the time_spent measurement. The OPN event resets it, so timing runs from the sheet
     * opening rather than from construction.
     */
    private var startTime = System.currentTimeMillis()

    companion object {
        // Process-wide flag shared by all instances and exposed as a static field; onResume reads
        // it and resets it to show the UPI failure banner.
        @JvmField
        var upiError: Boolean = false
        private val FROM: String = "FROM"
        private val ITEM_ID: String = "ITEM_ID"

        // Only non-null values are written to the arguments, so for missing ones onCreate falls
        // back to an empty caller name and an item id of -1.
        @JvmStatic
        fun newInstance(from: String?, itemId: Int?): QuickBuyBottomSheetFragment {
            val fragment = QuickBuyBottomSheetFragment()
            val args = Bundle()
            if (from != null) {
                args.putString(FROM, from)
            }
            if (itemId != null) {
                args.putInt(ITEM_ID, itemId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the arguments before any view exists, so itemId is ready when setUpViewModel requests
     * the item data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super<BottomSheetDialogFragment>.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            fromFragment = bundle.getString(FROM,"")
            itemId = bundle.getInt(ITEM_ID,-1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before onViewCreated, because setUpViewModel builds the view model
        // from viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = QuickBuyLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the CLS event, whose time_spent covers the span since the OPN event in
        // onViewCreated.
        triggerAnalytics("CLS")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebugMessage(
            "QuickBuyBottomSheetFragment",
            "isUpiError " + upiError
        )
        if (upiError) {
            // orderId is cleared after the analytics call, so the transactionFailed event carries
            // the orderId. The flag is reset so the banner shows once per failure.
            upiError = false
            binding.scrollView.fullScroll(View.FOCUS_UP)
            viewModel.bottomSheetState.upiErrorVisibility.set(View.VISIBLE);
            triggerAnalytics("", "transactionFailed");
            orderId = null
        } else {
            // With no pending failure the banner is hidden on each resume, so a banner from an
            // earlier visit does not stay on screen.
            viewModel.bottomSheetState.upiErrorVisibility.set(View.GONE);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("QuickBuyBottomSheetFragment", "onViewCreated")
        // Expand the bottom sheet to full height when dialog is shown
        if (dialog != null) {
            dialog?.setOnShowListener { di: DialogInterface ->
                expandBottomSheet(di as BottomSheetDialog)
            }
        }
        // The order matters: setUpMvvm observes the view model and buildUpiAppList reads its user
        // repository, so the view model must exist first. The OPN event then resets the timer that
        // all later events measure from.
        setUpViewModel()
        setUpMvvm()
        fetchUpiApps()
        triggerAnalytics("OPN")
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpViewModel() {
        // Scoped to this fragment, so the view model lives as long as the sheet and is not shared
        // with the activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[QuickBuyViewModel::class.java]
        binding.setAdapter(viewModel)
        viewModel.loadLabels()
        razorpay = Razorpay(requireActivity())
        viewModel.attachRazorpay(razorpay)
        viewModel.fetchItemData(itemId.toString())
    }

    private fun fetchUpiApps() {
        // Razorpay reports the installed UPI-capable apps through the callback; in
        // buildUpiAppList, only the packages it lists are marked as having UPI set up.
        BaseRazorpay.getAppsWhichSupportUpi(requireContext(), ::onUpiAppsLoaded)
    }

    private fun onUpiAppsLoaded(upiAppList: List<ApplicationDetails?>) {
        setUpiApps(buildUpiAppList(upiAppList))
    }

    /**
     * Builds a four-entry payment list: three fixed UPI apps plus a trailing Other entry that is
     * treated as installed and set up. Each fixed app is marked installed by a package check and
     * set up when Razorpay listed its package. The first installed fixed app, in list order, is
     * preselected and its index goes to selectedUpiIndex. The Razorpay entries themselves are not
     * shown; they only feed the set-up flags.
     */
    private fun buildUpiAppList(list: List<ApplicationDetails?>): List<UpiAppsData> {
        val upiAppsList: MutableList<UpiAppsData> = ArrayList()
        val otherAppsList: MutableList<UpiAppsData> = ArrayList()
        // Null entries from the Razorpay callback are skipped.
        for (details in list) {
            details?.let {
                upiAppsList.add(
                    UpiAppsData(
                        it.appName,
                        it.packageName,
                        it.iconBase64
                    )
                )
            }
        }
        AppLogger.logError(
            "QuickBuyBottomSheetFragment",
            "getUpiAppDetailsList" + Gson().toJson(upiAppsList)
        )
        // Add custom apps first to ensure fixed positions
        // phonePe
        val phonePe = UpiAppsData(
            "PhonePe",
            "com.phonepe.app",
            "https://cdn.example/media/PhonePe_ceBBggC.png"
        );
        phonePe.priority = phonePePriority;
        phonePe.upiSetUpInstalled = false
        // Installation is checked by package name, separately from the Razorpay list, so an app
        // can be installed while upiSetUpInstalled stays false.
        phonePe.appInstalled = LoadingDialog.isPackageInstalled(requireContext(), "com.phonepe.app")
        phonePe.enteredUpiId = ""

        // The first fixed app wins the preselection; the later two only claim it while
        // selectedUpiIndex is still -1. For example, if only the second and third apps are
        // installed, the second is selected and selectedUpiIndex becomes 1.
        if (phonePe.appInstalled) {
            phonePe.methodSelected = true
            selectedUpiIndex = 0
        }
        phonePe.appDescription = viewModel.userRepository.getLanguageMappingData("LABEL_PHONE_PE")
        otherAppsList.add(phonePe)

        // gPay
        val gPay = UpiAppsData(
            "Google Pay",
            "com.google.android.apps.nbu.paisa.user",
            "https://cdn.example/media/Gpay.png"
        );
        gPay.priority = gPayPriority;
        gPay.upiSetUpInstalled = false
        gPay.appInstalled = LoadingDialog.isPackageInstalled(requireContext(), "com.google.android.apps.nbu.paisa.user")
        gPay.enteredUpiId = ""
        gPay.appDescription = viewModel.userRepository.getLanguageMappingData("LABEL_GOOGLE_PAY")

        if (gPay.appInstalled && selectedUpiIndex == -1) {
            gPay.methodSelected = true
            selectedUpiIndex = 1
        }
        otherAppsList.add(gPay)

        // bhim upi
        val bhim = UpiAppsData(
            "BHIM UPI",
            "in.org.npci.upiapp",
            "https://cdn.example/media/ic_bhim_upi_new.png"
        );
        bhim.priority = bhimPriority;
        bhim.upiSetUpInstalled = false
        bhim.appInstalled = LoadingDialog.isPackageInstalled(requireContext(), "in.org.npci.upiapp")
        bhim.enteredUpiId = ""
        bhim.appDescription = viewModel.userRepository.getLanguageMappingData("LABEL_BHIM_UPI")

        if (bhim.appInstalled && selectedUpiIndex == -1) {
            bhim.methodSelected = true
            selectedUpiIndex = 2
        }
        otherAppsList.add(bhim)

        // Check if UPI setup is done
        for (individualApp in upiAppsList) {
            // Package names are compared ignoring case, and the indices 0 to 2 match the insertion
            // order above. A Razorpay package outside the three fixed ones changes nothing.
            when {
                individualApp.packageName.equals(
                    "com.phonepe.app",
                    ignoreCase = true
                ) -> otherAppsList[0].upiSetUpInstalled = true

                individualApp.packageName.equals(
                    "com.google.android.apps.nbu.paisa.user",
                    ignoreCase = true
                ) -> otherAppsList[1].upiSetUpInstalled = true

                individualApp.packageName.equals(
                    "in.org.npci.upiapp",
                    ignoreCase = true
                ) -> otherAppsList[2].upiSetUpInstalled = true
            }
        }

        // Add "Other" option at the end
        val other = UpiAppsData(
            "Other",
            null,
            "https://cdn.example/media/other_upi.png"
        );
        // Other has a null package, so choosing it leads onPaymentResponse to pay with the entered
        // UPI address instead of an app.
        other.lastItem = true;
        other.priority = 5;
        other.appInstalled = true;
        other.upiSetUpInstalled = true;
        other.enteredUpiId = ""
        other.appDescription =  viewModel.userRepository.getLanguageMappingData("LABEL_OTHER_UPI")
        otherAppsList.add(other)

        // Priorities 1, 2, 4 and 5 are already ascending, so the sort leaves the order unchanged
        // and the indices used above stay valid.
        otherAppsList.sortBy { it.priority }
        return otherAppsList
    }

    /**
     * Looks up the sheet container by the Material library's design_bottom_sheet id; if it is not
     * found, the sheet keeps its default state.
     */
    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Expanded at once so the sheet opens at full height instead of its collapsed peek;
            // hideable lets the user swipe it away.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
        }
    }

    //region Observer
    private fun setUpMvvm() {
        // Observe navigation events
        viewModel.errorEvent.observe(viewLifecycleOwner) { onNavigation(it) }
        // Observe item data
        viewModel.itemDataMainEvent.observe(viewLifecycleOwner) { onItemDataChanged(it) }
        // Observe payment response
        viewModel.paymentEvent.observe(viewLifecycleOwner) { onPaymentResponse(it) }
        // Observe coupon cleared
        viewModel.clearCouponEvent.observe(viewLifecycleOwner) {
            // A cleared coupon is shown as an error, and resetting couponApplied keeps the promo
            // animation from playing on the next item update.
            viewModel.bottomSheetState.couponError.set(true)
            couponApplied = false
        }
        // Observe progress
        viewModel.progressEvent.observe(viewLifecycleOwner) { onProgressChanged(it) }
    }
    //endregion

    //region Navigation
    private fun onNavigation(navigation: String?) {
        // Dispatches the named UI and error events from the view model. Names not listed are
        // ignored, and a null event does nothing.
        navigation?.let {
            AppLogger.logDebug("QuickBuyBottomSheetFragment", "navigation: $it")
            when (it) {
                "ON_SUBMIT_CLICK" -> {
                    KeyboardUtil.hideKeyboardInActivity(activity)
                    var analyticsEvent = Bundle()
                    val couponCode = viewModel.bottomSheetState.couponInput.get()
                    // A coupon is checked only when the input is non-empty and the view model
                    // reports it valid. The submitCoupon event is sent either way, with couponCode
                    // only when a check was requested.
                    if (!couponCode.isNullOrEmpty() && couponCode.length > 0 && viewModel.isCouponInputValid) {
                        // Set before the request so that the item data arriving afterwards plays
                        // the promo animation.
                        couponApplied = true
                        viewModel.checkCouponCode(viewModel.bottomSheetState.couponInput.get()!!, false)
                        analyticsEvent = Bundle().apply{
                            putString("couponCode",viewModel.bottomSheetState.couponInput.get())
                        }
                    }
                    triggerAnalytics("CLK","submitCoupon",analyticsEvent)
                }
                "API_ERROR_APP_FAILURE" -> {
                    (activity as BaseActivityV3).showErrorDialog(navigation,false,
                        { dialogInterface: DialogInterface?, _: Int ->
                            dialogInterface?.dismiss();this.dismiss()
                        }
                        ,"","");
                }
                "NO_INTERNET_CLOSE_BOTTOM_SHEET" -> {
                    (activity as BaseActivityV3).showErrorDialog("API_ERROR_NO_INTERNET",false,
                        { dialogInterface: DialogInterface?, _: Int ->
                            dialogInterface?.dismiss();this.dismiss()
                        }
                        ,"","");
                }
                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(navigation, false, null, "", "")
                }

                "ON_OTHER_COUPON_CLICK" -> {
                    // Clears the typed input and the error so that the item update for the offered
                    // coupon is not judged as an invalid typed code.
                    viewModel.bottomSheetState.couponInput.set("")
                    viewModel.bottomSheetState.couponError.set(false)
                    var analyticsEvent = Bundle()
                    // Uses the coupon offered on the current item. Without one, no check is made
                    // and only the click event is sent.
                    val coupon = viewModel.itemData?.couponCode;
                    coupon?.let { it ->
                        it.couponCode?.let { code ->
                            AppLogger.logInfo("QuickBuyBottomSheetFragment", "coupon: $code")
                            couponApplied = true
                            viewModel.checkCouponCode(code, false)
                            analyticsEvent = Bundle().apply{
                                putString("couponCode",code)
                            }
                        }
                    }
                    triggerAnalytics("CLK","availableCoupon",analyticsEvent);
                }

                "ON_CLOSE_CLICK" -> {
                    dialog?.dismiss()
                    triggerAnalytics("CLK","closeIcon")
                }

                "ON_BACKGROUND_CLICK" -> {
                    dialog?.dismiss()
                    triggerAnalytics("CLK","outside")
                }

                "ON_UPI_ERROR_CLOSE_CLICK" -> {
                    viewModel.bottomSheetState.upiErrorVisibility.set(View.GONE)
                    triggerAnalytics("CLK","upiErrorCloseIcon")
                }

                "ON_OTHER_CLICK" -> {
                    // Hides the failure banner, if it is showing, before leaving for the web
                    // payment.
                    if (viewModel.bottomSheetState.upiErrorVisibility.get()?.let { it1 -> it1 == View.VISIBLE } == true) {
                        viewModel.bottomSheetState.upiErrorVisibility.set(View.GONE)
                    }
                    val analyticsEvent = Bundle()
                    // The web payment address comes from the repository as a template. When it is
                    // empty, nothing opens but the click event is still sent.
                    var paymentWebUrl : String?  = viewModel.userRepository.qbOtherOption;
                    if (!paymentWebUrl.isNullOrEmpty()) {
                        var phoneNumber ="";
                        // Falls back to an empty phone number when no user or no number is stored.
                        if (viewModel.dataManager.user != null && viewModel.dataManager.user.phoneNumber != null) {
                            phoneNumber = viewModel.dataManager.user.phoneNumber
                        }
                        // Placeholders are replaced in turn. For example, a template containing
                        // id={id}&lang={lang}, with item id 42 and language code en, becomes
                        // id=42&lang=en; with no item id it carries -1.
                        paymentWebUrl = paymentWebUrl.replace(oldValue = "{id}", newValue = itemId.toString())
                            .replace(oldValue = "{phone_number}", newValue = phoneNumber);
                        paymentWebUrl= paymentWebUrl.replace("{lang}", viewModel.userRepository.languageCode);
                        LogUtil.logDebugSafely("QuickBuyBottomSheetFragment", "Web Url $paymentWebUrl")
                        analyticsEvent.putString("paymentWebUrl",paymentWebUrl);
                        openInWebView(paymentWebUrl)
                    }
                    triggerAnalytics("CLK","otherPayment",analyticsEvent)
                }
            }
        }
    }

    /**
     * Applies a loaded item response: it fills the price and pay label, and sets the coupon
     * section from the applied coupon, the item's offered coupon and the typed input. It also
     * fills the item details list or text and shows the content. The first entry of items is
     * treated as the item shown. Null data or a detached fragment skips everything except the
     * adapter refresh at the end.
     */
    private fun onItemDataChanged(itemDataMain: QuickBuyData.QbItemDataMain?) {
        AppLogger.logDebug("QuickBuyBottomSheetFragment", "itemData")
        if (itemDataMain != null && activity != null && context != null) {
            // Set main item data
            binding.setQbItemMain(itemDataMain)
            viewModel.itemDataMain = itemDataMain
            // For example, if the mapped label is Pay and the final amount is 499, the button
            // reads "Pay ₹499".
            viewModel.bottomSheetState.payLabel.set(viewModel.userRepository.getLanguageMappingData("LABEL_QB_PAY")+" ₹${itemDataMain.finalAmount}")
            viewModel.bottomSheetState.amount.set(itemDataMain.amount)
            viewModel.bottomSheetState.finalAmount.set(itemDataMain.finalAmount)
            // Any difference between amount and final amount marks the price as discounted; equal
            // values clear the flag.
            if (itemDataMain.amount != itemDataMain.finalAmount) {
                viewModel.bottomSheetState.isDiscounted.set(true)
            } else {
                viewModel.bottomSheetState.isDiscounted.set(false)
            }
            // Defaults for when no coupon is applied; the branches below hide the offered coupon
            // and show the badge when a different coupon is applied.
            viewModel.bottomSheetState.showAnotherCoupon.set(true)
            binding.quantityLayout.visibility = View.VISIBLE
            binding.badgeLayout.visibility = View.GONE
            // Set item-specific data from the first item in the list
            itemDataMain.items?.takeIf { it.isNotEmpty() }?.let { items ->
                val firstItem = items[0].item
                // Kept on the view model so ON_OTHER_COUPON_CLICK and analytics can read the shown
                // item.
                viewModel.itemData = firstItem

                // Handle Coupon Display Logic
                if (itemDataMain.appliedCoupon != null && firstItem?.couponCode != null) {

                    // Check if user typed invalid coupon manually
                    if (StringUtils.isNotBlank(viewModel.bottomSheetState.couponInput.get()) &&
                        itemDataMain.appliedCoupon!!.couponCode?.contains(
                            viewModel.bottomSheetState.couponInput.get()
                        ) != true
                    ) {
                        // Reached when the user typed text that is not a substring of the applied
                        // code. Because contains is used, typing SAVE against an applied SAVE10 is
                        // not treated as invalid.
                        viewModel.bottomSheetState.couponError.set(true)
                        couponApplied = false
                        var analyticsEvent = Bundle().apply{
                            putString("couponCode",viewModel.bottomSheetState.couponInput.get())
                        }
                        triggerAnalytics("", "invalidCouponApplied",analyticsEvent);
                    }

                    // The offered coupon counts as applied when the applied code contains it.
                    if (firstItem.couponCode!!.couponCode?.let { itemDataMain.appliedCoupon!!.couponCode?.contains(it) } == true) {
                        // ✅ Correct applied coupon
                        viewModel.bottomSheetState.couponText.set(itemDataMain.appliedCoupon?.couponCode?.let {
                            viewModel.bottomSheetState.couponTemplate.replace(
                                "@{couponCode}", it
                            )
                        })
                        // Apply "applied" style
                        applyCouponSelectedStyle(binding.contentLayout, binding.shareIcon)
                        viewModel.bottomSheetState.isCouponSelected.set(true)

                        // The animation plays only after a check the user asked for, not on the
                        // initial load.
                        if (couponApplied) {
                            itemDataMain.appliedCoupon!!.couponCode?.let {
                                showPromoAppliedDialog(
                                    it, "" + itemDataMain.discountedAmount
                                )
                            }
                        }
                    } else {
                        // ❌ Coupon not applied yet, show available coupon
                        viewModel.bottomSheetState.couponText.set(firstItem.couponCode!!.couponCode)
                        // The default style marks the offered coupon as not applied.
                        applyCouponDefaultStyle(binding.contentLayout, binding.shareIcon)
                        viewModel.bottomSheetState.isCouponSelected.set(false)

                        // A different coupon is applied: hide the available coupon section
                        if (itemDataMain.appliedCoupon != null) {
                            viewModel.bottomSheetState.showAnotherCoupon.set(false)
                            binding.quantityLayout.visibility = View.GONE
                            viewModel.bottomSheetState.couponError.set(false)
                            binding.badgeLayout.visibility = View.VISIBLE
                            if (couponApplied) {
                                itemDataMain.appliedCoupon!!.couponCode?.let {
                                    showPromoAppliedDialog(
                                        it, "" + itemDataMain.discountedAmount
                                    )
                                }
                            }
                        }
                    }
                } else if (itemDataMain.appliedCoupon != null) {
                    // ✅ API applied a coupon even if item.couponCode is missing
                    viewModel.bottomSheetState.showAnotherCoupon.set(false)
                    // Same presentation as for a different applied coupon: the badge replaces the
                    // offered coupon section.
                    binding.quantityLayout.visibility = View.GONE
                    viewModel.bottomSheetState.couponError.set(false)
                    binding.badgeLayout.visibility = View.VISIBLE
                    if (couponApplied) {
                        itemDataMain.appliedCoupon!!.couponCode?.let {
                            showPromoAppliedDialog(
                                it, "" + itemDataMain.discountedAmount
                            )
                        }
                    }
                } else if (StringUtils.isNotBlank(viewModel.bottomSheetState.couponInput.get()) && itemDataMain.appliedCoupon == null) {
                    // ❌ User typed an invalid coupon

                    viewModel.bottomSheetState.couponError.set(true)
                    // Text was typed but the response applied no coupon, so the code is reported
                    // invalid and no promo animation follows.
                    couponApplied = false
                    var analyticsEvent = Bundle().apply{
                        putString("couponCode",viewModel.bottomSheetState.couponInput.get())
                    }
                    triggerAnalytics("", "invalidCouponApplied",analyticsEvent)
                }

                // Set the current item for UI binding
                binding.setQbItem(firstItem)

                // Visibility depends on whether this item has coupons available
                val couponItems = viewModel.userRepository.qbCouponCodeAvailable
                // The footer changes only when the repository lists items with coupons; with a
                // null or empty list it keeps its layout visibility. Otherwise it shows only when
                // a QbItemId built from this item id is in that list, and it stays hidden when no
                // item id was given.
                if (!couponItems.isNullOrEmpty()) {
                    if (itemId != -1) {
                        if (couponItems.contains(QuickBuyData.QbItemId(itemId))) {
                            binding.footerLayout.visibility = View.VISIBLE
                        } else {
                            binding.footerLayout.visibility = View.GONE
                        }
                    } else {
                        binding.footerLayout.visibility = View.GONE
                    }
                }

                val metaData = firstItem?.metaData;
                if (metaData != null) {
                    var itemList : ArrayList<QuickBuyData.QbItemText>? = null;
                    try {
                        // The metadata is parsed as a JSON list of text rows. A parse failure,
                        // including metadata that is not a String, is logged and leaves itemList
                        // null.
                        itemList = Gson().fromJson(metaData as String,object :TypeToken<ArrayList<QuickBuyData.QbItemText>>(){}.type);
                    } catch (e : Exception) {
                        AppLogger.logException(e);
                    }
                    // A parsed non-empty list feeds the rows adapter and an empty one shows
                    // nothing; only metadata that could not be parsed is shown as raw text.
                    if (itemList != null) {
                        if (itemList.size>0) {
                            textAdapter = QuickBuyUpiAdapter(
                                requireContext(),
                                viewModel.userRepository,
                                itemList
                            );
                            binding.itemsList.adapter = textAdapter
                            // Nested scrolling is turned off so the list scrolls with the sheet's
                            // scroll view.
                            binding.itemsList.setNestedScrollingEnabled(false);
                        }
                    } else {
                        viewModel.bottomSheetState.metaText.set(metaData.toString());
                    }
                }

                // Update UI visibility state
                viewModel.bottomSheetState.contentVisibility.set(View.VISIBLE)
                // The error view gives way to the content once an item is present.
                viewModel.bottomSheetState.errorVisibility.set(View.GONE)

                // Handle renewal badge visibility
                firstItem?.product?.let {
                    viewModel.bottomSheetState.isRenewalProduct.set(it.isVipRenewalProduct)
                    // The renewal badge shows for any product that is not a VIP renewal, including
                    // when the flag is null.
                    viewModel.bottomSheetState.renewalBadgeVisibility.set(
                        if (it.isVipRenewalProduct == true) View.GONE else View.VISIBLE
                    )
                }
            }
        }
        // Called on every item event, including null ones, so the UPI list redraws its selection
        // each time.
        upiAdapter?.refreshSelection()
    }

    private fun onPaymentResponse(paymentResponse: QuickBuyData.QbPaymentResponseJson?) {
        // Stores the order id so that later analytics, including the failure event in onResume,
        // carry it.
        paymentResponse?.let { response ->
            orderId = response.orderId
            val intent =
                Intent(requireActivity(), QbPaymentResponseActivity::class.java).apply {
                    putExtra("from_fragment", "QuickBuyBottomSheetFragment")
                    putExtra("KEY_RENEWAL_PRODUCT",viewModel.bottomSheetState.isRenewalProduct.get() as Serializable?)
                }
            // A selected app with a non-empty package pays through that app with type upi. The
            // Other entry, which has no package, pays with the entered address as vpa.
            val packageName =
                selectedUpi?.packageName?.takeIf { it.isNotEmpty() }
            if (packageName != null) {
                LogUtil.logDebugMessage(
                    "QuickBuyBottomSheetFragment",
                    "selectedUpiMethod " + selectedUpi?.packageName
                )
                intent.putExtra("json",Gson().toJson(viewModel.submitUPIIntentDetails(selectedUpi?.packageName, "upi")))
                intent.putExtra("processOrderResponse",Gson().toJson(response))
            } else {
                intent.putExtra("json",Gson().toJson(viewModel.submitUPIIntentDetails(enteredUpi,"vpa")))
                intent.putExtra("processOrderResponse",Gson().toJson(response))
            }
            startActivity(intent)
        }
    }

    /**
     * Hides the keyboard on every progress event, then shows or hides the loading dialog; any
     * other name only hides the keyboard.
     */
    private fun onProgressChanged(progressEvent: NameFlag?) {
        progressEvent?.let {
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            if ("SHOW_PROGRESS" == it.name) {
                LoadingDialog.showLoading(activity, it.flag)
            } else if ("HIDE_PROGRESS" == it.name) {
                LoadingDialog.hideLoading(activity)
            }
        }
    }
    //endregion

    private fun showAppNotInstalledDialog(app: UpiAppsData?) {
        // Closes any earlier prompt first. The texts depend on the app's state: an installed app
        // that is not set up gets the setup texts, and every other case gets the install texts. A
        // null app shows nothing.
        dismissUpiDialog()
        val promptDialogBuilder = AlertDialog.Builder(requireActivity())
        val analyticsEvent = Bundle()
        app?.let {
            analyticsEvent.putString("paymentMethod",it.appDescription)
            analyticsEvent.putBoolean("appInstalled",it.appInstalled)
            analyticsEvent.putBoolean("upiSetUpInstalled",it.upiSetUpInstalled)
            val appInstallMessage : String
            val appInstallTitle : String
            val appInstallCta : String
            if (it.appInstalled != null && it.appInstalled && it.upiSetUpInstalled != null && !it.upiSetUpInstalled) {
                appInstallTitle = viewModel.userRepository.getLanguageMappingData("DIALOG_TITLE_SETUP_THE_APP")
                appInstallMessage = viewModel.userRepository.getLanguageMappingData("DIALOG_MESSAGE_SETUP_THE_APP")
                appInstallCta = viewModel.userRepository.getLanguageMappingData("BTN_POSITIVE_SETUP_THE_APP")
            } else {
                appInstallTitle = viewModel.userRepository.getLanguageMappingData("DIALOG_TITLE_APP_NOT_INSTALLED")
                appInstallMessage = viewModel.userRepository.getLanguageMappingData("DIALOG_MESSAGE_APP_NOT_INSTALLED")
                appInstallCta = viewModel.userRepository.getLanguageMappingData("BTN_POSITIVE_APP_NOT_INSTALLED")
            }
            promptDialogBuilder.setTitle(appInstallTitle)
            promptDialogBuilder.setMessage(it.appDescription+" "+appInstallMessage)
            // Declining only dismisses the prompt and logs tryOtherMethodCta with the app's flags.
            promptDialogBuilder.setNegativeButton(viewModel.userRepository.getLanguageMappingData("BTN_NEGATIVE_APP_NOT_INSTALLED")) { dialogInterface, _ -> run {
                dialogInterface.dismiss()
                triggerAnalytics("CLK","tryOtherMethodCta",analyticsEvent)
            } }
            promptDialogBuilder.setPositiveButton(appInstallCta) { dialogInterface, _ -> run {
                dialogInterface.dismiss()
                // The positive button repeats the same test: in setup mode it opens the installed
                // app, and in install mode it goes to the store page.
                if (it.appInstalled != null && it.appInstalled && it.upiSetUpInstalled != null && !it.upiSetUpInstalled) {
                    try {
                        // If the app has no launch intent or no activity handles it, the store
                        // page is opened instead.
                        val intent = it.packageName?.let { pkg -> requireContext().packageManager.getLaunchIntentForPackage(pkg) }
                        if (intent != null) startActivity(intent) else openPlayStore(it.packageName)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.logException(e)
                        openPlayStore(it.packageName)
                    }
                } else {
                    openPlayStore(it.packageName)
                }
                triggerAnalytics("CLK","installAppCta",analyticsEvent)
            } }
            // Stored so dismissUpiDialog can close it before the next prompt.
            promptDialog = promptDialogBuilder.create()
            promptDialog?.setCancelable(true);
            promptDialog?.setCanceledOnTouchOutside(true);
            promptDialog?.show();
        }
    }

    /**
     * A null package does nothing. If the intent restricted to the store app finds no activity,
     * the same intent is retried without the restriction.
     */
    private fun openPlayStore(appPackage: String?) {
        appPackage?.let {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$it")
            val intent = Intent(Intent.ACTION_VIEW).setData(uri)
            try {
                // A copy of the intent is restricted to the store package; the unrestricted
                // original stays available for the fallback.
                val appPlayStoreIntent = Intent(intent).setPackage("com.android.vending")
                startActivity(appPlayStoreIntent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.logException(e);
                startActivity(intent)
            }
        }
    }

    private fun dismissUpiDialog() {
        promptDialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    fun showPromoAppliedDialog(coupon: String, saving: String) {
        AppLogger.logDebug("QuickBuyBottomSheetFragment", "togglePromoAppliedDialog: $coupon -- $saving")
        // Cleared first so a later item update does not replay the animation.
        couponApplied = false
        try {
            val bundle = Bundle();
            bundle.putString("couponCode",coupon);
            // Shows the promo overlay and starts both animations. The texts fill the coupon and
            // saving templates; for example, a saving of 50 replaces @{amountSaved} with 50.
            binding.detailLayout.visibility = View.VISIBLE
            binding.amountSavedText.visibility = View.VISIBLE
            binding.noteText.visibility = View.VISIBLE
            binding.skuText.visibility = View.VISIBLE
            binding.loadingAnimation.playAnimation()
            binding.progressAnimation.playAnimation()
            binding.noteText.text = viewModel.bottomSheetState.couponTemplate.replace("@{couponCode}", coupon)
            binding.amountSavedText.text = viewModel.bottomSheetState.amountSavedTemplate.replace("@{amountSaved}", saving)
            binding.skuText.text = viewModel.bottomSheetState.promoText
            // The overlay closes on a tap or after six seconds, whichever comes first.
            val handler = Handler(Looper.getMainLooper())
            binding.detailLayout.setOnClickListener {
                binding.loadingAnimation.cancelAnimation()
                binding.progressAnimation.cancelAnimation()
                binding.detailLayout.visibility = View.GONE
                // Removing the pending callbacks keeps the timed hide from running after a tap.
                handler.removeCallbacksAndMessages(null)
            }
            handler.postDelayed({
                binding.loadingAnimation.cancelAnimation()
                binding.progressAnimation.cancelAnimation()
                binding.detailLayout.visibility = View.GONE
            }, 6000)
            triggerAnalytics("","promoAppliedAnim",bundle)
        } catch (e: Exception) {
            // Any failure while building the overlay is only logged.
            LogUtil.logException(e)
        }
    }


    /**
     * These two methods switch the coupon card and icon backgrounds between the applied and
     * not-applied looks; onItemDataChanged picks one for each response.
     */
    fun applyCouponSelectedStyle(contentLayout: ConstraintLayout, shareIcon: AppCompatImageView) {
        contentLayout.setBackground(
            ContextCompat.getDrawable(requireContext(), R.drawable.linearlayout_rounded_dashed_coupon_applied)
        )
        shareIcon.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.quick_buy_applied_gradient))
    }

    fun applyCouponDefaultStyle(contentLayout: ConstraintLayout, shareIcon: AppCompatImageView) {
        contentLayout.setBackground(
            ContextCompat.getDrawable(requireContext(), R.drawable.linearlayout_rounded_dashed_coupon)
        )
        shareIcon.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.quick_buy_coupon_gradient))
    }

    /**
     * Opens a web address in a Custom Tab. It uses the Custom Tabs provider found by the library,
     * or a fixed browser package when none is found. Without either, it passes the address to
     * DashboardActivityReplica under KEY_WEBVIEW_URL. Blank addresses are ignored.
     */
    fun openInWebView(contentUrl: String?) {
        AppLogger.logDebug("QuickBuyBottomSheetFragment", "openInWebViewFromDeeplink")
        if (!StringUtils.isBlank(contentUrl)) {
            AppLogger.logRequest(
                "QuickBuyBottomSheetFragment",
                "openInWebView>>>>>contentUrl: $contentUrl"
            )

            val customTabsIntent =
                CustomTabsIntent.Builder()
                    .setStartAnimations(
                        requireContext(),
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    .setExitAnimations(
                        requireContext(),
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    .build()

            var packageName = CustomTabsClient.getPackageName(requireContext(), null)

            // Fall back to Chrome when no default browser package is found
            if (packageName == null) {
                // A failed lookup, such as when the package is not installed, is logged and leaves
                // packageName null.
                try {
                    val pi =
                        requireContext().packageManager.getPackageInfo(
                            "com.android.chrome",
                            65536
                        )
                    packageName = pi.packageName
                } catch (e: Exception) {
                    LogUtil.logException(e)
                }
            }

            if (packageName == null) {
                val intent =
                    Intent(activity, DashboardActivityReplica::class.java).apply {
                        putExtra("from_fragment", "QuickBuyBottomSheetFragment")
                        putExtra("KEY_WEBVIEW_URL", contentUrl)
                    }
                intent.let { activity?.startActivity(it) }
            } else {
                // The tab is pinned to the found package and started for a result through the
                // activity, so the result goes to the activity rather than to this fragment.
                customTabsIntent.intent.setPackage(packageName)
                try {
                    customTabsIntent.intent.setData(Uri.parse(contentUrl))
                    activity?.startActivityForResult(
                        customTabsIntent.intent,
                        126
                    )
                } catch (e: Exception) {
                    LogUtil.logException(e)
                }
            }
        }
    }

    //region UpiAppsListener
    override fun onUpiAppTapped(upiAppData: UpiAppsData, position: Int) {
        // A row tap hides the failure banner, prompts when the app is missing or not set up, and
        // sends paymentOpt; selectedUpi is left unchanged here.
        LogUtil.logDebug(
            "QuickBuyBottomSheetFragment", "onUpiClick: ${
                Gson().toJson(upiAppData)
            }"
        )
        if (viewModel.bottomSheetState.upiErrorVisibility.get()?.let { it == View.VISIBLE } == true) {
            viewModel.bottomSheetState.upiErrorVisibility.set(View.GONE)
        }
        if (!upiAppData.appInstalled || !upiAppData.upiSetUpInstalled) {
            showAppNotInstalledDialog(upiAppData)
        }
        triggerAnalytics("CLK","paymentOpt",
            bundleOf(
                Pair("paymentMethod",upiAppData.appDescription),
                Pair("appInstalled",upiAppData.appInstalled),
                Pair("upiSetUpInstalled",upiAppData.upiSetUpInstalled),
            )
        )
    }

    override fun onUpiAppChosen(upiAppData: UpiAppsData, position: Int) {
        LogUtil.logDebug(
            "QuickBuyBottomSheetFragment", "onUpiButtonClick: ${
                Gson().toJson(upiAppData)
            }"
        )
        if (viewModel.bottomSheetState.upiErrorVisibility.get()?.let { it == View.VISIBLE } == true) {
            viewModel.bottomSheetState.upiErrorVisibility.set(View.GONE)
        }
        // enteredUpi is included even for app payments, holding whatever address was last
        // reported.
        val analyticsEvent = Bundle().apply{
            putString("paymentMethod",upiAppData.appDescription)
            putBoolean("appInstalled",upiAppData.appInstalled)
            putBoolean("upiSetUpInstalled",upiAppData.upiSetUpInstalled)
            putString("enteredUpi",enteredUpi)
        }
        triggerAnalytics("CLK","payCta",analyticsEvent)
        // Only an installed, set-up entry starts an order; the Other entry passes because
        // buildUpiAppList marks it as both.
        if (upiAppData.appInstalled
            && upiAppData.upiSetUpInstalled
        ) {
            // Must be set before processOrder so that onPaymentResponse picks the app route or the
            // address route from it.
            selectedUpi = upiAppData
            binding.imageLayout.background = null;
            viewModel.processOrder(itemId.toString())
        } else {
            showAppNotInstalledDialog(upiAppData)
        }
    }
    //endregion

    @SuppressLint("NotifyDataSetChanged")
    fun setUpiApps(upiApps: List<UpiAppsData>?) {
        // Chooses the default payment entry and binds the list. It starts from the last entry and
        // switches to the first installed one. With the list from buildUpiAppList, that is the
        // first installed fixed app, or Other at index 3 when none is installed, since Other
        // counts as installed.
        AppLogger.logDebug("QuickBuyBottomSheetFragment", "upi apps list: ${upiApps?.size}")

        var selectedPos = upiApps?.size?.minus(1)
        upiApps?.let {
            selectedUpi = it[selectedPos!!]
        }

        run {
            upiApps?.forEachIndexed { index, upiApp ->
                if (upiApp.appInstalled) {
                    selectedUpi = upiApp
                    selectedPos = index
                    upiApps[index].methodSelected = true
                    // Leaves the run block at the first installed entry, so later entries are not
                    // marked.
                    return@run
                }
            }
        }
        upiAdapter = UpiAppsAdapter(upiApps, viewModel, this, selectedPos)
        // Reapplies the index chosen in buildUpiAppList; when a fixed app is installed, it points
        // to the same entry as selectedPos.
        if (selectedUpiIndex > -1) {
            upiAdapter?.setSelectedPosition(selectedUpiIndex)
        }
        binding.relatedList.adapter = upiAdapter
        binding.relatedList.setNestedScrollingEnabled(false)
        viewModel.bottomSheetState.upiListVisibility.set(View.GONE)
        // With a non-empty list a default entry always exists, so defaultPayOpt is sent.
        if (selectedUpi != null) {
            triggerAnalytics("","defaultPayOpt");
        }
    }

    override fun onVpaValidated(upi: String, isValid: Boolean) {
        LogUtil.logDebug("QuickBuyBottomSheetFragment", "onUpiCheckResponse : $upi : $isValid");
        enteredUpi = upi;
        // Only a valid address closes the keyboard and is reported to analytics.
        if (isValid) {
            KeyboardUtil.hideKeyboardInActivity(activity)
            triggerAnalytics("","otherUpiVerified", bundleOf(Pair("enteredUpi",upi)))
        }
    }

    /**
     * Sends one analytics event named QbFrag, with customEvent as the action and eventType as the
     * label. It carries caller, item, price, coupon, order and payment context. customEventBundle
     * is added last, so its keys overwrite same-named ones such as couponCode or paymentMethod.
     * Failures, such as viewModel not yet being set, are only logged.
     */
    private fun triggerAnalytics(eventType: String, customEvent : String = "", customEventBundle : Bundle? = null): Unit {
        AppLogger.logDebug("QuickBuyBottomSheetFragment", "triggerAnalytics: $eventType")
            try {
                if (eventType == "OPN") startTime = System.currentTimeMillis()

                // Whole seconds by integer division: 2500 ms since OPN gives 2.
                val timeSpentInSeconds = (System.currentTimeMillis() - startTime) / 1000

                var eventName: String = "QbFrag";
                var action: String = customEvent
                var label: String = eventType

                val analyticsEvent = Bundle().apply {
                    putString("from_fragment", fromFragment);
                    putString("current_fragment", "QuickBuyBottomSheetFragment");
                    putLong("time_spent", timeSpentInSeconds)
                    putInt("itemId",itemId);
                    val itemData = viewModel.itemData;
                    if (itemData != null) {
                        putString("name",itemData.name);
                        val product = itemData.product;
                        if (product!=null) {
                            putBoolean("is_renewal_product",product.isVipRenewalProduct ?: false);
                        }
                    }
                    val itemDataMain = viewModel.itemDataMain;
                    if (itemDataMain != null) {
                        putString("amount", "" + itemDataMain.amount);
                        itemDataMain.finalAmount?.let { putInt("final_amount",it.toInt()) }
                        putString("discountedAmount", "" + itemDataMain.discountedAmount);
                        itemDataMain.appliedCoupon?.let {
                            putString("couponCode", "" + it.couponCode)
                        } // applied coupon coupon code
                    }
                    // Present only between a payment response and the failure report in onResume.
                    orderId?.let { putString("orderId",it); }
                    selectedUpi?.let { upi ->
                        putString("paymentMethod",upi.appDescription)
                        putBoolean("appInstalled", upi.appInstalled)
                        putBoolean("upiSetUpInstalled",upi.upiSetUpInstalled)
                        if (StringUtils.isNotBlank(enteredUpi)) {
                            putString("enteredUpi",enteredUpi)
                        }
                    }
                    customEventBundle?.let{ putAll(it) };

                }
                AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager,viewModel.userRepository,eventName,action, label,analyticsEvent)
            } catch (e :Exception) {
                AppLogger.logException(e);
            }
    }

}
