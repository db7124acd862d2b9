/*
 * Pairs a section's integer type code and title with an untyped payload.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProductListingSectionData(
  val productListingSectionEnum : Int,
  val sectionTitle : String,
  val any: Any
)
