/*
 * Shows farmer testimonies as a vertically paged list backed by NorbeNexViewModel. It turns the
 * user's scrolls, likes, shares, chats and banner taps into analytics events and redirections. On
 * first view creation it wires the view model, LiveData observers, toolbar, RecyclerView and
 * scroll listeners, then fetches the stories. The stories LiveData feeds
 * scrollToNewStoryIfAvailable, which rotates the list so that a requested story, or the one after
 * the last viewed story, comes first. Two CountDownTimers both drive the swipeUpVisible flag, and
 * scroll callbacks save the fully visible story as the last viewed one, which later loads read
 * back.
 */
package com.misano.leannutri.v3_1.ui.bharatagri_update.landing

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.FarmerTestimony
import com.misano.leannutri.v3_1.ui.bharatagri_update.BharatAgriUpdateActivity
import com.misano.leannutri.v3_1.utils.ErrorWithImageDialog
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import app.binding.AppLogger
import app.binding.PermissionUtils
import app.binding.ShareUtils
import app.binding.adapters.AppBindings
import app.databinding.ProductListBinding2
import app.date.DeeplinkRedirectionHelper
import app.date.StartActivityHelper
import app.norbenex.NorbeNexViewModel
import app.updates.UpdatesAdapter
import app.updates.UpdatesListener
import analytics.AppAnalyticsDispatcher
import soldenex.ScreenTracer
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Receives card callbacks from UpdatesAdapter through UpdatesListener and permission results
 * through PermissionUtils.PermissionCallback; only the request code 102 result does any work here.
 */
