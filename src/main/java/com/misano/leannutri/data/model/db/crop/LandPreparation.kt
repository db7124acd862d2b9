package com.misano.leannutri.data.model.db.crop

/**
 * One land preparation entry of a crop's package of practices: a title and its instruction.
 */
data class LandPreparation(
    val title: String?,
    val content: String?
)
