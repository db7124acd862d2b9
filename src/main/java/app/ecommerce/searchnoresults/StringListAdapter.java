/*
 * Adapter that shows a list of strings in one of two layouts, chosen once for the whole adapter by
 * the viewType given to the constructor. The value 8 gives text rows, and any other value gives
 * image rows whose string is bound as an image URL. Clicks go to a single ItemClickListener with
 * the row's string and the adapter's viewType. Text rows get their click handler on each bind,
 * while image rows get theirs once when the holder is created and look the item up by its position
 * at click time.
 */
package app.ecommerce.searchnoresults;

import app.databinding.ImageBinding2;
import app.databinding.ItemTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class StringListAdapter extends RecyclerView.Adapter {

    public final ItemClickListener listener;
    /**
     * Fixed for the adapter's lifetime; the viewType argument that RecyclerView passes to
     * onCreateViewHolder is not consulted.
     */
    public final int viewType;

    public interface ItemClickListener {
        void onItemClick(@NonNull String item, int position);
    }

    public final List<String> items;

    public StringListAdapter(@NonNull List<String> objectList, int viewType, @NonNull ItemClickListener listener) {
        this.items = objectList;
        this.viewType = viewType;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 8 uses the text item layout
        if (this.viewType == 8) {
            ItemTextBinding vBinding = ItemTextBinding.inflate(inflater, parent, false);
            return new TitleViewHolder(vBinding);
        } else {
            ImageBinding2 vBinding = ImageBinding2.inflate(inflater, parent, false);
            return new ItemViewHolder(vBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);

        if (this.viewType == 8) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.bindTitle(item);
            // The last row hides viewRoot, e.g. with 3 items only position 2 does; the else branch
            // resets it because a recycled holder may still be GONE from an earlier bind.
            if(position == items.size() -1){
                titleViewHolder.getBinding().viewRoot.setVisibility(View.GONE);
            } else{
                titleViewHolder.getBinding().viewRoot.setVisibility(View.VISIBLE);
            }


            // Passes the adapter's viewType, not the row position, as the second argument.
            holder.itemView.setOnClickListener(view -> listener.onItemClick(item, this.viewType));
        } else
            ((ItemViewHolder) holder).bindImageUrl(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* Item View holder class */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageBinding2 binding;

        public ItemViewHolder(@NonNull ImageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(view -> {
                // Read at click time so the URL matches the row's current position; NO_POSITION,
                // as while the item is being removed, is ignored.
                int itemPosition = getBindingAdapterPosition();
                if (itemPosition != RecyclerView.NO_POSITION) {
                    String imageUrl = items.get(itemPosition);
                    listener.onItemClick(imageUrl, viewType);
                }
            });
        }

        public final void bindImageUrl(@NonNull String imageUrl) {
            binding.setImageUrl(imageUrl);
            binding.executePendingBindings();

        }

    }


    /* Title View holder class */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ItemTextBinding binding;

        public TitleViewHolder(@NonNull ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTextBinding getBinding() {
            return binding;
        }

        public final void bindTitle(@NonNull String title) {
            binding.setText(title);
            binding.executePendingBindings();
        }

    }

}
