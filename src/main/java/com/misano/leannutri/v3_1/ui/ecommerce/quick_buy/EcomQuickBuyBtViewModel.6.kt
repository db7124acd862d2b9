package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import app.binding.AppLogger
import app.date.DateFormatHelper
import livedata.SingleLiveEvent
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.Product
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.razorpay.Razorpay
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// View model of the quick buy sheet: prepares the cart, COD, discount and VIP card parts of the
// screen from cart data.
class EcomQuickBuyBtViewModel : androidx.lifecycle.ViewModel {

    private var orderId = ""
    private var razorpay: Razorpay? = null
    private var cartPageData: CartPageData? = null
    private var processOrderData: ProcessOrderData? = null
    private val userRepository: UserRepository
    private val dataManager: DataManager
    private val state: QuickBuyState = QuickBuyState()
    private val callbacks: QuickBuyEvents = QuickBuyEvents()
    private val discountLabel: SingleLiveEvent<Any> = SingleLiveEvent()
    private val progressEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    private val codAmountTemplate: SingleLiveEvent<Any> = SingleLiveEvent()
    private val coinsLabel: SingleLiveEvent<Any> = SingleLiveEvent()
    private var bundleItemsLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    private var addressLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    private var addBundleLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    private var removeBundleLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    private var vipProductLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    private var vipPaymentFormData: SingleLiveEvent<Any> = SingleLiveEvent()
    private var coin_used: Int = 0
    private var bundleType: Int = 0
    /**
     * Keyed by bundle id, holding the bundle's position among the cart's bundle items. It is
     * filled only when bundles are not skipped.
     */
    private var bundleIndexMap: HashMap<Any?, Int> = HashMap()

    companion object {
        private const val TAG = "EcomQuickBuyBtViewModel"
    }

    /**
     * Fills the COD confirmation view and stores the cart so later refreshes read the same data.
     */
    fun prepareConfirmCodPageUI(cartPageData: CartPageData): Unit {
        this.cartPageData = cartPageData
        cartPageData.items?.forEach({ item ->
            val product = item.product
            if ((product != null)) {
                AppLogger.logDebug(TAG, "prepareConfirmCodPageUI: " + product)
                // Only sets the VIP fields to true. A cart without a VIP item leaves any earlier
                // VIP state in place.
                if ((product.isVipProduct == true)) {
                    state.isVipProduct().set(true)
                    state.productTitle().set(product.title(userRepository.getLanguageCode()))
                    state.vipAmount().set(product.sellingPrice?.let { UtilsV3.formatNumber(it.toDouble()) })
                }
            }
        })
        state.specialDealDiscount().set(cartPageData.specialDealDiscount)
        state.cartTitle().set(state.getCartTitle().replace("{{number}}", "" + cartPageData.totalQuantity))
        state.cartTotalAmount().set(cartPageData.totalAmount)
        state.ecomTotalDiscount().set(cartPageData.ecomTotalDiscountAmount)
        state.ecomCouponDiscount().set(cartPageData.ecomCouponTotalDiscountAmount)
        val strikeDeliveryCharge = cartPageData.strikeDeliveryCharge
        // Only a positive whole struck charge counts as a delivery discount, and the struck charge
        // is then shown. Otherwise the plain delivery charge is used, defaulting to "0".
        val isDeliveryDiscount = strikeDeliveryCharge != null && strikeDeliveryCharge.toInt() > 0
        val strikeDeliveryChargeStr = if (isDeliveryDiscount) strikeDeliveryCharge?.toInt().toString() else "0"
        state.isDeliveryDiscount().set(isDeliveryDiscount)
        if (isDeliveryDiscount) {
            state.cartDeliveryCharge().set(strikeDeliveryChargeStr)
        } else {
            state.cartDeliveryCharge().set(cartPageData.deliveryCharge ?: "0")
        }

        state.payableAmount().set(cartPageData.finalAmountCod)
        state.nonCodAmount().set(state.getString_nonCodPaymentAmount().replace("{{amount}}", cartPageData.finalAmountCod.toString()))
        state.getConfirmCodPaymentAmount().replace("{{amount}}", cartPageData.finalAmountCod.toString()).also { state.confirmCodPaymentAmount().set(it) }

        val onlinePaymentDiscount = cartPageData.onlinePaymentDiscount
        if (onlinePaymentDiscount != null) {
            val toInt: Int = onlinePaymentDiscount.toInt()
            var z = false
            // The discount flag needs a positive value, but the text below is filled for any
            // non-zero value, negative included.
            if (toInt > 0) {
                z = true
            }
            state.hasOnlinePaymentDiscount().set(z)
            if (toInt != 0) {
                state.cartOnlinePaymentDiscount().set(state.getCartOnlinePaymentDiscount().replace("{{discount}}",cartPageData.onlinePaymentDiscount.toString()))
            }
        }

        state.finalAmount().set(state.getString_finalAmount().replace("{{amount}}", cartPageData.finalAmount.toString()))
        state.isConfirmCodCheckboxChecked().set(userRepository.confirmCodCheckbox)
        val appliedCoupon = cartPageData.appliedCoupon
        if (appliedCoupon != null) {
            state.couponCode().set(appliedCoupon.couponCode)
            // The applied flag reflects whether the coupon is valid for COD, not merely that one
            // exists.
            state.isCouponApplied().set(state.isCouponValidForCod().get())
        }
        // COD coins are shown only when the user has selected coins; otherwise the variant shows
        // "0".
        if ((state.isCoinsSelected().get() == true)) {
            state.coinsProductVariant().set(cartPageData.codPaymentCoins.toString())
        } else {
            state.coinsProductVariant().set("0")
        }
    }

