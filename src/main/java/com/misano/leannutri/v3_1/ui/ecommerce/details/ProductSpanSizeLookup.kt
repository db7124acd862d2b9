package com.misano.leannutri.v3_1.ui.ecommerce.details

import androidx.recyclerview.widget.GridLayoutManager

/**
 * handle dynamic span width for different sizes of ArrayList [items]
 * */
class ProductSpanSizeLookup(private val items: java.util.ArrayList<*>) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The span depends only on list size, never on position, and assumes a 6-span grid. For
        // example, 5 items take 2 spans each, so 3 fill the first row. An empty list also falls to
        // 2.
        return when (items.size) {
            // Make the single item span to all 6 columns
            1 -> {
                6
            }

            // Make each item span to 3 columns
            2, 4 -> {
                3
            }
            // Make each item span to 2 out of 6 columns
            else -> 2
        }
    }
}
