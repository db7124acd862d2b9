/*
 * Shows the details of one pest or disease measure: images in an auto-scrolling pager with dot
 * indicators, symptom, description, preventive and control lists, a header and a footer
 * call-to-action. The arguments read in onCreate feed loadPestDetails on the view model. Its
 * popPestDetails LiveData drives PopDetailsObserver, which fills each section and sets the
 * matching uiState flag. Clicks, API errors and progress events arrive through other LiveData
 * observers tied to the view lifecycle. A java.util.Timer posts page advances to a main-looper
 * Handler while the stopped flag is clear, and triggerAnalytics adds the screen arguments and the
 * seconds spent to every event.
 */
package com.misano.leannutri.v3_1.ui.main.tab4.pest_disease_measure.landing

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsData
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsImages
import com.misano.leannutri.v3_1.infra.api.models.PopPestSymptomsData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.full_screen_media.FullScreenMediaActivity
import hk.ProgressEvent
import di.viewmodel.ViewModelFactory
import app.binding.AppLogger
import jj.KeyboardHelper
import jl.SeltaZaMeasureViewModel
import kl.PestDetailsAdapter
import kl.PestDetailsListener
import lh.FragmentSeltaZaMeasureBinding
import ph.PerformanceMonitor
import qn.DialogHelper
import qn.KeyboardUtils
import rn.ErrorReporter
import ug.AnalyticsDispatcher
import vg.ProgressHelper
import zj.ProductNavigator
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Acts as the listener for the API failure dialog's button and for banner and product clicks
 * coming from the adapters.
 */
