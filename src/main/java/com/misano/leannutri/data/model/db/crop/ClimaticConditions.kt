package com.misano.leannutri.data.model.db.crop

/**
 * One climatic condition of a crop (climate, temperature, rainfall ...): a title and its text.
 */
data class ClimaticConditions(
    val title: String?,
    val content: String?
)
