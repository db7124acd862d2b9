/*
 * Groups banner entries with a ratio kept as an unparsed string.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ImageBannersData(
    val ratio: String?,
    val data: ArrayList<ImageBanner>?
)
