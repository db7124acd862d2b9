package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each emitted Result2 to the view model. A success value must be an ArrayList, or the cast
 * throws. Errors go to handleListError.
 */
class CropListCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result2<*>) {
        when (result) {
            is Result2.Success -> viewModel.setCropList(result.value as ArrayList<CropData>)
            is Result2.Error -> viewModel.handleListError(result.throwable)
        }
    }
}
