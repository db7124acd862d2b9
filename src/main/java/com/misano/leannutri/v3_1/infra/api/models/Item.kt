/*
 * Describes an item where only id is required and price can be reassigned.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class Item(
    val id: Int,
    val name: String?,
    val icon: String?,
    val type: String?,
    var price: String?,
    val isBundleItem: Boolean?
) {
}
