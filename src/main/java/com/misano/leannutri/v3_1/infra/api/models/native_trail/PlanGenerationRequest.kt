/*
 * Plan generation request; tree age and tree count default to null, and nutrient_preference
 * defaults to "i".
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class PlanGenerationRequest(
    val crop_id: Int,
    val crop_name: String,
    val sowing_date: String?,
    val irrigation_type: String?,
    val tree_age_in_year: Int? = null,
    val number_of_trees: Int? = null,
    val nutrient_preference: String = "i"
)
