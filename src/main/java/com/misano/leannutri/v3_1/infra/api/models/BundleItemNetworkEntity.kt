package com.misano.leannutri.v3_1.infra.api.models

data class BundleItemNetworkEntity(
  // Primary bundle key
  var id: Int,

  // Title
  var titleEn: String?,
  var titleHi: String?,
  var titleMr: String?,

  // Sub Title
  var productTitle: String?,

  // Discount price and amount
  var priceApp: String?,
  var discountAmount: String?,

  // Secondary product
  var secondaryProduct: SecondaryProduct?,

  // Bundle payment item
  var bundlePaymentItem: BundlePaymentItem?,

  // Primary product
  var primaryProduct: Int?,

  // Landing state
  var isSelected: Boolean = false,
  var cartItemId: Int?, // If this product is already placed in cart then this is the cart-item id
  var isClickable: Boolean = false,
) {
  /**
   * Returns the title only for "mr", "hi" or "en". An empty or null title, or any other code,
   * yields null with no fallback to another language, so callers must supply their own default.
   */
  fun title(langCode: String) : String? {
    return when (langCode) {
      "mr" -> { if (titleMr != null && titleMr!!.isNotEmpty()) titleMr else null }
      "hi" -> { if (titleHi != null && titleHi!!.isNotEmpty()) titleHi else null }
      "en" -> { if (titleEn != null && titleEn!!.isNotEmpty()) titleEn else null }
      else -> { null }
    }
  }
}
