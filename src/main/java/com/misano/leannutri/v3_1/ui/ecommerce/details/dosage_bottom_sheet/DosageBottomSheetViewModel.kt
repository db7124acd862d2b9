/*
 * Backs a dosage bottom sheet: it loads button labels from the user repository's language mapping,
 * sends cart quantity changes after a short debounce, and adds items to the cart through
 * CartRepositoryHelper flows. Each cart request clears dosageItemState.progressHidden or posts
 * SHOW_PROGRESS, and every result handler restores the hidden state and posts HIDE_PROGRESS.
 * Failures reach the view as string keys on errorEvent. Add-to-cart results also report the chosen
 * dosage on separate success and error events, and all clicks are forwarded as Views on
 * clickEvent.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.Result2
import api.LeanNutriApi
import app.cart.CartRepositoryHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.binding.AppLogger
import di.viewmodel.NameFlag

class DosageBottomSheetViewModel(
  application: Application,
  val userRepository: UserRepository,
  val dataManager: DataManager,
  val apiService: LeanNutriApi,
) : AndroidViewModel(application) {
  /**
   * Holds the single pending debounced quantity update, so a newer request can cancel the older
   * one.
   */
  private var job: Job? = null

  val dosageItemState = DosageItemState()
  val clickHandler = DosageClickHandler(this)
  val clickEvent = SingleLiveEvent<View>()

  val errorEvent = SingleLiveEvent<String>()

  val progressEvent = SingleLiveEvent<NameFlag>()

  val addToCartSuccessEvent = SingleLiveEvent<Int>()

  val addToCartErrorEvent = SingleLiveEvent<Int>()

  /**
   * Progress is hidden for every failure, but an error key is posted only when a throwable is
   * present. A DNS failure (UnknownHostException) maps to NO_INTERNET_WITH_ACTION, and any other
   * throwable maps to API_ERROR_APP_FAILURE.
   */
  private fun onAddItemToCartError(throwable: Throwable?) {
    AppLogger.logDebug(TAG, "onAddItemToCartError")
    dosageItemState.progressHidden.set(true)
    AppLogger.logThrowable(throwable)
    progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))

    if (throwable != null) {
      if (throwable is UnknownHostException) {
        errorEvent.postValue("NO_INTERNET_WITH_ACTION")
      } else {
        errorEvent.postValue("API_ERROR_APP_FAILURE")
      }
    }
  }
  fun hasInternetConnection(): Boolean {
    return NetworkUtils.isConnectingToInternet(getApplication())
  }

  /**
   * These labels are plain vars, not observable fields, so a bound layout is not notified if they
   * change after it first reads them.
   */
  fun loadButtonLabels() {
    dosageItemState.goToBagText = userRepository.getLanguageMappingData("BTN_GO_TO_BAG")
    dosageItemState.buyNowText = userRepository.getLanguageMappingData("BTN_BUY_NOW")
    dosageItemState.connectDescription = userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER")
    dosageItemState.callExecutiveLabel = userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE")
  }


  /**
   * The returned cart data is only logged, and no state is updated from it.
   */
  private fun onAddItemToCartSuccess(cartPageData: CartPageData) {
    AppLogger.logInfo(TAG, "onAddItemToCartSuccess: $cartPageData")
    dosageItemState.progressHidden.set(true)
    progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
  }
  
  
  /**
   * For example, calls with quantity 2 and then 3 within 300 ms cancel the first job while it is
   * still in delay, so only 3 is sent. Cancelling after the delay does not stop the request,
   * because the API call launches its own coroutine in viewModelScope.
   */
  fun debounceCartQuantityUpdate(productId: Int, quantity: Int) {
    job?.cancel()
    job = viewModelScope.launch {
      dosageItemState.progressHidden.set(false)
      // Perform debounce logic
      delay(300)
      apiCallToUpdateProductCartQuantity(productId, quantity)
    }
  }
  
  /**
   * A quantity of 0 goes to fetchCart with the product id as a string. Any other quantity goes to
   * updateCartItemQuantity. When offline, progress is hidden without posting HIDE_PROGRESS.
   */
  private fun apiCallToUpdateProductCartQuantity(productId: Int, quantity: Int) {
    AppLogger.logInfo(TAG, "apiCallToUpdateProductCartQuantity(): $productId: $quantity")
    if (hasInternetConnection()) {
      if (quantity == 0) {
        progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
        viewModelScope.launch {
          CartRepositoryHelper.fetchCart(
            apiService,
            productId.toString(),
            userRepository
          ).collect { result ->
            when (result) {
              is Result2.Success -> {
                onAddItemToCartSuccess(result.value)
              }

              is Result2.Error -> {
                onAddItemToCartError(result.throwable)
              }
            }
          }
        }
      } else {
        progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
        viewModelScope.launch {
          CartRepositoryHelper.updateCartItemQuantity(
            apiService,
            productId,
            quantity,
            userRepository
          ).collect { result ->
            when (result) {
              is Result2.Success -> {
                onAddItemToCartSuccess(result.value)
              }

              is Result2.Error -> {
                onAddItemToCartError(result.throwable)
              }
            }
          }
        }
      }
    } else {
      dosageItemState.progressHidden.set(true)
      errorEvent.postValue("NO_INTERNET_WITH_ACTION")
    }
  }

  /**
   * The dosage is echoed on addToCartSuccessEvent or addToCartErrorEvent so the view can tell
   * which option the result belongs to. Because the offline branch calls setValue directly, this
   * method must be called on the main thread.
   */
  fun apiCallToAddItemToCart(productId: Int, dosage: Int, quantity: Int = 1) {
    AppLogger.logInfo(TAG, "apiCallToAddItemToCart(): $productId: ,quantity: $quantity")
    if (hasInternetConnection()) {
      dosageItemState.progressHidden.set(false)
      viewModelScope.launch {
        CartRepositoryHelper.updateCartItemVariant(apiService, productId.toString(), 1, userRepository).collect { result ->
          when (result) {
            is Result2.Success -> {
              // The success event is set before progress is hidden.
              addToCartSuccessEvent.setValue(dosage)
              onAddItemToCartSuccess(result.value)
            }

            is Result2.Error -> {
              addToCartErrorEvent.setValue(dosage)
              onAddItemToCartError(result.throwable)
            }
          }
        }
      }
    } else {
      dosageItemState.progressHidden.set(true)
      addToCartErrorEvent.setValue(dosage)
      errorEvent.postValue("NO_INTERNET_WITH_ACTION")
    }
  }

  companion object {
    const val TAG = "DosageOptionsViewModel"
  }

  /**
   * Every handler forwards the clicked View unchanged to the same event, so the observer must tell
   * the clicks apart using the View itself.
   */
  class DosageClickHandler(private val viewModel: DosageBottomSheetViewModel) {

    fun onBuyNowClicked(view: View) {
      LogUtil.logDebug(TAG, "onBuyNowClicked()")
      viewModel.clickEvent.setValue(view)
    }

    fun onCloseClick(view: View) {
      LogUtil.logDebug(TAG, "onCloseClick()")
      viewModel.clickEvent.setValue(view)
    }

    fun onEntireCardGoToBag(view: View) {
      LogUtil.logDebug(TAG, "onEntireCardGoToBag()")
      viewModel.clickEvent.setValue(view)
    }

    fun onGoToBag(view: View) {
      LogUtil.logDebug(TAG, "onGoToBag()")
      viewModel.clickEvent.setValue(view)
    }
  }

  /**
   * The observable fields drive the bound layout. progressHidden starts as true, so no spinner
   * shows until a request begins.
   */
  class DosageItemState {
    var goToBagText: String = ""
    var buyNowText: String = ""
    val showBuyNow: ObservableField<Boolean> = ObservableField(false)
    val cartQuantity = ObservableField<Int>(0)
    val maxQuantity = ObservableField<Int>(0)
    val stockQuantity = ObservableField<Int>(0)
    val priceText = ObservableField<String>("")
    var connectDescription: String = ""
    var callExecutiveLabel: String = ""
    val progressHidden: ObservableField<Boolean> = ObservableField(true)
    val selectedImageUrl = ObservableField<String>("")
    val totalPayable = ObservableField<Int>(0)
    val uniqueVariantsCount = ObservableField<Int>(0)
    val itemPresentInCart = ObservableField<Boolean>(false)

  }
}
