/*
 * RecyclerView adapter that shows Fertilizer rows with SimpleItemBinding2 layouts. It keeps the
 * caller's list itself, so adding and clearing change that list and then redraw every row. Each
 * bind builds a new FertilizerItemViewModel for its position and applies it to the binding at
 * once.
 */
package fertilizer;

import app.databinding.SimpleItemBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.misano.leannutri.data.model.api.getfertilizers.Fertilizer;

import java.util.List;

public class FertilizerListAdapter extends RecyclerView.Adapter {
    /**
     * Elements are cast to Fertilizer in onBind, so any other element type fails with
     * ClassCastException when its row is bound.
     */
    public final List fertilizers;

    public FertilizerListener listener;

    public FertilizerListAdapter(List fertilizers) {
        this.fertilizers = fertilizers;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleItemBinding2 binding = SimpleItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FertilizerViewHolder(binding);
    }

    public void setListener(FertilizerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fertilizers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder fertilizerViewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns a FertilizerViewHolder.
        bindFertilizer((BaseViewHolder) fertilizerViewHolder, position);
    }

    public void addFertilizers(List fertilizers) {
        this.fertilizers.addAll(fertilizers);
        // No item range is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void clearFertilizers() {
        this.fertilizers.clear();
        notifyDataSetChanged();
    }

    public void bindFertilizer(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public interface FertilizerListener {}

    public class FertilizerViewHolder extends BaseViewHolder implements FertilizerItemViewModel.FertilizerItemListener {

        public FertilizerItemViewModel fertilizerViewModel;

        public final SimpleItemBinding2 binding;

        public FertilizerViewHolder(SimpleItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            final Fertilizer fertilizer = (Fertilizer) fertilizers.get(position);

            fertilizerViewModel = new FertilizerItemViewModel(
                    fertilizer,
                    this,
                    binding.getRoot().getContext());

            binding.setItemModel(fertilizerViewModel);
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings();
        }
    }
}
