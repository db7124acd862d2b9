package orders.tracking

import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts

/**
 * Told by OrderTrackingAdapter when a product of the order, its buy-again button or the tracking
 * link is tapped (OrderHistoryDetailsFragment).
 */
interface OrderTrackingListener {
    fun onSaleProductCardClick(saleProduct: SaleProducts)

    fun onBuyAgainClick(saleProduct: SaleProducts)

    fun onTrackingLinkClick(trackingLink: String)
}
