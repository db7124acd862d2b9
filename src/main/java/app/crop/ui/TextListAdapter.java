/*
 * Shows a flat list of KeyValuePair rows, each bound through a new TextPairViewModel. The list
 * given to the constructor is held as is, so addItems also grows the caller's list.
 */
package app.crop.ui;

import base.BaseViewHolder;
import app.databinding.ItemBinding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.item.KeyValuePair;

import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter {

    public final List items;

    public TextListAdapter(List items) {
        this.items = items;
    }

    /**
     * Appends to the held list, then redraws every row, since notifyDataSetChanged gives no item
     * range.
     */
    public void addItems(List items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TextItemViewHolder(ItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public void bindViewHolder(BaseViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TextItemViewHolder extends BaseViewHolder {
        public final ItemBinding3 binding;

        public TextPairViewModel viewModel;

        public TextItemViewHolder(ItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Every element must be a KeyValuePair; any other type throws ClassCastException here.
            KeyValuePair item = (KeyValuePair) items.get(position);
            // A new view model on each bind means a reused holder takes this row's texts.
            viewModel = new TextPairViewModel(item);
            binding.setItem(viewModel);
            // Applies the bindings now, so a reused row doesn't show the previous row's texts for
            // a frame.
            binding.executePendingBindings();
        }
    }
}
