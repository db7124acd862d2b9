/*
 * Wraps order-related api calls as single-emission Flows of Result2 and prepares order entities
 * for display. The fetch, cancel and load functions each run one request through safeApiCall and
 * emit either a fresh Success holding the value or the original Error. The listing path also
 * reformats the returned list in place. The enrich functions mutate an OrderTrackingEntity by
 * writing translated labels and formatted dates into its display fields, switching on its status
 * string. buildTrackingSections then reads that status to build an ordered list of section records
 * keyed by integer codes. Several paths assert that UserRepository.languageCode is non-null and
 * throw if it is null.
 */
package app.orderhistory

import android.content.Context
import android.text.format.DateUtils
import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.binding.AppLogger
import app.date.DateFormatHelper
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderRequest
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderDetailsTrackingSectionData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistoryListingData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A singleton with no fields. Every dependency (api, UserRepository, Context) is passed in on each
 * call, so the functions share no state between calls.
 */
object OrderHistoryRepository {

    /**
     * The flow is cold, so the request runs again on each collection. A Success value is
     * re-wrapped in a new Success; an Error is emitted unchanged.
     */
    suspend fun fetchOrderDetails(api: LeanNutriApi, orderId: Int): Flow<Result2<*>> = flow {
        when (val result = safeApiCall { api.getOrderTrackingDetails(orderId) }) {
            is Result2.Success -> emit(Result2.Success(result.value))
            is Result2.Error -> emit(result)
        }
    }

    /**
     * Requests getEcomOrderInvoice for the order and emits the single outcome the same way as
     * fetchOrderDetails.
     */
    suspend fun fetchTrackingData(api: LeanNutriApi, orderId: Int): Flow<Result2<*>> = flow {
        when (val result = safeApiCall { api.getEcomOrderInvoice(orderId) }) {
            is Result2.Success -> emit(Result2.Success(result.value))
            is Result2.Error -> emit(result)
        }
    }

    /**
     * Packs the three arguments into CancelOrderRequest in the order orderId, reason, extra.
     * Callers must keep that argument order.
     */
    suspend fun cancelOrder(api: LeanNutriApi, orderId: Int, reason: String, extra: String): Flow<Result2<*>> = flow {
        when (val result = safeApiCall { api.cancelOrder(CancelOrderRequest(orderId, reason, extra)) }) {
            is Result2.Success -> emit(Result2.Success(result.value))
            is Result2.Error -> emit(result)
        }
    }

    suspend fun loadOrderListing(api: LeanNutriApi, userRepository: UserRepository): Flow<Result2<*>> = flow {
        // The language code is read once when the flow is collected. It is asserted non-null
        // inside the safeApiCall block below.
        val languageCode = userRepository.languageCode
        when (val result = safeApiCall { api.getOrderHistory(languageCode!!) }) {
            is Result2.Success -> {
                // The cast checks only that the value is an ArrayList. Element types are not
                // checked at runtime, so a list of another type would fail later, when
                // formatListingData reads fields.
                val list = result.value as ArrayList<OrderHistoryListingData>
                // formatListingData mutates the same list instance and returns it, so the emitted
                // list is the one the api returned.
                emit(Result2.Success(formatListingData(list)))
            }
            is Result2.Error -> emit(result)
        }
    }

    /**
     * Calls getUgcCoupon and passes its outcome through unchanged apart from re-wrapping a
     * Success.
     */
    suspend fun loadOrders(api: LeanNutriApi): Flow<Result2<*>> = flow {
        when (val result = safeApiCall { api.getUgcCoupon() }) {
            is Result2.Success -> emit(Result2.Success(result.value))
            is Result2.Error -> emit(result)
        }
    }

