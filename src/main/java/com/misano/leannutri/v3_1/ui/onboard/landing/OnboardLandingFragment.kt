/*
 * Runs the whole sign-in flow in one fragment, with currentStep choosing the visible input through
 * showStep. The step advances through the primary button, through layout clicks relayed as action
 * keys, and through LiveData from the view model. Arguments from a link can preset the language,
 * number and code; a valid number with a four-digit code goes straight to verification. A code is
 * held until the onboarding remote config reports in. After verification the view model's
 * onboarding step, or a missing user objectId, leads to the pincode sheet or to openHome. openHome
 * marks the user logged in, hands off to the notification-permission screen and finishes the host.
 * Truecaller sign-in is an alternative path; its PKCE verifier and state live in fields between
 * the request and the callback.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import android.content.IntentFilter
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppLogger
import app.binding.adapters.AppBindings
import app.databinding.OnboardLandingBinding
import app.date.StartActivityHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.broadcastreceiver.MySMSBroadcastReceiver
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.onboard.image.OnboardImageJSON
import com.misano.leannutri.v3_1.infra.api.models.onboard.language.Language
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.FirebaseUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import kotlinx.coroutines.launch
import pincode.EnterPincodeBottomSheet
import provider.ComponentSource
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import javax.inject.Inject

/**
 * The login screen: language, then mobile number, then OTP (typed, filled by the SMS reader, or
 * from a link) or Truecaller, then the location by pincode. Each step shows one input; the
 * layout's click handlers arrive as keys on viewModel.toastEvent.
 */
