/*
 * If the map is not ready, flags a pending loader, waits 500 ms, then shows it.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map

import kotlinx.coroutines.delay

/**
 * Handle loading UI delay
 */
suspend fun TelroTraViaMapFragment.delayedLoader() {
    if (!isMapReady) {
        loaderPending = true
        delay(500L)
        showLoader(true)
    }
}