class FarmersStoryLandingFragment : Fragment(), UpdatesListener, PermissionUtils.PermissionCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ProductListBinding2
    private lateinit var viewModel: NorbeNexViewModel
    private var trace: Trace? = null
    /**
     * Stays false until the first onViewCreated finishes setup; onCreateView and onViewCreated use
     * it to reuse the existing binding and skip setup when the view is created again.
     */
    private var initialized = false
    private lateinit var adapter: UpdatesAdapter
    private var countDownInitialTimer: CountDownTimer? = null
    private var countDownRepeatTimer: CountDownTimer? = null
    /**
     * Set only in setupToolbar, when no last viewed story is stored; it is never reset, so every
     * later stories emission restarts the 3 second timer.
     */
    private var startTimerPending = false
    /**
     * Keeps the story from onShareClick so that onGranted102 can share it once the storage
     * permission request returns.
     */
    private lateinit var wantToShareStory: FarmerTestimony
    private var fromFragment = ""
    /**
     * Starts at construction time and is reset on the "OPN" event, so time_spent in events sent
     * before "OPN" is counted from fragment creation.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    /**
     * "-1" means no story was requested; scrollToNewStoryIfAvailable only rotates toward a story
     * id when this parses to zero or more.
     */
    private var storyId: String = "-1"
    private fun finishActivity() {
        if (activity != null) {
            requireActivity().finish()
        }
    }

    private fun cancelInitialTimer() {
        if (countDownInitialTimer != null) {
            countDownInitialTimer!!.cancel()
        }
    }

    private fun cancelRepeatTimer() {
        if (countDownRepeatTimer != null) {
            countDownRepeatTimer!!.cancel()
        }
    }

    /**
     * Handles clicks forwarded by the view model: cart and shop buttons open the cart,
     * krishi_dukan opens the shop, and the two animation buttons hide the swipe-up hint and stop
     * both timers.
     */
    private val dialogEventObserver = Observer<View> {
        when (it.id) {
            R.id.shopNowGradientButton, R.id.cart -> {
                trackAnalytics("CLK", "cart")
                if (activity != null) {
                    StartActivityHelper.openUserCart(requireActivity(), FarmersStoryLandingFragment::class.java.simpleName)
                }
            }
            R.id.krishi_dukan -> {
                trackAnalytics("CLK", "krushiDukan")
                if (activity != null) {
                    StartActivityHelper.startEcomActivity(
                        requireActivity(),
                        0,
                        null,
                        FarmersStoryLandingFragment::class.java.simpleName, null, null, null, false
                    )
                }
            }
            // Unlike animationDismissBtn, this also stores the dont-show flag in the repository,
            // so the choice outlasts this screen.
            R.id.dontShowAnimationBtn -> {
                trackAnalytics("CLK", "dontShowAnim")
                viewModel!!.uiState.swipeUpVisible.set(false)
                viewModel!!.repository.setDontShowAnim(true)
                cancelInitialTimer()
                cancelRepeatTimer()
            }
            R.id.animationDismissBtn -> {
                viewModel!!.uiState.swipeUpVisible.set(false)
                trackAnalytics("CLK", "dismissAnim")
                cancelInitialTimer()
                cancelRepeatTimer()
            }
        }
    }
    /**
     * Both API error values show the same non-cancellable error dialog, and its button closes the
     * whole activity.
     */
    private val successEventObserver = Observer<String> {
        AppLogger.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "strLiveData: $it")
        when (it) {
            "PLAY_SWIPE_UP_ANIM" -> {
                viewModel.uiState.swipeUpVisible.set(true)
            }
            "API_ERROR_NO_INTERNET" -> {
                // alert here
                if (activity != null) {
                    ErrorWithImageDialog.showErrorDialog(
                        requireActivity(),
                        viewModel.repository,
                        it,
                        false,
                        { _, i ->
                            finishActivity()
                        },
                        "",
                        ""
                    )
                }
            }
            "API_ERROR_APP_FAILURE" -> {
                // alert here
                if (activity != null) {
                    ErrorWithImageDialog.showErrorDialog(
                        requireActivity(),
                        viewModel.repository,
                        it,
                        false,
                        { _, i ->
                            finishActivity()
                        },
                        "",
                        ""
                    )
                }
            }
        }
    }
    /**
     * Drops any entry that is not a FarmerTestimony before the list is rotated and handed to the
     * adapter.
     */
    private val storiesEventObserver = Observer<List<Any?>> {
        AppLogger.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "farmersTestimonyLiveEvent: ")
        scrollToNewStoryIfAvailable(ArrayList(it.filterIsInstance<FarmerTestimony>()))
        if (startTimerPending) {
            startInitialTimer()
        }
    }
    /**
     * The keyboard is hidden on every event, including ones that are neither SHOW_PROGRESS nor
     * HIDE_PROGRESS.
     */
    private val navigateEventObserver = Observer<NameFlag> {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == it.name) {
            LoadingDialog.showLoading(activity, it.flag)
        } else if ("HIDE_PROGRESS" == it.name) {
            if (activity != null) {
                LoadingDialog.hideLoading(activity)
            }
        }
    }

    private fun setupListeners() {
        // onScrolled fires on every scroll step, so the fully visible story is saved and the 30
        // second timer restarted many times during one swipe;
        // findFirstCompletelyVisibleItemPosition returns -1 while no card is fully shown.
        binding.recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView!!.layoutManager as LinearLayoutManager?
                val position = layoutManager!!.findFirstCompletelyVisibleItemPosition()
                if (position > -1) {
                    AppLogger.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "onScrolled(): $position")
                    // Saves this story as the last viewed one, which scrollToNewStoryIfAvailable
                    // uses on a later load to put the following story first.
                    recordViewedStory(position)
                    startRepeatTimer()
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                AppLogger.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "onScrollStateChanged(): $newState")
                val layoutManager = binding.recyclerView!!.layoutManager as LinearLayoutManager?
                val position = layoutManager!!.findFirstCompletelyVisibleItemPosition()
                // Only the start of a drag is checked, so the wrap-around in checkLastItemScroll
                // happens when the user begins to drag away from the final card.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && position > -1) {
                    checkLastItemScroll(position)
                }
            }
        })
        // When the swipe-up animation ends or is cancelled, the hint is hidden and the 30 second
        // timer takes over from the 3 second one.
        binding.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                AppLogger.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "onAnimationEnd: ")
                // onAnimationEnd can arrive after the fragment has left its activity, so the hint
                // and timers are only touched while the fragment is still attached.
                if (activity != null && isAdded) {
                    viewModel!!.uiState.swipeUpVisible.set(false)
                    cancelInitialTimer()
                    startRepeatTimer()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                viewModel!!.uiState.swipeUpVisible.set(false)
                cancelInitialTimer()
                startRepeatTimer()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Must run before observeLiveData, setupToolbar and setupRecyclerView, which all read
     * viewModel.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NorbeNexViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel.loadLabels()
    }

    /**
     * Fills the included no-internet view with labels from uiState; the retry button fetches
     * again, and its result comes back through the same observers.
     */
    private fun bindErrorView() {
        binding.includedBinding.actionButton.text = viewModel.uiState.retryLabel
        binding.includedBinding.subtitleText.text = viewModel.uiState.noInternetDesc
        binding.includedBinding.titleText.text = viewModel.uiState.noInternetLabel
        binding.includedBinding.actionButton.setOnClickListener {
            viewModel.fetchNorbeNex()
            trackAnalytics("CLK", "retryInternet")
        }
    }

    private fun setupToolbar() {
        bindErrorView()
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            if (activity != null) {
                requireActivity().finish()
            }
            trackAnalytics("CLK", "back")
        }
        // A user with no stored last viewed story gets the swipe-up hint after 3 seconds, once the
        // stories arrive.
        if (viewModel.repository.lastViewedStory == null) {
            startTimerPending = true
        }
    }

    /**
     * Each call registers against the current viewLifecycleOwner, so the observers are removed
     * with each view; this is why onViewCreated calls this again when the view is recreated.
     */
    private fun observeLiveData() {
        viewModel?.dialogEvents?.observe(
            viewLifecycleOwner,
            dialogEventObserver
        )

        viewModel.toastEvents.observe(
            viewLifecycleOwner,
            successEventObserver
        )

        viewModel.storiesEvents.observe(
            viewLifecycleOwner,
            storiesEventObserver
        )

        viewModel.navigateEvents.observe(
            viewLifecycleOwner,
            navigateEventObserver
        )
    }

    /**
     * Any running 3 second timer is cancelled first, so repeated calls restart the count instead
     * of stacking timers.
     */
    private fun startInitialTimer() {
        cancelInitialTimer()

        // condition to prevent auto slide on ending card details page.
        if (!isLastItemVisible && viewModel!!.uiState.checkboxChecked.get() != true) {
            // 3 sec
            countDownInitialTimer = object : CountDownTimer(3000, 1000) {
                override fun onFinish() {
                    AppLogger.logDebug(
                        FarmersStoryLandingFragment::class.java.simpleName,
                        "startTimer() onFinish()"
                    )
                    viewModel!!.uiState.swipeUpVisible.set(true)
                }

                override fun onTick(millisUntilFinished: Long) {
                    AppLogger.logDebug(
                        FarmersStoryLandingFragment::class.java.simpleName,
                        "startTimer() onTick() $millisUntilFinished"
                    )
                }
            }.start()
        }
    }

    /**
     * Same rule as startInitialTimer, but with 30 seconds, and it is restarted on scrolls, banner
     * swipes, resume and animation end; each restart cancels the previous countdown.
     */
    private fun startRepeatTimer() {
        cancelRepeatTimer()

        // condition to prevent auto slide on ending card details page.
        if (!isLastItemVisible && viewModel!!.uiState.checkboxChecked.get() != true) {
            // 30 sec
            countDownRepeatTimer = object : CountDownTimer(30000, 1000) {
                override fun onFinish() {
                    AppLogger.logDebug(
                        FarmersStoryLandingFragment::class.java.simpleName,
                        "startRepeatTimer() onFinish()"
                    )
                    viewModel!!.uiState.swipeUpVisible.set(true)
                }

                override fun onTick(millisUntilFinished: Long) {
                    AppLogger.logDebug(
                        FarmersStoryLandingFragment::class.java.simpleName,
                        "startRepeatTimer() onTick() $millisUntilFinished"
                    )
                }
            }.start()
        }
    }

    /**
     * Copies the cart product count into uiState.itemCount: a missing cart summary or count gives
     * 0, and the call does nothing before the view model exists.
     */
    private fun updateCartBadge() {
        LogUtil.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "toggleCartBadge")
        try {
            if (this::viewModel.isInitialized) {
                val cartSummary = viewModel.repository.cartSummary
                var productCount = cartSummary?.ecomProductsCount?.toInt() ?: 0
                viewModel.uiState.itemCount.set(productCount)
            }
        } catch (e: Exception) {
            // A failure while reading the cart is logged and the badge falls back to 0.
            AppLogger.logException(Exception("Custom Exception: " + e.localizedMessage))
            viewModel.uiState.itemCount.set(0)
        }
    }

    /**
     * Builds one analytics Bundle and sends it under the "StoriesLandFrag" screen; any exception
     * while building or sending is logged rather than thrown to the caller.
     */
    private fun trackAnalytics(
        operation: String,
        screenOperation: String = "",
        bundle: Bundle? = null
    ) {
        AppLogger.logDebug(
            FarmersStoryLandingFragment::class.java.simpleName,
            "triggerAnalytics: $operation"
        )
        try {
            val analyticsData = Bundle()
            // "OPN" and "CLS" map to fixed operation names; any other operation sends
            // screenOperation as the operation value.
            when (operation) {
                "OPN" -> {
                    startTimeMillis = System.currentTimeMillis()
                    analyticsData.putString("operation", "screenOpen")
                }
                "CLS" -> {
                    analyticsData.putString("operation", "screenClose")
                }
                else -> {
                    analyticsData.putString("operation", screenOperation)
                }
            }
            val endTimeMillis = System.currentTimeMillis()
            val millisDiff: Long = endTimeMillis - startTimeMillis
            // Whole seconds since startTimeMillis, with integer division; for example, a close
            // 45300 ms after "OPN" reports 45.
            val timeSpentSeconds = millisDiff / 1000

            analyticsData.putString("from_fragment", fromFragment)
            analyticsData.putString("current_fragment", FarmersStoryLandingFragment::class.java.simpleName)

            analyticsData.putLong("time_spent", timeSpentSeconds)

            // The list size and liked story ids are only added once the adapter exists and holds
            // stories; likedStoryIDs is left out when no story is liked.
            if (this::adapter.isInitialized) {
                val listTestimony = adapter.testimonies

                if (listTestimony.size > 0) {
                    // set list size
                    analyticsData.putInt("listSize", listTestimony.size)

                    // set liked story ids
                    val listStoryIds = arrayListOf<Int>()
                    for (story in listTestimony) {
                        if (story.isLiked == true) {
                            listStoryIds.add(story.id)
                        }
                    }

                    if (listStoryIds.size > 0) {
                        analyticsData.putIntegerArrayList("likedStoryIDs", listStoryIds)
                    }
                }
            }

            // Keys in the caller's bundle are added last, so they override any key of the same
            // name set above.
            if (bundle != null) {
                analyticsData.putAll(bundle)
            }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.repository,
                "StoriesLandFrag",
                "",
                operation,
                analyticsData
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    // function to verify if last item of recycler view is visible on screen
    private val isLastItemVisible: Boolean
        /**
         * True when the first fully visible position is at or past the last adapter index; for
         * example, with 5 items, position 4 gives true, and an empty list gives -1 and so false.
         */
        private get() {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
            val position = layoutManager!!.findFirstCompletelyVisibleItemPosition()
            if (position > -1) {
                if (binding.recyclerView.adapter != null && position >= binding.recyclerView.adapter!!.itemCount - 1) {
                    return true
                }
            }
            return false
        }

    /**
     * Collects the story fields shared by every card event; callers add "position", and banner
     * swipes also add "bannerPosition".
     */
    private fun buildAnalyticsBundle(story: FarmerTestimony): Bundle? {
        val bundle = bundleOf(
            "id" to story.id,
            "title" to story.title,
            "description" to story.description,
            "farmerName" to story.farmerName,
            "isLike" to story.isLiked,
            "crop" to story.crop?.name
        )
        return bundle
    }

    /**
     * Rotates the list so that the item at position comes first, keeping the order of the rest;
     * for example, [A, B, C, D] with position 2 gives [C, D, A, B].
     */
    private fun reorderStories(position: Int, testimonyList: ArrayList<FarmerTestimony>) {
        // Position 0 keeps the order, and a position equal to the size, which the callers produce
        // when no match is found, also keeps it.
        if (position == 0 || position >= testimonyList.size) {
            if (this::adapter.isInitialized) {
                adapter.replaceItems(testimonyList)
            }
        } else {
            val fromPosition = testimonyList.slice(IntRange(position, testimonyList.size - 1))
            val beforePosition = testimonyList.slice(IntRange(0, position - 1))
            val listTestimony = fromPosition + beforePosition
            if (this::adapter.isInitialized) {
                adapter.replaceItems(listTestimony)
            }
        }
    }

    private fun scrollToNewStoryIfAvailable(testimonyList: ArrayList<FarmerTestimony>?) {
        AppLogger.logDebug(
            FarmersStoryLandingFragment::class.java.simpleName,
            "scrollToNewStoryIfAvailable(): $storyId"
        )
        // A requested story id wins over the stored last viewed story; the default "-1" fails this
        // test.
        if (storyId.length > 0 && storyId.toInt() >= 0) {
            var position = 0
            val intStoryID = storyId.toInt()
            AppLogger.logDebug(
                FarmersStoryLandingFragment::class.java.simpleName,
                "scrollToNewStoryIfAvailable(): intStoryID: $intStoryID"
            )
            if (testimonyList == null) {
            } else if (testimonyList.size > 0) {
                // Counts items until the id matches; if no id matches, position ends equal to the
                // list size and reorderStories leaves the order unchanged.
                for (testimony in testimonyList) {
                    if (testimony.id == intStoryID) {
                        break
                    }
                    position++
                }
                reorderStories(position, testimonyList)
            }
        } else if (viewModel.repository.lastViewedStory != null) {
            // look for the last viewed story in the latest list (same id and date)
            // if found, the story after it moves to top
            if (testimonyList == null) {
            } else if (testimonyList.size > 0) {
                val dbStory = Gson().fromJson(
                    viewModel.repository.lastViewedStory,
                    FarmerTestimony::class.java
                )
                var position = 0
                var index = 0
                for (story in testimonyList) {
                    // A stored story matches only when both id and customCreatedDate are equal, so
                    // an entry with a reused id but a new date does not match.
                    if (story.id == dbStory.id &&
                        story.customCreatedDate == dbStory.customCreatedDate
                    ) {
                        // Points one past the match, so the next story comes first; for example, a
                        // match at index 1 in four stories rotates from index 2, and a match on
                        // the last story gives the size, which keeps the order.
                        position = index + 1
                        break
                    }
                    index++
                }
                reorderStories(position, testimonyList)
            }
        } else if (testimonyList != null) {
            if (this::adapter.isInitialized) {
                adapter.replaceItems(testimonyList)
            }
        }
    }

    /**
     * Shares the story text and, when possible, its first image to WhatsApp through ShareUtils;
     * each failure step falls back to sharing the text alone.
     */
    private fun shareStoryViaWhatsApp(story: FarmerTestimony) {
        AppLogger.logDebug(
            FarmersStoryLandingFragment::class.java.simpleName,
            "shareStoryViaWhatsApp(): $story"
        )
        val defaultDeepLinking: String = story.deepLink ?: "https://app.farmapp.example/zDBF2"
        val storyImage: String = if (!story.images.isNullOrEmpty()) "${story.images!!.get(0).image}" else ""
        var deepLink: String = ""
        // When shareContent is not blank, each {{deep_link}} placeholder in it is replaced with
        // the story deep link; otherwise only the link is shared.
        if (StringUtils.isNotBlank(story.shareContent)) {
            val linkReplaced =
                "${story.shareContent}".replace("{{deep_link}}", defaultDeepLinking, false)

            deepLink = linkReplaced
        } else {
            deepLink = defaultDeepLinking
        }

        if (storyImage.length > 0) {
            // The image is written into the app's external files directory under
            // IMAGES/farmer/story, one file per story id, so sharing the same story again
            // overwrites its file.
            val destination = File(
                requireActivity().getExternalFilesDir("IMAGES"),
                "/farmer/story/"
            )
            destination.mkdirs()
            val imgName = "${story.id}.jpeg"
            val storageImageFile = File(destination, imgName)
            if (context != null) {
                // If loadBitmapSync returns null, the share goes out without an image.
                val bitmap = AppBindings.loadBitmapSync(
                    requireContext(),
                    storyImage
                )
                if (bitmap == null) {
                    ShareUtils.shareToWhatsApp(requireContext(), null, deepLink)
                    return
                }
                try {
                    val out = FileOutputStream(storageImageFile)
                    // Written as JPEG at quality 85; the stream is flushed and closed before the
                    // file is passed on, so the receiving app sees the finished file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                    out.flush()
                    out.close()
                    // FileProvider turns the private file into a content URI that another app can
                    // read; the authority string has to match a provider declared for the app.
                    val mediaUri = FileProvider.getUriForFile(
                        requireContext(), "com.misano.leannutri.provider",
                        storageImageFile
                    )
                    ShareUtils.shareToWhatsApp(requireContext(), mediaUri, deepLink)
                } catch (e: Exception) {
                    LogUtil.logException(e)
                    ShareUtils.shareToWhatsApp(requireContext(), null, deepLink)
                }
            }
        } else {
            ShareUtils.shareToWhatsApp(requireContext(), null, deepLink)
        }
    }

    /**
     * Sends the click event with the card's position and passes ctaRedirection to the hosting
     * activity's deeplink redirect.
     */
    override fun onInteractedWithBanner(position: Int, item: FarmerTestimony) {
        AppLogger.logInfo(
            FarmersStoryLandingFragment::class.java.simpleName,
            "onInteractedWithBanner(): position: $position, item: $item"
        )
        val bundle = buildAnalyticsBundle(item)
        bundle!!.putInt("position", position)
        trackAnalytics("CLK", "button",bundle)
        // Manage deeplink here
        if (activity != null) {
            (activity as BharatAgriUpdateActivity).redirectUsingDeeplinkBase(
                item.ctaRedirection, null, FarmersStoryLandingFragment::class.java.simpleName
            )
        }
    }

    override fun onDetailClick() {
    }

    override fun onShareClick(position: Int, item: FarmerTestimony) {
        AppLogger.logInfo(
            FarmersStoryLandingFragment::class.java.simpleName,
            "onShareClick(): $position" + ": " + item
        )
        wantToShareStory = item
        val bundle = buildAnalyticsBundle(item)
        bundle!!.putInt("position", position)
        trackAnalytics("CLK", "btShare", bundle)
        // Below API level 33 the image file is saved only after WRITE_EXTERNAL_STORAGE is granted;
        // otherwise the permission is requested and onGranted102 shares wantToShareStory when it
        // is accepted.
        if (Build.VERSION.SDK_INT < 33) {
            if (activity != null) {
                if (PermissionUtils.isPermissionGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        requireActivity()
                    )
                ) {
                    shareStoryViaWhatsApp(item)
                } else {
                    PermissionUtils.requestMissingPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), PermissionUtils.REQUEST_CODE_102, requireActivity(), this
                    )
                }
            }
        } else {
            shareStoryViaWhatsApp(item)
        }
    }

    /**
     * Sends the story's current like state to the repository as a one-entry map, where a null
     * isLiked counts as false, then vibrates for 30 ms as feedback.
     */
    override fun onLikeClick(position: Int, item: FarmerTestimony) {
        AppLogger.logInfo(
            FarmersStoryLandingFragment::class.java.simpleName,
            "onLikeClick(): $position" + ": " + item
        )
        val bundle = buildAnalyticsBundle(item)
        bundle!!.putInt("position", position)
        trackAnalytics("CLK", "btLike",bundle)
        val likesMap = HashMap<Int, Boolean>()
        likesMap.put(item.id, item.isLiked == true)
        viewModel.repository.updateLikes(likesMap)
        LayoutUtils.vibrate(activity, 30)
    }

    /**
     * Opens chat through DeeplinkRedirectionHelper, with this class name as the source screen.
     */
    override fun onChatClick(position: Int, item: FarmerTestimony) {
        AppLogger.logInfo(
            FarmersStoryLandingFragment::class.java.simpleName,
            "onChatClick(): $position" + ": " + item
        )

        val bundle = buildAnalyticsBundle(item)
        bundle!!.putInt("position", position)
        trackAnalytics("CLK", "btChat",bundle)

        if (activity != null) {
            DeeplinkRedirectionHelper(
                requireActivity(), null
            ).openFreshChat(FarmersStoryLandingFragment::class.java.simpleName)
        }
    }


    override fun onGranted103() {
        // nothing to do
    }

    override fun onGranted104() {
        // nothing to do
    }

    override fun onGranted105() {
        // nothing to do
    }

    /**
     * Called after the request made in onShareClick; wantToShareStory is set there before the
     * request, so it is already initialized here.
     */
    override fun onGranted102() {
        AppLogger.logInfo(
            FarmersStoryLandingFragment::class.java.simpleName,
            "onStoragePermissionsAccepted()"
        )
        shareStoryViaWhatsApp(wantToShareStory)
    }


    override fun onGranted101() {}
    override fun onGranted108() {}
    override fun onPermissionFlowCancelled() {}

    /**
     * A banner swipe counts as activity, so besides the analytics event the 30 second hint timer
     * is restarted.
     */
    override fun onBannerSwiped(position: Int, bannerPosition: Int, item: FarmerTestimony) {
        AppLogger.logInfo(
            FarmersStoryLandingFragment::class.java.simpleName,
            "onInteractedWithBanner(): bannerPosition: $bannerPosition, item: $item"
        )
        val bundle = buildAnalyticsBundle(item)
        bundle!!.putInt("position", position)
        bundle.putInt("bannerPosition", bannerPosition)
        trackAnalytics("CLK", "onBannerSwipe", bundle)
        startRepeatTimer()
    }


    /**
     * Starts the screen load trace, which the first onViewCreated stops once the view is drawn.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        trace = ScreenTracer.startLoadTrace(
            FarmersStoryLandingFragment::class.java.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // from_fragment is only used in analytics; story_id, when present, picks the story that
        // scrollToNewStoryIfAvailable moves to the top.
        if (arguments != null) {
            fromFragment = requireArguments().getString("from_fragment", "")
            if (requireArguments().containsKey("story_id")) {
                storyId = requireArguments().getString("story_id", "-1")
            }
        }

        // this call back method helps in handling back button event manually
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppLogger.logDebug(
                        FarmersStoryLandingFragment::class.java
                            .simpleName, "handleOnBackPressed()"
                    )
                    if (activity != null) {
                        requireActivity().finish()
                    }
                }
            }

        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started and is removed when it is destroyed; back then closes
        // the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs on every view creation, before viewModelFactory is first used in
        // setupViewModel.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        // After the first setup, the same binding is returned again, so the views and their
        // listeners live on across view recreation.
        if (!initialized) {
            binding = ProductListBinding2.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroy() {
        AppLogger.logDebug(FarmersStoryLandingFragment::class.java.getSimpleName(), "onDestroy()")
        super.onDestroy()
    }

    /**
     * Both timers are stopped before the view goes away, since their onFinish calls write to the
     * view model's uiState.
     */
    override fun onDestroyView() {
        cancelInitialTimer()
        cancelRepeatTimer()
        super.onDestroyView()
        trackAnalytics("CLS")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "onResume()")
        updateCartBadge()
        startRepeatTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(FarmersStoryLandingFragment::class.java.simpleName, "onViewCreated")
        // Only true when the view is created again; observers are then re-registered on the new
        // viewLifecycleOwner, while the remaining setup is skipped.
        if (::viewModel.isInitialized) {
            observeLiveData()
        }
        if (!initialized) {
            // This order matters. setupToolbar and setupRecyclerView read viewModel, and
            // fetchNorbeNex runs only after the observers are attached.
            setupViewModel()
            observeLiveData()
            setupToolbar()
            setupRecyclerView()
            setupListeners()
            viewModel.fetchNorbeNex()
            initialized = true
            trackAnalytics("OPN")
            if (trace != null) {
                ScreenTracer.stopTraceOnDraw(trace!!, view)
            }
        }
    }

    /**
     * Saves the story at this adapter position as JSON through the repository and sends a
     * storyViewed event; both are skipped before the adapter exists.
     */
    private fun recordViewedStory(position: Int) {
        AppLogger.logDebug(
            FarmersStoryLandingFragment::class.java.simpleName,
            "checkAndStoreRecentlyViewedData(): $position"
        )
        if (this::adapter.isInitialized) {
            val testimony = adapter.getTestimony(position)
            viewModel!!.repository.saveRecentlyViewed(Gson().toJson(testimony))

            val bundle = buildAnalyticsBundle(testimony)
            bundle!!.putInt("position", position)
            trackAnalytics("", "storyViewed",bundle)
        }
    }

    /**
     * When the user starts dragging from the final card, a new adapter is built with the same
     * stories, so the pager begins again from a fresh adapter.
     */
    private fun checkLastItemScroll(position: Int) {
        AppLogger.logDebug(
            FarmersStoryLandingFragment::class.java.simpleName,
            "checkIfLastItemScrollToTop(): " + position + ": " + adapter.itemCount
        )
        if (this::adapter.isInitialized) {
            if (adapter.itemCount > 0 && adapter.itemCount - 1 == position) {
                // The list is taken from the old adapter before setupRecyclerView replaces the
                // adapter field with an empty one.
                val testimonyList: ArrayList<FarmerTestimony> = adapter.testimonies
                setupRecyclerView()
                adapter.replaceItems(testimonyList)
            }
        }
    }



    /**
     * Creates a new empty adapter tied to the view lifecycle; stories arrive later through
     * replaceItems.
     */
    private fun setupRecyclerView() {
        // adapter and snap helper
        adapter =
            UpdatesAdapter(
                ArrayList<FarmerTestimony>(),
                viewModel.repository,
                this,
                viewLifecycleOwner.lifecycle
            )
        binding.recyclerView.adapter = adapter
        // the layout names no layout manager for this list; the stories scroll one under another
        if (binding.recyclerView.layoutManager == null) binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so a listener left from an earlier call is cleared before attaching
        // again.
        binding.recyclerView.onFlingListener = null
        // Snapping makes each fling stop on exactly one card, which the fully visible position
        // checks elsewhere depend on.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }
}
