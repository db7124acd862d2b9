/*
 * One pest image entry: a nullable id paired with a nullable image string.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PopPestDetailsImages(
    val id: Int?,
    val image: String?,
)
