/*
 * Keeps one ViewBinder per view, plus an OverlayAnimator that is started when the view attaches to
 * a window and stopped when it detaches. The synchronized bind and restartJob share presenter,
 * attached and attachJob. restartJob schedules the animator's removal on the main thread and drops
 * the presenter. bind then either reuses that presenter once after an attach, or cancels the
 * pending removal and builds a fresh binder.
 */
package ui.attach

import android.view.View
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Deferred

class WindowAttachTracker(val view: View) : View.OnAttachStateChangeListener {
    var presenter: ViewBinder? = null

    /**
     * Set only when the view attaches while a listener is present; bind clears it, so the
     * presenter is reused at most once per attach.
     */
    var attached = false
    var attachListener: OverlayAnimator? = null
    var attachJob: Job? = null

    @Synchronized
    fun restartJob() {
        attachJob?.cancel()

        // Clears the current listener on the main thread
        attachJob =
            GlobalScope.launch(Dispatchers.Main.immediate) {
                replaceListener(null)
            }

        presenter = null
    }

    @Synchronized
    fun bind(request: Deferred<*>): ViewBinder {
        var binder = presenter

        // Reuse the current presenter once after the view was attached again
        if (binder != null && AppConfig.isReuseAllowed() && attached) {
            attached = false
            binder.rebind(request)

            return binder
        }

        // Remove any previous initiated job
        if (attachJob != null) {
            // If the queued replaceListener(null) has not run yet, cancelling it leaves the
            // current animator in place for the new binder.
            attachJob!!.cancel()
        }
        attachJob = null

        // Create new presenter for this request
        binder = ViewBinder(view, request)
        presenter = binder

        return binder
    }

    fun replaceListener(listener: OverlayAnimator?) {
        // The outgoing animator is stopped before it is replaced, so it does not keep running
        // unreferenced.
        attachListener?.stop()
        attachListener = listener
    }

    override fun onViewAttachedToWindow(v: View) {
        // With no listener, attached stays unchanged, so bind will not reuse the presenter on this
        // attach.
        val listener = attachListener ?: return

        attached = true
        listener.start()
    }

    override fun onViewDetachedFromWindow(v: View) {
        attachListener?.stop()
    }
}
