/*
 * Shows a bottom sheet where the user types a six-digit pincode or fills it from the device
 * location, checks it through EnterPinCodeViewModel, and passes a serviceable pincode to a
 * listener before closing. The view model posts string action codes on its actions LiveData.
 * handleViewModelState reacts to each one by changing the loading state, updating the helper text
 * through setPincodeHelperText, requesting location or dismissing. On the location path,
 * requestLocation checks permission and location settings, and locationCallback sends the
 * coordinates to fetchPincodeFromLatLng. On the typing path, PincodeTextWatcher schedules
 * submitPincode once six characters are entered. pincodeState and defaultSubtitle carry UI state
 * from one setPincodeHelperText call to the next.
 */
package pincode

import analytics.AppAnalyticsDispatcher
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.LogUtil
import app.databinding.TextInputFormBinding
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.date.LocationHelper
import app.pincode.ui.EnterPinCodeViewModel
import com.google.android.gms.tasks.CancellationTokenSource

class EnterPincodeBottomSheet : BottomSheetDialogFragment() {
    /**
     * Injected in onCreateView through the application component, so it can be used from then on,
     * including in setupViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: EnterPinCodeViewModel
    private lateinit var binding: TextInputFormBinding
    /**
     * pinCode, isEcomServiceable, isPincodeValid and from are read in onCreate from the argument
     * keys that newInstance writes.
     */
    private var pinCode = ""
    private var isEcomServiceable = false
    private var isPincodeValid = false
    private var from: String = ""
    /**
     * Reset whenever an OPN event is tracked; trackEvent measures time_spent from it.
     */
    private var sessionStartTime: Long = System.currentTimeMillis()
    private var listener: PinCodeBottomSheetListener? = null
    /**
     * Last state applied by setPincodeHelperText, so a repeated call with the same state does
     * nothing.
     */
    private var pincodeState: String = ""
    /**
     * Subtitle captured the first time the not-serviceable state overwrites it, and restored by
     * the default branch; while it is null, the default branch leaves the subtitle alone.
     */
    private var defaultSubtitle: CharSequence? = null

    /**
     * Set through setProductDetail. setupViewModel copies it into the view model only if it is
     * already set when the view is created, but trackEvent reads it on every event.
     */
    private var product: EcommerceProductDetailNetworkEntity? = null

    /** The callback where the location will be received.  */
    private var locationCallback: LocationCallback? = null

    /**
     * With fine-location permission, this does nothing until setupLocationCallback has run,
     * because locationCallback is null before that. Without network, it posts ERROR_NO_INTERNET,
     * which the observer turns into helper text. Without permission, it asks for it, and the
     * answer comes back in onRequestPermissionsResult.
     */
    private fun requestLocation() {
        val context = requireContext()
        if (LocationHelper.hasFineLocationPermission(context)) {
            locationCallback?.let {
                if (viewModel.isNetworkAvailable()) {
                    // Loading is cleared later by ACTION_HIDE_LOADING, by the GPS dialog buttons,
                    // or by an exception in the location callback.
                    setLoading(true)
                    LocationHelper.checkLocationSettings(
                        requireActivity(),
                        this,
                        CancellationTokenSource(),
                        it
                    )
                } else {
                    viewModel.actions.postValue("ERROR_NO_INTERNET")
                }
            }
        } else {
            LocationHelper.requestLocationPermission(this)
        }
    }

    /**
     * Every button except neutral clears the loading state that requestLocation turned on before
     * the settings check.
     */
    private fun showEnableGpsDialog() {
        LogUtil.logDebugSafely(TAG, "displayEnableGPSDialog() called")
        val context = requireContext()
        LocationHelper.showEnableGpsDialog(
            context,
            true,
            viewModel.userRepository,
            object : DialogUtil.GenericDialogListener {
                override fun onPositive() {
                    setLoading(false)
                }

                override fun onNegative() {
                    setLoading(false)
                }

                override fun onCancel() {
                    setLoading(false)
                }

                override fun onNeutral() {}
            },
        )
    }

