package youtube.dialog;

/**
 * An Interface to tell to dismiss parent dialog
 */
public interface DismissListener {
    /**
     * Implemented by the dialog; the view model reaches it through its navigator.
     */
    public void onDismissRequested();
}
