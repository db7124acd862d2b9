/*
 * Describes a product with titles, variant titles, thumbnail images and icon; itemQuantity
 * defaults to 1 when not passed.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

import com.misano.leannutri.v3_1.infra.api.models.MediaThumbnail

data class Product(
    val id: Int,
    val title: String?,
    val subTitle: String?,
    val variantTitle: String?,
    val variantSubTitle: String?,
    val images: ArrayList<MediaThumbnail>?,
    var productIcon: String?,
    var itemQuantity: Int? = 1
)
