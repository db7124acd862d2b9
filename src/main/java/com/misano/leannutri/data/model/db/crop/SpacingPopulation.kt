/*
 * Row and plant spacing plus plant population, all kept as nullable strings.
 */
package com.misano.leannutri.data.model.db.crop

data class SpacingPopulation(
    val title: String?,
    val rowToRow: String?,
    val plantToPlant: String?,
    val plantPopulation: String?
)
