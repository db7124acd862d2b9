/*
 * Holds url, ratio and a deep link; only deepLink can be reassigned.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class BenefitsData(
    val url: String,
    val ratio: String,
    var deepLink: String
)
