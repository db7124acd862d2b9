/*
 * Fragment for a processing-farm-mapping screen that binds a RenleZoMappingViewModel to an
 * AnimatedHeaderBinding layout and reacts to string events from the view model's analytics
 * LiveData. Setup runs in a fixed order: onCreate reads the "from" argument, onCreateView injects
 * dependencies and inflates, then onViewCreated builds the view model, seeds it from the host
 * activity, wires the toolbar and observer and logs the open. Each open and close is reported
 * twice, once through viewModel.triggerAnalytics and once through SgAnalyticsTracker. startTime is
 * shared by the open, close and click paths to report seconds spent.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.processing_farm_mapping

import analytics.SgAnalyticsTracker
import app.binding.AppLogger
import app.databinding.AnimatedHeaderBinding
import app.renlezo.RenleZoMappingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import di.viewmodel.ViewModelFactory

class RenleZoMappingFragment : Fragment() {

    lateinit var binding: AnimatedHeaderBinding
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: RenleZoMappingViewModel
    private val tag = "RenleZoMappingFragment"

    // Screen tracking
    private var fromFragment: String = ""
    /**
     * Reset in logScreenOpen, so elapsed time counts from view creation, not construction; whole
     * seconds via integer division, e.g. 12,500 ms gives 12.
     */
    private var startTime: Long = System.currentTimeMillis()
    private var screenName = "Pfm"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "from" key leaves fromFragment as the empty string.
            fromFragment = it.getString("from", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, since initViewModelAndData reads the lateinit
        // viewModelFactory and would throw UninitializedPropertyAccessException if it were unset.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = AnimatedHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view destruction, so each view recreation logs its own close and open
        // pair.
        logScreenClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: the toolbar, observer and open logging all read the lateinit viewModel.
        initViewModelAndData()
        setupToolbarNavigation()
        observeNavigationEvents()
        logScreenOpen()
    }

    private fun setupToolbarNavigation() {
        binding.toolbar.setNavigationOnClickListener(::finishActivity)
    }

    private fun finishActivity(v: View) {
        requireActivity().finish()
    }

    private fun initViewModelAndData() {
        // Scoped to the fragment rather than its view, so the same instance is reused if the view
        // is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[RenleZoMappingViewModel::class.java]
        binding.viewModel = viewModel
        // The host must be TelroTraActivity, or this cast throws.
        viewModel.setPlan((activity as TelroTraActivity).getPlan(), (activity as TelroTraActivity).getFarmId(), (activity as TelroTraActivity).getStatusText())
        viewModel.populateLabels()
    }

    private fun observeNavigationEvents() {
        // Bound to viewLifecycleOwner so events stop after onDestroyView; any non-String value
        // makes the cast throw ClassCastException.
        viewModel.analytics.observe(viewLifecycleOwner, Observer<Any?> { logEvent ->
            handleNavigationEvent(logEvent as String)
        })
    }

    private fun handleNavigationEvent(logEvent: String) {
        // Strings other than these two are ignored.
        when (logEvent) {
            "NAVIGATE_TO_VIEW_FARM" -> {
                // Tracked before finishing because trackButtonClick skips tracking once activity
                // is null.
                trackButtonClick("btViewFarm")
                requireActivity().finish()
            }
            "NAVIGATE_TO_CHAT" -> {
                // The host must also be a BaseActivityV3, or the cast below throws.
                trackButtonClick("btChat")
                (requireActivity() as BaseActivityV3).openChatActivity(tag)
            }
        }
    }

    // Screen level analytics tracking functions
    private fun trackScreenOpened() {
        // When the fragment is detached, nothing is tracked.
        if (activity != null && context != null && viewModel != null && viewModel.userRepository != null) {
            val selectedLanguage = viewModel.userRepository.getLanguageCode()
            val sgTracker = SgAnalyticsTracker(screenName, context)
            val properties = viewModel.getAnalyticsProperties()
            // If getAnalyticsProperties returns null, these puts are skipped and trackOpen
            // receives null.
            properties?.put("from_fragment", fromFragment)
            properties?.put("selected_language", selectedLanguage)
            sgTracker.trackOpen(properties)
        }
    }

    private fun trackScreenClosed() {
        if (activity != null && context != null && viewModel != null && viewModel.userRepository != null) {
            val selectedLanguage: String = viewModel.userRepository.getLanguageCode()
            val timeSpent: Long = when {
                // Same seconds calculation as logScreenClose, but with a guard against a
                // non-positive startTime.
                startTime > 0 -> (System.currentTimeMillis() - startTime) / 1000
                else -> 0L
            }

            val properties = viewModel.getAnalyticsProperties()
            properties?.put("from_fragment", fromFragment)
            properties?.put("selected_language", selectedLanguage)
            properties?.put("time_spent", timeSpent)

            val sgTracker = SgAnalyticsTracker(screenName, context)
            sgTracker.trackClose(properties)
        }
    }

    private fun trackButtonClick(buttonName: String) {
        if (activity != null && context != null && viewModel != null && viewModel.userRepository != null) {
            val selectedLanguage = viewModel.userRepository.getLanguageCode()
            val sgTracker = SgAnalyticsTracker(screenName, context)
            val timeSpent: Long = when {
                startTime > 0 -> (System.currentTimeMillis() - startTime) / 1000
                else -> 0L
            }

            val properties = viewModel.getAnalyticsProperties()
            properties?.put("from_fragment", fromFragment)
            properties?.put("selected_language", selectedLanguage)
            properties?.put("time_spent", timeSpent)
            sgTracker.trackClick(properties, buttonName)
        }
    }

    fun logScreenClose() {
        AppLogger.logError(tag, "screenDestroyCommonAnalytics")
        // Unlike trackScreenClosed, this has no guard on startTime.
        val timeSpent: Long = (System.currentTimeMillis() - startTime) / 1000
        // run makes the returned object the receiver, so the puts and the triggerAnalytics
        // argument all refer to the same instance.
        viewModel.getAnalyticsData().run {
            putString("on_view_destroy", tag)
            putLong("time_spent", timeSpent)
            viewModel.triggerAnalytics(
                "APP_PFM_CLOSE",
                "processing_farm_mapping_screen_close",
                this
            )
        }
        trackScreenClosed()
    }

    fun logScreenOpen() {
        AppLogger.logError(tag, "screenOpenCommonAnalytics")
        startTime = System.currentTimeMillis()
        viewModel.getAnalyticsData().run {
            putString("on_view_created", tag)
            putString("from_fragment", fromFragment)
            viewModel.triggerAnalytics(
                "APP_PFM_OPEN",
                "processing_farm_mapping_screen_open",
                this
            )
        }
        trackScreenOpened()
    }
}
