/*
 * Wraps a mutable, nullable list of preventive measure combination items for pest control.
 */
package com.misano.leannutri.v3_1.infra.api.models

import java.util.ArrayList

data class PestControlCombinationsData(
    var pestControlCombinationsItems: ArrayList<PreventiveMeasureCombinationsItem>?
)
