/*
 * Holds one plan as parsed by Gson, which fills each annotated property from its snake_case JSON
 * key and the rest (id, crop, area, pop, buySoilTesting) from their own names.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * The var fields can be changed after parsing; pop, alveTra (read from the soil_report key) and
 * buySoilTesting are nullable, so callers must handle their absence.
 */
data class Plan(
    var id: Int,
    @SerializedName("nutrient_preference")
    var nutrientPreference: String,
    @SerializedName("area_acre")
    var areaAcre: Double,
    @SerializedName("trees")
    var trees: Int,
    @SerializedName("tree_age")
    var treeAge: Double,
    @SerializedName("sowing_date")
    var sowingDate: String,
    @SerializedName("subscription_type")
    val subscriptionType: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("edited")
    val edited: String,
    @SerializedName("harvesting_date")
    val harvestingDate: String,
    @SerializedName("irrigation_type")
    val irrigationType: String,
    val crop: Crop,
    val area: Area,
    val pop:Pop?,
    @SerializedName("soil_report")
    val alveTra: AlveTra?,
    @SerializedName("is_kd_available")
    var isKdAvailable: Boolean,
    val buySoilTesting:String?
)
