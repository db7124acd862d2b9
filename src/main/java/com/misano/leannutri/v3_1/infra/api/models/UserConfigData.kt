/*
 * Carries the single nullable token held in the data of UserConfigResponse.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class UserConfigData(
    val suncoJwtUserToken: String?
)
