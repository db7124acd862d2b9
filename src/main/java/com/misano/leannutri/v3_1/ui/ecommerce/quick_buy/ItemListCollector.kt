/*
 * Sends a bundle list result to the view model, handing a success over together with the itemList
 * captured at construction.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

class ItemListCollector(
    private val viewModel: EcomQuickBuyBtViewModel,
    private val itemList: java.util.ArrayList<*>?
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // A null itemList becomes a new empty list, but a null payload passes through as
                // null. Both casts only check the ArrayList type, not the element types.
                viewModel.onBundleListDataSuccess(value.value as java.util.ArrayList<Any>?, (itemList ?: java.util.ArrayList<Any>()) as java.util.ArrayList<Any>)
            }

            is Result2.Error -> {
                viewModel.onBundleListDataError(value.throwable)
            }
        }
    }
}
