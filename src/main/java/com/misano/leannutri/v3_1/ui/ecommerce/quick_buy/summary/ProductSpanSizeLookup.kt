package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary

import androidx.recyclerview.widget.GridLayoutManager

// The span of every item depends only on how many items the list holds.
class ProductSpanSizeLookup(private val list: ArrayList<*>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With 1, 2 or 3 items, span times count is 6; with 4 items it is 12.
        return when (list.size) {
            1 -> 6
            2 -> 3
            3 -> 2
            4 -> 3
            else -> 2
        }
    }
}
