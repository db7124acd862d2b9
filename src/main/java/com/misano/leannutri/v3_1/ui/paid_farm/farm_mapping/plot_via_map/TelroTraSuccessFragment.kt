/*
 * Shows the farm-mapping success screen and reports its open, click and close analytics. onCreate
 * reads the "from" argument. onViewCreated then builds the view model from the host activity's
 * plan, farm id and status text, wires the toolbar and event observer, and logs the open, which
 * also resets startTimeMillis. onDestroyView logs the close, so time spent runs from that reset to
 * view destruction. The toolbar back button and the view-farm event both finish the activity, but
 * only the event records a click.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map

import analytics.SgAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import app.databinding.LottieToolbarBinding
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import app.binding.AppLogger
import app.farm.mapping.TelroTraSuccessViewModel

class TelroTraSuccessFragment : Fragment() {
    private val tag = "TelroTraSuccessFragment"

    /**
     * All three SgAnalyticsTracker instances created here use this name, so every tracked event
     * shares it.
     */
    private val screenName = "Fms"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The construction-time value is overwritten in logScreenOpen; click and close tracking
     * measure whole seconds from it.
     */
    var startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Filled from the "from" argument in onCreate; it stays empty when there are no arguments or
     * no such key.
     */
    var fromFragment: String = ""

    lateinit var viewModel: TelroTraSuccessViewModel

    lateinit var binding: LottieToolbarBinding

    private fun setupNavigationClick() {
        binding.toolbar.setNavigationOnClickListener {
            onToolbarBackClicked(it)
        }
    }

    fun onToolbarBackClicked(view: View) {
        requireActivity().finish()
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TelroTraSuccessViewModel::class.java)

        binding.setProfile(viewModel)
        val plan = (activity as TelroTraActivity).getPlan()
        // Like plan, these come from the host, so this fragment must be hosted by
        // TelroTraActivity.
        val farmId = (activity as TelroTraActivity).getFarmId()
        val statusText = (activity as TelroTraActivity).getStatusText()
        viewModel.setPlanDetails(plan, farmId, statusText)
        viewModel.populateLabels()
    }

    private fun observeNavigation() {
        // Bound to viewLifecycleOwner so a recreated view does not add a second observer.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }

    private fun handleNavigationEvent(event: String) {
        when (event) {
            "NAVIGATE_TO_VIEW_FARM" -> {
                // The click is tracked before finish, while activity and context are still
                // present, because trackButtonClick returns early without them.
                trackButtonClick("btViewFarm")
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must precede initViewModel, which reads viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(
            this
        )
        binding = LottieToolbarBinding.inflate(inflater, container, false)

        val view = binding.root

        return view
    }

    private fun trackButtonClick(element: String) {
        // Returns early when the fragment is detached, so the requireContext call below cannot
        // throw.
        if (activity == null || context == null || viewModel == null || viewModel.userRepository == null)
            return
        val languageCode = viewModel.userRepository.languageCode
        val analyticsTracker = SgAnalyticsTracker(screenName, requireContext())

        // Integer division gives whole seconds, so 4,700 ms elapsed yields 4; a zero start time
        // leaves the value at 0.
        var timeSpent = 0L
        if (startTimeMillis > 0)
            timeSpent = (System.currentTimeMillis() - startTimeMillis) / 1000

        // When the properties are null the extra keys are skipped and null goes to the tracker.
        val eventProperties = viewModel.analyticsProperties
        eventProperties?.apply {
            this["from_fragment"] =
                fromFragment
            this["selected_language"] =
                languageCode
            this["time_spent"] = timeSpent
        }
        analyticsTracker.trackClick(eventProperties, element)
    }

    /**
     * Uses the same guard and properties as trackButtonClick but reports a close; logScreenDestroy
     * calls it.
     */
    fun trackCloseEvent() {
        if (activity == null || context == null || viewModel == null || viewModel.userRepository == null)
            return
        val languageCode: String = viewModel.userRepository.languageCode

        var timeSpent = 0L
        if (startTimeMillis > 0)
            timeSpent = (System.currentTimeMillis() - startTimeMillis) / 1000

        val eventProperties = viewModel.analyticsProperties
        eventProperties?.apply {
            this["from_fragment"] =
                fromFragment
            this["selected_language"] =
                languageCode
            this["time_spent"] = timeSpent
        }

        SgAnalyticsTracker(screenName, requireContext()).trackClose(
            eventProperties
        )
    }

    /**
     * No time_spent is added, since this runs before logScreenOpen resets startTimeMillis.
     */
    fun trackOpenEvent() {
        if (activity == null || context == null || viewModel == null || viewModel.userRepository == null)
            return
        val languageCode = viewModel.userRepository.languageCode
        val analyticsTracker = SgAnalyticsTracker(screenName, requireContext())

        val eventProperties = viewModel.analyticsProperties

        eventProperties?.apply {
            this["from_fragment"] =
                fromFragment
            this["selected_language"] =
                languageCode
        }
        analyticsTracker.trackOpen(
            eventProperties
        )
    }

    fun logScreenDestroy() {
        AppLogger.logError(tag, "screenDestroyCommonAnalytics")
        // The close goes both to SgAnalyticsTracker and to the view model's trackEvent, each with
        // its own elapsed-seconds value.
        trackCloseEvent()
        val timeSpent = (System.currentTimeMillis() - startTimeMillis) / 1000
        val bundle = viewModel.analyticsBundle
        bundle.putString("on_view_destroy", tag)

        bundle.putLong("time_spent", timeSpent)
        viewModel.trackEvent(
            "APP_FMS_CLOSE",
            "farm_mapping_success_screen_close",
            bundle
        )
    }


    fun logScreenOpen() {
        AppLogger.logError(tag, "screenOpenCommonAnalytics")
        // trackOpenEvent runs before the reset, and the new start time is what the close event
        // later measures from.
        trackOpenEvent()
        startTimeMillis = System.currentTimeMillis()
        val bundle = viewModel.analyticsBundle
        bundle.putString("on_view_created", tag)
        bundle.putString("from_fragment", fromFragment ?: "")
        viewModel.trackEvent(
            "APP_FMS_OPEN",
            "farm_mapping_success_screen_open", bundle
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments, fromFragment keeps its empty default.
        arguments?.let {
            fromFragment = it.getString("from", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on each view destruction, so a view recreated from the back stack logs another open
        // and close pair.
        logScreenDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupNavigationClick()
        observeNavigation()
        // Comes last because it reads viewModel, which initViewModel has just assigned.
        logScreenOpen()
    }
}
