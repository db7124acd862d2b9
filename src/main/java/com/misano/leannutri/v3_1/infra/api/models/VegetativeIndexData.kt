/*
 * Carries a color code, title and value, all nullable, plus a non-null list of point strings.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class VegetativeIndexData(
    val colorCode: String?,
    val title: String?,
    val value: String?,
    val points: ArrayList<String>,
)
