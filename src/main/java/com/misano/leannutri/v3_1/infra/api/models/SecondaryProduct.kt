/*
 * Mutable record of a product's id, title, price, variant title, icon and thumbnail images.
 */
package com.misano.leannutri.v3_1.infra.api.models

import java.util.ArrayList

data class SecondaryProduct
(
    var id: Int,
    var title: String?,
    var price: String?,
    var images: ArrayList<MediaThumbnail>?,
    var variantTitle: String?,
    var icon: String?
)
