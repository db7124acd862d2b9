/*
 * Pairs two nullable SectionItem lists, data and benefits, so either may be absent.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class SectionData(
    val data: ArrayList<SectionItem>?,
    val benefits: ArrayList<SectionItem>?)
