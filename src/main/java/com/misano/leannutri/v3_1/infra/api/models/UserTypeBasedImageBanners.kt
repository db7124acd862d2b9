/*
 * Holds image banner data split into paid and unpaid variants, either of which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class UserTypeBasedImageBanners(
    val paid: ImageBannersData?,
    val unpaid: ImageBannersData?
)
