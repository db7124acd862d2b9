/*
 * Shows the progress of a plan (PCR) generation request and moves to the wallet screen once a plan
 * is ready. On first view creation it builds the view model, wires four LiveData streams to
 * handlers, starts a 10-second progress countdown and fetches the plan. The countdown polls again
 * midway and at its end, then hands over to a second 10-second timer that polls twice more. View
 * model events stop timers, toggle a loading dialog and trigger an auto-redirect, while close,
 * CTA, retry and back actions navigate and send analytics events with shared fields such as
 * planId, pcrId and time spent.
 */
package com.misano.leannutri.v3_1.ui.native_trial.pcr_result

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import app.databinding.PcrResultBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.AppLogger
import soldenex.ScreenTracer
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

class PcrResultFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: PcrResultBinding
    lateinit var viewModel: PcrResultState

    private var trace: Trace? = null
    /**
     * Set once the first view has been set up; later view recreations reuse the existing binding
     * and view model instead of rebuilding them, and skip the initial fetch.
     */
    private var viewInitialized: Boolean = false
    private var pcrId: Int? = null

    /**
     * The two timers are kept apart so STOP_COUNTDOWN can cancel only this one, while
     * STOP_ALL_COUNTDOWN cancels both.
     */
    private var countDownTimer: CountDownTimer? = null
    private var additionalCountDownTimer: CountDownTimer? = null

    private var fromFragment = ""
    /**
     * Reset by the OPN analytics event; every later event reports time_spent measured from here.
     */
    private var screenStartTime = System.currentTimeMillis()

    companion object

    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    fun cancelAdditionalCountDown() {
        additionalCountDownTimer?.cancel()
    }

    private fun noOp() {}

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PcrResultState::class.java)
        // Must run before bindViews reads viewModel.details, which is why setupViews is called
        // after initViewModel.
        binding.setPcrResult(viewModel)
        viewModel.loadLabels()
    }

    private fun bindViews() {
        val state = viewModel.details
        binding.header.captionView.text = state.retryText
        binding.header.titleView.text = state.noInternetTitle
        binding.header.subtitleView.text = state.noInternetDescription
        // The caption acts as the retry action, which restarts both the fetch and the countdown.
        binding.header.captionView.setOnClickListener(::onRetryClick)
    }

    private fun setupViews() {
        // Set to 10000, the same number as the countdown's length in milliseconds.
        binding.progressBar.max = 10000
        bindViews()
        startCountDown()
    }

    // region Observers
    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so these observers end with each view and have to be
        // registered again when the view is recreated.
        viewModel.buttonClickEvent.observe(viewLifecycleOwner, ::onButtonClick)
        viewModel.countdownEvent.observe(viewLifecycleOwner, ::handleStringEvent)
        viewModel.planReadyEvent.observe(viewLifecycleOwner, ::handlePlanGeneration)
        viewModel.progressEvent.observe(viewLifecycleOwner, ::handleProgress)
    }
    // endregion

    fun navigateToWallet() {
        activity?.let { act ->
            if (viewModel.details.showRetryButton.get() == true) {
                act.finish()
            } else {
                val intent = Intent(
                    act,
                    BAWalletActivity::class.java,
                ).apply {
                    // CLEAR_TOP removes activities above an existing wallet instance in the task
                    // instead of stacking another one.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("from_fragment", "PcrResultFragment")
                    if (viewModel.details.advisoryAvailable.get() == true) {
                        putExtra("planId", viewModel.planId)
                    } else {
                        putExtra("refreshDU", true)
                    }
                }
                act.startActivity(intent)
                act.finish()
            }
        }
    }

    /**
     * Puts the screen straight into the plan-ready state. It stops the first timer through
     * countdownEvent, fills the progress and status texts, and stores the planId. It then fires
     * planReadyEvent, which handlePlanGeneration turns into an auto-redirect because
     * advisoryAvailable is now true.
     */
    fun handlePlanIdFromNotification(planId: Int) {
        AppLogger.logDebug("PcrResultFragment", "receivedPlanIdFromNotification(): $planId")
        val state = viewModel.details
        state.advisoryAvailable.set(true)
        state.showContent.set(true)
        viewModel.countdownEvent.value = "STOP_COUNTDOWN"
        state.progressMax.set(10000)
        state.progressValue.set(100)
        state.showRetryButton.set(false)
        state.calendarStatusObservable.set(state.calendarGeneratedText)
        state.contactSupportTextObservable.set(state.viewCalendarText)
        viewModel.planId = planId
        viewModel.planReadyEvent.value = true
    }

    // region CountDownTimer
    private fun startCountDown() {
        // Cancelling first stops a retry from leaving two timers running and polling in parallel.
        cancelCountDown()

        countDownTimer = object : CountDownTimer(
            10000L,
            1000L,
        ) {
            private var tickCount = 0
            override fun onTick(millisUntilFinished: Long) {
                AppLogger.logDebug("PcrResultFragment", "onTick() $millisUntilFinished")
                // Update progress bar
                if (tickCount <= 9) {
                    // Guarded by tickCount <= 9, so only the first ten ticks update progress.
                    // progressMax gets the elapsed milliseconds and progressValue gets ten per
                    // tick. For example, the fifth tick (tickCount 4), with about 6000 ms left,
                    // sets max to about 4000 and value to 40.
                    val updatedProgress =
                        10000 - millisUntilFinished.toInt()
                    viewModel.details.progressMax.set(updatedProgress)
                    viewModel.details.progressValue.set(tickCount * 10)
                }
                if (tickCount == 4) {
                    // The fifth tick, about halfway through, polls once before the timer ends.
                    viewModel.fetchPlanPcr(pcrId, false)
                }
                tickCount++
            }

            override fun onFinish() {
                AppLogger.logDebug("PcrResultFragment", "onFinish()")
                // Polls again at the end and keeps waiting with the second timer, which also
                // switches the status text to the longer-generation message.
                viewModel.fetchPlanPcr(pcrId, false)
                startAdditionalCountDownTimer()
            }
        }
        countDownTimer?.start()
    }

    fun startAdditionalCountDownTimer() {
        viewModel.details.calendarStatusObservable.set(viewModel.details.calendarGenerationLongerText)
        cancelAdditionalCountDown()
        additionalCountDownTimer = object : CountDownTimer(10000L, 1000L) {
            private var tickCount = 0
            override fun onTick(millisUntilFinished: Long) {
                AppLogger.logDebug("PcrResultFragment", "ADD onTick() $millisUntilFinished")
                // This timer only polls; it leaves the progress values where the first timer
                // stopped.
                if (tickCount == 4) {
                    viewModel.fetchPlanPcr(pcrId, false)
                }
                tickCount++
            }

            override fun onFinish() {
                AppLogger.logDebug("PcrResultFragment", "ADD onFinish()")
                // The last poll passes an extra true argument, unlike the earlier polls, and no
                // further timer is started after it.
                viewModel.fetchPlanPcr(pcrId, false, true)
            }
        }
        additionalCountDownTimer?.start()
    }
    // endregion

