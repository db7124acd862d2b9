/*
 * Assigns the layout manager, presenter and adapter to the dialog's public fields; each method
 * simply stores the given object, and the dialog reads all three in onCreateView and
 * onViewCreated.
 */
package stateselect;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class SelectStateDialogInjector {

    /**
     * Injects recyclerViewLayoutManager instance
     */
    public static void injectLayoutManager(SelectStateDialog dialog, LinearLayoutManager layoutManager) {
        dialog.layoutManager = layoutManager;
    }

    /**
     * injects state presenter
     */
    public static void injectPresenter(SelectStateDialog dialog, StatePresenter presenter) {
        dialog.statePresenter = presenter;
    }

    /**
     * Injects state adapter instance
     */
    public static void injectAdapter(SelectStateDialog dialog, StateAdapter adapter) {
        dialog.adapter = adapter;
    }
}
