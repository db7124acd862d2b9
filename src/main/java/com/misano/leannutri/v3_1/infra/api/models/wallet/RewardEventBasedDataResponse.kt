/*
 * Wraps one reward event in a data field that callers must null-check.
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

data class RewardEventBasedDataResponse(
    val data: RewardEventBasedData?
)
