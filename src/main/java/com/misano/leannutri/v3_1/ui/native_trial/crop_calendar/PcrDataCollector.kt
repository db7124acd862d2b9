/*
 * Passes each Result2 to the view model, as PCRData through setPcrData on success or as its
 * throwable through handlePcrError on failure; PlanGenerationFetcher collects its flow with this
 * collector.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import kotlinx.coroutines.flow.FlowCollector

class PcrDataCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result2<*>) {
        when (result) {
            is Result2.Success -> viewModel.setPcrData(result.value as PCRData)
            is Result2.Error -> viewModel.handlePcrError(result.throwable)
        }
    }
}
