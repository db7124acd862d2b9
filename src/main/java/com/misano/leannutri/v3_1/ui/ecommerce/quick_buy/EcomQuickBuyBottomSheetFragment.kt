/*
 * Shows a quick-buy flow as a non-cancelable, fully expanded bottom sheet. The flow runs inside a
 * nested navigation graph whose start screen is chosen from the launch arguments: the
 * serviceability flag, whether the pincodes match, and a saved address given as JSON. Child
 * screens talk back through saved-state LiveData keys on the back stack entry, and the back key
 * and click events do the same. Each of these steps up the graph, restarts it at the close
 * destination with a result bundle, or dismisses the sheet. Pincode-strip data, quantity and the
 * other-payment choice go to the parent as fragment results. The open, close and click events go
 * to analytics with the seconds since the sheet opened.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address.QuickBuyAddressFragment
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressFragmentV2
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary.QuickBuySummaryFragment
import com.misano.leannutri.v3_1.utils.StringUtils
import app.binding.AppLogger
import analytics.AppAnalyticsDispatcher
import app.databinding.QuickBuyButtonBinding
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import com.google.gson.Gson

class EcomQuickBuyBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created once in initViewModel; it is lateinit, so code that may run before then checks
     * isInitialized first.
     */
    lateinit var viewModel: EcomQuickBuyBtViewModel
    lateinit var binding: QuickBuyButtonBinding
    /**
     * Set true at the end of the first onViewCreated setup. After that, onCreateView returns the
     * existing binding and onViewCreated skips the view model, nav host and show-listener setup,
     * so a recreated view keeps the same graph and back stack.
     */
    private var bindingInflated = false
    /**
     * Stays null until a destination-changed listener fires. While it is null, the back key
     * handler and popBackStackHideBackOption do no navigation.
     */
    private var navController: NavController? = null
    lateinit var navHostFragment: NavHostFragment

    /**
     * Read from the "from_fragment" argument in onCreate (empty when absent) and attached to every
     * analytics event.
     */
    private var fromFragment = ""

    /**
     * Reset on each "OPN" event; the analytics time_spent value is whole seconds since this value.
     * For example, 10_000 ms at open and 15_900 ms at close give 5.
     */
    private var openTimeMillis: Long = System.currentTimeMillis()

    /**
     * Passed to the graph as KEY_IS_BACK_TO_LANDING. It is false only when the flow starts or
     * restarts at the close destination.
     */
    private var backToLanding: Boolean = true

    // Companion object for logging tag
    companion object {
        private const val TAG = "EcomQuickBuyBtFrag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            fromFragment = bundle.getString("from_fragment", "")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet is made non-cancelable when it is shown, so the default back handling does not
        // close it. This key listener decides what back does for each destination.
        val dialog = super.onCreateDialog(savedInstanceState)

        // android back button click
        dialog.setOnKeyListener { _, keyCode, event ->
            AppLogger.logDebug(TAG, "onCreateDialog(): $keyCode")
            // Key down and key up both reach the listener, so filtering on ACTION_UP handles each
            // press once.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                navController?.let { controller ->
                    controller.currentDestination?.let { destination ->
                        AppLogger.logDebug(TAG, "currentDestination:")
                        // Plain address screens just step back and hide the back option. The two
                        // add/edit forms first ask the shown fragment where it came from.
                        when (destination.id) {
                            R.id.navigation_addressLanding,
                            R.id.navigation_addEditAddress,
                            -> {
                                controller.navigateUp()
                                viewModel.uiState.showBackOption.set(false)
                            }
                            R.id.navigation_addEditAddressV2 -> {
                                // The first child of the nav host is taken as the shown screen. If
                                // it is not the expected type, the press does nothing.
                                if (navHostFragment.childFragmentManager.fragments[0]
                                        is QuickBuyAddressFragmentV2
                                ) {
                                    val addEditAddressV2Fragment =
                                        navHostFragment.childFragmentManager.fragments[0] as QuickBuyAddressFragmentV2

                                    // Opened from the landing edit link. If a result exists, the
                                    // graph restarts at the close destination with that result;
                                    // otherwise the sheet closes.
                                    if (addEditAddressV2Fragment.isBackToLanding()) {
                                        // FROM LANDING EDIT ADDRESS
                                        // User came from clicking edit option/edit link from landing
                                        if (addEditAddressV2Fragment.hasResult()) {
                                            navigateToCloseDestination(
                                                addEditAddressV2Fragment.buildResultBundle(),
                                            )
                                        } else {
                                            // just close sheet
                                            dialog.dismiss()
                                        }
                                    } else {
                                        // otherwise go back one step
                                        controller.navigateUp()
                                        viewModel.uiState.showBackOption.set(false)
                                    }
                                }
                            }
                            R.id.navigation_addressAddForm -> {
                                if (navHostFragment.childFragmentManager.fragments[0]
                                        is QuickBuyAddressFragment
                                ) {
                                    val addEditAddressFragment =
                                        navHostFragment.childFragmentManager.fragments[0] as QuickBuyAddressFragment

                                    if (addEditAddressFragment.isReturningToLanding) {
                                        // FROM LANDING EDIT ADDRESS
                                        // User came from clicking edit option/edit link from landing
                                        if (addEditAddressFragment.isCartResultReceived) {
                                            navigateToCloseDestination(
                                                addEditAddressFragment.buildResultBundle(),
                                            )
                                        } else {
                                            // just close sheet
                                            dialog.dismiss()
                                        }
                                    } else {
                                        // otherwise go back one step
                                        controller.navigateUp()
                                        viewModel.uiState.showBackOption.set(false)
                                    }
                                }
                            }
                            // The close destination is the end of the flow, so back there
                            // dismisses.
                            R.id.navigation_close -> {
                                dialog.dismiss()
                            }
                            else -> {
                                // other fragments
                                AppLogger.logDebug(TAG, "ELSE")
                                // Any other destination also closes the sheet on back.
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
            // The event is never reported as consumed.
            false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs before onViewCreated, so viewModelFactory is ready when initViewModel
        // builds the view model.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        // Reuses the first binding on recreation, which keeps the nav host fragment and its graph.
        if (!bindingInflated) {
            binding = QuickBuyButtonBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tracked each time the view is destroyed, not only when the sheet is dismissed.
        trackEvent("CLS")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The quantity is reported only when the summary screen is the shown child, under
        // "REQUEST_TO_UPDATE_QUANTITY".
        if (navHostFragment.childFragmentManager.fragments[0] is QuickBuySummaryFragment) {
            val quickBuySummaryFragment =
                this.navHostFragment.childFragmentManager.fragments[0] as QuickBuySummaryFragment

            AppLogger.logDebug(TAG, "onDismiss(): ${quickBuySummaryFragment.quantity}")
            setFragmentResult(
                "REQUEST_TO_UPDATE_QUANTITY",
                bundleOf(Pair("quantity", quickBuySummaryFragment.quantity)),
            )
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")
        // view recreated after the first setup: observe again
        if (this::viewModel.isInitialized) {
            observeViewModelEvents()
        }

        // first setup of view model, observers and navigation
        if (!bindingInflated) {
            // Order matters here: binding.viewModel and the click observer need the view model,
            // and the nav host needs the inflated binding.
            initViewModel() // part 1
            setUpPlaceholder() // part 2
            observeViewModelEvents() // part 3
            setupNavHost()
            bindingInflated = true

            // Once the dialog is shown, it is expanded, made non-draggable and made
            // non-cancelable, so only explicit actions close it.
            dialog?.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                configureBottomSheet(bottomSheetDialog)
                // disable cancellation of dialog if outside is touched
                bottomSheetDialog.setCancelable(false)
            }
        }

        // Sent on every view creation, which also resets openTimeMillis.
        trackEvent("OPN")

        // Observe any result data from destination fragment screen
        navController?.let { it ->
            it.currentBackStackEntry?.let { entry ->
                AppLogger.logDebug(TAG, "currentBackStackEntry")
                entry.savedStateHandle.getLiveData<Boolean>("showBackOption")
                    .observe(viewLifecycleOwner, ::onShowBackOptionChanged)
                entry.savedStateHandle.getLiveData<Boolean>("setupFullHeight")
                    .observe(viewLifecycleOwner, ::onSetupFullHeight)
                entry.savedStateHandle.getLiveData<Boolean>("popBackStack")
                    .observe(viewLifecycleOwner, ::onPopBackStackRequested)
                entry.savedStateHandle.getLiveData<Boolean>("dismissBottomSheet")
                    .observe(viewLifecycleOwner, ::onDismissRequested)

                entry.savedStateHandle.getLiveData<Boolean>("closeAddAndNavigateToCart")
                    .observe(viewLifecycleOwner, ::onOtherPaymentSelected)

                entry.savedStateHandle.getLiveData<Boolean>("closeAddSetUpLandingFragment")
                    .observe(viewLifecycleOwner, ::onCloseAddSetUpLanding)

                entry.savedStateHandle.getLiveData<Bundle>("prepareDataToUpdatePinCodeStrip")
                    .observe(viewLifecycleOwner, ::onPinCodeStripUpdate)
            }
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so all screens of the sheet share one view model.
        viewModel = ViewModelProvider(this, viewModelFactory)[EcomQuickBuyBtViewModel::class.java]
        viewModel.loadBackButtonLabel()
        binding.viewModel = viewModel
    }

    private fun setUpPlaceholder() {
        // placeholder
    }

    /**
     * Reapplies the same expanded, non-draggable setup used on show when a child asks for full
     * height.
     */
    private fun applyFullHeight() {
        dialog?.let { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            configureBottomSheet(bottomSheetDialog)
        }
    }

    private fun setupNavHost() {
        // Start rules, with an example. If the sheet is serviceable, vcPinCode equals the saved
        // pinCode and an address exists, the flow starts at close. If the pincodes match but the
        // address is empty, it starts at addEditAddressV2. In every other case it starts at
        // addEditAddressV2 with latestAddressData cleared. With no arguments at all, the graph's
        // own start destination is kept and backToLanding stays true.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.qrc_navHostFragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.qb_bottom_sheet_nav_graph)

        val bundle = Bundle()
        arguments?.let { safeArgs ->
            bundle.putAll(safeArgs)
            // Stays null when the key is absent, which forces isPincodeMatched to false.
            var vcPincode: String? = null
            if (safeArgs.containsKey("vcPinCode")) {
                vcPincode = safeArgs.getString("vcPinCode", null)
            }
            var isPincodeMatched = false
            var isAddressAvailable = false
            if (safeArgs.containsKey("latestAddressData")) {
                val latestAddressJsonString = safeArgs.getString("latestAddressData", null)
                // The saved address comes in as JSON and is parsed with Gson before its fields are
                // compared.
                val latestAddress = Gson().fromJson(latestAddressJsonString, LatestAddressData::class.java) as LatestAddressData
                // Check same pincode or not
                isPincodeMatched = !latestAddress.pinCode.isNullOrEmpty() &&
                    !vcPincode.isNullOrEmpty() &&
                    latestAddress.pinCode == vcPincode
                isAddressAvailable = !latestAddress.address.isNullOrEmpty()
            }

            if (safeArgs.containsKey("isServiceable")) {
                val isServiceable = safeArgs.getBoolean("isServiceable", false)
                // start at the close destination only if serviceable, same pincode and an address exists
                if (isServiceable && isPincodeMatched) {
                    if (isAddressAvailable) {
                        backToLanding = false
                        graph.setStartDestination(R.id.navigation_close)
                    } else {
                        backToLanding = true
                        graph.setStartDestination(R.id.navigation_addEditAddressV2)
                    }
                } else {
                    // Clears the saved address from the start arguments, so the address form
                    // starts without it when the pincode or serviceability check fails.
                    bundle.putString("latestAddressData", null)
                    backToLanding = true
                    graph.setStartDestination(R.id.navigation_addEditAddressV2)
                }
            } else {
                bundle.putString("latestAddressData", null)
                backToLanding = true
                graph.setStartDestination(R.id.navigation_addEditAddressV2)
            }
        }
        // Always sent, so the start screen can tell a fresh flow from one that should go back to
        // landing.
        bundle.putBoolean("KEY_IS_BACK_TO_LANDING", backToLanding)
        val navController = navHostFragment.navController
        navController.setGraph(graph, bundle)

        // Observe for destination changes to track the current fragment
        navController.addOnDestinationChangedListener { controller, _, _ ->
            this@EcomQuickBuyBottomSheetFragment.navController = controller
        }
    }

    private fun observeViewModelEvents() {
        // Click events arrive untyped and are cast to View, so the emitted value must be the
        // clicked view.
        viewModel.clickEvent.observe(viewLifecycleOwner) { onClickEvent(it as View) }
    }

    // for showBackOption MutableLiveData observe
    private fun onShowBackOptionChanged(showBackOption: Boolean) {
        viewModel.uiState.showBackOption.set(showBackOption)
    }

    // for setupFullHeight LiveData observe
    private fun onSetupFullHeight(setupFullHeight: Boolean) {
        if (setupFullHeight) {
            applyFullHeight()
        }
    }

    // for popBackStack LiveData observe
    private fun onPopBackStackRequested(popBackStack: Boolean) {
        if (popBackStack) {
            popBackStackHideBackOption()
        }
    }

    // for dismissBottomSheet LiveData observe
    private fun onDismissRequested(dismissBottomSheet: Boolean) {
        if (dismissBottomSheet) {
            dismiss()
        }
    }

    /**
     * Steps back first, then tells the parent that another payment was chosen.
     */
    private fun onOtherPaymentSelected(isOtherPaymentSelected: Boolean) {
        if (isOtherPaymentSelected) {
            popBackStackHideBackOption()
            setFragmentResult(
                "REQUEST_OTHER_PAYMENT",
                bundleOf(Pair("data", "other payment selected")),
            )
        }
    }

    /**
     * Handles both versions of the address form the same way. When the form was opened from
     * landing and has a result, the three pincode-strip fields go to the parent, and then the
     * graph restarts at close with the full result bundle. Every other case dismisses the sheet.
     */
    private fun onCloseAddSetUpLanding(closeAddSetUpLandingFragment: Boolean) {
        if (closeAddSetUpLandingFragment) {
            if (navHostFragment.childFragmentManager.fragments[0] is QuickBuyAddressFragment) {
                val addEditAddressFragment =
                    navHostFragment.childFragmentManager.fragments[0] as QuickBuyAddressFragment
                if (addEditAddressFragment.isReturningToLanding) {
                    // FROM LANDING EDIT ADDRESS
                    // User came from clicking edit option/edit link from landing
                    if (addEditAddressFragment.isCartResultReceived) {
                        // first get the bundle data
                        val bundle = addEditAddressFragment.buildResultBundle()
                        // Then copy the pin code strip fields into the result bundle
                        val resultBundle = Bundle()
                        // Only keys that are present are copied, so the parent can tell a missing
                        // field from one that exists.
                        if (bundle.containsKey("pinCode")) {
                            resultBundle.putString("pinCode", bundle.getString("pinCode"))
                        }
                        if (bundle.containsKey("displayAddress")) {
                            resultBundle.putString("displayAddress", bundle.getString("displayAddress"))
                        }
                        if (bundle.containsKey("deliveryByDate")) {
                            resultBundle.putString("deliveryByDate", bundle.getString("deliveryByDate"))
                        }
                        // then update the pincode strip
                        prepareDataToUpdatePinCodeStrip(resultBundle)
                        // Finally navigate to the close destination
                        navigateToCloseDestination(bundle)
                    } else {
                        // just close sheet
                        dismiss()
                    }
                } else {
                    // just close sheet
                    dismiss()
                }
            } else if (navHostFragment.childFragmentManager.fragments[0] is QuickBuyAddressFragmentV2) {
                val addEditAddressFragment =
                    navHostFragment.childFragmentManager.fragments[0] as QuickBuyAddressFragmentV2
                if (addEditAddressFragment.isBackToLanding()) {
                    // FROM LANDING EDIT ADDRESS
                    // User came from clicking edit option/edit link from landing
                    if (addEditAddressFragment.hasResult()) {
                        // first get the bundle data
                        val bundle = addEditAddressFragment.buildResultBundle()
                        // Then copy the pin code strip fields into the result bundle
                        val resultBundle = Bundle()
                        if (bundle.containsKey("pinCode")) {
                            resultBundle.putString("pinCode", bundle.getString("pinCode"))
                        }
                        if (bundle.containsKey("displayAddress")) {
                            resultBundle.putString("displayAddress", bundle.getString("displayAddress"))
                        }
                        if (bundle.containsKey("deliveryByDate")) {
                            resultBundle.putString("deliveryByDate", bundle.getString("deliveryByDate"))
                        }
                        // then update the pincode strip
                        prepareDataToUpdatePinCodeStrip(resultBundle)
                        // Finally navigate to the close destination
                        navigateToCloseDestination(bundle)
                    } else {
                        // just close sheet
                        dismiss()
                    }
                } else {
                    // just close sheet
                    dismiss()
                }
            } else {
                // just close sheet
                dismiss()
            }
        }
    }

    /**
     * Passes on only the pinCode, displayAddress and deliveryByDate keys; any other keys in the
     * incoming bundle are dropped.
     */
    private fun onPinCodeStripUpdate(bundleData: Bundle) {
        val resultBundle = Bundle()
        bundleData.let {
            if (it.containsKey("pinCode")) {
                resultBundle.putString("pinCode", it.getString("pinCode"))
            }
            if (it.containsKey("displayAddress")) {
                resultBundle.putString("displayAddress", it.getString("displayAddress"))
            }
            if (it.containsKey("deliveryByDate")) {
                resultBundle.putString("deliveryByDate", it.getString("deliveryByDate"))
            }
        }
        prepareDataToUpdatePinCodeStrip(resultBundle)
    }

    private fun onClickEvent(view: View) {
        when (view.id) {
            // The back icon and the back text share one action.
            R.id.qrc_ivBack, R.id.qrc_tvBack -> {
                popBackStackHideBackOption()
                trackEvent("CLK", "backIcon")
            }

            R.id.qrc_ivClose -> {
                dismiss()
                trackEvent("CLK", "clsIcon")
            }
        }
    }

    /**
     * At the close destination this dismisses. Elsewhere it navigates up, and when navigateUp
     * returns false (already at the start destination) it dismisses instead. This is public, so
     * the isInitialized check covers calls made before initViewModel.
     */
    fun popBackStackHideBackOption() {
        AppLogger.logDebug(TAG, "popBackStackHideBackOption()")
        navController?.let { controller ->
            controller.currentDestination?.let { destination ->
                if (destination.id == R.id.navigation_close) {
                    this@EcomQuickBuyBottomSheetFragment.dismiss()
                } else {
                    val success = controller.navigateUp()
                    if (!success) {
                        this@EcomQuickBuyBottomSheetFragment.dismiss()
                    }
                }
            }
        }
        // Hide the back option in the UI
        if (this::viewModel.isInitialized) {
            viewModel.uiState.showBackOption.set(false)
        }
    }

    fun prepareDataToUpdatePinCodeStrip(data: Bundle) {
        AppLogger.logDebug(TAG, "prepareDataToUpdatePinCodeStrip(): $data")
        // Posts the result through the parent fragment manager under
        // "REQUEST_TO_UPDATE_PINCODE_STRIP"; a listener registered for that key receives it.
        setFragmentResult(
            "REQUEST_TO_UPDATE_PINCODE_STRIP",
            data,
        )
    }

    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that holds the sheet content. If it is not
        // found, nothing changes.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            // Get the BottomSheetBehavior
            val behavior = BottomSheetBehavior.from(sheet)
            // Set the initial state to expanded
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Turning off dragging stops a swipe from collapsing or hiding the expanded sheet.
            behavior.isDraggable = false
        }
    }

    fun navigateToCloseDestination(bundle: Bundle?) {
        // Later screens then read themselves as not returning to landing.
        backToLanding = false
        // Restart the nav graph at the close destination
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.qrc_navHostFragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.qb_bottom_sheet_nav_graph)

        graph.setStartDestination(R.id.navigation_close)
        val navController = navHostFragment.navController
        // Setting a new graph replaces the whole back stack. The bundle becomes the start
        // arguments of the close destination, so from there back and the back icon dismiss the
        // sheet.
        navController.setGraph(graph, bundle)

        // Each call adds another listener to the same controller. Every listener only stores the
        // controller, so running several at once has the same effect as one.
        navController.addOnDestinationChangedListener { controller, _, _ ->
            this@EcomQuickBuyBottomSheetFragment.navController = controller
        }
    }

    private fun triggerAnalytics(
        eventType: String,
        operation: String,
        additionalData: Bundle? = null,
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $eventType")
        try {
            val data: Bundle = Bundle()
            data.putString("from_fragment", fromFragment)
            data.putString("current_fragment", TAG)

            // "OPN" and "CLS" set a fixed operation; any other event type uses the operation
            // passed in.
            when (eventType) {
                "OPN" -> {
                    // Reset before time_spent is computed, so an open event always reports 0.
                    openTimeMillis = System.currentTimeMillis()
                    data.putString("operation", "screenOpen")
                }
                "CLS" -> {
                    data.putString("operation", "screenClose")
                }
                else -> {
                    data.putString("operation", operation)
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            val timeSpent = (currentTimeMillis - openTimeMillis) / 1000
            data.putLong("time_spent", timeSpent)
            // merge data with additional data
            additionalData?.let {
                // Merged last, so keys in additionalData override the defaults above, including
                // operation.
                data.putAll(it)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "EcomQbBtSheet",
                "",
                eventType,
                data,
            )
        } catch (e: Exception) {
            // Any failure, such as a view model that is not yet initialized, is only logged, so
            // analytics never breaks the sheet.
            AppLogger.logException(e)
        }
    }

    private fun trackEvent(
        eventType: String,
        operation: String = "",
        additionalData: Bundle? = null,
    ) {
        // Thin wrapper; operation is used only for event types other than "OPN" and "CLS".
        triggerAnalytics(eventType, operation, additionalData)
    }
}
