/*
 * Shows one ecommerce product page. onCreateView injects the factory and builds the view model.
 * onViewCreated then reads the navigation arguments, ties the view model's UiState fields to views
 * through bind, sets up clicks, the five recommendation rails and the coupon list, and finally
 * asks the view model to load the product and coupons. Results come back as LiveData events, most
 * of which are routed through handleAction. The best-price badge, its stroke and the loading
 * animation run as a chain of coroutines on lifecycleScope, each step starting the next.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.binding.adapters.AppBindings
import app.coupons.CouponAdapter
import app.coupons.CouponSelectionListener
import app.databinding.EcommerceProductDetailsBinding
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBottomSheetFragment
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import listener.ProductActionListener
import androidx.databinding.ObservableField

/**
 * The product page. Its binding sets no expressions, so the views are filled here from the view
 * model's UiState: titleText/subtitleText, textView1 selling price, textView2 price, textView10 offer
 * label, textView3 best price, textView4 quantity between iconImage1 (+) and iconImage2 (−),
 * textView5 buy now, textView6 pincode, textView7 delivery date, textView8 out of stock, textView9
 * share, iconImage3 cart, detailLayout1 dosage, recyclerView1 coupons and recyclerView2–6 the
 * pd_similar, pd_alternative, pd_brands, pd_crops and pd_explore rails.
 */
class EcommerceProductDetailsFragment : Fragment(), ProductActionListener, CouponSelectionListener {

    /**
     * Filled by appComponent.inject in onCreateView, which must run before ViewModelProvider reads
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so it outlives each view; that is why the callbacks added on its
     * uiState are removed in onDestroyView.
     */
    lateinit var viewModel: EcommerceProductDetailsViewModel

    /**
     * Inflated again in every onCreateView; the bound show lambdas and posted callbacks read this
     * property at run time, so they see the current binding.
     */
    lateinit var binding: EcommerceProductDetailsBinding

    lateinit var priceDropCountDownTimer: PriceDropCountDownTimer

    var fullscreenShown = false

    // -1 means no variant row is selected
    var selectedIndex = -1
    var currentPosition = -1
    /**
     * Starts from the KEY_DEEPLINK_QUANTITY argument, 1 when absent, and is handed to the view
     * model as the pending quantity.
     */
    var quantity = 1
    /**
     * Milliseconds; used by the stroke animation and its delay, and exposed to helpers through
     * getDurationMs.
     */
    val DURATION = 500L

    /**
     * The five rail adapters are created in setUpLists; the LiveData observers reach them with ?.
     * because the fields are nullable.
     */
    var similarProductsAdapter: ProductRecommendationAdapter? = null
    var recommendationItemsAdapter: ProductRecommendationAdapter? = null
    var recommendBrandItemsAdapter: ProductRecommendationAdapter? = null
    var recommendCropItemsAdapter: ProductRecommendationAdapter? = null
    var recommendExploreItemsAdapter: ProductRecommendationAdapter? = null

    // True once the selected variant is in the bag: the bag button then opens the cart.
    private var addedToCart = false