// region Analytics

    private fun triggerAnalytics(operation: String, action: String = "", bundle: Bundle? = null) {
        AppLogger.logDebug("PcrResultFragment", "triggerAnalytics: $operation")
        try {
            val eventProps = Bundle()
            when (operation) {
                "OPN" -> {
                    // Only OPN resets the start time, so CLS and click events report seconds since
                    // the screen opened.
                    screenStartTime = System.currentTimeMillis()
                    eventProps.putString("operation", "screenOpen")
                }
                "CLS" -> eventProps.putString("operation", "screenClose")
                else -> eventProps.putString("operation", action)
            }

            // Truncated to whole seconds: 65400 ms gives 65.
            val timeSpentSeconds = (System.currentTimeMillis() - screenStartTime) / 1000L
            eventProps.putString("from_fragment", fromFragment)
            eventProps.putString("current_fragment", "PcrResultFragment")
            eventProps.putLong("time_spent", timeSpentSeconds)

            eventProps.putString("planId", viewModel.planId.toString())
            // Yields the string "null" when no pcrId argument was passed.
            eventProps.putString("pcrId", pcrId.toString())
            viewModel.details.advisoryAvailable.get()
                ?.let { eventProps.putBoolean("advisoryAvailableInMongo", it) }
            // isPlanGenerated is the inverse of showRetryButton; like advisoryAvailableInMongo, it
            // is left out while its observable holds null.
            viewModel.details.showRetryButton.get()?.let { eventProps.putBoolean("isPlanGenerated", !it) }
            if (bundle != null) {
                // Caller-supplied entries are added last, so they overwrite any keys of the same
                // name set above.
                eventProps.putAll(bundle)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "PcrResultFrag",
                "",
                operation,
                eventProps,
            )
        } catch (e: Exception) {
            // A failure while building or sending the event is logged and swallowed, so the
            // calling navigation or lifecycle step still goes on.
            AppLogger.logException(e)
        }
    }
