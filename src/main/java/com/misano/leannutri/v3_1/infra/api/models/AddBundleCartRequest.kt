/*
 * Three integer ids whose snake_case property names serve directly as JSON keys.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class AddBundleCartRequest(
    val cart_item_id: Int,
    val bundle_item_id: Int,
    val bundle_id: Int
)
