/*
 * Runs a webinar landing screen: a horizontal pager of trending webinars with dot indicators and
 * timed auto-advance, plus four lists for upcoming, free, previous and registered sessions. The
 * first onViewCreated gets the view model, wires listeners and adapters, observes LiveData and
 * requests the landing data. The `initialized` flag keeps the binding and adapters when the view
 * is recreated, so later passes only reattach observers. The data observer fills the adapters and
 * sets visibility flags in the view model's uiState, while error and shimmer events show a single
 * retry card in recyclerFour or a shimmer. A java.util.Timer posts to a Handler every 3.5 seconds
 * to move the pager; it is cancelled in onPause and onDestroy and restarted in onResume, and most
 * steps send analytics events.
 */
package com.misano.leannutri.v3_1.ui.webinar.landing

import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.databinding.ViewPagerScreenBinding
import app.translation.TranslationStore
import app.webinar.LiveWebinarViewModel
import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarLandingData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.ViewModelFactory
import soldenex.ScreenTracer
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import webinar.WebinarAdapter
import webinar.WebinarClickListener

class LiveWebinarLandingFragment : Fragment(), WebinarClickListener {

    /**
     * Filled by appComponent.inject(this) in onCreateView, which runs before initViewModel reads
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated only on the first onCreateView; later views return the same root, so the hierarchy
     * and its adapters live on across onDestroyView.
     */
    lateinit var binding: ViewPagerScreenBinding
    lateinit var viewModel: LiveWebinarViewModel

    /**
     * Page on show, written both by the page change callback and by the auto-advance runnable, so
     * after a manual swipe the timer carries on from the swiped page.
     */
    private var slideIndex = 0
    /**
     * Shared by every dot view; initDots builds it before addDots reads it.
     */
    private lateinit var imageParam: LinearLayout.LayoutParams
    /**
     * Set true at the end of the first onViewCreated and never reset; guards inflation and all
     * one-time setup.
     */
    private var initialized = false
    /**
     * First created in initDots, so auto-advance does nothing until trending data with more than
     * one item has arrived.
     */
    private lateinit var timer: Timer

    /**
     * The second constructor argument is the section type, 0 to 4 here, which onRedirectToWebinar
     * maps back to a section name for analytics.
     */
    private lateinit var trendingSliderAdapter: WebinarAdapter
    private lateinit var upcomingSessionAdapter: WebinarAdapter
    private lateinit var mySessionAdapter: WebinarAdapter
    private lateinit var freeSessionAdapter: WebinarAdapter
    private lateinit var expertClassAdapter: WebinarAdapter

    /**
     * Started in onAttach and handed to stopTraceOnDraw once the view exists.
     */
    private var trace: Trace? = null
    /**
     * Stays empty when there are no arguments; sent with every analytics event.
     */
    private var fromFragment = ""
    /**
     * Reset by each OPN event; time_spent is counted in seconds from here.
     */
    private var screenStartTime = System.currentTimeMillis()

