/*
 * Runs one payment step for an order passed in through intent extras: it launches either a Paytm
 * app-invoke transaction or a Razorpay checkout, then hands the outcome back to the caller as an
 * activity result. onCreate reads the extras, wires up PaymentViewModel and its observers, and
 * creates the Razorpay instance before setupWebView gives it the WebView; initView then picks the
 * gateway. When an order is present, a gateway outcome goes to viewModel.updatePaymentStatus, and
 * the LiveData reply to that call replaces processOrderData and picks success or failure
 * navigation. Error codes posted on the view model's string LiveData become error dialogs, and
 * payment outcomes are sent to two analytics paths.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result

import analytics.AppAnalyticsDispatcher
import analytics.EventNameUtils
import analytics.SgAnalyticsTracker
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.CustomErrorDialogData
import com.misano.leannutri.v3_1.infra.api.models.PaytmPaymentResponse
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.PaymentViewModel
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Razorpay
import com.razorpay.ValidationListener
import com.segment.analytics.Properties
import app.databinding.OverlayAnimator
import di.viewmodel.ViewModelFactory
import app.binding.AppLogger
import network.OnNoInternetListener
import org.json.JSONException
import org.json.JSONObject
import com.misano.leannutri.v3_1.utils.StringUtils
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager

/**
 * Acts as Razorpay's PaymentResultWithDataListener, so razorpay.submit reports back through
 * onPaymentSuccess and onPaymentError. Paytm results arrive through onActivityResult instead.
 */
class RazorpayResultActivity : BaseActivityV3(), PaymentResultWithDataListener, OnNoInternetListener {
    companion object {
        private const val TAG = "RazorpayResultActivity"
    }

