/*
 * Runs a service activation screen. On the first view creation it builds the view model, registers
 * observers and listeners, then fetches paid active service details or default service details,
 * depending on a deep-link argument. Results come back through four LiveData streams. Activation
 * data fills two SectionAdapter lists, service details navigate to the crop calendar landing
 * destination, string events show an error dialog, and progress events toggle a loading dialog.
 * The `initialized` flag keeps the binding and view model across view recreation, so setup runs
 * once. Back, toolbar and card taps all report through triggerAnalytics, which reads view model
 * state.
 */
package com.misano.leannutri.v3_1.ui.native_trial.activation

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.ServiceActivationData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.ServiceDetails
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import app.databinding.ServiceActivationBinding
import app.date.FetchUserProfileHelper
import app.date.IntentBroadcastHelper
import javax.inject.Inject
import com.google.gson.Gson
import app.binding.AppLogger
import soldenex.ScreenTracer
import app.ui.trial.SectionAdapter
import app.ui.trial.SectionClickListener
import androidx.core.os.bundleOf
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

/**
 * Both adapters receive this fragment as their SectionClickListener, so taps from either list
 * reach onSectionItemClick.
 */
class ServiceActivationFragment : Fragment(), SectionClickListener {

    /**
     * Inflated only while `initialized` is false, so a recreated view returns this same root
     * instead of a fresh layout.
     */
    lateinit var binding: ServiceActivationBinding
    lateinit var viewModel: ServiceActivationViewModel

