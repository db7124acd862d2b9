/*
 * Runs the wallet landing screen: a list of server-driven sections shown by a HomeSectionAdapter
 * under a collapsing banner, with shimmer placeholders and a coin balance label. On the first
 * onViewCreated it builds the view model and toolbar, observes the view model's LiveData streams,
 * creates an empty adapter, shows shimmer and requests the wallet page. Page results get local
 * subscription and savings sections put in front of them, and a coins-expiry section is then
 * inserted at the top. Cash-balance callbacks end the shimmer, and adapter callbacks pick a paid
 * or unpaid deeplink from uiState.userData and send analytics through triggerAnalytics.
 * initViewState must run before anything reads viewModel, and isInitialized keeps the binding and
 * adapter when the view is created again.
 */
package com.misano.leannutri.v3_1.ui.wallet.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.api.updatefarm.CropName
import com.misano.leannutri.data.model.api.updateprofile.Subscription
import com.misano.leannutri.data.model.db.MiniPlan
import com.misano.leannutri.data.model.db.MyFarm
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem
import com.misano.leannutri.v3_1.infra.api.models.wallet.CoinsExpiryData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.main.MainViewModel
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.binding.AppLogger
import app.databinding.MainScreenBinding
import app.date.DateFormatHelper
import app.date.FetchCashBalanceHelper
import app.date.IntentBroadcastHelper
import app.date.StartActivityHelper
import app.translation.TranslationStore
import app.wallet.BAWalletViewModel
import analytics.AppAnalyticsDispatcher
import di.viewmodel.ViewModelFactory
import home.dashboard.HomeSectionAdapter
import listeners.HomeSectionListener
import soldenex.ScreenTracer
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gets balance results through FetchCashBalanceHelper.CashBalanceListener and every section click,
 * view or refresh through HomeSectionListener, so most methods below are callbacks rather than
 * calls from inside the fragment.
 */
class BAWalletLandingFragment : Fragment(), FetchCashBalanceHelper.CashBalanceListener, HomeSectionListener {
  /**
   * Filled by the app component in onCreateView; initViewState uses it to build the
   * BAWalletViewModel scoped to this fragment.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  /**
   * Inflated only while isInitialized is false and kept afterwards, so each later onCreateView
   * hands back the same view tree with its list and scroll state.
   */
  lateinit var binding: MainScreenBinding
  /**
   * Assigned only in initViewState, and most methods read it without a check, so they depend on
   * the first onViewCreated having run.
   */
  lateinit var viewModel: BAWalletViewModel

  /**
   * Created in initAdapter; the callbacks that can run outside the normal load path check
   * ::adapter.isInitialized before touching it.
   */
  lateinit var adapter: HomeSectionAdapter
  /**
   * Tracks whether footerLayout has been faded in, so updateHeaderVisibility fades only when the
   * 0.4 threshold is crossed and not on every scroll tick.
   */
  var isHeaderVisible = false
  /**
   * Set at the end of the first full setup and kept on the fragment instance, so later view
   * creations skip inflating, adapter creation and the forced page fetch.
   */
  var isInitialized = false

  /**
   * Shared main view model whose observable fields (tab selection, cart label, localized strings)
   * are bound into the layout.
   */
  @Inject
  lateinit var mainViewModel: MainViewModel

  /**
   * fetchCashBalance is started from showShimmerLoading; onBalanceUpdated and onBalanceFetchFailed
   * are the callbacks that end the list shimmer.
   */
  @Inject
  lateinit var fetchBharatAgriCashHelper: FetchCashBalanceHelper
  /**
   * Started in onAttach and stopped once the view draws, so the measured load covers injection,
   * inflation and the first layout.
   */
  var trace: Trace? = null
  @Inject
  lateinit var intentBroadcastHelper: IntentBroadcastHelper
  /**
   * Read from the "from_fragment" argument, empty when absent; sent with every analytics event and
   * used to decide whether tab switches relaunch MainActivity.
   */
  private var fromFragment = ""
  /**
   * Starts true because the content layout is visible while the app bar is expanded.
   */
  private var isBannerVisible = true
  /**
   * Reset by every "OPN" event; time_spent in later events is counted from here.
   */
  private var startTimeMillis: Long = System.currentTimeMillis()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Starting here rather than in onViewCreated lets the trace include view creation up to the
    // first draw.
    trace = ScreenTracer.startLoadTrace(TAG)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = arguments
    if (args != null) {
      // The "" default keeps fromFragment non-null, so the string comparisons in
      // onNavigationResult need no null check.
      fromFragment = args.getString("from_fragment", "")
    }

