/*
 * Shows a cash-on-delivery order confirmation screen. onCreate reads a JSON cart page, a JSON
 * address and payment ids from the arguments, setupViewModel copies them into
 * EcomQuickBuyBtViewModel, and setupContent renders the address text and cart list. Clicks arrive
 * through the view model's clickEvent, and confirming calls apiCallToProcessTheOrder only once the
 * consent rule is met. When amountField emits, the fragment opens PaymentSuccessActivity and flags
 * the previous back stack entry to dismiss the sheet. The initialized flag keeps one binding and
 * view model across view recreation, while observers are attached again for each new view.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.cod_confirm_order

import androidx.core.os.bundleOf
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.databinding.EcomQuickBuyBtBinding
import analytics.AppAnalyticsDispatcher
import soldenex.ScreenTracer
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import listener.CartActionListener
import listener.UserCartV2ListAdapter
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessActivity
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmCodOrderFragment : Fragment(), CartActionListener {

  companion object {
    const val TAG = "ConfirmCodOrderFragment"
  }

  @Inject lateinit var viewModelFactory: ViewModelFactory
  lateinit var binding: EcomQuickBuyBtBinding
  lateinit var viewModel: EcomQuickBuyBtViewModel
  private var performanceTrace: Trace? = null
  /**
   * Becomes true after the first onViewCreated; it makes later onCreateView calls return the same
   * binding and keeps setup from running twice.
   */
  private var initialized = false

  private var virtualCartPage: CartPageData? = null
  private var latestAddress: LatestAddressData? = null
  private var bundleId: String? = null
  private var isCodCouponApplicable = false
  private var isCodCoinsApplicable = false
  private var vipItemId: String? = null
  private var fromFragment = ""
  /**
   * Reset on every OPN event; time_spent in each analytics bundle is measured from it in whole
   * seconds.
   */
  private var screenOpenTime: Long = System.currentTimeMillis()
  /**
   * A paymentId or productId of -1 means the argument was absent; quantity falls back to 1.
   */
  private var paymentId = -1
  private var productId = -1
  private var quantity = 1
  private var codPaymentProviderId = ""

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Started on attach and stopped on the first draw in onViewCreated, so the trace spans
    // argument parsing, inflation and setup.
    performanceTrace = ScreenTracer.startLoadTrace(TAG)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      fromFragment = it.getString("from_fragment", "")
      // Both objects arrive as JSON strings; when a key is missing the field stays null and
      // setupContent or populateAddress skip that part.
      if (it.containsKey("virtualCartPageData")) {
        virtualCartPage =
            Gson()
                .fromJson(it.getString("virtualCartPageData", null), CartPageData::class.java)
      }
      if (it.containsKey("latestAddressData")) {
        latestAddress =
            Gson()
                .fromJson(
                    it.getString("latestAddressData", null),
                    LatestAddressData::class.java)
      }
      paymentId = it.getInt("paymentId", -1)
      productId = it.getInt("productId", -1)
      quantity = it.getInt("quantity", 1)

      if (it.containsKey("bundleId")) {
        bundleId = it.getString("bundleId", null)
      }
      codPaymentProviderId = it.getString("codPaymentProviderId", "")
      if (it.containsKey("isCodCouponApplicable")) {
        isCodCouponApplicable = it.getBoolean("isCodCouponApplicable", false)
      }
      if (it.containsKey("isCodCoinsApplicable")) {
        isCodCoinsApplicable = it.getBoolean("isCodCoinsApplicable", false)
      }
      if (it.containsKey("vipItemId")) {
        vipItemId = it.getString("vipItemId", null)
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Injection must come before setupViewModel reads viewModelFactory, which happens later in
    // onViewCreated.
    LeanNutriApplication.getInstance().appComponent.inject(this)
    if (!initialized) {
      binding = EcomQuickBuyBtBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    AppLogger.logDebug(TAG, "onViewCreated")

    // On a recreated view the view model already exists, so only the observers are bound to the
    // new viewLifecycleOwner; on the first pass this is false and the block below observes
    // instead, so observers are never added twice.
    if (::viewModel.isInitialized) {
      observeLiveData()
    }
    if (!initialized) {
      setupViewModel()
      observeLiveData()
      setupContent()

      initialized = true
    }
    // OPN fires on each view creation, so CLS in onDestroyView measures time since the latest
    // open.
    triggerAnalytics("OPN")
    performanceTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    triggerAnalytics("CLS")
  }

  private fun setupViewModel() {
    // Scoped to this fragment, so the provider returns the existing instance if one was already
    // created.
    viewModel = ViewModelProvider(this, viewModelFactory)[EcomQuickBuyBtViewModel::class.java]
    binding.viewModel = viewModel
    viewModel.loadLabels()
    viewModel.currentPaymentId = paymentId
    viewModel.bundleType = productId
    viewModel.orderId = vipItemId

    bundleId?.let {
      if (StringUtils.isNotBlank(it)) {
        // Example: bundleId "12,7" gives bundleIndexMap {12→0, 7→1}; an entry such as " 7" with a
        // space makes toInt throw.
        val bundleIds = it.split(",")
        AppLogger.logInfo(TAG, "bundleIds: $it, ${bundleIds.size}")
        viewModel.bundleIndexMap = HashMap()

        // Maps each bundle id to its position in the list
        bundleIds.forEachIndexed { i, s ->
          viewModel.bundleIndexMap[s.toInt()] = i
        }
      }
    }
    viewModel.uiState.isCodCouponApplicable.postValue(isCodCouponApplicable)
    viewModel.uiState.isCodCoinsApplicable.postValue(isCodCoinsApplicable)
  }

  private fun setupContent() {
    virtualCartPage?.let {
      viewModel.prepareConfirmCodPageUI(it)
      it.items?.let { items -> setupCartItemsList(items) }
    }
    populateAddress()

    // Stores the flag in this destination's own saved state handle, where any observer of that
    // entry can read it.
    lifecycleScope.launch {
      (findNavController().currentBackStackEntry?.savedStateHandle?.set(
          "setupFullHeight", true))
    }
  }

  private fun observeLiveData() {
    // Each emission is cast to the expected type, so a value of another type throws here.
    viewModel.clickEvent.observe(viewLifecycleOwner) { handleClick(it as View) }
    viewModel.apiErrorEvent.observe(viewLifecycleOwner) { showError(it as String?) }
    viewModel.amountField.observe(viewLifecycleOwner) { onOrderProcessed(it as ProcessOrderData?) }
    viewModel.progressEvent.observe(viewLifecycleOwner) { handleProgress(it as NameFlag?) }
  }

  fun handleClick(view: View) {
    when (view.id) {
      R.id.iBtnBack -> {
        // Navigates up first, then publishes a result under AUTO_REDIRECT_TO_PAYMENT carrying from
        // = TAG to any listener for that key.
        lifecycleScope.launch {
          findNavController().navigateUp()
          setFragmentResult(
              "AUTO_REDIRECT_TO_PAYMENT", bundleOf(Pair("from", TAG))
              )
        }
      }
      R.id.txtViewAgree -> {
        // Consent blocks submission only when the repository requires it and confirmConsent is
        // exactly false; a null consent value lets the order go through.
        if (viewModel.userRepository.isConfirmCodCheckbox &&
            viewModel.uiState.confirmConsent.value == false) {
          val view = binding.checkBox
          // Tapping the agreement text scrolls to the top and shakes the checkbox, while the
          // confirm button below only shakes it.
          scrollToConsent(view)
        } else {
          submitOrder()
        }
      }
      R.id.btnConfirm -> {
        if (viewModel.userRepository.isConfirmCodCheckbox &&
            viewModel.uiState.confirmConsent.value == false) {
          val view = binding.checkBox
          animateView(view)
        } else {
          submitOrder()
        }
      }
    }
  }

  private fun showError(strLiveData: String?) {
    AppLogger.logDebug(TAG, "strLiveData: $strLiveData")
    // Only these two codes open a dialog; any other value is just logged. The cast assumes the
    // host activity is a BaseActivityV3.
    if (strLiveData == "API_ERROR_NO_INTERNET") {
      (activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
    } else if (strLiveData == "API_ERROR_APP_FAILURE") {
      (activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
    }
  }

  private fun onOrderProcessed(processOrderResponseLiveData: ProcessOrderData?) {
    AppLogger.logInfo(
        TAG, "processOrderResponseLiveData: ${Gson().toJson(processOrderResponseLiveData)}")
    // Any emission, even null, leads to the success screen.
    onPaymentSuccessRedirection()
    triggerAnalytics("", "processedOrder")
  }

  private fun handleProgress(it: NameFlag?) {
    KeyboardUtil.hideKeyboardInActivity(requireActivity())
    // A null flag matches neither branch, but the keyboard is still hidden.
    if ("SHOW_PROGRESS" == it?.name) {
      LoadingDialog.showLoading(activity, it.flag)
    } else if ("HIDE_PROGRESS" == it?.name) {
      LoadingDialog.hideLoading(activity)
    }
  }

  private fun animateView(view: View?) {
    // Posting defers the shake until the view's queued work has run; without a context there is no
    // shake, but the vibration below still happens.
    context?.let { ctx ->
      view?.post { startViewAnimation(view, ctx) }
    }
    configureWindow()
  }

  private fun startViewAnimation(view: View?, ctx: Context) {
    val shakeAnim = AnimationUtils.loadAnimation(ctx, R.anim.shake)
    view?.startAnimation(shakeAnim)
  }

  private fun triggerAnalytics(
      eventType: String,
      operation: String = "",
      extrasBundle: Bundle? = null
  ) {
    AppLogger.logDebug(TAG, "triggerAnalytics: $eventType")
    try {
      val mBundle = Bundle().apply {
        putString("from_fragment", fromFragment)
        putString("current_fragment", TAG)
        if (eventType == "OPN") {
          screenOpenTime = System.currentTimeMillis()
          putString("operation", "screenOpen")
        } else if (eventType == "CLS") {
          putString("operation", "screenClose")
        } else {
          putString("operation", operation)
        }
        // Example: opened at 10,000 ms and closed at 73,500 ms gives 63 seconds, because integer
        // division truncates.
        val timeSpent = (System.currentTimeMillis() - screenOpenTime) / 1000
        putLong("time_spent", timeSpent)

        putString("paymentMode", "codPayment")
        putInt("quantity", quantity)
        putInt("paymentId", paymentId)
        bundleId?.let { putString("bundleId", bundleId) }
        putBoolean("isEcomQuickBuy", true)
        if (viewModel.userRepository.getPageVisitedList() != null) {
          putStringArrayList(
              "source", viewModel.userRepository.getPageVisitedList())
        }
        // address_id is added only when an address argument was parsed; extrasBundle is applied
        // last, so its keys override the defaults above.
        latestAddress?.let { putString("address_id", it.id.toString()) }
        extrasBundle?.let { extra ->
          putAll(extra)
        }
      }

      // Building and dispatching share one try, so any exception is logged and swallowed rather
      // than crashing the screen.
      AppAnalyticsDispatcher.dispatchEvent(
          viewModel.dataManager,
          viewModel.userRepository,
          "ConfirmOrdrFrag",
          "",
          eventType,
          mBundle)
    } catch (e: Exception) {
      AppLogger.logException(e)
    }
  }

  private fun configureWindow() {
    activity?.let { activity -> LayoutUtils.vibrate(activity, 80) }
  }

  private fun onPaymentSuccessRedirection() {
    AppLogger.logDebug(TAG, "onPaymentSuccessRedirection()")
    triggerAnalytics(
        "",
        "paymentSuccess",
        bundleOf(Pair("provider", "COD")))
    // navigation
    val startIntent = Intent(activity, PaymentSuccessActivity::class.java)
    startIntent.putExtra("from_fragment", TAG)
    // Sends the view model's processOrderData as JSON, not the value that amountField emitted.
    startIntent.putExtra(
        "processOrderResponse",
        Gson().toJson(viewModel.processOrderData))
    startActivity(startIntent)

    // Runs right after startActivity, so the sheet is dismissed while the success screen opens.
    dismissBottomSheet()
  }

  fun dismissBottomSheet() {
    lifecycleScope.launch {
      // Pass a result back to the previous fragment
      (findNavController().previousBackStackEntry?.savedStateHandle?.set(
          "dismissBottomSheet", true))
    }
  }

  fun submitOrder() {
    viewModel.uiState.upiPackage = ""
    // The address id is null when no address argument was given.
    viewModel.apiCallToProcessTheOrder(paymentId, codPaymentProviderId, latestAddress?.id)
  }

  // Address
  fun populateAddress() {
    latestAddress?.let { address ->

      // Name and Phone
      val name = address.name
      // Example: name "A" and phone "P" give "A, P"; a null name gives "P"; a blank non-null name
      // is kept as is, without a comma.
      val nameAndPhoneText =
          (if (StringUtils.isNotBlank(name)) "$name, " else name ?: "") + address.phoneNumber

      viewModel.uiState.nameAndPhone.postValue(nameAndPhoneText)

      // Address
      var addressText = address.address ?: ""
      address.landmark?.let {
        if (it.isNotEmpty()) {
          addressText = if (addressText.isEmpty()) it else "$addressText, $it"
        }
      }
      address.villageName?.let {
        if (it.isNotEmpty()) {
          addressText = if (addressText.isEmpty()) it else "$addressText, $it"
        }
      }
      address.talukaName?.let {
        if (it.isNotEmpty()) {
          addressText = if (addressText.isEmpty()) it else "$addressText, $it"
        }
      }

      address.districtName?.let {
        if (it.isNotEmpty()) {
          addressText = if (addressText.isEmpty()) it else "$addressText, $it"
        }
      }

      address.stateName?.let {
        if (it.isNotEmpty()) {
          addressText = if (addressText.isEmpty()) it else "$addressText, $it"
        }
      }
      address.pinCode?.let {
      }
      viewModel.uiState.address.postValue(addressText)
    }
  }

  fun scrollToConsent(view: View?) {
    binding.scrollView.smoothScrollTo(0, 0)
    animateView(view)
  }

  fun setupCartItemsList(virtualCartPageItems: ArrayList<CartItem>) {
    val recyclerView: RecyclerView = binding.recyclerView
    // The adapter gets an empty positions list and a type argument of 3; the vip value is cast to
    // Boolean?, so a null value passes through as null.
    val itemPositionsMapping = ArrayList<Any>()
    val adapter =
        UserCartV2ListAdapter(
            recyclerView,
            itemPositionsMapping,
            this@ConfirmCodOrderFragment,
            3,
            viewModel.userRepository,
            viewModel.uiState.vip.value as Boolean?)
    binding.recyclerView.adapter = adapter
    adapter.replaceItems(virtualCartPageItems)
  }

  /**
   * These listener callbacks are empty, so any cart changes made in the list are not passed on to
   * the view model.
   */
  override fun onCartItemMoved(id: CartItem?, position: Int) {
    // nothing to do
  }

  override fun onCartItemDeleted(id: CartItem?, position: Int) {
    // Nothing to do
  }

  override fun onCartItemUpdated(id: CartItem?, position: Int) {
    // Nothing to do
  }

  override fun onCouponSelected(couponObj: Coupon?, position: Int) {
    // Nothing to do
  }

  override fun onSectionItemClicked(id: SectionUIItem?, position: Int) {
    // Nothing to do
  }
}
