package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import api.LeanNutriApi
import app.binding.AppLogger
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.razorpay.Razorpay
import java.util.HashMap
import livedata.SingleLiveEvent
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject

class EcomQuickBuyBtViewModel : androidx.lifecycle.ViewModel() {

    companion object

    lateinit var dataManager: DataManager
    private var disposable: Job? = null

    var orderId: String? = null

    var razorpay: Razorpay? = null

    var cartId: Int? = null

    var cartPageData: CartPageData ? = null

    private var processOrderData: ProcessOrderData? = null


    lateinit var userRepository: UserRepository

    lateinit var apiClient: LeanNutriApi

    lateinit var loadingStates: QuickBuyState
    lateinit var callbacks: QuickBuyEvents
    lateinit var cartLiveData: SingleLiveEvent<Any>
    lateinit var apiErrorEvent: SingleLiveEvent<Any>
    lateinit var progressEvent: SingleLiveEvent<Any>
    var couponListLiveData:  SingleLiveEvent<Any> ? = null
    var maxQuantity: Int?=null
    lateinit var codAmountTemplate: SingleLiveEvent<Any>
    lateinit var coinsLabel: SingleLiveEvent<Any>

    var amountField: SingleLiveEvent<Any> ? = null
    var bundleItemsLiveData: SingleLiveEvent<Any> ? = null
    var addBundleLiveData: SingleLiveEvent<Any> ? = null
    var removeBundleLiveData: SingleLiveEvent<Any> ? = null
    var addressLiveData: SingleLiveEvent<Any> ? = null
    var pincodeLiveData: SingleLiveEvent<Any> ? = null
    var checkoutAmount: SingleLiveEvent<Any> ? = null
    var codFlag: SingleLiveEvent<Any> ? = null

    /**
     * maxCartQuantity, currentPaymentId and bundleType all start at 0 until set, while maxQuantity
     * stays null until assigned.
     */
    var maxCartQuantity: Int = 0
    var currentPaymentId: Int = 0
    var bundleType: Int = 0
    lateinit var bundleIndexMap:HashMap<Any, Any>

    var selectedPaymentOption: String? = null

    /**
     * Initial values are the state shown before cart data arrives: quantity 1, percentLimit "100",
     * wallet selected, confirm enabled, and every visibility flag off.
     */
    class QuickBuyState {
        val totalState = androidx.databinding.ObservableField(false)
        val subtotalState = androidx.databinding.ObservableField(false)
        var enabledFlag:ObservableBoolean = ObservableBoolean(false)
        var expandFlag:ObservableBoolean = ObservableBoolean(false)
        var quantityState: ObservableInt = ObservableInt(1)

        var imageUrl: String = ""
        var title : String = ""
        var subtitle : String = ""
        var sku : String = ""
        var description : String = ""
        var brand : String = ""
        var unit : String = ""
        var category : String = ""
        var priceText = androidx.databinding.ObservableField("")
        var priceSubtitle : String = ""
        var discountText = androidx.databinding.ObservableField("")
        var discountLabel : String = ""
        var discountPercent = androidx.databinding.ObservableField("")
        var statusText : String= ""
        var deliveryText = androidx.databinding.ObservableField("")
        var tagLabel : String= ""
        var codLabel : String= ""
        var codHint : String= ""
        var savingsLabel : String= ""
        var savingsText = androidx.databinding.ObservableField("")
        var loadingVisible: ObservableBoolean = ObservableBoolean(false)
        var couponVisible: ObservableBoolean = ObservableBoolean(false)
        var couponCode: String = ""
        var couponText = androidx.databinding.ObservableField("")
        var couponHint: String = ""
        var couponStatus = androidx.databinding.ObservableField("")
        var couponApplied: ObservableBoolean = ObservableBoolean(false)
        var addressLine: String = ""
        var pincodeVisible: ObservableBoolean = ObservableBoolean(false)
        var pincodeEnabled: ObservableBoolean = ObservableBoolean(false)
        var qtyText = androidx.databinding.ObservableField("0")
        var minQtyText = androidx.databinding.ObservableField("0")

        var pincodeErrorText: String = ""
        var pincodeSuccess: ObservableBoolean = ObservableBoolean(false)
        var cartCountText = androidx.databinding.ObservableField("0")
        val codAvailable = androidx.databinding.ObservableField(false)

        val codSelected = androidx.databinding.ObservableField(false)
        val upiSelected = androidx.databinding.ObservableField(false)
        val netBankingSelected = androidx.databinding.ObservableField(false)

        var paymentMethod: String = ""
        val paymentLabel = androidx.databinding.ObservableField("")
        var upiPackage: String = ""
        var bankName: String = ""

        val confirmEnabled = androidx.databinding.ObservableField(true)

        val codStepVisible = androidx.databinding.ObservableField(false)
        var confirmCodStep = androidx.databinding.ObservableField(false)

        var pinLabel: String = ""
        var pinText = androidx.databinding.ObservableField("")
        var pinHint: String = ""

