/*
 * Shows an order's tracking progress in a bottom sheet. The order travels as Gson JSON in the
 * fragment arguments and is parsed in onCreate. On the first onViewCreated the sheet gets the view
 * model, copies the order's display strings into its uiState, and then styles the step titles,
 * shows icons and animates the progress spacer according to the order status. Clicks arrive
 * through the view model's bottomSheetEvent and either dismiss the sheet or dismiss it and call
 * the listener. Open, close and click events go to analytics with the order fields and the seconds
 * since the last open.
 */
package ui.ordertracking

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import app.binding.AppLogger
import analytics.AppAnalyticsDispatcher
import app.databinding.OrderDetailsBinding3
import di.viewmodel.ViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderTrackingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Inflated only while initialized is false, so later view recreations return this same
     * binding's root.
     */
    lateinit var binding: OrderDetailsBinding3
    lateinit var viewModel: OrderDetailsViewModel
    /**
     * Filled by the injection in onCreateView, which runs before setupViewModel reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set after the first onViewCreated. It gates inflation, view model setup, status styling and
     * the show listener so that each runs once per fragment instance.
     */
    private var initialized = false
    /**
     * Stays null without arguments. In that case updateStatusViews does nothing and analytics
     * leaves out every order field.
     */
    private var orderTrackingEntity: OrderTrackingEntity? = null
    /**
     * Set only through attachListener, so the click handler checks isInitialized before calling
     * it.
     */
    lateinit var listener: OrderTrackingSheetListener

    private var fromFragment: String = ""
    /**
     * Reset on each "OPN" event; time_spent in every later event is measured from this value.
     */
    private var analyticsOpenTimeMillis: Long = System.currentTimeMillis()

    companion object {
        private const val TAG = "OrderTrackingBtFrag"

        @JvmStatic
        fun newInstance(fromFragment: String, orderTrackingEntity: OrderTrackingEntity): OrderTrackingBottomSheet {
            return OrderTrackingBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("from_fragment", fromFragment)
                    putString("orderTrackingEntity", Gson().toJson(orderTrackingEntity))
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.OrderTrackingBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys here must match those written in newInstance; a missing "from_fragment" falls
        // back to an empty string.
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            orderTrackingEntity = Gson()
                .fromJson(
                    it.getString("orderTrackingEntity"),
                    OrderTrackingEntity::class.java
                )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back-key handling is attached here because the show listener later makes the dialog
        // non-cancelable.
        dialog.setOnKeyListener(onDialogKeyListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first, because setupViewModel builds the view model from the
        // injected factory.
        LeanNutriApplication.getInstance().appComponent.inject(this)

        if (!initialized) {
            binding = OrderDetailsBinding3.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent each time the view is torn down, paired with the "OPN" sent in onViewCreated.
        triggerAnalytics("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.logDebug(TAG, "onViewCreated")

        // View recreated: observe click events again
        if (::viewModel.isInitialized) {
            // This is skipped on the first pass, because viewModel is set only in setupViewModel
            // below, so the observer is attached exactly once per view.
            observeClickEvents()
        }

        if (!initialized) {
            // Must run before updateStatusViews, which writes into viewModel.uiState.
            setupViewModel()
            updateStatusViews()

            observeClickEvents()

            initialized = true
            // The sheet is expanded and locked in place when the dialog is first shown.
            dialog?.setOnShowListener(onDialogShowListener())
        }

        // Sent on every view creation; triggerAnalytics resets the open timestamp for this
        // operation.
        triggerAnalytics("OPN")
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so recreating the view returns the same view model and uiState.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderDetailsViewModel::class.java)

        viewModel.loadDetails()
        binding.setOrderDetails(viewModel)

        // The tracking sheet always binds status code 1 (the fallback the screen used), which
        // keeps the cancel action hidden.
        binding.setStatusCode(1)
    }

    private fun updateStatusViews() {
        orderTrackingEntity?.let { order ->
            val content = viewModel.uiState
            content.deliveryDateTitle.set(order.deliveryDateDisplayTitle)
            content.productImageUrl.set(order.productImageUrl)
            content.productName.set(order.productName)
            content.productVariantAndQty.set(order.productVariantAndQty)
            content.orderPlacedDate.set(order.orderPlacedDisplayDate)
            content.orderDeliveredDate.set(order.orderDeliveredDisplayDate)
            content.orderPackingDate.set(order.orderPackingDisplayDate)
            content.orderShippingDate.set(order.orderShippingDisplayDate)
            content.orderOutForDeliveryDate.set(order.orderOutForDeliveryDisplayDate)

            // Each status sets how far the progress spacer scales. For example, "packing" scales
            // it to 0.4 over 2500 ms after a 500 ms delay, and "delivered" scales it to 1.0 over
            // 4000 ms. Statuses not listed here get no styling but still reach bindCoins.
            when (order.status) {
                "placed" -> {
                    // "placed" and "unknown" share the shortest bar, 0.1 over 1500 ms.
                    animateScaleY(0.1f, 1500)
                }

                "unknown" -> {
                    animateScaleY(0.1f, 1500)
                }

                "cancelled",
                "rto" -> {
                    // Cancelled and returned orders hide the summary card and run no animation.
                    binding.summaryCard.visibility = View.GONE
                }

                "order_shipped" -> {
                    animateScaleY(0.6f, 3000)
                    binding.apply {
                        applyInactiveTitleStyle(tvPackingOrderTitle)
                        applyActiveTitleStyle(tvShippingOrderTitle)

                        // The date label is shown only when the copied date is not blank;
                        // otherwise it keeps its layout visibility.
                        if (StringUtils.isNotBlank(viewModel.uiState.orderShippingDate.get()))  {
                            applyInactiveTitleStyle(tvShippingOrderDate)
                            tvShippingOrderDate.visibility = View.VISIBLE
                        }

                        iconAddress.visibility = View.VISIBLE
                    }
                }

                "packing" -> {
                    animateScaleY(0.4f, 2500)
                    binding.apply {
                        applyActiveTitleStyle(tvPackingOrderTitle)

                        if (StringUtils.isNotBlank(viewModel.uiState.orderPackingDate.get()))  {
                            applyInactiveTitleStyle(tvPackingOrderDate)
                            tvPackingOrderDate.visibility = View.VISIBLE
                        }

                        iconDelivery.visibility = View.VISIBLE
                    }
                }

                "out_for_delivery" -> {
                    // Only this status also grows iconStatus to full size, alongside the spacer.
                    animateScaleX()
                    animateScaleY(0.8f, 3500)
                    binding.apply {
                        applyInactiveTitleStyle(tvPackingOrderTitle)
                        applyInactiveTitleStyle(tvShippingOrderTitle)
                        applyActiveTitleStyle(tvOutForDeliveryTitle)

                        if (StringUtils.isNotBlank(viewModel.uiState.orderOutForDeliveryDate.get()))  {
                            applyInactiveTitleStyle(tvOutForDeliveryDate)
                            tvOutForDeliveryDate.visibility = View.VISIBLE
                        }

                        iconStatus.visibility = View.VISIBLE
                    }
                }

                "delivered" -> {
                    animateScaleY(1.0f, 4000)
                    binding.apply {
                        applyInactiveTitleStyle(tvPackingOrderTitle)
                        applyInactiveTitleStyle(tvShippingOrderTitle)
                        applyInactiveTitleStyle(tvOutForDeliveryTitle)

                        // For delivered orders the delivered date is shown through totalText, and
                        // every earlier step title is dimmed.
                        totalText.visibility = View.VISIBLE
                        applyInactiveTitleStyle(tvOrderDeliveredDate)

                        iconTertiary.visibility = View.VISIBLE
                    }
                }
            }

            // Runs for every status. bindCoins itself separates delivered orders from all others.
            bindCoins(order)
        }
    }

    // Handle click events
    private fun observeClickEvents() {
        viewModel.bottomSheetEvent
            .observe(viewLifecycleOwner) {
                // The event payload is the clicked View. Ids other than the two handled here are
                // ignored.
                when (val id = (it as View).id) {
                    R.id.close_icon -> {
                        dismiss()
                        // Analytics runs after dismiss and reads only the view model and the
                        // stored order, both of which are still available.
                        triggerAnalytics("CLK", "clsIcon")
                    }
                    R.id.view_all_orders_text -> {
                        dismiss()
                        if (::listener.isInitialized) {
                            listener.redirectToOrderHistory()
                        }
                        triggerAnalytics("CLK", "viewAllOrders")
                    }
                }
            }
    }

    fun attachListener(listener: OrderTrackingSheetListener) {
        this.listener = listener
    }

    private fun onDialogKeyListener(): DialogInterface.OnKeyListener {
        return DialogInterface.OnKeyListener { dialog, keyCode, event ->
            AppLogger.logDebug(TAG, "onCreateDialog(): $keyCode")
            // Acting on ACTION_UP means one press dismisses once. Returning false leaves the key
            // event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Dismiss dialog
                dialog.dismiss()
            }
            false
        }
    }

    private fun onDialogShowListener(): DialogInterface.OnShowListener {
        return DialogInterface.OnShowListener { di ->
            val bottomSheet = di as BottomSheetDialog
            expandBottomSheet(bottomSheet)

            // Don't allow user to dismiss the dialog
            bottomSheet.setCancelable(false)
        }
    }

    private fun expandBottomSheet(d: BottomSheetDialog) {
        // This is the Material container view of the sheet. If it is not found, the sheet keeps
        // its default state.
        val bottomSheetInternal = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Prevents the sheet from being dragged down and hidden, so it closes only through the
            // close icon, the link or back.
            behavior.isHideable = false
        }
    }

    private fun applyActiveTitleStyle(view: AppCompatTextView) {
        view.apply {
            // The text appearance is applied first and the explicit color and size override it.
            // setTextSize(Float) uses sp, so active titles are 18sp and inactive ones 13sp.
            setTextAppearance(context, R.style.no_shadow_ts_medium_primary_text)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBase))
            setTextSize(18.0F)
        }
    }

    private fun applyInactiveTitleStyle(view: AppCompatTextView) {
        view.apply {
            setTextAppearance(context, R.style.no_shadow_ts_regular_text)
            setTextColor(ContextCompat.getColor(context, R.color.secondary_text))
            setTextSize(13.0F)
        }
    }

    /**
     * "OPN" and "CLS" map to screenOpen and screenClose; any other operation uses event as the
     * operation name.
     */
    private fun triggerAnalytics(operation: String, event: String = "", params: Bundle? = null) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $operation")
        try {
            val bundle = Bundle().apply {
                putString("from_fragment", fromFragment)
                putString("current_fragment", TAG)

                when (operation) {
                    "OPN" -> {
                        // Resetting before timeSpent is computed makes open events report 0
                        // seconds.
                        analyticsOpenTimeMillis = System.currentTimeMillis()
                        putString("operation", "screenOpen")
                    }

                    "CLS" -> {
                        putString("operation", "screenClose")
                    }

                    else -> {
                        putString("operation", event)
                    }
                }

                // Whole seconds, truncated. For example, 7,900 ms since open gives 7.
                val timeSpent = (System.currentTimeMillis() - analyticsOpenTimeMillis) / 1000
                orderTrackingEntity?.let { order ->
                    putInt("order_id", order.id)
                    putString("order_status", order.status)
                    putString("delivery_date", order.deliveryDate)
                    putString("order_placed_date", order.orderPlacedDate)
                    putString("order_verified_date", order.orderVerifiedDate)
                    putString("order_shipping_date", order.orderShippingDate)
                    putString("order_cancelled_date", order.orderCancelledDate)
                    putString("order_rto_date", order.orderRtoDate)
                    putString("pin_code", order.pinCode)
                }

                putLong("time_spent", timeSpent)
                // Extra params are added last, so they override any key set above.
                params?.let { putAll(it) }
            }

            // Every event from this sheet is sent under the name "OrdrTrackBtSheet", with the
            // operation code passed separately.
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "OrdrTrackBtSheet",
                "",
                operation,
                bundle
            )

        } catch (e: java.lang.Exception) {
            // Any exception while building or sending the event is logged and not rethrown, so
            // analytics does not interrupt dismiss or view setup.
            AppLogger.logException(e)
        }
    }

    /**
     * Runs in lifecycleScope, so the delayed animation is cancelled if the fragment is destroyed
     * within the 500 ms wait.
     */
    fun animateScaleX() {
        lifecycleScope.launch {
            delay(500)

            binding.iconStatus.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(2500)
                .start()
        }
    }

    /**
     * scaleY sets an absolute target rather than an increment, so the status value alone decides
     * the final bar length.
     */
    fun animateScaleY(scale: Float, duration: Long) {
        lifecycleScope.launch {
            delay(500)
            binding.spacerView.animate()
                .scaleY(scale)
                .setDuration(duration)
                .start()
        }
    }

    fun bindCoins(order: OrderTrackingEntity) {
        // Delivered orders report coins already credited; all other statuses, including cancelled,
        // report coins still to be earned.
        if (order.status == "delivered") {
            order.coinsCredited?.let { credited ->
                if (credited.isNotEmpty() && credited.toInt() > 0) {
                    // Coins has been credited to order when delivered
                    val message = viewModel.uiState.coinsCreditedText.replace(
                        "{{coins}}",
                        credited
                    )
                    // Each "{{coins}}" in the template is replaced by the raw string. For example,
                    // a credited value of "50" puts 50 into the banner text.
                    viewModel.uiState.coinsMessage.set(message)
                    viewModel.uiState.showCoinsBanner.set(true)
                    binding.apply {
                        // Adjust UI
                        summaryCard.radius = 0.0f
                        bottomSpacer.visibility = View.GONE
                        topSpacer.visibility = View.GONE
                        divider.visibility = View.GONE
                        iconSecondary.setImageResource(R.drawable.ic_leankoin_notification)

                        // The notification icon is fixed at 24dp, converted to pixels for the new
                        // LinearLayout params.
                        val size = LayoutUtils.dpToPx(24.0f)
                        val layoutParams = LinearLayout.LayoutParams(size, size)
                        iconSecondary.layoutParams = layoutParams
                        iconSecondary.requestLayout()

                        applyActiveTitleStyle(tvEarnCoins)
                    }
                }
            }
        } else {
            // The banner shows only when the value is non-empty and parses to more than zero;
            // otherwise the coin fields keep their current values.
            order.coinsApplicable?.let { applicable ->
                if (applicable.isNotEmpty() && applicable.toInt() > 0) {
                    // Show coins banner
                    viewModel.uiState.showCoinsBanner.set(true)
                    val message = viewModel.uiState.coinsOnDeliveryText.replace(
                        "{{coins}}",
                        applicable
                    )
                    viewModel.uiState.coinsMessage.set(message)
                }
            }
        }
    }
}
