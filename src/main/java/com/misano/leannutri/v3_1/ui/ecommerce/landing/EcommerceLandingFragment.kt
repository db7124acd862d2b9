/*
 * Runs the shop landing screen: a paged grid of sections whose content, cart state, navigation
 * requests and progress arrive as LiveData events from EcommerceLandingViewModel and become
 * adapter updates, navigation actions, dialogs and analytics events. The `isInitialized` flag
 * makes the first onViewCreated do all setup once: view model, observers, adapter, listeners,
 * first load and span lookup. Later view recreations reuse the same binding and adapter and only
 * re-register observers and refresh the cart text. Adapter callbacks for quantity, add-to-cart and
 * item clicks go to the view model or the nav graph. Each navigation first checks that the current
 * destination is still this screen. Every user action and lifecycle step is reported through
 * trackEvent, which adds shared cart and timing data.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.landing

import androidx.core.os.bundleOf
import analytics.AppAnalyticsDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceLandingData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceSectionData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.FirebaseUtils
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import app.databinding.EcommerceLandingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.FlagListener
import app.binding.AppLogger
import soldenex.ScreenTracer
import com.google.gson.Gson
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import androidx.core.content.ContextCompat

/**
 * Implements the adapter's action callbacks for banners, categories, products and quantities. As
 * the FlagListener registered in onCreate, it also receives network availability changes in
 * onFlagChanged.
 */
