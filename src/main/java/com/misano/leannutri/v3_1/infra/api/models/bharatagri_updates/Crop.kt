/*
 * Holds a crop's name, which may be null, as a plain data value.
 */
package com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates

data class  Crop(
    val name: String?
)
