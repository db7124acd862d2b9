/*
 * Pairs a section title with an untyped payload that callers must cast.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class EcommerceSectionData(
    val sectionTitle: String,
    val any: Any
)
