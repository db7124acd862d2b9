/*
 * Collects and validates a delivery address and hands the saved result back to the caller. The
 * screen is driven by events from CaptureAddressV2ViewModel: string codes on messageEvent, clicked
 * views on clickEvent, location lists that open a shared StateDistrictTalukaDialog, and progress
 * flags. Picks made in that dialog come back through the SelectionListener methods and are passed
 * on to the view model. Setup runs once per binding: onViewCreated creates the view model,
 * registers observers, configures views and asks for the latest address, while text listeners are
 * attached only when the view model emits ACTION_INIT_LISTENERS. Saving requires
 * validateFormOnSubmit to pass, and the location lookup feeds permission, location-settings and
 * GPS results back into requestLocation.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import analytics.AppAnalyticsDispatcher
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.gettalukas.Taluka
import com.misano.leannutri.data.model.api.getvillages.Village
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import app.binding.AppLogger
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.InputFilters
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.binding.DateUtils2
import app.databinding.CaptureAddressV2Binding2
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.date.LocationHelper
import com.google.android.gms.tasks.CancellationTokenSource
import soldenex.ScreenTracer
import app.translation.TranslationStore
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the picker's SelectionListener, so every pick made in StateDistrictTalukaDialog lands
 * in one of the on...Selected methods near the end of this class.
 */
class CaptureAddressV2Fragment : Fragment(), StateDistrictTalukaDialog.SelectionListener {

    /**
     * Filled by the inject call at the start of onCreateView and used only by initViewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Kept across view re-creation: onCreateView inflates it only while bindingInitialized is
     * false, so returning to this fragment reuses the same views and the text already typed in
     * them.
     */
    lateinit var binding: CaptureAddressV2Binding2

    lateinit var viewModel: CaptureAddressV2ViewModel

    /**
     * Started in onAttach and stopped on the first draw of the view in onViewCreated.
     */
    private var performanceTrace: Trace? = null
    /**
     * Set at the end of the first onViewCreated; from then on onCreateView and onViewCreated skip
     * inflation and the one-time setup.
     */
    private var bindingInitialized = false

    /**
     * Rebuilt in every onViewCreated; requestLocation does nothing while it is still null.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Copied from the arguments into viewModel.serviceable in setupViews; validation and analytics
     * read the view model copy after that.
     */
    private var isServiceable = false

    /**
     * True only when the caller passed exactly PaymentSuccessFragment; it switches the toolbar
     * back action, which save button is shown and what happens after a successful save.
     */
    private var isPostPaymentAddress = false

