/*
 * Checks a prefilled pin code against the current product by requesting quick-buy variant data and
 * passing the result to the pin code collector.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import app.ecommerce.ProductDisplayHelper
import kotlin.jvm.internal.Ref

private suspend fun checkPinCodeCoroutine(
    ref: Ref.ObjectRef<*>,
    viewModel: EcommerceProductDetailsViewModel
) {
    // Any non-null pin code is sent, whatever its length.
    val prefill = ref.element as String?
    if (prefill != null) {
        // Only a complete six-digit pin code marks the pin code as checked
        if (prefill.length == 6) {
            viewModel.pincodeChecked = true
        }
        // Without loaded product details, -1 goes out as the product id.
        val productId = viewModel.productDetail?.id ?: -1
        return ProductDisplayHelper.fetchVariantForQuickBuy(
            productId,
            prefill,
            viewModel.apiService,
            viewModel.userRepository
        ).collect(PinCodeResultCollector(viewModel))
    }
}
