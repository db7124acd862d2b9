/*
 * Holds two optional limits; each is null when its key is absent from the parsed JSON.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class NorvoNixLimitConfig(
    @SerializedName("selection_limit") val selectionLimit: Int?,
    @SerializedName("total_crops_limit") val totalCropsLimit: Int?
)
