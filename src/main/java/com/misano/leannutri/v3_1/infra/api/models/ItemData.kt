/*
 * Product entry with a nullable bundle, where name and customVariantTitle can be reassigned.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ItemData(
    val productId: Int?,
    var name: String?,
    val icon: String?,
    val bundle: BundleItemNetworkEntity?,
    var customVariantTitle: String?
) {
}