    /**
     * Inflated from activity_razorpay_v3 in onCreate. Every view toggle below reads it, so it must
     * be set before setupWebView runs.
     */
    lateinit var binding: OverlayAnimator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: PaymentViewModel
    lateinit var razorpay: Razorpay
    /**
     * Parsed from the "processOrderResponse" extra and later replaced by the updatePaymentStatus
     * reply. While it is null, both gateway starts and status updates are skipped.
     */
    private var processOrderData: ProcessOrderData? = null
    /**
     * Checkout options for Razorpay. startRazorpayCheckout adds amount, order_id and notes to this
     * same object before validating and submitting it.
     */
    private var razorpayUpiIntent: JSONObject? = null
    /**
     * Set only by showCancelPaymentDialog. It is dismissed before any result handling and in
     * onDestroy.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Stays empty unless the "from_fragment" extra is present. It is copied into every analytics
     * event as "from_fragment".
     */
    private var fromFragment = ""
    /**
     * Chooses the Paytm path in initView when true and the Razorpay path otherwise.
     */
    private var isPaytmUpi = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication
            .getInstance()
            .getAppComponent()
            .inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_razorpay_v3)
        intent?.let {
            if (it.hasExtra("from_fragment")) {
                // getStringExtra returns null when the extra is not a String, and the !! then
                // throws during onCreate.
                fromFragment = it.getStringExtra("from_fragment")!!
            }
            if (it.hasExtra("processOrderResponse")) {
                processOrderData = Gson().fromJson(
                    it.getStringExtra("processOrderResponse"),
                    ProcessOrderData::class.java,
                )
            }
            if (it.hasExtra("razorpayUpiIntent")) {
                razorpayUpiIntent = Gson().fromJson(
                    it.getStringExtra("razorpayUpiIntent"),
                    JSONObject::class.java,
                )
            }
            if (it.hasExtra("isPaytmUpi")) {
                isPaytmUpi = it.getBooleanExtra("isPaytmUpi", false)
            }
        }
        // The view model must exist before observeViewModel and initView use it. razorpay must be
        // created before setupWebView calls setWebView on it. initView runs last because it may
        // start a transaction or post error codes that the observers handle.
        initViewModel()
        observeViewModel()
        razorpay = Razorpay(this)
        setupWebView()
        initView()
        setNoInternetListener(this)
    }

    /**
     * When the flag is false, the translated no-internet hint is shown and the progress view is
     * hidden. When it is true, only the hint banner is hidden.
     */
    override fun onNoInternetTextVisible(isVisible: Boolean) {
        AppLogger.info(TAG, "onNoInternetTextVisible: $isVisible")
        if (!isVisible) {
            binding.topLayout.text =
                viewModel.getUserRepository().getTranslation("NO_INTERNET_CONNECTION_HINT")
            binding.topLayout.setVisibility(View.VISIBLE)
            binding.contentLoadingProgress.setVisibility(View.GONE)
        } else {
            binding.topLayout.setVisibility(View.GONE)
        }
    }

    fun initViewModel() {
        val factory = viewModelFactory
        // The provider is scoped to this activity, so the same PaymentViewModel comes back after a
        // configuration change.
        viewModel = ViewModelProvider(this, factory).get(PaymentViewModel::class.java)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.debug(TAG, "onActivityResult(): $requestCode")
        // 112 is the request code passed to startTransaction in createPayloadForPaytmApp. Every
        // other request, or a null data intent, goes to Razorpay below.
        if (requestCode == 112 && data != null) {
            var logMsg = data.getStringExtra("nativeSdkForMerchantMessage")
            logMsg += data.getStringExtra("response")
            AppLogger.verbose(TAG, logMsg)
            // A non-empty "response" extra holds the Paytm transaction JSON. It is parsed with the
            // PaytmResponseType token, and the dialog is dismissed before the status update.
            if (StringUtils.isNotEmpty(data.getStringExtra("response"))) {
                showLoading()
                dismissAlertDialog()
                val paytmPaymentResponse =
                    Gson().fromJson(
                        data.getStringExtra("response"),
                        PaytmResponseType().getType(),
                    ) as PaytmPaymentResponse
                // Only the status text "TXN_SUCCESS" counts as a success. Any other status,
                // including a missing one, is reported to the view model as a failure.
                if (paytmPaymentResponse.getPaymentStatus() == "TXN_SUCCESS"
                ) {
                    triggerAnalytics(
                        action = "",
                        eventName = "PaymentSuccess",
                        args = bundleOf(Pair("provider", "PAYTM")),
                    )
                    processOrderData?.let { pOrderData ->
                        viewModel?.updatePaymentStatus("" + pOrderData.id, true)
                    }
                } else {
                    triggerAnalytics(
                        action = "",
                        eventName = "PaymentFailed",
                        args = bundleOf(Pair("provider", "PAYTM")),
                    )
                    processOrderData?.let { pOrderData ->
                        viewModel?.updatePaymentStatus("" + pOrderData.id, false)
                    }
                }
            } else if (data.getStringExtra("nativeSdkForMerchantMessage") ==
                "onBackPressedCancelTransaction"
            ) {
                // A back-press cancel in the Paytm flow is logged as a failure with provider "back
                // pressed".
                triggerAnalytics(
                    action = "",
                    eventName = "PaymentFailed",
                    args = bundleOf(Pair("provider", "back pressed")),
                )
                // The elvis branch runs when the let block yields null, which is the case when
                // processOrderData is null. It then returns the failure result directly.
                processOrderData?.let {
                    viewModel.updatePaymentStatus("" + it.id, false)
                } ?: paymentFailedPageNavigation()
            } else {
                // Any other message is shown in a dialog whose button finishes the activity
                // without setting a result.
                showErrorDialog(
                            "API_ERROR_WITH_CUSTOMISED_MESSAGE",
                        false,
                        { _: DialogInterface?, _: Int -> finish() },
                        "Error!",
                        data.getStringExtra("nativeSdkForMerchantMessage"),
                    )
            }
        } else {
            // The isInitialized check keeps a result that arrives before razorpay is assigned from
            // throwing UninitializedPropertyAccessException.
            if (this::razorpay.isInitialized) {
                razorpay.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        AppLogger.debug(TAG, "onBackPressed")
        // The !! throws if isPaymentInProgress returns null. While a payment is not in progress,
        // back closes the screen with no result; otherwise the user must confirm the cancel.
        val cancellable = viewModel.isPaymentInProgress()!!
        if (!cancellable) {
            dismissAlertDialog()
            finish()
        } else {
            showCancelPaymentDialog()
        }
    }

    /**
     * This TypeToken subclass captures PaytmPaymentResponse as a Gson type, so the parse in
     * onActivityResult can use getType().
     */
    internal class PaytmResponseType : TypeToken<PaytmPaymentResponse>()

    fun createPayloadForPaytmApp() {
        AppLogger.debug(TAG, "createPayloadForPaytmApp")

        /**
         * With no order this does nothing. An empty mid posts API_ERROR_WITH_ACTION instead, which
         * the observer turns into an app-failure dialog that finishes the activity.
         */
        processOrderData?.let { pOrderData ->
            if (StringUtils.isNotEmpty(pOrderData.mid)) {
                // toString on a null field yields the text "null", which then goes into PaytmOrder
                // as is.
                val amount: String = pOrderData.finalAmount.toString()

                val order_id: String = pOrderData.orderId.toString()
                val token: String = pOrderData.txnToken.toString()
                val mid: String = pOrderData.mid.toString()
                // The callback URL is the fixed gateway callback path with this order's id
                // appended as ORDER_ID.
                val callBckUrl: String = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + order_id
                val paytmOrder: PaytmOrder =
                    PaytmOrder(
                        order_id,
                        mid,
                        token,
                        amount,
                        callBckUrl,
                    )

                // PaytmCallback only logs. The usable result comes back through onActivityResult
                // with request code 112.
                val transactionManager: TransactionManager = TransactionManager(paytmOrder, PaytmCallback())
                transactionManager.setAppInvokeEnabled(true)
                transactionManager.startTransaction(
                    this@RazorpayResultActivity,
                    112,
                )
            } else {
                viewModel.getStrLiveData().setValue("API_ERROR_WITH_ACTION")
            }
        }
    }

    /**
     * A no-op when no cancel dialog was ever shown.
     */
    private fun dismissAlertDialog() {
        alertDialog?.let {
            (it as Dialog).dismiss()
        }
    }

    private fun initView() {
        AppLogger.debug(TAG, "initView: $isPaytmUpi")
        // On the Razorpay path with no order, nothing starts, and the screen stays until the user
        // presses back.
        if (isPaytmUpi) {
            createPayloadForPaytmApp()
        } else {
            if (processOrderData != null) {
                startRazorpayCheckout(razorpayUpiIntent)
            }
        }
    }

    private fun setupWebView() {
        // bodyLayout is hidden at first. showWebView and showLoading later switch between it and
        // the WebView.
        binding.bodyLayout.setVisibility(View.GONE)
        binding.webview.settings.setSupportZoom(true)
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.displayZoomControls = false
        // JsBridge is exposed to page scripts under the name "PaymentInterface". Its methods only
        // log what they receive.
        binding.webview.addJavascriptInterface(JsBridge(), "PaymentInterface")
        // Gives Razorpay this layout's WebView, so it must run after razorpay is created in
        // onCreate.
        razorpay.setWebView(binding.webview)
    }

    private fun startRazorpayCheckout(json: JSONObject?) {
        processOrderData?.let { pData ->
            if (json != null &&
                StringUtils.isNotEmpty(pData.finalAmount)
            ) {
                val amount = pData.finalAmount?.toDouble()
                // Razorpay takes the amount in the smallest currency unit as an integer string.
                // For example, "499.50" becomes 499.5 × 100 = 49950.0, then 49950. Any fraction
                // left after multiplying is rounded to the nearest whole unit.
                val amt_biginteger =
                    BigDecimal
                        .valueOf(amount?.times(100) ?: 0.0)
                        .setScale(0, RoundingMode.HALF_UP)
                        .toBigInteger()
                // The BigDecimal chain always yields a value, so in practice this branch depends
                // on orderId being non-empty.
                if (amt_biginteger != null && StringUtils.isNotEmpty(pData.orderId)
                ) {
                    try {
                        // The amount is sent as an integer string. For example, finalAmount "10"
                        // becomes 10.0 × 100 = "1000".
                        json.put("amount", amt_biginteger.toString())
                        json.put("order_id", pData.orderId)

                        // Create notes JSONObject
                        val notesJson = JSONObject()
                        // This flag is sent as false with every checkout started here.
                        notesJson.put("is_quantity_updated", false)
                        json.put("notes", notesJson)

                        AppLogger.info(TAG, Gson().toJson(json))
                    } catch (e: JSONException) {
                        // A JSONException is only logged. Checkout then goes ahead with whatever
                        // fields were already put into json.
                        AppLogger.logException(e)
                        AppLogger.info(TAG, Gson().toJson(json))
                    }
                    // The key comes from the order, so each order can switch the key before
                    // validation and submit.
                    razorpay.changeApiKey(pData.razorpayKey)
                    // Validate fields before submitting
                    razorpay.validateFields(
                        json,
                        object : ValidationListener {
                            // Shows the WebView and stops the loader before submitting. The
                            // outcome then arrives through onPaymentSuccess or onPaymentError.
                            override fun onValidationSuccess() {
                                try {
                                    showWebView()
                                    razorpay.submit(
                                        json,
                                        this@RazorpayResultActivity,
                                    )
                                } catch (e: Exception) {
                                    AppLogger.logError(TAG, "Exception: $e")
                                    // Any submit exception becomes an app-failure dialog that
                                    // finishes the activity.
                                    viewModel.getStrLiveData().setValue("API_ERROR_WITH_ACTION")
                                }
                            }

                            // Shows the field and description from the error map. Nothing finishes
                            // here, so the user stays on this screen.
                            override fun onValidationError(error: Map<String, String>) {
                                AppLogger.logError(
                                    "RazorpayResultActivity",
                                    "Validation failed: " + error.get("field") + " " + error.get("description"),
                                )
                                this@RazorpayResultActivity.customErrorMessageDialog(
                                    CustomErrorDialogData(
                                        "Validation failed",
                                        error.get("field") + " " + error.get("description"),
                                    ),
                                )
                            }
                        },
                    )
                } else {
                    // A missing orderId is reported as API_ERROR_WITH_ACTION, which leads to a
                    // dialog that finishes the activity.
                    viewModel.getStrLiveData().setValue("API_ERROR_WITH_ACTION")
                }
            } else {
                // Reached when the options are null or finalAmount is empty.
                viewModel.getStrLiveData().setValue("API_ERROR_WITH_ACTION")
            }
        }
    }

    /**
     * The reverse of showLoading: it hides the progress body and shows the Razorpay page.
     */
    private fun showWebView() {
        binding.webview.setVisibility(View.VISIBLE)
        binding.bodyLayout.setVisibility(View.GONE)
        viewModel.stopLoading()
    }

    /**
     * Switches back to the loading view and reports success for the order. Navigation waits for
     * the updatePaymentStatus reply; with no order, loading stays shown and no result is set.
     */
    override fun onPaymentSuccess(
        razorpayPaymentId: String?,
        paymentData: PaymentData?,
    ) {
        AppLogger.verbose(TAG, "Razorpay onPaymentSuccess: paymentId>>> $razorpayPaymentId")

        triggerAnalytics(
            action = "",
            eventName = "PaymentSuccess",
            args =
                bundleOf(
                    Pair("provider", "Razorpay"),
                    Pair("razorpayPaymentId", razorpayPaymentId),
                ),
        )

        showLoading()
        dismissAlertDialog()
        processOrderData?.let { pOrderData ->
            viewModel.updatePaymentStatus("" + pOrderData.id, true)
        }
    }

    /**
     * Mirrors the Paytm failure branch. With an order, failure is reported to the view model;
     * otherwise the failure result is returned directly.
     */
    override fun onPaymentError(
        errorCode: Int,
        errorDescription: String?,
        paymentData: PaymentData?,
    ) {
        AppLogger.verbose(TAG, "Razorpay onPaymentSuccess: errorCode>>> $errorCode, errorDescription>>> $errorDescription")
        triggerAnalytics(
            action = "",
            eventName = "PaymentFailed",
            args = bundleOf(Pair("provider", "Razorpay")),
        )
        showLoading()
        dismissAlertDialog()
        processOrderData?.let {
            viewModel?.updatePaymentStatus(it.id.toString(), false)
        } ?: paymentFailedPageNavigation()
    }

    /**
     * A failure still uses RESULT_OK. The caller tells the outcomes apart by the PAYMENT_FAILED or
     * PAYMENT_SUCCESSFUL extra.
     */
    private fun paymentFailedPageNavigation() {
        AppLogger.debug(TAG, "paymentFailedPageNavigation")
        val result = Intent()
        result.putExtra("PAYMENT_FAILED", true)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Adds the view model's analytics properties into the passed Properties object. It is skipped
     * entirely when the view model is not set yet.
     */
    private fun sendAnalytics(
        action: String,
        properties: Properties,
        eventName: String,
    ) {
        if (this::viewModel.isInitialized) {
            val eventTracker =
                SgAnalyticsTracker("RazorPayActivityV3", applicationContext)
            properties.putAll(viewModel.getAnalyticsProperties())
            eventTracker.trackDpmEvent(
                properties,
                "RazorPayActivityV3",
                action,
                eventName,
            )
        }
    }

    private fun observeViewModel() {
        // API_ERROR_WITH_ACTION is shown as API_ERROR_APP_FAILURE, and
        // ERROR_NO_INTERNET_WITH_ACTION as API_ERROR_NO_INTERNET, each with a button that finishes
        // the activity. The two plain codes get a dialog with no listener, and unknown codes are
        // ignored.
        viewModel.getStrLiveData().observe(this) { action ->
            AppLogger.debug(TAG, "strLiveData: $action")
            action?.let {
                when (action) {
                    "API_ERROR_NO_INTERNET" -> {
                        showErrorDialog(
                            action,
                            false,
                            null,
                            "",
                            "",
                        )
                    }
                    "ERROR_NO_INTERNET_WITH_ACTION" -> {
                        showErrorDialog(
                            "API_ERROR_NO_INTERNET",
                            false,
                            { _: DialogInterface?, _: Int -> finish() },
                            "",
                            "",
                        )
                    }
                    "API_ERROR_APP_FAILURE" -> {
                        showErrorDialog(
                            action,
                            false,
                            null,
                            "",
                            "",
                        )
                    }
                    "API_ERROR_WITH_ACTION" -> {
                        showErrorDialog(
                            "API_ERROR_APP_FAILURE",
                            false,
                            { _: DialogInterface?, _: Int -> finish() },
                            "",
                            "",
                        )
                    }
                }
            }
        }

        // The reply replaces processOrderData, so the referral check in the success path reads the
        // order returned by the status update. A null or false isLocalPaymentSuccessful leads to
        // failure navigation.
        viewModel.getUpdatePaymentStatusLiveData().observe(this) { data ->
            AppLogger.debug(
                TAG,
                "${data.isLocalPaymentSuccessful} : updatePaymentStatusLiveData: ${Gson().toJson(data)}",
            )
            processOrderData = data
            if (data.isLocalPaymentSuccessful == true) {
                triggerAnalytics("", "PayStatusUpdt")
                paymentSuccessPageNavigation()
            } else {
                paymentFailedPageNavigation()
            }
        }
    }

    /**
     * Permission results are forwarded to Razorpay only after it exists, for the same reason as in
     * onActivityResult.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (this::razorpay.isInitialized) {
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The cancel dialog is dismissed before the window goes away, so it is not leaked.
     */
    override fun onDestroy() {
        dismissAlertDialog()
        super.onDestroy()
    }

    /**
     * The try block catches failures from views or the view model, for example when they are not
     * ready yet. Such a failure is only logged.
     */
    fun showLoading() {
        try {
            binding.webview.setVisibility(View.GONE)
            binding.bodyLayout.setVisibility(View.VISIBLE)
            viewModel.startLoading()
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    private fun paymentSuccessPageNavigation() {
        AppLogger.debug(TAG, "paymentSuccessPageNavigation")
        // The referral event fires only when the deep-link referrer code equals the applied coupon
        // code, ignoring case. For example, "ABC10" and "abc10" match, while a missing coupon or
        // referral skips the event.
        if (viewModel.getUserRepository().getReferralData() != null &&
            StringUtils.isNotEmpty(viewModel.getUserRepository().getReferralData()!!.referrerCodeFromDeeplink) &&
            (processOrderData?.appliedCoupon != null) && StringUtils.isNotEmpty(processOrderData!!.appliedCoupon!!.couponCode) &&
            viewModel.getUserRepository().getReferralData()!!.referrerCodeFromDeeplink.equals(
                processOrderData!!.appliedCoupon!!.couponCode,
                ignoreCase = true,
            )
        ) {
            val bundle = Bundle()
            bundle.putString(
                "referrer",
                "" + viewModel.getUserRepository().getReferralData()!!.referralID,
            )
            bundle.putString(
                "referrer_link",
                viewModel.getUserRepository().getReferralData()!!.referrerDeepLink,
            )
            bundle.putString(
                "referrer_code",
                viewModel.getUserRepository().getReferralData()!!.referrerCodeFromDeeplink,
            )
            triggerAnalytics("", "rfrlSuc", bundle)
        }
        // Referral data is cleared after every successful payment, whether or not the codes
        // matched.
        viewModel.getUserRepository().setReferralData(null)
        val result = Intent()
        result.putExtra("PAYMENT_SUCCESSFUL", true)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Builds one event bundle and sends it to both analytics paths. The try block keeps an
     * analytics failure from reaching the payment flow.
     */
    private fun triggerAnalytics(
        action: String,
        eventName: String = "",
        args: Bundle? = null,
    ) {
        AppLogger.debug(TAG, "triggerAnalytics: $action")
        try {
            val eventArgs = Bundle()
            // The operation becomes screenOpen for "OPN", screenClose for "CLS", and the event
            // name for anything else.
            if (action === "OPN") {
                eventArgs.putString("operation", "screenOpen")
            } else if (action === "CLS") {
                eventArgs.putString("operation", "screenClose")
            } else {
                eventArgs.putString("operation", eventName)
            }
            eventArgs.putString("from_fragment", fromFragment)
            eventArgs.putString(
                "current_fragment",
                "RazorpayResultActivity",
            )
            eventArgs.putAll(buildAnalyticsBundle())
            if (viewModel.getUserRepository().getSource() != null) {
                eventArgs.putStringArrayList(
                    "source",
                    viewModel.getUserRepository().getSource(),
                )
            }
            if (args != null) {
                // Caller args are added after the built-in fields, so a key with the same name,
                // such as "operation", takes the caller's value.
                eventArgs.putAll(args)
            }
            sendAnalytics(
                action = action,
                properties = EventNameUtils.instance.getPropertiesFromBundle(eventArgs),
                eventName = eventName,
            )
            // sendAnalytics has already run, so this view model bundle reaches only
            // AppAnalyticsDispatcher. sendAnalytics adds its own properties from the view model.
            eventArgs.putAll(viewModel.getAnalyticsBundle())
            // This dispatch receives the full bundle, including the view model fields added just
            // above.
            AppAnalyticsDispatcher.dispatchEventWithContext(
                viewModel.getAppContext(),
                "RazorPayActivityV3",
                eventName,
                action,
                eventArgs,
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Copies only the order fields that are non-null. With no order, the result is an empty
     * bundle.
     */
    private fun buildAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        processOrderData?.let { order ->
            order.orderId?.let { bundle.putString("orderId", it) }
            order.paymentId?.let { bundle.putString("paymentId", it) }
            order.paymentProvider?.let { provider ->
                provider.paymentType?.let { bundle.putString("paymentType", it) }
                provider.id?.let { bundle.putInt("paymentProviderId", it.toInt()) }
                provider.name?.let { bundle.putString("paymentProviderName", it) }
                provider.redirectionUrl?.let { bundle.putString("paymentProviderRedirectionUrl", it) }
            }
            order.paymentSuccessfulFrontend?.let { bundle.putBoolean("paymentSuccessfulFrontend", it) }
            order.appliedCoupon?.let {
                bundle.putString("appliedCoupon", it.couponCode)
            }
            order.coinsUsed?.let { bundle.putString("coinsUsed", it) }
            order.finalAmount?.let { bundle.putString("finalAmount", it) }
            order.totalSavings?.let { bundle.putInt("totalSavings", it.toInt()) }
            order.deliveryCharge?.let { bundle.putString("deliveryCharge", it) }
            order.preBookCharge?.let { bundle.putInt("preBookCharge", it.toInt()) }
            // The pre-book amount is stored under "amountToPayOnPreBook".
            order.amountToPay?.let {
                bundle.putInt("amountToPayOnPreBook", it.toInt())
            }
            order.partialPaymentCoins?.let { bundle.putString("partialPaymentCoins", it) }
            // The COD amount is stored under "codPayableAmount".
            order.finalAmountCod?.let { bundle.putString("codPayableAmount", it) }
            order.pinCodeData?.let { pinCodeData ->
                pinCodeData.pinCode?.let { bundle.putString("pincode", it) }
            }
            // hasServiceItems is stored under "hasOnlyServiceItems".
            order.hasServiceItems?.let { bundle.putBoolean("hasOnlyServiceItems", it) }
        }
        return bundle
    }

    class JsBridge {
        @JavascriptInterface
        fun success(data: String) {
            AppLogger.verbose(TAG, "success: $data")
        }

        @JavascriptInterface
        fun error(data: String) {
            AppLogger.verbose(TAG, "error: $data")
        }
    }

    /**
     * Every callback only logs. Paytm outcomes are acted on in onActivityResult.
     */
    private class PaytmCallback : PaytmPaymentTransactionCallback {
        override fun networkNotAvailable() {
            AppLogger.logError(TAG, "networkNotAvailable")
        }

        override fun onTransactionCancel(
            message: String,
            bundle: Bundle,
        ) {
            AppLogger.logError(TAG, "onTransactionCancel $message")
        }

        override fun someUIErrorOccurred(message: String) {
            AppLogger.logError(TAG, "someUIErrorOccurred $message")
        }

        override fun onErrorProceed(message: String) {
            AppLogger.logError(TAG, "onErrorProceed")
        }

        override fun onErrorLoadingWebPage(
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            AppLogger.logError(TAG, "onErrorLoadingWebPage $description")
        }

        override fun onTransactionResponse(response: Bundle?) {
            AppLogger.logError(TAG, "onTransactionResponse")
        }
    }

    /**
     * The positive button tells Razorpay about the back press and finishes without setting a
     * result. The negative button only closes the dialog, so the payment continues.
     */
    private fun showCancelPaymentDialog() {
        AppLogger.debug(TAG, "showCancelPaymentDialog")
        try {
            alertDialog =
                AlertDialog.Builder(this)
                    .setTitle(viewModel.getUserRepository().getLocalizedString("CANCEL_PAYMENT_TITLE"))
                    .setMessage(viewModel.getUserRepository().getLocalizedString("CANCEL_PAYMENT_MESSAGE"))
                    .setPositiveButton(viewModel.getUserRepository().getLocalizedString("CANCEL_PAYMENT_POSITIVE_BTN_TEXT")) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        razorpay.onBackPressed()
                        finish()
                    }
                    .setNegativeButton(
                        viewModel.getUserRepository().getLocalizedString("CANCEL_PAYMENT_NEGATIVE_BTN_TEXT"),
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .show()
        } catch (e: Exception) {
            // Any failure building or showing the dialog is wrapped and logged, and back press
            // then does nothing further.
            AppLogger.logException(Exception("RazorpayResultActivityshowCancelPaymentDialog", e))
        }
    }
}
