/*
 * Pairs a numeric section type with that section's data, which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class EcommerceLandingData(
    val sectionTypeEnum: Int,
    val ecommerceSectionData: EcommerceSectionData?
)
