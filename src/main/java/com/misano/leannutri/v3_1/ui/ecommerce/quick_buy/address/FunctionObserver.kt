/*
 * Wraps a Kotlin lambda as a LiveData Observer and passes each changed value straight to it.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(any: Any?) {
        function(any)
    }

    /**
     * Equality and hash follow the wrapped lambda, so two wrappers around the same function count
     * as one observer, as with any FunctionAdapter-based Observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
