package com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet

import analytics.AppAnalyticsDispatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcomProductVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.VariantNetworkEntity
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import app.databinding.ProductDetailBinding
import app.binding.AppLogger
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import javax.inject.Inject
import com.google.gson.Gson

class VariantOptionsBottomSheetFragment :
    BottomSheetDialogFragment(),
    VariantAdapter.VariantListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: EcommerceLandingViewModel

    lateinit var binding: ProductDetailBinding

    private var viewInitialized = false

    lateinit var productItem: ProductItem
    /**
     * Taken from the "bindingAdapterPosition" argument and returned unchanged in the dismiss
     * result and in every analytics event, so the host can match this sheet to its list row.
     */
    private var productPosition: Int = 0
    /**
     * Number of variants the caller expects, from the arguments; it sets how many placeholder
     * blocks initView draws before the variant list arrives.
     */
    private var variantsSize: Int = 0

    /**
     * Holds the one active slideshow timer, so a new timer can cancel the old one and the view
     * teardown can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Index into imageUrls of the image last shown; it wraps to 0 past the end.
     */
    private var imageIndex = 0
    /**
     * Only non-empty media URLs that do not contain "youtube" (case ignored), filled once in
     * initView.
     */
    private var imageUrls: ArrayList<String?> = ArrayList()

    private var adapter: VariantAdapter? = null
    /**
     * Kept so that opening the max-quantity dialog again first dismisses the earlier one.
     */
    private var maxQtyReachedDialog: AlertDialog? = null

    var fromFragment = ""
    /**
     * Reset on each "OPN" event in triggerAnalytics; time_spent in every later event is measured
     * from it.
     */
    var screenOpenTime = System.currentTimeMillis()
    /**
     * Stays -1 when no productItem argument was given; initView replaces it with productItem.id,
     * which may be null.
     */
    var productId:Int? = -1
    /**
     * Reads the launch arguments. If "productItem" is absent, the lateinit productItem stays
     * unset, so initView and triggerAnalytics guard it with isInitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            if (it.containsKey("productItem")) {
                val productItemJson = it.getString("productItem", null)
                productItem = Gson().fromJson(productItemJson, ProductItem::class.java)
            }
            if (it.containsKey("bindingAdapterPosition")) {
                productPosition = it.getInt("bindingAdapterPosition", 0)
            }
            if (it.containsKey("variantsSize")) {
                variantsSize = it.getInt("variantsSize", 0)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener's return value tells the dialog whether the key was consumed: true blocks
        // the default back handling.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { di, i, event ->
            AppLogger.logDebug(
                TAG_LOG,
                "keyCode: $i, keyEvent: ${event.action}, allowDismissDialog: ${viewModel.uiState.internetAvailable.get()}"
            )
            // Back closes the sheet only on key release and only while internetAvailable is true;
            // any other key, the key press, or a back press while that flag is not true is
            // swallowed, so the sheet stays open.
            if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && (viewModel.uiState.internetAvailable.get() == true)) {
                dialog.dismiss()
                return@OnKeyListener false
            }
            return@OnKeyListener true
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs on every view creation, before viewModelFactory is used in initViewModel.
        LeanNutriApplication.instance.appComponent.inject(this)
        // The binding is inflated only on the first pass and reused after that; both branches
        // return the same root.
        if (!viewInitialized) {
            binding = ProductDetailBinding.inflate(inflater, container, false)

            return binding.root
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG_LOG, "onViewCreated")

        // On a later view creation the viewModel already exists and the new viewLifecycleOwner
        // needs fresh observers; on the first pass this check fails and the block below does the
        // observing.
        if (this::viewModel.isInitialized) {
            observeLiveData()
        }

        // Order matters: observeLiveData needs viewModel, and initView must set productId from
        // productItem before getProductInfo is called with it.
        if (!viewInitialized) {
            initViewModel()
            observeLiveData()
            initView()
            productId?.let {
                viewModel.getProductInfo(it)
            }
            viewInitialized = true

            // The sheet is expanded each time the dialog is shown, not only when data arrives.
            this.dialog?.setOnShowListener { di -> onDialogShow(this, di) }
        }
        // Runs on every view creation, so each one logs an "OPN" event and resets screenOpenTime.
        triggerAnalytics("OPN")
    }

    /**
     * Fills the no-internet panel with its labels from uiState; tapping the title both retries the
     * product request and logs a "retryInternet" click.
     */
    private fun bindProductHeader() {
        binding.productInfoLayout.titleView.text = viewModel.uiState.noInternetText
        binding.productInfoLayout.subtitleView.text = viewModel.uiState.noInternetDescription
        binding.productInfoLayout.captionView.text = viewModel.uiState.retryText

        binding.productInfoLayout.titleView.setOnClickListener { view: View? ->
            productId?.let {
                viewModel.getProductInfo(it)
            }
            triggerAnalytics("CLK", "retryInternet")
        }
    }

    /**
     * The ViewModel is scoped to this fragment, so its uiState (cart totals, flags) lives as long
     * as the fragment and not as long as the host activity.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(EcommerceLandingViewModel::class.java)
        viewModel.populateLabels()
        binding.setOptionsSheet(viewModel)
    }

    /**
     * Each event payload is cast to the type its handler expects; a payload of any other type
     * makes the cast throw.
     */
    private fun observeLiveData() {
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            // The event carries the clicked View, and onBottomBarClick routes on its id.
            onBottomBarClick(this, it as View)
        })
        viewModel.errorEvents.observe(viewLifecycleOwner, Observer {
            handleApiError(this, it as String?)
        })
        viewModel.productVariantsEvents.observe(viewLifecycleOwner, Observer {
            handleVariantsResult(this, it as EcomProductVariantsNetworkEntity)
        })
        viewModel.addToCartSuccessEvents.observe(viewLifecycleOwner, Observer {
            handleAddToCartSuccess(this, it as Int?)
        })
        viewModel.addToCartFailedEvents.observe(viewLifecycleOwner, Observer {
            handleAddToCartError(this, it as Int?)
        })
        viewModel.progressEvents.observe(viewLifecycleOwner, Observer {
            handleProgressState(this, it as NameFlag)
        })
    }

    /**
     * productItem is optional; without it only the header labels are set, and no banner, slideshow
     * or placeholders appear.
     */
    private fun initView() {
        bindProductHeader()

        if (this::productItem.isInitialized) {
            productId = productItem.id
            binding.setProduct(productItem)

            // populate the top banner
            viewModel.uiState.imageUrl.set(productItem.productUrl)

            val images = productItem.images

            if (!images.isNullOrEmpty()) {
                // The slideshow starts only when the product has more than one image; the first
                // image shown is productItem.productUrl, not an entry of imageUrls.
                if (images.size > 1) {
                    AppLogger.logDebug(
                        TAG_LOG,
                        "initView(): productItem.images.size: ${images.size}"
                    )
                    images.forEach { productImage ->
                        val url = productImage.mediaUrl
                        if (!url.isNullOrEmpty() && !url.contains("youtube", true)) {
                            imageUrls.add(url)
                        }
                    }
                    // Example: 3 images with one YouTube link give 2 URLs; after 3 seconds
                    // imageIndex goes from 0 to 1, so imageUrls[1] shows first, then imageUrls[0],
                    // and so on.
                    if (imageUrls.isNotEmpty()) {
                        startImageSlideTimer()
                    }
                }
            }

            // Add one placeholder view per variant
            for (i in 0..<variantsSize) {
                // Each block is 80dp tall with 16dp side and bottom margins, drawn in the
                // separator color.
                val separator = View(context)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LayoutUtils.dpToPx(80F)
                )
                layoutParams.setMargins(
                    LayoutUtils.dpToPx(16F),
                    0,
                    LayoutUtils.dpToPx(16F),
                    LayoutUtils.dpToPx(16F)
                )
                separator.layoutParams = layoutParams
                separator.setBackgroundColor(
                    ContextCompat.getColor(
                        separator.context,
                        R.color.colorKislitSeparator
                    )
                )
                binding.variantContainer.addView(separator)
            }
        }
    }

    /**
     * Builds the list from the variants result and seeds the cart totals from quantities already
     * in the cart.
     */
    private fun setupVariantsList(
        variants: ArrayList<VariantNetworkEntity>
    ) {
        // With an empty list no adapter is made, so adapter stays null and the click handlers and
        // result handlers skip their adapter work.
        if (variants.isEmpty()) return

        if (variants.size > 1) {
            // Sorts in place by ascending order, so adapter positions match this sorted order.
            variants.sortBy { it.order }
        }

        adapter = VariantAdapter(
            requireContext(),
            variants,
            this,
            viewModel.userRepository
        )

        binding.variantRecycler.adapter = adapter
        binding.variantRecycler.isNestedScrollingEnabled = false

        // Only variants with a positive quantity count toward the totals. Example: quantities 2 at
        // "150" and 1 at "99" give quantity 3 and totalPrice 399. sellingPrice is parsed with
        // toInt, so it must be an integer string.
        var quantity = 0
        var totalPrice = 0
        for (item in variants) {
            if (item.itemQuantity > 0) {
                quantity += item.itemQuantity
                totalPrice += (item.itemQuantity * item.sellingPrice.toInt())
            }
        }
        // When nothing is in the cart the existing cartCount and quantityCount are left as they
        // were instead of being set to 0.
        if (quantity > 0) {
            viewModel.uiState.cartCount.set(totalPrice)
            viewModel.uiState.quantityCount.set(quantity)
        }
    }

    // Opens the sheet fully and keeps it from collapsing
    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        // Looks up the Material bottom sheet container by its id; if it is not found, the call
        // does nothing.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // isHideable false stops a drag from hiding the sheet.
            behavior.isHideable = false
        }
    }

    /**
     * Called when the timer finishes and starts the next timer, so the slideshow loops every 3
     * seconds until cancelImageTimer runs. With one URL, the index wraps back to 0 each time.
     */
    private fun slideToNextProductImage() {
        AppLogger.logDebug(TAG_LOG, "slideToNextProductImage(): $imageIndex")
        AppLogger.logDebug(TAG_LOG, "slideToNextProductImage(): $imageUrls")
        imageIndex++
        if (imageIndex >= imageUrls.size) {
            imageIndex = 0
        }
        viewModel.uiState.imageUrl.set(imageUrls[imageIndex])
        startImageSlideTimer()
    }

    private fun startImageSlideTimer() {
        // 3000 ms per image; the 1000 ms ticks only write log lines.
        val millisInFuture = (3 * 1000).toLong()
        val countDownInterval = (1 * 1000).toLong()

        // Cancelling first keeps only one timer running, so slides never speed up from overlapping
        // timers.
        cancelImageTimer()
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                AppLogger.logDebug(TAG_LOG, "startTimer() onTick() $millisUntilFinished")
            }

            override fun onFinish() {
                AppLogger.logDebug(TAG_LOG, "startTimer() onFinish()")
                slideToNextProductImage()
            }
        }.start()
    }

    /**
     * Cancels but does not clear countDownTimer; the next start replaces the reference.
     */
    private fun cancelImageTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onDestroyView() {
        // Stops the slideshow before the view goes away, so no timer later writes image URLs for a
        // destroyed view.
        cancelImageTimer()
        super.onDestroyView()
        triggerAnalytics("CLS")
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogFragmentRoundedTheme
    }

    /**
     * Builds one analytics bundle from the screen state and dispatches it. Everything sits in
     * try/catch, so a failure, such as reading viewModel before it is set, is only logged.
     */
    private fun triggerAnalytics(
        eventTypeSuffix: String,
        operation: String = "",
        extras: Bundle? = null
    ) {
        AppLogger.logDebug(TAG_LOG, "triggerAnalytics: $eventTypeSuffix")

        try {
            val bundle = Bundle()

            bundle.putString("from_fragment", fromFragment)
            bundle.putString("current_fragment", TAG_LOG)
            when (eventTypeSuffix) {
                "OPN" -> {
                    // time_spent for the open event is therefore 0.
                    screenOpenTime = System.currentTimeMillis()
                    bundle.putString("operation", "screenOpen")
                }
                "CLS" -> {
                    bundle.putString("operation", "screenClose")
                }
                else -> {
                    bundle.putString("operation", operation)
                }
            }
            // Whole seconds through integer division, for example 12500 ms gives 12.
            bundle.putLong("time_spent", (System.currentTimeMillis() - screenOpenTime)/1000 )

            bundle.putInt("variantsSize", variantsSize)
            bundle.putInt("productPosition", productPosition)
            if (this::productItem.isInitialized) {
                productItem.id?.let { id -> bundle.putInt("product_id", id) }
                bundle.putString("productManufacturer", productItem.title)
            }
            // totalQuantity is left out when quantityCount is null.
            viewModel.uiState.quantityCount.get()
                ?.let { totalQuantity -> bundle.putInt("totalQuantity", totalQuantity) }

            // A null cartCount is sent as the text "null".
            bundle.putString("totalPayable", viewModel.uiState.cartCount.get().toString())

            val variantsIds = ArrayList<String>()
            val variantsAddedIds = ArrayList<String>()
            val variantsPrices = ArrayList<String>()

            // The variant arrays are filled only after the adapter exists; before the variants
            // result arrives, all three are left out.
            adapter?.let {
                if (it.items.isNotEmpty()) {
                    it.items.forEach { item ->
                        variantsIds.add(item.id.toString())
                        variantsPrices.add(item.sellingPrice)
                        if (item.itemQuantity > 0) {
                            variantsAddedIds.add(item.id.toString())
                        }
                    }
                }
            }

            if (variantsIds.size > 0) {
                bundle.putStringArrayList("variants_ids", variantsIds)
            }
            if (variantsAddedIds.size > 0) {
                bundle.putStringArrayList("variants_ids_added", variantsAddedIds)
            }
            if (variantsPrices.size > 0) {
                bundle.putStringArrayList("variants_prices", variantsPrices)
            }
            // Extras are added last, so they overwrite keys with the same name. For example, the
            // "variantsSize" from handleVariantsResult replaces the field value.
            extras?.let {
                bundle.putAll(extras)
            }

           AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "VariantsBtSheet",
                "",
                eventTypeSuffix,
                bundle
            )
        } catch (e: java.lang.Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Online, the add request is sent with the adapter position so the success or failure event
     * can find the row again; nothing is sent when paymentItem is null.
     */
    override fun onAddItemClicked(position: Int, data: VariantNetworkEntity) {
        AppLogger.logDebug(
            TAG_LOG,
            "onAddItemToCart(): cartItemId:${data.cartItemId}"
        )
        if (viewModel.isNetworkAvailable()) {
            data.paymentItem?.let {
                viewModel.apiCallToAddItemToCart(it.id!!, position)
            }
        } else {
            // Offline, the error is raised through errorEvents, which handleApiError turns into a
            // no-internet dialog; the row is reset to quantity 0 with no progress.
            viewModel.errorEvents.setValue("NO_INTERNET_WITH_ACTION")
            adapter?.let {
                data.itemQuantity = 0
                data.showAddItemProgress = false
                it.notifyItemChanged(position, data)
            }
        }

        // Logged whether or not the request was sent, using the variant state after any offline
        // reset.
        triggerAnalytics("CLK",
            "addToCart",
            buildAnalyticsBundle(data)
        )
        LayoutUtils.vibrate(activity, 60)
    }

    /**
     * A variant with a cartItemId is already in the cart, so only a quantity update is scheduled
     * and the totals change at once by one unit. Without it, the variant is added with the
     * requested quantity and the totals wait for the success event.
     */
    override fun onQuantityIncreased(position: Int, data: VariantNetworkEntity, quantity: Int) {
        AppLogger.logDebug(
            TAG_LOG,
            "onQuantityIncreased(): $quantity, cartItemId:${data.cartItemId}"
        )
        if (viewModel.isNetworkAvailable()) {
            val cartItemId = data.cartItemId
            if (cartItemId != null) {
                viewModel.scheduleUpdateProductCartQuantity(cartItemId, quantity)
                var totalPrice = viewModel.uiState.cartCount.get()
                if (totalPrice != null) {
                    // Example: cartCount 300 and sellingPrice "120" give 420. A null total stays
                    // null, while a null quantity becomes 1.
                    totalPrice += data.sellingPrice.toInt()
                } else {
                    totalPrice = null
                }

                viewModel.uiState.cartCount.set(totalPrice)

                var totalQuantity = viewModel.uiState.quantityCount.get()

                if (totalQuantity != null) {
                    totalQuantity++
                } else {
                    totalQuantity = 1
                }

                viewModel.uiState.quantityCount.set(totalQuantity)

                // The dialog is re-expanded after each change to the totals.
                this.dialog?.let {
                    val dialog = it as BottomSheetDialog
                    expandBottomSheet(dialog)
                }
            } else {
                data.paymentItem?.let {
                    viewModel.apiCallToAddItemToCart(it.id!!, position, quantity)
                }
            }
        } else {
            viewModel.errorEvents.setValue("NO_INTERNET_WITH_ACTION")
            adapter?.let {
                // Offline, the single-step increase already applied to the row is undone.
                data.itemQuantity = data.itemQuantity - 1
                it.notifyItemChanged(position, data)
            }
        }

        triggerAnalytics("CLK",
            "qtyInc",
            buildAnalyticsBundle(data)
        )
    }

    /**
     * Mirrors onQuantityIncreased, but subtracts one unit and keeps both totals from going below
     * 0.
     */
    override fun onQuantityDecreased(position: Int, data: VariantNetworkEntity, quantity: Int) {
        AppLogger.logDebug(
            TAG_LOG,
            "onQuantityDecreased(): $quantity, cartItemId:${data.cartItemId}"
        )
        if (viewModel.isNetworkAvailable()) {
            val cartItemId = data.cartItemId
            if (cartItemId != null) {
                viewModel.scheduleUpdateProductCartQuantity(cartItemId, quantity)
                var totalPrice = viewModel.uiState.cartCount.get()
                if (totalPrice != null) {
                    totalPrice -= data.sellingPrice.toInt()
                } else {
                    totalPrice = null
                }
                // Example: cartCount 100 with sellingPrice "150" gives -50, which is clamped to 0.
                if (totalPrice != null && totalPrice < 0) {
                    totalPrice = 0
                }
                viewModel.uiState.cartCount.set(totalPrice)

                var totalQuantity = viewModel.uiState.quantityCount.get()
                if (totalQuantity != null) {
                    totalQuantity--
                } else {
                    totalQuantity = 0
                }
                if (totalQuantity < 0) {
                    totalQuantity = 0
                }
                viewModel.uiState.quantityCount.set(totalQuantity)

                this.dialog?.let {
                    val dialog = it as BottomSheetDialog
                    expandBottomSheet(dialog)
                }
            } else {
                data.paymentItem?.let {
                    viewModel.apiCallToAddItemToCart(it.id!!, position, quantity)
                }
            }
        } else {
            viewModel.errorEvents.setValue("NO_INTERNET_WITH_ACTION")
            adapter?.let {
                // Offline, the decrease already applied to the row is undone.
                data.itemQuantity = data.itemQuantity + 1
                it.notifyItemChanged(position, data)
            }
        }

        triggerAnalytics("CLK",
            "qtyDec",
            buildAnalyticsBundle(data)
        )
    }

    /**
     * The requested quantity is not used; the dialog computes its own limit.
     */
    override fun onMaxQuantityReached(position: Int, data: VariantNetworkEntity, quantity: Int) {
        displayMaxQtyReachedDialog(data)

        triggerAnalytics("CLK",
            "maxQtyDialog",
            buildAnalyticsBundle(data)
        )
    }

    fun displayMaxQtyReachedDialog(variant: VariantNetworkEntity) {
        LogUtil.logDebugSafely(TAG_LOG, "displayMaxQtyReachedDialog() called")
        if (maxQtyReachedDialog != null) {
            maxQtyReachedDialog?.dismiss()
        }
        LayoutUtils.vibrate(activity, 100)

        // The per-item limit comes from a stored preference, with 20 used when that value is null
        // or empty. It must parse as an Int.
        var maxEcomQtyPerItem = viewModel.userRepository.prefMaxEcomQtyPerItem
        if (maxEcomQtyPerItem == null || maxEcomQtyPerItem.isEmpty()) {
            maxEcomQtyPerItem = "20"
        }

        val maxQtyVal = maxEcomQtyPerItem.toInt()
        val stockQty = variant.stockAvailable
        // The allowed quantity is the smaller of the limit and the stock. Example: limit 20 and
        // stockAvailable 5 give 5, which replaces "@{maxQuantityAllowed}" in the title text.
        val allowedQty = maxQtyVal.coerceAtMost(stockQty)

        val title = allowedQty.toString().let { qtyStr ->
            viewModel.userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
                .let { template ->
                    template.replace("@{maxQuantityAllowed}", qtyStr)
                }
        }
        val positiveLabel = viewModel.uiState.executiveDescription
        val negativeLabel = viewModel.uiState.callExecutiveText
        val colorPrimary = requireContext().let {
            ContextCompat.getColor(
                it,
                R.color.colorPrimary
            )
        }
        val colorSecondary = requireContext().let {
            ContextCompat.getColor(
                it,
                R.color.colorPrimary
            )
        }
        // Only the positive action is handled here: it logs the click and asks the host activity,
        // which must be an EcommerceActivity, for call permission.
        maxQtyReachedDialog = requireContext().let {
            DialogUtil.showGenericDialog(
                it,
                title,
                positiveLabel,
                negativeLabel,
                null,
                true,
                null,
                true,
                colorPrimary,
                colorSecondary,
                R.style.DialogAnimationDefault,
                true,
                false,
                object : DialogUtil.GenericDialogListener {
                    override fun onPositive() {
                        super.onPositive()
                        triggerAnalytics("CLK",
                            "callExecutive")
                        (activity as EcommerceActivity).requestCallPermission()
                    }
                })
        }
    }

    /**
     * Keys must match what the analytics side reads; values are taken as the variant holds them at
     * the time of the call.
     */
    fun buildAnalyticsBundle(variant: VariantNetworkEntity): Bundle {
        return bundleOf("variantId" to variant.id,
            "variantTitle" to variant.variantTitle,
            "variantPrice" to variant.price,
            "variantSellingPrice" to variant.sellingPrice,
            "quantity" to variant.itemQuantity,
            "discountAmount" to variant.discountAmount
        )
    }

    /**
     * On every dismiss, the host gets the product's row position and the current quantityCount
     * (which may be null) under "REQUEST_TO_NOTIFY_ADAPTER_ITEM", so it can refresh that row.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        setFragmentResult(
            "REQUEST_TO_NOTIFY_ADAPTER_ITEM",
            bundleOf(
                "bindingAdapterPosition" to productPosition,
                "totalVariantQty" to viewModel.uiState.quantityCount.get()
            )
        )
    }

    companion object {
        private val TAG_LOG = "VariantOptionsBottomSheetFragment"

        /**
         * The companion handlers take the fragment as a parameter and reach into its private
         * members.
         */
        fun onDialogShow(fragment: VariantOptionsBottomSheetFragment, di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            fragment.expandBottomSheet(dialog)
        }

        /**
         * Three error strings are handled and any other value is ignored. A failed product load
         * shows the in-sheet retry panel, while an action done offline shows the activity's
         * no-internet dialog instead.
         */
        fun handleApiError(fragment: VariantOptionsBottomSheetFragment, strValue: String?) {
            AppLogger.logDebug("FarmersStoryLandingFragment", "strLiveData: $strValue")
            strValue?.let {
                if (it == "API_ERROR_NO_INTERNET") {
                    fragment.viewModel.uiState.productLoading.set(false)
                    fragment.viewModel.uiState.noInternetVisible.set(true)
                } else if (it == "API_ERROR_APP_FAILURE") {
                    (fragment.activity as BaseActivityV3).showErrorDialog(
                        it,
                        false,
                        null,
                        "",
                        ""
                    )
                } else if (it == "NO_INTERNET_WITH_ACTION") {
                    (fragment.activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_NO_INTERNET",
                        false,
                        null,
                        "",
                        ""
                    )
                }
            }
        }

        /**
         * The empty event suffix falls to the else branch in triggerAnalytics, so the operation is
         * "onResult". The bundle carries the received variant count, which overrides the field.
         */
        fun handleVariantsResult(
            fragment: VariantOptionsBottomSheetFragment,
            networkResult: EcomProductVariantsNetworkEntity
        ) {
            networkResult.variants?.let {
                fragment.setupVariantsList(it)
            }

            fragment.dialog?.let {
                val dialog = it as BottomSheetDialog
                fragment.expandBottomSheet(dialog)
            }
            fragment.triggerAnalytics("", "onResult",
                networkResult.variants?.let { bundleOf("variantsSize" to it.size) }
            )
        }

        /**
         * The position must not be null and must be within the adapter's items. The row is set to
         * quantity 1 and the totals grow by one unit price, matching a first add.
         */
        fun handleAddToCartSuccess(fragment: VariantOptionsBottomSheetFragment, addToCartSuccAdapterPosition: Int?) {
            AppLogger.logDebug(
                TAG_LOG,
                "addToCartSuccAdapterPosition: $addToCartSuccAdapterPosition"
            )

            fragment.adapter?.let {
                val item = it.items[addToCartSuccAdapterPosition!!]
                item.itemQuantity = 1
                item.showAddItemProgress = false

                it.notifyItemChanged(addToCartSuccAdapterPosition, item)

                var totalPrice = fragment.viewModel.uiState.cartCount.get()
                if (totalPrice != null) {
                    totalPrice += item.sellingPrice.toInt()
                } else {
                    totalPrice = null
                }

                fragment.viewModel.uiState.cartCount.set(totalPrice)

                var quantity = fragment.viewModel.uiState.quantityCount.get()
                if (quantity != null) {
                    quantity++
                } else {
                    quantity = 1
                }
                fragment.viewModel.uiState.quantityCount.set(quantity)

                fragment.dialog?.let { it1 ->
                    val dialog = it1 as BottomSheetDialog
                    fragment.expandBottomSheet(dialog)
                }
            }
        }

        /**
         * Undoes an optimistic add by resetting the row to 0 and hiding its progress; the cart
         * totals are left unchanged.
         */
        fun handleAddToCartError(fragment: VariantOptionsBottomSheetFragment, addToCartErrorAdapterPosition: Int?) {
            AppLogger.logDebug(
                TAG_LOG,
                "addToCartErrorAdapterPosition: $addToCartErrorAdapterPosition"
            )

            fragment.adapter?.let {
                val item = it.items[addToCartErrorAdapterPosition!!]
                item.itemQuantity = 0
                item.showAddItemProgress = false

                it.notifyItemChanged(addToCartErrorAdapterPosition, item)
            }
        }

        /**
         * The keyboard is hidden for every progress event; names other than the two known ones do
         * nothing else.
         */
        fun handleProgressState(fragment: VariantOptionsBottomSheetFragment, it: NameFlag) {
            KeyboardUtil.hideKeyboardInActivity(fragment.activity)
            if ("SHOW_PROGRESS" == it.name) {
                LoadingDialog.showLoading(fragment.activity, it.flag)
            } else if ("HIDE_PROGRESS" == it.name) {
                LoadingDialog.hideLoading(fragment.activity)
            }
        }

        fun onBottomBarClick(fragment: VariantOptionsBottomSheetFragment, view: View) {
            when (view.getId()) {
                // The sheet is dismissed before the event is logged, so the dismiss result is sent
                // first; the host activity must be an EcommerceActivity.
                R.id.checkout_btn, R.id.goto_bag_layout -> {
                    fragment.dismiss()
                    fragment.triggerAnalytics(
                        "CLK", "gotoBag", bundleOf(
                            "itemPresentInCart" to fragment.viewModel.uiState.itemPresentInCart.get()
                        )
                    )
                    (fragment.activity as EcommerceActivity)
                        .openCart("VariantOptionsBottomSheetFragment")
                }

                R.id.goto_prod_details -> {
                    fragment.triggerAnalytics("CLK", "gotoProdDetails")
                    val args = Bundle()
                    args.putString("KEY_ECOM_FROM", "VariantOptionsBottomSheetFragment")
                    fragment.productId?.let { args.putInt("KEY_ECOM_PRODUCT_ID", it) }
                    // Pops this destination, then posts the product id (left out when null) and
                    // the source as a fragment result for whoever listens for
                    // "NAVIGATE_TO_PRODUCT_DETAILS".
                    fragment.findNavController()
                        .popBackStack()
                    fragment.setFragmentResult("NAVIGATE_TO_PRODUCT_DETAILS", args)
                }

                R.id.cls_product_detail -> {
                    // Same rule as the back key: the sheet closes only while internetAvailable is
                    // true, but the click is logged either way.
                    if (fragment.viewModel.uiState.internetAvailable.get() == true) fragment.dismiss()

                    fragment.triggerAnalytics("CLK", "clsIcon")
                }
            }
        }
    }
}
