/*
 * Handles fetched remote config for the onboarding landing fragment. It reloads the onboard data
 * and the image banner, logs the IP-based location flag, starts the geolocation call and triggers
 * another remote-config fetch. If a fetch was pending, it then hides progress and verifies the
 * stored mobile number and OTP.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import android.app.Activity
import app.binding.AppLogger
import di.viewmodel.NameFlag

fun onboardFirebaseConfigFetched(onboardLandingFragment: OnboardLandingFragment) {
    onboardLandingFragment.reloadOnboardDataFromFragment()
    onboardLandingFragment.reloadImageBanner()
    AppLogger.logDebug(
            "OnboardLandingFragment",
        "onboardFirebaseConfigFetched isIPBasedLocationDetectionEnabled: ${onboardLandingFragment.viewModel.userRepository.isIPBasedLocationDetectionEnabled()}"
    )
    onboardLandingFragment.viewModel.makeGeoLocationApiCall()
    val activity: Activity? = onboardLandingFragment.activity
    com.misano.leannutri.v3_1.utils.FirebaseUtils.fetchRemoteConfig(activity)
    // The flag is cleared before verifyOtp, so a later config callback skips this branch instead
    // of verifying the same OTP again.
    if (onboardLandingFragment.isFetchRequested) {
        onboardLandingFragment.viewModel.getProgressStatus().postValue(NameFlag("HIDE_PROGRESS", true))
        onboardLandingFragment.isFetchRequested = false
        onboardLandingFragment.viewModel.verifyOtp(
                onboardLandingFragment.mobileNo, onboardLandingFragment.enteredOtp
        )
    }
}
