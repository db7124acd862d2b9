package com.misano.leannutri.v3_1.ui.ecommerce.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AppLogger
import app.databinding.EcommerceProductDetailsBinding
import com.misano.leannutri.LeanNutriApplication
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EcommerceProductDetailsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: EcommerceProductDetailsViewModel

    lateinit var binding: EcommerceProductDetailsBinding

    lateinit var priceDropCountDownTimer: PriceDropCountDownTimer

    var fullscreenShown = false

    // -1 means no variant row is selected
    var selectedIndex = -1
    var currentPosition = -1
    var quantity = 1
    val DURATION = 500L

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
     * arguments the activity or the calling fragment set, then loads the product.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val productId = args.getInt("KEY_ECOM_PRODUCT_ID", -1)
        val paymentId = args.getInt("KEY_DEEPLINK_PAYMENT_ID", -1)
        if (paymentId > 0) viewModel.setDeeplinkPaymentIdForSelect(paymentId)
        quantity = args.getInt("KEY_DEEPLINK_QUANTITY", 1)
        viewModel.setPendingQuantityValue(quantity)
        viewModel.initScreenLabels()
        viewModel.progressEvent.observe(viewLifecycleOwner) {
            binding.loadingContainer.visibility = if (it.name == "SHOW_PROGRESS") View.VISIBLE else View.GONE
        }
        viewModel.alertEvent.observe(viewLifecycleOwner) {
            if (it == "ERROR_DISPLAY_DIALOG_AND_EXIT") lifecycleScope.launch { delayedActivityCallback(this@EcommerceProductDetailsFragment) }
        }
        viewModel.actionEvent.observe(viewLifecycleOwner) {
            if (it == "START_BEST_PRICE_ANIM") lifecycleScope.launch { showBestPriceBadge(this@EcommerceProductDetailsFragment) }
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { viewModel.getProductInfo(productId, true) }
        viewModel.getProductInfo(productId, false)
        viewModel.fetchOfferCoupons(false)
    }

    /** Counts the shown price down from the first value to the second (PriceDropCountDownStarter). */
    fun autoCountDownTimerForPriceDrop(maxBestPrice: String, targetBestPrice: String) {
        lifecycleScope.launch { with(PriceDropCountDownStarter) { invoke(maxBestPrice, targetBestPrice) } }
    }

    fun onBestPriceBadgeShown() {
        lifecycleScope.launch { animateBestPriceStroke(this@EcommerceProductDetailsFragment) }
    }

    fun handleStrokeAnimationEnd() {
        lifecycleScope.launch { delayedBindingRefresh(this@EcommerceProductDetailsFragment) }
    }

    /** Called by EcommerceActivity once the wallet balance is cached. */
    fun onWalletBalanceCached() {
        viewModel.updateCoinsBalance()
    }

    private suspend fun productLoadSuspend(productId: String, from: String, fragment: EcommerceProductDetailsFragment) {
        // Switches to the main dispatcher whichever dispatcher the caller is on.
        withContext(Dispatchers.Main) {
            fragment.autoCountDownTimerForPriceDrop(productId, from)
        }
    }

    private suspend fun postSelectedValue(fragment: EcommerceProductDetailsFragment, value: String) {
        fragment.viewModel.refreshEvent.value = value
    }

    /**
     * The activity must be a non-null EcommerceActivity; the unchecked cast throws otherwise.
     */
    private suspend fun delayedActivityRefresh(activity: FragmentActivity?) {
        kotlinx.coroutines.delay(100)
        (activity as EcommerceActivity).setUpLandingFragment()
    }

    private suspend fun delayedActivityCallback(fragment: EcommerceProductDetailsFragment) {
        delay(100)
        // The fragment can detach during the 100 ms wait, so the activity and context are
        // rechecked before the landing fragment is set up.
        if (fragment.activity != null && fragment.context != null) {
            (fragment.activity as EcommerceActivity).setUpLandingFragment()
        }
    }

    private suspend fun delayedBindingRefresh(fragment: EcommerceProductDetailsFragment) {
        delay(1500)
        fragment.binding.loadingAnimation.playAnimation()
    }

    private suspend fun selectionClickHandler(fragment: EcommerceProductDetailsFragment) {
        // -1 means no selection, so nothing is posted until a variant is chosen.
        if (fragment.selectedIndex > -1) {
            // postValue delivers on the main thread later, so observers may see it after the click
            // below.
            fragment.viewModel.uiState.quantityEvent.postValue(fragment.quantity)
            fragment.binding.subtitleText.performClick()
            // Resetting to -1 lets the next selection be handled again.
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
        fragment.binding.iconImage4.visibility = View.VISIBLE
        fragment.onBestPriceBadgeShown()
    }

    private suspend fun animateBestPriceStroke(fragment: EcommerceProductDetailsFragment) {
        val ivBestPriceStroke = fragment.binding.iconImage5
        fragment.binding.iconImage5.visibility = View.VISIBLE
        // Scales the stroke to full size over DURATION. The end action runs only if the animation
        // finishes, not if it is cancelled.
        fragment.binding.iconImage5.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(fragment.DURATION)
            .withEndAction { onStrokeAnimationEnd(fragment) }
            .start()
    }

    private fun onStrokeAnimationEnd(fragment: EcommerceProductDetailsFragment) {
        AppLogger.logDebug("EcomProductDtlFrag", "ivBestPriceStroke anim End")
        fragment.handleStrokeAnimationEnd()
    }
}
