package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands plan-generation results to the view model: PCRData on success, the throwable to
 * handlePcrError on failure.
 */
class PcrDataCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result) {
        when (result) {
            is Result.Success -> viewModel.setPcrData(result.value as PCRData)
            is Result.Error -> viewModel.handlePcrError(result.throwable)
        }
    }
}
