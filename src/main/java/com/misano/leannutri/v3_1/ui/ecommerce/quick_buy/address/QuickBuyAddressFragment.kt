/*
 * Drives a quick-buy address form: it reads purchase details from its arguments, lets the user
 * type contact and house details or pick state, district, taluka, village and post office from
 * list dialogs, validates the form, and saves the address through CaptureAddressV2ViewModel. The
 * view model answers through LiveData events that observeViewModel routes to handlers, and most of
 * those events are string codes handled in handleMessage. Setup happens once per fragment
 * instance: the binding and view model survive view recreation, and later views only re-register
 * observers and the location callback. A successful save leads to
 * ACTION_ADDRESS_SAVED_SUCCESSFULLY, then a virtual cart request, then either a landing-close
 * signal or a saveAddressResult fragment result built by buildResultBundle. Location lookup passes
 * through permission, settings and location callbacks before a pincode is fetched from
 * coordinates.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address

import analytics.AppAnalyticsDispatcher
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.gettalukas.Taluka
import com.misano.leannutri.data.model.api.getvillages.Village
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2ViewModel
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.StateDistrictTalukaDialog
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.InputFilters
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.binding.AppLogger
import app.binding.DateUtils2
import app.databinding.CaptureAddressBinding
import app.date.DateFormatHelper
import app.date.LocationHelper
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.CancellationTokenSource
import soldenex.ScreenTracer
import app.translation.TranslationStore
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the dialog's SelectionListener so that the single list dialog reports each pick back
 * to the on*Selected methods below.
 */