// endregion Analytics

    // region Fragment lifecycle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Trace Load phase of CropCalendarLandingFragment
        trace = ScreenTracer.startLoadTrace("CropCalendarLandingFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            fromFragment = args.getString("from_fragment", "")
            // pcrId stays null unless the argument is present, since getInt would otherwise return
            // 0.
            if (args.containsKey("pcrId")) {
                pcrId = args.getInt("pcrId")
            }
        }
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLogger.logDebug("PcrResultFragment", "handleOnBackPressed()")
                navigateToWallet()
                val eventProps = bundleOf(
                    "hardwareBack" to true,
                )
                triggerAnalytics("CLK", "back", eventProps)
            }
        }
        // Registered with this fragment as lifecycle owner, so hardware back reaches
        // navigateToWallet only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection happens here, before onViewCreated hands viewModelFactory to the
        // ViewModelProvider.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!viewInitialized) {
            binding = PcrResultBinding.inflate(inflater, container, false)
        }
        // getRoot(): the binding's field "root" is the layout's inner ConstraintLayout, not its root
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // The timers are cancelled before the view goes away, so their ticks stop polling and
        // updating progress for a destroyed view.
        cancelCountDown()
        cancelAdditionalCountDown()
        super.onDestroyView()
        AppLogger.logDebug("PcrResultFragment", "onDestroyView()")
        triggerAnalytics("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("PcrResultFragment", "onViewCreated")
        // On a recreated view the view model already exists, so observers are attached to the new
        // viewLifecycleOwner here. On the first pass it is not yet initialized, and the block
        // below registers them instead.
        if (this::viewModel.isInitialized) {
            observeLiveData()
        }
        if (!viewInitialized) {
            initViewModel()
            observeLiveData()
            setupViews()
            noOp()
            // The initial fetch uses the default arguments, unlike the timer polls, which pass
            // false.
            viewModel.fetchPlanPcr(pcrId)
            viewInitialized = true
            triggerAnalytics("OPN")
            trace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.fetchPlanPcr(pcrId)
        startCountDown()
        triggerAnalytics("CLK", "retryInternet")
    }

    /**
     * Both buttons finish this activity. Close goes through navigateToWallet, while the CTA opens
     * the wallet with a deeplink extra when the retry button shows and with the planId otherwise.
     */
    private fun onButtonClick(view: View) {
        when (view.id) {
            R.id.close_button -> {
                triggerAnalytics("CLK", "close")
                navigateToWallet()
            }
            R.id.action_button -> {
                triggerAnalytics("CLK", "cta")
                activity?.let { act ->
                    val intent = Intent(
                        act,
                        BAWalletActivity::class.java,
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("from_fragment", "PcrResultFragment")

                        if (viewModel.details.showRetryButton.get() == true) {
                            putExtra("deeplink", "https://app.farmapp.example/callexpert")
                        } else {
                            putExtra(
                                "planId",
                                viewModel.planId,
                            )
                        }
                    }
                    act.startActivity(intent)
                    act.finish()
                }
            }
        }
    }

    // region LiveData handlers
    private fun handleStringEvent(strLiveData: String) {
        AppLogger.logDebug("PcrResultFragment", "strLiveData: $strLiveData")
        // Any other value is ignored, and STOP_COUNTDOWN leaves the second timer running.
        when (strLiveData) {
            "STOP_COUNTDOWN" -> cancelCountDown()
            "STOP_ALL_COUNTDOWN" -> {
                cancelCountDown()
                cancelAdditionalCountDown()
            }
        }
    }

    private fun handlePlanGeneration(plnGen: Boolean) {
        AppLogger.logDebug("PcrResultFragment", "planGenerationLiveEvent: $plnGen")
        // Redirects only when the event is true and advisoryAvailable is set. The 200 ms delay
        // runs in lifecycleScope, so the redirect is dropped if the fragment is destroyed first,
        // and it is also skipped when planId is null.
        if (plnGen &&
            viewModel.details.advisoryAvailable.get() == true
        ) {
            lifecycleScope.launch {
                delay(200L)
                val planId = viewModel.planId?.toInt()
                if (planId != null) {
                    triggerAnalytics("", "autoRedirect")
                    activity?.let { act ->
                        val intent = Intent(
                            act,
                            BAWalletActivity::class.java,
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("from_fragment", "PcrResultFragment")
                            putExtra("planId", planId)
                        }
                        act.startActivity(intent)
                        act.finish()
                    }
                }
            }
        }
    }

    private fun handleProgress(progress: NameFlag) {
        // The keyboard is hidden on every progress event, whatever name the event carries.
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        // Names other than SHOW_PROGRESS and HIDE_PROGRESS are ignored, and the flag is passed
        // through to LoadingDialog unchanged.
        if ("SHOW_PROGRESS" == progress.name) {
            LoadingDialog.showLoading(activity, progress.flag)
        } else if ("HIDE_PROGRESS" == progress.name) {
            LoadingDialog.hideLoading(activity)
        }
    }
// endregion LiveData handlers
}
