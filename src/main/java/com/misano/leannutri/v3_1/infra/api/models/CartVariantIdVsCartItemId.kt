/*
 * Pairs an optional cart item id with an optional quantity, both nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class CartVariantIdVsCartItemId(
  val cartItemId: Int?,
  val quantity: Int?,
)
