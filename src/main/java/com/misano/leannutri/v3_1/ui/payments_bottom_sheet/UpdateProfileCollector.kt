package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import kotlinx.coroutines.flow.FlowCollector

// Collector for profile updates
class UpdateProfileCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result> {
    override suspend fun b(value: Result) {
        when (value) {
            is Result.Success -> {
                // An UpdateProfileResponse is required; any other success value throws
                // ClassCastException, and neither view model callback runs.
                val data = value.value as UpdateProfileResponse
                model.onProfileUpdated(data)
            }
            is Result.Error -> {
                model.onProfileUpdateError(value.throwable)
            }
        }
    }
}
