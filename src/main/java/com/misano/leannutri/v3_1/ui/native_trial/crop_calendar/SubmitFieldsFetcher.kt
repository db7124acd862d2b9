/*
 * Sends a plan-generation request with an extra 0 argument and collects the results with
 * SubmitFieldsLogger, so outcomes are only logged and never reach the view model.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import com.misano.leannutri.v3_1.infra.api.models.native_trail.PlanGenerationRequest
import kotlinx.coroutines.CoroutineScope
import service.PlanGenerationService

class SubmitFieldsFetcher(
    private val cropId: Int,
    private val viewModel: CropCalendarViewModel,
    private val request: PlanGenerationRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = PlanGenerationService.fetchPlanGeneration(cropId, viewModel.api, request, 0)
        flow.collect(SubmitFieldsLogger)
    }
}
