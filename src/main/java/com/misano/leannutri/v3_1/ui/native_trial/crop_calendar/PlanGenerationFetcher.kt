/*
 * Runs the plan-generation request for a crop through PlanGenerationService using the view model's
 * api, and collects each result with PcrDataCollector, which stores the data or reports the error.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import com.misano.leannutri.v3_1.infra.api.models.native_trail.PlanGenerationRequest
import kotlinx.coroutines.CoroutineScope
import service.PlanGenerationService

class PlanGenerationFetcher(
    private val cropId: Int,
    private val viewModel: CropCalendarViewModel,
    private val request: PlanGenerationRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = PlanGenerationService.fetchPlanGeneration(cropId, viewModel.api, request)
        flow.collect(PcrDataCollector(viewModel))
    }
}
