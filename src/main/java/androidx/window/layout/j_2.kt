package androidx.window.layout

import android.app.Activity

internal interface j_2 {

    /**
     * Callback type passed to a(); it receives an Activity and a WindowLayoutInfo.
     */
    interface a_2 {
        fun a(activity: Activity, info: WindowLayoutInfo)
    }

    fun a(callback: a_2)

    fun b(activity: Activity)

    fun c(activity: Activity)
}
