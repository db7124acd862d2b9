/*
 * Shows a paged grid of products for one category and lets the user change cart quantities from
 * it. Arguments read in onCreate set the category. The first onViewCreated builds the view model,
 * adapter and grid, then fetches the first page, and the isDataLoaded flag keeps the binding and
 * adapter when the view is recreated. LiveData events from EcommerceListingViewModel feed listing,
 * loading and navigation handlers. Adapter callbacks send cart changes to the injected
 * EcommerceLandingViewModel, whose success and error events carry an adapter position back so that
 * row is re-read from the user repository.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.listing

import analytics.AppAnalyticsDispatcher
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.CartVariantIdVsCartItemId
import com.misano.leannutri.v3_1.infra.api.models.TitleData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductListingSectionData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import app.binding.AppLogger
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import network.OnNoInternetListener
import app.databinding.EcommerceListingBinding
import javax.inject.Inject
import com.google.gson.Gson
import kotlinx.coroutines.launch
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

/**
 * Acts as the adapter's click listener and as the host activity's no-internet listener. Most
 * handlers cast activity to EcommerceActivity or BaseActivityV3, so the fragment must be hosted by
 * such an activity.
 */
class EcommerceListingFragment :
    Fragment(),
    ProductListingAdapter.ListingClickListener,
    OnNoInternetListener {
    /**
     * Injected in onCreateView and used once, in initViewModel, to build the listing view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared cart view model: add and update calls go through it, and its events are observed in
     * observeCartEvents.
     */
    @Inject
    lateinit var ecomLandingViewModel: EcommerceLandingViewModel

    private lateinit var viewModel: EcommerceListingViewModel

    private lateinit var binding: EcommerceListingBinding

    private lateinit var adapter: ProductListingAdapter

    /**
     * True while the bottom loading row is shown; the scroll listener asks for no new page while
     * it is set.
     */
    private var isBottomLoading = false
    /**
     * Serves twice in the scroll check: lists of 12 or fewer items never page, and a new page is
     * asked for once the first visible item is within 12 items of the unseen tail.
     */
    private val loadMoreThreshold = 12
    /**
     * Set after the first full setup in onViewCreated; once true, later view creations reuse the
     * existing binding and skip setup and the fetch.
     */
    private var isDataLoaded = false

    /**
     * Analytics only: the KEY_ECOM_FROM argument, sent as from_fragment with every event.
     */
    private var fromFragment = ""
    /**
     * Category from KEY_ECOM_PRODUCT_ID; stays -1 when the argument is missing and is passed as-is
     * to the listing request.
     */
    private var categoryId: Int = -1
    private var categoryName: String = ""

    /**
     * Start of the time_spent value in trackEvent; reset each time an OPN event is sent.
     */
    private var screenOpenTime: Long = System.currentTimeMillis()

    /**
     * Read by the back-press callback to pick between passing back to the previous destination and
     * finishing the activity.
     */
    private var backToLanding = false

    /**
     * Held so a new max-quantity dialog can dismiss the previous one before opening.
     */
    private var maxQtyReachedDialog: AlertDialog? = null

    /**
     * Stays false until the first listing data arrives, so connectivity changes before that do not
     * show the no-internet bar.
     */
    private var enableTopNoInternetBarCheck = false

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Index into viewModel.titleDataList for the rotating search hint; wraps to 0 in
     * showBannerTitle.
     */
    private var bannerIndex = 0

    /**
     * Finishes the host activity when navController.navigateUp() returns false.
     */
    private fun onNavigationClick(v: View) {
        val navController = findNavController()
        if (!navController.navigateUp()) {
            requireActivity().finish()
        }
    }

    /**
     * Must run after injection and after binding is inflated, because it uses viewModelFactory and
     * binds the view model into the layout. selectedCategoryId is copied so the view model knows
     * the category before the first fetch.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[EcommerceListingViewModel::class.java]
        binding.setViewModel(viewModel)
        viewModel.initLabels()
        viewModel.selectedCategoryId = categoryId
    }

    /**
     * The callback is added with viewLifecycleOwner, so it is removed when the view is destroyed;
     * that is why it is registered again for each new view.
     */
    private fun setupBackPressCallback() {
        activity?.let { onBackPressed ->
            onBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        Log.d(
                            "BackPress",
                            "Custom back press logic executing in EcommerceListingFragment",
                        )

                        // First back press with backToLanding true: clear the flag, disable this
                        // callback, then dispatch again so the next enabled callback or the
                        // default behaviour handles it. Otherwise the whole activity finishes.
                        if (getBackToLanding()) {
                            setBackToLanding(false)
                            isEnabled = false
                            onBackPressed.onBackPressedDispatcher.onBackPressed()
                        } else {
                            onBackPressed.finish()
                        }
                    }
                }

            onBackPressed.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback,
            )
        }
    }

    /**
     * The adapter is created once per fragment instance and survives view recreation, along with
     * the binding it was given.
     */
    private fun setupRecyclerView() {
        adapter =
            ProductListingAdapter(
                binding.productList,
                viewModel.userRepository,
                this,
            )

        binding.productList.adapter = adapter
    }

    /**
     * The layout's two-span grid (set here when the layout declares none). View type 1 takes one
     * span; every other type takes two.
     */
    private fun setupGridSpanLookup() {
        val layoutManager = binding.productList.layoutManager as? GridLayoutManager
            ?: GridLayoutManager(requireContext(), 2).also { binding.productList.layoutManager = it }
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // For example, two type-1 product cards share a row, while the recommendation
                // section (type 10) and any other row type fill the full width.
                override fun getSpanSize(position: Int): Int =
                    when (adapter.getItemViewType(position)) {
                        1 -> 1
                        else -> 2
                    }
            }
    }

    /**
     * Both listeners are attached only during first setup, since the same RecyclerView and toolbar
     * are kept when the view is recreated.
     */
    private fun setupListeners() {
        binding.productList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The cast below relies on the GridLayoutManager set by setupGridSpanLookup,
                    // which runs before any scrolling happens.
                    val layoutManager = binding.productList.layoutManager ?: return

                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = layoutManager.itemCount
                    val visibleItemPosition =
                        (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

                    // Example: 30 items loaded, 8 children visible, first visible position 10; 30
                    // - 8 = 22 and 10 + 12 = 22, so 22 <= 22 and a page is requested.
                    // isBottomLoading becomes true only when DISPLAY_BOTTOM_LOADING arrives, so
                    // several scroll events may call fetchProducts before it does.
                    if (totalItemCount > loadMoreThreshold &&
                        !isBottomLoading &&
                        totalItemCount - visibleItemCount <= visibleItemPosition + loadMoreThreshold
                    ) {
                        AppLogger.debug(TAG, "onLoadMore() called")

                        fetchProducts()
                    }
                }
            },
        )

        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    /**
     * Serves for the first page, for later pages from the scroll listener and for the retry
     * caption. It always passes the same categoryId, so which page comes back is decided inside
     * getProductListing.
     */
    private fun fetchProducts() {
        AppLogger.debug(TAG, "getData() called categoryId:$categoryId")
        viewModel.getProductListing(categoryId)
    }

    /**
     * Reads the uiState values once at setup; later changes to these fields are not pushed to the
     * views by this method.
     */
    private fun bindHeader() {
        binding.loadingState.label.text = viewModel.uiState.hintText.get()
        binding.loadingState.cardView.cardElevation =
            LayoutUtils.dpToPx(16.0f).toFloat()

        // Error state texts
        binding.cartItems.captionView.text = viewModel.uiState.callExecutiveDesc
        binding.cartItems.titleView.text = viewModel.uiState.subtitle
        binding.cartItems.subtitleView.text = viewModel.uiState.title

        // The caption in the error state acts as a retry that repeats the listing request.
        binding.cartItems.captionView.setOnClickListener { fetchProducts() }
    }

    /**
     * Maps string commands from the listing view model to screen actions; unknown or null values
     * do nothing. Both cart commands open the cart and differ only in the click source tracked.
     */
    private fun handleNavigationEvent(navigation: String?) {
        when (navigation) {
            "NAVIGATE_TO_ENTIRE_CARD_GO_TO_BAG" -> {
                AppLogger.info(TAG, "initObserver navigate to Cart")

                trackEvent("CLK", "entireCard", null)

                (activity as EcommerceActivity).openCart(FRAGMENT_NAME)
            }

            "NAVIGATE_TO_CART" -> {
                AppLogger.info(TAG, "initObserver navigate to Cart")
                trackEvent("CLK", "cart", null)
                (activity as EcommerceActivity).openCart(FRAGMENT_NAME)
            }

            "NAVIGATE_TO_SEARCH_SCREEN" -> openSearch()

            "API_ERROR_NO_INTERNET", "API_ERROR_APP_FAILURE" -> {
                (activity as BaseActivityV3).showErrorDialog(navigation, false, null, "", "")
            }
        }
    }

    /**
     * Only ERROR_DISPLAY_DIALOG_AND_EXIT is handled; it shows the failure dialog and finishes the
     * activity when the dialog's button is pressed.
     */
    private fun handleErrorDisplay(errorCode: String?) {
        when (errorCode) {
            "ERROR_DISPLAY_DIALOG_AND_EXIT" -> {
                showErrorDialog("API_ERROR_APP_FAILURE", true)
            }
        }
    }

    /**
     * Keeps isBottomLoading in step with the adapter's loading row, which gates paging in the
     * scroll listener.
     */
    private fun handleBottomLoading(loadingCommand: String?) {
        when (loadingCommand) {
            "DISPLAY_BOTTOM_LOADING" -> {
                isBottomLoading = true
                adapter.showLoading()
            }

            "HIDE_BOTTOM_LOADING" -> {
                isBottomLoading = false
                adapter.postRemoveLoadingItem()
            }
        }
    }

    private fun handleLandingData(items: ArrayList<ProductListingSectionData>?) {
        // The !! makes a null list throw here, so the view model must post a list, empty or not.
        AppLogger.debug(TAG, "initObserver onLandingDataEvent: ${items!!.size}")
        // From the first result on, the no-internet bar may react to connectivity changes, and
        // paging is unblocked even if no HIDE event came.
        enableTopNoInternetBarCheck = true
        isBottomLoading = false

        // An empty page adds nothing to the adapter and leaves the current rows as they are.
        if (items.isNotEmpty()) {
            adapter.addProductItems(items)
        }
    }

    private fun showBannerTitle() {
        // Runs from a delayed post and from animation callbacks, so it may fire before setup or
        // after the view is gone.
        if (!::viewModel.isInitialized) return

        val banners: ArrayList<TitleData>? = viewModel.titleDataList

        if (banners.isNullOrEmpty()) return

        // Wraps the index when it has passed the end, for example after the banner list has
        // shrunk.
        if (bannerIndex >= banners.size) bannerIndex = 0

        viewModel.uiState.searchHintText.set(
            banners[bannerIndex].title(viewModel.userRepository.getLanguageCode()),
        )

        if (activity == null || !isAdded) return

        // With two or more titles, a fade-out runs on the subtitle; its end moves to the next
        // index and calls this method again, so the hint cycles 0, 1, 2, 0 for three titles for as
        // long as the fragment stays added. A single title is shown with no animation.
        if (banners.size > 1) {
            val fadeOut =
                AnimationUtils.loadAnimation(context, R.anim.fade_out_animation)
            fadeOut.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // unused
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        bannerIndex++
                        showBannerTitle()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // unused
                    }
                },
            )

            binding.subtitleText.startAnimation(fadeOut)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner and drop off when the view is destroyed, so this
     * runs once for every view created.
     */
    private fun observeViewModel() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.dialogEvents.observe(viewLifecycleOwner) { handleErrorDisplay(it) }
        viewModel.bottomLoadingEvents.observe(viewLifecycleOwner) { handleBottomLoading(it) }
        viewModel.productListingEvents.observe(viewLifecycleOwner) { handleLandingData(it) }
        viewModel.recommendationEvents.observe(viewLifecycleOwner) {
            handleRecommendationItemsLoaded(it as ArrayList<ProductItem>?)
        }
    }

    private fun publishCategoryName() {
        viewModel.uiState.categoryName.set(categoryName)
    }

    /**
     * Skips before setup and when the list is empty. With a cart id the adapter refreshes rows for
     * products in the cart; without one it clears every shown quantity.
     */
    private fun syncCartStateWithAdapter() {
        if (!::viewModel.isInitialized || !::adapter.isInitialized) {
            return
        }

        if (adapter.itemCount <= 0) {
            return
        }

        val activeCartId = viewModel.userRepository.getCartId()

        if (StringUtils.isNotEmpty(activeCartId)) {
            AppLogger.debug(TAG, "notifyAdapterForProductsAddedInCart(): $activeCartId")
            adapter.notifyAddedOrUpdatedProducts()
        } else {
            adapter.resetCartQuantities()
        }
    }

    /**
     * Registers for connectivity callbacks before any view exists, and reads the category
     * arguments that initViewModel and the analytics need.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as EcommerceActivity).setNoInternetListener(this@EcommerceListingFragment)

        arguments?.let { arguments ->
            fromFragment = arguments.getString("KEY_ECOM_FROM", "")
            categoryId = arguments.getInt("KEY_ECOM_PRODUCT_ID", -1)
            categoryName = arguments.getString("KEY_ECOM_PRODUCT_NAME") ?: ""
            // Back press goes to the previous destination unless the caller passes false.
            backToLanding = arguments.getBoolean("KEY_IS_BACK_TO_LANDING", true)
            AppLogger.debug(
                TAG,
                "onCreate() called arguments : from=$fromFragment categoryId=$categoryId",
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs on every view creation, before onViewCreated uses the view model factory
        // and the cart view model.
        LeanNutriApplication
            .getInstance()
            .getAppComponent()
            .inject(this@EcommerceListingFragment)
        // After the first setup the old binding and its view are returned again, which keeps the
        // list, adapter and scroll listener as they were.
        if (!isDataLoaded) {
            binding = EcommerceListingBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Sends the close event with the time spent since the last OPN event.
        trackEvent("CLS")
    }

    override fun onResume() {
        super.onResume()

        AppLogger.info(TAG, "onResume")

        // Cart data may have changed on other screens, so the badge and row quantities are
        // refreshed on each resume.
        updateCartBadge()
        syncCartStateWithAdapter()

        // The hint rotation starts 500 ms after resume; showBannerTitle checks for itself that the
        // fragment is still set up and added.
        binding.subtitleText.postDelayed({
            showBannerTitle()
        }, 500)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // On a recreated view, setup below is skipped, so the view-model observers and the back
        // press callback are bound again here to the new view lifecycle. On the first view the
        // view model is not yet created and this is skipped.
        if (::viewModel.isInitialized) {
            observeViewModel()
            setupBackPressCallback()
        }
        // The cart view model is injected in onCreateView, so these observers are bound on every
        // view creation, the first included.
        if (::ecomLandingViewModel.isInitialized) {
            observeCartEvents()
        }

        if (!isDataLoaded) {
            initViewModel()
            observeViewModel()
            publishCategoryName()
            setupListeners()
            bindHeader()
            setupRecyclerView()
            setupGridSpanLookup()
            fetchProducts()
            setupBackPressCallback()

            // Marks setup as done so later view creations only rebind observers, and sends the
            // open event, which also resets the time-spent clock.
            isDataLoaded = true
            trackEvent("OPN")
        }

        // Done on each view creation so the footer shows the repository's current cart after a
        // return from another screen.
        binding.setCartSummary(viewModel.userRepository.getCartData())

        // Stores this screen's name in the user repository on each view creation.
        viewModel.userRepository.setCurrentScreen(FRAGMENT_NAME)

        // Receives the result posted under REQUEST_TO_NOTIFY_ADAPTER_ITEM, for example by the
        // variant sheet opened from onAddToCart, which sends the row position and new total
        // quantity.
        setFragmentResultListener("REQUEST_TO_NOTIFY_ADAPTER_ITEM") { key, bundle ->
            handleVariantResult(key, bundle)
        }
    }

    /**
     * Updates one product row from a variant result: the total quantity becomes the row's cart
     * count and added flag, the row is redrawn with the item as payload, and a badge and footer
     * refresh is posted.
     */
    private fun handleVariantResult(
        key: String,
        bundle: Bundle,
    ) {
        AppLogger.info(TAG, "REQUEST_KEY: $key")

        // Results without a position are ignored; a missing totalVariantQty counts as 0 and marks
        // the product as not in the cart.
        if (bundle.containsKey("bindingAdapterPosition")) {
            val position = bundle.getInt("bindingAdapterPosition", 0)
            AppLogger.debug(TAG, "REQUEST_KEY: position: $position")
            if (::adapter.isInitialized) {
                val wrapper: ProductListingSectionData? = adapter.getSectionData(position)

                if (wrapper != null && wrapper.any is ProductItem) {
                    val productItem = wrapper.any as ProductItem
                    val totalVariantQty = bundle.getInt("totalVariantQty", 0)
                    productItem.totalCartQuantity = totalVariantQty
                    productItem.isItemAddedToCart = totalVariantQty > 0
                    adapter.notifyItemChanged(position, productItem)

                    // Posting this value reaches handleCartNavigation through the observer set up
                    // in observeCartEvents.
                    ecomLandingViewModel.errorEvents.postValue("UPDATE_CART_BADGE_FOOTER_PAYABLE")
                }
            }
        }
    }

    /**
     * Success and error events both lead to the same row refresh, since the row is rebuilt from
     * the repository's cart mapping whatever the outcome.
     */
    private fun observeCartEvents() {
        ecomLandingViewModel
            .errorEvents
            .observe(viewLifecycleOwner) { handleCartNavigation(it) }
        ecomLandingViewModel
            .cartSuccessEvents
            .observe(viewLifecycleOwner) { refreshCartStateForPosition(it) }
        ecomLandingViewModel
            .cartErrorEvents
            .observe(viewLifecycleOwner) { refreshCartStateAt(it) }
        ecomLandingViewModel
            .progressEvents
            .observe(viewLifecycleOwner) { handleProgressEvent(it) }
    }

    /**
     * Handles the cart view model's string events: a badge and footer refresh, or the shared error
     * dialog for network and app failures.
     */
    private fun handleCartNavigation(navigation: String?) {
        AppLogger.debug(TAG, "navigation: $navigation")
        when (navigation) {
            "UPDATE_CART_BADGE_FOOTER_PAYABLE" -> {
                updateCartBadge()
                binding.setCartSummary(viewModel.userRepository.getCartData())
            }

            "API_ERROR_NO_INTERNET", "API_ERROR_APP_FAILURE" -> {
                (activity as BaseActivityV3).showErrorDialog(navigation, false, null, "", "")
            }
        }
    }

    /**
     * The badge count comes from the cart data's product count; a missing value or any exception
     * while converting it gives 0, and the exception is logged.
     */
    private fun updateCartBadge() {
        AppLogger.info(TAG, "toggleCartBadge")

        if (!::viewModel.isInitialized) return

        val count =
            try {
                viewModel.userRepository.getCartData()?.ecomProductsCount?.toInt() ?: 0
            } catch (e: Exception) {
                AppLogger.logException(Exception("Custom Exception: toggleCartBadge() ${e.localizedMessage}"))
                0
            }

        viewModel.uiState.cartCount.set(count)
    }

    /**
     * Does nothing until the binding exists.
     */
    fun updateBottomSectionEcomPayable() {
        AppLogger.debug(TAG, "updateBottomSectionEcomPayable")

        if (::binding.isInitialized) {
            binding.setCartSummary(viewModel.userRepository.getCartData())
        }
    }

    /**
     * isConnected false shows the bar and true hides it, but only after the first listing data has
     * come in.
     */
    override fun onNoInternetTextVisible(isConnected: Boolean) {
        AppLogger.debug(
            TAG,
            "onNoInternetTextVisible() called with: isConnected=$isConnected,enableTopNoInternetBarCheck=$enableTopNoInternetBarCheck",
        )
        if (enableTopNoInternetBarCheck) {
            viewModel.uiState.showNoInternetBar.set(!isConnected)
        }
    }

    /**
     * Inserts the recommendations as a type-10 section and sends a result event. When items is
     * null no section is added and the event carries an empty id list and no itemsCount.
     */
    private fun handleRecommendationItemsLoaded(items: ArrayList<ProductItem>?) {
        AppLogger.debug(TAG, "recommendationItemsLiveEvent")

        val recommendationBundle = Bundle()
        val productIdList: ArrayList<String> = ArrayList()
        items?.let {
            AppLogger.debug(TAG, "items.size: ${items.size}")

            val title = viewModel.uiState.retryText
            // 10 is the recommendation section view type
            val sectionData = ProductListingSectionData(10, title, items)

            if (::adapter.isInitialized) {
                AppLogger.debug(TAG, "searchResultAdapter.isInitialized")
                adapter.insertCategoryItem(sectionData)
            }

            recommendationBundle.putInt("itemsCount", items.size)
            // Only the first five product ids are reported
            for ((index, productItem) in items.withIndex()) {
                productIdList.add(productItem.id.toString())
                if (index == 4) {
                    break
                }
            }
        }
        recommendationBundle.putStringArrayList("recommendation_result_product_ids", productIdList)

        trackEvent("", "recommendDataResult", recommendationBundle)
    }

    /**
     * Rebuilds a row's cart state from the repository mapping for that product id. The position
     * must not be null; rows that are not products are still redrawn.
     */
    private fun refreshCartStateAt(position: Int?) {
        if (::adapter.isInitialized) {
            val wrapper = adapter.getSectionData(position!!)

            if (wrapper != null) {
                if (wrapper.any is ProductItem) {
                    (wrapper.any as ProductItem).run {
                        val userRepository = viewModel.userRepository
                        val cartVariantIdVsCartItemId: CartVariantIdVsCartItemId? =
                            userRepository.getCartVariantIdVsCartItemId(id)

                        // A mapping with no quantity counts as 1 and no mapping as 0. For example,
                        // a mapping with quantity 3 gives count 3 and added true, while none gives
                        // 0, a null cart item id and added false.
                        this.totalCartQuantity =
                            if (cartVariantIdVsCartItemId != null) cartVariantIdVsCartItemId.quantity ?: 1 else 0
                        this.cartItemId = cartVariantIdVsCartItemId?.cartItemId
                        this.isItemAddedToCart = totalCartQuantity > 0
                    }
                }
                adapter.notifyItemChanged(position, wrapper)
            }
        }
    }

    /**
     * Used for cart success events; it delegates to the same refresh as the error path.
     */
    private fun refreshCartStateForPosition(position: Int?) {
        refreshCartStateAt(position)
    }

    /**
     * The keyboard is hidden for every progress event. SHOW_PROGRESS passes its flag to the
     * loading dialog, HIDE_PROGRESS closes it, and any other name only hides the keyboard.
     */
    private fun handleProgressEvent(nameFlag: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if (nameFlag.name == "SHOW_PROGRESS") {
            LoadingDialog.showLoading(
                activity,
                nameFlag.flag,
            )
        } else if (nameFlag.name == "HIDE_PROGRESS") {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * Shows the host's error dialog only while attached. With exitOnDismiss, pressing the dialog
     * button finishes the activity if the fragment is still added then.
     */
    private fun showErrorDialog(
        navigation: String,
        exitOnDismiss: Boolean,
    ) {
        if (activity != null && isAdded) {
            (activity as BaseActivityV3).showErrorDialog(
                navigation,
                false,
                DialogInterface.OnClickListener { _, _ ->
                    if (exitOnDismiss && activity != null && isAdded) {
                        requireActivity().finish()
                    }
                },
                "",
                "",
            )
        }
    }

    /**
     * Records the search tap, then opens search with this screen as the source.
     */
    private fun openSearch() {
        AppLogger.info(TAG, "onSearchBarClicked")
        trackEvent("CLK", "searchBar")

        val bundle = Bundle()
        bundle.putString("KEY_ECOM_FROM", FRAGMENT_NAME)
        // Navigates only while the current destination is this listing, so a second tap after
        // leaving the screen does nothing.
        findNavController().currentDestination?.let {
            if (it.id == R.id.ecommerceListingFragment) {
                findNavController().navigate(R.id.ecommerceSearchFragment, bundle)
            }
        }
    }

    /**
     * Builds two bundles: one for the detail screen, with the product id under both
     * KEY_ECOM_PRODUCT_ID and productId, and one for analytics with the card position and prices.
     */
    override fun onRecommendationClicked(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.info(
            TAG,
            "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey",
        )

        val navigationBundle = Bundle()
        navigationBundle.putString("KEY_ECOM_FROM", FRAGMENT_NAME)
        productItem.id?.let {
            navigationBundle.putInt("KEY_ECOM_PRODUCT_ID", it.toInt())
            navigationBundle.putInt("productId", it.toInt())
        }
        navigationBundle.putString("recAnalyticsKey", productItem.analyticsKey)
        navigationBundle.putString("recommendationsLocationKey", recommendationsLocationKey)

        val analyticsBundle =
            Bundle().apply {
                putString("recProductName", productItem.title)
                putString("recProductId", productItem.id.toString())
                putInt("recPosition", position)
                putString("recommendationsLocationKey", recommendationsLocationKey)
                putString("analyticsKey", productItem.analyticsKey)
                productItem.originalPrice?.let { putString("recPrice", it) }
                productItem.price?.let { putString("recSellingPrice", it) }
                productItem.displayOfferLabel?.let { putString("recDisplayOfferLabel", it) }
            }
        trackEvent("CLK", "productRec", analyticsBundle)

        // Navigation runs in a coroutine on the fragment's lifecycleScope, with the same
        // destination check as the other navigation calls.
        lifecycleScope.launch {
            findNavController().currentDestination?.let {
                if (it.id == R.id.ecommerceListingFragment) {
                    findNavController().navigate(
                        R.id.action_ecommerceListingFragment_to_ecommerceProductDetailFragment,
                        navigationBundle,
                    )
                }
            }
        }
    }

    /**
     * Records the tap, then opens the detail screen with the whole product serialized to JSON by
     * Gson under productItem.
     */
    override fun onItemClicked(data: ProductItem) {
        AppLogger.debug(TAG, "onProductItemClicked() called with: data = $data")

        val bundle =
            Bundle().apply {
                data.id?.let { putInt("product_id", it.toInt()) }
                putString("productManufacturer", data.title)
                data.originalPrice?.let { putString("price", it) }
                data.price?.let { putString("sellingPrice", it) }
                data.displayOfferLabel?.let { putString("displayOfferLabel", it) }
                data.displaySpecialOfferEndTime?.let {
                    putString(
                        "displaySpecialOfferEndTime",
                        it,
                    )
                }
            }
        trackEvent("CLK", "productItm", bundle)

        val filtersBundle = Bundle()
        filtersBundle.putString("KEY_ECOM_FROM", FRAGMENT_NAME)
        data.id?.let { filtersBundle.putInt("KEY_ECOM_PRODUCT_ID", it.toInt()) }
        filtersBundle.putString("productItem", Gson().toJson(data))
        findNavController().currentDestination?.let {
            if (it.id == R.id.ecommerceListingFragment) {
                findNavController().navigate(R.id.action_ecommerceListingFragment_to_ecommerceProductDetailFragment, filtersBundle)
            }
        }
    }

    /**
     * Picks the action from the product's variants. With more than one it opens a variant sheet;
     * an out-of-stock product or one already in the cart opens the detail page; otherwise one unit
     * is added. Products with null variants take no action but are still tracked.
     */
    override fun onAddToCart(
        position: Int,
        data: ProductItem,
    ) {
        AppLogger.debug(TAG, "onAddToCartClicked(): $data")

        data.let { productItem ->
            val variants = data.variants

            variants?.let {
                if (variants.size > 1) {
                    Bundle().apply {
                        putString("from_fragment", FRAGMENT_NAME)
                        putString(
                            "productItem",
                            Gson().toJson(productItem),
                        )
                        // The position is sent so the sheet's result can name the row to refresh
                        // in handleVariantResult.
                        putInt("bindingAdapterPosition", position)
                        putInt("variantsSize", variants.size)
                    }.run {
                        if (viewModel.isConnected()) {
                            lifecycleScope.launch {
                                findNavController().currentDestination?.let {
                                    if (it.id == R.id.ecommerceListingFragment) {
                                        findNavController().navigate(
                                            R.id.action_ecommerceLandingFragment_to_ecommerceVariantListingBottomSheet,
                                            this@run,
                                        )
                                    }
                                }
                            }
                        } else {
                            viewModel.navigationEvents.value = "API_ERROR_NO_INTERNET"
                        }
                    }
                } else {
                    // A product that can't be added, or is already in the cart, is shown on the
                    // detail page instead of being added again.
                    if (data.isOutOfStock == true || data.isItemAddedToCart == true) {
                        Bundle().apply {
                            putString("KEY_ECOM_FROM", FRAGMENT_NAME)
                            data.id?.let { putInt("KEY_ECOM_PRODUCT_ID", it.toInt()) }
                        }.run {
                            if (viewModel.isConnected()) {
                                findNavController().currentDestination?.let {
                                    if (it.id == R.id.ecommerceListingFragment) {
                                        findNavController().navigate(
                                            R.id.action_ecommerceListingFragment_to_ecommerceProductDetailFragment,
                                            this,
                                        )
                                    }
                                }
                            } else {
                                viewModel.navigationEvents.value = "API_ERROR_NO_INTERNET"
                            }
                        }
                    } else {
                        // Adds one unit by the payment item's id; nothing is sent when there is no
                        // payment item. The result returns through cartSuccessEvents or
                        // cartErrorEvents with this position.
                        if (viewModel.isConnected()) {
                            data.paymentItem?.let { paymentItem ->
                                ecomLandingViewModel.addItemToCart(
                                    paymentItem.id.toString(),
                                    1,
                                    position,
                                )
                            }
                        } else {
                            viewModel.navigationEvents.value = "API_ERROR_NO_INTERNET"
                            if (::adapter.isInitialized) {
                                // Offline, the row's count is set to 0 and the row redrawn, next
                                // to the no-internet dialog.
                                data.totalCartQuantity = 0
                                adapter.notifyItemChanged(position, data)
                            }
                        }
                    }
                }
            }
        }
        // Runs for every tap, whichever branch was taken.
        trackEvent("CLK", "addToCart", buildProductBundle(data))

        LayoutUtils.vibrate(activity, 60)
    }

    /**
     * With a cart item id the new total goes through the debounced update; without one the product
     * is added with that total. Either way the value sent is totalCartQuantity as the adapter
     * passed it in.
     */
    override fun onQuantityIncreased(
        position: Int,
        data: ProductItem,
    ) {
        AppLogger.debug(TAG, "onQuantityIncreased(): $data")

        data.let { productItem ->

            if (viewModel.isConnected()) {
                productItem.cartItemId?.let { cartItemId ->
                    ecomLandingViewModel.updateCartQuantityDebounced(
                        cartItemId,
                        data.totalCartQuantity,
                        position,
                    )
                } ?: run {
                    productItem.paymentItem?.let { paymentItem ->
                        ecomLandingViewModel.addItemToCart(
                            paymentItem.id.toString(),
                            data.totalCartQuantity,
                            position,
                        )
                    }
                }
            } else {
                viewModel.navigationEvents.value = "API_ERROR_NO_INTERNET"
                if (::adapter.isInitialized) {
                    // Offline, the count is lowered by one and the row redrawn, which takes back
                    // the step this press asked for.
                    data.totalCartQuantity = data.totalCartQuantity - 1
                    adapter.notifyItemChanged(position, data)
                }
            }
        }
        trackEvent("CLK", "qtyInc", buildProductBundle(data))
    }

    /**
     * Same flow as onQuantityIncreased: the adapter's current total is sent, either to the
     * debounced update or as a new add.
     */
    override fun onQuantityDecreased(
        position: Int,
        data: ProductItem,
    ) {
        AppLogger.debug(TAG, "onQuantityDecreased(): $data")

        data.let { productItem ->

            if (viewModel.isConnected()) {
                productItem.cartItemId?.let { cartItemId ->
                    ecomLandingViewModel.updateCartQuantityDebounced(
                        cartItemId,
                        data.totalCartQuantity,
                        position,
                    )
                } ?: run {
                    productItem.paymentItem?.let { paymentItem ->
                        ecomLandingViewModel.addItemToCart(
                            paymentItem.id.toString(),
                            data.totalCartQuantity,
                            position,
                        )
                    }
                }
            } else {
                viewModel.navigationEvents.value = "API_ERROR_NO_INTERNET"
                if (::adapter.isInitialized) {
                    // Offline, the count is raised by one and the row redrawn, taking back the
                    // decrease.
                    data.totalCartQuantity = data.totalCartQuantity + 1
                    adapter.notifyItemChanged(position, data)
                }
            }
        }
        trackEvent("CLK", "qtyDec", buildProductBundle(data))
    }

    /**
     * Called by the adapter at the per-item limit; it opens the limit dialog and tracks it.
     */
    override fun onQuantityLimitReached(
        position: Int,
        data: ProductItem,
    ) {
        showMaxQtyReachedDialog(data)

        trackEvent("CLK", "maxQtyDialog", buildProductBundle(data))
    }

    private fun showMaxQtyReachedDialog(item: ProductItem) {
        AppLogger.debug(TAG, "displayMaxQtyReachedDialog() called")

        // Dismissing first keeps at most one limit dialog open.
        maxQtyReachedDialog?.dismiss()

        LayoutUtils.vibrate(activity, 100)

        // The limit comes from the stored preference, or 20 when that is null or empty.
        val maxQuantityAllowed =
            if (viewModel.userRepository
                    .getPrefMaxEcomQtyPerItem()
                    .orEmpty()
                    .isNotEmpty()
            ) {
                Integer.parseInt(viewModel.userRepository.getPrefMaxEcomQtyPerItem())
            } else {
                20
            }

        val stockAvailable = item.stockAvailable

        val message = viewModel.userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")

        // The placeholder gets the smaller of the limit and the stock. For example, a limit of 10
        // and 6 in stock shows 6, while 20 and 50 shows 20.
        val displayMessage =
            message.replace(
                "@{maxQuantityAllowed}",
                Integer.min(maxQuantityAllowed, stockAvailable).toString(),
            )

        maxQtyReachedDialog =
            DialogUtil.showGenericDialog(
                requireContext(),
                displayMessage,
                viewModel.uiState.languageCodeValue,
                viewModel.uiState.searchHint,
                null,
                true,
                null,
                false,
                ContextCompat.getColor(requireContext(), R.color.dark_green),
                ContextCompat.getColor(requireContext(), R.color.dark_green),
                R.style.style_ecommerce_listing_fragment,
                true,
                false,
                    object : DialogUtil.GenericDialogListener {
                        // The positive button asks the host activity for the call permission after
                        // recording the tap.
                        override fun onPositive() {
                            super.onPositive()
                            trackEvent("CLK", "callExecutive")
                            (activity as EcommerceActivity).requestCallPermission()
                        }
                    },
            )
    }

    /**
     * Tracks the banner position, then passes a non-empty deep link to the host activity; null or
     * empty links only produce the event.
     */
    override fun onBannerClicked(
        deepLink: String?,
        position: Int,
    ) {
        AppLogger.debug(TAG, "onLandingBannerClicked() called with: deepLink = $deepLink")

        trackEvent("CLK", "banner", bundleOf("position" to position))
        deepLink?.let {
            if (deepLink.isNotEmpty()) {
                (activity as EcommerceActivity).redirectUsingDeeplinkBase(deepLink, null, FRAGMENT_NAME)
            }
        }
    }

    /**
     * Written by the back-press callback and available to other callers to change what the next
     * back press does.
     */
    fun setBackToLanding(isEnabled: Boolean) {
        backToLanding = isEnabled
    }

    fun getBackToLanding(): Boolean = backToLanding

    /**
     * Builds one analytics bundle with category, source, time spent, result count and cart
     * details, then adds the caller's bundle. Any exception on the way is logged and dropped, so
     * tracking never breaks the calling action.
     */
    private fun trackEvent(
        inEvent: String,
        clickSource: String = "",
        bundle: Bundle? = null,
    ) {
        try {
            // OPN restarts the clock, so its own time_spent is 0.
            if (inEvent == "OPN") screenOpenTime = System.currentTimeMillis()
            val bundleAdd =
                Bundle().apply {
                    putInt("categoryId", categoryId)
                    putString("categoryName", categoryName)
                    putString("from_fragment", fromFragment)
                    putString("current_fragment", "EcomListingFrag")
                    // Whole seconds, rounded down: 2500 ms gives 2.
                    putLong("time_spent", (System.currentTimeMillis() - screenOpenTime) / 1000)
                    putInt("initialResultCount", viewModel.products.size)

                    val cartItemsCount = viewModel.uiState.cartCount.get()
                    cartItemsCount?.let { putInt("cartItemsCount", cartItemsCount) }

                    val cartItemList = viewModel.userRepository.getCartData()?.ecomProducts

                    cartItemList?.let {
                        if (cartItemList.size > 0) {
                            val cartItemIds: ArrayList<String> = ArrayList()
                            val cartProductIds =
                                viewModel.userRepository
                                    .getCartData()
                                    ?.ecomProducts
                            // Each cart product entry is sent as its integer form written as a
                            // string.
                            cartProductIds!!.forEach { cartItemId ->
                                cartItemId
                                    .toInt()
                                    .toString()
                                    .let { cartItemIds.add(it) }
                            }
                            if (StringUtils.isNotEmpty(cartItemIds.toString())) {
                                putStringArrayList("ecom_cart_product_ids", cartItemIds)
                            }
                        }
                    }

                    // The caller's entries go in last, so they overwrite base keys with the same
                    // name.
                    bundle?.also { putAll(bundle) }
                }

            // Only the productRec click goes through dispatchEvent; every other event goes through
            // dispatchEventWithoutScreen.
            when (clickSource) {
                "productRec" -> {
                    AppAnalyticsDispatcher.dispatchEvent(
                        viewModel.dataManager,
                        viewModel.userRepository,
                        FRAGMENT_NAME,
                        clickSource,
                        inEvent,
                        bundleAdd,
                    )
                }

                else -> {
                    AppAnalyticsDispatcher.dispatchEventWithoutScreen(
                        viewModel.dataManager,
                        viewModel.userRepository,
                        FRAGMENT_NAME,
                        clickSource,
                        inEvent,
                        bundleAdd,
                    )
                }
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Product fields shared by the add, quantity and limit events; a null variants list is
     * reported as variantsSize 0.
     */
    private fun buildProductBundle(item: ProductItem): Bundle =
        bundleOf(
            "product_id" to item.id,
            "productManufacturer" to item.title,
            "price" to item.originalPrice,
            "sellingPrice" to item.price,
            "quantity" to item.totalCartQuantity,
            "displayOfferLabel" to item.displayOfferLabel,
            "isOutOfStock" to item.isOutOfStock,
            "variantsSize" to (item.variants?.size ?: 0),
        )

    companion object {
        private const val TAG = "EcomListingFrag"
        // Sent as the source screen in navigation bundles, analytics and setCurrentScreen; it has
        // the same value as TAG.
        private const val FRAGMENT_NAME = "EcomListingFrag"
    }
}
