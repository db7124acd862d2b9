package com.misano.leannutri.v3_1.infra.api.models.native_trail

/**
 * @constructor Creates an instance of [GetPlanPcr].
 * @property pcrId PCR ID
 * @property planId Plan ID
 * @property advisoryAvailableInMongo Advisory Availability
 */
data class GetPlanPcr(
    val pcrId: String?,
    val planId: Int?,
    val advisoryAvailableInMongo: Boolean = false,
)
