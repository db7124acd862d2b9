/*
 * Shows a promo page for video calls that is picked by day and hour from a JSON config, along with
 * a list of recommended products that can be opened or added to the cart. The config is the string
 * held by userRepository, or a bundled asset when that string is blank or fails to parse. The view
 * is built once: onCreateView inflates the binding a single time, and the first onViewCreated
 * wires the view model, observers, toolbar and adapter. After that, every onResume rebuilds the
 * page from the config. The view model reports results through LiveData events observed here, and
 * adapter callbacks come back through ProductActionListener. triggerAnalytics measures time spent
 * from startTime, which is reset by the "OPN" event.
 */
package com.misano.leannutri.v3_1.ui.main.tab2_video_call

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.ActiveInActiveObj
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.VideoCallDayObj
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.VideoCallStaticPageData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import app.binding.AppLogger
import app.binding.DateUtils2
import app.databinding.VideoCallFragmentBinding
import app.date.DateFormatHelper
import app.date.StartActivityHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ProductActionListener
import soldenex.ScreenTracer
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.util.Calendar

class VideoCallStaticFragment : Fragment(), ProductActionListener {
    /**
     * Inflated only on the first onCreateView and reused afterwards, so listeners and the adapter
     * set on it earlier stay attached when the view is recreated.
     */
    lateinit var binding: VideoCallFragmentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: VideoCallStaticViewModel
    /**
     * Holds the active or inactive day data last bound. CTA clicks and analytics read it, and it
     * keeps its earlier value when a later bind finds nothing to bind.
     */
    private var videoCallDayObj: VideoCallDayObj? = null
    private var trace: Trace? = null
    /**
     * Set at the end of the first onViewCreated. It gates one-time setup and re-inflation of the
     * binding.
     */
    private var initialized = false
    private var recommendationItemsAdapter: ProductRecommendationAdapter? = null
    private var fromFragment: String = ""
    /**
     * Base for the time_spent analytics value. It is reset when "OPN" is sent, so "CLS" reports
     * seconds since the screen opened.
     */
    private var startTime: Long = System.currentTimeMillis()

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[VideoCallStaticViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.setDate(viewModel.userRepository.languageCode)
    }

    /**
     * The adapter starts empty, and its rows are replaced when suggestedItemsEvent arrives.
     * "video_call" is handed to it as the location string.
     */
    private fun setupRecyclerView() {
        recommendationItemsAdapter =
            ProductRecommendationAdapter(
                binding.cartItem.rvRecommendationItems,
                ArrayList<Any>(),
                this,
                viewModel.userRepository,
                "video_call",
            )
        binding.cartItem.rvRecommendationItems.adapter = recommendationItemsAdapter
    }

    private fun setupToolbar() {
        // Analytics for the back click is sent even when the fragment has no activity.
        binding.toolbar.setNavigationOnClickListener {
            activity?.let {
                KeyboardUtil.hideKeyboardInActivity(it)
                it.onBackPressed()
            }

            triggerAnalytics("CLK", "back")
        }
    }

    /**
     * Runs on lifecycleScope, so the pending removal is cancelled if the fragment is destroyed
     * during the one-second delay.
     */
    private fun removeRecommendationItem(cart: ProdRecommendationAddedToCart) {
        AppLogger.logInfo("VideoCallStaticActivity", "removeAndNotifyRecommendationItem()")

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(1000)

                val removedItemId: Int? =
                    recommendationItemsAdapter?.removeItem(
                        cart.position,
                        cart.productItem.id,
                    )

                // A result of 0 sets suggestionsEmpty to false. A null result, as when there is no
                // adapter, or any other value leaves the flag unchanged.
                if (removedItemId == 0) {
                    viewModel.viewState.suggestionsEmpty.set(false)
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.bannerClickEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Both ids open the same deeplink and differ only in the analytics place. Nothing
                // happens when no day data with a ctaRedirect is bound, and the host activity is
                // assumed to be a BaseActivityV3.
                when (it.id) {
                    R.id.tvActiveBtn -> {
                        triggerAnalytics("CLK", "cta")

                        val cta = videoCallDayObj?.ctaRedirect
                        if (cta != null) {
                            activity?.let {
                                (it as BaseActivityV3).redirectUsingDeeplinkBase(
                                    cta,
                                    null,
                                    "VideoCallStaticActivity",
                                )
                            }
                        }
                    }

                    R.id.flExpertImage -> {
                        triggerAnalytics("CLK", "banner")

                        val cta = videoCallDayObj?.ctaRedirect
                        if (cta != null) {
                            activity?.let {
                                (it as BaseActivityV3).redirectUsingDeeplinkBase(
                                    cta,
                                    null,
                                    "VideoCallStaticActivity",
                                )
                            }
                        }
                    }
                }
            },
        )

