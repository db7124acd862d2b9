package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.taluka.TalukaDialogPresenter;
import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;

/**
 * Base of TextInputBindingImpl: its views with ids and its variables, as the subclass binds them.
 */
public abstract class BaseTextInputBinding extends ViewDataBinding {
    public final SelectionDialogRecyclerView view3;
    public TalukaDialogPresenter viewModel;

    public BaseTextInputBinding(Object bindingComponent, View root, int localFieldCount, SelectionDialogRecyclerView view3) {
        super(bindingComponent, root, localFieldCount);
        this.view3 = view3;
    }

    public abstract void setViewModel(TalukaDialogPresenter viewModel);
}
