/*
 * Holds a product bundle with its localized titles, discount, coin and combo price strings,
 * primary and secondary products and bundle payment item, and looks up the title by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.BundlePaymentItem
import com.misano.leannutri.v3_1.infra.api.models.SecondaryProduct

data class ProdBundleDataEntity(
    val id: Int,
    val titleEn: String?,
    val titleHi: String?,
    val titleMr: String?,
    val desc: String?,
    val discountAmount: String?,
    var coinsDiscount: String?,
    var comboPrice: String?,
    var comboDiscountAmount: String?,
    var priceApp: String?,
    val primaryProduct: PrimaryProductItemData?,
    var secondaryProduct: SecondaryProduct?,
    val bundlePaymentItem: BundlePaymentItem?,
) {
    /**
     * Returns the title for "en", "hi" or "mr" only when that field is non-empty; any other code,
     * or a blank title, yields null with no fallback to another language.
     */
    fun title(langCode: String): String? {
        when (langCode) {
            "en" -> {
                if (!titleEn.isNullOrEmpty()) {
                    return titleEn
                }
            }
            "hi" -> {
                if (!titleHi.isNullOrEmpty()) {
                    return titleHi
                }
            }
            "mr" -> {
                if (!titleMr.isNullOrEmpty()) {
                    return titleMr
                }
            }
        }
        return null
    }
}
