/*
 * Runs the cancel-order flow in a bottom sheet that has its own nested navigation graph. It keeps
 * the close and back buttons, the hardware back key and the sheet height in step with the current
 * child screen. Child screens signal the sheet by writing keys into their back-stack entry's
 * SavedStateHandle, which observeChildEntry watches, and a DISMISS_BOTTOM_SHEET fragment result
 * also pops a screen. The binding, view model and graph are built once and reused when the view is
 * recreated, while the observers are attached again for each new view. A submitted reason goes up
 * to the parent as the REQUEST_TO_CANCEL_ORDER result.
 */
package com.misano.leannutri.v3_1.ui.order_history.cancel_order

import analytics.AppAnalyticsDispatcher
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import app.databinding.CancelOrderBinding2
import javax.inject.Inject
import app.binding.AppLogger
import di.viewmodel.ViewModelFactory

class CancelOrderLandingBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created only on the first onViewCreated, so later callbacks check ::viewModel.isInitialized
     * before using it.
     */
    lateinit var viewModel: CancelOrderViewModel
    lateinit var binding: CancelOrderBinding2

    /**
     * Becomes true after the first onViewCreated, so later views reuse the binding, the view model
     * and the navigation setup.
     */
    private var isInitialized: Boolean = false
    /**
     * Stays null until the first destination change. Until then the back key and the pop logic do
     * nothing.
     */
    private var navController: NavController? = null
    /**
     * Entries that already have observers for the current view. Each onViewCreated clears it so
     * that entries are observed again against the new viewLifecycleOwner.
     */
    private val observedEntries = HashSet<NavBackStackEntry>()
    lateinit var navHostFragment: NavHostFragment

    var fromFragment: String = ""
    /**
     * Start of the time_spent measurement. It is set when the fragment is constructed and reset by
     * an OPN event.
     */
    private var openTimeMillis: Long = System.currentTimeMillis()

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CancelOrderViewModel::class.java)
        viewModel.init()
        binding.setViewModel(viewModel)
    }

    private fun initPlaceholder() {
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives the empty default.
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Acts only on ACTION_UP of the back key, so one press triggers one navigation step.
        dialog.setOnKeyListener { _, keyCode, event ->
            AppLogger.logDebug("CancelOrderLandingBtFrag", "onCreateDialog(): $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                navController?.let { navController ->
                    navController.currentDestination?.let { destination ->
                        AppLogger.logDebug("CancelOrderLandingBtFrag", "currentDestination:")
                        when (destination.id) {
                            // From the reason selection screen, back returns one screen and hides
                            // the back button.
                            R.id.cancelOrderSelectReasonBottomSheetFragment -> {
                                navController.popBackStack()
                                viewModel.bottomSheetState.showBackOption.set(false)
                            }
                            R.id.cancelOrderLandingFragmentBt -> {
                                dialog.dismiss()
                            }
                            else -> {
                                AppLogger.logDebug("CancelOrderLandingBtFrag", "ELSE")
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
            // The event stays unconsumed. The default back handling still does not cancel the
            // sheet, because the show listener makes the dialog non-cancelable.
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injected here so that viewModelFactory is set before onViewCreated builds the view
        // model.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        // The first call inflates. Later calls reuse the binding so the nested host and its back
        // stack are kept, and they detach the root from its old parent, since a view can have only
        // one parent.
        if (!isInitialized) {
            binding = CancelOrderBinding2.inflate(inflater, container, false)
        }
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        AppLogger.logDebug("CancelOrderLandingBtFrag", "onDismiss()")
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("CancelOrderLandingBtFrag", "onViewCreated")
        observedEntries.clear()
        // On a recreated view, click observers are attached again to the new viewLifecycleOwner.
        // On the first view the block below does this instead.
        if (::viewModel.isInitialized) {
            observeActions()
        }
        // initViewModel must run first, because observeActions and the destination listener from
        // setUpNavigation both read viewModel.
        if (!isInitialized) {
            initViewModel()
            initPlaceholder()
            observeActions()
            setUpNavigation()
            isInitialized = true
        }
        // Set for every dialog. Each show expands the sheet to full height and stops back or an
        // outside touch from cancelling it.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // Setting up the full height behaviour for the bottom sheet
            setUpFullHeightBehavior(bottomSheetDialog)

            // Back presses are handled by the key listener set in onCreateDialog
            bottomSheetDialog.setCancelable(false)
        }

        // Runs only once a destination change has set navController.
        navController?.let { navController ->
            navController.previousBackStackEntry?.let { previousEntry ->
                AppLogger.logDebug("CancelOrderLandingBtFrag", "previousBackStackEntry")
                // A popBackStack flag written to the previous entry also pops one screen, or
                // closes the sheet on the landing screen.
                previousEntry.savedStateHandle
                    .getLiveData<Boolean>("popBackStack")
                    .observe(viewLifecycleOwner) { popBackStack ->
                        if (popBackStack) {
                            popBackStackHideBackOption()
                        }
                    }
            }
            // The current entry is observed here as well, because observedEntries was just cleared
            // and the destination listener may not fire again for this view.
            observeChildEntry(navController.currentBackStackEntry)
        }
        // Listens on the parent fragment manager; any result under this key goes back one step.
        setFragmentResultListener("DISMISS_BOTTOM_SHEET") { key, _ ->
            AppLogger.logDebug("CancelOrderLandingBtFrag", "DISMISS_BOTTOM_SHEET: $key")
            popBackStackHideBackOption()
        }
    }

    /**
     * The screen shown in the sheet signals through its own back-stack entry's saved state, so each
     * entry is observed as it becomes current (once per view).
     */
    private fun observeChildEntry(currentEntry: NavBackStackEntry?) {
        // HashSet.add returns false for an entry already seen, so each entry gets one set of
        // observers per view.
        if (currentEntry == null || !observedEntries.add(currentEntry)) return
        AppLogger.logDebug("CancelOrderLandingBtFrag", "currentBackStackEntry")
        currentEntry.savedStateHandle
            .getLiveData<Boolean>("showBackOption")
            .observe(viewLifecycleOwner) { showBackOption ->
                viewModel.bottomSheetState.showBackOption.set(showBackOption!!)
            }
        currentEntry.savedStateHandle
            .getLiveData<Boolean>("setupFullHeight")
            .observe(viewLifecycleOwner) {
                if (it) {
                    expandSheet()
                }
            }
        currentEntry.savedStateHandle
            .getLiveData<Boolean>("popBackStack")
            .observe(viewLifecycleOwner) { popBackStack ->
                if (popBackStack) {
                    popBackStackHideBackOption()
                }
            }
        currentEntry.savedStateHandle
            .getLiveData<Bundle>("submitReason")
            .observe(viewLifecycleOwner) { result ->
                dismiss()
                setFragmentResult("REQUEST_TO_CANCEL_ORDER", result!!)
            }
        currentEntry.savedStateHandle
            .getLiveData<Boolean>("closeAddUpdateVerificationNudge")
            .observe(viewLifecycleOwner) { _ ->
                dismiss()
            }
    }

    private fun popBackStackHideBackOption() {
        AppLogger.logDebug("CancelOrderLandingBtFrag", "popBackStackHideBackOption()")
        // The landing screen has nothing to pop, so the sheet closes. Elsewhere one screen is
        // popped, and if popBackStack reports that nothing was popped, the sheet closes instead.
        navController?.let { navController ->
            navController.currentDestination?.let { destination ->
                if (destination.id == R.id.cancelOrderLandingFragmentBt) {
                    dismiss()
                } else {
                    val popped = navController.popBackStack()
                    if (!popped) {
                        dismiss()
                    }
                }
            }
        }
        // The guard covers a call made before initViewModel has run.
        if (::viewModel.isInitialized) {
            viewModel.bottomSheetState.showBackOption.set(false)
        }
    }

    private fun expandSheet() {
        // Does nothing while no dialog exists.
        dialog?.let {
            setUpFullHeightBehavior(it as BottomSheetDialog)
        }
    }

    private fun setUpNavigation() {
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.cancel_order_view) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.v3_1_cancel_order_nav_graph)
        navGraph.setStartDestination(R.id.cancelOrderLandingFragmentBt)

        val navController = navHostFragment.navController
        // The sheet's own arguments become the landing screen's arguments.
        navController.setGraph(navGraph, arguments)
        navController.addOnDestinationChangedListener { navController, destination, _ ->
            this.navController = navController
            // Attaches observers to each newly current entry; entries seen before are skipped.
            observeChildEntry(navController.currentBackStackEntry)
            // The info update screen hides both close and back and forces full height. Every other
            // destination shows close and leaves showBackOption as it was.
            if (destination.id == R.id.cancelOrderInfoUpdateBottomSheetFragment) {
                viewModel.bottomSheetState.showCloseOption.set(false)
                viewModel.bottomSheetState.showBackOption.set(false)
                expandSheet()
                return@addOnDestinationChangedListener
            }
            viewModel.bottomSheetState.showCloseOption.set(true)
        }
    }

    private fun observeActions() {
        // Close dismisses the sheet. Both back views pop one screen through
        // popBackStackHideBackOption. Other click ids are ignored.
        viewModel.clickEvent.observe(viewLifecycleOwner) { view ->
            when (view.id) {
                R.id.cancel_order_close_cross -> {
                    dismiss()
                    triggerAnalytics("CLK", "clsIcon")
                }
                R.id.cancel_order_back_cross -> {
                    popBackStackHideBackOption()
                    triggerAnalytics("CLK", "backIcon")
                }
                R.id.cancel_order_action_back -> {
                    popBackStackHideBackOption()
                    triggerAnalytics("CLK", "backIcon")
                }
            }
        }
    }

    private fun setUpFullHeightBehavior(bottomSheetDialog: BottomSheetDialog) {
        // When Material's container view is not found, the sheet is left unchanged.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behaviour = BottomSheetBehavior.from(it)
            // Expanded and not draggable, so the user cannot drag the sheet down or collapse it.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.isDraggable = false
        }
    }

    private fun triggerAnalytics(
        event: String,
        action: String = "",
        bundle: Bundle? = null
    ) {
        AppLogger.logDebug("CancelOrderLandingBtFrag", "triggerAnalytics: $event")
        try {
            val eventData = Bundle()
            eventData.putString("from_fragment", fromFragment)
            eventData.putString("current_fragment", "CancelOrderLandingBtFrag")
            // OPN resets the start time, so it reports a time_spent of 0. A click 12,500 ms later
            // reports 12, because the integer division drops the remainder.
            when {
                event == "OPN" -> {
                    // Saving the screen view time
                    openTimeMillis = System.currentTimeMillis()
                    eventData.putString("operation", "screenOpen")
                }
                event == "CLS" -> {
                    eventData.putString("operation", "screenClose")
                }
                else -> {
                    eventData.putString("operation", action)
                }
            }
            // Setting up the time_spent on this screen, in seconds
            eventData.putLong(
                "time_spent",
                (System.currentTimeMillis() - openTimeMillis) / 1000
            )
            // Caller extras are added last and override matching keys. For example, a
            // from_fragment in bundle replaces the one set above.
            bundle?.let {
                eventData.putAll(it)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "CanOrdrLandBtSheet",
                "",
                event,
                eventData
            )
        } catch (ex: Exception) {
            // Any error while building or sending the event is only logged and does not reach the
            // click handler.
            AppLogger.logException(ex)
        }
    }

    companion object
}