    /**
     * Maps a status string to a translation key. "rto" and "cancelled" share ORDER_CANCELLED, and
     * null or unrecognised statuses fall back to ORDER_PLACED. For example, "out_for_delivery"
     * resolves ORDER_OFD. Each branch asserts the translation is non-null, so a missing key
     * throws.
     */
    fun getStatusLabel(status: String?, userRepository: UserRepository): String {
        return when (status) {
            "placed" -> userRepository.getTranslation("ORDER_PLACED")!!
            "packing" -> userRepository.getTranslation("ORDER_PACKING")!!
            "rto" -> userRepository.getTranslation("ORDER_CANCELLED")!!
            "delivered" -> userRepository.getTranslation("ORDER_DELIVERED")!!
            "out_for_delivery" -> userRepository.getTranslation("ORDER_OFD")!!
            "cancelled" -> userRepository.getTranslation("ORDER_CANCELLED")!!
            "order_shipped" -> userRepository.getTranslation("ORDER_SHIPPING")!!
            else -> userRepository.getTranslation("ORDER_PLACED")!!
        }
    }

    // Returns the translated "today" text for today's date, otherwise a localized date string.
    fun formatDisplayDate(
        context: Context,
        userRepository: UserRepository,
        dateString: String,
        isOrderListing: Boolean = false
    ): String {
        // Used only when the date is not today; it is asserted non-null at that point.
        val languageCode = userRepository.languageCode

        // Prefers the user's TEXT_TODAY translation. When that is blank, it asks UtilsV3 to
        // resolve the key from the three inline JSON bundles instead.
        val todayText = if (StringUtils.isNotBlank(userRepository.getTranslation("TEXT_TODAY"))) {
            userRepository.getTranslation("TEXT_TODAY")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "TEXT_TODAY",
                userRepository,
                "{\"TEXT_TODAY\":\"Today\"}",
                "{\"TEXT_TODAY\":\"\u0906\u091c\"}",
                "{\"TEXT_TODAY\":\"\u0906\u091c\"}"
            )
        }

        // The fixed pattern is parsed with Locale.ENGLISH, independent of the device locale.
        // parse(String) only needs the pattern to match the start of the text, so trailing time
        // text after the date is ignored. Text that does not start with a date throws
        // ParseException out of this function.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var displayDate = todayText
        // The parse uses the default time zone, so the result is local midnight of that day.
        // DateUtils.isToday then compares it with the current local day.
        val isToday = sdf.parse(dateString)?.time?.let { DateUtils.isToday(it) } ?: false

        // For any date other than today, the text is built from separate pieces. Order listings
        // get "dd Month yyyy"; other callers get "DayName, dd Month" with no year.
        if (!isToday) {
            displayDate = if (isOrderListing) {
                formatDayMonthYear(context, languageCode!!, dateString)
            } else {
                formatMonthDayYear(context, languageCode!!, dateString)
            }
        }

