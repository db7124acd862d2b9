/*
 * Declares the data-binding base that holds one SelectionDialogRecyclerView and a
 * SelectDistrictPresenter slot, selection, which only setSelection in a concrete subclass fills.
 * The constructor forwards root, component and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;
import ui.district.SelectDistrictPresenter;

public abstract class SelectionDialogBinding extends ViewDataBinding {
    public final SelectionDialogRecyclerView recyclerView;
    public SelectDistrictPresenter selection;
    public SelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectionDialogRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setSelection(SelectDistrictPresenter selection);

}
