/*
 * Wraps payment, order and profile calls on LeanNutriApi in cold flows. Each flow sends one
 * request through safeApiCall. It emits one Result2: a new Success around the payload, or the
 * Error unchanged. The order-processing, virtual-item and payment-status calls cast their payload
 * to ProcessOrderData and pass it through formatOrder before emitting it. The profile sync instead
 * copies response fields onto the DataManager user and the repository. Nothing runs until a flow
 * is collected, and each collection repeats the request.
 */
package payment.order

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.binding.AppLogger
import app.date.DateFormatHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import com.misano.leannutri.v3_1.infra.api.api_requests.ProcessOrderRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.UpdatePaymentStatusRequest
import com.misano.leannutri.v3_1.infra.api.models.PaymentItem
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.UtilsV3
import kotlinx.coroutines.flow.flow

object OrderProcessor {
    /**
     * Emits the result of cancelPayment for this id, order and payment type, with the payload
     * passed through as it is.
     */
    suspend fun loadPage(api: LeanNutriApi, id: Int, orderId: String, paymentType: String) =
        flow {
            val networkCall = safeApiCall { api.cancelPayment(id, orderId, paymentType) }
            when (networkCall) {
                is Result2.Success -> emit(Result2.Success(networkCall.value))
                is Result2.Error -> emit(networkCall)
            }
        }

    /**
     * Emits the post-payment UI payload for the order and payment type, without changes.
     */
    suspend fun fetchItems(api: LeanNutriApi, orderId: String, paymentType: String) =
        flow {
            val networkCall = safeApiCall { api.getPostPaymentUi(orderId, paymentType) }
            when (networkCall) {
                is Result2.Success -> emit(Result2.Success(networkCall.value))
                is Result2.Error -> emit(networkCall)
            }
        }

    suspend fun fetchPending(api: LeanNutriApi) =
        flow {
            val networkCall = safeApiCall { api.getVirtualPaymentProviders() }
            when (networkCall) {
                is Result2.Success -> emit(Result2.Success(networkCall.value))
                is Result2.Error -> emit(networkCall)
            }
        }

    suspend fun fetchSummary(api: LeanNutriApi) =
        flow {
            val networkCall = safeApiCall { api.getPaymentProviders() }
            when (networkCall) {
                is Result2.Success -> emit(Result2.Success(networkCall.value))
                is Result2.Error -> emit(networkCall)
            }
        }

    suspend fun syncProfile(api: LeanNutriApi, manager: DataManager, repository: UserRepository) =
        flow {
            // Reads manager.user when the flow is collected, so the user must be set by then; the
            // id is sent as a string.
            val networkCall = safeApiCall { api.getUserProfile(manager.user.id.toString()) }
            when (networkCall) {
                is Result2.Success -> {
                    // The cast runs outside safeApiCall, so a payload of another type throws to
                    // the collector instead of becoming a Result2.Error.
                    val response = updateProfile(networkCall.value as UpdateProfileResponse?, manager, repository)
                    emit(Result2.Success(response))
                }
                is Result2.Error -> emit(networkCall)
            }
        }

    suspend fun processOrder(
        api: LeanNutriApi,
        orderId: String?,
        paymentType: String,
        cartItems: String,
        repository: UserRepository,
        quantity: Int?
    ) = flow {
        // An empty orderId becomes null, so "" and null send the same request.
        val formattedOrderId = orderId?.takeIf { it.isNotEmpty() }
        val networkCall = safeApiCall {
            api.processOrder(
                formattedOrderId,
                paymentType,
                ProcessOrderRequest.from(true, cartItems),
                quantity
            )
        }
        when (networkCall) {
            is Result2.Success -> {
                val response = formatOrder(networkCall.value as ProcessOrderData, repository)
                emit(Result2.Success(response))
            }

            is Result2.Error -> emit(networkCall)
        }
    }

    suspend fun processOrderItems(
        api: LeanNutriApi,
        itemId: Int,
        orderId: String,
        productType: String,
        itemIds:  Map<*, *>?,
        repository: UserRepository,
        session: String,
        quantity: Int?
    ) = flow {
        // Joins the map's keys, read as Ints, into a comma-separated string; the values are
        // ignored. For keys 3 and 7 the loop builds "3,7," and the regex trims it to "3,7". A null
        // or empty map gives "". A key that is not a Number throws ClassCastException.
        val formattedItemIds: String =
            if (itemIds != null) {
                var temp = ""
                itemIds.keys.forEach { key ->
                    temp += "${(key as Number).toInt()},"
                }
                // The regex removes only the one trailing comma.
                temp.replace(",$".toRegex(), "")
            } else ""
        val networkCall =
            safeApiCall {
                api.processVirtualItem(itemId, orderId, productType, formattedItemIds, session, quantity)
            }
        when (networkCall) {
            is Result2.Success -> {
                val response = formatOrder(networkCall.value as ProcessOrderData, repository)
                emit(Result2.Success(response))
            }

            is Result2.Error -> emit(networkCall)
        }
    }

