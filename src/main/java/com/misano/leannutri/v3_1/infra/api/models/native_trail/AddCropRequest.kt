/*
 * Carries a list of integer crop ids in its crop_ids field.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class AddCropRequest(
    val crop_ids: ArrayList<Int>
)
