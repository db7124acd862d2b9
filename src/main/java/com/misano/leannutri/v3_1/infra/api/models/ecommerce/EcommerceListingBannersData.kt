/*
 * Wraps a list of listing banners under a results field.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import java.util.ArrayList

data class EcommerceListingBannersData(
    val results: ArrayList<ListingBannerData>
)
