/*
 * Carries a long URL and a fallback URL, either of which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class DeeplinkCloudFrontData(
    val longUrl: String?,
    val fallbackUrl: String?
)