    /**
     * One picker reference shared by all address levels; each new list or "other" pick dismisses
     * the current picker before replacing this reference.
     */
    private var stateDistrictTalukaDialog: StateDistrictTalukaDialog? = null
    private var fromFragment: String = ""
    /**
     * Kept as text and converted with toInt only when analytics are sent.
     */
    private var finalAmount: String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the defaults declared above. Bundle.getString with a default
        // also returns the default when the stored value is null, so newInstance called with a
        // null finalAmount still yields "0".
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            isPostPaymentAddress = fromFragment == "PaymentSuccessFragment"
            finalAmount = it.getString("finalAmount", "0")
            isServiceable = it.getBoolean("isServiceable", false)
        }
    }

    /**
     * Reset on every OPN analytics event; time_spent in later events is measured from this value.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs on every view creation, before initViewModel needs viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!bindingInitialized) {
            binding = CaptureAddressV2Binding2.inflate(inflater, container, false)
        }
        // On a later call this returns the root of the views kept from the first inflation.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.logDebug(TAG, "onViewCreated")
        // On a second onViewCreated the view model already exists, so only the observers and the
        // location callback are rebuilt, bound to the new viewLifecycleOwner. On the first call
        // this is skipped because viewModel is not assigned yet.
        if (this::viewModel.isInitialized) {
            initObservers()
            locationCallback = createLocationCallback()
        }

        // One-time setup in a required order: the view model must exist before the observers,
        // setupViews and loadLatestAddress can use it.
        if (!bindingInitialized) {
            initViewModel()
            initObservers()
            locationCallback = createLocationCallback()
            setupViews()
            // Called only inside this once-per-binding block, so the latest address is requested
            // once and not on every return to the screen.
            viewModel.loadLatestAddress()
            bindingInitialized = true
        }
        // Sent on every view creation, which also resets startTimeMillis for time_spent.
        triggerAnalytics("OPN")
        // performanceTrace is stopped when this view is first drawn.
        performanceTrace?.let {
            ScreenTracer.stopTraceOnDraw(it, view)
        }
    }

    /**
     * Called before each picker opens so no text field keeps focus behind the dialog.
     */
    private fun clearAllFocus() {
        binding.inputName.clearFocus()
        binding.inputPhone.clearFocus()
        binding.inputAltPhone.clearFocus()
        binding.inputPincode.clearFocus()
        binding.inputHouse.clearFocus()
        binding.inputLandmark.clearFocus()
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it is removed with the view and must
     * be registered again for each new view, as onViewCreated does.
     */
    private fun initObservers() {
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            val strLiveData = message as? String ?: return@observe
            AppLogger.logDebug(
                TAG,
                "strLiveData: $strLiveData"
            )
            // Each string is an event code from the view model; codes not listed fall through to
            // the empty else branch.
            when (strLiveData) {
                "LATEST_ADDRESS_FETCHED" -> onLatestAddressFetched()
                "ERROR_INVALID_PINCODE" -> {
                    triggerAnalytics("CLK", "pinInvalid")
                    setPincodeErrorFromServer(strLiveData)
                }

                "ERROR_PINCODE_NOT_SERVICEABLE" -> {
                    triggerAnalytics("CLK", "pinNotSrvcable")
                    setPincodeErrorFromServer(strLiveData)
                }

                "ACTION_ADDRESS_SAVED_SUCCESSFULLY" -> {
                    triggerAnalytics("", "addrSaved")
                    // Built from the form values and the ids of the current selections; a
                    // selection that is null gives a null id while its text field value is still
                    // used. The two nulls fill positional slots this screen does not set.
                    val latestAddressData = LatestAddressData(
                        viewModel.addressId,
                        viewModel.formFields.nameField.get(),
                        viewModel.formFields.phoneField.get(),
                        viewModel.formFields.alternatePhoneValue.get(),
                        viewModel.formFields.pincodeField.get(),
                        null,
                        null,
                        viewModel.selectedState?.getId(),
                        viewModel.formFields.stateField.get(),
                        viewModel.selectedDistrict?.getId(),
                        viewModel.formFields.districtField.get(),
                        viewModel.selectedTaluka?.getId(),
                        viewModel.formFields.talukaField.get(),
                        viewModel.selectedVillage?.getId(),
                        viewModel.formFields.villageField.get(),
                        viewModel.formFields.addressField.get(),
                        viewModel.formFields.landmarkField.get(),
                        viewModel.selectedPostOffice?.getId(),
                        viewModel.formFields.postOfficeField.get()
                    )
                    // In the post-payment flow the address is not handed back to a previous
                    // screen; showSavedAndExit shows containerLayout and leaves after a delay.
                    if (isPostPaymentAddress)
                        showSavedAndExit()
                    else {
                        // The address goes to the previous back-stack entry as Gson JSON under
                        // addressSaved, for that screen to read from its SavedStateHandle. With no
                        // previous entry nothing is stored, but navigateUp still runs.
                        val currentNavController = findNavController()
                        val previousBackStackEntry = currentNavController.previousBackStackEntry

                        // Get the SavedStateHandle from the previous entry
                        if (previousBackStackEntry != null) {
                            previousBackStackEntry.savedStateHandle
                                .set("addressSaved", Gson().toJson(latestAddressData))
                        }

                        currentNavController.navigateUp()
                    }
                }

                "PINCODE_SERVICEABLE" -> {
                    // A serviceable pincode clears any state, district, taluka and village errors;
                    // the pincode error itself is cleared by the pincode text watcher when the
                    // check starts.
                    clearStateError()
                    clearDistrictError()
                    clearTalukaError()
                    clearVillageError()
                    triggerAnalytics("", "pinSrvcable")
                }

                "API_ERROR_APP_FAILURE" -> {
                    (activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
                }

                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(strLiveData, false, null, "", "")
                }

                "ERROR_NO_INTERNET_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_NO_INTERNET",
                        false,
                        { dialogInterface, i ->
                            requireActivity().onBackPressed()
                        },
                        "",
                        ""
                    )
                }

                "API_ERROR_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_APP_FAILURE",
                        false,
                        { dialogInterface, i ->
                            requireActivity().onBackPressed()
                        },
                        "",
                        ""
                    )
                }

                "ACTION_ASK_LOCATION_PERMISSION" -> requestLocation()
                "ACTION_INIT_LISTENERS" -> initListeners()
                else -> {}
            }
        }
        // clickEvent carries the clicked View and the branch is chosen by its id. A level can only
        // be opened when every level above it is chosen, and the first missing level gets its
        // dialog; for example, tapping village with a state but no district shows the no-district
        // dialog.
        viewModel.clickEvent.observe(viewLifecycleOwner) { v ->
            when ((v as View).id) {
                // Starts the same location flow that permission and settings results restart
                // later.
                R.id.tv_get_my_location -> {
                    triggerAnalytics("CLK", "useLocation")
                    requestLocation()
                }

                R.id.tv_state -> {
                    clearAllFocus()
                    triggerAnalytics("CLK", "stateClicked")
                    viewModel.fetchStateList()
                }

                R.id.tv_district -> {
                    clearAllFocus()
                    if (viewModel.selectedState == null)
                        showNoStateDialog()
                    else {
                        triggerAnalytics("CLK", "districtClicked")
                        viewModel.fetchDistrictList()
                    }
                }

                R.id.tv_taluka -> {
                    clearAllFocus()
                    if (viewModel.selectedState == null)
                        showNoStateDialog()
                    else if (viewModel.selectedDistrict == null)
                        showNoDistrictDialog()
                    else {
                        triggerAnalytics("CLK", "talukaClicked")
                        viewModel.fetchTalukaList()
                    }
                }

                R.id.tv_village -> {
                    clearAllFocus()
                    if (viewModel.selectedState == null)
                        showNoStateDialog()
                    else if (viewModel.selectedDistrict == null)
                        showNoDistrictDialog()
                    else if (viewModel.selectedTaluka == null)
                        showNoTalukaDialog()
                    else {
                        triggerAnalytics("CLK", "villageClicked")
                        viewModel.fetchVillageList()
                    }
                }

                // Post office needs the same three levels as village.
                R.id.tv_post_office -> {
                    clearAllFocus()
                    if (viewModel.selectedState == null)
                        showNoStateDialog()
                    else if (viewModel.selectedDistrict == null)
                        showNoDistrictDialog()
                    else if (viewModel.selectedTaluka == null)
                        showNoTalukaDialog()
                    else {
                        triggerAnalytics("CLK", "postOfficeClicked")
                        viewModel.fetchPostOfficeList()
                    }
                }

                R.id.text_address_guide -> {
                    triggerAnalytics("CLK", "addrGuide")
                    showAddressGuideDialog()
                }

                // Both save buttons validate first and only then save; the result comes back as
                // ACTION_ADDRESS_SAVED_SUCCESSFULLY on messageEvent. textSave is the one made
                // visible in the post-payment flow.
                R.id.text_save -> {
                    if (validateFormOnSubmit()) {
                        triggerAnalytics("CLK", "saveAddr")
                        viewModel.saveAddress()
                    }
                }

                R.id.btn_proceed -> {
                    if (validateFormOnSubmit()) {
                        triggerAnalytics("CLK", "proceed")
                        viewModel.saveAddress()
                    }
                }
            }
        }

        // Each list event closes whichever picker is open and opens a new one for that level, with
        // this fragment as listener. The cast is unchecked, so the event must hold State items.
        viewModel.stateListEvent.observe(viewLifecycleOwner) { event ->
            val list = event as List<State>

            AppLogger.logInfo(TAG, "initObservers() called stateListLiveData: " + list.size)

            stateDistrictTalukaDialog?.dismiss()

            stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                "State",
                false, states = ArrayList(list)
            ).apply {
                setSelectionListener(this@CaptureAddressV2Fragment)
            }

            stateDistrictTalukaDialog?.show(
                childFragmentManager,
                "CaptureAddressV2Fragment"
            )
        }


        viewModel.districtListEvent.observe(viewLifecycleOwner) { event ->
            val list = event as List<District>

            AppLogger.logInfo(
                TAG,
                "initObservers() called districtListLiveData: " + list.size
            )

            stateDistrictTalukaDialog?.dismiss()
            stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                "District",
                false,
                districts = ArrayList(list)
            ).apply {
                setSelectionListener(this@CaptureAddressV2Fragment)
            }

            stateDistrictTalukaDialog?.show(
                childFragmentManager,
                "CaptureAddressV2Fragment"
            )
        }

        viewModel.talukaListEvent.observe(viewLifecycleOwner) { event ->
            val list = event as List<Taluka>

            AppLogger.logInfo(TAG, "initObservers() called talukaListLiveData: " + list.size)

            stateDistrictTalukaDialog?.dismiss()

            // With no talukas the picker opens with its second argument set to true and no list,
            // the same form used after choosing the other row.
            if (list.isEmpty()) {
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog.newInstance("Taluka", true)
            } else {
                val newList: ArrayList<Taluka> =
                    ArrayList<Taluka>().also { nl -> nl.addAll(list) }
                // -1 means the "others" entry is always offered
                val allowInput = viewModel.formFields.talukaAllowInput.get()
                // A non-negative allowInput acts as a size limit for the other row: with a limit
                // of 10, a list of 8 talukas gets the row while a list of 12 does not.
                if (allowInput == -1 || newList.size <= (viewModel.formFields.talukaAllowInput.get() as Int)) {
                    // Sentinel row with id -1 and the localized "other" labels. onTalukaSelected
                    // recognises it later by its name, not by its id.
                    val talukaOthers = Taluka().also {
                        it.setId(-1)
                        it.setName(viewModel.formFields.otherLabel)
                        it.setNameEn(viewModel.formFields.otherLabelEn)
                        it.setNameHi(viewModel.formFields.otherLabelHi)
                        it.setNameMr(viewModel.formFields.otherLabelMr)
                    }
                    newList.add(talukaOthers)
                }
                stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                    "Taluka",
                    false,
                    talukas = newList
                )
            }
            stateDistrictTalukaDialog?.apply {
                setSelectionListener(this@CaptureAddressV2Fragment)
            }
            stateDistrictTalukaDialog?.show(
                childFragmentManager,
                "CaptureAddressV2Fragment"
            )
        }

        viewModel.villageListEvent.observe(viewLifecycleOwner) { event ->
            val list = event as List<Village>

            AppLogger.logInfo(TAG, "initObservers() called villageListLiveData: " + list.size)

            stateDistrictTalukaDialog?.dismiss()

            if (list.isEmpty()) {
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog.newInstance("Village", true)
            } else {
                val newList: ArrayList<Village> =
                    ArrayList<Village>().also { nl -> nl.addAll(list) }
                // Villages follow the same rule with villageAllowInput: -1 always adds the other
                // row, otherwise it is added only while the list has at most that many entries.
                if (viewModel.formFields.villageAllowInput.get() == -1
                    || newList.size <= (viewModel.formFields.villageAllowInput.get() as Int)
                ) {
                    val villageOthers = Village().also {
                        it.setId(-1)
                        it.setName(viewModel.formFields.otherLabel)
                        it.setNameEn(viewModel.formFields.otherLabelEn)
                        it.setNameHi(viewModel.formFields.otherLabelHi)
                        it.setNameMr(viewModel.formFields.otherLabelMr)
                    }
                    newList.add(villageOthers)
                }
                stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                    "Village",
                    false, villages = newList
                )
            }
            stateDistrictTalukaDialog?.apply {
                setSelectionListener(this@CaptureAddressV2Fragment)
            }
            stateDistrictTalukaDialog?.show(
                childFragmentManager,
                "CaptureAddressV2Fragment"
            )

        }

        // Post offices use the Taluka model, and a non-empty list always gets the other row, with
        // no size limit.
        viewModel.postOfficeListEvent.observe(viewLifecycleOwner) { event ->
            val list = event as List<Taluka>

            AppLogger.logInfo(TAG, "initObservers() called postOfficeListLiveData: " + list.size)

            stateDistrictTalukaDialog?.dismiss()

            if (list.isEmpty()) {
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog.newInstance("PostOffice", true)
            } else {
                val newList: ArrayList<Taluka> =
                    ArrayList<Taluka>().also { nl -> nl.addAll(list) }
                val postOfficeOthers = Taluka().also {
                    it.setId(-1)
                    it.setName(viewModel.formFields.otherLabel)
                    it.setNameEn(viewModel.formFields.otherLabelEn)
                    it.setNameHi(viewModel.formFields.otherLabelHi)
                    it.setNameMr(viewModel.formFields.otherLabelMr)
                }
                newList.add(postOfficeOthers)
                stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                    "PostOffice",
                    false, postOffices = newList
                )
            }

            stateDistrictTalukaDialog?.apply {
                setSelectionListener(this@CaptureAddressV2Fragment)
            }
            stateDistrictTalukaDialog?.show(
                childFragmentManager,
                "CaptureAddressV2Fragment"
            )
        }

        // Every progress event hides the keyboard first. The value must be a NameFlag; its flag is
        // passed through to LoadingDialog.showLoading, and names other than SHOW_PROGRESS and
        // HIDE_PROGRESS change nothing else.
        viewModel.progressEvent.observe(viewLifecycleOwner) { progress ->
            val progressLiveData = progress as? NameFlag
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            if ("SHOW_PROGRESS" == progressLiveData!!.name)
                LoadingDialog.showLoading(activity, progressLiveData.flag)
            else if ("HIDE_PROGRESS" == progressLiveData.name)
                LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * Makes containerLayout visible, then after 5000 ms opens the main screen with this tag, or
     * goes back if the activity is not a BaseActivityV3. lifecycleScope belongs to the fragment,
     * so the delayed step is cancelled if the fragment is destroyed first.
     */
    fun showSavedAndExit() {
        binding.containerLayout.visibility = View.VISIBLE

        lifecycleScope.launch {
            delay(5000)
            activity?.apply {
                if (this is BaseActivityV3) {
                    this.openMainWithTag(TAG)
                } else {
                    this.onBackPressed()
                }
            }
        }
    }

    companion object {
        private const val TAG = "CaptureAddressV2Fragment"

        /**
         * The arguments are read back in onCreate under the same keys; a null isServiceable is
         * stored as false.
         */
        fun newInstance(fromFragment: String, finalAmount: String?, isServiceable: Boolean?)
                : CaptureAddressV2Fragment = CaptureAddressV2Fragment().apply {
            arguments = Bundle().apply {
                putString("from_fragment", fromFragment)
                putString("finalAmount", finalAmount)
                putBoolean("isServiceable", isServiceable == true)
            }
        }
    }

    /**
     * The view model is scoped to this fragment and built by the injected factory;
     * binding.setViewModel connects the layout to it, and the rest of this class reads form values
     * from viewModel.formFields.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            CaptureAddressV2ViewModel::class.java
        )
        binding.setViewModel(viewModel)
        viewModel.initLabels()
        viewModel.initAddressButtonText()
    }

    /**
     * Seeds the view model with finalAmount and serviceability from the arguments; this runs only
     * on the first view creation.
     */
    private fun setupViews() {
        viewModel.formFields.finalAmountField.set(finalAmount)
        viewModel.serviceable = isServiceable
        // Handle back button in Toolbar
        binding.toolbar.setNavigationOnClickListener { view ->
            KeyboardUtil.hideKeyboardInActivity(requireActivity())
            // Post-payment back goes through the activity; otherwise the fragment navigates up in
            // its NavController. The back analytics event is sent after either.
            if (isPostPaymentAddress)
                requireActivity().onBackPressed()
            else
                findNavController().navigateUp()
            triggerAnalytics("CLK", "back")
        }

        // In the post-payment flow saving goes through the R.id.text_save branch of clickEvent.
        if (isPostPaymentAddress) {
            binding.textSave.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.GONE
        }
    }

    /**
     * Entry point of the location lookup. Without permission it asks for it and waits for
     * onRequestPermissionsResult; with permission but no internet it posts the no-internet
     * message; otherwise it shows progress and lets LocationHelper check the location settings,
     * with results arriving in the callback from createLocationCallback.
     */
    private fun requestLocation() {
        if (LocationHelper.hasFineLocationPermission(requireContext())) {
            locationCallback?.let { locationCallbackValid ->
                if (viewModel.isInternetAvailable()) {
                    // Set directly with value, so the loading dialog is shown before the settings
                    // check starts.
                    viewModel.progressEvent.value = NameFlag("SHOW_PROGRESS", true)

                    LocationHelper.checkLocationSettings(
                        requireActivity(),
                        this,
                        CancellationTokenSource(),
                        locationCallbackValid
                    )
                } else {
                    // postValue delivers this later on the main thread, where the messageEvent
                    // observer shows the no-internet error dialog.
                    viewModel.messageEvent.postValue("API_ERROR_NO_INTERNET")
                }
            }
        } else {
            // Permission is not granted.
            LocationHelper.requestLocationPermission(this)
        }
    }

    /**
     * Turns a location result into a viewModel.fetchPinCodeFromLatLng call. Any exception while
     * doing so is logged and the loading dialog is hidden.
     */
    private fun createLocationCallback(): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                try {
                    AppLogger.logDebugSafely(
                        TAG,
                        "onLocationResult() called with: locationResult = $locationResult"
                    )
                    AppLogger.logDebugSafely(TAG, "onLocationResult() called with")
                    // Results can arrive after the fragment has left its activity; they are
                    // dropped in that case.
                    if (activity == null || !isAdded) {
                        // Activity is not available. Avoid further processing.
                        return
                    }
                    // A null lastLocation still triggers the lookup, with latitude and longitude
                    // both 0.0.
                    val location = locationResult.lastLocation
                    viewModel.fetchPinCodeFromLatLng(
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                    )
                } catch (e: Exception) {
                    AppLogger.logException(e)
                    viewModel.progressEvent.value =
                        NameFlag("HIDE_PROGRESS", true)
                }
            }
        }
    }

    /**
     * Shown when the location-settings prompt comes back as RESULT_CANCELED. Only the positive
     * button sends HIDE_PROGRESS; the other three callbacks do nothing.
     */
    private fun displayEnableGpsDialog() {
        AppLogger.logDebugSafely(TAG, "displayEnableGPSDialog() called")
        LocationHelper.showEnableGpsDialog(
            requireContext(),
            true,
            viewModel.userRepository,
            object : DialogUtil.GenericDialogListener {
                override fun onPositive() {
                    viewModel.progressEvent.value = NameFlag("HIDE_PROGRESS", true)
                }

                override fun onNegative() {
                }

                override fun onNeutral() {
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * isDeniedPermanently goes both to the dialog and to LocationPermissionCallback, which uses it
     * to choose between opening app settings and asking for the permission again.
     */
    private fun displayLocationPermissionDeniedDialog(isDeniedPermanently: Boolean) {
        AppLogger.logDebugSafely(
            TAG,
            "displayLocationPermissionDeniedDialog() called with: isDeniedPermanently = $isDeniedPermanently"
        )

        LocationHelper.showLocationPermissionDialog(
            requireContext(),
            true,
            isDeniedPermanently,
            viewModel.userRepository,
            LocationPermissionCallback(isDeniedPermanently, this)
        )
    }

    /**
     * Handles the two pincode error codes from the view model. The error is reset first, so any
     * other code leaves the field without an error, and the field is shaken and the device
     * vibrated in every case.
     */
    private fun setPincodeErrorFromServer(state: String) {
        AppLogger.logInfo(TAG, "setPincodeErrorFromServer() called with: state = $state")
        binding.layoutPincode.error = null

        if (state.equals("ERROR_PINCODE_NOT_SERVICEABLE"))
            binding.layoutPincode.error = viewModel.formFields.deliveryNotAvailableText
        else if (state.equals("ERROR_INVALID_PINCODE"))
            binding.layoutPincode.error = viewModel.formFields.enterValidPincode

        shakeView(binding.layoutPincode)
        showKeyboardHide()
    }

    /**
     * The no-state, no-district and no-taluka dialogs share one pattern: a message and an OK label
     * looked up in TranslationStore by key, an OK action that dismisses the dialog and performs a
     * click on a form field, and a cancelable dialog.
     */
    private fun showNoDistrictDialog() {
        showErrorDialog(
            TranslationStore.getInstance(viewModel.dataManager)
                .translate("ERROR_NO_DISTRICT_SELECTED"),
            requireContext(),
            TranslationStore.getInstance(viewModel.dataManager).translate("OK"),
            { dialog, which ->
                dialog.dismiss()
                binding.inputState.performClick()
            },
            true
        )
    }

    private fun showNoStateDialog() {
        showErrorDialog(
            TranslationStore.getInstance(viewModel.dataManager)
                .translate("ERROR_NO_STATE_SELECTED"),
            requireContext(),
            TranslationStore.getInstance(viewModel.dataManager).translate("OK"),
            { dialog, which ->
                dialog.dismiss()
                binding.inputCountry.performClick()
            },
            true
        )
    }

    private fun showNoTalukaDialog() {
        showErrorDialog(
            TranslationStore.getInstance(viewModel.dataManager)
                .translate("ERROR_NO_TALUKA_SELECTED"),
            requireContext(),
            TranslationStore.getInstance(viewModel.dataManager).translate("OK"),
            { dialog, which ->
                dialog.dismiss()
                binding.inputAltPhone.performClick()
            },
            true
        )
    }

    /**
     * A null context shows nothing; otherwise DateUtils2 builds the dialog and it is shown at
     * once.
     */
    fun showErrorDialog(
        message: String?, context: Context?,
        negativeButtonText: String?, negativeCallback: DialogInterface.OnClickListener?,
        cancelable: Boolean?
    ) {
        context?.let {
            DateUtils2.showErrorDialog(
                message,
                viewModel.dataManager,
                it,
                negativeButtonText,
                negativeCallback,
                cancelable
            ).show()
        }
    }

    /**
     * Attached when the view model emits ACTION_INIT_LISTENERS, not during setupViews. Each
     * watcher only clears its field's error once the text is non-empty; errors are set by
     * validateFormOnSubmit and the pincode logic.
     */
    private fun initListeners() {
        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) clearNameError()
            }
        })
        // Filters run in array order on every edit, and the length filter caps names at 30
        // characters.
        binding.inputName.filters = arrayOf(
            InputFilters.commonSpecialFilter, InputFilters.nonPrintingFilter,
            InputFilters.digitsFilter,
            InputFilter.LengthFilter(30)
        )
        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) clearMobileNoError()
            }
        })

        binding.inputAltPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) clearAlternatePhoneError()
            }
        })
        // Checks the pincode while typing and starts the serviceability check once six characters
        // are entered.
        binding.inputPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(ed: Editable?) {
                if (ed == null || ed.isEmpty()) {
                    return
                }

                // The new text is read from pincodeField, not from ed. For example, pasting
                // "056001" leaves "56001".
                if (ed.startsWith("0")) {
                    // Remove the leading zeros from the EditText text
                    val newText = viewModel.formFields.pincodeField.get()?.trimStart('0')
                    viewModel.formFields.pincodeField.set(newText)
                    // The return skips the six-digit check for text that still starts with 0.
                    return
                }
                // Six equal digits are rejected locally: 222222 gets the invalid-pincode error and
                // no request, while 411001 goes to checkPincodeServiceability. Shorter input does
                // nothing here; length is checked again on submit.
                if (ed.length == 6) {
                    if (ed.all { it == ed[0] }) {
                        binding.layoutPincode.error = viewModel.formFields.enterValidPincode
                        shakeView(binding.layoutPincode)
                        showKeyboardHide()
                    } else {
                        viewModel.checkPincodeServiceability(
                            ed.toString(),
                            isPostPaymentAddress
                        )
                        // The error is cleared as soon as the check starts; a failing result sets
                        // it again through setPincodeErrorFromServer.
                        clearPincodeError()
                    }
                }
            }
        })

        binding.etVillage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) clearVillageError()
            }
        })

        binding.inputHouse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) clearHouseNoError()
            }
        })
        // Shows the secondary hint only when the house field gains focus while empty; any other
        // focus change blanks the hint.
        binding.inputHouse.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus &&
                    viewModel.formFields.addressField.get().isNullOrEmpty()
                ) {
                    binding.inputHouse.hint =
                        viewModel.formFields.secondaryHintAddress
                } else {
                    binding.inputHouse.hint = ""
                }
            }
        // House text is capped at 70 characters and landmark at 50, both with the same symbol and
        // non-printing filters.
        binding.inputHouse.filters = arrayOf(
            InputFilters.symbolsFilter, InputFilters.nonPrintingFilter,
            InputFilter.LengthFilter(70)
        )

        binding.inputLandmark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) clearLandmarkError()
            }
        })
        binding.inputLandmark.filters = arrayOf(
            InputFilters.symbolsFilter, InputFilters.nonPrintingFilter,
            InputFilter.LengthFilter(50)
        )

        binding.etPostOffice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) clearPostOfficeError()
            }
        })
    }

    // Vibrates the device briefly
    private fun showKeyboardHide() {
        activity?.let { LayoutUtils.vibrate(it, 80) }
    }

    private fun clearDistrictError() {
        binding.inputLayoutDistrict.error = null
    }

    private fun clearStateError() {
        binding.layoutState.error = null
    }

    private fun clearTalukaError() {
        binding.inputLayoutTaluka.error = null
    }

    private fun clearVillageError() {
        binding.inputLayoutVillage.error = null
    }

    private fun clearPostOfficeError() {
        binding.inputLayoutPostOffice.error = null
    }

    private fun clearPincodeError() {
        binding.layoutPincode.error = null
    }

    private fun clearLandmarkError() {
        binding.layoutLandmark.error = null
    }

    private fun clearNameError() {
        binding.layoutName.error = null
    }

    private fun clearAlternatePhoneError() {
        binding.layoutAltPhone.error = null
    }

    private fun clearHouseNoError() {
        binding.layoutHouse.error = null
    }

    private fun clearMobileNoError() {
        binding.layoutPhone.error = null
    }

    /**
     * Posts the shake so it runs after the error text just set has been applied; with no context
     * nothing is animated.
     */
    private fun shakeView(layout: View) {
        context?.let {
            layout.post {
                layout.startAnimation(AnimationUtils.loadAnimation(it, R.anim.shake))
            }
        }
    }

    /**
     * Checks the fields and returns true only when none failed. Which fields are required comes
     * from userRepository.getFieldValidationData(); a null result turns off every required check,
     * while the phone format, alternate phone, pincode and serviceability checks still run. Every
     * field is checked rather than stopping at the first failure, each failure getting its error
     * text and a shake. Any exception is logged and gives false.
     */
    private fun validateFormOnSubmit(): Boolean {
        AppLogger.logInfo(TAG, "validateFormOnSubmit() called")

        // isFormComplete decides the return value; haveErrors only decides whether the device
        // vibrates.
        var isFormComplete = true
        var haveErrors = false
        try {
            val fields = viewModel.userRepository.getFieldValidationData()

            if (fields?.name == true) {
                if (viewModel.formFields.nameField.get()?.trim() != null && viewModel.formFields.nameField.get()?.trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.layoutName.error =
                        viewModel.formFields.nameHint.get()
                    shakeView(binding.layoutName)
                } else if (viewModel.formFields.nameField.get()?.trim()?.length!! < 3) {
                    isFormComplete = false
                    binding.layoutName.error =
                        viewModel.formFields.nameError.get()
                    shakeView(binding.layoutName)
                }
            }
            if (fields?.mobileNumber == true) {
                if (viewModel.formFields.phoneField.get()?.trim() != null && viewModel.formFields.phoneField.get()?.trim()
                        .isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.layoutPhone.error =
                        viewModel.formFields.phoneLabel.get()
                    shakeView(binding.layoutPhone)
                }
            }
            // Runs even when the mobile number is optional: any non-blank phone must have at least
            // 10 characters and match UtilsV3.matchesMobilePattern. For example, 98765 fails on
            // length before the pattern is tried. The length is taken before trimming.
            if (viewModel.formFields.phoneField.get()?.trim() != null && viewModel.formFields.phoneField.get()
                    ?.trim()?.isNotEmpty() == true && viewModel.formFields.phoneField.get()?.length!! < 10
            ) {
                isFormComplete = false
                binding.layoutPhone.error =
                    viewModel.formFields.phoneError.get()
                shakeView(binding.layoutPhone)
            } else if (viewModel.formFields.phoneField.get()?.trim() != null && viewModel.formFields.phoneField.get()
                    ?.trim()?.isNotEmpty() == true && !UtilsV3.matchesMobilePattern(
                    viewModel.formFields.phoneField.get()
                )
            ) {
                isFormComplete = false
                binding.layoutPhone.error =
                    viewModel.formFields.phoneError.get()
                shakeView(binding.layoutPhone)
            }
            if (fields?.alternateNumber == true) {
                if (viewModel.formFields.alternatePhoneValue.get()?.trim() != null && viewModel.formFields.alternatePhoneValue.get()
                        ?.trim()?.isNullOrEmpty()!!
                ) {
                    isFormComplete = false
                    binding.layoutAltPhone.error =
                        viewModel.formFields.alternatePhoneHint.get()
                    shakeView(binding.layoutAltPhone)
                }
            }
            // The alternate phone gets the same length and pattern rule and reuses phoneError as
            // its message.
            if (viewModel.formFields.alternatePhoneValue.get()
                    ?.trim() != null && viewModel.formFields.alternatePhoneValue.get()
                    ?.trim()?.isNotEmpty() == true && viewModel.formFields.alternatePhoneValue.get()?.length!! < 10
            ) {
                isFormComplete = false
                binding.layoutAltPhone.error =
                    viewModel.formFields.phoneError.get()
                shakeView(binding.layoutAltPhone)
            } else if (viewModel.formFields.alternatePhoneValue.get()
                    ?.trim() != null && viewModel.formFields.alternatePhoneValue.get()
                    ?.trim()?.isNotEmpty() == true && !UtilsV3.matchesMobilePattern(
                    viewModel.formFields.alternatePhoneValue.get()
                )
            ) {
                isFormComplete = false
                binding.layoutAltPhone.error =
                    viewModel.formFields.phoneError.get()
                shakeView(binding.layoutAltPhone)
            }

            // Pincode checks stop at the first failure: empty (only when required), then shorter
            // than 6, then six repeated digits when serviceable, then not serviceable. So 56001
            // gets sixDigitPincodeHint, and 411001 with serviceable false gets
            // deliveryNotAvailableText.
            if (fields?.pincode == true && viewModel.formFields.pincodeField.get()?.trim() != null && viewModel.formFields.pincodeField.get()
                    ?.trim().isNullOrEmpty()
            ) {
                isFormComplete = false
                binding.layoutPincode.error = viewModel.formFields.pleasePincodeHint
                shakeView(binding.layoutPincode)
            } else if (viewModel.formFields.pincodeField.get()
                    ?.trim() != null && viewModel.formFields.pincodeField.get()
                    ?.trim()?.isNotEmpty() == true && viewModel.formFields.pincodeField.get()?.length!! < 6
            ) {
                isFormComplete = false
                binding.layoutPincode.error = viewModel.formFields.sixDigitPincodeHint
                shakeView(binding.layoutPincode)
            } else if (viewModel.serviceable && (viewModel.formFields.pincodeField.get()?.length ?: 0) > 0 && viewModel.formFields.pincodeField.get()?.length == 6 && viewModel.formFields.pincodeField.get()?.all { it == viewModel.formFields.pincodeField.get()?.get(0) } == true
            ) {
                isFormComplete = false
                binding.layoutPincode.error = viewModel.formFields.enterValidPincode
                shakeView(binding.layoutPincode)
            } else if (!viewModel.serviceable) {
                isFormComplete = false
                binding.layoutPincode.error =
                    viewModel.formFields.deliveryNotAvailableText
                shakeView(binding.layoutPincode)
            }
            // State, district, taluka and village only need a non-blank value when required; the
            // order of selection is enforced earlier by the click handlers.
            if (fields?.state == true) {
                if (viewModel.formFields.stateField.get()?.trim() != null && viewModel.formFields.stateField.get()
                        ?.trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.layoutState.error =
                        viewModel.formFields.selectStateHint.get()
                    shakeView(binding.layoutState)
                }
            }
            if (fields?.district == true) {
                if (viewModel.formFields.districtField.get()?.trim() != null && viewModel.formFields.districtField.get()
                        ?.trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.inputLayoutDistrict.error =
                        viewModel.formFields.selectDistrictHint.get()
                    shakeView(binding.inputLayoutDistrict)
                }
            }
            if (fields?.taluka == true) {
                if (viewModel.formFields.talukaField.get()?.trim() != null && viewModel.formFields.talukaField.get()
                        ?.trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.inputLayoutTaluka.error =
                        viewModel.formFields.selectTalukaHint.get()
                    shakeView(binding.inputLayoutTaluka)
                }
            }
            if (fields?.village == true) {
                if (viewModel.formFields.villageField.get()?.trim() != null && viewModel.formFields.villageField.get()
                        ?.trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.inputLayoutVillage.error =
                        viewModel.formFields.villageHint.get()
                    shakeView(binding.inputLayoutVillage)
                }
            }

            // House address rules, in order: not blank, not equal to the name ignoring case, at
            // least 7 characters after trimming, at least one space, and not only digits and
            // spaces. "Flat12B" fails the space rule and "12 3456" fails the digits rule.
            if (fields?.houseNumber == true) {
                if (viewModel.formFields.addressField.get() != null && viewModel.formFields.addressField.get()!!
                        .trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.layoutHouse.error =
                        viewModel.formFields.houseNoHint.get()
                    shakeView(binding.layoutHouse)
                } else if (viewModel.formFields.addressField.get()?.trim()
                        ?.lowercase(Locale.ROOT)
                        .equals(
                            viewModel.formFields.nameField.get()?.trim()
                                ?.lowercase(Locale.ROOT)
                        )
                ) {
                    isFormComplete = false
                    binding.layoutHouse.error =
                        viewModel.formFields.validHouseNoText
                    shakeView(binding.layoutHouse)
                } else if (viewModel.formFields.addressField.get()?.trim()?.length!! < 7) {
                    isFormComplete = false
                    binding.layoutHouse.error =
                        viewModel.formFields.houseNoError.get()
                    shakeView(binding.layoutHouse)
                } else {
                    val name = viewModel.formFields.addressField.get()
                    val split = name?.split(" ")
                    if (split!!.size < 2) {
                        isFormComplete = false
                        binding.layoutHouse.error =
                            viewModel.formFields.validHouseNoText
                        shakeView(binding.layoutHouse)
                    } else if (Regex("[0-9 ]+").matches(
                            name!!
                        )
                    ) {
                        isFormComplete = false
                        binding.layoutHouse.error =
                            viewModel.formFields.validHouseNoText
                        shakeView(binding.layoutHouse)
                    }
                }
            }
            // Landmark follows the house pattern with a 5-character minimum and must differ,
            // ignoring case, from both the name and the house address. "Near 12" passes, while "12
            // 45" fails as digits and spaces only.
            if (fields?.landmark == true) {
                if (viewModel.formFields.landmarkField.get()?.trim() != null && viewModel.formFields.landmarkField.get()
                        ?.trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.layoutLandmark.error =
                        viewModel.formFields.landmarkHint.get()
                    shakeView(binding.layoutLandmark)
                } else if (viewModel.formFields.landmarkField.get()?.trim()
                        ?.lowercase(Locale.ROOT)
                        .equals(
                            viewModel.formFields.nameField.get()?.trim()
                                ?.lowercase(Locale.ROOT)
                        )
                    ||
                    viewModel.formFields.landmarkField.get()?.trim()
                        ?.lowercase(Locale.ROOT)
                        .equals(
                            viewModel.formFields.addressField.get()?.trim()
                                ?.lowercase(Locale.ROOT)
                        )
                ) {
                    isFormComplete = false
                    binding.layoutLandmark.error =
                        viewModel.formFields.validLandmarkText
                    shakeView(binding.layoutLandmark)
                } else if (viewModel.formFields.landmarkField.get()?.trim()?.length!! < 5) {
                    isFormComplete = false
                    binding.layoutLandmark.error =
                        viewModel.formFields.landmarkError.get()
                    shakeView(binding.layoutLandmark)
                } else {
                    val name = viewModel.formFields.landmarkField.get()
                    val split = name?.split(" ")
                    if (split!!.size < 2) {
                        isFormComplete = false
                        binding.layoutLandmark.error =
                            viewModel.formFields.validLandmarkText
                        shakeView(binding.layoutLandmark)
                    } else if (Regex("[0-9 ]+").matches(
                            name!!
                        )
                    ) {
                        isFormComplete = false
                        binding.layoutLandmark.error =
                            viewModel.formFields.validLandmarkText
                        shakeView(binding.layoutLandmark)
                    }
                }
            }
            // Post office is required only when the field validation asks for it and
            // addressSectionLabelSetter is true.
            if (fields?.postOffice == true && viewModel.formFields.addressSectionLabelSetter.get()
            ) {
                if (viewModel.formFields.postOfficeField.get()?.trim() != null && viewModel.formFields.postOfficeField.get()
                        ?.trim().isNullOrEmpty()
                ) {
                    isFormComplete = false
                    binding.inputLayoutPostOffice.error =
                        viewModel.formFields.postOfficeHint.get()
                    shakeView(binding.inputLayoutPostOffice)
                }
            }
            AppLogger.logInfo(
                TAG,
                "validateFormOnSubmit() called with isFormComplete: $isFormComplete"
            )

            // Scrolls to the first field, in form order, that currently shows an error. This reads
            // the layouts' error text, so an error left from earlier, such as a server pincode
            // error, also counts, while the return value depends only on isFormComplete.
            if (binding.layoutName.error != null) {
                scrollToErrorField(binding.layoutName.top)
                haveErrors = true
            } else if (binding.layoutPhone.error != null) {
                scrollToErrorField(binding.layoutPhone.top)
                haveErrors = true
            } else if (binding.layoutAltPhone.error != null) {
                scrollToErrorField(binding.layoutAltPhone.top)
                haveErrors = true
            } else if (binding.layoutPincode.error != null) {
                scrollToErrorField(binding.layoutPincode.top)
                haveErrors = true
            } else if (binding.layoutState.error != null) {
                scrollToErrorField(binding.layoutState.top)
                haveErrors = true
            } else if (binding.inputLayoutDistrict.error != null) {
                scrollToErrorField(binding.inputLayoutDistrict.top)
                haveErrors = true
            } else if (binding.inputLayoutTaluka.error != null) {
                scrollToErrorField(binding.inputLayoutTaluka.top)
                haveErrors = true
            } else if (binding.inputLayoutVillage.error != null) {
                scrollToErrorField(binding.inputLayoutVillage.top)
                haveErrors = true
            } else if (binding.layoutHouse.error != null) {
                scrollToErrorField(binding.layoutHouse.top)
                haveErrors = true
            } else if (binding.layoutLandmark.error != null) {
                scrollToErrorField(binding.layoutLandmark.top)
                haveErrors = true
            } else if (binding.inputLayoutPostOffice.error != null) {
                scrollToErrorField(binding.inputLayoutPostOffice.top)
                haveErrors = true
            }

            // The keyboard is hidden after every submit, and the device vibrates only when a field
            // was scrolled to.
            this.activity?.let {
                KeyboardUtil.hideKeyboardInActivity(requireActivity())
                if (haveErrors)
                    showKeyboardHide()
            }

            return isFormComplete
        } catch (e: Exception) {
            AppLogger.logException(e)
            return false
        }
    }

    /**
     * Posted so the scroll uses positions after the new error texts are laid out; top is the field
     * layout's top edge within its parent.
     */
    private fun scrollToErrorField(top: Int) {
        binding.scrollContent.post {
            binding.scrollContent.smoothScrollTo(0, top, 700)
        }
    }

    private fun onLatestAddressFetched() {
    }

    /**
     * Sends one analytics event with the operation and a snapshot of the form and flow. Types OPN
     * and CLS fix the operation to screenOpen or screenClose; other types use the given operation.
     * Keys in bundle are merged last and override keys of the same name. Any failure, such as a
     * finalAmount that is not a whole number, is logged and the event is dropped.
     */
    private fun triggerAnalytics(type: String, operation: String? = "", bundle: Bundle? = null) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $type")
        try {
            val analyticsObject = Bundle()
            when (type) {
                "OPN" -> {
                    startTimeMillis = System.currentTimeMillis()
                    analyticsObject.putString(
                        "operation",
                        "screenOpen"
                    )
                }

                "CLS" -> analyticsObject.putString("operation", "screenClose")
                else -> analyticsObject.putString("operation", operation)
            }
            // Whole seconds since the last OPN, using integer division: 95,800 ms gives 95.
            val timeSpentInSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000
            analyticsObject.putString("from_fragment", fromFragment)
            analyticsObject.putString("current_fragment", TAG)
            analyticsObject.putLong("time_spent", timeSpentInSeconds)
            analyticsObject.putInt("final_amount", finalAmount.toInt())
            analyticsObject.putBoolean("isPostPaymentAddress", isPostPaymentAddress)
            // Read from the view model, which setupViews seeded from the arguments.
            analyticsObject.putBoolean("isPinCodeServiceable", viewModel.serviceable)
            analyticsObject.putString("pinCode", viewModel.formFields.pincodeField.get())
            analyticsObject.putString("state", viewModel.formFields.stateField.get())
            analyticsObject.putString(
                "district",
                viewModel.formFields.districtField.get()
            )
            analyticsObject.putString("taluka", viewModel.formFields.talukaField.get())
            analyticsObject.putString("village", viewModel.formFields.villageField.get())
            analyticsObject.putString("name", viewModel.formFields.nameField.get())
            analyticsObject.putString("phone", viewModel.formFields.phoneField.get())
            analyticsObject.putString(
                "alternatePhone",
                viewModel.formFields.alternatePhoneValue.get()
            )
            analyticsObject.putString(
                "address",
                viewModel.formFields.addressField.get()
            )
            analyticsObject.putString(
                "landmark",
                viewModel.formFields.landmarkField.get()
            )
            analyticsObject.putString("address_id", viewModel.addressId.toString())

            bundle?.let {
                analyticsObject.putAll(bundle)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager, viewModel.userRepository,
                "AddressV2Frag", "", type, analyticsObject
            )

        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * The video address comes from the view model's translation lookup for the current language.
     * It is sent with the click event in an extra bundle and then passed, with the address title,
     * to AddressGuideVideoDialog.
     */
    fun showAddressGuideDialog() {
        AppLogger.logDebug(TAG, "displayAddressGuideDialog() called")
        val videoUrl = viewModel.getTranslationForCurrentLanguage()
        AppLogger.logDebug(TAG, "onVideoPlayClicked: videoUrl>>>>$videoUrl")

        triggerAnalytics(
            "CLK",
            "video",
            Bundle().apply { putString("video_url", videoUrl) })
        AddressGuideVideoDialog.companion.newInstance(
            viewModel.formFields.addressTitle,
            videoUrl
        )
            .show(childFragmentManager, TAG)
    }

    /**
     * The picker is dismissed before the view goes; a failing dismiss is logged so teardown still
     * continues. The close event is sent after super and reads the view model, which is scoped to
     * the fragment rather than the view.
     */
    override fun onDestroyView() {
        try {
            stateDistrictTalukaDialog?.dismiss()
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
        super.onDestroyView()
        triggerAnalytics("CLS")
    }

    /**
     * Only request code 1002 is handled. A grant restarts requestLocation; a denial or an empty
     * result shows the denied dialog in one of its two forms.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLogger.logDebugSafely(
            TAG,
            "onRequestPermissionsResult() called with: requestCode = $requestCode, permissions = $permissions, grantResults = $grantResults"
        )
        if (requestCode == 1002) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
                // Permission is not granted, but it can be requested
                    displayLocationPermissionDeniedDialog(isDeniedPermanently = false)
                else
                // Permission is not granted and user denied to ask again
                    displayLocationPermissionDeniedDialog(isDeniedPermanently = true)
            } else {
                requestLocation()
            }
        }
    }

    /**
     * For 1001, result codes other than OK and CANCELED do nothing. Any result for 1004 retries
     * requestLocation, which checks the permission again first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.logDebugSafely(
            TAG,
            "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )

        when (requestCode) {
            1001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // GPS enabled, proceed
                        requestLocation()
                    }

                    Activity.RESULT_CANCELED -> {
                        // User didn't enable GPS, show rationale and settings dialog
                        displayEnableGpsDialog()
                    }
                }
            }

            1004 -> {

                requestLocation()
            }
        }
    }

    /**
     * Choosing the other row reopens the Taluka picker with allowOthers and no list instead of
     * calling setTaluka; any other pick goes straight to the view model.
     */
    override fun onTalukaSelected(taluka: Taluka) {
        AppLogger.logInfo(
            TAG,
            "onTalukaSelected() called with: taluka = ${taluka?.getId()}, talukaName:${taluka?.getName()}"
        )
        taluka?.let {
            clearTalukaError()

            if (taluka.getName() == viewModel.formFields.otherLabel) {
                stateDistrictTalukaDialog?.dismiss()

                val allowOthers = true
                stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                    "Taluka",
                    allowOthers
                ).apply {
                    setSelectionListener(this@CaptureAddressV2Fragment)
                }

                stateDistrictTalukaDialog?.show(childFragmentManager, TAG)
            } else
                viewModel.setTaluka(taluka)
        }
    }

    /**
     * Villages follow the same other-row rule as talukas.
     */
    override fun onVillageSelected(village: Village) {
        AppLogger.logInfo(
            TAG,
            "onVillageSelected() called with: village = ${village?.getId()}, villageName:${village?.getName()}"
        )
        village?.let {
            clearVillageError()

            if (village.getName() == viewModel.formFields.otherLabel) {
                stateDistrictTalukaDialog?.dismiss()

                val allowOthers = true
                stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                    "Village",
                    allowOthers
                ).apply {
                    setSelectionListener(this@CaptureAddressV2Fragment)
                }

                stateDistrictTalukaDialog?.show(childFragmentManager, TAG)
            } else
                viewModel.setVillage(village)
        }
    }

    /**
     * State and district lists have no other row, so every pick goes straight to the view model
     * once its error is cleared.
     */
    override fun onStateSelected(state: State) {
        AppLogger.logInfo(TAG, "onStateSelected() called with: state = $state")
        state?.let {
            clearStateError()
            viewModel.setState(it)

        }
    }

    override fun onDistrictSelected(district: District) {
        AppLogger.logInfo(TAG, "onDistrictSelected() called with: district = $district")
        district?.let {
            clearDistrictError()
            viewModel.setDistrict(it)
        }
    }

    /**
     * Post offices follow the same other-row rule, with a Taluka object carrying the pick.
     */
    override fun onPostOfficeSelected(postOffice: Taluka) {
        AppLogger.logInfo(
            TAG,
            "onPostOfficeSelected() called with: postOffice = ${postOffice?.getId()}, postOfficeName:${postOffice?.getName()}"
        )
        postOffice?.let {
            clearPostOfficeError()

            if (postOffice.getName() == viewModel.formFields.otherLabel) {
                stateDistrictTalukaDialog?.dismiss()

                val allowOthers = true
                stateDistrictTalukaDialog = StateDistrictTalukaDialog.newInstance(
                    "PostOffice",
                    allowOthers
                ).apply {
                    setSelectionListener(this@CaptureAddressV2Fragment)
                }

                stateDistrictTalukaDialog?.show(childFragmentManager, TAG)
            } else
                viewModel.setPostOffice(it)
        }
    }

    /**
     * The load trace starts before the view exists, so it covers view creation up to the first
     * draw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        performanceTrace = ScreenTracer.startLoadTrace(TAG)
    }
}
