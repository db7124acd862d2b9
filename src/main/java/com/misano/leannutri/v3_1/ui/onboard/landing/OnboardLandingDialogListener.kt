/*
 * Dialog listener whose four callbacks all do nothing, for dialogs that need no response.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import com.misano.leannutri.v3_1.utils.DialogUtil

class OnboardLandingDialogListener : DialogUtil.GenericDialogListener {
    override fun onPositive() {}

    override fun onNegative() {}

    override fun onCancel() {}

    override fun onNeutral() {}
}