    @Inject
    lateinit var intentBroadcastHelper: IntentBroadcastHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Started in onAttach and stopped when the view is first drawn; stays null if no trace was
     * started.
     */
    private var trace: Trace? = null
    /**
     * Set to true only after the one-time setup and fetch in onViewCreated; it also guards
     * inflation in onCreateView.
     */
    private var initialized = false
    private lateinit var serviceBenefitsAdapter: SectionAdapter
    private lateinit var serviceOrBuyServiceAdapter: SectionAdapter
    /**
     * Read from arguments: 1 fetches paid active service details, 0 fetches default details, and
     * any other value fetches nothing.
     */
    private var deeplinkPgEnum: Int = 0
    private var fromFragment: String = ""
    /**
     * Reset on "OPN" and used to derive the time_spent value sent with every analytics event.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starting at attach lets the trace cover creation up to the first draw.
        trace = ScreenTracer.startLoadTrace("ServiceActivationFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults "" and 0 remain, which leads to fetchServiceDetails.
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            deeplinkPgEnum = it.getInt("KEY_DEEPLINK_PG_ENUM", 0)
        }

        // Registered with the fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is started and drops it when the fragment is destroyed.
        val callback =
            object : OnBackPressedCallback(/* enabled= */ true) {
                override fun handleOnBackPressed() {
                    AppLogger.logDebug("ServiceActivationFragment", "handleOnBackPressed()")
                    // Toolbar back sends the same "back" interaction without this bundle, so
                    // hardwareBack tells the two apart.
                    val bundle = bundleOf(Pair("hardwareBack", true))
                    triggerAnalytics("CLK", "back", bundle)
                    refreshHomePageAndCloseActivity()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection happens here rather than in onAttach, so injected fields are not set during
        // onAttach or onCreate; refreshHomePageAndCloseActivity checks this before use.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!initialized) {
            binding = ServiceActivationBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.logDebug("ServiceActivationFragment", "onDestroyView()")
        // Sent on every view destruction, including when the fragment goes to the back stack.
        triggerAnalytics("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("ServiceActivationFragment", "onViewCreated")

        // On a recreated view the view model already exists, so observers are re-registered for
        // the new viewLifecycleOwner. On the first pass this is skipped and the block below
        // registers them.
        if (::viewModel.isInitialized) {
            observeLiveData()
        }

        if (!initialized) {
            initViewModel()
            observeLiveData()
            setupListeners()
            setupBenefitsRecycler()

            // 1 opens the paid active service, 0 the default service details
            when (deeplinkPgEnum) {
                1 -> {
                    viewModel.fetchPaidActiveServiceDetails()
                }
                0 -> {
                    viewModel.fetchServiceDetails()
                }
            }
            // Set only after the fetch is triggered, so later view recreations skip every step
            // above.
            initialized = true
            triggerAnalytics("OPN")
            trace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
        }
    }

    private fun initViewModel() {
        // Scoped to the fragment rather than the view, so the same instance survives view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ServiceActivationViewModel::class.java)
        binding.viewModel = viewModel
        // Labels must be populated before bindServiceData reads the uiState strings during
        // setupListeners.
        viewModel.populateLabels()
    }

    private fun bindServiceData() {
        binding.includedHeader.titleView.text = viewModel.uiState.noInternetTitle
        binding.includedHeader.subtitleView.text = viewModel.uiState.noInternetDescription
        // The caption works as a retry button and always calls fetchServiceDetails, even when the
        // screen was opened with deeplinkPgEnum 1.
        binding.includedHeader.captionView.text = viewModel.uiState.retryLabel
        binding.includedHeader.captionView.setOnClickListener {
            viewModel.fetchServiceDetails()
            triggerAnalytics("CLK", "retryInternet")
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            triggerAnalytics("CLK", "back")
            refreshHomePageAndCloseActivity()
        }
        // Needs viewModel, so it depends on initViewModel running before setupListeners in
        // onViewCreated.
        bindServiceData()
    }

    // region LiveData Observers

    private fun observeLiveData() {
        viewModel.run {
            // Tied to viewLifecycleOwner, so these observers are removed with the view; that is
            // why onViewCreated registers them again.
            errorMessage.observe(viewLifecycleOwner, Observer { handleStringEvent(it) })
            activationDataLiveData.observe(viewLifecycleOwner, Observer { handleServiceActivation(it) })
            serviceDetailsLiveData.observe(viewLifecycleOwner, Observer { handlePaidActiveService(it) })
            activationEventLiveData.observe(viewLifecycleOwner, Observer { handleProgress(it) })
        }
    }

    private fun handleStringEvent(strLiveData: String) {
        AppLogger.logDebug("ServiceActivationFragment", "strLiveData: $strLiveData")

        // Only this one value triggers an action; any other string is just logged.
        when (strLiveData) {
            "API_ERROR_WITH_ACTION" -> {
                (activity as BaseActivityV3).showErrorDialog(
                    "API_ERROR_APP_FAILURE", false,
                    DialogInterface.OnClickListener { dialog, which -> finishOnDialogDismiss() }, "", ""
                )
            }
        }
    }

    private fun finishOnDialogDismiss() {
        activity?.finish()
    }

    private fun handleServiceActivation(serviceActivationLiveData: ServiceActivationData?) {
        AppLogger.logInfo("ServiceActivationFragment", "serviceActivationLiveData: $serviceActivationLiveData")

        // When the service is active, the user profile is refreshed and the active section is
        // shown; otherwise the expired section is used. A null isActive is not true, so it takes
        // the expired branch.
        val activationData = if (viewModel.uiState.isActive.get() == true) {
            activity?.let {
                FetchUserProfileHelper(it, false, null).initApiRequestToGetUser()
            }
            serviceActivationLiveData?.active
        } else {
            serviceActivationLiveData?.expired
        }

        activationData?.let {
            // The step list gets a new layout manager and adapter on every emission, while
            // benefits replace the items of the existing adapter.
            it.data?.let { setupServiceRecycler(it) }
            it.benefits?.let { serviceBenefitsAdapter.replaceItems(it) }
        }

        // An empty operation falls to the else branch, so the bundle carries operation "result"
        // while the dispatched operation is "".
        triggerAnalytics("", "result")
    }

    /**
     * The emitted value is not read; any emission builds the arguments from viewModel.pcrData and
     * navigates.
     */
    private fun handlePaidActiveService(paidActiveServiceLiveData: ServiceDetails?) {
        AppLogger.logDebug("ServiceActivationFragment", "paidActiveServiceLiveData")
        val args = Bundle()
        args.putString("from_fragment", "ServiceActivationFragment")
        viewModel.pcrData?.let {
            args.putString("pcrData", Gson().toJson(it))
        }
        val currentDestination = findNavController().currentDestination
        // Navigation runs only from this destination; an action not defined on the current
        // destination would make navigate throw, for example on a second emission after leaving.
        if (currentDestination != null && currentDestination.id == R.id.serviceActivationFragment) {
            findNavController().navigate(R.id.action_serviceActivationFragment_to_cropCalendarLandingFragment, args)
        }
    }

    private fun handleProgress(event: NameFlag) {
        // The keyboard is hidden on every progress event, show or hide.
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        when (event.name) {
            "SHOW_PROGRESS" -> {
                LoadingDialog.showLoading(activity, event.flag)
            }
            "HIDE_PROGRESS" -> {
                LoadingDialog.hideLoading(activity)
            }
        }
    }

    // endregion LiveData Observers

    private fun setupBenefitsRecycler() {
        // Starts empty with type 0 and is filled later by handleServiceActivation through
        // replaceItems.
        serviceBenefitsAdapter =
            SectionAdapter(
                ArrayList<Any>(), 0, this@ServiceActivationFragment, viewModel.userRepository
            )
        binding.benefitsList.adapter = serviceBenefitsAdapter
        binding.benefitsList.isNestedScrollingEnabled = false
    }

    private fun setupServiceRecycler(serviceData: ArrayList<SectionItem>) {
        // Grid of two columns. Active items span 2, giving one per row; inactive items span 1,
        // giving two per row. For example, 4 items make 4 rows when active and 2 rows when
        // inactive.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.orientation = RecyclerView.VERTICAL

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (viewModel.uiState.isActive.get() == true) 2 else 1
            }
        }

        binding.stepsList.layoutManager = layoutManager
        serviceOrBuyServiceAdapter = SectionAdapter(
            serviceData, if (viewModel.uiState.isActive.get() == true) 0 else 1,
            this@ServiceActivationFragment, viewModel.userRepository
        )
        binding.stepsList.adapter = serviceOrBuyServiceAdapter
        binding.stepsList.isNestedScrollingEnabled = false
        // isActive.get() may be null here, and that value is passed through unchanged.
        serviceOrBuyServiceAdapter.setPremium(viewModel.uiState.isActive.get())
    }

    override fun onSectionItemClick(item: SectionItem, position: Int) {
        AppLogger.logInfo("ServiceActivationFragment", "onServiceItemClick(): $item")
        val serviceItemAnalyticsBundle = Bundle()
        serviceItemAnalyticsBundle.putString("key", item.key)
        val currentLanguage = viewModel.userRepository.languageCode
        serviceItemAnalyticsBundle.putString("title", item.title(currentLanguage))
        serviceItemAnalyticsBundle.putString("redirection", item.redirection)
        // A non-null key takes precedence. An item whose key is not "calendar" does nothing even
        // if it has a redirection, though the click is still reported.
        when {
            item.key != null -> {
                when(item.key) {
                    "calendar" -> {
                        // With a planId the host activity is replaced by MainActivity with cleared
                        // top and then finished; without one, the app navigates inside the graph
                        // to the crop calendar landing, carrying pcrData as JSON.
                        if (viewModel.planId != null) {
                            activity?.let {
                                val mainActivityIntent = Intent(it, MainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                }
                                mainActivityIntent.putExtra("from_fragment", "ServiceActivationFragment")
                                mainActivityIntent.putExtra("planId", viewModel.planId)
                                it.startActivity(mainActivityIntent)
                                it.finish()
                            }
                        } else {
                            val args = Bundle()
                            args.putString("from_fragment", "ServiceActivationFragment")
                            viewModel.pcrData?.let {
                                args.putString("pcrData", Gson().toJson(it))
                            }
                            val currentDestination = findNavController().currentDestination
                            if (currentDestination != null && currentDestination.id == R.id.serviceActivationFragment) {
                                findNavController().navigate(R.id.action_serviceActivationFragment_to_cropCalendarLandingFragment, args)
                            }
                        }
                    }
                }
            }
            item.redirection != null -> {
                (activity as BaseActivityV3).redirectUsingDeeplinkBase(item.redirection, null, "ServiceActivationFragment")
            }
        }
        triggerAnalytics("CLK", "serviceCard", serviceItemAnalyticsBundle)
    }

    private fun refreshHomePageAndCloseActivity() {
        AppLogger.logDebug("ServiceActivationFragment", "refreshHomePageDUAndCloseActivity()")
        activity?.let {
            // Skips the refresh when injection has not yet run, since that happens in
            // onCreateView.
            if (::intentBroadcastHelper.isInitialized) {
                // Only an active service sets the session and push flags and broadcasts a forced
                // home refresh; the activity finishes in every case where it is attached.
                if (viewModel.uiState.isActive.get() == true) {
                    LeanNutriApplication.getInstance().setSessionStarted(true)
                    LeanNutriApplication.getInstance().setPushEnabled(true)
                    intentBroadcastHelper.sendBroadcastAction("INTENT_DEEPLINK_FORCE_REFRESH_HOME")
                }
            }
            it.finish()
        }
    }

    /**
     * Builds one properties bundle from screen and view model state and dispatches it. Any
     * exception, including reading a view model that is not yet set, is logged and the event is
     * dropped.
     */
    private fun triggerAnalytics(operation: String, interactionType: String = "", data: Bundle? = null) {
        AppLogger.logDebug("ServiceActivationFragment", "triggerAnalytics: $operation")
        try {
            val properties = Bundle()

            when {
                operation == "OPN" -> {
                    startTimeMillis = System.currentTimeMillis()
                    properties.putString("operation", "screenOpen")
                }
                operation == "CLS" -> {
                    properties.putString("operation", "screenClose")
                }
                else -> {
                    properties.putString("operation", interactionType)
                }
            }

            // Whole seconds since the last "OPN", truncated; for example 125,900 ms gives 125.
            val timeSpent: Long = (System.currentTimeMillis() - startTimeMillis).div(1000)
            properties.putString("from_fragment", fromFragment)
            properties.putString("current_fragment", "ServiceActivationFragment")
            properties.putLong("time_spent", timeSpent)

            viewModel.planId?.let {
                // Converted to Int before storing.
                properties.putInt("planId", it.toInt())
            }

            viewModel.pcrData?.let {
                properties.putInt("pcrId", it.id)
                properties.putString("pcrSowingDate", it.sowingDate)
                properties.putString("pcrTreeAgeInYear", it.treeAgeInYear)
                properties.putString("pcrNumberOfTrees", it.numberOfTrees)
                properties.putString("pcrCropName", it.cropName)
                it.cropId?.let { pcrCropId ->
                    properties.putInt("pcrCropId", pcrCropId.toInt())
                }
                properties.putString("pcrIrrigationType", it.irrigationType)
                it.item?.crmService?.serviceDuration?.let { pcrItemDuration ->
                    properties.putInt("serviceDuration", pcrItemDuration.toInt())
                }
            }

            // isExpired is the negation of isActive and is left out when isActive is null.
            viewModel.uiState.isActive.get()?.let {
                properties.putBoolean("isExpired", !it)
            }

            properties.putString("planDuration", viewModel.uiState.durationText.get())

            // The caller's extras are added last, so they override keys of the same name; a null
            // or empty bundle is skipped.
            if (data?.isEmpty == false) {
                properties.putAll(data)
            }

            // Dispatched under the fixed screen name "ServiceActFrag", with the raw operation code
            // alongside the bundle.
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "ServiceActFrag",
                "",
                operation,
                properties
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    companion object
}
