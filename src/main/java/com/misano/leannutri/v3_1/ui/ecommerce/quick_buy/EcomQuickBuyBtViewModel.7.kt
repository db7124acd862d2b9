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
import ne.w0_2
import org.json.JSONArray
import org.json.JSONObject

class EcomQuickBuyBtViewModel : androidx.lifecycle.a_2() {

    companion object

    lateinit var dataManager: DataManager
    private var disposable: w0_2? = null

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
        val totalState = h0.l_2(false)
        val subtotalState = h0.l_2(false)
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
        var priceText = h0.l_2("")
        var priceSubtitle : String = ""
        var discountText = h0.l_2("")
        var discountLabel : String = ""
        var discountPercent = h0.l_2("")
        var statusText : String= ""
        var deliveryText = h0.l_2("")
        var tagLabel : String= ""
        var codLabel : String= ""
        var codHint : String= ""
        var savingsLabel : String= ""
        var savingsText = h0.l_2("")
        var loadingVisible: ObservableBoolean = ObservableBoolean(false)
        var couponVisible: ObservableBoolean = ObservableBoolean(false)
        var couponCode: String = ""
        var couponText = h0.l_2("")
        var couponHint: String = ""
        var couponStatus = h0.l_2("")
        var couponApplied: ObservableBoolean = ObservableBoolean(false)
        var addressLine: String = ""
        var pincodeVisible: ObservableBoolean = ObservableBoolean(false)
        var pincodeEnabled: ObservableBoolean = ObservableBoolean(false)
        var qtyText = h0.l_2("0")
        var minQtyText = h0.l_2("0")

        var pincodeErrorText: String = ""
        var pincodeSuccess: ObservableBoolean = ObservableBoolean(false)
        var cartCountText = h0.l_2("0")
        val codAvailable = h0.l_2(false)

        val codSelected = h0.l_2(false)
        val upiSelected = h0.l_2(false)
        val netBankingSelected = h0.l_2(false)

        var paymentMethod: String = ""
        val paymentLabel = h0.l_2("")
        var upiPackage: String = ""
        var bankName: String = ""

        val confirmEnabled = h0.l_2(true)

        val codStepVisible = h0.l_2(false)
        var confirmCodStep = h0.l_2(false)

        var pinLabel: String = ""
        var pinText = h0.l_2("")
        var pinHint: String = ""

        var addressHint: String = ""
        var addressText: String = ""
        var codLabelText = h0.l_2("")
        var codHintText: String = ""
        var codAmountText = h0.l_2("")

        var phoneNumber: String = ""
        var codVisible: ObservableBoolean = ObservableBoolean(false)
        var emailText: String = ""
        var emailHint: String = ""

        var percentLimit = h0.l_2("100")
        val orderIdText = h0.l_2("")
        val orderIdVisible = h0.l_2(false)

        var walletText = h0.l_2("")
        var walletLabel = h0.l_2("")
        var walletHint = h0.l_2("")
        var walletAmount = h0.l_2("")
        var walletStatus = h0.l_2("")
        var walletIcon = h0.l_2("")
        var walletVisible = h0.l_2(false)
        var walletBalanceText = h0.l_2("")
        var walletEnabled = h0.l_2(false)
        var walletSelected = h0.l_2(true)
        var upiInfo: String = ""

        var cardVisible = h0.l_2(false)
        var cardSelected = h0.l_2(false)
        var cardLabel: String = ""
        var cardHint: String = ""
        var cardNumber: String = ""
        var netBankingVisible = h0.l_2(false)
        var netBankingEnabled = h0.l_2(false)

        val vipVisible = h0.l_2(false)
        val vipEnabled = h0.l_2(false)
        val vipSelected = h0.l_2(false)
        val vipCardEnabled = h0.l_2(true)
        var discountVisible: ObservableBoolean = ObservableBoolean(true)
        var discountValue = h0.l_2("")
        var discountAmount = h0.l_2("")
        var totalAmountText = h0.l_2("")
        var totalLabel: String= ""

        var totalHint: String= ""
        var totalSubtitle: String= ""

        var savingsValue = h0.l_2("")
        var savingsHint: String= ""
        var savingsSubtitle: String= ""

        var deliveryValue = h0.l_2("")
        var deliveryLabel: String= ""
        var deliveryHint = h0.l_2("")
        var deliveryNote: String= ""

        var couponDiscountValue = h0.l_2("")
        var couponDiscountLabel: String= ""
        var couponDiscountText = h0.l_2("")
        var couponDiscountHint: String= ""
        var couponDiscountVisible = h0.l_2(false)
        var codNote: String = ""
        var codNoteText = h0.l_2("")
        var codNoteVisible = h0.l_2(false)
        var codNoteEnabled = h0.l_2(false)

        var payableLabel: String= ""
        var payableHint: String= ""
        val payableValue = h0.l_2("")
        val payableVisible = h0.l_2(false)
        var payableSubtitle: String= ""

        val itemsCountValue = h0.l_2("")
        val itemsCountVisible = h0.l_2(false)
        var itemsLabel: String= ""
        var itemsHint: String= ""
        var itemsSubtitle: String= ""
        val itemsText = h0.l_2("")
        var itemsTitle: String = ""
        var itemsNote: String = ""
        var itemsInfo: String = ""
        var itemsFooter: String = ""
        var itemsEnabled = h0.l_2(false)
        var itemsSelected = h0.l_2(false)
        var itemsCount = h0.l_2(0)

        var showWarning = h0.l_2(false)
        var showError = h0.l_2(false)
        var showInfo = h0.l_2(false)
        var showSuccess = h0.l_2(false)

        var successText = h0.l_2("")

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

        val cancelValue = h0.l_2("")
        val cancelValueText = h0.l_2("")
        val cancelVisible = h0.l_2("")
        val cancelEnabled = h0.l_2("")
        val cancelSelected = h0.l_2("")
        val cancelNote = h0.l_2("")
        val cancelHint = h0.l_2("")
        val cancelLabel = h0.l_2("")
        val cancelSubtitle = h0.l_2("")
        val cancelVisibleFlag = h0.l_2(false)
        val cancelEnabledFlag = h0.l_2(false)
        val cancelTitle = h0.l_2("")
        val cancelOk = h0.l_2(false)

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
