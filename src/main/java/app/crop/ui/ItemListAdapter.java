/*
 * Shows a list of KeyValuePair entries in a RecyclerView, one ItemModelBinding row per entry.
 * onCreateViewHolder inflates the row and wraps it in an ItemViewHolder; onBindViewHolder passes
 * the position on, and the holder builds a fresh TextPairViewModel from that entry and binds it.
 */
package app.crop.ui;

import base.BaseViewHolder;
import app.databinding.ItemModelBinding;
import app.model.item.KeyValuePair;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor's list is used directly, so addItems and clearItems also change the caller's
     * list.
     */
    public final List<KeyValuePair> items;

    public ItemListAdapter(List<KeyValuePair> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    public void addItems(List<KeyValuePair> entries) {
        items.addAll(entries);
        // Redraws every row, since no range of changed positions is reported.
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemModelBinding binding = ItemModelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends BaseViewHolder {
        public TextPairViewModel currentViewModel;
        public final ItemModelBinding binding;

        public ItemViewHolder(ItemModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            KeyValuePair item = items.get(position);
            currentViewModel = new TextPairViewModel(item);
            binding.setItemModel(currentViewModel);
            // Applies the new view model at once, so a recycled row does not show the previous
            // entry's text until the next frame.
            binding.executePendingBindings();
        }

    }

}