class EcommerceLandingFragment : Fragment(), EcommerceLandingAdapter.EcommerceActionListener, FlagListener {
  private lateinit var viewModel: EcommerceLandingViewModel
  private lateinit var binding: EcommerceLandingBinding
  private lateinit var adapter: EcommerceLandingAdapter
  /**
   * Stays false until the first landing data arrives. Until then onFlagChanged ignores
   * connectivity changes, so the no-internet bar cannot appear over an empty screen.
   */
  private var enableTopNoInternetBarCheck: Boolean = false
  /**
   * Set by DISPLAY_BOTTOM_LOADING and cleared by HIDE_BOTTOM_LOADING or by new page data. While
   * true, the scroll listener does not ask for another page.
   */
  private var isBottomLoading: Boolean = false
  /**
   * Set at the end of the first onViewCreated and never cleared. Later view recreations reuse the
   * existing binding, adapter and listeners instead of repeating setup.
   */
  private var isInitialized = false
  /**
   * Read from the KEY_ECOM_FROM argument in onCreate and sent as from_fragment with every
   * analytics event.
   */
  private var fromFragment = ""
  /**
   * Reset by the OPN event, so time_spent is measured from the end of first setup rather than from
   * construction.
   */
  private var startTime = System.currentTimeMillis()
  /**
   * Filled by the app component in onCreateView. It must be set before setupViewModel reads it in
   * onViewCreated.
   */
  @Inject lateinit var viewModelFactory: ViewModelFactory
  /**
   * Started when the fragment attaches and stopped on draw in onViewCreated, so it covers
   * inflation and first layout.
   */
  private var perfTrace: Trace? = null
  override fun onAttach(context: Context) {
    super.onAttach(context)
    perfTrace = ScreenTracer.startLoadTrace("EcommerceLandingFragment")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as EcommerceActivity).setNetworkListener(this)
    arguments?.let { bundle ->
      fromFragment = bundle.getString("KEY_ECOM_FROM", "")
      LogUtil.logDebugSafely(TAG, "onCreate() called arguments : from=$fromFragment")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val appComponent = LeanNutriApplication.getInstance().appComponent
    // Injection runs on every onCreateView, before onViewCreated needs viewModelFactory.
    appComponent.inject(this)
    // Only the first call inflates. Later calls return the root already held in binding, so the
    // list and its adapter carry over to the new view.
    if (!isInitialized) {
      binding = EcommerceLandingBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // On a recreated view the view model already exists. Observers tied to the destroyed
    // viewLifecycleOwner were removed with it, so they are registered again for the new one. On
    // first creation this is skipped, and the block below registers them after setupViewModel.
    if (::viewModel.isInitialized) {
      observeViewModel()
    }

    if (!isInitialized) {
      // Order matters here. setupViewModel sets viewModel, which everything after it reads.
      // setupViews creates the adapter that setupGridSpanLookup and the event handlers use.
      setupViewModel()
      observeViewModel()
      setupViews()
      setupListeners()
      fetchLandingData()
      setupGridSpanLookup()
      isInitialized = true
      // OPN resets startTime inside trackEvent, so later CLS events report seconds since this
      // point.
      trackEvent("OPN")
      // Launched in lifecycleScope, so it is cancelled if the fragment is destroyed. It refreshes
      // the cart count text once more, 100 ms after setup.
      lifecycleScope.launch {
        delay(100)
        onWalletBalanceCached()
      }
    }
    // Ends the load trace once the view is drawn.
    perfTrace?.let {
      ScreenTracer.stopTraceOnDraw(it, view)
    }
    // This runs on every view creation, so the cart count and payable summary pick up changes made
    // on other screens. The setter (not the binding's plain field) marks the cart bar for rebinding.
    viewModel.refreshCartCountText()
    binding.setPayableSummary(viewModel.userRepository.payableVsItemsInCart)
    // Records the visit on every view creation, not only the first.
    viewModel.userRepository.addPageVisited("EcomLandingFrag")
    // Results sent under this key carry a bundle that is passed as-is to the product details
    // destination. Setting a listener again for the same key replaces the earlier one, so
    // re-registering on each view creation does not stack listeners.
    setFragmentResultListener(
      "NAVIGATE_TO_PRODUCT_DETAILS",
    ) { key: String, bundle: Bundle ->
      onProductDetailsResult(key, bundle)
    }
    // Results under this key carry bindingAdapterPosition and totalVariantQty, which
    // onAdapterItemResult writes into the matching row.
    setFragmentResultListener("REQUEST_TO_NOTIFY_ADAPTER_ITEM") { key: String, bundle: Bundle ->
      onAdapterItemResult(key, bundle)
    }
  }

  override fun onResume() {
    super.onResume()
    LogUtil.logDebugMessage(TAG, "onResume")
    // Runs on each return to the screen, so the badge and the rows' cart states follow changes
    // made elsewhere.
    toggleCartBadge()
    notifyAdaptersForCart()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops a running nudge animation on the footer before the view goes away, then logs the close
    // event with the time spent on screen.
    cancelSearchNudgeAnimator()
    trackEvent("CLS")
  }

  private fun fetchLandingData() {
    // Shared by first setup and the retry tap on the cart summary title. Both reload landing data
    // and refresh the cart count text.
    viewModel.loadLandingScreenData()
    viewModel.refreshCartCountText()
  }

  private fun setupListeners() {
    binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
    binding.itemList.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
          recyclerView: RecyclerView,
          dx: Int,
          dy: Int,
        ) {
          super.onScrolled(recyclerView, dx, dy)
          // Returns early if no layout manager is attached yet. setupGridSpanLookup ensures the
          // one used here is a GridLayoutManager.
          val layoutManager = binding.itemList.layoutManager ?: return
          val totalItemCount = layoutManager.itemCount
          val firstVisibleItem =
            (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
          val visibleItemCount = recyclerView.childCount
          // load the next page when close to the end of the list
          if (totalItemCount > 12 &&
            !isBottomLoading && (totalItemCount - visibleItemCount) <=
            (firstVisibleItem + 12)
          ) {
            LogUtil.logDebugSafely(TAG, "onLoadMore() called")
            resetCart()
          }
          LogUtil.logDebug(TAG, "onLoadMore() called: firstVisibleItem: $firstVisibleItem")
          // Once position 24 (the 25th item) or later is at the top, and the nudge flag is on but
          // its body is not yet shown, the body is marked visible and OBJ_ANIMATOR_AND_TIMER is
          // sent through errorEvents. handleNavigationEvent turns that into
          // startSearchNudgeAnimator. Setting nudgeCheckVisible blocks repeats until the animation
          // end clears it. A null flag value returns early.
          if (firstVisibleItem >= 24) {
            val showNudgeON =
              viewModel.uiState.nudgeVisibleFlag.get() ?: return
            if (showNudgeON) {
              val nudgeBodyOn =
                viewModel.uiState.nudgeCheckVisible.get() ?: return
              if (!nudgeBodyOn) {
                viewModel.uiState.nudgeCheckVisible.set(true)
                viewModel.errorEvents.setValue("OBJ_ANIMATOR_AND_TIMER")
              }
            }
          }
        }
      },
    )
    binding.priceBlock.walletView.setOnClickListener { onWalletClicked(it) }
  }

  private fun onBackClicked(view: View?) {
    // navigateUp returns false when this graph has nothing to pop. The activity is then finished
    // instead.
    if (!findNavController().navigateUp()) {
      requireActivity().finish()
    }
  }

  private fun onWalletClicked(view: View?) {
    (activity as BaseActivityV3).openBAWalletPage("EcomLandingFrag")
    trackEvent("CLK", "tlbrWlt")
  }

  private fun setupViewModel() {
    // Scoped to this fragment, so the same instance survives view recreation and configuration
    // changes. The binding gets it as its landing handler for layout callbacks.
    viewModel = ViewModelProvider(this, viewModelFactory).get(EcommerceLandingViewModel::class.java)
    binding.setLandingHandler(viewModel)
    viewModel.loadLocalizedStrings()
  }

  private fun setupViews() {
    setupRecyclerView()
    bindHeaderViews()
    viewModel.showSearchNudgeIfNeeded()
  }

  private fun bindHeaderViews() {
    // These header texts are read from uiState once, at first setup only. They are not rebound
    // later.
    binding.itemBlock.label.text = viewModel.uiState.searchLabel
    binding.itemBlock.cardView.cardElevation = LayoutUtils.dpToPx(16.0f).toFloat()

    binding.cartSummary.titleView.text = viewModel.uiState.noInternetTitle
    binding.cartSummary.subtitleView.text = viewModel.uiState.connectExecutiveText
    binding.cartSummary.captionView.text = viewModel.uiState.earnCoinLabel
    // Tapping the title reruns fetchLandingData as a retry.
    binding.cartSummary.titleView.setOnClickListener { onRetryClicked(it) }
  }

  private fun onRetryClicked(view: View?) {
    fetchLandingData()
  }

  /**
   * All observers are bound to viewLifecycleOwner and removed when the view is destroyed.
   * errorEvents drives handleNavigationEvent, and searchNudgeEvents drives handleErrorEvent.
   */
  fun observeViewModel() {
    viewModel.errorEvents.observe(viewLifecycleOwner, { event -> handleNavigationEvent(event) })
    viewModel.searchNudgeEvents.observe(viewLifecycleOwner, { event -> handleErrorEvent(event) })
    viewModel.bottomLoadingEvents.observe(
      viewLifecycleOwner,
      {
          event ->
        event?.let { handleLoadingEvent(it) }
      },
    )

    viewModel.landingSectionsEvents.observe(
      viewLifecycleOwner,
      { sections ->
        onLandingDataLoaded(sections as ArrayList<EcommerceLandingData>?)
      },
    )
    viewModel.productListEvents.observe(
      viewLifecycleOwner,
      { productsList ->
          onMoreDataLoaded(productsList)
        },
    )
    viewModel.recommendationEvents.observe(
      viewLifecycleOwner,
      { productsList ->
          onRecommendationItemsLoaded(productsList as ArrayList<ProductItem>?)
        },
    )
    viewModel.cartSuccessEvents.observe(
      viewLifecycleOwner,
      {
          position -> onProductCartUpdated(position)
        },
    )
    viewModel.cartErrorEvents.observe(
      viewLifecycleOwner,
      {
          position -> onProductCartRefreshed(position)
        },
    )

    viewModel.progressEvents.observe(viewLifecycleOwner, { event -> handleProgressEvent(event) })
  }

  /**
   * Only ERROR_DISPLAY_DIALOG_AND_EXIT is acted on; any other value is ignored.
   */
  private fun handleErrorEvent(event: String?) {
    when (event) {
      "ERROR_DISPLAY_DIALOG_AND_EXIT" -> {
        showApiErrorDialog("API_ERROR_APP_FAILURE", true)
      }
    }
  }

  /**
   * The click handler finishes the activity only when exitApp is true and the activity is still
   * attached and alive. The null check comes first because requireActivity throws once the
   * fragment is detached.
   */
  private fun showApiErrorDialog(
    message: String?,
    exitApp: Boolean,
  ) {
    (activity as BaseActivityV3).showErrorDialog(
      message,
      false,
      { _, _ ->
        if (exitApp && activity != null && !requireActivity().isDestroyed) {
          requireActivity().finish()
        }
      },
      "",
      "",
    )
  }

  private fun handleLoadingEvent(event: String) {
    // Unknown values are ignored, leaving isBottomLoading unchanged.
    when (event) {
      "DISPLAY_BOTTOM_LOADING" -> {
        isBottomLoading = true
        adapter.postShowBottomLoader()
      }
      "HIDE_BOTTOM_LOADING" -> {
        isBottomLoading = false
        adapter.postHideBottomLoader()
      }
    }
  }

  /**
   * Handles the first page. It enables the no-internet bar check, submits the sections and shows
   * the top loader. A null list throws at !!.
   */
  private fun onLandingDataLoaded(sections: ArrayList<EcommerceLandingData>?) {
    LogUtil.logDebugSafely(TAG, "initObserver onLandingDataEvent: $sections")
    enableTopNoInternetBarCheck = true
    adapter.submitProducts(sections!!)
    adapter.postShowTopLoader()
  }

  /**
   * Clearing isBottomLoading lets the scroll listener request the next page. The top loader shown
   * after the first page is hidden here.
   */
  private fun onMoreDataLoaded(productsList: ArrayList<EcommerceLandingData>?) {
    isBottomLoading = false
    adapter.postHideTopLoader()
    adapter.submitProducts(productsList!!)
  }

  /**
   * Wraps the recommended items in one section of view type 10 and inserts it, if the adapter
   * exists. Analytics always fire. With null items, the event carries an empty id list and no
   * itemsCount.
   */
  private fun onRecommendationItemsLoaded(items: ArrayList<ProductItem>?) {
    AppLogger.logDebug(TAG, "recommendationItemsLiveEvent")
    val analyticsBundle = Bundle()
    val analyticsRecommendationProductIds = java.util.ArrayList<String>()
    if (items != null) {
      AppLogger.logDebug(TAG, "items.size: ${items.size}")
      val config = viewModel.uiState.cartBadgeCount
      val sectionData =
        EcommerceSectionData(
          config,
          items,
        )
      val data =
        EcommerceLandingData(
          10,
          sectionData,
        )
      if (::adapter.isInitialized) {
        AppLogger.logDebug(TAG, "searchResultAdapter.isInitialized")
        adapter.postInsertLanding(data)
      }
      analyticsBundle.putInt("itemsCount", items.size)

      // only the first five product ids are reported
      var counter = 1
      for (product in items) {
        analyticsRecommendationProductIds.add(product.id.toString())

        if (counter++ == 5) {
          break
        }
      }
    }
    analyticsBundle.putStringArrayList(
      "recommendation_result_product_ids",
      analyticsRecommendationProductIds,
    )
    trackEvent("", "recommendDataResult", analyticsBundle)
  }

  /**
   * Rebuilds the row's cart fields from the repository after a successful cart call. An entry with
   * a null quantity counts as 1, and no entry means 0 and not added. Example: an entry with
   * quantity 4 gives totalCartQuantity 4 and added true. A null position throws at !!.
   */
  private fun onProductCartUpdated(position: Int?) {
    if (::adapter.isInitialized) {
      val landingData = adapter.getItemAt(position!!)
      if (landingData != null) {
        val ecommerceSectionData = landingData.ecommerceSectionData
        if (ecommerceSectionData != null && ecommerceSectionData.any is ProductItem) {
          val product = ecommerceSectionData.any as ProductItem
          val cartItem = viewModel.userRepository.getCartItem(product.id)
          val cartQuantity = if (cartItem != null) cartItem.quantity ?: 1 else 0
          val cartItemId = cartItem?.cartItemId
          product.totalCartQuantity = cartQuantity
          product.cartItemId = cartItemId
          product.isItemAddedToCart = cartQuantity > 0
        }
        adapter.notifyItemChanged(position, landingData)
      }
    }
  }

  /**
   * Runs on cart errors and resyncs the row with whatever the repository holds for that product.
   * The rules match onProductCartUpdated: a missing entry gives 0, a null quantity gives 1.
   */
  private fun onProductCartRefreshed(position: Int?) {
    if (::adapter.isInitialized) {
      val landingData = adapter.getItemAt(position!!)
      if (landingData != null) {
        val ecommerceSectionData = landingData.ecommerceSectionData
        if (ecommerceSectionData != null && ecommerceSectionData.any is ProductItem) {
          val product = ecommerceSectionData.any as ProductItem
          val cartItem = viewModel.userRepository.getCartItem(product.id)
          val cartQuantity = if (cartItem != null) cartItem.quantity ?: 1 else 0
          val cartItemId = cartItem?.cartItemId
          product.totalCartQuantity = cartQuantity
          product.cartItemId = cartItemId
          product.isItemAddedToCart = cartQuantity > 0
        }
        adapter.notifyItemChanged(position, landingData)
      }
    }
  }

  /**
   * Hides the keyboard before any progress change. Names other than the two below only hide the
   * keyboard.
   */
  private fun handleProgressEvent(nameFlag: NameFlag) {
    KeyboardUtil.hideKeyboardInActivity(requireActivity())
    when (nameFlag.name) {
      "SHOW_PROGRESS" -> LoadingDialog.showLoading(activity, nameFlag.flag)
      "HIDE_PROGRESS" -> LoadingDialog.hideLoading(activity)
    }
  }

  /**
   * Null events are ignored, as are values that match no branch.
   */
  private fun handleNavigationEvent(event: String?) {
    event?.let {
      when (it) {
        "NAVIGATE_TO_GO_TO_BAG" -> {
          LogUtil.logDebugMessage(TAG, "initObserver navigate to Cart")
          trackEvent("CLK", "gotoBag")
          (activity as EcommerceActivity).openCart("EcomLandingFrag")
        }

        "NAVIGATE_TO_ENTIRE_CARD_GO_TO_BAG" -> {
          LogUtil.logDebugMessage(TAG, "initObserver navigate to Cart")
          trackEvent("CLK", "entireCard")
          (activity as EcommerceActivity).openCart("EcomLandingFrag")
        }
        "NAVIGATE_TO_CART" -> {
          LogUtil.logDebugMessage(TAG, "initObserver navigate to Cart")
          trackEvent("CLK", "cart")
          (activity as EcommerceActivity).openCart("EcomLandingFrag")
        }
        "NAVIGATE_TO_SEARCH_SCREEN" -> {
          openSearch()
        }
        "NAVIGATE_TO_HELP_CHAT" -> {
          LogUtil.logDebugMessage(TAG, "initObserver navigate to help via chat")
          trackEvent("CLK", "helpChat")
          (activity as EcommerceActivity).openChatActivity("EcomLandingFrag")
        }
        "NAVIGATE_TO_HELP" -> {
          LogUtil.logDebugMessage(TAG, "initObserver navigate to help via call")
          trackEvent("CLK", "help")
          (activity as EcommerceActivity).requestCallPermission()
        }

        "SEARCH_NUDGE_CLICK" -> {
          trackEvent("CLK", "searchNudge")
          val bundle = Bundle()
          bundle.putString("KEY_ECOM_FROM", "EcomLandingFrag")
          val navController = findNavController()
          val currentDestinationId =
            navController.currentDestination?.id

          if (currentDestinationId == R.id.ecommerceLandingFragment) {
            findNavController()
              .navigate(
                R.id.action_ecommerceLandingFragment_to_ecommerceSearchFragment,
                bundle,
              )
          }
        }

        "OBJ_ANIMATOR_AND_TIMER" -> {
          startSearchNudgeAnimator()
        }

        "UPDATE_CART_BADGE_FOOTER_PAYABLE" -> {
          toggleCartBadge()
          binding.setPayableSummary(viewModel.userRepository.payableVsItemsInCart)
        }
        "FORCE_FETCH_REMOTE_CONFIG" -> {
          // Skipped when the fragment is not attached.
          activity?.let { FirebaseUtils.fetchRemoteConfig(it) }
        }

        "API_ERROR_NO_INTERNET" -> {
          (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
        }

        "API_ERROR_APP_FAILURE" -> {
          (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
        }
      }
    }
  }

  private fun openSearch() {
    LogUtil.logDebugMessage(TAG, "onSearchBarClicked")
    trackEvent("CLK", "searchBar")
    val bundle = Bundle()
    bundle.putString("KEY_ECOM_FROM", "EcomLandingFrag")
    val navController = findNavController()
    val currentDestinationId =
      navController.currentDestination?.id

    if (currentDestinationId == R.id.ecommerceLandingFragment) {
      findNavController()
        .navigate(
          R.id.action_ecommerceLandingFragment_to_ecommerceSearchFragment,
          bundle,
        )
    }
  }

  /**
   * Forwards the received bundle unchanged to product details, only if this screen is still
   * current.
   */
  private fun onProductDetailsResult(
    key: String,
    bundle: Bundle,
  ) {
    AppLogger.logInfo(TAG, "REQUEST_KEY: $key")
    val navController = findNavController()
    val currentDestinationId = navController.currentDestination?.id

    if (currentDestinationId == R.id.ecommerceLandingFragment) {
      findNavController()
        .navigate(
          R.id.action_ecommerceLandingFragment_to_productDetailsFragment,
          bundle,
        )
    }
  }

  /**
   * Needs bindingAdapterPosition in the bundle. The product's quantity becomes totalVariantQty,
   * defaulting to 0, and it counts as added when that is above 0. Example: 3 gives quantity 3 and
   * added true. postValue then queues a badge and footer refresh.
   */
  private fun onAdapterItemResult(
    key: String,
    bundle: Bundle,
  ) {
    AppLogger.logInfo(TAG, "REQUEST_KEY: $key")
    if (bundle.containsKey("bindingAdapterPosition")) {
      val adapterPosition = bundle.getInt("bindingAdapterPosition", 0)
      AppLogger.logDebug(TAG, "REQUEST_KEY: position: $adapterPosition")
      if (::adapter.isInitialized) {
        val landingData = adapter.getItemAt(adapterPosition)
        if (landingData != null) {
          val ecommerceSectionData = landingData.ecommerceSectionData
          if (ecommerceSectionData != null && ecommerceSectionData.any is ProductItem) {
            val product = ecommerceSectionData.any as ProductItem
            val variantsSize = bundle.getInt("totalVariantQty", 0)
            product.totalCartQuantity = variantsSize
            product.isItemAddedToCart = variantsSize > 0
            adapter.notifyItemChanged(adapterPosition, product)
            viewModel.errorEvents.postValue("UPDATE_CART_BADGE_FOOTER_PAYABLE")
          }
        }
      }
    }
  }

  /**
   * Must run after setupViewModel, because the adapter takes the view model's repository. This
   * fragment is passed as its action listener.
   */
  fun setupRecyclerView() {
    adapter =
      EcommerceLandingAdapter(
        binding.itemList,
        viewModel.userRepository,
        this,
      )
    binding.itemList.setAdapter(adapter)
  }

  /**
   * The click is always tracked with its position. A null or empty deep link only logs and tracks.
   */
  override fun onBannerDeepLinkClicked(
    deepLink: String?,
    position: Int,
  ) {
    LogUtil.logDebugSafely(TAG, "onLandingBannerClicked() called with: deepLink = $deepLink")
    trackEvent(
      "CLK",
      "banner",
      bundleOf(
        "position" to position,
      ),
    )
    if (!deepLink.isNullOrEmpty()) {
      (activity as EcommerceActivity).redirectUsingDeeplinkBase(deepLink, null, "EcomLandingFrag")
    }
  }

  /**
   * The bar shows when the network is unavailable, but only once the first landing data has
   * arrived.
   */
  override fun onFlagChanged(networkAvailable: Boolean) {
    LogUtil.logDebugSafely(TAG, "onNoInternetTextVisible() called with: isConnected=$networkAvailable,enableTopNoInternetBarCheck=$enableTopNoInternetBarCheck")
    if (enableTopNoInternetBarCheck) viewModel.uiState.showNoInternetBar.set(!networkAvailable)
  }

  /**
   * Opens product listing with the category name and id. The click is tracked even if navigation
   * is skipped.
   */
  override fun onSectionItemClick(data: EcommerceCategoryData) {
    LogUtil.logDebugMessage(TAG, "onCategoryItemClicked data: $data")
    trackEvent(
      "CLK",
      "categoryItm",
      bundleOf(
        "categoryId" to data.id,
        "categoryName" to data.name,
      ),
    )

    val bundle = Bundle()
    bundle.putString("KEY_ECOM_FROM", "EcomLandingFrag")
    bundle.putString("KEY_ECOM_PRODUCT_NAME", data.name)
    bundle.putInt("KEY_ECOM_PRODUCT_ID", data.id)
    val navController = findNavController()
    val currentDestinationId =
      navController.currentDestination?.id

    if (currentDestinationId == R.id.ecommerceLandingFragment) {
      findNavController()
        .navigate(
          R.id.action_ecommerceLandingFragment_to_productListingFragment,
          bundle,
        )
    }
  }

  override fun onMaxQuantityReached(
    position: Int,
    item: ProductItem,
  ) {
    showMaxQtyReachedDialog(item)
    trackEvent("CLK", "maxQtyDialog", buildProductEventBundle(item))
  }

  /**
   * Kept so a new max-quantity dialog dismisses any previous one first.
   */
  private var maxQtyReachedDialog: AlertDialog? = null

  /**
   * The limit is the stored preference parsed with toInt, or 20 when it is null or empty, capped
   * by stock. Example: preference "10" with stock 4 gives 4; empty preference with stock 50 gives
   * 20. A non-numeric preference makes toInt throw.
   */
  fun showMaxQtyReachedDialog(productItem: ProductItem) {
    LogUtil.logDebugSafely(TAG, "displayMaxQtyReachedDialog() called")
    maxQtyReachedDialog?.dismiss()
    LayoutUtils.vibrate(activity, 100)
    val qtyLimitConfig =
      if (!viewModel.userRepository.prefMaxEcomQtyPerItem.isNullOrEmpty()) {
        viewModel.userRepository.prefMaxEcomQtyPerItem.toInt()
      } else {
        20
      }
    val itemStockAvailable = productItem.stockAvailable
    var msg =
      viewModel.userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
    val qtyAllowedForUser = min(qtyLimitConfig, itemStockAvailable)
    msg =
      msg.replace(
        "@{maxQuantityAllowed}",
        qtyAllowedForUser.toString(),
        false,
      )

    // Both button labels come from uiState fields, and both buttons use the same colour resource.
    val positiveBtnText = viewModel.uiState.premiumUserFlagValue
    val negativeBtnText = viewModel.uiState.nudgeDismissed
    val positiveBtnColor = ContextCompat.getColor(requireContext(), R.color.dialog_button_text)
    val negativeBtnColor = ContextCompat.getColor(requireContext(), R.color.dialog_button_text)

    maxQtyReachedDialog =
      DialogUtil.showGenericDialog(
        requireContext(),
        msg,
        positiveBtnText,
        negativeBtnText,
        null,
        true,
        null,
        true,
        positiveBtnColor,
        negativeBtnColor,
        R.style.LeanNutri_Dialog_Alert_Theme,
        true,
        false,
        object : DialogUtil.GenericDialogListener {
          // Only the positive button has an action: it tracks the click and asks the activity for
          // call permission.
          override fun onPositive() {
            super.onPositive()
            trackEvent("CLK", "callExecutive")
            (activity as EcommerceActivity).requestCallPermission()
          }
        },
      )
  }

  /**
   * Online, an item that already has a cartItemId gets a debounced quantity update. Otherwise it
   * is added through its paymentItem id, and nothing is sent if paymentItem is null. Offline, it
   * posts the no-internet event and lowers totalCartQuantity by one, for example 3 to 2, before
   * rebinding. This mirrors onDecrementQuantity, which adds one.
   */
  override fun onIncrementQuantity(
    position: Int,
    data: ProductItem,
  ) {
    AppLogger.logDebug(TAG, "onQuantityIncreased(): $data")

    if (viewModel.isInternetConnected()) {
      val cartItemId =
        data.cartItemId
      if (cartItemId != null) {
        viewModel.updateCartQuantityDebounced(
          cartItemId,
          data.totalCartQuantity,
          position,
        )
      } else {
        val paymentItem =
          data.paymentItem
        paymentItem?.let { cartItem ->
          viewModel.addItemToCart(cartItem.id.toString(), data.totalCartQuantity, position)
        }
      }
    } else {
      viewModel.errorEvents.setValue("API_ERROR_NO_INTERNET")
      if (::adapter.isInitialized) {
        data.totalCartQuantity = (data.totalCartQuantity - 1)
        adapter.notifyItemChanged(position, data)
      }
    }
    trackEvent("CLK", "qtyInc", buildProductEventBundle(data))
  }

  /**
   * Same flow as onIncrementQuantity, with the current totalCartQuantity sent as the new amount.
   * Offline it adds one back, for example 1 to 2, and rebinds the row.
   */
  override fun onDecrementQuantity(
    position: Int,
    data: ProductItem,
  ) {
    AppLogger.logDebug(TAG, "onQuantityDecreased(): $data")

    if (viewModel.isInternetConnected()) {
      val cartItemId =
        data.cartItemId
      if (cartItemId != null) {
        viewModel.updateCartQuantityDebounced(
          cartItemId,
          data.totalCartQuantity,
          position,
        )
      } else {
        val paymentItem =
          data.paymentItem
        paymentItem?.let { cartItem ->
          viewModel.addItemToCart(cartItem.id.toString(), data.totalCartQuantity, position)
        }
      }
    } else {
      viewModel.errorEvents.setValue("API_ERROR_NO_INTERNET")
      if (::adapter.isInitialized) {
        data.totalCartQuantity = (data.totalCartQuantity + 1)
        adapter.notifyItemChanged(position, data)
      }
    }
    trackEvent("CLK", "qtyDec", buildProductEventBundle(data))
  }

  /**
   * With null variants, only analytics and vibration run. With more than one variant, online, the
   * variant bottom sheet opens with the product as JSON and its position. With one or zero
   * variants, an out-of-stock or already-added product opens details, and otherwise one unit is
   * added. Offline, each branch posts the no-internet event.
   */
  override fun onAddToCart(
    position: Int,
    data: ProductItem,
  ) {
    AppLogger.logDebug(TAG, "onAddToCartClicked(): $data")
    val variantsSize: Int? = data.variants?.size
    if (variantsSize != null) {
      if (variantsSize > 1) {
        val bundle = Bundle()
        bundle.putString("from_fragment", "EcomLandingFrag")
        bundle.putString("productItem", Gson().toJson(data))
        bundle.putInt("bindingAdapterPosition", position)
        bundle.putInt("variantsSize", variantsSize)

        if (viewModel.isInternetConnected()) {
          lifecycleScope.launch {
            val navController = findNavController()
            val currentDestinationId =
              navController.currentDestination?.id

            if (currentDestinationId == R.id.ecommerceLandingFragment) {
              findNavController()
                .navigate(
                  R.id.action_ecommerceLandingFragment_to_productVariantBottomSheetDialogFragment,
                  bundle,
                )
            }
          }
        } else {
          viewModel.errorEvents.setValue("API_ERROR_NO_INTERNET")
        }
      } else {
        val isItemAddedToCart = data.isItemAddedToCart ?: false
        val isOutOfStock = data.isOutOfStock ?: false
        if (isOutOfStock || isItemAddedToCart) {
          val bundle = Bundle()
          bundle.putString("KEY_ECOM_FROM", "EcomLandingFrag")
          val productId = data.id?.toInt()
          if (productId != null) {
            bundle.putInt("KEY_ECOM_PRODUCT_ID", productId)
          }
          if (viewModel.isInternetConnected()) {
            val navController = findNavController()
            val currentDestinationId =
              navController.currentDestination?.id

            if (currentDestinationId == R.id.ecommerceLandingFragment) {
              findNavController()
                .navigate(
                  R.id.action_ecommerceLandingFragment_to_productDetailsFragment,
                  bundle,
                )
            }
          } else {
            viewModel.errorEvents.setValue("API_ERROR_NO_INTERNET")
          }
        } else {
          if (viewModel.isInternetConnected()) {
            data.paymentItem?.let { cartItem ->
              viewModel.addItemToCart(cartItem.id.toString(), 1, position)
            }
          } else {
            viewModel.errorEvents.setValue("API_ERROR_NO_INTERNET")
            if (::adapter.isInitialized) {
              // Offline add: the row's quantity is reset to 0 and the row rebound.
              data.totalCartQuantity = 0
              adapter.notifyItemChanged(position, data)
            }
          }
        }
      }
    }
    trackEvent("CLK", "addToCart", buildProductEventBundle(data))
    LayoutUtils.vibrate(activity, 60)
  }

  /**
   * Passes the whole product as JSON plus its id to product details. Analytics include only the
   * price and offer fields that are not null.
   */
  override fun onItemSelected(data: ProductItem) {
    LogUtil.logDebugSafely(TAG, "onProductItemClicked() called with: data = $data")
    val orderItemJson = Gson().toJson(data)
    val bundle = Bundle()
    bundle.putString("KEY_ECOM_FROM", "EcomLandingFrag")
    val productId = data.id?.toInt()
    if (productId != null) {
      bundle.putInt("KEY_ECOM_PRODUCT_ID", productId)
    }
    bundle.putString("productItem", orderItemJson)

    val analyticsBundle = Bundle()
    val productIdInt = data.id?.toInt()
    if (productIdInt != null) {
      analyticsBundle.putInt("product_id", productIdInt)
    }
    analyticsBundle.putString("productManufacturer", data.title)
    val price = data.originalPrice
    if (price != null) {
      analyticsBundle.putString("price", price)
    }
    val sellingPrice = data.price
    if (sellingPrice != null) {
      analyticsBundle.putString("sellingPrice", sellingPrice)
    }
    val offerLabel = data.displayOfferLabel
    if (offerLabel != null) {
      analyticsBundle.putString("displayOfferLabel", offerLabel)
    }
    val offerEndTime = data.displaySpecialOfferEndTime
    if (offerEndTime != null) {
      analyticsBundle.putString("displaySpecialOfferEndTime", offerEndTime)
    }

    trackEvent(
      "CLK",
      "productItm",
      analyticsBundle,
    )

    val navController = findNavController()
    val currentDestinationId =
      navController.currentDestination?.id

    if (currentDestinationId == R.id.ecommerceLandingFragment) {
      findNavController()
        .navigate(
          R.id.action_ecommerceLandingFragment_to_productDetailsFragment,
          bundle,
        )
    }
  }

  /**
   * The product id is sent under both KEY_ECOM_PRODUCT_ID and productId. The productRec event name
   * routes trackEvent to dispatchEvent instead of dispatchEventWithoutScreen.
   */
  override fun onRecommendationCardClicked(
    productItem: ProductItem,
    position: Int,
    recommendationsLocationKey: String,
  ) {
    AppLogger.logInfo(
      TAG,
      "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey",
    )
    val bundle = Bundle()
    bundle.putString("KEY_ECOM_FROM", "EcomLandingFrag")
    productItem.id?.let { productId ->
      bundle.putInt("KEY_ECOM_PRODUCT_ID", productId.toInt())
      bundle.putInt("productId", productId.toInt())
    }
    bundle.putString("recAnalyticsKey", productItem.analyticsKey)
    bundle.putString("recommendationsLocationKey", recommendationsLocationKey)
    val analyticsBundle = Bundle()
    analyticsBundle.putString("recProductName", productItem.title)
    analyticsBundle.putString("recProductId", productItem.id.toString())
    analyticsBundle.putInt("recPosition", position)
    analyticsBundle.putString(
      "recommendationsLocationKey",
      recommendationsLocationKey,
    )
    productItem.originalPrice?.let { price ->
      analyticsBundle.putString("recPrice", price)
    }
    productItem.price?.let { sellingPrice ->
      analyticsBundle.putString("recSellingPrice", sellingPrice)
    }
    productItem.displayOfferLabel?.let { offerLabel ->
      analyticsBundle.putString("recDisplayOfferLabel", offerLabel)
    }

    trackEvent(
      "CLK",
      "productRec",
      analyticsBundle,
    )

    lifecycleScope.launch {
      val navController = findNavController()
      val currentDestinationId =
        navController.currentDestination?.id

      if (currentDestinationId == R.id.ecommerceLandingFragment) {
        findNavController()
          .navigate(
            R.id.action_ecommerceLandingFragment_to_productDetailsFragment,
            bundle,
          )
      }
    }
  }

  /**
   * Called 100 ms after first setup to refresh the cart count text once more.
   */
  fun onWalletBalanceCached() {
    AppLogger.logDebug(TAG, "onWalletBalanceCached")
    viewModel.refreshCartCountText()
  }

  /**
   * The scroll listener calls this to load the next product listing page.
   */
  fun resetCart() {
    viewModel.loadProductListing()
  }

  /**
   * Does nothing until the view model and adapter exist and the adapter has rows. A non-blank
   * cartItemsMap notifies added or updated products; otherwise only rows that still carry a
   * cartItemId are notified.
   */
  fun notifyAdaptersForCart() {
    if (::viewModel.isInitialized &&
      ::adapter.isInitialized &&
      adapter.itemCount > 0
    ) {
      if (StringUtils.isNotBlank(viewModel.userRepository.cartItemsMap)) {
        AppLogger.logDebug(
          TAG,
          "notifyAdapterForProductsAddedInCart(): ${viewModel.userRepository.cartItemsMap}",
        )
        adapter.notifyAddedOrUpdatedProducts()
      } else {
        adapter.notifyOnlyCartItemIdPresentProducts()
      }
    }
  }

  fun setupGridSpanLookup() {
    // The layout's two-span grid (type 7 cards sit two to a row).
    val layoutManager = binding.itemList.layoutManager as? GridLayoutManager
      ?: GridLayoutManager(requireContext(), 2).also { binding.itemList.layoutManager = it }
    layoutManager.setSpanSizeLookup(
      object : GridLayoutManager.SpanSizeLookup() {
        // Called during layout for each position. Type 7 takes one of the two spans, half a row;
        // every other type takes the full row. The adapter must exist before the list lays out.
        override fun getSpanSize(position: Int): Int {
          val viewType: Int = adapter.getItemViewType(position)
          return if (viewType == 7) 1 else 2
        }
      },
    )
  }

  /**
   * A null variants list is reported as variantsSize 0. The other values are passed as they are,
   * nulls included.
   */
  fun buildProductEventBundle(data: ProductItem): Bundle {
    val variantsSize: Int = data.variants?.size ?: 0
    return bundleOf(
      "product_id" to data.id,
      "productManufacturer" to data.title,
      "price" to data.originalPrice,
      "sellingPrice" to data.price,
      "quantity" to data.totalCartQuantity,
      "displayOfferLabel" to data.displayOfferLabel,
      "isOutOfStock" to data.isOutOfStock,
      "variantsSize" to variantsSize,
    )
  }

  /**
   * Kept so onDestroyView can cancel the nudge animation.
   */
  private var searchNudgeAnimator: ObjectAnimator? = null

  /**
   * Stores the cart's product count in searchHintLabel, or 0 when the payable summary or its count
   * is null. On any exception it stores 0 and logs the summary as JSON.
   */
  private fun toggleCartBadge() {
    try {
      viewModel.uiState.searchHintLabel.set(viewModel.userRepository.payableVsItemsInCart?.ecomProductsCount ?: 0)
    } catch (e: java.lang.Exception) {
      viewModel.uiState.searchHintLabel.set(0)
      AppLogger.logException(
        Exception(
          "Custom Exception: toggleCartBadge() ${Gson().toJson(
            viewModel.userRepository.payableVsItemsInCart,
          )}",
        ),
      )
    }
  }

  /**
   * Saves the current time as the nudge timestamp, then animates the footer's translationY. Each
   * pass lasts 800 ms after an 800 ms delay, with 5 reversing repeats, so 6 passes take about 800
   * + 6 × 800 = 5600 ms.
   */
  private fun startSearchNudgeAnimator() {
    AppLogger.logDebug(TAG, "startSearchNudgeAnimator()")
    viewModel.userRepository.setSearchNudgeEcomTimeStamp(Date().getTime())
    val valuesHolder1 =
      PropertyValuesHolder.ofFloat("translationY", 0f)

    val valuesHolder2 =
      PropertyValuesHolder.ofFloat("translationY", 30f)
    val objAnimator =
      ObjectAnimator.ofPropertyValuesHolder(
        binding.footerLayout,
        valuesHolder1,
        valuesHolder2,
      )
    searchNudgeAnimator = objAnimator
    searchNudgeAnimator?.duration = 800
    searchNudgeAnimator?.startDelay = 800
    searchNudgeAnimator?.repeatCount =
      5
    searchNudgeAnimator?.repeatMode =
      ObjectAnimator.REVERSE
    searchNudgeAnimator?.addListener(
      object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
          AppLogger.logDebug(TAG, "onAnimationStart()")
          trackEvent("", "nudgeAnimStart")
        }

        // Clearing both flags lets a later scroll past position 24 show the nudge again.
        // Animator.cancel also ends with this callback, so a cancel in onDestroyView resets the
        // flags and tracks nudgeAnimEnd too.
        override fun onAnimationEnd(animator: Animator) {
          AppLogger.logDebug(TAG, "onAnimationEnd()")
          viewModel.uiState.nudgeCheckVisible.set(false)
          viewModel.uiState.nudgeVisibleFlag.set(false)
          trackEvent("", "nudgeAnimEnd")
        }

        override fun onAnimationCancel(animator: Animator) {
          AppLogger.logDebug(TAG, "onAnimationCancel()")
        }

        override fun onAnimationRepeat(animator: Animator) {
          // not implemented
        }
      },
    )
    searchNudgeAnimator?.start()
  }

  private fun cancelSearchNudgeAnimator() {
    AppLogger.logDebug(TAG, "cancelAnimatorForSearchNudge()")
    val objectAnimator = searchNudgeAnimator
    // Cancels only when the animator exists and reports running; otherwise it does nothing.
    if (objectAnimator != null && objectAnimator.isRunning) {
      objectAnimator.cancel()
    }
  }

  fun updateBottomSectionPayable() {
    AppLogger.logDebug(TAG, "updateBottomSectionEcomPayable")
    // Skipped until the binding has been inflated.
    if (::binding.isInitialized) binding.setPayableSummary(viewModel.userRepository.payableVsItemsInCart)
  }

  /**
   * Builds the common arguments for every event: source, screen, whole seconds on screen, loaded
   * product count, cart count and cart product ids. Any exception, such as reading an unset
   * viewModel, is logged and the event dropped.
   */
  private fun trackEvent(
    logEventFor: String,
    extraEventName: String = "",
    extraArgs: Bundle? = null,
  ) {
    try {
      if (logEventFor == "OPN") startTime = System.currentTimeMillis()
      // Integer division truncates: 4500 ms since OPN gives 4.
      val timeSpentOnScreenSeconds = (System.currentTimeMillis() - startTime) / 1000
      val args = Bundle()
      args.putString("from_fragment", fromFragment)
      args.putString("current_fragment", "EcomLandingFrag")
      args.putLong("time_spent", timeSpentOnScreenSeconds)
      args.putInt("initialResultCount", viewModel.loadedProducts.size)
      val cartProductsCount =
        viewModel.uiState.searchHintLabel.get()
      cartProductsCount?.let { cartProducts ->
        args.putInt("cartItemsCount", cartProducts)
      }
      val cartItemsVsPayable =
        viewModel.userRepository.payableVsItemsInCart
      cartItemsVsPayable?.let { cartProductsVsPayable ->
        cartProductsVsPayable.ecomProducts?.let { ecomProductsList ->
          if (ecomProductsList.size > 0) {
            val ecomProductsStrList = java.util.ArrayList<String>()
            val ecomProducts =
              viewModel.userRepository.payableVsItemsInCart
                .ecomProducts
            if (ecomProducts != null) {
              if (ecomProducts.isNotEmpty()) {
                for (product in ecomProducts) {
                  ecomProductsStrList.add(product.toString())
                }
              }
            }
            if (StringUtils.isNotBlank(ecomProductsStrList.toString())) {
              args.putStringArrayList(
                "ecom_cart_product_ids",
                ecomProductsStrList,
              )
            }
          }
        }
      }
      // Extras are added last, so an extra key with the same name as a common one replaces it.
      extraArgs?.let { args.putAll(it) }
      if (extraEventName == "productRec") {
        AppAnalyticsDispatcher.dispatchEvent(
          viewModel.dataManager,
          viewModel.userRepository,
          TAG,
          extraEventName,
          logEventFor,
          args,
        )
      } else {
        AppAnalyticsDispatcher.dispatchEventWithoutScreen(
          viewModel.dataManager,
          viewModel.userRepository,
          TAG,
          extraEventName,
          logEventFor,
          args,
        )
      }
    } catch (e: java.lang.Exception) {
      LogUtil.logException(e)
    }
  }

  companion object {
    /**
     * Used as the log tag and passed to the analytics dispatcher with every event.
     */
    private const val TAG = "EcomLandingFrag"
  }
}
