package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.databinding.TorriVioLandingBinding
import app.date.IntentBroadcastHelper
import app.date.StartActivityHelper
import analytics.AppAnalyticsDispatcher
import com.google.common.collect.ImmutableList
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.data.model.db.MiniPlan
import com.misano.leannutri.data.model.db.Plan
import com.misano.leannutri.data.model.db.AlveTraFile
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection
import com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedItemData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadDialogReplica
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.FlagListener

/**
 * [TorriVioLandingFragmentV2] => This is a fragment for PF landing screen.
 */
class TorriVioLandingFragmentV2 :
  Fragment(), FlagListener, TorriVioFeedAdapter.TorriVioFeedListener {

  companion object {
    private const val TAG = "PfLandingFragV2"
  }

  /**
   * declaration for utility variables
   */
  private var sourceFragment: String? = null
  private var miniPlan: MiniPlan? = null
  private var plan: Plan? = null
  private var landingData: TorriVioLandingData? = null
  private var deepLinkRedirection: DeepLinkRedirection? = null
  private var scheduleId = -1
  private var isSatelliteImagery = false

  /**
   * declaration for ui and vm variables
   */
  lateinit var viewModel: TorriVioLandingViewModel
  private lateinit var binding: TorriVioLandingBinding
  private var landingDataLoaded = false
  private var viewInitialized = false
  private var isBottomLoading = false
  private var screenOpenTime = System.currentTimeMillis()

  /**
   * declaration for adapter
   */
  private var landingAdapter: TorriVioFeedAdapter? = null
  private var currentDatePosition = -1
  private var scrollToActivityPosition = -1
  private var isFirstFeedLoad = true

  /**
   * declaration for keeping track of position variables for various adapter items
   */
  private var clickPosition = -1
  private var satelliteClickPosition = -1

  @Inject
  lateinit var viewModelFactory: ViewModelFactory;

  @Inject
  lateinit var localBroadcastManager: LocalBroadcastManager;

  /**
   * page limit
   */
  val pageLimit = 5

  /**
   * This method is used to call the analytics api
   * @param event event we want to push like OPN, CLK, CLS
   * @param subEvent event if the event is CLK specified here CLK - Element
   * @param params param pass with the event
   */
  private fun logAnalyticsEvent(event: String, subEvent: String = "", params: Bundle? = null) {
    // time_spent is whole seconds since the last OPN. For example, an event 95400 ms after opening
    // sends 95. Any exception is logged and never reaches the caller.
    try {
      // if event is open screen then set object creation time
      if (event == "OPN") {
        screenOpenTime = System.currentTimeMillis()
      }
      // calculating the time spent for the screen
      val timeSpent = (System.currentTimeMillis() - screenOpenTime) / 1000
      val bundle = viewModel.getAnalyticsData()
      bundle.putString("from_fragment", sourceFragment)
      bundle.putString("current_fragment", TAG)
      bundle.putLong("time_spent", timeSpent)
      bundle.putString("walletBalance", viewModel.userRepository.getWalletBalance())
      // Caller params are added last and overwrite view model keys that have the same name.
      params?.let { bundle.putAll(it) }
      AppAnalyticsDispatcher.dispatchEvent(
        viewModel.dataManager, viewModel.userRepository, TAG, subEvent, event, bundle
      )
    } catch (e: Exception) {
      LogUtil.logException(e)
    }
  }

  /**
   * dateOfAnalysis stays "" when imagery is opened without a specific card.
   */
  fun openSatelliteImagery(dateOfAnalysis: String = "") {
    activity?.let {
      val intent = Intent(it, TelroTraActivity::class.java)
      intent.putExtra("from", TAG)
      intent.putExtra("plan", plan)
      // The mapping extras are added only once landing data has loaded. Before that, only from and
      // plan are sent.
      landingData?.let {
        intent.putExtra("isMapping", it.satelliteImagery.isMapping)
        intent.putExtra("isMappingValid", it.satelliteImagery.isMappingValid)
        intent.putExtra("isImageryAvailable", it.satelliteImagery.isImageryAvailable)
        intent.putExtra("farmId", it.satelliteImagery.farmId)
        intent.putExtra("errorKey", it.satelliteImagery.errorKey)
        intent.putExtra("dateOfAnalysis", dateOfAnalysis)
      }
      startActivity(intent)
    }
  }

  /**
   * receiver waiting for the wallet balance fetched event
   */
  private val walletBalanceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      AppLogger.logDebug(TAG, "onReceive")
      if (intent.action != null) {
        AppLogger.logDebug(TAG, "onReceive: " + intent.action)
        when (intent.action) {
          "INTENT_WALLET_BALANCE_FETCHED" -> {
            onWalletBalanceCached()
          }
        }
      }
    }
  }

  /**
   * This Method is used to show the error dialog on api failure
   * @param message error message
   * @param finish flag to decide whether the activity is to be finish
   */
  private fun showErrorDialog(message: String, finish: Boolean = false) {
    (activity as BaseActivityV3).showErrorDialog(message,
      false,
      { _, _ ->
        run {
          // Only ERROR_DISPLAY_DIALOG_AND_EXIT closes the host activity.
          if (finish) {
            requireActivity().finish()
          }
        }
      },
      "",
      ""
    )
  }

  /**
   * This method is used to set up the feed adapter of the activity list
   */
  private fun setupRecyclerView() {
    landingAdapter = TorriVioFeedAdapter(requireContext(),viewModel, this)
    // The feed scrolls by position (scrollToPositionWithOffset), so it is a vertical list.
    binding.featuredList.layoutManager = LinearLayoutManager(requireContext())
    binding.featuredList.adapter = landingAdapter
  }

  /**
   * This method is used to set up various click listeners
   */
  private fun setupClickListeners() {
    binding.toolbar.setNavigationOnClickListener {
      if (!findNavController().navigateUp()) {
        requireActivity().finish()
      }
    }
    binding.sectionOne.walletView.setOnClickListener {
      (activity as BaseActivityV3).openBAWalletPage(TAG)
      logAnalyticsEvent("CLK", "tlbrWlt")
    }
    binding.floatingButton.setOnClickListener {
      logAnalyticsEvent("CLK", "fabChat")
      openChat()
    }
  }

  /**
   * This method is used to initialize the view model object and first time view model loading tasks like
   * loading the labels and fetching the plan
   */
  private fun initViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory).get(TorriVioLandingViewModel::class.java);
    binding.viewModel = viewModel
    viewModel.loadLabels()
    deepLinkRedirection?.let { viewModel.setDeepLinkRedirection(it) }
    miniPlan?.let {
      viewModel.setMiniPlan(it)
      viewModel.loadCropImage()
      viewModel.fetchPlanById(it.id.toInt())
    }
  }

  /**
   * This method is used to bind the value with header like title
   */
  private fun bindHeader() {
    binding.sectionTwo.label.text = viewModel.labels.cropNameLabel.get()
    binding.sectionTwo.cardView.cardElevation = LayoutUtils.dpToPx(16f).toFloat()
  }

  /**
   * This method is used to set up the top section adapter and data
   */
  fun setupDateAdapter() {
    val list = viewModel.buildTopSectionHeaders();
    val adapter = TopSectionAdapter(viewModel, list);
    binding.categoryList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    binding.categoryList.adapter = adapter
  }

  /**
   * This method is used to setup the view model observers
   */
  private fun observeViewModel() {
    viewModel.errorEvent.observe(viewLifecycleOwner, this::onActionReceived)
    viewModel.feedLiveData.observe(viewLifecycleOwner, this::onFeedListChanged)
    viewModel.planLiveData.observe(viewLifecycleOwner, this::onPlanChanged)
    viewModel.landingLiveData.observe(viewLifecycleOwner, this::onLandingDataLoaded)
    viewModel.complianceLiveData.observe(viewLifecycleOwner, this::onConnectivityChanged)
  }

  /**
   * This method is used to observe the plan object changes from view model and fill the missing crop
   * name, crop id and crop images from the crop data
   */
  private fun onPlanChanged(plan: Plan?) {
    // Fills missing crop fields in place on the plan object, using cropData.
    this.plan = plan

    plan?.let {
      if (it.cropName == null || it.cropName.isEmpty()) {
        if (it.cropData != null && (it.cropData.name != null) && (it.cropData.name.isNotEmpty())) {
          it.cropName = it.cropData.name
        }
      }
      // Only a null or negative crop is replaced, and only by a positive cropData id. A crop of 0
      // is kept.
      if (it.crop == null || it.crop < 0) {
        if (it.cropData != null && (it.cropData.id != null) && (it.cropData.id > 0)) {
          it.crop = it.cropData.id
        }
      }

      if (it.cropImages == null || it.cropImages.isEmpty()) {
        if (it.cropData != null) {
          if (it.cropData.cropImages != null && !(it.cropData.cropImages.isEmpty())) {
            if ((it.cropData.cropImages[0].image != null) && it.cropData.cropImages[0].image.isNotEmpty()) {
              // Only the first cropData image is used, and only when it is non-empty.
              it.cropImages = listOf(it.cropData.cropImages[0].image)
            }
          }
        }
      }
    }
  }

  /**
   * This method is used to observe if the landing data available or not
   * @param data landing data
   */
  private fun onLandingDataLoaded(data: TorriVioLandingData?) {
    landingData = data
    // landingDataLoaded gates the no-internet bar in onFlagChanged.
    landingDataLoaded = true
  }

  /**
   * This method is used to update the compliance state of the last clicked item
   */
  private fun onConnectivityChanged(isConnected: Boolean) {
    // clickPosition is -1 after resetClickPositions.
    updateAdapterState(isConnected, clickPosition)
  }

  /**
   * This method is used to handle various button clicks and loading states
   * @param action action name
   */
  private fun onActionReceived(action: String?) {
    LogUtil.logDebugSafely(TAG, "initObservers() called with: action = $action")
    action?.let {
      when (action) {
        "ACTION_HIDE_LOADING" -> {
          LoadingDialog.hideLoading(activity)
        }
        "ACTION_SCROLL_TO_CURRENT_DATE" -> {
          // -1 means no current-date item was found, so there is nothing to scroll to.
          if (currentDatePosition != -1) {
            val layoutManager: LinearLayoutManager = binding.featuredList.layoutManager as LinearLayoutManager;
            layoutManager.scrollToPositionWithOffset(currentDatePosition, 0);
          }
          logAnalyticsEvent("CLK", "dateFab", bundleOf("date" to binding.actionButton.text))

          // Posted so the label is hidden after the scroll has been applied.
          binding.featuredList.post {
            hideDateLabel()
          }
        }
        "ERROR_DISPLAY_DIALOG_AND_EXIT" -> {
          showErrorDialog("API_ERROR_APP_FAILURE", true)
        }
        "ERROR_NO_INTERNET" -> {
          showErrorDialog("API_ERROR_NO_INTERNET")
        }
        "ERROR_DISPLAY_DIALOG" -> {
          showErrorDialog("API_ERROR_APP_FAILURE")
        }
        "ACTION_DISPLAY_LOADING" -> {
          LoadingDialog.showLoading(activity, false)
        }
        "NAVIGATE_TO_HELP_CHAT" -> {
          if (viewModel.isInternetAvailable()) {
            logAnalyticsEvent("CLK", "chat")
            openChat()
          } else {
            showErrorDialog("API_ERROR_NO_INTERNET")
          }
        }
        "NAVIGATE_TO_CROP_DETAILS" -> {
          logAnalyticsEvent("CLK", "cropDetails")
          val bundle = Bundle()
          bundle.putParcelable("PLAN", plan)
          bundle.putString("KEY_SOWING_TITLE_VARIATION", viewModel.getCropTitle())
          bundle.putString("FROM", sourceFragment)
          lifecycleScope.launch {
            // Navigates only while this fragment is the current destination. If a second tap
            // arrives after navigation has started, the action would be looked up from a
            // destination that does not own it, and Navigation throws IllegalArgumentException.
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.fav_in_season_us_issue_finder_fragment_dest) {
              findNavController().navigate(R.id.action_torriVioLandingFragment_to_cropDetailsFragment, bundle)
            }
          }
        }
        "NAVIGATE_TO_CROP_INPUTS" -> {
          if (viewModel.isInternetAvailable()) {
            logAnalyticsEvent("CLK", "cropInput")
            redirectToCropInputs()
          } else {
            showErrorDialog("API_ERROR_NO_INTERNET")
          }
        }
        "NAVIGATE_TO_SOIL_TESTING" -> {
          if (viewModel.isInternetAvailable()) {
            logAnalyticsEvent("CLK", "soilTesting")
            openSoilTesting()
          } else {
            showErrorDialog("API_ERROR_NO_INTERNET")
          }
        }
        "NAVIGATE_TO_AGRI_SHOP" -> {
          logAnalyticsEvent("CLK", "agriShop")
          redirectToAgriShop()
        }
        "NAVIGATE_TO_SATELLITE_IMAGERY" -> {
          logAnalyticsEvent("CLK", "satelliteImagery")
          openSatelliteImagery()
        }
        "NAVIGATE_TO_WEBINAR" -> {
          logAnalyticsEvent("CLK", "webinar")
          redirectToWebinar()
        }
        "DISPLAY_BOTTOM_LOADING" -> {
          // isBottomLoading tracks whether the adapter shows its loading row.
          isBottomLoading = true
          landingAdapter?.showLoadingItem()
        }
        "HIDE_BOTTOM_LOADING" -> {
          isBottomLoading = false
          landingAdapter?.removeLoadingItemAsync()
        }
      }
    }
  }

  /**
   * This method is used to hide the date label
   */
  private fun hideDateLabel() {
    binding.actionButton.visibility = View.GONE
  }

  /**
   * This method is used to handle when there are changes in the feed/activity list.
   * @param feed Arraylist of paid farm feed
   */
  private fun onFeedListChanged(feed: ArrayList<TorriVioFeedData>?) {
    // LiveData calls observers on the main thread, which has a looper, so myLooper() is non-null.
    // Posting defers applying the feed until the current dispatch has finished.
    val handler = Handler(Looper.myLooper()!!)
    handler.post {
      applyFeedList(feed)
    }
  }

  /**
   * This method is used to handle when wallet balance is cached
   */
  private fun onWalletBalanceCached() {
    AppLogger.logDebug(TAG, "onWalletBalanceCached")
    viewModel.updateCoinBalance()
  }

  /**
   * This method is used to apply the feed list to the adapter, hiding the list when the first load is empty
   * @param feed Arraylist of paid farm feed
   */
  private fun applyFeedList(feed: ArrayList<TorriVioFeedData>?) {
    // After the first load any list, even an empty one, goes to the adapter. Only a null or empty
    // first load hides the list, the date label and the subtitle, and it returns before the
    // first-load setup, so isFirstFeedLoad stays true and the next non-empty feed is still treated
    // as the first.
    if (!isFirstFeedLoad || (feed != null && !feed.isEmpty())) {
      landingAdapter?.updateItems(feed!!)
    } else {
      binding.featuredList.visibility = View.GONE
      binding.actionButton.visibility = View.GONE
      binding.headerSubtitle.visibility = View.GONE
      return
    }
    if (isFirstFeedLoad) {
      viewModel.findCurrentDatePosition(feed!!)
      currentDatePosition = viewModel.feedPosition
      // kdPosition is later passed to refreshItems in onResume.
      satelliteClickPosition = viewModel.kdPosition

      // Posted so that scrolling and deep link handling run after the RecyclerView has laid out
      // the items just handed to the adapter.
      binding.featuredList.post {
        onFeedLaidOut()
      }
    }
    if (isFirstFeedLoad) {
      isFirstFeedLoad = false
    }
  }

  /**
   * This method is used to scroll to particular position in the activity list and set up the scroll listener
   */
  private fun onFeedLaidOut() {
    // Order matters here: scroll to the current date, attach the scroll listener, set the date
    // label, then run the deep link last, because handleDeepLink may scroll again to a specific
    // card and that scroll must win.
    val layoutManager: LinearLayoutManager = binding.featuredList.layoutManager as LinearLayoutManager;
    layoutManager.scrollToPositionWithOffset(currentDatePosition, 0);
    setupScrollListener()
    updateDateLabel()
    handleDeepLink()
  }

  /**
   * This method is used to launch agri shop activity
   */
  private fun redirectToAgriShop() {
    LogUtil.logDebugSafely(TAG, "redirectToAgriShop() called")
    activity?.let {
      if (!requireActivity().isDestroyed && isAdded) {
        StartActivityHelper.startEcomActivity(
          it,
          0,
          null,
          TAG,
          null,
          null,
          null,
          false
        );
      }
    }
  }

  /**
   * This method is used to update the date label
   */
  fun updateDateLabel() {
    try {
      // The button starts hidden. The scroll listener decides later whether to show it.
      binding.actionButton.visibility = View.GONE
      if (landingAdapter != null && (currentDatePosition != -1)) {
        // An item's data is either a list of cards, whose first element supplies the date, or a
        // single card. For example, displayDate "12" and displayMonth "Mar" give "12 Mar". An
        // out-of-range position or an empty list throws, is logged, and leaves the label hidden.
        val data = landingAdapter!!.items[currentDatePosition]

        if (data.data is ArrayList<*>) {
          if ((data.data as ArrayList<*>)[0] is TorriVioFeedItemData) {
            val itemData = (data.data as ArrayList<*>)[0] as TorriVioFeedItemData
            binding.actionButton.text = "${itemData.displayDate} ${itemData.displayMonth}"
          }
        } else if (data.data is TorriVioFeedItemData) {
          binding.actionButton.text =
            "${(data.data as TorriVioFeedItemData).displayDate} ${(data.data as TorriVioFeedItemData).displayMonth}"
        }
      }
    } catch (e: Exception) {
      LogUtil.logException(e)
    }
  }

  /**
   * This method is used to update the compliance state of an item in the adapter
   */
  fun updateAdapterState(isBuyPlan: Boolean, clickPosition: Int) {
    landingAdapter?.updateCompliance(isBuyPlan, clickPosition)
  }

  /**
   * This method is used to handle click listener when activity is clicked
   */
  override fun onActivityClick(data: TorriVioFeedItemData, clickPosition: Int) {
    LogUtil.logDebugSafely(
      TAG,
      "onWbdaClick() called with: torriVioFeedItemData = $data, clickPosition = $clickPosition"
    )
    resetClickPositions()
    logAnalyticsEvent("CLK", "wbdaCard", bundleOf("activityDate" to data.executionDate, "activityId" to data.id))
    redirectToWbda(data.id, data.table)
  }

  /**
   * This method is used to navigate to the WBDA activity screen
   */
  fun redirectToWbda(id: String?, table: String?) {
    LogUtil.logDebugSafely(TAG, "redirectToWbda() called with: id = $id, table = $table")
    val bundle = Bundle()
    bundle.putString("FROM", TAG)
    // The '#' is stripped from the plan id label, so "#1234" becomes "1234".
    bundle.putString(
      "KEY_PLAN_ID",
      viewModel.labels.planIdTag.get()?.replace("#", "")
    )
    bundle.putString("KEY_CROP_NAME", viewModel.labels.cropNameLabel.get())
    bundle.putString("KEY_CROP_URL", viewModel.labels.cropImage.get())
    bundle.putString("KEY_ACTIVITY_ID", id)
    bundle.putString("KEY_ACTIVITY_TABLE", table)

    lifecycleScope.launchWhenResumed {
      if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.fav_in_season_us_issue_finder_fragment_dest) {
        findNavController().navigate(R.id.action_torriVioLandingFragment_to_yesterdayActivityFragment, bundle)
      }
    }
  }

  /**
   * This method is call back when internet connection is changed
   */
  override fun onFlagChanged(isConnected: Boolean) {
    LogUtil.logDebugSafely(
      TAG,
      "onNoInternetTextVisible() called with: isConnected=$isConnected,enableTopNoInternetBarCheck=$landingDataLoaded"
    )
    // Before landing data arrives, connectivity changes do not toggle the bar.
    if (landingDataLoaded) {
      viewModel.labels.noInternetBarVisible.set(!isConnected)
    }
  }

  /**
   * This method is used to open the screen requested by the schedule id, the deep link or the satellite imagery flag
   */
  fun handleDeepLink() {
    // Precedence is the SCHEDULE_ID argument first, then the deep link section, then the satellite
    // imagery flag. Each branch clears the source it used, so a later call does not open the same
    // screen again. A schedule id only redirects when a deep link is also present; otherwise it is
    // just cleared.
    if (scheduleId > 0) {
      if (deepLinkRedirection != null) {
        // Scrolls the list to the card with this id and advisory type "k" before navigating away.
        getPositionForScrollingToActivity(scheduleId.toString(), "k")
        redirectToKdActivity(scheduleId.toString(), null, false);
      }
      this.scheduleId = -1
      deepLinkRedirection = null
      return
    }
    if (deepLinkRedirection != null) {
      val scheduleId = deepLinkRedirection!!.section.scheduleId
      // A schedule id that is null, empty or "-1" counts as absent, and the next checks are tried.
      if (!scheduleId.isNullOrEmpty() && scheduleId.toInt() != -1) {
        getPositionForScrollingToActivity(scheduleId, "k")
        redirectToKdActivity(deepLinkRedirection!!.section.scheduleId, null, false);
        deepLinkRedirection = null
        return
      }
      if (!deepLinkRedirection!!.section.sectionName.isNullOrEmpty()) {
        if (deepLinkRedirection!!.section.sectionName.equals("wbda", true) ) {
          // WBDA cards are matched by the notification id and advisory type "w".
          getPositionForScrollingToActivity(deepLinkRedirection!!.custom.notifId.toString(), "w")
          redirectToWbda(deepLinkRedirection!!.custom.notifId.toString(), null);
          deepLinkRedirection = null
          return
        }
        if (deepLinkRedirection!!.section.sectionName.equals("map", true)) {
          openSatelliteImagery()
          deepLinkRedirection = null
          return
        }
      } else if (deepLinkRedirection!!.custom.isWbda != null && (deepLinkRedirection!!.custom.isWbda == true)) {
        getPositionForScrollingToActivity(deepLinkRedirection!!.custom.notifId.toString(), "w")
        redirectToWbda(deepLinkRedirection!!.custom.notifId.toString(), null);
        deepLinkRedirection = null
        return
      }
    }
    if (isSatelliteImagery) {
      openSatelliteImagery()
      isSatelliteImagery = false
    }
  }

  /**
   * This method is used to handle compliance given for KD activity
   */
  override fun onComplianceChanged(data: TorriVioFeedItemData, clickPosition: Int, isLike: Boolean) {
    LogUtil.logDebugSafely(
      TAG,
      "onComplianceAction() called with: torriVioFeedItemData = $data, clickPosition = $clickPosition, isComplainceGiven = $isLike"
    )
    logAnalyticsEvent("CLK", "giveComplnc", bundleOf("activityDate" to data.executionDate, "compliance" to isLike, "activityId" to data.id))
    viewModel.submitCompliance(data.nutrientScheduleIds, data.pestScheduleIds, isLike)
    // onConnectivityChanged applies the compliance result from the view model to this position.
    this.clickPosition = clickPosition
  }

  /**
   * This method is used to launch deeplink when banner is clicked
   */
  override fun onBannerClick(data: TorriVioFeedItemData, clickPosition: Int) {
    LogUtil.logDebugSafely(
      TAG,
      "onBannerClick() called with: torriVioFeedItemData = $data, clickPosition = $clickPosition"
    )
    val deepLink = data.redirectionDl;
    if (deepLink != null) {
      val activity = requireActivity() as TorriVioActivityV2
      activity.redirectUsingDeeplinkBase(deepLink, null, TAG)
    }
    logAnalyticsEvent("CLK", "banner", bundleOf("activityDate" to data.executionDate, "deepLink" to data.redirectionDl))
  }

  /**
   * This method is used to handle video play when KD activity is clicked
   */
  override fun onVideoClick(data: TorriVioFeedItemData, autoPlayVideo: Boolean, clickPosition: Int) {
    LogUtil.logDebugSafely(
      TAG,
      "onKdActivityClick() called with: torriVioFeedItemData = $data, autoPlayVideo = $autoPlayVideo, clickPosition = $clickPosition"
    )
    // Stored so that onResume and the compliance observer update this card.
    this.clickPosition = clickPosition
    logAnalyticsEvent("CLK", "kdCard", bundleOf("activityDate" to data.executionDate,
      "compliance" to data.compliance.toString(), "playVideo" to autoPlayVideo.toString(), "activityId" to data.id))
    redirectToKdActivity(data.id, data.table, autoPlayVideo)
  }

  /**
   * This method is used to handle when satellite imagery is clicked
   */
  override fun onSatelliteImageryClick(data: TorriVioFeedItemData, clickPosition: Int, shouldSave: Boolean) {
    LogUtil.logDebugSafely(
      TAG,
      "onSatelliteImageryClick() called with: torriVioFeedItemData = $data, clickPosition = $clickPosition"
    )
    resetClickPositions()
    logAnalyticsEvent("CLK", "siCard", bundleOf("activityDate" to data.executionDate))
    // Both positions were just reset, so the satellite position is kept only when shouldSave is
    // true.
    if (shouldSave) {
      satelliteClickPosition = clickPosition
    }
    openSatelliteImagery(data.executionDate ?: "")
  }

  /**
   * This method is used to add a scroll listener that shows the date label when the current date item is out of view
   */
  fun setupScrollListener() {
    binding.featuredList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(localRecyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(localRecyclerView, newState)
        try {
          val localLayoutManager: LinearLayoutManager =
            localRecyclerView.layoutManager as LinearLayoutManager
          LogUtil.logDebugSafely(
            TAG, "firstVisiblePos=${localLayoutManager.findFirstVisibleItemPosition()}, lastVisiblePos=${
              localLayoutManager.findLastVisibleItemPosition()
            }"
          )
          // Checked only when scrolling settles, not on every scroll frame.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Empty text means updateDateLabel found no date, so the visibility is left unchanged.
            if (binding.actionButton.text != null && (binding.actionButton.text.isNotEmpty())) {
              // The date button is shown only when the current-date item is outside the visible
              // range. For example, with items 3 to 7 visible and currentDatePosition 10 it is
              // shown; with currentDatePosition 5 it is hidden.
              if (localLayoutManager.findFirstVisibleItemPosition() > currentDatePosition || localLayoutManager.findLastVisibleItemPosition() < currentDatePosition) {
                binding.actionButton.visibility = View.VISIBLE
              } else {
                binding.actionButton.visibility = View.GONE
              }
            }
          }
        } catch (e: Exception) {
          LogUtil.logException(e)
        }
      }
    })
  }

  /**
   * This method is used to handle callback when user clicks to call Krushi Guru
   */
  override fun onRefreshClick() {
    LogUtil.logDebugSafely(TAG, "onCallKrushiGuruClick() called")
    resetClickPositions()
    logAnalyticsEvent("CLK", "callKd")
    openKrushiGuru()
  }

  /**
   * This method is used to handle when screen is created
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as TorriVioActivityV2).setNetworkListener(this)
    if (arguments != null) {
      sourceFragment = requireArguments().getString("FROM")
      if (requireArguments().containsKey("PLAN")) {
        miniPlan = requireArguments().getParcelable("PLAN")
      }
      if (requireArguments().containsKey("DEEP_LINK_REDIRECTION")) {
        deepLinkRedirection =
          requireArguments().getParcelable("DEEP_LINK_REDIRECTION")
      }

      // -1 means no schedule id; handleDeepLink only acts on values above 0.
      scheduleId = requireArguments().getInt("SCHEDULE_ID", -1)
      isSatelliteImagery =  requireArguments().getBoolean("IS_SATELLITE_IMAGERY", false)

    }
  }

  /**
   * This method is used to handle when screen's layout is inflated and the binding is done
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // Injection happens before onViewCreated uses viewModelFactory.
    LeanNutriApplication.getInstance().appComponent.inject(this);
    // Once initialized, the same binding is returned again, so the list, the adapter and the click
    // listeners set up in onViewCreated are kept when the view is recreated.
    if (!viewInitialized) {
      binding = TorriVioLandingBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  /**
   * This method is used to log analytics event when view is destroyed
   */
  override fun onDestroyView() {
    super.onDestroyView()
    // CLS reports the time spent since the last OPN.
    logAnalyticsEvent("CLS")
  }

  /**
   * This method is used to handle broadcast receiver when activity is paused
   */
  override fun onPause() {
    super.onPause();
    // Pairs with the registration in onResume.
    localBroadcastManager.unregisterReceiver(walletBalanceReceiver);
  }

  /**
   * This method is used to handle broadcast receiver when activity is resumed
   */
  override fun onResume() {
    super.onResume()

    // viewModel is only assigned in initViewModel, on the first onViewCreated.
    if (::viewModel.isInitialized) {
      if (viewModel.userRepository.isFeedRefreshRequired()) {
        // Refreshes the feed when the repository asks for it, keeping the current-date and
        // satellite positions.
        landingAdapter?.replaceMapCardWithImageryCard(currentDatePosition, satelliteClickPosition)
      }
      viewModel.refreshSatelliteState()
    }

    // The paid state is pushed to the last clicked card on return, unless no card was clicked
    // (clickPosition is -1). A null isPaid means nothing was reported since
    // redirectToKdActivity cleared it.
    if (clickPosition != -1 && isAdded && activity != null && !requireActivity().isDestroyed && requireActivity() is TorriVioActivityV2) {
      val activity = requireActivity() as TorriVioActivityV2
      val isPaid = activity.isPaid
      if (isPaid != null) {
        updateAdapterState(isPaid, clickPosition)
      }
    }

    localBroadcastManager.registerReceiver(
      walletBalanceReceiver,
      IntentBroadcastHelper.createIntentFilter(
        ImmutableList.of("INTENT_WALLET_BALANCE_FETCHED")
      )
    );
    // Broadcasts sent while paused are missed because the receiver is unregistered in onPause, so
    // the balance is refreshed once on every resume.
    onWalletBalanceCached()
  }

  /**
   * This method is used to set up the screen the first time the view is created and set the flag viewInitialized to true
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // register the observers again for the recreated view
    if (::viewModel.isInitialized) {
      observeViewModel()
    }

    if (!viewInitialized) {
      // initViewModel must run first, because the date adapter, the observers, the feed adapter
      // and the header all read viewModel.
      initViewModel();
      setupDateAdapter()
      observeViewModel()
      setupClickListeners();
      setupRecyclerView();
      bindHeader()
      // OPN resets screenOpenTime, so later events measure time from here.
      logAnalyticsEvent("OPN")
      viewInitialized = true
    }
  }

  /**
   * This method is used to launch chat activity
   */
  fun openChat() {
    if (isAdded && activity != null) {
      val activity = requireActivity() as TorriVioActivityV2
      activity.openChatActivity(TAG)
    }
  }

  /**
   * This method is used to request the call permission for calling Krushi Guru
   */
  fun openKrushiGuru() {
    if (isAdded && activity != null) {
      val activity = requireActivity() as TorriVioActivityV2
      activity.requestCallPermission()
    }
  }

  /**
   * This method is used to launch crop inputs activity
   */
  fun redirectToCropInputs() {
    LogUtil.logDebugSafely(TAG, "redirectToCropInputs() called")
    val intent = Intent(activity, DashboardActivityReplica::class.java)
    intent.putExtra("from", TAG)
    intent.putExtra("action", "cropInput")
    intent.putExtra("plan", plan)
    startActivity(intent)
  }

  /**
   * This method is used to launch KD activity
   */
  fun redirectToKdActivity(id: String?, table: String?, autoPlayVideo: Boolean) {
    LogUtil.logDebugSafely(
      TAG,
      "redirectToKdActivity() called with: id = $id, table = $table, autoPlayVideo = $autoPlayVideo"
    )
    if (isAdded && activity != null && !requireActivity().isDestroyed && requireActivity() is TorriVioActivityV2) {
      val activity = requireActivity() as TorriVioActivityV2
      // Cleared before navigating, so onResume only applies a paid state that was set after this
      // redirect.
      activity.isPaid = null
    }
    val bundle = Bundle()
    bundle.putString("FROM", TAG)
    bundle.putString(
      "KEY_PLAN_ID", viewModel.labels.planIdTag.get()?.replace("#", "")
    )
    bundle.putString("KEY_CROP_NAME", viewModel.labels.cropNameLabel.get())
    bundle.putString("KEY_CROP_URL", viewModel.labels.cropImage.get())
    bundle.putString("KEY_ACTIVITY_ID", id)
    bundle.putString("KEY_ACTIVITY_TABLE", table)
    bundle.putBoolean("KEY_AUTO_PLAY_VIDEO", autoPlayVideo)

    lifecycleScope.launchWhenResumed {
      if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.fav_in_season_us_issue_finder_fragment_dest) {
        findNavController().navigate(R.id.action_torriVioLandingFragment_to_kdActivityFragment, bundle)
      }
    }
  }

  /**
   * This method is used to open the soil report screen, or the soil report upload dialog when no report is available
   */
  fun openSoilTesting() {
    // Does nothing until landing data with a soil report is present. A true status opens the
    // report; otherwise the upload dialog is shown.
    landingData?.let { data ->
      data.plan.alveTra?.let {
        if (it.status) {
          val intent = Intent(activity, DashboardActivityReplica::class.java)
          intent.putExtra("from", TAG)
          intent.putExtra("action", "soilTesting")
          intent.putExtra("isAlveTraAvailable", it.status)
          intent.putExtra("plan", plan)
          startActivity(intent)
        } else {
          val customReportUrl = it.customAlveTra
          // The file is null when the plan or its id has not loaded.
          val file = plan?.id?.toInt()?.let { planId ->
            AlveTraFile(
              planId, false, customReportUrl
            )
          }
          val dialog = AlveTraUploadDialogReplica.newInstance(file, data.plan.buySoilTesting?: "")
          // Registered before the dialog is shown, with this fragment as the lifecycle owner.
          // Registering again for key "123" replaces the earlier listener, so repeated opens do
          // not stack handlers. The key must match the one the dialog sends.
          parentFragmentManager.setFragmentResultListener("123", this@TorriVioLandingFragmentV2) { key, bundle ->
            if (key == "123") {
              // A returned report URL takes precedence over a purchase redirection.
              if (bundle.containsKey("alveTraUrl")) {
                val alveTraUrl = bundle.getString("alveTraUrl")
                alveTraUrl?.let {
                  viewModel.updateAlveTraUrl(it)
                }
              } else if (bundle.containsKey("buySoilTesting")) {
                val buySoilTestingUrl = bundle.getString("buySoilTesting")
                if (activity != null && !requireActivity().isDestroyed && isAdded) {
                  val activity = requireActivity() as TorriVioActivityV2
                  activity.redirectUsingDeeplinkBase(buySoilTestingUrl, null, TAG)
                }
              }
            }
          }
          dialog.showDialog(parentFragmentManager)
        }
      }
    }
  }

  /**
   * This method only logs the webinar redirection, no screen is opened
   */
  fun redirectToWebinar() {
    LogUtil.logDebugSafely(TAG, "redirectToWebinar() called")
  }

  /**
   * This method is used to reset the stored click positions
   */
  fun resetClickPositions() {
    clickPosition = -1
    satelliteClickPosition = -1
  }

  /**
   * Scrolls the list to the card whose id and advisory type match, if one is found.
   */
  fun getPositionForScrollingToActivity(
    scheduleId: String?,
    type: String?
  ) {
    try {
      LogUtil.logDebugSafely(
        TAG,
        "getPositionForScrollingToActivity() called with: scheduleId = $scheduleId, type = $type"
      )

      //Objects may not be initialized
      if (landingAdapter?.items != null && !landingAdapter!!.items.isEmpty()) {
        // to track the position of opened activity to be scrolled to
        var position = 0

        for (data in landingAdapter!!.items) {
          if (data.data != null && data.data is TorriVioFeedItemData) {
            // Both the id and the advisory type must match. The loop does not stop at a match, so
            // the last matching position wins.
            if (scheduleId == (data.data as TorriVioFeedItemData).id && (type == (data.data as TorriVioFeedItemData).advisoryType)) {
              scrollToActivityPosition = position
            }
          }
          position++
        }
      }

      LogUtil.logDebugSafely(
        TAG,
        "scrollToScheduleViaDeepLink: scrollToActivity=$scrollToActivityPosition"
      )
      if (scrollToActivityPosition != -1) {
        (binding.featuredList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollToActivityPosition, 0)
      }
    } catch (e: Exception) {
      LogUtil.logException(e)
    }
  }

}
