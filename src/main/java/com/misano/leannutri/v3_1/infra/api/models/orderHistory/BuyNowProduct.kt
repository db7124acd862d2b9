/*
 * Pairs an optional product id with an optional in-app display flag.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class BuyNowProduct(val id: Int?, val showInApp: Boolean?)
