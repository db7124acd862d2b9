/*
 * Collects and checks a delivery address for a quick-buy purchase, then saves it and hands the
 * outcome back through navigation. Launch arguments read in onCreate seed the screen, and
 * onViewCreated builds the view model once, subscribes to its events and loads the latest address.
 * The view model reports back in several ways: strings routed through handleStrEvent, cart data,
 * location lists that open a StateDistrictTalukaDialog picker, and progress flags. User taps also
 * come back through its click event into onViewClicked. Pincode edits and the device location both
 * start serviceability checks, and saving validates the form before it either signals the landing
 * sheet or pops back with a result bundle.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import analytics.AppAnalyticsDispatcher
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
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
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.StateDistrictTalukaDialog
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.InputFilters
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.misano.leannutri.v3_1.utils.ViewAnimationUtils
import app.binding.DateUtils2
import app.binding.AppLogger
import app.databinding.QuickBuyAddressBinding
import app.date.DateFormatHelper
import app.date.LocationHelper
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import soldenex.ScreenTracer
import app.translation.TranslationStore
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * Hosts the address form and is also the selection listener for every picker dialog it opens, so
 * state, district, taluka, village and post-office choices all come back to the override methods
 * near the end of the class. The view model holds the field values in its formState observables,
 * while this fragment holds navigation arguments, the latest cart snapshot and the result flags
 * read by the hosting sheet.
 */
