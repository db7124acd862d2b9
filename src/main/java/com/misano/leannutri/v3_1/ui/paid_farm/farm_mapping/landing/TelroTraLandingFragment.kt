/*
 * Shows a landing screen inside the farm-mapping graph and reacts to navigation events from its
 * view model. When the map action is requested, it opens farm_mapping_detail if the view model
 * reports an active plan and otherwise shows a retry dialog. The binding and view model are
 * created once, guarded by the initialized flag, and survive recreation of the view, while
 * observers are tied to each new view. Open and close analytics go to both the view model and
 * SgAnalyticsTracker, with time spent measured from screenOpenTime.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.landing

import analytics.SgAnalyticsTracker
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.AppLogger
import app.databinding.CardToolbarBinding
import app.telrotra.TelroTraLandingViewModel
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.LogUtil
import di.viewmodel.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

class TelroTraLandingFragment : Fragment() {

    /**
     * Becomes true after the first onViewCreated, so a view recreated from the back stack reuses
     * the binding and view model instead of building them again.
     */
    private var initialized = false
    private val tag: String = "TelroTraLandingFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: CardToolbarBinding
    lateinit var viewModel: TelroTraLandingViewModel

    private var fromFragment: String = ""
    /**
     * Set here at construction and set again in sendScreenOpenEvents, so durations count from the
     * first view creation.
     */
    private var screenOpenTime: Long = System.currentTimeMillis()
    private val screenName = "Fml"

    fun onNavigateBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TelroTraActivity passes its tag here as the start-screen argument.
        arguments?.let {
            fromFragment = it.getString("from", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        // Later calls return the root of the first binding, so anything set on that view carries
        // over.
        if (!initialized) {
            binding = CardToolbarBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogUtil.logDebugMessage(tag, "onViewCreated")

        /*Observers are attached again for a recreated view once the viewmodel already exists.*/
        if (::viewModel.isInitialized) {
            initObservers()
        }

        // initMvvm must come first, because the listeners, observers and open events all use
        // viewModel or binding.
        if (!initialized) {
            initMvvm()
            initListeners()
            initObservers()
            sendScreenOpenEvents()
            initialized = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view destruction, while open events are sent only on the first
        // onViewCreated, so each close reports time since that first open.
        sendScreenCloseEvents()
    }

    private fun initMvvm() {
        LogUtil.logDebugMessage(tag, "initMvvm")
        // The view model is scoped to this fragment, not to its view, so it keeps its state while
        // the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[TelroTraLandingViewModel::class.java]
        binding.viewModel = viewModel

        // Casts the host, so this throws ClassCastException outside TelroTraActivity.
        viewModel.setPlanContext(
            (activity as TelroTraActivity).getPlan(),
            (activity as TelroTraActivity).getFarmId(),
            (activity as TelroTraActivity).getStatusText()
        )

        viewModel.initLabels()
    }

    private fun initListeners() {
        LogUtil.logDebugMessage(tag, "initListeners")

        binding.toolbar.setNavigationOnClickListener {
            onNavigateBackClick(it)
        }
    }

    private fun initObservers() {
        LogUtil.logDebugMessage(tag, "initObservers")
        // Bound to viewLifecycleOwner, so the observer is removed with the view and has to be
        // attached again in onViewCreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                "NAVIGATE_TO_FARM_MAPPING_OPTIONS" -> {
                    // Without an active plan, the retry dialog opens instead of navigating.
                    if (viewModel.hasActivePlan()) {
                        val args = Bundle()
                        args.putString("from", tag)
                        trackButtonClick("btMapFarm")
                        // Navigates only while still on farm_mapping_landing, so the same event
                        // delivered again after leaving does not navigate a second time.
                        if (findNavController().currentDestination?.id == R.id.farm_mapping_landing) {
                            findNavController().navigate(R.id.farm_mapping_detail, args)
                        }
                    } else {
                        showNoInternetDialog()
                    }
                }
                else -> {
                    //No navigation actions here
                }
            }
        }
    }

    private fun showNoInternetDialog() {

        // All dialog texts are labels looked up by key in the user repository.
        val title =
            viewModel.getUserRepository().getLabel("API_ERROR_NO_INTERNET_TITLE")
        val subtitle =
            viewModel.getUserRepository().getLabel("API_ERROR_NO_INTERNET_SUBTITLE")
        val positiveLabel = viewModel.getUserRepository().getLabel("LABEL_TRY_AGAIN")
        val negativeLabel = viewModel.getUserRepository().getLabel("LABEL_SETUP_LATER")
        val icon = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.sp_no_internet
        )
        val iconTint =
            ContextCompat.getColor(requireContext(), R.color.mandi_text_grey)

        // Arguments: title, message, positive, negative, cancelable, icon, neutral button,
        // title colour, message colour, theme, rounded corners, all caps.
        icon?.setTint(iconTint)
        DialogUtil.showGenericDialog(
            requireContext(), title, subtitle, positiveLabel, negativeLabel, false, icon, false,
            null, null, null, false, true,
            object : DialogUtil.GenericDialogListener {
                // Checks hasActivePlan again and reopens the dialog while it stays false; when it
                // passes, nothing here navigates, so the map action has to be triggered again.
                override fun onPositive() {
                    // Check internet
                    if (viewModel.hasActivePlan()) {
                        // All good!
                    } else {
                        // reopen no internet alert dialog
                        showNoInternetDialog()
                    }
                }

                // The negative, neutral and cancel callbacks add no behaviour of their own.
                override fun onNegative() {}

                override fun onNeutral() {}

                override fun onCancel() {}
            })
    }

    private fun trackScreenOpen() {
        if (activity != null && context != null && viewModel != null && viewModel.getUserRepository() != null) {
            val lan = viewModel.getUserRepository().getLanguageCode()
            val sgAnalyticsTracker = SgAnalyticsTracker(screenName, context)
            val properties =
                viewModel.analyticsProperties
            // analyticsProperties may be null; then the puts are skipped and trackOpen receives
            // null.
            properties?.put("from_fragment", fromFragment)
            properties?.put("selected_language", lan)
            sgAnalyticsTracker.trackOpen(properties)
        }
    }

    private fun trackScreenClose() {
        if (activity != null && context != null && viewModel != null && viewModel.getUserRepository() != null) {
            val lan: String = viewModel.getUserRepository().getLanguageCode()
            val timeSpent =
                if (screenOpenTime > 0) ((System.currentTimeMillis() - screenOpenTime) / 1000) else 0L
            val properties = viewModel.analyticsProperties
            properties?.put("from_fragment", fromFragment)
            properties?.put("selected_language", lan)
            properties?.put("time_spent", timeSpent)
            val sgAnalyticsTracker = SgAnalyticsTracker(screenName, context)
            sgAnalyticsTracker.trackClose(properties)
        }
    }

    private fun trackButtonClick(buttonName: String) {
        if (activity != null && context != null && viewModel != null && viewModel.getUserRepository() != null) {
            val lan = viewModel.getUserRepository().getLanguageCode()
            val sgAnalyticsTracker = SgAnalyticsTracker(screenName, context)
            val timeSpent =
                if (screenOpenTime > 0) ((System.currentTimeMillis() - screenOpenTime) / 1000) else 0L
            val properties = viewModel.analyticsProperties
            properties?.put("from_fragment", fromFragment)
            properties?.put("selected_language", lan)
            properties?.put("time_spent", timeSpent)
            sgAnalyticsTracker.trackClick(properties, buttonName)
        }
    }

    fun sendScreenCloseEvents() {
        AppLogger.logError(tag, "screenDestroyCommonAnalytics")

        // No zero guard here, because screenOpenTime is set both at construction and in
        // sendScreenOpenEvents.
        val timeSpentInOnResume = (System.currentTimeMillis() - screenOpenTime) / 1000

        // Takes the view model's base bundle and adds this screen's keys before sending.
        val bundle = viewModel.getAnalyticsBundle()
        bundle.putString("on_view_destroy", this.tag)
        bundle.putLong("time_spent", timeSpentInOnResume)

        viewModel.trackAnalytics(
            "APP_FML_CLOSE",
            "fm_landing_close", bundle
        )

        // The same close is also reported through SgAnalyticsTracker, with language and time spent
        // added.
        trackScreenClose() /*SG*/
    }

    fun sendScreenOpenEvents() {
        AppLogger.logError(tag, "screenOpenCommonAnalytics")
        // Reset so that time spent counts from the first view creation, not from fragment
        // construction.
        screenOpenTime = System.currentTimeMillis()
        val bundle = viewModel.getAnalyticsBundle()
        bundle.putString("on_view_created", this.tag)
        bundle.putString("from_fragment", fromFragment)

        viewModel.trackAnalytics(
            "APP_FML_OPEN",
            "fm_landing_open", bundle
        )

        // The same open is also reported through SgAnalyticsTracker, with from_fragment and
        // language.
        trackScreenOpen() /*SG*/
    }

}
