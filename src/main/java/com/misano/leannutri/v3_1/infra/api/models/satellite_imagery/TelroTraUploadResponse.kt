/*
 * Holds an errors string, a validity flag, and geoJson typed Any, leaving its shape to the reader.
 */
package com.misano.leannutri.v3_1.infra.api.models.satellite_imagery

data class TelroTraUploadResponse(
    val errors: String,
    val isValid: Boolean,
    val geoJson: Any
)