    /**
     * Copies subscription and user-type fields from the response onto manager.user, then returns
     * the response unchanged. A null response leaves every field as it was.
     */
    private fun updateProfile(
        value: UpdateProfileResponse?,
        manager: DataManager,
        repository: UserRepository
    ): UpdateProfileResponse? {
        val user = manager.user
        value?.apply {
            user.customUserType = customUserType
            user.customUserTypeV5 = customUserTypeV5
            user.totalSavings = totalSavings
            user.totalOrderCount = totalOrderCount
            user.subscription = subscription
            // The subscription is written to both the user and the repository.
            repository.userSubscriptionInfo = subscription
        }

        // Assigns the user back to manager.user, even when value is null.
        manager.user = user
        return value
    }

    suspend fun updatePaymentStatus(
        api: LeanNutriApi,
        paymentId: String,
        pinCode: String?,
        isPaid: Boolean,
        repository: UserRepository
    ) = flow {
        // An empty pin code becomes null, so "" and null send the same request.
        val formattedPinCode = pinCode?.takeIf { it.isNotEmpty() }
        val networkCall = safeApiCall {
            api.patchPaymentWithPinCode(
                paymentId,
                formattedPinCode,
                UpdatePaymentStatusRequest.from(isPaid)
            )
        }
        when (networkCall) {
            is Result2.Success -> {
                val response = formatOrder(networkCall.value as ProcessOrderData, repository)
                emit(Result2.Success(response))
            }

            is Result2.Error -> emit(networkCall)
        }
    }

    /**
     * Changes data in place and returns the same instance.
     */
    private fun formatOrder(
        data: ProcessOrderData,
        repository: UserRepository
    ): ProcessOrderData {
        // Each amount that is not null is turned into a Double and passed through
        // UtilsV3.formatNumber; null amounts stay null.
        data.finalAmount =
            data.finalAmount?.let { UtilsV3.formatNumber(it.toDouble()) }
        data.finalAmountCod =
            data.finalAmountCod?.let { UtilsV3.formatNumber(it.toDouble()) }
        data.coinsUsed =
            data.coinsUsed?.let { UtilsV3.formatNumber(it.toDouble()) }
        data.deliveryCharge =
            data.deliveryCharge?.let { UtilsV3.formatNumber(it.toDouble()) }
        data.totalAmount =
            data.totalAmount?.let { UtilsV3.formatNumber(it.toDouble()) }

        data.paymentItems?.let { items ->
            if (items.size > 1) {
                // Sorts the list in place by expected delivery date; missing dates come first.
                items.sortWith(PaymentDateComparator())
            }
            val tempItems = ArrayList<PaymentItem>()
            // Builds a display list from the items. An item without metaData is dropped. A
            // non-bundle item with isVipProduct exactly false and a delivery date is followed by a
            // type-2 date row. After any item with a product except the last index comes a type-1
            // divider. Three such items A, B and C give: A, date, divider, B, date, divider, C,
            // date.
            items.forEachIndexed { index, item ->
                item.metaData?.let { metaData ->
                    var isBundle = false
                    metaData.itemData?.let {
                        it.bundle?.let { bundle ->
                            isBundle = true
                            // A bundle's title, in the repository's language, replaces
                            // itemData.name, and the item then gets no date row.
                            it.name = bundle.title(repository.languageCode)
                        }
                        metaData.product?.let { product ->
                            it.customVariantTitle =
                                product.variantTitle(repository.languageCode)
                        }
                    }

                    tempItems.add(item)
                    metaData.product?.let { product ->
                        if (!isBundle && item.isVipProduct == false) {
                            product.expectedDeliveryDate?.let { deliveryDate ->
                                val date = DateFormatHelper.formatDateUtc(
                                    deliveryDate,
                                    "yyyy-MM-dd",
                                    "yyyy-MM-dd")
                                // extra row carrying the expected delivery date
                                tempItems.add(PaymentItem(null, null, 2, date))
                            }
                        }
                        // This check uses the original index, so if the last item has no metaData,
                        // the item before it keeps a trailing divider.
                        if (index != items.size - 1) {
                            // divider row between products
                            tempItems.add(PaymentItem(null, null, 1, null))
                        }
                    }
                }
            }

            AppLogger.log(
                "PaymentRepository",
                "mapFromEntity(): paymentItems $tempItems"
            )
            // Replaces the sorted list with the expanded display list.
            data.paymentItems = tempItems
        }
        return data
    }

    /**
     * Orders items by the parsed expected delivery date of their product. compareValues treats
     * null as smaller than any value, so items with no product, no date, or a date that parses to
     * null sort first.
     */
    class PaymentDateComparator : Comparator<PaymentItem> {
        override fun compare(o1 : PaymentItem, o2 : PaymentItem): Int {
            return compareValues(
                o1.metaData?.product?.expectedDeliveryDate?.let {
                    DateFormatHelper.parseDate(it, "yyyy-MM-dd")
                },
                o2.metaData?.product?.expectedDeliveryDate?.let {
                    DateFormatHelper.parseDate(it, "yyyy-MM-dd")
                }
            )
        }
    }
}
