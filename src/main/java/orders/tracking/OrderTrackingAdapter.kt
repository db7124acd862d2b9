/*
 * Renders an order's tracking screen as a RecyclerView list of sections. Each
 * OrderDetailsTrackingSectionData picks its layout through viewHolderType and carries its payload
 * in data. onCreateViewHolder inflates one binding per type and records the parent's Context,
 * which onBindViewHolder later uses for colours, dividers and refund dates. onBindViewHolder
 * branches on the section type and, for most types, on the order status string to choose
 * translated labels, step styles, progress animation and coin or refund text. Product and link
 * taps go to OrderTrackingListener, and callers refresh rows through replaceItems or
 * notifyStocksForSalesProductsList.
 */
package orders.tracking

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.databinding.DividerBinding
import app.databinding.InfoCardBinding
import app.databinding.OrderTrackingBinding
import app.databinding.OrderTrackingBinding3
import app.databinding.RecyclerHeaderBinding
import app.databinding.SingleTextBinding
import app.databinding.ThreeTextBinding2
import app.date.DateFormatHelper
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderDetailsTrackingSectionData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistorySaleProducts
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.DrawableDividerDecoration
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements SaleProductsListener so that the nested ProductsAdapter, built for the products
 * section, reports its taps back here, and each callback is relayed to listener.
 */
