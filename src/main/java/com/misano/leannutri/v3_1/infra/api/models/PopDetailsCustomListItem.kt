/*
 * List row chosen by viewType; other fields default to null, and all but instruction stay mutable.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PopDetailsCustomListItem (
    val viewType: Int,
    val instruction: String?=null,
    var product: ProductPop?=null,
    var displayQtyUnitText: String?=null,
    var displayProductImage:String?=null,
    var fallbackTitle: String?=null
)
