/*
 * Shows the order-success screen after a payment. It reads the processed order from the fragment
 * arguments as JSON and drives a PaymentOptionsViewModel to load labels, post-payment data and
 * product recommendations. It then reacts to the view model's LiveData events: errors, clicks,
 * suggestions, progress, the cancel result and add-to-cart. One-time setup runs only on the first
 * view, guarded by viewCreated, while the LiveData observers and the cancel-result listener are
 * attached again on every new view. Close, hardware back and the CTA leave through MainActivity or
 * the notification-permission helper and then finish the host activity. trackEvent feeds screen
 * and click analytics, triggerPurchaseEvent2 reports the purchase to Firebase, Facebook, Segment
 * and Adjust, and a Play Store review prompt is gated by a stored config and a last-shown
 * timestamp.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result

import analytics.AppAnalyticsDispatcher
import analytics.EventNameUtils
import analytics.SgAnalyticsTracker
import android.animation.Animator
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.AdjustEventValue
import com.misano.leannutri.v3_1.infra.api.models.EnableSearchNudgeData
import com.misano.leannutri.v3_1.infra.api.models.PaymentItem
import com.misano.leannutri.v3_1.infra.api.models.PostPaymentData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.Product
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2Fragment
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import app.databinding.PaymentOptionsBinding
import app.date.IntentBroadcastHelper
import app.date.StartActivityHelper
import javax.inject.Inject
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ProductActionListener
import app.binding.AppLogger
import payment.adapter.PaymentItemAdapter
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.util.Date

/**
 * Receives recommendation card taps through ProductActionListener, because setUpRecommendationRv
 * passes this fragment to ProductRecommendationAdapter as its listener.
 */
class PaymentSuccessFragment : Fragment(), ProductActionListener {
    /**
     * Filled by appComponent.inject in onCreateView, which runs before setUpViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Inflated only while viewCreated is false, so a recreated view gets the same binding root and
     * keeps the state already set on it.
     */
    lateinit var binding: PaymentOptionsBinding
    lateinit var viewModel: PaymentOptionsViewModel
    /**
     * Set to true once the one-time setup in onViewCreated has run; after that, onCreateView
     * reuses the binding and onViewCreated only reattaches observers.
     */
    private var viewCreated = false
    /**
     * Parsed in onCreate from the "processOrderResponse" argument; it stays null without
     * arguments, and every step that reads it then skips its work.
     */
    private var processOrderData: ProcessOrderData? = null
    /**
     * Created by playSuccessSound and released (then set to null) by releaseMediaPlayer in
     * onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the last non-null value from postPaymentEvent; the CTA click reads ctaRedirection from
     * it and trackEvent reads the coupon code.
     */
    private var postPaymentData: PostPaymentData? = null

    @Inject
    lateinit var intentBroadcastHelper: IntentBroadcastHelper
    /**
     * Starts empty; handleSuggestedItems fills it, and the add-to-cart path updates items and then
     * removes them.
     */
    private var recommendationItemsAdapter: ProductRecommendationAdapter? = null
    /**
     * Built in setUpOrderSummaryRv2 only when the order has payment items; both the cancel dialog
     * and resetUiAfterResult read its objectList.
     */
    private var orderDetailsItemAdapter: PaymentItemAdapter? = null
    private var fromFragment: String = ""
    /**
     * Reset when trackEvent sees "OPN"; time_spent in later events is the whole seconds since
     * then.
     */
    private var screenStartTime: Long = System.currentTimeMillis()

    companion object {}

