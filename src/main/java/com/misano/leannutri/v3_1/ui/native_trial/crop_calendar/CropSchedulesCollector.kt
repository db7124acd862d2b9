/*
 * Passes each Result2 from a flow to the view model: a success list is stored through
 * setCropSchedules, and an error only tracks an analytics event.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

class CropSchedulesCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result2<*>) {
        // An error leaves the view model's schedules untouched and its throwable is dropped.
        when (result) {
            is Result2.Success -> viewModel.setCropSchedules(result.value as List<Schedule?>)
            is Result2.Error -> viewModel.analytics.track("API_ERROR_APP_FAILURE")
        }
    }
}
