/*
 * Pairs a no-result section type number with optional section details.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class NoSearchResultData(
    val noResultSectionTypeEnum: Int,
    val noSearchResultSectionData: NoSearchResultSectionData?
)
