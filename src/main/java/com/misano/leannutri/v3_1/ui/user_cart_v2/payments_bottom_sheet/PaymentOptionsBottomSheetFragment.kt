package com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.TrustBadgeData
import com.google.gson.Gson
import kotlin.jvm.internal.FunctionAdapter

suspend fun BottomSheetDialogSetup(dialogInterface: DialogInterface, fragment: PaymentOptionsBottomSheetFragment) {
    // Throws ClassCastException if the dialog is not a BottomSheetDialog.
    val dialog = dialogInterface as BottomSheetDialog
    fragment.expandDialog(dialog)
}

suspend fun NavigateToOrderSummary(data: ProcessOrderData, fragment: PaymentOptionsBottomSheetFragment) {
    val bundle = Bundle().apply {
        putString("from_fragment", "PaymentOptionsBottomSheetFragment")
        // The order data travels as a string from Gson().u under the key processOrderResponse.
        putString("processOrderResponse", Gson().toJson(data))
    }
    // Navigate only while the payment options sheet is the current destination
    if (fragment.findNavController().currentDestination?.id == R.id.paymentOptionsBottomSheet) {
        fragment.findNavController().navigate(R.id.navigate_to_order_summary, bundle)
    }
}

// Span size of each trust badge, chosen by the number of badges
class TrustBadgeSpanSizeLookup(private val list: ArrayList<TrustBadgeData>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(
        position: Int
    ): Int {
        // Every badge gets the same span, chosen by list size and not by position. With six spans
        // per row, 4 badges take 3 each, giving two rows of two.
        return when (list.size) {
            1 -> 6
            2 -> 3
            3 -> 2
            4 -> 3
            else -> 2
        }
    }
}

// Observer that forwards each value to a lambda
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two observers are equal when they wrap the same lambda, and hashCode matches that rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
