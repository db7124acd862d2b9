package com.misano.leannutri.data.model.db.crop

/**
 * One yield entry of a crop's package of practices: a title and its text.
 */
data class Yield(
    val title: String?,
    val content: String?
)
