/*
 * Forwards an item list result to the view model. On success the fetched list goes to
 * onItemListLoaded with the items and translations given at construction, and on failure only the
 * throwable and the stored items go to onItemListFailed.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * ItemListObserver: Handles item list results.
 */
class ItemListObserver(
    private val viewModel: UserCartV2ViewModel,
    private val items: ArrayList<CardItemListDetails>,
    private val translations: HashMap<String, String>
) : FlowCollector<Result2<ArrayList<CardItemListDetails>>> {

    override suspend fun emit(result: Result2<ArrayList<CardItemListDetails>>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onItemListLoaded(result.data, items, translations)
            }
            is Result2.Error -> {
                viewModel.onItemListFailed(result.throwable, items)
            }
        }
    }
}
