/*
 * Shows a pest or disease detail screen. It reads the crop, name and id from the arguments, builds
 * a ViewModel through the injected factory, requests the details, and then fills an image pager
 * with indicator dots and up to four lists when the LiveData result arrives. The pager advances
 * every two seconds. A Timer posts to a main-thread Handler; onResume starts it, while onStop,
 * onDestroyView or a user drag stop it. One-time setup in onViewCreated is guarded by
 * viewInitialized, so a recreated view reuses the kept binding and only reattaches observers.
 * Open, close and click analytics carry the seconds since the last open.
 */
package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.landing

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsData
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsImages
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.full_screen_media.FullScreenMediaActivity
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LogUtil
import app.binding.AppLogger
import analytics.AppAnalyticsDispatcher
import soldenex.ScreenTracer
import app.date.StartActivityHelper
import app.ui.PopDetailsAdapter
import popdetails.PopDetailsListener
import app.databinding.HomeFragmentBinding
import ui.pestdetails.PopPestViewModel
import di.viewmodel.ViewModelFactory
import di.viewmodel.NameFlag
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Serves as the error dialog's click listener through DialogInterface.OnClickListener, and as the
 * item listener passed to every PopDetailsAdapter it creates through PopDetailsListener.
 */
class SeltaZaMeasureFragment :
    Fragment(), DialogInterface.OnClickListener,
    PopDetailsListener {
    lateinit var binding: HomeFragmentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: PopPestViewModel

    private var performanceTrace: Trace? = null

    /**
     * Set true once the first setup in onViewCreated finishes. After that, onCreateView keeps the
     * old binding and onViewCreated skips setup.
     */
    private var viewInitialized: Boolean = false

    private lateinit var imageParam: LinearLayout.LayoutParams

    /**
     * Filled from the arguments in onCreate and sent with every analytics event; cropName is also
     * pushed into the ViewModel state.
     */
    private var cropName: String? = null
    private var seltaZaName: String? = null

    /**
     * Is -1 when the bundle lacks the key, and stays null only when there are no arguments at all.
     * It is passed as-is to fetchPopPestDetails.
     */
    private var pestControlId: Int? = null

    /**
     * Index of the page shown. Both onPageSelected and scrollToNextPage write it, so auto-scroll
     * continues from wherever the user swiped.
     */
    private var currentPage = 0

    /**
     * Replaced on each startAutoScroll. stopAutoScroll checks isInitialized because it can run
     * from onStop before any scroll was ever started.
     */
    lateinit var vpRunnableTask: Runnable

    private var autoScrollTimer: Timer? = null

    /**
     * Read on the Timer's background thread. Pending ticks check it and cancel themselves once
     * onStop or onDestroyView sets it.
     */
    var isPaused: Boolean = false
        private set

    private var fromFragment: String = ""
    /**
     * Reset when the OPN event fires; time_spent in every later event is measured from here.
     */
    private var screenOpenTime: Long = System.currentTimeMillis()

    /**
     * Indicator dots in page order; updateIndicators casts each entry to ImageView.
     */
    private var dotViews = ArrayList<View>()

    val handler = Handler(Looper.getMainLooper())

    /**
     * Filled only when the details hold more than one image, so with zero or one image
     * startAutoScroll does nothing.
     */
    private var images = ArrayList<PopPestDetailsImages>()

    /**
     * Receives the button click from the error dialog opened in handleApiError, and any button
     * closes the screen through back navigation.
     */
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        AppLogger.logDebug(TAG, "onClick")
        activity?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Load trace begins at attach and is ended on first draw in onViewCreated.
        performanceTrace = ScreenTracer.startLoadTrace(TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key leaves the names empty and the id -1; with no bundle, the fields keep
        // their defaults.
        arguments?.run {
            fromFragment = getString("from_fragment", "")
            cropName = getString("cropName", "")
            seltaZaName = getString("seltaZaName", "")
            pestControlId = getInt("pestControlID", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection must come before setupViewModel, which reads viewModelFactory.
        LeanNutriApplication.instance.appComponent.inject(this)

        // On a recreated view the earlier binding and its already-configured pager and lists are
        // returned unchanged.
        if (!viewInitialized) {
            binding = HomeFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Marks paused before teardown so any Timer tick still in flight cancels instead of posting.
     * Any exception in the CLS analytics call is caught and logged inside triggerAnalytics.
     */
    override fun onDestroyView() {
        isPaused = true
        super.onDestroyView()

        if (::viewModel.isInitialized) {
            // Writes TAG with a _CLS suffix; onViewCreated writes the plain TAG, so the repository
            // can tell open from close.
            viewModel.userRepository.updateLastCalledFragmentByName("${TAG}_CLS")
        }
        triggerAnalytics("CLS")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug(TAG, "onResume()")
        // Cleared before startAutoScroll so the new Timer's ticks are not cancelled straight away.
        isPaused = false

        // Resume auto-scroll of the image pager
        startAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        AppLogger.logDebug(TAG, "onStop()")
        // Ticks that fire after this point cancel their own task, even before stopAutoScroll runs.
        isPaused = true

        // Stop auto-scroll runnable
        stopAutoScroll()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")

        // On first creation viewModel is not yet set, so observing happens in the block below. On
        // a recreated view this reattaches the observers to the new viewLifecycleOwner.
        if (::viewModel.isInitialized) {
            observeLiveData()
        }

        // Order matters. The ViewModel must exist before anything reads it, and observers are
        // attached before loadPopDetails so the result is not missed.
        if (!viewInitialized) {
            setupViewModel()
            observeLiveData()
            setupFooterCta()
            setupPagerListener()
            loadPopDetails()
            viewInitialized = true
        }

        // Fires on every view creation, which also resets screenOpenTime.
        triggerAnalytics("OPN")

        performanceTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }

        viewModel.userRepository.updateLastCalledFragmentByName(
            TAG,
        )
    }

    // Function to stop auto-scrolling
    fun stopAutoScroll() {
        // This removes a queued scroll from the handler and cancels the Timer and its thread.
        if (::vpRunnableTask.isInitialized) {
            handler.removeCallbacks(vpRunnableTask)
        }
        // Cancelling also ends the Timer's thread. Setting it to null makes a second call
        // harmless.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
    }

    // Function to start auto-scrolling
    private fun startAutoScroll() {
        // Stops any earlier timer first, so repeated calls from onResume and handlePopDetails
        // never leave two timers running.
        if (images.size > 1) {
            stopAutoScroll()
            vpRunnableTask = Runnable { scrollToNextPage() }

            autoScrollTimer = Timer()
            // First tick after 2000 ms, then every 2000 ms. Ticks run on the Timer thread, so the
            // page change is posted to the main-thread handler.
            autoScrollTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        if (isPaused) {
                            // Cancels only this TimerTask; the Timer object itself remains until
                            // stopAutoScroll cancels it.
                            cancel()
                            return
                        }

                        handler.post(vpRunnableTask)
                    }
                },
                2000,
                2000,
            )
        }
    }

    private fun scrollToNextPage() {
        // Wraps around. With 3 images, currentPage 2 becomes 3, which equals the size, so it goes
        // to 0.
        if (++currentPage == images.size) {
            currentPage = 0 // Loop back to the first page
        }
        // Triggers onPageSelected, which sets currentPage again and moves the selected dot.
        binding.viewPager?.setCurrentItem(currentPage, true)
    }

    private fun setupPagerListener() {
        binding.viewPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Stop auto-scrolling when user starts dragging (scrolling)
                    // ViewPager2.SCROLL_STATE_DRAGGING == 1
                    if (state == 1) {
                        // Auto-scroll stays off after a drag until the next onResume or a new
                        // details result restarts it.
                        stopAutoScroll()
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    LogUtil.logDebug("Selected_Page", position.toString())

                    currentPage = position

                    // Update the View Pager indicator
                    updateIndicators(position)
                }
            },
        )
    }

    private fun updateIndicators(selectedPosition: Int) {
        LogUtil.logDebugSafely(
            TAG,
            "updateIndicators() called with: selectedPosition = $selectedPosition",
        )

        // A position with no matching dot leaves all dots unselected. The list holds only
        // ImageViews created by addDots.
        for (i in 0 until dotViews.size) {
            (dotViews[i] as ImageView)
                .setBackgroundResource(
                    if (i == selectedPosition) {
                        R.drawable.pager_selected_dot
                    } else {
                        R.drawable.pager_unselected_dot
                    },
                )
        }
    }

    private fun initDots() {
        LogUtil.logDebugSafely(TAG, "initDots() called")

        // Each dot is 6dp square with 4dp margins on every side, so it takes 14dp of width; three
        // dots span 42dp.
        val abc = LayoutUtils.dpToPx(4f)
        val def = LayoutUtils.dpToPx(4f)
        val ghi: Int = LayoutUtils.dpToPx(6f)
        imageParam =
            LinearLayout.LayoutParams(ghi, ghi).apply {
                setMargins(abc, def, abc, def)
            }

        // Clears the old dots so a repeated details result does not add a second set.
        dotViews = ArrayList()

        binding.actionsLayout.removeAllViews()
    }

    private fun addDots(dotCount: Int) {
        LogUtil.logDebugSafely(
            TAG,
            "addDots() called with: dotCount = $dotCount",
        )

        for (i in 0 until dotCount) {
            val dot = ImageView(context)
            // Every dot shares the same LayoutParams object built in initDots, which must run
            // first.
            dot.layoutParams = imageParam
            binding.actionsLayout.addView(dot)
            dotViews.add(dot)

            dot.setBackgroundResource(R.drawable.pager_unselected_dot)
        }

        // Marks the first dot, matching the pager's starting page.
        if (dotViews.size > 0) {
            (dotViews[0] as ImageView).setBackgroundResource(R.drawable.pager_selected_dot)
        }
    }

    private fun loadPopDetails() {
        // Sends the id as stored, which may be -1 or null.
        viewModel.fetchPopPestDetails(pestControlId)
    }

    /**
     * The ViewModel is scoped to this fragment and made by the injected factory.
     */
    private fun setupViewModel() {
        // fragment's own ViewModel using ViewModelProvider
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            )[PopPestViewModel::class.java]

        binding.setViewModel(viewModel)

        viewModel.loadLabels()
    }

    private fun bindHeader() {
        // Fills the no-internet section from ViewModel state labels.
        binding.baseSection?.titleView?.setText(viewModel.state.noInternetLabel)

        binding.baseSection?.subtitleView?.setText(viewModel.state.noInternetDescription)

        binding.baseSection?.captionView?.setText(viewModel.state.retryLabel)

        // Tapping the retry label re-requests the details.
        binding.baseSection?.captionView?.setOnClickListener {
            loadPopDetails()
            triggerAnalytics("CLK", "retryInternet")
        }
    }

    private fun setupFooterCta() {
        viewModel.state.cropName.set(cropName)

        bindHeader()

        // Picks the CTA text from the paid or unpaid labels depending on userInfo. If the labels
        // or the chosen section are null, the CTA keeps its current value.
        if (viewModel.userRepository.getLanguageLabels() != null) {
            if (viewModel.state.userInfo.get() == true) {
                if (viewModel.userRepository.getLanguageLabels().paid != null) {
                    viewModel.state.cta.set(
                        viewModel.userRepository.getLanguageLabels().paid!!.ctaText(
                            viewModel.userRepository.getLanguageCode(),
                        ),
                    )
                }
            } else {
                if (viewModel.userRepository.getLanguageLabels().unpaid != null) {
                    viewModel.state.cta.set(
                        viewModel.userRepository.getLanguageLabels().unpaid!!.ctaText(
                            viewModel.userRepository.getLanguageCode(),
                        ),
                    )
                }
            }
        }
    }

    private fun observeLiveData() {
        // Routes the four ViewModel streams to their handlers, bound to the view's lifecycle.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
        ) { view -> handleClick(view) }

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
        ) { message -> handleApiError(message) }

        viewModel.pestDetailsEvent.observe(
            viewLifecycleOwner,
        ) { data -> handlePopDetails(data) }

        viewModel.snackbarEvent.observe(
            viewLifecycleOwner,
        ) { nameFlag -> handleProgress(nameFlag) }
    }

    private fun handleProgress(nameFlag: NameFlag) {
        // Hides the keyboard on every progress event. Names other than the two checked are
        // ignored.
        KeyboardUtil.hideKeyboardInActivity(requireActivity())

        if ("SHOW_PROGRESS" == nameFlag.name) {
            LoadingDialog.showLoading(activity, nameFlag.flag)
        } else if ("HIDE_PROGRESS" == nameFlag.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    private fun handlePopDetails(data: PopPestDetailsData?) {
        AppLogger.logDebug(TAG, "popPestDetailsLiveData:")
        // Null data changes nothing. Each section is enabled only when its list is non-empty, and
        // no flag is set back to false here.
        data?.run {
            images?.let {
                AppLogger.logDebug(TAG, "images: ${it.size}")
                viewModel.state.isImageContainerEnable.set(true)
                // The pager is filled even for a single image; dots and auto-scroll appear only
                // when there are two or more.
                setupImagePager(it)
                if (it.size > 1) {
                    initDots()
                    addDots(it.size)

                    // Copies the list into the field that startAutoScroll and scrollToNextPage use
                    // for the page count.
                    this@SeltaZaMeasureFragment.images.clear()
                    this@SeltaZaMeasureFragment.images.addAll(it)
                    startAutoScroll()
                }
            }

            symptoms?.let {
                AppLogger.logDebug(TAG, "symptoms: ${it.size}")
                if (it.size > 0) {
                    viewModel.state.isSymptomsEnable.set(true)
                    setupSymptomsList(it)
                }
            }
            preventiveMeasureCustomList?.let {
                AppLogger.logDebug(TAG, "preventiveMeasureCustomList: ${it.size}")
                if (it.size > 0) {
                    viewModel.state.isProductListEnable.set(true)
                    setupPreventiveMeasures(it)
                }
            }
            controlMeasureCustomList?.let {
                AppLogger.logDebug(TAG, "controlMeasureCustomList: ${it.size}")
                if (it.size > 0) {
                    viewModel.state.isControlMeasureEnable.set(true)
                    setupControlMeasures(it)
                }
            }
            descriptionList?.let {
                AppLogger.logDebug(TAG, "shortDescription: ${it.size}")
                if (it.size > 0) {
                    viewModel.state.isCommunicationEnable.set(true)
                    setupDescriptionList(it)
                }
            }
        }
    }

    // View Click Event Handling
    private fun handleClick(view: View) {
        when (view.id) {
            R.id.header_left_icon_iv -> {
                requireActivity().onBackPressed()

                triggerAnalytics("CLK", "back")
            }

            R.id.cta_tv -> {
                // Redirects the same way setupFooterCta chose the text. The click is logged even
                // when no redirect happens.
                if (viewModel.userRepository.getLanguageLabels() != null) {
                    if (viewModel.state.userInfo.get() == true) {
                        if (viewModel.userRepository.getLanguageLabels().paid != null) {
                            activity?.let {
                                (activity as BaseActivityV3).redirectUsingDeeplinkBase(
                                    viewModel.userRepository.getLanguageLabels().paid!!.ctaRedirection,
                                    null,
                                    TAG,
                                )
                            }
                        }
                    } else {
                        if (viewModel.userRepository.getLanguageLabels().unpaid != null) {
                            activity?.let {
                                (activity as BaseActivityV3).redirectUsingDeeplinkBase(
                                    viewModel.userRepository.getLanguageLabels().unpaid!!.ctaRedirection,
                                    null,
                                    TAG,
                                )
                            }
                        }
                    }
                }

                triggerAnalytics("CLK", "cropProtPlan")
            }
        }
    }

    // Error Handling
    private fun handleApiError(message: String?) {
        // Only this message opens the dialog, with this fragment as its click listener; other
        // messages are ignored.
        if ("API_ERROR_WITH_ACTION" == message) {
            (activity as BaseActivityV3).showErrorDialog(
                "API_ERROR_APP_FAILURE",
                false,
                this,
                "",
                "",
            )
        }
    }

    private fun setupImagePager(imageList: ArrayList<PopPestDetailsImages>) {
        // Passing this fragment as the listener routes image taps to onImageClick.
        val adapter = PopDetailsAdapter(imageList, this@SeltaZaMeasureFragment, viewModel.userRepository, 3)
        binding.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager?.adapter = adapter
    }

    // Banner image click handling
    override fun onImageClick(
        item: PopPestDetailsImages,
        position: Int,
        objectList: List<Any>,
    ) {
        AppLogger.logDebug(TAG, "bannerItemClick: ${item.image}")

        // Entries with a null image are dropped, so list indexes can differ from adapter
        // positions.
        val list = ArrayList<ProductDetailsMediaData>()
        objectList.forEach {
            (it as PopPestDetailsImages).image?.let { image -> list.add(ProductDetailsMediaData(image, null)) }
        }

        // Example: with entries [A with image, B without, C with image] and C tapped at position
        // 2, the first two entries hold one image, so scrolling starts at index 1, which is C in
        // list.
        val intent = Intent(activity, FullScreenMediaActivity::class.java)
            .apply {
                // The clicked position, less the entries before it that were left out for having no image.
                this.putExtra("scrollPosition", objectList.take(position).count { (it as PopPestDetailsImages).image != null })
                this.putParcelableArrayListExtra("productMediaList", list)
                // Media starts from the beginning.
                this.putExtra("playbackPosition", 0)
            }

        startActivity(intent)

        triggerAnalytics("CLK", "banner", bundleOf(Pair("image", item.image)))
    }

    private fun setupSymptomsList(symptomsList: List<Any>) {
        // Nested scrolling is off so the lists scroll with the page instead of on their own.
        val symptomsAdapter = PopDetailsAdapter(symptomsList, this@SeltaZaMeasureFragment, viewModel.userRepository, 5)
        binding.recyclerOne?.adapter = symptomsAdapter
        binding.recyclerOne?.isNestedScrollingEnabled = false
    }

    private fun setupPreventiveMeasures(preventiveMeasureList: ArrayList<PopDetailsCustomListItem>) {
        AppLogger.logDebug(TAG, "initPreventiveMeasuresRv: ${Gson().toJson(preventiveMeasureList)}")
        val preventiveMeasureAdapter = PopDetailsAdapter(preventiveMeasureList, this@SeltaZaMeasureFragment, viewModel.userRepository, 2)
        binding.recyclerTwo?.adapter = preventiveMeasureAdapter
        binding.recyclerTwo?.isNestedScrollingEnabled = false
    }

    private fun setupControlMeasures(contolMeasureList: ArrayList<PopDetailsCustomListItem>) {
        AppLogger.logDebug(TAG, "initControlMeasuresRv: ${Gson().toJson(contolMeasureList)}")
        val preventiveMeasureAdapter = PopDetailsAdapter(contolMeasureList, this@SeltaZaMeasureFragment, viewModel.userRepository, 4)
        binding.recyclerThree?.adapter = preventiveMeasureAdapter
        binding.recyclerThree?.isNestedScrollingEnabled = false
    }

    private fun setupDescriptionList(descriptionList: List<Any>) {
        val descriptionListAdapter = PopDetailsAdapter(descriptionList, this@SeltaZaMeasureFragment, viewModel.userRepository, 5)
        binding.recyclerFour?.adapter = descriptionListAdapter
        binding.recyclerFour?.isNestedScrollingEnabled = false
    }

    // PopDetailsAdapter item click
    override fun onItemClick(item: PopDetailsCustomListItem) {
        AppLogger.logDebug(TAG, "redirectToProductDetails: ${Gson().toJson(item)}")

        // Items without a product are ignored. Otherwise the click is logged and the e-commerce
        // screen opens with the product id as a string.
        item.product?.let {
            triggerAnalytics("CLK", "prdctItm", bundleOf(Pair("itemId", it.id), Pair("itemTitle", it.title)))

            activity?.let { hostActivity ->
                StartActivityHelper.startEcomActivity(
                    hostActivity,
                    4,
                    it.id.toString(),
                    TAG,
                )
            }
        }
    }

    /**
     * Builds and sends one analytics event, and catches and logs any failure. OPN resets
     * screenOpenTime before the time is computed, so it reports 0. A CLS fired 95.9 s later
     * reports 95, since whole seconds are truncated.
     */
    private fun triggerAnalytics(
        action: String,
        operation: String = "",
        extras: Bundle? = null,
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $action")

        try {
            val bundle =
                Bundle().apply {
                    when (action) {
                        "OPN" -> {
                            screenOpenTime = System.currentTimeMillis()
                            putString("operation", "screenOpen")
                        }

                        "CLS" -> {
                            putString("operation", "screenClose")
                        }

                        else -> {
                            // Click events carry the caller's operation, which defaults to empty.
                            putString("operation", operation)
                        }
                    }

                    val time = ((System.currentTimeMillis() - screenOpenTime) / 1000)

                    putString("from_fragment", fromFragment)
                    putString("current_fragment", TAG)
                    putLong("time_spent", time)
                    putString("cropName", cropName)
                    putString("seltaZaName", seltaZaName)
                    // The id is left out when null.
                    pestControlId?.let { putInt("pestControlID", it) }

                    // Extras are added last, so they override any key set above.
                    if (extras != null) {
                        putAll(extras)
                    }
                }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "PdmFrag",
                "",
                action,
                bundle,
            )
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    companion object {
        /**
         * Used for logs, analytics, the load trace and the last-called-fragment record.
         */
        private const val TAG = "SeltaZaMeasureFragment"
    }
}
