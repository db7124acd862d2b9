package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import api.Result
import kotlinx.coroutines.flow.FlowCollector
import app.binding.AppLogger

/**
 * A single stateless instance serves every submit call. Success logs the value's string form, and
 * failure logs a debug line, then the throwable.
 */
object SubmitFieldsLogger : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result) {
        when (result) {
            is Result.Success -> AppLogger.logInfo(
                "CropCalendarViewModel",
                "submitFieldsDataSuccess()" + ": " + result.value,
            )
            is Result.Error -> {
                AppLogger.logDebug("CropCalendarViewModel", "submitFieldsDataError")
                AppLogger.logThrowable(result.throwable)
            }
        }
    }
}
