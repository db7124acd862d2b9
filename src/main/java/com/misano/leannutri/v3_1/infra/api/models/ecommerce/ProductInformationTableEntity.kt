/*
 * Carries localized dosage, manufacturer, category and subcategory text alongside molecule, crop
 * and usage lists, and resolves each localized field for a language code. Unlike ProductFAQ, it
 * has no English fallback: a missing translation yields null.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

/**
 * Only the En/Hi/Mr triples go through the getters below; inputType and the three lists are read
 * as they are.
 */
data class ProductInformationTableEntity(
    val dosageEn: String?,
    val dosageHi: String?,
    val dosageMr: String?,
    val molecules: ArrayList<Molecule>?,
    val manufacturerEn: String?,
    val manufacturerHi: String?,
    val manufacturerMr: String?,
    val categoryEn: String?,
    val categoryHi: String?,
    val categoryMr: String?,
    val subCategoryEn: String?,
    val subCategoryHi: String?,
    val subCategoryMr: String?,
    val inputType: String?,
    val crops: ArrayList<Crop>?,
    val usages: ArrayList<ProductUsage>?
) {

  /**
   * Returns null for a null or empty translation and for any code outside "en", "mr" and "hi", so
   * one null check covers all three cases.
   */
  fun category(langCode: String): String? {
    return when (langCode) {
      "en" -> if (categoryEn.isNullOrEmpty()) null else categoryEn
      "mr" -> if (categoryMr.isNullOrEmpty()) null else categoryMr
      "hi" -> if (categoryHi.isNullOrEmpty()) null else categoryHi
      else -> null
    }
  }

  /**
   * For example, dosage("mr") with dosageMr empty still returns null even when dosageEn is set.
   */
  fun dosage(langCode: String): String? {
    return when (langCode) {
      "en" -> if (dosageEn.isNullOrEmpty()) null else dosageEn
      "mr" -> if (dosageMr.isNullOrEmpty()) null else dosageMr
      "hi" -> if (dosageHi.isNullOrEmpty()) null else dosageHi
      else -> null
    }
  }

  /**
   * Follows the same rule as category: null or empty text, or an unknown code, gives null.
   */
  fun manufacturer(langCode: String): String? {
    return when (langCode) {
      "en" -> if (manufacturerEn.isNullOrEmpty()) null else manufacturerEn
      "mr" -> if (manufacturerMr.isNullOrEmpty()) null else manufacturerMr
      "hi" -> if (manufacturerHi.isNullOrEmpty()) null else manufacturerHi
      else -> null
    }
  }

  /**
   * An unsupported code such as "ta" returns null, whatever the stored values are.
   */
  fun subCategory(langCode: String): String? {
    return when (langCode) {
      "en" -> if (subCategoryEn.isNullOrEmpty()) null else subCategoryEn
      "mr" -> if (subCategoryMr.isNullOrEmpty()) null else subCategoryMr
      "hi" -> if (subCategoryHi.isNullOrEmpty()) null else subCategoryHi
      else -> null
    }
  }
}
