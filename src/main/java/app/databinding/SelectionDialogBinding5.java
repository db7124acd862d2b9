/*
 * Declares the data-binding type for a selection dialog, holding its SelectionDialogRecyclerView
 * and a TalukaDialogPresenter slot that a concrete subclass fills through setViewModel().
 */
package app.databinding;

import android.view.View;

import app.taluka.TalukaDialogPresenter;

import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionDialogBinding5 extends ViewDataBinding {
    public TalukaDialogPresenter viewModel;
    public final SelectionDialogRecyclerView recyclerView;

    public SelectionDialogBinding5(Object obj, View view, int i, SelectionDialogRecyclerView selectionDialogRecyclerView) {
        super(obj, view, i);
        this.recyclerView = selectionDialogRecyclerView;
    }

    public abstract void setViewModel(TalukaDialogPresenter talukaDialogPresenter);
}