    fun getDiscountLabel(): SingleLiveEvent<Any>{
        return this.progressEvent
    }

    /**
     * Does nothing until a cart has been stored by one of the prepare methods.
     */
    fun refreshCodPaymentSection(){
        if (this.cartPageData != null) {
            cartPageData?.let { cartPageData : CartPageData ->
                state.payableAmount().set(cartPageData.finalAmountCod)
                state.coinsProductVariant().set(cartPageData.codPaymentCoins.toString())
                cartPageData.codPaymentCoins?.let { codPaymentCoins ->
                    state.coins().set(
                        state.getString_codPaymentMsg().replace(
                            "{{coins}}",
                            codPaymentCoins.toInt().toString()
                        )
                    )
                }
                // With no coupon, both the code and the applied flag are cleared so a stale coupon
                // is not shown for COD.
                if (cartPageData.appliedCoupon != null) {
                    state.couponCode().set(cartPageData.appliedCoupon!!.couponCode)
                    state.isCouponApplied().set(state.isCouponValidForCod().get())
                } else {
                    state.couponCode().set("")
                    state.isCouponApplied().set(false)
                }
            }
        }
    }

    fun getCodAmountTemplate(): SingleLiveEvent<Any>{
        return codAmountTemplate
    }

    /**
     * Online counterpart of refreshCodPaymentSection: it uses the online final amount, the coins
     * used, and the coupon's online validity.
     */
    fun prepareDiscountSectionForOnlinePayment2(){
        AppLogger.logDebug(TAG , "prepareDiscountSectionForOnlinePayment()")
        if (cartPageData != null) {
            cartPageData?.let { cartPageData->
                state.payableAmount().set(cartPageData.finalAmount)
                var coin_used = cartPageData.coinsUsed
                state.coinsProductVariant().set(coin_used)
                // The coins message stays null when the cart reports no coins used.
                state.coins().set(coin_used?.let {
                    state.getString_codPaymentMsg().replace("{{coins}}", it)
                })
                if (cartPageData.appliedCoupon != null) {
                    state.couponCode().set(cartPageData.appliedCoupon?.couponCode)
                    state.isCouponApplied().set(state.isCouponValidForOnline().get())
                } else {
                    state.couponCode().set("")
                    state.isCouponApplied().set(false)
                }
            }
        }
    }

    fun getBundleIndexMap(): HashMap<Any?, Int> {
        return bundleIndexMap
    }