        var addressHint: String = ""
        var addressText: String = ""
        var codLabelText = androidx.databinding.ObservableField("")
        var codHintText: String = ""
        var codAmountText = androidx.databinding.ObservableField("")

        var phoneNumber: String = ""
        var codVisible: ObservableBoolean = ObservableBoolean(false)
        var emailText: String = ""
        var emailHint: String = ""

        var percentLimit = androidx.databinding.ObservableField("100")
        val orderIdText = androidx.databinding.ObservableField("")
        val orderIdVisible = androidx.databinding.ObservableField(false)

        var walletText = androidx.databinding.ObservableField("")
        var walletLabel = androidx.databinding.ObservableField("")
        var walletHint = androidx.databinding.ObservableField("")
        var walletAmount = androidx.databinding.ObservableField("")
        var walletStatus = androidx.databinding.ObservableField("")
        var walletIcon = androidx.databinding.ObservableField("")
        var walletVisible = androidx.databinding.ObservableField(false)
        var walletBalanceText = androidx.databinding.ObservableField("")
        var walletEnabled = androidx.databinding.ObservableField(false)
        var walletSelected = androidx.databinding.ObservableField(true)
        var upiInfo: String = ""

        var cardVisible = androidx.databinding.ObservableField(false)
        var cardSelected = androidx.databinding.ObservableField(false)
        var cardLabel: String = ""
        var cardHint: String = ""
        var cardNumber: String = ""
        var netBankingVisible = androidx.databinding.ObservableField(false)
        var netBankingEnabled = androidx.databinding.ObservableField(false)

        val vipVisible = androidx.databinding.ObservableField(false)
        val vipEnabled = androidx.databinding.ObservableField(false)
        val vipSelected = androidx.databinding.ObservableField(false)
        val vipCardEnabled = androidx.databinding.ObservableField(true)
        var discountVisible: ObservableBoolean = ObservableBoolean(true)
        var discountValue = androidx.databinding.ObservableField("")
        var discountAmount = androidx.databinding.ObservableField("")
        var totalAmountText = androidx.databinding.ObservableField("")
        var totalLabel: String= ""

        var totalHint: String= ""
        var totalSubtitle: String= ""

        var savingsValue = androidx.databinding.ObservableField("")
        var savingsHint: String= ""
        var savingsSubtitle: String= ""

        var deliveryValue = androidx.databinding.ObservableField("")
        var deliveryLabel: String= ""
        var deliveryHint = androidx.databinding.ObservableField("")
        var deliveryNote: String= ""

        var couponDiscountValue = androidx.databinding.ObservableField("")
        var couponDiscountLabel: String= ""
        var couponDiscountText = androidx.databinding.ObservableField("")
        var couponDiscountHint: String= ""
        var couponDiscountVisible = androidx.databinding.ObservableField(false)
        var codNote: String = ""
        var codNoteText = androidx.databinding.ObservableField("")
        var codNoteVisible = androidx.databinding.ObservableField(false)
        var codNoteEnabled = androidx.databinding.ObservableField(false)

        var payableLabel: String= ""
        var payableHint: String= ""
        val payableValue = androidx.databinding.ObservableField("")
        val payableVisible = androidx.databinding.ObservableField(false)
        var payableSubtitle: String= ""

        val itemsCountValue = androidx.databinding.ObservableField("")
        val itemsCountVisible = androidx.databinding.ObservableField(false)
        var itemsLabel: String= ""
        var itemsHint: String= ""
        var itemsSubtitle: String= ""
        val itemsText = androidx.databinding.ObservableField("")
        var itemsTitle: String = ""
        var itemsNote: String = ""
        var itemsInfo: String = ""
        var itemsFooter: String = ""
        var itemsEnabled = androidx.databinding.ObservableField(false)
        var itemsSelected = androidx.databinding.ObservableField(false)
        var itemsCount = androidx.databinding.ObservableField(0)

        var showWarning = androidx.databinding.ObservableField(false)
        var showError = androidx.databinding.ObservableField(false)
        var showInfo = androidx.databinding.ObservableField(false)
        var showSuccess = androidx.databinding.ObservableField(false)

        var successText = androidx.databinding.ObservableField("")

        var successLabel: String= ""
        var successHint: String= ""
        var successNote: String= ""
        var successAction: String= ""
        var successSubtitle: String= ""

        var successFooter: String = ""
        var successTitle: String= ""
        var successDetail: String= ""
        var successCta: String= ""
        var successCtaLabel: String= ""
        var successCtaHint: String= ""
        var successCtaNote: String= ""
        var successCtaText: String= ""
        var successCtaVisible: String= ""

        val cancelValue = androidx.databinding.ObservableField("")
        val cancelValueText = androidx.databinding.ObservableField("")
        val cancelVisible = androidx.databinding.ObservableField("")
        val cancelEnabled = androidx.databinding.ObservableField("")
        val cancelSelected = androidx.databinding.ObservableField("")
        val cancelNote = androidx.databinding.ObservableField("")
        val cancelHint = androidx.databinding.ObservableField("")
        val cancelLabel = androidx.databinding.ObservableField("")
        val cancelSubtitle = androidx.databinding.ObservableField("")
        val cancelVisibleFlag = androidx.databinding.ObservableField(false)
        val cancelEnabledFlag = androidx.databinding.ObservableField(false)
        val cancelTitle = androidx.databinding.ObservableField("")
        val cancelOk = androidx.databinding.ObservableField(false)

    }



