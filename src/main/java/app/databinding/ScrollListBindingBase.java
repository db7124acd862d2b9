package app.databinding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.crop.ui.ZaldeVioPresenter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ScrollListBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class ScrollListBindingBase extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public ZaldeVioPresenter viewModel;

    public ScrollListBindingBase(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ZaldeVioPresenter viewModel);
}
