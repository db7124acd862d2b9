package com.misano.leannutri.v3_1.ui.onboard.landing

import android.view.View
import kotlinx.coroutines.delay

// Disables the view for two seconds to block repeated taps.
suspend fun ButtonReenableCoroutine(view: View) {
    view.isEnabled = false
    enableButton(view, true)
}

private suspend fun enableButton(view: View, enable: Boolean) {
    // If the coroutine is cancelled during the delay, the view stays disabled.
    delay(2000)
    view.isEnabled = enable
}
