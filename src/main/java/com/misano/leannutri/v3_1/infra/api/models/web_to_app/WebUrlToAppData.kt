/*
 * Wraps a single nullable integer id in an immutable data class with value-based equality.
 */
package com.misano.leannutri.v3_1.infra.api.models.web_to_app

data class WebUrlToAppData(
    val id: Int?
)
