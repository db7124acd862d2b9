/*
 * Wraps five quick-buy server calls so that each one runs only when its returned Flow is
 * collected, and collecting again repeats the request. Each call goes through safeApiCall, and the
 * flow emits a new Result2: a Success wrapping the response value, or an Error that keeps the
 * original throwable and message. Calls that take a UserRepository read the language code inside
 * the call block, so the value is current at collection time. Only getQuickBuyItemData changes the
 * payload, passing it through normalizeMain before emitting. The object keeps no state between
 * calls.
 */
package app.quickbuy2

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.api_requests.UpdatePaymentStatusRequest
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object QuickBuyCoroutines {
    suspend fun createAutoPaySubscription(
        serverApi: LeanNutriApi,
        request: String,
    ): Flow<Result2<*>?> =
        flow {
            // The outcome of safeApiCall picks the branch, and that branch rewraps the outcome
            // rather than passing the original object on.
            when (val response = safeApiCall { serverApi.createAutoPaySubscription(request) }) {
                is Result2.Success -> {
                    emit(Result2.Success(response.value))
                }

                is Result2.Error -> {
                    emit(Result2.Error(response.throwable, response.errorMessage))
                }
            }
        }

    suspend fun getItemWithAppliedCoupon(
        serverApi: LeanNutriApi,
        request: String,
        couponCode: String,
        userRepo: UserRepository,
    ): Flow<Result2<*>?> =
        flow {
            when (
                val response =
                    safeApiCall {
                        // The coupon code and language code are sent alongside the request string,
                        // and the server result is emitted unchanged.
                        serverApi.getItemWithAppliedCoupon(
                            request,
                            couponCode,
                            userRepo.getLanguageCode(),
                        )
                    }
            ) {
                is Result2.Success -> {
                    emit(Result2.Success(response.value))
                }

                is Result2.Error -> {
                    emit(Result2.Error(response.throwable, response.errorMessage))
                }
            }
        }

    suspend fun getQuickBuyItemData(
        serverApi: LeanNutriApi,
        request: String,
        userRepo: UserRepository,
    ): Flow<Result2<*>?> =
        flow {
            when (
                val response =
                    safeApiCall {
                        serverApi.getQuickBuyItemData(
                            request,
                            userRepo.getLanguageCode(),
                        )
                    }
            ) {
                is Result2.Success -> {
                    // The cast runs outside safeApiCall, so a value of any other type throws to
                    // the collector instead of becoming a Result2.Error.
                    val value = normalizeMain(response.value as QuickBuyData.QbItemDataMain)
                    emit(Result2.Success(value))
                }

                is Result2.Error -> {
                    emit(Result2.Error(response.throwable, response.errorMessage))
                }
            }
        }

    // Copies the item price (or its product's price) onto the main amounts.
    private fun normalizeMain(main: QuickBuyData.QbItemDataMain): QuickBuyData.QbItemDataMain {
        // The map result is discarded and only its side effects matter. Each item overwrites the
        // same two fields, so the last element with a non-null item wins. For example, A (price
        // 10, product price 12) followed by B (price 5, no product) ends with amount 5 and
        // finalAmount 5.
        main.items?.map { itemJson ->
            itemJson.item?.let { itemData ->
                main.amount = itemData.price
                // A product's price replaces the item price for amount only. For item A alone this
                // gives amount 12 and finalAmount 10.
                itemData.product?.let { product -> main.amount = product.price }
                main.finalAmount = itemData.price
            }
        }
        // The same instance is returned, mutated in place. When items is null or empty, amount and
        // finalAmount keep their server values.
        return main
    }

    suspend fun getQuickBuyItemProcess(
        serverApi: LeanNutriApi,
        request: String,
        userRepo: UserRepository,
    ): Flow<Result2<*>?> =
        flow {
            when (
                val response =
                    safeApiCall {
                        serverApi.getQuickBuyItemProcess(
                            request,
                            userRepo.getLanguageCode(),
                        )
                    }
            ) {
                is Result2.Success -> {
                    emit(Result2.Success(response.value))
                }

                is Result2.Error -> {
                    emit(Result2.Error(response.throwable, response.errorMessage))
                }
            }
        }

    suspend fun updatePaymentStatus(
        serverApi: LeanNutriApi,
        request: String,
        paymentSuccess: Boolean,
        userRepo: UserRepository,
    ): Flow<Result2<*>?> =
        flow {
            when (
                val response =
                    safeApiCall {
                        // The status body is built from the flag each time the flow is collected.
                        val updatePaymentStatusRequest =
                            UpdatePaymentStatusRequest.from(paymentSuccess)
                        serverApi.updatePaymentStatus(
                            request,
                            updatePaymentStatusRequest,
                            userRepo.getLanguageCode(),
                        )
                    }
            ) {
                is Result2.Success -> {
                    emit(Result2.Success(response.value))
                }

                is Result2.Error -> {
                    emit(Result2.Error(response.throwable, response.errorMessage))
                }
            }
        }
}
