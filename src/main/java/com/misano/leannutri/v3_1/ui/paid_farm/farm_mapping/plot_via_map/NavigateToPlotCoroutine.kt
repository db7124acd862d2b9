package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map

import androidx.navigation.fragment.findNavController
import com.misano.leannutri.R

/**
 * Navigates to the plot screen when the track-farm screen is the current destination
 */
suspend fun TelroTraViaMapFragment.navigateToPlot() {
    // The guard avoids calling navigate with an action the current destination lacks, which would
    // throw.
    if (findNavController().currentDestination?.id == R.id.trackFarmFragment) {
        findNavController().navigate(R.id.navigate_track_plot_to_plot)
    }
}
