/*
 * Shows a bottom sheet around a search input. Its view model reports clicks through closeEvent and
 * messages through submitEvent, and the fragment turns these into dismissal, a thank-you state and
 * analytics. Injection happens in onCreateView. The view model and binding are set up only for the
 * first view, while observers are registered again for each new view. A submit shows the thank-you
 * state and starts a five-second timer; when it finishes, it posts a dismiss message back through
 * submitEvent. Opens, closes and handled clicks each send an analytics event with the source
 * screen, time on screen and current query.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet

import analytics.AppAnalyticsDispatcher
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import app.databinding.SuggestProductSheetBinding
import javax.inject.Inject
import app.binding.AppLogger
import di.viewmodel.ViewModelFactory

class SuggestProductsBottomSheetFragment: BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: SuggestProductViewModel
    lateinit var binding: SuggestProductSheetBinding
    /**
     * Set once the first view is set up; later views reuse that binding and view model instead of
     * creating them again.
     */
    private var initialized = false
    private var countDownInitialTimer: CountDownTimer? = null
    private var fromFragment = ""
    /**
     * Start time for time_spent; each "OPN" event resets it, so until then it holds the
     * construction time.
     */
    private var screenOpenTime = System.currentTimeMillis()

    /**
     * Does nothing when no timer has been started.
     */
    private fun cancelCountDownTimer() {
        countDownInitialTimer?.cancel()
    }

    override fun getTheme(): Int {
        return R.style.NoElevationBottomSheetDialog
    }

    /**
     * Needs viewModelFactory injected and binding inflated, so it runs from onViewCreated; labels
     * are loaded before the view model is bound to the layout.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SuggestProductViewModel::class.java)
        viewModel.loadLabels()
        binding.setSuggestionViewModel(viewModel)
    }

    private fun focusSearchInput() {
        // Posted so focus and the keyboard are requested after the input is attached; while the
        // fragment has no activity, no keyboard is shown.
        binding.searchInput.post {
            binding.searchInput.requestFocus()
            activity?.let {
                KeyboardUtil.showKeyboard(it, binding.searchInput)
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so each new view must register them again;
     * onViewCreated does this.
     */
    private fun observeLiveData() {
        viewModel.closeEvent.observe(viewLifecycleOwner, FunctionObserver { view ->
            when ((view as View).id) {
                R.id.done_button -> {
                    dismiss()
                    triggerAnalytics("CLK", "done")
                }
                R.id.close_bt -> {
                    dismiss()
                    triggerAnalytics("CLK", "clsIcon")
                }
                R.id.btnSubmit -> {
                    // Submit keeps the sheet open in its thank-you state; startTimer dismisses it
                    // later.
                    binding.searchInput.post {
                        KeyboardUtil.hideKeyboardForView(binding.searchInput)
                    }
                    // The thank-you state (the binding shows it from emptyVisible).
                    viewModel.uiState.emptyVisible.set(true)
                    triggerAnalytics("CLK", "submit")
                    LayoutUtils.vibrate(activity, 100)
                    startTimer()
                }
            }

        })

        viewModel.submitEvent.observe(viewLifecycleOwner, FunctionObserver { strLiveData ->
            AppLogger.logDebug(TAG, "strLiveData: $strLiveData")
            strLiveData?.let {
                // Only the message posted by startTimer closes the sheet, and only while the
                // dialog is still showing.
                if (it == "DISMISS_BOTTOM_SHEET") {
                    dialog?.let {
                        if (it.isShowing) dismiss()
                    }
                }
            }
        })
    }

    /**
     * The sheet's FrameLayout exists only once the dialog is shown, so this runs from the show
     * listener; isHideable false stops the user dragging the sheet away.
     */
    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            with(BottomSheetBehavior.from(bottomSheet)) {
                state = 3
                isHideable = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Source screen for analytics; stays empty when no argument or key is given.
            fromFragment = it.getString("from_fragment", "")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must come first because setupViewModel reads viewModelFactory.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        // After the first view, the binding from that view is returned again instead of inflating
        // a new one.
        if (!initialized)
            binding = SuggestProductSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled first so the timer cannot post a dismiss after the view is gone; the close
        // event then reports the time since the last open.
        cancelCountDownTimer()
        super.onDestroyView()
        triggerAnalytics("CLS")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")

        // On a recreated view the view model already exists, so only the observers are registered
        // again; on the first view this is skipped and the block below registers them.
        if (::viewModel.isInitialized) {
            observeLiveData()
        }
        if (!initialized) {
            setupViewModel()
            observeLiveData()
            focusSearchInput()
            initialized = true

            dialog?.setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                setupBottomSheet(bottomSheetDialog)
            }
        }
        triggerAnalytics("OPN")
    }

    // Asks for the sheet to be dismissed once the countdown after a submit ends.
    private fun startTimer() {
        // Cancelling first means a second submit restarts the five seconds instead of running two
        // timers.
        cancelCountDownTimer()
        // 5000 ms in all with 1000 ms ticks, so about five tick logs come before onFinish.
        countDownInitialTimer = object : CountDownTimer(
            5000L,
            1000L
        ) {
            override fun onTick(milliSecUntilFinished: Long) {
                AppLogger.logDebug(
                    TAG,
                    "startTimer() onTick() $milliSecUntilFinished"
                )
            }

            override fun onFinish() {
                AppLogger.logDebug(TAG, "startTimer() onFinish()")
                // Posting instead of dismissing directly routes the close through the submitEvent
                // observer and its isShowing check.
                viewModel.submitEvent.postValue("DISMISS_BOTTOM_SHEET")
            }
        }.start()
    }

    /**
     * "OPN" and "CLS" get fixed operation names; any other operation, such as "CLK", sends action
     * as its name.
     */
    private fun triggerAnalytics(
        operation: String,
        action: String = "",
        attributes: Bundle? = null
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $operation")
        try {
            // Every event carries the source and current screen names.
            val moEngageAttributes = Bundle()
            moEngageAttributes.putString("from_fragment", fromFragment)
            moEngageAttributes.putString("current_fragment", TAG)

            when (operation) {
                "OPN" -> {
                    // An open restarts the clock, so its own time_spent is 0.
                    screenOpenTime = System.currentTimeMillis()
                    moEngageAttributes.putString(
                        "operation",
                        "screenOpen"
                    )
                }
                "CLS" -> {
                    moEngageAttributes.putString(
                        "operation",
                        "screenClose"
                    )
                }
                else -> {
                    moEngageAttributes.putString("operation", action)
                }
            }
            // Whole seconds by integer division: 12,750 ms since the open gives 12.
            moEngageAttributes.putLong(
                "time_spent",
                (System.currentTimeMillis() - screenOpenTime) / 1000
            )
            moEngageAttributes.putString(
                "suggest_prod_query",
                viewModel.uiState.queryText.get()?.toString()
            )
            // Added last, so its keys overwrite any set above.
            if (attributes != null) {
                moEngageAttributes.putAll(attributes)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "sggstProdBtSheet",
                "",
                operation,
                moEngageAttributes
            )
        } catch (e: Exception) {
            // Failures here, including reading a viewModel not yet initialized, are logged and go
            // no further.
            AppLogger.logException(e)
        }
    }

    companion object {
        private const val TAG = "SuggestProductsBottomSheetFragment"
    }
}
