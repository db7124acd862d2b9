/*
 * A service entry: nullable name and icon, with a required integer id.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class EcomServiceData(
    val name: String?,
    val id: Int,
    val icon: String?
)
