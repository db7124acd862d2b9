package com.misano.leannutri.v3_1.infra.api.models.wallet

import w6.c_2

/**
 * Both fields are nullable, so callers must handle a missing count or date; expiryDate stays an
 * unparsed string.
 */
data class CoinsExpiryData(
    @field:c_2("coins_expiring") val coinsExpiring: Int?,
    @field:c_2("expiry_date") val expiryDate: String?
)
