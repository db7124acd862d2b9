package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import fertilizer.FertilizersViewModel;

/**
 * Binds layout/search_results (FertilizersFragment, the crop inputs): the root at slot 0, the result list at 1 and
 * the empty-state text at 2 (binding_N tags). The view model's fertilizers fill the list's PlanFertilizerAdapter
 * (clear, then add) whenever they change; the fragment sets the adapter and the empty-state text itself.
 */
public class SearchResultsBindingImpl extends SearchResultsBinding {

    private final android.widget.FrameLayout mboundView0;

    public SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (118 == variableId) {
            viewModel = (FertilizersViewModel) variable;
            dirty = true;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.fertilizers);
        if (resultList.getAdapter() instanceof fertilizer.PlanFertilizerAdapter) {
            fertilizer.PlanFertilizerAdapter adapter = (fertilizer.PlanFertilizerAdapter) resultList.getAdapter();
            adapter.clearPlanFertilizers();
            adapter.addPlanFertilizers(viewModel.fertilizers);
        }
    }

    private boolean dirty = true;
}
