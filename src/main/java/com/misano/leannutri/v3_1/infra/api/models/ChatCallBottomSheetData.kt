/*
 * Pairs optional bottom-sheet settings for unpaid and paid user types.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ChatCallBottomSheetData(
    val user_type_unpaid: ChatCallBottomSheetItem?,
    val user_type_paid: ChatCallBottomSheetItem?
)
