/*
 * Wraps a pest details response as a status flag plus the details payload, and both may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PopPestDetailsPageData(
    val status: Boolean?,
    val data: PopPestDetailsData?,
)
