/*
 * Sends a translations result to the view model, with a success becoming a map for
 * onTranslationsLoaded.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

class TranslationMapCollector(
    private val viewModel: EcomQuickBuyBtViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // Because of erasure, this cast checks only that the payload is a Map and not its
                // key or value types.
                viewModel.onTranslationsLoaded(value.value as Map<String, String>)
            }

            is Result2.Error -> {
                viewModel.onTranslationsFailed(value.throwable)
            }
        }
    }
}
