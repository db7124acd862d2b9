package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

class ItemListCollector(
    private val viewModel: EcomQuickBuyBtViewModel,
    private val itemList: java.util.ArrayList<EcomSource>
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // Only the ArrayList type is checked at runtime, so elements that are not
                // EcomSource fail later, on use.
                viewModel.onItemListLoaded(value.value as java.util.ArrayList<EcomSource>, itemList)
            }

            is Result2.Error -> {
                viewModel.onItemListFailed(value.throwable)
            }
        }
    }
}
