/*
 * Passes each Result2 from a flow to the view model: success goes to setCropItems, and an error
 * only tracks an analytics event.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

class CropItemsCollector(
    private val viewModel: CropCalendarViewModel,
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result2<*>) {
        // The error's throwable is not passed on; only an event name is tracked.
        when (result) {
            is Result2.Success -> viewModel.setCropItems(result.value as List<CropListItem?>)
            is Result2.Error -> viewModel.analytics.track("API_ERROR_APP_FAILURE")
        }
    }
}
