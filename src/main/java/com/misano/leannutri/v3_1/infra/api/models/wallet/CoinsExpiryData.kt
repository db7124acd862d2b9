/*
 * Gson maps the coins_expiring and expiry_date JSON keys onto two nullable fields, so either key
 * can be missing.
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

import com.google.gson.annotations.SerializedName

data class CoinsExpiryData(
    @field:SerializedName("coins_expiring") val coinsExpiring: Int?,
    @field:SerializedName("expiry_date") val expiryDate: String?
)