    /**
     * Index i is the dot for pager position i.
     */
    private var dotViews: ArrayList<ImageView> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        trace =
            ScreenTracer.startLoadTrace("LiveWebinarLandingFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because getString is given a default, a present arguments Bundle never yields null here;
        // missing arguments leave fromFragment empty.
        arguments?.getString("from_fragment", "")?.also {
            fromFragment = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!initialized) {
            binding = ViewPagerScreenBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("LiveWebinarLandingFragment", "onViewCreated")

        // Observers are bound to viewLifecycleOwner, which is new for each view, so a recreated
        // view must observe again while all other setup is kept.
        if (initialized) observeLiveData()

        if (!initialized) {
            initViewModel()
            setupListeners()
            // Observing before the adapters exist works because LiveData only delivers once the
            // view lifecycle is started, after this method returns.
            observeLiveData()

            setupTrendingSlider()
            setupUpcomingRecycler()
            setupFreeRecycler()
            setupExpertClassRecycler()
            setupMySessionRecycler()

            // Data is requested only once per fragment instance; results come back through
            // landingPageData.
            viewModel.fetchWebinarLandingData()
            initialized = true
        }

        // Sent on every view creation, which also restarts the time_spent clock.
        sendAnalytics("OPN", "", null)

        trace?.let {
            ScreenTracer.stopTraceOnDraw(it, view)
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                LiveWebinarViewModel::class.java,
            )
        // Gives the layout its view model variable so data-bound views can read the uiState flags.
        binding.setViewModel(viewModel)
        viewModel.loadTitles()
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            requireActivity().onBackPressed()
            sendAnalytics("CLK", "back", null)
        }

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LogUtil.logDebug("Selected_Page", position.toString())
                    // Keeps auto-advance in step with swipes made by the user.
                    slideIndex = position
                    updateIndicators(position)
                }
            },
        )
    }

    private fun observeLiveData() {
        // The event carries the clicked View; only R.id.ib_top_right leads anywhere.
        viewModel.redirectEvent.observe(viewLifecycleOwner) { view ->
            onSearchClicked(view)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { strLiveData ->
            showErrorState(strLiveData)
        }

        viewModel.shimmerEvent.observe(viewLifecycleOwner) { strLiveData ->
            toggleShimmer(strLiveData)
        }

        viewModel.landingPageData.observe(viewLifecycleOwner) { data ->
            onLandingDataLoaded(data)
        }
    }

    //region Handlers

    private fun onSearchClicked(view: View) {
        if (view.id == R.id.ib_top_right) {
            val bundle =
                Bundle().apply {
                    putString("from_fragment", "LiveWebinarLandingFragment")
                }

            // Navigates only while the landing destination is current, since the action id would
            // not resolve from another destination.
            if (findNavController().currentDestination?.id == R.id.liveWebinarFragmentV23) {
                findNavController().navigate(R.id.action_landing_to_cta, bundle)
            }
            // Sent even when the navigation check skipped the navigate call.
            sendAnalytics("CLK", "search", null)
        }
    }

    private fun onRedirectToWebinar(
        item: WebinarItem,
        type: Int,
        position: Int,
    ) {
        AppLogger.logInfo("LiveWebinarLandingFragment", "onRedirectToWebinar: ${item.webpageUrl}")
        // Opens the deep link only for a non-blank URL; the analytics bundle below is built and
        // sent either way.
        if (StringUtils.isNotBlank(item.webpageUrl)) {
            (activity as BaseActivityV3).redirectUsingDeeplinkBase(
                item.webpageUrl,
                null,
                "LiveWebinarLandingFragment",
            )
        }

        val bundle =
            Bundle().apply {
                putString("startTime", item.startTime)
                putString("title", item.title)
                putBoolean("isRegistered", item.isRegistered ?: false)
                putString("webpageUrl", item.webpageUrl)
                // Maps the adapter's type to a section, e.g. a card in the free list comes from
                // the adapter built with 2 and gives "free"; types outside 0 to 4, such as the
                // error cards' 6 and 7, leave "section" unset.
                when (type) {
                    0 -> putString("section", "trending")
                    1 -> putString("section", "upcoming")
                    2 -> putString("section", "free")
                    3 -> putString("section", "expert_sessions")
                    4 -> putString("section", "my_sessions")
                }
            }

        sendAnalytics("CLK", "card", bundle)
    }

    /**
     * Hides the error card, sets the shimmer event directly so the observer clears every adapter
     * and shows the shimmer, then fetches again.
     */
    override fun onRetryClick(item: WebinarItem) {
        AppLogger.logInfo("LiveWebinarLandingFragment", "forceFetchPageData")
        binding.recyclerFour.visibility = View.GONE
        viewModel.shimmerEvent.value = "DISPLAY_SHIMMER"
        viewModel.fetchWebinarLandingData()
        val bundle =
            Bundle().apply {
                putString("errorTitle", item.errorTitle)
            }

        sendAnalytics("CLK", "retry", bundle)
    }

    override fun onCardClick(
        item: WebinarItem,
        type: Int,
        position: Int,
    ) {
        onRedirectToWebinar(item, type, position)
    }

    //endregion

    //region Recycler Setup

    private fun setupTrendingSlider() {
        trendingSliderAdapter = WebinarAdapter(arrayListOf(), 0, this)
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        // -1 is ViewPager2's default limit, which leaves off-screen pages to the RecyclerView's
        // own caching.
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = trendingSliderAdapter
    }

    private fun setupUpcomingRecycler() {
        upcomingSessionAdapter = WebinarAdapter(arrayListOf(), 1, this)
        binding.recyclerFive.adapter = upcomingSessionAdapter
        // With nested scrolling off the list does not take part in nested scrolling, so the
        // enclosing scroll container moves the content.
        binding.recyclerFive.isNestedScrollingEnabled = false
    }

    private fun setupFreeRecycler() {
        freeSessionAdapter = WebinarAdapter(arrayListOf(), 2, this)
        binding.recyclerOne.adapter = freeSessionAdapter

        binding.recyclerOne.isNestedScrollingEnabled = false
    }

    private fun setupExpertClassRecycler() {
        expertClassAdapter = WebinarAdapter(arrayListOf(), 3, this)
        binding.recyclerThree.adapter = expertClassAdapter

        binding.recyclerThree.isNestedScrollingEnabled = false
    }

    private fun setupMySessionRecycler() {
        mySessionAdapter = WebinarAdapter(arrayListOf(), 4, this)
        // Unlike the other three lists, this one keeps nested scrolling enabled.
        binding.recyclerTwo.adapter = mySessionAdapter
    }

    //endregion

    //region Slider Dots

    fun initDots(dotCount: Int) {
        LogUtil.logDebugSafely("LiveWebinarLandingFragment", "initDots() called $dotCount")
        val marginLeft = LayoutUtils.dpToPx(4f)
        val marginTop = LayoutUtils.dpToPx(8f)

        val size = LayoutUtils.dpToPx(8f)
        imageParam = LinearLayout.LayoutParams(size, size)
        imageParam.setMargins(marginLeft, marginTop, marginLeft, marginTop)

        // A new list, so updateIndicators sees only the current dots.
        dotViews = ArrayList()
        binding.indicatorLayout.removeAllViews()

        addDots(dotCount)

        // Any running timer is cancelled first. The new timer is only a placeholder that
        // startAutoAdvance cancels and replaces, at once when the screen is already resumed.
        if (::timer.isInitialized) timer.cancel()
        timer = Timer()
        if (isResumed) startAutoAdvance()
    }

    private fun addDots(dotCount: Int) {
        LogUtil.logDebug(
            "LiveWebinarLandingFragment",
            "addDots() called with: dotCount = $dotCount",
        )
        // Every dot starts unselected and the first is then marked, e.g. 3 trending items give
        // three dots with index 0 selected.
        for (i in 0 until dotCount) {
            val dot = android.widget.ImageView(context)
            dot.layoutParams = imageParam
            binding.indicatorLayout.addView(dot)
            dotViews.add(dot)
            dot.setBackgroundResource(R.drawable.unselected_item)
        }
        // Guards the zero-count case, where there is no first dot to mark.
        if (dotViews.size > 0) {
            val dot = dotViews[0]
            dot.setBackgroundResource(R.drawable.selected_item)
        }
    }

    private fun updateIndicators(selectedPosition: Int) {
        LogUtil.logDebug(
            "LiveWebinarLandingFragment",
            "updateIndicators() called with: selectedPosition = $selectedPosition",
        )
        // A position past the last dot leaves every dot unselected, e.g. when no dots were made
        // for a single trending item.
        val count = dotViews.size
        for (i in 0 until count) {
            dotViews[i].setBackgroundResource(
                if (i == selectedPosition) R.drawable.selected_item else R.drawable.unselected_item,
            )
        }
    }

    //endregion

    //region Error & Loading UI

    private fun showErrorState(strLiveData: String?) {
        AppLogger.logDebug("LiveWebinarLandingFragment", "strLiveData: $strLiveData")
        // Only these two strings are handled; any other value leaves the UI as it is. Each call
        // puts a new one-item adapter, type 6 or 7, into recyclerFour.
        if (strLiveData == "API_ERROR_NO_INTERNET") {
            val webinarNoInternet =
                WebinarItem(
                    viewModel.userRepository.getLabel("LABEL_NO_INTERNET_CONNECTION"),
                    viewModel.userRepository.getLabel("DESC_NO_INTERNET_CONNECTION"),
                    TranslationStore.getInstance(viewModel.dataManager)
                        .translate("RETRY"),
                )
            val arrayList: ArrayList<WebinarItem> = ArrayList<WebinarItem>()
            arrayList.add(webinarNoInternet)
            val adapter = WebinarAdapter(
                arrayList,
                6,
                this@LiveWebinarLandingFragment
            )
            binding.recyclerFour.visibility = View.VISIBLE
            binding.recyclerFour.adapter = adapter
            binding.recyclerFour.isNestedScrollingEnabled = false
        } else if (strLiveData == "API_ERROR_SERVER_DOWN") {
            val webinarNoInternet =
                WebinarItem(
                    viewModel.userRepository.getLabel("API_ERROR_APP_FAILURE_TITLE"),
                    viewModel.userRepository.getLabel("API_ERROR_APP_FAILURE_SUBTITLE"),
                    TranslationStore.getInstance(viewModel.dataManager)
                        .translate("RETRY"),
                )
            val arrayList: ArrayList<WebinarItem> = ArrayList<WebinarItem>()
            arrayList.add(webinarNoInternet)
            val adapter = WebinarAdapter(
                arrayList,
                7,
                this@LiveWebinarLandingFragment
            )
            binding.recyclerFour.visibility = View.VISIBLE
            binding.recyclerFour.adapter = adapter
            binding.recyclerFour.isNestedScrollingEnabled = false
        }
    }

    private fun toggleShimmer(strLiveData: String?) {
        AppLogger.logDebug(
            "LiveWebinarLandingFragment",
            "toggleShimmerLoadingView: $strLiveData",
        )
        // The isInitialized checks let this run whichever adapters have been set up; clearing them
        // empties every section while the shimmer shows.
        if (strLiveData == "DISPLAY_SHIMMER") {
            if (::trendingSliderAdapter.isInitialized) trendingSliderAdapter.clearItems()
            if (::upcomingSessionAdapter.isInitialized) upcomingSessionAdapter.clearItems()
            if (::mySessionAdapter.isInitialized) mySessionAdapter.clearItems()
            if (::freeSessionAdapter.isInitialized) freeSessionAdapter.clearItems()
            if (::expertClassAdapter.isInitialized) expertClassAdapter.clearItems()

            binding.shimmerBinding.shimmer.visibility = View.VISIBLE
            binding.shimmerBinding.shimmer.startShimmer()
        } else if (strLiveData == "HIDE_SHIMMER") {
            binding.shimmerBinding.shimmer.visibility = View.GONE
            binding.shimmerBinding.shimmer.stopShimmer()
        }
    }

    //endregion

    //region Data Handling

    private fun onLandingDataLoaded(data: WebinarLandingData) {
        AppLogger.logDebug("LiveWebinarLandingFragment", "webinarLandingPageLiveData: $data")
        // Any delivered data hides the retry card, even if every list turns out empty.
        binding.recyclerFour.visibility = View.GONE
        var isDataAvailable = false

        // Each section is filled only when its list is non-null and non-empty, e.g. registered
        // null and trending of size 3 fill only the slider and its dots.
        if ((data.registered?.size ?: 0) > 0) {
            viewModel.uiState.mySessionsVisible.set(true)
            mySessionAdapter.updateItems(data.registered ?: arrayListOf())
            isDataAvailable = true
        }

        if ((data.trending?.size ?: 0) > 0) {
            viewModel.uiState.trendingVisible.set(true)
            trendingSliderAdapter.updateItems(data.trending ?: arrayListOf())
            isDataAvailable = true

            val dotCount = data.trending?.size ?: 0
            // Dots, and with them the auto-advance timer, appear only for two or more trending
            // items.
            if (dotCount > 1) {
                initDots(dotCount)
            }
        }

        if ((data.upcoming?.size ?: 0) > 0) {
            viewModel.uiState.upcomingVisible.set(true)
            upcomingSessionAdapter.updateItems(data.upcoming ?: arrayListOf())
            isDataAvailable = true
        }

        if ((data.free?.size ?: 0) > 0) {
            viewModel.uiState.freeSessionsVisible.set(true)
            freeSessionAdapter.updateItems(data.free ?: arrayListOf())
            isDataAvailable = true
        }

        if ((data.previous?.size ?: 0) > 0) {
            viewModel.uiState.expertClassesVisible.set(true)
            expertClassAdapter.updateItems(data.previous ?: arrayListOf())
            isDataAvailable = true
        }

        // True when at least one of the five lists had items; all null or empty gives false.
        viewModel.uiState.contentVisible.set(isDataAvailable)
        sendAnalytics("", "onResult", null)
    }

    //endregion

    //region Lifecycle Cleanup

    override fun onPause() {
        // Stops auto-advance while the screen is not resumed; onResume schedules a new timer.
        if (::timer.isInitialized) timer.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        AppLogger.logDebug("LiveWebinarLandingFragment", "onResume")
        // Does nothing until initDots has created the timer.
        startAutoAdvance()
    }

    private fun startAutoAdvance() {
        // Returns before trending data with dots has arrived or once the fragment is no longer
        // added.
        if (!::timer.isInitialized || !::trendingSliderAdapter.isInitialized || !isAdded) return

        // A cancelled java.util.Timer cannot schedule again, so the old one is cancelled and a
        // fresh Timer is made below.
        timer.cancel()
        // Bound to the calling thread's looper, the main thread from onResume and initDots; `!!`
        // throws on a thread without a looper.
        val handler = Handler(Looper.myLooper()!!)
        // Advances the trending slider, wrapping back to the first page
        val runnable = Runnable {
            if (trendingSliderAdapter.itemCount > 0) {
                // slideIndex holds the page on show and is incremented before it is used. With 3
                // slides the pages shown after 0 are 1, 2, and then index 3 wraps back to 0.
                slideIndex++
                if (slideIndex == trendingSliderAdapter.itemCount) {
                    slideIndex = 0
                }
                binding.viewPager.setCurrentItem(slideIndex, true)
            } else {
                // Clears pending posts on this handler; the timer keeps firing until it is
                // cancelled.
                handler.removeCallbacksAndMessages(null)
            }
        }
        timer = Timer()
        // First run after 3.5 s, then every 3.5 s on the timer's own thread; the task only posts,
        // so pager changes run on the handler's looper.
        timer.schedule(HandlerPostTask(handler, runnable), 3500, 3500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // CLS reports time_spent since the last OPN.
        sendAnalytics("CLS", "", null)
    }

    override fun onDestroy() {
        if (::timer.isInitialized) timer.cancel()
        super.onDestroy()
    }

    /**
     * Moves each timer tick from the timer's background thread onto the handler's thread.
     */
    class HandlerPostTask(
        private val handler: Handler,
        private val runnable: Runnable,
    ) : TimerTask() {
        override fun run() {
            handler.post(runnable)
        }
    }

    //endregion

    //region Analytics

    private fun sendAnalytics(
        action: String,
        screenName: String,
        bundle: Bundle?,
    ) {
        AppLogger.logDebug("LiveWebinarLandingFragment", "triggerAnalytics: $action")
        // Any exception while building or dispatching is logged and not rethrown, so analytics
        // cannot break the calling lifecycle step.
        try {
            if (action == "OPN") {
                screenStartTime = System.currentTimeMillis()
            }
            // Whole seconds, truncated, e.g. 4999 ms gives 4.
            val screenTimeSpent = (System.currentTimeMillis() - screenStartTime) / 1000
            val analyticsBundle =
                Bundle().apply {
                    putString("from_fragment", fromFragment)
                    putString("current_fragment", "LiveWebinarLandingFragment")
                    putLong("time_spent", screenTimeSpent)
                    // Counts come from the view model's stored landing data; a null list leaves
                    // its key out.
                    val data = viewModel.landingData
                    data?.trending?.size?.let {
                        putInt("trendingCount", it)
                    }
                    data?.free?.size?.let {
                        putInt("freeCount", it)
                    }
                    data?.registered?.size?.let {
                        putInt(
                            "registeredCount",
                            it,
                        )
                    }
                    data?.previous?.size?.let {
                        putInt(
                            "previousCount",
                            it,
                        )
                    }
                    data?.upcoming?.size?.let {
                        putInt(
                            "upcomingCount",
                            it,
                        )
                    }
                }
            // The caller's bundle is merged last, so its keys override any with the same name.
            bundle?.also {
                analyticsBundle.putAll(it)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "WebinarLanFrag",
                screenName,
                action,
                analyticsBundle,
            )
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    //endregion

    companion object
}
