/*
 * Holds nullable display and product fields; every field except imageUrl is a var and can change
 * after construction.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm

data class ControlMeasuresData(
    val imageUrl: String?,
    var title: String?,
    var subTitle: String?,
    var quantity: String?,
    var ecomProductId: Int?,
    var ecomShopifyUrl: String?,
    var fallbackCtaText: String?
)
