/*
 * Normal and inverted wallet page coin icon strings, both nullable, mapped from snake_case JSON
 * keys.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class BharatAgriCoinIconData(
    @SerializedName("wallet_page_coin_icon")
    val walletPageCoinIcon: String?,
    @SerializedName("wallet_page_coin_icon_invert")
    val walletPageCoinIconInvert: String?
)
