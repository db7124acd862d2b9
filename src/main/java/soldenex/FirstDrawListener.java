/*
 * Reports the first draw of a view's tree to a DrawCallback. Registration happens in the
 * constructor: the draw listener is added at once if the view is attached, or by a one-shot attach
 * listener otherwise. On the first onDraw, onPostDraw runs synchronously inside the draw pass.
 * onFirstDraw is then posted to the front of the main-thread queue, and removal of the listener is
 * posted behind it.
 */
package soldenex;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawCallback callback;
    public boolean drawn;
    public final Handler handler;
    public final View view;

    public FirstDrawListener(View view,  DrawCallback callback) {
        this.view = view;
        this.callback = callback;
        // Bound to the main looper so both posted callbacks run on the UI thread whichever thread
        // built this object.
        this.handler = new Handler(Looper.getMainLooper());
        register();
    }

    public static View getView(FirstDrawListener listener) {
        return listener.view;
    }

    public static FirstDrawListener create(View view, DrawCallback callback) {
        return new FirstDrawListener(view, callback);
    }

    public final void removeDrawListener() {
        // A ViewTreeObserver that is no longer alive throws on use, so removal is skipped for it.
        if (this.view.getViewTreeObserver().isAlive()) {
            this.view.getViewTreeObserver().removeOnDrawListener(this);
        }
    }

    // Adds the draw listener now, or once the view is attached to a window.
    public final void register() {
        if (this.view.getViewTreeObserver().isAlive() &&
                this.view.isAttachedToWindow()) {
            this.view.getViewTreeObserver().addOnDrawListener(this);
        } else {
            this.view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The observer is fetched again on attach, because the one seen before
                    // attaching may no longer be the view's current observer.
                    if (getView(FirstDrawListener.this).getViewTreeObserver().isAlive()) {
                        getView(FirstDrawListener.this).getViewTreeObserver().addOnDrawListener(FirstDrawListener.this);
                    }

                    // The attach listener removes itself after one attach, so a later re-attach
                    // does not add the draw listener twice.
                    getView(FirstDrawListener.this).removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }



    // Only the first draw is reported; the listener then removes itself.
    @Override
    public void onDraw() {
        if (!this.drawn) {
            drawn = true;
            callback.onPostDraw();
            // Posting at the front of the queue runs onFirstDraw right after the current frame,
            // ahead of messages already waiting.
            handler.postAtFrontOfQueue(() -> callback.onFirstDraw());
            // Removal is posted rather than done here because ViewTreeObserver throws if an
            // OnDrawListener is removed while onDraw is being dispatched.
            this.handler.post(() -> removeDrawListener());
        }
    }

    public  interface DrawCallback {
        void onFirstDraw();

        void onPostDraw();
    }
}
