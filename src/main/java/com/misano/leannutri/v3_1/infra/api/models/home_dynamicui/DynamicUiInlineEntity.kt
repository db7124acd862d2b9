/*
 * Pairs an id with its inline sections, and the list is null when the JSON omits sections.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

data class DynamicUiInlineEntity(val id: Int, val sections: ArrayList<InlineSection>?)
