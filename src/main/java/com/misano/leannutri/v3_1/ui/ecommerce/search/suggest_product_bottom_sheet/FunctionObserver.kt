package com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an [Observer].
 *
 * [FunctionObserver] implements [FunctionAdapter] so that two observers
 * wrapping the same lambda are equal.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Every value, null included, goes straight to the lambda; any cast is left to it.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Checks if [other] wraps the same lambda as this [FunctionObserver].
     *
     * @param other The object being compared.
     * @return [Boolean] indicating whether they are equal or not.
     */
    override fun equals(other: Any?): Boolean {
        // If `other` is not an implementation of both [Observer] and
        // [FunctionAdapter], we can't check the [Function] that's wrapped.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false

        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hash comes from the lambda alone, matching equals, so equal observers hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
