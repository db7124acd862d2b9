package app.cart

import api.LeanNutriApi
import app.binding.AppLogger
import app.date.DateFormatHelper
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
import kotlinx.coroutines.flow.flow
import com.google.gson.Gson

/**
 * Stateless helpers. Each suspend function builds one request object from its arguments and
 * returns what flow yields for it. The other functions format cart, product, bundle and coupon
 * data, mostly by mutating the objects passed in.
 */
object CartRepositoryHelper {

    suspend fun fetchCart(
        api: LeanNutriApi,
        action: String,
        userRepository: UserRepository
    ): Result<CartPageData?, Error> {
        return flow(
            CartPageFlow(
                userRepository,
                api,
                action
            )
        )
    }


    /**
     * Mutates cartPageData in place and returns the same instance. Every amount is reformatted
     * only when present, so null fields stay null.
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
            // This runs after both charges are formatted, so a raised overall charge takes the
            // formatted delivery value. Example: overall 40 and delivery 50 gives overall 50. When
            // the delivery charge is null, the check is skipped and the overall charge is kept.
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

        // The items are edited in place and copied into a new ArrayList of the same objects. A
        // null items list stays null.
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

                // A product without an end time gets a null display time, which overwrites any
                // earlier text.
                subProduct.displaySpecialOfferEndTime = subProduct.specialOfferEndTime?.let { time ->
                    DateFormatHelper.getTimeRemainingText(time, userRepository)
                }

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

        // When the data was read from preferences, they are left untouched. Otherwise every call
        // overwrites the stored badge, totals and item map.
        if (!fromCartSharedPreferences) {
            saveCartSharedPreferences(cartPageData, userRepository)
        }

        return cartPageData
    }

    suspend fun removeCartItemById(
        api: LeanNutriApi,
        cartItemId: Int,
        userRepository: UserRepository
    ): Result<String?, Error> {
        return flow(
            VirtualCartBundlesFlow(
                cartItemId,
                userRepository,
                api
            )
        )
    }

    suspend fun placeOrder(
        userRepository: UserRepository,
        api: LeanNutriApi,
        paymentMethod: String,
        appliedVia: String,
        userCoinsApplied: Int?
    ): Result<PlaceOrder, Error> {

        return flow(
            ProductCountLoader(
                userRepository,
                paymentMethod,
                appliedVia,
                api,
                userCoinsApplied
            )
        )
    }

    suspend fun clearCart(
        api: LeanNutriApi
    ): Result<String?, Error> {
        return flow(
            SettingsLoader(
                api
            )
        )
    }

    suspend fun applyCoupon(
        api: LeanNutriApi,
        userRepository: UserRepository,
        coupon: Coupon?
    ): Result<CartPageData?, Error> {
        return flow(
            CouponApplier(
                userRepository,
                coupon,
                api
            )
        )
    }

    suspend fun removeCoupon(
        api: LeanNutriApi,
        couponId: String?,
        userRepository: UserRepository
    ): Result<String?, Error> {
        return flow(
            BundleItemsLoader(
                userRepository,
                api,
                couponId
            )
        )
    }

    suspend fun getCart(
        api: LeanNutriApi,
        userRepository: UserRepository
    ): Result<CartPageData?, Error> {
        return flow(
            CartPageLoader2(
                userRepository,
                api
            )
        )
    }

    suspend fun checkoutCart(
        userRepository: UserRepository,
        api: LeanNutriApi,
        appConfiguration: String?,
        productIds: ArrayList<Int?>,
        productQuantity: String?
    ): Result<CheckProductCountResponse, Error> {

        return flow(
            CheckProductCountTask(
                userRepository,
                appConfiguration,
                productIds,
                api,
                productQuantity
            )
        )
    }

    suspend fun removeCartItem(
        api: LeanNutriApi,
        cartItemId: String,
        userRepository: UserRepository
    ): Result<String?, Error> {
        return flow(
            PinCodeServiceabilityLoader(
                api,
                cartItemId,
                userRepository
            )
        )
    }

    suspend fun addCartItem(
        api: LeanNutriApi,
        cartItemId: String,
        quantity: String,
        userRepository: UserRepository
    ): Result<String?, Error> {

        return flow(
            ApplyPromoCodeLoader(
                cartItemId,
                userRepository,
                api,
                quantity
            )
        )
    }

    private fun prepareProductMap(
        productMap: Map<String, ArrayList<ProductItemNetworkEntity>>?,
        userRepository: UserRepository
    ): MutableMap<String, ArrayList<ProductItem>> {
        // LinkedHashMap keeps the keys in input order. A null map yields an empty map.
        val bundlesMap: MutableMap<String, ArrayList<ProductItem>> = LinkedHashMap()
        if (productMap != null) {
            for (entry in productMap.entries) {
                bundlesMap[entry.key] =
                    toProductItems(entry.value, userRepository, null)
            }
        }
        return bundlesMap
    }

    private fun toProductItems(
        tempProductItems: ArrayList<ProductItemNetworkEntity>,
        userRepository: UserRepository,
        cartItem: String?
    ): ArrayList<ProductItem> {
        return tempProductItems.mapIndexed { index, productItem ->
            toProductItem(
                index,
                productItem,
                userRepository,
                cartItem
            )
        } as ArrayList<ProductItem>
    }

    @JvmStatic
    fun toProductItem(
        index: Int,
        productItem: ProductItemNetworkEntity,
        userRepository: UserRepository,
        cartItem: String?
    ): ProductItem {
        // Stays false when cartItem is null, as it always is from prepareProductMap.
        var isAddedToCart = false
        if (cartItem != null) {
            // Matching is by whole comma-separated token with no trimming. With "12,34", id 34
            // matches and id 3 does not. With "12, 34", id 34 does not match because the token is
            // " 34".
            val frags: Array<String> =
                cartItem.split(",").toTypedArray()
            isAddedToCart = frags.isNotEmpty() && frags.contains(
                productItem.id.toString()
            )
        }

        return ProductItem(
            productItem.id,
            productItem.analyticsKey,
            productItem.title,
            thumbnail = if (productItem.images?.isNotEmpty() == true)
                productItem.images.get(0).mediaUrl else "",
            productItem.images,
            productItem.subTitle,
            couponSellingPrice = if (userRepository.isEnableBestPrice() && (productItem.bestPrice != null)) {
                UtilsV3.getDecimalOrWholeNumber(productItem.bestPrice!!.toDouble())
            } else {
                UtilsV3.getDecimalOrWholeNumber(productItem.sellingPrice)
            },
            actualPrice = UtilsV3.getDecimalOrWholeNumber(productItem.price),
            productItem.stockAvailable,
            if (productItem.stockAvailable > 0) false else true,
            productItem.maxQuantity,
            productItem.specialOfferEnabled,
            productItem.applicableCoins,
            productItem.specialOfferEndTime,
            displayOfferLabel = if (userRepository.isEnableBestPrice()) productItem.bestPriceDisplayOfferLabel else productItem.displayOfferLabel,
            priceWithoutCoins = productItem.priceWithoutCoins,
            position = index,
            displaySpecialOfferEndTime = if (productItem.specialOfferEndTime != null) DateFormatHelper.getTimeRemainingText(
                productItem.specialOfferEndTime!!
            , userRepository) else null,
            payablePrice = productItem.paymentItem,
            isAddedToCart = isAddedToCart,
            customTag = productItem.customTag,
            deliveryDetails = productItem.deliveryDetails,
            variantTitle = productItem.variantTitle,
            variantTitleNew = productItem.variantTitleV2,
            sellingPrice = UtilsV3.getDecimalOrWholeNumber(productItem.sellingPrice),
            bestPrice = if (productItem.bestPrice != null) UtilsV3.getDecimalOrWholeNumber(productItem.bestPrice!!.toDouble()) else UtilsV3.getDecimalOrWholeNumber(
                productItem.sellingPrice
            ),
            bestPriceDisplayOfferLabel = productItem.bestPriceDisplayOfferLabel,
            bestPriceDiscount = productItem.bestPriceDiscountAmount,
        )
    }

    private fun applyServiceability(response: CheckPinCodeServiceabilityResponse): CheckPinCodeServiceabilityResponse {
        // Copies serviceable into service on the same response object.
        response.service = response.serviceable
        return response
    }

    suspend fun updateCartItemQuantity(
        api: LeanNutriApi,
        productId: Int,
        quantity: Int,
        userRepository: UserRepository
    ): Result<CartPageData?, Error> {
        return flow(
            CartQuantityPageFlow(
                userRepository,
                api,
                productId,
                quantity
            )
        )
    }

    /**
     * When cartPageData or its items are null, nothing is written, so the previous badge and
     * stored data remain. An empty list clears all three.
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
                    // Used only for its side effects. Only items whose isBundleItem is exactly
                    // false are collected, so a null item or flag is skipped.
                    items.mapIndexed { index, cartItem ->
                        if (cartItem.item?.isBundleItem == false) {
                            cartItem.product?.let { product ->
                                product.parentLinkedProduct?.let {
                                    // Only products with a linked parent are added, and duplicates
                                    // are kept.
                                    categoryIdList.add(
                                        product.parentLinkedProduct!!
                                    )
                                }
                                variantIdList.add(product.id)
                                // Keyed by product id, so a repeated id keeps the last cart item.
                                itemVsCartItemIdMap[product.id] =
                                    CartVariantIdVsCartItemId(cartItem.id, cartItem.quantity)
                            }
                        }
                    }

                    userRepository.setPayableVsItemsInCart(
                        EcomPayableVsItemsCountInCart(
                            cartPageData.finalAmount,
                            cartPageData.totalQuantity,
                            categoryIdList,
                            variantIdList
                        )
                    )
                    // The serialized map is logged, then stored as is.
                    val json = Gson()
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
     * Mutates the coupons in place. The list is returned, created when null and the applied coupon
     * must be added.
     */
    fun prepareCouponsData(
        oldCoupons: ArrayList<Coupon>?, userRepository: UserRepository, couponApplied: Coupon?
    ): ArrayList<Coupon>? {
        var oldCoupons = oldCoupons
        var isCheckableCouponFound = false
        AppLogger.logInfo("UserCartRepository", "prepareCouponsData: $oldCoupons")

        // Every coupon is first reset to unselected with order 1. Only a coupon whose code equals
        // the applied one gets order 0. Kotlin's nullable equals treats two null codes as equal.
        // Several coupons with the same code are all selected.
        oldCoupons?.mapIndexed { index, coupon ->
            coupon.selected = false
            coupon.order = 1
            if (couponApplied != null && couponApplied.couponCode.equals(coupon.couponCode)) {
                coupon.applicable = true
                coupon.selected = true
                coupon.order = 0
                isCheckableCouponFound = true
                // The matched coupon takes its title from the applied coupon.
                coupon.couponTitle = couponApplied.couponTitle
            }
            // The applied label is set on every coupon that has a code, not only the selected one.
            coupon.selectedCouponLabel = coupon.couponCode?.let {
                // "@{couponCode}" in the language text is replaced by the coupon code.
                userRepository.getLanguageMappingData("LABEL_COUPON_APPLIED").replace(
                    "@{couponCode}",
                    it
                )
            }
        }

        // When the applied coupon is not in the list, it is marked the same way and appended.
        if (couponApplied != null && !isCheckableCouponFound) {
            couponApplied.applicable = true
            couponApplied.selected = true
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

        // Lists of zero or one coupon are returned unsorted.
        if (oldCoupons != null && oldCoupons.size > 1) {
            oldCoupons.sortWith(CouponOrderComparator())
        }

        return oldCoupons
    }

    suspend fun addBundleToCart(
        apiService: LeanNutriApi,
        productId: Int,
        bundleId: Int,
        qty: Int,
        userRepository: UserRepository
    ): Result<BundlesResponse, Error> {
        return flow(
            CartPageLoader(
                userRepository,
                apiService,
                productId,
                bundleId,
                qty
            )
        )
    }

    // Formats prices, titles and icons of the bundle items in place
    private fun processBundleResults(
        bundleResponse: BundleItemNetworkListEntity,
        userRepository: UserRepository
    ): ArrayList<BundleItemNetworkEntity>? {
        // Every result is made clickable, and its app price is formatted when present.
        bundleResponse.results?.mapIndexed { index, it ->
            it.isClickable = true
            it.priceApp =
                if (it.priceApp != null) UtilsV3.getDecimalOrWholeNumber(it.priceApp!!.toDouble()) else null
            it.productTitle = it.title(userRepository.getLanguageCode())
            // set secondary product price and icon
            it.secondaryProduct?.let {
                it.price =
                    if (it.price != null) UtilsV3.getDecimalOrWholeNumber(it.price!!.toDouble()) else null
                // The icon is the first image's URL, or an empty string when there are no images.
                it.icon = if (
                    it.images?.isNotEmpty() == true
                ) it.images!![0].mediaUrl
                else ""
            }
        }
        // Returns the same list that was edited, or null when results is null.
        return bundleResponse.results
    }

    private suspend fun updateCartItemVariant(
        api: LeanNutriApi,
        productId: String,
        variantId: Int,
        userRepository: UserRepository
    ): Result<String?, Error> {
        return flow(
            AddToCartLoader(
                userRepository,
                api,
                productId,
                variantId
            )
        )
    }

    suspend fun updateCartWithBundle(
        apiService: LeanNutriApi,
        bundleId: Int,
        ecomCartItemIds: Map<String, Int>,
        productId: Int,
        userRepository: UserRepository,
        productIds: String
    ): Result<CartPageData?, Error> {
        return flow(
            CartItemIdsLoader(
                ecomCartItemIds,
                userRepository,
                apiService,
                bundleId,
                productIds,
                productId
            )
        )
    }

    suspend fun fetchCartAddress(
        api: LeanNutriApi,
        appConfigurations: String?,
        userRepository: UserRepository
    ): Result<CartAddressSuccess, Error> {
        return flow(
            CouponCartPageFlow(
                appConfigurations,
                userRepository,
                api
            )
        )
    }


    suspend fun fetchCartCoupons(
        api: LeanNutriApi,
        appConfigurations: String?,
        userRepository: UserRepository
    ): Result<GetCouponsSuccess, Error> {
        return flow(
            PinCodeCartPageFlow(
                userRepository,
                api,
                appConfigurations
            )
        )
    }
}
