/*
 * Pairs a no-result section title with an untyped payload for callers to cast.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class NoSearchResultSectionData(
    val sectionTitle: String,
    val any: Any
)