    /**
     * Displays a dialog informing the user they will need to enable the location permission
     * to use their location with the app.
     *
     * @param isDeniedPermanently if true, the permission was permanently denied
     */
    private fun displayLocationPermissionDeniedDialog(isDeniedPermanently: Boolean) {
        LogUtil.logDebugSafely(
            TAG,
            "displayLocationPermissionDeniedDialog() called with: isDeniedPermanently = $isDeniedPermanently",
        )
        val context = requireContext()
        // The dialog's positive button either opens the app settings or asks for the permission
        // again, depending on isDeniedPermanently.
        LocationHelper.showLocationPermissionDialog(context, true, isDeniedPermanently, viewModel.userRepository, LocationPermissionCallback(isDeniedPermanently, this))
    }

    private fun hideKeyboard() {
        // Guarded because it also runs from DelayedSubmitRunnable 50 ms after typing, when the
        // sheet may already be detached.
        if (activity != null && !requireActivity().isDestroyed && isAdded) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.inputField.windowToken, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebugSafely(
            TAG,
            "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data",
        )
        // For this request code, RESULT_OK retries the location request and RESULT_CANCELED shows
        // the enable-GPS dialog; any other result code is ignored.
        if (requestCode == 1001) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    requestLocation()
                }

                Activity.RESULT_CANCELED -> {
                    showEnableGpsDialog()
                }
            }
        }
        // Retries whatever the result code is; requestLocation checks the permission again itself.
        if (requestCode == 1004) {
            requestLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the defaults stay: an empty pincode and both flags false.
        // Bundle.getString with a default also turns the null pinCode that newInstance may store
        // into "".
        arguments?.let {
            pinCode = it.getString("pinCode", "")
            isEcomServiceable = it.getBoolean("isEcomServiceable", false)
            isPincodeValid = it.getBoolean("isPincodeValid", false)
            from = it.getString("from", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection happens here rather than in onCreate, so viewModelFactory is not usable before
        // this point.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        binding = TextInputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tracked on every view destruction; time_spent counts from the most recent OPN.
        trackEvent("CLS")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.logDebugSafely(
            TAG,
            "onRequestPermissionsResult() called with: requestCode = $requestCode, permissions = $permissions, grantResults = $grantResults",
        )
        if (requestCode == 1002) {
            // An empty grantResults, as happens when the request is cancelled, counts as a denial.
            // If a rationale may still be shown, the user can be asked again; otherwise the denial
            // is treated as permanent and the dialog leads to the app settings.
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
                requestLocation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before validation and observation use it, the
        // callback must exist before any requestLocation call can act, and OPN comes last so
        // sessionStartTime marks the moment the sheet is ready.
        setupViewModel()
        validateInitialPincode()
        observeViewModel()
        setupLocationCallback()
        setupViews()
        trackEvent("OPN")
    }

    private fun setupLocationCallback() {
        locationCallback =
            object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    try {
                        LogUtil.logDebugSafely(
                            TAG,
                            "onLocationResult() called with: locationResult = $result",
                        )
                        LogUtil.logDebugSafely(TAG, "onLocationResult() called with")
                        // Results that arrive after the sheet is detached are ignored.
                        if (activity != null && isAdded) {
                            // If lastLocation is null, 0.0, 0.0 is still sent to
                            // fetchPincodeFromLatLng.
                            var latitude = 0.0
                            var longitude = 0.0
                            val location = result.lastLocation
                            if (location != null) {
                                latitude = location.latitude
                                longitude = location.longitude
                            }
                            viewModel.fetchPincodeFromLatLng(latitude, longitude)
                        }
                    } catch (e: Exception) {
                        // Clears loading so the input field is not left disabled after a failure.
                        LogUtil.logException(e)
                        setLoading(false)
                    }
                }
            }
    }

    private fun setupViews() {
        lifecycleScope.launch {
            // The close and text listeners are attached only after this delay, so text changes
            // made earlier do not reach the watcher. If the view's lifecycle ends first, the
            // coroutine is cancelled and the listeners are never attached.
            delay(100) // Adjust the delay as needed
            binding.leadingIcon.setOnClickListener {
                trackEvent("CLK", "close")
                this@EnterPincodeBottomSheet.dismiss()
            }
            binding.inputField.addTextChangedListener(PincodeTextWatcher(this@EnterPincodeBottomSheet))
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[EnterPinCodeViewModel::class.java]
        // Binds the layout's listener variable to the view model.
        binding.setListener(viewModel)
        viewModel.loadLabels()
        product?.let { viewModel.productEntity = it }
    }

    private fun handleViewModelState(state: String?) {
        // Null values are ignored, and strings not listed below fall through with no effect.
        if (state == null) return

        when (state) {
            "ACTION_SUBMIT_LOADING" -> {
                LogUtil.logDebugMessage(TAG, "initObserver display loading")
                setLoading(true)
            }
            "ACTION_HIDE_LOADING" -> {
                LogUtil.logDebugMessage(TAG, "initObserver hide loading")
                setLoading(false)
            }
            "ERROR_NO_INTERNET" -> {
                LogUtil.logDebugMessage(TAG, "initObserver error no internet")
                setPincodeHelperText(state)
            }
            "ACTION_USE_MY_LOCATION_CLICKED" -> {
                LogUtil.logDebugMessage(TAG, "initObserver navigate to useMyLocation")
                hideKeyboard()
                trackEvent("CLK", "useLocation")
                requestLocation()
                // Puts the helper text back to its default while the location request is in
                // progress.
                setPincodeState()
            }
            "ERROR_FETCHING_LOCATION",
            "ERROR_INVALID_PINCODE",
            "ERROR_PINCODE_NOT_SERVICEABLE"
            -> {
                LogUtil.logDebugMessage(TAG, "initObserver pinCode error: $state")
                setPincodeHelperText(state)
                // ERROR_FETCHING_LOCATION updates the helper text but tracks no event.
                if (state == "ERROR_INVALID_PINCODE") {
                    trackEvent("", "invalidPin")
                } else if (state == "ERROR_PINCODE_NOT_SERVICEABLE") {
                    trackEvent("", "pinNotSrvcable")
                }
            }
            "NAVIGATE_TO_HELP_CHAT" -> {
                LogUtil.logDebugMessage(TAG, "initObserver navigate to Cart")
                trackEvent("CLK", "helpChat")
                (activity as BaseActivityV3).openChatActivity("EnterPincodeBottomSheet")
            }
            "ACTION_SUBMIT_PINCODE" -> {
                LogUtil.logDebugMessage(TAG, "initObserver submit pincode")
                trackEvent("CLK", "submit")
                setPincodeState()
            }
            "ACTION_AUTO_SUBMIT_PINCODE" -> {
                LogUtil.logDebugMessage(TAG, "initObserver navigate to autoSubmit pincode")
                submitPincode()
            }
            // Passes the view model's pincode, location name and delivery details to the listener,
            // if one is set, then closes the sheet either way.
            PINCODE_SERVICEABLE -> {
                listener?.onPinCodeSelected(
                    viewModel.pinCode,
                    viewModel.locationName,
                    viewModel.labels.deliveryDetailsLive.get(),
                )
                trackEvent("", "pinSrvcable")
                this@EnterPincodeBottomSheet.dismiss()
            }
            "NAVIGATE_TO_HELP" -> {
                LogUtil.logDebugMessage(TAG, "initObserver navigate to Chat")
                trackEvent("CLK", "help")
                (activity as BaseActivityV3?)!!.callNumber(viewModel.userRepository.getHelplineNumber())
            }
        }
    }

    /**
     * When a pincode was passed in, it seeds serviceabilityMessage and shows either the default
     * state or one error, with invalid taking priority. For example, with isPincodeValid=false and
     * isEcomServiceable=false, only the invalid-pincode message is shown. With no pincode, the
     * default state is shown.
     */
    private fun validateInitialPincode() {
        if (pinCode.isNotEmpty()) {
            viewModel.labels.serviceabilityMessage.set(pinCode)
            if (isPincodeValid && isEcomServiceable) {
                setPincodeState()
            } else {
                if (!isPincodeValid) {
                    setPincodeHelperText("ERROR_INVALID_PINCODE")
                } else if (!isEcomServiceable) {
                    setPincodeHelperText("ERROR_PINCODE_NOT_SERVICEABLE")
                }
            }
        } else {
            setPincodeState()
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so actions stop being handled once the view is destroyed.
        viewModel.actions.observe(viewLifecycleOwner) { actionState ->
            handleViewModelState(actionState)
        }
    }

    /**
     * "default" matches none of the named cases in setPincodeHelperText, so it takes the else
     * branch.
     */
    private fun setPincodeState(state: String = PINCODE_DEFAULT) {
        setPincodeHelperText(state)
    }

    /**
     * Any exception, such as reaching viewModel before it is set, is logged and the event is
     * dropped. Entries in the caller's bundle are added last and replace built-in keys with the
     * same name.
     */
    private fun trackEvent(eventType: String, eventName: String = "", bundle: Bundle? = null) {
        try {
            if (eventType == "OPN") {
                sessionStartTime = System.currentTimeMillis()
            }
            // Whole seconds through integer division, so 2,500 ms becomes 2.
            val timeSpent = (System.currentTimeMillis() - sessionStartTime) / 1000
            val params = Bundle()
            params.putString("from_fragment", from)
            params.putString("current_fragment", TAG)
            params.putLong("time_spent", timeSpent)
            params.putString("pinCode", viewModel.pinCode)
            product?.id?.let { params.putInt("product_id", it) }
            if (bundle != null) {
                params.putAll(bundle)
            }
            AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository, "EntrPincodeDiag", eventName, eventType, params)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * A member function rather than a companion function, so it is called on an existing instance
     * and returns a new fragment whose arguments onCreate reads back.
     */
    fun newInstance(
        pinCode: String?,
        isEcomServiceable: Boolean,
        isPincodeValid: Boolean,
        from: String,
    ): EnterPincodeBottomSheet {
        val fragment = EnterPincodeBottomSheet()
        fragment.arguments =
            bundleOf(
                "pinCode" to pinCode,
                "isEcomServiceable" to isEcomServiceable,
                "isPincodeValid" to isPincodeValid,
                "from" to from,
            )
        return fragment
    }

    fun setPinCodeBottomSheetListener(pinCodeBottomSheetListener: PinCodeBottomSheetListener) {
        // Holds a single listener; a later call replaces the earlier one.
        listener = pinCodeBottomSheetListener
    }

    fun setProductDetail(product: EcommerceProductDetailNetworkEntity?) {
        this.product = product
    }

    /**
     * Every text change first resets the helper text to default. Text that starts with "0" has
     * every "0" removed from serviceabilityMessage, not only the leading one; for example, "0560"
     * becomes "56". Otherwise, exactly six characters schedules a submit.
     */
    private class PincodeTextWatcher(private val fragment: EnterPincodeBottomSheet) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                fragment.setPincodeState()
                if (it.isNotEmpty() && it.startsWith("0")) {
                    val resetVal = fragment.viewModel.labels.serviceabilityMessage.get()?.replace("0", "")
                    fragment.viewModel.labels.serviceabilityMessage.set(resetVal)
                } else if (it.length == 6 &&
                    fragment.activity != null &&
                    !fragment.requireActivity().isDestroyed
                ) {
                    // Posting through the input field runs the submit on the main thread 50 ms
                    // after this text change has been applied.
                    fragment.binding.inputField.postDelayed(DelayedSubmitRunnable(fragment), 50)
                }
            }
        }
    }

    /**
     * Keeps a strong reference to the fragment until it runs.
     */
    private class DelayedSubmitRunnable(private val fragment: EnterPincodeBottomSheet) : Runnable {
        override fun run() {
            fragment.hideKeyboard()
            fragment.submitPincode()
        }
    }

    /**
     * Calling with the state already applied returns at once, so the UI is not rebuilt for
     * duplicate actions. Each branch sets the CTA visibility, helper text and colour, and the
     * field background, and some branches also change the subtitle.
     */
    fun setPincodeHelperText(state: String) {
        if (pincodeState == state) {
            return
        }

        pincodeState = state
        LogUtil.logDebugSafely(TAG, "setPincodeHelperText() called with: pincodeState = $state")
        when (state) {
            "ERROR_FETCHING_LOCATION" -> {
                // Only the location error shows the CTA text and replaces the subtitle with the
                // location error label.
                binding.ctaText.visibility = View.VISIBLE
                binding.helperText.text = viewModel.labels.pinCodeHint
                binding.helperText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_muted))
                binding.inputField.setBackgroundResource(R.drawable.bg_edittext_default)
                binding.subtitleText.text = viewModel.labels.detectingLocationErrorLabel.get()
            }
            "ERROR_NO_INTERNET" -> {
                binding.ctaText.visibility = View.GONE
                binding.helperText.text = viewModel.labels.noInternetHint
                binding.helperText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red700))
                binding.inputField.setBackgroundResource(R.drawable.bg_edittext_error)
            }
            "ERROR_INVALID_PINCODE" -> {
                binding.ctaText.visibility = View.GONE
                binding.helperText.text = viewModel.labels.validPinCodeText
                binding.helperText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red700))
                binding.inputField.setBackgroundResource(R.drawable.bg_edittext_error)
            }
            "ERROR_PINCODE_NOT_SERVICEABLE" -> {
                binding.ctaText.visibility = View.GONE
                binding.helperText.text = viewModel.labels.notServiceableText
                binding.helperText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red700))
                binding.inputField.setBackgroundResource(R.drawable.bg_edittext_error)
                // Saved only once, so after several errors the default branch still restores the
                // original subtitle.
                if (defaultSubtitle == null) defaultSubtitle = binding.subtitleText.text
                binding.subtitleText.text = viewModel.labels.deliveryNotAvailableText
                // When delivery details exist, they replace the not-serviceable text set above and
                // get an alert icon; otherwise a call-assistance text with a call icon is shown.
                if (!viewModel.labels.deliveryDetailsLive.get().isNullOrEmpty()) {
                    binding.helperText.text = viewModel.labels.deliveryDetailsLive.get()
                    binding.helperText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_circle, 0, 0, 0)
                } else {
                    binding.helperText.text = viewModel.labels.callAssistanceText
                    binding.helperText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_helper, 0, 0, 0)
                }
            }
            else -> {
                binding.ctaText.visibility = View.GONE
                binding.helperText.text = viewModel.labels.pinCodeHint
                binding.helperText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_muted))
                binding.inputField.setBackgroundResource(R.drawable.bg_edittext_default)
                binding.helperText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                defaultSubtitle?.let { binding.subtitleText.text = it }
            }
        }
    }

    fun submitPincode() {
        LogUtil.logDebugSafely(TAG, "submitPincode() called")
        // Requires serviceabilityMessage to be non-null; any length other than six does nothing.
        val pin = viewModel.labels.serviceabilityMessage.get()!!
        if (pin.length == 6) {
            // Clears the previous error before the serviceability check starts.
            setPincodeState()
            viewModel.checkPincodeServiceability(viewModel.labels.serviceabilityMessage.get() ?: "")
        }
    }

    fun setLoading(loading: Boolean) {
        // Loading disables the input field and priceText, makes dividerTop unclickable and hides
        // errorText. Turning loading off enables them again but does not show errorText again.
        if (loading) {
            binding.loadingBar.visibility = View.VISIBLE
            binding.errorText.visibility = View.GONE
            binding.priceText.isClickable = false
            binding.priceText.isEnabled = false
            binding.dividerTop.isClickable = false
            binding.priceText.isEnabled = false
            binding.inputField.isEnabled = false
        } else {
            binding.loadingBar.visibility = View.GONE
            binding.priceText.isClickable = true
            binding.priceText.isEnabled = true
            binding.dividerTop.isClickable = true
            binding.priceText.isEnabled = true
            binding.inputField.isEnabled = true
        }
    }

    /**
     * Applies the rounded-corner style to the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomRoundedCornerBottomSheet
    }

    /**
     * Only the positive button acts; negative, cancel and neutral do nothing.
     */
    private class LocationPermissionCallback(
        private val isDeniedPermanently: Boolean,
        private val fragment: EnterPincodeBottomSheet
    ) : DialogUtil.GenericDialogListener {
        override fun onPositive() {
            if (isDeniedPermanently) {
                LocationHelper.openAppSettings(fragment)
            } else {
                LocationHelper.requestLocationPermission(fragment)
            }
        }

        override fun onNegative() {}
        override fun onCancel() {}
        override fun onNeutral() {}
    }

    interface PinCodeBottomSheetListener {
        /**
         * message carries the view model's delivery details text, which may be null.
         */
        fun onPinCodeSelected(pinCode: String, locationName: String, message: String?)
    }

    companion object {
        /**
         * PINCODE_DEFAULT is the default state for setPincodeState, and PINCODE_SERVICEABLE is the
         * action that triggers the listener callback and dismissal.
         */
        const val PINCODE_DEFAULT: String = "default"
        const val PINCODE_SERVICEABLE: String = "PINCODE_SERVICEABLE"
        private const val TAG = "EnterPincodeBottomSheet"
    }
}
