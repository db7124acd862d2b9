/*
 * Lists the wallet page's dynamic sections using the home page section type; the list itself may
 * be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection

data class WalletPageDynamicUIResponse(
    val sections: ArrayList<HomePageDUSection>?
)
