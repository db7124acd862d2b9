/*
 * Shows a list of TitledList entries, one row each: the title is bound through TitledListViewModel
 * and the row's key/value pairs go into a nested vertical list drawn by TextListAdapter. The list
 * given to the constructor is held as is, so addItems also grows the caller's list, and rows read
 * it by position when they are bound.
 */
package app.crop.ui;

import base.BaseViewHolder;
import app.databinding.RecyclerListBinding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.item.TitledList;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

    public final List items;

    public ImageListAdapter(List items) {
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

        return new ImageItemViewHolder(RecyclerListBinding5.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

    public class ImageItemViewHolder extends BaseViewHolder {
        public final RecyclerListBinding5 binding;

        public TitledListViewModel viewModel;

        public ImageItemViewHolder(RecyclerListBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Every element must be a TitledList; any other type throws ClassCastException here.
            viewModel = new TitledListViewModel((TitledList) items.get(position));
            binding.setAdapter(viewModel);
            // A fresh layout manager and nested adapter are made on each bind, so a reused holder
            // shows this row's pairs and not those of the row it drew before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
            binding.list.setLayoutManager(layoutManager);
            binding.list.setAdapter(new TextListAdapter(((TitledList)items.get(position)).getItems()));
            // Applies the bindings now instead of on the next frame, so a reused row doesn't
            // briefly show old values.
            binding.executePendingBindings();
        }
    }
}
