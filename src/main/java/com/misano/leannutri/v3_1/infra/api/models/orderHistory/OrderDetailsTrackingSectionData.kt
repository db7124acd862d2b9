/*
 * Pairs a view holder type with mutable untyped data and an optional tracking link.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class OrderDetailsTrackingSectionData(
    val viewHolderType: Int,
    var data: Any?,
    var prozoTrackingAwbLink: String? = null
)
