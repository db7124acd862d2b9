/*
 * Shows one past order's details: tracking and sale-product rows, the invoice, an optional coupon,
 * order cancellation and product recommendations. The order and coupon arrive as JSON arguments in
 * onCreate and are pushed into OrderDetailsViewModel by populateOrderData. The view model reports
 * back through LiveData, which observeViewModel turns into adapter updates, dialogs, navigation
 * and analytics. String events on actionEvents drive most user actions, while the two adapters
 * call back through the listener interfaces this class implements. The binding, view model and
 * isDataLoaded flag outlive view recreation, so setup runs once and only the observers are
 * reattached.
 */
package com.misano.leannutri.v3_1.ui.order_history.order_details

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.binding.PermissionUtils
import app.databinding.OrderDetailsBinding2
import app.date.DateFormatHelper
import app.date.DeeplinkRedirectionHelper
import app.date.StartActivityHelper
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderDetailsTrackingSectionData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistoryListingData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.order_history.OrderHistoryActivity
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ProductActionListener
import orders.tracking.OrderTrackingAdapter
import orders.tracking.OrderTrackingListener
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Needs a host activity that is a BaseActivityV3, and the help actions further cast it to
 * OrderHistoryActivity; with any other host those casts throw ClassCastException.
 */
class OrderHistoryDetailsFragment :
    Fragment(),
    OrderTrackingListener,
    PermissionUtils.PermissionCallback,
    ProductActionListener {
    /**
     * Filled by the application component in onCreateView and used only once, to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: OrderDetailsViewModel
    private lateinit var binding: OrderDetailsBinding2
    /**
     * Becomes true after the first full setup in onViewCreated. From then on onCreateView reuses
     * the same binding and onViewCreated skips reloading, so coming back from the back stack keeps
     * the loaded screen instead of fetching it again.
     */
    private var isDataLoaded: Boolean = false
    /**
     * Parsed once from the arguments. It is null when the argument is missing; populateOrderData
     * then loads no order, and analytics leave out the order fields.
     */
    private var orderHistoryListingData: OrderHistoryListingData? = null

    private var recommendationItemsAdapter: ProductRecommendationAdapter? = null
    private var orderTrackingItemAdapter: OrderTrackingAdapter? = null

    /**
     * Optional coupon shown on the order. populateOrderData clears its expiryTime when that time
     * has already passed, which also drops the time from later analytics.
     */
    private var coupon: Coupon? = null

    private var fromFragment = ""
    /**
     * Reset by the open event; trackEvent measures time_spent from this moment.
     */
    private var screenStartTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson returns null for a null JSON string, so a missing argument leaves the matching
        // field null instead of throwing.
        arguments?.let {
            fromFragment = it.getString(ARG_FROM_FRAGMENT, "") ?: ""
            val orderHistoryListingDataString = it.getString(ARG_ORDER_HISTORY_LISTING_DATA, null)
            orderHistoryListingData = Gson().fromJson(orderHistoryListingDataString, OrderHistoryListingData::class.java)

            val ugcCouponDataString = it.getString(ARG_UGC_COUPON_DATA, null)
            coupon = Gson().fromJson(ugcCouponDataString, Coupon::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection happens here, before onViewCreated reads viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        // Only the first call inflates. Later calls return the same root, so the bound data and
        // the adapters are kept.
        if (!isDataLoaded) {
            binding = OrderDetailsBinding2.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent from onDestroy, after the view is gone. If the view model was never built, the
        // lateinit access throws inside trackEvent and is only logged there.
        trackEvent("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the first creation the view model does not exist yet, so this branch is skipped and
        // the block below observes instead. On later view recreations only this branch runs,
        // attaching observers to the new viewLifecycleOwner. Either way observeViewModel runs once
        // per view.
        if (::viewModel.isInitialized) {
            observeViewModel()
        }

        if (!isDataLoaded) {
            // Order matters: the view model must exist before observers attach and before the
            // adapters, which read viewModel.userRepository, are built.
            initViewModel()
            observeViewModel()

            setupToolbar()
            populateOrderData()
            // Starts with an empty list; rows arrive later through orderTrackingData or
            // forceInitAdapter.
            setupOrderTrackingAdapter(arrayListOf())
            setupRecommendationRecycler()

            isDataLoaded = true
            trackEvent(ACTION_OPEN)
        }

        // Registered on every view creation. It receives the reason picked in the cancel dialog
        // that showCancelOrderConfirmationDialog opens.
        setFragmentResultListener(REQUEST_TO_CANCEL_ORDER) { requestKey, bundle ->
            AppLogger.logInfo(TAG, "REQUEST_KEY: $requestKey")
            processCancelOrderWithReason(bundle)
        }
    }

    private fun setupOrderTrackingAdapter(orderTrackingProductList: ArrayList<OrderDetailsTrackingSectionData>) {
        // Building a new adapter drops the previous rows, which is why forceInitAdapter calls this
        // instead of replaceItems.
        orderTrackingItemAdapter = OrderTrackingAdapter(orderTrackingProductList, viewModel.userRepository, this)
        binding.itemList.adapter = orderTrackingItemAdapter
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // navigateUp returns false at the graph's start destination, so the back arrow then
            // closes the whole activity.
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[OrderDetailsViewModel::class.java]
        binding.viewModel = viewModel
        // loadDetails runs before populateOrderData hands over the order, so the view model sees
        // the calls in that order.
        viewModel.loadDetails()
    }

    private fun observeViewModel() {
        // Events are plain strings; unknown ones fall through to the empty else branch.
        viewModel.actionEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                "ERROR_DISPLAY_DIALOG" -> showErrorDialog(ERROR_API_GENERIC, false)
                "API_ERROR_APP_FAILURE" -> {
                    (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
                }
                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
                }
                "ERROR_DISPLAY_DIALOG_AND_EXIT" -> showErrorDialog(ERROR_API_GENERIC, true)
                "ERROR_NO_INTERNET_WITH_ACTION" -> showErrorDialog(ERROR_API_NO_INTERNET, true)

                "NAVIGATE_TO_HELP" -> {
                    LogUtil.logDebugMessage(TAG, "initObserver navigate to Chat")
                    // The call flow is handed to OrderHistoryActivity, which owns the permission
                    // request.
                    trackEvent(ACTION_CLICKED, "help")
                    (activity as OrderHistoryActivity).requestCallPermission()
                }
                "NAVIGATE_TO_HELP_CHAT" -> {
                    LogUtil.logDebugMessage(TAG, "initObserver navigate to Cart")
                    trackEvent(ACTION_CLICKED, "helpChat")
                    (activity as OrderHistoryActivity).openChatActivity(TAG)
                }
                "NAVIGATE_TO_CART" -> openCart()
                "ACTION_CANCEL_ORDER" -> {
                    showCancelOrderConfirmationDialog()
                    trackEvent(ACTION_CLICKED, "cancelOrder")
                }

                "ACTION_CALL_BHARAT_AGRI" -> {
                    // The number goes through the host's deeplink handler only when it is not
                    // blank. The click is tracked either way, with the number as redirection.
                    if (StringUtils.isNotBlank(viewModel.uiState.phoneNumber.get())) {
                        (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
                            viewModel.uiState.phoneNumber.get(),
                            null,
                            TAG
                        )
                    }
                    trackEvent(ACTION_CLICKED, "callBharatAgri", bundleOf("redirection" to viewModel.uiState.phoneNumber.get()))
                }

                "ACTION_DOWNLOAD_INVOICE" -> {
                    LogUtil.logDebugMessage(TAG, "initObserver: action download invoice")
                    trackEvent(ACTION_CLICKED, "dwnldInvce")

                    // Spaces become %20, for example "inv 12.pdf" becomes "inv%2012.pdf". A URL
                    // containing "pdf" is saved and opened locally; anything else is shown in a
                    // web view. A null or empty URL does nothing beyond the click event.
                    val rawUrl = viewModel.uiState.invoiceUrl.get()
                    if (rawUrl != null && rawUrl.length > 0) {
                        val url = rawUrl.replace(" ", "%20")
                        if (url.contains("pdf")) {
                            // Below Android 13 writing the file needs the storage permission
                            if (Build.VERSION.SDK_INT < 33) {
                                activity?.let {
                                    // If the permission is granted, the download starts at once.
                                    // If it is missing, the request uses REQUEST_CODE_102; that
                                    // grant comes back through onGranted102, which resumes
                                    // downloadInvoice.
                                    if (PermissionUtils.isPermissionGranted(
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            it
                                        )
                                    ) {
                                        downloadInvoice()
                                    } else {
                                        PermissionUtils.requestMissingPermissions(
                                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                            PermissionUtils.REQUEST_CODE_102,
                                            it,
                                            this
                                        )
                                    }
                                }
                            } else {
                                // From API 33 the download starts without any permission check.
                                downloadInvoice()
                            }
                        } else {
                            openInvoice(url)
                        }
                    }
                }

                "ACTION_TRACK_ORDER" -> {
                    // The AWB is put into the event bundle even when blank, but the tracking
                    // screen opens only for a value that is not blank.
                    val bundle = Bundle()
                    orderHistoryListingData?.let { order ->
                        bundle.putString(ARG_PROZO_TRACKING_AWB, order.prozoTrackingAwb)
                        if (StringUtils.isNotBlank(order.prozoTrackingAwb)) {
                            (activity as BaseActivityV3).openFragmentByTag(order.prozoTrackingAwb, TAG)
                        }
                    }
                    trackEvent(ACTION_CLICKED, "trackOrder", bundle)
                }

                "ACTION_COPY_COUPON_CODE" -> {
                    // requestStoragePermission only vibrates the device for 100 ms here. The copy
                    // then needs both a context and a coupon, and a coupon with no code is tracked
                    // but not copied.
                    requestStoragePermission()
                    context?.let { ctx ->
                        coupon?.let {
                            trackEvent(ACTION_CLICKED, "ugcCoupon", bundleOf("ugcCouponCode" to it.couponCode, "expiryTime" to it.expiryTime))
                            it.couponCode?.let { couponCode ->
                                val toastText = viewModel.uiState.couponCopyTemplate.replace("{{coupon_code}}", couponCode)
                                StringUtils.copyTextAndShowToast(ctx, couponCode, toastText)
                            }
                        }
                    }
                }

                "SCROLL_TO_TOP" -> {
                    lifecycleScope.launch { binding.scrollView.smoothScrollTo(0, 0) }
                }

                else -> { /* no-op */ }
            }
        }

        // Recommendations go into the adapter and into an analytics event. A null list still sends
        // the event, with itemsCount absent and an empty id list.
        viewModel.recommendationsLoaded.observe(viewLifecycleOwner) { items ->
            AppLogger.logDebug(TAG, "suggstdItemsLiveEvent")
            val bundle = Bundle()
            val productIds = arrayListOf<String>()

            if (items != null) {
                AppLogger.logDebug(TAG, "items.size: ${items.size}")

                recommendationItemsAdapter?.replaceItems(items)
                bundle.putInt("itemsCount", items.size)

                // Only the first few product ids go into the event
                var count = 1
                // count is compared before it is incremented, so with a limit of 5 the loop breaks
                // right after adding the fifth id. A list of 3 gives 3 ids; a list of 8 gives 5.
                for (item in items) {
                    productIds.add(item.id.toString())
                    if (count++ == LIMIT_PRODUCT_IDS_RECO_RESULT_EVENT) break
                }
            }

            bundle.putStringArrayList("recommendation_result_product_ids", productIds)
            // eventName is empty here, so the action alone names this event.
            trackEvent("", "recommendDataResult", bundle)
        }

        viewModel.saleProductsStockLoaded.observe(viewLifecycleOwner) { saleProductsStockList ->
            AppLogger.logDebug(TAG, "saleProductsStockListLiveEvent: ${saleProductsStockList.size}")
            // Stock data only reaches the existing adapter and is ignored while the adapter is
            // null.
            orderTrackingItemAdapter?.notifyStocksForSalesProductsList(saleProductsStockList)
        }

        viewModel.recommendationAddedToCart.observe(viewLifecycleOwner) { prodRecommendationAddedToCart ->
            AppLogger.logDebug(TAG, "recommendAddedToCartLiveEvent: $prodRecommendationAddedToCart")
            // The card is first updated in place to its added-to-cart state, then removed a second
            // later.
            recommendationItemsAdapter?.updateItem(prodRecommendationAddedToCart.position, prodRecommendationAddedToCart.productItem)

            removeRecommendationAfterDelay(prodRecommendationAddedToCart)
        }

        viewModel.orderTrackingData.observe(viewLifecycleOwner) { orderTrackingProductList ->
            AppLogger.logInfo(TAG, "orderTrackingDataListLiveEvent: ${orderTrackingProductList.size}")
            AppLogger.logDebug(TAG, "orderTrackingDataListLiveEvent: $orderTrackingProductList")
            // A normal refresh keeps the adapter; forceInitAdapter below rebuilds it instead.
            orderTrackingItemAdapter?.replaceItems(orderTrackingProductList)
        }

        viewModel.forceInitAdapter.observe(viewLifecycleOwner) {
            AppLogger.logInfo(TAG, "forceInitAdapterWithDataLiveEvent: ${it.size}")
            AppLogger.logDebug(TAG, "forceInitAdapterWithDataLiveEvent: $it")
            setupOrderTrackingAdapter(it)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            if (SHOW_PROGRESS == state.name) {
                // state.flag is passed straight to showLoading; state names other than the two
                // constants are ignored.
                LoadingDialog.showLoading(activity, state.flag)
            } else if (HIDE_PROGRESS == state.name) {
                LoadingDialog.hideLoading(activity)
            }
        }
    }

    private fun setupRecommendationRecycler() {
        // Starts empty and is filled by recommendationsLoaded; the "order_detail" string goes to
        // the adapter as given.
        recommendationItemsAdapter =
            ProductRecommendationAdapter(
                binding.orderSummary.rvRecommendationItems,
                ArrayList<Any>(),
                this,
                viewModel.userRepository,
                "order_detail"
            )
        binding.orderSummary.rvRecommendationItems.adapter = recommendationItemsAdapter
    }

    private fun populateOrderData() {
        // Without order data the view model gets no order, but the coupon below is still shown.
        orderHistoryListingData?.let {
            viewModel.loadOrder(it)
        }

        coupon?.let { itCoupon ->
            viewModel.uiState.couponVisible.set(true)
            viewModel.uiState.couponDescription.set(itCoupon.description(viewModel.userRepository.getLanguageCode()))
            viewModel.uiState.couponTitle.set(itCoupon.defaultTitle(viewModel.userRepository.getLanguageCode()))

            viewModel.uiState.couponCode.set(itCoupon.couponCode)

            // A date already in the past clears expiryTime and leaves the text empty. Otherwise
            // the gap to now is cut down to whole units. 50 h gives days 2 and expiryDays with
            // {{n}}=2. 30 h gives days 1 and expiryToday. 20 h gives days 0, hours 20 and
            // expiryHours with 20. 90 min gives hours 1 and expiryNow.
            val expiryDate = itCoupon.expiryTime
            var expiryText = ""
            if (expiryDate != null) {
                if (DateFormatHelper.isDateBeforeToday(expiryDate, "yyyy-MM-dd'T'kk:mm:ss")) {
                    itCoupon.expiryTime = null
                } else {
                    itCoupon.expiryTime = expiryDate
                    val c = Calendar.getInstance()
                    val diff =
                        Math.abs(DateFormatHelper.parseDate(expiryDate, "yyyy-MM-dd'T'kk:mm:ss").time - c.timeInMillis)
                    val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
                    if (days > 1) {
                        expiryText = viewModel.uiState.expiryDays.replace("{{n}}", days.toString())
                    } else if (days == 1) {
                        expiryText = viewModel.uiState.expiryToday
                    } else {
                        val hours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS).toInt()
                        if (hours > 1) {
                            expiryText = viewModel.uiState.expiryHours.replace("{{n}}", hours.toString())
                        } else {
                            expiryText = viewModel.uiState.expiryNow
                        }
                    }
                }
            }
            // Set even when empty, which clears any earlier text.
            viewModel.uiState.expiryText.set(expiryText)
        }
    }

    /**
     * A recommendation card tap opens the product page and logs position, prices and keys.
     * trackEvent sends "productRec" events through dispatchEventWithoutScreen.
     */
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String
    ) {
        AppLogger.logInfo(TAG, "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey")

        val productId = productItem.id.toString()
        activity?.let {
            StartActivityHelper.startEcomActivity(
                it,
                PRODUCT_PAGE,
                productId,
                TAG,
                recommendationsLocationKey,
                productItem.analyticsKey
            )
        }
        trackEvent(
            ACTION_CLICKED,
            "productRec",
            bundleOf(
                "recProductId" to productId,
                "recProductName" to productItem.title,
                "recPosition" to position,
                "recSellingPrice" to productItem.price,
                "recPrice" to productItem.originalPrice,
                "recAnalyticsKey" to productItem.analyticsKey,
                "recommendationsLocationKey" to recommendationsLocationKey
            )
        )
    }

    /**
     * This callback adds the recommended product's payment item to the cart with quantity 1. It
     * passes the card position so the result can update that card and later remove it.
     */
    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String
    ) {
        AppLogger.logInfo(TAG, "addRecommendationToCartClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey")

        val productId = productItem.id.toString()

        // Without a payment item nothing is added, but the click is still tracked and the device
        // vibrates for 40 ms.
        productItem.paymentItem?.let {
            viewModel.addRecommendationToCart(
                it.id.toString(),
                1,
                ProdRecommendationAddedToCart(productItem, position, recommendationsLocationKey)
            )
        }
        trackEvent(
            ACTION_CLICKED,
            "productRecCta",
            bundleOf(
                "recProductId" to productId,
                "recProductName" to productItem.title,
                "recSellingPrice" to productItem.price,
                "recPrice" to productItem.originalPrice,
                "analyticsKey" to productItem.analyticsKey,
                "recommendationsLocationKey" to recommendationsLocationKey
            )
        )
        LayoutUtils.vibrate(activity, 40)
    }

    private fun removeRecommendationAfterDelay(prodRecommendationAddedToCart: ProdRecommendationAddedToCart) {
        AppLogger.logInfo(TAG, "removeAndNotifyRecommendationItem()")

        // lifecycleScope cancels the wait if the fragment is destroyed, so no removal happens
        // after that.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(DELAY_REC_ITEM_REMOVAL)
                // removeItem gets both the position and the product id; when it returns 0 the
                // recommendation loading flag is cleared.
                if (recommendationItemsAdapter?.removeItem(prodRecommendationAddedToCart.position, prodRecommendationAddedToCart.productItem.id) == 0) {
                    viewModel.uiState.recommendationLoading.set(false)
                }
            }
        }
    }

    /**
     * Buy-again and card taps open the same product page and differ only in the tracked action
     * name. A sale row without a product does nothing.
     */
    override fun onBuyAgainClick(saleProduct: SaleProducts) {
        AppLogger.logDebug(TAG, "onBuyAgainBtnClick")
        val bundle = Bundle()
        saleProduct.product?.let {
            bundle.putInt("itemId", it.id)
            activity?.let { itActivity ->
                StartActivityHelper.startEcomActivity(itActivity, PRODUCT_PAGE, it.id.toString(), TAG)
            }
            bundle.putString("itemTitle", it.title)
            bundle.putString("variantSubTitle", it.variantSubTitle)
            trackEvent(ACTION_CLICKED, "buyAgain", bundle)
        }
    }

    override fun onSaleProductCardClick(saleProduct: SaleProducts) {
        AppLogger.logDebug(TAG, "onProductCardClick")
        val bundle = Bundle()
        saleProduct.product?.let {
            bundle.putInt("itemId", it.id)
            activity?.let { itActivity ->
                StartActivityHelper.startEcomActivity(itActivity, PRODUCT_PAGE, it.id.toString(), TAG)
            }
            bundle.putString("itemTitle", it.title)
            bundle.putString("variantSubTitle", it.variantSubTitle)
            trackEvent(ACTION_CLICKED, "card", bundle)
        }
    }

    /**
     * The link is handled like the AWB in ACTION_TRACK_ORDER: it is opened by tag only when not
     * blank, and it is always tracked.
     */
    override fun onTrackingLinkClick(trackingLink: String) {
        AppLogger.logDebug(TAG, "onProductCardClick")
        val bundle = Bundle()
        bundle.putString(ARG_PROZO_TRACKING_AWB, trackingLink)
        if (StringUtils.isNotBlank(trackingLink)) {
            (activity as BaseActivityV3).openFragmentByTag(trackingLink, TAG)
        }
        trackEvent(ACTION_CLICKED, "trackOrder", bundle)
    }

    /**
     * Builds one analytics bundle per event: screen info, time spent, order and payment fields,
     * invoice URL, coupon and tracking status, then the caller's optionalValues. putAll runs last,
     * so those values overwrite matching keys.
     */
    private fun trackEvent(
        eventName: String,
        eventAction: String = "",
        optionalValues: Bundle? = null
    ) {
        try {
            if (eventName == ACTION_OPEN) {
                // The open event resets the clock, so time_spent is 0 on open. A click 95400 ms
                // later reports 95 seconds after integer division.
                screenStartTime = System.currentTimeMillis()
            }
            val screenEndTime = System.currentTimeMillis()
            val timeSpentS = (screenEndTime - screenStartTime) / 1000

            val bundle = Bundle().apply {
                putString("from_fragment", fromFragment)
                putString("current_fragment", TAG)
                putLong("time_spent", timeSpentS)

                orderHistoryListingData?.let { it ->
                    putInt("orderId", it.id)
                    it.totalProducts?.let { totalProducts ->
                        putInt("totalProducts", totalProducts.toInt())
                    }
                    it.dateOfSale?.let { dateOfSale ->
                        putString("dateOfSale", dateOfSale)
                    }
                    it.prozoTrackingAwb?.let { prozoTrackingAwb ->
                        putString(
                            "prozoTrackingAwb",
                            prozoTrackingAwb
                        )
                    }
                    it.paymentDetails?.let { paymentDetails ->
                        putString("orderTotal", paymentDetails.orderTotal)
                        putString("paymentType", paymentDetails.paymentType)
                        putString("totalDiscount", paymentDetails.totalDiscount)
                        putString("coinsUsed", paymentDetails.coinsUsed)
                        putString("paidAmount", paymentDetails.paidAmount)
                        putString("payableAmount", paymentDetails.payableAmount)
                    }
                    putString("productName", it.productName)
                }

                viewModel.uiState.invoiceUrl.get()?.let { invoiceUrl ->
                    putString("invoiceUrl", invoiceUrl)
                }

                coupon?.let { itCoupon ->
                    putString("ugcCouponCode", itCoupon.couponCode)
                    putString("expiryTime", itCoupon.expiryTime)
                }

                viewModel.trackingEntity?.let { itTracking ->
                    putString("order_status", itTracking.status)
                    putString("delivery_date", itTracking.deliveryDate)
                    putString("order_placed_date", itTracking.orderPlacedDate)
                    putString("order_verified_date", itTracking.orderVerifiedDate)
                    putString("order_shipping_date", itTracking.orderShippingDate)
                    putString("order_cancelled_date", itTracking.orderCancelledDate)
                    putString("order_rto_date", itTracking.orderRtoDate)
                    putString("pin_code", itTracking.pinCode)
                    // A missing aopEligible is sent as false rather than left out.
                    putBoolean("aop_eligible", itTracking.aopEligible ?: false)
                }
            }
            optionalValues?.let { optionalValuesNonNull ->
                bundle.putAll(optionalValuesNonNull)
            }

            // Only the recommendation card tap goes through the screen-less dispatcher.
            if (eventAction == "productRec") {
                AppAnalyticsDispatcher.dispatchEventWithoutScreen(viewModel.dataManager, viewModel.userRepository, TAG_NAME, eventAction, eventName, bundle)
            } else {
                AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository, TAG_NAME, eventAction, eventName, bundle)
            }
        } catch (e: Exception) {
            // Any failure, including a view model that was never built, is logged and swallowed,
            // so analytics do not break the calling action.
            LogUtil.logException(e)
        }
    }

    private fun requestStoragePermission() {
        LayoutUtils.vibrate(activity, 100)
    }

    /**
     * Opens the cancel dialog with the child ESR id and, when there are any, the sale products as
     * JSON. The chosen reason comes back through REQUEST_TO_CANCEL_ORDER.
     */
    fun showCancelOrderConfirmationDialog() {
        AppLogger.logDebug(TAG, "showCancelOrderConfirmationDialog()")

        val bundle = Bundle()
        bundle.putString(ARG_FROM_FRAGMENT, TAG)
        bundle.putInt(ARG_CHILD_ESR_ID, viewModel.childEsrId)

        orderTrackingItemAdapter?.let {
            if (it.getSaleProductsList().isNotEmpty()) {
                bundle.putString(ARG_LIST, Gson().toJson(it.getSaleProductsList()))
            }
        }
        lifecycleScope.launch {
            findNavController().currentDestination?.let {
                // Navigation starts only while the order details destination is current. With
                // another destination on top, the tap is ignored rather than calling an action
                // that destination may not have.
                if (it.id == R.id.orderDetailsFragment) {
                    findNavController().navigate(R.id.action_orderDetails_to_cancelOrderDialog, bundle)
                }
            }
        }
    }

    fun processCancelOrderWithReason(value: Bundle) {
        AppLogger.logDebug(TAG, "processCancelOrderWithReason()")
        // getInt gives 0 when the key is missing, and empty strings stand in for a missing reason
        // or comments. The event logs the view model's own childEsrId, not the value read here.
        val childEsrId = value.getInt("child_esr_id")
        val invalidReason = value.getString("invalid_reason", "")
        val comments = value.getString("comments", "")
        AppLogger.logDebug(TAG, "processCancelOrderWithReason(): childEsrId: $childEsrId, invalidReason: $invalidReason, comments: $comments")
        viewModel.cancelOrder(childEsrId, invalidReason, comments)
        trackEvent(ACTION_CLICKED, "cancelOrderConfirm", bundleOf("childEsrId" to viewModel.childEsrId))
    }

    /**
     * Starts the cart activity, with this screen's tag as from_fragment.
     */
    fun openCart() {
        val intent = Intent(activity, UserCartActivityV2::class.java)
        intent.putExtra("from_fragment", TAG)
        startActivity(intent)
    }

    override fun onPermissionFlowCancelled() {
    }

    override fun onGranted101() {
    }

    /**
     * Only code 102 is requested in this class, for storage on devices below API 33; the other
     * grant callbacks do nothing.
     */
    override fun onGranted102() {
        AppLogger.logDebug(TAG, "onStoragePermissionsAccepted()")
        downloadInvoice()
    }

    override fun onGranted103() {
    }

    override fun onGranted104() {
    }

    override fun onGranted105() {
    }

    override fun onGranted108() {
    }

    // Saves the invoice PDF into the app's download folder and opens it in a viewer
    fun downloadInvoice() {
        // When offline, the no-internet event goes through actionEvents and shows the host's error
        // dialog.
        if (viewModel.isNetworkAvailable()) {
            activity?.let { LoadingDialog.showLoading(it, false) }
            // The download runs on an IO coroutine that is not tied to the fragment lifecycle.
            // requireActivity and requireContext throw if the fragment detaches meanwhile, and the
            // catch below logs that.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val url = viewModel.uiState.invoiceUrl.get()?.replace(" ", "%20") ?: ""

                    if (url.length > 0) {
                        // Files go under the app-specific external Downloads directory, in a fixed
                        // subfolder created on first use.
                        val forMapa = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/ExampleApp/OrderInvoice/"

                        // The name comes from the current time in milliseconds, so each download
                        // gets its own file.
                        val fileName = "${System.currentTimeMillis()}.pdf"
                        val dir = File(forMapa)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val finalPath = File(forMapa + fileName)

                        LogUtil.logDebugMessage(TAG, "path: $forMapa")
                        LogUtil.logDebugMessage(TAG, "fileName: $fileName")
                        LogUtil.logDebugMessage(TAG, "finalPath: $finalPath")

                        URL(url)
                            .openStream()
                            .use { input ->
                                LogUtil.logDebugMessage(TAG, "inside openStream")
                                FileOutputStream(finalPath).use { output ->
                                    LogUtil.logDebugMessage(TAG, "inside use")

                                    input.copyTo(output)

                                    LogUtil.logDebugMessage(TAG, "afterCopyTo")

                                    finalPath.createNewFile()

                                    LogUtil.logDebugMessage(TAG, "fileCreated")

                                    // The authority string has to match the provider declared for
                                    // the app. The content URI lets another app read a file kept
                                    // in this app's storage.
                                    val uri =
                                        FileProvider.getUriForFile(
                                            requireContext(),
                                            "com.misano.leannutri.provider",
                                            finalPath
                                        )

                                    LogUtil.logDebugMessage(TAG, "uri: $uri")
                                    LogUtil.logDebugMessage(TAG, "file: $finalPath")

                                    activity?.let { LoadingDialog.hideLoading(it) }

                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.setDataAndType(uri, "application/pdf")
                                    // The read grant lets the external PDF viewer open the content
                                    // URI.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intent)
                                }
                            }
                    }
                } catch (e: Exception) {
                    // On any error the loading dialog is hidden and nothing is opened.
                    LogUtil.logException(e)
                    activity?.let { LoadingDialog.hideLoading(it) }
                }
            }
        } else {
            viewModel.actionEvents.value = "API_ERROR_NO_INTERNET"
        }
    }

    /**
     * Invoices that are not PDFs open in the in-app web view through DeeplinkRedirectionHelper,
     * but only when online.
     */
    fun openInvoice(url: String) {
        if (viewModel.isNetworkAvailable()) {
            DeeplinkRedirectionHelper(activity, null).openInWebView(url, TAG)
        } else {
            viewModel.actionEvents.value = "API_ERROR_NO_INTERNET"
        }
    }

    /**
     * Shows the host's error dialog; when shouldExitScreen is true, its dismiss listener finishes
     * the activity.
     */
    private fun showErrorDialog(
        errorType: String,
        shouldExitScreen: Boolean
    ) {
        (activity as BaseActivityV3).showErrorDialog(
            errorType,
            false,
            { dialog, _ ->
                if (shouldExitScreen) {
                    requireActivity().finish()
                }
            },
            "",
            ""
        )
    }

    companion object {
        /**
         * Argument keys shared with callers and with the cancel dialog; ARG_FROM_FRAGMENT also
         * tags the bundle sent to that dialog.
         */
        private const val ARG_FROM_FRAGMENT = "from_fragment"
        private const val ARG_ORDER_HISTORY_LISTING_DATA = "orderHistoryListingData"
        private const val ARG_UGC_COUPON_DATA = "ugcCouponData"
        private const val ARG_PROZO_TRACKING_AWB = "prozoTrackingAwb"
        private const val ARG_CHILD_ESR_ID = "childEsrId"
        private const val ARG_LIST = "list"

        /**
         * The cancel dialog must use this fragment result key for processCancelOrderWithReason to
         * run.
         */
        private const val REQUEST_TO_CANCEL_ORDER = "REQUEST_TO_CANCEL_ORDER"

        private const val ERROR_API_GENERIC = "API_ERROR_APP_FAILURE"
        private const val ERROR_API_NO_INTERNET = "API_ERROR_NO_INTERNET"

        /**
         * Values passed as eventName to trackEvent; OPN also resets screenStartTime.
         */
        private const val ACTION_OPEN = "OPN"
        private const val ACTION_CLICKED = "CLK"

        /**
         * Page value passed to StartActivityHelper.startEcomActivity for every product tap here.
         */
        private const val PRODUCT_PAGE = 4

        /**
         * TAG appears in logs and as current_fragment; TAG_NAME is the screen name given to the
         * analytics dispatcher.
         */
        private const val TAG = "OrderDetailsFragment"
        private const val TAG_NAME = "OrdrDtlFrag"

        private const val SHOW_PROGRESS = "SHOW_PROGRESS"
        private const val HIDE_PROGRESS = "HIDE_PROGRESS"

        /**
         * Milliseconds a card stays in its added state before it is removed.
         */
        private const val DELAY_REC_ITEM_REMOVAL = 1000L
        /**
         * Highest number of product ids put into the recommendation result event.
         */
        private const val LIMIT_PRODUCT_IDS_RECO_RESULT_EVENT = 5
    }
}
