/*
 * Wraps LeanNutriApi cart requests as cold Flows and reshapes what comes back for display. The
 * request flows run their call through safeApiCall each time they are collected, emit a single
 * Result2, and pass an error on unchanged. On success, cart responses go through
 * formatCartPageData, which normalizes amounts, localizes product text and then records the badge,
 * payable summary and a JSON item map on the UserRepository. Many public functions only forward
 * their arguments to another flow here. Separate helpers turn network product and bundle entities
 * into display items and put the applied coupon first in a coupon list.
 */
package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.binding.AppLogger
import app.date.DateFormatHelper
import app.ecommerce.CartPageFlow
import com.google.gson.Gson
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.ApplyPromoCodeRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.CartQuantityRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.PinCodeRequest
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkListEntity
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.CartVariantIdVsCartItemId
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.EcomPayableVsItemsCountInCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.UtilsV3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no fields; every function receives its UserRepository and API client as arguments.
 */
object CartRepositoryHelper {


    /**
     * Collecting sends the bundle request; a successful cart is formatted, which also writes cart
     * state to userRepository, and an error is emitted as is.
     */
    fun addBundleToCart(
        userRepository: UserRepository,
        api: LeanNutriApi,
        bundleId: Int,
        quantity: Int,
        storeId: Int,
    ): Flow<Result2<CartPageData>> = flow {
        val data = safeApiCall { api.addBundleCart(bundleId, quantity, storeId) }
        when (data) {
            is Result2.Success -> emit(Result2.Success(formatCartPageData(data.value, userRepository)))
            is Result2.Error -> emit(data)
        }
    }

    /**
     * Only the map's keys are sent and its values are ignored; the key order follows the map's own
     * iteration order.
     */
    fun getVirtualCart(
            map: MutableMap<Int, Int>,
            userRepository: UserRepository,
            api: LeanNutriApi,
            pincodeId: Int,
            panCardNumber: String?,
            gstin: Int,
    ): Flow<Result2<CartPageData>> = flow {
        // Comma-separated list of the map's keys, without the trailing comma
        var commaSeparated: String = ""
        for (key in map.keys) commaSeparated += "$key,"
        // Example: keys 3 and 7 build "3,7," and the regex strips the one trailing comma to give
        // "3,7"; an empty map sends an empty string.
        commaSeparated = commaSeparated.replace(Regex(",$"), "")
        val data = safeApiCall { api.getVirtualCartItem(pincodeId, commaSeparated, panCardNumber, gstin) }
        when (data) {
            is Result2.Success -> emit(Result2.Success(formatCartPageData(data.value, userRepository)))
            is Result2.Error -> emit(data)
        }
    }

    /**
     * Like addBundleToCart, a success is formatted and persisted through formatCartPageData before
     * it is emitted.
     */
    fun addToCart(
        userRepository: UserRepository,
        api: LeanNutriApi,
        productPerUnitPriceId: String?,
        quantity: Int,
    ): Flow<Result2<CartPageData>> = flow {
        val data = safeApiCall { api.addToCart(AddToCartItemRequest.from(productPerUnitPriceId, quantity)) }
        when (data) {
            is Result2.Success -> emit(Result2.Success(formatCartPageData(data.value, userRepository)))
            is Result2.Error -> emit(data)
        }
    }

    fun applyPromoCode(
        code: String?,
        userRepository: UserRepository,
        api: LeanNutriApi,
        cartId: String?,
    ): Flow<Result2<CartPageData>> = flow {
        // An empty code is sent as null
        val c = code?.takeIf(String::isNotEmpty)
        // The cart id travels in the request body while the coupon code is a separate argument.
        val data = safeApiCall { api.applyCoupon(c, ApplyPromoCodeRequest.from(cartId)) }
        when (data) {
            is Result2.Success -> emit(Result2.Success(formatCartPageData(data.value, userRepository)))
            is Result2.Error -> emit(data)
        }
    }

    fun checkPincodeServiceability(
        api: LeanNutriApi,
        pinCode: String?,
        userRepository: UserRepository,
    ): Flow<Result2<CheckPinCodeServiceabilityResponse>> = flow {
        // The user's language code is sent with the pin code; on success, applyServiceability
        // copies serviceable into service before the response is emitted.
        val res = safeApiCall { api.checkCartServiceability(pinCode, userRepository.languageCode) }
        when (res) {
            is Result2.Success -> emit(Result2.Success(applyServiceability(res.value)))
            is Result2.Error -> emit(res)
        }
    }