    /**
     * All keys are written only when cartPageData is set; otherwise the returned Bundle is empty.
     * Each field is copied only when non-null, so readers must handle absent keys.
     */
    fun buildCartBundle(): Bundle {
        val bundle = Bundle()
        cartPageData?.let { cartPageData: CartPageData ->
            cartPageData.appliedCoupon?.let { coupon: Coupon ->
                bundle.putString("appliedCoupon",coupon.couponCode)
            }

            cartPageData.totalQuantity?.let { it ->
                bundle.putInt("totalQuantity", it.toInt())
            }

            cartPageData.coinsUsed?.let { it: String ->
                bundle.putString("coinsUsed", it)
            }


            // The key is snake_case, unlike its neighbours, and readers must use this exact
            // string. The value is parsed as a whole number, so a decimal or blank string makes
            // toInt() throw NumberFormatException, which is not caught here. For example, "199"
            // gives 199 but "199.50" throws.
            cartPageData.finalAmount?.let { it: String ->
                bundle.putInt("final_amount", it.toInt())
            }



            // totalAmount is stored as the raw string, while finalAmount above is stored as an
            // Int, so readers must fetch them with getString and getInt respectively.
            cartPageData.totalAmount?.let { it: String ->
                bundle.putString("totalAmount", it)
            }

            cartPageData.isServiceable?.let { it: Boolean ->
                bundle.putBoolean("isServiceable", it)
            }

            cartPageData.totalSavings?.let { it ->
                bundle.putInt("totalSavings", it.toInt())
            }

            cartPageData.totalSavingsCoins?.let { it ->
                bundle.putInt("totalSavingsCoins", it.toInt())
            }

            cartPageData.deliveryCharge?.let { it: String ->
                bundle.putString("deliveryCharge", it)
            }

            // The bundle key differs from the field name: finalAmountCod is read back as
            // "codPayableAmount".
            cartPageData.finalAmountCod?.let { finalAmountCod ->
                bundle.putString("codPayableAmount",  finalAmountCod)
            }

            // The ecom-prefixed fields lose their prefix in the key, becoming
            // "totalDiscountAmount" and "couponTotalDiscountAmount".
            cartPageData.ecomTotalDiscountAmount?.let { ecomTotalDiscountAmount ->
                bundle.putString("totalDiscountAmount",  ecomTotalDiscountAmount)
            }

            cartPageData.ecomCouponTotalDiscountAmount?.let { ecomCouponTotalDiscountAmount ->
                bundle.putString("couponTotalDiscountAmount",  ecomCouponTotalDiscountAmount)
            }


            cartPageData.pinCodeData?.let {
                // The call is wrapped in a lambda that is never invoked.
                { putPinCodeData(it, bundle) }
            }
            // This runs last, so any key that buildExtraBundle() shares with those above replaces
            // the earlier value.
            bundle.putAll(
                buildExtraBundle()
            )
        }


        return bundle

    }

    fun submitUpiIntentDetails(packageName: String?, type: String?): JSONObject? {
        AppLogger.logDebug("EcomQuickBuyBtViewModel", "submitUPIIntentDetails: ")
        try {
            // The org.json parser accepts this lenient form with an unquoted key and single
            // quotes, so every result starts with currency set to INR.
            val options: JSONObject = JSONObject("{currency: 'INR'}")

            // org.json drops a key when put with null, so a missing phone number leaves "contact"
            // out rather than storing null.
            options.put("contact", dataManager.user.phoneNumber)
            options.put("email", "payments@shop.example")

            // packageName carries a different value per branch: the UPI app package for "upi", the
            // VPA for "vpa" and the bank code for "netbanking". A null or unknown type leaves only
            // currency, contact and email.
            when (type) {
                "upi" -> {
                    options.put("upi_app_package_name", packageName)
                    options.put("display_logo", true)
                    options.put("method", "upi")
                    var upiArray: JSONArray = JSONArray()
                    upiArray.put(packageName)
                    // Both orderings get the same one-entry array, so the chosen app is the only
                    // one named in either list.
                    options.put("preferred_apps_order", upiArray)
                    options.put("other_apps_order", upiArray)
                    options.put("_[flow]", "intent")
                }
                "vpa" -> {
                    options.put("method", "upi")
                    options.put("vpa", packageName)
                }
                "netbanking" -> {
                    options.put("method", "netbanking")
                    options.put("bank", packageName)
                }
            }


            return options
        } catch (e: Exception) {
            LogUtil.logException(e)
            AppLogger.logDebug("EcomQuickBuyBtViewModel", "submitUPIIntentDetails: ${e.localizedMessage}")
            return null
        }
    }
}
