package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.ApplyPromoCodeRequest
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each flow is cold and emits exactly one Result2 per collection, so the request is sent again
 * every time the flow is collected. A success is passed through formatCartPageData, and a failure
 * is re-emitted unchanged.
 */
object CartRepositoryHelper {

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
            is Result2.Failure -> emit(data)
        }
    }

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
        // Only the keys are sent, and the values are ignored. Keys {3, 7} give "3,7,", which
        // becomes "3,7", and an empty map sends "".
        for (key in map.keys) commaSeparated += "$key,"
        commaSeparated = commaSeparated.replace(Regex(",$"), "")
        val data = safeApiCall { api.getVirtualCartItem(pincodeId, commaSeparated, panCardNumber, gstin) }
        when (data) {
            is Result2.Success -> emit(Result2.Success(formatCartPageData(data.value, userRepository)))
            is Result2.Failure -> emit(data)
        }
    }

    fun addToCart(
        userRepository: UserRepository,
        api: LeanNutriApi,
        productPerUnitPriceId: String?,
        quantity: Int,
    ): Flow<Result2<CartPageData>> = flow {
        val data = safeApiCall { api.addToCart(AddToCartItemRequest.from(productPerUnitPriceId, quantity)) }
        when (data) {
            is Result2.Success -> emit(Result2.Success(formatCartPageData(data.value, userRepository)))
            is Result2.Failure -> emit(data)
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
        val data = safeApiCall { api.applyCoupon(c, ApplyPromoCodeRequest.from(cartId)) }
        when (data) {
            is Result2.Success -> emit(Result2.Success(formatCartPageData(data.value, userRepository)))
            is Result2.Failure -> emit(data)
        }
    }

    fun checkPinCodeServiceability(
        api: LeanNutriApi,
        pinCode: String?,
        userRepository: UserRepository,
    ): Flow<Result2<CheckPinCodeServiceabilityResponse>> = flow {
        // languageCode is read when the flow is collected, not when this function is called.
        val res = safeApiCall { api.checkCartServiceability(pinCode, userRepository.languageCode) }
        when (res) {
            is Result2.Success -> emit(Result2.Success(res.value.checkServiceability()))
            is Result2.Failure -> emit(res)
        }
    }

    /**
     * This call is not wrapped in safeApiCall, so request errors reach the caller as exceptions
     * rather than as Result2.Failure. A null pincodeId throws NullPointerException before any
     * request is sent.
     */
    suspend fun addressUpdate(api: LeanNutriApi, address: String?, pincodeId: Int?, productPerUnitPriceId: String?, userRepository: UserRepository) = api.getRecommendedProductsBulk(address, pincodeId!!, productPerUnitPriceId, userRepository.languageCode)

}
