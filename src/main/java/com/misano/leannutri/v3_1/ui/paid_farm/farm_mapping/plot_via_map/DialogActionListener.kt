/*
 * Sends the positive button to app settings when isGpsEnabled is true and to a location permission
 * request otherwise; the negative button asks the fragment's view model to navigate, while cancel
 * and neutral do nothing.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map

import com.misano.leannutri.v3_1.utils.DialogUtil
import app.date.LocationHelper
import app.binding.AppLogger

/**
 * Maps location dialog buttons to actions on TelroTraViaMapFragment.
 */
class DialogActionListener(
    private val isGpsEnabled: Boolean,
    private val fragment: TelroTraViaMapFragment
) : DialogUtil.GenericDialogListener {

    override fun onCancel() {
        // No action needed
    }

    override fun onPositive() {
        if (isGpsEnabled) {
            LocationHelper.openAppSettings(this@DialogActionListener.fragment)
        } else {
            LocationHelper.requestLocationPermission(this@DialogActionListener.fragment)
        }
    }

    override fun onNegative() {
        AppLogger.logDebug(this@DialogActionListener.fragment.tag, "onSecondaryCtaClicked()")

        // postValue lets this run from any thread; observers receive the value on the main thread.
        this@DialogActionListener.fragment.viewModel.navigationEvent
            .postValue("NAVIGATE_TO_FARM_MAPPING")
    }

    override fun onNeutral() {
        // No action needed
    }
}