        viewModel.suggestedItemsEvent.observe(
            viewLifecycleOwner,
            Observer { items: ArrayList<ProductItem>? ->
                AppLogger.logDebug("VideoCallStaticActivity", "suggstdItemsLiveEvent")

                // The event is sent even for null items. In that case the id list is empty and
                // itemsCount is absent.
                val analyticsData = Bundle()
                val productIds = ArrayList<String>()

                if (items != null) {
                    AppLogger.logDebug("VideoCallStaticActivity", "items.size: " + items.size)
                    recommendationItemsAdapter?.replaceItems(items)

                    analyticsData.putInt("itemsCount", items.size)

                    // Only put first 5 product-ids
                    var count = 1
                    // count is compared before it is incremented, so the loop stops after the
                    // fifth id. For example, eight items give five ids, while itemsCount stays 8.
                    for (item in items) {
                        productIds.add(item.id.toString())
                        if (count++ == 5) break
                    }
                }

                analyticsData.putStringArrayList("recommendation_result_product_ids", productIds)

                triggerAnalytics("", "recommendDataResult", analyticsData)
            },
        )

        viewModel.addToCartEvent.observe(
            viewLifecycleOwner,
            Observer { cart: ProdRecommendationAddedToCart ->
                AppLogger.logDebug("VideoCallStaticActivity", "recommendAddedToCartLiveEvent: $cart")
                // The row is updated first, and removeRecommendationItem then drops it one second
                // later.
                recommendationItemsAdapter?.updateItem(cart.position, cart.productItem)
                removeRecommendationItem(cart)
            },
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer { strLiveData: String? ->
                AppLogger.logDebug("VideoCallStaticActivity", "strLiveData: $strLiveData")
                // Only these two error codes open the dialog. Any other value is only logged.
                if ("API_ERROR_NO_INTERNET" == strLiveData ||
                    "API_ERROR_APP_FAILURE" == strLiveData
                ) {
                    (
                        activity as BaseActivityV3
                    ).showErrorDialog(strLiveData, false, null, "", "")
                }
            },
        )

