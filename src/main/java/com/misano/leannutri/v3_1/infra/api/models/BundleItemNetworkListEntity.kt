/*
 * Holds a nullable results list of bundle item entities, which may be absent.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class BundleItemNetworkListEntity(
  val results: ArrayList<BundleItemNetworkEntity>?,
)
