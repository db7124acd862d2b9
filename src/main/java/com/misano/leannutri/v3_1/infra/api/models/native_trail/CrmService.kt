/*
 * Holds a single optional integer, serviceDuration, which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class CrmService (
    val serviceDuration: Int?,)