    // An enabled callback overrides the default back handling: instead of popping a navigation
    // entry it marks the wallet as visited and finishes the host activity, the same as the toolbar
    // navigation icon.
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
      override fun handleOnBackPressed() {
        AppLogger.logDebug(TAG, "handleOnBackPressed()")
        viewModel.userRepository.markWalletVisited(true)
        val activity = this@BAWalletLandingFragment.activity
        if (activity != null) {
          activity.finish()
        }
      }
    }
    // Passing the fragment as lifecycle owner removes the callback automatically when the fragment
    // is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this /* lifecycleOwner */, callback)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Injection has to happen before onViewCreated, which reads viewModelFactory, mainViewModel
    // and the cash-balance helper; it runs on every view creation.
    LeanNutriApplication.instance.getAppComponent().inject(this)
    // Later view creations skip inflation and return the root that was inflated first, which is
    // why onViewCreated only rebinds and re-observes on that path.
    if (!isInitialized) {
      binding = MainScreenBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onDestroy() {
    AppLogger.logError(TAG, "onDestroy()")
    // The guard covers a fragment destroyed before its first view was set up, when initAdapter
    // never ran.
    if (::adapter.isInitialized) {
      adapter.enableVideoAutoPlay()
    }
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    AppLogger.logError(TAG, "onDestroyView()")
    // Sends the close event; its time_spent is the seconds since the last "OPN".
    triggerAnalytics("CLS")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.logDebug(TAG, "onViewCreated")
    // Only true when the view is being created again: the reused binding gets the main view model
    // once more, and the LiveData observers are registered again because the earlier ones were
    // bound to the previous view lifecycle and were removed when it ended.
    if (::viewModel.isInitialized) {
      binding.setMainViewModel(this.mainViewModel)
      mainViewModel.setLocalizedStrings()
      mainViewModel.updateUserSummary()
      mainViewModel.homeSelected.set(false)
      // On this path the banner animation is not replayed, so the service tab is marked selected
      // directly instead of in the animation's end callback.
      mainViewModel.serviceSelected.set(true)
      mainViewModel.cartLabel.set(viewModel.userRepository.payableVsItemsInCart?.ecomProductsCount ?: 0)

      observeLiveData()
    }
    if (!isInitialized) {
      initViewState()
      setupBannerAndToolbar()
      observeLiveData()
      initAdapter()
      showShimmerLoading(true)
      viewModel.fetchWalletPage(true)
      isInitialized = true
    } else {
      updateBannerVisibility(0f)
      showShimmerLoading(false)
    }
    // "OPN" restarts startTimeMillis, so this event itself reports time_spent 0.
    triggerAnalytics("OPN")

    // Runs on the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
    // within the second; the cast requires the host to be a BAWalletActivity.
    lifecycleScope.launch {
      delay(1000)
      (activity as BAWalletActivity).processDeepLink(this@BAWalletLandingFragment)
    }

    trace?.let { trace ->
      ScreenTracer.stopTraceOnDraw(trace, view)
    }
  }

  private fun initViewState() {
    // The provider is keyed to this fragment, so a later call with the same owner gets back the
    // same BAWalletViewModel instance.
    viewModel = ViewModelProvider(this, viewModelFactory).get(BAWalletViewModel::class.java)
    binding.setStateHolder(viewModel)
    viewModel.bindWalletLabels()

    binding.setMainViewModel(this.mainViewModel)
    mainViewModel.setLocalizedStrings()
    mainViewModel.updateUserSummary()
    mainViewModel.homeSelected.set(false)
    // With no cart summary stored, the cart badge falls back to 0.
    mainViewModel.cartLabel.set(viewModel.userRepository.payableVsItemsInCart?.ecomProductsCount ?: 0)
  }

  private fun setupBannerAndToolbar() {
    // Banner image
    binding.logoImage.load(R.drawable.logo_baw) {
      // Coil's corner order is topLeft, topRight, bottomLeft, bottomRight, so only the two bottom
      // corners of the logo are rounded, with a 60 px radius.
      transformations(RoundedCornersTransformation(0f, 0f, 60f, 60f))
      crossfade(true)
    }

    // Duration 0 hides the footer at once; it only fades in once the app bar is at least 40
    // percent collapsed.
    UtilsV3.fadeView(binding.footerLayout, 0, View.INVISIBLE)

    // verticalOffset runs from 0 (fully expanded) down to -totalScrollRange, so the ratio goes
    // from 0 to 1. Example: range 400 and offset -160 give 0.4, which hides the banner (threshold
    // 0.3) and shows the header (threshold 0.4). A range of 0 gives NaN, which fails both
    // comparisons and is handled as expanded.
    binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
      val totalScrollRange = appBarLayout.totalScrollRange
      val scrollPercentage = Math.abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

      // Update banner visibility
      updateBannerVisibility(scrollPercentage)

      // Update header visibility
      updateHeaderVisibility(scrollPercentage)
    })

    // Mirrors the back-press callback: it marks the wallet visited, hides the keyboard and
    // finishes the activity, then logs the "back" click.
    binding.toolbar.setNavigationOnClickListener { view: View? ->
      viewModel.userRepository.markWalletVisited(true)

      KeyboardUtil.hideKeyboardInActivity(requireActivity())
      activity?.finish()

      triggerAnalytics("CLK", "back")
    }

    viewModel.uiState.displayFlag.set(true)

    // The animation's end callback is what marks the service tab as selected on the first setup.
    startBannerAnimation()
  }

  /**
   * Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed; this
   * is why the method is called again on each view creation.
   */
  private fun observeLiveData() {
    mainViewModel.actionEvents.observe(viewLifecycleOwner) { action -> this.onNavigationResult(action) }
    // Null click payloads are ignored; only non-null views reach onChatClicked.
    viewModel.clickEvents.observe(viewLifecycleOwner) { view -> view?.let { this.onChatClicked(it) } }
    viewModel.apiErrorEvents.observe(viewLifecycleOwner) { action -> this.onStrLiveDataResult(action) }
    viewModel.shimmerEvents.observe(viewLifecycleOwner) { action -> this.onShimmerToggleResult(action) }
    // The payload is cast to an ArrayList of sections; a null payload passes through and is
    // handled in onWalletDUSectionsResult.
    viewModel.pageDataEvents.observe(viewLifecycleOwner) { action -> this.onWalletDUSectionsResult(action as ArrayList<HomePageDUSection>?) }
    viewModel.coinsExpiryEvents.observe(viewLifecycleOwner) { action -> this.onCoinsExpiryResult(action) }
  }

  /**
   * Every event carries from_fragment, current_fragment, time_spent in whole seconds, the adapter
   * item count once the adapter exists, and the wallet balance. Any exception while building or
   * sending the event, including a viewModel not yet set, is logged and not thrown.
   */
  private fun triggerAnalytics(eventCategory: String, eventAction: String = "", attr: Bundle? = null) {
    AppLogger.logDebug(TAG, "triggerAnalytics: $eventCategory")
    try {
      if (eventCategory === "OPN") {
        startTimeMillis = System.currentTimeMillis()
      }

      // Time spent since the screen was opened, in seconds
      val endTimeMillis = System.currentTimeMillis()
      val diffMillis = endTimeMillis - startTimeMillis

      // Integer division drops the remainder: 2500 ms since opening is reported as 2.
      val seconds = diffMillis / 1000

      val eventAttributes = Bundle()
      eventAttributes.putString("from_fragment", fromFragment)
      eventAttributes.putString("current_fragment", TAG)

      eventAttributes.putLong("time_spent", seconds)

      if (::adapter.isInitialized) {
        eventAttributes.putInt("initialResultCount", adapter.itemCount)
      }
      eventAttributes.putString("walletBalance", viewModel.userRepository.walletBalance)

      if (attr != null) {
        // Merged last, so caller keys replace base keys with the same name.
        eventAttributes.putAll(attr)
      }
      AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository, "WalletFrag", eventAction, eventCategory, eventAttributes)
    } catch (e: Exception) {
      AppLogger.logException(e)
    }
  }

  /**
   * Ends every list placeholder. The view changes are posted to lifecycleScope, the toolbar
   * shimmer is hidden, and the balance is refreshed. showToolbarShimmer then shows the toolbar
   * shimmer again only if the application segment flag is set, and otherwise hides it again.
   */
  override fun onBalanceUpdated() {
    AppLogger.logDebug(TAG, "onWalletBalanceCached")
    lifecycleScope.launch {
      binding.shimmerList.visibility = View.GONE
      binding.shimmerList.stopShimmer()
      binding.shimmerBottom.visibility = View.GONE
      binding.shimmerBottom.stopShimmer()
    }
    hideToolbarShimmer()

    viewModel.refreshCoinBalance()
    showToolbarShimmer()
  }

  /**
   * Only logs; viewing a section sends no analytics.
   */
  override fun onSectionViewed(position: Int, sectionObj: HomePageDUSection?) {
    if (sectionObj != null) {
      AppLogger.logDebug(TAG, "onSectionUiItemClickRedirection: ${sectionObj.sectionType}")
    }
  }

  override fun onBalanceFetchFailed() {
    AppLogger.logDebug(TAG, "onWalletBalanceError")

    // A failed fetch is handled the same as a success, so the shimmer never stays on after a
    // balance error.
    onBalanceUpdated()
  }

  /**
   * Logs the subscription fields with the click, then opens the renewal deeplink; the host must be
   * a BaseActivityV3.
   */
  override fun onSubscriptionSelected(position: Int, subscription: Subscription, element: String) {
    AppLogger.logInfo(TAG, "subscriptionStatusCtaClick(): $position, $subscription")
    triggerAnalytics(
      "CLK", element,
      bundleOf(
        "daysRemaining" to subscription.daysRemaining,
        "endDate" to subscription.endDate,
        "totalDays" to subscription.totalDays,
        "renewalDeeplink" to subscription.renewalDeeplink
      )
    )
    if (activity != null) {
      (activity as BaseActivityV3).redirectUsingDeeplinkBase(subscription.renewalDeeplink, null, TAG)
    }
  }

  /**
   * The deeplink is passed on unchanged, including when it is null.
   */
  override fun onActionClicked(position: Int, sectionType: String, deeplink: String?) {
    AppLogger.logInfo(TAG, "deeplinkBasedRedirection(): $position, sectionType: $sectionType, deeplink: $deeplink")
    if (activity != null) {
      (activity as BaseActivityV3).redirectUsingDeeplinkBase(deeplink, null, TAG)
    }
  }

  /**
   * Only logs; no navigation or analytics for pest advisory clicks here.
   */
  override fun onPestAdvisoryClicked(
    eventName: String?,
    position: Int,
    sectionObj: HomePageDUSection?,
    itemPosition: Int,
    pestAdvisoryItem: PestAdvisoryData?,
  ) {
    if (sectionObj != null) {
      AppLogger.logDebug(TAG, "onSectionUiItemClickRedirection: ${sectionObj.sectionType}")
    }
  }

  fun startBannerAnimation() {
    val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_y)
    // Overrides whatever duration the rotate_y resource declares with 300 ms.
    rotateAnimation.setDuration(300)
    rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {
      }

      override fun onAnimationEnd(animation: Animation) {
        mainViewModel.serviceSelected.set(true)
      }

      override fun onAnimationRepeat(animation: Animation) {
      }
    })

    binding.header.imageFour.startAnimation(rotateAnimation)
  }

  fun initAdapter() {
    val dummySectionList: MutableList<HomePageDUSection> = ArrayList()
    // Starts empty; sections arrive later through replaceSections and insertSectionDelayed. It is
    // given the fragment lifecycle, not the view lifecycle, so it outlives view recreation along
    // with the binding.
    adapter = HomeSectionAdapter(dummySectionList, this, mainViewModel, lifecycle)

    binding.listView.setAdapter(adapter)
  }

  /**
   * Refetches the page without showing shimmer and without a balance fetch.
   */
  fun refreshOnlyWalletDUItems(refresh: Boolean) {
    AppLogger.logDebug(TAG, "refreshOnlyWalletDUItems")
    viewModel.fetchWalletPage(refresh)
  }

  /**
   * Refetches the page and, through showShimmerLoading, always starts a balance fetch; shimmer is
   * shown only when refresh is true.
   */
  fun refreshWalletDUItems(refresh: Boolean) {
    AppLogger.logDebug(TAG, "getWalletDUItemsBroadcast")
    viewModel.fetchWalletPage(refresh)
    lifecycleScope.launch {
      showShimmerLoading(refresh)
    }
  }

  /**
   * Only shows placeholders; hiding them is left to onBalanceUpdated, so the balance callback is
   * what ends the loading state even when the page data arrives first.
   */
  fun showShimmerLoading(show: Boolean) {
    if (show) {
      binding.shimmerList.visibility = View.VISIBLE
      binding.shimmerList.startShimmer()

      binding.shimmerBottom.visibility = View.VISIBLE
      binding.shimmerBottom.startShimmer()
    }
    fetchBharatAgriCashHelper.fetchCashBalance()
  }

  /**
   * "View all" on a section. uiState.userData must hold a value, since the !! throws on null. Paid
   * users get only paidRedirect and unpaid users only unpaidRedirect, with no fallback between
   * them; when the chosen link is null nothing opens, but the "duViewAll" event is still sent
   * without a "deeplink" key.
   */
  override fun onSectionMore(position: Int, sectionObj: HomePageDUSection?) {
    if (sectionObj != null) {
      AppLogger.logDebug(TAG, "viewAllDeeplinkRedirection: $position>>>>${sectionObj.sectionType}")
      val bundle = Bundle()
      if (viewModel.uiState.userData.get()!!) {
        if (sectionObj.paidRedirect != null) {
          (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(sectionObj.paidRedirect, null, TAG)
          bundle.putString("deeplink", sectionObj.paidRedirect)
        }
      } else if (sectionObj.unpaidRedirect != null) {
        (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(sectionObj.unpaidRedirect, null, TAG)
        bundle.putString("deeplink", sectionObj.unpaidRedirect)
      }
      bundle.putAll(buildSectionBundle(sectionObj))
      triggerAnalytics("CLK", "duViewAll", bundle)
    }
  }

  /**
   * Same paid and unpaid choice as onSectionMore, logged as "duItem".
   */
  override fun onSectionHeaderClick(position: Int, sectionObj: HomePageDUSection?) {
    if (sectionObj != null) {
      AppLogger.logDebug(TAG, "deeplinkRedirection: $position>>>>${sectionObj.sectionType}")
      val bundle = Bundle()
      if (viewModel.uiState.userData.get()!!) {
        if (sectionObj.paidRedirect != null) {
          (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(sectionObj.paidRedirect, null, TAG)
          bundle.putString("deeplink", sectionObj.paidRedirect)
        }
      } else if (sectionObj.unpaidRedirect != null) {
        (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(sectionObj.unpaidRedirect, null, TAG)
        bundle.putString("deeplink", sectionObj.unpaidRedirect)
      }
      bundle.putAll(buildSectionBundle(sectionObj))
      triggerAnalytics("CLK", "duItem", bundle)
    }
  }

  /**
   * Uses the CTA-specific redirect fields rather than the section redirects, and logs "duCtaItem".
   */
  override fun onSectionCtaClicked(position: Int, sectionObj: HomePageDUSection?) {
    if (sectionObj != null) {
      AppLogger.logDebug(TAG, "deeplinkRedirection: $position>>>>${sectionObj.sectionType}")
      val bundle = Bundle()
      if (viewModel.uiState.userData.get()!!) {
        if (sectionObj.paidCtaRedirect != null) {
          (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(sectionObj.paidCtaRedirect, null, TAG)
          bundle.putString("deeplink", sectionObj.paidCtaRedirect)
        }
      } else if (sectionObj.unpaidCtaRedirect != null) {
        (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(sectionObj.unpaidCtaRedirect, null, TAG)
        bundle.putString("deeplink", sectionObj.unpaidCtaRedirect)
      }
      bundle.putAll(buildSectionBundle(sectionObj))
      triggerAnalytics("CLK", "duCtaItem", bundle)
    }
  }

  /**
   * Analytics only: the FAQ toggle is logged with isExpand as the negation of the item's current
   * faqExpanded, and the item id is narrowed with toInt.
   */
  override fun onSectionItemAction(
    position: Int,
    itemPosition: Int,
    section: HomePageDUSection?,
    item: SectionUIItem?,
  ) {
    AppLogger.logDebug(TAG, "scrollToPositionWithOffset: $position: $itemPosition: ${item?.faqExpanded}")
    val bundle = Bundle()
    section?.let { bundle.putAll(buildSectionBundle(it)) }
    if (item != null) {
      val lang = viewModel.userRepository.languageCode
      bundle.putBoolean("isExpand", !item.faqExpanded)
      bundle.putInt("uiItemId", item.id.toInt())
      bundle.putString("uiItemTitle", item.getTitle(lang) ?: "")
      bundle.putString("uiItemType", item.itemType)
    }
    triggerAnalytics("CLK", "faq", bundle)
  }

  /**
   * A non-blank video URL in the user's language opens the video player. Otherwise the paid or
   * unpaid item redirect is used. section must be non-null because of the !! when its attributes
   * are added.
   */
  override fun onSectionItemSelected(
    position: Int,
    section: HomePageDUSection?,
    itemPosition: Int,
    item: SectionUIItem?,
  ) {
    val bundle = Bundle()
    val lang = viewModel.userRepository.languageCode

    if (item != null) {
      AppLogger.logDebug(TAG, "onSectionUiItemClickRedirection: $itemPosition>>>" + item.getTitle(lang))

      if (StringUtils.isNotBlank(item.getVideoUrl(lang))) {
        AppLogger.logDebug(TAG, "video url: " + item.getVideoUrl(lang))

        var image: String? = null
        val imageMap = item.getImage(lang)
        if (imageMap != null && !imageMap.isEmpty()) {
          // The loop keeps overwriting image, so the thumbnail is the last value in the map's
          // iteration order, and null when the map is null or empty.
          for ((_, value) in imageMap) {
            image = value
          }
        }

        openVideoPlayer(item.getTitle(lang), image, item.getVideoUrl(lang))
        bundle.putString("uiItemVideoUrl", item.getVideoUrl(lang))
      } else {
        val paid = viewModel.uiState.userData.get()!!
        if (paid) {
          if (item.paidRedirect != null) {
            (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(item.paidRedirect, null, TAG)
            bundle.putString("deeplink", item.paidRedirect)
          }
        } else {
          if (item.unpaidRedirect != null) {
            (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(item.unpaidRedirect, null, TAG)
            bundle.putString("deeplink", item.unpaidRedirect)
          }
        }
      }
      bundle.putInt("uiItemId", item.id.toInt())
      bundle.putString("uiItemTitle", item.getTitle(lang) ?: "")
      bundle.putString("uiItemType", item.itemType)
    }
    // Add section attributes
    bundle.putAll(buildSectionBundle(section!!))

    // Log the analytics event
    triggerAnalytics("CLK", "duSectionUiItem", bundle)
  }

  /**
   * Opens the bottom sheet only when the CTA redirect matching the user's paid state is non-blank
   * and the current destination is still this fragment, which keeps a second navigate from firing
   * once the sheet is open. The item is passed as JSON under "ui_item". The analytics below are
   * sent whatever the navigation outcome.
   */
  override fun onSectionItemLongClick(
    position: Int,
    sectionObj: HomePageDUSection?,
    itemPosition: Int,
    item: SectionUIItem?,
  ) {
    AppLogger.logDebug(TAG, "onOpenBottomSheetRedirection: $position: $itemPosition: ${sectionObj?.sectionType}")
    lifecycleScope.launch {
      val sheetBundle = Bundle()
      sheetBundle.putString("from_fragment", TAG)
      sheetBundle.putString("ui_item", Gson().toJson(item))
      if (item != null) {
        if (viewModel.uiState.userData.get()!!) {
          if (StringUtils.isNotBlank(item.paidCtaRedirect)) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.BAWalletLandingFragment) {
              findNavController().navigate(R.id.navigate_ba_wallet_landing_fragment, sheetBundle)
            }
          }
        } else if (StringUtils.isNotBlank(item.unpaidCtaRedirect)) {
          val currentDestination = findNavController().currentDestination
          if (currentDestination != null && currentDestination.id == R.id.BAWalletLandingFragment) {
            findNavController().navigate(R.id.navigate_ba_wallet_landing_fragment, sheetBundle)
          }
        }
      }
    }
    val bundle = Bundle()
    sectionObj?.let { bundle.putAll(buildSectionBundle(it)) }
    if (item != null) {
      val lang = viewModel.userRepository.languageCode
      bundle.putInt("uiItemId", item.id.toInt())
      bundle.putString("uiItemTitle", item.getTitle(lang) ?: "")
      bundle.putString("uiItemType", item.itemType)
    }
    triggerAnalytics("CLK", "bottomSheet", bundle)
  }

  /**
   * The adapter position is used both as categoryId in analytics and, as text, as the argument
   * passed with mode 1 to the ecommerce activity.
   */
  override fun onSectionLinkClicked(
    position: Int,
    categoryName: String?,
    analyticsKey: String?,
    sectionObj: HomePageDUSection,
  ) {
    val bundle = Bundle()
    bundle.putAll(buildSectionBundle(sectionObj))
    bundle.putInt("categoryId", position)
    bundle.putString("categoryName", categoryName)
    bundle.putString("analyticsKey", analyticsKey)
    triggerAnalytics("CLK", "categoryItm", bundle)
    val activity = activity
    if (activity != null) {
      StartActivityHelper.startEcomActivity(activity, 1, position.toString(), TAG)
    }
  }

  /**
   * sectionObj must be non-null when data is present because of the !!. The session id is added
   * only when present, and "deeplink" is written again with "" when the link is null, which
   * replaces the earlier put.
   */
  override fun onLiveSessionClicked(position: Int, sectionObj: HomePageDUSection?, data: InlineApiData?) {
    if (data != null) {
      AppLogger.logDebug(TAG, "onLiveSessionClick: ${data.title}")
      val bundle = Bundle()
      if (data.deepLink != null) {
        (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(data.deepLink, null, TAG)
        bundle.putString("deeplink", data.deepLink)
      }
      bundle.putAll(buildSectionBundle(sectionObj!!))
      if (data.id != null) {
        bundle.putInt("sessionId", data.id!!)
      }
      bundle.putString("sessionTitle", data.title)
      bundle.putString("expertName", data.expertName)
      bundle.putString("sessionStartTime", data.sessionStartTime)
      bundle.putString("deeplink", data.deepLink ?: "")
      triggerAnalytics("CLK", "duLiveSessionItem", bundle)
    }
  }

  /**
   * Forces a full refetch with shimmer, and through showShimmerLoading also a balance fetch.
   */
  override fun onSectionRefresh(position: Int, sectionObj: HomePageDUSection?) {
    if (sectionObj != null) {
      AppLogger.logDebug(TAG, "onForceFetchHomePageData: ${sectionObj.sectionType}")
      viewModel.fetchWalletPage(true)
      showShimmerLoading(true)
    }
  }

  /**
   * Fades contentLayout only when the 0.3 threshold is crossed, using isBannerVisible to skip
   * repeats. Example: going from 0.25 to 0.35 fades it out once, and later calls at 0.5 do
   * nothing. Callers pass 0f to force it visible.
   */
  fun updateBannerVisibility(scrollPercentage: Float) {
    val thresholdBanner = 0.3f
    val animationDuration = 200L
    if (scrollPercentage >= thresholdBanner) {
      if (isBannerVisible) {
        UtilsV3.fadeView(binding.contentLayout, animationDuration, View.INVISIBLE)
        isBannerVisible = false
      }
    } else {
      if (!isBannerVisible) {
        UtilsV3.fadeView(binding.contentLayout, animationDuration, View.VISIBLE)
        isBannerVisible = true
      }
    }
  }

  /**
   * Uses a higher threshold than the banner, so between 0.3 and 0.4 the banner and the footer
   * header are both hidden.
   */
  fun updateHeaderVisibility(scrollPercentage: Float) {
    val thresholdHeader = 0.4f
    val animationDuration = 200L

    if (scrollPercentage >= thresholdHeader) {
      if (!isHeaderVisible) {
        UtilsV3.fadeView(binding.footerLayout, animationDuration, View.VISIBLE)
        isHeaderVisible = true
      }
    } else {
      if (isHeaderVisible) {
        UtilsV3.fadeView(binding.footerLayout, animationDuration, View.INVISIBLE)
        isHeaderVisible = false
      }
    }
  }

  /**
   * The application-wide segment flag works as a one-shot trigger. When set, the app bar is
   * expanded, the list scrolled to the top, the top shimmer shown and the label switched to
   * "calculating". The flag is then cleared so only the next balance update after it was set shows
   * this.
   */
  fun showToolbarShimmer() {
    AppLogger.logDebug(TAG, "showJugadShimmerToolbarUserX")
    if (LeanNutriApplication.instance.getSegmentEnabled() == true) {
      lifecycleScope.launch {
        updateBannerVisibility(0f)
        binding.appBar.setExpanded(true, true)

        binding.shimmerTop.visibility = View.VISIBLE
        binding.shimmerTop.startShimmer()

        binding.listView.smoothScrollToPosition(0)
      }
      viewModel.uiState.totalCoinsLabel.set(viewModel.userRepository.getLabel("LABEL_CALCULATING_COINS"))

      LeanNutriApplication.instance.setSegmentEnabled(false)
    } else {
      hideToolbarShimmer()
    }
  }

  /**
   * The shimmer is stopped through lifecycleScope, while the label is set to the total-coins text
   * right away.
   */
  fun hideToolbarShimmer() {
    AppLogger.logDebug(TAG, "hideJugadShimmerToolbarUserX")
    lifecycleScope.launch {
      binding.shimmerTop.stopShimmer()
      binding.shimmerTop.visibility = View.GONE
    }
    viewModel.uiState.totalCoinsLabel.set(viewModel.userRepository.getLabel("LABEL_TOTAL_BA_COINS"))
  }

  /**
   * The analytics event is sent first. The video dialog is opened only while this fragment is the
   * current destination, so a dialog already on top blocks a second open.
   */
  fun openVideoPlayer(title: String?, image: String?, videoUrl: String?) {
    lifecycleScope.launch {
      AppLogger.logDebug(TAG, "openVideoPlayerIndependentDialog: videoUrl>>>>$videoUrl")
      val bundle = Bundle()
      bundle.putString("videoUrl", videoUrl)
      bundle.putString("title", title)
      bundle.putString("image", image)
      bundle.putString("from_fragment", TAG) // for tracking analytics

      triggerAnalytics("CLK", "video", bundle)
      val navController = findNavController()
      val currentDestination = navController.currentDestination

      if (currentDestination != null && currentDestination.id == R.id.BAWalletLandingFragment) {
        navController.navigate(R.id.videoPlayerDialogFragment2, bundle)
      }
    }
  }

  /**
   * The section id falls back to -1 when missing. The result counts are written only for non-empty
   * lists, so a missing key means an empty or null list.
   */
  fun buildSectionBundle(section: HomePageDUSection): Bundle {
    val bundle = Bundle()

    // Add basic section information
    bundle.putInt("order", section.order.toInt())
    bundle.putInt("sectionId", section.id ?: -1)
    bundle.putString("sectionTitle", section.getTitle(viewModel.userRepository.languageCode) ?: "")
    bundle.putString("sectionType", section.sectionType)

    // Add data result counts
    section.inlineApiDataList?.let { inlineApiDataList ->
      if (inlineApiDataList.size > 0) {
        bundle.putInt("apiResultCount", inlineApiDataList.size)
      }
    }

    section.uiItems?.let { uiItems ->
      if (uiItems.size > 0) {
        bundle.putInt("uiItemsCount", uiItems.size)
      }
    }

    return bundle
  }

  /**
   * Local sections go first, then the server sections, and the coins-expiry request that follows
   * inserts its section at index 0. The final order is therefore coins expiry, subscription,
   * savings, then server sections. A null result changes nothing, but the "onResult" event is
   * still sent.
   */
  private fun onWalletDUSectionsResult(duSections: ArrayList<HomePageDUSection>?) {
    AppLogger.logDebug(TAG, "walletPageDUSectionsLiveData: ")
    if (duSections != null) {
      val localSections = ArrayList<HomePageDUSection>()
      val localSection = buildSubscriptionAndSavingsSections()
      if (localSection.size > 0) {
        localSections.addAll(localSection)
      }

      localSections.addAll(duSections)

      adapter.replaceSections(localSections)
      viewModel.fetchCoinsExpiringData()
    }

    triggerAnalytics("", "onResult")
  }

  /**
   * Each local section gets order 0 and a fixed negative id. The savings texts from uiState are
   * copied into all three language slots, so the title is the same in every language.
   */
  fun buildSubscriptionAndSavingsSections(): List<HomePageDUSection> {
    val sections = ArrayList<HomePageDUSection>()
    val subscription = viewModel.userRepository.subscription
    if (subscription != null) {
      val subscriptionSection = HomePageDUSection()
      subscriptionSection.order = 0
      subscriptionSection.id = -13
      subscriptionSection.sectionType = "SECTION_TYPE_SUBSCRIPTION"
      sections.add(subscriptionSection)
    }
    if (viewModel.uiState.savingsVisible.get() == true) {
      val savingsSection = HomePageDUSection()
      savingsSection.order = 0
      savingsSection.id = -14
      savingsSection.sectionType = "SECTION_TYPE_SAVINGS"
      savingsSection.setTitleEn(viewModel.uiState.savingsText.get())
      savingsSection.setTitleHi(viewModel.uiState.savingsText.get())
      savingsSection.setTitleMr(viewModel.uiState.savingsText.get())
      savingsSection.setSubTitleEn(viewModel.uiState.ordersCountText.get())
      savingsSection.setSubTitleHi(viewModel.uiState.ordersCountText.get())
      savingsSection.setSubTitleMr(viewModel.uiState.ordersCountText.get())
      sections.add(savingsSection)
    }
    return sections
  }

  private fun onCoinsExpiryResult(data: CoinsExpiryData?) {
    AppLogger.logDebug(TAG, "coinsExpiryLiveData:")
    // The !! makes a null expiry payload throw instead of being skipped.
    addCoinsExpirySection(data!!)
  }

  fun addCoinsExpirySection(data: CoinsExpiryData) {
    AppLogger.logInfo(TAG, "prepareCoinsExpiringCard()")
    // Without an adapter there is nowhere to insert, so the data is dropped.
    if (!::adapter.isInitialized) {
      return
    }

    val coinsSection = HomePageDUSection()
    coinsSection.order = 0
    coinsSection.id = -15
    coinsSection.sectionType = "SECTION_TYPE_COINS_EXPIRY"
    coinsSection.setCoinsExpiryData(data)

    adapter.insertSectionDelayed(0, coinsSection)
  }

  /**
   * Tabs 1, 2, 5 and 6 leave the wallet. When it was opened from one of the listed screens,
   * MainActivity is started with NEW_TASK and CLEAR_TOP and the tab in extras. From anywhere else,
   * a broadcast asks the existing host to switch tabs. The activity finishes in both cases. Tab 3
   * keeps the user here and only reselects the service tab. Other actions are ignored.
   */
  private fun onNavigationResult(action: String?) {
    AppLogger.logDebug(TAG, "navigation: $action")

    if (action != null) {
      when (action) {
        "SELECT_TAB_1", "SELECT_TAB_2", "SELECT_TAB_5", "SELECT_TAB_6" -> {
          viewModel.userRepository.markWalletVisited(true)
          val activity: Activity? = activity
          if (activity != null) {
            if (fromFragment == "EcomLandingFrag" || fromFragment == "EcomProductDtlFrag" || fromFragment == "OrderHistoryListingFragment" || fromFragment == "PfLandingFragV2" || fromFragment == "PcrResultFragment") {
              val intent = Intent(activity, MainActivity::class.java)
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
              intent.putExtra("SELECT_TAB", action)
              intent.putExtra("from_fragment", TAG)
              startActivity(intent)
            } else {
              intentBroadcastHelper.sendBroadcastAction("INTENT_ACTION_SWITCH_BOTTOM_NAV", bundleOf("SELECT_TAB" to action))
            }
            activity.finish()
          }
        }

        "SELECT_TAB_3" -> {
          mainViewModel.resetTabsSelection2()
          mainViewModel.serviceSelected.set(true)

          LayoutUtils.vibrate(activity, 40)
        }
      }
    }
  }

  /**
   * Only the two listed view ids count. The "chat" click is logged even when canOpenChat refuses
   * to open the chat.
   */
  private fun onChatClicked(view: View) {
    val id = view.id
    if (id == R.id.image_view || id == R.id.if_ba_wallet_landing_fragment) {
      if (viewModel.canOpenChat()) {
        (requireActivity() as BaseActivityV3).openChatActivity(TAG)
      }
      triggerAnalytics("CLK", "chat")
    }
  }

  /**
   * Both error kinds hide the banner shimmer and run onBalanceUpdated to clear the list shimmers.
   * A single retry section replaces the list only when the adapter is empty, so content already
   * shown stays on screen after a failed refresh.
   */
  private fun onStrLiveDataResult(action: String?) {
    AppLogger.logDebug(TAG, "strLiveData: $action")
    if (action == "API_ERROR_NO_INTERNET") {
      // Setting value directly, not postValue, makes this observer's own shimmer handler run at
      // once on the main thread.
      viewModel.shimmerEvents.value = "HIDE_SHIMMER"
      onBalanceUpdated()
      if (::adapter.isInitialized) {
        val currentSections = adapter.getCurrentSections()
        if (currentSections == null || currentSections.size <= 0) {
          val sections = ArrayList<HomePageDUSection>()
          val errorSection = HomePageDUSection()
          errorSection.order = 1
          errorSection.id = -11
          errorSection.sectionType = "NO_INTERNET"
          errorSection.setErrorTitle(viewModel.userRepository.getLabel("LABEL_NO_INTERNET_CONNECTION"))
          errorSection.setErrorSubTitle(viewModel.userRepository.getLabel("DESC_NO_INTERNET_CONNECTION"))
          errorSection.setErrorCtaText(TranslationStore.getInstance(viewModel.dataManager).translate("RETRY"))
          sections.add(errorSection)
          adapter.replaceSections(sections)
        }
      }
    } else if (action == "API_ERROR_SERVER_DOWN") {
      viewModel.shimmerEvents.value = "HIDE_SHIMMER"
      onBalanceUpdated()
      if (::adapter.isInitialized) {
        val currentSections = adapter.getCurrentSections()
        if (currentSections == null || currentSections.size <= 0) {
          val sections = ArrayList<HomePageDUSection>()
          val errorSection = HomePageDUSection()
          errorSection.order = 2
          errorSection.id = -12
          errorSection.sectionType = "SERVER_ERROR"
          errorSection.setErrorTitle(viewModel.userRepository.getLabel("API_ERROR_APP_FAILURE_TITLE"))
          errorSection.setErrorSubTitle(viewModel.userRepository.getLabel("API_ERROR_APP_FAILURE_SUBTITLE"))
          errorSection.setErrorCtaText(TranslationStore.getInstance(viewModel.dataManager).translate("RETRY"))
          sections.add(errorSection)
          adapter.replaceSections(sections)
        }
      }
    }
  }

  /**
   * Showing the shimmer also clears the adapter, so stale sections are not shown under the loading
   * banner.
   */
  private fun onShimmerToggleResult(action: String?) {
    AppLogger.logDebug(TAG, "toggleShimmerLoadingView: $action")
    if (action == "DISPLAY_SHIMMER") {
      if (::adapter.isInitialized) {
        adapter.clearSections()
      }
      binding.bannerView.root.visibility = View.VISIBLE
      binding.bannerView.shimmerLayout.startShimmer()
    } else if (action == "HIDE_SHIMMER") {
      binding.bannerView.root.visibility = View.GONE
      binding.bannerView.shimmerLayout.stopShimmer()
    }
  }

  /**
   * The last argument true opens the plan detail in satellite mode. Because toMiniPlan defaults
   * areaAcre to 1.0, areaAcre is always present in the event. A failure while building the event
   * is logged and the "duSiCard" event is still sent.
   */
  override fun onInlineApiClicked(position: Int, data: InlineApiData?) {
    AppLogger.logDebug(TAG, "onSatelliteImageryPageRedirection: ")
    if (data != null) {
      val satelliteMiniPlan = toMiniPlan(data)

      if (activity != null) {
        val activity = requireActivity()
        (activity as BaseActivityV3).openPlanDetailFragment(TAG, satelliteMiniPlan, null, null, null, true)
      }

      val bundle = Bundle()
      try {
        bundle.putInt("farmId", satelliteMiniPlan.id.toInt())
        if (StringUtils.isNotBlank(satelliteMiniPlan.cropName)) {
          bundle.putString("cropName", satelliteMiniPlan.cropName)
        }
        if (StringUtils.isNotBlank(satelliteMiniPlan.sowingDate)) {
          bundle.putString("sowingDate", satelliteMiniPlan.sowingDate)
        }
        if (StringUtils.isNotBlank(satelliteMiniPlan.expiryDate)) {
          bundle.putString("expiryDate", satelliteMiniPlan.expiryDate)
        }
        if (satelliteMiniPlan.areaAcre != null) {
          bundle.putDouble("areaAcre", satelliteMiniPlan.areaAcre)
        }
        if (StringUtils.isNotBlank(data.satelliteImageryStatus)) {
          bundle.putString("satelliteImageryStatus", data.satelliteImageryStatus)
        }
      } catch (e: Exception) {
        AppLogger.logException(e)
      }
      triggerAnalytics("CLK", "duSiCard", bundle)
    }
  }

  fun toMiniPlan(data: InlineApiData): MiniPlan {
    val miniPlan = MiniPlan()
    miniPlan.id = data.id
    miniPlan.cropName = data.cropName
    // Stored as a JSON array with one element, the single crop image (or null).
    miniPlan.cropImages = Gson().toJson(listOf(data.cropImage))
    miniPlan.sowingDate = data.sowingDate
    miniPlan.cropData = data.cropData
    miniPlan.farmData = data.farmData
    miniPlan.expiryDate = data.expiryDate
    // A missing area defaults to 1.0 acre.
    miniPlan.areaAcre = if (data.areaAcre != null) {
      data.areaAcre
    } else {
      1.0
    }

    return miniPlan
  }

  /**
   * The schedule id comes from the advisory metadata when present. Data with a cropFk is opened as
   * a farm (MyFarm) and logged as "duUnpaidPlan". Without cropFk it goes through
   * redirectToPaidPlan as a mini plan and is logged as "duPaidPlan".
   */
  override fun onPaidPlanClicked(
    position: Int,
    data: InlineApiData?,
    itemPosition: Int,
    paidPlanAdvisoryData: PaidPlanAdvisoryData?,
  ) {
    AppLogger.logDebug(TAG, "myPlanOrAdvisoryPageRedirection: ")
    var scheduleId: Int? = null
    if (paidPlanAdvisoryData != null) {
      if (paidPlanAdvisoryData.metaData != null) {
        val metaData = paidPlanAdvisoryData.metaData
        if (metaData != null) {
          if (metaData.scheduleId != null) {
            scheduleId = metaData.scheduleId?.toInt()
          }
        }
      }
    }

    if (data != null) {
      val locaCropFk = data.cropFk

      if (locaCropFk != null) {
        val myFarm = toMyFarm(data)

        if (activity != null) {
          val activity = requireActivity()
          (activity as BaseActivityV3).openPlanDetailFragment(TAG, null, myFarm, null, scheduleId, false)
        }

        val bundle = Bundle()
        try {
          bundle.putInt("farmId", myFarm.id.toInt())
          val lang = viewModel.userRepository.languageCode
          if (StringUtils.isNotBlank(myFarm.cropName.getNameAsPerLanguage(lang))) {
            bundle.putString("cropName", myFarm.cropName.getNameAsPerLanguage(lang))
          }
          if (StringUtils.isNotBlank(myFarm.sowingDate)) {
            bundle.putString("sowingDate", myFarm.sowingDate)
          }
          val areaType: String = if (StringUtils.isNotBlank(myFarm.areaUnitName.getName(lang))) {
            myFarm.areaUnitName.getName(lang)
          } else {
            ""
          }
          // Area text is value plus unit, for example 2.5 with unit acre gives "2.5 acre"; a
          // missing area gives "0 " followed by the unit, or just "0 " with no unit.
          bundle.putString(
            "farmArea", if (myFarm.farmArea != null) {
              "${myFarm.farmArea} $areaType"
            } else {
              "0 $areaType"
            }
          )
          if (scheduleId != null) {
            bundle.putInt("schedulePlanId", scheduleId)
          }
        } catch (e: Exception) {
          AppLogger.logException(e)
        }
        // Log the analytics event
        triggerAnalytics("CLK", "duUnpaidPlan", bundle)
      } else {
        redirectToPaidPlan(data, scheduleId, "duPaidPlan")
      }
    }
  }

  /**
   * Same split as onPaidPlanClicked, but no schedule id is passed and both branches log
   * "duVisitFarm".
   */
  override fun onPaidPlanViewed(
    position: Int,
    data: InlineApiData?,
    itemPosition: Int,
    paidPlanAdvisoryData: PaidPlanAdvisoryData?,
  ) {
    AppLogger.logDebug(TAG, "onVisitFarmCtaClickRedirection: ")

    if (data != null) {
      val locaCropFk = data.cropFk

      if (locaCropFk != null) {
        val myFarm = toMyFarm(data)

        if (activity != null) {
          val activity = requireActivity()
          (activity as BaseActivityV3).openPlanDetailFragment(TAG, null, myFarm, null, null, false)
        }

        val bundle = Bundle()
        try {
          bundle.putInt("farmId", myFarm.id.toInt())
          val lang = viewModel.userRepository.languageCode
          if (StringUtils.isNotBlank(myFarm.cropName.getNameAsPerLanguage(lang))) {
            bundle.putString("cropName", myFarm.cropName.getNameAsPerLanguage(lang))
          }
          if (StringUtils.isNotBlank(myFarm.sowingDate)) {
            bundle.putString("sowingDate", myFarm.sowingDate)
          }
          val areaType: String = if (StringUtils.isNotBlank(myFarm.areaUnitName.getName(lang))) {
            myFarm.areaUnitName.getName(lang)
          } else {
            ""
          }
          bundle.putString(
            "farmArea", if (myFarm.farmArea != null) {
              "${myFarm.farmArea} $areaType"
            } else {
              "0 $areaType"
            }
          )
        } catch (e: Exception) {
          AppLogger.logException(e)
        }
        // Log the analytics event
        triggerAnalytics("CLK", "duVisitFarm", bundle)
      } else {
        redirectToPaidPlan(data, null, "duVisitFarm")
      }
    }
  }

  /**
   * The crop name comes from the single cropFk name, copied into all three language slots of
   * CropName, and cropFkId is set only when cropFk exists. The sowing date is reformatted from
   * year-month-day to day/month/year.
   */
  fun toMyFarm(data: InlineApiData): MyFarm {
    val myFarm = MyFarm()
    myFarm.id = data.id
    val cropFk = data.cropFk
    myFarm.cropName = if (cropFk != null) {
      myFarm.cropFkId = cropFk.id
      CropName(cropFk.name, cropFk.name, cropFk.name)
    } else {
      null
    }
    myFarm.cropFkImageUrl = data.cropImage
    if (data.sowingDate != null) {
      myFarm.sowingDate = DateFormatHelper.formatDateUtc(
        data.sowingDate,
        "yyyy-MM-dd",
        "dd/MM/yyyy"
      )
    }

    myFarm.farmArea = data.farmArea
    myFarm.areaUnitPrefFkId = data.areaUnitPrefFk
    myFarm.areaUnitName = data.areaUnitName

    return myFarm
  }

  /**
   * Same as onInlineApiClicked, but it passes the schedule id and opens the plan detail with the
   * satellite flag false; eventName is chosen by the caller.
   */
  fun redirectToPaidPlan(data: InlineApiData, scheduleId: Int?, eventName: String) {
    AppLogger.logDebug(TAG, "paidPlanPageRedirection")

    val satelliteMiniPlan = toMiniPlan(data)

    if (activity != null) {
      val activity = requireActivity()
      (activity as BaseActivityV3).openPlanDetailFragment(TAG, satelliteMiniPlan, null, null, scheduleId, false)
    }
    val bundle = Bundle()
    try {
      bundle.putInt("farmId", satelliteMiniPlan.id.toInt())
      if (StringUtils.isNotBlank(satelliteMiniPlan.cropName)) {
        bundle.putString("cropName", satelliteMiniPlan.cropName)
      }
      if (StringUtils.isNotBlank(satelliteMiniPlan.sowingDate)) {
        bundle.putString("sowingDate", satelliteMiniPlan.sowingDate)
      }
      if (StringUtils.isNotBlank(satelliteMiniPlan.expiryDate)) {
        bundle.putString("expiryDate", satelliteMiniPlan.expiryDate)
      }
      if (satelliteMiniPlan.areaAcre != null) {
        bundle.putDouble("areaAcre", satelliteMiniPlan.areaAcre)
      }
      if (scheduleId != null) {
        bundle.putInt("schedulePlanId", scheduleId)
      }
      if (StringUtils.isNotBlank(data.satelliteImageryStatus)) {
        bundle.putString("satelliteImageryStatus", data.satelliteImageryStatus)
      }
    } catch (e: Exception) {
      AppLogger.logException(e)
    }
    // Log the analytics event
    triggerAnalytics("CLK", eventName, bundle)
  }

  /**
   * The product title is logged under "productManufacturer". The ecommerce screen (mode 4) opens
   * only when the product has an id, and the "ecomProduct" event is sent either way.
   */
  override fun onProductClicked(
    position: Int,
    section: HomePageDUSection?,
    itemPosition: Int,
    productItem: ProductItem,
  ) {
    AppLogger.logInfo(TAG, "ecomProductDetailRedirection(): ${productItem.title}")

    // Create bundle for analytics
    val bundle = Bundle()

    // Add section attributes if section is not null
    if (section != null) {
      bundle.putAll(buildSectionBundle(section))
    }

    bundle.putString("productManufacturer", productItem.title)

    bundle.putString("price", productItem.originalPrice)
    bundle.putString("sellingPrice", productItem.price)
    bundle.putString("displayOfferLabel", productItem.displayOfferLabel)
    bundle.putString("displaySpecialOfferEndTime", productItem.displaySpecialOfferEndTime)

    // Navigate to product detail
    if (productItem.id != null) {
      val productId: String = productItem.id.toString()
      bundle.putString("product_id", productId)

      if (activity != null) {
        val activity = requireActivity()
        StartActivityHelper.startEcomActivity(
          activity, 4, productId, fromFragment, null, null, null, true
        )
      }
    }

    // Log the analytics event
    triggerAnalytics("CLK", "ecomProduct", bundle)
  }

  /**
   * Unlike onProductClicked, the event is sent before navigation and the id is always turned into
   * text, so the detail screen is opened unconditionally when the activity exists.
   */
  override fun onInlineTemplateClicked(
    position: Int,
    sectionObj: HomePageDUSection?,
    itemPosition: Int,
    templateItem: InlineTemplateData,
  ) {
    AppLogger.logInfo(TAG, "onTemplateProductItemClicked()")

    // Create bundle for analytics
    val bundle = Bundle()

    // Add section data
    if (sectionObj != null) {
      bundle.putAll(buildSectionBundle(sectionObj))
    }

    bundle.putString("product_id", "" + templateItem.id)

    // Product to open in the detail screen
    val ecomProductId = "" + templateItem.id

    bundle.putString("price", templateItem.price)
    bundle.putString("sellingPrice", templateItem.sellingPrice)
    bundle.putString("title", templateItem.title(viewModel.userRepository.languageCode))
    if (templateItem.analyticsKey != null) {
      bundle.putString("analyticsKey", templateItem.analyticsKey)
    }

    // Log the analytics event
    triggerAnalytics("CLK", "templateItem", bundle)

    if (activity != null) {
      val activity = requireActivity()
      StartActivityHelper.startEcomActivity(
        activity, 4, ecomProductId, fromFragment, null, null, null, true
      )
    }
  }

  /**
   * Uses the section's CTA redirects with the same paid and unpaid choice as onSectionCtaClicked,
   * and logs under "templateItem" like onInlineTemplateClicked.
   */
  override fun onTemplateViewAllItemClicked(
    position: Int,
    sectionObj: HomePageDUSection?,
    itemPosition: Int,
  ) {
    AppLogger.logInfo(TAG, "onTemplateViewAllItemClicked()")

    // Create bundle for analytics
    val bundle = Bundle()

    // Add section data
    if (sectionObj != null) {
      bundle.putAll(buildSectionBundle(sectionObj))
      if (viewModel.uiState.userData.get()!!) {
        if (sectionObj.paidCtaRedirect != null) {
          (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
            sectionObj.paidCtaRedirect, null, TAG
          )
          bundle.putString("deeplink", sectionObj.paidCtaRedirect)
        }
      } else {
        if (sectionObj.unpaidCtaRedirect != null) {
          (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
            sectionObj.unpaidCtaRedirect, null, TAG
          )
          bundle.putString("deeplink", sectionObj.unpaidCtaRedirect)
        }
      }
    }

    // Log the analytics event
    triggerAnalytics("CLK", "templateItem", bundle)
  }

  /**
   * Opens order history with this fragment as the source and logs "totalSavings".
   */
  override fun onRetry() {
    AppLogger.logInfo(TAG, "redirectToOrderHistory()")
    if (activity != null) {
      StartActivityHelper.openOrderHistory(
        requireActivity(), bundleOf("from_fragment" to TAG), 0
      )
    }

    // Log the analytics event
    triggerAnalytics("CLK", "totalSavings")
  }

  companion object {
    /**
     * Used as the log tag, as current_fragment in analytics and as from_fragment in every bundle
     * this screen hands to other screens.
     */
    const val TAG = "BAWalletLandingFragment"
  }
}
