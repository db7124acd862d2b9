/*
 * Runs the onboarding landing screen: it fills localized labels, requests and verifies a phone OTP
 * or a TrueCaller code, stores the returned token and user, sends the profile to the server and
 * then works out the user's location from stored data, the device IP, a lat/lng pair or a pin
 * code. Results reach the view only through SingleLiveEvent fields: onboardStep carries the next
 * step number, progressEvent shows or hides the spinner, otpVerified reports the login result and
 * toastEvent carries command keys, including every click from ClickHandler. Network work runs
 * either as RxJava chains on the io scheduler or as coroutines in viewModelScope, so callbacks
 * publish with postValue. A login passes through verifyOtp or verifyTrueCallerUser, then
 * verifyOtpResponse, updateUserData2 and applyUserProfile, which chooses the step. The pin-code
 * path chains fetchLocationByPinCode, updateUserProfile and updateCartPinCode, and ends by posting
 * step 6.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import com.moengage.core.analytics.MoEAnalyticsHelper
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.ProfileRemoteApi
import api.LeanNutriApi
import api.Result2
import com.google.gson.Gson
import com.misano.leannutri.bridge.BridgeViewModel
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getlocationdetection.GeoLocation
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse
import com.misano.leannutri.data.model.api.updateprofile.Location
import com.misano.leannutri.data.model.api.updateprofile.Profile
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import com.misano.leannutri.data.model.api.verifyotp.Comments
import com.misano.leannutri.data.model.api.verifyotp.User
import com.misano.leannutri.data.model.others.AppUser
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation.GeoLocationResponse
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.TrueCallerVerificationRequest
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpRequest
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import di.viewmodel.NameFlag
import app.date.LocationHelper
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.binding.AppLogger
import retrofit2.HttpException
import analytics.AppAnalyticsDispatcher
import truecaller.TrueCallerVerificationService
import app.util.AppSpecificUtils

/**
 * apiService serves the OTP request, the profile update after login and translations as RxJava
 * chains; apiOtpService serves OTP login and is also handed to LocationHelper and
 * TrueCallerVerificationService for the coroutine-based location and TrueCaller calls.
 */
class OnboardLandingViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val apiService: ProfileRemoteApi,
    private val apiOtpService: LeanNutriApi
) : AndroidViewModel(application) {

    /**
     * Carries command keys rather than display text, such as "API_ERROR_NO_INTERNET",
     * "RE_INIT_TRUE_CALLER_ON_ERROR" and the click keys from ClickHandler, so the observer must
     * map each key to an action or a message.
     */
    val toastEvent = SingleLiveEvent<String>()
    val labels = LabelsState()
    val clickHandler = ClickHandler(this)
    /**
     * Replaced by toAppUser in updateUserData2 and then mutated in place by applyUserProfile, so
     * it always holds the most recent login's user.
     */
    var appUser = AppUser()
    private val otpVerified: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Step numbers posted here are 1 (location and pin code complete), 2 (district missing but pin
     * code known, lookup started), 3 (location incomplete), 4 (profile handling failed) and 6
     * (location finished or nothing stored).
     */
    private val onboardStep: SingleLiveEvent<Int> = SingleLiveEvent()
    private var statusEvent: SingleLiveEvent<NameFlag> = SingleLiveEvent()
    private val progressEvent: SingleLiveEvent<NameFlag> = SingleLiveEvent()
    /**
     * Holds a state name posted by makeGeoLocationApiCall and is exposed to the view through
     * getOtpSentTo.
     */
    private val stateName: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Posted true when the OTP request finishes, whether it succeeded or failed.
     */
    private val progressVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val verifyEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val navigationEvent = SingleLiveEvent<Any>()
    val locationDetectionReady = SingleLiveEvent<Boolean>()

    /**
     * Each label is looked up by key in the repository's language mapping; until this runs, the
     * bound fields show the empty defaults from LabelsState, so it must be called before the
     * layout is expected to show text.
     */
    fun setLabels() {
        labels.smsLabel.set(userRepository.getLanguageMappingObV3Data("LABEL_SMS"))
        labels.helpTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_HELP"))
        labels.loginTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_LOGIN"))
        labels.mobileNoTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_ENTER_MOBILE_NO"))
        labels.editTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_EDIT_NUMBER"))
        labels.otpTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_ENTER_OTP"))
        labels.invalidOtp.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_INVALID_OTP"))
        labels.resendOtp.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_RESEND_OTP"))
        labels.otpSentVia.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_OTP_SENT_VIA"))
        labels.termsLabel.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_T_AND_C"))
        labels.orLabel.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_OR"))
        labels.doneTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_DONE"))
        labels.trueCallerButton.set(userRepository.getLanguageMappingObV3Data("TRUE_CALLER_BUTTON_NAME"))
        // Only the exact code "en" counts as English; any other value, including null, sets
        // isNonEnglish to true.
        if (userRepository.languageCode == "en") {
            labels.isNonEnglish.set(false)
        } else {
            labels.isNonEnglish.set(true)
        }
        labels.submitTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_SUBMIT"))
        // phoneNoLabel is a plain String rather than an ObservableField, so a binding reads it
        // once and does not refresh when it is reassigned later.
        labels.phoneNoLabel = userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_PHONE_NO")
        labels.puHelp.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_PU_HELP"))
        labels.puHelp01.set(
            userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_PU_HELP_01")
        )
        labels.puHelp02.set(
            userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_PU_HELP_02")
        )
        labels.puHelp03.set(
            userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_PU_HELP_03")
        )
        labels.puButton.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_PU_BTN"))
        labels.invalidPhoneNo.set(
            userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_INVALID_PHONE_NO")
        )
        labels.invalidOtp.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_INVALID_OTP"))
        labels.imgHelpLanguage.set(
            userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_IMG_HELP_LANGUAGE")
        )
        labels.imgHelpPhone.set(
            userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_IMG_HELP_PHONE_NO")
        )
        // Overrides the default of 8 in LabelsState so the first tab is selected.
        labels.selectedTab.set(0)
    }

    // the help box (the layout's section two) shows once a code is sent, where remote config allows it
    fun applyLabelSpacing() {
        labels.dividerSpacing.set(if (userRepository.isHelpVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Runs two separate checks in order: first it replays stored pin-code serviceability data into
     * the stored geocode, then it decides whether to resend the stored location to the server or
     * go straight to step 6.
     */
    fun checkPreviouslyStoredLocation() {
        AppLogger.logDebug("OnboardLandingViewModel", "checkPreviouslyStoredLocation()")

        if (!userRepository.pincodeServiceabilityDetails.isNullOrEmpty()) {
            // Gson yields null for a JSON null literal, hence the null check before using the
            // parsed object.
            val pinCodeServiceabilityResponse: CheckPinCodeServiceabilityResponse? =
                Gson().fromJson(
                    userRepository.pincodeServiceabilityDetails,
                    CheckPinCodeServiceabilityResponse::class.java
                )

            if (pinCodeServiceabilityResponse != null) {
                // This only rewrites locationDetectionBaGeocode in the repository; it posts no
                // step, so the second check below always runs too.
                onLatLngBasedLocationSuccess(pinCodeServiceabilityResponse)
            }

        }

        // A stored detection with a non-blank pin code goes through the same success path as a
        // fresh pin-code lookup, which updates the profile and posts step 6 once the server
        // answers; otherwise step 6 is posted immediately.
        if (userRepository.locationDetectionResponse != null && StringUtils.isNotBlank(userRepository.locationDetectionResponse.pinCode)) {
            onSDTVFromUserPinCodeSuccess(userRepository.locationDetectionResponse)
        } else {
            onboardStep.postValue(6)
        }
    }

    // uses the stored state if present, else detects the location from the IP
    fun makeGeoLocationApiCall() {
        AppLogger.logDebug("OnboardLandingViewModel", "makeGeoLocationApiCall()")
        // When a detection is already stored, only its state name is published and no network call
        // is made; a stored detection without a state publishes nothing.
        if (userRepository.locationDetectionResponse != null) {
            val state = userRepository.locationDetectionResponse.state
            if (state != null) {
                stateName.postValue(state.name)
            }
        } else {
            // A repository flag can turn IP-based detection off entirely, in which case nothing is
            // posted at all.
            if (!userRepository.isIPBasedLocationDetectionEnabled) {
                AppLogger.logInfo(
                    "OnboardLandingViewModel",
                    "makeGeoLocationApiCall(): isIPBasedLocationDetectionEnabled: false"
                )
                return
            }
            if (isInternetAvailable()) {
                viewModelScope.launch {
                    // On success the IP lookup's coordinates feed fetchLocationFromLatLng, so one
                    // call can chain two lookups before the geocode is stored.
                    val result = LocationHelper.getLatLngFromDeviceIp(apiOtpService)
                    when (result) {
                        is Result2.Success -> {
                            onIPBasedLatLngSuccess(result.value)
                        }
                        is Result2.Error -> {
                            onIPBasedLatLngFailure(result.throwable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the server's profile answer into appUser, persists it, identifies the user to the
     * MoEngage and Segment analytics SDKs and finally chooses the next onboarding step from how
     * complete the location is.
     */
    private fun applyUserProfile(data: UpdateProfileResponse) {
        // user and appUser refer to the same object, so every assignment below also changes
        // appUser before it is reassigned.
        val user = appUser
        user.name = data.name
        user.customUserType = data.customUserType
        user.customUserTypeV5 = data.customUserTypeV5
        user.totalSavings = data.totalSavings
        user.totalOrderCount = data.totalOrderCount
        user.subscription = data.subscription
        userRepository.userSubscriptionInfo = data.subscription
        // Location fields are taken from the response only when present, otherwise the values set
        // by toAppUser are kept; with no location in the response, the language falls back to the
        // repository's current code.
        if (data.profile != null && data.profile.location != null) {
            user.languageCode = data.languageCode
            user.objectId = data.profile.location.objectId
            // A missing content type defaults to "district".
            user.contentType = if ((data.profile.location.contentType != null)) {
                data.profile.location.contentType
            } else {
                "district"
            }
            user.district = if (data.profile.location.district != null) {
                data.profile.location.district
            } else {
                user.district
            }
            user.state = if (data.profile.location.state != null) data.profile.location.state else user.state
            user.taluka = if (data.profile.location.taluka != null) data.profile.location.taluka else user.taluka
            user.village = if (data.profile.location.village != null) data.profile.location.village else user.village
            user.betaFlag = data.profile.betaFlag
            user.districtId = if (data.profile.location.districtId != null) {
                data.profile.location.districtId
            } else {
                user.districtId
            }
            user.stateId = if (data.profile.location.stateId != null) data.profile.location.stateId else user.stateId
            user.talukaId = if (data.profile.location.talukaId != null) data.profile.location.talukaId else user.talukaId
        } else {
            user.languageCode = userRepository.languageCode
        }
        // Unlike the location fields, the pin code is taken even when the response has no profile,
        // which leaves it null.
        user.pinCode = data.profile?.pinCode
        // The chosen language code is written back so the repository follows the server's value
        // from here on.
        userRepository.languageCode = user.languageCode
        appUser = user
        dataManager.setUser(user)
        // Passes the current time in epoch milliseconds, as a Double, to
        // BridgeViewModel.setStoredAmount.
        BridgeViewModel.setStoredAmount(System.currentTimeMillis().toDouble())
        try {
            var firstName: String? = user.name
            var lastName: String? = ""
            // Splits at the first space, e.g. "Asha Rao" gives endIndex 4, firstName "Asha" and
            // lastName " Rao" with its leading space, so fullName rebuilds "Asha Rao"; a single
            // word stays whole with an empty last name.
            val endIndex = user.name?.indexOf(" ") ?: -1
            if (firstName != null && firstName.isNotEmpty() && firstName.contains(" ") && endIndex < firstName.length) {
                lastName = firstName.substring(endIndex)
                firstName = firstName.substring(0, endIndex)
            }
            val fullName = firstName + lastName
            val phone: String = user.phoneNumber ?: ""
            val traits = Traits()
            // The phone number is the identity key for both SDKs; a null phone becomes an empty
            // string.
            traits["user"] = phone
            traits.putPhone(phone)
            traits.putName(fullName)
            MoEAnalyticsHelper.setUniqueId(getApplication<Application>(), phone)
            if (firstName != null && firstName.isNotEmpty()) {
                MoEAnalyticsHelper.setFirstName(getApplication<Application>(), firstName)
                traits["sg_f_name"] = firstName
            }
            if (lastName != null && lastName.isNotEmpty()) {
                MoEAnalyticsHelper.setLastName(getApplication<Application>(), lastName)
                traits["sg_l_name"] = lastName
            }
            MoEAnalyticsHelper.setMobileNumber(getApplication<Application>(), phone)
            // The same fixed version string goes to MoEngage and to the Segment traits.
            MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "version", "301054")
            traits["sg_version"] = "301054"
            if (user.languageCode != null) {
                MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "language", user.languageCode)
                traits["sg_language"] = user.languageCode
            }
            if (user.state != null && user.state!!.isNotEmpty()) {
                MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "state", user.state)
                traits["sg_state"] = user.state
            }
            if (user.district != null && user.district!!.isNotEmpty()) {
                MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "district", user.district)
                traits["sg_district"] = user.district
            }
            if (user.taluka != null && user.taluka!!.isNotEmpty()) {
                MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "taluka", user.taluka)
                traits["sg_taluka"] = user.taluka
            }
            if (user.village != null && user.village!!.isNotEmpty()) {
                MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "village", user.village)
                traits["sg_village"] = user.village
            }
            var userType = "unpaid"
            // MoEngage gets a user_type attribute only for paid users, while the Segment traits
            // always carry "paid" or "unpaid".
            if (AppSpecificUtils.isPaidUser(user)) {
                userType = "paid"
                MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "user_type", "paid")
            }
            var customUserType = ""
            if (user.customUserType != null && user.customUserType!!.isNotEmpty()) {
                customUserType = user.customUserType!!
                MoEAnalyticsHelper.setUserAttribute(getApplication<Application>(), "user_add_type", customUserType)
            }
            traits["sg_user_type"] = userType
            traits["sg_custom_ut"] = customUserType
            BridgeViewModel.saveUserRegisterAttribute(getApplication<Application>(), "true")
            // Example: with state, district and taluka all empty the step is 3; with a state but a
            // blank district and pin code "560001" the step is 2 and a pin-code lookup starts, and
            // without a pin code it is 3; with a district it is 3 when the pin code is blank,
            // otherwise the location is stored and the step is 1.
            if ((user.state == null || user.state!!.isEmpty()) &&
                (
                    user.district == null || user.district!!.isEmpty()
                ) &&
                (user.taluka == null || user.taluka!!.isEmpty())
            ) {
                LogUtil.logDebugMessage("OnboardLandingViewModel", "Have no location")
                onboardStep.postValue(3)
            } else if (StringUtils.isBlank(user.district)) {
                LogUtil.logDebugMessage("OnboardLandingViewModel", "Have location but no district")
                if (StringUtils.isNotBlank(user.pinCode)) {
                    onboardStep.postValue(2)
                    fetchLocationByPinCode(user.pinCode)
                } else {
                    onboardStep.postValue(3)
                }
            } else {
                LogUtil.logDebugMessage("OnboardLandingViewModel", "Have location state + district")
                if (StringUtils.isBlank(user.pinCode)) {
                    onboardStep.postValue(3)
                } else {
                    LocationHelper.createAndStoreLocationDataFromUser(user, userRepository)
                    onboardStep.postValue(1)
                }
            }
            // Identify runs last inside the try, so if anything above throws, Segment never sees
            // this user and step 4 is posted; if identify itself throws, a step has already been
            // posted and step 4 follows it.
            Analytics.with(getApplication<Application>()).identify(phone, traits, null)
        } catch (exception: Exception) {
            LogUtil.logException(exception)
            LogUtil.logDebugMessage("OnboardLandingViewModel", "Error")
            onboardStep.postValue(4)
        }
    }

    /**
     * Builds an AppUser from the verified login's user, using the repository's language rather
     * than any language in the response.
     */
    fun toAppUser(profile: User): AppUser {
        val user = AppUser(
            profile.phoneNumber,
            userRepository.languageCode,
            profile.photo,
            profile.name,
            profile.id,
            profile.isStaff,
            profile.isActive,
            profile.type,
            profile.orgUser
        )

        // Location fields are filled only when the profile has a location; otherwise the user
        // keeps the constructor's values.
        if (profile.profile != null && profile.profile.location != null) {
            var comments: Comments? = null
            var villageComment: String? = null
            // comments is a JSON string; if it cannot be parsed, the error is logged and the
            // custom taluka and village fallbacks stay null.
            if (profile.profile.comments != null) {
                try {
                    comments = Gson().fromJson(profile.profile.comments, Comments::class.java)
                    villageComment = comments?.customVillage
                } catch (e: Exception) {
                    LogUtil.logException(e)
                }
            }

            user.pinCode = profile.profile.pinCode
            user.objectId = profile.profile.location.objectId
            user.contentType = profile.profile.location.contentType
            // The ids are cleared, and talukaId and villageId become -1 exactly when the location
            // has no taluka or village name, null otherwise.
            user.districtId = null
            user.district = profile.profile.location.district
            user.stateId = null
            user.state = profile.profile.location.state
            user.talukaId = if (profile.profile.location.taluka == null) -1 else null
            // A missing taluka or village name falls back to the custom value typed into the
            // comments JSON.
            user.taluka = profile.profile.location.taluka ?: comments?.customTaluka
            user.villageId = if (profile.profile.location.village == null) -1 else null
            user.districtEn = profile.profile.location.districtEn
            user.village = profile.profile.location.village ?: villageComment
            user.weatherNotificationEnabled = profile.profile.weatherNotificationEnabled
            user.comments = profile.profile.comments
            // profile.profile is already known to be non-null here, so the result is the beta flag
            // itself or null.
            user.betaFlag = if (profile.profile != null && profile.profile.betaFlag != null) profile.profile.betaFlag else null
        }
        return user
    }

    // set observables for progress status to outer world
    fun getStatusEvent(): SingleLiveEvent<NameFlag> {
        return statusEvent
    }

    fun getProgressStatus(): SingleLiveEvent<NameFlag> {
        return progressEvent
    }

    fun getProgressVisibility(): SingleLiveEvent<Boolean> {
        return progressVisible
    }

    fun getOnboardStepListener(): SingleLiveEvent<Int> {
        return onboardStep
    }

    fun getRequestVerifyEvent(): SingleLiveEvent<Any> {
        return verifyEvent
    }

    /**
     * Returns the state-name event that makeGeoLocationApiCall posts.
     */
    fun getOtpSentTo(): SingleLiveEvent<String> {
        return stateName
    }

    fun isOtpVerified(): SingleLiveEvent<Boolean> {
        return otpVerified
    }

    // send OTP request
    fun sendOtp(mobileNo: String, type: String) {
        // When offline, only the no-internet toast is posted; no analytics event or request is
        // sent.
        if (isInternetAvailable()) {
            triggerAnalytics(
                "",
                "GenerateOtp",
                "process",
                bundleOf("mobileNo" to mobileNo, "type" to type)
            )
            // The previous token is cleared in both DataManager and the repository before a new
            // OTP is requested, so no earlier session stays active during a new login.
            dataManager.setToken(null)
            userRepository.authToken = null
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))

            apiService.getOtp(mobileNo, userRepository.languageCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        // Both success and failure hide the spinner and post progressVisible, but
                        // only success applies the help-box spacing.
                        progressVisible.postValue(true)
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        applyLabelSpacing()
                        triggerAnalytics(
                            "",
                            "GenerateOtp",
                            "success",
                            bundleOf("mobileNo" to mobileNo, "type" to type)
                        )
                    },
                    { throwable ->
                        progressVisible.postValue(true)
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        throwable.printStackTrace()
                        triggerAnalytics(
                            "",
                            "GenerateOtp",
                            "failed",
                            bundleOf("mobileNo" to mobileNo, "type" to type)
                        )
                    }
                )
        }
    }

    // verify OTP request
    fun verifyOtp(mobileNo: String, otp: String) {
        // Logs the mobile number at debug level before the internet check.
        AppLogger.logDebug("OnboardLandingViewModel", "verifyOtp(): $mobileNo")
        if (isInternetAvailable()) {
            triggerAnalytics(
                "",
                "VerifyOtp",
                "process",
                bundleOf("mobileNo" to mobileNo)
            )
            val request = VerifyOtpRequest(mobileNo, otp)
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            // Same token reset as in sendOtp, so a failed verification leaves no session behind.
            dataManager.setToken(null)
            userRepository.authToken = null
            apiOtpService.loginWithOtp(request, userRepository.languageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        // The success branch only means the HTTP call completed; verifyOtpResponse
                        // still posts false when the response has no user, yet the "success"
                        // analytics event fires either way.
                        verifyOtpResponse(response)
                        triggerAnalytics(
                            "",
                            "VerifyOtp",
                            "success",
                            bundleOf("mobileNo" to mobileNo)
                        )
                    },
                    {
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        // Any transport or HTTP error reports the OTP as not verified.
                        otpVerified.postValue(false)
                        triggerAnalytics(
                            "",
                            "VerifyOtp",
                            "failed",
                            bundleOf("mobileNo" to mobileNo)
                        )
                    }
                )
        }
    }

    // verify Truecaller user
    fun verifyTrueCallerUser(code: String, codeVerifier: String) {
        // Builds the request from the authorization code and its verifier and collects the
        // service's Flow; each emitted result is handled on its own, so more than one emission
        // triggers more than one handling.
        if (isInternetAvailable()) {
            val request = TrueCallerVerificationRequest(code, codeVerifier)
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            viewModelScope.launch {
                TrueCallerVerificationService.verify(apiOtpService, userRepository, request)
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> {
                                onTrueCallerVerificationDataSuccess(result.value)
                            }
                            is Result2.Error -> {
                                onTrueCallerVerificationDataError(result.throwable)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Hides the spinner and posts a key that asks the screen to set up TrueCaller again, then logs
     * the error wrapped in a new Exception.
     */
    private fun onTrueCallerVerificationDataError(e: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        toastEvent.postValue("RE_INIT_TRUE_CALLER_ON_ERROR")
        AppLogger.logException(Exception("Custom Exception: OnboardLandingViewModel onTrueCallerVerificationDataError(): $e"))
    }

    /**
     * A TrueCaller login ends in the same verifyOtpResponse handling as an OTP login.
     */
    private fun onTrueCallerVerificationDataSuccess(response: VerifyOtpResponse) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        verifyOtpResponse(response)
    }

    // send the verified user's profile to the server
    fun updateUserData2(response: VerifyOtpResponse) {
        AppLogger.logInfo("OnboardLandingViewModel", "updateUserData()")
        // A response without a user does nothing further here, so no step is posted.
        if (response.user != null) {
            appUser = toAppUser(response.user)


            // A null or empty name is sent as "-".
            var userName = "-"
            if (response.user.name != null) {
                userName = if (response.user.name!!.isNotEmpty()) {
                    response.user.name
                } else {
                    "-"
                }
            }
            val request = UpdateProfileRequest(
                response.user.phoneNumber,
                userRepository.languageCode,
                response.user.photo,
                userName,
                response.user.id,
                response.user.isStaff,
                response.user.isActive,
                response.user.type,
                response.user.orgUser
            )

            // The profile is sent only when toAppUser found a location with an object id; without
            // one the method ends with no request and no step.
            if (appUser.objectId != null) {
                val location = Location()
                location.contentType = appUser.contentType
                location.objectId = appUser.objectId

                val profile = Profile()
                profile.location = location
                profile.pinCode = appUser.pinCode
                // Preferred crops are explicitly set to null in the request.
                profile.setPreferredCrops(null)
                profile.comments = appUser.comments
                profile.betaFlag = appUser.betaFlag

                request.setProfile(profile)

                progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
                if (isInternetAvailable()) {
                    // The user id from the login response is the path parameter, converted to
                    // text.
                    apiService.updateProfile(
                        appUser.id.toString(),
                        request,
                        userRepository.languageCode
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                            { userProfile ->
                                applyUserProfile(userProfile)
                            },
                            { throwable ->
                                progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
                                // A 401 clears the token and the stored user and posts no step;
                                // any other error posts step 4 as the comment below states.
                                throwable.printStackTrace()
                                // an unauthorized response invalidates the stored session
                                if (throwable is HttpException && throwable.code() == 401) {
                                    dataManager.setToken(null)
                                    userRepository.authToken = null
                                    dataManager.setUser(null)
                                } else {
                                    // any other failure keeps the verified user and asks for the location
                                    dataManager.setUser(appUser)
                                    onboardStep.postValue(4)
                                }
                            }
                        )
                }
            }
        }
    }

    // fetch translations
    fun fetchTranslations() {
        // Each successful fetch replaces the stored translations and records the sync time in
        // milliseconds.
        if (isInternetAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            apiService.makeGetTranslationsRequest(userRepository.languageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { data ->
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        // A null or empty list keeps the previous translations and leaves the last
                        // sync time unchanged.
                        if (data != null && !data.isEmpty()) {
                            dataManager.setTranslationData(data)
                            dataManager.setTranslationsLastSyncTime(System.currentTimeMillis())
                        }
                    },
                    {
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        AppLogger.logThrowable(it)
                    }
                )
        }
    }

    /**
     * latLng is a "lat,lng" string such as the one built in onIPBasedLatLngSuccess; the result is
     * only stored as a geocode and posts no step.
     */
    fun fetchLocationFromLatLng(latLng: String) {
        AppLogger.logInfo("OnboardLandingViewModel", "getLocationObjFromLatLng(): latLng: $latLng")
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val result = LocationHelper.getPincodeFromLatLng(
                    getApplication(),
                    apiOtpService,
                    latLng
                )
                when (result) {
                    is Result2.Success -> {
                        onLatLngBasedLocationSuccess(result.value)
                    }
                    is Result2.Error -> {
                        onLatLngBasedLocationFailure(result.throwable)
                    }
                }
            }
        }
    }

    private fun onIPBasedLatLngSuccess(data: GeoLocationResponse) {
        AppLogger.logInfo(
            "OnboardLandingViewModel", "onIPBasedLatLngSuccess() ${
                Gson().toJson(data)
            }"
        )
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        val location = data.location
        // If latitude or longitude is missing the chain stops silently after hiding the spinner.
        if (location != null && location.lat != null && location.lng != null) {
            // Example: lat 12.97 and lng 77.59 give "12.97,77.59".
            val latLng = location.lat.toString() + "," + location.lng
            fetchLocationFromLatLng(latLng)
        }
    }

    private fun onIPBasedLatLngFailure(e: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        AppLogger.logThrowable(e)
    }

    /**
     * Converts a serviceability response into a LocationDetectionResponse and stores it as JSON in
     * locationDetectionBaGeocode; it does not change the profile or the onboarding step.
     */
    private fun onLatLngBasedLocationSuccess(data: CheckPinCodeServiceabilityResponse) {
        AppLogger.logInfo("OnboardLandingViewModel", "onLatLngBasedLocationSuccess() ${Gson().toJson(data)}")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        var defaultState: Int? = null
        var extractStateName: String? = null
        var defaultDistrict: Int? = null
        var extractDistrictName: String? = null
        var defaultTaluka: Int? = null
        var extractTalukaName: String? = null
        val geoLocationResponse = LocationDetectionResponse()

        geoLocationResponse.pinCode = data.pinCode
        if (data.state != null) {
            // Each id is converted with toInt and back to text for GeoLocation, and is paired with
            // its name; a level missing in the response is left unset.
            defaultState = data.state!!.toInt()
            extractStateName = data.stateName
            geoLocationResponse.state = GeoLocation(extractStateName, defaultState.toString())
        }
        if (data.district != null) {
            defaultDistrict = data.district!!.toInt()
            extractDistrictName = data.districtName
            geoLocationResponse.district = GeoLocation(extractDistrictName, defaultDistrict.toString())
        }
        if (data.taluka != null) {
            defaultTaluka = data.taluka!!.toInt()
            extractTalukaName = data.talukaName
            geoLocationResponse.taluka = GeoLocation(extractTalukaName, defaultTaluka.toString())
        }

        userRepository.locationDetectionBaGeocode = Gson().toJson(geoLocationResponse)
    }

    private fun onLatLngBasedLocationFailure(e: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        AppLogger.logThrowable(e)
    }

    fun fetchLocationByPinCode(pinCode: String?) {
        // Nothing happens for a null pin code; when offline, only the no-internet toast is posted.
        if (isInternetAvailable() && pinCode != null) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            viewModelScope.launch {
                val languageCode = userRepository.languageCode
                val result =
                    LocationHelper.getPincodeFromApi(apiOtpService, pinCode, languageCode)
                when (result) {
                    is Result2.Success -> {
                        // A successful lookup goes on to the profile update and then the cart
                        // pin-code check.
                        onSDTVFromUserPinCodeSuccess(result.value)
                    }
                    is Result2.Error -> {
                        onSDTVFromUserPinCodeFailure(result.throwable)
                    }
                }
            }
        }
    }

    private fun onSDTVFromUserPinCodeFailure(e: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        AppLogger.logThrowable(e)
    }

    private fun onSDTVFromUserPinCodeSuccess(locationResponse: LocationDetectionResponse?) {
        AppLogger.logInfo("OnboardLandingViewModel", "onSDTVFromUserPinCodeSuccess() ${Gson().toJson(locationResponse)}")
        // A null result returns before the spinner is hidden.
        if (locationResponse == null) {
            return
        }
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        // Stores the detected location and the delivery pin code before sending the profile
        // update, so they persist even if that update fails.
        userRepository.locationDetectionBaGeocode = Gson().toJson(locationResponse)
        userRepository.ecomDeliveryPincode = locationResponse.pinCode
        updateUserProfile(locationResponse)
    }

    private fun updateUserProfile(locationObj: LocationDetectionResponse) {
        AppLogger.logInfo("OnboardLandingViewModel", "updateUserProfileRequest() ${Gson().toJson(locationObj)}")
        if (isInternetAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            viewModelScope.launch {
                // LocationHelper performs the profile update with the detected location; on
                // failure the spinner is hidden, the error is logged and no step is posted.
                val result = LocationHelper.updateUserProfile(apiOtpService, locationObj, dataManager, userRepository)
                when (result) {
                    is Result2.Success -> {
                        onUpdateUserProfileSuccess(result.value, locationObj)
                    }
                    is Result2.Error -> {
                        onUpdateUserProfileFailure(result.throwable)
                    }
                }
            }
        }
    }

    private fun onUpdateUserProfileFailure(e: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        AppLogger.logThrowable(e)
    }

    private fun onUpdateUserProfileSuccess(userProfile: UpdateProfileResponse, locationObj: LocationDetectionResponse) {
        AppLogger.logDebug("OnboardLandingViewModel", "onUpdateUserProfileSuccess()")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        // Applies the server's answer and the detected location to local storage through
        // LocationHelper before moving on.
        LocationHelper.updateUserDetailsInLocal(
            userProfile,
            locationObj,
            dataManager,
            userRepository
        )
        val pinCode = locationObj.pinCode
        if (pinCode != null) {
            // The serviceability check runs in its own coroutine, so step 6 below is posted
            // without waiting for it.
            updateCartPinCode(pinCode)
        }
        onboardStep.postValue(6)
    }

    private fun updateCartPinCode(pinCode: String) {
        AppLogger.logInfo(
            "OnboardLandingViewModel",
            "UpdateCartPinCode() with $pinCode"
        )
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val result = LocationHelper.checkPinCodeServiceability(
                    getApplication(),
                    apiOtpService,
                    pinCode
                )
                when (result) {
                    is Result2.Success -> {
                        onUpdateCartPinCodeSuccess(result.value)
                    }
                    is Result2.Error -> {
                        onUpdateCartPinCodeFailure(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Stores the pin-code data under the same key that checkPreviouslyStoredLocation reads on the
     * next start.
     */
    private fun onUpdateCartPinCodeSuccess(data: CartPageData) {
        AppLogger.logInfo("OnboardLandingViewModel", "onUpdateCartPinCodeSuccess()")
        userRepository.pincodeServiceabilityDetails = Gson().toJson(data.pinCodeData)
    }

    private fun onUpdateCartPinCodeFailure(e: Throwable?) {
        // A failed serviceability check is only logged; step 6 has already been posted.
        AppLogger.logThrowable(e)
    }

    // http response handling
    fun verifyOtpResponse(response: VerifyOtpResponse?) {
        AppLogger.logDebug(
            "OnboardLandingViewModel",
            "verifyOtpResponse()"
        )
        if (response != null) {
            if (response.user != null) {
                LogUtil.logDebugMessage(
                    "OnboardLandingViewModel",
                    "verifyOtpResponse(): " + response.user.name
                )
                dataManager.setToken(response.key)
                // The repository copies the token back from DataManager, so both hold the same
                // value.
                userRepository.authToken = dataManager.token
                // Posted before the profile update starts, so the screen learns of the login even
                // if the later update fails.
                otpVerified.postValue(true)
                updateUserData2(response)
            } else {
                otpVerified.postValue(false)
            }
        } else {
            otpVerified.postValue(false)
        }
    }

    // check for internet
    private fun isInternetAvailable(): Boolean {
        // Every network call in this class is gated by this check, so each call made while offline
        // posts its own toast.
        if (!NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
            toastEvent.postValue("API_ERROR_NO_INTERNET")
            return false
        }
        return true
    }

    // helper methods
    fun updateLoginTitle(sendOtp: Boolean) {
        // false swaps the login title for the phone-number label key.
        if (sendOtp) {
            labels.loginTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_TITLE_LOGIN"))
        } else {
            labels.loginTitle.set(userRepository.getLanguageMappingObV3Data("LABEL_ONBOARD_PHONE_NO"))
        }
    }

    /**
     * The bundle gets "operation" first and then the caller's params, so a params entry named
     * "operation" would replace it; e.g. a successful OTP request sends section "GenerateOtp" with
     * operation "success", mobileNo and type.
     */
    fun triggerAnalytics(
        contentType: String,
        sectionName: String,
        operation: String,
        params: Bundle?
    ) {
        AppLogger.logDebug(
            "OnboardLandingViewModel",
            "triggerAnalytics: $contentType"
        )
        try {
            val bundle = Bundle()
            bundle.putString("operation", operation)
            if (params != null) {
                bundle.putAll(params)
            }
            // Dispatch failures are caught and logged, so an analytics error does not interrupt
            // the login flow that called this.
            AppAnalyticsDispatcher.dispatchEvent(
                dataManager,
                userRepository,
                sectionName,
                "",
                contentType,
                bundle
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    // observable labels and flags bound by the layout
    class LabelsState {
        val smsLabel = ObservableField("")
        val helpTitle = ObservableField("")
        val mobileNoTitle = ObservableField("")
        val loginTitle = ObservableField("")
        val enterPhoneTitle = ObservableField("")
        val termsLabel = ObservableField("")
        val editTitle = ObservableField("")
        val otpTitle = ObservableField("")
        val invalidOtp = ObservableField("")
        val resendOtp = ObservableField("")
        val otpSentVia = ObservableField("")
        val doneTitle = ObservableField("")
        val trueCallerButton = ObservableField("")
        val orLabel = ObservableField("")
        var phoneNoLabel: String = ""
        val submitTitle = ObservableField("")
        val otpHint = ObservableField("")
        val invalidPhoneNo = ObservableField("")
        val puHelp = ObservableField("")
        val puHelp01 = ObservableField("")
        val puHelp02 = ObservableField("")
        val puHelp03 = ObservableField("")
        val puButton = ObservableField("")
        val imgHelpLanguage = ObservableField("")
        val imgHelpPhone = ObservableField("")
        /**
         * The numeric fields start at 8; applyLabelSpacing writes a View visibility constant into
         * dividerSpacing and setLabels sets selectedTab to 0.
         */
        val dividerSpacing = ObservableField(8)
        val pageMargin = ObservableField(8)
        val titleSpacing = ObservableField(8)
        val iconSpacing = ObservableField(8)
        val selectedTab = ObservableField(8)
        /**
         * Flags bound by the layout; of these, setLabels assigns only isNonEnglish.
         */
        val isNonEnglish = ObservableField(false)
        val helpVisible = ObservableField(false)
        val loginVisible = ObservableField(false)
        val languageVisible = ObservableField(false)
        val otpVisible = ObservableField(false)
        val termsVisible = ObservableField(false)
        val headerVisible = ObservableField(true)
    }

    /**
     * Data-binding click targets; each one writes a command key into the view model's toastEvent,
     * so the same observer that shows messages also handles every click.
     */
    class ClickHandler(private val viewModel: OnboardLandingViewModel) {
        fun onHelpClick(v: View) {
            LogUtil.logDebugMessage("OnboardLandingViewModel", "onHelpClick")
            viewModel.toastEvent.value = "ON_HELP_CLICK"
        }

        fun onTrueCallerClick(v: View) {
            LogUtil.logDebugMessage("OnboardLandingViewModel", "onDoneClick")
            viewModel.toastEvent.value = "ON_TRUE_CALLER_CLICK"
        }

        fun onEditClick(v: View) {
            LogUtil.logDebugMessage("OnboardLandingViewModel", "onEditClick")
            viewModel.toastEvent.value = "ON_EDIT_CLICK"
        }

        fun onResendOtpClick(v: View) {
            LogUtil.logDebugMessage(
                "OnboardLandingViewModel",
                "onResendOtpClick"
            )
            viewModel.toastEvent.value = "RESEND_OTP"
        }

        fun onBackClick(v: View) {
            LogUtil.logDebugMessage("OnboardLandingViewModel", "onBackClick")
            viewModel.toastEvent.value = "ON_BACK_CLICK"
        }

        fun onDoneClick(v: View) {
            LogUtil.logDebugMessage("OnboardLandingViewModel", "onDoneClick")
            viewModel.toastEvent.value = "ON_DONE_CLICK"
        }

        fun onNextClick(v: View) {
            LogUtil.logDebugMessage("OnboardLandingViewModel", "onNextClick")
            viewModel.toastEvent.value = "ON_NEXT_CLICK"
        }
    }

    companion object {
        /**
         * Lives in the companion object, so a single event is shared by every instance of this
         * view model.
         */
        private val event: SingleLiveEvent<Any> = SingleLiveEvent()
        fun getEvent(): SingleLiveEvent<Any> {
            return event
        }
    }
}
