/*
 * Nullable on/off flag and interval for a search nudge.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class EnableSearchNudgeData(
    val enable: Boolean?,
    val interval: Int?
)
