/*
 * Drives one checkout through the Razorpay SDK. onCreate clears the shared paymentSuccessful flag,
 * decodes the order answer and attaches the gateway to the web view, and then startCheckout
 * validates the payload and submits it. The gateway's success or error callback reports the status
 * through QbPaymentResponseViewModel and hands over to showResult, which shows the result fragment
 * at most once. After a result, both back and redirectToMainAfterPayment go to MainActivity,
 * carrying the deep link set through setBackToMain and setDeeplink.
 */
package com.misano.leannutri.v3_1.ui.quick_buy.payment_response

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.databinding.ContentWebBinding
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData.QbPaymentResponseJson
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Razorpay
import com.razorpay.ValidationListener
import di.viewmodel.ViewModelFactory
import org.json.JSONObject
import javax.inject.Inject

/**
 * Runs the quick-buy payment started by QuickBuyBottomSheetFragment: the checkout JSON ("json")
 * for the order in "processOrderResponse" goes to Razorpay in this screen's web view, and its
 * answer is shown by QbPaymentResponseFragment. Back during checkout cancels the payment.
 */
class QbPaymentResponseActivity : BaseActivityV3(), PaymentResultWithDataListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ContentWebBinding
    private lateinit var razorpay: Razorpay
    private var response: QbPaymentResponseJson? = null
    private var fromFragment = ""
    private var backToMain = false
    private var deeplink: String? = null
    /**
     * Set once in showResult; it blocks a second result and switches back from the gateway to the
     * redirect.
     */
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qb_payment_response)
        // Reset for each checkout, so an earlier payment's result is not read as this one's.
        paymentSuccessful = false
        fromFragment = intent.getStringExtra("from_fragment") ?: ""
        // Without this extra, response stays null and startCheckout fails at once.
        response = intent.getStringExtra("processOrderResponse")?.let { Gson().fromJson(it, QbPaymentResponseJson::class.java) }
        razorpay = Razorpay(this)
        razorpay.setWebView(binding.webView)
        startCheckout(intent.getStringExtra("json"))
    }

    /** The amount goes in paise; without an order, key or amount the payment fails at once. */
    private fun startCheckout(json: String?) {
        val order = response
        // With no checkout JSON or no final amount, the failure screen shows without the gateway
        // being opened.
        if (json == null || order?.finalAmount == null) return showResult(false)
        val payload = JSONObject(json)
        // The amount is multiplied by 100 and sent as its string form, for example 249 becomes
        // 24900.
        payload.put("amount", (order.finalAmount!! * 100).toString())
        payload.put("order_id", order.orderId)
        // The gateway key comes from the order answer.
        razorpay.changeApiKey(order.razorpayKey)
        razorpay.validateFields(payload, object : ValidationListener {
            // The payment is submitted only after the SDK accepts the fields; on rejection the
            // failure screen shows instead.
            override fun onValidationSuccess() = razorpay.submit(payload, this@QbPaymentResponseActivity)

            override fun onValidationError(error: Map<String, String>) {
                AppLogger.logError(TAG, "validation: $error")
                showResult(false)
            }
        })
    }

    override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) = report(true)

    override fun onPaymentError(code: Int, description: String?, data: PaymentData?) {
        AppLogger.logError(TAG, "payment error $code: $description")
        report(false)
    }

    /** The gateway's answer goes to the backend (the payment's status) before it is shown. */
    private fun report(success: Boolean) {
        response?.id?.let {
            // The view model is only created when the order has an id, and the id is sent as a
            // string.
            ViewModelProvider(this, viewModelFactory)[QbPaymentResponseViewModel::class.java].makePaymentSuccessApiCall("$it", success)
        }
        showResult(success)
    }

    private fun showResult(success: Boolean) {
        // Skipped when a result is already shown or the activity is closing, so a late callback
        // cannot add a second fragment.
        if (answered || isFinishing) return
        answered = true
        paymentSuccessful = success
        // commitAllowingStateLoss lets the result be shown even if the callback comes after the
        // state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fullscreen_video_container,
                QbPaymentResponseFragment.newInstance(fromFragment, success, response), "QbPaymentResponseFragment")
            .commitAllowingStateLoss()
    }

    fun setBackToMain(backToMain: Boolean) {
        this.backToMain = backToMain
    }

    fun setDeeplink(deeplink: String?) {
        this.deeplink = deeplink
    }

    /** Back to the main screen, opening the bought item's deep link after a successful payment. */
    fun redirectToMainAfterPayment() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity forward and closes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("KEY_CLOSE_QB_BT_SHEET_IF_OPEN", true)
        // The deep link is passed only when both setBackToMain(true) and a non-null setDeeplink
        // came first.
        if (backToMain && deeplink != null) intent.putExtra("deeplink", deeplink)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        if (answered) redirectToMainAfterPayment() else razorpay.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that checkout steps handled through other activities get their results back
        // in the SDK.
        razorpay.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "QbPaymentResponseActivity"

        /** Whether the last quick-buy payment went through (read by BaseActivityV3's back). */
        @JvmField
        var paymentSuccessful = false
    }
}
