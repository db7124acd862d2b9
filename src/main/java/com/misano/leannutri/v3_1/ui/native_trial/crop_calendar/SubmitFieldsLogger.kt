/*
 * Stateless flow collector that only logs: a success value is written at info level, and an error
 * at debug level followed by its throwable. As an object, one instance serves every
 * SubmitFieldsFetcher.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result2
import kotlinx.coroutines.flow.FlowCollector
import app.binding.AppLogger

object SubmitFieldsLogger : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result2<*>) {
        when (result) {
            is Result2.Success -> AppLogger.logInfo(
                "CropCalendarViewModel",
                "submitFieldsDataSuccess()" + ": " + result.value,
            )
            is Result2.Error -> {
                AppLogger.logDebug("CropCalendarViewModel", "submitFieldsDataError")
                AppLogger.logThrowable(result.throwable)
            }
        }
    }
}
