/*
 * Invoice model with a nullable id, invoice URL and sale products.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class EcomOrderInvoice(
    val id: Int?,
    val invoiceUrl: String?,
    val saleProducts: ArrayList<OrderHistorySaleProducts>?
)
