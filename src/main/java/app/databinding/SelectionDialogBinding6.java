/*
 * Abstract binding base that holds the selection list view and a VillagePresenter field;
 * subclasses implement setViewModel() to bind the presenter.
 */
package app.databinding;

import android.view.View;

import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;

import app.village.VillagePresenter;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionDialogBinding6 extends ViewDataBinding {

    public final SelectionDialogRecyclerView selectionList;
    public VillagePresenter viewModel;

    /**
     * fieldCount passes straight to ViewDataBinding as the number of observable slots.
     */
    public SelectionDialogBinding6(Object init, View root, int fieldCount, SelectionDialogRecyclerView selectionList) {
        super(init, root, fieldCount);
        this.selectionList = selectionList;
    }

    public abstract void setViewModel(VillagePresenter viewModel);

}
