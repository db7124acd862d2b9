/*
 * Runs a two-step crop calendar setup screen: the vpComponents ViewPager2 holds the first and
 * second step fragments, a grid RecyclerView shows a step indicator, and the detailsRecyclerView
 * ViewPager2 shows an auto-scrolling text slider with dot indicators. The step fragments call back
 * through CropListener and IrrigationListener; the fragment stores the chosen crop and PCRData,
 * moves the pager and resizes the indicator. It hands the stored data to the second step once the
 * pager settles. Setup runs once in onViewCreated, guarded by isInitialized, so the same binding
 * survives view re-creation; initViewModel must run first because every later init step reads
 * viewModel. The slider timer starts in onResume and stops in onStop through the shared isStopped
 * flag, and analytics events carry the seconds since the last OPN event.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.landing

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.ServiceActivationData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.binding.AppLogger
import app.binding.DateUtils2
import app.crop.CropListener
import app.crop.NorvoNixListAdapter
import app.crop.IrrigationListener
import app.crop.PlanGenerationPagerAdapter
import app.databinding.CropCalendarBinding
import java.util.Timer
import java.util.TimerTask
import com.google.gson.Gson
import kotlinx.coroutines.launch
import soldenex.ScreenTracer
import app.steps.StepOneSelectCropFragment
import app.steps.StepTwoOtherSelectionFragment
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

/**
 * Acts as the listener for both step fragments, which receive it through attachListener in
 * initPlanGenerationPager2.
 */
class CropCalendarLandingFragment : Fragment(), CropListener, IrrigationListener {
    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: CropCalendarBinding
    private lateinit var viewModel: CropCalendarViewModel

    /**
     * Started in onAttach and stopped once the view is first drawn during the first onViewCreated.
     */
    private var performanceTrace: Trace? = null
    /**
     * Caller screen name from the from_fragment argument, sent with every analytics event; empty
     * when the argument is absent.
     */
    private var fromFragment: String = ""
    /**
     * Reset on each OPN event; time_spent in every later event is measured from here.
     */
    private var startTime: Long = System.currentTimeMillis()

    /**
     * Set after the first full setup so later onCreateView and onViewCreated calls reuse the
     * existing binding and skip setup.
     */
    private var isInitialized: Boolean = false

    companion object {
        private const val TAG = "CropCalendarLandingFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        performanceTrace = ScreenTracer.startLoadTrace(TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // pcrData is kept as a raw JSON string and handed to the first step fragment only when the
        // pager is built.
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            if (it.containsKey("pcrData")) {
                pcrDataJson = it.getString("pcrData")
            }
        }

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is at least started; it mirrors onBackClicked by stepping back a page, or
        // finishing the activity on the first page.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLogger.logDebug(TAG, "handleOnBackPressed()")
                if (selectedPage > 0) {
                    binding.vpComponents.setCurrentItem(selectedPage - 1, true)
                } else {
                    activity?.finish()
                }
                // Analytics fires after navigation and is flagged hardwareBack so it can be told
                // apart from the toolbar back.
                triggerAnalytics("CLK", "back", bundleOf("hardwareBack" to true))
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection supplies viewModelFactory, which initViewModel needs; it runs on every view
        // creation.
        LeanNutriApplication.getInstance().appComponent.inject(this)

