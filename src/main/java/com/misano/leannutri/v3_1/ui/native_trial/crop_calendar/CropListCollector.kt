package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each emitted Result to the view model. A success value must be an ArrayList, or the cast
 * throws. Errors go to handleListError.
 */
class CropListCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result) {
        when (result) {
            is Result.Success -> viewModel.setCropList(result.value as ArrayList<CropData>)
            is Result.Error -> viewModel.handleListError(result.throwable)
        }
    }
}
