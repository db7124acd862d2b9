/*
 * Carries a wallet balance kept as nullable text rather than a number.
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

data class WalletBalance(
    val balance: String?
)
