/*
 * Stores the flag as isFirebaseComplete, then posts true to locationDetectionReady whatever the
 * flag is.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

fun updateLocationDetection(onboardLandingFragment: OnboardLandingFragment, value: Boolean) {
    onboardLandingFragment.isFirebaseComplete = value
        onboardLandingFragment.viewModel.locationDetectionReady.postValue(true)
}
