package orders.tracking

import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts

/**
 * Told by ProductsAdapter when a product row of the order is tapped (CancelConfirmSummaryFragment,
 * and OrderTrackingAdapter through SaleProductsListener).
 */
interface ProductClickListener {
    fun onProductSelected(saleProduct: SaleProducts)

    fun onProductRemoved(saleProduct: SaleProducts) {}
}