        // When already initialized, the earlier binding and its views are returned again, keeping
        // pager positions and adapters.
        if (!isInitialized)
            binding =
                CropCalendarBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")
        // On a re-created view the init block is skipped, so the progress observer must be
        // attached again to the new viewLifecycleOwner; on the first pass viewModel is not yet set
        // and this is skipped.
        if (this::viewModel.isInitialized) {
            observeProgressState()
        }
        // Order matters: initViewModel precedes everything that reads viewModel, and both pagers
        // and the step adapter exist before attachPageCallbacks registers callbacks that use them.
        if (!isInitialized) {
            initViewModel()
            observeProgressState()
            setupNavigation()
            initStepsIndicator()
            initTextSlider()
            initPlanGenerationPager2()
            attachPageCallbacks()
            isInitialized = true
            // OPN resets startTime, so its own time_spent is 0.
            triggerAnalytics("OPN")
            performanceTrace?.let {
                ScreenTracer.stopTraceOnDraw(
                    it,
                    view
                )
            }
        }
    }

    private fun attachPageCallbacks() {
        // A user drag removes any pending auto-advance post; each selected page becomes
        // currentPage, which advanceToNextPage counts from, and lights its dot.
        binding.detailsRecyclerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                highlightDot(position)
            }
        })

        binding.vpComponents.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                AppLogger.logDebug(TAG, "onPageScrollStateChanged(): $state")
                // Data is pushed only after scrolling settles, so the second step gets the crop
                // stored by onPcrSelected once the animated move to page 1 has finished.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Get the fragment at the currently selected page
                    val stepTwoFragment =
                        planGenerationPagerAdapter.getFragment(selectedPage) as? StepTwoOtherSelectionFragment

                    // Check if the fragment exists and we have data to apply
                    if (stepTwoFragment != null) {
                        // If the user had selected a crop, update the fragment with it.
                        selectedCrop?.let {
                            // Passes the plantation flag that onPcrSelected set before it moved
                            // the pager.
                            stepTwoFragment.updateNorvoNix(
                                it,
                                viewModel.bottomSheetState.isPlantationCrop.get(),
                            )
                        }
                        pcrData?.let {
                            stepTwoFragment.applyPcrData(it)
                        }
                    }
                }
            }

            // selectedPage, read by both back handlers and checkKeyboardHeight, is updated here
            // rather than where setCurrentItem is called.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.logDebug(TAG, "vpFragments Selected_Page $position")
                cropCalendarStepsAdapter.updateStepsIndicator(position)
                selectedPage = position
                // On returning to the first step, resetNorvoNix returning true also collapses a
                // five-item indicator back to three and clears the plantation flag.
                if (planGenerationPagerAdapter.getFragment(position) is StepOneSelectCropFragment) {
                    val stepOneFragment =
                        planGenerationPagerAdapter.getFragment(position) as StepOneSelectCropFragment
                    if (stepOneFragment.resetNorvoNix()) {
                        notifyStepsIndicator2(false)
                        viewModel.bottomSheetState.isPlantationCrop.set(false)
                    }
                    // Hard cast relies on the second step sitting at index 1, as added in
                    // initPlanGenerationPager2.
                    val stepTwoFragment =
                        planGenerationPagerAdapter.getFragment(1) as StepTwoOtherSelectionFragment
                    stepTwoFragment.dismissPopup()
                    stepTwoFragment.cancelCountDown()
                }
            }
        })
        // Rechecks on every layout pass, which includes the resizes caused by the soft keyboard
        // opening or closing.
        binding.layoutBottom.viewTreeObserver.addOnGlobalLayoutListener {
            checkKeyboardHeight()
        }
    }

    /**
     * Infers the keyboard from view sizes: a root of 2000 px and layoutBottom of 1600 px gives
     * 400, above 300, so on page 0 isKeyboardVisible becomes true; on any other page it becomes
     * false.
     */
    private fun checkKeyboardHeight() {
        val isTextSliderVisible = viewModel.bottomSheetState.isTextSliderVisible.get() ?: false
        // While the slider is hidden, isKeyboardVisible keeps its last value.
        if (!isTextSliderVisible) {
            return
        }
        val rootViewHeight = binding.layoutBottom.rootView.height
        val viewHeight = binding.layoutBottom.height
        val heightDiff = rootViewHeight - viewHeight
        AppLogger.logDebug("NorvoNixLandingFragment", "heightDiff: $heightDiff")
        if (heightDiff > 300 && selectedPage == 0) {
            viewModel.bottomSheetState.isKeyboardVisible.set(true)
        } else {
            viewModel.bottomSheetState.isKeyboardVisible.set(false)
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // while the fragment lives.
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(CropCalendarViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.prepareTranslations()
    }

    private fun setupNavigation() {
        binding.toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
    }

    private fun onBackClicked(view: View) {
        // The keyboard is hidden first so it does not stay open over the previous page.
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if (selectedPage > 0) {
            binding.vpComponents.setCurrentItem(selectedPage - 1, true)
        } else {
            activity?.finish()
        }
        triggerAnalytics("CLK", "back")
    }

    private fun observeProgressState() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.progressEvent.observe(viewLifecycleOwner, { event ->
            handleProgressState(event)
        })
    }

    /**
     * Every progress event hides the keyboard; names other than SHOW_PROGRESS and HIDE_PROGRESS do
     * nothing more, and flag is passed through to showLoading.
     */
    private fun handleProgressState(nameFlag: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == nameFlag.name) {
            LoadingDialog.showLoading(activity, nameFlag.flag)
        } else if ("HIDE_PROGRESS" == nameFlag.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    private fun triggerAnalytics(
        eventName: String,
        operation: String = "",
        extras: Bundle? = null,
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $eventName")
        // Any exception, including reading viewModel before initViewModel, is logged and
        // swallowed, so it does not reach the caller.
        try {
            val bundle = Bundle()
            if (eventName == "OPN") {
                startTime = System.currentTimeMillis()
                bundle.putString("operation", "screenOpen")
            } else if (eventName == "CLS") {
                bundle.putString("operation", "screenClose")
            } else {
                bundle.putString("operation", operation)
            }
            // Whole seconds by integer division: 2500 ms gives 2.
            val seconds = ((System.currentTimeMillis() - startTime) / 1000)
            bundle.putString("from_fragment", fromFragment)
            bundle.putString("current_fragment", TAG)
            bundle.putLong("time_spent", seconds)
            // Extras are copied last, so a key in extras replaces a default one.
            extras?.let { bundle.putAll(it) }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "CropCalLandFrag",
                "",
                eventName,
                bundle
            )
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    /**
     * Page View Pager
     */
    private var currentPage = 0

    /**
     * Set by startAutoScroll; removeCallbacks in stopAutoScroll needs this same instance to drop a
     * queued tick.
     */
    private lateinit var vpRunnableTask: Runnable

    /**
     * One dot per slider page, in page order, so highlightDot can index by page position.
     */
    private var dotViews: ArrayList<ImageView> = ArrayList()

    /**
     * Timer ticks run on a background thread; posting through this handler moves the page change
     * onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shared by all dots; built in initDots before addDots uses it.
     */
    private lateinit var imageParam: LinearLayout.LayoutParams

    /**
     * Exactly one dot gets the selected drawable when position is in range; an out-of-range
     * position leaves every dot default.
     */
    private fun highlightDot(position: Int) {
        for (i: Int in dotViews.indices) {
            if (i == position) {
                dotViews[i].setBackgroundResource(R.drawable.rv_indicator_selected_shape)
            } else {
                dotViews[i].setBackgroundResource(R.drawable.rv_indicator_default_shape)
            }
        }
    }

    /**
     * Must run before addDots: builds the 6dp square layout with 2dp margins and empties both the
     * dot list and the container, so dots are not doubled.
     */
    private fun initDots() {
        LogUtil.logDebugSafely(TAG, "initDots() called")
        val marginInDP = LayoutUtils.dpToPx(2f)
        val verticalMarginInDP = LayoutUtils.dpToPx(2f)
        val sizeInDP = LayoutUtils.dpToPx(6f)

        imageParam = LinearLayout.LayoutParams(sizeInDP, sizeInDP)
        imageParam.setMargins(marginInDP, verticalMarginInDP, marginInDP, verticalMarginInDP)
        dotViews = arrayListOf()
        binding.buttons.removeAllViews()
    }

    private fun addDots(dotCount: Int) {
        LogUtil.logDebugSafely(TAG, "addDots() called with: dotCount = $dotCount")

        for (i in 0 until dotCount) {
            val iView = ImageView(context)
            iView.layoutParams = imageParam
            binding.buttons.addView(iView)
            dotViews.add(iView)
            iView.setBackgroundResource(R.drawable.rv_indicator_default_shape)
        }

        // The first dot starts selected to match the slider's initial page 0.
        if (dotViews.isNotEmpty()) {
            dotViews[0].setBackgroundResource(R.drawable.rv_indicator_selected_shape)
        }
    }

    /**
     * Does nothing for zero or one page; otherwise it cancels any previous timer, so repeated
     * onResume calls keep a single timer, and schedules a tick every 5 seconds after a 5 second
     * delay.
     */
    fun startAutoScroll() {
        if (pageItems.size > 1) {
            vpRunnableTask = Runnable {
                advanceToNextPage()
            }

            autoScrollTimer?.cancel()
            val timer = Timer()
            autoScrollTimer = timer
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Once onStop sets isStopped, the next tick cancels the timer instead of
                        // posting.
                        if (isStopped) {
                            timer.cancel() // stop this repeating task and its timer thread
                        } else {
                            mainHandler.post(
                                vpRunnableTask
                            )
                        }
                    }
                },
                5000,
                5000,
            )
        }
    }

    /**
     * Shared between the main thread and the timer thread; set in onStop and cleared in onResume.
     */
    private var isStopped: Boolean = false

    /**
     * Holds the latest timer so a restart can cancel it first.
     */
    private var autoScrollTimer: Timer? = null

    /**
     * Wraps with modulo: with 3 pages and currentPage 2, (2 + 1) % 3 = 0 moves back to the first
     * page.
     */
    private fun advanceToNextPage() {
        if (currentPage == pageItems.size) {
            currentPage = 0
        }
        // Shows the page after currentPage; onPageSelected then stores it as currentPage.
        binding.detailsRecyclerView.setCurrentItem((currentPage + 1) % pageItems.size, true)
    }

    fun stopAutoScroll() {
        // vpRunnableTask exists only once startAutoScroll has run with more than one page.
        if (this::vpRunnableTask.isInitialized)
            mainHandler.removeCallbacks(vpRunnableTask)
    }

    /**
     * Slider pages used by the auto-scroll; filled only when there are at least two.
     */
    private val pageItems = ArrayList<SectionItem>()

    /**
     * Reads textSlider from the serviceActivation JSON in userRepository when present, otherwise
     * from the bundled service_activation_page.json asset; a null textSlider leaves the list empty
     * and hides the slider.
     */
    private fun initTextSlider() {
        val textSlider = ArrayList<SectionItem>()
        if (viewModel.userRepository.serviceActivation != null) {
            val serviceActivationData =
                Gson().fromJson(
                    viewModel.userRepository.serviceActivation,
                    ServiceActivationData::class.java
                )
            serviceActivationData.textSlider?.let { textSlider.addAll(it) }
        } else {
            val serviceActivationPageJson =
                DateUtils2.readAssetFile(context, "service_activation_page.json")
            val serviceActivationData =
                Gson().fromJson(
                    serviceActivationPageJson,
                    ServiceActivationData::class.java
                )
            serviceActivationData.textSlider?.let { textSlider.addAll(it) }
        }
        // The white to light green background gradient is applied only when the slider is shown.
        if (textSlider.size > 0) {
            // Show
            viewModel.bottomSheetState.isTextSliderVisible.set(true)

            context?.let {
                val gradientTextViewCompat: Int =
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )

                val lightGreen: Int =
                    ContextCompat.getColor(
                        it,
                        R.color.color_F1F7ED
                    )

                binding.root.background =
                    UtilsV3.createGradientDrawable(
                        gradientTextViewCompat,
                        lightGreen,
                        0
                    )
            }

            // Same adapter class as the steps indicator, built with 1 here instead of 0.
            val sliderAdapter =
                NorvoNixListAdapter(
                    textSlider as MutableList<Any?>,
                    viewModel.userRepository,
                    1,
                    this@CropCalendarLandingFragment,
                )
            binding.detailsRecyclerView.orientation = RecyclerView.HORIZONTAL
            binding.detailsRecyclerView.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            binding.detailsRecyclerView.adapter = sliderAdapter

            // Dots and auto-scroll appear only for two or more pages; a single page is shown
            // alone.
            if (textSlider.size > 1) {
                initDots()
                addDots(textSlider.size)
                pageItems.clear()
                pageItems.addAll(textSlider)
                startAutoScroll()
            }
        } else {
            // Hide
            viewModel.bottomSheetState.isTextSliderVisible.set(false)
        }
    }

    /**
     * Pager
     */
    private lateinit var cropCalendarStepsAdapter: NorvoNixListAdapter

    private fun initStepsIndicator() {
        // 15 spans fit both layouts: 3 items of span 5 or 5 items of span 3 each fill one row.
        val layoutManager =
            GridLayoutManager(context, 15)
        layoutManager.apply {
            orientation = RecyclerView.VERTICAL
            spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Span is read at layout time, so a change to isPlantationCrop takes
                        // effect on the next layout pass.
                        if (viewModel.bottomSheetState.isPlantationCrop.get() == true) {
                            return 3
                        }
                        return 5
                    }
                }
        }
        binding.progressRecyclerView.layoutManager = layoutManager

        val stepsIndicator = ArrayList<StepsIndicatorData>()
        // Starts with three steps, only the first marked with true.
        for (step: Int in 1..3) {
            stepsIndicator.add(
                StepsIndicatorData(
                    viewModel.bottomSheetState.stepLabel,
                    step == 1,
                ),
            )
        }

        cropCalendarStepsAdapter =
            NorvoNixListAdapter(
                stepsIndicator as MutableList<Any?>,
                viewModel.userRepository,
                0,
                this@CropCalendarLandingFragment,
            )

        binding.progressRecyclerView.adapter = cropCalendarStepsAdapter
        binding.progressRecyclerView.isNestedScrollingEnabled = false
    }

    private lateinit var planGenerationPagerAdapter: PlanGenerationPagerAdapter

    private var selectedPage: Int = 0

    private var selectedCrop: CropItem? = null

    private var pcrDataJson: String? = null

    private var pcrData: PCRData? = null

    private fun initPlanGenerationPager2() {
        AppLogger.logDebug(TAG, "initPlanGenerationPager()")
        binding.vpComponents.orientation = RecyclerView.HORIZONTAL
        // RecyclerView.NO_POSITION is -1, the same value as
        // ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT.
        binding.vpComponents.offscreenPageLimit = RecyclerView.NO_POSITION
        // The adapter is created only when an activity is attached; step one at index 0 gets
        // pcrDataJson, step two sits at index 1.
        activity?.let {
            planGenerationPagerAdapter = PlanGenerationPagerAdapter(it)

            val stepOneFragment =
                StepOneSelectCropFragment.newInstance(TAG, pcrDataJson)

            stepOneFragment.attachListener(this)
            planGenerationPagerAdapter.addFragment(stepOneFragment)

            val stepTwoFragment =
                StepTwoOtherSelectionFragment.newInstance(
                    TAG,
                )
            stepTwoFragment.attachListener(this)
            planGenerationPagerAdapter.addFragment(stepTwoFragment)

            binding.vpComponents.adapter = planGenerationPagerAdapter
        }
        // Swipes are disabled, so pages move by setCurrentItem, as in onPcrSelected,
        // onCropSelected and the back handlers.
        binding.vpComponents.isUserInputEnabled = false
    }

    /**
     * Grows the indicator from 3 to 5 steps for a selected plantation crop and shrinks it back in
     * every other case.
     */
    private fun notifyStepsIndicator2(
        isCropSelected: Boolean,
    ) {
        AppLogger.logDebug(TAG, "notifyStepsIndicator(): $isCropSelected")
        if (isCropSelected && viewModel.bottomSheetState.isPlantationCrop.get() == true) {
            // The itemCount == 3 check stops repeat selections from adding more: a second
            // plantation pick sees 5 items and adds nothing.
            if (this@CropCalendarLandingFragment::cropCalendarStepsAdapter.isInitialized &&
                cropCalendarStepsAdapter.itemCount == 3
            ) {
                cropCalendarStepsAdapter.addItem(
                    StepsIndicatorData(
                        viewModel.bottomSheetState.stepLabel,
                    ),
                )
                cropCalendarStepsAdapter.addItem(
                    StepsIndicatorData(
                        viewModel.bottomSheetState.stepLabel,
                    ),
                )
            }
        } else {
            if (this@CropCalendarLandingFragment::cropCalendarStepsAdapter.isInitialized &&
                cropCalendarStepsAdapter.itemCount > 3
            ) {
                cropCalendarStepsAdapter.resetStepsIndicatorToInitial()
            }
        }
    }

    /**
     * Moves to page - 2, so page 2 leads to index 0, and drops pcrData so it is not reapplied to
     * the second step.
     */
    override fun onCropSelected(page: Int) {
        AppLogger.logDebug(TAG, "onNavigateToPreviousPage(): $page")
        pcrData = null
        binding.vpComponents.setCurrentItem(page - 2, true)
    }

    override fun onCropNameChanged(
        pcrId: Int,
        from: String,
    ) {
        AppLogger.logInfo(TAG, "planGenerationStatusCheck(): $pcrId")
        // isAdded and the current destination are checked inside the coroutine, so it navigates
        // only while still on the landing destination and not a second time.
        lifecycleScope.launch {
            if (isAdded) {
                if (findNavController().currentDestination?.id == R.id.crop_calendar_landing) {
                    val bundle =
                        bundleOf("from_fragment" to TAG, "pcrId" to -1)
                    // Replaces the -1 placeholder with the real pcrId.
                    bundle.putInt("pcrId", pcrId)
                    findNavController().navigate(
                        R.id.common_plan_status,
                        bundle,
                    )
                }
            }
        }
    }

    override fun onCropRemoved(position: Int) {
        AppLogger.logDebug(TAG, "updateOnlyStepIndicator(): $position")
        if (this@CropCalendarLandingFragment::cropCalendarStepsAdapter.isInitialized) {
            cropCalendarStepsAdapter.updateStepsIndicator(position)
        }

        // Sent with an empty event name and operation calendarStep; position is sent 1-based, so 0
        // becomes 1.
        triggerAnalytics("", "calendarStep", bundleOf("position" to position + 1))
    }

    override fun onPcrSelected(
        crop: CropItem,
        pcrData: PCRData?,
    ) {
        AppLogger.logDebug(TAG, "updateStepsIndicatorBasedOnCrop(): $crop")
        // isPlantation is compared to true, so null counts as not plantation; the flag is set
        // before the pager moves and before notifyStepsIndicator2 reads it.
        if (crop.isSelected && crop.isPlantation == true) {
            viewModel.bottomSheetState.isPlantationCrop.set(true)
        } else {
            viewModel.bottomSheetState.isPlantationCrop.set(false)
        }
        // An unselected crop keeps the earlier selectedCrop and pcrData and stays on the current
        // page.
        if (crop.isSelected) {
            selectedCrop = crop
            this.pcrData = pcrData
            binding.vpComponents.setCurrentItem(1, true)
        }
        notifyStepsIndicator2(crop.isSelected)
    }

    override fun onIrrigationSelected(
        irrigationType: IrrigationType,
        moistureLevel: Int,
    ) {
        AppLogger.logDebug(TAG, "onIrrigationTypeSelected()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.logDebug(TAG, "onDestroyView()")
        // CLS reports the seconds since the last OPN.
        triggerAnalytics("CLS")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug(TAG, "onResume()")
        // Cleared before starting so the new timer's ticks post instead of cancelling.
        this.isStopped = false
        startAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        AppLogger.logDebug(TAG, "onStop()")
        // The flag is read on the timer thread; stopAutoScroll removes a tick already queued on
        // the main handler.
        this.isStopped = true
        stopAutoScroll()
    }
}
