/*
 * Carries a next value and a results list, and either one stays null when its key is absent from
 * the JSON.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

data class DUSectionInlineNetworkEntity(
    val next: String?,
    val results: ArrayList<InlineTemplateSectionData>?
)
