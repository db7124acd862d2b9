package com.misano.leannutri.v3_1.ui.order_history.order_details

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AppAnalyticsDispatcher
import api.Result2
import app.binding.AppLogger
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.EcomOrderInvoice
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Backs the order details screen: tracking, invoices, suggested products, add-to-cart and
 * cancellation, each result delivered through a Result2 collector that clears progress on success
 * and error.
 */
class OrderDetailsViewModel(
    application: Application,
    navigator: OrderDetailsNavigator,
    dataManager: DataManager,
    userRepository: UserRepository,
    schedulerProvider: SchedulerProvider,
    networkHelper: NetworkHelper,
    private val cartRepository: CartRepository2,
    private val cart: CartController2,
    private val ecommerceRepository: EcommerceRepository2,
) :
    BaseViewModel<OrderDetailsNavigator>(
        application, navigator, dataManager, userRepository, schedulerProvider, networkHelper) {

  val items = MutableLiveData<ArrayList<SaleProducts>>()
  val suggestedItems = MutableLiveData<ProductMultipleCategoryResponse>()
  val invoice = MutableLiveData<OrderInvoice>()
  val tracking = MutableLiveData<List<TrackingData>>()
  /**
   * Click events carry the tapped View so observers can branch on its id.
   */
  val btnBuyClick = MutableLiveData<View>()
  val btnBillClick = MutableLiveData<View>()
  val btnCancelClick = MutableLiveData<View>()
  val btnExchangeClick = MutableLiveData<View>()
  val btnReturnClick = MutableLiveData<View>()
  val unreadNotificationState = shareInstance.unreadNotificationState
  val progress = ObservableBoolean(false)

  lateinit var order: Order
  var fromFragment: String = ""

  fun refreshNotificationCount() {
    refreshUnreadNotificationsCount()
  }

  /**
   * Taps on disabled buttons are dropped and no event is posted.
   */
  fun onCancelClick(isEnabled: Boolean, view: View) {
    if (isEnabled) btnCancelClick.value = view
  }

  fun onExchangeClick(isEnabled: Boolean, view: View) {
    if (isEnabled) btnExchangeClick.value = view
  }

  fun onReturnClick(isEnabled: Boolean, view: View) {
    if (isEnabled) btnReturnClick.value = view
  }

  fun onBillClick() {
    // No source view exists here, so a new View is posted purely as the click signal.
    btnBillClick.value = View(getApplication())
  }

  fun onBuyClick() {
    btnBuyClick.value = View(getApplication())
  }

  fun loadOrderDetails(orderId: String, esdId: Int, orderModel: String?) {
    progress.set(true)
    // Must be set before tracking loads, and before the no-argument loadOrderInvoice, which both
    // read order.
    this.order = Order(orderId, esdId, orderModel)
    items.postValue(order.items)
    val isCancelled = orderModel == OrderModels.ORDER_MODEL_NEW_CANCELLED
    loadOrderTracking(order.tracks, isCancelled = isCancelled)
  }

  private fun loadOrderTracking(tracks: List<String>, isCancelled: Boolean) {
    viewModelScope.launch {
      cartRepository
          .getOrderTracking(
              orderIds = tracks,
              ntrkOrderId = order.orderId,
              childEsrId = order.esrId)
          .collect(TrackingCollector(isCancelled))
    }
  }

  private fun onOrderTrackingSuccess(it: OrderTrackingEntity, isCancelled: Boolean) {
    tracking.value = it.toTrackingItems()
    progress.set(false)
  }

  private fun onTrackingError(throwable: Throwable) {
    handleThrowable(throwable)
    progress.set(false)
  }

  private fun onOrderInvoiceSuccess(it: EcomOrderInvoice) {
    invoice.value = it.toOrderInvoice()
    progress.set(false)
  }

  private fun onOrderInvoiceError(throwable: Throwable) {
    handleThrowable(throwable)
    progress.set(false)
  }

  fun loadOrderInvoice(orderId: String) {
    progress.set(true)
    viewModelScope.launch {
      cartRepository.getEcomOrderInvoice(orderId).collect(InvoiceCollector())
    }
  }

  private fun onOrderInvoiceSuccess2(it: UrlString) {}

  private fun onOrderInvoiceError2(throwable: Throwable) {
    handleThrowable(throwable)
    progress.set(false)
  }

  /**
   * Uses the order from loadOrderDetails; calling this first throws on the uninitialized lateinit.
   */
  fun loadOrderInvoice() {
    viewModelScope.launch {
      cartRepository.getOrderInvoice(order.orderId).collect { result ->
        when (result) {
          is Result2.Error -> {
            onOrderInvoiceError2(result.throwable)
          }
          is Result2.Success -> onOrderInvoiceSuccess2(result.value)
        }
      }
    }
  }

  fun onSuccessfulLogin() {
    when (fromFragment) {
      // After login from any of the three request-selection screens, the buy action is replayed.
      CancelRequestSelectionFragment::class.java.simpleName -> onBuyClick()
      ExchangeRequestSelectionFragment::class.java.simpleName -> onBuyClick()
      ReturnRequestSelectionFragment::class.java.simpleName -> onBuyClick()
    }
  }

  fun fetchSuggestedItems(eventSource: String) {
    progress.set(true)
    // A logged-in user always sends "0" logouts; otherwise the shared count is kept.
    AnalyticsHelper.ProductLists.logoutCount =
        if (cart.isLoggedIn) "0" else AnalyticsHelper.ProductLists.logoutCount
    viewModelScope.launch {
      ecommerceRepository
          .getMP_1_ON_2_ON_3(
              cropId = 1,
              childEsrId = -1,
              page = 1,
              customerPincode = cart.lastAddress?.pinCode,
              screenName = eventSource,
              loginCount = AnalyticsHelper.ProductLists.loginCount,
              logoutCount = AnalyticsHelper.ProductLists.logoutCount)
          .collect(ProductsCollector())
    }
  }

  private fun onSuggestedItemsError(throwable: Throwable) {
    handleThrowable(throwable)
    progress.set(false)
  }

  private fun onSuggestedItemsSuccess(results: ArrayList<ProductSuggestionAllCategory>) {
    run {
      // Reads the products held before this result is posted, so on the first fetch it receives
      // null.
      EventLogger.sendEventMPHomeRender(suggestedItems.value?.products)
      suggestedItems.postValue(ProductMultipleCategoryResponse().apply { this.results = results })
    }
    progress.set(false)
  }

  fun onAddItemToCart(entity: ProdRecommendationAddedToCart) {
    progress.set(true)
    viewModelScope.launch {
      cartRepository
          .addToCart(createCart(entity, userRepository))
          .collect(AddToCartCollector(entity))
    }
  }

  private fun onAddItemToCartError2(throwable: Throwable) {
    handleThrowable(throwable)
    progress.set(false)
  }

  private fun onAddItemToCartSuccess2(
      data: CartPageData,
      cartEntity: ProdRecommendationAddedToCart
  ) {
    // Drops cached cart state so the next read reflects the item just added on the server.
    cart.invalidate()
    AppAnalyticsDispatcher.dispatchEvent(
        dataManager = dataManager,
        userRepository = userRepository,
        moduleName = AnalyticsHelper.ModuleNames.PRODUCT_LIST,
        actionName = AnalyticsHelper.Operations.OP2135,
        event = ManagedEvents.CART_ADDITION,
        params =
            Bundle().apply {
              putString(AnalyticsHelper.UrlParams.OPERATION, AnalyticsHelper.Operations.OP2135)
              putString(AnalyticsHelper.UrlParams.EVENT_SOURCE, AnalyticsHelper.Events.EVT2036)
              putString(AnalyticsHelper.UrlParams.TRANSACTION_TYPE, "")
              putString(AnalyticsHelper.UrlParams.QUANTITY, cartEntity.unitQuantity)
              putInt(AnalyticsHelper.UrlParams.PRODUCTS_COUNT, cartEntity.quantity)
              putString(AnalyticsHelper.UrlParams.DESCRIPTION, cartEntity.description)
              putString(AnalyticsHelper.UrlParams.PRODUCT_ID, cartEntity.productId)

            })
    messageAlert.postValue(
        AlertWithAction2(
            message = "Item was added successfully",
            errorCodeType = ErrorCodeType.SUCCESS,
            alertType = AlertType.SNACK_BAR_SUCCESS,
            actions =
                listOf(
                    ActionData("viewCart@OrderDetailsFragment", R.drawable.ic_cart_line, "View",),
                ),
        ))
    progress.set(false)
  }

  fun onCancelSuccess(orderId: String, message: String) {
    AppLogger.logInfo(TAG, "onCancelSuccess: $orderId $message")
  }

  fun initCancelOrder(orderId: String) {
    navigator.initCancelOrder(orderId)
  }

  private fun onCancelOrderSuccess2(data: CancelOrderData) {
    // Null fields become empty strings, so the callee never receives nulls.
    onCancelSuccess(orderId = data.data ?: "", message = data.message ?: "")
  }

  fun cancelOrder(orderId: String) {
    progress.set(true)
    viewModelScope.launch {
      cartRepository.cancelOrder(orderId).collect(CancelOrderCollector())
    }
  }

  /**
   * Each collector casts the success value to the type its call returns; any other type throws
   * ClassCastException inside the launched coroutine.
   */
  inner class CancelOrderCollector : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
      handleResult(value)
    }

    private fun handleResult(result: Result2<*>) {
      when (result) {
        is Result2.Success -> {
          onCancelOrderSuccess2(result.value as CancelOrderData)
        }
        is Result2.Error -> {
          onOrderDataError2(result.throwable)
        }
      }
    }
  }

    /**
     * A null throwable posts no message and leaves progress unchanged.
     */
    private fun onOrderDataError2(throwable: Throwable?) {
        throwable?.let { error ->
            errorMsg.postValue(analyzeThrowable(error))
            handleThrowable(error)
            progress.set(false)
        }
    }

    inner class ProductsCollector : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
      handleResult(value)
    }

    private fun handleResult(result: Result2<*>) {
      when (result) {
        is Result2.Success -> {
          onSuggestedItemsSuccess(result.value as ArrayList<ProductSuggestionAllCategory>)
        }
        is Result2.Error -> {
          onSuggestedItemsError(result.throwable)
        }
      }
    }
  }

  inner class TrackingCollector(private val isCancelled: Boolean) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
      handleResult(value)
    }

    private fun handleResult(result: Result2<*>) {
      when (result) {
        is Result2.Success -> {
          onOrderTrackingSuccess(result.value as OrderTrackingEntity, isCancelled)
        }
        is Result2.Error -> {
          onTrackingError(result.throwable)
        }
      }
    }
  }

  inner class InvoiceCollector : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
      handleResult(value)
    }

    private fun handleResult(result: Result2<*>) {
      when (result) {
        is Result2.Success -> {
            val response = result.value as EcomOrderInvoice
            onOrderInvoiceSuccess(response)
        }
        is Result2.Error -> {
            onOrderInvoiceError(result.throwable)
        }
      }
    }
  }

    /**
     * Here cart is the added product, which shadows the view model's cart controller within this
     * class.
     */
    inner class AddToCartCollector(private val cart: ProdRecommendationAddedToCart) :
    FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
      handleResult(value)
    }

    private fun handleResult(result: Result2<*>) {
      when (result) {
        is Result2.Success -> {
            onAddItemToCartSuccess2(result.value as CartPageData, cart)
        }
        is Result2.Error -> {
            onAddItemToCartError2(result.throwable)
        }
      }
    }
  }

  companion object {
    private const val TAG = "OrderDetailsViewModel"
  }
}

data class TrackingData(
    val status: String,
    val details: String,
    val date: String,
    val order: Int,
)
