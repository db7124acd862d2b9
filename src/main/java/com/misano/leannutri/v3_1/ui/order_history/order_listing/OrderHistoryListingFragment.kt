/*
 * Shows the user's order history list, with a header of product recommendations and a coupon card,
 * and turns taps into navigation, cart requests and analytics events. onCreate reads the launch
 * arguments, onCreateView injects dependencies and inflates the layout, and the first
 * onViewCreated builds the view model, observers and adapters before loadOrderData starts three
 * fetches. Results come back through LiveData observers that fill the adapters, while the adapters
 * call back through OnItemClickListener and ProductActionListener. The initialized flag keeps the
 * binding and adapters across view recreation, and screenStartTime feeds time_spent in every
 * event. fromHomePage decides between activity-based and navigation-graph routes.
 */
package com.misano.leannutri.v3_1.ui.order_history.order_listing

import analytics.AppAnalyticsDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistoryListingData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.order_history.OrderHistoryActivity
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.DrawableDividerDecoration
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import app.databinding.FragmentOrderListingBinding
import javax.inject.Inject
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ProductActionListener
import app.binding.AppLogger
import app.date.StartActivityHelper
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

/**
 * Acts as the click listener for both the order list adapter and the recommendation adapter, so
 * taps from either list come back into this class.
 */
