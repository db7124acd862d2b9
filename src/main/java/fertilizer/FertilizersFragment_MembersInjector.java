/*
 * Static setters that store the injected view model, layout manager and adapter in the fragment's
 * public fields. They must run before onCreate, because onCreate calls viewModel.setNavigator and
 * onViewCreated uses the layout manager and adapter.
 */
package fertilizer;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class FertilizersFragment_MembersInjector {
    public static void injectViewModel(
            FertilizersFragment instance,
            FertilizersViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectLayoutManager(
            FertilizersFragment instance,
            LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(
            FertilizersFragment instance,
            PlanFertilizerAdapter adapter) {
        instance.adapter = adapter;
    }
}
