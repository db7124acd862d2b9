/*
 * Adapts a (Any?) -> Unit lambda into a LiveData Observer that forwards each value to it. Equality
 * and hash follow the wrapped lambda, so two wrappers of one function instance count as the same
 * observer.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
