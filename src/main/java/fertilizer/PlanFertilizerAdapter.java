/*
 * RecyclerView adapter for plan-level fertilizer cards, each with a nested fertilizer list. It
 * keeps the list it is given and casts each element to PlanFertilizer on bind. Each bind creates
 * and applies a PlanFertilizerItemViewModel, then gives the card's inner RecyclerView a new layout
 * manager and an empty FertilizerListAdapter before refreshing the item view model. The
 * DataManager is passed to each item view model for its translated labels.
 */
package fertilizer;

import app.databinding.RecyclerViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.PlanFertilizer;
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlanFertilizerAdapter extends RecyclerView.Adapter {

    /**
     * Used as given, so adding and clearing change the list passed to the constructor.
     */
    public final List planFertilizers;

    public PlanFertilizerListener listener;

    public final DataManager dataManager;

    public PlanFertilizerAdapter(List planFertilizers, DataManager dataManager) {
        this.planFertilizers = planFertilizers;
        this.dataManager = dataManager;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewBinding binding = RecyclerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlanFertilizerViewHolder(binding);
    }

    public void setListener(PlanFertilizerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return planFertilizers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlanFertilizer((BaseViewHolder) holder, position);
    }

    public void addPlanFertilizers(List planFertilizers) {
        this.planFertilizers.addAll(planFertilizers);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list; the RecyclerView is redrawn at the next notifyDataSetChanged, such as
     * the one in addPlanFertilizers.
     */
    public void clearPlanFertilizers() {
        this.planFertilizers.clear();
    }

    public void bindPlanFertilizer(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public interface PlanFertilizerListener {}

    public class PlanFertilizerViewHolder extends BaseViewHolder
            implements PlanFertilizerItemViewModel.PlanFertilizerItemListener,
            FertilizerListAdapter.FertilizerListener {

        public final RecyclerViewBinding binding;
        public PlanFertilizerItemViewModel viewModel;

        public PlanFertilizerViewHolder(RecyclerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            final PlanFertilizer planFertilizer =
                    (PlanFertilizer) planFertilizers.get(position);

            viewModel = new PlanFertilizerItemViewModel(planFertilizer, this,
                    binding.getRoot().getContext(), dataManager);
            // Sets the item view model as the binding's adapter variable; executePendingBindings
            // applies it before the nested list is built.
            binding.setAdapter(viewModel);
            binding.executePendingBindings();

            // Must follow the assignment above, because setupNestedFertilizers calls refresh on
            // viewModel.
            setupNestedFertilizers();
        }

        public final void setupNestedFertilizers() {
            // Create vertical layout manager
            final LinearLayoutManager layoutManager = new NpaLinearLayoutManager(binding.getRoot().getContext());
            // A new layout manager is built on every bind, because a LinearLayoutManager can be
            // attached to only one RecyclerView at a time.
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // Set recyclerview properties
            binding.recyclerView.setLayoutManager(layoutManager);
            // Each bind gives the nested adapter its own new, empty list; refresh below fills
            // viewModel.fertilizers, not this list.
            final FertilizerListAdapter fertilizerListAdapter = new FertilizerListAdapter(new ArrayList());
            binding.recyclerView.setAdapter(fertilizerListAdapter);
            fertilizerListAdapter.setListener(this);

            // Refresh
            viewModel.refresh();
        }
    }
}
