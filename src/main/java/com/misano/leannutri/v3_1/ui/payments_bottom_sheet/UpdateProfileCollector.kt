/*
 * Forwards each profile update result to the view model, as an UpdateProfileResponse on success or
 * as the throwable on error.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import kotlinx.coroutines.flow.FlowCollector

// Collector for profile updates
class UpdateProfileCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // Any other success value throws ClassCastException here, so onProfileUpdated
                // never runs for it.
                val data = value.value as UpdateProfileResponse
                model.onProfileUpdated(data)
            }
            is Result2.Error -> {
                model.onProfileUpdateError(value.throwable)
            }
        }
    }
}
