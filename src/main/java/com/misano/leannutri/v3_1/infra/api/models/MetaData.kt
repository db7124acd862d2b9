/*
 * Order line with a required id, where itemData can be reassigned after construction.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class MetaData(
    val id: Int,
    val quantity: Int?,
    var itemData: ItemData?,
    val product: ProductProcessOrder?,
    val amount: String?
) {
}
