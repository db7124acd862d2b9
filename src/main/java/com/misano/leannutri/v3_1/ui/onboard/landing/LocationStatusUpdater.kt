/*
 * Stores the given flag as the fragment's isRemoteConfigMainFetched.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

fun updateLocationStatus(onboardLandingFragment: OnboardLandingFragment, value: Boolean) {
    onboardLandingFragment.isRemoteConfigMainFetched = value
}
