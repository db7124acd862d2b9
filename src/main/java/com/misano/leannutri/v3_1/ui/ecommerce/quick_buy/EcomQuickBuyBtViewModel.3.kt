package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import events.SingleLiveEvent
import app.util.AppSpecificUtils

// Loads the translated labels for the quick-buy screen and fills the quick-buy state with them.
class EcomQuickBuyBtViewModel : androidx.lifecycle.ViewModel() {

    companion object

    val dataManager: DataManager
    val userRepository: UserRepository

    // UI state holders

    val loadingStates = QuickBuyState()
    val progressEvent = SingleLiveEvent<Any?>()

    var processOrderData: ProcessOrderData? = null

    var cartId: Int? = null

    var addressLiveData: SingleLiveEvent<Any?> = SingleLiveEvent()

    /**
     * Only LABEL_DELIVERY_FREE, BUNDLE_DEAL_DISCOUNT_LABEL, TITLE_CONFIRM_ORDER and
     * VIP_BENEFITS_HTML get a per-key fallback, and only when their mapping is blank. Every other
     * label goes to loadingStates exactly as getLanguageMappingData returns it, blank included.
     * Each guarded key is looked up twice: once for the blank check and once for the value.
     */
    fun loadLabels() {
        // Load translations for quick buy labels

        loadingStates.setLabelDeliveryFree(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_DELIVERY_FREE")))
                userRepository.getLanguageMappingData("LABEL_DELIVERY_FREE")
            else UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_DELIVERY_FREE",
                userRepository,
                "{\"LABEL_DELIVERY_FREE\":\"FREE\"}",
                "{\"LABEL_DELIVERY_FREE\":\"फ्री\"}",
                "{\"LABEL_DELIVERY_FREE\":\"फ्री\"}"
            )
        )