    /**
     * Reads the arguments before any view exists. It also registers a back callback owned by this
     * fragment, so hardware back sends the user to MainActivity instead of popping the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            processOrderData =
                Gson().fromJson(
                    it.getString(
                        "processOrderResponse",
                    ),
                    ProcessOrderData::class.java,
                )
        }

        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppLogger.logDebug("PaymentSuccessFragment", "handleOnBackPressed()")
                    // The click is tracked after the redirect starts; finish() does not tear the
                    // fragment down synchronously, so trackEvent can still read the view model.
                    redirectToMainActivity()
                    trackEvent("CLK", "hardwareBack")
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs on every view creation, and it must come before setUpViewModel uses
        // viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!viewCreated) {
            binding = PaymentOptionsBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("PaymentSuccessFragment", "onViewCreated")
        // Observe ViewModel only if it has been initialized
        if (::viewModel.isInitialized) {
            observeViewModel()
        }
        if (!viewCreated) {
            // The order matters here. The view model must exist before anything below touches it,
            // and the observers are attached before post-payment data is fetched.
            // setUpOrderSummaryRv2 fills the service fields before trackEvent("OPN") reads them,
            // and "OPN" resets screenStartTime.
            setUpViewModel()
            observeViewModel()
            initPostPaymentLoad()
            setUpAnimationAndScrollListeners()
            resetUserFlags()
            setUpOrderSummaryRv2()
            setUpRecommendationRv()
            viewCreated = true
            trackEvent("OPN")
            triggerPurchaseEvent2()
            viewModel.fetchSuggestedItemsForProducts(processOrderData)
            viewModel.setOrderId(processOrderData?.id)
            preparePlayStoreReviewDialog()
        }
        // Re-registered for each view. The result bundle carries "invalid_reason" and "comments",
        // which handleCancelOrderResult passes to cancelOrder.
        setFragmentResultListener("REQUEST_TO_CANCEL_ORDER") { requestKey, bundle ->
            AppLogger.logInfo("PaymentSuccessFragment", "REQUEST_KEY: " + requestKey)
            handleCancelOrderResult(bundle)
        }
    }

    /**
     * Each view teardown stops the success sound and sends "CLS", with time_spent counted from the
     * last "OPN".
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseMediaPlayer()
        trackEvent("CLS")
    }

    /**
     * The ViewModel is scoped to this fragment, so a recreated view gets the same instance;
     * assigning it to the binding lets the layout read its labelState.
     */
    private fun setUpViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            )[PaymentOptionsViewModel::class.java]
        binding.paymentOptionsViewModel = viewModel

        // Load data
        viewModel.initLabels()
        viewModel.initRecommendLabels()
    }

    /**
     * The adapter gets the RecyclerView, an empty list, this listener, the user repository and the
     * "payment_success" location key; items arrive later through replaceItems.
     */
    private fun setUpRecommendationRv() {
        recommendationItemsAdapter = ProductRecommendationAdapter(
            binding.paymentSummary.rvRecommendationItems,
            arrayListOf<Any>(),
            this,
            viewModel.userRepository,
            "payment_success",
        )
        binding.paymentSummary.rvRecommendationItems.adapter = recommendationItemsAdapter
    }

    /**
     * Sets the on-hold bottom sheet flag, prepares the success UI, marks postPaymentLoading and
     * starts the post-payment fetch. It then vibrates for 80 and plays the success sound.
     */
    private fun initPostPaymentLoad() {
        viewModel.userRepository.isOrderOnHoldBottomSheet = true
        viewModel.prepareSuccessPageUI(processOrderData)
        viewModel.labelState.postPaymentLoading.set(true)
        renderPostPaymentUI()
        LayoutUtils.vibrate(activity, 80)
        playSuccessSound()
        lifecycleScope.launch {
            // lifecycleScope cancels this wait if the fragment is destroyed first, so the options
            // container is only shown while the fragment is alive.
            delay(2200)
            // If opened by PaymentSuccessActivity, this bsd will not be shown
            if (activity !is PaymentSuccessActivity && viewModel.userRepository.isAddressPagePostPayEnable) {
                binding.optionsContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpAnimationAndScrollListeners() {
        // Both the end and the cancel of the loading animation clear showProgress, so the progress
        // state drops however the animation stops.
        binding.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                AppLogger.logDebug("PaymentSuccessFragment", "onAnimationEnd: ")
                viewModel.labelState.showProgress.set(false)
            }

            override fun onAnimationCancel(animator: Animator) {
                viewModel.labelState.showProgress.set(false)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        // The scroll title appears once scrollY passes 100 and hides again at 100 or below; for
        // example 150 shows it and 80 hides it. The get checks make a set happen only when the
        // state flips.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val scrollBounds = Rect()
                binding.scrollView.getHitRect(scrollBounds)
                if (scrollY > 100) {
                    if (viewModel.labelState.scrollTitleVisible.get() == false) {
                        viewModel.labelState.scrollTitleVisible.set(true)
                    }
                } else {
                    if (viewModel.labelState.scrollTitleVisible.get() == true) {
                        viewModel.labelState.scrollTitleVisible.set(false)
                    }
                }
            },
        )
    }

    /**
     * Reads the reason and comments, with "" as the default for each, and converts the order id to
     * Int. It returns without cancelling when processOrderData or its id is null.
     */
    private fun handleCancelOrderResult(bundle: Bundle) {
        AppLogger.logDebug("PaymentSuccessFragment", "processCancelOrderWithReason()")
        val reason = bundle.getString("invalid_reason", "")
        val comments = bundle.getString("comments", "")
        val paymentId = processOrderData?.id?.toInt() ?: return
        AppLogger.logDebug(
            "PaymentSuccessFragment",
            "processCancelOrderWithReason(): paymentId: $paymentId, invalidReason: $reason, comments: $comments",
        )
        viewModel.cancelOrder(paymentId, reason, comments)
        trackEvent("CLK", "cancelOrderConfirm", bundleOf(Pair("paymentId", paymentId)))
    }

    /**
     * Runs on the main dispatcher after a 1000 ms delay, so the card updated by
     * handleRecommendationAddedToCart stays visible for a second. It then removes the card by
     * position and product id, and a removeItem result of 0 turns suggestedLoading off.
     */
    private fun removeRecommendationItem(addedItem: ProdRecommendationAddedToCart) {
        AppLogger.logInfo("PaymentSuccessFragment", "removeAndNotifyRecommendationItem()")
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(1000)
                recommendationItemsAdapter?.let {
                    val result = it.removeItem(addedItem.position, addedItem.productItem.id)
                    if (result == 0) {
                        viewModel.labelState.suggestedLoading.set(false)
                    }
                }
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner and casts its payload to the type the matching
     * handler expects, so the view model must post those types.
     */
    private fun observeViewModel() {
        viewModel.errorEvent.observe(viewLifecycleOwner) { strLiveData ->
            handleErrorMessage(strLiveData as String?)
        }

        viewModel.clickEvent.observe(viewLifecycleOwner) { view ->
            handleCtaClick(view as View)
        }

        viewModel.postPaymentEvent.observe(viewLifecycleOwner) { postPaymentUILiveData ->
            AppLogger.logDebug("PaymentSuccessFragment", "postPaymentUILiveData")
            // A null post keeps the earlier post-payment data instead of clearing it.
            if (postPaymentUILiveData != null) {
                postPaymentData = postPaymentUILiveData as PostPaymentData
            }
        }

        viewModel.suggestedItemsEvent.observe(viewLifecycleOwner) { items ->
            handleSuggestedItems(items as ArrayList<ProductItem>?)
        }

        viewModel.progressEvent.observe(viewLifecycleOwner) { progress ->
            handleProgressState(progress as NameFlag)
        }

        viewModel.cancelOrderEvent.observe(viewLifecycleOwner) { ready ->
            resetUiAfterResult(ready as Boolean?)
        }

        viewModel.addToCartEvent.observe(viewLifecycleOwner) { event ->
            handleRecommendationAddedToCart(event as ProdRecommendationAddedToCart?)
        }
    }

    /**
     * Replaces the recommendation list and reports its size, plus the ids of at most the first
     * five items. For example, 8 items give itemsCount 8 and 5 ids. Null items send an empty id
     * list and no itemsCount.
     */
    private fun handleSuggestedItems(items: ArrayList<ProductItem>?) {
        AppLogger.logDebug("PaymentSuccessFragment", "suggstdItemsLiveEvent")
        var itemIds = ArrayList<String>()
        val prodRecBundle = Bundle()
        if (items != null) {
            AppLogger.logDebug("PaymentSuccessFragment", "items.size: " + items.size)
            recommendationItemsAdapter?.replaceItems(items)
            prodRecBundle.putInt("itemsCount", items.size)
            var count = 0
            for (item in items) {
                itemIds.add(item.id.toString())
                count += 1
                if (count == 5) {
                    break
                }
            }
        }
        prodRecBundle.putStringArrayList("recommendation_result_product_ids", itemIds)
        // An empty eventName makes trackEvent use "recommendDataResult" as the operation and route
        // it through dispatchEvent.
        trackEvent("", "recommendDataResult", prodRecBundle)
    }

    /**
     * Hides the keyboard for every progress event, then shows the loading dialog (with the event's
     * flag) or hides it. Any other name only hides the keyboard.
     */
    private fun handleProgressState(result: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == result.name) {
            LoadingDialog.showLoading(activity, result.flag)
        } else if ("HIDE_PROGRESS" == result.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * Runs when cancelOrderEvent fires. It hides the header, coupon, divider, subtitle,
     * description and options, removes the delivery-date rows when the order list is not empty,
     * recolours the note, stops the tick animation and vibrates.
     */
    private fun resetUiAfterResult(ready: Boolean?) {
        binding.headerContainer.visibility = View.GONE
        binding.couponCard.visibility = View.GONE
        binding.dividerStart.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.descriptionText.visibility = View.GONE
        binding.optionsContainer.visibility = View.GONE
        orderDetailsItemAdapter?.let {
            if (it.objectList.isNotEmpty()) {
                it.removeDeliveryDateItems()
            }
        }
        // The context is null once the fragment is detached, and then the note colour stays as it
        // was.
        context?.let {
            binding.noteText.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.custom_text_color_2,
                ),
            )
        }
        binding.successAnimation.cancelAnimation() // remove tick animation
        dismissProgressDialog()
    }

    /**
     * Refreshes the card at the event's position with the returned product, then schedules its
     * delayed removal.
     */
    private fun handleRecommendationAddedToCart(event: ProdRecommendationAddedToCart?) {
        AppLogger.logDebug("PaymentSuccessFragment", "recommendAddedToCartLiveEvent: $event")
        recommendationItemsAdapter?.updateItem(event!!.position, event.productItem)
        removeRecommendationItem(event!!)
    }

    /**
     * Only the no-internet and app-failure codes open the host's error dialog; any other value is
     * only logged.
     */
    private fun handleErrorMessage(strLiveData: String?) {
        AppLogger.logDebug("PaymentSuccessFragment", "strLiveData: $strLiveData")
        // show api error here
        if (strLiveData == "API_ERROR_NO_INTERNET" ||
            strLiveData == "API_ERROR_APP_FAILURE"
        ) {
            (activity as BaseActivityV3).showErrorDialog(
                strLiveData,
                false, null, "", "",
            )
        }
    }

    /**
     * Dispatches on the id of the view that the view model posted through clickEvent.
     */
    private fun handleCtaClick(view: View) {
        when (view.id) {
            R.id.close_icon -> { // X icon (close)
                redirectToMainActivity()
                trackEvent("CLK", "closeIcon")
            }

            // With a non-blank ctaRedirection, the deeplink is carried through the
            // notification-permission flow on Android 13 and up, or on a MainActivity intent below
            // that. Without one, the CTA behaves like the close icon.
            R.id.ctaButton -> {
                if (postPaymentData != null && StringUtils.isNotBlank(postPaymentData?.ctaRedirection)) {
                    activity?.let { activity ->
                        val ctaRedirection = postPaymentData?.ctaRedirection ?: ""
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // The stored notification-permission timestamp is reset to 0 before
                            // the permission helper opens.
                            viewModel.userRepository.setNotifPermissionTimeStamp(0)
                            StartActivityHelper.openNotificationPermission(
                                activity,
                                "PaymentSuccessFragment",
                                "MainActivity",
                                viewModel.userRepository,
                                true,
                                ctaRedirection,
                            )
                            activity.finish()
                        } else {
                            val intent =
                                Intent(activity, MainActivity::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra(
                                "from_fragment",
                                "PaymentSuccessFragment",
                            )
                            if (StringUtils.isNotBlank(ctaRedirection)) {
                                intent.putExtra(
                                    "deeplink",
                                    ctaRedirection,
                                )
                            }
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                } else {
                    redirectToMainActivity()
                }
                trackEvent("CLK", "cta")
            }

            R.id.cancelOrder -> {
                showCancelOrderConfirmationDialog()
                trackEvent("CLK", "cancelOrder")
            }

            // Opens the ecom activity with 0 and no id, then finishes the host, so the user does
            // not come back to this screen.
            R.id.search_coupons_ll -> {
                (activity)?.let { activity ->
                    StartActivityHelper.startEcomActivity(
                        activity,
                        0,
                        null,
                        "PaymentSuccessFragment",
                    )
                    activity.finish()
                }
                trackEvent("CLK", "coupon")
            }

            // Swaps in the address capture screen inside the host activity, with "0" and true as
            // given.
            R.id.addAddressButton -> {
                trackEvent("CLK", "addAddress")
                (activity as BaseActivityV3).replaceFragment(
                    CaptureAddressV2Fragment.newInstance(
                        "PaymentSuccessFragment",
                        "0",
                        true,
                    ),
                    CaptureAddressV2Fragment::class.java.name,
                )
            }
        }
    }

    /**
     * Does nothing until the view model exists and the fragment is attached. It adds the view
     * model's product-id map to the properties and sends the event under the
     * "PaymentResultFragment" screen name.
     */
    private fun sendAnalyticsEvent(
        globalEventKey: String,
        properties: Properties,
        localEventName: String,
    ) {
        if (::viewModel.isInitialized) {
            if (activity != null && context != null) {
                val analyticsImpl =
                    SgAnalyticsTracker(
                        "PaymentResultFragment",
                        context,
                    )
                properties.putAll(viewModel.buildProductIdsMap())
                analyticsImpl.trackDpmEvent(
                    properties,
                    "PaymentResultFragment",
                    globalEventKey,
                    localEventName,
                )
            }
        }
    }

    /**
     * Serialises one SaleProducts entry per order row that has item data, under "list", using -1
     * as the order id when it is missing. It navigates to the cancel-reason dialog only when the
     * current destination is paymentSuccessFragmentNew, because that action is defined from that
     * destination only.
     */
    private fun showCancelOrderConfirmationDialog() {
        AppLogger.logDebug(
            "PaymentSuccessFragment",
            "showCancelOrderConfirmationDialog()",
        )
        val bundle = Bundle()
        bundle.putString(
            "from_fragment",
            "PaymentSuccessFragment",
        )
        val saleProducts = ArrayList<SaleProducts>()
        orderDetailsItemAdapter?.let {
            if (it.objectList.isNotEmpty()) {
                val list = it.objectList
                val orderId = processOrderData?.id ?: -1
                for (item in list) {
                    val sales = saleProducts(orderId, item)
                    if (sales != null) saleProducts.add(sales)
                }
                bundle.putString("list", Gson().toJson(saleProducts))
            }
        }
        // The coroutine uses this fragment's lifecycleScope, so the navigation is dropped if the
        // fragment is destroyed before it runs.
        val lifecycleOwner = this
        lifecycleOwner.lifecycleScope.launch {
            val currentDestId =
                findNavController().currentDestination
                    ?.id
                    ?: -1
            if (currentDestId == R.id.paymentSuccessFragmentNew) {
                val action =
                    R.id
                        .action_payment_success_fragment_to_cancelOrderReasonDialogV3
                findNavController().navigate(action, bundle)
            }
        }
    }

    /**
     * Returns null when the row has no metaData or no itemData, and the caller skips it. The
     * product id falls back to -1. The subtitle joins variant, quantity and the translated label;
     * for example, "500 g", 2 and "Qty" give "500 g (2 Qty)".
     */
    private fun saleProducts(
        orderId: Int,
        paymentItem: PaymentItem,
    ): SaleProducts? {
        val metaData = paymentItem.metaData
        metaData?.itemData?.let { itemData ->
            return SaleProducts(
                orderId,
                Product(
                    itemData.productId ?: -1,
                    itemData.name,
                    null,
                    itemData.customVariantTitle,
                    itemData.customVariantTitle + " (" + metaData.quantity + " " + viewModel.userRepository.getTranslation("LABEL_QUANTITY") + ")",
                    null,
                    itemData.icon,
                    metaData.quantity,
                ),
                false,
                metaData.quantity,
            )
        }
        return null
    }

    /**
     * Builds one analytics bundle. The operation is "screenOpen" for OPN, which also restarts the
     * timer so its time_spent is 0, "screenClose" for CLS, and otherwise the local event name. For
     * example, opening at 0 ms and closing at 95,400 ms gives time_spent 95.
     */
    private fun trackEvent(
        eventName: String,
        localEventName: String = "",
        bundle: Bundle? = null,
    ) {
        AppLogger.logDebug("PaymentSuccessFragment", "triggerAnalytics: $eventName")
        try {
            val resultBundle = Bundle()
            if (eventName == "OPN") {
                screenStartTime = System.currentTimeMillis()
                resultBundle.putString("operation", "screenOpen")
            } else if (eventName == "CLS") {
                resultBundle.putString("operation", "screenClose")
            } else {
                resultBundle.putString("operation", localEventName)
            }
            // Integer division drops the remainder, so anything under a second reports 0.
            val timeSpend = (System.currentTimeMillis() - screenStartTime) / 1000
            resultBundle.putString("from_fragment", fromFragment)
            resultBundle.putString("current_fragment", "PaymentSuccessFragment")
            resultBundle.putLong("time_spent", timeSpend)
            resultBundle.putString(
                "full_address",
                viewModel.labelState.addressLine1.get(),
            )
            resultBundle.putAll(viewModel.getPaymentOrderBundle())

            postPaymentData?.coupon?.let {
                resultBundle.putString("couponCode", it.couponCode)
            }
            viewModel.userRepository.pageVisitedList?.let {
                resultBundle.putStringArrayList("source", it)
            }
            // The service fields are present only when setUpOrderSummaryRv2 found a VIP item in
            // the order.
            if (viewModel.labelState.serviceAdded.get() == true) {
                resultBundle.putBoolean("service_added", true)
                resultBundle.putString("service_name", viewModel.labelState.serviceName.get())
                resultBundle.putString("service_price", viewModel.labelState.servicePrice.get())
                resultBundle.putInt("service_item_id", viewModel.labelState.serviceItemId.get())
            }
            // The caller's bundle is merged last, so its keys replace any same-named keys set
            // above.
            bundle?.let {
                resultBundle.putAll(bundle)
            }

            // This call is sent before the success nudge is added, so only AppAnalyticsDispatcher
            // receives the nudge fields.
            sendAnalyticsEvent(
                eventName,
                EventNameUtils.instance.getPropertiesFromBundle(resultBundle),
                localEventName,
            )

            resultBundle.putAll(viewModel.getSuccessNudge())
            // Only the exact name "productRec" is dispatched without a screen. "productRecCta" and
            // every other name go through dispatchEvent.
            if (localEventName == "productRec") {
                AppAnalyticsDispatcher.dispatchEventWithoutScreen(
                    viewModel.getDataManager(),
                    viewModel.userRepository,
                    "PaySuccFrag",
                    localEventName,
                    eventName,
                    resultBundle,
                )
            } else {
                // Here the local name is passed as ""; it still reaches the dispatcher as the
                // "operation" value in the bundle.
                AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.getDataManager(),
                    viewModel.userRepository,
                    "PaySuccFrag",
                    "",
                    eventName,
                    resultBundle,
                )
            }
        } catch (e: Exception) {
            // Any failure is logged and the event is dropped; this includes reading viewModel
            // before setUpViewModel has run.
            AppLogger.logException(e)
        }
    }

    /**
     * Setting the field to null after release makes a second call a no-op.
     */
    fun releaseMediaPlayer() {
        try {
            mediaPlayer?.let {
                it.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * MediaPlayer.create returns null when it cannot build the player, and then start is skipped
     * through the safe call.
     */
    fun playSuccessSound() {
        try {
            mediaPlayer =
                MediaPlayer.create(context, R.raw.slow_spring_board)
            mediaPlayer?.start()
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * Asks the Play In-App Review API for a ReviewInfo asynchronously, and hands the result to
     * onReviewRequestCompleted. It does nothing while the fragment has no context.
     */
    fun requestPlayStoreReview() {
        context?.let { ctx ->
            val manager: ReviewManager = ReviewManagerFactory.create(ctx)
            val flow: Task<ReviewInfo> = manager.requestReviewFlow()
            flow.addOnCompleteListener { request ->
                onReviewRequestCompleted(manager, request)
            }
        }
    }

    /**
     * On success, starts the review flow if an activity is attached. When that flow completes, it
     * stores the current time as the last-shown timestamp and tracks "playStoreReview". Storing
     * that timestamp is what spaces out later prompts in preparePlayStoreReviewDialog.
     */
    private fun onReviewRequestCompleted(
        manager: ReviewManager,
        request: Task<ReviewInfo>,
    ) {
        if (request.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo = request.result
            AppLogger.logInfo(
                "PaymentSuccessFragment",
                "askForPlayStoreReview() reviewInfo: $reviewInfo",
            )
            val flow =
                activity?.let {
                    manager.launchReviewFlow(it, reviewInfo)
                }
            flow?.addOnCompleteListener { _ ->
                AppLogger.logInfo(
                    "PaymentSuccessFragment",
                    "askForPlayStoreReview() flow.addOnCompleteListener:",
                )
                viewModel.userRepository.setPlayStoreReviewDialogTimeStamp(
                    Date().time,
                )
                trackEvent(
                    "CLK",
                    "playStoreReview",
                )
            }
        } else {
            // There was some problem, log or handle the error code.
            val reviewErrorCode =
                if (request.exception is ReviewException) {
                    (request.exception as ReviewException).errorCode
                } else {
                    -111
                }
            // reviewErrorCode is the ReviewException's errorCode, or -111 for any other exception
            // type, and is only logged.
            AppLogger.logException(request.exception)
            AppLogger.logInfo(
                "PaymentSuccessFragment",
                "askForPlayStoreReview(): ReviewException: $reviewErrorCode",
            )
        }
    }

    // When order is completed, call and check for play store review
    fun preparePlayStoreReviewDialog() {
        // Reads the review config JSON from the repository and continues only when enable is true.
        // A stored timestamp of 0 or less counts as never shown, so the prompt is requested.
        // Otherwise the elapsed milliseconds and the interval (7 when missing) go to
        // UtilsV3.isCancelDaysExceeded, and a true result requests the prompt.
        AppLogger.logInfo(
            "PaymentSuccessFragment",
            "preparePlayStoreReviewDialog(): " +
                viewModel.userRepository.playStoreReviewDialog,
        )
        // check for enable status, interval check
        val playStoreReviewDialog =
            Gson().fromJson(
                viewModel.userRepository.playStoreReviewDialog,
                EnableSearchNudgeData::class.java,
            )
        // Gson yields null for a null config string, so the safe call treats a missing config as
        // disabled.
        if (playStoreReviewDialog?.enable == true) {
            val currentTimeStamp =
                viewModel.userRepository.playStoreReviewDialogTimeStamp
            val newTimeMillis: Long = Date().time
            AppLogger.logInfo(
                "PaymentSuccessFragment",
                "preparePlayStoreReviewDialog(): $currentTimeStamp",
            )
            var showReview = false
            if (currentTimeStamp > 0L) {
                val diffMs = newTimeMillis - currentTimeStamp
                val repeatInterval = playStoreReviewDialog.interval ?: 7
                if (UtilsV3.isCancelDaysExceeded(diffMs, repeatInterval)) {
                    showReview = true
                }
            } else {
                // first time
                showReview = true
            }
            if (showReview) {
                requestPlayStoreReview()
            }
        }
    }

    /**
     * On Android 13 and up, exits through the notification-permission helper with "MainActivity"
     * as the target. Below that, it starts MainActivity with NEW_TASK and CLEAR_TOP. Both paths
     * finish the host activity, and both do nothing when the fragment is detached.
     */
    fun redirectToMainActivity() {
        AppLogger.logDebug("PaymentSuccessFragment", "redirectToMainActivity()")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let { activity ->
                viewModel.userRepository.setNotifPermissionTimeStamp(0)
                StartActivityHelper.openNotificationPermission(
                    activity,
                    "PaymentSuccessFragment",
                    "MainActivity",
                    viewModel.userRepository,
                    true,
                )
                activity.finish()
            }
        } else {
            activity?.let { activity ->
                val intent =
                    Intent(activity, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(
                    "from_fragment",
                    "PaymentSuccessFragment",
                )
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    /**
     * Fetches post-payment data for the order id when an order is present. The broadcast is sent
     * only after injection has set intentBroadcastHelper.
     */
    fun renderPostPaymentUI() {
        AppLogger.logDebug("PaymentSuccessFragment", "renderPostPaymentUI")
        processOrderData?.let {
            viewModel.fetchPostPaymentData(it.id)
        }
        if (::intentBroadcastHelper.isInitialized) {
            intentBroadcastHelper.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER")
        }
    }

    /**
     * Binds the order rows with the current vipFlag and records only the first VIP row as the
     * added service. For rows [regular, VIP A, VIP B], only VIP A is stored. A VIP row without
     * metaData sets serviceAdded but leaves the name, id and price unchanged.
     */
    fun setUpOrderSummaryRv2() {
        processOrderData?.let { procOrderData ->
            val paymentItems = procOrderData.paymentItems
            if (paymentItems != null) {
                AppLogger.logInfo(
                    "PaymentSuccessFragment",
                    "setUpOrderSummaryRv(): $paymentItems",
                )

                orderDetailsItemAdapter =
                    PaymentItemAdapter(
                        paymentItems,
                        viewModel.userRepository,
                        viewModel.labelState.vipFlag.get(),
                    )
                binding.optionsRecycler.adapter = orderDetailsItemAdapter

                for (paymentItem in paymentItems) {
                    if (paymentItem.isVipProduct == true) {
                        viewModel.labelState.serviceAdded.set(true)
                        paymentItem.metaData?.let { metaData ->
                            metaData.itemData?.let { itemData ->
                                viewModel.labelState.serviceName.set(itemData.name)
                                viewModel.labelState.serviceItemId.set(
                                    itemData.productId ?: -1,
                                )
                            }
                            viewModel.labelState.servicePrice.set(metaData.amount)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Revenue comes from the view model's copy of the order: finalAmountCod for "cod" and
     * finalAmount otherwise, staying 0.0 when the payment type is missing. For example, cod with
     * 499.75 sends 499.75 to Firebase and 499 to Facebook.
     */
    fun triggerPurchaseEvent2() {
        if (::viewModel.isInitialized) {
            val facebookBundle = Bundle()
            val firebaseBundle = Bundle()
            val totalOrderCount = viewModel.getDataManager().getUser().totalOrderCount
            var revenue: Double = 0.0

            // Without process order data both bundles stay empty, and the Facebook and Segment
            // calls below still log a purchase with them.
            viewModel.getProcessOrderData()?.let { procOrderData ->
                // for COD cases, we should show finalAmountCod value
                procOrderData.paymentProvider?.paymentType?.let {
                    revenue =
                        if (it == "cod") {
                            procOrderData.finalAmountCod?.toDouble() ?: 0.0
                        } else {
                            procOrderData.finalAmount?.toDouble() ?: 0.0
                        }
                }

                AppLogger.logInfo(
                    "PaymentSuccessFragment",
                    "triggerPurchaseEvent(): revenue: $revenue, totalOrderCount: $totalOrderCount",
                )
                // Firebase
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                run {
                        firebaseBundle.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
                        facebookBundle.putInt("value", revenue.toInt())
                        firebaseBundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                        facebookBundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR")

                        firebaseBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, procOrderData.orderId ?: "")
                        facebookBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, procOrderData.orderId ?: "")

                        // Building the items array for the purchase event
                        val items = ArrayList<Bundle>()
                        procOrderData.paymentItems?.let { procOrderPaymentItems ->
                            AppLogger.logDebug(
                                "PaymentSuccessFragment",
                                "triggerPurchaseEvent(): paymentItems: " +
                                    Gson().toJson(
                                        procOrderPaymentItems,
                                    ),
                            )
                            // Only rows with metaData become items. A missing productId becomes
                            // the string "null", because toString on a nullable value gives that
                            // text.
                            for (item in procOrderPaymentItems) {
                                item.metaData?.let { metaData ->
                                    items.add(
                                        bundleOf(
                                            Pair("item_id", metaData.itemData?.productId.toString()),
                                            Pair("item_name", metaData.itemData?.name),
                                            Pair("quantity", metaData.quantity),
                                        ),
                                    )
                                }
                            }
                        }

                        // Convert ArrayList<Bundle> to Array<Bundle> to pass as parameter
                        val itemsArray = items.toTypedArray()

                        // The items array goes to Firebase only; Facebook gets value, currency and
                        // transaction id.
                        firebaseBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemsArray)
                    }

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, firebaseBundle)
            }
            // facebook
            context?.let { ctx ->
                val logger = AppEventsLogger.newLogger(ctx)
                logger.logEvent(FirebaseAnalytics.Event.PURCHASE, facebookBundle)

                // A totalOrderCount of 0 also logs first_purchase with the same bundle.
                if (totalOrderCount == 0) {
                    logger.logEvent("first_purchase", facebookBundle)
                }
            }

            // segment
            val properties = EventNameUtils.instance.getPropertiesFromBundle(firebaseBundle)
            try {
                if (StringUtils.isNotBlank(FirebaseAnalytics.Event.PURCHASE)) {
                    Analytics.with(context).track(
                        FirebaseAnalytics.Event.PURCHASE,
                        properties,
                    )

                    if (StringUtils.isNotBlank("first_purchase") && totalOrderCount == 0) {
                        Analytics.with(context).track(
                            "first_purchase",
                            properties,
                        )
                    }

                    // adjust
                    val adjustToken = "purchase"
                    // Adjust fires only when "purchase" is whitelisted. The token comes from the
                    // whitelist entry, revenue in INR is attached only when setRevenue is true,
                    // and every Segment property is added as a string callback parameter.
                    if (viewModel.userRepository.adjustWhitelistEventsMap.isNotEmpty() &&
                        viewModel.userRepository.adjustWhitelistEventsMap.containsKey(adjustToken)
                    ) {
                        val adjustParams: AdjustEventValue? = viewModel.userRepository.adjustWhitelistEventsMap[adjustToken]
                        AppLogger.logDebug(
                            "PaymentSuccessFragment",
                            "triggerPurchaseEvent(): purchase, $adjustParams",
                        )
                        val adjustEvent = AdjustEvent(adjustParams?.token)
                        if (adjustParams != null) {
                            if (adjustParams.setRevenue) {
                                adjustEvent.setRevenue(revenue, "INR")
                            }
                        }
                        if (!properties.isEmpty()) {
                            for (key in properties.keys) {
                                adjustEvent.addCallbackParameter(key, properties[key].toString())
                            }
                        }
                        Adjust.trackEvent(adjustEvent)
                    }
                }
            } catch (e: Exception) {
                // Any failure in the Segment or Adjust steps is logged as a new Exception that
                // carries the original message.
                val customException = Exception("Custom Exception: PaymentSuccessFragment dispatchToSegment() purchase ${e.localizedMessage}")
                AppLogger.logException(customException)
            }
        }
    }

    /**
     * Clears the cart badge and the repository's cached cart data.
     */
    private fun resetUserFlags() {
        viewModel.userRepository.cartBadge = false
        viewModel.userRepository.payableVsItemsInCart = null
        viewModel.userRepository.cartItemsMap = null
    }

    /**
     * Only vibrates for 100; the loading dialog is hidden through progressEvent, not here.
     */
    private fun dismissProgressDialog() {
        LayoutUtils.vibrate(activity, 100)
    }

    /**
     * Adds the recommended product to the cart with quantity 1, keyed by its paymentItem id. It
     * wraps the product, position and location key so addToCartEvent can find the card again. The
     * click is tracked as "productRecCta", which takes the dispatchEvent route.
     */
    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logInfo(
            "PaymentSuccessFragment",
            "addRecommendationToCartClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey",
        )
        val productId = productItem.id.toString()
        val newQty = 1

        viewModel.addItemToCart(
            productItem.paymentItem.id.toString(),
            newQty,
            ProdRecommendationAddedToCart(
                productItem,
                position,
                recommendationsLocationKey,
            ),
        )
        trackEvent(
            "CLK",
            "productRecCta",
            bundleOf(
                Pair("recProductId", productId),
                Pair("recProductName", productItem.title),
                Pair("recSellingPrice", productItem.price),
                Pair("recPrice", productItem.originalPrice),
                Pair("analyticsKey", productItem.analyticsKey),
                Pair("recommendationsLocationKey", recommendationsLocationKey),
            ),
        )
        LayoutUtils.vibrate(activity, 40)
    }

    /**
     * Opens the ecom activity with 4, the product id, the location key and the analytics key,
     * without finishing the host. The click is tracked as "productRec", which trackEvent sends
     * through dispatchEventWithoutScreen.
     */
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logInfo(
            "PaymentSuccessFragment",
            "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey",
        )
        val productId = productItem.id.toString()
        activity?.let {
            StartActivityHelper.startEcomActivity(
                it,
                4,
                productId,
                "PaymentSuccessFragment",
                recommendationsLocationKey,
                productItem.analyticsKey,
            )
        }
        trackEvent(
            "CLK",
            "productRec",
            bundleOf(
                Pair("recProductId", productId),
                Pair("recProductName", productItem.title),
                Pair("recPosition", position),
                Pair("recSellingPrice", productItem.price),
                Pair("recPrice", productItem.originalPrice),
                Pair("recAnalyticsKey", productItem.analyticsKey),
                Pair("recommendationsLocationKey", recommendationsLocationKey),
            ),
        )
    }
}
