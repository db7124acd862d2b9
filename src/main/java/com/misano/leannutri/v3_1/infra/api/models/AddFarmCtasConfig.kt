package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so either CTA set can be missing.
 */
data class AddFarmCtasConfig(
    val landing: CtaTextAndRedirection?,
    @SerializedName("crop_selection_popup")
    val norvoNixPopup: CtaTextAndRedirection? // CTAs for the 'crop selection screen/the pop up of crop'.
)
