package orders.tracking

import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts

/**
 * OrderTrackingAdapter's side of ProductsAdapter: a tapped product card arrives as
 * onSaleProductSelected, its buy-again as onSaleProductChanged.
 */
interface SaleProductsListener : ProductClickListener {
    fun onSaleProductSelected(item: SaleProducts)

    fun onSaleProductChanged(item: SaleProducts)

    override fun onProductSelected(saleProduct: SaleProducts) = onSaleProductSelected(saleProduct)
}
