/*
 * Describes one cart entry: only id is required, while quantity, item, product and bundle may be
 * null.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class CartItem(
  val id: Int,
  var amount: String?,
  val quantity: Int?,
  var isServiceable: Boolean?,
  var item: Item?,
  var product: Product?,
  var isBlacklisted: String?,
  var deliveryDetails: String?,
  var bundle: BundleItemNetworkEntity?,
)
