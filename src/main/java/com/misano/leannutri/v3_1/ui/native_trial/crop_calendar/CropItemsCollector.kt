package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result
import kotlinx.coroutines.flow.FlowCollector

class CropItemsCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result) {
        // On error, only an analytics event is recorded and the view model's crop items stay
        // unchanged.
        when (result) {
            is Result.Success -> viewModel.setCropItems(result.value as List<CropListItem?>)
            is Result.Error -> viewModel.analytics.track("API_ERROR_APP_FAILURE")
        }
    }
}
