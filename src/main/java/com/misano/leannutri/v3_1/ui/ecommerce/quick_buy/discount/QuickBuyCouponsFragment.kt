/*
 * Shows a quick-buy coupon list with a code input, applies the chosen or typed coupon through the
 * shared view model, and hands the updated cart back to the previous navigation entry. onCreate
 * copies arguments into fields. The first onViewCreated builds the view model, observers, adapter
 * and labels, and isInitialized then lets later view recreations reuse the same binding and only
 * reattach observers. Card taps arrive through the QuickBuyListener callback, while button clicks,
 * API errors, progress and cart results arrive through LiveData. The previous back stack entry's
 * savedStateHandle receives "setupFullHeight", "cartPageData" and "popBackStack", and
 * triggerAnalytics reports opens, closes and clicks.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.discount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.AppLogger
import app.cart.CartRepositoryHelper
import app.databinding.EcomQuickBuyBinding
import app.ecommerce.quickbuy.PaymentOptionsAdapter
import app.ecommerce.quickbuy.QuickBuyListener
import analytics.AppAnalyticsDispatcher
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import soldenex.ScreenTracer
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 */
class QuickBuyCouponsFragment : Fragment(), QuickBuyListener {

  /**
   * Injected in onCreateView, which runs before initViewModel reads it in onViewCreated.
   */
  @Inject lateinit var viewModelFactory: ViewModelFactory

  lateinit var viewModel: EcomQuickBuyBtViewModel
  lateinit var binding: EcomQuickBuyBinding

  /**
   * Started when the fragment attaches and stopped on the first draw after onViewCreated.
   */
  private var perfTrace: Trace? = null
  /**
   * Once true, onCreateView returns the first binding's root again and onViewCreated skips all
   * setup except reattaching observers.
   */
  private var isInitialized: Boolean = false

  private lateinit var couponsAdapter: PaymentOptionsAdapter
  /**
   * Holds the argument list only; refreshed lists go straight to the adapter, so couponsListSize
   * in analytics keeps the argument count.
   */
  private var coupons: ArrayList<Coupon> = arrayListOf()
  private
  /**
   * Kept as text because it is substituted into the coinsAppliedLabel template and sent to
   * analytics as is.
   */
  var coinsUsed: String = "0"
  private var coinsApplicable = false

  private var quantity = 1
  /**
   * Stays -1 when no paymentId argument is given and is passed unchanged to every cart fetch.
   */
  private var paymentId = -1
  private var paymentMode: String = ""
  private var bundleId: String? = null
  private var vipItemId: String? = null

