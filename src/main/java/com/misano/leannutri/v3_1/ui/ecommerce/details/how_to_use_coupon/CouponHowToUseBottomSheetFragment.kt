/*
 * Shows a bottom sheet explaining how to use a coupon whose code and JSON metadata arrive as
 * fragment arguments, read in onCreate before any view work. onCreateView injects dependencies and
 * inflates the binding only once, reusing that same view tree each time the view is recreated.
 * onViewCreated runs the one-time view model and coupon setup, then wires click events from the
 * view model's LiveData to handleClick, which copies the code or dismisses the sheet. Analytics
 * events go out on open, on clicks and on view destruction, each carrying the seconds elapsed
 * since the last open.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details.how_to_use_coupon

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.databinding.ProductDetailsBinding
import analytics.AppAnalyticsDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.CouponMetaData
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsViewModel
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import javax.inject.Inject
import di.viewmodel.ViewModelFactory
import com.google.gson.Gson

/**
 * Keeps its binding and view model across view recreations, guarded by initialized, so existing
 * views are reattached instead of rebuilt.
 */
class CouponHowToUseBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: EcommerceProductDetailsViewModel

    private var fromFragment: String = ""
    /**
     * Reset on every OPN event; time_spent is measured from here, so a CLS sent 90 seconds after
     * opening reports 90.
     */
    private var openTime: Long = System.currentTimeMillis()

    companion object {
        private const val TAG = "CouponHowToUseBottomSheetFragment"
    }

    lateinit var binding: ProductDetailsBinding

    /**
     * Becomes true only after the first setup in onViewCreated; onCreateView reads it to decide
     * whether to inflate a new binding.
     */
    private var initialized = false
    private var couponCode: String? = null
    private var howToUse: CouponMetaData? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")

        // Re-attach the click observer to a recreated view
        if (::viewModel.isInitialized) {
            observeViewClicks()
        }
        // On the first pass viewModel is not yet set, so the check above is skipped and
        // observation starts here only after setupViewModel assigns it.
        if (!initialized) {
            setupViewModel()
            setupCoupon()
            observeViewClicks()
            initialized = true
        }
        // Registered on each view creation, so every dialog expands its sheet when shown; the
        // listener replaces any previous one rather than adding more.
        dialog?.setOnShowListener { dialog ->
            onDialogShown(dialog)
        }

        triggerAnalytics("OPN")
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so later lookups return the same instance; label may be bound
        // as null when no couponCode argument was given.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(EcommerceProductDetailsViewModel::class.java)
        viewModel.loadDisplayLabels()
        binding.viewModel = viewModel
        binding.label = couponCode
    }

    private fun setupCoupon() {
        // With no howToUse argument, or JSON that parses to null, binding.coupon is left
        // untouched.
        howToUse?.let { coupon ->
            binding.coupon = coupon
        }
    }

    private fun onDialogShown(dialog: DialogInterface) {
        setupBottomSheet(dialog as BottomSheetDialog)
    }

    private fun observeViewClicks() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // must be added again for each new view.
        viewModel.viewClickEvent.observe(viewLifecycleOwner, ::handleClick)
    }

    private fun handleClick(view: View?) {
        // A null view gives a null id, which matches no branch and does nothing.
        when (view?.id) {
            R.id.container_action -> {
                triggerAnalytics("CLK", "coupon")
                vibrate()
                // Copies only when both the dialog and a coupon code exist; the toast text fills
                // the placeholder, e.g. code SAVE10 in "Copied {{coupon_code}}" gives "Copied
                // SAVE10".
                dialog?.let { dialog ->
                    couponCode?.let { code ->
                        StringUtils.copyTextAndShowToast(
                            dialog.context,
                            code,
                            viewModel.uiState.howToUseText.replace("{{coupon_code}}", code),
                        )
                    }
                }
            }

            R.id.close_icon -> {
                dismiss()
                triggerAnalytics("CLK", "clsIcon")
            }
        }
    }

    /**
     * Expands the bottom sheet of the shown dialog.
     *
     * @param dialog the dialog the bottom sheet is shown in
     */
    private fun setupBottomSheet(dialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout? =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
                val behavior = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Hideable lets the user drag the expanded sheet down to close it.
                behavior.isHideable = true
            }
    }

    private fun triggerAnalytics(
        operation: String,
        action: String = "",
        bundle: Bundle? = null,
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $operation")
        // Any exception while building or dispatching the event is logged and swallowed, so it
        // does not propagate into the lifecycle callbacks that call this.
        try {
            val analyticsBundle = Bundle()
            analyticsBundle.putString("from_fragment", fromFragment)
            analyticsBundle.putString("current_fragment", TAG)

            when (operation) {
                "OPN" -> {
                    openTime = System.currentTimeMillis()
                    analyticsBundle.putString(
                        "operation",
                        "screenOpen",
                    )
                }
                "CLS" -> {
                    analyticsBundle.putString(
                        "operation",
                        "screenClose",
                    )
                }
                else -> {
                    analyticsBundle.putString("operation", action)
                }
            }

            // Integer division truncates to whole seconds: 2500 ms elapsed is sent as 2.
            analyticsBundle.putLong(
                "time_spent",
                (System.currentTimeMillis() - openTime) / 1000,
            )
            analyticsBundle.putString("couponCode", couponCode)

            // Extra entries are added last, so they overwrite any key set above.
            bundle?.let { analyticsBundle.putAll(it) }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "CouponBtSheet",
                "",
                operation,
                analyticsBundle,
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    private fun vibrate() {
        LayoutUtils.vibrate(activity, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, fromFragment, couponCode and howToUse keep their initial values.
        arguments?.let { bundle ->
            fromFragment = bundle.getString("from_fragment", "")
            couponCode = bundle.getString("couponCode", null)
            if (bundle.containsKey("howToUse")) {
                // Gson returns null for a null string, so a present key without a string value
                // leaves howToUse null.
                howToUse =
                    Gson().fromJson(
                        bundle.getString("howToUse", null),
                        CouponMetaData::class.java,
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection happens here, before onViewCreated, so viewModelFactory is set when
        // setupViewModel needs it.
        LeanNutriApplication.instance.appComponent.inject(this)
        if (!initialized) {
            binding = ProductDetailsBinding.inflate(inflater, container, false)
        }
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent on every view destruction, not only on final dismissal, so one sheet may report
        // several closes.
        triggerAnalytics("CLS")
    }
}
