/*
 * Soil holds a title, body text and typeEn value, each possibly null.
 */
package com.misano.leannutri.data.model.db.crop

data class Soil(
    val title: String?,
    val content: String?,
    val typeEn: String?
)
