package com.misano.leannutri.v3_1.infra.api.models

import ig.c_2

/**
 * Both fields are nullable, so either CTA set can be missing.
 */
data class AddFarmCtasConfig(
    val landing: CtaTextAndRedirection?,
    @c_2("crop_selection_popup")
    val norvoNixPopup: CtaTextAndRedirection? // CTAs for the 'crop selection screen/the pop up of crop'.
)
