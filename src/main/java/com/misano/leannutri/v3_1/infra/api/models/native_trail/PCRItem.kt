/*
 * Holds an id together with an optional CrmService, which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class PCRItem(
    val id: Int,
    val crmService: CrmService?
)
