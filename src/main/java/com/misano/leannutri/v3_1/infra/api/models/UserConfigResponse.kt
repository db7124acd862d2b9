/*
 * Wraps a nullable text status and message around an optional UserConfigData payload.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class UserConfigResponse(
    val status: String?,
    val message: String?,
    val data: UserConfigData?
)
