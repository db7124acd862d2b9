/*
 * Groups an order's payment amounts and payment types, every one held as a nullable string.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class PaymentDetails(
    var orderTotal: String?,
    var totalDiscount: String?,
    var coinsUsed: String?,
    val paymentType: String?,
    var payableAmount: String?,
    var paidAmount: String?,
    var paidTypeEnum: String?
)