        viewModel.progressEvent.observe(
            viewLifecycleOwner,
            Observer { progress: NameFlag ->
                KeyboardUtil.hideKeyboardInActivity(requireActivity())
                // The keyboard is hidden for every progress event. Names other than these two are
                // ignored, and flag is passed straight to showLoading.
                if ("SHOW_PROGRESS" == progress.name) {
                    LoadingDialog.showLoading(activity, progress.flag)
                } else if ("HIDE_PROGRESS" == progress.name) {
                    LoadingDialog.hideLoading(activity)
                }
            },
        )
    }

    fun loadDefaultVideoCallJson() {
        AppLogger.logInfo("VideoCallStaticActivity", "loadDefaultJson()")
        activity?.let {
            // The asset is read each time this method is called. A null parse result is dropped by
            // bindVideoCallPageData.
            val output = DateUtils2.readJsonFromAssets(it.applicationContext, "video_call_static_page.json")
            bindVideoCallPageData(Gson().fromJson(output, VideoCallStaticPageData::class.java))
        }
    }

    /**
     * Builds the page from the config in userRepository. When that string is null or blank, or
     * Gson throws while parsing it, the exception is logged and the bundled asset is used instead.
     */
    fun prepareVideoCallPageUI2() {
        AppLogger.logDebug("VideoCallStaticActivity", "prepareVideoCallPageUI")

        // Remote Config answers "" for a key it does not hold: that page falls back to the asset too.
        if (!viewModel.userRepository.videoCallStaticPage.isNullOrBlank()) {
            AppLogger.logInfo(
                "VideoCallStaticActivity",
                "prepareVideoCallPageUI: " + viewModel.userRepository.videoCallStaticPage,
            )
            try {
                val data =
                    Gson().fromJson(
                        viewModel.userRepository.videoCallStaticPage,
                        VideoCallStaticPageData::class.java,
                    )
                bindVideoCallPageData(data)
            } catch (e: Exception) {
                AppLogger.logException(
                    Exception(
                        "Custom Exception prepareVideoCallPageUI(): " +
                            e.localizedMessage,
                    ),
                )
                loadDefaultVideoCallJson()
            }
        } else {
            loadDefaultVideoCallJson()
        }
    }

    /**
     * Picks the paid or unpaid week map from viewState.isPaidUser. A missing map leaves an empty
     * one, and then the default ActiveInActiveObj is used. The day key is the lowercase current
     * day name, falling back to "default". The hour window is inclusive at both ends: with start 9
     * and end 18, hour 18 binds the active data and hour 19 the inactive data. When either bound
     * is null nothing is bound, and loading and hasCta both stay false.
     */
    fun bindVideoCallPageData(data: VideoCallStaticPageData?) {
        if (data == null) return

        viewModel.viewState.titleData.set(data.screenTitle(viewModel.userRepository.languageCode))

        // populate right day's obj data on top screen
        var weekObj: HashMap<String, ActiveInActiveObj> = HashMap()
        if (viewModel.viewState.isPaidUser.get()) {
            AppLogger.logDebug("VideoCallStaticActivity", "retrieveObjForUserType(): isPaidUser=true")
            data.paid?.let { weekObj = it }
        } else {
            AppLogger.logDebug("VideoCallStaticActivity", "retrieveObjForUserType(): isPaidUser=false")
            data.unpaid?.let { weekObj = it }
        }

        // check current day
        val currentDay = DateFormatHelper.getCurrentDayName().lowercase()
        AppLogger.logDebug("VideoCallStaticActivity", "currentDay: $currentDay")

        var dayObj = ActiveInActiveObj()
        if (weekObj.containsKey(currentDay)) {
            val objVideoCall = weekObj[currentDay]
            if (objVideoCall != null) dayObj = objVideoCall
        } else if (weekObj.containsKey("default")) {
            val objVideoCall = weekObj["default"]
            if (objVideoCall != null) dayObj = objVideoCall
        }

        // check current time
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        AppLogger.logDebug("VideoCallStaticActivity", "currentHour: $hour")

        // viewState.loading doubles as the active flag that analytics reports as isActive, so it
        // is cleared before each evaluation.
        viewModel.viewState.loading.set(false)
        viewModel.viewState.hasCta.set(false)

        // start & end hour is available
        val startHour = dayObj.startHourInt
        val endHour = dayObj.endHourInt
        if (startHour != null && endHour != null) {
            if (startHour <= hour && hour <= endHour) {
                // ACTIVE
                val dayData = dayObj.active
                if (dayData != null) {
                    videoCallDayObj = dayData
                    binding.setDay(videoCallDayObj)
                    // Marks the active window. triggerAnalytics reads this flag for isActive.
                    viewModel.viewState.loading.set(true)

                    if (dayData.ctaRedirect != null) {
                        // CTA is available to show
                        viewModel.viewState.hasCta.set(true)
                    }
                }
            } else {
                // INACTIVE
                val dayData = dayObj.inactive
                if (dayData != null) {
                    videoCallDayObj = dayData
                    binding.setDay(videoCallDayObj)
                    viewModel.viewState.loading.set(false)

                    // hasCta was already cleared above, so the inactive case never shows a CTA
                    // whatever ctaRedirect holds.
                    if (dayData.ctaRedirect != null) {
                        // NO CTA for INACTIVE
                        viewModel.viewState.hasCta.set(false)
                    }
                }
            }
        }
    }

    /**
     * Every event carries from_fragment, current_fragment, operation and time_spent. "OPN" and
     * "CLS" map to screenOpen and screenClose, and any other operation uses place as its operation
     * value. Exceptions are logged and never reach the caller.
     */
    private fun triggerAnalytics(
        operation: String,
        place: String = "",
        bonusData: Bundle? = null,
    ) {
        AppLogger.logDebug("VideoCallStaticActivity", "triggerAnalytics: $operation")

        try {
            val bundle = Bundle()

            bundle.putString("from_fragment", fromFragment)
            bundle.putString("current_fragment", "VideoCallStaticActivity")

            when (operation) {
                "OPN" -> {
                    // Reset before time_spent is computed, so the open event reports about 0
                    // seconds.
                    startTime = System.currentTimeMillis()
                    bundle.putString("operation", "screenOpen")
                }

                "CLS" -> {
                    bundle.putString("operation", "screenClose")
                }

                else -> {
                    bundle.putString("operation", place)
                }
            }

            // Title and isActive are only added once day data has been bound.
            if (videoCallDayObj != null) {
                bundle.putString(
                    "title",
                    videoCallDayObj?.title(viewModel.userRepository.languageCode),
                )

                bundle.putBoolean("isActive", viewModel.viewState.loading.get())
            }

            // Time Spent
            val currentTime: Long = System.currentTimeMillis()
            // Integer seconds. For example, 12,700 ms since startTime gives 12.
            val timeSpentInSeconds: Long = (currentTime - startTime) / 1000
            bundle.putLong("time_spent", timeSpentInSeconds)

            // Bonus Data
            bonusData?.let { bundle.putAll(it) }

            // Only "productRec" takes this path, with the place passed along. "productRecCta" and
            // every other place go through dispatchEvent with an empty place.
            if (place == "productRec") {
                AppAnalyticsDispatcher.dispatchEventWithoutScreen(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    "VideoCall",
                    place,
                    operation,
                    bundle,
                )
            } else {
                AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    "VideoCall",
                    "",
                    operation,
                    bundle,
                )
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started at attach and stopped at the first draw in onViewCreated.
        trace = ScreenTracer.startLoadTrace("VideoCallStaticActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Field injection
        LeanNutriApplication.getInstance().appComponent.inject(this)

        if (!initialized) {
            binding = VideoCallFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent when the fragment is destroyed, not when its view is, so it reports the whole time
        // since "OPN".
        triggerAnalytics("CLS")
    }

    override fun onResume() {
        super.onResume()

        AppLogger.logDebug("VideoCallStaticActivity", "onResume()")
        // check for UI updates
        if (this::viewModel.isInitialized) {
            viewModel.loadTitle()
            prepareVideoCallPageUI2()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("VideoCallStaticActivity", "onViewCreated")

        // re-attach observers when the view is created again
        if (this::viewModel.isInitialized) {
            observeLiveData()
        }

        if (!initialized) {
            initViewModel()
            observeLiveData()
            setupToolbar()
            setupRecyclerView()
            // Suggestions are fetched once per fragment instance, not on every view recreation.
            viewModel.fetchSuggestedItems()
            initialized = true
            triggerAnalytics("OPN")
            trace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
        }
    }

    // product recommendation events
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logInfo(
            "VideoCallStaticActivity",
            "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey",
        )

        val recProductId = productItem.id.toString()

        // start activity
        activity?.let {
            // The source name, location key and analytics key are passed through so the next
            // screen receives them with the product id.
            StartActivityHelper.startEcomActivity(
                it,
                4,
                recProductId,
                "VideoCallStaticActivity",
                recommendationsLocationKey,
                productItem.analyticsKey,
                null,
                false,
            )
        }

        // triggerAnalytics for item view
        triggerAnalytics(
            "CLK",
            "productRec",
            bundleOf(
                Pair("recProductId", recProductId),
                Pair("recProductName", productItem.title),
                Pair("recPosition", position),
                Pair("recSellingPrice", productItem.price),
                Pair("recPrice", productItem.originalPrice),
                Pair("recAnalyticsKey", productItem.analyticsKey),
                Pair("recommendationsLocationKey", recommendationsLocationKey),
            ),
        )
    }

    // adds the recommended product to the cart
    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logInfo(
            "VideoCallStaticActivity",
            "addRecommendationToCartClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey",
        )

        val recProductId = productItem.id.toString()

        // Only products with a paymentItem are added, at quantity 1. The wrapper carries the
        // position so addToCartEvent can update and then remove that row. Analytics and vibration
        // happen either way.
        productItem.paymentItem?.let {
            viewModel.addItemToCart(
                it.id.toString(),
                1,
                ProdRecommendationAddedToCart(productItem, position, recommendationsLocationKey),
            )
        }

        // triggerAnalytics for item add-to-cart
        triggerAnalytics(
            "CLK",
            "productRecCta",
            bundleOf(
                Pair("recProductId", recProductId),
                Pair("recProductName", productItem.title),
                Pair("recSellingPrice", productItem.price),
                Pair("recPrice", productItem.originalPrice),
                Pair("analyticsKey", productItem.analyticsKey),
                Pair("recommendationsLocationKey", recommendationsLocationKey),
            ),
        )

        LayoutUtils.vibrate(activity, 40)
    }

    companion object
}