        // When the date is today, the result is todayText. If both translation sources gave null,
        // this assertion throws.
        return displayDate!!
    }

    /**
     * Parses the same string three times: day of month, a short month name looked up through
     * DateFormatHelper for the language code, and the year. The pieces are joined with single
     * spaces.
     */
    private fun formatDayMonthYear(context: Context, languageCode: String, dateString: String): String {
        return DateFormatHelper.formatDateLocal(dateString, "yyyy-MM-dd", "dd") +
                " " +
                DateFormatHelper.getMonthShortNameFromJson(context, dateString, "yyyy-MM-dd", languageCode) +
                " " +
                DateFormatHelper.formatDateLocal(dateString, "yyyy-MM-dd", "yyyy")
    }

    /**
     * Day name and short month name both come from DateFormatHelper's per-language lookups. A
     * comma follows the day name, and the year is left out.
     */
    private fun formatMonthDayYear(context: Context, languageCode: String, dateString: String): String {
        return DateFormatHelper.getDayNameFromJson(context, dateString, "yyyy-MM-dd", languageCode) +
                ", " +
                DateFormatHelper.formatDateLocal(dateString, "yyyy-MM-dd", "dd") +
                " " +
                DateFormatHelper.getMonthShortNameFromJson(context, dateString, "yyyy-MM-dd", languageCode)
    }

    /**
     * Mutates the given entity and returns the same instance. Null input returns null without
     * touching UserRepository.
     */
    fun enrichOrderEntity(
        orderEntity: OrderTrackingEntity?,
        context: Context,
        userRepository: UserRepository
    ): OrderTrackingEntity? {
        if (orderEntity == null) {
            return null
        }

        val languageCode = userRepository.languageCode
        val products = orderEntity.productData
        // Only the first product feeds the summary fields. With an empty or null product list,
        // productName, productImageUrl and productVariantAndQty keep their previous values.
        if (products != null && !products.isEmpty()) {
            val product = products[0]
            // The languageCode assertion here throws only when there is at least one product and
            // no language code.
            orderEntity.productName = product.title(languageCode!!)
            orderEntity.productImageUrl = product.imageUrl
            // Built as quantity, the LABEL_QUANTITY translation and the variant title, separated
            // by spaces. Kotlin string concatenation renders a null translation as the text null.
            orderEntity.productVariantAndQty =
                product.quantity.toString() +
                        " " +
                        userRepository.getTranslation("LABEL_QUANTITY") +
                        " " +
                        product.variantTitle(languageCode)
        }

        if (orderEntity.deliveryDate != null) {
            // Uses the default non-listing format, so the date reads as today's text or "DayName,
            // dd Month".
            val formattedDate = formatDisplayDate(context, userRepository, orderEntity.deliveryDate!!)
            // The template must contain the {{date}} placeholder. When the user's translation is
            // blank, it is taken from the inline bundles, which include DELIVERY_BY_DATE among
            // many other keys.
            val deliveryTitle = if (StringUtils.isNotBlank(userRepository.getTranslation("DELIVERY_BY_DATE"))) {
                userRepository.getTranslation("DELIVERY_BY_DATE")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "DELIVERY_BY_DATE",
                    userRepository,
                    "{\"ORDER_PACKING\":\"Packing Order\",\"ORDER_SHIPPING\":\"Shipping Order\",\"ORDER_DELIVERED_TODAY\":\"Delivered Today\",\"VIEW_ALL_ORDERS\":\"View All Orders\",\"DELIVERY_BY_DATE\":\"Delivery by {{date}}\",\"DELIVERY_BY_TODAY\":\"Delivery by Today\",\"ARRIVING_TODAY\":\"Arriving Today\",\"LABEL_ORDERS\":\"Orders\",\"PROZO_DELIVERY_LINK_TEXT\":\"Check all delivery updates\",\"ORDER_CONFIRMATION_TITLE\":\"Please Confirm if you want this order?\",\"LABEL_CONFIRM\":\"Confirm\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"View your Orders from here\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"Video Call agri doctor from here\",\"BTN_GOT_IT\":\"Okay, got it\"}",
                    "{\"ORDER_PACKING\":\"\u0906\u0930\u094d\u0921\u0930 \u092a\u0948\u0915 \u0915\u093f\u092f\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_SHIPPING\":\"\u0906\u0930\u094d\u0921\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"VIEW_ALL_ORDERS\":\"\u0938\u092d\u0940 \u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"DELIVERY_BY_DATE\":\"{{date}} \u0915\u094b \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"ARRIVING_TODAY\":\"\u0906\u091c \u0906 \u0930\u0939\u093e \u0939\u0948\",\"LABEL_ORDERS\":\"\u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u092d\u0940 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u0926\u0947\u0916\u0947\u0902\",\"ORDER_CONFIRMATION_TITLE\":\"\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 \u0906\u0926\u0947\u0936 \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0905\u092a\u0928\u0947 \u0906\u0930\u094d\u0921\u0930 \u092f\u0939\u093e\u0902 \u0926\u0947\u0916\u0947\u0902\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u093f \u0921\u0949\u0915\u094d\u091f\u0930 \u0938\u0947 \u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932 \u0915\u0930\u0947\u0902\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0939\u0948, \u0938\u092e\u091d \u0917\u092f\u093e\"}",
                    "{\"ORDER_PACKING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0945\u0915 \u0915\u0947\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_SHIPPING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u093e\u0920\u0935\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932 \",\"VIEW_ALL_ORDERS\":\"\u0938\u0930\u094d\u0935 \u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"DELIVERY_BY_DATE\":\"{{date}} \u0932\u093e \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"ARRIVING_TODAY\":\"\u0906\u091c \u092f\u0947\u0924 \u0906\u0939\u0947\",\"LABEL_ORDERS\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u0930\u094d\u0935 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u092a\u0939\u093e\",\"ORDER_CONFIRMATION_TITLE\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0939\u093f \u0911\u0930\u094d\u0921\u0930 \u0939\u0935\u0940 \u0906\u0939\u0947 \u0915\u093e? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0906\u092a\u0932\u0940 \u0911\u0930\u094d\u0921\u0930 \u092f\u0947\u0925\u0947 \u092a\u0939\u093e\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u0940 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0938\u094b\u092c\u0924 \u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0915\u0949\u0932 \u0915\u0930\u093e\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0906\u0939\u0947, \u0938\u092e\u091c\u0932\u0947\"}"
                )
            }
            // For example, with the template "Delivery by {{date}}" and a delivery date of today,
            // the result is "Delivery by " followed by todayText. The assertion throws if no
            // template was found.
            val formattedDeliveryTitle = deliveryTitle!!.replace("{{date}}", formattedDate)
            // The same title is written to three fields. The status switch below may overwrite
            // orderDeliveredDisplayDate and displayDateNudge, so this block must run before it.
            orderEntity.deliveryDateDisplayTitle = formattedDeliveryTitle
            orderEntity.orderDeliveredDisplayDate = formattedDeliveryTitle
            orderEntity.displayDateNudge = formattedDeliveryTitle
        }

        if (orderEntity.orderPlacedDate != null) {
            // The placed date is formatted for every status, whenever it is present.
            orderEntity.orderPlacedDisplayDate = formatDisplayDate(context, userRepository, orderEntity.orderPlacedDate!!)
        }

        // The label is computed from the original status before an unrecognised status is
        // rewritten to "unknown" below, so such orders are labelled with ORDER_PLACED.
        orderEntity.orderStatusDisplayText = getStatusLabel(orderEntity.status, userRepository)
        when (orderEntity.status) {
            "placed" -> Unit
            "packing" -> {
                if (orderEntity.orderVerifiedDate != null) {
                    orderEntity.orderPackingDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderVerifiedDate!!)
                }
            }
            "order_shipped" -> {
                if (orderEntity.orderShippingDate != null) {
                    orderEntity.orderShippingDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderShippingDate!!)
                }
            }
            "out_for_delivery" -> {
                // Out-for-delivery ignores stored dates and uses fixed translations. It replaces
                // the delivery title and nudge set above with DELIVERY_BY_TODAY and
                // ARRIVING_TODAY.
                orderEntity.orderOutForDeliveryDisplayDate = userRepository.getTranslation("TEXT_TODAY")
                orderEntity.orderDeliveredDisplayDate = userRepository.getTranslation("DELIVERY_BY_TODAY")
                orderEntity.displayDateNudge = userRepository.getTranslation("ARRIVING_TODAY")
            }
            "delivered" -> {
                if (orderEntity.deliveryDate != null) {
                    orderEntity.orderDeliveredDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.deliveryDate!!)
                }
                // A delivered order shows no nudge, which discards the delivery title assigned
                // earlier.
                orderEntity.displayDateNudge = null
            }
            "rto" -> {
                if (orderEntity.orderRtoDate != null) {
                    orderEntity.orderRtoDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderRtoDate!!)
                    // The nudge becomes the return date only when orderRtoDate exists. Otherwise
                    // it keeps the delivery title from above, or its prior value if there was no
                    // delivery date.
                    orderEntity.displayDateNudge = orderEntity.orderRtoDisplayDate
                }
            }
            "cancelled" -> {
                if (orderEntity.orderCancelledDate != null) {
                    orderEntity.orderCancelledDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderCancelledDate!!)
                    orderEntity.displayDateNudge = orderEntity.orderCancelledDisplayDate
                }
            }
            else -> {
                // Any other status, including null, is normalised to "unknown".
                // buildTrackingSections treats that through its fallback branch.
                orderEntity.status = "unknown"
            }
        }
        return orderEntity
    }

    /**
     * Follows the same status logic as enrichOrderEntity with these differences. It resolves
     * location names, fills a blank delivery date from deliveryDateFallback, and stores the bare
     * formatted date in deliveryDateDisplayTitle. It never touches displayDateNudge or the product
     * summary. Terminal statuses are formatted in the "dd Month yyyy" listing style.
     */
    fun enrichOrderEntityWithLocation(
        orderEntity: OrderTrackingEntity?,
        context: Context,
        userRepository: UserRepository,
        deliveryDateFallback: String?
    ): OrderTrackingEntity? {
        if (orderEntity == null) {
            return null
        }

        val languageCode = userRepository.languageCode
        // Each location level present is resolved through its own name(languageCode). Each such
        // call asserts the language code, so a missing code throws only when at least one level is
        // non-null.
        if (orderEntity.state != null) {
            orderEntity.stateName = orderEntity.state!!.name(languageCode!!)
        }
        if (orderEntity.district != null) {
            orderEntity.districtName = orderEntity.district!!.name(languageCode!!)
        }
        if (orderEntity.taluka != null) {
            orderEntity.talukaName = orderEntity.taluka!!.name(languageCode!!)
        }
        if (orderEntity.village != null) {
            orderEntity.villageName = orderEntity.village!!.name(languageCode!!)
        }

        // The fallback may itself be null; in that case the delivery-title block below is skipped.
        if (StringUtils.isBlank(orderEntity.deliveryDate)) {
            orderEntity.deliveryDate = deliveryDateFallback
        }

        if (orderEntity.deliveryDate != null) {
            // Formatted in the non-listing style, so deliveryDateDisplayTitle reads as today's
            // text or "DayName, dd Month".
            val formattedDate = formatDisplayDate(context, userRepository, orderEntity.deliveryDate!!)
            val deliveryTitle = if (StringUtils.isNotBlank(userRepository.getTranslation("DELIVERY_BY_DATE"))) {
                userRepository.getTranslation("DELIVERY_BY_DATE")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "DELIVERY_BY_DATE",
                    userRepository,
                    "{\"ORDER_PACKING\":\"Packing Order\",\"ORDER_SHIPPING\":\"Shipping Order\",\"ORDER_DELIVERED_TODAY\":\"Delivered Today\",\"VIEW_ALL_ORDERS\":\"View All Orders\",\"DELIVERY_BY_DATE\":\"Delivery by {{date}}\",\"DELIVERY_BY_TODAY\":\"Delivery by Today\",\"ARRIVING_TODAY\":\"Arriving Today\",\"LABEL_ORDERS\":\"Orders\",\"PROZO_DELIVERY_LINK_TEXT\":\"Check all delivery updates\",\"ORDER_CONFIRMATION_TITLE\":\"Please Confirm if you want this order?\",\"LABEL_CONFIRM\":\"Confirm\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"View your Orders from here\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"Video Call agri doctor from here\",\"BTN_GOT_IT\":\"Okay, got it\"}",
                    "{\"ORDER_PACKING\":\"\u0906\u0930\u094d\u0921\u0930 \u092a\u0948\u0915 \u0915\u093f\u092f\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_SHIPPING\":\"\u0906\u0930\u094d\u0921\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"VIEW_ALL_ORDERS\":\"\u0938\u092d\u0940 \u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"DELIVERY_BY_DATE\":\"{{date}} \u0915\u094b \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"ARRIVING_TODAY\":\"\u0906\u091c \u0906 \u0930\u0939\u093e \u0939\u0948\",\"LABEL_ORDERS\":\"\u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u092d\u0940 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u0926\u0947\u0916\u0947\u0902\",\"ORDER_CONFIRMATION_TITLE\":\"\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 \u0906\u0926\u0947\u0936 \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0905\u092a\u0928\u0947 \u0906\u0930\u094d\u0921\u0930 \u092f\u0939\u093e\u0902 \u0926\u0947\u0916\u0947\u0902\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u093f \u0921\u0949\u0915\u094d\u091f\u0930 \u0938\u0947 \u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932 \u0915\u0930\u0947\u0902\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0939\u0948, \u0938\u092e\u091d \u0917\u092f\u093e\"}",
                    "{\"ORDER_PACKING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0945\u0915 \u0915\u0947\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_SHIPPING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u093e\u0920\u0935\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932 \",\"VIEW_ALL_ORDERS\":\"\u0938\u0930\u094d\u0935 \u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"DELIVERY_BY_DATE\":\"{{date}} \u0932\u093e \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"ARRIVING_TODAY\":\"\u0906\u091c \u092f\u0947\u0924 \u0906\u0939\u0947\",\"LABEL_ORDERS\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u0930\u094d\u0935 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u092a\u0939\u093e\",\"ORDER_CONFIRMATION_TITLE\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0939\u093f \u0911\u0930\u094d\u0921\u0930 \u0939\u0935\u0940 \u0906\u0939\u0947 \u0915\u093e? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0906\u092a\u0932\u0940 \u0911\u0930\u094d\u0921\u0930 \u092f\u0947\u0925\u0947 \u092a\u0939\u093e\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u0940 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0938\u094b\u092c\u0924 \u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0915\u0949\u0932 \u0915\u0930\u093e\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0906\u0939\u0947, \u0938\u092e\u091c\u0932\u0947\"}"
                )
            }
            // Unlike enrichOrderEntity, the full template text goes only to
            // orderDeliveredDisplayDate; deliveryDateDisplayTitle receives just the date.
            val formattedDeliveryTitle = deliveryTitle!!.replace("{{date}}", formattedDate)
            orderEntity.deliveryDateDisplayTitle = formattedDate
            orderEntity.orderDeliveredDisplayDate = formattedDeliveryTitle
        }

        if (orderEntity.orderPlacedDate != null) {
            orderEntity.orderPlacedDisplayDate = formatDisplayDate(context, userRepository, orderEntity.orderPlacedDate!!)
        }

        orderEntity.orderStatusDisplayText = getStatusLabel(orderEntity.status, userRepository)
        when (orderEntity.status) {
            "placed" -> Unit
            "packing" -> {
                if (orderEntity.orderVerifiedDate != null) {
                    orderEntity.orderPackingDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderVerifiedDate!!)
                }
            }
            "order_shipped" -> {
                if (orderEntity.orderShippingDate != null) {
                    orderEntity.orderShippingDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderShippingDate!!)
                }
            }
            "out_for_delivery" -> {
                orderEntity.orderOutForDeliveryDisplayDate = userRepository.getTranslation("TEXT_TODAY")
                // No nudge is set here, so displayDateNudge keeps whatever value it already had.
                orderEntity.orderDeliveredDisplayDate = userRepository.getTranslation("DELIVERY_BY_TODAY")
            }
            "delivered" -> {
                if (orderEntity.deliveryDate != null) {
                    orderEntity.orderDeliveredDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.deliveryDate!!, true)
                }
            }
            "rto" -> {
                if (orderEntity.orderRtoDate != null) {
                    orderEntity.orderRtoDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderRtoDate!!, true)
                }
            }
            "cancelled" -> {
                if (orderEntity.orderCancelledDate != null) {
                    orderEntity.orderCancelledDisplayDate =
                        formatDisplayDate(context, userRepository, orderEntity.orderCancelledDate!!, true)
                }
            }
            else -> {
                orderEntity.status = "unknown"
            }
        }
        return orderEntity
    }

    /**
     * Builds the section order for the tracking screen. Codes 0 to 6 are passed through as given,
     * with either the entity, the journey list, or null as payload. For example, status "placed"
     * with non-empty createdAt and a journey gives codes 0, 4, 1, 3, 2, 4. Status "cancelled" with
     * a refund gives 5, 2, 3, 6, 4, 0, 4.
     */
    fun buildTrackingSections(
        orderTrackingEntity: OrderTrackingEntity,
        journey: ArrayList<*>?,
        createdAt: String?
    ): ArrayList<OrderDetailsTrackingSectionData> {
        AppLogger.logDebug("OrderHistoryRepository", "prepareDataForTrackingUI(): " + createdAt)
        val sections = ArrayList<OrderDetailsTrackingSectionData>()

        // Only active and delivered orders start with sections 0 and 4. Cancelled and rto orders
        // get them near the end instead.
        if (orderTrackingEntity.status != "cancelled" && orderTrackingEntity.status != "rto") {
            sections.add(OrderDetailsTrackingSectionData(0, orderTrackingEntity))
            sections.add(OrderDetailsTrackingSectionData(4, null))
        }

        when (orderTrackingEntity.status) {
            "placed", "packing", "order_shipped", "out_for_delivery" -> {
                sections.add(OrderDetailsTrackingSectionData(1, orderTrackingEntity))
                // An empty or null createdAt omits section 3 in every branch.
                if (createdAt != null && createdAt.length > 0) {
                    sections.add(OrderDetailsTrackingSectionData(3, orderTrackingEntity, createdAt))
                }
                if (journey != null) {
                    sections.add(OrderDetailsTrackingSectionData(2, journey))
                }
            }
            "delivered" -> {
                AppLogger.logDebug(
                    "OrderHistoryRepository",
                    "prepareDataForTrackingUI(): " + orderTrackingEntity.deliveryDate
                )
                // Parses with the default locale, unlike formatDisplayDate. A delivery date that
                // does not start with a parsable date throws ParseException from here.
                val parsed = if (orderTrackingEntity.deliveryDate != null) {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(orderTrackingEntity.deliveryDate!!)
                } else {
                    null
                }
                val isToday = parsed?.let { DateUtils.isToday(it.time) } ?: false
                // A delivery made today uses the same layout as an active order. An older delivery
                // puts the journey first, then section 5, then section 3. For example, a past
                // delivery with everything present gives 0, 4, 2, 5, 3, 4.
                if (isToday) {
                    sections.add(OrderDetailsTrackingSectionData(1, orderTrackingEntity))
                    if (createdAt != null && createdAt.length > 0) {
                        sections.add(OrderDetailsTrackingSectionData(3, orderTrackingEntity, createdAt))
                    }
                    if (journey != null) {
                        sections.add(OrderDetailsTrackingSectionData(2, journey))
                    }
                } else {
                    if (journey != null) {
                        sections.add(OrderDetailsTrackingSectionData(2, journey))
                    }
                    sections.add(OrderDetailsTrackingSectionData(5, orderTrackingEntity))
                    if (createdAt != null && createdAt.length > 0) {
                        sections.add(OrderDetailsTrackingSectionData(3, orderTrackingEntity, createdAt))
                    }
                }
            }
            "cancelled", "rto" -> {
                sections.add(OrderDetailsTrackingSectionData(5, orderTrackingEntity))
                if (journey != null) {
                    sections.add(OrderDetailsTrackingSectionData(2, journey))
                }
                if (createdAt != null && createdAt.length > 0) {
                    sections.add(OrderDetailsTrackingSectionData(3, orderTrackingEntity, createdAt))
                }
                // The refund section is added only when refund data is present.
                if (orderTrackingEntity.refund != null) {
                    sections.add(OrderDetailsTrackingSectionData(6, orderTrackingEntity))
                }
                sections.add(OrderDetailsTrackingSectionData(4, null))
                sections.add(OrderDetailsTrackingSectionData(0, orderTrackingEntity))
            }
            else -> {
                // Unrecognised statuses are rewritten on the entity itself and laid out like an
                // active order.
                orderTrackingEntity.status = "unknown"
                sections.add(OrderDetailsTrackingSectionData(1, orderTrackingEntity))
                if (createdAt != null && createdAt.length > 0) {
                    sections.add(OrderDetailsTrackingSectionData(3, orderTrackingEntity, createdAt))
                }
                if (journey != null) {
                    sections.add(OrderDetailsTrackingSectionData(2, journey))
                }
            }
        }

        // Appended for every status, so cancelled and rto lists end with 4, 0, 4.
        sections.add(OrderDetailsTrackingSectionData(4, null))
        return sections
    }

    // Formats sale dates and payment amounts and sets each product's icon from its first image.
    private fun formatListingData(orderEntityList: ArrayList<OrderHistoryListingData>): ArrayList<OrderHistoryListingData> {
        if (!orderEntityList.isEmpty()) {
            for (index in orderEntityList.indices) {
                // Rewrites yyyy-MM-dd into dd-MMM-yyyy in place, and null dates stay null. Because
                // fields are overwritten with display text, the same list must not pass through
                // this function a second time.
                orderEntityList[index].dateOfSale = orderEntityList[index].dateOfSale?.let {
                    DateFormatHelper.formatDateLocal(it, "yyyy-MM-dd", "dd-MMM-yyyy")
                }

                if (orderEntityList[index].paymentDetails != null) {
                    orderEntityList[index].paymentDetails!!.orderTotal =
                        orderEntityList[index].paymentDetails!!.orderTotal?.let {
                            UtilsV3.formatNumber(it.toDouble())
                        }
                    orderEntityList[index].paymentDetails!!.totalDiscount =
                        orderEntityList[index].paymentDetails!!.totalDiscount?.let {
                            UtilsV3.formatNumber(it.toDouble())
                        }
                    orderEntityList[index].paymentDetails!!.coinsUsed =
                        orderEntityList[index].paymentDetails!!.coinsUsed?.let {
                            UtilsV3.formatNumber(it.toDouble())
                        }
                    orderEntityList[index].paymentDetails!!.payableAmount =
                        orderEntityList[index].paymentDetails!!.payableAmount?.let {
                            UtilsV3.formatNumber(it.toDouble())
                        }
                    orderEntityList[index].paymentDetails!!.paidAmount =
                        orderEntityList[index].paymentDetails!!.paidAmount?.let {
                            UtilsV3.formatNumber(it.toDouble())
                        }
                }

                val saleProducts = orderEntityList[index].saleProducts
                if (saleProducts != null) {
                    for (innerIndex in saleProducts.indices) {
                        val product = saleProducts[innerIndex].product
                        if (product != null) {
                            if (product.images != null && !product.images.isEmpty()) {
                                // Only the first image is used. A null mediaUrl gives an empty
                                // icon string, and products without images keep their previous
                                // productIcon.
                                val imageUrl = product.images[0].mediaUrl ?: ""
                                product.productIcon = imageUrl
                            }
                            saleProducts[innerIndex].product = product
                        }
                    }
                    orderEntityList[index].saleProducts = saleProducts
                }
            }
        }
        return orderEntityList
    }
}