  private var fromFragment = ""
  /**
   * Reset on every OPN event; time_spent is measured from here.
   */
  private var screenOpenTime: Long = System.currentTimeMillis()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    perfTrace = ScreenTracer.startLoadTrace("QuickBuyCouponsFragment")
  }

  /**
   * Each key is read only when present, so a missing key leaves the field at its declared default;
   * Gson builds an ArrayList for the List type, which matches the field.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { args ->
      fromFragment = args.getString("from_fragment", "")
      if (args.containsKey("coupons")) {
        val couponsJson = args.getString("coupons", null)
        val type = object : TypeToken<List<Coupon>>() {}.type
        coupons = Gson().fromJson(couponsJson, type)
      }
      if (args.containsKey("baCoinsUsed")) {
        coinsUsed = args.getString("baCoinsUsed", "0")
      }
      if (args.containsKey("isCoinsApplicable")) {
        coinsApplicable = args.getBoolean("isCoinsApplicable", false)
      }
      if (args.containsKey("quantity")) {
        quantity = args.getInt("quantity", 1)
      }
      if (args.containsKey("paymentId")) {
        paymentId = args.getInt("paymentId", -1)
      }
      if (args.containsKey("paymentMode")) {
        paymentMode = args.getString("paymentMode", "")
      }
      if (args.containsKey("bundleId")) {
        bundleId = args.getString("bundleId", null)
      }
      if (args.containsKey("vipItemId")) {
        vipItemId = args.getString("vipItemId", null)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Runs on every view creation, not only the first.
    LeanNutriApplication.getInstance().appComponent.inject(this)

    // Inflation happens once; a recreated view reuses the earlier binding and its bound view
    // model.
    if (!isInitialized) {
      // Inflate the layout for this fragment
      binding = EcomQuickBuyBinding.inflate(inflater, container, false)
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    triggerAnalytics("CLS")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.logDebug("QuickBuyCouponsFragment", "onViewCreated")

    // re-attach observers when the view is recreated
    if (this::viewModel.isInitialized) {
      observeLiveData()
    }

    // On the first pass the check above is false, so observers are attached here; initViewModel
    // must come first because every later step reads viewModel.
    if (!isInitialized) {
      initViewModel()
      observeLiveData()
      setupRecyclerView()
      bindViewData()
      setupCouponInput()
      isInitialized = true
    }

    // Fires on each view creation, so time_spent restarts whenever the view is rebuilt.
    triggerAnalytics("OPN")

    perfTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
  }

  private fun setupRecyclerView() {
    // Passing this as listener routes card taps to onCouponSelected.
    couponsAdapter = PaymentOptionsAdapter(coupons, this, 1, viewModel.userRepository)
    binding.itemsList.adapter = couponsAdapter
    binding.itemsList.isNestedScrollingEnabled = false
  }

  private fun setupCouponInput() {
    // Pressing Done submits the typed code exactly as the apply button does in handleClick;
    // returning true consumes the action.
    binding.quantityInput.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        viewModel.fetchVirtualCartForQuickBuy(paymentId, quantity, viewModel.uiState.couponCode.value as String?)

        triggerAnalytics(
          "CLK",
          "submitCoupon",
          bundleOf(Pair("couponCode", viewModel.uiState.couponCode.value))
        )

        true
      } else {
        false
      }
    }
  }

  private fun initViewModel() {
    viewModel =
      ViewModelProvider(this, viewModelFactory).get(EcomQuickBuyBtViewModel::class.java)
    binding.setViewModel(viewModel)
    viewModel.loadLabels2()

    viewModel.orderId = vipItemId

    // Maps each comma-separated id to its position, so "12,7" yields {12→0, 7→1}; each part must
    // be a plain integer, or parseInt throws.
    bundleId?.let {
      if (StringUtils.isNotBlank(bundleId)) {
        val bundleIds = it.split(",")
        AppLogger.logInfo("QuickBuyCouponsFragment", "bundleIds: ${it}, ${bundleIds.size}")
        viewModel.bundleIndexMap = HashMap()
        for (i in bundleIds.indices) {
          viewModel.bundleIndexMap
            .put(Integer.parseInt(bundleIds[i]), i)
        }
      }
    }

  }

  private fun bindViewData() {
    // Based on the argument list, so it never changes after a coupon is applied.
    viewModel.uiState.hasCoupons.value = coupons.size > 0
    viewModel.uiState.coinsUsed.value = coinsUsed
    viewModel.uiState.coinsApplicable.value = coinsApplicable

    // With coinsUsed "50", "{{coins}}" in the label template becomes "50".
    viewModel.uiState.coinsLabel.value = viewModel.uiState.text("coinsAppliedLabel").replace("{{coins}}", coinsUsed)

    AppLogger.logDebug("QuickBuyCouponsFragment", "paymentMode: $paymentMode")
    // Any mode other than "full" or "cod" leaves payOption empty, so the placeholder is replaced
    // by nothing.
    var payOption = ""
    if (paymentMode == "full") payOption =
      viewModel.uiState.text("fullPaymentLabel")
    else if (paymentMode == "cod") payOption =
      viewModel.uiState.text("payOnDeliveryLabel")
    viewModel.uiState.payOptionLabel.value =
      viewModel.uiState.text("coinsNotApplicableLabel").replace("{{payOption}}", payOption)

    // ask the previous back stack entry to use full view height
    lifecycleScope.launch {
      val navController = findNavController()
      navController.previousBackStackEntry?.savedStateHandle?.set(
        "setupFullHeight",
        true
      )
    }
  }

  /**
   * Tied to viewLifecycleOwner so observers end with each view; this is why they are reattached on
   * recreation.
   */
  private fun observeLiveData() {
    viewModel.clickEvent
      .observe(viewLifecycleOwner) { handleClick(it as View) }

    viewModel.apiErrorEvent
      .observe(viewLifecycleOwner) { handleNavigation(it as String) }

    viewModel.codAmountTemplate
      .observe(viewLifecycleOwner) { handleAppliedCoupon(it as CartPageData?) }

    viewModel.progressEvent.observe(viewLifecycleOwner) { handleProgress(it as NameFlag) }
  }

  override fun onUpiAppPicked(position: Int, app: UpiAppsData?) {
    // not used here
  }

  override fun onUpiAppOpened(position: Int, app: UpiAppsData?) {
    // not used here
  }

  /**
   * Only applicable coupons change anything: a selected one closes the screen, any other clears
   * the typed code and fetches the cart with its code. Analytics fire for every non-null coupon,
   * applicable or not.
   */
  override fun onCouponSelected(coupon: Coupon?, position: Int) {
    AppLogger.logInfo(
      "QuickBuyCouponsFragment",
      "onCouponCardClick: $coupon: ${coupon?.isSelected}"
    )

    coupon?.let {
      // Call for coupon if applicable only
      if (coupon.isApplicable == true) {
        // Already applied: close the screen
        if (coupon.isSelected == true) {
          // run executes the block immediately on the calling thread; no coroutine is launched,
          // unlike the launch in bindViewData.
          lifecycleScope.run {
            val navController = findNavController()
            navController.previousBackStackEntry?.savedStateHandle?.set(
              "popBackStack",
              true
            )
          }
        } else {
          // Apply coupon
          viewModel.uiState.couponCode.value = ""
          viewModel.uiState.applyingCoupon.value = false
          viewModel.fetchVirtualCartForQuickBuy(paymentId, quantity, coupon.couponCode)
        }
      }

      triggerAnalytics(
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
   * The back button asks the previous entry to pop and logs it as "proceed"; the apply button
   * submits the code currently typed.
   */
  private fun handleClick(v: View) {
    when (v.id) {
      R.id.back_btn -> {
        lifecycleScope.run {
          val navController = findNavController()
          navController.previousBackStackEntry?.savedStateHandle?.set(
            "popBackStack",
            true
          )
        }

        triggerAnalytics("CLK", "proceed")
      }
      R.id.apply_btn -> {
        viewModel.fetchVirtualCartForQuickBuy(paymentId, quantity, viewModel.uiState.couponCode.value as String?)

        triggerAnalytics(
          "CLK",
          "submitCoupon",
          bundleOf(Pair("couponCode", viewModel.uiState.couponCode.value))
        )
      }
    }
  }

  /**
   * Only the two listed error codes show a dialog; any other value is just logged. The cast
   * requires the host activity to be a BaseActivityV3.
   */
  private fun handleNavigation(s: String) {
    AppLogger.logDebug("QuickBuyCouponsFragment", "navigation: $s")
    if (s == "API_ERROR_NO_INTERNET") {
      (activity as BaseActivityV3).showErrorDialog(s, false, null, "", "")
    } else if (s == "API_ERROR_APP_FAILURE") {
      (activity as BaseActivityV3).showErrorDialog(s, false, null, "", "")
    }
  }

  /**
   * A null result is ignored; otherwise the coupon list is rebuilt with the applied coupon, the
   * adapter refreshed, and the cart passed back before closing.
   */
  private fun handleAppliedCoupon(data: CartPageData?) {
    if (data != null) {
      AppLogger.logDebug(
        "QuickBuyCouponsFragment",
        "appliedCouponLiveEvent: ${data.appliedCoupon}"
      )

      val bundle = Bundle()
      data.appliedCoupon?.let {
        bundle.putString("coupon", it.couponCode)
      }
      // An empty operation makes triggerAnalytics use "couponApplied" as the operation name.
      triggerAnalytics("", "couponApplied", bundle)

      val coupons: ArrayList<Coupon>? =
        CartRepositoryHelper.prepareCouponsData(
          data.availableCouponData,
          viewModel.userRepository,
          data.appliedCoupon
        )

      if (couponsAdapter != null && coupons != null) couponsAdapter.updateItems(coupons)

      // pass the cart data back and close the screen
      lifecycleScope.run {
        val navController = findNavController()
        // The cart is stored as JSON before popBackStack is set, so the receiver can read it when
        // handling the pop.
        navController.previousBackStackEntry?.savedStateHandle?.set(
          "cartPageData",
          Gson().toJson(data)
        )
        navController.previousBackStackEntry?.savedStateHandle?.set(
          "popBackStack",
          true
        )
      }
    }
  }

  /**
   * The keyboard is hidden on every progress event; names other than the two listed do nothing
   * further.
   */
  private fun handleProgress(progress: NameFlag) {
    KeyboardUtil.hideKeyboardInActivity(requireActivity())

    if ("SHOW_PROGRESS" == progress.name) LoadingDialog.showLoading(
      activity,
      progress.flag
    ) else if ("HIDE_PROGRESS" == progress.name) LoadingDialog.hideLoading(activity)
  }

  /**
   * OPN and CLS map to screenOpen and screenClose; any other code sends action, so ("CLK",
   * "submitCoupon") reports "submitCoupon". Any exception is logged and not rethrown to the
   * lifecycle callbacks.
   */
  private fun triggerAnalytics(
    operation: String,
    action: String = "",
    extra: Bundle? = null
  ) {
    AppLogger.logDebug("QuickBuyCouponsFragment", "triggerAnalytics: $operation")

    try {

      val props = Bundle()
      props.putString("from_fragment", fromFragment)
      props.putString("current_fragment", "QuickBuyCouponsFragment")


      if (operation == "OPN") {
        screenOpenTime = System.currentTimeMillis()
        props.putString("operation", "screenOpen")
      } else if (operation == "CLS") {
        props.putString("operation", "screenClose")
      } else {
        props.putString("operation", action)
      }
      // Whole seconds using integer division: opened at 10000 ms and closed at 73500 ms gives 63.
      props.putLong("time_spent", (System.currentTimeMillis() - screenOpenTime) / 1000)

      props.putString("paymentMode", paymentMode)

      // The key is left out entirely when the list is empty rather than sent as 0.
      if (coupons.isNotEmpty()) props.putInt("couponsListSize", coupons.size)
      props.putString("coinsUsed", coinsUsed)
      props.putBoolean("coinsApplicable", coinsApplicable)
      props.putInt("quantity", quantity)
      props.putInt("paymentId", paymentId)

      // Added last, so extra keys overwrite any base property with the same name.
      extra?.let {
        props.putAll(it)
      }

      // The raw operation code, such as CLK, is sent alongside the props, whose operation key
      // holds the mapped name.
      AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager,
        viewModel.userRepository,
        "QbCouponsFrag", "", operation, props)

    } catch (e: Exception) {
      AppLogger.logException(e)
    }
  }


  companion object
}