    /**
     * This call is not wrapped in safeApiCall, so request errors reach the caller as exceptions
     * rather than as Result2.Error. A null pincodeId throws NullPointerException before any
     * request is sent.
     */
    suspend fun addressUpdate(api: LeanNutriApi, address: String?, pincodeId: Int?, productPerUnitPriceId: String?, userRepository: UserRepository) = api.getRecommendedProductsBulk(address, pincodeId!!, productPerUnitPriceId, userRepository.languageCode)


    /**
     * Used by prepareCouponsData to move the applied coupon to the front.
     */
    class CouponOrderComparator : Comparator<Coupon> {
        override fun compare(o1: Coupon, o2: Coupon): Int {
            // compareValues sorts ascending and treats a null order as smaller than any number, so
            // order 0 comes before order 1.
            return compareValues(o1.order, o2.order)
        }
    }

    /**
     * Emits the bundles offered for a product, localized by the current language code and prepared
     * by prepareBundleItems.
     */
    fun virtualCartBundlesFlow(
        primaryProductId: Int,
        userRepository: UserRepository,
        api: LeanNutriApi
    ) = flow {
        AppLogger.logDebug("UserCartRepository", "getVirtualCartBundles(): primaryProductId: $primaryProductId")
        emit(
            when (val result = safeApiCall { api.getVirtualProductBundles(primaryProductId, userRepository.getLanguageCode()) }) {
                is Result2.Success -> Result2.Success(prepareBundleItems(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    /**
     * Sends a delete for cartItemId and emits the formatted cart that the delete returns.
     */
    fun cartPageFlow(
        userRepository: UserRepository,
        api: LeanNutriApi,
        cartItemId: String
    ) = flow {
        emit(
            when (val result = safeApiCall { api.deleteCartItem(cartItemId) }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    /**
     * Removes the coupon from the cart and emits the formatted cart that comes back.
     */
    fun couponCartPageFlow(
        couponCode: String,
        userRepository: UserRepository,
        api: LeanNutriApi
    ) = flow {
        emit(
            // an empty coupon code is sent as null
            when (val result = safeApiCall { api.removeCoupon(couponCode.takeIf { it.isNotEmpty() }) }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    /**
     * Sends the new pin code in a PinCodeRequest and emits the formatted cart.
     */
    fun pinCodeCartPageFlow(
        userRepository: UserRepository,
        api: LeanNutriApi,
        pinCode: String
    ) = flow {
        emit(
            when (val result = safeApiCall { api.updateCartPinCode(PinCodeRequest(pinCode = pinCode)) }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    /**
     * Sets the quantity of one cart item and emits the formatted cart.
     */
    fun cartQuantityPageFlow(
        userRepository: UserRepository,
        api: LeanNutriApi,
        itemId: Int,
        quantity: Int
    ) = flow {
        emit(
            when (val result = safeApiCall {
                api.updateCartItemQuantity(itemId, CartQuantityRequest.from(quantity))
            }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }


    /**
     * Forwards action as the cart item id of cartPageFlow, so collecting it sends
     * deleteCartItem(action).
     */
    fun fetchCart(
        api: LeanNutriApi,
        action: String,
        userRepository: UserRepository
    ) = cartPageFlow(userRepository, api, action)


    /**
     * Changes cartPageData in place and returns the same instance; pass true for
     * fromCartSharedPreferences to format without writing back to the user repository.
     */
    fun formatCartPageData(
        cartPageData: CartPageData,
        userRepository: UserRepository,
        fromCartSharedPreferences: Boolean = false
    ): CartPageData {
        cartPageData.ecomTotalDiscountAmount = cartPageData.ecomTotalDiscountAmount?.let {
            UtilsV3.getDecimalOrWholeNumber(
                it.toDouble()
            )
        }
        cartPageData.ecomCouponTotalDiscountAmount =
            cartPageData.ecomCouponTotalDiscountAmount?.let {
                UtilsV3.getDecimalOrWholeNumber(it.toDouble())
            }
        cartPageData.coinsUsed = cartPageData.coinsUsed?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }
        cartPageData.finalAmount = cartPageData.finalAmount?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }

        cartPageData.deliveryCharge = cartPageData.deliveryCharge?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }

        cartPageData.overallDeliveryCharge = cartPageData.overallDeliveryCharge?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }

        // the overall delivery charge is never shown below the delivery charge
        cartPageData.overallDeliveryCharge?.let {
            // A null deliveryCharge returns from the let and keeps the overall charge. Example:
            // overall 20 with delivery 40 becomes 40, while overall 60 with delivery 40 is kept;
            // both are already normalized here.
            if (it.toDouble() < (cartPageData.deliveryCharge?.toDouble() ?: return@let)) {
                cartPageData.overallDeliveryCharge = cartPageData.deliveryCharge
            }
        }

        cartPageData.ecomTotalSellingPrice = cartPageData.ecomTotalSellingPrice?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }

        cartPageData.totalAmount = cartPageData.totalAmount?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }

        // The items list is replaced by a new ArrayList holding the same item objects, each
        // changed in place; a null list stays null.
        cartPageData.items = cartPageData.items?.mapTo(ArrayList()) { item ->
            item.amount = item.amount?.let {
                UtilsV3.getDecimalOrWholeNumber(it.toDouble())
            }

            item.item?.let { subItem ->
                subItem.price = subItem.price?.let {
                    UtilsV3.getDecimalOrWholeNumber(it.toDouble())
                }

                item.item = subItem
            }

            item.product?.let { subProduct ->
                subProduct.price = subProduct.price?.let {
                    UtilsV3.getDecimalOrWholeNumber(it.toDouble())
                }

                subProduct.sellingPrice = subProduct.sellingPrice?.let {
                    UtilsV3.getDecimalOrWholeNumber(it.toDouble())
                }

                // A null end time sets displaySpecialOfferEndTime to null, clearing any earlier
                // text.
                subProduct.displaySpecialOfferEndTime = subProduct.specialOfferEndTime?.let { time ->
                    DateFormatHelper.getTimeRemainingText(time, userRepository)
                }

                // Name, variant title and offer label are resolved for the language code read from
                // userRepository at this moment.
                subProduct.productName = subProduct.title(userRepository.getLanguageCode())

                subProduct.itemVariantTitle =
                    subProduct.variantTitle(userRepository.getLanguageCode())

                subProduct.displayOfferLabel =
                    subProduct.getDisplayOfferLabel(userRepository.getLanguageCode())

                item.product = subProduct
            }

            item
        }

        cartPageData.finalAmountCod = cartPageData.finalAmountCod?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }
        cartPageData.specialDealDiscount = cartPageData.specialDealDiscount?.let {
            UtilsV3.getDecimalOrWholeNumber(it.toDouble())
        }

        // Saving comes after every field is formatted, so the stored payable amount is the
        // normalized finalAmount.
        if (!fromCartSharedPreferences) {
            saveCartSharedPreferences(cartPageData, userRepository)
        }

        return cartPageData
    }

    /**
     * Forwards cartItemId as the primary product id of virtualCartBundlesFlow, so it emits that
     * product's bundle list.
     */
    fun removeCartItemById(
        api: LeanNutriApi,
        cartItemId: Int,
        userRepository: UserRepository
    ) = virtualCartBundlesFlow(cartItemId, userRepository, api)

    /**
     * The flow body only calls productCountLoader with these arguments and makes no emit call of
     * its own; the next four functions follow the same pattern with other loaders.
     */
    fun placeOrder(
        userRepository: UserRepository,
        apiService: LeanNutriApi,
        screenName: String,
        productIds: String?,
        categoryId: Int?
    ): Flow<Result2<Any>> = flow { productCountLoader(userRepository, screenName, productIds, apiService, categoryId) }

    fun clearCart(
        api: LeanNutriApi
    ): Flow<Result2<Any>> = flow { settingsLoader(api) }

    fun applyCoupon(
        api: LeanNutriApi,
        userRepository: UserRepository,
        coupon: Coupon?
    ): Flow<Result2<Any?>> = flow { couponApplier(userRepository, coupon, api) }

    fun removeCoupon(
        api: LeanNutriApi,
        couponId: String,
        userRepository: UserRepository
    ): Flow<Result2<Any?>> = flow { bundleItemsLoader(userRepository, api, couponId) }

    fun getCart(
        api: LeanNutriApi,
        userRepository: UserRepository
    ): Flow<Result2<Any>> = flow { cartPageLoader2(userRepository, api) }

    fun checkoutCart(
        userRepository: UserRepository,
        api: LeanNutriApi,
        appConfiguration: String,
        productIds: ArrayList<String>,
        productQuantity: String
    ): Flow<Result2<Any>> = flow { checkProductCount(userRepository, appConfiguration, productIds, api, productQuantity) }

    /**
     * Forwards cartItemId as the pin code of checkPincodeServiceability.
     */
    fun removeCartItem(
        api: LeanNutriApi,
        cartItemId: String,
        userRepository: UserRepository
    ) = checkPincodeServiceability(api, cartItemId, userRepository)

    /**
     * Forwards cartItemId as the promo code and quantity as the cart id of applyPromoCode.
     */
    fun addCartItem(
        api: LeanNutriApi,
        cartItemId: String,
        quantity: String,
        userRepository: UserRepository
    ) = applyPromoCode(cartItemId, userRepository, api, quantity)

    /**
     * LinkedHashMap keeps the input's key order, and a null input yields an empty map; cartItem is
     * passed as null, so no product is marked as added to the cart.
     */
    fun prepareProductMap(
        productMap: Map<String, ArrayList<ProductItemNetworkEntity>>?,
        userRepository: UserRepository
    ): MutableMap<String, ArrayList<ProductItem>> {
        val bundlesMap: MutableMap<String, ArrayList<ProductItem>> = LinkedHashMap()
        if (productMap != null) {
            for (entry in productMap.entries) {
                bundlesMap[entry.key] =
                    prepareProductItems(entry.value, userRepository, null)
            }
        }
        return bundlesMap
    }

    fun prepareProductItems(
        tempProductItems: ArrayList<ProductItemNetworkEntity>,
        userRepository: UserRepository,
        cartItem: String?
    ): ArrayList<ProductItem> {
        // Each product's position in its list becomes its ProductItem index.
        return tempProductItems.mapIndexed { index, productItem ->
            toProductItem(
                index,
                productItem,
                userRepository,
                cartItem
            )
        } as ArrayList<ProductItem>
    }

    /**
     * JvmStatic lets Java callers reach this as a static method of the object.
     */
    @JvmStatic
    fun toProductItem(
        index: Int,
        productItem: ProductItemNetworkEntity,
        userRepository: UserRepository,
        cartItem: String?
    ): ProductItem {
        var isAddedToCart = false
        // cartItem is a comma-separated id list matched exactly against id.toString(): with
        // "12,45" an id of 45 is marked added, but "12, 45" would not match it because of the
        // space.
        if (cartItem != null) {
            val frags: Array<String> =
                cartItem.split(",").toTypedArray()
            isAddedToCart = frags.isNotEmpty() && frags.contains(
                productItem.id.toString()
            )
        }

        // productUrl is the first image's URL or an empty string; the out-of-stock flag is true
        // when stockAvailable is 0 or less; bestPrice falls back to sellingPrice; cartItemId is
        // always null here.
        return ProductItem(
            productItem.id,
            productItem.analyticsKey,
            productItem.title,
            productUrl = if (productItem.images?.isNotEmpty() == true)
                productItem.images.get(0).mediaUrl else "",
            productItem.images,
            productItem.subTitle,
            price = if (userRepository.isEnableBestPrice() && (productItem.bestPrice != null)) {
                // Example: with best price enabled, bestPrice 90 and sellingPrice 100 give price
                // 90; with it disabled, or with no bestPrice, price is 100.
                UtilsV3.getDecimalOrWholeNumber(productItem.bestPrice!!.toDouble())
            } else {
                UtilsV3.getDecimalOrWholeNumber(productItem.sellingPrice)
            },
            originalPrice = UtilsV3.getDecimalOrWholeNumber(productItem.price),
            productItem.stockAvailable,
            if (productItem.stockAvailable > 0) false else true,
            productItem.maxQuantity,
            productItem.specialOfferEnabled,
            productItem.applicableCoins,
            productItem.specialOfferEndTime,
            displayOfferLabel = if (userRepository.isEnableBestPrice()) productItem.bestPriceDisplayOfferLabel else productItem.displayOfferLabel,
            priceWithoutCoins = productItem.priceWithoutCoins,
            index = index,
            displaySpecialOfferEndTime = if (productItem.specialOfferEndTime != null) DateFormatHelper.getTimeRemainingText(
                productItem.specialOfferEndTime!!
            , userRepository) else null,
            paymentItem = productItem.paymentItem,
            productDetails = productItem.productDetails,
            isItemAddedToCart = isAddedToCart,
            customTag = productItem.customTag,
            deliveryDetails = productItem.deliveryDetails,
            variantTitle = productItem.variantTitle,
            variantTitleV2 = productItem.variantTitleV2,
            variants = productItem.variants,
            cartItemId = null,
            sellingPrice = UtilsV3.getDecimalOrWholeNumber(productItem.sellingPrice),
            bestPrice = if (productItem.bestPrice != null) UtilsV3.getDecimalOrWholeNumber(productItem.bestPrice!!.toDouble()) else UtilsV3.getDecimalOrWholeNumber(
                productItem.sellingPrice
            ),
            bestPriceDisplayOfferLabel = productItem.bestPriceDisplayOfferLabel,
            bestPriceDiscountAmount = productItem.bestPriceDiscountAmount,
        )
    }

    /**
     * Changes the response in place and returns it.
     */
    fun applyServiceability(response: CheckPinCodeServiceabilityResponse): CheckPinCodeServiceabilityResponse {
        response.service = response.serviceable
        return response
    }

    /**
     * Forwards productId as the item id of cartQuantityPageFlow.
     */
    fun updateCartItemQuantity(
        api: LeanNutriApi,
        productId: Int,
        quantity: Int,
        userRepository: UserRepository
    ) = cartQuantityPageFlow(userRepository, api, productId, quantity)

    /**
     * A null cart or a null items list leaves stored state as it was; an empty list clears the
     * badge, payable summary and item map.
     */
    private fun saveCartSharedPreferences(
        cartPageData: CartPageData?,
        userRepository: UserRepository
    ) {
        cartPageData?.let {
            cartPageData.items?.let { items ->
                if (items.isNotEmpty()) {
                    //update cart badge
                    userRepository.setCartBadge(true)
                    val categoryIdList = ArrayList<Int?>()
                    val variantIdList = ArrayList<Int?>()
                    val itemVsCartItemIdMap: MutableMap<Int?, CartVariantIdVsCartItemId?> = HashMap()
                    items.mapIndexed { index, cartItem ->
                        if (cartItem.item?.isBundleItem == false) {
                            cartItem.product?.let { product ->
                                product.parentLinkedProduct?.let {
                                    categoryIdList.add(
                                        product.parentLinkedProduct!!
                                    )
                                }
                                variantIdList.add(product.id)
                                // Keyed by product id, so two cart lines with the same product
                                // keep only the later line's id and quantity.
                                itemVsCartItemIdMap[product.id] =
                                    CartVariantIdVsCartItemId(cartItem.id, cartItem.quantity)
                            }
                        }
                    }

                    // Null category and variant ids are dropped before saving.
                    userRepository.setPayableVsItemsInCart(
                        EcomPayableVsItemsCountInCart(
                            cartPageData.finalAmount,
                            cartPageData.totalQuantity,
                            ArrayList(categoryIdList.filterNotNull()),
                            ArrayList(variantIdList.filterNotNull())
                        )
                    )
                    val json = Gson()
                    // The id map is stored as a Gson JSON string.
                    val itemVsCartItemIdMapStr: String? = json.toJson(itemVsCartItemIdMap);
                    AppLogger.logDebug(
                        "UserCartRepository", "preparedSharedPreferenceData()" +
                                ": map: ${itemVsCartItemIdMapStr}"
                    )
                    userRepository.setCartItemsMap(itemVsCartItemIdMapStr)
                } else {
                    userRepository.setCartBadge(false)
                    userRepository.setPayableVsItemsInCart(null)
                    userRepository.setCartItemsMap(null)
                }
            }
        }
    }

    /**
     * Changes the given coupons in place and may append to the list, so the caller's list is
     * modified too; the returned list is the same one, or a new one when the input was null.
     */
    fun prepareCouponsData(
        oldCoupons: ArrayList<Coupon>?, userRepository: UserRepository, couponApplied: Coupon?
    ): ArrayList<Coupon>? {
        var oldCoupons = oldCoupons
        var isCheckableCouponFound = false
        AppLogger.logInfo("UserCartRepository", "prepareCouponsData: $oldCoupons")

        // Every coupon is reset to unselected with order 1. The coupon whose code equals the
        // applied one is then marked applicable and selected, gets order 0 and takes the applied
        // title; two null codes also count as equal.
        oldCoupons?.mapIndexed { index, coupon ->
            coupon.isSelected = false
            coupon.order = 1
            if (couponApplied != null && couponApplied.couponCode.equals(coupon.couponCode)) {
                coupon.isApplicable = true
                coupon.isSelected = true
                coupon.order = 0
                isCheckableCouponFound = true
                coupon.couponTitle = couponApplied.couponTitle
            }
            // Every coupon with a code gets the label with @{couponCode} replaced by its own code,
            // whether it is selected or not.
            coupon.selectedCouponLabel = coupon.couponCode?.let {
                userRepository.getLanguageMappingData("LABEL_COUPON_APPLIED").replace(
                    "@{couponCode}",
                    it
                )
            }
        }

        // An applied coupon absent from the list is marked the same way and appended, and the list
        // is created when it was null.
        if (couponApplied != null && !isCheckableCouponFound) {
            couponApplied.isApplicable = true
            couponApplied.isSelected = true
            couponApplied.order = 0
            couponApplied.selectedCouponLabel =
                couponApplied.couponCode?.let {
                    userRepository.getLanguageMappingData("LABEL_COUPON_APPLIED").replace(
                        "@{couponCode}",
                        it
                    )
                }
            if (oldCoupons == null) {
                oldCoupons = ArrayList()
                oldCoupons.add(couponApplied)
            } else {
                oldCoupons.add(couponApplied)
            }
        }

        // sortWith is stable, so the order-0 coupon moves to the front and the rest keep their
        // order. Example: A, B, C with B applied become B, A, C, and an applied D that is not in
        // the list gives D, A, B, C.
        if (oldCoupons != null && oldCoupons.size > 1) {
            oldCoupons.sortWith(CouponOrderComparator())
        }

        return oldCoupons
    }


    // Formats prices, titles and icons of the bundle items in place
    fun prepareBundleItems(
        bundleResponse: BundleItemNetworkListEntity,
        userRepository: UserRepository
    ): ArrayList<BundleItemNetworkEntity>? {
        // Every bundle is marked clickable, and a null priceApp stays null.
        bundleResponse.results?.mapIndexed { index, it ->
            it.isClickable = true
            it.priceApp =
                if (it.priceApp != null) UtilsV3.getDecimalOrWholeNumber(it.priceApp!!.toDouble()) else null
            it.productTitle = it.title(userRepository.getLanguageCode())
            // set secondary product price and icon
            it.secondaryProduct?.let {
                it.price =
                    if (it.price != null) UtilsV3.getDecimalOrWholeNumber(it.price!!.toDouble()) else null
                // Without images the secondary product's icon is an empty string.
                it.icon = if (
                    it.images?.isNotEmpty() == true
                ) it.images!![0].mediaUrl
                else ""
            }
        }
        // Returns the same list that was changed, or null when the response has no results.
        return bundleResponse.results
    }

    /**
     * Forwards productId as productPerUnitPriceId and variantId as the quantity of addToCart.
     */
    fun updateCartItemVariant(
        api: LeanNutriApi,
        productId: String,
        variantId: Int,
        userRepository: UserRepository
    ) = addToCart(userRepository, api, productId, variantId)

    /**
     * Hands the flow's own collector to CartPageFlow together with the arguments; this body makes
     * no emit call itself.
     */
    fun updateCartWithBundle(
        apiClient: LeanNutriApi,
        paymentId: Int,
        bundleIndexMap: Map<Int, Int>?,
        productCount: Int,
        userRepository: UserRepository,
        appliedCoupon: String?
    ): Flow<Result2<*>> = flow { CartPageFlow(this, bundleIndexMap, null, userRepository, apiClient, paymentId, productCount, appliedCoupon, null, null) }

    /**
     * Forwards appConfigurations as the coupon code of couponCartPageFlow, so collecting it sends
     * removeCoupon with that value.
     */
    fun fetchCartAddress(
        api: LeanNutriApi,
        appConfigurations: String,
        userRepository: UserRepository
    ) = couponCartPageFlow(appConfigurations, userRepository, api)


    /**
     * Forwards appConfigurations as the pin code of pinCodeCartPageFlow, so collecting it updates
     * the cart's pin code.
     */
    fun fetchCartCoupons(
        api: LeanNutriApi,
        appConfigurations: String,
        userRepository: UserRepository
    ) = pinCodeCartPageFlow(userRepository, api, appConfigurations)
}