    /**
     * When skipBundles is true, bundles are still prepared but no index map, offer flag or bundle
     * fetch is produced.
     */
    fun prepareCartUI(cartPageData: CartPageData, skipBundles: Boolean){
        this.cartPageData = cartPageData
        state.specialDealDiscount().set(cartPageData.specialDealDiscount)
        state.cartTitle().set(state.getCartTitle().replace("{{number}}", "" + cartPageData.totalQuantity))
        state.cartTotalAmount().set(cartPageData.totalAmount)
        state.ecomTotalDiscount().set(cartPageData.ecomTotalDiscountAmount)
        val strikeDeliveryCharge = cartPageData.strikeDeliveryCharge
        val isDeliveryDiscount = strikeDeliveryCharge != null && strikeDeliveryCharge.toInt() > 0
        val strikeDeliveryChargeStr = if (isDeliveryDiscount) strikeDeliveryCharge?.toInt().toString() else "0"
        state.isDeliveryDiscount().set(isDeliveryDiscount)
        if (isDeliveryDiscount) {
            state.cartDeliveryCharge().set(strikeDeliveryChargeStr)
        } else {
            state.cartDeliveryCharge().set(cartPageData.deliveryCharge ?: "0")
        }

        // Counts only bundle items, so each bundle id maps to its position in bundleList. For
        // items [plain, bundle A, bundle B], A maps to 0 and B to 1. The counter still advances
        // when skipBundles is true, but the map is then left untouched.
        var i = 0
        val bundleList = ArrayList<BundleItemNetworkEntity>()
        var vipProduct: Product? = null
        // Cleared first, so the flag is true only when this cart holds a VIP item.
        state.isVipProduct().set(false)
        cartPageData.items?.forEach({ item: CartItem ->
            if ((item.item != null)) {
                val product = item.product
                if (product != null && product.isVipProduct == true) {
                    state.isVipProduct().set(true)
                    vipProduct = item.product
                    val product2 = item.product
                    val num: Int? = product2?.paymentItem?.id
                    // A null payment item id becomes the text "null" here, because toString on a
                    // null Int? gives that string.
                    orderId = num.toString()
                } else if (item.item?.isBundleItem == false) {
                    val quantityStr = item.quantity
                    quantityStr?.let{quantity->
                        val quantity = quantity.toInt()
                        state.quantitySelectedState().set(quantity)
                    }
                    // Runs for every non-bundle item. When the quantity is null it reuses the
                    // value already in state, and the last such item decides the quantity and the
                    // stock maximum.
                    scheduleRefresh(state.quantitySelectedState().get())
                    val product2 = item.product
                    product2?.let {product2: Product->
                        state.productStockMaxQuantity().set(product2.stockAvailable)
                    }
                } else {
                    val bundle = item.bundle
                    bundle?.let { bundle->
                        bundle.isClickable = true
                        bundle.priceApp = bundle.priceApp?.let { priceApp->
                            UtilsV3.formatNumber(priceApp.toDouble())
                        }
                        bundle.productTitle = bundle.title(userRepository.getLanguageCode())
                        val secondaryProduct = bundle.secondaryProduct
                        secondaryProduct?.let { secondaryProduct->
                            secondaryProduct.price = secondaryProduct.price?.let { price->
                                UtilsV3.formatNumber(price.toDouble())
                            }
                            // Uses the first image's URL, or an empty string when there are no
                            // images.
                            secondaryProduct.icon =
                                if (secondaryProduct.images != null && !secondaryProduct.images.isEmpty()) secondaryProduct.images?.get(
                                    0
                                )?.mediaUrl else ""
                        }
                        bundle.isSelected = true
                        bundle.cartItemId = item.id
                        bundleList.add(bundle)
                        if (!skipBundles) {
                            bundleIndexMap[bundle.id] = i
                            state.isBundleOfferAvailable().set(true)
                        }
                        i++
                    }
                }
            }
        })
        if (!skipBundles) {
            apiCallToGetBundles2(this.bundleType, bundleList)
        }
        // A VIP product found among the cart items takes precedence over the cart's suggested VIP
        // product.
        prepareVipCardUI2(
            cartPageData,
            if ((state.isVipProduct().get() == true)) vipProduct else cartPageData.vipProduct
        )
        // The e-commerce discount section appears only when the selling-price total differs from
        // the cart total.
        state.ecomSectionShow().set(cartPageData.ecomTotalSellingPrice != cartPageData.totalAmount)
        state.ecomCouponDiscount().set(cartPageData.ecomCouponTotalDiscountAmount)
        state.cartOrderSpecialDiscount().set(cartPageData.ecomCouponTotalDiscountAmount?.let {
            state.getCartOrderSpecialDiscount().replace("{{discount}}", it)
        }.toString())
        // Runs after this.cartPageData is replaced, so it reads the cart passed in here.
        prepareDiscountSectionForOnlinePayment2()
        val onlinePaymentDiscount = cartPageData.onlinePaymentDiscount
        if (onlinePaymentDiscount != null) {
            if (onlinePaymentDiscount.toInt() == 0) {
                state.isTopBannerEnabled().set(false)
            } else {
                state.isTopBannerEnabled().set(true)
                state.getTopBannerPrimaryText().replace("{{discount}}", cartPageData.onlinePaymentDiscount.toString()).also{state.topBannerPrimaryText().set(it)}
                state.getTopBannerSecondaryText().replace("{{discount}}", cartPageData.onlinePaymentDiscount.toString()).also{state.topBannerSecondaryText().set(it)}
            }
        }

        state.totalAmount().set(cartPageData.totalAmount)
        state.cartFinalAmount().set(cartPageData.finalAmount)
        state.onlinePaymentAmount().set(state.getOnlinePaymentAmount().replace("{{amount}}", cartPageData.finalAmount.toString()))
        state.getString_codPaymentAmount().replace("{{amount}}", cartPageData.finalAmount.toString()).also{state.codPaymentAmount().set(it)}
        state.codAmount().set(cartPageData.finalAmountCod.toString())
        state.prepaidAmount().set(state.getPrepaidAmount().replace("{{amount}}", cartPageData.finalAmountCod.toString()))

        // A coupon without a provider type drives the save-more text from total savings coins.
        // Otherwise the online payment discount drives it, if that discount is non-zero. Nothing
        // is set when the chosen value is zero.
        if (cartPageData.appliedCoupon != null && cartPageData.appliedCoupon?.providerType == null) {
            val totalSavingsCoins = cartPageData.totalSavingsCoins
            if (totalSavingsCoins != null) {
                val totalCoins = totalSavingsCoins.toInt()
                if (totalCoins != 0) {
                    prepareSaveMoreTextForCodSection(totalCoins)
                }
            }
        } else if (cartPageData.onlinePaymentDiscount != null && cartPageData.onlinePaymentDiscount?.toInt() != 0) {
            cartPageData.onlinePaymentDiscount?.toInt()
                ?.let { prepareSaveMoreTextForCodSection(it) }
        }

        // Reset first so a cart without a coupon shows the section collapsed, even after an
        // earlier cart had one.
        state.isExpanded().set(false)
        val appliedCoupon = cartPageData.appliedCoupon
        if (appliedCoupon != null) {
            state.isExpanded().set(true)
            state.couponTitle().set(appliedCoupon.couponCode?.let { couponCode: String ->
                state.getCouponTitle().replace("{{coupon}}", couponCode)
            })
        }
        val codPaymentCoins = cartPageData.codPaymentCoins
        if (codPaymentCoins != null){
            // With no COD coins, the discount option is preselected and the coins option depends
            // on the user's cash balance being a positive number. Any non-zero COD coins count as
            // having a balance.
            if (codPaymentCoins.toInt()==0) {
                state.isDiscountSelected().set(true)
                val cashBalance = userRepository.bharatAgriCashBalance
                val hasCoinsBalance = StringUtils.isNotBlank(cashBalance) && cashBalance.toInt() > 0
                state.hasCoinsBalance().set(hasCoinsBalance)
            }else {
                state.isDiscountSelected().set(false)
                state.hasCoinsBalance().set(true)
            }
        }
        getPendingCount()
    }