class OrderTrackingAdapter(
    itemList: MutableList<OrderDetailsTrackingSectionData>,
    private val userRepository: UserRepository,
    private val listener: OrderTrackingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SaleProductsListener {
    /**
     * Holds the very list passed to the constructor, not a copy, so replaceItems clears and
     * refills the caller's list too; each element becomes one row.
     */
    private var items: MutableList<OrderDetailsTrackingSectionData>
    /**
     * Set from the parent in onCreateViewHolder and null until the first holder is created; the
     * ?.let uses during binding skip colour, divider and date work while it is null.
     */
    private var context: Context? = null

    /**
     * Each label is fetched from UserRepository on first access and then kept for the adapter's
     * lifetime, so a later change in the repository does not reach an existing adapter. Templates
     * such as the coins and refund texts get their {{coins}} or {{amount}} placeholder replaced
     * during binding.
     */
    private val labelOrderIdText: String by lazy { userRepository.getTranslation("LABEL_ORDER_ID") }
    private val orderPlacedText: String by lazy { userRepository.getTranslation("ORDER_PLACED") }
    private val orderPackingText: String by lazy { userRepository.getTranslation("ORDER_PACKING") }
    private val orderShippingText: String by lazy { userRepository.getTranslation("ORDER_SHIPPING") }
    private val orderOfdText: String by lazy { userRepository.getTranslation("ORDER_OFD") }
    private val orderDeliveredText: String by lazy { userRepository.getTranslation("ORDER_DELIVERED") }
    private val orderCancelledText: String by lazy { userRepository.getTranslation("ORDER_CANCELLED") }
    private val prozoLinkText: String by lazy { userRepository.getTranslation("PROZO_DELIVERY_LINK_TEXT") }
    private val deliveryByText: String by lazy { userRepository.getTranslation("LABEL_DELIVERY_BY") }
    private val deliveryAddressText: String by lazy { userRepository.getTranslation("LABEL_DELIVERY_ADDRESS") }
    private val coinsOnDeliveryText: String by lazy { userRepository.getTranslation("COINS_ON_DELIVERY") }
    private val coinsCreditedText: String by lazy { userRepository.getTranslation("COINS_CREDITED") }
    private val refundInitiatedText: String by lazy { userRepository.getTranslation("REFUND_INITIATED") }
    private val refundCompletedText: String by lazy { userRepository.getTranslation("REFUND_COMPLETED") }
    private val refundAmountDescText: String by lazy { userRepository.getTranslation("REFUND_AMOUNT_DESC") }
    private val refundCoinsDescText: String by lazy { userRepository.getTranslation("REFUND_COINS_DESC") }
    private val refundedAmountDescText: String by lazy { userRepository.getTranslation("REFUNDED_AMOUNT_DESC") }
    private val refundedCoinsDescText: String by lazy { userRepository.getTranslation("REFUNDED_COINS_DESC") }

    init {
        this.items = itemList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The section's own viewHolderType doubles as the RecyclerView view type, so it must be one of
     * the VIEW_TYPE_ constants for onCreateViewHolder to build the matching holder; any other
     * value gets a divider row.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isNotEmpty()) {
            return items[position].viewHolderType
        }
        return VIEW_TYPE_TITLE
    }

    /**
     * Dispatches on the section's viewHolderType and casts holder to the class that
     * onCreateViewHolder built for that type, so the two methods must agree on every constant.
     * Sections whose data is not an OrderTrackingEntity return early without binding anything.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        when (item.viewHolderType) {
            // Title rows are plain dividers with nothing to bind.
            VIEW_TYPE_TITLE -> {
            }

            VIEW_TYPE_PROGRESS_BAR -> {
                val trackingEntity = item.data as? OrderTrackingEntity ?: return

                val orderTracking = (holder as OrderProgressViewHolder).binding
                AppLogger.logDebug(TAG, "onBindViewHolder(): status= ${trackingEntity.status}")

                // Status decides how far the progress root is scaled vertically and which step
                // title is emphasised. The scales are: null or unknown status 0.25, packing 0.4,
                // order_shipped 0.6, out_for_delivery 0.8, delivered 1.0. Earlier steps are
                // restyled as inactive and the current step as active, and a step's date title is
                // shown only when that step's display date is not blank.
                when (trackingEntity.status) {
                    // A null status is drawn as the order-placed step, matching the else branch
                    // below step for step.
                    null -> {
                        animateProgress(0.25f, 2500, orderTracking.root)
                        applyActiveTitleStyle(orderTracking.titleFive)
                        if (StringUtils.isNotBlank(trackingEntity.orderPlacedDisplayDate)) {
                            applyInactiveTitleStyle(orderTracking.titleFour)
                            orderTracking.titleFour.visibility = View.VISIBLE
                        }
                        orderTracking.fifthIcon.visibility = View.VISIBLE
                    }
                    "packing" -> {
                        // For packing, the placed title drops to inactive and the packing title
                        // becomes active; titleThree appears only when a placed date exists.
                        animateProgress(0.4f, 2500, orderTracking.root)
                        applyInactiveTitleStyle(orderTracking.titleFive)
                        applyActiveTitleStyle(orderTracking.titleTwo)
                        if (StringUtils.isNotBlank(trackingEntity.orderPackingDisplayDate)) {
                            applyInactiveTitleStyle(orderTracking.titleOne)
                            orderTracking.titleOne.visibility = View.VISIBLE
                        }
                        orderTracking.fourthIcon.visibility = View.VISIBLE
                        if (StringUtils.isNotBlank(trackingEntity.orderPlacedDisplayDate)) {
                            orderTracking.titleThree.visibility = View.VISIBLE
                        }
                    }
                    "order_shipped" -> {
                        // Shipping animates over 3000 ms rather than 2500, and each later step
                        // uses a longer duration to reach its larger scale.
                        animateProgress(0.6f, 3000, orderTracking.root)
                        applyInactiveTitleStyle(orderTracking.titleFive)
                        applyInactiveTitleStyle(orderTracking.titleTwo)
                        applyActiveTitleStyle(orderTracking.valueText)
                        if (StringUtils.isNotBlank(trackingEntity.orderShippingDisplayDate)) {
                            applyInactiveTitleStyle(orderTracking.labelText)
                            orderTracking.labelText.visibility = View.VISIBLE
                        }
                        orderTracking.sixthIcon.visibility = View.VISIBLE
                        if (StringUtils.isNotBlank(trackingEntity.orderPlacedDisplayDate)) {
                            orderTracking.titleThree.visibility = View.VISIBLE
                        }
                    }
                    "out_for_delivery" -> {
                        // The third icon's scale is animated back to 1.0 on both axes over 2500
                        // ms, alongside making it visible below.
                        animateScaleReset(orderTracking.thirdIcon)
                        animateProgress(0.8f, 3500, orderTracking.root)
                        applyInactiveTitleStyle(orderTracking.titleFive)
                        applyInactiveTitleStyle(orderTracking.titleTwo)
                        applyInactiveTitleStyle(orderTracking.valueText)
                        applyActiveTitleStyle(orderTracking.orderText)

                        if (StringUtils.isNotBlank(trackingEntity.orderOutForDeliveryDisplayDate)) {
                            applyInactiveTitleStyle(orderTracking.trackingText)
                            orderTracking.trackingText.visibility = View.VISIBLE
                        }

                        orderTracking.thirdIcon.visibility = View.VISIBLE

                        if (StringUtils.isNotBlank(trackingEntity.orderPlacedDisplayDate)) {
                            orderTracking.titleThree.visibility = View.VISIBLE
                        }
                    }
                    "delivered" -> {
                        // Delivered fills the bar, with scale 1.0 over 4000 ms, and marks every
                        // earlier title inactive; carrierText is shown without any date check.
                        animateProgress(1.0f, 4000, orderTracking.root)
                        applyInactiveTitleStyle(orderTracking.titleFive)
                        applyInactiveTitleStyle(orderTracking.titleTwo)
                        applyInactiveTitleStyle(orderTracking.valueText)
                        applyInactiveTitleStyle(orderTracking.orderText)
                        orderTracking.carrierText.visibility = View.VISIBLE
                        applyInactiveTitleStyle(orderTracking.statusText)
                        orderTracking.secondIcon.visibility = View.VISIBLE

                        if (StringUtils.isNotBlank(trackingEntity.orderPlacedDisplayDate)) {
                            orderTracking.titleThree.visibility = View.VISIBLE
                        }
                    }
                    "rto", "cancelled" -> {
                        // Returned and cancelled orders skip the progress animation.
                    }
                    else -> {
                        animateProgress(0.25f, 2500, orderTracking.root)

                        applyActiveTitleStyle(orderTracking.titleFive)
                        if (StringUtils.isNotBlank(trackingEntity.orderPlacedDisplayDate)) {
                            applyInactiveTitleStyle(orderTracking.titleFour)
                            orderTracking.titleFour.visibility = View.VISIBLE
                        }
                        orderTracking.fifthIcon.visibility = View.VISIBLE
                    }
                }

                // Binding runs after the styling above. The coin badge is then decided separately
                // from the same status.
                holder.bind(trackingEntity)
                bindCoinsBadge(trackingEntity, orderTracking)
            }
            VIEW_TYPE_DELIVERY_ADDRESS -> {
                val trackingEntity = item.data as? OrderTrackingEntity ?: return

                val deliveryTitleDisplayText: String
                val expectedDeliveryDate: String
                // Delivered, returned and cancelled orders show the plain address heading with no
                // date. Open orders show the delivery-by heading with deliveryDateDisplayTitle
                // when that is not blank, and otherwise fall back to the address heading as well.
                when (trackingEntity.status) {
                    "delivered",
                    "rto",
                    "cancelled" -> {
                        deliveryTitleDisplayText = getDeliveryAddressLabel()
                        expectedDeliveryDate = ""
                    }
                    else -> {
                        if (StringUtils.isNotBlank(trackingEntity.deliveryDateDisplayTitle)) {
                            deliveryTitleDisplayText = getDeliveryByLabel()
                            expectedDeliveryDate = trackingEntity.deliveryDateDisplayTitle ?: ""
                        } else {
                            deliveryTitleDisplayText = getDeliveryAddressLabel()
                            expectedDeliveryDate = ""
                        }
                    }
                }

                // Joins the non-empty name and address parts in a fixed order with ", " and
                // appends the pin code with " - ". For example, name "N", address "12 Road",
                // district "D" and pin "111111" give "N, 12 Road, D - 111111". Null or empty parts
                // are skipped, a pin alone becomes the whole text, and with every part empty the
                // result is "".
                var deliveryAddress = ""
                var address = trackingEntity.userName
                if (address.isNullOrEmpty().not()) {
                    // The !! here and in the steps below cannot fail, since isNullOrEmpty was just
                    // checked as false.
                    deliveryAddress = address!!
                }

                address = trackingEntity.address
                if (address.isNullOrEmpty().not()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, $address"
                        } else {
                            address!!
                        }
                }

                address = trackingEntity.landmark
                if (address.isNullOrEmpty().not()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, $address"
                        } else {
                            address!!
                        }
                }

                address = trackingEntity.villageName
                if (address.isNullOrEmpty().not()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, $address"
                        } else {
                            address!!
                        }
                }

                address = trackingEntity.talukaName
                if (address.isNullOrEmpty().not()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, $address"
                        } else {
                            address!!
                        }
                }

                address = trackingEntity.districtName
                if (address.isNullOrEmpty().not()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, $address"
                        } else {
                            address!!
                        }
                }

                address = trackingEntity.stateName
                if (address.isNullOrEmpty().not()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress, $address"
                        } else {
                            address!!
                        }
                }

                // Pin code is the only part joined with a dash instead of a comma.
                address = trackingEntity.pinCode
                if (address.isNullOrEmpty().not()) {
                    deliveryAddress =
                        if (deliveryAddress.isNotEmpty()) {
                            "$deliveryAddress - $address"
                        } else {
                            address!!
                        }
                }

                // The cast relies on onCreateViewHolder having built a DeliveryAddressViewHolder
                // for this type.
                val deliveryAddressHolder = holder as DeliveryAddressViewHolder
                deliveryAddressHolder.bind(
                    deliveryTitleDisplayText,
                    expectedDeliveryDate,
                    deliveryAddress
                )
            }
            VIEW_TYPE_TRACKING_LINK -> {
                val trackingEntity = item.data as? OrderTrackingEntity ?: return
                // The link comes from the section rather than the entity, and it is read once so
                // the click closure captures this bind's value.
                val prozoTrackingAwbLink = item.prozoTrackingAwbLink
                val linkHolder = (holder as TrackingLinkViewHolder)

                // The label text is the same for every status; only its colour varies below.
                linkHolder.bindPlaceholder()
                // Delivered, returned and cancelled orders grey the link text, while every other
                // status uses the link colour.
                when (trackingEntity.status) {
                    "delivered",
                    "rto",
                    "cancelled" -> {
                        context?.let {
                            linkHolder.binding.textView.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.disable_text_color
                                )
                            )
                        }
                    }
                    else -> {
                        context?.let {
                            linkHolder.binding.textView.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.link_text_color
                                )
                            )
                        }
                    }
                }

                // The click listener is set again on every bind, replacing any closure left by an
                // earlier section on a recycled row. The row stays clickable for terminal statuses
                // too, and when the link is null a tap only logs.
                holder.itemView.setOnClickListener {
                    AppLogger.logDebug(TAG, "PROZO_TRACKING_LINK $prozoTrackingAwbLink")
                    if (prozoTrackingAwbLink != null) {
                        listener.onTrackingLinkClick(prozoTrackingAwbLink)
                    }
                }
            }
            VIEW_TYPE_PRODUCTS -> {
                // data is cast without a type check, so a section of this type must carry an
                // ArrayList of SaleProducts or null; with null, nothing is bound.
                val salesProducts: ArrayList<SaleProducts>? =
                    item.data as ArrayList<SaleProducts>?
                AppLogger.logDebug(TAG, "onBindViewHolder(): salesProducts: ${salesProducts?.size}")

                if (salesProducts != null) {
                    // A new ProductsAdapter is built on each bind, including the rebind triggered
                    // by notifyStocksForSalesProductsList, so updated isOutOfStock flags are read
                    // again. This adapter is passed as its SaleProductsListener.
                    val productsAdapter =
                        ProductsAdapter(
                            salesProducts,
                            userRepository,
                            this,
                            0
                        )

                    val binding = (holder as SaleProductsViewHolder).binding
                    binding.itemList.adapter = productsAdapter
                }
            }
            VIEW_TYPE_ORDER_STATUS -> {
                val statusHolder = (holder as OrderStatusViewHolder)
                val statusBinding = statusHolder.binding
                val trackingEntity = item.data as? OrderTrackingEntity ?: return

                // Label and date stay empty and expanded stays false for any status other than
                // delivered, rto or cancelled. rto and cancelled share the cancelled label but
                // read different dates.
                var orderStatus = ""
                var statusLabel = ""
                var expanded = false
                when (trackingEntity.status) {
                    "delivered" -> {
                        expanded = true
                        statusLabel = getOrderDeliveredLabel()
                        orderStatus = trackingEntity.orderDeliveredDisplayDate ?: ""

                        // coinsApplicable and coinsCredited must be integer text when present,
                        // because toInt throws NumberFormatException otherwise; missing or empty
                        // counts as 0. The credited card shows only when some coins arrived and
                        // they equal the applicable amount: "50" and "50" show it, while "50" with
                        // "30", or "0" with "0", do not.
                        val coinsCredited =
                            if (trackingEntity.coinsApplicable.isNullOrEmpty()
                                    .not()
                            ) trackingEntity.coinsApplicable!!.toInt() else 0
                        val coinsReceived =
                            if (trackingEntity.coinsCredited.isNullOrEmpty()
                                    .not()
                            ) trackingEntity.coinsCredited!!.toInt() else 0
                        if (coinsReceived > 0 && coinsCredited == coinsReceived) {
                            statusBinding.firstText.text =
                                getCoinsCreditedLabel().replace(
                                    "{{coins}}",
                                    trackingEntity.coinsCredited ?: ""
                                )
                            statusBinding.cardView.visibility = View.VISIBLE
                        }
                    }
                    "rto" -> {
                        statusLabel = getOrderCancelledLabel()
                        orderStatus = trackingEntity.orderRtoDisplayDate ?: ""
                    }
                    "cancelled" -> {
                        statusLabel = getOrderCancelledLabel()
                        orderStatus = trackingEntity.orderCancelledDisplayDate ?: ""
                    }
                    else -> {
                        // Other statuses keep the empty label and date.
                    }
                }

                // The argument order differs from the parameter names. The status label goes into
                // bind's orderStatus and the display date into its statusLabel;
                // OrderStatusViewHolder.bind shows where each one lands.
                statusHolder.bind(trackingEntity, statusLabel, expanded, orderStatus)
            }
            VIEW_TYPE_REFUND -> {
                val trackingEntity = item.data as? OrderTrackingEntity ?: return
                // A tracking entity without a refund binds nothing on this row.
                trackingEntity.refund?.let { refund ->
                    val isRefunded = refund.refundStatus == "refunded"
                    // A refundStatus of "refunded" picks the completed wording, date and
                    // templates. Any other value, including null, is treated as initiated.
                    val actionText =
                        if (isRefunded) {
                            getRefundCompletedLabel()
                        } else {
                            getRefundInitiatedLabel()
                        }
                    val refundedAt =
                        if (isRefunded) {
                            refund.refundCompletedDate
                        } else {
                            refund.refundInitiatedDate
                        }
                    // Builds "day month year" from the chosen timestamp, parsed with the
                    // yyyy-MM-dd'T'kk:mm:ss pattern. Day and year come from formatDateUtc, and the
                    // short month name comes from the helper for the user's language code. The
                    // result is null when the timestamp or context is null.
                    val refundDate =
                        refundedAt?.let { date ->
                            context
                                ?.let {
                                    val day =
                                        DateFormatHelper.formatDateUtc(
                                            date,
                                            "yyyy-MM-dd'T'kk:mm:ss",
                                            "dd"
                                        )
                                    val month =
                                        DateFormatHelper.getMonthShortNameFromJson(
                                            it,
                                            date,
                                            "yyyy-MM-dd'T'kk:mm:ss",
                                            userRepository.getLanguageCode()
                                        )
                                    val year =
                                        DateFormatHelper.formatDateUtc(
                                            date,
                                            "yyyy-MM-dd'T'kk:mm:ss",
                                            "yyyy"
                                        )
                                    "$day $month $year"
                                }
                        }
                    // Only a positive amount produces text; zero, a negative value or null leaves
                    // refundAmount null. The Float is put into {{amount}} through
                    // getDecimalOrWholeNumber.
                    val refundAmountValue =
                        refund.refundAmount?.let { it.toFloat() }
                            ?.takeIf { (it > 0.0F) }

                    val refundAmount =
                        refundAmountValue?.let { value ->
                            val refundAmountDescLabel =
                                if (isRefunded) {
                                    getRefundedAmountDesc()
                                } else {
                                    getRefundAmountDesc()
                                }
                            refundAmountDescLabel.replace(
                                "{{amount}}",
                                UtilsV3.getDecimalOrWholeNumber(value)
                            )
                        }
                    // Coins follow the same rule: they are converted with toInt, kept only when
                    // above 0, and then placed into {{coins}}. For example, 20 coins fill the
                    // refunded or pending template with "20".
                    val refundCoins =
                        refund.refundCoins?.toInt()
                            ?.takeIf { (it > 0) }
                            ?.let {
                                val refundCoinsDescLabel =
                                    if (isRefunded) {
                                        getRefundedCoinsDesc()
                                    } else {
                                        getRefundCoinsDesc()
                                    }
                                refundCoinsDescLabel.replace(
                                    "{{coins}}",
                                    it.toString()
                                )
                            }
                    // Positional arguments reach the binding fields as described at
                    // RefundViewHolder.bind.
                    val refundViewHolder = (holder as RefundViewHolder)
                    refundViewHolder.bind(
                        isRefunded,
                        actionText,
                        refundDate,
                        refundAmount,
                        refundCoins
                    )
                }
            }
        }
    }

    /**
     * Inflates the layout for the view type and falls back to a divider row for any unknown type,
     * so every viewHolderType yields some holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Set before any holder constructor runs, which lets SaleProductsViewHolder's init use
        // context.
        context = parent.context

        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Title rows and unknown types both use the divider layout.
            VIEW_TYPE_TITLE -> {
                val binding: DividerBinding =
                    DividerBinding.inflate(layoutInflater, parent, false)
                DefaultViewHolder(binding)
            }
            VIEW_TYPE_PROGRESS_BAR -> {
                val binding = OrderTrackingBinding3.inflate(layoutInflater, parent, false)
                OrderProgressViewHolder(binding)
            }
            VIEW_TYPE_DELIVERY_ADDRESS -> {
                val binding = ThreeTextBinding2.inflate(layoutInflater, parent, false)
                DeliveryAddressViewHolder(binding)
            }
            VIEW_TYPE_PRODUCTS -> {
                val binding = RecyclerHeaderBinding.inflate(layoutInflater, parent, false)
                SaleProductsViewHolder(binding)
            }
            VIEW_TYPE_TRACKING_LINK -> {
                val binding = SingleTextBinding.inflate(layoutInflater, parent, false)
                TrackingLinkViewHolder(binding)
            }
            VIEW_TYPE_ORDER_STATUS -> {
                val binding = OrderTrackingBinding.inflate(layoutInflater, parent, false)
                OrderStatusViewHolder(binding)
            }
            VIEW_TYPE_REFUND -> {
                val binding = InfoCardBinding.inflate(layoutInflater, parent, false)
                RefundViewHolder(binding)
            }
            else -> {
                val binding = DividerBinding.inflate(layoutInflater, parent, false)
                DefaultViewHolder(binding)
            }
        }
    }

    /**
     * Called by the nested ProductsAdapter when a product card is tapped, and relayed as a card
     * click.
     */
    override fun onSaleProductSelected(item: SaleProducts) {
        listener.onSaleProductCardClick(item)
    }

    /**
     * Returns the first products section's own list object, not a copy, so changes to it show up
     * in the adapter. When no such section exists it returns a new empty list; a products section
     * with null data fails the non-null cast.
     */
    fun getSaleProductsList(): ArrayList<SaleProducts> {
        AppLogger.logDebug(TAG, "getSaleProductsList()")

        if (items.isNotEmpty()) {
            val productsSection = items.firstOrNull { it.viewHolderType == VIEW_TYPE_PRODUCTS }
            productsSection?.let {
                return it.data as ArrayList<SaleProducts>
            }
        }
        return ArrayList()
    }

    /**
     * Clears and refills the shared items list in place, then redraws every row, because no
     * per-position difference is computed.
     */
    fun replaceItems(itemList: ArrayList<OrderDetailsTrackingSectionData>) {
        items.clear()
        items.addAll(itemList)

        notifyDataSetChanged()
    }

    /**
     * Updates stock flags in the first products section only and then stops. Each incoming product
     * is matched to sale products by product id, skipping either side when its product is null. A
     * match becomes out of stock unless stockAvailable is present and its integer value is above
     * 0, so "5" keeps it in stock while "0" or null marks it out. The work grows as new products
     * times sale products.
     */
    fun notifyStocksForSalesProductsList(newList: ArrayList<OrderHistorySaleProducts>) {
        AppLogger.logDebug(TAG, "notifyStocksForSalesProductsList(): ${newList.size}")
        if (items.isNotEmpty()) {
            for (i in items.indices) {
                val item = items[i]
                if (item.viewHolderType == VIEW_TYPE_PRODUCTS) {
                    val tempList = item.data as ArrayList<SaleProducts>
                    newList.forEach { orderHistoryProduct ->
                        tempList.forEach { saleProduct ->
                            if (orderHistoryProduct.product != null && saleProduct.product != null && orderHistoryProduct.product.id == saleProduct.product?.id) {
                                saleProduct.isOutOfStock =
                                    !(orderHistoryProduct.product.stockAvailable != null &&
                                    orderHistoryProduct.product.stockAvailable!!.toInt() > 0)
                            }
                        }
                    }

                    // The list is passed as a payload, but with no payload-aware onBindViewHolder
                    // override, RecyclerView runs the full bind, which rebuilds the
                    // ProductsAdapter from the updated list.
                    notifyItemChanged(i, tempList)
                    break
                }
            }
        }
    }

    /**
     * Buy-again actions from the nested adapter are relayed to listener.onBuyAgainClick.
     */
    override fun onSaleProductChanged(item: SaleProducts) {
        listener.onBuyAgainClick(item)
    }

    /**
     * Puts the heading in subtitle, the expected date in label and the joined address in title. It
     * then flushes the binding so the row is up to date before layout.
     */
    private inner class DeliveryAddressViewHolder(val binding: ThreeTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            deliveryTitleDisplayText: String,
            expectedDeliveryDate: String,
            deliveryAddress: String
        ) {
            binding.setSubtitle(deliveryTitleDisplayText)
            binding.setLabel(expectedDeliveryDate)
            binding.setTitle(deliveryAddress)

            binding.executePendingBindings()
        }
    }

    /**
     * Fills the six step labels from cached translations in a fixed pairing: order id into status,
     * placed into eta, packing into carrier, shipping into orderNumber, out for delivery into
     * trackingNumber and delivered into deliveryDate. It then hands the entity to the layout and
     * flushes.
     */
    private inner class OrderProgressViewHolder(val binding: OrderTrackingBinding3) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: OrderTrackingEntity) {
            binding.setStatus(getLabelOrderId())
            binding.setEta(getOrderPlacedLabel())
            binding.setCarrier(getOrderPackingLabel())
            binding.setOrderNumber(getOrderShippingLabel())
            binding.setTrackingNumber(getOrderOfdLabel())
            binding.setDeliveryDate(getOrderDeliveredLabel())
            binding.setOrderTracking(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Setup in init runs once per holder, so the divider decoration is added only once however
     * often the holder is rebound. context is already set by onCreateViewHolder at this point.
     */
    private inner class SaleProductsViewHolder(val binding: RecyclerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Nested scrolling is turned off for the inner product list, which also gets 16 dp
            // margins on both sides.
            binding.itemList.isNestedScrollingEnabled = false
            (binding.itemList.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                LayoutUtils.dpToPx(16f)
            (binding.itemList.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                LayoutUtils.dpToPx(16f)
            context?.let {
                binding.itemList.addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(it, R.drawable.divider_sale_product_item)))
            }
        }
    }

    private inner class TrackingLinkViewHolder(val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The underline is OR-ed into the existing paint flags once per holder, keeping the other
         * flags intact.
         */
        init {
            binding.textView.paintFlags =
                binding.textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        /**
         * Only the translated label is bound here; the link itself is used by the click listener
         * set in onBindViewHolder.
         */
        fun bindPlaceholder() {
            binding.setLabel(getProzoLinkLabel())
            binding.executePendingBindings()
        }
    }

    /**
     * Divider row with 10 dp above and below, used for title rows and unknown view types.
     */
    private inner class DefaultViewHolder(val binding: DividerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.divider.layoutParams as ViewGroup.MarginLayoutParams).topMargin = LayoutUtils.dpToPx(10f)
            (binding.divider.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = LayoutUtils.dpToPx(10f)
        }
    }

    private inner class OrderStatusViewHolder(val binding: OrderTrackingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The order-id label goes into dateLabel, the second argument into timeLabel, expanded
         * into expanded, the entity into trackingEntity and the fourth argument into statusLabel.
         * onBindViewHolder passes the status label second and the display date fourth.
         */
        fun bind(
            item: OrderTrackingEntity,
            orderStatus: String,
            expanded: Boolean,
            statusLabel: String
        ) {
            binding.setDateLabel(getLabelOrderId())
            binding.setTimeLabel(orderStatus)
            binding.expanded = expanded
            binding.trackingEntity = item
            binding.setStatusLabel(statusLabel)

            binding.executePendingBindings()
        }
    }

    private inner class RefundViewHolder(val binding: InfoCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Called with the refunded flag, action label, formatted date, amount text and coins text.
         * These land in selected, actionText, subtitle, description and title respectively, and
         * null texts pass straight through.
         */
        fun bind(
            isSelected: Boolean,
            descriptionText: String?,
            titleText: String?,
            subtitleText: String?,
            actionText: String?
        ) {
            binding.selected = isSelected
            binding.actionText = descriptionText
            binding.subtitle = titleText
            binding.description = subtitleText
            binding.title = actionText
            binding.executePendingBindings()
        }
    }

    /**
     * Decides the coins card on the progress row. The card is hidden first so a recycled holder
     * does not keep an earlier badge. After that, rto and cancelled keep it hidden, delivered
     * shows the credited text when coinsCredited is above 0, and other statuses show the
     * on-delivery text when coinsApplicable is above 0. Both counts must be integer text when
     * present.
     */
    private fun bindCoinsBadge(
        trackingEntity: OrderTrackingEntity,
        orderTracking: OrderTrackingBinding3
    ) {
        orderTracking.firstCard.visibility = View.GONE
        when (trackingEntity.status) {
            "rto",
            "cancelled" -> {
                orderTracking.firstCard.visibility = View.GONE
            }
            "delivered" -> {
                if (trackingEntity.coinsCredited.isNullOrEmpty().not() &&
                    trackingEntity.coinsCredited!!.isNotEmpty() &&
                    trackingEntity.coinsCredited!!.toInt() > 0
                ) {
                    orderTracking.dateText.text =
                        getCoinsCreditedLabel().replace(
                            "{{coins}}",
                            trackingEntity.coinsCredited ?: ""
                        )
                    // The delivered badge is restyled as flat: square corners, no spacers or
                    // divider, a coin icon and the active title style.
                    orderTracking.firstCard.visibility = View.VISIBLE
                    orderTracking.firstCard.radius = 0F
                    orderTracking.spaceBottom.visibility = View.GONE
                    orderTracking.spaceTop.visibility = View.GONE
                    orderTracking.divider.visibility = View.GONE
                    orderTracking.firstIcon.setImageResource(R.drawable.coin_on_order)
                    // The icon gets new 24 dp square LinearLayout params in place of its layout
                    // ones, and requestLayout applies them.
                    val width = LayoutUtils.dpToPx(24f)
                    val lp = LinearLayout.LayoutParams(width, width)
                    orderTracking.firstIcon.layoutParams = lp
                    orderTracking.firstIcon.requestLayout()
                    applyActiveTitleStyle(orderTracking.dateText)
                }
            }
            else -> {
                if (trackingEntity.coinsApplicable.isNullOrEmpty().not() &&
                    trackingEntity.coinsApplicable!!.isNotEmpty() &&
                    trackingEntity.coinsApplicable!!.toInt() > 0
                ) {
                    orderTracking.firstCard.visibility = View.VISIBLE
                    orderTracking.dateText.text =
                        getCoinsOnDeliveryLabel().replace(
                            "{{coins}}",
                            trackingEntity.coinsApplicable ?: ""
                        )
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine on the main dispatcher. It waits 500 ms and then animates
     * the view's scaleY to scale over duration milliseconds; for example, packing scales the root
     * to 0.4 over 2500 ms, starting half a second after binding.
     */
    private fun animateProgress(
        scale: Float,
        duration: Long,
        progress: View
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            progress.animate().scaleY(scale).setDuration(duration).start()
        }
    }

    /**
     * Animates both scale axes back to 1.0 over 2500 ms, starting at once with no delay.
     */
    private fun animateScaleReset(icon: View) {
        icon.animate().scaleX(1.0f).scaleY(1.0f).setDuration(2500).start()
    }

    /**
     * The text appearance is applied first, so the explicit colour and the 18 sp size set after it
     * take precedence over whatever the style defines; the float textSize setter uses scaled
     * pixels.
     */
    private fun applyActiveTitleStyle(titleText: AppCompatTextView) {
        titleText.setTextAppearance(titleText.context, R.style.TrackTextStyle)
        titleText.setTextColor(
            ContextCompat.getColor(
                titleText.context,
                R.color.tracking_text_color
            )
        )
        titleText.textSize = 18f
    }

    /**
     * Inactive counterpart of the style above, with the status colour at 13 sp.
     */
    private fun applyInactiveTitleStyle(titleText: AppCompatTextView) {
        titleText.setTextAppearance(titleText.context, R.style.TrackTextStyle2)
        titleText.setTextColor(
            ContextCompat.getColor(
                titleText.context,
                R.color.status_text_color
            )
        )
        titleText.textSize = 13f
    }

    /**
     * These accessors return the lazily cached translations, and the first call for each one
     * triggers its repository lookup.
     */
    private fun getDeliveryByLabel() = deliveryByText

    private fun getDeliveryAddressLabel() = deliveryAddressText

    private fun getCoinsOnDeliveryLabel() = coinsOnDeliveryText

    private fun getCoinsCreditedLabel() = coinsCreditedText

    private fun getRefundInitiatedLabel() = refundInitiatedText

    private fun getRefundCompletedLabel() = refundCompletedText

    private fun getRefundAmountDesc() = refundAmountDescText

    private fun getRefundCoinsDesc() = refundCoinsDescText

    private fun getRefundedAmountDesc() = refundedAmountDescText

    private fun getRefundedCoinsDesc() = refundedCoinsDescText

    private fun getLabelOrderId() = labelOrderIdText

    private fun getOrderPlacedLabel() = orderPlacedText

    private fun getOrderPackingLabel() = orderPackingText

    private fun getOrderShippingLabel() = orderShippingText

    private fun getProzoLinkLabel() = prozoLinkText

    private fun getOrderOfdLabel() = orderOfdText

    private fun getOrderDeliveredLabel() = orderDeliveredText

    private fun getOrderCancelledLabel() = orderCancelledText

    companion object {
        private const val TAG: String = "OrderTrackingItemAdapter"

        /**
         * The view type constants double as the viewHolderType values stored in each section. They
         * only need to be distinct, since row order comes from the items list, not from these
         * numbers.
         */
        const val VIEW_TYPE_TITLE: Int = 4
        const val VIEW_TYPE_PROGRESS_BAR: Int = 1
        const val VIEW_TYPE_PRODUCTS: Int = 2
        const val VIEW_TYPE_TRACKING_LINK: Int = 3
        const val VIEW_TYPE_ORDER_STATUS: Int = 5
        const val VIEW_TYPE_DELIVERY_ADDRESS: Int = 0
        const val VIEW_TYPE_REFUND: Int = 6
    }
}