        // paidUserFlag is written only when a user is present; with no user it keeps whatever
        // value it already had.
        dataManager.user?.let { user ->
            loadingStates.paidUserFlag.set(AppSpecificUtils.isPaidUser(user))
        }
        // Fall back to bundled labels when the item price label has no translation
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("LABEL_ITEM_PRICE"))) {
            // This runs before the unguarded reads that follow, and it is skipped whenever
            // LABEL_ITEM_PRICE already has a non-blank mapping. The check looks only at that one
            // key, so other blank keys do not trigger it.
            loadFallbackTranslations()
        }
        loadingStates.setPayOnDeliveryPaymentOption(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_PAYMENT_OPTION"))
        loadingStates.setLabelQbPaymentFailed(userRepository.getLanguageMappingData("LABEL_QB_PAYMENT_FAILED"))
        loadingStates.setCouponNotApplicable(userRepository.getLanguageMappingData("COUPON_NOT_APPLICABLE"))
        loadingStates.setCoinsNotApplicable(userRepository.getLanguageMappingData("COINS_NOT_APPLICABLE"))
        loadingStates.setBtnPlaceOrder(userRepository.getLanguageMappingData("BTN_PLACE_ORDER"))
        loadingStates.setBtnPayOnlineAmount(userRepository.getLanguageMappingData("BTN_PAY_ONLINE_AMOUNT"))
        loadingStates.setPayOnlineCoinsBenefitText(userRepository.getLanguageMappingData("PAY_ONLINE_COINS_BENEFIT_TEXT"))
        loadingStates.setPayOnlineCoinsBenefitText10(userRepository.getLanguageMappingData("PAY_ONLINE_COINS_BENEFIT_TEXT_10"))
        loadingStates.setConfirmCodText(userRepository.getLanguageMappingData("CONFIRM_COD_TEXT"))
        loadingStates.setBtnConfirmCodPayment(userRepository.getLanguageMappingData("BTN_CONFIRM_COD_PAYMENT"))
        loadingStates.setOrConfirmCodOnline(userRepository.getLanguageMappingData("OR_CONFIRM_COD_ONLINE"))
        loadingStates.setCouponDiscountLabel(userRepository.getLanguageMappingData("COUPON_DISCOUNT_LABEL"))
        loadingStates.setLabelTotalAmount(userRepository.getLanguageMappingData("LABEL_TOTAL_AMOUNT"))
        loadingStates.setGenericPaymentFailedTitle(userRepository.getLanguageMappingData("GENERIC_PAYMENT_FAILED_TITLE"))
        loadingStates.setGenericPaymentFailedSubtitle(userRepository.getLanguageMappingData("GENERIC_PAYMENT_FAILED_SUBTITLE"))
        loadingStates.setLabelQuantity(userRepository.getLanguageMappingData("LABEL_QUANTITY"))
        loadingStates.setCoinsDiscount(userRepository.getLanguageMappingData("COINS_DISCOUNT"))
        loadingStates.setLabelDiscount(userRepository.getLanguageMappingData("LABEL_DISCOUNT"))
        loadingStates.setDiscountWithCoupon(userRepository.getLanguageMappingData("DISCOUNT_WITH_COUPON"))
        loadingStates.setDiscountWithCoins(userRepository.getLanguageMappingData("DISCOUNT_WITH_COINS"))
        loadingStates.setEstimatedDelivery(userRepository.getLanguageMappingData("ESTIMATED_DELIVERY"))
        loadingStates.setDiscountOnOnline(userRepository.getLanguageMappingData("DISCOUNT_ON_ONLINE"))
        loadingStates.setDiscountOnOnlinePayment(userRepository.getLanguageMappingData("DISCOUNT_ON_ONLINE_PAYMENT"))
        loadingStates.setBtnPayAmount(userRepository.getLanguageMappingData("BTN_PAY_AMOUNT"))
        loadingStates.setCodNotAvailableTitle(userRepository.getLanguageMappingData("COD_NOT_AVAILABLE_TITLE"))
        loadingStates.setCodNotAvailableSubTitle(userRepository.getLanguageMappingData("COD_NOT_AVAILABLE_SUB_TITLE"))
        loadingStates.setNoCouponAvailable(userRepository.getLanguageMappingData("NO_COUPON_AVAILABLE"))
        loadingStates.setAddressChangesSaved(userRepository.getLanguageMappingData("ADDRESS_CHANGES_SAVED"))
        loadingStates.setDescConnectWithExecutiveToPlaceOrder(userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER"))
        loadingStates.setLabelCallExecutive(userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE"))
        // This flag comes from a repository setting rather than a translation, and it is refreshed
        // on every call.
        loadingStates.enabledFlag.set(userRepository.enableUpdateQtySectionEcomQuickBuy())

        // Set screen titles from translations
        loadingStates.setPriceDetailsTitle(
            userRepository.getLanguageMappingData("PRICE_DETAILS_TITLE")
        )
        loadingStates.setPriceItemsCountTitle(
            userRepository.getLanguageMappingData("PRICE_ITEMS_COUNT_TITLE")
        )
        loadingStates.setItemsDiscountLabel(
            userRepository.getLanguageMappingData("ITEMS_DISCOUNT_LABEL")
        )
        loadingStates.setDeliveryLabel(
            userRepository.getLanguageMappingData("DELIVERY_LABEL")
        )
        loadingStates.setFullPaymentOption(
            userRepository.getLanguageMappingData("FULL_PAYMENT_OPTION")
        )
        // The fallback bundle here holds only its own key, so it carries no other labels for later
        // reads.
        loadingStates.setBundleDealDiscountLabel(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("BUNDLE_DEAL_DISCOUNT_LABEL")))
                userRepository.getLanguageMappingData("BUNDLE_DEAL_DISCOUNT_LABEL")
            else
                UtilsV3.getScreenTranslationsWithFallback(
                    "BUNDLE_DEAL_DISCOUNT_LABEL",
                    userRepository,
                    "{\"BUNDLE_DEAL_DISCOUNT_LABEL\":\"Special Deal Discount\"}",
                    "{\"BUNDLE_DEAL_DISCOUNT_LABEL\":\"स्पेशल ऑफर डिस्काउंट\"}",
                    "{\"BUNDLE_DEAL_DISCOUNT_LABEL\":\"स्पेशल ऑफर डिस्काउंट\"}"
                )
        )

        // Order confirmation labels
        loadingStates.setTitleConfirmOrder(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_CONFIRM_ORDER")))
                userRepository.getLanguageMappingData("TITLE_CONFIRM_ORDER")
            else UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_CONFIRM_ORDER",
                userRepository,
                "{\"TITLE_CONFIRM_ORDER\":\"Confirm Order\",\"PAY_ON_DELIVERY_AMOUNT\":\"Pay ₹{{amount}} cash on delivery\",\"PAY_ON_DELIVERY_AMOUNT_CONSENT\":\"I agree to pay ₹{{amount}} on delivery to the delivery partner via cash, PhonePe, Google Pay or UPI.\",\"PAY_ONLINE_BENEFIT_DISCOUNT\":\"Get ₹{{discount}} extra discount on this order\",\"PAY_ONLINE_NOW_MSG\":\"by paying online now\",\"PAY_ONLINE_AMOUNT\":\"Pay ₹{{amount}}\",\"DELIVERY_GUARANTEED\":\"100% delivery guaranteed\",\"TITLE_PRODUCT_DETAILS\":\"Product Details\",\"TITLE_ORDER_DETAILS\":\"Order Details\"}",
                "{\"TITLE_CONFIRM_ORDER\":\"ऑर्डर कंफर्म करें\",\"PAY_ON_DELIVERY_AMOUNT\":\"डिलीवरी पर ₹{{amount}} का भुगतान करें\",\"PAY_ON_DELIVERY_AMOUNT_CONSENT\":\"मैं सहमत हूं कि डिलीवरी पार्टनर को ₹{{amount}} नकद, PhonePe, Google Pay या UPI से दूंगा\",\"PAY_ONLINE_BENEFIT_DISCOUNT\":\"इस ऑर्डर पर ₹{{discount}} का अतिरिक्त डिस्काउंट पाएं\",\"PAY_ONLINE_NOW_MSG\":\"अभी ऑनलाइन भुगतान करें\",\"PAY_ONLINE_AMOUNT\":\"₹{{amount}} का भुगतान करें\",\"DELIVERY_GUARANTEED\":\"100% डिलीवरी की गारंटी\",\"TITLE_PRODUCT_DETAILS\":\"उत्पाद की जानकारी\",\"TITLE_ORDER_DETAILS\":\"ऑर्डर की जानकारी\"}",
                "{\"TITLE_CONFIRM_ORDER\":\"ऑर्डर कन्फर्म करा\",\"PAY_ON_DELIVERY_AMOUNT\":\"डदेय रक्कम ₹{{amount}} कॅश ऑन डीलिवरी\",\"PAY_ON_DELIVERY_AMOUNT_CONSENT\":\"डिलिव्हरी पार्टनरला कॅश, PhonePe, Google Pay किंवा UPI द्वारे डिलिव्हरीवर ₹{{amount}} देण्यास मी सहमत आहे.\",\"PAY_ONLINE_BENEFIT_DISCOUNT\":\"या ऑर्डरवर ₹{{discount}} अतिरिक्त सूट मिळवा\",\"PAY_ONLINE_NOW_MSG\":\"आता ऑनलाइन पेमेंट करून\",\"PAY_ONLINE_AMOUNT\":\"देय रक्कम ₹{{amount}}\",\"DELIVERY_GUARANTEED\":\"100% डीलिवरी गॅरंटी\",\"TITLE_PRODUCT_DETAILS\":\"उत्पादन तपशील\",\"TITLE_ORDER_DETAILS\":\"ऑर्डर तपशील\"}"
            )
        )

        // Body copy / values
        loadingStates.setPayOnDeliveryAmount(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_AMOUNT"))
        // This read, like the PAY_ON_DELIVERY_AMOUNT one above it, uses a key that is also in the
        // TITLE_CONFIRM_ORDER fallback bundle. The same holds down to TITLE_ORDER_DETAILS, so keep
        // all of these reads below that call. Their values keep placeholders such as {{amount}}
        // unfilled; for example, "Pay ₹{{amount}}" is stored as is, because nothing here
        // substitutes numbers.
        loadingStates.setPayOnDeliveryAmountConsent(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_AMOUNT_CONSENT"))
        loadingStates.setPayOnlineBenefitDiscount(userRepository.getLanguageMappingData("PAY_ONLINE_BENEFIT_DISCOUNT"))
        loadingStates.setPayOnlineNowMsg(userRepository.getLanguageMappingData("PAY_ONLINE_NOW_MSG"))
        loadingStates.setPayOnlineAmount(userRepository.getLanguageMappingData("PAY_ONLINE_AMOUNT"))
        loadingStates.setDeliveryGuaranteed(userRepository.getLanguageMappingData("DELIVERY_GUARANTEED"))

        // Headings / section labels
        loadingStates.setTitleProductDetails(userRepository.getLanguageMappingData("TITLE_PRODUCT_DETAILS"))
        loadingStates.setTitleOrderDetails(userRepository.getLanguageMappingData("TITLE_ORDER_DETAILS"))
        // LABEL_OR is in neither fallback bundle, so a blank mapping reaches loadingStates
        // unchanged.
        loadingStates.setLabelOr(userRepository.getLanguageMappingData("LABEL_OR"))
        // The value is an HTML fragment of <li> items with &ensp; entities and is passed on
        // unescaped. Its fallback bundle also defines the benefit and VIP status keys read below.
        loadingStates.setVipBenefitsHtml(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("VIP_BENEFITS_HTML")))
                userRepository.getLanguageMappingData("VIP_BENEFITS_HTML")
            else UtilsV3.getScreenTranslationsWithFallback(
                "VIP_BENEFITS_HTML",
                userRepository,
                "{\"VIEW_BENEFITS\":\"View benefits >\",\"SAVE_MORE_ON_THIS_ORDER\":\"Save ₹{{discount}} more on this order\",\"VIP_BENEFITS_HTML\":\"<li>&ensp;Unlimited video call with agri doctor</li><li>&ensp;Flat 5% off on all orders with VIP5 coupon</li><li>&ensp;Personalised crop calendar</li><li>&ensp;Extra 5% discount with GreenField coins</li><li>&ensp;Priority call/chat support</li>\",\"CONGRATULATIONS\":\"Congratulations!\",\"YOU_ARE_VIP_NOW\":\"You are a VIP user now\",\"SAVED_WITH_VIP\":\"You’ve saved ₹{{discount}} with VIP on this order\",\"SERVICE_DURATION\":\"Service duration :\",\"BUY_VIP\":\"Buy VIP\",\"RENEW_VIP\":\"Renew VIP\",\"REMOVE_VIP\":\"Remove\",\"VIP_EXPIRED\":\"VIP expired!\",\"VIP_EXPIRING_N_DAYS\":\"VIP expiring in {{n}} days!\",\"VIP_EXPIRING_TOMORROW\":\"VIP expiring tomorrow\",\"VIP_EXPIRING_TODAY\":\"VIP expiring today\"}",
                "{\"VIEW_BENEFITS\":\"फ़ायदे देखें >\",\"SAVE_MORE_ON_THIS_ORDER\":\"इस ऑर्डर पर ₹{{discount}} ज्यादा बचाएं\",\"VIP_BENEFITS_HTML\":\"<li>&ensp;कृषि डॉक्टर से असीमित वीडियो कॉल</li><li>&ensp;हर ऑर्डर पर VIP5 कूपन से 5% की छूट</li><li>&ensp;फसल के लिए पर्सनलाइज्ड कैलेंडर</li><li>&ensp;GreenField कॉइन्स से 5% की अतिरिक्त छूट</li><li>&ensp;कॉल/चैट सहायता</li>\",\"CONGRATULATIONS\":\"बधाई हो!\",\"YOU_ARE_VIP_NOW\":\"अब आप एक VIP यूज़र हैं\",\"SAVED_WITH_VIP\":\"आपने इस ऑर्डर पर VIP से ₹{{discount}} बचाए\",\"SERVICE_DURATION\":\"सेवा अवधि :\",\"BUY_VIP\":\"VIP खरीदें\",\"RENEW_VIP\":\"VIP रिन्यू करें\",\"REMOVE_VIP\":\"हटाएं\",\"VIP_EXPIRED\":\"VIP सेवा समाप्त हो गई!\",\"VIP_EXPIRING_N_DAYS\":\"VIP {{n}} दिनों में समाप्त हो जाएगा!\",\"VIP_EXPIRING_TOMORROW\":\"VIP कल समाप्त हो जाएगा!\",\"VIP_EXPIRING_TODAY\":\"VIP आज समाप्त हो जाएगा!\"}",
                "{\"VIEW_BENEFITS\":\"फायदे पहा >\",\"SAVE_MORE_ON_THIS_ORDER\":\"या ऑर्डरवर ₹{{discount}} अधिक वाचवा\",\"VIP_BENEFITS_HTML\":\"<li>&ensp;अ\u200dॅग्री डॉक्टरांसोबत अमर्याद व्हिडीओ कॉल</li><li>&ensp;VIP5 कूपनसह सर्व ऑर्डरवर फ्लॅट ५% सूट</li><li>&ensp;वैयक्तिक पीक कॅलेंडर</li><li>&ensp;GreenField कॉईन्ससह अतिरिक्त ५% सूट</li><li>&ensp; कॉल/चॅट सपोर्ट</li>\",\"CONGRATULATIONS\":\"अभिनंदन!\",\"YOU_ARE_VIP_NOW\":\"आपण आता VIP वापरकर्ता आहात\",\"SAVED_WITH_VIP\":\"या ऑर्डरवर VIP मुळे तुम्ही ₹{{discount}} वाचवले आहेत.\",\"SERVICE_DURATION\":\"सेवेचा कालावधी :\",\"BUY_VIP\":\"VIP खरेदी करा\",\"RENEW_VIP\":\"VIP पुन्हा सुरू करा\",\"REMOVE_VIP\":\"हटवा\",\"VIP_EXPIRED\":\"VIP सेवा संपली\",\"VIP_EXPIRING_N_DAYS\":\"VIP {{n}} दिवसांमध्ये संपणार आहे!\",\"VIP_EXPIRING_TOMORROW\":\"VIP उद्याचा संपणार आहे!\",\"VIP_EXPIRING_TODAY\":\"VIP आज संपणार आहे!\"}"
            )
        )
        // VIEW_BENEFITS, SAVE_MORE_ON_THIS_ORDER and every VIP status key down to
        // VIP_EXPIRING_TODAY are also in the VIP_BENEFITS_HTML fallback bundle, so these reads
        // stay below that call. VIP_EXPIRING_N_DAYS keeps its {{n}} placeholder and SAVED_WITH_VIP
        // keeps {{discount}}.
        loadingStates.setViewBenefits(userRepository.getLanguageMappingData("VIEW_BENEFITS"))
        loadingStates.setSaveMoreOnThisOrder(userRepository.getLanguageMappingData("SAVE_MORE_ON_THIS_ORDER"))

        // VIP status labels
        loadingStates.setCongratulations(userRepository.getLanguageMappingData("CONGRATULATIONS"))
        loadingStates.setYouAreVipNow(userRepository.getLanguageMappingData("YOU_ARE_VIP_NOW"))
        loadingStates.setSavedWithVip(userRepository.getLanguageMappingData("SAVED_WITH_VIP"))
        loadingStates.setServiceDuration(userRepository.getLanguageMappingData("SERVICE_DURATION"))
        loadingStates.setBuyVip(userRepository.getLanguageMappingData("BUY_VIP"))
        loadingStates.setRenewVip(userRepository.getLanguageMappingData("RENEW_VIP"))
        loadingStates.setRemoveVip(userRepository.getLanguageMappingData("REMOVE_VIP"))
        loadingStates.setVipExpired(userRepository.getLanguageMappingData("VIP_EXPIRED"))
        loadingStates.setVipExpiringNDays(userRepository.getLanguageMappingData("VIP_EXPIRING_N_DAYS"))
        loadingStates.setVipExpiringTomorrow(userRepository.getLanguageMappingData("VIP_EXPIRING_TOMORROW"))
        loadingStates.setVipExpiringToday(userRepository.getLanguageMappingData("VIP_EXPIRING_TODAY"))
    }
}
