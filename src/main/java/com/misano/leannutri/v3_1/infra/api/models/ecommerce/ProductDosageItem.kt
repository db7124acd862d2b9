/*
 * Describes one purchasable dosage option, with its prices kept as strings. The var fields hold
 * quantity, progress, stock and cart state that can be changed after the object is built.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProductDosageItem(
    val id: Int,
    val paymentItemId: Int,
    val dosage: String?,
    val dosePerAcre: String?,
    val pump: String?,
    val pricePerAcre: String?,
    val priceWithoutCoins: String,
    val sellingPrice: String,
    val coins: Int?,
    val discountAmount: String?,
    var itemQuantity: Int = 0,
    var showAddItemProgress: Boolean = false,
    var isOutOfStock: Boolean = false,
    var cartItemId: Int?,
    var stockAvailable: Int
)