class OrderHistoryListingFragment :
    Fragment(),
    OrderHistoryListingAdapter.OnItemClickListener,
    ProductActionListener {

    /**
     * Filled by the inject call in onCreateView, which runs before setupViewModel needs it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null until setupRecyclerView runs. Because it is called with safe calls, any data that
     * arrives earlier is dropped.
     */
    private var adapter: OrderHistoryListingAdapter? = null
    private lateinit var viewModel: OrderListingViewModel
    private lateinit var binding: FragmentOrderListingBinding
    /**
     * Set only at the end of the first onViewCreated. While it is true, later view creations reuse
     * the binding and skip every setup step, so the list keeps its content.
     */
    private var initialized = false
    /**
     * Set to true by every order history event, including one with an empty list.
     */
    private var hasLandingData = false
    private var recommendationItemsAdapter: ProductRecommendationAdapter? = null
    /**
     * Read from the isFromHomePage argument. When true, back and order taps go through the host
     * activity instead of the navigation controller.
     */
    private var fromHomePage = false
    /**
     * Sent as from_fragment in every analytics bundle; it is an empty string when the argument is
     * absent.
     */
    private var fromFragment: String = ""
    /**
     * Starts at construction and is reset by each OPN event. trackEvent subtracts it to get
     * time_spent.
     */
    private var screenStartTime: Long = System.currentTimeMillis()

    /**
     * The listener finishes the activity only when closeActivity is true. handleErrorEvent passes
     * true, so dismissing that dialog ends the screen.
     */
    private fun showErrorDialog(
        errorType: String,
        closeActivity: Boolean,
    ) {
        val parentActivity = activity as BaseActivityV3
        parentActivity.showErrorDialog(
            errorType,
            false,
            { _, _ ->
                if (closeActivity) {
                    requireActivity().finish()
                }
            },
            "",
            "",
        )
    }

    /**
     * The three fetches run independently and report back through the observers set up in
     * observeViewModel, which must be registered first. The retry label also calls this method.
     */
    private fun loadOrderData() {
        viewModel.fetchOrderHistory()
        viewModel.fetchSuggestedItems()
        viewModel.fetchUgcCoupons()
    }

    /**
     * Runs after setupViewModel because the adapter is given the view model's userRepository.
     */
    private fun setupRecyclerView() {
        adapter = OrderHistoryListingAdapter(requireContext(), viewModel.userRepository, binding.orderList, this)
        binding.orderList.adapter = adapter
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        binding.orderList.addItemDecoration(DrawableDividerDecoration(divider))
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
    }

    /**
     * From the home page, the keyboard is hidden and the activity handles back. Otherwise the
     * navigation back stack is popped. The CLK back event is tracked in both cases, after the
     * navigation step.
     */
    fun onBackClick(view: View) {
        if (fromHomePage) {
            activity?.let {
                KeyboardUtil.hideKeyboardInActivity(it)
                it.onBackPressed()
            }
        } else {
            // popBackStack returns false when there was nothing to pop, and only then is the
            // activity finished.
            val shouldCloseActivity = findNavController().popBackStack()
            if (!shouldCloseActivity) {
                requireActivity().finish()
            }
        }
        trackEvent("CLK", "back")
    }

    /**
     * Scoping the view model to this fragment keeps it alive when only the view is recreated.
     * bindTranslations runs here so that setupSummaryViews can then read the labels from uiState.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(OrderListingViewModel::class.java)
        binding.setOrderListingViewModel(viewModel)
        viewModel.bindTranslations()
    }

    /**
     * Depends on setupViewModel having filled uiState with translated labels.
     */
    private fun setupSummaryViews() {
        // The no-internet section: its title, description and retry label.
        binding.rootLayout.titleView.text = viewModel.uiState.noInternetLabel
        binding.rootLayout.subtitleView.text = viewModel.uiState.noInternetDesc
        binding.rootLayout.captionView.text = viewModel.uiState.retryLabel
        binding.rootLayout.captionView.setOnClickListener { onSummaryClick(it) }
    }

    fun onSummaryClick(view: View) {
        // Tapping retry reloads orders, suggestions and coupons.
        loadOrderData()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is
     * destroyed. onViewCreated therefore registers them again for each new view. errorMessage
     * carries navigation action names, not display text.
     */
    private fun observeViewModel() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { action ->
            handleNavigationEvent(action)
        }
        viewModel.errorDialogEvent.observe(viewLifecycleOwner) {
            handleErrorEvent(it)
        }

        viewModel.orderHistoryEvent.observe(
            viewLifecycleOwner, { onLandingDataLoaded(it) },
        )

        // The payload is cast unchecked to ArrayList<Any> before it reaches the adapter.
        viewModel.suggestedItemsEvent.observe(
            viewLifecycleOwner, { @Suppress("UNCHECKED_CAST") onSuggestedItemsLoaded(it as ArrayList<Any>) },
        )
        viewModel.ugcCouponsEvent.observe(
            viewLifecycleOwner, { onUgcCouponLoaded(it) },
        )
        viewModel.addToCartEvent.observe(
            viewLifecycleOwner, { onRecommendationAddedToCart(it) },
        )
        viewModel.progressEvent.observe(
            viewLifecycleOwner,
        ) {
            handleProgressEvent(it)
        }
    }

    /**
     * The card at the reported position first shows the item returned by the cart call. It is then
     * removed one second later.
     */
    private fun onRecommendationAddedToCart(recommendationAddedToCart: ProdRecommendationAddedToCart) {
        AppLogger.logDebug(TAG, "recommendAddedToCartLiveEvent: $recommendationAddedToCart")
        recommendationItemsAdapter?.updateItem(
            recommendationAddedToCart.position,
            recommendationAddedToCart.productItem,
        )
        scheduleRecommendationRemoval(recommendationAddedToCart)
    }

    /**
     * The keyboard is hidden for every event. The name picks show or hide, and any other name does
     * nothing more.
     */
    private fun handleProgressEvent(event: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == event.name) {
            LoadingDialog.showLoading(activity, event.flag)
        } else if ("HIDE_PROGRESS" == event.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * A null action is ignored. A string that matches no branch is also ignored, because the when
     * has no else. The help branches cast the host to OrderHistoryActivity, while the error
     * branches show a dialog with no close listener.
     */
    private fun handleNavigationEvent(navigationAction: String?) {
        navigationAction?.let { action ->
            when (action) {
                "API_ERROR_APP_FAILURE" -> {
                    val parentActivity = activity as BaseActivityV3
                    parentActivity.showErrorDialog(action, false, null, "", "")
                }

                "NAVIGATE_TO_ECOM" -> {
                    LogUtil.logDebugMessage(TAG, "initObserver navigate to Ecom")
                    trackEvent("CLK", "ecom")
                    activity?.let { StartActivityHelper.startEcomActivity(it, 0, null, TAG) }
                }

                "NAVIGATE_TO_HELP" -> {
                    LogUtil.logDebugMessage(TAG, "initObserver navigate to Chat")
                    trackEvent("CLK", "help")
                    (activity as OrderHistoryActivity).requestCallPermission()
                }

                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(action, false, null, "", "")
                }

                "NAVIGATE_TO_SERVICES" -> {
                    LogUtil.logDebugMessage(TAG, "initObserver navigate to Service")
                    trackEvent("CLK", "services")
                    activity?.let { (it as BaseActivityV3).openBAWalletPage(TAG) }
                }

                "NAVIGATE_TO_HELP_CHAT" -> {
                    LogUtil.logDebugMessage(TAG, "initObserver navigate to Cart")
                    trackEvent("CLK", "helpChat")
                    (activity as OrderHistoryActivity).openChatActivity(TAG)
                }
            }
        }
    }

    /**
     * Only ERROR_DISPLAY_DIALOG_AND_EXIT has an effect. It shows the app-failure dialog that
     * finishes the activity when closed.
     */
    private fun handleErrorEvent(errorType: String?) {
        if (errorType == ERROR_DISPLAY_DIALOG_AND_EXIT) {
            this.showErrorDialog("API_ERROR_APP_FAILURE", true)
        }
    }

    /**
     * Items are appended to what the adapter already holds rather than replacing it. An empty list
     * only sets hasLandingData.
     */
    private fun onLandingDataLoaded(data: ArrayList<*>) {
        LogUtil.logDebugSafely(TAG, "initObserver onLandingDataEvent: ${data.size}")
        hasLandingData = true
        if (data.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            adapter?.appendItems(data as ArrayList<Any>)
        }
    }

    /**
     * Replaces the recommendation cards and reports the result. When items is null, the event is
     * still sent, with an empty id list and no itemsCount.
     */
    private fun onSuggestedItemsLoaded(items: ArrayList<Any>?) {
        AppLogger.logDebug(TAG, "suggstdItemsLiveEvent")
        val analyticsBundle = Bundle()
        val productIds = ArrayList<String>()
        items?.let {
            AppLogger.logDebug(TAG, "items.size: ${it.size}")
            recommendationItemsAdapter?.replaceItems(it)
            analyticsBundle.apply {
                putInt("itemsCount", it.size)
            }
            // Only the first five product ids are reported
            var trackedItemCount = 1
            for (item in it) {
                item as ProductItem
                productIds.add(item.id.toString())
                if (trackedItemCount == 5) {
                    break
                }
                trackedItemCount++
            }
        }
        analyticsBundle.putStringArrayList("recommendation_result_product_ids", productIds)
        trackEvent("", "recommendDataResult", analyticsBundle)
    }

    /**
     * A null coupon leaves the list unchanged.
     */
    private fun onUgcCouponLoaded(ugcCoupon: Coupon?) {
        AppLogger.logDebug(TAG, "ugcCouponLiveEvent: $ugcCoupon")
        ugcCoupon?.let { adapter?.insertCoupon(it) }
    }

    /**
     * Starts with an empty list that onSuggestedItemsLoaded fills later. Passing this makes the
     * card taps arrive in onProductSelected and onProductWishlisted.
     */
    private fun setupRecommendationList() {
        recommendationItemsAdapter =
            ProductRecommendationAdapter(
                binding.headerItem.rvRecommendationItems,
                ArrayList<Any>(),
                this,
                viewModel.userRepository,
                PAGE_ORDER_HISTORY,
            )
        binding.headerItem.rvRecommendationItems.adapter = recommendationItemsAdapter
    }

    /**
     * The one-second delay lets the updated card stay visible before it is removed. The item is
     * removed by both position and product id. The coroutine runs in the fragment's
     * lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    private fun scheduleRecommendationRemoval(recommendationAddedToCart: ProdRecommendationAddedToCart) {
        AppLogger.logInfo(TAG, "removeAndNotifyRecommendationItem()")
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(1000)
                recommendationItemsAdapter?.let {
                    // Hide the recommendation section once the last item is removed
                    if (it.removeItem(
                            recommendationAddedToCart.position,
                            recommendationAddedToCart.productItem.id,
                        ) == 0
                    ) {
                        // removeItem returning 0 means no recommendations are left. At that point
                        // suggestedVisible is set to false.
                        viewModel.uiState.suggestedVisible.set(false)
                    }
                }
            }
        }
    }

    /**
     * The keys match those written by create(). When there are no arguments, the defaults "" and
     * false remain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            fromFragment = it.getString("from_fragment", "") ?: ""
            fromHomePage = it.getBoolean("isFromHomePage", false)
        }
    }

    /**
     * Injection runs on every call, but inflation happens only before the first setup. Later calls
     * return the root of the binding kept from that first inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LeanNutriApplication
            .getInstance()
            .appComponent
            .inject(this)
        if (!initialized) {
            binding =
                FragmentOrderListingBinding
                    .inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * The CLS event carries the seconds elapsed since the last OPN.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        trackEvent("CLS")
    }

    /**
     * On the first call the view model is not yet set, so only the second block runs. It registers
     * the observers once, after the view model exists and before loadOrderData. On a recreated
     * view, only the first block runs, attaching observers to the new viewLifecycleOwner. OPN
     * comes last and resets screenStartTime.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (::viewModel.isInitialized) {
            observeViewModel()
        }
        if (!initialized) {
            setupViewModel()
            observeViewModel()
            setupToolbar()
            setupSummaryViews()
            setupRecyclerView()
            setupRecommendationList()
            loadOrderData()
            initialized = true
            trackEvent("OPN")
        }
    }

    /**
     * Records the order's details for analytics, then passes the order and the current coupon as
     * JSON strings. From the home page it opens the order through an activity. Otherwise it
     * navigates only while the current destination is still the listing, so a tap that arrives
     * after leaving it is ignored.
     */
    override fun onOrderClick(item: OrderHistoryListingData) {
        item?.let {
            AppLogger.logDebug(TAG, "onOrderHistoryItemClick: ${it.id}")
            val analyticsBundle = Bundle()
            analyticsBundle.putInt("orderId", it.id)
            analyticsBundle.putString("orderDate", it.dateOfSale)
            it.totalProducts?.let { it1 ->
                analyticsBundle.putInt("orderItemCount", it1.toInt())
            }
            it.paymentDetails?.let { paymentDetails ->
                analyticsBundle.run {
                    putString("orderTotal", paymentDetails.orderTotal)
                    putString("paymentType", paymentDetails.paymentType)
                    putString("totalDiscount", paymentDetails.totalDiscount)
                    putString("coinsUsed", paymentDetails.coinsUsed)
                    putString("paidAmount", paymentDetails.paidAmount)
                    putString("payableAmount", paymentDetails.payableAmount)
                }
            }
            analyticsBundle.putString("productName", it.productName)
            trackEvent("CLK", "hstryItm", analyticsBundle)
            val bundle = Bundle()
            bundle.putString("from_fragment", TAG)
            bundle.putString("orderHistoryListingData", Gson().toJson(item))
            bundle.putString("ugcCouponData", Gson().toJson(viewModel.ugcCoupon))
            if (fromHomePage) {
                activity?.let { StartActivityHelper.openOrderHistory(it, bundle, 1) }
            } else {
                findNavController().currentDestination?.let { currentDestination ->
                    if (currentDestination.id == R.id.orderListingFragment) {
                        findNavController().navigate(R.id.orderDetailsFragment, bundle)
                    }
                }
            }
        }
    }

    /**
     * For example, if OPN reset the start time and CLS follows 65,400 ms later, the integer
     * division gives a time_spent of 65. The caller's params are added last, so they overwrite
     * base keys with the same name, as onCouponClick does with ugcCouponCode. Any exception,
     * including a call before viewModel is set, is logged and the event is dropped.
     */
    private fun trackEvent(
        event: String,
        action: String? = "",
        params: Bundle? = null,
    ) {
        try {
            if (event == "OPN") {
                screenStartTime = System.currentTimeMillis()
            }
            val screenTimeSpent = (System.currentTimeMillis() - screenStartTime) / 1000
            val bundle =
                Bundle().apply {
                    putString("from_fragment", fromFragment)
                    putString("current_fragment", TAG)
                    putLong("time_spent", screenTimeSpent)
                }
            viewModel.ugcCoupon?.let {
                bundle.putString("ugcCouponCode", it.couponCode)
                bundle.putString("expiryTime", it.expiryTime)
            }
            params?.let { bundle.putAll(it) }
            // The productRec action is dispatched without a screen; every other action goes
            // through dispatchEvent.
            if (action == "productRec") {
                AppAnalyticsDispatcher.dispatchEventWithoutScreen(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    TAG_S,
                    action,
                    event,
                    bundle,
                )
            } else {
                AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    TAG_S,
                    action,
                    event,
                    bundle,
                )
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * The event and the vibration happen even when the coupon code is null. In that case nothing
     * is copied and no toast is shown.
     */
    override fun onCouponClick(item: Coupon) {
        AppLogger.logDebug(TAG, "onUgcCouponCardClick: $item")
        trackEvent(
            "CLK",
            "ugcCoupon",
            bundleOf(
                "ugcCouponCode" to item.couponCode,
                "expiryTime" to item.expiryTime,
            ),
        )
        triggerHaptic()
        context?.let { context ->
            item.couponCode?.let { code ->
                StringUtils.copyTextAndShowToast(
                    context,
                    code,
                    viewModel.uiState.couponCopiedText.replace("{{coupon_code}}", code),
                )
            }
        }
    }

    /**
     * Uses a duration argument of 100, compared with the 40 used after the add-to-cart tap.
     */
    private fun triggerHaptic() {
        LayoutUtils.vibrate(activity, 100)
    }

    /**
     * Adds the product's paymentItem to the cart with quantity 1, wrapping the position and
     * location key so that addToCartEvent can update the right card. Without a paymentItem no cart
     * request is made, but the tap is still tracked and the device still vibrates.
     */
    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logInfo(TAG, "addRecommendationToCartClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey")
        val productId = productItem.id.toString()
        productItem.paymentItem?.let {
            viewModel.addItemToCart(
                it.id.toString(),
                1,
                ProdRecommendationAddedToCart(productItem, position, recommendationsLocationKey),
            )
        }
        trackEvent(
            "CLK",
            "productRecCta",
            bundleOf(
                "recProductId" to productId,
                "recProductName" to productItem.title,
                "recSellingPrice" to productItem.price,
                "recPrice" to productItem.originalPrice,
                "analyticsKey" to productItem.analyticsKey,
                "recommendationsLocationKey" to recommendationsLocationKey,
            ),
        )
        LayoutUtils.vibrate(activity, 40)
    }

    /**
     * Opens the store activity for this product id. The productRec action makes trackEvent use the
     * dispatch path without a screen.
     */
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logInfo(TAG, "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey")
        val productId = productItem.id.toString()
        activity?.let {
            StartActivityHelper.startEcomActivity(
                it,
                4,
                productId,
                TAG,
                recommendationsLocationKey,
                productItem.analyticsKey,
            )
        }
        trackEvent(
            "CLK",
            "productRec",
            bundleOf(
                "recProductId" to productId,
                "recProductName" to productItem.title,
                "recPosition" to position,
                "recSellingPrice" to productItem.price,
                "recPrice" to productItem.originalPrice,
                "recAnalyticsKey" to productItem.analyticsKey,
                "recommendationsLocationKey" to recommendationsLocationKey,
            ),
        )
    }

    /**
     * create writes the argument keys that onCreate reads back.
     */
    companion object {
        private const val TAG = "OrderHistoryListingFragment"
        /**
         * TAG_S is the screen name given to the analytics dispatcher. TAG is used for logs,
         * current_fragment and the from_fragment passed to the next screen.
         */
        private const val TAG_S = "OrdrHstryListFrag"
        private const val ERROR_DISPLAY_DIALOG_AND_EXIT = "ERROR_DISPLAY_DIALOG_AND_EXIT"
        private const val PAGE_ORDER_HISTORY = "order_history"

        @JvmStatic
        fun create(fromFragment: String?, isFromHomePage: Boolean): OrderHistoryListingFragment {
            val orderHistoryFragment = OrderHistoryListingFragment()
            val args = Bundle()
            args.putString("from_fragment", fromFragment)
            args.putBoolean("isFromHomePage", isFromHomePage)
            orderHistoryFragment.arguments = args
            return orderHistoryFragment
        }
    }
}
