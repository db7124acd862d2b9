package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.binding.AppLogger
import com.misano.leannutri.v3_1.infra.api.api_requests.CartQuantityRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.PinCodeRequest
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.flow

internal object CartRepositoryHelper {

    /**
     * Sorts coupons in ascending order of order; compareValues places a null order before any
     * non-null value.
     */
    class CouponOrderComparator : Comparator<Coupon> {
        override fun compare(o1: Coupon, o2: Coupon): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    /**
     * A cold flow: each collection sends a fresh request and emits exactly one Result2. An Error
     * passes through unchanged, while a Success is rebuilt through prepareBundleItems.
     */
    fun virtualCartBundlesFlow(
        primaryProductId: Int,
        userRepository: UserRepository,
        api: LeanNutriApi
    ) = flow {
        AppLogger.logDebug("UserCartRepository", "getVirtualCartBundles(): primaryProductId: $primaryProductId")
        // The language code is read inside the call, so it is taken when the flow is collected,
        // not when it is created.
        emit(
            when (val result = safeApiCall { api.getVirtualProductBundles(primaryProductID = primaryProductId, languageCode = userRepository.getLanguageCode()) }) {
                is Result2.Success -> Result2.Success(prepareBundleItems(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    /**
     * Deletes the item, then emits the cart page built from the response. The coupon, pin code and
     * quantity flows follow the same one-emission pattern.
     */
    fun cartPageFlow(
        userRepository: UserRepository,
        api: LeanNutriApi,
        cartItemId: String
    ) = flow {
        emit(
            when (val result = safeApiCall { api.deleteCartItem(cartItemId = cartItemId) }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    fun couponCartPageFlow(
        couponCode: String,
        userRepository: UserRepository,
        api: LeanNutriApi
    ) = flow {
        emit(
            // an empty coupon code is sent as null
            when (val result = safeApiCall { api.removeCoupon(couponCode = couponCode.takeIf { it.isNotEmpty() }) }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    fun pinCodeCartPageFlow(
        userRepository: UserRepository,
        api: LeanNutriApi,
        pinCode: String
    ) = flow {
        emit(
            when (val result = safeApiCall { api.updateCartPinCode(body = PinCodeRequest(pinCode = pinCode)) }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }

    fun cartQuantityPageFlow(
        userRepository: UserRepository,
        api: LeanNutriApi,
        itemId: Int,
        quantity: Int
    ) = flow {
        emit(
            when (val result = safeApiCall {
                api.updateCartItemQuantity(
                    itemId = itemId,
                    body = CartQuantityRequest.from(quantity = quantity)
                )
            }) {
                is Result2.Success -> Result2.Success(formatCartPageData(result.value, userRepository))
                is Result2.Error -> result
            }
        )
    }
}
