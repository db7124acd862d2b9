package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import app.binding.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.razorpay.Razorpay
import di.viewmodel.NameFlag
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class EcomQuickBuyBtViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val apiService: LeanNutriApi
    ) : AndroidViewModel(application) {

  private var delayedRefreshJob: kotlinx.coroutines.Job? = null
  /**
   * Debounces quantity changes: each call cancels the pending job, so only the last quantity given
   * within 500ms reaches apiCallToUpdateVirtualCartQuantity. Calls with different bundle indexes
   * also cancel each other.
   */
  private fun scheduleRefresh(bundleIndex: Int, quantity: Int) {
    delayedRefreshJob?.cancel()
    delayedRefreshJob =
        viewModelScope.launch {
          delay(500) // Delay for 500ms before refreshing the data
          apiCallToUpdateVirtualCartQuantity(bundleIndex, quantity)
        }
  }
  private var onlineDiscount: Int? = null
  var orderId: String? = null
  var razorpay:Razorpay?=null

  // Loading states
  val loadingStates = QuickBuyState()

  // Callbacks
  val callbacks = QuickBuyEvents(this)

  // Existing LiveData
  val cartLiveData = SingleLiveEvent<Any?>()
  val apiErrorEvent = SingleLiveEvent<Any?>()
  val progressEvent = SingleLiveEvent<Any?>()
  var couponListLiveData = SingleLiveEvent<Any?>()
  var cartPageData: CartPageData? = null
  var processOrderData: ProcessOrderData? = null
  var maxQuantity: Int? = 5
  val codAmountTemplate = SingleLiveEvent<Any?>()
  val coinsLabel = SingleLiveEvent<Any?>()
  var amountField = SingleLiveEvent<Any?>()
  var bundleItemsLiveData = SingleLiveEvent<Any?>()
  var addBundleLiveData = SingleLiveEvent<Any?>()
  var removeBundleLiveData = SingleLiveEvent<Any?>()
  var addressLiveData = SingleLiveEvent<Any?>()
  var pincodeLiveData = SingleLiveEvent<Any?>()
  var checkoutAmount = SingleLiveEvent<Any?>()
  var codFlag = SingleLiveEvent<Any?>()
  var maxCartQuantity: Int = 10
  /**
   * -1 means no payment option has been set yet.
   */
  var currentPaymentId: Int = -1
  /**
   * -1 means no bundle type has been set yet.
   */
  var bundleType: Int = -1
  var bundleIndexMap: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
  /**
   * Starts empty before any query is set.
   */
  private var currentQuery: String = ""

  private fun onVirtualCartLoaded(data: CartPageData?) {
    AppLogger.logInfo(
        "EcomQuickBuyBtViewModel",
        "virtualCartForQuickBuyDataSuccess() called with data: $data")
    // The subtotal loading flag is cleared before the payment options are requested, so the
    // subtotal no longer shows as loading while that request runs.
    loadingStates.subtotalState.setValue(false)
    coinsLabel.setValue(data as Any?)
    fetchOtherPaymentOptions()
  }

  private fun isSameValue(first: Int, second: Int): Boolean = first == second

  /**
   * The second value defaults to 1, so a single argument checks whether first is 1. For example, 1
   * gives true and 3 gives false.
   */
  private fun publishSameValueState(first: Int, second: Int = 1) {
    loadingStates.sameValueState.setValue(isSameValue(first, second))
  }


  private fun onCouponItemsLoaded(list: ArrayList<Any?>?) {
    AppLogger.logInfo("EcomQuickBuyBtViewModel", "onCouponItemsDataSuccess: $list")
    // postValue delivers asynchronously on the main thread, so this callback may run on a
    // background thread. The setValue calls elsewhere in this class must run on the main thread.
    progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    couponListLiveData.postValue(list as Any?)
    // Only a non-null empty list turns the coupons state off. A null list leaves the state
    // unchanged.
    if (list != null && list.size <= 0) {
      loadingStates.couponsState.setValue(false)
    }
  }

  private fun loadFallbackTranslations() {
    val allLanguagesMapping = HashMap<String?, Map<String?, String?>?>()
    // The repository is read twice here. The null check only guards putAll, so a null mapping
    // starts the merge from an empty map.
    if (userRepository.getAllLanguagesMapping() != null) {
      allLanguagesMapping.putAll(userRepository.getAllLanguagesMapping())
    }
    var enTranslations: HashMap<String?, String?>
    var hiTranslations: HashMap<String?, String?>
    var mrTranslations: HashMap<String?, String?>
    
    val enTrQuickBuyStr = "{\"BACK_BUTTON\":\"Back\",\"LABEL_ITEM_PRICE\":\"Item Price\",\"COINS_DISCOUNT\":\"Coins Discount\",\"DISCOUNT_WITH_COUPON\":\"₹{{discount}} off with Coupon\",\"DISCOUNT_WITH_COINS\":\"₹{{coins}} coins discount\",\"ESTIMATED_DELIVERY\":\"Delivery by {{date}}\",\"DISCOUNT_ON_ONLINE\":\"₹{{discount}} Online Discount\",\"DISCOUNT_ON_ONLINE_PAYMENT\":\"₹{{discount}} discount on online payment\",\"COD_NOT_AVAILABLE_TITLE\":\"COD not available at your location\",\"COD_NOT_AVAILABLE_SUB_TITLE\":\"In case you’re not satisfied with the product, get 100% refund to your bank account\",\"NO_COUPON_AVAILABLE\":\"No coupon available\",\"APPLY_COUPON\":\"Apply\",\"COINS_DISCOUNT_APPLIED\":\"Coins Discount Applied!\",\"COINS_DISCOUNT_ONLINE_PAYMENT\":\"₹{{coins}} Discount on online purchase\",\"COINS_NOT_APPLICABLE_ON\":\"Coins Not Applicable on {{payOption}}\",\"ECOM_FREE_DELIVERY\":\"FREE Delivery\",\"ADDRESS_CHANGES_SAVED\":\"Address Changes Saved\"}".trimIndent()
    val typeToken = object : TypeToken<HashMap<String?, String?>>() {}.type
    val gson = Gson()
    // Bundled strings are the defaults. The putAll below lets stored keys for the same language
    // override them, while bundled keys the store lacks still fill the gaps.
    enTranslations = gson.fromJson(enTrQuickBuyStr, typeToken)
    if (allLanguagesMapping.containsKey("en")) {
      val items = allLanguagesMapping["en"]
      if (items != null) {
        enTranslations.putAll(items)
      }
    }
    
    val hiTrQuickBuyStr = "{\"BACK_BUTTON\":\"पीछे जाएं \",\"LABEL_ITEM_PRICE\":\"उत्पादों की कीमत\",\"COINS_DISCOUNT\":\"कॉइन्स डिस्काउंट\",\"DISCOUNT_WITH_COUPON\":\"₹{{discount}} कूपन डिस्काउंट\",\"DISCOUNT_WITH_COINS\":\"₹{{coins}} कॉइन्स डिस्काउंट\",\"ESTIMATED_DELIVERY\":\"डिलीवरी होगी {{date}} तक\",\"DISCOUNT_ON_ONLINE\":\"₹{{discount}} ऑनलाइन डिस्काउंट\",\"DISCOUNT_ON_ONLINE_PAYMENT\":\"₹{{discount}} ऑनलाइन पेमेंट पर डिस्काउंट\",\"COD_NOT_AVAILABLE_TITLE\":\"आपके स्थान पर COD उपलब्ध नहीं है\",\"COD_NOT_AVAILABLE_SUB_TITLE\":\"यदि आप उत्पाद से संतुष्ट नहीं होते हैं, तो अपने बैंक खाते में 100% रिफंड पाएं\",\"NO_COUPON_AVAILABLE\":\"कोई कूपन उपलब्ध नहीं है\",\"APPLY_COUPON\":\"अप्लाई करें/ डिस्काउंट चुनें\",\"COINS_DISCOUNT_APPLIED\":\"कॉइन्स डिस्काउंट प्राप्त हुआ\",\"COINS_DISCOUNT_ONLINE_PAYMENT\":\"₹{{coins}} ऑनलाइन खरीदी पर डिस्काउंट\",\"COINS_NOT_APPLICABLE_ON\":\"{{payOption}} पर कॉइन्स डिस्काउंट नहीं मिलेगा!\",\"ECOM_FREE_DELIVERY\":\"फ्री डिलीवरी\",\"ADDRESS_CHANGES_SAVED\":\"पता परिवर्तन सहेजा गया\"}".trimIndent()
    val typeToken2 = object : TypeToken<HashMap<String?, String?>>() {}.type
    val gson2 = Gson()
    hiTranslations = gson2.fromJson(hiTrQuickBuyStr, typeToken2)
    if (allLanguagesMapping.containsKey("hi")) {
      val items2 = allLanguagesMapping["hi"]
      if (items2 != null) {
        hiTranslations.putAll(items2)
      }
    }
    
    val mrTrQuickBuyStr = "{\"BACK_BUTTON\":\"मागे जा\",\"LABEL_ITEM_PRICE\":\"उत्पादनाची किंमत\",\"COINS_DISCOUNT\":\"कॉईन्स डिस्काउंट\",\"DISCOUNT_WITH_COUPON\":\"₹{{discount}} कुपन डिस्काउंट\",\"DISCOUNT_WITH_COINS\":\"₹{{coins}} कॉईन्स डिस्काउंट\",\"ESTIMATED_DELIVERY\":\"डिलिव्हरी होईल {{date}} पर्यंत\",\"DISCOUNT_ON_ONLINE\":\"₹{{discount}} ऑनलाइन डिस्काउंट\",\"DISCOUNT_ON_ONLINE_PAYMENT\":\"₹{{discount}} ऑनलाइन पेमेंट वर डिस्काउंट\",\"COD_NOT_AVAILABLE_TITLE\":\"तुमच्या पत्त्यावर COD उपलब्ध नाही \",\"COD_NOT_AVAILABLE_SUB_TITLE\":\"तुम्ही उत्पादनावर समाधानी नसल्यास, तुमच्या बँक खात्यात 100% रिफंड मिळवा\",\"NO_COUPON_AVAILABLE\":\"कोणतेही कुपन उपलब्ध नाही\",\"APPLY_COUPON\":\"लागू करा / डिस्काउंट निवडा\",\"COINS_DISCOUNT_APPLIED\":\"कॉईन्स डिस्काउंट मिळाला\",\"COINS_DISCOUNT_ONLINE_PAYMENT\":\"₹{{coins}} ऑनलाइन खरीदी वर डिस्काउंट\",\"COINS_NOT_APPLICABLE_ON\":\"{{payOption}} वर कॉइन्स डिस्काउंट नाही मिळणार!\",\"ECOM_FREE_DELIVERY\":\"फ्री डिलिव्हरी\",\"ADDRESS_CHANGES_SAVED\":\"पत्ता बदल जतन केला\"}".trimIndent()
    val typeToken3 = object : TypeToken<HashMap<String?, String?>>() {}.type
    val gson3 = Gson()
    mrTranslations = gson3.fromJson(mrTrQuickBuyStr, typeToken3)
    if (allLanguagesMapping.containsKey("mr")) {
      val items3 = allLanguagesMapping["mr"]
      if (items3 != null) {
        mrTranslations.putAll(items3)
      }
    }
    // Writing the merged maps back replaces only en, hi and mr. Any other language already in the
    // stored mapping is kept as it was.
    allLanguagesMapping.put("en", enTranslations)
    allLanguagesMapping.put("hi", hiTranslations)
    allLanguagesMapping.put("mr", mrTranslations)
    userRepository.setAllLanguagesMapping(allLanguagesMapping)
  }

  companion object
}
