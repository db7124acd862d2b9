/*
 * Holds one order-history entry: sale date, products, payment details and display text; every
 * field except id may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class OrderHistoryListingData(
    val id: Int,
    var dateOfSale: String?,
    val totalProducts: Int?,
    var saleProducts: ArrayList<SaleProducts>?,
    var paymentDetails: PaymentDetails?,
    var prozoTrackingAwb: String?,
    var fallbackText: String?,
    val productName: String?,
    val productIcon: String?
)
