/*
 * Dialog listener whose positive button either opens the app's settings or requests the location
 * permission from the fragment, depending on openSettings. The other buttons do nothing.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import app.date.LocationHelper
import com.misano.leannutri.v3_1.utils.DialogUtil.GenericDialogListener

internal class QuickBuyAddressV2Callback(
    private val openSettings: Boolean,
    private val fragment: QuickBuyAddressFragmentV2,
) : GenericDialogListener {
    override fun onPositive() {
        if (openSettings) LocationHelper.openAppSettings(fragment)
        else LocationHelper.requestLocationPermission(fragment)
    }

    override fun onNegative() {}
    override fun onCancel() {}
    override fun onNeutral() {}
}
