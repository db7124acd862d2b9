/*
 * Shows the confirmation summary after an order cancellation and sends the user on to the order
 * item list. onCreate reads the arguments: the source screen name, a JSON list of sale products
 * and the child ESR id. The first onViewCreated builds the view model, the click observer and the
 * product adapter once, guarded by initialized. Clicks reach onCancelClick through the view
 * model's clickEvent. triggerAnalytics sends open, close and click events, each carrying the
 * seconds since the last open.
 */
package com.misano.leannutri.v3_1.ui.order_history.cancel_order.confirm_cancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.databinding.CancelOrderListBinding
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import orders.tracking.ProductClickListener
import orders.tracking.ProductsAdapter
import soldenex.ScreenTracer

class CancelConfirmSummaryFragment : Fragment(), ProductClickListener {

  lateinit var binding: CancelOrderListBinding

  @Inject internal lateinit var viewModelFactory: ViewModelFactory
  lateinit var viewModel: CancelOrderViewModel

  private var initialized = false
  private var fromFragment: String = ""
  /**
   * Reset on every open event, so a close event measures from the latest open. For example, an
   * open at 10000 ms and a close at 25500 ms report 15 seconds.
   */
  private var screenOpenTime: Long = System.currentTimeMillis()
  /**
   * Stays empty when the "list" argument is absent, so the adapter then gets no items.
   */
  private var saleProducts: ArrayList<SaleProducts> = arrayListOf()
  /**
   * -1 when no "childEsrId" argument was passed. The value is sent both in analytics and in the
   * navigation bundle.
   */
  private var childEsrId: Int = -1

  /**
   * Started in onAttach and handed to ScreenTracer once the view is created.
   */
  private var trace: Trace? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    trace = ScreenTracer.startLoadTrace(CancelConfirmSummaryFragment::class.java.simpleName)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = arguments
    if (args != null) {
      fromFragment = args.getString("from_fragment", "")
      if (args.containsKey("list")) {
        val jsonListString = args.getString("list", null)
        // The TypeToken keeps the generic element type, so Gson builds SaleProducts objects and
        // not untyped maps.
        val type = object : TypeToken<ArrayList<SaleProducts>>() {}.type
        saleProducts = Gson().fromJson(jsonListString, type)
      }
      if (args.containsKey("childEsrId")) {
        childEsrId = args.getInt("childEsrId", -1)
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    AppLogger.logDebug(TAG, "onCreateView")
    // Injection runs before onViewCreated because initViewModel needs viewModelFactory.
    LeanNutriApplication.getInstance().appComponent.inject(this)
    // The binding is inflated once and reused when the view is recreated
    if (!initialized) {
      binding = CancelOrderListBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    triggerAnalytics(EVENT_CLOSE)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.logDebug(TAG, "onViewCreated")

    // On a recreated view the view model already exists, and the old observer went away with the
    // old view's lifecycle owner, so it must be added again. On the first pass viewModel is not
    // set yet, so only the block below observes. Either way each view gets one observer.
    if (::viewModel.isInitialized) observeClicks()
    if (!initialized) {
      initViewModel()
      observeClicks()
      initEmpty()
      initItemsAdapter(saleProducts)
      initialized = true
    }
    triggerAnalytics(EVENT_OPEN)
    trace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
  }

  private fun initViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory).get(CancelOrderViewModel::class.java)
    binding.cancelOrder = viewModel
    viewModel.loadLanguageStrings()
  }

  private fun initEmpty() {}

  private fun observeClicks() {
    viewModel.clickEvent.observe(viewLifecycleOwner) { v -> onCancelClick(v) }
  }

  private fun onCancelClick(v: View) {
    when (v.id) {
      R.id.cancelBtn -> {
        triggerAnalytics(EVENT_CLICK, OPERATION_CANCEL)
        lifecycleScope.launch {
          // Navigates only from the landing destination, so a second click after navigation, or a
          // click from another destination, does not navigate again.
          if (findNavController().currentDestination?.id == R.id.cancelOrderLandingFragmentBt) {
            findNavController()
                .navigate(
                    R.id.action_cancelOrderSummaryFragment_to_orderItemListFragment,
                    bundleOf(
                        "from_fragment" to CancelConfirmSummaryFragment::class.java.simpleName,
                        "childEsrId" to childEsrId))
          }
          // Runs whether or not navigation happened, and sets the flag on whichever back-stack
          // entry is current at that moment.
          findNavController().currentBackStackEntry?.savedStateHandle?.set("showBackOption", true)
        }
      }
    }
  }

  private fun triggerAnalytics(event: String, operation: String = "", moreParams: Bundle? = null) {
    AppLogger.logDebug(TAG, "triggerAnalytics: $event")
    try {
      val params = Bundle()
      when (event) {
        EVENT_OPEN -> {
          // Only the open event resets the timer. Close and click events report elapsed time
          // against it.
          screenOpenTime = System.currentTimeMillis()
          params.putString("operation", "screenOpen")
        }
        EVENT_CLOSE -> {
          params.putString("operation", "screenClose")
        }
        else -> {
          params.putString("operation", operation)
        }
      }

      // Integer division truncates: 1999 ms gives 1 second.
      val timeInSecond = (System.currentTimeMillis() - screenOpenTime) / 1000
      params.putString("from_fragment", fromFragment)
      params.putString("current_fragment", TAG)
      params.putLong("time_spent", timeInSecond)
      params.putInt("childEsrId", childEsrId)
      if (moreParams != null) {
        params.putAll(moreParams)
      }
      // Reading viewModel here throws if it was never set. That exception, like any other in this
      // block, is caught below, logged, and the event is dropped.
      AppAnalyticsDispatcher.dispatchEvent(
          viewModel.dataManager,
          viewModel.userRepository,
          "CanOrdrSummaryFrag",
          "",
          event,
          params)
    } catch (ex: Exception) {
      AppLogger.logException(ex)
    }
  }

  private fun initItemsAdapter(items: ArrayList<SaleProducts>) {
    AppLogger.logInfo(TAG, "initItemsAdapter(): ${items.size}")
    var adapterItems = arrayListOf<SaleProducts>()
    // More than two items shows only the first two plus a count label. With 5 items, 2 rows show
    // and moreText becomes "+3 " followed by the more-products label. With 2 or fewer items, all
    // rows show and showMore is false.
    if (items.size > 2) {
      adapterItems = items.slice(listOf(0, 1)) as ArrayList<SaleProducts>
      viewModel.saleItemsState.showMore.value = true
      viewModel.saleItemsState.moreText.value =
          "+${items.size - 2} ${viewModel.bottomSheetState.moreProductsLabel}"
    } else {
      viewModel.saleItemsState.showMore.value = false
      adapterItems.addAll(items)
    }
    val adapter =
        ProductsAdapter(
            items = adapterItems,
            userRepository = viewModel.userRepository,
            productClickListener = this,
            type = 1)
    binding.recyclerView.adapter = adapter
  }

  override fun onProductSelected(saleProduct: SaleProducts) {}

  override fun onProductRemoved(saleProduct: SaleProducts) {}

  companion object {
    private const val TAG = "CancelConfirmSummaryFragment"
    private const val EVENT_OPEN = "OPN"
    private const val EVENT_CLOSE = "CLS"
    private const val EVENT_CLICK = "CLK"
    private const val OPERATION_CANCEL = "cancelOrder"
  }
}
