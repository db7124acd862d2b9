/*
 * Forwards a home page dynamic UI result to the cart view model. A loaded HomePageDynamicUIEntity
 * goes to onHomeDynamicUiLoaded, and a failure's throwable goes to onHomeDynamicUiFailed, with no
 * other state kept.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * HomeDynamicUiObserver: Handles home dynamic UI loading results.
 */
class HomeDynamicUiObserver(
    private val viewModel: UserCartV2ViewModel
) : FlowCollector<Result2<HomePageDynamicUIEntity>> {

    override suspend fun emit(result: Result2<HomePageDynamicUIEntity>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onHomeDynamicUiLoaded(result.data)
            }
            is Result2.Error -> {
                viewModel.onHomeDynamicUiFailed(result.throwable)
            }
        }
    }
}
