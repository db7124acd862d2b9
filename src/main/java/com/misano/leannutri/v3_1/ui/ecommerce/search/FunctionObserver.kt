/*
 * Wraps a lambda as a LiveData Observer that passes each emitted value straight to it. Equals and
 * hashCode use the wrapped function, so wrappers around one lambda instance count as one observer.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function :(Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other:Any?):Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode():Int {
        return getFunctionDelegate().hashCode()
    }
}
