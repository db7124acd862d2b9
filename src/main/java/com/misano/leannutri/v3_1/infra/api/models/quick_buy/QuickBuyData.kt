/*
 * Gson-mapped data classes for a quick-buy payment flow, grouped under one holder class. The
 * payment response nests each purchased item as paymentItems, then metaData, then itemData, which
 * reaches the product and a coupon. The item summary follows a parallel path: items, then each
 * QbItemJson's item, then the same QbItemData. Nested classes share no state and can be created
 * independently.
 */
package com.misano.leannutri.v3_1.infra.api.models.quick_buy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The holder has no members of its own; its nested classes are not inner, so none of them needs an
 * instance of it.
 */
class QuickBuyData {
    data class QbItemId(
        var id: Int? = null
    )

    data class QbMeta(
        var itemData: QbItemData?
    )

    data class QbPaymentMetaJson(
        var metaData: QbMeta?
    )

    data class QbAppliedCoupon(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("icon")
        var icon: String? = null,
        @Expose
        @SerializedName("created_at")
        var createdAt: String? = null,
        @Expose
        @SerializedName("updated_at")
        var updatedAt: String? = null,
        @Expose
        @SerializedName("show_to_all")
        var showToAll: Boolean? = null,
        @Expose
        @SerializedName("is_active")
        var isActive: Boolean? = null,
        var couponCode: String?,
        var description: String?,
        @Expose
        @SerializedName("condition")
        var condition: String? = null,
        @Expose
        @SerializedName("required_vars")
        var requiredVars: String? = null,
        @Expose
        @SerializedName("discount_logic")
        var discountLogic: String? = null,
        var discountAmount: Int?,
        @Expose
        @SerializedName("discount_percentage")
        var discountPercentage: Int? = null,
        @Expose
        @SerializedName("order")
        var order: Int? = null,
        @Expose
        @SerializedName("type")
        var type: String? = null
    )

    /**
     * amount and finalAmount sit beside the gateway fields mid, txnToken and razorpayKey, and
     * appliedCoupon reuses the same coupon shape as the item summary.
     */
    data class QbPaymentResponseJson(
        var id: Int? = null,
        var amount: Int?,
        var finalAmount: Int?,
        var paymentItems: ArrayList<QbPaymentMetaJson>?,
        var orderId: String?,
        var mid: String?,
        var txnToken: String?,
        var razorpayKey: String?,
        var appliedCoupon: QbAppliedCoupon?
    )

    /**
     * Because metaData is typed Any?, Gson fills it with generic maps, lists, strings or doubles
     * instead of a typed class; couponCode holds a whole coupon object, not a code string.
     */
    data class QbItemData(
        var name: String? = null,
        var price: Int? = null,
        var order: Int? = null,
        var isSuggested: Boolean? = null,
        var isActive: Boolean? = null,
        var icon: String? = null,
        var type: String? = null,
        var description: String?,
        var metaData: Any?,
        var offerDetails: String?,
        var discountDetails: String?,
        var postPaymentTitle: String?,
        var postPaymentSubTitle: String?,
        var paymentSuccessDeepLink: String?,
        var postPaymentImage: String?,
        var couponCode: QbAppliedCoupon?,
        val product: QbProduct?
    )

    /**
     * id is the only non-nullable property among these nested classes.
     */
    data class QbProduct(
        val id: Int,
        var price: Int? = null,
        val isVipRenewalProduct: Boolean?
    )

    data class QbItemJson(
        var quantity: Int? = null,
        var amount: Int? = null,
        var item: QbItemData? = null
    )

    /**
     * The amount, finalAmount and discountedAmount fields are kept side by side, and each entry in
     * items carries its own quantity and amount.
     */
    data class QbItemDataMain(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("user")
        var user: Int? = null,
        var amount: Int?,
        var finalAmount: Int?,
        var items: ArrayList<QbItemJson>?,
        var appliedCoupon: QbAppliedCoupon?,
        var discountedAmount: Int?
    )

    data class QbItemText(
        var icon: String?,
        var description: String?
    )
}