class QuickBuyAddressFragment :
    Fragment(),
    StateDistrictTalukaDialog.SelectionListener {
    /**
     * Set to true at the end of the first onViewCreated. After that, onCreateView reuses the
     * existing binding and onViewCreated skips view-model creation and initial state, so form
     * contents survive when the view is rebuilt.
     */
    private var initialized = false
    /**
     * Inflated only once per fragment instance (see onCreateView). It is kept across view
     * destruction, so its views, input filters and text watchers stay attached.
     */
    lateinit var binding: CaptureAddressBinding
    /**
     * Created in initViewModel with the injected factory. Most handlers and trackEvent read it, so
     * they depend on the first onViewCreated having run.
     */
    lateinit var viewModel: CaptureAddressV2ViewModel
    /**
     * Built by setupCallbacks. fetchLocation does nothing while this is null, which is the case
     * until the view is first created.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Filled by the appComponent.inject call in onCreateView, before initViewModel uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Starts from the isServiceable argument, and handleMessage sets it true or false on pincode
     * server results. Validation reads viewModel.serviceable, which only setupInitialState copies
     * from this field.
     */
    private var pinCodeServiceable = false
    /**
     * Date text in yyyy-MM-dd form, taken from the arguments or from deliveryDetailsEvent.
     * prepareExpectedDelivery parses it with that pattern, and buildResultBundle passes it on
     * unchanged.
     */
    private var deliveryByDate: String? = null
    /**
     * Comes from the latestAddressData JSON argument, or is rebuilt from the form after a
     * successful save. It is sent back as JSON in the result bundle.
     */
    private var latestAddress: LatestAddressData? = null
    /**
     * The cart returned by the view model after saving. Its pincode and place names feed
     * buildResultBundle.
     */
    private var virtualCartData: CartPageData? = null
    private var fromFragment: String? = ""
    /**
     * When true, finishing or going back signals the previous back-stack entry through the
     * saved-state key closeAddSetUpLandingFragment instead of popping this fragment.
     */
    private var isBackToLanding = false
    /**
     * Set once a virtual cart arrives. It is exposed read-only as isCartResultReceived.
     */
    private var cartResultReceived = false
    /**
     * Stays -1 unless the paymentId argument is present. It is passed to the pincode check and the
     * virtual cart request, and echoed in analytics and the result bundle.
     */
    private var paymentId = -1
    private var productId = -1
    /**
     * Defaults to 1 when the quantity argument is absent.
     */
    private var quantity = 1
    private var bundleId: String? = null
    private var vipItemId: String? = null
    /**
     * The one list dialog currently shown. Every show method dismisses the previous instance
     * before replacing it, so at most one is open at a time.
     */
    private var stateDistrictTalukaDialog: StateDistrictTalukaDialog? = null
    /**
     * Reset on the OPN analytics event. trackEvent reports the whole seconds since then as
     * time_spent.
     */
    private var startTime: Long = System.currentTimeMillis()
    /**
     * Load trace started in onAttach and handed to ScreenTracer in onViewCreated, which stops it
     * when the view draws.
     */
    private var trace: Trace? = null

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned for this
     * owner. The binding receives the view model before labels and button text are filled, and the
     * bundle and VIP item ids read in onCreate are handed over last.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CaptureAddressV2ViewModel::class.java]
        binding.addressViewModel = viewModel
        viewModel.initLabels()
        viewModel.initAddressButtonText()
        viewModel.setBundleId(bundleId)
        viewModel.setVipItemId(vipItemId)
    }

    /**
     * Copies serviceability into the view model, where validateFormOnSubmit reads it. When the
     * pincode is not serviceable, it posts ERROR_PINCODE_NOT_SERVICEABLE, which handleMessage
     * turns into a pincode error. addressGuideTitleSetter is set before prepareExpectedDelivery
     * runs because that method only builds the delivery header while the setter is true.
     */
    private fun setupInitialState() {
        viewModel.serviceable = pinCodeServiceable
        viewModel.formFields.addressGuideTitleSetter.set(pinCodeServiceable)
        if (!pinCodeServiceable) {
            viewModel.messageEvent.value = "ERROR_PINCODE_NOT_SERVICEABLE"
        }
        prepareExpectedDelivery()
        // An address passed in the arguments is applied directly. Only when none was passed does
        // the view model load the latest address itself.
        val address = latestAddress
        if (address != null) {
            viewModel.onLatestAddressSuccess(address)
        } else {
            viewModel.loadLatestAddress()
        }
        // Publishes setupFullHeight = true on the current back-stack entry's saved state handle,
        // for whatever observes that key.
        lifecycleScope.launch {
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "setupFullHeight",
                true
            )
        }
    }

    /**
     * Rebuilt on every view creation. On a result it reads lastLocation and asks the view model
     * for the pincode at those coordinates; a null location sends 0.0 for both values. Nothing
     * happens once the fragment is detached, and any exception hides the progress dialog that
     * fetchLocation showed.
     */
    private fun setupCallbacks() {
        locationCallback =
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    try {
                        LogUtil.logDebugSafely(
                            TAG,
                            "onLocationResult() called with: locationResult = $locationResult"
                        )
                        LogUtil.logDebugSafely(TAG, "onLocationResult() called with")
                        // Results can arrive after the fragment has left its activity, so they are
                        // acted on only while it is still added.
                        if (activity != null && isAdded) {
                            val location = locationResult.lastLocation
                            val latitude = location?.latitude ?: 0.0
                            val longitude = location?.longitude ?: 0.0
                            viewModel.fetchPinCodeFromLatLng(latitude, longitude)
                        }
                    } catch (e: Exception) {
                        LogUtil.logException(e)
                        // postValue can be called from any thread, so this hide works wherever the
                        // callback is delivered.
                        viewModel.progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                    }
                }
            }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and must be added again for each new view, which onViewCreated does. Each payload is cast to
     * the type its handler expects.
     */
    private fun observeViewModel() {
        viewModel.clickEvent.observe(viewLifecycleOwner) { this.handleClick(it as View) }
        viewModel.messageEvent.observe(viewLifecycleOwner) { this.handleMessage(it as String?) }
        viewModel.virtualCartEvent.observe(viewLifecycleOwner) { this.handleVirtualCart(it as CartPageData) }
        viewModel.deliveryDetailsEvent.observe(viewLifecycleOwner) { this.handleLocationString(it as String?) }
        viewModel.stateListEvent.observe(viewLifecycleOwner) { this.showStateDialog(it as List<State>) }
        viewModel.districtListEvent.observe(viewLifecycleOwner) { this.showDistrictDialog(it as List<District>) }
        viewModel.talukaListEvent.observe(viewLifecycleOwner) { this.showTalukaDialog(it as List<Taluka>) }
        viewModel.villageListEvent.observe(viewLifecycleOwner) { this.showVillageDialog(it as List<Village>) }
        viewModel.postOfficeListEvent.observe(viewLifecycleOwner) { this.showPostOfficeDialog(it as List<Taluka>) }
        viewModel.progressEvent.observe(viewLifecycleOwner) { this.handleProgress(it as NameFlag) }
    }

    /**
     * Hides the keyboard on every progress event, then shows or hides the shared LoadingDialog by
     * name, passing the flag to showLoading. Names other than these two only hide the keyboard.
     */
    private fun handleProgress(progressFlag: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == progressFlag.name) {
            LoadingDialog.showLoading(activity, progressFlag.flag)
        } else if ("HIDE_PROGRESS" == progressFlag.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * Dispatches clicks posted by the view model. The location pickers enforce a top-down order: a
     * district needs a state, a taluka needs a state and a district, and a village or post office
     * also needs a taluka. If a level is missing, that level's alert opens instead of a fetch.
     * Each fetch answers through a list event that opens the matching dialog.
     */
    private fun handleClick(view: View) {
        when (view.id) {
            R.id.useLocation -> {
                trackEvent("CLK", "useLocation")
                fetchLocation()
            }
            R.id.stateView -> {
                clearFocusAll()
                trackEvent("CLK", "stateClicked")
                viewModel.fetchStateList()
            }
            R.id.districtView -> {
                clearFocusAll()
                if (viewModel.selectedState == null) {
                    showNoStateDialog()
                } else {
                    trackEvent("CLK", "districtClicked")
                    viewModel.fetchDistrictList()
                }
            }

            R.id.talukaView -> {
                clearFocusAll()
                if (viewModel.selectedState == null) {
                    showNoStateDialog()
                } else if (viewModel.selectedDistrict == null) {
                    showDistrictMissingDialog()
                } else {
                    trackEvent("CLK", "talukaClicked")
                    viewModel.fetchTalukaList()
                }
            }

            R.id.villageView -> {
                clearFocusAll()
                if (viewModel.selectedState == null) {
                    showNoStateDialog()
                } else if (viewModel.selectedDistrict == null) {
                    showDistrictMissingDialog()
                } else if (viewModel.selectedTaluka == null) {
                    showTalukaMissingDialog()
                } else {
                    trackEvent("CLK", "villageClicked")
                    viewModel.fetchVillageList()
                }
            }

            R.id.postOfficeView -> {
                clearFocusAll()
                if (viewModel.selectedState == null) {
                    showNoStateDialog()
                } else if (viewModel.selectedDistrict == null) {
                    showDistrictMissingDialog()
                } else if (viewModel.selectedTaluka == null) {
                    showTalukaMissingDialog()
                } else {
                    trackEvent("CLK", "postOfficeClicked")
                    viewModel.fetchPostOfficeList()
                }
            }

            // Both save buttons validate first. Only a complete form is logged and saved, and the
            // analytics operation records which button was used.
            R.id.saveAddress, R.id.saveAddressTop -> {
                if (validateFormOnSubmit()) {
                    trackEvent(
                        "CLK",
                        if (view.id == R.id.saveAddress) "saveAddr" else "saveAddrTop"
                    )
                    viewModel.saveAddress()
                }
            }
        }
    }

    /**
     * Removes focus from the text inputs before a list is fetched. Their focus listeners then see
     * focus leave; for example, the house hint is reset to blank.
     */
    fun clearFocusAll() {
        binding.nameInput.clearFocus()
        binding.phoneInput.clearFocus()
        binding.etAltPhoneNumber.clearFocus()
        binding.pincodeInput.clearFocus()
        binding.houseInput.clearFocus()
        binding.landmarkInput.clearFocus()
    }

    /**
     * Replaces any open dialog with a State list. The states go in the third argument as an
     * ArrayList, and the other list arguments stay null.
     */
    private fun showStateDialog(stateList: List<State>) {
        AppLogger.logInfo(
            TAG,
            "initObservers() called stateListLiveData: " + stateList.size
        )
        if (stateDistrictTalukaDialog != null) {
            stateDistrictTalukaDialog!!.dismiss()
        }
        stateDistrictTalukaDialog =
            StateDistrictTalukaDialog.newInstance(
                "State",
                false,
                stateList as ArrayList<State>,
                null,
                null,
                null,
                null
            )
        stateDistrictTalukaDialog!!.setSelectionListener(this)
        stateDistrictTalukaDialog!!.show(childFragmentManager, TAG)
    }

    /**
     * Same pattern as the state dialog, with the districts in the fourth argument.
     */
    private fun showDistrictDialog(districtList: List<District>) {
        AppLogger.logInfo(
            TAG,
            "initObservers() called districtListLiveData: " + districtList.size
        )
        if (stateDistrictTalukaDialog != null) {
            stateDistrictTalukaDialog!!.dismiss()
        }
        stateDistrictTalukaDialog =
            StateDistrictTalukaDialog.newInstance(
                "District",
                false,
                null,
                districtList as ArrayList<District>,
                null,
                null,
                null
            )
        stateDistrictTalukaDialog!!.setSelectionListener(this)
        stateDistrictTalukaDialog!!.show(
            childFragmentManager,
            TAG
        )
    }

    /**
     * An empty list opens a Taluka dialog with the flag set and no list. Otherwise the list is
     * copied, and an Other entry with id -1 is appended when talukaAllowInput is -1 or the list
     * has no more entries than that limit. Example: with a limit of 5, 3 talukas give 4 rows
     * ending in Other, while 8 talukas give only the 8.
     */
    private fun showTalukaDialog(talukaList: List<Taluka>) {
        AppLogger.logInfo(TAG, "initObservers() called talukaListLiveData: " + talukaList.size)
        if (stateDistrictTalukaDialog != null) {
            stateDistrictTalukaDialog!!.dismiss()
        }
        val tempTalukaList = ArrayList<Taluka>()
        if (talukaList.isEmpty()) {
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog.newInstance("Taluka", true, null, null, null, null, null)
        } else {
            tempTalukaList.addAll(talukaList)
            // Add Other as taluka item
            if (viewModel.formFields.talukaAllowInput.get() == -1 ||
                tempTalukaList.size <= viewModel.formFields.talukaAllowInput.get()!!
            ) {
                // Every name of this Other row is otherLabel. onTalukaSelected recognises it by
                // that display name, not by the -1 id.
                val taluka = Taluka()
                taluka.setId(-1)
                taluka.setName(viewModel.formFields.otherLabel)
                taluka.nameEn = viewModel.formFields.otherLabel
                taluka.nameHi = viewModel.formFields.otherLabel
                taluka.nameMr = viewModel.formFields.otherLabel
                tempTalukaList.add(taluka)
            }
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog.newInstance(
                    "Taluka",
                    false,
                    null,
                    null,
                    tempTalukaList,
                    null,
                    null
                )
        }
        stateDistrictTalukaDialog!!.setSelectionListener(this)
        stateDistrictTalukaDialog!!.show(
            childFragmentManager,
            TAG
        )
    }

    /**
     * Same rules as the taluka dialog, using villageAllowInput as the limit, with the villages in
     * the seventh argument.
     */
    private fun showVillageDialog(villageList: List<Village>) {
        AppLogger.logInfo(TAG, "initObservers() called villageListLiveData: " + villageList.size)
        if (stateDistrictTalukaDialog != null) {
            stateDistrictTalukaDialog!!.dismiss()
        }
        val tempVillageList = ArrayList<Village>()
        if (villageList.isEmpty()) {
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog.newInstance("Village", true, null, null, null, null, null)
        } else {
            tempVillageList.addAll(villageList)
            // Add Other as village item
            if (viewModel.formFields.villageAllowInput.get() == -1 ||
                tempVillageList.size <= viewModel.formFields.villageAllowInput.get()!!
            ) {
                // The display name is otherLabel, which onVillageSelected compares against. The
                // per-language names use the separate En, Hi and Mr labels.
                val village = Village()
                village.setId(-1)
                village.setName(viewModel.formFields.otherLabel)
                village.nameEn = viewModel.formFields.otherLabelEn
                village.nameHi = viewModel.formFields.otherLabelHi
                village.nameMr = viewModel.formFields.otherLabelMr
                tempVillageList.add(village)
            }
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog.newInstance(
                    "Village",
                    false,
                    null,
                    null,
                    null,
                    null,
                    tempVillageList
                )
        }
        stateDistrictTalukaDialog!!.setSelectionListener(this)
        stateDistrictTalukaDialog!!.show(
            childFragmentManager,
            TAG
        )
    }

    /**
     * Same layout as the taluka dialog, with the list in the sixth argument. The difference is
     * that Other is appended to every non-empty list, with no limit check.
     */
    private fun showPostOfficeDialog(postOfficeList: List<Taluka>) {
        AppLogger.logInfo(
            TAG,
            "initObservers() called postOfficeListLiveData: " + postOfficeList.size
        )
        if (stateDistrictTalukaDialog != null) {
            stateDistrictTalukaDialog!!.dismiss()
        }
        val tempPostOfficeList = ArrayList<Taluka>()
        if (postOfficeList.isEmpty()) {
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog.newInstance(
                    "PostOffice",
                    true,
                    null,
                    null,
                    null,
                    null,
                    null
                )
        } else {
            tempPostOfficeList.addAll(postOfficeList)
            // Add Other as postOffice item
            val taluka = Taluka()
            taluka.setId(-1)
            taluka.setName(viewModel.formFields.otherLabel)
            taluka.nameEn = viewModel.formFields.otherLabelEn
            taluka.nameHi = viewModel.formFields.otherLabelHi
            taluka.nameMr = viewModel.formFields.otherLabelMr
            tempPostOfficeList.add(taluka)
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog.newInstance(
                    "PostOffice",
                    false,
                    null,
                    null,
                    null,
                    tempPostOfficeList,
                    null
                )
        }
        stateDistrictTalukaDialog!!.setSelectionListener(this)
        stateDistrictTalukaDialog!!.show(
            childFragmentManager,
            TAG
        )
    }

    /**
     * Clears the state field error before the view model records the chosen state.
     */
    override fun onStateSelected(state: State) {
        AppLogger.logInfo(TAG, "onStateSelected() called with: state = $state")
        if (state != null) {
            clearStateError()
            viewModel.setState(state)
        }
    }

    /**
     * Clears the district field error before the view model records the chosen district.
     */
    override fun onDistrictSelected(district: District) {
        AppLogger.logInfo(TAG, "onDistrictSelected() called with: district = $district")
        if (district != null) {
            clearDistrictError()
            viewModel.setDistrict(district)
        }
    }

    /**
     * A pick whose name equals otherLabel is treated as Other: the dialog is replaced by a Taluka
     * dialog with the flag set and no list, and the view model is not told. Any other pick goes to
     * setTaluka. A real taluka whose name is exactly otherLabel would also take the Other path.
     */
    override fun onTalukaSelected(taluka: Taluka) {
        AppLogger.logInfo(
            TAG,
            "onTalukaSelected() called with: taluka = ${taluka?.getId()}, talukaName:${taluka?.getName()}"
        )
        if (taluka != null) {
            clearTalukaError()
            if (taluka.getName() == viewModel.formFields.otherLabel) {
                if (stateDistrictTalukaDialog != null) {
                    stateDistrictTalukaDialog!!.dismiss()
                }
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog.newInstance("Taluka", true, null, null, null, null, null)
                stateDistrictTalukaDialog!!.setSelectionListener(this)
                stateDistrictTalukaDialog!!.show(
                    childFragmentManager,
                    TAG
                )
            } else {
                viewModel.setTaluka(taluka)
            }
        }
    }

    /**
     * Same Other handling as onTalukaSelected, opening a Village dialog with the flag set. Any
     * other pick goes to setVillage.
     */
    override fun onVillageSelected(village: Village) {
        AppLogger.logInfo(
            TAG,
            "onVillageSelected() called with: village = ${village?.getId()}, villageName:${village?.getName()}"
        )
        if (village != null) {
            clearVillageError()
            if (village.getName() == viewModel.formFields.otherLabel) {
                if (stateDistrictTalukaDialog != null) {
                    stateDistrictTalukaDialog!!.dismiss()
                }
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog.newInstance("Village", true, null, null, null, null, null)
                stateDistrictTalukaDialog!!.setSelectionListener(this)
                stateDistrictTalukaDialog!!.show(
                    childFragmentManager,
                    TAG
                )
            } else {
                viewModel.setVillage(village)
            }
        }
    }

    /**
     * Same Other handling for post offices. The Other row and real entries share the Taluka type,
     * and a real pick goes to setPostOffice.
     */
    override fun onPostOfficeSelected(postOffice: Taluka) {
        AppLogger.logInfo(
            TAG,
            "onPostOfficeSelected() called with: postOffice = ${postOffice?.getId()}, postOfficeName:${postOffice?.getName()}"
        )
        if (postOffice != null) {
            clearPostOfficeError()
            if (postOffice.getName() == viewModel.formFields.otherLabel) {
                if (stateDistrictTalukaDialog != null) {
                    stateDistrictTalukaDialog!!.dismiss()
                }
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog.newInstance("PostOffice", true, null, null, null, null, null)
                stateDistrictTalukaDialog!!.setSelectionListener(this)
                stateDistrictTalukaDialog!!.show(
                    childFragmentManager,
                    TAG
                )
            } else {
                viewModel.setPostOffice(postOffice)
            }
        }
    }

    /**
     * Entry point for location lookup, and re-entered after permission, settings and app-settings
     * results. Without fine-location permission it only requests it. With permission but no
     * callback, it does nothing. Without internet, it posts API_ERROR_NO_INTERNET. Otherwise it
     * shows progress and starts the settings check with the callback, which later calls
     * fetchPinCodeFromLatLng.
     */
    private fun fetchLocation() {
        if (LocationHelper.hasFineLocationPermission(requireContext())) {
            val callback = locationCallback
            if (callback != null) {
                if (viewModel.isInternetAvailable()) {
                    viewModel.progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
                    LocationHelper.checkLocationSettings(
                        requireActivity(),
                        this,
                        CancellationTokenSource(),
                        callback
                    )
                    // Returning here skips the no-internet message below.
                    return
                }
                viewModel.messageEvent.value = "API_ERROR_NO_INTERNET"
            }
        } else {
            LocationHelper.requestLocationPermission(this)
        }
    }

    /**
     * Last step after a save. The cart is stored before the result bundle is built because
     * buildResultBundle reads it. On the landing path, the previous entry is signalled and this
     * fragment stays in place. Otherwise the fragment pops itself and publishes saveAddressResult.
     * An empty event name sends the operation "result" to analytics.
     */
    private fun handleVirtualCart(cartPageData: CartPageData) {
        trackEvent("", "result")
        cartResultReceived = true
        virtualCartData = cartPageData
        if (isBackToLanding) {
            lifecycleScope.launch {
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    "closeAddSetUpLandingFragment",
                    true
                )
            }
        } else {
            findNavController().popBackStack()
            setFragmentResult("saveAddressResult", buildResultBundle())
        }
    }

    /**
     * Blank responses are ignored. A real date replaces deliveryByDate and rebuilds the header.
     */
    private fun handleLocationString(response: String?) {
        if (StringUtils.isNotBlank(response)) {
            deliveryByDate = response
            prepareExpectedDelivery()
        }
    }

    /**
     * Central switch for string codes from the view model; null and unknown codes are ignored. The
     * WITH_ACTION codes show an error dialog whose button runs onBackPressed, so the user leaves
     * the screen, while the other error codes show a dialog without a listener. Pincode codes
     * update pinCodeServiceable and the pincode field error.
     */
    private fun handleMessage(message: String?) {
        AppLogger.logDebug(TAG, "strLiveData: $message")
        if (message != null) {
            when (message) {
                "ERROR_NO_INTERNET_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_NO_INTERNET",
                        false,
                        DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> onBackPressed() },
                        "",
                        ""
                    )
                }
                "API_ERROR_APP_FAILURE" -> {
                    (activity as BaseActivityV3).showErrorDialog(message, false, null, "", "")
                }
                "PINCODE_SERVICEABLE" -> {
                    // Only the fragment's own copy is updated here. validateFormOnSubmit reads
                    // viewModel.serviceable instead.
                    pinCodeServiceable = true
                    // A serviceable pincode clears the location-level errors only. The pincode
                    // error itself is cleared by the pincode watcher when the check is started.
                    clearStateError()
                    clearDistrictError()
                    clearTalukaError()
                    clearVillageError()
                    trackEvent("", "pinSrvcable")
                }
                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(message, false, null, "", "")
                }
                "ACTION_ASK_LOCATION_PERMISSION" -> fetchLocation()
                "LATEST_ADDRESS_FETCHED" -> onLatestAddressFetched()
                "ERROR_INVALID_PINCODE" -> {
                    pinCodeServiceable = false
                    trackEvent("", "pinInvalid")
                    showPincodeErrorFromServer(message)
                }
                "API_ERROR_WITH_ACTION" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_APP_FAILURE",
                        false,
                        DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> onBackPressed() },
                        "",
                        ""
                    )
                }
                "ACTION_ADDRESS_SAVED_SUCCESSFULLY" -> {
                    trackEvent("", "addrSaved")
                    // A snapshot of what was saved, built from the form texts and the selected
                    // ids, with the two arguments after the pincode passed as null. It becomes
                    // latestAddressData in the result bundle.
                    latestAddress =
                        LatestAddressData(
                            viewModel.addressId,
                            viewModel.formFields.nameField.get(),
                            viewModel.formFields.phoneField.get(),
                            viewModel.formFields.alternatePhoneValue.get(),
                            viewModel.formFields.pincodeField.get(),
                            null,
                            null,
                            viewModel.selectedState?.id,
                            viewModel.formFields.stateField.get(),
                            viewModel.selectedDistrict?.id,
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
                    // The answer to this request comes back through virtualCartEvent to
                    // handleVirtualCart.
                    viewModel.fetchVirtualCartForQuickBuy(paymentId, quantity)
                }
                "ERROR_PINCODE_NOT_SERVICEABLE" -> {
                    pinCodeServiceable = false
                    trackEvent("", "pinNotSrvcable")
                    showPincodeErrorFromServer(message)
                }
                "ACTION_INIT_LISTENERS" -> initListeners()
            }
        }
    }

    fun onLatestAddressFetched() {
    }

    /**
     * Builds the header as ecomFreeDelivery, then " | ", then the day name, a comma, the dd day
     * and the month name, e.g. "<free delivery> | <day>, 07 <month>". It does nothing unless
     * addressGuideTitleSetter is true, a date is known and a context exists. The day and month
     * names come from DateFormatHelper in the user's language code.
     */
    fun prepareExpectedDelivery() {
        AppLogger.logDebug(TAG, "prepareDisplayExpectedDelivery(): $deliveryByDate")
        if (viewModel.formFields.addressGuideTitleSetter.get() &&
            StringUtils.isNotBlank(deliveryByDate)
        ) {
            val context = getContext()
            if (context != null) {
                val dayName =
                    DateFormatHelper.getDayNameFromJson(
                        context,
                        deliveryByDate!!,
                        "yyyy-MM-dd",
                        viewModel.userRepository.languageCode
                    )
                val deliveryDay = DateFormatHelper.formatDateLocal(deliveryByDate!!, "yyyy-MM-dd", "dd")
                val deliveryTxt =
                    dayName +
                            ", " +
                            deliveryDay +
                            " " +
                            DateFormatHelper.getMonthNameFromJson(
                                context,
                                deliveryByDate!!,
                                "yyyy-MM-dd",
                                viewModel.userRepository.languageCode
                            )
                if (StringUtils.isNotBlank(deliveryTxt)) {
                    viewModel.formFields.addressHeaderTitle.set(
                        viewModel.formFields.ecomFreeDelivery + " | " + deliveryTxt
                    )
                } else {
                    viewModel.formFields.addressHeaderTitle.set(
                        viewModel.formFields.ecomFreeDelivery
                    )
                }
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all failing fields get their
     * error and shake together; isFormComplete is the result. Most checks are switched on by the
     * repository's fieldValidationData flags. With null data, only the phone and alternate phone
     * format checks and the pincode length and serviceability checks still run. Any exception
     * makes the whole form invalid.
     */
    private fun validateFormOnSubmit(): Boolean {
        AppLogger.logInfo(TAG, "validateFormOnSubmit() called")
        try {
            var isFormComplete = true
            val data =
                viewModel.userRepository.fieldValidationData
            if (data?.name == true) {
                if (isBlankText(viewModel.formFields.nameField.get())) {
                    binding.nameLayout.error = viewModel.formFields.nameHint.get()
                    shakeView(binding.nameLayout)
                    isFormComplete = false
                } else if (viewModel.formFields.nameField.get()?.trim()?.length!! < 3) {
                    binding.nameLayout.error = viewModel.formFields.nameError.get()
                    shakeView(binding.nameLayout)
                    isFormComplete = false
                }
            }

            if (data?.mobileNumber == true &&
                isBlankText(viewModel.formFields.phoneField.get())
            ) {
                binding.phoneLayout.error = viewModel.formFields.phoneHint.get()
                shakeView(binding.phoneLayout)
                isFormComplete = false
            }
            // Mobile number validation
            val mobile = viewModel.formFields.phoneField.get()
            // Format checks apply to any non-blank number, required or not. Fewer than 10
            // characters gives phoneError; otherwise UtilsV3.matchesMobilePattern must accept the
            // number. The length is measured on the untrimmed value.
            if (!mobile?.trim().isNullOrEmpty() &&
                viewModel.formFields.phoneField.get()?.length!! < 10
            ) {
                binding.phoneLayout.error = viewModel.formFields.phoneError.get()
                shakeView(binding.phoneLayout)
                isFormComplete = false
            } else if (!viewModel.formFields.phoneField.get()?.trim().isNullOrEmpty() &&
                !UtilsV3.matchesMobilePattern(viewModel.formFields.phoneField.get())
            ) {
                binding.phoneLayout.error = viewModel.formFields.phoneError.get()
                shakeView(binding.phoneLayout)
                isFormComplete = false
            }

            // Alternate number validation
            if (data?.alternateNumber == true &&
                isBlankText(viewModel.formFields.alternatePhoneValue.get())
            ) {
                binding.inputLayoutAlternateMobileNo.error =
                    viewModel.formFields.alternatePhoneHint.get()
                shakeView(binding.inputLayoutAlternateMobileNo)
                isFormComplete = false
            }
            val altPhone = viewModel.formFields.alternatePhoneValue.get()
            // The same two format checks for the alternate number, reusing the phoneError text.
            if (!altPhone?.trim().isNullOrEmpty() &&
                viewModel.formFields.alternatePhoneValue.get()?.length!! < 10
            ) {
                binding.inputLayoutAlternateMobileNo.error = viewModel.formFields.phoneError.get()
                shakeView(binding.inputLayoutAlternateMobileNo)
                isFormComplete = false
            } else if (!viewModel.formFields.alternatePhoneValue.get()?.trim().isNullOrEmpty() &&
                !UtilsV3.matchesMobilePattern(viewModel.formFields.alternatePhoneValue.get())
            ) {
                binding.inputLayoutAlternateMobileNo.error = viewModel.formFields.phoneError.get()
                shakeView(binding.inputLayoutAlternateMobileNo)
                isFormComplete = false
            }

            // At most one pincode error is set, checked in this order: required but blank, fewer
            // than 6 characters, then serviceability. A blank pincode that is not required still
            // reaches the last branches, so it fails whenever viewModel.serviceable is false.
            if (data?.pincode == true &&
                isBlankText(viewModel.formFields.pincodeField.get())
            ) {
                binding.pincodeLayout.error = viewModel.formFields.pleasePincodeHint
                shakeView(binding.pincodeLayout)
                isFormComplete = false
            } else if (!viewModel.formFields.pincodeField.get()?.trim().isNullOrEmpty() &&
                viewModel.formFields.pincodeField.get()?.length!! < 6
            ) {
                binding.pincodeLayout.error = viewModel.formFields.sixDigitPincodeHint
                shakeView(binding.pincodeLayout)
                isFormComplete = false
            } else if (viewModel.serviceable) {
                val pincodeLabel = viewModel.formFields.pincodeField.get()
                if (pincodeLabel != null &&
                    !pincodeLabel.isEmpty() &&
                    pincodeLabel.length == 6
                ) {
                    // Reject pincodes made of one repeated digit
                    var isAllDigitsSame = true
                    // Compares each character with the first. "555555" keeps isAllDigitsSame true
                    // and is rejected; "555556" is not.
                    for (i in 0 until pincodeLabel.length) {
                        if (pincodeLabel[i] != pincodeLabel[0]) {
                            isAllDigitsSame = false
                        }
                    }
                    if (isAllDigitsSame) {
                        binding.pincodeLayout.error =
                            viewModel.formFields.pincodeDiffError.get()
                        shakeView(binding.pincodeLayout)
                        isFormComplete = false
                    }
                }
            } else {
                // Reached for any pincode that passed the earlier checks while
                // viewModel.serviceable is false.
                binding.pincodeLayout.error =
                    viewModel.formFields.deliveryNotAvailableText
                shakeView(binding.pincodeLayout)
                isFormComplete = false
            }
            if (data?.state == true) {
                if (isBlankText(viewModel.formFields.stateField.get())) {
                    binding.stateLayout.error = viewModel.formFields.selectStateHint.get()
                    shakeView(binding.stateLayout)
                    isFormComplete = false
                }
            }
            if (data?.district == true) {
                if (isBlankText(viewModel.formFields.districtField.get())) {
                    binding.districtLayout.error =
                        viewModel.formFields.selectDistrictHint.get()
                    shakeView(binding.districtLayout)
                    isFormComplete = false
                }
            }
            if (data?.taluka == true) {
                if (isBlankText(viewModel.formFields.talukaField.get())) {
                    // Taluka errors show on cityLayout, and village errors on streetLayout below.
                    binding.cityLayout.error =
                        viewModel.formFields.selectTalukaHint.get()
                    shakeView(binding.cityLayout)
                    isFormComplete = false
                }
            }
            if (data?.village == true) {
                if (isBlankText(viewModel.formFields.villageField.get())) {
                    binding.streetLayout.error =
                        viewModel.formFields.villageHint.get()
                    shakeView(binding.streetLayout)
                    isFormComplete = false
                }
            }
            // Checked in this order: blank; equal to the name, ignoring case and outer spaces;
            // shorter than 7 trimmed characters; then the word-and-digits rule. Examples: "Flat
            // 12" passes, "1234567" fails as a single word, and "12 34 567" fails because it holds
            // only digits and spaces.
            if (data?.houseNumber == true) {
                val addressField = viewModel.formFields.addressField.get()
                val nameField = viewModel.formFields.nameField.get()
                if (isBlankText(addressField)) {
                    binding.houseLayout.error =
                        viewModel.formFields.houseNoHint.get()
                    isFormComplete = false
                    shakeView(binding.houseLayout)
                } else if (addressField?.trim()?.lowercase(Locale.ROOT)
                        .equals(nameField?.trim()?.lowercase(Locale.ROOT))
                ) {
                    binding.houseLayout.error = viewModel.formFields.validHouseNoText
                    isFormComplete = false
                    shakeView(binding.houseLayout)
                } else if (addressField?.trim()?.length!! < 7) {
                    binding.houseLayout.error = viewModel.formFields.houseNoError.get()
                    isFormComplete = false
                    shakeView(binding.houseLayout)
                } else {
                    // At least two words and not only digits
                    if (addressField!!.split(" ").size < 2 ||
                        Regex("[0-9 ]+").matches(addressField)
                    ) {
                        binding.houseLayout.error = viewModel.formFields.validHouseNoText
                        isFormComplete = false
                        shakeView(binding.houseLayout)
                    }
                }
            }
            // Same pattern as the house number, with a 5-character minimum and an extra rejection
            // when the landmark equals the house text. "Near temple" passes, "Park" is too short
            // and "12345" is a single word.
            if (data?.landmark == true) {
                val landmarkField = viewModel.formFields.landmarkField.get()
                val nameField = viewModel.formFields.nameField.get()
                val addressField = viewModel.formFields.addressField.get()
                if (isBlankText(landmarkField)) {
                    binding.landmarkLayout.error = viewModel.formFields.landmarkHint.get()
                    shakeView(binding.landmarkLayout)
                    isFormComplete = false
                } else if (landmarkField?.trim()?.lowercase(Locale.ROOT)
                        .equals(nameField?.trim()?.lowercase(Locale.ROOT))
                ) {
                    binding.landmarkLayout.error = viewModel.formFields.validLandmarkText
                    shakeView(binding.landmarkLayout)
                    isFormComplete = false
                } else if (landmarkField?.trim()?.lowercase(Locale.ROOT)
                        .equals(addressField?.trim()?.lowercase(Locale.ROOT))
                ) {
                    binding.landmarkLayout.error = viewModel.formFields.validLandmarkText
                    shakeView(binding.landmarkLayout)
                    isFormComplete = false
                } else if (landmarkField?.trim()?.length!! < 5) {
                    binding.landmarkLayout.error = viewModel.formFields.landmarkError.get()
                    shakeView(binding.landmarkLayout)
                    isFormComplete = false
                } else {
                    if (landmarkField!!.split(" ").size < 2 ||
                        Regex("[0-9 ]+").matches(landmarkField)
                    ) {
                        binding.landmarkLayout.error =
                            viewModel.formFields.validLandmarkText
                        shakeView(binding.landmarkLayout)
                        isFormComplete = false
                    }
                }
            }
            // Required only when both the postOffice flag and addressSectionLabelSetter are true.
            if (data?.postOffice == true) {
                if (viewModel.formFields.addressSectionLabelSetter.get()) {
                    if (isBlankText(viewModel.formFields.postOfficeField.get())) {
                        binding.inputLayoutPostOffice.error =
                            viewModel.formFields.postOfficeHint.get()
                        shakeView(binding.inputLayoutPostOffice)
                        isFormComplete = false
                    }
                }
            }
            AppLogger.logInfo(
                TAG,
                "validateFormOnSubmit() called with isFormComplete: $isFormComplete"
            )

            // Scroll to first error with smooth animation
            if (binding.nameLayout.error != null) {
                // The fields are tested top to bottom by their error text, not by isFormComplete,
                // so an error left by the pincode watcher or a server message can also decide the
                // scroll target.
                scrollTo(binding.nameLayout.top)
            } else if (binding.phoneLayout.error != null) {
                scrollTo(binding.phoneLayout.top)
            } else if (binding.inputLayoutAlternateMobileNo.error != null) {
                scrollTo(binding.inputLayoutAlternateMobileNo.top)
            } else if (binding.pincodeLayout.error != null) {
                scrollTo(binding.pincodeLayout.top)
            } else if (binding.stateLayout.error != null) {
                scrollTo(binding.stateLayout.top)
            } else if (binding.districtLayout.error != null) {
                scrollTo(binding.districtLayout.top)
            } else if (binding.cityLayout.error != null) {
                scrollTo(binding.cityLayout.top)
            } else if (binding.streetLayout.error != null) {
                scrollTo(binding.streetLayout.top)
            } else if (binding.houseLayout.error != null) {
                scrollTo(binding.houseLayout.top)
            } else if (binding.landmarkLayout.error != null) {
                scrollTo(binding.landmarkLayout.top)
            } else if (binding.inputLayoutPostOffice.error != null) {
                scrollTo(binding.inputLayoutPostOffice.top)
            }
            // The keyboard is hidden whenever an activity exists. The device vibrates only if some
            // layout shows an error text.
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboardInActivity(getActivity())
                if (binding.nameLayout.error != null || binding.phoneLayout.error != null ||
                    binding.inputLayoutAlternateMobileNo.error != null || binding.pincodeLayout.error != null ||
                    binding.stateLayout.error != null || binding.districtLayout.error != null ||
                    binding.cityLayout.error != null || binding.streetLayout.error != null ||
                    binding.houseLayout.error != null || binding.landmarkLayout.error != null ||
                    binding.inputLayoutPostOffice.error != null
                ) {
                    vibrateDevice()
                }
            }
            return isFormComplete
        } catch (e: Exception) {
            LogUtil.logException(e)
            return false
        }
    }

    /**
     * Posted to the scroll container so it runs after pending layout. It scrolls vertically to
     * targetY over 700 ms.
     */
    fun scrollTo(targetY: Int) {
        binding.scrollContainer.post {
            binding.scrollContainer.smoothScrollTo(
                0,
                targetY,
                700
            )
        }
    }

    /**
     * Read-only views of cartResultReceived and isBackToLanding for callers outside this fragment.
     */
    val isCartResultReceived: Boolean
        get() = cartResultReceived
    val isReturningToLanding: Boolean
        get() = isBackToLanding

    /**
     * Clears the pincode error, then sets the text that matches the code. Any other code leaves
     * the error empty but still shakes the field and vibrates.
     */
    fun showPincodeErrorFromServer(state: String?) {
        AppLogger.logInfo(TAG, "setPincodeErrorFromServer() called with: state = $state")
        binding.pincodeLayout.error = null
        if ("ERROR_PINCODE_NOT_SERVICEABLE" == state) {
            binding.pincodeLayout.error =
                viewModel.formFields.deliveryNotAvailableText
        } else if ("ERROR_INVALID_PINCODE" == state) {
            binding.pincodeLayout.error = viewModel.formFields.pincodeDiffError.get()
        }
        shakeView(binding.pincodeLayout)
        vibrateDevice()
    }

    /**
     * Builds the alert through DateUtils2 with the view model's dataManager and shows it. Does
     * nothing without a context.
     */
    fun showAlertDialog(
        msg: String?,
        context: Context?,
        positiveButtonLabel: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?,
        cancelable: Boolean?
    ) {
        if (context != null) {
            DateUtils2.createAlertDialog(
                msg,
                viewModel.dataManager,
                context,
                positiveButtonLabel,
                positiveButtonClickListener,
                cancelable
            ).show()
        }
    }

    /**
     * Shown when the location settings request comes back cancelled. Only the positive button
     * acts, hiding the progress dialog that fetchLocation showed.
     */
    private fun showGpsDialog() {
        LogUtil.logDebugSafely(TAG, "displayEnableGPSDialog() called")
        LocationHelper.showEnableGpsDialog(requireContext(), true, viewModel.userRepository,
            object : DialogUtil.GenericDialogListener {
                override fun onNegative() {}
                override fun onNeutral() {}
                override fun onPositive() {
                    viewModel.progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                }

                override fun onCancel() {}
            })
    }

    /**
     * isDeniedPermanently picks the follow-up. If true, the user is sent to this app's system
     * settings page with request code 1004; if false, fetchLocation is retried, which asks for the
     * permission again.
     */
    private fun showLocationPermissionDeniedDialog(isDeniedPermanently: Boolean) {
        LogUtil.logDebugSafely(
            TAG,
            "displayLocationPermissionDeniedDialog() called with: isDeniedPermanently = $isDeniedPermanently"
        )
        LocationHelper.showLocationPermissionDialog(
            requireContext(),
            true,
            isDeniedPermanently,
            viewModel.userRepository,
            object : DialogUtil.GenericDialogListener {
                override fun onNegative() {}
                override fun onNeutral() {}
                override fun onPositive() {
                    if (isDeniedPermanently) {
                        // Permission can only be granted from the app settings screen
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                        // onActivityResult calls fetchLocation for code 1004, which re-checks the
                        // permission once the user returns.
                        startActivityForResult(intent, 1004)
                    } else {
                        fetchLocation()
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * Packs the purchase ids, the delivery date, and the cart and address as Gson JSON; Gson
     * writes a null object as the text "null". pinCode and displayAddress are only added when the
     * cart carries them.
     */
    fun buildResultBundle(): Bundle {
        val resultBundle = Bundle()
        resultBundle.putString("from_fragment", TAG)
        resultBundle.putInt("paymentId", paymentId)
        resultBundle.putInt("productId", productId)
        resultBundle.putInt("quantity", quantity)
        resultBundle.putString("virtualCartPageData", Gson().toJson(virtualCartData))
        resultBundle.putString("deliveryByDate", deliveryByDate)
        resultBundle.putString("latestAddressData", Gson().toJson(latestAddress))
        val cartResponse = virtualCartData
        if (cartResponse != null) {
            val pincode = cartResponse.pinCode
            if (pincode != null) {
                resultBundle.putString("pinCode", pincode)
            }
            val pinCodeData = cartResponse.pinCodeData
            if (pinCodeData != null) {
                var address = ""
                val village = pinCodeData.villageName ?: ""
                val taluka = pinCodeData.talukaName ?: ""
                val district = pinCodeData.districtName ?: ""
                val state = pinCodeData.stateName ?: ""
                // Picks the most specific non-empty name: village, then taluka, district and
                // state. With village "" and taluka "X" the result is "X"; when all are empty it
                // is "".
                address =
                    if (village.isNotEmpty()) {
                        village
                    } else if (taluka.isNotEmpty()) {
                        taluka
                    } else if (district.isNotEmpty()) {
                        district
                    } else if (state.isNotEmpty()) {
                        state
                    } else {
                        ""
                    }
                resultBundle.putString("displayAddress", address)
            }
        }
        return resultBundle
    }

    /**
     * Skipped once the fragment has no activity.
     */
    private fun vibrateDevice() {
        val activity = getActivity()
        if (activity != null) {
            LayoutUtils.vibrate(activity, 80)
        }
    }

    /**
     * Sends one analytics event under the screen name QbAddFrag, carrying the form's current
     * values and the purchase ids. The event names OPN and CLS map to screenOpen and screenClose;
     * any other name, including the empty one used for result events, sends the operation as
     * given. Exceptions, including one from a view model that is not yet set, are logged and do
     * not reach the caller.
     */
    private fun trackEvent(eventName: String, operation: String = "", extras: Bundle? = null) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $eventName")
        try {
            val bundle = Bundle()

            when (eventName) {
                "OPN" -> {
                    // OPN restarts the timer, so its own time_spent is 0.
                    startTime = System.currentTimeMillis()
                    bundle.putString("operation", "screenOpen")
                }
                "CLS" -> {
                    bundle.putString("operation", "screenClose")
                }
                else -> {
                    bundle.putString("operation", operation)
                }
            }

            // Integer division drops partial seconds: 4,500 ms becomes 4.
            val timeSpent = (System.currentTimeMillis() - startTime) / 1000

            // Add all context parameters
            bundle.putString("from_fragment", fromFragment)
            bundle.putString("current_fragment", TAG)
            bundle.putLong("time_spent", timeSpent)
            bundle.putInt("paymentId", paymentId)
            bundle.putInt("quantity", quantity)
            bundle.putBoolean("isPinCodeServiceable", viewModel.serviceable)

            // Form field values
            val form = viewModel.formFields
            bundle.putString("pinCode", form.pincodeField.get())
            bundle.putString("state", form.stateField.get())
            bundle.putString("district", form.districtField.get())
            bundle.putString("taluka", form.talukaField.get())
            bundle.putString("village", form.villageField.get())
            bundle.putString("name", form.nameField.get())
            bundle.putString("phone", form.phoneField.get())
            bundle.putString("alternatePhone", form.alternatePhoneValue.get())
            bundle.putString("address", form.addressField.get())
            bundle.putString("landmark", form.landmarkField.get())

            // Address id
            bundle.putString("address_id", viewModel.addressId.toString())

            // Extra event-specific data
            if (extras != null) {
                bundle.putAll(extras)
            }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "QbAddFrag",
                "",
                eventName,
                bundle
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Runs when the view model posts ACTION_INIT_LISTENERS, not during setup. Each watcher clears
     * its field's error once text is present, and the filters cap length at 30 for the name, 70
     * for the house and 50 for the landmark. Because the binding is kept across view recreation,
     * these stay on the same views.
     */
    private fun initListeners() {
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    clearNameError()
                }
            }
        })
        // The InputFilters character filters are combined with a 30-character cap, which applies
        // to typed and pasted text alike.
        binding.nameInput.setFilters(
            arrayOf<InputFilter>(
                InputFilters.commonSpecialFilter,
                InputFilters.nonPrintingFilter,
                InputFilters.digitsFilter,
                InputFilter.LengthFilter(30)
            )
        )

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    clearPhoneError()
                }
            }
        })

        binding.etAltPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    clearAlternatePhoneError()
                }
            }
        })

        binding.pincodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Strip zeros when the pincode starts with 0
                if (s != null && s.length > 0 && s.startsWith("0")) {
                    // The stripped value is written to the bound pincodeField, not to s, so "0411"
                    // becomes "411". The watcher returns here, so the six-digit check waits for
                    // the next change.
                    val currentValue = viewModel.formFields.pincodeField.get()
                    viewModel.formFields.pincodeField.set(currentValue?.trimStart('0'))
                    return
                }
                if (s != null && s.length > 0) {
                    // Only a full 6-character entry is checked. A single repeated digit such as
                    // "777777" is rejected locally with no server call. Any other value starts the
                    // quick-buy serviceability check, whose answer returns as a message code, and
                    // clears the pincode error.
                    if (s.length == 6) {
                        var flag = true
                        for (i in 0 until s.length) {
                            if (s[i] != s[0]) {
                                flag = false
                            }
                        }
                        if (flag) {
                            binding.pincodeLayout.error = viewModel.formFields.pincodeDiffError.get()
                            shakeView(binding.pincodeLayout)
                            vibrateDevice()
                            return
                        }
                        viewModel.checkPincodeServiceabilityForQuickBuy(s.toString(), paymentId)
                        clearPincodeError()
                    }
                }
            }
        })

        // When the pincode input gains focus, its bottom edge becomes the scroll target.
        binding.pincodeInput.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    scrollTo(binding.pincodeInput.getBottom())
                }
            }

        binding.streetInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    clearVillageError()
                }
            }
        })

        binding.houseInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    clearHouseNoError()
                }
            }
        })
        // Shows secondaryHintAddress only while the house field is focused and empty; otherwise
        // the hint is blank.
        binding.houseInput.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus &&
                    (viewModel.formFields.addressField.get() == null || viewModel.formFields.addressField.get()!!
                        .isEmpty())
                ) {
                    binding.houseInput.hint =
                        viewModel.formFields.secondaryHintAddress
                } else {
                    binding.houseInput.hint = ""
                }
            }
        binding.houseInput.filters =
            arrayOf<InputFilter>(
                InputFilters.symbolsFilter,
                InputFilters.nonPrintingFilter,
                InputFilter.LengthFilter(70)
            )

        binding.landmarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    clearLandmarkError()
                }
            }
        })

        // Landmark input filters
        binding.landmarkInput.filters =
            arrayOf<InputFilter>(
                InputFilters.symbolsFilter,
                InputFilters.nonPrintingFilter,
                InputFilter.LengthFilter(50)
            )

        binding.etPostOffice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    clearPostOfficeError()
                }
            }
        })
    }

    /**
     * Posted to the view so the shake starts after pending layout. Nothing happens once the
     * fragment has no context.
     */
    fun shakeView(view: View) {
        val context = getContext()
        if (context != null) {
            view.post {
                val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
                view.startAnimation(shake)
            }
        }
    }

    fun clearNameError() {
        binding.nameLayout.error = null
    }

    fun clearPhoneError() {
        binding.phoneLayout.error = null
    }

    fun clearAlternatePhoneError() {
        binding.inputLayoutAlternateMobileNo.error = null
    }

    fun clearPincodeError() {
        binding.pincodeLayout.error = null
    }

    private fun clearStateError() {
        binding.stateLayout.error = null
    }

    private fun clearDistrictError() {
        binding.districtLayout.error = null
    }

    /**
     * Taluka errors are shown on cityLayout.
     */
    fun clearTalukaError() {
        binding.cityLayout.error = null
    }

    /**
     * Village errors are shown on streetLayout.
     */
    fun clearVillageError() {
        binding.streetLayout.error = null
    }

    fun clearHouseNoError() {
        binding.houseLayout.error = null
    }

    fun clearLandmarkError() {
        binding.landmarkLayout.error = null
    }

    fun clearPostOfficeError() {
        binding.inputLayoutPostOffice.error = null
    }

    /**
     * The message and OK label are translated through TranslationStore. OK dismisses the alert and
     * then clicks the district input.
     */
    fun showDistrictMissingDialog() {
        val msg =
            TranslationStore.getInstance(viewModel.dataManager)
                .translate("ERROR_NO_DISTRICT_SELECTED")
        val ok =
            TranslationStore.getInstance(viewModel.dataManager).translate("OK")
        showAlertDialog(msg, requireContext(), ok, DialogInterface.OnClickListener { dialog: DialogInterface, _: Int
            ->
            dialog.dismiss()
            binding.districtInput.performClick()
        }, true)
    }

    /**
     * Same as the district alert, except OK clicks the taluka input, cityInput.
     */
    fun showTalukaMissingDialog() {
        val msg =
            TranslationStore.getInstance(viewModel.dataManager)
                .translate("ERROR_NO_TALUKA_SELECTED")
        val ok =
            TranslationStore.getInstance(viewModel.dataManager).translate("OK")
        showAlertDialog(msg, requireContext(), ok, DialogInterface.OnClickListener { dialog: DialogInterface, _: Int
            ->
            dialog.dismiss()
            binding.cityInput.performClick()
        }, true)
    }

    /**
     * Same as the district alert, except OK clicks the state input.
     */
    private fun showNoStateDialog() {
        val msg =
            TranslationStore.getInstance(viewModel.dataManager)
                .translate("ERROR_NO_STATE_SELECTED")
        val ok =
            TranslationStore.getInstance(viewModel.dataManager).translate("OK")
        showAlertDialog(msg, requireContext(), ok, DialogInterface.OnClickListener { dialog: DialogInterface, _: Int
            ->
            dialog.dismiss()
            binding.stateInput.performClick()
        }, true)
    }

    /**
     * Starts the load trace as early as attach, so the time up to the first draw is measured.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        trace = ScreenTracer.startLoadTrace(TAG)
    }

    /**
     * Reads the navigation arguments; with no arguments, every field keeps its default. The
     * containsKey guards leave values unchanged when a key is absent. latestAddressData arrives as
     * JSON and is parsed with Gson.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            fromFragment = bundle.getString("from_fragment", "")
            pinCodeServiceable = bundle.getBoolean("isServiceable", false)
            if (bundle.containsKey("deliveryByDate")) {
                deliveryByDate = bundle.getString("deliveryByDate", "")
            }
            if (bundle.containsKey("latestAddressData")) {
                latestAddress =
                    Gson().fromJson(
                        bundle.getString("latestAddressData", null),
                        LatestAddressData::class.java
                    )
            }
            isBackToLanding = bundle.getBoolean("KEY_IS_BACK_TO_LANDING", false)
            paymentId = bundle.getInt("paymentId", -1)
            if (bundle.containsKey("productId")) {
                productId = bundle.getInt("productId", -1)
            }
            quantity = bundle.getInt("quantity", 1)
            if (bundle.containsKey("bundleId")) {
                bundleId = bundle.getString("bundleId", null)
            }
            if (bundle.containsKey("vipItemId")) {
                vipItemId = bundle.getString("vipItemId", null)
            }
            // Publishes showBackOption as the opposite of isBackToLanding, so the back option is
            // off on the landing path.
            lifecycleScope.launch {
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    "showBackOption",
                    !isReturningToLanding
                )
            }
        }
    }

    /**
     * On the landing path, the first call clears isBackToLanding and signals
     * closeAddSetUpLandingFragment; any later call pops this fragment. The error dialogs with an
     * action call this method.
     */
    fun onBackPressed() {
        if (isBackToLanding) {
            isBackToLanding = false
            lifecycleScope.launch {
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    "closeAddSetUpLandingFragment",
                    true
                )
            }
        } else {
            lifecycleScope.launch { findNavController().popBackStack() }
        }
    }

    /**
     * Injection runs on every call, but the binding is inflated only until setup completes. After
     * that the same root view is returned, so entered text survives a return to this screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!initialized) {
            binding = CaptureAddressBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Results with other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebugSafely(
            TAG,
            "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
        // Result of the location settings check
        if (requestCode == 1001) {
            // RESULT_OK retries fetchLocation; a cancel shows the enable-GPS dialog instead.
            when (resultCode) {
                Activity.RESULT_OK -> fetchLocation()
                Activity.RESULT_CANCELED -> showGpsDialog()
            }
        }
        // Back from the app settings screen
        if (requestCode == 1004) {
            fetchLocation()
        }
    }

    /**
     * Dismisses any open list dialog and logs any exception from dismiss. CLS is tracked after
     * super.onDestroyView, while the view model is still set.
     */
    override fun onDestroyView() {
        try {
            if (stateDistrictTalukaDialog != null) {
                stateDistrictTalukaDialog!!.dismiss()
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
        super.onDestroyView()
        trackEvent("CLS")
    }

    /**
     * Handles request code 1002 only. If granted, fetchLocation is retried. A denial where the
     * rationale may still be shown opens the soft dialog, and a denial where the rationale check
     * returns false is treated as permanent and offers the app settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.logDebugSafely(
            TAG,
            "onRequestPermissionsResult() called with: requestCode = $requestCode, permissions = $permissions, grantResults = $grantResults"
        )
        if (requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLocation()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showLocationPermissionDeniedDialog(false)
            } else {
                showLocationPermissionDeniedDialog(true)
            }
        }
    }

    /**
     * On the first view, the first block is skipped because viewModel is not set yet, and the full
     * setup runs once. On later views only the first block runs, re-adding observers for the new
     * viewLifecycleOwner and a fresh location callback. OPN is tracked on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")
        if (::viewModel.isInitialized) {
            observeViewModel()
            setupCallbacks()
        }
        if (!initialized) {
            initViewModel()
            observeViewModel()
            setupCallbacks()
            setupInitialState()
            initialized = true
        }
        trackEvent("OPN")
        val currentTrace = trace
        if (currentTrace != null) {
            ScreenTracer.stopTraceOnDraw(currentTrace, view)
        }
    }

    // Null, or text that is empty after trimming
    private fun isBlankText(value: String?): Boolean =
        value == null || value.trim().isEmpty()

    /**
     * TAG serves as the log tag, the dialog tag, current_fragment in analytics and from_fragment
     * in the result bundle.
     */
    companion object {
        private const val TAG = "QuickBuyAddressFragment"
    }
}
