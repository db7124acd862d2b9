/*
 * Holds a wallet card's display content: an image with title and subtitle, title colour, a styled
 * button with its redirection target, and a list of step entries.
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

import java.util.ArrayList

data class MetaDataWallet(
    val image: String,
    val image_title: String,
    val image_subtitle: String,
    val title: String,
    val title_text_color: String,
    val button_text: String,
    val button_icon: String,
    val button_background_color: String,
    val button_text_color: String,
    val cta_redirection: String,
    val data: ArrayList<StepData>
)
