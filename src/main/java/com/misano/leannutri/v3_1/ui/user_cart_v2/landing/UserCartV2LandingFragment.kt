/*
 * Drives the cart landing screen: it builds the list adapters, observes the view model's LiveData
 * events, and turns each event into adapter updates, pincode-strip styling, popups, dialogs or
 * navigation to the payment or address screens. User actions arrive through the listener
 * interfaces the fragment implements and are forwarded to the view model, whose results come back
 * as further events. The view model must exist and the adapters must be built before the first
 * refresh emits data. The binding and view model survive view recreation, guarded by the
 * initialized flag, while observers are re-registered for each new view lifecycle. Nearly every
 * handler ends in trackAnalytics, which merges view model parameters and bundle-card state into
 * one analytics bundle.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.landing

import analytics.AppAnalyticsDispatcher
import analytics.EventNameUtils
import analytics.SgAnalyticsTracker
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.EnableSearchNudgeData
import com.misano.leannutri.v3_1.infra.api.models.Product
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.segment.analytics.Properties
import app.databinding.UserCartV2Binding
import app.binding.adapters.AppBindings
import app.date.StartActivityHelper
import java.util.Date
import javax.inject.Inject
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.BundleItemListener
import listener.CartActionListener
import listener.ProductActionListener
import listener.ProductBundlingAdapter
import listener.UserCartV2ListAdapter
import app.binding.AppLogger
import pincode.EnterPincodeBottomSheet
import soldenex.ScreenTracer
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

/**
 * Acts as the listener for the pincode bottom sheet, cart rows, error dialogs, the
 * back-confirmation dialog, recommendation cards and bundle cards. Each callback either changes
 * view model state or starts navigation, and most also send an analytics event.
 */
