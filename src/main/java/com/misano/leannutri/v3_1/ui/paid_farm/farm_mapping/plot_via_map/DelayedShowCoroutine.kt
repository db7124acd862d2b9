package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map

import kotlinx.coroutines.delay

/**
 * The delay suspends, so cancelling the caller within 300 ms skips the dialog.
 */
suspend fun TelroTraViaMapFragment.delayedShow() {
    // After 300ms show the location turn on dialog
    delay(300L)
    showEnableLocationDialog(true)
}
