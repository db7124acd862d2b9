/*
 * Adapts a lambda to a LiveData Observer, handing each changed value straight to it.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.landing

import androidx.lifecycle.Observer

class UserCartLandingObserver<T>(private val function : (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