class OnboardLandingFragment : Fragment(), OnboardLanguageAdapter.LanguageClickListener,
    MySMSBroadcastReceiver.OtpListener {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var appSettings: ComponentSource

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: OnboardLandingViewModel
    lateinit var binding: OnboardLandingBinding

    /**
     * The number last accepted by submitMobileNo or taken from the arguments; resend and verifyOtp
     * use this value, not the field's current text.
     */
    var mobileNo: String = ""
    var enteredOtp: String = ""
    /**
     * Set when a code is held because the onboarding config has not arrived yet.
     */
    var isFetchRequested = false
    var isFirebaseComplete = false
    /**
     * When true, submitOtp sends the code without waiting for the config status.
     */
    var isRemoteConfigMainFetched = false

    /** 1 language, 2 mobile number, 3 OTP, 4 location. */
    var currentStep = STEP_LANGUAGE
    /**
     * Positions match the adapter's, so a selected position indexes straight into this list.
     */
    private var languages: ArrayList<Language> = ArrayList()
    private var languageAdapter: OnboardLanguageAdapter? = null
    /**
     * PKCE verifier of the Truecaller request in progress; null means none, and any authorization
     * code is then ignored.
     */
    private var trueCallerVerifier: String? = null
    /**
     * Random state sent with the Truecaller request; the callback drops results carrying any other
     * state.
     */
    private var trueCallerState: String? = null
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it only delivers codes
     * while the view exists.
     */
    private val smsReceiver = MySMSBroadcastReceiver()

    /**
     * Lets the public reload methods and back handling return early if they are called before
     * onCreateView has inflated the binding.
     */
    fun isBindingInitialized() = this::binding.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection happens here so the factory is ready when the view model is built in
        // onViewCreated.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = OnboardLandingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardLandingViewModel::class.java]
        binding.setLanding(viewModel)
        val args = arguments ?: Bundle()
        // Only hi, mr and en are accepted. A link carrying ta, for example, is ignored and the
        // saved language stays. The language is saved before setLabels so the labels come out in
        // it.
        args.getString(ARG_LANGUAGE)?.takeIf { it in LANGUAGE_CODES }?.let { viewModel.userRepository.saveLanguage(it) }
        viewModel.setLabels()
        loadLanguages()
        reloadImageBanner()
        binding.primaryButton.setOnClickListener { viewModel.clickHandler.onNextClick(it) }
        binding.secondaryButton.setOnClickListener { viewModel.clickHandler.onEditClick(it) }
        observeViewModel()
        smsReceiver.setOtpListener(this)
        // The receiver is exported, but the broadcast permission limits senders to those holding
        // the SMS retriever send permission.
        ContextCompat.registerReceiver(requireContext(), smsReceiver, IntentFilter(SMS_RETRIEVED_ACTION),
            SMS_SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        mobileNo = args.getString(ARG_MOBILE) ?: ""
        enteredOtp = args.getString(ARG_OTP) ?: ""
        binding.phoneField.setText(mobileNo)
        binding.passwordField.setText(enteredOtp)
        // For example, mobile 9876543210 with otp 1234 shows the OTP step and submits at once.
        // With otp 123 it opens the number step, because the mobile key is present. bundleOf
        // stores null values too, so every link factory puts the language key and starts at the
        // number step.
        when {
            UtilsV3.isValidMobileNumber(mobileNo) && enteredOtp.length == OTP_LENGTH -> {
                showStep(STEP_OTP)
                submitOtp()
            }
            args.containsKey(ARG_LANGUAGE) || args.containsKey(ARG_MOBILE) -> showStep(STEP_MOBILE)
            else -> showStep(STEP_LANGUAGE)
        }
        // The result comes back through onboardConfigStatus, observed in observeViewModel.
        activity?.let { FirebaseUtils.fetchOnboardConfig(it) }
        viewModel.triggerAnalytics("OPN", "OnboardLandingFragment", "open", bundleOf("from" to args.getString(ARG_FROM)))
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(smsReceiver)
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Every emission, true or false, updates the location status and then lets a held code go
        // out.
        FirebaseUtils.onboardConfigStatus.observe(viewLifecycleOwner) {
            updateLocationStatus(this, it == true)
            onboardFirebaseConfigFetched(this)
        }
        FirebaseUtils.remoteConfigReady.observe(viewLifecycleOwner) { updateLocationDetection(this, it == true) }
        // Location detection is acted on only once the pincode step has been reached.
        viewModel.locationDetectionReady.observe(viewLifecycleOwner) { if (currentStep == STEP_LOCATION) viewModel.makeGeoLocationApiCall() }
        viewModel.toastEvent.observe(viewLifecycleOwner) { onAction(it) }
        viewModel.getProgressStatus().observe(viewLifecycleOwner) { flag ->
            val host = activity as? BaseActivityV3 ?: return@observe
            if (flag.name == "SHOW_PROGRESS") host.showProgress() else host.hideProgress()
        }
        // A null value is treated as a failed verification.
        viewModel.isOtpVerified().observe(viewLifecycleOwner) { verified -> onOtpVerified(verified == true) }
        viewModel.getOnboardStepListener().observe(viewLifecycleOwner) { onOnboardStep(it) }
    }

    /**
     * Next depends on the step: it confirms the language, sends the number, submits the code, or
     * on the location step reopens the pincode sheet. Edit goes from the OTP step back to the
     * number and from any other step back to the language. Back that onBackPressedWithOtp does not
     * use closes the whole task with finishAffinity. Clearing the verifier on a Truecaller error
     * makes any late authorization code be ignored.
     */
    private fun onAction(action: String?) {
        AppLogger.logDebug(TAG, "onAction: $action")
        when (action) {
            "ON_NEXT_CLICK" -> when (currentStep) {
                STEP_LANGUAGE -> onLanguageConfirmed()
                STEP_MOBILE -> submitMobileNo()
                STEP_OTP -> submitOtp()
                else -> askLocation()
            }
            "ON_DONE_CLICK" -> submitOtp()
            "ON_EDIT_CLICK" -> showStep(if (currentStep == STEP_OTP) STEP_MOBILE else STEP_LANGUAGE)
            "RESEND_OTP" -> if (UtilsV3.isValidMobileNumber(mobileNo)) viewModel.sendOtp(mobileNo, "sms")
            "ON_BACK_CLICK" -> if (!onBackPressedWithOtp()) activity?.finishAffinity()
            "ON_HELP_CLICK" -> showHelp()
            "ON_TRUE_CALLER_CLICK" -> startTrueCaller()
            "RE_INIT_TRUE_CALLER_ON_ERROR" -> trueCallerVerifier = null
            "API_ERROR_NO_INTERNET" -> toast(viewModel.userRepository.getLanguageMappingObV3Data("API_ERROR_NO_INTERNET_TITLE"))
        }
    }

    /**
     * The number field stays visible during the OTP step but cannot be edited; Edit returns to the
     * number step to change it. On the language step the primary button shows the selected
     * language's name, for example languages[1].languageName for position 1. With nothing selected
     * it shows Next.
     */
    private fun showStep(step: Int) {
        currentStep = step
        binding.slidesList.visibility = if (step == STEP_LANGUAGE) View.VISIBLE else View.GONE
        binding.phoneField.visibility = if (step == STEP_MOBILE || step == STEP_OTP) View.VISIBLE else View.GONE
        binding.phoneField.isEnabled = step == STEP_MOBILE
        binding.secondaryButton.visibility = if (step == STEP_MOBILE || step == STEP_OTP) View.VISIBLE else View.GONE
        binding.secondaryButton.text = viewModel.labels.editTitle.get()
        binding.phoneField.hint = viewModel.labels.mobileNoTitle.get()
        binding.passwordField.hint = viewModel.labels.otpTitle.get()
        binding.primaryButton.text = when (step) {
            STEP_LANGUAGE -> languageAdapter?.getSelectedPosition()?.takeIf { it >= 0 }?.let { languages[it].languageName } ?: "Next"
            STEP_MOBILE -> viewModel.labels.doneTitle.get()
            else -> viewModel.labels.submitTitle.get()
        }
        viewModel.updateLoginTitle(step != STEP_OTP)
        // the Truecaller button and the resend link share the login steps' flag
        viewModel.labels.loginVisible.set(step == STEP_MOBILE || step == STEP_OTP)
        if (step == STEP_OTP) {
            animateViewVisible(binding.passwordField)
        } else {
            binding.passwordField.visibility = View.GONE
        }
    }

    /** Fades the view in; ShowAnimationListener then focuses the OTP field. */
    fun animateViewVisible(view: View) {
        // Alpha starts at 0 so the 300 ms fade always runs from fully transparent.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300).setListener(ShowAnimationListener(view, this)).start()
    }

    private fun animateViewGone(view: View, nextView: View?) {
        // Fades the view out over 300 ms; the listener receives the view and an optional view to
        // show next.
        view.animate().alpha(0f).setDuration(300).setListener(HideAnimationListener(true, view, nextView, this)).start()
    }

    // language step
    private fun loadLanguages() {
        // Reads the data array of the remote language JSON; any parse failure counts as no list.
        val parsed = try {
            Gson().fromJson<ArrayList<Language>>(
                JsonParser.parseString(viewModel.userRepository.languageV3).asJsonObject.get("data"),
                LanguageListTypeToken().type
            )
        } catch (e: Exception) {
            null
        }
        // A blank remote value keeps the list already shown.
        if (parsed.isNullOrEmpty()) return
        val current = viewModel.userRepository.languageCode
        // The saved language is marked selected only once one has been set; otherwise the flags
        // from the remote data stand.
        if (viewModel.userRepository.isLanguageSet()) parsed.forEach { it.selected = it.code == current }
        languages = parsed
        // A fresh adapter is built on every successful load.
        languageAdapter = OnboardLanguageAdapter(languages, this, true)
        binding.slidesList.layoutManager = LinearLayoutManager(context)
        binding.slidesList.adapter = languageAdapter
    }

    override fun onLanguageSelected(selectedLanguage: Language, position: Int) {
        // The language is saved at once so labels and banner reload in it before the user
        // confirms.
        languageAdapter?.selectItem(position)
        viewModel.userRepository.saveLanguage(selectedLanguage.code)
        reloadOnboardDataFromFragment()
        reloadImageBanner()
        binding.primaryButton.text = selectedLanguage.languageName
        viewModel.triggerAnalytics("CLK", "LanguageSelection", "select", bundleOf("language" to selectedLanguage.code))
    }

    private fun onLanguageConfirmed() {
        // The position is -1 with no selection or no adapter, and the saved language is then left
        // unchanged.
        val position = languageAdapter?.getSelectedPosition() ?: -1
        if (position >= 0) viewModel.userRepository.saveLanguage(languages[position].code)
        reloadOnboardDataFromFragment()
        animateViewGone(binding.slidesList, null)
        showStep(STEP_MOBILE)
    }

    fun reloadOnboardDataFromFragment() {
        if (!isBindingInitialized()) return
        viewModel.setLabels()
        // The list is loaded again only if an earlier attempt produced nothing.
        if (languages.isEmpty()) loadLanguages()
        binding.invalidateAll()
    }

    fun reloadImageBanner() {
        if (!isBindingInitialized()) return
        // Picks the entry with the lowest index among those not marked invisible; a null visible
        // counts as visible. For example, index 1 with visible false and index 2 visible gives
        // index 2's image. A parse failure or no entries leaves the current banner.
        val image = try {
            Gson().fromJson(viewModel.userRepository.getOnboardImage(viewModel.userRepository.languageCode), OnboardImageJSON::class.java)
                ?.data?.filter { it.visible != false }?.minByOrNull { it.index }?.image
        } catch (e: Exception) {
            null
        }
        if (image != null) AppBindings.loadImage(binding.bannerImage, image)
    }

    // mobile and OTP steps
    private fun submitMobileNo() {
        // The number is trimmed; an invalid one is shown as a field error and a toast, and nothing
        // is sent.
        val number = binding.phoneField.text?.toString()?.trim() ?: ""
        if (!UtilsV3.isValidMobileNumber(number)) {
            binding.phoneField.error = viewModel.labels.invalidPhoneNo.get()
            toast(viewModel.labels.invalidPhoneNo.get())
            return
        }
        mobileNo = number
        // The number is saved before the code is requested.
        viewModel.userRepository.saveMobileNo(number)
        viewModel.sendOtp(number, "sms")
        showStep(STEP_OTP)
    }

    /** Called by the SMS reader with the code it found. */
    override fun onOtpReceived(otp: String) {
        // The code always fills the field but is sent only on the OTP step; on other steps it
        // waits there.
        binding.passwordField.setText(otp)
        if (currentStep == STEP_OTP) submitOtp()
    }

    override fun onTimeout() {
        AppLogger.logDebug(TAG, "SMS reader timed out")
    }

    override fun onError(errorMessage: String) {
        AppLogger.logDebug(TAG, "SMS reader: $errorMessage")
    }

    private fun submitOtp() {
        val otp = binding.passwordField.text?.toString()?.trim() ?: ""
        // Exactly four digits are required; 12a4 or 123 are rejected before any request.
        if (otp.length != OTP_LENGTH || !otp.all { it.isDigit() }) {
            binding.passwordField.error = viewModel.labels.invalidOtp.get()
            toast(viewModel.labels.invalidOtp.get())
            return
        }
        enteredOtp = otp
        lifecycleScope.launch { ButtonReenableCoroutine(binding.primaryButton) }
        // Until the onboarding config has arrived the code is held; onboardFirebaseConfigFetched sends it.
        if (!isRemoteConfigMainFetched && FirebaseUtils.onboardConfigStatus.value == null) {
            isFetchRequested = true
            viewModel.getProgressStatus().value = NameFlag("SHOW_PROGRESS", true)
            return
        }
        // The code is checked against mobileNo, the number accepted earlier, not the field text.
        viewModel.verifyOtp(mobileNo, otp)
    }

    private fun onOtpVerified(verified: Boolean) {
        if (!verified) {
            binding.passwordField.error = viewModel.labels.invalidOtp.get()
            toast(viewModel.labels.invalidOtp.get())
            return
        }
        // Translations are fetched only after a successful verification.
        viewModel.fetchTranslations()
        // A user with no location gets no profile update, so no step comes: store it and ask.
        if (viewModel.appUser.objectId == null) {
            dataManager.setUser(viewModel.appUser)
            onOnboardStep(3)
        }
    }

    /** Truecaller consent is asked with a PKCE challenge; its code comes back through onTrueCallerAuthorized. */
    private fun startTrueCaller() {
        val host = activity ?: return
        // The SDK is set up again on every tap with this fragment's callback.
        TcSdk.init(TcSdkOptions.Builder(host, trueCallerCallback).build())
        // without the Truecaller app the number and OTP stay the way in
        if (!TcSdk.getInstance().isOAuthFlowUsable) return
        // 32 random bytes in URL-safe Base64 without padding give a 43-character verifier.
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        trueCallerVerifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        trueCallerState = UUID.randomUUID().toString()
        TcSdk.getInstance().setOAuthState(trueCallerState)
        TcSdk.getInstance().setOAuthScopes(arrayOf("profile", "phone", "openid"))
        // The challenge is non-null here because the verifier was set just above.
        TcSdk.getInstance().setCodeChallenge(trueCallerCodeChallenge()!!)
        TcSdk.getInstance().getAuthorizationCode(host)
    }

    private val trueCallerCallback = object : TcOAuthCallback {
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            // a state other than the one asked with is someone else's request
            if (tcOAuthData.state == trueCallerState) onTrueCallerAuthorized(tcOAuthData.authorizationCode)
        }

        override fun onFailure(tcOAuthError: TcOAuthError) {
            AppLogger.logDebug(TAG, "Truecaller: ${tcOAuthError.errorCode} ${tcOAuthError.errorMessage}")
            trueCallerVerifier = null
        }
    }

    /**
     * SHA-256 of the verifier's ASCII bytes, URL-safe Base64 without padding, always 43
     * characters; null when no request is in progress.
     */
    fun trueCallerCodeChallenge(): String? = trueCallerVerifier?.let {
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray(Charsets.US_ASCII)),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    fun onTrueCallerAuthorized(code: String) {
        // A code arriving after a failure or error reset is dropped, because the verifier is then
        // null.
        val verifier = trueCallerVerifier ?: return
        viewModel.verifyTrueCallerUser(code, verifier)
    }

    // location step
    private fun onOnboardStep(step: Int?) {
        AppLogger.logDebug(TAG, "onboardStep: $step")
        // Steps 1 and 6 finish sign-in and 3 and 4 ask for the location; any other value is only
        // logged.
        when (step) {
            1, 6 -> openHome()
            3, 4 -> askLocation()
        }
    }

    private fun askLocation() {
        // Setting step 4 first lets later locationDetectionReady emissions start the geolocation
        // call.
        currentStep = STEP_LOCATION
        viewModel.makeGeoLocationApiCall()
        // The sheet opens with the saved delivery pincode filled in.
        val sheet = EnterPincodeBottomSheet().newInstance(viewModel.userRepository.ecomDeliveryPincode, false, true, TAG)
        sheet.setPinCodeBottomSheetListener(PincodeListener(this))
        sheet.show(childFragmentManager, "EnterPincodeBottomSheet")
    }

    fun onPincodeEntered(pinCode: String?) {
        viewModel.fetchLocationByPinCode(pinCode)
    }

    private fun openHome() {
        val host = activity ?: return
        // signed in with a location: links now open their screens (ProcessDeeplinkActivity, OnboardV3Activity)
        dataManager.setLoggedIn(true)
        // The next screen is reached through the notification-permission hand-off, with
        // MainActivity as the target and the clear flag set.
        StartActivityHelper.openNotificationPermission(host, TAG, "MainActivity", viewModel.userRepository, true, null)
        // The host is finished so back cannot return to the login screen.
        host.finish()
    }

    private fun showHelp() {
        val dialog = LandingDialogFragment(viewModel.userRepository, viewModel)
        dialog.setListener(object : LandingDialogFragment.LandingActionListener {
            override fun onPrimaryAction() {
                dialog.dismiss()
            }

            // The secondary action closes the help and restarts the flow at the language step.
            override fun onSecondaryAction() {
                dialog.dismiss()
                showStep(STEP_LANGUAGE)
            }
        })
        dialog.show(childFragmentManager, "LandingDialogFragment")
    }

    /** Back from the OTP step returns to the number; true when the press was used here. */
    fun onBackPressedWithOtp(): Boolean {
        if (!isBindingInitialized()) return false
        // OTP goes back to the number and the number goes back to the language. The language and
        // location steps return false, so the caller handles the press.
        return when (currentStep) {
            STEP_OTP -> {
                showStep(STEP_MOBILE)
                true
            }
            STEP_MOBILE -> {
                showStep(STEP_LANGUAGE)
                true
            }
            else -> false
        }
    }

    private fun toast(text: String?) {
        // Blank texts and a detached fragment show nothing.
        if (!text.isNullOrBlank() && context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    private class PincodeListener(val fragment: OnboardLandingFragment) : EnterPincodeBottomSheet.PinCodeBottomSheetListener {
        override fun onPinCodeSelected(pinCode: String, locationName: String, message: String?) {
            // Only the pincode is used; the location name and message are ignored.
            fragment.onPincodeEntered(pinCode)
        }
    }

    companion object {
        private const val TAG = "OnboardLandingFragment"
        const val STEP_LANGUAGE = 1
        const val STEP_MOBILE = 2
        const val STEP_OTP = 3
        const val STEP_LOCATION = 4
        /**
         * Typed, received and link codes must all have this length.
         */
        private const val OTP_LENGTH = 4
        private const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        private const val SMS_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"
        /**
         * Languages a link argument may preset.
         */
        private val LANGUAGE_CODES = setOf("hi", "mr", "en")
        private const val ARG_FROM = "from"
        private const val ARG_DEEPLINK = "deeplink"
        private const val ARG_LANGUAGE = "language"
        private const val ARG_MOBILE = "mobile"
        private const val ARG_OTP = "otp"

        @JvmStatic
        fun newInstance(from: String?) = OnboardLandingFragment().apply {
            arguments = bundleOf(ARG_FROM to from)
        }

        @JvmStatic
        fun newInstanceWithLanguage(deepLink: String?, language: String?) = OnboardLandingFragment().apply {
            arguments = bundleOf(ARG_FROM to "deeplink", ARG_DEEPLINK to deepLink, ARG_LANGUAGE to language)
        }

        @JvmStatic
        fun newInstanceWithMobile(deepLink: String?, language: String?, mobile: String?) = OnboardLandingFragment().apply {
            arguments = bundleOf(ARG_FROM to "deeplink", ARG_DEEPLINK to deepLink, ARG_LANGUAGE to language, ARG_MOBILE to mobile)
        }

        @JvmStatic
        fun newInstanceWithOtp(deepLink: String?, language: String?, mobile: String?, otp: String?) = OnboardLandingFragment().apply {
            arguments = bundleOf(
                ARG_FROM to "deeplink", ARG_DEEPLINK to deepLink, ARG_LANGUAGE to language, ARG_MOBILE to mobile, ARG_OTP to otp
            )
        }
    }
}