    // Callbacks put on the view model's fields; removed with the views.
    private val fieldCallbacks = ArrayList<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Injection comes first because viewModelFactory is lateinit and is read two lines later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LeanNutriApplication.instance.appComponent.inject(this)
        binding = EcommerceProductDetailsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EcommerceProductDetailsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * Reads the product id (and, for a quick-buy deep link, the payment id and quantity) from the
     * arguments the activity or the calling fragment set, then loads the product. A listing item
     * passed as productItem JSON is shown at once while the full details load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments every lookup falls to its default, so productId becomes -1 and
        // quantity becomes 1.
        val args = arguments ?: Bundle()
        val productId = args.getInt("KEY_ECOM_PRODUCT_ID", -1)
        val paymentId = args.getInt("KEY_DEEPLINK_PAYMENT_ID", -1)
        // Only a positive payment id is forwarded; the -1 default and 0 are ignored.
        if (paymentId > 0) viewModel.setDeeplinkPaymentIdForSelect(paymentId)
        quantity = args.getInt("KEY_DEEPLINK_QUANTITY", 1)
        viewModel.setPendingQuantityValue(quantity)
        // Labels are set before showUiState, because each bind call reads its field once right
        // away.
        viewModel.initScreenLabels()
        showUiState()
        setUpClicks()
        setUpLists()
        viewModel.progressEvent.observe(viewLifecycleOwner) {
            // Any progress value whose name is not SHOW_PROGRESS hides the overlay.
            binding.loadingContainer.visibility = if (it.name == "SHOW_PROGRESS") View.VISIBLE else View.GONE
        }
        viewModel.alertEvent.observe(viewLifecycleOwner) {
            // Any alert other than the two named ones is shown as the no-internet description.
            when (it) {
                "ERROR_DISPLAY_DIALOG_AND_EXIT" -> lifecycleScope.launch { delayedActivityCallback(this@EcommerceProductDetailsFragment) }
                "ALERT_MAX_QUANTITY_REACHED" -> StringUtils.showToast(requireContext(), viewModel.uiState.maxQtyLabel)
                else -> StringUtils.showToast(requireContext(), viewModel.uiState.noInternetDescription)
            }
        }
        viewModel.actionEvent.observe(viewLifecycleOwner) { handleAction(it) }
        viewModel.bestPriceEvent.observe(viewLifecycleOwner) {
            // Counts down from the price to the best price; both must be whole numbers.
            val from = it.price.toDoubleOrNull()?.toInt()
            val to = it.bestPrice?.toDoubleOrNull()?.toInt()
            // Example: price "499.0" and bestPrice "449.9" give from 499 and to 449, since toInt
            // drops the fraction, so the count runs from 499 down to 449. Equal values, a rise or
            // an unparsable value start nothing.
            if (from != null && to != null && from > to) {
                // The starting value is written first, so the text shows the full price before the
                // countdown changes it.
                viewModel.uiState.bestPriceText.set(from.toString())
                autoCountDownTimerForPriceDrop(from.toString(), to.toString())
            }
        }
        // Both the detail event and the item event run onProductShown with the same arguments, so
        // the picture, bag state and deep-link scroll can be applied more than once.
        viewModel.productDetailEvent.observe(viewLifecycleOwner) { onProductShown(args) }
        viewModel.productItemEvent.observe(viewLifecycleOwner) { onProductShown(args) }
        viewModel.productBundleEvent.observe(viewLifecycleOwner) { binding.setBundleData(it) }
        viewModel.dosageTableEvent.observe(viewLifecycleOwner) { binding.detailLayout1.visibility = View.VISIBLE }
        viewModel.quickBuyCartEvent.observe(viewLifecycleOwner) { openQuickBuy(it) }
        viewModel.addedCartItemEvent.observe(viewLifecycleOwner, LiveDataFunctionObserver {
            lifecycleScope.launch {
                // The cast throws ClassCastException if the event carries anything other than
                // ProdRecommendationAddedToCart.
                with(RecommendationAddedToCartHandler) { invoke(it as ProdRecommendationAddedToCart) }
            }
        })
        // The dosage sheet's buy now opens quick buy for the row it chose.
        parentFragmentManager.setFragmentResultListener("NAVIGATE_TO_QUICK_BUY", viewLifecycleOwner) { _, result ->
            viewModel.fetchVirtualCartForQuickBuy(result.getInt("payment_item_id"), result.getInt("quantity", 1))
        }
        // A refresh reloads the same productId read above, with the flag set to true.
        viewModel.refreshEvent.observe(viewLifecycleOwner) { viewModel.getProductInfo(productId, true) }
        args.getString("productItem", null)?.let {
            // A malformed productItem string makes Gson throw here, before the full load at the
            // next line is started.
            viewModel.prepareUiFromProductItem(Gson().fromJson(it, ProductItem::class.java))
        }
        // The load is requested last, after every observer is in place.
        viewModel.getProductInfo(productId, false)
        viewModel.fetchOfferCoupons(false)
    }

    override fun onDestroyView() {
        // Without this, the view model's fields would keep callbacks that post to a view that is
        // gone. The list is cleared so the next view starts empty.
        fieldCallbacks.forEach { it.first.removeOnPropertyChangedCallback(it.second) }
        fieldCallbacks.clear()
        super.onDestroyView()
    }

    /** Runs show now and again whenever field changes. */
    private fun bind(field: Observable, show: () -> Unit) {
        // The first run is synchronous, so the view matches the field's current value before any
        // change arrives.
        show()
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Changes are posted to the root view's queue, so a field set off the main thread
                // still updates views on the main thread.
                binding.root.post(show)
            }
        }
        field.addOnPropertyChangedCallback(callback)
        // Recorded so that onDestroyView can remove the callback.
        fieldCallbacks.add(field to callback)
    }

    /**
     * Both null and false give GONE; INVISIBLE is never used here.
     */
    private fun visible(shown: Boolean?) = if (shown == true) View.VISIBLE else View.GONE

    private fun showUiState() {
        with(viewModel.uiState) {
            val texts = listOf<Pair<TextView, ObservableField<String?>>>(
                binding.titleText to titleText, binding.subtitleText to subTitle, binding.textView1 to sellingPriceLabel,
                binding.textView2 to priceLabel, binding.textView10 to displayOfferLabel, binding.textView3 to bestPriceText,
                binding.textView5 to buyNowLabel, binding.textView6 to deliveryPincode, binding.textView7 to deliveryDateLabel,
                binding.textView8 to outOfStockLabel, binding.textView9 to shareLabelState,
            )
            // Each pair keeps a TextView's text equal to its string field, and a null value clears
            // the text.
            texts.forEach { (view, field) -> bind(field) { view.text = field.get() } }
            bind(selectedQty) { binding.textView4.text = selectedQty.get().toString() }
            // A null rating shows zero stars.
            bind(ratingValue) { binding.ratingBar.rating = ratingValue.get() ?: 0f }
            bind(outOfStockVisible) {
                binding.textView8.visibility = visible(outOfStockVisible.get())
                // When the product is out of stock, the label shows and the add-to-cart button is
                // disabled.
                binding.addToCartButton.isEnabled = !outOfStockVisible.get()
            }
            bind(bestPriceVisible) { binding.textView3.visibility = visible(bestPriceVisible.get()) }
            // The content shows once loading ends, unless the no-internet view took its place.
            val showLoadState = {
                binding.progressBar.visibility = visible(loadingFlag.get())
                binding.infoSection.root.visibility = visible(noInternetVisible.get())
                binding.contentContainer.visibility = visible(!loadingFlag.get() && !noInternetVisible.get())
            }
            // Bound to both fields because the result depends on both; a change in either re-runs
            // the whole lambda.
            bind(loadingFlag, showLoadState)
            bind(noInternetVisible, showLoadState)
            bind(couponsVisible) { binding.recyclerView1.visibility = visible(couponsVisible.get()) }
            val rails = listOf(
                binding.recyclerView2 to similarVisible, binding.recyclerView3 to alternativeVisible,
                binding.recyclerView4 to brandsVisible, binding.recyclerView5 to cropsVisible, binding.recyclerView6 to unitsLabelState,
            )
            // Each rail shows or hides with its field; recyclerView6 follows unitsLabelState.
            rails.forEach { (view, field) -> bind(field) { view.visibility = visible(field.get()) } }
        }
        // The bag label is not tied to a field; it is refreshed by each call to showBagLabel
        // whenever addedToCart changes.
        showBagLabel()
    }

    private fun showBagLabel() {
        // The label is read once per call, so a later change to either label field shows only at
        // the next call.
        binding.addToCartButton.text =
            (if (addedToCart) viewModel.uiState.goToBagLabel else viewModel.uiState.addToBagLabel).get()
    }

    private fun setUpClicks() {
        val handlers = viewModel.clickHandlers
        // One button has two roles: before the variant is in the bag it adds it, and afterwards it
        // opens the bag.
        binding.addToCartButton.setOnClickListener { if (addedToCart) handlers.onGoToBag(it) else handlers.onAddToBagClicked(it) }
        binding.textView5.setOnClickListener { handlers.onBuyNowClicked(it) }
        binding.iconImage1.setOnClickListener { handlers.onQuantityIncreased(it) }
        binding.iconImage2.setOnClickListener { handlers.onQuantityDecreased(it) }
        binding.iconImage3.setOnClickListener { handlers.onCartClicked(it) }
        binding.textView6.setOnClickListener { handlers.onPincodeCtaClicked(it) }
        binding.textView9.setOnClickListener { handlers.onShareClicked(it) }
        // The dosage section shows once the view model has a dosage table.
        binding.detailLayout1.visibility = View.GONE
        // openDosageSheet does nothing until productDetail is loaded.
        binding.detailLayout1.setOnClickListener { openDosageSheet() }
    }

    private fun setUpLists() {
        val repo = viewModel.userRepository
        // Each rail starts with an empty list, uses this fragment as its listener and is tagged
        // with its key; items arrive later through replaceItems.
        fun rail(view: RecyclerView, key: String) = ProductRecommendationAdapter(view, ArrayList<Any>(), this, repo, key).also {
            view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            view.adapter = it
        }
        similarProductsAdapter = rail(binding.recyclerView2, "pd_similar")
        recommendationItemsAdapter = rail(binding.recyclerView3, "pd_alternative")
        recommendBrandItemsAdapter = rail(binding.recyclerView4, "pd_brands")
        recommendCropItemsAdapter = rail(binding.recyclerView5, "pd_crops")
        recommendExploreItemsAdapter = rail(binding.recyclerView6, "pd_explore")
        // Each event replaces the rail's whole list rather than appending to it.
        viewModel.similarEvent.observe(viewLifecycleOwner) { similarProductsAdapter?.replaceItems(it) }
        viewModel.alternativeEvent.observe(viewLifecycleOwner) { recommendationItemsAdapter?.replaceItems(it) }
        viewModel.brandsEvent.observe(viewLifecycleOwner) { recommendBrandItemsAdapter?.replaceItems(it) }
        viewModel.cropsEvent.observe(viewLifecycleOwner) { recommendCropItemsAdapter?.replaceItems(it) }
        viewModel.exploreEvent.observe(viewLifecycleOwner) { recommendExploreItemsAdapter?.replaceItems(it) }
        binding.recyclerView1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewModel.couponEvent.observe(viewLifecycleOwner) {
            // A new adapter is built on every event. Entries that are not Coupon are dropped, and
            // taps come back to onCouponSelected.
            binding.recyclerView1.adapter = CouponAdapter(it.filterIsInstance<Coupon>(), this, repo, false)
        }
    }

    /** The product (or its listing preview) is on screen: picture, bag state and a deep-linked scroll. */
    private fun onProductShown(args: Bundle) {
        // Only the first image is loaded; with no images the thumbnail is left unchanged.
        viewModel.productDetail?.images?.firstOrNull()?.let { AppBindings.loadImage(binding.thumbnailImage1, it.mediaUrl) }
        // Goes through the same path as the view model's action, so addedToCart and the bag label
        // match the cart.
        handleAction("CHECK_SELECTED_VARIANT_PRESENT_IN_CART")
        // The offer label pops in from nothing.
        if (StringUtils.isNotBlank(viewModel.uiState.displayOfferLabel.get())) {
            // Both scales start at zero so the label begins hidden before the pop-in.
            binding.textView10.scaleX = 0f
            binding.textView10.scaleY = 0f
            with(DiscountTextAnimator) { invoke() }
        }
        // The reviews flag wins when both flags are set; with neither, the method returns without
        // scrolling.
        val target = when {
            args.getBoolean("KEY_DEEPLINK_SCROLL_TO_REVIEWS") -> binding.ratingBar
            args.getBoolean("KEY_DEEPLINK_SCROLL_TO_DOSAGE_SECTION") -> binding.detailLayout1
            else -> return
        }
        // Posted so that the scroll runs after the pending layout, when target.top has its
        // laid-out value.
        binding.scrollContainer.post { binding.scrollContainer.smoothScrollTo(0, target.top) }
    }

    private fun handleAction(action: String) {
        // Strings that match no branch are only logged.
        AppLogger.logDebug("EcomProductDtlFrag", "action: $action")
        when (action) {
            "START_BEST_PRICE_ANIM" -> lifecycleScope.launch { showBestPriceBadge(this@EcommerceProductDetailsFragment) }
            "CHECK_SELECTED_VARIANT_PRESENT_IN_CART" -> {
                val variantId = viewModel.getSelectedVariantId()
                // The bag counts as filled only when a variant is selected and the cart holds an
                // item for selectedVariantData.id.
                addedToCart = variantId != -1 && viewModel.userRepository.getCartItem(viewModel.selectedVariantData.id) != null
                showBagLabel()
            }
            "UPDATE_UI_AFTER_ADDING" -> {
                addedToCart = true
                showBagLabel()
            }
            "ADD_OR_NAVIGATE_TO_CART" -> if (viewModel.getSelectedVariantId() != -1) {
                val paymentItemId = viewModel.selectedVariantData.paymentItem.id
                if (paymentItemId != null) viewModel.fetchVirtualCartForQuickBuy(paymentItemId, viewModel.uiState.selectedQty.get())
            }
            "NAVIGATE_TO_CART", "NAVIGATE_TO_GO_TO_BAG", "UPDATE_UI_AND_NAVIGATE_TO_CART", "ADD_AND_REDIRECT_TO_CART" ->
                (activity as? EcommerceActivity)?.openCart("EcomProductDtlFrag")
            "NAVIGATE_TO_SEARCH_SCREEN" -> findNavController().navigate(R.id.ecommerceSearchFragment, Bundle().apply { putString("KEY_ECOM_FROM", "EcomProductDtlFrag") })
            "ACTION_SHARE_CLICKED" -> viewModel.productDetail?.let {
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, it.shareContent.ifBlank { it.title ?: "" })
                startActivity(Intent.createChooser(share, viewModel.uiState.shareLabelState.get()))
            }
            "API_ERROR_NO_INTERNET", "ERROR_NO_INTERNET" -> StringUtils.showToast(requireContext(), viewModel.uiState.noInternetTitle)
            "ERROR_PRODUCT_OUT_OF_STOCK" -> StringUtils.showToast(requireContext(), viewModel.uiState.outOfStockLabel.get() ?: "")
            "ERROR_PINCODE_NOT_SERVICEABLE", "ERROR_INVALID_PINCODE" -> StringUtils.showToast(requireContext(), viewModel.uiState.notServiceableLabel)
            "API_ERROR_APP_FAILURE" -> StringUtils.showToast(requireContext(), viewModel.uiState.noInternetDescription)
        }
    }

    /** Quick buy opens on the virtual cart the view model built, with the latest address when one is held. */
    private fun openQuickBuy(cart: com.misano.leannutri.v3_1.infra.api.models.CartPageData) {
        val args = Bundle()
        args.putString("from_fragment", "EcomProductDtlFrag")
        args.putString("virtualCartPageData", Gson().toJson(cart))
        viewModel.latestAddress?.let { args.putString("latestAddressData", Gson().toJson(it)) }
        args.putString("vcPinCode", cart.pinCode)
        // A null serviceable flag is passed as false.
        args.putBoolean("isServiceable", cart.isServiceable == true)
        // -1 is passed when the view model holds no quick-buy payment item id.
        args.putInt("paymentId", viewModel.quickBuyPaymentItemId ?: -1)
        // productId is omitted when the detail or its id is null.
        viewModel.productDetail?.id?.let { args.putInt("productId", it) }
        args.putInt("quantity", viewModel.uiState.selectedQty.get())
        // Shown on childFragmentManager, so the sheet belongs to this fragment.
        EcomQuickBuyBottomSheetFragment().apply { arguments = args }.show(childFragmentManager, "EcomQuickBuyBtFrag")
    }

    private fun openDosageSheet() {
        // Without loaded details, the sheet is not opened.
        val detail = viewModel.productDetail ?: return
        val args = Bundle()
        args.putString("from_fragment", "EcomProductDtlFrag")
        args.putString("productDetails", Gson().toJson(detail))
        // The sheet gets both the full detail and the rows from buildDosageBottomSheetItems, as
        // JSON strings.
        args.putString("productDosageList", Gson().toJson(viewModel.buildDosageBottomSheetItems()))
        findNavController().navigate(R.id.ecommerceDosageBottomSheetFragment, args)
    }

    /** A coupon tap opens its how-to-use sheet. */
    override fun onCouponSelected(position: Int, coupon: Coupon) {
        val args = Bundle()
        args.putString("from_fragment", "EcomProductDtlFrag")
        args.putString("couponCode", coupon.couponCode)
        // The howToUse key is left out when the coupon has no metadata or no how-to-use data.
        coupon.metaData?.howToUse?.let { args.putString("howToUse", Gson().toJson(it)) }
        findNavController().navigate(R.id.ecommerceCouponHowToUseFragment, args)
    }

    /** A recommendation card opens that product's own page. */
    override fun onProductSelected(product: ProductItem, position: Int, nutriSku: String) {
        val args = Bundle()
        args.putString("KEY_ECOM_FROM", "EcomProductDtlFrag")
        // A null id leaves the key out, so the new page reads -1 in onViewCreated.
        product.id?.let { args.putInt("KEY_ECOM_PRODUCT_ID", it) }
        args.putString("recAnalyticsKey", product.analyticsKey)
        args.putString("recommendationsLocationKey", nutriSku)
        // Navigates to this same destination with new arguments, so the new page runs the whole
        // load again.
        findNavController().navigate(R.id.ecommerceProductDetailsFragment, args)
    }

    /** A recommendation's add button puts one into the bag; the card then leaves its rail. */
    override fun onProductWishlisted(product: ProductItem, position: Int, nutriSku: String) {
        // Always adds a quantity of 1. The payload keeps the product, its position and its rail
        // key with the request.
        viewModel.apiCallToAddItemToCart(product.paymentItem.id.toString(), 1, ProdRecommendationAddedToCart(product, position, nutriSku))
    }

    /** Length of the badge and discount animations, in milliseconds. */
    fun getDurationMs() = DURATION

    /** Nothing on this page follows the offer label's pop-in; DiscountTextAnimator calls it when it ends. */
    fun handleDiscountAnimationEnd() {
    }

    /** Counts the shown price down from the first value to the second (PriceDropCountDownStarter). */
    fun autoCountDownTimerForPriceDrop(maxBestPrice: String, targetBestPrice: String) {
        // Runs on lifecycleScope, so the countdown is cancelled when the fragment is destroyed.
        lifecycleScope.launch { with(PriceDropCountDownStarter) { invoke(maxBestPrice, targetBestPrice) } }
    }

    /**
     * Second link in the badge chain: showBestPriceBadge calls this, the stroke animation ends in
     * handleStrokeAnimationEnd, and that plays the loading animation after a pause.
     */
    fun onBestPriceBadgeShown() {
        lifecycleScope.launch { animateBestPriceStroke(this@EcommerceProductDetailsFragment) }
    }

    fun handleStrokeAnimationEnd() {
        lifecycleScope.launch { delayedBindingRefresh(this@EcommerceProductDetailsFragment) }
    }

    /** Called by EcommerceActivity once the wallet balance is cached. */
    fun onWalletBalanceCached() {
        // Only forwards to the view model; the fragment keeps no balance of its own.
        viewModel.updateCoinsBalance()
    }

    private suspend fun productLoadSuspend(productId: String, from: String, fragment: EcommerceProductDetailsFragment) {
        withContext(Dispatchers.Main) {
            fragment.autoCountDownTimerForPriceDrop(productId, from)
        }
    }

    private suspend fun postSelectedValue(fragment: EcommerceProductDetailsFragment, value: String) {
        fragment.viewModel.refreshEvent.value = value
    }

    private suspend fun delayedActivityRefresh(activity: FragmentActivity?) {
        kotlinx.coroutines.delay(100)
        (activity as EcommerceActivity).setUpLandingFragment()
    }

    private suspend fun delayedActivityCallback(fragment: EcommerceProductDetailsFragment) {
        // A 100 ms wait before leaving for the landing screen.
        delay(100)
        // The fragment may have detached during the wait; the check skips the call then. The cast
        // throws if the host is not EcommerceActivity.
        if (fragment.activity != null && fragment.context != null) {
            (fragment.activity as EcommerceActivity).setUpLandingFragment()
        }
    }

    private suspend fun delayedBindingRefresh(fragment: EcommerceProductDetailsFragment) {
        // After 1.5 s the current binding's animation is played; the coroutine is cancelled with
        // lifecycleScope if the fragment is destroyed first.
        delay(1500)
        fragment.binding.loadingAnimation.playAnimation()
    }

    private suspend fun selectionClickHandler(fragment: EcommerceProductDetailsFragment) {
        if (fragment.selectedIndex > -1) {
            fragment.viewModel.uiState.quantityEvent.postValue(fragment.quantity)
            fragment.binding.subtitleText.performClick()
            fragment.currentPosition = -1
        }
    }

    private suspend fun selectionClickHandlerAlt(fragment: EcommerceProductDetailsFragment) {
        if (fragment.selectedIndex > -1) {
            fragment.viewModel.uiState.quantityEvent.postValue(fragment.quantity)
            fragment.binding.subtitleText.performClick()
            fragment.currentPosition = -1
        }
    }

    private suspend fun selectionClickHandlerSecond(fragment: EcommerceProductDetailsFragment) {
        if (fragment.selectedIndex > -1) {
            fragment.viewModel.uiState.quantityEvent.postValue(fragment.quantity)
            fragment.binding.subtitleText.performClick()
            fragment.currentPosition = -1
        }
    }

    // After the delay, reduces the rating bar to a single star
    private suspend fun ratingBarSetup(fragment: EcommerceProductDetailsFragment) {
        kotlinx.coroutines.delay(fragment.DURATION)
        val bestPrice = fragment.binding.ratingBar
        fragment.binding.ratingBar.setMax(1)
        fragment.binding.ratingBar.setNumStars(1)
    }

    private suspend fun showProgressFlag(fragment: EcommerceProductDetailsFragment) {
        fragment.viewModel.auxEvent.value = true
    }

    private suspend fun showBestPriceBadge(fragment: EcommerceProductDetailsFragment) {
        val ivBestPrice = fragment.binding.iconImage4
        // Shows the badge, then starts the stroke animation through onBestPriceBadgeShown.
        fragment.binding.iconImage4.visibility = View.VISIBLE
        fragment.onBestPriceBadgeShown()
    }

    private suspend fun animateBestPriceStroke(fragment: EcommerceProductDetailsFragment) {
        val ivBestPriceStroke = fragment.binding.iconImage5
        fragment.binding.iconImage5.visibility = View.VISIBLE
        // Scales the stroke to full size over DURATION. The end action runs only if the animation
        // finishes rather than being cancelled.
        fragment.binding.iconImage5.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(fragment.DURATION)
            .withEndAction { onStrokeAnimationEnd(fragment) }
            .start()
    }

    private fun onStrokeAnimationEnd(fragment: EcommerceProductDetailsFragment) {
        AppLogger.logDebug("EcomProductDtlFrag", "ivBestPriceStroke anim End")
        // Hands back to the fragment, which schedules the delayed loading animation.
        fragment.handleStrokeAnimationEnd()
    }
}
