package com.misano.leannutri.data.model.db.crop

/**
 * One harvesting entry of a crop's package of practices: a title and its text.
 */
data class Harvesting(
    val title: String?,
    val content: String?
)
