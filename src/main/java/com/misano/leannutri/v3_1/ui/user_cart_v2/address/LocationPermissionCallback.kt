/*
 * Handles the buttons of the location-permission denied dialog: the positive button opens app
 * settings when denial was permanent and otherwise asks again, while the other buttons do nothing.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import com.misano.leannutri.v3_1.utils.DialogUtil
import app.date.LocationHelper

class LocationPermissionCallback(val isDeniedPermanently: Boolean,
                                 val fragment: CaptureAddressV2Fragment
) :
    DialogUtil.GenericDialogListener {
    override fun onPositive() {
        if (isDeniedPermanently)
            LocationHelper.openAppSettings(fragment)
        else
            LocationHelper.requestLocationPermission(fragment)
    }

    override fun onNegative() {
    }

    override fun onNeutral() {
    }

    override fun onCancel() {
    }
}