class SeltaZaMeasureFragment :
    Fragment(),
    DialogInterface.OnClickListener,
    PestDetailsListener {
    // region Fields
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated only on the first onCreateView; later view recreations return the same root, so the
     * filled lists and pager are kept when the screen comes back from the back stack.
     */
    private lateinit var binding: FragmentSeltaZaMeasureBinding

    private lateinit var viewModel: SeltaZaMeasureViewModel

    private var trace: Trace? = null

    /**
     * Set at the end of the first onViewCreated; it guards the one-time setup there and the
     * binding inflation in onCreateView.
     */
    private var initialized = false

    /**
     * Shared by every dot view: a 6 dp square with 4 dp margins on each side, built in initDots.
     */
    private lateinit var imageParam: LinearLayout.LayoutParams

    private var cropName: String? = null
    private var seltaZaName: String? = null
    /**
     * Assigned in startAutoScroll; stopAutoScroll checks isInitialized because it can run before
     * any images have arrived.
     */
    private lateinit var vpRunnableTask: Runnable
    /**
     * Read from the Timer thread; once it is true, the running TimerTask cancels itself on its
     * next tick.
     */
    private var stopped = false
    private var autoScrollTimer: Timer? = null

    private var fromFragment: String = ""
    /**
     * Null only when the fragment has no arguments; with arguments but no such key, getInt gives
     * -1.
     */
    private var pestControlId: Int? = null
    /**
     * Reset by each OPN event; time_spent is measured from it.
     */
    private var screenOpenTime: Long = System.currentTimeMillis()
    private var dots: ArrayList<ImageView> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A copy of the loaded images; only its size is used, to decide whether to auto-scroll and
     * where the page index wraps.
     */
    private var images: ArrayList<PopPestDetailsImages> = ArrayList()
    /**
     * The index the auto-scroll advances from; onPageSelected keeps it in step with the pager.
     */
    private var currentPage = 0
    // endregion

    // #region lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started before the view exists; onViewCreated later attaches the view to this trace.
        trace = PerformanceMonitor.startTrace("SeltaZaMeasureFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getString with a default returns "" when the key is missing or its value is
            // null.
            fromFragment = requireArguments().getString("from_fragment", "")
            cropName = requireArguments().getString("cropName", "")
            seltaZaName = requireArguments().getString("seltaZaName", "")
            pestControlId = requireArguments().getInt("pestControlID", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection runs on every onCreateView, before setupViewModel needs viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!initialized) {
            binding =
                FragmentSeltaZaMeasureBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.info(TAG, "onViewCreated")
        // On a later view recreation the view model already exists, and only the observers must be
        // registered again because they were bound to the old viewLifecycleOwner. On the first
        // pass this is skipped, and observeViewModel runs inside the block below.
        if (::viewModel.isInitialized) {
            observeViewModel()
        }
        if (!initialized) {
            // Order matters here: setupViewModel must come first because every later call reads
            // viewModel, and the observers are attached before loadPestDetails starts the request.
            setupViewModel()
            observeViewModel()
            setupFooterCta()
            setupPagerListener()
            loadPestDetails()
            initialized = true
        }

        // Sent on every view creation, so a return from the back stack logs another screen open
        // and resets screenOpenTime.
        triggerAnalytics("OPN")
        trace?.let {
            PerformanceMonitor.addViewToTrace(
                it,
                view,
            )
        }

        viewModel.repository.logScreen("SeltaZaMeasureFragment")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.info(TAG, "onResume()")
        // Cleared before startAutoScroll so that the new Timer's task does not cancel itself; with
        // fewer than two images nothing is scheduled.
        stopped = false
        startAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        AppLogger.info(TAG, "onStop()")
        // The Timer is not cancelled here; its task sees stopped and cancels itself on its next
        // tick, within 2 seconds.
        stopped = true
        stopAutoScroll()
    }

    override fun onDestroyView() {
        // Set before super so that a Timer still running stops on its next tick once the view is
        // gone.
        stopped = true
        super.onDestroyView()

        // Guarded because the view model is only created in onViewCreated.
        if (::viewModel.isInitialized) {
            viewModel.repository.logScreen("SeltaZaMeasureFragment_CLS")
        }
        triggerAnalytics("CLS")
    }
    // #endregion

    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        AppLogger.info(TAG, "onClick")
        // Any button of the API failure dialog leaves the screen.
        activity?.onBackPressed()
    }

    override fun onBannerItemClick(
        item: PopPestDetailsImages,
        position: Int,
        objectList: List<Any?>,
    ) {
        AppLogger.info(TAG, "bannerItemClick: ${item.image}")
        val productMediaList = ArrayList<ProductDetailsMediaData>()
        // Every entry must be a PopPestDetailsImages or the cast throws ClassCastException;
        // entries whose image is null are left out of the media list.
        objectList.forEach {
            it as PopPestDetailsImages
            it.image?.let { it1 -> productMediaList.add(ProductDetailsMediaData(it1, null)) }
        }
        // Example: for entries [a, no image, b, c] and a click on c at position 3, take(3) holds
        // two entries with images, so the viewer opens at index 2, which is c in the three-item
        // media list.
        val fullScreenMediaIntent =
            Intent(activity, FullScreenMediaActivity::class.java)
        // The clicked position, less the entries before it that were skipped for having no image.
        fullScreenMediaIntent.putExtra(
            "scrollPosition",
            objectList.take(position).count { (it as PopPestDetailsImages).image != null },
        )
        fullScreenMediaIntent.putParcelableArrayListExtra("productMediaList", productMediaList)
        // Any media starts from its beginning.
        fullScreenMediaIntent.putExtra("playbackPosition", 0)
        startActivity(fullScreenMediaIntent)

        triggerAnalytics(
            "CLK",
            "banner",
            bundleOf(
                "image" to item.image,
            ),
        )
    }

    override fun onProductItemClick(item: PopDetailsCustomListItem) {
        // Items without a product are ignored, with no analytics and no navigation.
        AppLogger.info(TAG, "redirectToProductDetails: ${Gson().toJson(item)}")

        val product = item.product
        if (product != null) {
            triggerAnalytics(
                "CLK",
                "prdctItm",
                bundleOf(
                    "itemId" to product.id,
                    "itemTitle" to product.title,
                ),
            )
            activity?.let {
                // Nothing opens if the fragment has no host activity.
                ProductNavigator.openProduct(
                    it,
                    4,
                    product.id.toString(),
                    "SeltaZaMeasureFragment",
                )
            }
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same instance survives view recreation; initialize runs
        // once because this method is only reached on the first pass.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[SeltaZaMeasureViewModel::class.java]
        binding.viewModel = viewModel
        viewModel.initialize()
    }

    fun setupFooterCta() {
        // Must run after setupViewModel because it reads uiState and the repository.
        viewModel.uiState.cropName.set(cropName)
        bindHeader()

        // Chooses the CTA text by paid status: footerCta.paid for paid users and unpaid for the
        // rest, in the repository's language. If footerCta or the chosen branch is null, ctaText
        // keeps whatever it held before.
        if (viewModel.repository.footerCta != null) {
            if (viewModel.uiState.paidStatus.get() == true) {
                if (viewModel.repository.footerCta!!.paid != null) {
                    viewModel.uiState.ctaText.set(
                        viewModel.repository.footerCta!!.paid!!.ctaText(viewModel.repository.languageCode),
                    )
                }
            } else {
                if (viewModel.repository.footerCta!!.unpaid != null) {
                    viewModel.uiState.ctaText.set(
                        viewModel.repository.footerCta!!.unpaid!!.ctaText(viewModel.repository.languageCode),
                    )
                }
            }
        }
    }

    /**
     * Receives the views emitted on the view model's clickEvents and dispatches on the view id;
     * any other id is ignored.
     */
    private inner class ClickObserver : Function1<View, Unit> {
        override fun invoke(view: View) {
            onButtonClick(view)
        }

        private fun onButtonClick(view: View) {
            when (view.id) {
                R.id.btnCropProPlan -> {
                    // Makes the same paid or unpaid choice as setupFooterCta, so the redirection
                    // matches the text shown. A null activity skips the call, and a host that is
                    // not a BaseActivityV3 makes the cast throw.
                    if (viewModel.repository.footerCta != null) {
                        if (viewModel.uiState.paidStatus.get() == true) {
                            if (viewModel.repository.footerCta!!.paid != null) {
                                (activity as BaseActivityV3?)
                                    ?.handleCtaRedirection(
                                        viewModel.repository.footerCta!!.paid!!.ctaRedirection,
                                        null,
                                        "SeltaZaMeasureFragment",
                                    )
                            }
                        } else {
                            if (viewModel.repository.footerCta!!.unpaid != null) {
                                (activity as BaseActivityV3?)
                                    ?.handleCtaRedirection(
                                        viewModel.repository.footerCta!!.unpaid!!.ctaRedirection,
                                        null,
                                        "SeltaZaMeasureFragment",
                                    )
                            }
                        }
                    }
                    // Logged whether or not a redirection happened.
                    triggerAnalytics("CLK", "cropProtPlan")
                }

                R.id.ivBack -> {
                    // requireActivity throws if the fragment is detached.
                    requireActivity().onBackPressed()
                    triggerAnalytics("CLK", "back")
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and must be added again for a new view.
        viewModel.clickEvents.observe(viewLifecycleOwner, Observer(ClickObserver()))
        viewModel.apiErrors.observe(viewLifecycleOwner, Observer(ApiErrorObserver()))
        viewModel.popPestDetails.observe(viewLifecycleOwner, Observer(PopDetailsObserver()))
        viewModel.progressEvents.observe(viewLifecycleOwner, Observer(ProgressObserver()))
    }

    private fun stopAutoScroll() {
        // Removes only a runnable that has been posted but has not yet run; the Timer keeps
        // ticking until it sees stopped or is replaced.
        if (::vpRunnableTask.isInitialized) {
            handler.removeCallbacks(vpRunnableTask)
        }
    }

    fun triggerAnalytics(
        actionType: String,
        action: String = "",
        extras: Bundle? = null,
    ) {
        AppLogger.info(TAG, "triggerAnalytics: $actionType")
        try {
            val args = Bundle()

            // OPN and CLS map to fixed operations; every other type uses the action argument,
            // which defaults to an empty string.
            when (actionType) {
                "OPN" -> {
                    screenOpenTime = System.currentTimeMillis()
                    args.putString("operation", "screenOpen")
                }

                "CLS" -> {
                    args.putString("operation", "screenClose")
                }

                else -> {
                    args.putString("operation", action)
                }
            }

            // Whole seconds since the last OPN. Example: opened at 10,000 ms and closed at 75,500
            // ms gives 65,500 / 1000 = 65; the OPN event itself reports 0.
            val timeSpent = (System.currentTimeMillis() - screenOpenTime) / 1000
            args.putString("from_fragment", fromFragment)
            args.putString("current_fragment", "SeltaZaMeasureFragment")
            args.putLong("time_spent", timeSpent)
            args.putString("cropName", cropName)
            args.putString("seltaZaName", seltaZaName)
            pestControlId?.let { args.putInt("pestControlID", it) }
            // Extras are added last, so a key such as cropName in extras replaces the value set
            // above.
            if (extras != null) args.putAll(extras)

            AnalyticsDispatcher.send(
                viewModel.analyticsName,
                viewModel.repository,
                "PdmFrag",
                "",
                actionType,
                args,
            )
        } catch (e: java.lang.Exception) {
            // Any exception while building or sending the event is logged here and not rethrown,
            // including one from reading viewModel before it is created.
            AppLogger.error(e)
        }
    }

    /**
     * Fills a section only when its data is non-null. The images block sets hasImages even for an
     * empty list, while the four lists need at least one entry. A null payload changes nothing.
     */
    private inner class PopDetailsObserver : Function1<PopPestDetailsData?, Unit> {
        override fun invoke(popPestDetailsData: PopPestDetailsData?) {
            AppLogger.info(TAG, "popPestDetailsLiveData:")
            if (popPestDetailsData != null) {
                if (popPestDetailsData.images != null) {
                    val images = popPestDetailsData.images
                    AppLogger.info(TAG, "images: " + images!!.size)
                    viewModel.uiState.hasImages.set(true)
                    initImagesPager(images)
                    // Dots, the images copy and auto-scroll are set up only for two or more
                    // images; a single image is shown without indicators.
                    if (images.size > 1) {
                        initDots()
                        addDots(images.size)
                        // Cleared first so that a repeated emission does not append a second copy.
                        this@SeltaZaMeasureFragment.images.clear()
                        this@SeltaZaMeasureFragment.images.addAll(images)
                        // The copy must be filled before this call, because startAutoScroll reads
                        // images.size.
                        startAutoScroll()
                    }
                }

                if (popPestDetailsData.symptoms != null) {
                    val symptoms = popPestDetailsData.symptoms
                    AppLogger.info(TAG, "symptoms: " + symptoms!!.size)
                    if (symptoms.size > 0) {
                        viewModel.uiState.hasSymptoms.set(true)
                        initSymptomsList(symptoms)
                    }
                }

                if (popPestDetailsData.preventiveMeasureCustomList != null) {
                    val preventiveMeasureCustomList =
                        popPestDetailsData.preventiveMeasureCustomList
                    AppLogger.info(
                        TAG,
                        "preventiveMeasureCustomList: " + preventiveMeasureCustomList!!.size,
                    )
                    if (preventiveMeasureCustomList.size > 0) {
                        viewModel.uiState.hasPreventive.set(true)
                        initPreventiveMeasures(preventiveMeasureCustomList)
                    }
                }

                if (popPestDetailsData.controlMeasureCustomList != null) {
                    val controlMeasureCustomList = popPestDetailsData.controlMeasureCustomList
                    AppLogger.info(
                        TAG,
                        "controlMeasureCustomList: " + controlMeasureCustomList!!.size,
                    )
                    if (controlMeasureCustomList.size > 0) {
                        viewModel.uiState.hasControl.set(true)
                        initControlMeasures(controlMeasureCustomList)
                    }
                }

                if (popPestDetailsData.descriptionList != null) {
                    // descriptionList is shown in rvSymptoms through initSymptoms, while symptoms
                    // go to rvSymptomsList.
                    val shortDescription = popPestDetailsData.descriptionList
                    AppLogger.info(
                        TAG,
                        "shortDescription: " + shortDescription!!.size,
                    )
                    if (shortDescription.size > 0) {
                        viewModel.uiState.hasDescription.set(true)
                        initSymptoms(shortDescription)
                    }
                }
            }
        }
    }

    private fun bindHeader() {
        binding.headerLayout.tvTitle.text = viewModel.uiState.title
        binding.headerLayout.tvSubtitle.text = viewModel.uiState.subtitle
        binding.headerLayout.tvDescription.text = viewModel.uiState.description

        // Tapping the title sends the request again and logs it as a retry.
        binding.headerLayout.tvTitle.setOnClickListener {
            loadPestDetails()
            triggerAnalytics("CLK", "retryInternet")
        }
    }

    /**
     * The id is passed on unchanged, including null or -1.
     */
    private fun loadPestDetails() = viewModel.loadPestDetails(pestControlId)

    /**
     * Each section gets its own PestDetailsAdapter with this fragment as listener, so banner and
     * product clicks come back to this class.
     */
    private fun initSymptomsList(data: ArrayList<PopPestSymptomsData>) {
        val adapter =
            PestDetailsAdapter(
                data,
                this@SeltaZaMeasureFragment,
                viewModel.repository,
                5,
            )
        binding.rvSymptomsList.adapter = adapter
        binding.rvSymptomsList.isNestedScrollingEnabled = false
    }

    private fun initSymptoms(data: ArrayList<PopPestSymptomsData>) {
        val adapter =
            PestDetailsAdapter(
                data,
                this@SeltaZaMeasureFragment,
                viewModel.repository,
                5,
            )
        binding.rvSymptoms.adapter = adapter
        binding.rvSymptoms.isNestedScrollingEnabled = false
    }

    private fun initControlMeasures(data: ArrayList<PopDetailsCustomListItem>) {
        AppLogger.info(TAG, "initControlMeasuresRv: ${Gson().toJson(data)}")

        val adapter =
            PestDetailsAdapter(
                data,
                this@SeltaZaMeasureFragment,
                viewModel.repository,
                4,
            )
        binding.rvControlMeasures.adapter = adapter
        binding.rvControlMeasures.isNestedScrollingEnabled = false
    }

    private fun initPreventiveMeasures(data: ArrayList<PopDetailsCustomListItem>) {
        AppLogger.info(TAG, "initPreventiveMeasuresRv: ${Gson().toJson(data)}")

        val adapter =
            PestDetailsAdapter(
                data,
                this@SeltaZaMeasureFragment,
                viewModel.repository,
                2,
            )
        binding.rvPreventiveMeasures.adapter = adapter
        binding.rvPreventiveMeasures.isNestedScrollingEnabled = false
    }

    // region Dots

    private inner class ProgressObserver : Function1<ProgressEvent, Unit> {
        override fun invoke(event: ProgressEvent) {
            // Hides the keyboard on every progress event; event types other than the two below do
            // nothing else.
            KeyboardUtils.hide(requireActivity())
            if ("SHOW_PROGRESS" == event.type) {
                ProgressHelper.show(activity, event.message)
            } else if ("HIDE_PROGRESS" == event.type) {
                ProgressHelper.hide()
            }
        }
    }

    /**
     * Rebuilds the shared layout params and empties both the dots list and dotsLayout, so that
     * each later addDots leaves exactly one row of dots.
     */
    private fun initDots() {
        ErrorReporter.log(TAG, "initDots() called")
        val topMargin = 4
        val bottomMargin = 4
        val rightMargin = 4
        val leftMargin = 4
        imageParam =
            LinearLayout.LayoutParams(
                KeyboardHelper.dpToPx(6.0f),
                KeyboardHelper.dpToPx(6.0f),
            )
        (imageParam).setMargins(
            KeyboardHelper.dpToPx(leftMargin.toFloat()),
            KeyboardHelper.dpToPx(topMargin.toFloat()),
            KeyboardHelper.dpToPx(rightMargin.toFloat()),
            KeyboardHelper.dpToPx(bottomMargin.toFloat()),
        )
        dots = ArrayList()
        binding.dotsLayout.removeAllViews()
    }

    private fun addDots(dotCount: Int) {
        ErrorReporter.log(TAG, "addDots() called with: dotCount = $dotCount")
        for (i in 0 until dotCount) {
            val dot = ImageView(context)
            dot.layoutParams = imageParam
            binding.dotsLayout.addView(dot)
            dots.add(dot)
            dot.setBackgroundResource(R.drawable.default_pager_dot_circle_light_grey)
        }
        // The first dot starts selected to match page 0; a count of zero leaves the list empty.
        if (dots.size > 0) {
            dots[0].setBackgroundResource(R.drawable.selected_pager_dot_circle_white)
        }
    }

    private fun updateIndicators(selectedPosition: Int) {
        ErrorReporter.log(TAG, "updateIndicators() called with: selectedPosition = $selectedPosition")
        // A position outside the dot range leaves every dot unselected.
        for (i in dots.indices) {
            dots[i].setBackgroundResource(
                if (i == selectedPosition) {
                    R.drawable.selected_pager_dot_circle_white
                } else {
                    R.drawable.default_pager_dot_circle_light_grey
                },
            )
        }
    }

    /**
     * Needs at least two images; onResume calls this before any data has loaded, and then it does
     * nothing.
     */
    private fun startAutoScroll() {
        if (images.size > 1) {
            vpRunnableTask =
                Runnable {
                    // Advances from the selected page and wraps. With 3 images, successive ticks
                    // from page 0 select pages 1, 2, then 0 again.
                    currentPage = (currentPage + 1) % images.size
                    // onPageSelected also writes currentPage with the selected position.
                    binding.vpImages.setCurrentItem(currentPage, true)
                }
            // Runs on the Timer's own thread, so it only posts to the main-looper handler, where
            // the ViewPager2 is touched. The task cancels itself on its first tick that sees
            // stopped set, and any earlier Timer is cancelled before a new one starts.
            autoScrollTimer?.cancel()
            val timer = Timer()
            autoScrollTimer = timer
            // The first tick comes after 2 seconds, then one every 2 seconds.
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        if (stopped) {
                            cancel()
                        } else {
                            handler.post(vpRunnableTask)
                        }
                    }
                },
                2000L,
                2000L,
            )
        }
    }

    private fun initImagesPager(data: ArrayList<PopPestDetailsImages>) {
        val adapter =
            PestDetailsAdapter(
                data,
                this@SeltaZaMeasureFragment,
                viewModel.repository,
                3,
            )
        binding.vpImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Leaves ViewPager2's default page caching in place.
        binding.vpImages.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.vpImages.adapter = adapter
    }

    private fun setupPagerListener() {
        binding.vpImages.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // A drag removes a page advance that is already queued so it does not act
                    // against the user's swipe; the Timer is left running.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        stopAutoScroll()
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    ErrorReporter.logEvent(
                        "Selected_Page",
                        position.toString(),
                    )
                    // Makes the auto-scroll advance from the page the user landed on, whether that
                    // page was reached by a swipe or by the timer.
                    currentPage = position
                    updateIndicators(position)
                }
            },
        )
    }

    // endregion

    private inner class ApiErrorObserver : Function1<String, Unit> {
        override fun invoke(apiError: String) {
            onApiError(apiError)
        }

        private fun onApiError(apiError: String) {
            // Only this error value opens a dialog, and any other value is ignored. The dialog
            // uses this fragment as its listener, so its button calls onClick and leaves the
            // screen.
            if (apiError == "API_ERROR_WITH_ACTION") {
                DialogHelper.show(
                    context,
                    viewModel.repository,
                    "API_ERROR_APP_FAILURE",
                    false,
                    this@SeltaZaMeasureFragment,
                    "",
                    "",
                )
            }
        }
    }

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        private const val TAG = "SeltaZaMeasureFragment"
    }
}
