/*
 * Shows a product's dosage variants in a bottom sheet where the user adds variants to the cart,
 * changes quantities, then opens the bag or starts a quick buy. The product and variant list
 * arrive as JSON strings in the arguments and are decoded in onCreate. onViewCreated then creates
 * the view model, observes its events and builds the adapter. Adapter callbacks send cart changes
 * to the view model and adjust the running totals in dosageItemState locally; the view model's
 * success and error events come back to update the rows. A chain of timers cycles product images,
 * and open, close and click events are sent to analytics.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet

import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.databinding.EcommerceProductDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDosageItem
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Acts as the adapter's listener, so row quantity changes arrive through the callbacks at the
 * bottom. The cart totals shown in the sheet are adjusted step by step here and are only computed
 * from the items in setupAdapter.
 */
class DosageOptionsBottomSheetFragment : BottomSheetDialogFragment(), DosageAdapter.DosageListener {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  /**
   * Created in initViewModel; the back-key listener, analytics and every adapter callback
   * dereference it, so they must not run before the first onViewCreated.
   */
  lateinit var viewModel: DosageBottomSheetViewModel
  /**
   * Inflated once and reused by onCreateView when the view is created again, because isInitialized
   * is then true.
   */
  lateinit var binding: EcommerceProductDetailBinding
  /**
   * Set after the first onViewCreated so a recreated view does not inflate again, rebuild the view
   * model or restart the image carousel.
   */
  private var isInitialized = false
  private var productDetails: EcommerceProductDetailNetworkEntity? = null
  private var countDownTimer: CountDownTimer? = null
  /**
   * Index into imageUrls of the image shown by the carousel; it wraps back to 0 past the end.
   */
  private var currentImageIndex = 0
  private var adapter: DosageAdapter? = null
  /**
   * Kept so that a previous max-quantity dialog can be dismissed before a new one is shown, which
   * avoids stacked dialogs.
   */
  private var maxQtyReachedDialog: AlertDialog? = null
  /**
   * Caller name read from the arguments and put into every analytics event.
   */
  private var fromFragment = ""
  /**
   * Reset by each "OPN" event; time_spent in analytics is measured from it.
   */
  private var screenOpenTimeMillis = System.currentTimeMillis()
  /**
   * Stays -1 until initView copies the product id.
   */
  private var productId: Int? = -1
  /**
   * Variant rows decoded from the arguments; stays empty when the key is absent.
   */
  private var dosageItems: ArrayList<ProductDosageItem> = ArrayList()
  /**
   * Holds only non-empty media URLs that do not contain "youtube", and is filled only when the
   * product has more than one media item.
   */
  private var imageUrls: ArrayList<String> = ArrayList()
  override fun getTheme(): Int {
    return R.style.AppBottomSheetDialogTheme
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both payloads are JSON strings decoded with Gson; productDetails stays null and dosageItems
    // stays empty when their keys are missing.
    arguments?.let { bundle ->
      fromFragment = bundle.getString("from_fragment", "")
      if (bundle.containsKey("productDetails")) {
        val productDetailBundle: String? = bundle.getString("productDetails", null)
        val gson = Gson()
        productDetails = gson.fromJson(
          productDetailBundle,
          EcommerceProductDetailNetworkEntity::class.java
        )
      }
      if (bundle.containsKey("productDosageList")) {
        val productDosageBundle: String? = bundle.getString("productDosageList", null)
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ProductDosageItem objects instead of untyped maps.
        val type: Type = object : TypeToken<ArrayList<ProductDosageItem>>() {}.type
        dosageItems = gson.fromJson<ArrayList<ProductDosageItem>>(productDosageBundle, type)
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Back closes the sheet only while progress is hidden. Every other key event, including back
    // while a request runs, returns true and is consumed.
    dialog.setOnKeyListener { _: DialogInterface, keyCode: Int, keyEvent: KeyEvent ->
      AppLogger.logDebug(
        "DosageOptionsBottomSheetFragment", "keyCode: " + keyCode
            + ", keyEvent: " + keyEvent.action
            + ", allowDismissDialog: " + viewModel.dosageItemState.progressHidden.get()
      )
      if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
        if (viewModel.dosageItemState.progressHidden.get() == true) {
          dialog.dismiss()
          // Returning false after dismissing lets the default key handling run as well.
          return@setOnKeyListener false
        }
      }

      true
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // Injection has to run before onViewCreated, because initViewModel reads viewModelFactory.
    LeanNutriApplication.getInstance().appComponent.inject(this)
    // On a second view creation the binding from the first pass is returned again.
    if (!isInitialized) {
      binding = EcommerceProductDetailBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onDestroyView() {
    // Stops the image carousel so that a pending onFinish cannot reach the view model after the
    // view is gone.
    cancelTimer()
    super.onDestroyView()
    // Sends the close event; its time_spent counts seconds since the last open event.
    triggerAnalytics("CLS")
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Publishes a fragment result on every dismissal path so the listening screen can refresh its
    // cart badge.
    setFragmentResult(
      "REFRESH_FOOTER_ON_BT_CLOSE", bundleOf(
        "is_call_cart_badge_function" to true
      )
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "onViewCreated")
    // On a recreated view the earlier observers were bound to the destroyed viewLifecycleOwner, so
    // they are registered again. On first creation viewModel is not set yet and this branch is
    // skipped.
    if (::viewModel.isInitialized) {
      observeViewModel()
    }
    // The order matters: the view model must exist before its events are observed and before
    // initView, which reads its state and userRepository.
    if (!isInitialized) {
      initViewModel()
      observeViewModel()
      initView()
      isInitialized = true
      // The sheet is expanded only once it is shown, because the bottom sheet container view
      // exists only then.
      dialog?.setOnShowListener { dialog: DialogInterface? ->
        expandBottomSheet(
          dialog as BottomSheetDialog
        )
      }
    }
    triggerAnalytics("OPN")
  }

  /**
   * cancel the count down timer for changing image
   */
  private fun cancelTimer() {
    countDownTimer?.cancel()
  }

  private fun initViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory).get(
      DosageBottomSheetViewModel::class.java
    )
    viewModel.loadButtonLabels()
    // Binds the view model to the layout so its observable state fields drive the sheet's views.
    binding.setDosageSheet(viewModel)
  }

  private fun initView() {
    // No adapter is created for an empty list, so adapter stays null and the callbacks that use it
    // then do nothing.
    dosageItems?.let {
      if (it.size > 0) {
        setupAdapter(it)
      }
    }
    productDetails?.let { productItem ->
      productItem.id.let {
        productId = it
      }

      binding.product = productItem

      productItem.images?.let { images ->
        if (images.isNotEmpty()) {
          images.let { items ->
            AppLogger.logDebug("DosageOptionsBottomSheetFragment", "initView(): productItem.images.size: ${items.size}")
            if (items.isNotEmpty()) {
              // The first media item is shown at once even if it is a YouTube link, although the
              // carousel list leaves such links out.
              viewModel.dosageItemState.selectedImageUrl.set(items[0]?.mediaUrl)
            }
            // The carousel starts only with more than one media item. For example, three items
            // with one YouTube URL give imageUrls of two, and the sheet alternates between them
            // every three seconds.
            if (items.size > 1) {
              items.forEach { mediaItem ->
                if (mediaItem.mediaUrl?.isNotEmpty() == true && !mediaItem.mediaUrl.contains(
                    "youtube",
                    ignoreCase = true
                  )
                ) {
                  imageUrls.add(mediaItem.mediaUrl)
                }
              }

              startImageTimer()
            }
          }
        }
      }
    }
  }

  private fun observeViewModel() {
    viewModel.clickEvent.observe(
      viewLifecycleOwner
    ) { view: View -> handleViewClick(view) }
    viewModel.errorEvent.observe(
      viewLifecycleOwner
    ) { msg: String -> handleErrorEvent(msg) }

    viewModel.addToCartSuccessEvent.observe(
      viewLifecycleOwner
    ) { position: Int -> onAddToCartSuccess(position) }

    viewModel.addToCartErrorEvent.observe(
      viewLifecycleOwner
    ) { position: Int -> onAddToCartError(position) }

    viewModel.progressEvent.observe(
      viewLifecycleOwner
    ) { nameFlag: NameFlag -> handleProgressEvent(nameFlag) }
  }

  /**
   * The limit shown is the smaller of the variant's stock and the per-item cap from preferences,
   * or 20 when that preference is empty. For example, stock 7 with cap 20 shows 7.
   */
  fun showMaxQtyReachedDialog(dosageItem: ProductDosageItem) {
    LogUtil.logDebugSafely("DosageOptionsBottomSheetFragment", "displayMaxQtyReachedDialog() called")
    maxQtyReachedDialog?.dismiss()
    LayoutUtils.vibrate(activity, 100)
    val maxEcomQtyPerItem = if (viewModel.userRepository.prefMaxEcomQtyPerItem?.isNotEmpty() == true) {
      viewModel.userRepository.prefMaxEcomQtyPerItem.toInt()
    } else {
      20
    }
    val qtyAvailable = dosageItem.stockAvailable
    // The localized text holds a placeholder, which is replaced with the computed limit.
    var description: String = viewModel.userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
    description = description.replace(
      "@{maxQuantityAllowed}",
      qtyAvailable.coerceAtMost(maxEcomQtyPerItem).toString()
    )
    // The positive button asks the host activity for call permission, so the host must be an
    // EcommerceActivity or the cast fails.
    maxQtyReachedDialog = DialogUtil.showGenericDialog(requireContext(),
      description,
      viewModel.dosageItemState.connectDescription,
      viewModel.dosageItemState.callExecutiveLabel,
      null,
      true,
      null,
      true,
      ContextCompat.getColor(requireContext(), R.color.black_3),
      ContextCompat.getColor(requireContext(), R.color.black_3),
      R.style.AppTheme_PopupOverlay,
      true,
      false,
      object : DialogUtil.GenericDialogListener {
        override fun onPositive() {
          super.onPositive()
          triggerAnalytics("CLK", "callExecutive")
          (activity as EcommerceActivity).requestCallPermission()
        }
      })
  }

  /**
   * Variant details attached to click analytics; quantity is the item's value at call time, after
   * the adapter has changed it.
   */
  fun buildAnalyticsBundle(productDosageItem: ProductDosageItem): Bundle {
    return bundleOf(
      "variantId" to productDosageItem.id,
      "variantSellingPrice" to productDosageItem.sellingPrice,
      "quantity" to productDosageItem.itemQuantity,
      "discountAmount" to productDosageItem.discountAmount
    )
  }

  private fun handleErrorEvent(msg: String?) {
    AppLogger.logDebug("FarmersStoryLandingFragment", "strLiveData: $msg")
    // Only these two error codes show a dialog; any other message is ignored.
    if ("NO_INTERNET_WITH_ACTION" == msg) {
      (activity as BaseActivityV3).showErrorDialog("API_ERROR_NO_INTERNET", false, null, "", "")
    } else if ("API_ERROR_APP_FAILURE" == msg) {
      (activity as BaseActivityV3).showErrorDialog(msg, false, null, "", "")
    }
  }

  /**
   * Counts rows with a quantity above zero; for example, quantities 2, 0 and 1 give 2. Nothing is
   * updated when the adapter is null or empty.
   */
  fun updateUniqueVariantsCount() {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "getUniqueVariantsAddedCount()")
    adapter?.let { dosageAdapter ->
      if (dosageAdapter.itemCount > 0) {
        val uniqueVariantsCount = dosageAdapter.items.count { productDosageItem ->
          productDosageItem.itemQuantity > 0
        }
        viewModel.dosageItemState.uniqueVariantsCount.set(uniqueVariantsCount)
      }
    }
  }

  /**
   * Builds the list and seeds the totals from quantities the items already carry, that is, what is
   * already in the cart.
   */
  fun setupAdapter(productDosageList: ArrayList<ProductDosageItem>) {
    if (productDosageList.isNotEmpty()) {
      adapter =
        DosageAdapter(requireContext(),
          productDosageList,
          this,
          viewModel.userRepository
        )
      binding.relatedList.adapter = adapter
      binding.relatedList.isNestedScrollingEnabled = false
      // For example, one item with quantity 2 at sellingPrice "150" and one with quantity 1 at
      // "99" give totalCount 3 and totalPayable 399. The string price is converted with toInt.
      var totalCount = 0
      var totalPayable = 0
      //show total count
      if (productDosageList.isNotEmpty()) {
        productDosageList.forEach {
          if (it.itemQuantity > 0) {
            totalCount += it.itemQuantity
            totalPayable += (it.itemQuantity * it.sellingPrice.toInt())
          }
        }
      }
      // When nothing is in the cart, the totals keep whatever values the view model state started
      // with.
      if (totalCount > 0) {
        viewModel.dosageItemState.totalPayable.set(totalPayable)
        viewModel.dosageItemState.cartQuantity.set(totalCount)
      }
      updateUniqueVariantsCount()
    }
  }

  /**
   * Reverts a failed add by setting the row back to quantity 0 with its spinner off. The position
   * is the one given to apiCallToAddItemToCart.
   */
  private fun onAddToCartError(position: Int) {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "addToCartErrorAdapterPosition: $position")
    adapter?.let { dosageAdapter ->
      val productDosageItem = dosageAdapter.items.get(position)
      productDosageItem.itemQuantity = 0
      productDosageItem.showAddItemProgress = false
      dosageAdapter.notifyItemChanged(position, productDosageItem)
    }
  }

