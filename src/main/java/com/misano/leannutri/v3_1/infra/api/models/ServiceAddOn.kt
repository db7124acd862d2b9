/*
 * Holds an add-on's Int id with optional label, name and description.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ServiceAddOn(
    val id: Int,
    val labelTitle: String?,
    val name: String?,
    val description: String?
)
