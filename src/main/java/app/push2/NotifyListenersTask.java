/*
 * Runnable that carries one listener and one result; PermissionHandler posts it to the main
 * thread, so run delivers the result there through dispatchToListener.
 */
package app.push2;

public final class NotifyListenersTask implements Runnable {
    public final boolean isGranted;

    private final com.moengage.pushbase.listener.PermissionResultListener listener;

    public NotifyListenersTask(com.moengage.pushbase.listener.PermissionResultListener listener, boolean isGranted) {
        this.listener = listener;
        this.isGranted = isGranted;
    }

    @Override
    public final void run () {
       PermissionHandler.dispatchToListener(listener, isGranted);
    }
}