class UserCartV2LandingFragment : Fragment(), EnterPincodeBottomSheet.PinCodeBottomSheetListener,
    CartActionListener,
    DialogInterface.OnClickListener, BackConfirmationDialogFragment.CouponActionListener,
    ProductActionListener, BundleItemListener {

    /**
     * The adapters are lateinit and created in setupViews; the LiveData handlers check
     * isInitialized before touching them, so an event that arrives before setup is only tracked
     * and never shown.
     */
    lateinit var cartItemsAdapter: UserCartV2ListAdapter
    lateinit var couponsAdapter: UserCartV2ListAdapter
    lateinit var bannersAdapter: UserCartV2ListAdapter
    /**
     * Replaced by setupBundlingAdapter whenever the number of bundle cards switches between one
     * and several. Its objectList is also read by trackAnalytics for the secondary-product fields
     * of every event.
     */
    lateinit var productBundlingAdapter: ProductBundlingAdapter

    /**
     * The two recommendation rows live in separate included layouts (orderBinding and
     * paymentBinding) and are told apart by the location key passed at construction.
     */
    lateinit var recommendationsBottomAdapter: ProductRecommendationAdapter
    lateinit var recommendationsBelowProductsAdapter: ProductRecommendationAdapter

    /**
     * Filled by the component injection in onCreateView, which must run before setupViewModel
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Inflated only on the first onCreateView and reused afterwards, so views and adapters keep
     * their state when the fragment comes back from the back stack.
     */
    lateinit var binding: UserCartV2Binding
    lateinit var viewModel: UserCartV2ViewModel

    /**
     * Load trace started in onAttach and stopped on first draw in onViewCreated; being nullable,
     * the stop step is skipped when no trace was started.
     */
    private var trace: Trace? = null
    /**
     * Set once the first onViewCreated has created the view model and adapters and started the
     * first refresh; later view recreations skip that setup.
     */
    private var initialized = false
    /**
     * False until setPincodeStripData has run once; it limits the scroll-to-top and the
     * location-based pincode lookup to the first strip render.
     */
    private var pincodeStripInitialized = false
    /**
     * Value of the from_fragment argument, sent with every analytics event; stays empty when the
     * fragment has no arguments.
     */
    private var fromFragment = ""
    /**
     * Reset whenever a screen-open event is tracked; time_spent in every event is measured from
     * this value in whole seconds.
     */
    private var openTimeMillis = System.currentTimeMillis()

    /**
     * Waits one second so the refreshed list can lay out, then smooth-scrolls over one second
     * until the view's bottom edge sits 500 px below the top of the viewport. Example: view.bottom
     * 1800 gives a target y of 1300. The coroutine runs in the fragment's lifecycle scope, so it
     * is cancelled if the fragment is destroyed during the wait.
     */
    private fun scrollAfterDelay(view: View) {
        lifecycleScope.launch {
            delay(1000)

            binding.scrollView.smoothScrollTo(0, view.bottom - 500, 1000)
        }
    }

    /**
     * Renders the delivery strip and the proceed button text from the view model's pincode,
     * serviceability and full-address flags. With a full address, the serviceable case keeps the
     * address CTA and writes the address back into the stored serviceability JSON, while the
     * non-serviceable case falls back to pincode-style delivery text. Without a full address it
     * picks between area text for a serviceable pincode, a not-serviceable message, and a fallback
     * prompt when there is no pincode at all.
     */
    private fun setPincodeStripData() {
        binding.labelB1.visibility = View.VISIBLE
        // The strip is visible only for a serviceable pincode; the no-pincode branch further down
        // forces it visible again.
        viewModel.uiState.pincodeStripVisible.set(viewModel.uiState.isServiceable.get())
        val pincode = viewModel.uiState.pincode.get()
        AppLogger.logDebug(TAG, "setPincodeStripData: $pincode")
        val isServiceable = viewModel.uiState.isServiceable.get()
        // The delivery warning changes only when serviceability is known and a pincode exists, and
        // is then the inverse of serviceability; otherwise it keeps its previous value.
        if (isServiceable != null && StringUtils.isNotBlank(pincode))
            viewModel.uiState.showDeliveryMessage.set(isServiceable.not())

        val isFullAddressAvailable = viewModel.uiState.isFullAddressAvailable.get()
        if (isFullAddressAvailable == true) {
            if (viewModel.uiState.isServiceable.get() == true) {
                viewModel.uiState.proceedCtaText.set(viewModel.uiState.proceedCtaTextWithAddress.get())
                binding.totalText.setTextAppearance(R.style.PWK_Large_18_SemiBold_Panel)
                binding.labelW1.setTextAppearance(R.style.PWK_Large_18_SemiBold_Panel)
                setStripBackgroundHighlight()
                val serviceabilityDetails =
                    viewModel.userRepository.pincodeServiceabilityDetails
                // The cached serviceability response is a JSON string. It is parsed, given the
                // current address lines and saved back, so later readers of the repository see the
                // same address. The pincode is appended right after addressLine1, with no
                // separator added here.
                if (!serviceabilityDetails.isNullOrEmpty()) {
                    val details = Gson().fromJson(
                        serviceabilityDetails,
                        CheckPinCodeServiceabilityResponse::class.java
                    )
                    details.addressLine1 = viewModel.uiState.addressLine1.get() + pincode
                    details.addressLine2 = viewModel.uiState.addressLine2.get()
                    viewModel.userRepository.setPincodeServiceabilityDetails(
                        Gson().toJson(details)
                    )
                }
            } else {
                // The saved address is not serviceable, so the full-address flag is cleared. Later
                // taps on proceed then take the no-address path in handleClick.
                viewModel.uiState.proceedCtaText.set(viewModel.uiState.proceedCtaTextNoAddress)
                val deliveryText = "${viewModel.uiState.deliveryLabel()} ${viewModel.deliveryPrefix}"
                viewModel.uiState.addressLine1.set(deliveryText)
                viewModel.uiState.addressLine2.set("")
                viewModel.uiState.isFullAddressAvailable.set(false)
                // The {{ecomDeliveryArea}} placeholder in the template is replaced by
                // deliveryPrefix followed directly by the pincode.
                viewModel.uiState.deliveryAreaText.set(
                    viewModel.uiState.deliveryAreaTemplate().replace(
                        "{{ecomDeliveryArea}}",
                        viewModel.deliveryPrefix + viewModel.uiState.pincode.get()
                    )
                )
                binding.totalText.setTextAppearance(R.style.PWK_Title_18_Medium_title2)
                binding.labelW1.setTextAppearance(R.style.PWK_Title_18_Medium_title2)
                setStripBackgroundDefault()
            }
        } else {
            // When the address page is mandatory before payment, the default CTA text is set here
            // and the branches below leave it alone; otherwise each branch sets its own CTA text.
            if (viewModel.userRepository.addressPagePrePaymentEnable) viewModel.uiState.proceedCtaText.set(
                viewModel.uiState.proceedCtaTextDefault.get()
            )
            if (StringUtils.isNotBlank(pincode)) {
                val deliveryText: String
                if (viewModel.uiState.isServiceable.get() == true) {
                    deliveryText = "${viewModel.uiState.deliveryLabelWithArea()} ${viewModel.deliveryPrefix}"
                    setStripBackgroundHighlight()
                    if (viewModel.userRepository.addressPagePrePaymentEnable.not()) viewModel.uiState.proceedCtaText.set(
                        viewModel.uiState.proceedCtaTextWithAddress.get()
                    )
                } else {
                    deliveryText = "${viewModel.uiState.deliveryLabel()} ${viewModel.deliveryPrefix}"
                    viewModel.uiState.deliveryAreaText.set(
                        viewModel.uiState.deliveryAreaTemplate().replace(
                            "{{ecomDeliveryArea}}",
                            viewModel.deliveryPrefix + viewModel.uiState.pincode.get()
                        )
                    )
                    setStripBackgroundDefault()
                    viewModel.setSelectedPincodeState(true)
                    if (viewModel.userRepository.addressPagePrePaymentEnable.not()) viewModel.uiState.proceedCtaText.set(
                        viewModel.uiState.proceedCtaTextPincode()
                    )
                }
                viewModel.uiState.addressLine1.set(deliveryText)
            } else {
                // No pincode at all: the change-location label is hidden, serviceability is forced
                // to false, and a fallback prompt is shown on a highlighted strip.
                binding.labelB1.visibility = View.GONE
                viewModel.uiState.isServiceable.set(false)
                viewModel.uiState.addressLine1.set(viewModel.uiState.addressFallback())
                setStripBackgroundHighlight()
                viewModel.uiState.pincodeStripVisible.set(true)
                // Only on the first render does a missing pincode start fetchLocationBasedPincode,
                // which may store a pincode and refresh the cart; later renders without a pincode
                // do not start it again.
                if (pincodeStripInitialized.not()) fetchLocationBasedPincode()
                if (viewModel.userRepository.addressPagePrePaymentEnable.not()) viewModel.uiState.proceedCtaText.set(
                    viewModel.uiState.proceedCtaTextFallback()
                )

            }
            binding.totalText.setTextAppearance(R.style.PWK_Title_18_Medium_title2)
            binding.labelW1.setTextAppearance(R.style.PWK_Title_18_Medium_title2)
        }
        // Applied after setTextAppearance so that this 13sp size wins over any size carried by
        // those styles.
        binding.totalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.labelW1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        viewModel.uiState.isRefreshed.set(true)
        // The flag is set only after this line, so on the first pass both this scroll reset and
        // the lookup above still see false.
        if (pincodeStripInitialized.not()) binding.scrollView.scrollTo(0, 0)
        pincodeStripInitialized = true
        trackAnalytics("", "pincodeStrip")
    }

    /**
     * Binds every view model event to its handler with viewLifecycleOwner, so each observer ends
     * with the current view. onViewCreated calls this exactly once per new view, whether or not
     * the rest of setup runs.
     */
    private fun observeViewModel() {

        viewModel.viewClickEvent.observe(viewLifecycleOwner) { handleClick(it) }
        viewModel.bannerEvent.observe(viewLifecycleOwner) { onBannerSection(it) }
        viewModel.couponsEvent.observe(viewLifecycleOwner) { onCouponsList(it) }
        viewModel.cartItemsEvent.observe(viewLifecycleOwner) { onCartList(it) }
        viewModel.recommendationsBottomEvent.observe(viewLifecycleOwner) { onRecommendationsBottom(it) }
        viewModel.recommendationsBelowEvent.observe(viewLifecycleOwner) { onRecommendationsBelow(it) }
        viewModel.strEvent.observe(viewLifecycleOwner) { onPincodeStrip(it) }
        viewModel.shimmerEvent.observe(viewLifecycleOwner) { toggleShimmerLoadingView(it) }
        viewModel.progressEvent.observe(viewLifecycleOwner) { onProgress(it) }
        viewModel.appliedCouponEvent.observe(viewLifecycleOwner) { onAppliedCoupon(it) }
        viewModel.bundlesEvent.observe(viewLifecycleOwner) { onBundles(it) }
        viewModel.addBundleEvent.observe(viewLifecycleOwner) { onBundleAdded(it) }
        viewModel.removeBundleEvent.observe(viewLifecycleOwner) { onBundleRemoved(it) }
        viewModel.enableBundleCardEvent.observe(viewLifecycleOwner) { onBundleCardEnabled(it) }
        viewModel.vipProductResponseEvent.observe(viewLifecycleOwner) { onVipProductResponse(it) }
        viewModel.vipAddedPopupEvent.observe(viewLifecycleOwner) { showVipAddedPopup() }
    }

    /**
     * Handles the clicks the view model forwards, by view id. Proceed goes to payment only when
     * the cart is serviceable, cart data exists, the amount is within the maximum and the network
     * is up; otherwise it asks for an address or a pincode, depending on whether the address page
     * is mandatory. The other ids open the pincode sheet, apply the typed coupon or scroll to the
     * top.
     */
    private fun handleClick(view: View) {
        when (view.id) {
            R.id.nextButton -> {
                trackAnalytics("CLK", "proceed")
                // Full address known: the serviceable case checks amount and network before
                // navigating, while a non-serviceable address sends the user to the address page
                // or the pincode sheet.
                val isFullAddressAvailable = viewModel.uiState.isFullAddressAvailable.get()
                if (isFullAddressAvailable == true) {
                    if (viewModel.uiState.isServiceable.get() == true) {
                        val cartData = viewModel.cartPageData
                        // A null cartPageData makes the proceed tap do nothing.
                        if (cartData != null) {
                            if (cartData.finalAmount != null) {
                                val finalAmount = cartData.finalAmount?.toInt()
                                // Example: with maxCartAmount 5000, a finalAmount of 5200 opens
                                // the max-amount dialog instead of navigating.
                                if (finalAmount!! > viewModel.maxCartAmount) {
                                    showMaxQtyDialog(false)
                                    return
                                }
                            }
                            if (viewModel.isNetworkAvailable) {
                                // Cart data and the latest address travel to the payment screen as
                                // JSON strings inside the arguments bundle.
                                val b = Bundle()
                                b.putString("from_fragment", TAG)
                                b.putString("cartPageData", Gson().toJson(cartData))
                                b.putString("latestAddressData", Gson().toJson(viewModel.latestAddress))
                                val currentDestination = findNavController().currentDestination
                                // Navigation starts only while this fragment is still the current
                                // destination. A repeated tap that arrives after navigation began
                                // therefore does not resolve the action against another
                                // destination.
                                if (currentDestination != null && currentDestination.id == R.id.user_cart_v2_landing_fragment) {
                                    findNavController().navigate(R.id.action_cartFragment_to_paymentFragment, b)
                                }
                                return
                            }
                            // Offline: emitting the no-internet key makes onPincodeStrip show the
                            // error dialog.
                            viewModel.strEvent.value = "API_ERROR_NO_INTERNET"
                        }
                    } else {
                        if (viewModel.userRepository.addressPagePrePaymentEnable) {
                            viewModel.strEvent.value = "NAVIGATE_TO_ADDRESS_PAGE"
                        } else {
                            showPincodeBottomSheet()
                        }
                    }
                } else {
                    // No full address: a mandatory address page takes precedence over the pincode
                    // state.
                    if (viewModel.userRepository.addressPagePrePaymentEnable) {
                        viewModel.strEvent.value = "NAVIGATE_TO_ADDRESS_PAGE"
                    } else {
                        if (viewModel.uiState.isServiceable.get() == true) {
                            // Runs the same checks as the full-address path with early returns; a
                            // null finalAmount skips the amount check.
                            val cartData = viewModel.cartPageData ?: return
                            val finalAmount = cartData.finalAmount?.toInt()
                            if (finalAmount != null && finalAmount > viewModel.maxCartAmount) {
                                showMaxQtyDialog(false)
                                return
                            }
                            if (!viewModel.isNetworkAvailable) {
                                viewModel.strEvent.value = "API_ERROR_NO_INTERNET"
                                return
                            }
                            val b = Bundle()
                            b.putString("from_fragment", TAG)
                            b.putString("cartPageData", Gson().toJson(cartData))
                            b.putString("latestAddressData", Gson().toJson(viewModel.latestAddress))
                            val currentDestination = findNavController().currentDestination
                            if (currentDestination != null && currentDestination.id == R.id.user_cart_v2_landing_fragment) {
                                findNavController().navigate(R.id.action_cartFragment_to_paymentFragment, b)
                            }
                        } else {
                            showPincodeBottomSheet()
                        }
                    }
                }
            }
            R.id.couponCta -> {
                // Applies whatever is currently typed in the coupon input field.
                viewModel.applyCoupon(viewModel.uiState.couponCode.get())
                trackAnalytics("CLK", "submitCoupon",
                    bundleOf(Pair("couponCode", viewModel.uiState.couponCode.get())))
            }
            // The strip and location icon open the pincode sheet, which itself switches to the
            // address page when a full address exists. The current pincode and serviceability are
            // added to the event only when they are non-null.
            R.id.topStrip, R.id.locationIcon -> {
                showPincodeBottomSheet()
                val bundle = Bundle()
                viewModel.uiState.pincode.get()?.let { bundle.putString("deliveryPincode", it) }
                viewModel.uiState.isServiceable.get()?.let { bundle.putBoolean("isServiceable", it) }
                trackAnalytics("CLK", "pincodeBtSheet", bundle)
            }
            R.id.scrollUp -> lifecycleScope.launch {
                binding.scrollView.smoothScrollTo(0, 0)
            }
            // Same sheet as the strip tap, reported under its own event name.
            R.id.labelB1, R.id.labelB3 -> {
                showPincodeBottomSheet()
                val bundle = Bundle()
                viewModel.uiState.pincode.get()?.let { bundle.putString("deliveryPincode", it) }
                viewModel.uiState.isServiceable.get()?.let { bundle.putBoolean("isServiceable", it) }
                trackAnalytics("CLK", "changeLocation", bundle)
            }
        }
    }

    /**
     * A null list still sends couponsResult, only without a count; the adapter is updated only if
     * it was built.
     */
    private fun onCouponsList(items: List<Coupon>?) {
        AppLogger.logDebug(TAG, "couponsListLiveEvent")
        val bundle = Bundle()
        if (items != null) {
            AppLogger.logDebug(TAG, "coupons.size: ${items.size}")
            if (this::couponsAdapter.isInitialized) couponsAdapter.replaceItems(items)
            bundle.putInt("couponsItemsCount", items.size)
        }
        trackAnalytics("", "couponsResult", bundle)
    }

    /**
     * Sets the section title for the user's language, then passes the section type to the adapter
     * before replacing items, so the new rows are bound with the new type. A null section or item
     * list still sends bannersResult without a count.
     */
    private fun onBannerSection(duSection: HomePageDUSection?) {
        AppLogger.logDebug(TAG, "dynamicUIBannerSectionLiveEvent")
        val bundle = Bundle()
        duSection?.let { section ->
            AppLogger.logDebug(
                TAG,
                "duSection.sectionType: ${section.sectionType}"
            )
            viewModel.uiState.title.set(section.getTitle(viewModel.userRepository.languageCode))
            section.uiItems?.let { items ->
                if (this::bannersAdapter.isInitialized) {
                    bannersAdapter.updateSectionType(section.sectionType ?: "")
                    bannersAdapter.replaceItems(items)
                }
                bundle.putInt("bannersItemsCount", items.size)
            }
        }
        trackAnalytics("", "bannersResult", bundle)
    }

    /**
     * After the rows are replaced, each gets an unavailable message made of the delivery label,
     * prefix and pincode, but only when a pincode exists. If the update follows a refresh flagged
     * by onProductWishlisted, the screen scrolls to the cart list and the flag is cleared, so only
     * that one update scrolls.
     */
    private fun onCartList(data: List<CartItem>?) {
        AppLogger.logDebug(TAG, "cartListLiveEvent")
        val bundle = Bundle()
        data?.let {
            AppLogger.logDebug(TAG, "items.size: ${it.size}")
            if (this::cartItemsAdapter.isInitialized) {
                cartItemsAdapter.replaceItems(it)
                if (StringUtils.isNotBlank(viewModel.uiState.pincode.get())) cartItemsAdapter.unavailableMessage =
                    "${viewModel.uiState.deliveryLabel()} ${viewModel.deliveryPrefix}${viewModel.uiState.pincode.get()}"
            }
            bundle.putInt("cartItemsCount", it.size)
            if (viewModel.uiState.isRefreshing.get() == true) {
                scrollAfterDelay(binding.rvCartItems)
                viewModel.uiState.isRefreshing.set(false)
            }
        }
        trackAnalytics("", "cartDataResult", bundle)
    }

    /**
     * Reports at most the first five product ids. Example: for eight items the counter starts at
     * 1, grows after each added id, and the loop breaks right after the fifth id. A null list
     * sends an empty id list.
     */
    private fun onRecommendationsBottom(items: ArrayList<ProductItem>?) {
        AppLogger.logDebug(TAG, "suggstdItemsLiveEvent")
        val bundle = Bundle()
        val productIds = ArrayList<String>()
        items?.let {
            AppLogger.logDebug(TAG, "items.size: ${it.size}")
            if (this::recommendationsBottomAdapter.isInitialized) recommendationsBottomAdapter.replaceItems(it)
            bundle.putInt("itemsCount", it.size)

            var tempItemCount = 1
            for (item in it) {
                productIds.add(item.id.toString())
                if (tempItemCount == 5) {
                    break
                }
                tempItemCount += 1
            }
        }
        bundle.putStringArrayList("recommendation_result_product_ids", productIds)
        trackAnalytics("", "recommendResultBottom", bundle)
    }

    /**
     * Same as onRecommendationsBottom for the row below the products, sent under its own event
     * name.
     */
    private fun onRecommendationsBelow(items: ArrayList<ProductItem>?) {
        AppLogger.logDebug(TAG, "suggstdItemsLiveEvent")
        val bundle = Bundle()
        val productIds = ArrayList<String>()
        items?.let {
            AppLogger.logDebug(TAG, "items.size: ${it.size}")
            if (this::recommendationsBelowProductsAdapter.isInitialized) recommendationsBelowProductsAdapter.replaceItems(it)
            bundle.putInt("itemsCount", it.size)

            var tempItemCount = 1
            for (item in it) {
                productIds.add(item.id.toString())
                if (tempItemCount == 5) {
                    break
                }
                tempItemCount += 1
            }
        }
        bundle.putStringArrayList("recommendation_result_product_ids", productIds)
        trackAnalytics("", "recommendResultBelowProducts", bundle)
    }

    /**
     * Handles the view model's string-keyed events. Pincode results redraw the strip, navigation
     * keys open the payment or address screens, and error keys show the activity's error dialog.
     * The WITH_ACTION keys pass this fragment as the dialog listener, so its onClick finishes the
     * activity. Null and unknown keys are ignored.
     */
    private fun onPincodeStrip(strLiveData: String?) {
        AppLogger.logDebug(TAG, "strLiveData: $strLiveData")
        if (strLiveData != null) {
            when (strLiveData) {
                "ERROR_PINCODE_NOT_AVAILABLE", "ERROR_PINCODE_NOT_SERVICEABLE", "ERROR_INVALID_PINCODE", "PINCODE_SERVICEABLE" -> {
                    setPincodeStripData()
                    trackAnalytics(
                        "",
                        "pincodeState",
                        bundleOf(Pair("pincodeState", strLiveData))
                    )
                }
                "OPEN_PINCODE_BOTTOM_SHEET" -> {
                    showPincodeBottomSheet()
                }
                "NAVIGATE_TO_PAYMENT_OPTIONS_BT_SHEET" -> {
                    // Repeats the proceed-button checks: going over the maximum amount shows the
                    // dialog, and being offline re-emits the no-internet key. Navigation itself
                    // runs in a coroutine on the lifecycle scope.
                    val cartData = viewModel.cartPageData
                    if (cartData != null) {
                        if (cartData.finalAmount != null) {
                            val finalAmount = cartData.finalAmount?.toInt()
                            if (finalAmount!! > viewModel.maxCartAmount) {
                                showMaxQtyDialog(false)
                                return
                            }
                        }
                        if (viewModel.isNetworkAvailable) {
                            lifecycleScope.launch {
                                val b = Bundle()
                                b.putString("from_fragment", TAG)
                                b.putString("cartPageData", Gson().toJson(cartData))
                                b.putString("latestAddressData", Gson().toJson(viewModel.latestAddress))
                                findNavController().navigate(R.id.action_cartFragment_to_paymentFragment, b)
                            }
                        } else {
                            viewModel.strEvent.value = "API_ERROR_NO_INTERNET"
                        }
                    }
                }
                "NAVIGATE_TO_ADDRESS_PAGE" -> {
                    // Navigation starts only while this fragment is the current destination. The
                    // address screen receives the cart data, and the event reports serviceability
                    // as false when it is unknown.
                    val currentDest = findNavController().currentDestination
                    if (currentDest != null && currentDest.id == R.id.user_cart_v2_landing_fragment) {
                        lifecycleScope.launch {
                            val b = Bundle()
                            b.putString("from_fragment", TAG)
                            b.putString("cartPageData", Gson().toJson(viewModel.cartPageData))
                            findNavController().navigate(R.id.action_cartFragment_to_addressFragment, b)
                        }
                        trackAnalytics(
                            "",
                            "redirectToAddress",
                            bundleOf(Pair("isServiceable",
                                viewModel.uiState.isServiceable.get() ?: false))
                        )
                    }
                }
                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
                }
                "API_ERROR_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog("API_ERROR_APP_FAILURE", false, this, "", "")
                }
                "API_ERROR_APP_FAILURE" -> {
                    (activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
                }
                "NO_INTERNET_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog("API_ERROR_NO_INTERNET", false, this, "", "")
                }
            }
        }
    }

    private fun toggleShimmerLoadingView(item: String?) {
        AppLogger.logDebug(TAG, "toggleShimmerLoadingView: $item")
        if (item == "DISPLAY_SHIMMER") {} else if (item == "HIDE_SHIMMER") {}
    }

    /**
     * Hides the soft keyboard on every progress event, then shows or hides the shared loading
     * dialog by name, passing the flag through to showLoading. Any other name only hides the
     * keyboard.
     */
    private fun onProgress(nf: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == nf.name) {
            LoadingDialog.showLoading(activity, nf.flag)
        } else if ("HIDE_PROGRESS" == nf.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * The promo-applied animation runs only for coupons that have a code. giftProduct and
     * couponTitle are passed as the two descriptions that updatePromoAppliedDialog uses when
     * nothing was saved.
     */
    private fun onAppliedCoupon(couponData: Coupon) {
        AppLogger.logDebug(
            TAG,
            "appliedCouponLiveEvent: $couponData"
        )
        val bundle = Bundle()
        couponData.couponCode?.let {
            updatePromoAppliedDialog(
                it, viewModel.amountSavedText,
                couponData.giftProduct, couponData.couponTitle
            )
            bundle.putString("coupon", it)
        }
        trackAnalytics("", "couponApplied", bundle)
    }

    /**
     * Rebuilds the adapter when the card count crosses between one and more than one, and
     * otherwise swaps the data in place. Example: three cards showing and one arriving trigger a
     * rebuild, while three replaced by four use replaceData. An empty list changes nothing but is
     * still tracked.
     */
    private fun onBundles(data: ArrayList<BundleItemNetworkEntity>?) {
        AppLogger.logDebug(TAG, "getBundlesLiveEvent: $data")
        data?.let { networkItems ->
            if (this::productBundlingAdapter.isInitialized && networkItems.size > 0) {
                val adapter = productBundlingAdapter
                if (adapter.objectList.size > 1 && networkItems.size == 1) {
                    adapter.clearAdapter()
                    setupBundlingAdapter(networkItems)
                } else if (adapter.objectList.size == 1 && networkItems.size > 1) {
                    adapter.clearAdapter()
                    setupBundlingAdapter(networkItems)
                } else {
                    adapter.replaceData(networkItems)
                }
            }
            trackAnalytics("", "onBundlesSucc", bundleOf(Pair("listSize", networkItems.size)))
        }
    }

    /**
     * The map carries the card position as its first key and the new cart item id as that key's
     * value. Example: {2=9931} marks card 2 selected and clickable again, with cartItemId 9931,
     * then redraws only that card.
     */
    private fun onBundleAdded(pair: Map<Int, Int>?) {
        AppLogger.logDebug(
            TAG,
            "addBundleSuccessLiveEvent: position: $pair"
        )
        if (this::productBundlingAdapter.isInitialized) {
            val adapter = productBundlingAdapter
            if (adapter.objectList.size > 0) {
                val bundlePos = pair!!.keys.first()
                val cartItemId = pair.getValue(bundlePos)
                val bundleData: BundleItemNetworkEntity = adapter.objectList[bundlePos]
                bundleData.isSelected = true
                bundleData.isClickable = true
                bundleData.cartItemId = cartItemId
                adapter.notifyItemUpdated(bundlePos, bundleData)
                trackAnalytics(
                    "",
                    "addBundleSucc",
                    bundleOf(Pair("cartItemId", cartItemId))
                )
            }
        }
    }

    /**
     * Clears the selection on the card at pos and makes it clickable again; removeBundleSucc is
     * tracked even when there is no adapter or no cards.
     */
    private fun onBundleRemoved(pos: Int?) {
        AppLogger.logDebug(
            TAG,
            "removeBundleSuccessLiveEvent: $pos"
        )
        if (this::productBundlingAdapter.isInitialized) {
            val adapter = productBundlingAdapter
            if (adapter.objectList.size > 0) {
                val bundleData: BundleItemNetworkEntity = adapter.objectList[pos!!]
                bundleData.isSelected = false
                bundleData.isClickable = true
                adapter.notifyItemUpdated(pos, bundleData)
            }
        }
        trackAnalytics("", "removeBundleSucc")
    }

    /**
     * Only re-enables taps on the card at pos and leaves its selection unchanged.
     */
    private fun onBundleCardEnabled(pos: Int?) {
        AppLogger.logDebug(
            TAG,
            "enableBundleCardClickLiveEvent: $pos"
        )
        if (this::productBundlingAdapter.isInitialized) {
            val adapter = productBundlingAdapter
            if (adapter.objectList.size > 0) {
                val bundleData: BundleItemNetworkEntity = adapter.objectList[pos!!]
                bundleData.isClickable = true
                adapter.notifyItemUpdated(pos, bundleData)
            }
        }
    }

    /**
     * Chooses the added card or the offer card from the current isVipAdded flag; each of those
     * methods then sets the visibility flags to match.
     */
    private fun onVipProductResponse(data: Product?) {
        AppLogger.logDebug(
            TAG,
            "vipProductResponseLiveEvent: $data"
        )
        if (viewModel.uiState.isVipAdded.get() == true) showVipAddedCard(data!!)
        else showVipCard(data!!)
    }

    /**
     * Result from the address screen, delivered as JSON through the saved state handle. The parsed
     * address is stored, all section loading flags are cleared and the strip is hidden before the
     * cart refreshes with isAddressUpdated, and then the view scrolls to the top. A null value
     * does nothing.
     */
    private fun onAddressSaved(addressSaved: String?) {
        AppLogger.logInfo(TAG, "AddressSaved callback() $addressSaved")
        addressSaved?.let { address ->
            viewModel.setLatestAddress(
                Gson().fromJson(address, LatestAddressData::class.java)
            )
            viewModel.uiState.isCartLoading.set(false)
            viewModel.uiState.isAddressLoading.set(false)
            viewModel.uiState.isCouponLoading.set(false)
            viewModel.uiState.isBannerLoading.set(false)
            viewModel.uiState.isBundleLoading.set(false)
            viewModel.uiState.pincodeStripVisible.set(false)
            // The pincode comes from the repository's saved delivery pincode, not from the
            // returned address JSON.
            viewModel.uiState.pincode.set(viewModel.userRepository.ecomDeliveryPincode)
            viewModel.refreshCart(isAddressUpdated = true)
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * Performs the same reset and refresh as onAddressSaved without storing an address; false,
     * which is the default value of the key, does nothing.
     */
    private fun onForceRefresh(flag: Boolean) {
        AppLogger.logInfo(
            TAG,
            "forceRefreshCart callback() $flag"
        )
        if (flag) {
            viewModel.uiState.isCartLoading.set(false)
            viewModel.uiState.isAddressLoading.set(false)
            viewModel.uiState.isCouponLoading.set(false)
            viewModel.uiState.isBannerLoading.set(false)
            viewModel.uiState.isBundleLoading.set(false)
            viewModel.uiState.pincodeStripVisible.set(false)
            viewModel.uiState.pincode.set(viewModel.userRepository.ecomDeliveryPincode)
            viewModel.refreshCart()
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * With a full address, the sheet is replaced by the address page through the
     * NAVIGATE_TO_ADDRESS_PAGE event. Otherwise the sheet opens prefilled with the current pincode
     * and serviceability.
     */
    private fun showPincodeBottomSheet() {
        val isFullAddressAvailable = viewModel.uiState.isFullAddressAvailable.get()
        if (isFullAddressAvailable == true) {
            viewModel.strEvent.value = "NAVIGATE_TO_ADDRESS_PAGE"
        } else {
            val editPincode = EnterPincodeBottomSheet().newInstance(
                viewModel.uiState.pincode.get(),
                viewModel.uiState.isServiceable.get() == true,
                true,
                TAG
            )
            // This fragment receives the chosen pincode through onPinCodeSelected.
            editPincode.setPinCodeBottomSheetListener(this)
            editPincode.show(
                childFragmentManager,
                "EnterPincodeBottomSheet"
            )
        }
    }

    /**
     * Only reports the tap on a cart row; nothing in the cart changes.
     */
    override fun onCartItemUpdated(item: CartItem?, pos: Int) {
        AppLogger.logInfo(TAG, "onCartItemClick: $item")
        item?.product?.let {
            trackAnalytics(
                "CLK",
                "cartItem",
                bundleOf(Pair("product_id", it.id.toString()), Pair("productName", it.productName))
            )
        }
    }

    /**
     * Minus action on a row. A quantity above one is lowered through updateCartItemQuantity, while
     * a quantity of one removes the row. Example: quantity 3 is decremented, and quantity 1 calls
     * removeCartItem with the id as a string. The device vibrates for 40 ms even when item is
     * null.
     */
    override fun onCartItemDeleted(item: CartItem?, pos: Int) {
        AppLogger.logInfo(TAG, "onRemoveQuantity: $item")
        item?.let {
            val name = it.item?.let { cartProduct -> cartProduct.name.toString() } ?: ""
            trackAnalytics(
                "CLK",
                "removeCart",
                bundleOf(Pair("name", name), Pair("quantity", it.quantity))
            )
            if (it.quantity!! > 1) {
                viewModel.updateCartItemQuantity(it, false)
                trackAnalytics(
                    "CLK",
                    "minusQuantity",
                    bundleOf(Pair("name", name), Pair("quantity", it.quantity))
                )
            } else {
                trackAnalytics(
                    "CLK",
                    "dlgRemoveYes",
                    bundleOf(Pair("name", name), Pair("cartItemId", it.id))
                )
                viewModel.removeCartItem("" + it.id)
            }
        }
        LayoutUtils.vibrate(activity, 40)
    }

    /**
     * Callback from the pincode sheet. The chosen pincode replaces the old one and the whole cart
     * refreshes, with every loading flag cleared first. The strip stays hidden until
     * setPincodeStripData makes it visible again.
     */
    override fun onPinCodeSelected(pinCode: String, displayAddress: String, addressState: String?) {
        AppLogger.logDebug(
            TAG,
            "onPincodeData $pinCode : $displayAddress : $addressState"
        )
        viewModel.uiState.isCartLoading.set(false)
        viewModel.uiState.isAddressLoading.set(false)
        viewModel.uiState.isCouponLoading.set(false)
        viewModel.uiState.isBannerLoading.set(false)
        viewModel.uiState.isBundleLoading.set(false)
        viewModel.uiState.pincodeStripVisible.set(false)
        viewModel.uiState.pincode.set(pinCode)
        viewModel.refreshCart()
        trackAnalytics(
            "",
            "pincodeBtSheet",
            bundleOf(
                Pair("pinCode", pinCode),
                Pair("displayAddress", displayAddress)
            )
        )
    }

    /**
     * Plus action on a row. For ecom items the allowed quantity is the lower of the per-item limit
     * and the stock, and reaching it shows the max-quantity dialog instead of adding. Example: a
     * limit preference of "10" with stockAvailable 6 gives 6, so quantity 6 is refused; an empty
     * preference means a limit of 20. Items of other types are not capped here.
     */
    override fun onCartItemMoved(item: CartItem?, pos: Int) {
        AppLogger.logInfo(TAG, "onAddQuantity: $item")
        if (item != null) {
            val name = item.item?.let { cartProduct -> cartProduct.name.toString() } ?: ""
            val maxQtyPref = viewModel.userRepository.prefMaxEcomQtyPerItem
            val maxQty = if (!maxQtyPref.isNullOrEmpty()) {
                viewModel.userRepository.prefMaxEcomQtyPerItem.toInt()
            } else {
                20
            }
            val product = item.product
            // Without product details, stock is taken as equal to the limit, so only the limit
            // applies.
            val stockAvailable = if (product != null) product.stockAvailable else maxQty
            if (item.item?.type == "ecom") {
                val quantity = item.quantity
                val allowedQty = minOf(maxQty, stockAvailable)
                if (quantity != null && quantity >= allowedQty) {
                    showMaxQtyDialog(true, allowedQty)
                    LayoutUtils.vibrate(activity, 40)
                    return
                }
            }
            trackAnalytics(
                "CLK",
                "btAddQnt",
                bundleOf(Pair("name", name), Pair("quantity", item.quantity))
            )
            viewModel.updateCartItemQuantity(item, true)
        }
        LayoutUtils.vibrate(activity, 40)
    }

    /**
     * Coupon chosen in the back-confirmation dialog. A coupon whose isSelected is false is
     * applied. Otherwise, including when isSelected is null, the cart's applied coupon is emitted
     * again, so onAppliedCoupon shows the promo popup, with the discount set to "0" when it is
     * missing.
     */
    override fun onCouponSelected(data: Coupon) {
        AppLogger.logDebug(
            TAG,
            "availCouponAndUpdateCart(): $data"
        )
        data?.let { couponData ->

            if (couponData.isSelected == false) viewModel.applyCoupon(couponData.couponCode)
            else {
                val cartData = viewModel.cartPageData
                if (cartData?.appliedCoupon != null) {
                    viewModel.uiState.isAppliedCouponToggle.set(false)
                    viewModel.setEcomCouponDiscount(cartData.ecomCouponTotalDiscountAmount ?: "0")
                    viewModel.appliedCouponEvent.value = cartData.appliedCoupon
                }
            }

        }
    }

    /**
     * Adds one unit of the recommended product by its payment item id. isRefreshing is set first,
     * so the next cart list update scrolls to the cart rows in onCartList.
     */
    override fun onProductWishlisted(
        productItem: ProductItem,
        pos: Int,
        recommendationsLocationKey: String
    ) {
        AppLogger.logInfo(
            TAG,
            "addRecommendationToCartClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey"
        )

        val id = productItem.id.toString()
        viewModel.uiState.isRefreshing.set(true)
        viewModel.addToCart(productItem.paymentItem.id.toString(), 1)
        trackAnalytics(
            "CLK",
            "productRecCta",
            bundleOf(
                Pair("recProductId", id),
                Pair("recProductName", productItem.title),
                Pair("recSellingPrice", productItem.price),
                Pair("recPrice", productItem.originalPrice),
                Pair("analyticsKey", productItem.analyticsKey),
                Pair("recommendationsLocationKey", recommendationsLocationKey)
            )
        )
        LayoutUtils.vibrate(activity, 40)
    }

    /**
     * Opens the banner's deeplink, choosing the paid or unpaid link by the VIP flag, and reports
     * its title, image and link. No redirect happens when the chosen link is null. When the image
     * map holds several entries, the loop keeps the last value as the reported URL.
     */
    override fun onSectionItemClicked(item: SectionUIItem?, pos: Int) {
        AppLogger.logInfo(TAG, "onSectionBannerClicked: $item")
        if (item != null) {
            val bundle = Bundle()
            if (item.getTitle(viewModel.userRepository.languageCode) != null)
                bundle.putString("title", item.getTitle(viewModel.userRepository.languageCode))
            if (item.getImage(viewModel.userRepository.languageCode) != null) {
                val image = item.getImage(viewModel.userRepository.languageCode)!!
                var url: String? = null
                if (!image.isEmpty()) {
                    for ((_, value) in image) {
                        url = value
                    }
                }
                bundle.putString("image", url)
            }
            if (viewModel.uiState.isVip.get()!!) {
                if (item.paidRedirect != null) {
                    (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
                        item.paidRedirect,
                        null,
                        TAG
                    )
                    bundle.putString("deeplink", item.paidRedirect)
                }
            } else {
                if (item.unpaidRedirect != null) {
                    (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
                        item.unpaidRedirect,
                        null,
                        TAG
                    )
                    bundle.putString("deeplink", item.unpaidRedirect)
                }
            }
            trackAnalytics("CLK", "duSectionUiItem", bundle)
        }
    }

    /**
     * Toggles a bundle card. A selected card is removed by its cart item id, and any other card is
     * added with the bundle's payment item. Both calls pass the position, so the later add or
     * remove event updates that card. Without bundle availability the no-internet key is posted
     * instead. A secondary product id, when present, overwrites the bundle id under the "id" key.
     */
    override fun onBundleItemSelected(position: Int, item: BundleItemNetworkEntity) {
        AppLogger.logDebug(
            TAG,
            "onAddOrRemoveBundle(): ${item.isClickable}"
        )
        LayoutUtils.vibrate(activity, 60)
        if (viewModel.isBundleAvailable) {
            val bundle = Bundle()
            bundle.putInt("id", item.id)
            bundle.putString("name", item.productTitle)
            bundle.putString("price", item.priceApp)
            bundle.putString("cartItemId", item.cartItemId.toString())
            bundle.putString("primaryProductId", item.primaryProduct.toString())
            item.secondaryProduct?.let { bundle.putString("id", it.id.toString()) }
            if (item.isSelected) {
                item.cartItemId?.let { viewModel.removeCartItem(it.toString(), true, true, position) }

                trackAnalytics("CLK", "removeBundle", bundle)
            } else {
                // A missing payment item or payment item id skips the add, but addBundle is still
                // tracked.
                item.bundlePaymentItem?.let {
                    viewModel.addBundleItem(
                        item.id,
                        it.id ?: return@let,
                        item.primaryProduct,
                        true,
                        position
                    )
                }
                trackAnalytics("CLK", "addBundle", bundle)
            }
        } else {
            viewModel.strEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Dismissing the back-confirmation dialog closes the whole activity, whatever arguments
     * arrive.
     */
    override fun onCouponDismissed(couponId: String?, flag: Boolean?) {
        AppLogger.logDebug(TAG, "dismissDialogAndFinishCart(): $couponId")
        activity?.finish()
    }

    /**
     * Opens the product screen through StartActivityHelper and finishes the current activity.
     * Analytics is sent afterwards and still runs when activity is null.
     */
    override fun onProductSelected(productItem: ProductItem, i: Int, key: String) {
        AppLogger.logInfo(
            TAG,
            "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $key"
        )
        val id = productItem.id.toString()
        val activity = activity
        if (activity != null) {
            StartActivityHelper.startEcomActivity(
                activity,
                4,
                id,
                TAG,
                key,
                productItem.analyticsKey
            )
            activity.finish()
        }
        trackAnalytics(
            "CLK",
            "productRec",
            bundleOf(
                Pair("recProductId", id),
                Pair("recProductName", productItem.title),
                Pair("recPosition", i),
                Pair("recSellingPrice", productItem.price),
                Pair("recPrice", productItem.originalPrice),
                Pair("recAnalyticsKey", productItem.analyticsKey),
                Pair("recommendationsLocationKey", key)
            )
        )
    }

    /**
     * Coupon card tap, where only applicable coupons change state. A selected card removes the
     * coupon, and an unselected one clears the typed code and the applied toggle before applying.
     * Every tap, including on an inapplicable card, is reported with the code, type and flags.
     */
    override fun onCouponSelected(coupon: Coupon?, pos: Int) {
        val isSelected = coupon?.isSelected
        AppLogger.logInfo(TAG, "onCouponCardClick: $coupon: $isSelected")
        if (coupon != null) {
            if (coupon.isApplicable == true) {
                if (coupon.isSelected == true) {
                    viewModel.removeCoupon()
                } else {
                    viewModel.uiState.couponCode.set("")
                    viewModel.uiState.isAppliedCouponToggle.set(false)
                    viewModel.applyCoupon(coupon.couponCode)
                }
            }
            trackAnalytics(
                "CLK",
                "couponCard",
                bundleOf(
                    Pair("couponCode", coupon.couponCode),
                    Pair("type", coupon.type),
                    Pair("isApplied", coupon.isSelected),
                    Pair("isApplicable", coupon.isApplicable)
                )
            )
        }
    }

    /**
     * Button listener for the error dialogs opened with an action; any button finishes the
     * activity.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppLogger.logDebug(TAG, "onClick")
        activity?.finish()
    }

    /**
     * Starting the load trace here means it covers injection, inflation and setup until the first
     * draw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        trace = ScreenTracer.startLoadTrace(TAG)
    }

    /**
     * Back presses are intercepted for as long as this fragment lives and are routed to
     * prepareConfirmationPopup, which may show the back-confirmation dialog instead of leaving.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) fromFragment = bundle.getString("from_fragment", "")

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLogger.logDebug(TAG, "handleOnBackPressed()")
                trackAnalytics(
                    "CLK",
                    "back",
                    bundleOf(Pair("hardwareBack", true))
                )
                prepareConfirmationPopup()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs on every onCreateView, before anything reads the factory; the layout is
        // inflated only on the first call.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        if (!initialized) binding = UserCartV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends the screen-close event each time the view is destroyed, including when navigation
     * replaces this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        trackScreenAnalytics("CLS")
    }

    /**
     * On first creation the order matters: the view model must exist before observers and adapters
     * use it, and the adapters must exist before refreshCart emits data. On later recreations only
     * the observers are attached again, because the earlier ones ended with the old view
     * lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")
        // True only on recreation, since on the first pass the view model is created inside the
        // block below; this keeps observers from being registered twice.
        if (this::viewModel.isInitialized) observeViewModel()
        if (!initialized) {
            setupViewModel()
            observeViewModel()
            setupViews()
            setupExtras()
            viewModel.refreshCart()
            initialized = true

        }
        // Results set by the next screen are read from the savedStateHandle of the back stack
        // entry below this one; with no previous entry, nothing is observed.
        findNavController().previousBackStackEntry?.let {
            // addressSaved
            it.savedStateHandle.getLiveData<String?>("addressSaved")
                .observe(viewLifecycleOwner) { addressSaved ->
                    onAddressSaved(addressSaved)
                }

            // forceRefreshCart
            it.savedStateHandle.getLiveData("forceRefreshCart", false)
                .observe(viewLifecycleOwner) { flag ->
                    onForceRefresh(flag)
                }
        }
        // Each view creation resets openTimeMillis through the open event.
        trackScreenAnalytics("OPN")
        trace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
    }

    private fun setupExtras() {
    }

    /**
     * The view model is scoped to this fragment, bound to the layout, and asked for initial data
     * before the first refreshCart in onViewCreated.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(UserCartV2ViewModel::class.java)
        binding.setCartViewModel(viewModel)
        viewModel.loadInitialData()
    }

    /**
     * Builds the summary first, then each list adapter; bundling starts empty and is rebuilt by
     * onBundles. The toolbar back arrow takes the same confirmation path as the system back
     * button.
     */
    private fun setupViews() {
        setupSummary()
        setupCartItemsAdapter()
        setupRecommendationsBottomAdapter()
        setupRecommendationsBelowAdapter()
        setupBannersAdapter()
        setupCouponsAdapter()
        setupBundlingAdapter(ArrayList())

        binding.vgToolbarBack.setNavigationOnClickListener {
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            trackAnalytics("CLK", "back")
            prepareConfirmationPopup()
        }
    }

    /**
     * The cart rows sit inside the outer scroll view, so the list's own nested scrolling is turned
     * off. The VIP flag is read once here, so later changes reach this adapter only if it is
     * rebuilt.
     */
    fun setupCartItemsAdapter() {
        cartItemsAdapter =
            UserCartV2ListAdapter(
                binding.rvCartItems,
                ArrayList(),
                this,
                0,
                viewModel.userRepository,
                viewModel.uiState.isVip.get()
            )
        binding.rvCartItems.adapter = cartItemsAdapter
        binding.rvCartItems.isNestedScrollingEnabled = false
    }

    fun setupBannersAdapter() {
        bannersAdapter =
            UserCartV2ListAdapter(
                binding.rvBannersItems,
                ArrayList(),
                this,
                2,
                viewModel.userRepository,
                viewModel.uiState.isVip.get()
            )
        binding.rvBannersItems.adapter = bannersAdapter
    }

    /**
     * Creates a fresh adapter over a mutable copy of the given list and attaches it in place of
     * the old one; "cart_page" is the location key.
     */
    fun setupBundlingAdapter(items: List<BundleItemNetworkEntity>) {
        productBundlingAdapter = ProductBundlingAdapter(binding.rvBundleProducts, items.toMutableList(), this, "cart_page")
        binding.rvBundleProducts.adapter = productBundlingAdapter
    }

    fun setupRecommendationsBelowAdapter() {
        recommendationsBelowProductsAdapter = ProductRecommendationAdapter(
            binding.paymentBinding.rvRecommendationItems,
            ArrayList<Any>(),
            this,
            viewModel.userRepository,
            "cart_below_products"
        )
        binding.paymentBinding.rvRecommendationItems.adapter =
            recommendationsBelowProductsAdapter
    }

    private fun setupRecommendationsBottomAdapter() {
        recommendationsBottomAdapter = ProductRecommendationAdapter(
            binding.orderBinding.rvRecommendationItems,
            ArrayList<Any>(),
            this,
            viewModel.userRepository,
            "cart_bottom"
        )
        binding.orderBinding.rvRecommendationItems.adapter = recommendationsBottomAdapter
    }

    fun setupCouponsAdapter() {
        couponsAdapter =
            UserCartV2ListAdapter(
                binding.rvCoupons,
                ArrayList(),
                this,
                1,
                viewModel.userRepository,
                viewModel.uiState.isVip.get()
            )
        binding.rvCoupons.adapter = couponsAdapter
    }

    /**
     * Summary labels come from the view model's text helpers, and tapping the title reloads the
     * cart. The loading animation listener clears isPopupShowing when the animation ends, but only
     * while the fragment is attached, or when it is cancelled.
     */
    private fun setupSummary() {
        binding.summaryBinding.titleText.text = viewModel.uiState.priceText()
        binding.summaryBinding.subtitleText.text = viewModel.uiState.taxText()
        binding.summaryBinding.labelText.text = viewModel.uiState.totalText()
        binding.summaryBinding.titleText.setOnClickListener {
            viewModel.refreshCart()
            trackAnalytics("CLK", "retryInternet")
        }
        binding.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                AppLogger.logDebug("QuickBuySummaryFragment", "onAnimationEnd: ")
                if (activity != null && isAdded) viewModel.uiState.isPopupShowing.set(false)
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                viewModel.uiState.isPopupShowing.set(false)
            }
        })
    }

    /**
     * Switches to the VIP-added card, which stays collapsed to its detail label until tapped. The
     * delivery card is hidden when the service price equals the original price, and two null
     * prices also count as equal. Tapping remove deletes the VIP cart item.
     */
    fun showVipAddedCard(product: Product) {
        viewModel.uiState.isVipAddedCardVisible.set(true)
        viewModel.uiState.isVipCardVisible.set(false)
        viewModel.uiState.isVipAdded.set(true)
        binding.detailLabel39.visibility = View.VISIBLE
        binding.groupFive.visibility = View.GONE
        if (viewModel.uiState.serviceOriginalPrice.get().equals(viewModel.uiState.servicePrice.get()))
            binding.deliveryAddressCard.visibility = View.GONE
        else
            binding.deliveryAddressCard.visibility = View.VISIBLE
        binding.detailLabel39.setOnClickListener {
            binding.detailLabel39.visibility = View.GONE
            binding.groupFive.visibility = View.VISIBLE
        }
        binding.cvRemoveVip.setOnClickListener {
            AppLogger.logDebug(TAG, "prepareVipAddedCard() cvRemoveVip: " + product.cartItemId)
            viewModel.removeCartItem(product.cartItemId.toString())
            trackAnalytics(
                "CLK",
                "removeVip",
                bundleOf(Pair("service_item_id", product.id),
                    Pair("vip_payment_id", product.paymentItem?.id))
            )
        }
    }

    /**
     * Switches to the VIP offer card. The savings banner uses the warning colour and text only
     * when both the savings amount and the text are present and savings are disabled or a warning
     * is flagged. A null enabled flag counts as enabled, and a null warning flag counts as no
     * warning. Otherwise the normal text is used, and with no amount the background is left
     * unchanged.
     */
    fun showVipCard(product: Product) {
        viewModel.uiState.isVipCardVisible.set(true)
        viewModel.uiState.isVipAddedCardVisible.set(false)
        viewModel.uiState.isVipAdded.set(false)
        binding.detailLabel33.visibility = View.VISIBLE
        binding.groupVipCard.visibility = View.GONE
        if (viewModel.uiState.serviceOriginalPrice.get().equals(viewModel.uiState.servicePrice.get()))
            binding.labelY1.visibility = View.GONE
        else
            binding.labelY1.visibility = View.VISIBLE
        if (StringUtils.isNotBlank(viewModel.uiState.vipSavingsAmount.get())) {
            if (StringUtils.isNotBlank(viewModel.uiState.vipSavingsText.get())) {
                if (viewModel.uiState.vipSavingsEnabled.get() != false &&
                    viewModel.uiState.vipSavingsWarning.get() != true
                ) {
                    AppBindings.setGradientBackground(binding.viewBgSaveMoreVip, "#FFF1B1", "#00FFFFFF", 0f)
                    binding.labelA1.text = viewModel.uiState.vipSaveMoreText()
                    binding.tvSaveMoreVip.setTextColor(ContextCompat.getColor(binding.tvSaveMoreVip.context, R.color.color_get_color_user_cart_v2_landing_fragment))
                } else {
                    AppBindings.setGradientBackground(binding.viewBgSaveMoreVip, "#FFDEDB", "#00FFFFFF", 0f)
                    binding.labelA1.text = viewModel.uiState.vipSaveMoreWarningText()
                    binding.tvSaveMoreVip.setTextColor(ContextCompat.getColor(binding.tvSaveMoreVip.context, R.color.color_get_color_user_cart_v2_landing_fragment_2))
                }
            } else {
                AppBindings.setGradientBackground(binding.viewBgSaveMoreVip, "#FFF1B1", "#00FFFFFF", 0f)
                binding.labelA1.text = viewModel.uiState.vipSaveMoreText()
                binding.tvSaveMoreVip.setTextColor(ContextCompat.getColor(binding.tvSaveMoreVip.context, R.color.color_get_color_user_cart_v2_landing_fragment))
            }
        } else {
            binding.labelA1.text = viewModel.uiState.vipSaveMoreText()
            binding.tvSaveMoreVip.setTextColor(ContextCompat.getColor(binding.tvSaveMoreVip.context, R.color.color_get_color_user_cart_v2_landing_fragment))
        }
        binding.detailLabel33.setOnClickListener {
            binding.detailLabel33.visibility = View.GONE
            binding.groupVipCard.visibility = View.VISIBLE
        }
        // Tapping the banner text adds the VIP payment item to the cart; without a payment item
        // the tap does nothing.
        binding.labelA1.setOnClickListener {
            product.paymentItem?.let { paymentItem ->
                viewModel.addToCart(paymentItem.id.toString(), 1, true)
                trackAnalytics("CLK", "buyVip",
                    bundleOf(Pair("service_item_id", product.id),
                        Pair("vip_payment_id", paymentItem.id)))
            }
        }
    }

    /**
     * Fills the popup texts, and shows the discount line only when a discount text exists,
     * substituting it for {{discount}}. The popup closes after 2500 ms or on tap, and a tap also
     * removes the pending timed close from this handler.
     */
    fun showVipAddedPopup() {
        AppLogger.logDebug(TAG, "toggleVipAddedDialog()}")
        viewModel.uiState.isVipPopupShowing.set(true)
        val handler = Handler(Looper.getMainLooper())
        binding.layoutVipAddedPopup.apply {
            tertiaryText.text = viewModel.uiState.vipTertiaryText()
            secondaryText.text = viewModel.uiState.vipSecondaryText()
            container.setBackgroundColor(Color.parseColor("#80000000"))
            if (StringUtils.isNotBlank(viewModel.uiState.vipDiscountText.get())) {
                primaryText.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
                primaryText.text = viewModel.uiState.vipDiscountText.get()?.let {
                    viewModel.uiState.vipDiscountTemplate().replace("{{discount}}", it)
                }
            } else {
                primaryText.visibility = View.GONE
                divider.visibility = View.GONE
            }
            animationView.playAnimation()
            container.setOnClickListener {
                animationView.cancelAnimation()
                viewModel.uiState.isVipPopupShowing.set(false)
                handler.removeCallbacksAndMessages(null)
            }
            handler.postDelayed({
                animationView.cancelAnimation()
                viewModel.uiState.isVipPopupShowing.set(false)
            }, 2500)

        }
        trackAnalytics("", "vipAddedPopup")
    }

    /**
     * Both strip colour helpers use the context only while attached; otherwise the strip keeps its
     * current colour.
     */
    fun setStripBackgroundHighlight() {
        context?.let { binding.cardStrip.setBackgroundColor(ContextCompat.getColor(it, R.color.pwk_brand_yellow)) }
    }

    fun setStripBackgroundDefault() {
        context?.let { binding.cardStrip.setBackgroundColor(ContextCompat.getColor(it, R.color.lean_color_selection_bg)) }
    }

    /**
     * With a detected location, its pincode becomes the delivery pincode and a serviceability
     * record is stored. The record holds false as its first argument plus state, district and
     * taluka ids and names, and then the cart is refreshed with the address. Without a location,
     * IP-based detection runs when enabled, or else the pincode sheet opens.
     */
    fun fetchLocationBasedPincode() {
        AppLogger.logInfo(TAG, "checkAndFetchLocationBasedIP(): " + Gson().toJson(viewModel.userRepository.locationDetectionResponse))
        viewModel.userRepository.locationDetectionResponse?.let { location ->
            val pincode = location.pinCode
            viewModel.userRepository.ecomDeliveryPincode = pincode
            var stateId: Int? = null
            var stateName: String? = null
            location.state?.let {
                // Ids arrive as strings: the literal "null" maps to null and anything else is
                // parsed as an integer, so for example "27" gives 27. The district and taluka ids
                // below follow the same rule.
                stateId = it.id?.let { id -> if (id != "null") id.toInt() else null }
                stateName = it.name
            }
            var districtId: Int? = null
            var districtName: String? = null
            location.district?.let {
                districtId = it.id?.let { id -> if (id != "null") id.toInt() else null }
                districtName = it.name
            }
            var talukaId: Int? = null
            var talukaName: String? = null
            location.taluka?.let {
                talukaId = it.id?.let { id -> if (id != "null") id.toInt() else null }
                talukaName = it.name
            }

            val checkPinCodeServiceabilityResponse =
                CheckPinCodeServiceabilityResponse(
                    false, pincode, stateName, stateId, districtName,
                    districtId, talukaName, talukaId, null, null,
                    null, null)
            viewModel.uiState.pincode.set(pincode)
            viewModel.userRepository.setPincodeServiceabilityDetails(Gson().toJson(checkPinCodeServiceabilityResponse))
            viewModel.refreshCartWithAddress()
        } ?: run {
            if (viewModel.userRepository.isIpBasedLocationDetection) viewModel.setIpBasedLocation()
            else showPincodeBottomSheet()
        }

    }

    /**
     * Decides what back does. The dialog is considered only when isCouponLoading is true and the
     * stored back-confirmation config parses with enable set to true; every other case finishes
     * the activity. The dialog shows when it was never shown before (a timestamp of 0 or less) or
     * when isCancelDaysExceeded reports that the interval has passed since the last showing. The
     * interval defaults to 7 when the config omits it.
     */
    fun prepareConfirmationPopup() {
        AppLogger.logInfo(TAG, "prepareConfirmationPopup(): " + viewModel.userRepository.backConfirmationDialog)
        if (viewModel.uiState.isCouponLoading.get() == true) {
            val searchNudgeData = Gson().fromJson(viewModel.userRepository.backConfirmationDialog, EnableSearchNudgeData::class.java)
            // A null parse result, as for a missing config, finishes the activity just like a
            // disabled config.
            if (searchNudgeData != null) {
                if (searchNudgeData.enable == true) {
                    val timeStamp = viewModel.userRepository.backConfirmationTimeStamp
                    val cTimeMillis = Date().time
                    AppLogger.logInfo(TAG, "prepareConfirmationPopup(): $timeStamp")
                    if (timeStamp <= 0) showBackConfirmationDialog()
                    else if (UtilsV3.isCancelDaysExceeded(cTimeMillis - timeStamp, searchNudgeData.interval ?: 7)) showBackConfirmationDialog()
                    else activity?.finish()

                } else activity?.finish()
            } else activity?.finish()
        } else activity?.finish()
    }

    /**
     * With back confirmation enabled, the dialog offers the coupon already applied to the cart.
     * Otherwise it builds a next-coupon offer from the cart's popUpData, with the discount in its
     * text fields and the add-more amount in the heading. In both cases the dialog cannot be
     * cancelled, reports to this fragment, and the current time is stored so
     * prepareConfirmationPopup can space out later showings. Missing data finishes the activity.
     */
    fun showBackConfirmationDialog() {
        val bundle = Bundle()
        bundle.putString("from_fragment", TAG)
        if (viewModel.uiState.isBackConfirmationEnabled.get() == true) {
            viewModel.cartPageData?.appliedCoupon?.let { couponData ->
                AppLogger.logInfo(
                    TAG,
                    "showBackConfirmationDialog: isCouponDataAvailable: " + Gson().toJson(
                        couponData
                    )
                )
                bundle.putString("couponData", Gson().toJson(couponData))
                val dialogFragment =
                    BackConfirmationDialogFragment().newInstance(bundle)
                dialogFragment.isCancelable = false
                dialogFragment.setListener(this)
                dialogFragment.show(
                    childFragmentManager,
                    "BackConfirmationDialogFragment"
                )
                viewModel.userRepository.setBackConfirmationTimeStampValue(
                    Date().time
                )
            } ?: activity?.finish()
        } else {
            viewModel.cartPageData?.popUpData?.let { popUpData ->
                val couponText = viewModel.uiState.vipDiscountTemplateFull().replace(
                    "{{amount}}",
                    popUpData.discountOnCoupon.toString()
                )
                // The coupon is built positionally, from the next applicable code in popUpData and
                // couponText in three text positions.
                val nextAvailCoupon = Coupon(-1, popUpData.nextApplicableCoupon,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    1,
                    true,
                    null,
                    null,
                    null,
                    couponText,
                    couponText,
                    couponText,
                    null,
                    null,
                    null,
                    null)
                AppLogger.logInfo(TAG,
                    "showBackConfirmationDialog: nextAvailableCoupon: " + Gson().toJson(nextAvailCoupon))
                bundle.putString("couponData", Gson().toJson(nextAvailCoupon))
                bundle.putString("confirmationDialogHeading",
                    viewModel.uiState.confirmationHeadingTemplate().replace("{{amount}}", popUpData.addMoreToGet.toString()))
                val dialogFragment = BackConfirmationDialogFragment().newInstance(bundle)
                dialogFragment.isCancelable = false
                dialogFragment.setListener(this)
                dialogFragment.show(
                    childFragmentManager,
                    "BackConfirmationDialogFragment"
                )
                viewModel.userRepository.setBackConfirmationTimeStampValue(Date().time)
            } ?: activity?.finish()
        }
    }

    /**
     * Shared by the quantity and amount limits. true shows the language-mapped title with
     * @{maxQuantityAllowed} replaced by maxQty, while false shows the max-amount message. Example:
     * showMaxQtyDialog(true, 6) puts 6 into the title. The positive action calls the payment
     * assistance number, but only while the fragment is attached.
     */
    fun showMaxQtyDialog(isMaxQtyReached: Boolean, maxQty: Int = 0) {
        AppLogger.logDebug(TAG, "displayMaxQtyOrAmountReachedDialog")
        val b = Bundle()
        val buttonTitle = viewModel.uiState.maxQtySubtitle()
        val positiveButtonText = viewModel.uiState.maxQtyDialogBody()
        val heading = if (isMaxQtyReached) {
            viewModel.userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE").replace(
                "@{maxQuantityAllowed}",
                maxQty.toString()
            )
        } else viewModel.uiState.maxAmountMessage()
        val positiveColor = ContextCompat.getColor(requireContext(), R.color.lean_color_primary_blue)
        val negativeColor = ContextCompat.getColor(requireContext(), R.color.lean_color_primary_blue)
        b.putString("title", heading)
        b.putBoolean("isMaxQtyReached", isMaxQtyReached)
        DialogUtil.showGenericDialog(requireContext(), heading,
            buttonTitle,
            positiveButtonText,
            null,
            true,
            null,
            true,
            positiveColor,
            negativeColor,
            R.style.PWK_Body_16_Medium_Panel,
            true,
            true,
            object : DialogUtil.GenericDialogListener {
                override fun onPositive() {
                    if (activity != null && isAdded) {
                        val baseActivity = activity as BaseActivityV3?
                        baseActivity!!.callNumber(viewModel.userRepository.payAssistanceContact)
                    }
                    trackAnalytics("CLK", "callAssistance", b)
                }
            })
        trackAnalytics("", "maxQtyAmtDlg", b)
    }

    /**
     * Shows the promo-applied overlay for 2500 ms or until tapped. With amountSaved exactly "0",
     * the extra lines show fDesc only when both descriptions are non-blank; any other amount fills
     * the amount-saved template. An exception while filling the views is logged, and the remaining
     * popup steps are skipped.
     */
    fun updatePromoAppliedDialog(
        couponCode: String,
        amountSaved: String,
        desc: String?,
        fDesc: String?
    ) {
        AppLogger.logDebug(
            TAG,
            "togglePromoAppliedDialog: $couponCode -- $amountSaved"
        )
        try {
            val bundle = Bundle()
            bundle.putString("couponCode", couponCode)

            viewModel.uiState.isPromoShowing.set(true)
            binding.layoutPromoAppliedPopup.primaryText.visibility = View.VISIBLE
            if (amountSaved == "0") {
                if (StringUtils.isNotBlank(desc) && StringUtils.isNotBlank(fDesc)) {
                    binding.layoutPromoAppliedPopup.tertiaryText.visibility = View.VISIBLE
                    binding.layoutPromoAppliedPopup.secondaryText.visibility = View.VISIBLE
                    binding.layoutPromoAppliedPopup.tertiaryText.text = fDesc
                } else {
                    binding.layoutPromoAppliedPopup.tertiaryText.visibility = View.GONE
                    binding.layoutPromoAppliedPopup.secondaryText.visibility = View.GONE
                }
            } else {
                binding.layoutPromoAppliedPopup.tertiaryText.visibility = View.VISIBLE
                binding.layoutPromoAppliedPopup.secondaryText.visibility = View.VISIBLE
                binding.layoutPromoAppliedPopup.tertiaryText.text = viewModel.uiState.amountSavedTemplate()
                    .replace("@{amountSaved}", amountSaved)
            }
            binding.layoutPromoAppliedPopup.animationView.playAnimation()

            binding.layoutPromoAppliedPopup.primaryText.text = viewModel.uiState.couponCodeTemplate()
                .replace("@{couponCode}", couponCode)
            binding.layoutPromoAppliedPopup.secondaryText.text = viewModel.uiState.couponAppliedLabel()
            val handler = Handler(Looper.getMainLooper())
            binding.layoutPromoAppliedPopup.container.setOnClickListener {
                binding.layoutPromoAppliedPopup.animationView.cancelAnimation()
                viewModel.uiState.isPromoShowing.set(false)
                handler.removeCallbacksAndMessages(null)
            }
            handler.postDelayed({
                binding.layoutPromoAppliedPopup.animationView.cancelAnimation()
                viewModel.uiState.isPromoShowing.set(false)
            }, 2500)

            trackAnalytics("", "promoApldAnim", bundle)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * Builds one screen event. "OPN" resets the open time and reports screenOpen, "CLS" reports
     * screenClose, and anything else uses featureName. time_spent is whole seconds since the last
     * open: an open at 10,000 ms and a close at 73,500 ms give 63. The caller's bundle is added
     * last so its keys win. analyticsExtras are added only after the custom DPM properties are
     * built, so they reach only the app dispatcher.
     */
    fun trackScreenAnalytics(
        fState: String, featureName: String = "",
        bundle: Bundle? = null
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $fState")
        try {
            val analyticsBundle = Bundle()
            if (fState === "OPN") {
                openTimeMillis = System.currentTimeMillis()
                analyticsBundle.putString("operation", "screenOpen")
            }
            else if (fState === "CLS") analyticsBundle.putString("operation", "screenClose")
            else analyticsBundle.putString("operation", featureName)

            val timeSpent = (System.currentTimeMillis() - openTimeMillis) / 1000
            analyticsBundle.putString("from_fragment", fromFragment)
            analyticsBundle.putString("current_fragment", TAG)
            analyticsBundle.putLong("time_spent", timeSpent)
            analyticsBundle.putAll(viewModel.cartAnalyticsParams)
            if (bundle != null) analyticsBundle.putAll(bundle)

            val properties: Properties = EventNameUtils.instance.getPropertiesFromBundle(analyticsBundle)
            dispatchCustomDpm(fState, properties, featureName)

            analyticsBundle.putAll(viewModel.analyticsExtras)
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager, viewModel.userRepository,
                "UserCartFragment", featureName, fState, analyticsBundle
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Same shape as trackScreenAnalytics without the open-time reset, plus address and CTA state,
     * bundle-card totals, the special deal and service details. The "productRec" event goes
     * through dispatchEventWithoutScreen with its feature name; every other event goes through
     * dispatchEvent with an empty feature name, carrying the name only in "operation". Any
     * failure, such as the view model not yet being set, is logged instead of thrown.
     */
    private fun trackAnalytics(
        fState: String, featureName: String = "",
        bundle: Bundle? = null
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $fState")
        try {
            val analyticsBundle = Bundle()
            analyticsBundle.putString("operation", featureName)

            val timeSpent = (System.currentTimeMillis() - openTimeMillis) / 1000
            analyticsBundle.putString("from_fragment", fromFragment)
            analyticsBundle.putString("current_fragment", TAG)
            analyticsBundle.putLong("time_spent", timeSpent)
            analyticsBundle.putAll(viewModel.cartAnalyticsParams)

            // The address and CTA keys are added before the caller's bundle, so a caller can
            // override them, but not the secondary-product, special-deal and service keys added
            // afterwards.
            analyticsBundle.putBoolean("is_full_address_available",
                viewModel.uiState.isFullAddressAvailable.get() ?: false)
            analyticsBundle.putBoolean("address_mandatory", viewModel.userRepository.addressPagePrePaymentEnable)
            analyticsBundle.putString("full_address", viewModel.uiState.addressLine2.get())
            analyticsBundle.putString("proceed_cta_text", viewModel.uiState.proceedCtaText.get())

            if (bundle != null) analyticsBundle.putAll(bundle)

            val properties: Properties = EventNameUtils.instance.getPropertiesFromBundle(analyticsBundle)
            dispatchCustomDpm(fState, properties, featureName)

            analyticsBundle.putAll(viewModel.analyticsExtras)

            // secondary props
            val prodIdList = ArrayList<String>()
            val sellingPrices = ArrayList<String>()
            var addedItemCount = 0
            var totalProducts = 0
            if (this::productBundlingAdapter.isInitialized) {
                val adapter = productBundlingAdapter
                if (adapter.objectList.size > 0) {
                    totalProducts = adapter.objectList.size
                    // Walks every bundle card once, counting the selected ones and collecting
                    // secondary product ids and app prices where present. Each list is added only
                    // when it is non-empty.
                    adapter.objectList.mapIndexed { _, entity ->
                        entity.secondaryProduct?.let { prodIdList.add(it.id.toString()) }
                        if (entity.isSelected) addedItemCount++
                        entity.priceApp?.let { sellingPrices.add(it) }
                    }
                }
            }
            analyticsBundle.putInt("secondary_prods_visible", totalProducts)
            analyticsBundle.putInt("secondary_prods_added", addedItemCount)
            if (prodIdList.size > 0) analyticsBundle.putStringArrayList("secondary_prod_ids", prodIdList)
            if (sellingPrices.size > 0) analyticsBundle.putStringArrayList("secondary_prods_prices", sellingPrices)

            // special deal
            analyticsBundle.putString("special_deal_discount_value", viewModel.uiState.specialDealDiscount.get())

            // service details
            analyticsBundle.putBoolean("service_added", viewModel.uiState.isVipAdded.get() == true)
            analyticsBundle.putString("service_name", viewModel.uiState.serviceName.get())
            analyticsBundle.putString("service_type", viewModel.uiState.serviceType.get())
            analyticsBundle.putString("service_price", viewModel.uiState.servicePrice.get())

            if (featureName == "productRec") AppAnalyticsDispatcher.dispatchEventWithoutScreen(
                viewModel.dataManager, viewModel.userRepository,
                "CartV2LandFrag", featureName, fState, analyticsBundle
            ) else AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager, viewModel.userRepository,
                "CartV2LandFrag", "", fState, analyticsBundle
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Sends to SgAnalyticsTracker only while the view model is set and the fragment is attached.
     * from_fragment and the view model's analyticsProperties are first added into the given
     * properties object, changing it for the caller too.
     */
    private fun dispatchCustomDpm(fState: String, properties: Properties, featureName: String) {
        AppLogger.logDebug(
            TAG,
            "sgCustomDPMAnalytics: $fState"
        )
        if (this::viewModel.isInitialized && activity != null && context != null) {
            val sgAnalyticsTracker =
                SgAnalyticsTracker("UserCartFragment", context)
            properties.put("from_fragment", fromFragment)
            properties.putAll(viewModel.analyticsProperties)
            sgAnalyticsTracker.trackDpmEvent(
                properties, "UserCartFragment", fState,
                featureName
            )
        }
    }

    companion object {
        /**
         * Used as the log tag, as the current_fragment and from_fragment analytics values, and as
         * the source passed to the pincode sheet and deeplink redirects.
         */
        private const val TAG = "UserCartV2LandingFragment"
    }
}
