/*
 * Sets the dialog's public presenter, layout manager and adapter fields directly; the dialog reads
 * the presenter in onCreateView and the other two in setupList, so all three must be set before
 * those run.
 */
package app.taluka;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class SelectTalukaDialogInjector {

    public static void injectPresenter(SelectTalukaDialog selectTalukaDialog, TalukaDialogPresenter presenter) {
        selectTalukaDialog.presenter = presenter;
    }

    public static void injectLayoutManager(SelectTalukaDialog selectTalukaDialog, LinearLayoutManager layoutManager) {
        selectTalukaDialog.layoutManager = layoutManager;
    }

    public static void injectAdapter(SelectTalukaDialog selectTalukaDialog, TalukaAdapter adapter) {
        selectTalukaDialog.adapter = adapter;
    }
}
