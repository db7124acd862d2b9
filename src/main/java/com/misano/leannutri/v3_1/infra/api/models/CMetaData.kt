/*
 * Holds optional how-to-use coupon metadata; the field may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class CMetaData(
  val howToUse: CouponMetaData?,
)
