/*
 * Shows the details of one farm activity and lets the user record whether it was carried out.
 * Arguments are read in onCreate. onCreateView injects dependencies and inflates the binding once.
 * The first onViewCreated builds the view model, observes it and asks it to fetch the details.
 * Three LiveData streams drive the screen: string UI actions, the activity details, and compliance
 * changes. The details fill a media banner with dot indicators, an optional image grid, a
 * control-measures grid and text sections. Video player, image and product callbacks open
 * full-screen media, the shop or deeplinks. Each action and the screen's open and close are sent
 * to analytics with the time spent since opening.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.activity_details

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as VideoPlayer
import app.databinding.ActivityDetailsBinding
import app.databinding.TorriVioDetailsBinding
import app.date.DateFormatHelper
import app.date.StartActivityHelper
import app.binding.adapters.ViewBindings
import listeners.FlagListener
import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.coupons.ProductImageBannerAdapter
import di.viewmodel.ViewModelFactory
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.ControlMeasuresData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioActivityDetailsData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.full_screen_media.FullScreenMediaActivity
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil

/**
 * Serves as the listener for network changes, banner video events, control-measure taps and image
 * taps. Because the binding is kept after the first inflation, fields set here stay valid when the
 * view is recreated after back navigation.
 */
class PfKrushiDarshikaDetailsFragment :
    Fragment(),
    FlagListener,
    ProductImageBannerAdapter.ProductImageListener,
    ControlMeasuresAdapter.ControlMeasureListener,
    ActivityImageAdapter.OnImageClickListener {
    /**
     * Assigned in initViewModel. onViewCreated and onDestroyView check it with isInitialized
     * before using it.
     */
    lateinit var viewModel: TorriVioActivityDetailsViewModel
    /**
     * Inflated only while isInitialized is false, so every later view creation returns this same
     * root with its bound data and adapters.
     */
    lateinit var binding: TorriVioDetailsBinding
    private var controlMeasuresAdapter: ControlMeasuresAdapter? = null
    /**
     * Set by resetDotIndicators, which must run before createDotIndicators; reading it earlier
     * throws for an uninitialized lateinit.
     */
    private lateinit var dotLayoutParams: LinearLayout.LayoutParams
    /**
     * Dot at index i stands for banner item i in thirdList; highlightDot relies on this order.
     */
    private var dotViews: ArrayList<View> = ArrayList()
    /**
     * onFlagChanged changes the no-internet bar only while this is true.
     */
    private var enableTopNoInternetBarCheck = false
    /**
     * Set to true at the end of the first onViewCreated; it stops setup, the fetch and the OPN
     * event from repeating.
     */
    private var isInitialized = false
    var fromScreen = ""
    /**
     * Reset by the OPN event. Every later event reports whole seconds elapsed since this moment.
     */
    var startTimeMillis = System.currentTimeMillis()
    private var complianceDialog: AlertDialog? = null
    /**
     * Read from the KEY_AUTO_PLAY_VIDEO argument; passed into the video banner item and sent with
     * each analytics event.
     */
    var autoPlayVideo = false
    /**
     * Copy of the latest details' compliance, kept only so analytics events can report it; null
     * means none recorded.
     */
    var compliance: Boolean? = null
    private var mediaTopAdapter: ProductImageBannerAdapter? = null
    /**
     * Passed with activityTable to the view model's fetch; both default to an empty string when
     * the argument is missing.
     */
    var activityId: String? = ""
    var activityTable: String? = ""
    var planId = ""
    var cropName = ""
    var cropUrl = ""
    var isVideoPlaying = false
    /**
     * Captured from banner callbacks. Used to pause playback on scroll, to leave full screen on
     * back, and paused in onDestroy.
     */
    var videoPlayer: VideoPlayer? = null
    /**
     * Adds count dots to topLayout, all inactive, then marks the first one active. For count 3,
     * three ImageViews are added and index 0 shows the active drawable.
     */
    private fun createDotIndicators(count: Int) {
        for (i in 0 until count) {
            val dot = ImageView(requireContext())
            dot.layoutParams = dotLayoutParams
            binding.topLayout.addView(dot)
            dotViews.add(dot)
            dot.setBackgroundResource(R.drawable.inactive_dot_drawable)
        }
        // Set the first dot as active
        if (dotViews.size > 0) {
            (dotViews[0] as ImageView).setBackgroundResource(R.drawable.active_dot_drawable)
        }
    }

    /**
     * Delegates to the host BaseActivityV3 dialog. For exit errors, the click callback goes back
     * only if the fragment is still added and has an activity, since the click can arrive after it
     * has left.
     */
    private fun showErrorDialog(
        errorMsg: String,
        isExit: Boolean,
    ) {
        (activity as BaseActivityV3).showErrorDialog(errorMsg, false, { dialog, which ->
            if (isExit && this@PfKrushiDarshikaDetailsFragment.isAdded && this@PfKrushiDarshikaDetailsFragment.activity != null) {
                // Goes through the activity's back dispatcher, where the callback registered in
                // onCreate handles it while this fragment is active.
                requireActivity().onBackPressed()
            }
        }, "", "")
    }

    /**
     * Rebuilds the dot layout params and clears previous dots, so repeated setupMediaTop calls do
     * not pile up extra dots. Each dot is 6dp square, with 2dp left and right margins and the 4dp
     * value as top and bottom margins.
     */
    private fun resetDotIndicators() {
        val dotSpacing = LayoutUtils.dpToPx(2f)
        val dotHeight = LayoutUtils.dpToPx(4f)
        val dotWidth = LayoutUtils.dpToPx(6f)

        // Set the layout parameters for dots
        dotLayoutParams =
            LinearLayout.LayoutParams(
                dotWidth,
                dotWidth,
            )
        dotLayoutParams.setMargins(dotSpacing, dotHeight, dotSpacing, dotHeight) // Space between dots
        // Replacing the list together with removeAllViews keeps dotViews and the children of
        // topLayout in step.
        dotViews = ArrayList()
        binding.topLayout.removeAllViews()
        binding.topLayout.visibility = View.VISIBLE
    }

    /**
     * Reads the header label at call time, so it must run after initViewModel has set viewModel;
     * it also lifts the header card to 16dp elevation.
     */
    private fun setupHeader() {
        binding.includedLayout.label.text = viewModel.uiState.headerLabel.get()
        val dynamicElevationPx = LayoutUtils.dpToPx(16f)
        binding.includedLayout.cardView.cardElevation = dynamicElevationPx.toFloat()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
     * That is why this is called again for each new view.
     */
    private fun observeViewModel() {
        viewModel.uiEvent.observe(viewLifecycleOwner, Observer { uiAction ->
            handleUiAction(this, uiAction)
        })

        viewModel.activityDetails.observe(viewLifecycleOwner, Observer { data ->
            bindActivityDetails(this, data)
        })

        viewModel.complianceStatus.observe(viewLifecycleOwner, Observer { newValue ->
            onComplianceChanged(this, newValue)
        })
    }

    /**
     * Inflates a separate ActivityDetailsBinding wired to the same view model; the local binding
     * hides the fragment's field inside this method. The dialog gets a 24dp transparent inset as
     * its margin.
     */
    fun showEditComplianceDialog() {
        LogUtil.logDebugSafely(TAG, "displayEditComplianceDialog() called")
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        // Inflate the layout using DataBinding
        val binding = ActivityDetailsBinding.inflate(LayoutInflater.from(requireContext()))
        binding.setDetailsViewModel(viewModel)
        builder.setView(binding.root).setCancelable(true)
        complianceDialog = builder.create()
        complianceDialog
            ?.window
            ?.setBackgroundDrawable(
                InsetDrawable(ColorDrawable(Color.TRANSPARENT), LayoutUtils.dpToPx(24f)),
            )
        complianceDialog?.show()
        // The close icon cancels the dialog through onCancelDialog.
        binding.imageView.setOnClickListener { onCancelDialog(this, it) }
        // Both cancel and dismiss clear the field, so later complianceDialog?.cancel() calls in
        // handleUiAction do nothing once the dialog has closed.
        complianceDialog?.setOnCancelListener { complianceDialog = null }
        complianceDialog?.setOnDismissListener { complianceDialog = null }
    }

    /**
     * Stores the player and its playing state for the scroll listener, which pauses only while
     * isVideoPlaying is true. Sends a video event with an empty event type.
     */
    override fun onPlaybackStateChanged(
        playing: Boolean,
        videoPlayer: VideoPlayer,
        videoId: String?,
    ) {
        AppLogger.logDebug(TAG, "videoPlayingInImageBanner(): $playing")
        if (videoPlayer != null) {
            this.videoPlayer = videoPlayer
        }
        isVideoPlaying = playing
        trackEvent(
            "",
            "video",
            bundleOf("isPlay" to playing, "videoId" to videoId),
        )
    }

    /**
     * Results come back through the activityDetails LiveData observed in observeViewModel, not as
     * a return value.
     */
    fun fetchActivityDetails() {
        viewModel.fetchActivityDetails(activityId, activityTable)
    }

    /**
     * Places the player's full-screen view inside frameLayout. It sets isFullScreen, which the
     * back callback reads, and requests sensor landscape unless the activity is already in fixed
     * landscape.
     */
    override fun onEnterFullscreen(
        fullscreenView: View,
        videoPlayer: VideoPlayer?,
    ) {
        if (videoPlayer != null) {
            this.videoPlayer = videoPlayer
        }
        viewModel.uiState.isFullScreen.set(true)
        binding.frameLayout.addView(fullscreenView)
        if (activity == null || activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        trackEvent("", "video", bundleOf("isFullScreen" to true))
    }

    /**
     * Registers the scroll, toolbar and banner listeners. Runs once, on the first view creation.
     */
    private fun setupListeners() {
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener {
                    _,
                    _,
                    scrollY,
                    _,
                    _,
                ->
                val scrollViewBounds = Rect()
                binding.scrollView.getHitRect(scrollViewBounds)
                videoPlayer?.apply {
                    // Pauses the playing video once the scroll offset passes the bottom edge of
                    // the banner list. For example, with the banner bottom at 600px, scrollY 601
                    // pauses it and 600 does not.
                    if (scrollY > binding.thirdList.bottom) {
                        if (isVideoPlaying) {
                            pause()
                        }
                    }
                }
            },
        )
        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing to pop, and then the host activity
            // is closed instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        // Keeps the highlighted dot on the first visible banner item; -1, meaning no visible item,
        // is skipped.
        binding.thirdList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Needs a LinearLayoutManager or a subclass such as GridLayoutManager on
                    // thirdList, or this cast throws.
                    val layoutManager = binding.thirdList.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisiblePosition > -1) {
                        highlightDot(firstVisiblePosition) // Highlight current dot
                    }
                }
            },
        )
    }

    /**
     * Tracks the tap and opens full-screen view only when the item has an image URL. The media
     * item built before the check is used only in that case.
     */
    override fun onProductDetailsClick(item: ControlMeasuresData) {
        AppLogger.logDebug(TAG, "onControlMeasureClicked")
        val event = ProductDetailsMediaData(item.imageUrl ?: "", null)
        trackEvent(
            "CLK",
            "ctrlMeasure",
            bundleOf("itemTitle" to item.title),
        )
        if (!item.imageUrl.isNullOrEmpty()) {
            openFullScreenMedia(
                arrayListOf(event),
                0,
                0L,
            )
        }
    }

    /**
     * Needs viewModelFactory, injected in onCreateView, and binding, so it can run only after the
     * view has been created. It binds the view model as presenter, loads labels and passes planId
     * to it.
     */
    fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[TorriVioActivityDetailsViewModel::class.java]
        binding.setPresenter(viewModel)
        viewModel.loadLabels()
        viewModel.updatePlanId(planId)
    }

    /**
     * Starts FullScreenMediaActivity with the list, the start index and the playback position in
     * ms, under the keys productMediaList, scrollPosition and playbackPosition. Does nothing while
     * the fragment has no activity.
     */
    fun openFullScreenMedia(
        list: ArrayList<ProductDetailsMediaData>,
        scrollPosition: Int,
        playbackPositionMs: Long,
    ) {
        AppLogger.logDebug(TAG, "openMediaFullScreen() called with: list = $list, position = $scrollPosition")
        trackEvent(
            "CLK",
            "imgFullScr",
            bundleOf("clickPosition" to scrollPosition, "mediaList" to list.toString()),
        )
        activity?.let {
            val intent = Intent(it, FullScreenMediaActivity::class.java)
            intent.putExtra("scrollPosition", scrollPosition)
            intent.putParcelableArrayListExtra("productMediaList", list)
            intent.putExtra("playbackPosition", playbackPositionMs)
            startActivity(intent)
        }
    }

    /**
     * Opens the ecom activity with mode 0 and no product, and only while the host is not destroyed
     * and the fragment is still added.
     */
    fun redirectToAgriShop() {
        LogUtil.logDebugSafely(TAG, "redirectToAgriShop() called")
        trackEvent("CLK", "agriShopCta")
        activity?.let {
            if (!requireActivity().isDestroyed && this.isAdded) {
                StartActivityHelper.startEcomActivity(it, 0, null, TAG, null, null, null, false)
            }
        }
    }

    /**
     * A single image gets span count 1 so it fills the width. With more images, the grid keeps the
     * span count its layout already has.
     */
    fun setupTopImages(data: ArrayList<String>) {
        val imageAdapter = ActivityImageAdapter(data, this)
        if (!data.isEmpty() && data.size == 1) {
            val layoutManager = binding.firstList.layoutManager as GridLayoutManager
            layoutManager.spanCount = 1
        }
        binding.firstList.adapter = imageAdapter
    }

    /**
     * The view model flattens the nested lists for the adapter. The span lookup is set after the
     * adapter exists, because setupGridLayoutManager returns early while the adapter is null.
     */
    fun setupControlMeasures(data: ArrayList<ArrayList<ControlMeasuresData>>) {
        var controlMeasuresList = viewModel.getControlMeasuresDataListFromObject(data)
        controlMeasuresAdapter =
            ControlMeasuresAdapter(
                controlMeasuresList,
                viewModel.userRepository,
                this,
            )
        setupGridLayoutManager()
        binding.secondList.adapter = controlMeasuresAdapter
    }

    /**
     * With more than one item, the banner gets one dot per item and pages one item at a time. For
     * 3 items, 3 dots appear and flings snap to single items. With 0 or 1 item, the dot row is
     * hidden.
     */
    fun setupMediaTop(data: ArrayList<ProductDetailsMediaData>) {
        mediaTopAdapter =
            ProductImageBannerAdapter(
                context = requireContext(),
                userRepository = viewModel.userRepository,
                imageList = data,
                listener = this,
                lifecycle = viewLifecycleOwner.lifecycle,
            )
        if (data.size > 1) {
            resetDotIndicators()
            createDotIndicators(data.size)
            val pagerSnapHelper = PagerSnapHelper()
            // attachToRecyclerView throws if the RecyclerView already has a fling listener, so the
            // one left by an earlier PagerSnapHelper is cleared first.
            binding.thirdList.onFlingListener = null
            pagerSnapHelper.attachToRecyclerView(binding.thirdList)
        } else {
            binding.topLayout.visibility = View.GONE
        }
        binding.thirdList.adapter = mediaTopAdapter
    }

    /**
     * Switches between three states. A future date hides the compliance views. A null compliance
     * shows the prompt views totalView and cardView. A Boolean shows the status label and text. A
     * null or empty date counts as not future, so an activity dated today or earlier goes on to
     * the compliance checks.
     */
    fun updateComplianceUi(
        executionDate: String?,
        compliance: Boolean?,
    ) {
        // Hide the compliance views for activities dated after today
        val isFuture =
            !executionDate.isNullOrEmpty() &&
                !DateFormatHelper.isDateBeforeToday(executionDate, "yyyy-MM-dd") &&
                !DateFormatHelper.isDateEqualToToday(executionDate)
        if (isFuture) {
            binding.statusLabel.visibility = View.GONE
            binding.statusView.visibility = View.GONE
            binding.totalView.visibility = View.GONE
            binding.cardView.visibility = View.GONE
            return
        }
        if (compliance == null) {
            // No compliance recorded yet: show the prompt, hide the status
            binding.statusLabel.visibility = View.GONE
            binding.statusView.visibility = View.GONE
            binding.totalView.visibility = View.VISIBLE
            binding.cardView.visibility = View.VISIBLE

            return
        }
        binding.statusLabel.visibility = View.VISIBLE
        binding.statusView.visibility = View.VISIBLE
        binding.totalView.visibility = View.GONE
        binding.cardView.visibility = View.GONE
        // true shows the done label with arrow style true; false shows the not-done label with
        // arrow style false.
        if (compliance) {
            binding.statusView.text = viewModel.uiState.complianceDoneLabel.get()
            ViewBindings.setArrowDrawable(binding.statusView, true)
        } else {
            binding.statusView.text = viewModel.uiState.complianceNotDoneLabel.get()
            ViewBindings.setArrowDrawable(binding.statusView, false)
        }
    }

    /**
     * Gives the control-measures grid per-item span sizes. Returns without change when there is no
     * adapter.
     */
    private fun setupGridLayoutManager() {
        val adapter = controlMeasuresAdapter ?: return
        val layoutManager = binding.secondList.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = ControlMeasuresSpanSizeLookup(adapter)
    }

    /**
     * Every event carries the screen context: source screen, plan, crop, activity, auto-play,
     * compliance and wallet balance. Any exception is logged instead of thrown, including an
     * uninitialized lateinit viewModel. Example: opened at 0 ms and clicked at 12,500 ms gives
     * time_spent 12, by integer division.
     */
    private fun trackEvent(
        eventType: String,
        eventName: String = "",
        clickDetails: Bundle? = null,
    ) {
        try {
            // The OPN event opens the timing window, so its own time_spent is 0.
            if (eventType == "OPN") { // Start timing when the screen opens
                startTimeMillis = System.currentTimeMillis()
            }
            val currentTimeMillis = System.currentTimeMillis()
            // Calculate duration in seconds
            val spentTimeInSeconds = (currentTimeMillis - startTimeMillis) / 1000
            val params = Bundle().apply {
                putString("from_fragment", fromScreen)
                putString("current_fragment", TAG)
                putLong("time_spent", spentTimeInSeconds)
                putString("planId", planId)
                putString("cropName", cropName)
                putString("activityId", activityId)
                putString("autoPlay", autoPlayVideo.toString())
                putString("compliance", compliance.toString())
                putString(
                    "walletBalance",
                    viewModel.userRepository.getWalletBalance(),
                )
            }
            // Caller details are added after the common values and replace any key with the same
            // name.
            clickDetails?.let { it -> params.putAll(it) }
            // Dispatched under the screen name PfKdDtlFrag, while current_fragment carries TAG.
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "PfKdDtlFrag",
                eventName,
                eventType,
                params,
            )
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * Exactly one dot becomes active when position is less than the dot count; a larger position
     * leaves every dot inactive.
     */
    private fun highlightDot(position: Int) {
        // Update dots based on the active position
        for (i in 0 until dotViews.size) {
            val dot = dotViews[i] as ImageView
            dot.setBackgroundResource(if (i == position) R.drawable.active_dot_drawable else R.drawable.inactive_dot_drawable)
        }
    }

    /**
     * Product items take 1 span and every other view type takes 2, so products sit side by side
     * while other items take 2 columns.
     */
    class ControlMeasuresSpanSizeLookup(
        val adapter: ControlMeasuresAdapter,
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            if (adapter.getItemViewType(position) == adapter.VIEW_TYPE_PRODUCT) {
                1 // Product cards span one column
            } else {
                2 // Other items span both columns
            }
    }

    companion object {
        /**
         * Cancels the compliance dialog if it is open; the cancel listener then clears the field.
         */
        private fun onCancelDialog(fragment: PfKrushiDarshikaDetailsFragment, view: View) {
            fragment.complianceDialog?.cancel()
        }

        private const val TAG = "PfKdDetailsFrag"

        /**
         * Maps the view model's string actions to UI work; null and unknown actions are ignored.
         * The two EXIT variants show the same messages as their plain versions, but leave the
         * screen when the dialog is clicked.
         */
        private fun handleUiAction(fragment: PfKrushiDarshikaDetailsFragment, uiAction: String?) {
            uiAction?.let {
                when (uiAction) {
                    "ACTION_DISPLAY_LOADING" -> {
                        LoadingDialog.showLoading(fragment.activity, false)
                    }

                    "ACTION_HIDE_LOADING" -> {
                        LoadingDialog.hideLoading(fragment.activity)
                    }

                    "ERROR_NO_INTERNET" -> {
                        fragment.showErrorDialog("API_ERROR_NO_INTERNET", false)
                    }

                    "ERROR_DISPLAY_DIALOG" -> {
                        fragment.showErrorDialog("API_ERROR_APP_FAILURE", false)
                    }

                    "ERROR_DISPLAY_DIALOG_AND_EXIT" -> {
                        fragment.showErrorDialog("API_ERROR_APP_FAILURE", true)
                    }

                    "ERROR_NO_INTERNET_AND_EXIT" -> {
                        fragment.showErrorDialog("API_ERROR_NO_INTERNET", true)
                    }

                    "ACTION_EDIT_COMPLIANCE" -> {
                        fragment.trackEvent("CLK", "editComplnc")
                        fragment.showEditComplianceDialog()
                    }

                    "ACTION_COMPLIANCE_GIVEN" -> {
                        // The dialog is closed and the tap tracked before the submission, so the
                        // event's compliance value is still the old one.
                        fragment.complianceDialog?.cancel()
                        fragment.trackEvent("CLK", "ComplncDone")
                        fragment.viewModel.submitCompliance(true)
                    }

                    "ACTION_COMPLIANCE_NOT_GIVEN" -> {
                        fragment.complianceDialog?.cancel()
                        fragment.trackEvent("CLK", "ComplncNotDone")
                        fragment.viewModel.submitCompliance(false)
                    }

                    "NAVIGATE_TO_AGRI_SHOP" -> {
                        // Open the custom shop URL if one is set, otherwise the regular agri shop

                        if (fragment.viewModel.uiState
                                .hasCustomShop
                                .get() == true
                        ) {
                            // hasCustomShop and customShopUrl are set in bindActivityDetails when
                            // the details carry a shop collection; otherwise the regular agri shop
                            // opens.
                            fragment.trackEvent(
                                "CLK",
                                "buyNowCta",
                                bundleOf("ecomShopifyUrl" to fragment.viewModel.uiState.customShopUrl.get()),
                            )
                            (fragment.activity as BaseActivityV3).redirectUsingDeeplinkBase(
                                fragment.viewModel.uiState
                                    .customShopUrl
                                    .get(),
                                null,
                                TAG,
                            )
                        } else {
                            fragment.redirectToAgriShop()
                        }
                    }

                }
            }
        }

        /**
         * Fills the screen from one details object. Each optional section is hidden together with
         * its label and divider when its data is null or empty, and shown again otherwise, so a
         * later update can restore it.
         */
        private fun bindActivityDetails(fragment: PfKrushiDarshikaDetailsFragment, data: TorriVioActivityDetailsData) {
            fragment.binding.apply {
                createdView.text = data.title
                dateView.text = data.title
                ownerView.text = data.subTitle
                locationView.text =
                    data.executionDate?.let {
                        DateFormatHelper.formatDisplayDate(
                            it,
                            "yyyy-MM-dd",
                            fragment.requireContext(),
                            fragment.viewModel.userRepository.languageCode,
                        )
                    }
                // Stored before updateComplianceUi so later analytics events report the new value.
                fragment.compliance = data.compliance
                fragment.updateComplianceUi(data.executionDate, data.compliance)
                // Without control measures, the whole section is hidden, including the
                // instructions. With them, the grid is built and the instructions text appears
                // only when it is non-empty.
                if (data.controlMeasures.isNullOrEmpty()) {
                    priceView.visibility = View.GONE
                    secondList.visibility = View.GONE
                    quantityView.visibility = View.GONE
                    instructionsTitleView.visibility = View.GONE
                    controlMeasuresDivider.visibility = View.GONE
                } else {
                    priceView.visibility = View.VISIBLE
                    secondList.visibility = View.VISIBLE
                    controlMeasuresDivider.visibility = View.VISIBLE
                    fragment.setupControlMeasures(data.controlMeasures)
                    if (data.controlMeasureInstructions.isNullOrEmpty()) {
                        fragment.binding.quantityView.visibility = View.GONE
                        instructionsTitleView.visibility = View.GONE
                    } else {
                        instructionsTitleView.visibility = View.VISIBLE
                        fragment.binding.quantityView.visibility = View.VISIBLE
                        fragment.binding.quantityView.text = data.controlMeasureInstructions
                    }
                }
                if (data.activityType.isNullOrEmpty()) {
                    activityTypeLabel.visibility = View.GONE
                    activityTypeView.visibility = View.GONE
                    activityTypeDivider.visibility = View.GONE
                } else {
                    activityTypeLabel.visibility = View.VISIBLE
                    activityTypeView.visibility = View.VISIBLE
                    activityTypeDivider.visibility = View.VISIBLE
                    activityTypeView.text = data.activityType
                }
                if (data.symptoms.isNullOrEmpty()) {
                    symptomsLabel.visibility = View.GONE
                    symptomsView.visibility = View.GONE
                    symptomsDivider.visibility = View.GONE
                } else {
                    symptomsLabel.visibility = View.VISIBLE
                    symptomsView.visibility = View.VISIBLE
                    symptomsDivider.visibility = View.VISIBLE
                    // Builds one bullet line per symptom. For example, ["Yellow leaves",
                    // "Wilting"] becomes "• Yellow leaves\n• Wilting\n", with a trailing newline.
                    val sb =
                        StringBuilder("")
                    data.symptoms.forEach {
                        sb.append("•").append(" ").append(it).append(
                            "\n",
                        )
                    }
                    symptomsView.text = sb
                }
                if (data.kdDescription.isNullOrEmpty()) {
                    descriptionLabel.visibility = View.GONE
                    descriptionView.visibility = View.GONE
                    descriptionDivider.visibility = View.GONE
                } else {
                    descriptionLabel.visibility = View.VISIBLE
                    descriptionView.visibility = View.VISIBLE
                    descriptionDivider.visibility = View.VISIBLE
                    descriptionView.text = data.kdDescription
                }
                // There are four media cases. With no video and no images, the no-media text
                // shows. With images but no video, the images fill the paging banner and the grid
                // is hidden. With a video, the banner holds only the video, and any images go to
                // the grid below it.
                if (data.videoUrl.isNullOrEmpty()) {
                    if (data.imageUrls.isNullOrEmpty()) {
                        dateView.visibility = View.GONE
                        firstList.visibility = View.GONE
                        thirdList.visibility = View.GONE
                        noMediaView.visibility = View.VISIBLE
                        noMediaDivider.visibility = View.VISIBLE
                    } else {
                        val mediaList = ArrayList<ProductDetailsMediaData>()
                        data.imageUrls!!.forEach {
                            mediaList.add(ProductDetailsMediaData(it, ""))
                        }
                        dateView.visibility = View.GONE
                        firstList.visibility = View.GONE
                        fragment.setupMediaTop(mediaList)
                    }
                } else {
                    fragment.setupMediaTop(
                        arrayListOf(
                            ProductDetailsMediaData(
                                data.videoUrl,
                                data.thumbnail,
                                fragment.autoPlayVideo,
                            ),
                        ),
                    )
                    if (data.imageUrls.isNullOrEmpty()) {
                        dateView.visibility = View.GONE
                        firstList.visibility = View.GONE
                    } else {
                        dateView.visibility = View.VISIBLE
                        firstList.visibility = View.VISIBLE
                        fragment.setupTopImages(data.imageUrls!!)
                    }
                }
                // Runs only when a shop collection is present. It turns on the custom shop path
                // and removes the compound drawables of notesView and updatedView.
                data.ecomShopifyCollection?.apply {
                    fragment.viewModel.uiState.hasCustomShop.set(true)
                    fragment.viewModel.uiState.customShopUrl.set(data.ecomShopifyCollection)
                    notesView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    updatedView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }

        /**
         * Passes no date, so the future-date check is skipped and the compliance status is shown
         * directly.
         */
        private fun onComplianceChanged(fragment: PfKrushiDarshikaDetailsFragment, newValue: Boolean?) {
            fragment.updateComplianceUi(executionDate = null, compliance = newValue)
            // The paid flag is forwarded only while attached to a live TorriVioActivityV2. Other
            // hosts get only the UI update.
            if (fragment.isAdded &&
                fragment.activity != null &&
                !fragment.requireActivity().isDestroyed &&
                fragment.requireActivity() is TorriVioActivityV2) {
                (fragment.requireActivity() as TorriVioActivityV2).isPaid = newValue
            }
        }
    }

    /**
     * Banner tap: the video's playback position is forwarded so full-screen playback can resume
     * from it.
     */
    override fun onImageClick(
        list: ArrayList<ProductDetailsMediaData>,
        position: Int,
        isVideo: Boolean,
        playbackPosition: Long,
        index: Int,
    ) {
        LogUtil.logDebugSafely(TAG, "openMediaFullScreen() called with: list = $list, position = $position")
        trackEvent("CLK", "topImgFullScr")
        openFullScreenMedia(list, position, playbackPosition)
    }

    /**
     * Grid tap: the view model turns the URL strings into media items, and playback starts at 0.
     */
    override fun onImageClick(
        list: ArrayList<String>,
        position: Int,
    ) {
        val mediaList = viewModel.getActivityImageListFromStringList(list)
        trackEvent("CLK", "bottomImg", bundleOf("mediaList" to list.toString()))
        openFullScreenMedia(mediaList, position, 0L)
    }

    /**
     * Buy-now for a measure with a shop URL: tracks the tap and opens the URL through the host's
     * deeplink handling. The host must be a BaseActivityV3 for this cast.
     */
    override fun onOpenShopifyUrl(
        item: ControlMeasuresData,
        shopifyUrl: String?,
    ) {
        AppLogger.logDebug(TAG, "redirectionBasedOnShopifyUrl: $shopifyUrl")
        trackEvent(
            "CLK",
            "ctrlMeasureBuyNow",
            bundleOf("itemTitle" to item.title, "ecomShopifyUrl" to shopifyUrl),
        )
        (activity as BaseActivityV3).redirectUsingDeeplinkBase(
            shopifyUrl,
            null,
            TAG,
        )
    }

    /**
     * Buy-now for a measure with a product id: opens the ecom activity with mode 4 and the id as
     * text. Does nothing without an activity.
     */
    override fun onOpenEcomProduct(
        item: ControlMeasuresData,
        ecomProductId: Int?,
    ) {
        AppLogger.logDebug(TAG, "redirectionBasedOnProductID: $ecomProductId")
        trackEvent(
            "CLK",
            "ctrlMeasureBuyNow",
            bundleOf("itemTitle" to item.title, "ecomProductId" to ecomProductId),
        )
        activity?.let {
            StartActivityHelper.startEcomActivity(it, 4, ecomProductId.toString(), TAG, null, null, null, false)
        }
    }

    /**
     * Undoes onEnterFullscreen only while isFullScreen is set: removes the full-screen view and
     * requests orientation twice, ending on user portrait. The exit event is tracked in every
     * case.
     */
    override fun onExitFullscreen() {
        if (viewModel.uiState.isFullScreen.get() == true) {
            viewModel.uiState.isFullScreen.set(false)
            binding.frameLayout.removeAllViews()
            if (activity == null || activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            }
        }
        trackEvent("", "video", bundleOf("isFullScreen" to false))
    }

    /**
     * Shows the no-internet bar when the connection drops and hides it when it returns, but only
     * while enableTopNoInternetBarCheck is true.
     */
    override fun onFlagChanged(isConnected: Boolean) {
        LogUtil.logDebugSafely(
            TAG,
            "onNoInternetTextVisible() called with: isConnected=${isConnected}," +
                "enableTopNoInternetBarCheck=$enableTopNoInternetBarCheck",
        )
        if (enableTopNoInternetBarCheck) {
            viewModel
                .uiState
                .showNoInternetBar
                .set(!isConnected)
        }
    }

    /**
     * The host must be a TorriVioActivityV2, since it is cast to register this fragment as its
     * network listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as TorriVioActivityV2).setNetworkListener(this)
        // Missing string arguments become empty strings, and a missing auto-play flag becomes
        // false.
        arguments?.let {
            fromScreen =
                it.getString("FROM", "")
            planId =
                it.getString(
                    "KEY_PLAN_ID",
                    "",
                )
            cropName =
                it.getString(
                    "KEY_CROP_NAME",
                    "",
                )
            cropUrl =
                it.getString(
                    "KEY_CROP_URL",
                    "",
                )
            activityId = it.getString("KEY_ACTIVITY_ID", "")
            activityTable =
                it.getString(
                    "KEY_ACTIVITY_TABLE",
                    "",
                )
            autoPlayVideo =
                it.getBoolean(
                    "KEY_AUTO_PLAY_VIDEO",
                    false,
                )
            LogUtil.logDebugSafely(
                TAG,
                "onCreate() called " +
                    "from=$fromScreen, activityId=$activityId, activityTable=$activityTable",
            )
        }
        // In full screen, back asks the player to toggle out of full screen instead of leaving the
        // screen; otherwise it pops the navigation stack. Each back press is tracked first.
        val backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This block will be executed when the system back
                    // button is pressed
                    AppLogger.logDebug(TAG, "handleOnBackPressed()")
                    trackEvent("CLK", "hardwareBack")
                    if (viewModel.uiState.isFullScreen.get() == true) {
                        videoPlayer?.toggleFullscreen()
                    } else {
                        this@PfKrushiDarshikaDetailsFragment.findNavController().popBackStack()
                    }
                }
            }
        // Add the callback to the onBackPressedDispatcher
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                this,
                backPressedCallback,
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val app = LeanNutriApplication.getInstance()
        val appComponent = app.appComponent
        // Injection runs on every view creation and fills viewModelFactory before initViewModel
        // uses it.
        appComponent.inject(this)
        if (!isInitialized) {
            binding = TorriVioDetailsBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Pauses and drops the video player, lets the banner adapter release its video, and detaches
     * the adapter from thirdList before the fragment goes away.
     */
    override fun onDestroy() {
        LogUtil.logDebugMessage(TAG, "onDestroy")
        videoPlayer?.apply {
            pause()
            videoPlayer = null
        }
        mediaTopAdapter?.enableReleaseVideo()
        if (::binding.isInitialized) {
            binding.thirdList.adapter = null
        }
        super.onDestroy()
    }

    /**
     * Records a close visit and sends the CLS event each time the view is destroyed, not only when
     * the fragment is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.logDebugMessage(TAG, "onDestroyView")
        if (::viewModel.isInitialized) {
            viewModel.userRepository.addPageVisited("${TAG}_CLS")
        }
        trackEvent("CLS")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // On later view creations the old observers died with the old view lifecycle, so they are
        // attached again. On the first pass viewModel is not yet set, so only the call inside the
        // block below runs.
        if (::viewModel.isInitialized) {
            observeViewModel()
        }
        // Order matters: the view model must exist before observing, listeners and header. OPN
        // starts the timer before the fetch.
        if (!isInitialized) {
            initViewModel()
            observeViewModel()
            setupListeners()

            setupHeader()

            trackEvent("OPN")
            fetchActivityDetails()
            isInitialized = true
        }
        // Records a page visit on every view creation, the first one included.
        viewModel.userRepository.addPageVisited(TAG)
    }

    /**
     * Filled by appComponent.inject in onCreateView; it must be set before initViewModel builds
     * the view model.
     */
    lateinit var viewModelFactory: ViewModelFactory
}

// TorriVioDetailsBinding names its views by position only; these give them the names this screen
// uses. The positions follow the order the screen fills them in.
private val TorriVioDetailsBinding.createdView get() = firstText
private val TorriVioDetailsBinding.dateView get() = secondText
private val TorriVioDetailsBinding.ownerView get() = thirdText
private val TorriVioDetailsBinding.locationView get() = fourthText
/**
 * statusLabel and statusView are the views updateComplianceUi shows once a compliance value
 * exists.
 */
private val TorriVioDetailsBinding.statusLabel get() = fifthText
private val TorriVioDetailsBinding.statusView get() = sixthText
private val TorriVioDetailsBinding.activityTypeLabel get() = seventhText
private val TorriVioDetailsBinding.activityTypeView get() = eighthText
private val TorriVioDetailsBinding.symptomsLabel get() = ninthText
private val TorriVioDetailsBinding.symptomsView get() = tenthText
private val TorriVioDetailsBinding.descriptionLabel get() = eleventhText
private val TorriVioDetailsBinding.descriptionView get() = twelfthText
private val TorriVioDetailsBinding.priceView get() = thirteenthText
private val TorriVioDetailsBinding.quantityView get() = fourteenthText
private val TorriVioDetailsBinding.instructionsTitleView get() = fifteenthText
private val TorriVioDetailsBinding.noMediaView get() = sixteenthText
private val TorriVioDetailsBinding.notesView get() = seventeenthText
private val TorriVioDetailsBinding.updatedView get() = eighteenthText
/**
 * totalView is shown together with cardView while no compliance is recorded. The five views after
 * it are the section dividers.
 */
private val TorriVioDetailsBinding.totalView get() = firstView
private val TorriVioDetailsBinding.activityTypeDivider get() = secondView
private val TorriVioDetailsBinding.symptomsDivider get() = thirdView
private val TorriVioDetailsBinding.descriptionDivider get() = fourthView
private val TorriVioDetailsBinding.controlMeasuresDivider get() = fifthView
private val TorriVioDetailsBinding.noMediaDivider get() = sixthView
