package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result
import kotlinx.coroutines.flow.FlowCollector

class CropSchedulesCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result) {
        // On error, the schedules stay as they were and only an analytics failure event is
        // tracked.
        when (result) {
            is Result.Success -> viewModel.setCropSchedules(result.value as List<Schedule?>)
            is Result.Error -> viewModel.analytics.track("API_ERROR_APP_FAILURE")
        }
    }
}
