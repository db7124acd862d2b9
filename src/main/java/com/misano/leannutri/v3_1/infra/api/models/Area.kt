/*
 * An area amount as a Double with its unit string, under keys area and area_unit.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class Area(
	@SerializedName("area")
	val area: Double,
	@SerializedName("area_unit")
	val areaUnit: String
)