class QuickBuyAddressFragmentV2 :
    Fragment(),
    StateDistrictTalukaDialog.SelectionListener {
    /**
     * Provided by the app component in onCreateView and used once, in initViewModel, to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated only on the first onCreateView and then reused, so a view rebuilt after back
     * navigation shows the same widgets with their values intact.
     */
    lateinit var binding: QuickBuyAddressBinding
    lateinit var viewModel: QuickBuyAddressV2ViewModel

    /**
     * Load trace started in onAttach and stopped once the view draws in onViewCreated.
     */
    private var soldeNex: Trace? = null
    /**
     * Becomes true after the first full setup in onViewCreated and stays true for the fragment
     * instance. It gates re-inflation, one-time setup and the pincode suppression flag.
     */
    private var viewsInitialized: Boolean = false

    private var locationCallback: LocationCallback? = null

    /**
     * Starts from the "isServiceable" argument. It is then updated by the pincode events in
     * handleStrEvent and decides in initData whether delivery date and actions start enabled.
     */
    private var isServiceable: Boolean = false
    /**
     * Expected delivery date as a "yyyy-MM-dd" string. It can come from the delivery-date event or
     * from a cart item's deliveryDetails, and it is passed on in the result bundle.
     */
    private var deliveryByDate: String? = null
    /**
     * Either parsed from the launch arguments, or rebuilt from the form after a successful save so
     * that buildResultBundle can serialize what was entered.
     */
    private var latestAddressData: LatestAddressData? = null
    /**
     * Latest cart snapshot. It may come from arguments, a back-stack "cartPageData" JSON string, a
     * quantity update or the save result, and the most recent of these replaces the others.
     */
    private var virtualCartPageData: CartPageData? = null
    /**
     * Caller name from the arguments, sent with every analytics event as from_fragment.
     */
    private var fromFragment: String = ""

    /**
     * True when this form is the first screen of the sheet. Saving or an error action then sets a
     * flag on the back stack entry instead of popping.
     */
    private var backToLanding: Boolean = false
    /**
     * Set once the save result has arrived. The host can read it through hasResult.
     */
    private var resultSet: Boolean = false
    /**
     * Defaults to -1 when the argument is missing. It is given to the view model, the pincode
     * check, the save call, coupons, analytics and the result bundle.
     */
    private var paymentId: Int = -1
    private var productId: Int = -1
    /**
     * Defaults to 1 when the "quantity" argument is absent.
     */
    private var quantity: Int = 1

    /**
     * When present, it is seeded into the view model's quantityMap with zero, and that map's keys
     * become the bundle ids sent to the coupons screen.
     */
    private var bundleId: Int? = null
    private var bundlePaymentItemId: Int? = null
    /**
     * Kept so that a repeat alert dismisses the previous dialog before showing a new one.
     */
    private var maxQtyReachedDialog: AlertDialog? = null

    /**
     * When true, the next pincode text change is ignored and the flag is cleared. onViewCreated
     * sets it to viewsInitialized, so only a rebuilt view skips its first change.
     */
    private var suppressPincodeCheck: Boolean = false
    /**
     * Only one picker is tracked at a time. Each new list dismisses the current dialog before
     * replacing this reference, and onDestroyView dismisses whatever is left.
     */
    private var stateDistrictTalukaDialog: StateDistrictTalukaDialog? = null

    /**
     * Base for time_spent in analytics. It is reset on each "OPN" event, so before the first open
     * it counts from construction.
     */
    private var analyticsStartTime: Long = System.currentTimeMillis()

    /**
     * Attaches text watchers, focus listeners and input filters to the address fields.
     */
    private fun initListeners() {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "initListeners()")
        // Most field watchers only clear that field's error once the text is non-empty. Emptying a
        // field leaves any error in place until the next submit.
        binding.nameInput.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                clearNameError()
            }
        }
        // Filters run in array order. The last one caps the name at 30 characters.
        binding.nameInput.filters =
            arrayOf<InputFilter>(
                InputFilters.commonSpecialFilter,
                InputFilters.nonPrintingFilter,
                InputFilters.digitsFilter,
                InputFilter.LengthFilter(30),
            )

        binding.phoneInput.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                clearMobileError()
            }
        }
        binding.altPhoneInput.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                clearAltMobileError()
            }
        }

        // Runs the live pincode checks. Leading zeros are stripped first, and a check is only
        // requested at exactly six characters. Example: typing "0560001" rewrites the field to
        // "560001" and returns without checking on that pass.
        binding.pincodeInput.doAfterTextChanged {
            AppLogger.logDebug(
                "QuickBuyAddressFragmentV2",
                "etPincode.addTextChangedListener: $viewsInitialized",
            )
            // A rebuilt view has its first change swallowed here, so a restored pincode does not
            // trigger a second serviceability request.
            if (!suppressPincodeCheck) {
                if (it != null) {
                    if (it.isNotEmpty() && it.startsWith("0")) {
                        viewModel.formState.pincodeField
                            .set(viewModel.formState.pincodeField.get()?.trimStart('0'))
                        return@doAfterTextChanged
                    }
                    // Shorter input is not checked and its error is left alone. Example: "11111"
                    // (five digits) does nothing, while "111111" gets the invalid-pincode error, a
                    // shake and a vibration.
                    if (it.isNotEmpty() && it.length == 6) {
                        val isAllSameDigit = it.all { char -> char == it[0] }
                        if (isAllSameDigit) {
                            // A pincode made of one repeated digit is invalid
                            binding.pincodeLayout.error = viewModel.formState.pincodeError()
                            shakeView(binding.pincodeLayout)
                            vibrateDevice()
                            return@doAfterTextChanged
                        }
                        // Proceed with the regular pincode check
                        viewModel.checkPincodeServiceability(it.toString(), paymentId)
                        // The error is cleared right after the request is sent. The server's
                        // answer may set a new error later through setPincodeErrorFromServer.
                        clearPincodeError()
                    }
                }
            } else {
                suppressPincodeCheck = false
            }
        }
        // Focusing the pincode scrolls so that the field's bottom edge comes into view above the
        // keyboard.
        binding.pincodeInput.setOnFocusChangeListener { view, hasFocus ->
            onPincodeFocusChanged(view, hasFocus)
        }
        binding.addressInput.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                clearVillageError()
            }
        }
        binding.houseInput.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                clearHouseError()
            }
        }

        // Shows the house hint only while the field is focused and empty. Any other focus change
        // clears the hint.
        binding.houseInput.setOnFocusChangeListener { view, hasFocus ->
            onHouseNoFocusChanged(view, hasFocus)
        }

        // House entries are capped at 70 characters, and landmarks below at 50.
        binding.houseInput.filters =
            arrayOf<InputFilter>(
                InputFilters.symbolsFilter,
                InputFilters.nonPrintingFilter,
                InputFilter.LengthFilter(70),
            )

        binding.landmarkInput.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                clearLandmarkError()
            }
        }
        binding.landmarkInput.filters =
            arrayOf<InputFilter>(
                InputFilters.symbolsFilter,
                InputFilters.nonPrintingFilter,
                InputFilter.LengthFilter(50),
            )
        binding.etPostOffice.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                clearPostOfficeError()
            }
        }
    }

    /**
     * The view parameter is not read. The result depends only on focus and on whether the view
     * model's house value is empty.
     */
    private fun onHouseNoFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus && viewModel.formState.houseField
                .get()
                .isNullOrEmpty()
        ) {
            binding.houseInput.hint = viewModel.formState.houseHint()
            return
        }
        binding.houseInput.hint = ""
    }

    private fun onPincodeFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            scrollToY(binding.pincodeInput.bottom)
        }
    }

    /**
     * Checks each field against the server-provided fieldValidationData flags, marks failing
     * layouts with an error and a shake, scrolls to the first marked layout, then returns whether
     * the form may be submitted. The result starts from the name check and later checks can only
     * turn it false. Any exception is logged and counts as incomplete.
     */
    private fun validateFormOnSubmit(): Boolean {
        // Tracks whether any layout carries an error, including errors left from earlier live
        // checks. It decides the vibration at the end and is separate from the returned result.
        var hasError = true
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "validateFormOnSubmit() called")
        try {
            val formValidation = viewModel.userRepository.fieldValidationData
            var isFormComplete: Boolean
            // If fieldValidationData is null, or the name is not required, the name is accepted as
            // it is. Example: "Al" trims to length 2, so it gets the short-name error, while "Ali"
            // passes.
            if (formValidation != null && formValidation.name == true) {
                if (viewModel.formState.nameField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.nameLayout.error = viewModel.formState.nameErrorText.get()
                    shakeView(binding.nameLayout)
                    isFormComplete = false
                } else if (viewModel.formState.nameField
                        .get()
                        ?.trim()
                        ?.length!! >= 3
                ) {
                    isFormComplete = true
                } else {
                    binding.nameLayout.error = viewModel.formState.nameShortError.get()
                    shakeView(binding.nameLayout)
                    isFormComplete = false
                }
            } else {
                isFormComplete = true
            }
            if (formValidation != null && formValidation.mobileNumber == true) {
                if (viewModel.formState.mobileField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.phoneLayout.error = viewModel.formState.mobileRequiredError.get()
                    shakeView(binding.phoneLayout)
                    isFormComplete = false
                }
            }
            // Mobile format checks apply even when the number is optional, as long as something
            // was typed. Length is measured before trimming. Example: "98765" is 5 characters,
            // below 10, so it gets the length error, and a 10-digit value still has to pass
            // UtilsV3.isValidMobileNumber.
            if (viewModel.formState.mobileField
                    .get()
                    ?.trim()
                    ?.isNotEmpty() == true &&
                viewModel.formState.mobileField
                    .get()
                    ?.length!! < 10
            ) {
                binding.phoneLayout.error = viewModel.formState.mobileLengthError.get()
                shakeView(binding.phoneLayout)
                isFormComplete = false
            } else if (viewModel.formState.mobileField
                    .get()
                    ?.trim()
                    ?.isNotEmpty() == true &&
                !UtilsV3.isValidMobileNumber(viewModel.formState.mobileField.get())
            ) {
                binding.phoneLayout.error = viewModel.formState.mobileLengthError.get()
                shakeView(binding.phoneLayout)
                isFormComplete = false
            }
            if (formValidation != null && formValidation.alternateNumber == true) {
                if (viewModel.formState.altMobileField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.altPhoneLayout.error = viewModel.formState.altMobileError.get()
                    shakeView(binding.altPhoneLayout)
                    isFormComplete = false
                }
            }
            // Same two-step format rule for the alternate number. Both failures show the shared
            // mobile length message.
            if (viewModel.formState.altMobileField
                    .get()
                    ?.trim()
                    ?.isNotEmpty() == true &&
                viewModel.formState.altMobileField
                    .get()
                    ?.length!! < 10
            ) {
                binding.altPhoneLayout.error = viewModel.formState.mobileLengthError.get()
                shakeView(binding.altPhoneLayout)
                isFormComplete = false
            } else if (viewModel.formState.altMobileField
                    .get()
                    ?.trim()
                    ?.isNotEmpty() == true &&
                !UtilsV3.isValidMobileNumber(viewModel.formState.altMobileField.get())
            ) {
                binding.altPhoneLayout.error = viewModel.formState.mobileLengthError.get()
                shakeView(binding.altPhoneLayout)
                isFormComplete = false
            }

            // Order matters: required-and-empty, then shorter than six, then serviceability. A
            // blank pincode that is not required falls through to the serviceability branch.
            // Example: "56001" gets the length error, and "222222" passes only if serviceable and
            // then fails the repeated-digit check.
            if (formValidation != null && formValidation.pincode == true &&
                viewModel.formState.pincodeField
                    .get()
                    ?.trim()
                    ?.isEmpty() == true
            ) {
                binding.pincodeLayout.error = viewModel.formState.pincodeRequiredError()
                shakeView(binding.pincodeLayout)
                isFormComplete = false
            } else if (viewModel.formState.pincodeField
                    .get()
                    ?.trim()
                    ?.isNotEmpty() == true &&
                viewModel.formState.pincodeField
                    .get()
                    ?.length!! < 6
            ) {
                binding.pincodeLayout.error = viewModel.formState.pincodeLengthError()
                shakeView(binding.pincodeLayout)
                isFormComplete = false
            } else if (viewModel.isPincodeServiceable()) {
                val pincode = viewModel.formState.pincodeField.get()
                if (!pincode.isNullOrEmpty() && pincode.length == 6) {
                    // A pincode made of one repeated digit is invalid
                    val isAllSameDigit = pincode.all { char -> char == pincode[0] }
                    if (isAllSameDigit) {
                        binding.pincodeLayout.error = viewModel.formState.pincodeError()
                        shakeView(binding.pincodeLayout)
                        isFormComplete = false
                    }
                }
            } else {
                binding.pincodeLayout.error = viewModel.formState.pincodeNotServiceableError()
                shakeView(binding.pincodeLayout)
                isFormComplete = false
            }

            // State, district, taluka and village are only checked for emptiness. Their values
            // come from picker selections, not typing.
            if (formValidation != null && formValidation.state == true) {
                if (viewModel.formState.stateFieldValue
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.stateLayout.error = viewModel.formState.stateError.get()
                    shakeView(binding.stateLayout)
                    isFormComplete = false
                }
            }
            if (formValidation != null && formValidation.district == true) {
                if (viewModel.formState.districtFieldValue
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.inputLayoutDistrict.error = viewModel.formState.districtError.get()
                    shakeView(binding.inputLayoutDistrict)
                    isFormComplete = false
                }
            }
            if (formValidation != null && formValidation.taluka == true) {
                if (viewModel.formState.talukaField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.cityLayout.error = viewModel.formState.talukaError.get()
                    shakeView(binding.cityLayout)
                    isFormComplete = false
                }
            }
            if (formValidation != null && formValidation.village == true) {
                if (viewModel.formState.villageField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.addressLayout.error = viewModel.formState.villageError.get()
                    shakeView(binding.addressLayout)
                    isFormComplete = false
                }
            }
            // A required house entry must differ from the name (ignoring case), be at least 7
            // characters after trimming, have at least two space-separated parts, and not be only
            // digits and spaces. Example: "12 Main Rd" passes, "123 456" fails the digits rule,
            // and "Flat12B" fails the two-part rule.
            if (formValidation != null && formValidation.houseNumber == true) {
                if (viewModel.formState.houseField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.houseLayout.error = viewModel.formState.houseRequiredError.get()
                    shakeView(binding.houseLayout)
                    isFormComplete = false
                } else {
                    val haddressNo =
                        viewModel.formState.houseField
                            .get()
                            ?.trim()
                            ?.lowercase()
                    val hname =
                        viewModel.formState.nameField
                            .get()
                            ?.trim()
                            ?.lowercase()
                    if (haddressNo == hname) {
                        binding.houseLayout.error = viewModel.formState.houseInvalidError()
                        shakeView(binding.houseLayout)
                        isFormComplete = false
                    } else if (viewModel.formState.houseField
                            .get()
                            ?.trim()
                            ?.length!! < 7
                    ) {
                        binding.houseLayout.error = viewModel.formState.houseLengthError.get()
                        shakeView(binding.houseLayout)
                        isFormComplete = false
                    } else {
                        val houseNo = viewModel.formState.houseField.get()
                        // Splitting uses the untrimmed value, so a trailing space alone makes two
                        // parts. Example: "Flat12B " splits into two pieces.
                        if (houseNo!!.split(" ").size < 2 || Regex("[0-9 ]+").matches(houseNo)) {
                            binding.houseLayout.error = viewModel.formState.houseInvalidError()
                            shakeView(binding.houseLayout)
                            isFormComplete = false
                        }
                    }
                }
            }
            // A required landmark must not equal the name or house entry, must be at least 5
            // trimmed characters, and needs the same two-part, not-only-digits shape. Example:
            // "Near temple" passes, and "Temple" fails the two-part rule.
            if (formValidation != null && formValidation.landmark == true) {
                if (viewModel.formState.landmarkField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.landmarkLayout.error = viewModel.formState.landmarkError.get()
                    shakeView(binding.landmarkLayout)
                    isFormComplete = false
                } else {
                    val landmarkLower =
                        viewModel.formState.landmarkField
                            .get()
                            ?.trim()
                            ?.lowercase()
                    val hname =
                        viewModel.formState.nameField
                            .get()
                            ?.trim()
                            ?.lowercase()
                    val haddressNo =
                        viewModel.formState.houseField
                            .get()
                            ?.trim()
                            ?.lowercase()
                    if (landmarkLower == hname || landmarkLower == haddressNo) {
                        binding.landmarkLayout.error = viewModel.formState.landmarkInvalidError()
                        shakeView(binding.landmarkLayout)
                        isFormComplete = false
                    } else if (viewModel.formState.landmarkField
                            .get()
                            ?.trim()
                            ?.length!! < 5
                    ) {
                        binding.landmarkLayout.error = viewModel.formState.landmarkLengthError.get()
                        shakeView(binding.landmarkLayout)
                        isFormComplete = false
                    } else {
                        val landmark = viewModel.formState.landmarkField.get()
                        if (landmark!!.split(" ").size < 2 || Regex("[0-9 ]+").matches(landmark)) {
                            binding.landmarkLayout.error = viewModel.formState.landmarkInvalidError()
                            shakeView(binding.landmarkLayout)
                            isFormComplete = false
                        }
                    }
                }
            }
            // The post office is required only when both the validation flag and the form's
            // postOfficeEnabled switch are on.
            if (formValidation != null && formValidation.postOffice == true &&
                viewModel.formState.postOfficeEnabled.get()
            ) {
                if (viewModel.formState.postOfficeField
                        .get()
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    binding.inputLayoutPostOffice.error = viewModel.formState.postOfficeError.get()
                    shakeView(binding.inputLayoutPostOffice)
                    isFormComplete = false
                }
            }
            AppLogger.logInfo("QuickBuyAddressFragmentV2", "validateFormOnSubmit() called with isFormComplete: $isFormComplete")

            // Picks the topmost layout with an error, in form order, and scrolls to its top. Only
            // when none has an error is hasError cleared.
            if (binding.nameLayout.error != null) {
                scrollToY(binding.nameLayout.top)
            } else if (binding.phoneLayout.error != null) {
                scrollToY(binding.phoneLayout.top)
            } else if (binding.altPhoneLayout.error != null) {
                scrollToY(binding.altPhoneLayout.top)
            } else if (binding.pincodeLayout.error != null) {
                scrollToY(binding.pincodeLayout.top)
            } else if (binding.stateLayout.error != null) {
                scrollToY(binding.stateLayout.top)
            } else if (binding.inputLayoutDistrict.error != null) {
                scrollToY(binding.inputLayoutDistrict.top)
            } else if (binding.cityLayout.error != null) {
                scrollToY(binding.cityLayout.top)
            } else if (binding.addressLayout.error != null) {
                scrollToY(binding.addressLayout.top)
            } else if (binding.houseLayout.error != null) {
                scrollToY(binding.houseLayout.top)
            } else if (binding.landmarkLayout.error != null) {
                scrollToY(binding.landmarkLayout.top)
            } else if (binding.inputLayoutPostOffice.error != null) {
                scrollToY(binding.inputLayoutPostOffice.top)
            } else {
                hasError = false
            }
            activity?.let {
                KeyboardUtil.hideKeyboardInActivity(it)
                if (hasError) {
                    vibrateDevice()
                }
            }
            return isFormComplete
        } catch (e: Exception) {
            LogUtil.logException(e)
            return false
        }
    }

    private fun initViewModel() {
        // Order matters. The binding must hold the view model before labels and the form are
        // loaded, and the ids read in onCreate are passed in last.
        viewModel = ViewModelProvider(this, viewModelFactory).get(QuickBuyAddressV2ViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel.loadLabels()
        viewModel.initAddressForm()
        viewModel.setPaymentId(paymentId)
        viewModel.setProductId(productId)
    }

    private fun initLocationCallback() {
        // Used by useCurrentLocation once location settings are checked. Each result is sent to
        // the view model for a serviceability check at those coordinates.
        locationCallback =
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    try {
                        LogUtil.logDebugSafely("QuickBuyAddressFragmentV2", "onLocationResult() called with: locationResult = $locationResult")
                        LogUtil.logDebugSafely("QuickBuyAddressFragmentV2", "onLocationResult() called with")
                        // Results can arrive after the fragment is detached, and they are dropped
                        // then.
                        if (activity == null || !isAdded) {
                            return
                        }
                        val location = locationResult.lastLocation
                        // A result with no location is checked at 0.0, 0.0 rather than skipped.
                        val latitude = location?.latitude ?: 0.0
                        val longitude = location?.longitude ?: 0.0
                        viewModel.checkServiceabilityAtLocation(latitude, longitude)
                    } catch (e: Exception) {
                        LogUtil.logException(e)
                        // Any failure hides the spinner shown by useCurrentLocation, so the screen
                        // is not left blocked.
                        viewModel.progressEvent().setValue(NameFlag("HIDE_PROGRESS", true))
                    }
                }
            }
    }

    /**
     * Call once per view lifecycle. onViewCreated reaches this exactly once on either path, and
     * using viewLifecycleOwner removes the observers when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.clickEvent().observe(viewLifecycleOwner) { view -> onViewClicked(view) }
        viewModel.errorEvent().observe(viewLifecycleOwner) { errorType ->
            this.handleStrEvent(errorType)
        }
        viewModel.fetchOfferCouponsEvent().observe(viewLifecycleOwner) { couponList ->
            this.onCouponsList(couponList)
        }
        viewModel.virtualCartEvent().observe(viewLifecycleOwner) { cartPageData ->
            this.onVirtualCartUpdated(cartPageData)
        }
        viewModel.saveAddressCartEvent().observe(viewLifecycleOwner) { cartPageData ->
            this.onSaveAddressCartResult(cartPageData)
        }
        viewModel.deliveryDateEvent().observe(viewLifecycleOwner) { deliveryByDate ->
            onDeliveryDateReceived(deliveryByDate)
        }
        viewModel.stateListEvent().observe(viewLifecycleOwner) { stateList ->
            observeStateList(stateList)
        }
        viewModel.districtListEvent().observe(viewLifecycleOwner) { districtList ->
            observeDistrictList(districtList)
        }
        viewModel.talukaListEvent().observe(viewLifecycleOwner) { talukaList ->
            observeTalukaList(talukaList)
        }
        viewModel.villageListEvent().observe(viewLifecycleOwner) { villageList ->
            observeVillageList(villageList)
        }
        viewModel.postOfficeListEvent().observe(viewLifecycleOwner) { postOfficeList ->
            observePostOfficeList(postOfficeList)
        }
        viewModel.progressEvent().observe(viewLifecycleOwner) { progressMessage ->
            this.handleProgress(progressMessage)
        }
    }

    /**
     * Runs only on the first view setup. It applies the serviceability argument and refreshes the
     * summary. It then uses the address passed in, or asks the view model to fetch the latest one.
     */
    private fun initData() {
        viewModel.setEnabledFlag(isServiceable)
        viewModel.formState.deliveryDateEnabled.set(isServiceable)
        // Posting the event routes through handleStrEvent, which puts the not-serviceable error on
        // the pincode field at start.
        if (!isServiceable) {
            viewModel.errorEvent().postValue("ERROR_PINCODE_NOT_SERVICEABLE")
        }
        prepareSummaryPageUI()

        bundleId?.let {
            viewModel.quantityMap[it] = 0
        }
        if (latestAddressData != null) {
            viewModel.onLatestAddressSuccess(latestAddressData!!)
        } else {
            viewModel.getLatestAddress()
        }
        lifecycleScope.launch {
            val navBackStackEntry = findNavController().previousBackStackEntry
            // Sets the flag on the previous back stack entry, which is the screen that launched
            // this one.
            navBackStackEntry?.savedStateHandle?.set("setupFullHeight", true)
        }
    }

    /**
     * Receives cart JSON written to this entry's saved state by another screen. After parsing, the
     * summary refresh is sent through the error event so that it runs in handleStrEvent. That step
     * is skipped if the view model does not exist yet.
     */
    private fun onCartPageDataReceived(cartPageData: String?) {
        AppLogger.logDebug("QuickBuyAddressFragmentV2", "currentBackStackEntry: cartPageData: ")
        cartPageData?.let {
            virtualCartPageData = Gson().fromJson(it, CartPageData::class.java)
            if (this::viewModel.isInitialized) {
                viewModel.errorEvent().postValue("UPDATE_SUMMARY_PAGE_UI")
            }
        }
    }

    /**
     * Builds "<day name>, <two-digit day> <month name>" from a "yyyy-MM-dd" date in the user's
     * language and appends it to the delivery label after " | ". Nothing changes when the delivery
     * date is disabled, the date is blank, or the fragment has no context.
     */
    private fun prepareDisplayExpectedDelivery() {
        AppLogger.logDebug("QuickBuyAddressFragmentV2", "prepareDisplayExpectedDelivery(): $deliveryByDate")
        if (viewModel.formState.deliveryDateEnabled.get() && StringUtils.isNotBlank(deliveryByDate)) {
            context?.let {
                val deliveryDay =
                    DateFormatHelper.getDayNameFromJson(
                        it,
                        deliveryByDate!!,
                        "yyyy-MM-dd",
                        viewModel.userRepository.languageCode,
                    )
                val dayOfMonth =
                    DateFormatHelper.formatDateLocal(
                        deliveryByDate!!,
                        "yyyy-MM-dd",
                        "dd",
                    )
                val monthName =
                    DateFormatHelper.getMonthNameFromJson(
                        it,
                        deliveryByDate!!,
                        "yyyy-MM-dd",
                        viewModel.userRepository.languageCode,
                    )
                val dateToDisplay = "$deliveryDay, $dayOfMonth $monthName"
                if (StringUtils.isNotBlank(dateToDisplay)) {
                    viewModel.formState.deliveryDateText
                        .set(viewModel.formState.deliveryDateLabel() + " | " + dateToDisplay)
                    return
                }
                viewModel.formState.deliveryDateText
                    .set(viewModel.formState.deliveryDateLabel())
            }
        }
    }

    /**
     * Opens the coupons screen with the current coins value, quantity, payment id and bundle ids.
     * Quantity and payment id are added only when the cart has at least one item, and the quantity
     * comes from the first item.
     */
    private fun onCouponsList(couponList: List<*>?) {
        AppLogger.logDebug("QuickBuyAddressFragmentV2", "couponsListLiveEvent:")
        val bundle = Bundle()
        bundle.putString("from_fragment", "QuickBuyAddressFragmentV2")
        if (couponList != null) {
            AppLogger.logDebug("QuickBuyAddressFragmentV2", "coupons.size: ${couponList.size}")
            bundle.putInt("couponsItemsCount", couponList.size)
        }
        bundle.putString(
            "coupons",
            Gson().toJson(couponList),
        )
        bundle.putString("from_fragment", "QuickBuyAddressFragmentV2")
        bundle.putString("baCoinsUsed", viewModel.formState.couponAmountField.get())
        bundle.putBoolean("isCoinsApplicable", true)

        bundle.putString("paymentMode", "full")
        if (virtualCartPageData != null) {
            val items = virtualCartPageData!!.items
            if (items != null && items.size > 0) {
                val item = items.get(0)
                val quantity = item.quantity
                if (quantity != null) {
                    bundle.putInt("quantity", quantity)
                }
                bundle.putInt("paymentId", paymentId)
            }
        }
        // Joins the quantityMap keys with commas and strips the trailing comma. Example: keys 12
        // and 15 give "12,15," and then "12,15", and an empty map gives "".
        var bundleIds = ""
        for (bundleId in viewModel.quantityMap.keys) {
            bundleIds = bundleIds + bundleId + ","
        }
        bundleIds = bundleIds.replace(",$".toRegex(), "")
        bundle.putString("bundleId", bundleIds)

        // Navigation is launched on lifecycleScope, so it runs only while the fragment's lifecycle
        // is active.
        lifecycleScope.launch {
            findNavController().navigate(R.id.couponsFragment, bundle)
        }
        triggerAnalytics("", "couponsResult", bundle)
    }

    private fun onVirtualCartUpdated(cartPageData: CartPageData) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "virtualCartLiveData: ${Gson().toJson(cartPageData)}")
        virtualCartPageData = cartPageData
        updateUIAfterQuantityChange()
        triggerAnalytics("", "qtyUpdateResult")
    }

    /**
     * The save result finishes the screen. resultSet and the cart are updated first, so that
     * hasResult and buildResultBundle see the new values.
     */
    private fun onSaveAddressCartResult(cartPageData: CartPageData) {
        triggerAnalytics("", "result")
        resultSet = true
        virtualCartPageData = cartPageData
        if (backToLanding) {
            // This form is then the sheet's start screen, so its own entry is the one the sheet watches: with the
            // result saved, the sheet restarts at the summary (EcomQuickBuyBottomSheetFragment.onCloseAddSetUpLanding).
            lifecycleScope.launch {
                findNavController().currentBackStackEntry?.savedStateHandle?.set("closeAddSetUpLandingFragment", true)
            }
        } else {
            // Pops first, then publishes the result under "saveAddressResult" with the bundle
            // built from the updated state.
            findNavController().popBackStack()
            setFragmentResult("saveAddressResult", buildResultBundle())
        }
    }

    /**
     * Blank dates are ignored, so an earlier date stays on screen.
     */
    private fun onDeliveryDateReceived(deliveryByDate: String?) {
        if (StringUtils.isNotBlank(deliveryByDate)) {
            this.deliveryByDate = deliveryByDate
            prepareDisplayExpectedDelivery()
        }
    }

    /**
     * Each list replaces the open picker with a new one. The list is cast to ArrayList because
     * that is what newInstance takes.
     */
    private fun observeStateList(stateList: List<State>) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "initObservers() called stateListLiveData: ${stateList.size}")
        stateDistrictTalukaDialog?.dismiss()
        stateDistrictTalukaDialog =
            StateDistrictTalukaDialog
                .newInstance(
                    type = "State",
                    customInput = false,
                    states = stateList as ArrayList<State>,
                )
        stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)
        stateDistrictTalukaDialog?.show(
            childFragmentManager,
            "QuickBuyAddressFragmentV2",
        )
    }

    private fun observeDistrictList(districtList: List<District>) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "initObservers() called districtListLiveData: ${districtList.size}")
        stateDistrictTalukaDialog?.dismiss()
        stateDistrictTalukaDialog =
            StateDistrictTalukaDialog
                .newInstance(
                    type = "District",
                    customInput = false,
                    districts = districtList as ArrayList<District>,
                )

        stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)

        stateDistrictTalukaDialog?.show(
            childFragmentManager,
            "QuickBuyAddressFragmentV2",
        )
    }

    /**
     * An empty taluka list opens the picker in custom-input mode. Otherwise a placeholder with id
     * -1 and the select-option label is appended when no valid selection is stored. Example: with
     * 3 talukas and a stored index of 5, 3 <= 5, so the placeholder is added.
     */
    private fun observeTalukaList(talukaList: List<Taluka>) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "initObservers() called talukaListLiveData: ${talukaList.size}")
        stateDistrictTalukaDialog?.dismiss()
        val talukaListNew = java.util.ArrayList<Taluka>()
        if (talukaList.isEmpty()) {
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog
                    .newInstance(
                        type = "Taluka",
                        customInput = true,
                    )
        } else {
            talukaListNew.addAll(talukaList)
            val selectedTalukaIndex = viewModel.formState.selectedTalukaIndex.get()
            // Both index checks read selectedTalukaIndex, and a -1 value short-circuits before the
            // second read.
            if (selectedTalukaIndex == -1 || talukaListNew.size <= viewModel.formState.selectedTalukaIndex.get()!!) {
                val talukaPlaceholder =
                    Taluka()
                talukaPlaceholder.setId(-1)
                talukaPlaceholder.setName(viewModel.formState.selectOptionLabel())
                talukaPlaceholder.setNameEn(viewModel.formState.selectOptionLabel())
                talukaPlaceholder.setNameHi(viewModel.formState.selectOptionLabel())
                talukaPlaceholder.setNameMr(viewModel.formState.selectOptionLabel())
                talukaListNew.add(talukaPlaceholder)
            }
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog
                    .newInstance(
                        type = "Taluka",
                        customInput = false,
                        talukas = talukaListNew,
                    )
        }

        stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)
        stateDistrictTalukaDialog?.show(
            childFragmentManager,
            "QuickBuyAddressFragmentV2",
        )
    }

    /**
     * Same rule as the taluka picker. Here the placeholder carries the language-specific select
     * labels in its English, Hindi and Marathi names.
     */
    private fun observeVillageList(villageList: List<Village>) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "initObservers() called villageListLiveData: ${villageList.size}")
        stateDistrictTalukaDialog?.dismiss()
        val villageListNew = java.util.ArrayList<Village>()
        if (villageList.isEmpty()) {
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog
                    .newInstance(
                        type = "Village",
                        customInput = true,
                    )
        } else {
            villageListNew.addAll(villageList)
            val selectedVillageIndex = viewModel.formState.selectedVillageIndex.get()
            if (selectedVillageIndex == -1 || villageListNew.size <= viewModel.formState.selectedVillageIndex.get()!!) {
                val villagePlaceHolder =
                    Village()
                villagePlaceHolder.setId(-1)
                villagePlaceHolder.setName(viewModel.formState.selectOptionLabel())
                villagePlaceHolder.setNameEn(viewModel.formState.selectOptionLabelEn())
                villagePlaceHolder.setNameHi(viewModel.formState.selectOptionLabelHi())
                villagePlaceHolder.setNameMr(viewModel.formState.selectOptionLabelMr())
                villageListNew.add(villagePlaceHolder)
            }
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog
                    .newInstance(
                        type = "Village",
                        customInput = false,
                        villages = villageListNew,
                    )
        }
        stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)
        stateDistrictTalukaDialog?.show(
            childFragmentManager,
            "QuickBuyAddressFragmentV2",
        )
    }

    /**
     * Unlike talukas and villages, a non-empty post-office list always gets the placeholder
     * appended, whatever was selected before.
     */
    private fun observePostOfficeList(postOfficeList: List<Taluka>) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "initObservers() called postOfficeListLiveData: ${postOfficeList.size}")
        stateDistrictTalukaDialog?.dismiss()
        val postOfficeListNew = java.util.ArrayList<Taluka>()
        if (postOfficeList.isEmpty()) {
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog
                    .newInstance(
                        type = "PostOffice",
                        customInput = true,
                    )
        } else {
            postOfficeListNew.addAll(postOfficeList)

            val talukaPlaceholder =
                Taluka()
            talukaPlaceholder.setId(-1)
            talukaPlaceholder.setName(viewModel.formState.selectOptionLabel())
            talukaPlaceholder.setNameEn(viewModel.formState.selectOptionLabelEn())
            talukaPlaceholder.setNameHi(viewModel.formState.selectOptionLabelHi())
            talukaPlaceholder.setNameMr(viewModel.formState.selectOptionLabelMr())
            postOfficeListNew.add(talukaPlaceholder)
            stateDistrictTalukaDialog =
                StateDistrictTalukaDialog
                    .newInstance(
                        type = "PostOffice",
                        customInput = false,
                        postOffices = postOfficeListNew,
                    )
        }
        stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)
        stateDistrictTalukaDialog?.show(
            childFragmentManager,
            "QuickBuyAddressFragmentV2",
        )
    }

    /**
     * Called before opening a picker so that no text field keeps focus or a keyboard behind the
     * dialog.
     */
    private fun clearFieldFocus() {
        binding.nameInput.clearFocus()
        binding.phoneInput.clearFocus()
        binding.altPhoneInput.clearFocus()
        binding.pincodeInput.clearFocus()
        binding.houseInput.clearFocus()
        binding.landmarkInput.clearFocus()
    }

    /**
     * Only the positive button does anything, and it hides the spinner that useCurrentLocation
     * showed.
     */
    private fun displayEnableGPSDialog() {
        LogUtil.logDebugSafely("QuickBuyAddressFragmentV2", "displayEnableGPSDialog() called")
        LocationHelper.showEnableGpsDialog(
            requireContext(),
            true,
            viewModel.userRepository,
            object : DialogUtil.GenericDialogListener {
                override fun onNeutral() = Unit

                override fun onNegative() = Unit

                override fun onPositive() {
                    viewModel.progressEvent().setValue(NameFlag("HIDE_PROGRESS", true))
                }

                override fun onCancel() = Unit
            },
        )
    }

    /**
     * Every progress event hides the keyboard first. Names other than the two shown have no
     * further effect.
     */
    private fun handleProgress(progressMessage: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == progressMessage.name) {
            LoadingDialog.showLoading(activity, progressMessage.flag)
        } else if ("HIDE_PROGRESS" == progressMessage.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * On a non-permanent denial, the positive button asks again through useCurrentLocation. The
     * negative button hides the spinner in both cases.
     */
    private fun displayLocationPermissionDeniedDialog(isDeniedPermanently: Boolean) {
        LogUtil.logDebugSafely(
            "QuickBuyAddressFragmentV2",
            "displayLocationPermissionDeniedDialog() called with: isDeniedPermanently = $isDeniedPermanently",
        )
        LocationHelper.showLocationPermissionDialog(
            requireContext(),
            true,
            isDeniedPermanently,
            viewModel.userRepository,
            object : DialogUtil.GenericDialogListener {
                override fun onPositive() {
                    if (!isDeniedPermanently) {
                        useCurrentLocation()
                    }
                }

                override fun onNegative() {
                    viewModel.progressEvent().setValue(NameFlag("HIDE_PROGRESS", true))
                }
            },
        )
    }

    /**
     * Dispatches taps reported by the view model. Picker fields enforce the order state, district,
     * taluka, then village or post office: a missing level shows its alert instead of fetching.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            // Nothing is submitted unless validateFormOnSubmit returns true.
            R.id.save_address -> {
                if (validateFormOnSubmit()) {
                    triggerAnalytics("CLK", "saveAddr")
                    viewModel.submitAddress()
                }
            }

            R.id.locationView -> {
                triggerAnalytics("CLK", "useLocation")
                useCurrentLocation()
            }

            R.id.postOfficeInput -> {
                clearFieldFocus()
                if (viewModel.selectedState() == null) {
                    showStateRequired()
                } else if (viewModel.selectedDistrict() == null) {
                    showDistrictRequired()
                } else if (viewModel.selectedTaluka() == null) {
                    showTalukaRequired()
                } else {
                    triggerAnalytics("CLK", "postOfficeClicked")
                    viewModel.fetchPostOffices()
                }
            }

            R.id.districtInput -> {
                clearFieldFocus()
                if (viewModel.selectedState() == null) {
                    showStateRequired()
                } else {
                    triggerAnalytics("CLK", "districtClicked")
                    viewModel.fetchDistricts()
                }
            }

            R.id.stateInput -> {
                clearFieldFocus()
                triggerAnalytics("CLK", "stateClicked")
                viewModel.fetchStates()
            }

            R.id.talukaInput -> {
                clearFieldFocus()
                if (viewModel.selectedState() == null) {
                    showStateRequired()
                } else if (viewModel.selectedDistrict() == null) {
                    showDistrictRequired()
                } else {
                    triggerAnalytics("CLK", "talukaClicked")
                    viewModel.fetchTalukas()
                }
            }

            R.id.villageInput -> {
                clearFieldFocus()
                if (viewModel.selectedState() == null) {
                    showStateRequired()
                } else if (viewModel.selectedDistrict() == null) {
                    showDistrictRequired()
                } else if (viewModel.selectedTaluka() == null) {
                    showTalukaRequired()
                } else {
                    triggerAnalytics("CLK", "villageClicked")
                    viewModel.fetchVillages()
                }
            }

            R.id.sectionLayout1, R.id.scrollToSummaryArrow -> {
                scrollToView(binding.layoutMoreDetails)
                triggerAnalytics("CLK", "summarySection")
            }

            // Both quantity buttons only animate the value and log the tap here.
            R.id.minus -> {
                triggerAnalytics("CLK", "qtyDec")
                bounceQuantityValue()
            }

            R.id.plus -> {
                triggerAnalytics("CLK", "qtyInc")
                bounceQuantityValue()
            }

            R.id.discountSection -> {
                viewModel.fetchOfferCoupons()
                triggerAnalytics("CLK", "discountSection")
            }

            R.id.summarySection -> {
                scrollToView(binding.layoutMoreDetails)
                triggerAnalytics("CLK", "scrollToSummary")
            }
        }
    }

    /**
     * Replaces any open max-quantity alert, vibrates for 100 ms and offers a call to an executive.
     * The positive action expects the host activity to be an EcommerceActivity.
     */
    private fun displayMaxQtyReachedDialog() {
        LogUtil.logDebugSafely("QuickBuyAddressFragmentV2", "displayMaxQtyReachedDialog() called")
        maxQtyReachedDialog?.dismiss()
        LayoutUtils.vibrate(activity, 100)
        val title = viewModel.formState.maxQtyTitle()
        val description = viewModel.formState.maxQtyDescription()
        val positiveButtonText = viewModel.formState.callExecutiveText()
        val positiveBtnColor = ContextCompat.getColor(requireContext(), R.color.color_positive_btn_color_quick_buy_address_fragment_v2)
        val negativeBtnColor = ContextCompat.getColor(requireContext(), R.color.color_positive_btn_color_quick_buy_address_fragment_v2)
        maxQtyReachedDialog =
            DialogUtil.showGenericDialog(
                requireContext(),
                title,
                description,
                positiveButtonText,
                null,
                true,
                null,
                true,
                positiveBtnColor,
                negativeBtnColor,
                R.style.style_ecommerce_listing_fragment,
                true,
                false,
                    object : DialogUtil.GenericDialogListener {
                        override fun onPositive() {
                            super.onPositive()
                            triggerAnalytics("CLK", "callExecutive")
                            (activity as EcommerceActivity).requestCallPermission()
                        }
                    },
            )
    }

    /**
     * Routes the view model's string events. Unknown strings and null are ignored.
     */
    private fun handleStrEvent(errorType: String?) {
        AppLogger.logDebug("QuickBuyAddressFragmentV2", "strLiveData: $errorType")
        if (errorType != null) {
            when (errorType) {
                "UPDATE_SUMMARY_PAGE_UI" -> prepareSummaryPageUI()
                "ERROR_NO_INTERNET_WITH_ACTION" -> {
                    val listener =
                        DialogInterface.OnClickListener { _, _ ->
                            this.navigateBackAfterLanding()
                        }
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_NO_INTERNET",
                        false,
                        listener,
                        "",
                        "",
                    )
                }
                "API_ERROR_APP_FAILURE" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        errorType,
                        false,
                        null,
                        "",
                        "",
                    )
                }
                "PINCODE_SERVICEABLE" -> {
                    // A serviceable pincode clears the location-level errors as well, since the
                    // location fields depend on the pincode.
                    this.isServiceable = true
                    clearStateError()
                    clearDistrictError()
                    clearTalukaError()
                    clearVillageError()
                    triggerAnalytics("", "pinSrvcable")
                }
                "API_ERROR_NO_INTERNET" -> {
                    (activity as BaseActivityV3).showErrorDialog(
                        errorType,
                        false,
                        null,
                        "",
                        "",
                    )
                }
                "ACTION_ASK_LOCATION_PERMISSION" -> useCurrentLocation()
                "LATEST_ADDRESS_FETCHED" -> onLatestAddressFetched()
                "ERROR_INVALID_PINCODE" -> {
                    this.isServiceable = false
                    triggerAnalytics("", "pinInvalid")
                    setPincodeErrorFromServer(errorType)
                }
                "API_ERROR_WITH_ACTION" -> {
                    val actionListener =
                        DialogInterface.OnClickListener { _, _ ->
                            this.navigateBackAfterLanding()
                        }
                    (activity as BaseActivityV3).showErrorDialog(
                        "API_ERROR_APP_FAILURE",
                        false,
                        actionListener,
                        "",
                        "",
                    )
                }
                "ACTION_ADDRESS_SAVED_SUCCESSFULLY" -> {
                    triggerAnalytics("", "addrSaved")
                    // Snapshots the form, including picker ids, into latestAddressData before the
                    // save call, so that buildResultBundle can send the address back.
                    this.latestAddressData =
                        LatestAddressData(
                            viewModel.addressId(),
                            viewModel.formState.nameField.get(),
                            viewModel.formState.mobileField.get(),
                            viewModel.formState.altMobileField.get(),
                            viewModel.formState.pincodeField.get(),
                            null,
                            null,
                            viewModel.selectedState()?.getId(),
                            viewModel.formState.stateFieldValue.get(),
                            viewModel.selectedDistrict()?.getId(),
                            viewModel.formState.districtFieldValue.get(),
                            viewModel.selectedTaluka()?.getId(),
                            viewModel.formState.talukaField.get(),
                            viewModel.selectedVillage()?.getId(),
                            viewModel.formState.villageField.get(),
                            viewModel.formState.houseField.get(),
                            viewModel.formState.landmarkField.get(),
                            viewModel.selectedPostOffice()?.getId(),
                            viewModel.formState.postOfficeField.get(),
                        )
                    viewModel.saveAddress(paymentId, quantity)
                }
                "ERROR_PINCODE_NOT_SERVICEABLE" -> {
                    this.isServiceable = false
                    triggerAnalytics("", "pinNotSrvcable")
                    setPincodeErrorFromServer(errorType)
                }
                "ACTION_INIT_LISTENERS" -> {
                    suppressPincodeCheck = false
                    initListeners()
                }
                "ALERT_MAX_QUANTITY_REACHED" -> {
                    displayMaxQtyReachedDialog()
                    val analyticsData =
                        bundleOf(
                            "maxQtyAllowed" to viewModel.maxQuantityAllowed(),
                        )
                    triggerAnalytics(
                        "",
                        "maxQtyRchd",
                        analyticsData,
                    )
                }
            }
        }
    }

    /**
     * The OK button dismisses the alert and clicks the district field, leading the user to the
     * level that is missing.
     */
    private fun showDistrictRequired() {
        val title =
            TranslationStore.getInstance(viewModel.dataManager).translate("ERROR_NO_DISTRICT_SELECTED")
        val buttonText =
            TranslationStore.getInstance(viewModel.dataManager).translate("OK")
        showAlertWithOk(
            title,
            requireContext(),
            buttonText,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                binding.districtInput.performClick()
            },
            true,
        )
    }

    private fun showStateRequired() {
        val title =
            TranslationStore.getInstance(viewModel.dataManager).translate("ERROR_NO_STATE_SELECTED")
        val buttonText =
            TranslationStore.getInstance(viewModel.dataManager).translate("OK")
        showAlertWithOk(
            title,
            requireContext(),
            buttonText,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                binding.stateInput.performClick()
            },
            true,
        )
    }

    /**
     * The OK button here clicks cityInput.
     */
    private fun showTalukaRequired() {
        val title =
            TranslationStore.getInstance(viewModel.dataManager).translate("ERROR_NO_TALUKA_SELECTED")
        val buttonText =
            TranslationStore.getInstance(viewModel.dataManager).translate("OK")
        showAlertWithOk(
            title,
            requireContext(),
            buttonText,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                binding.cityInput.performClick()
            },
            true,
        )
    }

    /**
     * Posted to the view so that the shake starts after pending layout. Nothing runs when the
     * fragment has no context.
     */
    private fun shakeView(view: View) {
        context?.let {
            view.post {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        it,
                        R.anim.anim_quick_buy_address_fragment_v2,
                    ),
                )
            }
        }
    }

    private fun onLatestAddressFetched() {
    }

    /**
     * Trigger the analytics event.
     */
    private fun triggerAnalytics(
        screenEvent: String,
        eventName: String = "",
        analyticsBundle: Bundle? = null,
    ) {
        // Builds one bundle per event. "OPN" resets the timer, "CLS" marks a close, and any other
        // value uses eventName as the operation. Form values, ids and serviceability are added,
        // and the extra bundle is merged last, so its keys override. Failures are logged only.
        AppLogger.logDebug("QuickBuyAddressFragmentV2", "triggerAnalytics: $screenEvent")
        try {
            val bundle = Bundle()
            if (Objects.equals(screenEvent, "OPN")) {
                analyticsStartTime = System.currentTimeMillis()
                bundle.putString("operation", "screenOpen")
            } else if (Objects.equals(screenEvent, "CLS")) {
                bundle.putString("operation", "screenClose")
            } else {
                bundle.putString("operation", eventName)
            }
            // Whole seconds since the last open. Example: 4500 ms gives 4.
            val timeSpent: Long = (
                System.currentTimeMillis() -
                    analyticsStartTime
            ) / 1000

            bundle.putString("from_fragment", fromFragment)
            bundle.putString("current_fragment", "QuickBuyAddressFragmentV2")
            bundle.putLong("time_spent", timeSpent)
            bundle.putInt("paymentId", paymentId)
            bundle.putInt("quantity", quantity)
            bundle.putBoolean("isPinCodeServiceable", viewModel.isPincodeServiceable())

            viewModel.formState.let {
                bundle.putString("pinCode", it.pincodeField.get())
                bundle.putString("state", it.stateFieldValue.get())
                bundle.putString("district", it.districtFieldValue.get())
                bundle.putString("taluka", it.talukaField.get())
                bundle.putString("village", it.villageField.get())
                bundle.putString("name", it.nameField.get())
                bundle.putString("phone", it.mobileField.get())
                bundle.putString("alternatePhone", it.altMobileField.get())
                bundle.putString("address", it.houseField.get())
                bundle.putString("landmark", it.landmarkField.get())
            }
            bundle.putString("address_id", viewModel.addressId().toString())
            if (analyticsBundle != null) {
                bundle.putAll(analyticsBundle)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "QbAddFragV2",
                "",
                screenEvent,
                bundle,
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Pushes the current cart into the summary and binds the item whose isBundleItem is exactly
     * false. That item's deliveryDetails becomes the delivery date. If several items qualify, the
     * last one wins. This does nothing before the view model exists or when there is no cart.
     */
    fun updateUIAfterQuantityChange(isByUser: Boolean = false) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "updateUIAfterQuantityChange()")
        if (this::viewModel.isInitialized) {
            val cartPageData = virtualCartPageData
            if (cartPageData != null) {
                viewModel.updateSummary(cartPageData, isByUser)
                val cartItems = cartPageData.items
                cartItems?.mapIndexed { _, cartItem ->
                    cartItem.item?.let { item ->
                        if (item.isBundleItem == false) {
                            binding.setCartItem(cartItem)
                            deliveryByDate = cartItem.deliveryDetails
                            prepareDisplayExpectedDelivery()
                        }
                    }
                }
            }
        }
    }

    override fun onStateSelected(state: State) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "onStateSelected() called with: state = $state")
        if (state != null) {
            clearStateError()
            viewModel.setSelectedState(state)
        }
    }

    override fun onDistrictSelected(district: District) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "onDistrictSelected() called with: district = $district")
        if (district != null) {
            clearDistrictError()
            viewModel.setSelectedDistrict(district)
        }
    }

    /**
     * Picking the placeholder, matched by the select-option label, reopens the taluka picker in
     * custom-input mode instead of storing the placeholder.
     */
    override fun onTalukaSelected(taluka: Taluka) {
        val id = taluka?.getId()
        val talukaName = taluka?.getName()
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "onTalukaSelected() called with: taluka = $id, talukaName:$talukaName")
        if (taluka != null) {
            clearTalukaError()
            if (taluka.getName() == viewModel.formState.selectOptionLabel()) {
                // The placeholder entry was picked, so show the picker again
                stateDistrictTalukaDialog?.dismiss()
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog
                        .newInstance(
                            type = "Taluka",
                            customInput = true,
                        )

                stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)

                stateDistrictTalukaDialog?.show(
                    childFragmentManager,
                    "QuickBuyAddressFragmentV2",
                )
                return
            }
            viewModel.setSelectedTaluka(taluka)
        }
    }

    /**
     * Same placeholder rule for post offices. The choice is stored as a Taluka object.
     */
    override fun onPostOfficeSelected(taluka: Taluka) {
        val id = taluka?.getId()
        val postOfficeName = taluka?.getName()
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "onPostOfficeSelected() called with: postOffice = $id, postOfficeName:$postOfficeName")
        if (taluka != null) {
            clearPostOfficeError()
            if (taluka.getName() == viewModel.formState.selectOptionLabel()) {
                // The placeholder entry was picked, so show the picker again
                stateDistrictTalukaDialog?.dismiss()
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog
                        .newInstance(
                            type = "PostOffice",
                            customInput = true,
                        )

                stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)

                stateDistrictTalukaDialog?.show(
                    childFragmentManager,
                    "QuickBuyAddressFragmentV2",
                )
                return
            }
            viewModel.setSelectedPostOffice(taluka)
        }
    }

    /**
     * Same placeholder rule for villages. The match is on the current-language label only.
     */
    override fun onVillageSelected(village: Village) {
        val id = village?.getId()
        val villageName = village?.getName()
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "onVillageSelected() called with: village = $id, villageName:$villageName")
        if (village != null) {
            clearVillageError()
            if (village.getName() == viewModel.formState.selectOptionLabel()) {
                // The placeholder entry was picked, so show the picker again
                stateDistrictTalukaDialog?.dismiss()
                stateDistrictTalukaDialog =
                    StateDistrictTalukaDialog
                        .newInstance(
                            type = "Village",
                            customInput = true,
                        )

                stateDistrictTalukaDialog?.setSelectionListener(this@QuickBuyAddressFragmentV2)

                stateDistrictTalukaDialog?.show(
                    childFragmentManager,
                    "QuickBuyAddressFragmentV2",
                )
                return
            }
            viewModel.setSelectedVillage(village)
        }
    }

    private fun clearTalukaError() {
        binding.cityLayout.error = null
    }

    private fun clearVillageError() {
        binding.addressLayout.error = null
    }

    private fun clearDistrictError() {
        binding.inputLayoutDistrict.error = null
    }

    private fun clearStateError() {
        binding.stateLayout.error = null
    }

    private fun clearPostOfficeError() {
        binding.inputLayoutPostOffice.error = null
    }

    private fun clearLandmarkError() {
        binding.landmarkLayout.error = null
    }

    private fun clearHouseError() {
        binding.houseLayout.error = null
    }

    private fun clearPincodeError() {
        binding.pincodeLayout.error = null
    }

    private fun clearNameError() {
        binding.nameLayout.error = null
    }

    private fun clearAltMobileError() {
        binding.altPhoneLayout.error = null
    }

    private fun clearMobileError() {
        binding.phoneLayout.error = null
    }

    /**
     * Read by the host to learn whether this form is the sheet's start screen.
     */
    fun isBackToLanding(): Boolean = backToLanding

    fun hasResult(): Boolean = resultSet

    /**
     * Request 1001: OK retries the location lookup and canceled shows the GPS prompt. Request 1004
     * retries whatever the result.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebugSafely("QuickBuyAddressFragmentV2", "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data")
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                useCurrentLocation()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                displayEnableGPSDialog()
            }
        }
        if (requestCode == 1004) {
            useCurrentLocation()
        }
    }

    /**
     * Location flow: without fine-location permission it asks for it. Without a callback it stops.
     * Offline, it shows the no-internet dialog. Otherwise it shows the spinner and checks settings
     * with a fresh cancellation token, and results reach the callback built in
     * initLocationCallback.
     */
    private fun useCurrentLocation() {
        if (LocationHelper.hasFineLocationPermission(requireContext())) {
            val locationCallback = locationCallback ?: return
            if (viewModel.isInternetAvailable()) {
                viewModel.progressEvent().setValue(NameFlag("SHOW_PROGRESS", true))
                LocationHelper.checkLocationSettings(
                    requireActivity(),
                    this,
                    CancellationTokenSource(),
                    locationCallback,
                )
            } else {
                viewModel.errorEvent().postValue("API_ERROR_NO_INTERNET")
            }
        } else {
            LocationHelper.requestLocationPermission(this)
        }
    }

    private fun bounceQuantityValue() {
        val valueTextView = binding.tvQuantityValue
        ViewAnimationUtils.INSTANCE.bounceInView(valueTextView, 0.1, 10.0)
    }

    /**
     * Pulses the discount section only while it is shown. Each pass fades over 800 ms after a 20
     * ms offset, and a reversing repeat count of 4 gives five passes in, out, in, out, in, ending
     * fully visible.
     */
    fun animateDiscount(view: View) {
        val discountVisible =
            viewModel.formState.discountVisible
                .get()
        if (discountVisible == true) { // Only animate if the discount section is visible
            val alphaAnimation =
                AlphaAnimation(
                    0.0f,
                    1.0f,
                )
            alphaAnimation.duration = 800
            alphaAnimation.startOffset = 20
            alphaAnimation.repeatMode = Animation.REVERSE
            alphaAnimation.repeatCount = 4
            alphaAnimation.setAnimationListener(
                object : Animation.AnimationListener {
                    // The check runs again on start and on each repeat. If the section was hidden
                    // in the meantime, the pulse is cancelled.
                    override fun onAnimationRepeat(animation: Animation?) {
                        val discountVisible =
                            viewModel.formState.discountVisible
                                .get()
                        if (animation != null &&
                            discountVisible == false
                        ) { // If false - cancel animation, since view not visible
                            animation.cancel()
                        }
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        val discountVisible =
                            viewModel.formState.discountVisible
                                .get()
                        if (animation != null &&
                            discountVisible == false
                        ) { // If false - cancel animation, since view not visible
                            animation.cancel()
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }
                },
            )
            view.startAnimation(alphaAnimation)
        }
    }

    /**
     * Refreshes the summary, then pulses the discount section unless animate is false.
     */
    fun prepareSummaryPageUI(animate: Boolean = true) {
        AppLogger.logDebug("QuickBuyAddressFragmentV2", "prepareSummaryPageUI()")
        updateUIAfterQuantityChange()
        if (animate) {
            animateDiscount(binding.layoutDiscount)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        soldeNex = ScreenTracer.startLoadTrace("QuickBuyAddressFragmentV2")
    }

    /**
     * Reads launch arguments before any view exists, so initViewModel and initData can use them.
     * Cart and address arrive as JSON strings. Optional ids keep their defaults when their keys
     * are missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            fromFragment = arguments.getString("from_fragment", "")
            this.isServiceable = arguments.getBoolean("isServiceable", false)
            if (arguments.containsKey("virtualCartPageData")) {
                this.virtualCartPageData =
                    Gson().fromJson(
                        arguments.getString("virtualCartPageData", null),
                        CartPageData::class.java,
                    )
            }
            if (arguments.containsKey("latestAddressData")) {
                this.latestAddressData =
                    Gson().fromJson(
                        arguments.getString("latestAddressData", null),
                        LatestAddressData::class.java,
                    )
            }
            this.backToLanding = arguments.getBoolean("KEY_IS_BACK_TO_LANDING", false)
            this.paymentId = arguments.getInt("paymentId", -1)
            if (arguments.containsKey("productId")) {
                this.productId = arguments.getInt("productId", -1)
            }
            this.quantity = arguments.getInt("quantity", 1)
            if (arguments.containsKey("bundleId")) {
                this.bundleId = arguments.getInt("bundleId")
            }
            if (arguments.containsKey("bundlePaymentItemId")) {
                this.bundlePaymentItemId = arguments.getInt("bundlePaymentItemId")
            }
            // Tells the launching screen to show a back option only when this form is not the
            // landing screen.
            lifecycleScope.launch {
                val navBackStackEntry = findNavController().previousBackStackEntry
                navBackStackEntry?.savedStateHandle?.set("showBackOption", !isBackToLanding())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs on every view creation. The binding is inflated only once.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!viewsInitialized) {
            binding = QuickBuyAddressBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("QuickBuyAddressFragmentV2", "onViewCreated: $viewsInitialized")
        // True only when the view is rebuilt, which makes the pincode watcher skip its first
        // change.
        suppressPincodeCheck = viewsInitialized
        if (this::viewModel.isInitialized) {
            observeViewModel()
        }
        if (!viewsInitialized) {
            initViewModel()
            observeViewModel()
            initLocationCallback()
            initData()

            viewsInitialized = true
        }
        triggerAnalytics("OPN")
        soldeNex?.let {
            ScreenTracer.stopTraceOnDraw(it, view)
        }
        // Watches this entry's saved state for cart JSON from other screens, tied to the view
        // lifecycle.
        findNavController().currentBackStackEntry?.let { currentBackStackEntry ->
            currentBackStackEntry.savedStateHandle.getLiveData<String>("cartPageData").observe(viewLifecycleOwner) { cartData: String? ->
                onCartPageDataReceived(cartData)
            }
        }
    }

    /**
     * The open picker is dismissed before the view goes away, and a failure there is only logged.
     * The close event is sent afterwards.
     */
    override fun onDestroyView() {
        try {
            stateDistrictTalukaDialog?.dismiss()
        } catch (t: Exception) {
            AppLogger.logException(t)
        }
        super.onDestroyView()
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "onDestroyView() called")
        triggerAnalytics("CLS")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.logDebugSafely(
            "QuickBuyAddressFragmentV2",
            "onRequestPermissionsResult() called with: requestCode = $requestCode, permissions = $permissions, grantResults = $grantResults",
        )
        // On denial or an empty result, the rationale flag selects the dialog: true means it may
        // ask again, false is treated as permanent. A grant retries the location lookup.
        if (requestCode == 1002) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                ) {
                    displayLocationPermissionDeniedDialog(false)
                } else {
                    displayLocationPermissionDeniedDialog(true)
                }
            } else {
                useCurrentLocation()
            }
        }
    }

    /**
     * Waits 300 ms, letting layout settle, then scrolls over 600 ms until the view's bottom edge
     * is reached.
     */
    fun scrollToView(view: View) {
        lifecycleScope.launch {
            delay(300)
            binding.scrollView.smoothScrollTo(
                0,
                view.bottom,
                600,
            )
        }
    }

    /**
     * Posted so that the scroll uses positions after pending layout. It takes 700 ms.
     */
    private fun scrollToY(y: Int) {
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, y, 700)
        }
    }

    private fun vibrateDevice() {
        activity?.let {
            LayoutUtils.vibrate(
                it,
                80,
            )
        }
    }

    /**
     * Closes the landing screen when this screen was opened from it, otherwise navigates back.
     */
    private fun navigateBackAfterLanding() {
        // The flag is cleared first, so a second error action pops instead of signalling again.
        if (isBackToLanding()) {
            backToLanding = false
            lifecycleScope.launch {
                val navBackStackEntry = findNavController().currentBackStackEntry
                navBackStackEntry?.savedStateHandle?.set("closeAddSetUpLandingFragment", true)
            }
        } else {
            lifecycleScope.launch {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Packs ids, quantity, cart, delivery date and address for the caller, plus the cart pincode
     * and a short display name when pincode data exists.
     */
    fun buildResultBundle(): Bundle {
        val resultBundle = Bundle()
        resultBundle.putString("from_fragment", "QuickBuyAddressFragmentV2")
        resultBundle.putInt("paymentId", paymentId)
        resultBundle.putInt("productId", productId)
        resultBundle.putInt("quantity", quantity)
        resultBundle.putString(
            "virtualCartPageData",
            Gson().toJson(virtualCartPageData),
        )
        resultBundle.putString("deliveryByDate", deliveryByDate)
        resultBundle.putString(
            "latestAddressData",
            Gson().toJson(latestAddressData),
        )
        if (virtualCartPageData != null) {
            val pinCode = virtualCartPageData!!.pinCode
            if (pinCode != null) {
                resultBundle.putString("pinCode", pinCode)
            }
            val pinCodeData = virtualCartPageData!!.pinCodeData
            if (pinCodeData != null) {
                var villageName = pinCodeData.villageName
                if (villageName == null) {
                    villageName = ""
                }
                var talukaName = pinCodeData.talukaName
                if (talukaName == null) {
                    talukaName = ""
                }
                var districtName = pinCodeData.districtName
                if (districtName == null) {
                    districtName = ""
                }
                var stateName = pinCodeData.stateName
                if (stateName == null) {
                    stateName = ""
                }
                // Takes the first non-empty name from village, taluka, district, then state,
                // treating null as empty. Example: an empty village and a taluka name give the
                // taluka name.
                val displayAddress =
                    if (villageName.length > 0) {
                        villageName
                    } else if (talukaName.length > 0) {
                        talukaName
                    } else if (districtName.length > 0) {
                        districtName
                    } else if (stateName.length > 0) {
                        stateName
                    } else {
                        ""
                    }
                resultBundle.putString("displayAddress", displayAddress)
            }
        }
        return resultBundle
    }

    /**
     * Show an alert dialog with a message and an "OK" button.
     *
     * @param message  The message to display in the dialog.
     * @param context  The context in which the dialog should be shown.
     * @param okButtonText  The text for the "OK" button.
     * @param okClickListener  The listener for the "OK" button click.
     * @param cancelable  Whether the dialog can be canceled.
     */
    fun showAlertWithOk(
        message: String?,
        context: Context?,
        okButtonText: String?,
        okClickListener: DialogInterface.OnClickListener?,
        cancelable: Boolean?,
    ) {
        // Nothing is shown without a context.
        if (context != null) {
            DateUtils2
                .createAlertDialog(message, viewModel.dataManager, context, okButtonText, okClickListener, cancelable)
                .show()
        }
    }

    /**
     * Set the pincode error message from the server response.
     *
     * @param errorType  The error type string from the server.
     */
    private fun setPincodeErrorFromServer(errorType: String?) {
        AppLogger.logInfo("QuickBuyAddressFragmentV2", "setPincodeErrorFromServer() called with: state = $errorType")
        // The error is cleared first, so unknown types leave no error yet still shake and vibrate.
        binding.pincodeLayout.error = null
        if (errorType == "ERROR_PINCODE_NOT_SERVICEABLE") {
            binding.pincodeLayout.error = viewModel.formState.pincodeNotServiceableError()
        } else if (errorType == "ERROR_INVALID_PINCODE") {
            binding.pincodeLayout.error = viewModel.formState.pincodeError()
        }
        shakeView(binding.pincodeLayout)
        vibrateDevice()
    }

    companion object
}