    fun getNonCodTemplate(): SingleLiveEvent<Any> {
        return addressLiveData
    }

    fun prepareVipCardUI2(cartPageData: CartPageData, vipProduct: Product?) {
        AppLogger.logDebug(TAG, "prepareVipCardUI()")
        // Every VIP field is cleared before filling, so values from a previous cart never linger
        // when this cart lacks them.
        state.isVipSubscriptionActive().set(false)
        state.showRedeemOffer().set(false)
        state.vipSubscriptionExpiryDate().set(null)
        state.showSavings().set(false)
        val subscription = cartPageData.subscription
        if (subscription != null) {
            state.isVipSubscriptionActive().set(subscription.isActive)
            state.vipSubscriptionExpiryDate().set(subscription.expiryDate)
        }
        state.vipSavings().set(null)
        val vipSavedAmount = cartPageData.vipSavedAmount
        if (vipSavedAmount != null) {
            // Savings are stored for any positive amount but shown only from 10. An amount of 5 is
            // formatted into vipSavings while showSavings stays false.
            if (vipSavedAmount.toDouble() >= 10.0) {
                state.showSavings().set(true)
            }
            if (vipSavedAmount.toDouble() > 0.0) {
                state.vipSavings().set(UtilsV3.formatNumber(vipSavedAmount.toDouble()))
            }
        }
        // Without an expiry date, the title falls back to the savings text, which is null when
        // there are no savings.
        if (StringUtils.isNotBlank(state.vipSubscriptionExpiryDate().get())) {
            val isVipSubscriptionActive = state.isVipSubscriptionActive().get()
            val z = true
            if (isVipSubscriptionActive == true) {
                val date = DateFormatHelper.parseDate(
                    DateFormatHelper.getCurrentDateServerFormat(),
                    "yyyy-MM-dd"
                )
                val parseDate =
                    DateFormatHelper.parseDate(state.vipSubscriptionExpiryDate().get().toString(), "yyyy-MM-dd")
                // The absolute difference treats past and future alike. An expiry 3 days before
                // today yields 3, just as 3 days after does.
                val convert = TimeUnit.DAYS.convert(
                    abs(parseDate.getTime() - date.getTime()),
                    TimeUnit.MILLISECONDS
                ).toInt()
                AppLogger.logDebug(
                    TAG,
                    "prepareVipCardUI() diff: $convert, ${state.vipSubscriptionExpiryDate().get()}"
                )
                // Returning here also skips the VIP amount and product fields below, so they keep
                // the values from before this call.
                if (convert > 7) {
                    return
                }
                state.showRedeemOffer().set(z)
                // 0 days gives the "today" title, 1 gives "tomorrow", and 2 to 7 fill {{n}} with
                // the count.
                if (convert == 0) {
                    state.redeemOfferTitle().set(state.redeemOfferExpiringToday())
                } else if (convert != 1) {
                    state.getRedeemOfferExpiringN().replace("{{n}}", convert.toString()).also {
                        state.redeemOfferTitle().set(
                            it
                        )
                    }
                } else {
                    state.redeemOfferTitle().set(state.redeemOfferExpiringTomorrow())
                }
            } else {
                // An inactive subscription with an expiry date always shows the expired title,
                // whatever the date.
                state.redeemOfferTitle().set(state.redeemOfferExpired())
            }
        } else {
            state.redeemOfferTitle().set(state.vipSavings().get()?.let {
                state.getRedeemOfferSavingText().replace("{{discount}}", it)
            })
        }
        val vipAmount = cartPageData.vipAmount
        if (vipAmount != null) {
            state.vipAmount().set(UtilsV3.formatNumber(vipAmount.toDouble()))
        }
        if (vipProduct != null) {
            state.vipSubscriptionType().set(vipProduct.subscriptionType)
            state.productTitle().set(vipProduct.title(userRepository.getLanguageCode()))
            state.productImage().set(
                if (vipProduct.images != null && !vipProduct.images.isEmpty()) vipProduct.images
                    .get(0).mediaUrl else ""
            )
            state.productPrice().set(vipProduct.price?.let { UtilsV3.formatNumber(it.toDouble()) })
            state.productSellingPrice().set(if ((vipProduct.sellingPrice != null)) UtilsV3.formatNumber(
                    vipProduct.sellingPrice.toDouble()) else null)
            state.productOfferLabel().set(vipProduct.getDisplayOfferLabel(userRepository.getLanguageCode()))
            state.productVariant().set(
                vipProduct.variantTitle(
                    userRepository.getLanguageCode()
                )
            )
            vipProductLiveData.setValue(vipProduct)
        }
    }
}
