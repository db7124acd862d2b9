/*
 * Hands each post-payment result to the view model: PostPaymentData on success, or the throwable
 * on error.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.PostPaymentData
import kotlinx.coroutines.flow.FlowCollector

// Collector for post-payment data
class PostPaymentCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result2<*>> {
    /**
     * Flow.collect calls this once for each emitted value, and a Result2 that matches neither
     * branch is ignored.
     */
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                val data = value.value as PostPaymentData
                model.onPostPaymentSuccess(data)
            }
            is Result2.Error -> {
                model.onPostPaymentError(value.throwable)
            }
        }
    }
}
