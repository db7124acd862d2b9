/*
 * Service activation payload holding active and expired SectionData plus a text_slider list of
 * SectionItem, all nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

import com.google.gson.annotations.SerializedName

data class ServiceActivationData(
    val active: SectionData?,
    val expired: SectionData?,
    @SerializedName("text_slider")
    val textSlider: ArrayList<SectionItem>?)
