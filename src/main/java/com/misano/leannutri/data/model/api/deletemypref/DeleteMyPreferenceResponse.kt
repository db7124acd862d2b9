/*
 * Response model pairing a nullable status flag with an optional MyFarm payload.
 */
package com.misano.leannutri.data.model.api.deletemypref

import com.misano.leannutri.data.model.api.updatefarm.MyFarm

data class DeleteMyPreferenceResponse(
    val status: Boolean?,
    val data: MyFarm?
)
