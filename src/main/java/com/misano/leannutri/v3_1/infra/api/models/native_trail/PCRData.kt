/*
 * Holds one PCR record: an id, nullable crop, sowing, tree and irrigation fields, and an optional
 * PCRItem.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class PCRData(
    val id: Int,
    val cropId: Int?,
    val cropName: String?,
    val sowingDate: String?,
    val treeAgeInYear: String?,
    val numberOfTrees: String?,
    val irrigationType: String?,
    val item: PCRItem?
)
