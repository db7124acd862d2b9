/*
 * Shows a coupon's how-to-use details in a bottom sheet and reports opens, closes and clicks to
 * analytics. onCreate reads the source screen, the coupon code and a JSON metadata string from the
 * arguments, and parses the string into CouponMetaData. onCreateView injects dependencies and
 * inflates the binding. On the first onViewCreated, the fragment then builds the view model, binds
 * the coupon, subscribes to clicks and expands the sheet when the dialog shows. The initialized
 * flag keeps that setup from repeating when the view is recreated. Every view creation logs an OPN
 * event and every view destruction logs a CLS event, with time spent measured between them.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.CouponMetaData
import app.databinding.ProductDetailsBinding
import helpers.StringHelper
import javax.inject.Inject
import json.JsonConverter
import app.binding.AppLogger
import utils.KeyboardHelper
import viewmodel.ViewModelFactory

class CouponHowToUseBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CouponHowToUseViewModel
    lateinit var binding: ProductDetailsBinding
    /**
     * Set after the first setup in onViewCreated and never cleared, so a recreated view reuses the
     * old binding and skips setup, observers and the show listener.
     */
    private var initialized: Boolean = false

    private var couponCode: String? = null
    private var couponMetaData: CouponMetaData? = null

    private var fromFragment: String = ""
    /**
     * Start of the current visit; each OPN event resets it, and time_spent is measured from it.
     */
    private var startTimeMillis = System.currentTimeMillis()

    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.E0(true)
        }
    }

    fun trackAnalytics(
        eventType: String,
        operation: String = "",
        params: Bundle? = null
    ) {
        AppLogger.log(
            "CouponHowToUseBottomSheetFragment",
            "triggerAnalytics: $eventType"
        )
        try {
            val analyticsParams = Bundle().apply {
                putString("from_fragment", fromFragment)
                putString("current_fragment", "CouponHowToUseBottomSheetFragment")
                when (eventType) {
                    "OPN" -> {
                        startTimeMillis = System.currentTimeMillis()
                        putString("operation", "screenOpen")
                    }

                    "CLS" -> {
                        putString("operation", "screenClose")
                    }

                    else -> {
                        putString("operation", operation)
                    }
                }
                // Whole seconds, truncated: 2500 ms elapsed gives 2. An OPN event reports 0
                // because its branch above resets the start first.
                val timeSpent = (System.currentTimeMillis() - startTimeMillis) / 1000
                putLong("time_spent", timeSpent)
                putString("couponCode", couponCode)

                // Caller params go in last, so they overwrite same-named keys set above.
                params?.let { putAll(it) }
            }

            AnalyticsDispatcher.logEvent(
                viewModel.getAnalyticsClient(),
                viewModel.getAnalyticsUser(),
                "CouponBtSheet",
                "",
                eventType,
                analyticsParams
            )
        } catch (e: Exception) {
            // Any exception is only logged, including reading viewModel before setupViewModel has
            // run.
            AppLogger.logException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing from_fragment becomes an empty string and a missing couponCode stays null; the
        // JSON is parsed only when the howToUse key is present.
        arguments?.let { args ->
            fromFragment = args.getString("from_fragment", "")
            couponCode = args.getString("couponCode", null)
            if (args.containsKey("howToUse")) {
                couponMetaData =
                    JsonConverter().fromJson(
                        args.getString("howToUse", null),
                        CouponMetaData::class.java
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before setupViewModel reads viewModelFactory; it repeats on every view
        // creation.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        // Once initialized, the binding from the first inflation is returned again.
        if (!initialized) {
            binding = ProductDetailsBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the OPN sent in onViewCreated, so time_spent covers the span since then.
        trackAnalytics("CLS")
    }

    override fun getTheme(): Int {
        return R.style.Theme_CustomBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.log("CouponHowToUseBottomSheetFragment", "onViewCreated")
        if (!initialized) {
            // Must come first: the binding and click steps read viewModel.
            setupViewModel()
            bindCouponMetaData()
            observeClickEvents()
            initialized = true
            // Expands the sheet each time the dialog is shown, rather than leaving it in the
            // behavior's default state.
            dialog?.setOnShowListener { dialog -> expandBottomSheet(dialog as BottomSheetDialog) }
        }
        // Sent on every view creation, including ones that skip setup.
        trackAnalytics("OPN")
    }

    companion object

    private fun requestPermission() {
        KeyboardHelper.requestPermission(
            activity,
            100
        )
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[CouponHowToUseViewModel::class.java]
        viewModel.initialize()
        binding.setViewModel(viewModel)
        // A null couponCode is passed through as the label unchanged.
        binding.setLabel(couponCode)
    }

    private fun bindCouponMetaData() {
        // With no howToUse argument, setCoupon is never called.
        couponMetaData?.let { binding.setCoupon(it) }
    }

    private fun observeClickEvents() {
        // Bound to the view lifecycle; each value is cast to View and routed by id, and ids other
        // than the two below are ignored.
        viewModel.getClickEvent().observe(viewLifecycleOwner, {
            when ((it as View).id) {
                R.id.ivCloseDialog -> {
                    dismiss()
                    // Logged after dismiss; onDestroyView will also send a CLS event for the same
                    // close.
                    trackAnalytics("CLK", "clsIcon")
                }

                R.id.tvCouponCode -> {
                    trackAnalytics("CLK", "coupon")
                    // The request is made before copying, whether or not a code is present.
                    requestPermission()
                    dialog?.let { dialogRef ->
                        couponCode?.let { code ->
                            // Copies the code along with the share text that has the code filled in
                            StringHelper.copyToClipboard(
                                dialogRef.context,
                                code,
                                viewModel.getConfig().getCouponShareText().replace("{{coupon_code}}", code)
                            )
                        }
                    }
                }
            }
        })
    }
}
