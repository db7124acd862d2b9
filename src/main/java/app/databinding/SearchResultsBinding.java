/*
 * Typed holder for a results screen: a RecyclerView, a text view, and a fertilizers view model
 * field that nothing in this class writes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fertilizer.FertilizersViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final RecyclerView resultList;

    public FertilizersViewModel viewModel;

    public SearchResultsBinding(Object bindingComponent, View root, int variableCount,
            RecyclerView resultList, TextView emptyText) {
        super(bindingComponent, root, variableCount);
        this.resultList = resultList;
        this.emptyText = emptyText;
    }
}
