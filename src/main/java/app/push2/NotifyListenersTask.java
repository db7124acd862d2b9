package app.push2;

public final class NotifyListenersTask implements Runnable {
    /**
     * The result is stored here so it is still available when the posted task runs later.
     */
    public final boolean isGranted;

    public NotifyListenersTask(tc.a_2 listener, boolean isGranted) {
        this.isGranted = isGranted;
    }

    @Override
    public final void run () {
       PermissionHandler.dispatchToListener(null, isGranted);
    }
}
