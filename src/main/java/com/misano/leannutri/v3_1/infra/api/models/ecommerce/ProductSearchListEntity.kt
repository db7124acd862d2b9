/*
 * Wraps search results as a list of ProductItem entries plus a nullable next string.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import java.util.ArrayList

data class ProductSearchListEntity(
        val next: String?,
        val results: ArrayList<ProductItem>
)
