/*
 * Forwards each translation result to the view model as a map, or forwards its throwable on
 * failure.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Collector for translations
class TranslationMapCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // Keys and values stay unchecked, so any Map implementation passes the cast.
                val data = value.value as Map<*, *>
                model.onTranslationsLoaded(data)
            }
            is Result2.Error -> {
                model.onTranslationsError(value.throwable)
            }
        }
    }
}