  /**
   * A successful first add sets the row to 1 and adds one unit price and one unit to the totals.
   * totalPayable stays null if it was null, while cartQuantity starts at 1.
   */
  private fun onAddToCartSuccess(position: Int) {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "addToCartSuccAdapterPosition: $position")
    adapter?.let {dosageAdapter ->
      val productDosageItem = dosageAdapter.items.get(position)
      productDosageItem.itemQuantity = 1
      productDosageItem.showAddItemProgress = false
      dosageAdapter.notifyItemChanged(position, productDosageItem)

      var totalPayable = viewModel.dosageItemState.totalPayable.get() as Int?
      totalPayable = totalPayable?.plus(productDosageItem.sellingPrice.toInt())
      viewModel.dosageItemState.totalPayable.set(totalPayable)

      viewModel.dosageItemState.cartQuantity.set(viewModel.dosageItemState.cartQuantity.get()?.plus(1) ?: 1)

      updateUniqueVariantsCount()

      // Keeps the sheet fully expanded after the row change.
      dialog?.let {
        expandBottomSheet(it as BottomSheetDialog)
      }
    }
  }

  private fun handleProgressEvent(nameFlag: NameFlag) {
    KeyboardUtil.hideKeyboardInActivity(activity)
    // The flag of the NameFlag is passed on to the loading dialog.
    if ("SHOW_PROGRESS" == nameFlag.name) {
      LoadingDialog.showLoading(activity, nameFlag.flag)
    } else if ("HIDE_PROGRESS" == nameFlag.name) {
      LoadingDialog.hideLoading(activity)
    }
  }

  private fun handleViewClick(view: View) {
    when (view.id) {
      // All three views close the sheet and open the cart through the host activity, which must be
      // an EcommerceActivity.
      R.id.addToBagButton, R.id.btnCartBag, R.id.txtCartBadge -> {
        dismiss()

        triggerAnalytics("CLK", "gotoBag", bundleOf(
            "itemPresentInCart" to viewModel.dosageItemState.itemPresentInCart.get())
        )

        (activity as EcommerceActivity).openCart("DosageOptionsBottomSheetFragment")
      }
      R.id.btnClose -> {
        // Like the back key, the close icon dismisses only while no progress is shown; the
        // analytics event is sent either way.
        if (viewModel.dosageItemState.progressHidden.get() == true) {
          dismiss()
        }
        triggerAnalytics("CLK", "clsIcon")
      }
      R.id.buyNowButton -> {
        triggerAnalytics("CLK", "buyNow")
        val bundle = Bundle()
        // Every variant with a quantity writes the same keys, so with several variants in the cart
        // the bundle keeps only the last one in adapter order.
        adapter?.let { adp ->
          if (adp.items.size > 0) {
            adp.items.forEach { dosageItem ->
              if (dosageItem.itemQuantity > 0) {
                bundle.putInt("payment_item_id", dosageItem.paymentItemId)
                bundle.putInt("quantity", dosageItem.itemQuantity)
                bundle.putInt("variant_id", dosageItem.id)
              }
            }
          }
        }

        // Pops the back stack, then publishes the quick-buy result for its listener to act on.
        findNavController().popBackStack()
        setFragmentResult("NAVIGATE_TO_QUICK_BUY", bundle)
      }
    }
  }

  /**
   * Finds the Material bottom sheet container, expands it fully and makes it non-hideable so it
   * cannot be swiped away. Does nothing if the container is absent.
   */
  fun expandBottomSheet(dialog: BottomSheetDialog) {
    val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
    if (sheet != null) {
      val behavior = BottomSheetBehavior.from(sheet)
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
     behavior.isHideable = false
    }
  }

  /**
   * Advances with wraparound: with 3 URLs the index goes 1, 2, 0 and so on. It then restarts the
   * timer, so the carousel is a chain of one-shot timers.
   */
  fun slideToNextProductImage() {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "slideToNextProductImage(): $currentImageIndex")
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "slideToNextProductImage(): $imageUrls")
    if (imageUrls.isEmpty()) {
      return
    }
    currentImageIndex++
    if (currentImageIndex >= imageUrls.size) {
      currentImageIndex = 0
    }

    viewModel.dosageItemState.selectedImageUrl.set(imageUrls.get(currentImageIndex))
    startImageTimer()
  }

  /**
   * Cancels any running timer first so that only one chain exists. Each timer lasts 3000 ms, and
   * its 1000 ms ticks only log.
   */
  private fun startImageTimer() {
    cancelTimer()
    countDownTimer = object : CountDownTimer(3000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        AppLogger.logDebug("DosageOptionsBottomSheetFragment", "startTimer() onTick() $millisUntilFinished")
      }

      override fun onFinish() {
        AppLogger.logDebug("DosageOptionsBottomSheetFragment", "startTimer() onFinish()")
        slideToNextProductImage()
      }
    }
    countDownTimer?.start()
  }

  /**
   * Builds one event bundle from common fields, an operation name (screenOpen or screenClose for
   * OPN and CLS, otherwise the identifier), elapsed seconds, product, cart totals and per-variant
   * lists. Extras from the caller are added last with putAll and can overwrite earlier keys. Any
   * exception is logged and swallowed.
   */
  private fun triggerAnalytics(operation: String, identifier: String = "", bundle: Bundle? = null) {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "triggerAnalytics: $operation")
    try {
      val gaBundle: Bundle = Bundle()
      gaBundle.putString("from_fragment", this.fromFragment)
      gaBundle.putString("current_fragment", "DosageOptionsBottomSheetFragment")
      when (operation) {
        "OPN" -> {
          // An open resets the start time, so its own time_spent is 0.
          this.screenOpenTimeMillis = System.currentTimeMillis()
          gaBundle.putString("operation", "screenOpen")
        }
        "CLS" -> {
          gaBundle.putString("operation", "screenClose")
        }
        else -> {
          gaBundle.putString("operation", identifier)
        }
      }
      // Integer division truncates; for example, 2999 ms reports 2.
      gaBundle.putLong("time_spent", (System.currentTimeMillis() - this.screenOpenTimeMillis) / 1000)
      productDetails?.let { product ->
        product.id?.let { id -> gaBundle.putInt("product_id", id) }
        gaBundle.putString("productManufacturer", product.title)
      }

      viewModel.dosageItemState.cartQuantity.get()?.let {
        gaBundle.putInt("totalQuantity", it)
      }

      // A null total is sent as the string "null".
      gaBundle.putString("totalPayable", viewModel.dosageItemState.totalPayable.get().toString())

      val variantsIds = ArrayList<String>()
      val variantsIdsAdded = ArrayList<String>()
      val variantsPrices = ArrayList<String>()

      // variants_ids and variants_prices list every row in adapter order, while variants_ids_added
      // lists only rows with a quantity above zero. Empty lists are left out.
      adapter?.let {
        if (it.items.size > 0) {
          it.items.forEach {dosageItem ->
            variantsIds.add(dosageItem.id.toString())
            variantsPrices.add(dosageItem.sellingPrice)
            if (dosageItem.itemQuantity > 0) {
              variantsIdsAdded.add(dosageItem.id.toString())
            }
          }
        }
      }

      if (variantsIds.size > 0) {
        gaBundle.putStringArrayList("variants_ids", variantsIds)
      }
      if (variantsIdsAdded.size > 0) {
        gaBundle.putStringArrayList("variants_ids_added", variantsIdsAdded)
      }
      if (variantsPrices.size > 0) {
        gaBundle.putStringArrayList("variants_prices", variantsPrices)
      }

      bundle?.let {
        gaBundle.putAll(bundle)
      }

      AppAnalyticsDispatcher.dispatchEvent(
        viewModel.dataManager,
        this.viewModel.userRepository,
        "DosageBtSheet",
        "",
        operation,
        gaBundle
      )
    } catch (exception: Exception) {
      AppLogger.logException(exception)
    }
  }

  /**
   * The item's quantity has already been raised, which is why the offline branch undoes it by one.
   * A row with a cartItemId sends the new quantity through the view model's debounce and adds one
   * unit to the totals right away. A row without one goes through the add-to-cart call with the
   * quantity.
   */
  override fun onQuantityIncreased(adapterPosition: Int, productDosageItem: ProductDosageItem, quantity: Int) {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "onQuantityIncreased(): $quantity, cartItemId:${productDosageItem.cartItemId}")
    if (viewModel.hasInternetConnection()) {
      val cartItemIdValue = productDosageItem.cartItemId
      if (cartItemIdValue != null) {
        // cartItemId is converted with toInt before it is passed on.
        val cartItemId = cartItemIdValue.toInt()
        viewModel.debounceCartQuantityUpdate(cartItemId, quantity)

        // Adds one unit price; a null total stays null.
        var totalPayable = viewModel.dosageItemState.totalPayable.get() as Int?
        totalPayable = totalPayable?.plus(productDosageItem.sellingPrice.toInt())
        viewModel.dosageItemState.totalPayable.set(totalPayable)

        viewModel.dosageItemState.cartQuantity.set(viewModel.dosageItemState.cartQuantity.get()?.plus(1) ?: 1)
        updateUniqueVariantsCount()

        dialog?.let {
          expandBottomSheet(it as BottomSheetDialog)
        }
      } else {
        var paymentItemId = productDosageItem.paymentItemId
        viewModel.apiCallToAddItemToCart(paymentItemId, adapterPosition, quantity)
      }
    } else {
      // The errorEvent observer turns this code into the no-internet dialog.
      viewModel.errorEvent.setValue("NO_INTERNET_WITH_ACTION")
     // discard the update
      if (adapter != null) {
        productDosageItem.itemQuantity--
        adapter!!.notifyItemChanged(adapterPosition, productDosageItem)
      }
    }

    triggerAnalytics("CLK", "qtyInc", buildAnalyticsBundle(productDosageItem))
  }

  /**
   * Calls add-to-cart without a quantity, so the view model's default applies. Success or failure
   * returns through onAddToCartSuccess or onAddToCartError.
   */
  override fun onAddItemClicked(adapterPosition: Int, productDosageItem: ProductDosageItem) {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "onAddItemToCart(): cartItemId:${productDosageItem.cartItemId}")
    if (viewModel.hasInternetConnection()) {
      viewModel.apiCallToAddItemToCart(productDosageItem.paymentItemId, adapterPosition)
    } else {
      viewModel.errorEvent.setValue("NO_INTERNET_WITH_ACTION")
      // discard the update
      if (adapter != null) {
        // Offline, the row is reset to not added with its spinner off.
        productDosageItem.itemQuantity = 0
        productDosageItem.showAddItemProgress = false
        adapter!!.notifyItemChanged(adapterPosition, productDosageItem)
      }
    }

    triggerAnalytics("CLK", "addToCart", buildAnalyticsBundle(productDosageItem))
    LayoutUtils.vibrate(activity, 60)
  }

  /**
   * Mirrors onQuantityIncreased. It subtracts one unit price and one unit, and clamps both totals
   * at 0; for example, a total of 99 minus a price of 150 becomes 0.
   */
  override fun onQuantityDecreased(adapterPosition: Int, productDosageItem: ProductDosageItem, quantity: Int) {
    AppLogger.logDebug("DosageOptionsBottomSheetFragment", "onQuantityDecreased(): $quantity, cartItemId:${productDosageItem.cartItemId}")
    if (viewModel.hasInternetConnection()) {
      val cartItemIdValue = productDosageItem.cartItemId
      if (cartItemIdValue != null) {
        val cartItemId = cartItemIdValue.toInt()
        viewModel.debounceCartQuantityUpdate(cartItemId, quantity)

        var totalPayable = viewModel.dosageItemState.totalPayable.get() as Int?
        totalPayable = totalPayable?.minus(productDosageItem.sellingPrice.toInt())
        totalPayable?.let {
          if (it < 0) totalPayable = 0
        }
        viewModel.dosageItemState.totalPayable.set(totalPayable)

        var totalQuantity = viewModel.dosageItemState.cartQuantity.get() as Int?
        totalQuantity = totalQuantity?.minus(1) ?: 0
        totalQuantity?.let {
          if (it < 0) totalQuantity = 0
        }
        viewModel.dosageItemState.cartQuantity.set(totalQuantity)

        updateUniqueVariantsCount()

        dialog?.let {
          expandBottomSheet(it as BottomSheetDialog)
        }
      } else {
        var paymentItemId = productDosageItem.paymentItemId
        viewModel.apiCallToAddItemToCart(paymentItemId, adapterPosition, quantity)
      }
    } else {
      viewModel.errorEvent.setValue("NO_INTERNET_WITH_ACTION")
      // discard the update
      if (adapter != null) {
        // Offline, this undoes the decrement the adapter already applied.
        productDosageItem.itemQuantity++
        adapter!!.notifyItemChanged(adapterPosition, productDosageItem)
      }
    }

    triggerAnalytics("CLK", "qtyDec", buildAnalyticsBundle(productDosageItem))
  }

  /**
   * Called by the adapter when a row's quantity hits the limit; shows the limit dialog and logs
   * the click.
   */
  override fun onMaxQuantityReached(adapterPosition: Int, productDosageItem: ProductDosageItem, quantity: Int) {
    showMaxQtyReachedDialog(productDosageItem)
    triggerAnalytics("CLK", "maxQtyDialog", buildAnalyticsBundle(productDosageItem))
  }

  companion object
}
