/*
 * Shows weed management entries in a recycler view: an image card when the entry has a title, and
 * an empty-state placeholder otherwise. Each of the two holder classes builds a WeedViewModel for
 * its entry, registers itself as that model's selection listener, and passes selections on to the
 * adapter's WeedClickListener. The item list is shared with the caller, and addItems and
 * clearItems change it in place.
 */
package app.advisory;

import base.BaseViewHolder;
import app.databinding.EmptyStateBinding2;
import app.databinding.ImageCardBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.others.WeedManagement;

import java.util.List;

public class WeedAdapter extends RecyclerView.Adapter {

    public static final Integer TYPE_ITEM = 0;
    public static final Integer TYPE_PLACEHOLDER = 1;
    /**
     * Held by reference; every entry must be non-null, because getItemViewType reads each title.
     */
    public final List<WeedManagement> items;
    public final DataManager dataManager;
    /**
     * Set from outside and may be null.
     */
    public WeedClickListener listener;

    public WeedAdapter(List<WeedManagement> items, DataManager dataManager) {
        this.items = items;
        this.dataManager = dataManager;
    }

    public void addItems(List<WeedManagement> itemList) {
        this.items.addAll(itemList);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Does not notify the recycler view; the next addItems call redraws the whole list.
        this.items.clear();
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than item gets the empty-state layout.
        if (viewType == TYPE_ITEM) {
            ImageCardBinding2 itemBinding = ImageCardBinding2.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new WeedItemViewHolder(itemBinding);
        } else {
            EmptyStateBinding2 itemBinding = EmptyStateBinding2.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new WeedPlaceholderViewHolder(itemBinding);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Items without a title are shown with the placeholder layout.
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getTitle() == null) {
            return TYPE_PLACEHOLDER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public interface WeedClickListener {
        void onWeedSelected(WeedManagement weedManagement);
    }

    public class WeedItemViewHolder extends BaseViewHolder implements WeedViewModel.WeedSelectionListener {
        public WeedViewModel viewModel;
        public final ImageCardBinding2 binding;

        public WeedItemViewHolder(ImageCardBinding2 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void bind(int position) {
            final WeedManagement weed = items.get(position);
            // A new view model is made on every bind, so a rebound row always starts collapsed.
            this.viewModel = new WeedViewModel(weed, this, dataManager);
            binding.setImageCard(viewModel);
            binding.executePendingBindings();
        }

        @Override
        public void onWeedSelected(WeedManagement weedManagement) {
            // If no listener is set, the selection is dropped.
            if (listener != null) {
                listener.onWeedSelected(weedManagement);
            }
        }

    }

    public class WeedPlaceholderViewHolder extends BaseViewHolder implements WeedViewModel.WeedSelectionListener {
        public WeedViewModel viewModel;
        public final EmptyStateBinding2 binding;

        public WeedPlaceholderViewHolder(EmptyStateBinding2 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void bind(int position) {
            final WeedManagement weed = items.get(position);
            this.viewModel = new WeedViewModel(weed, this, dataManager);
            binding.setEmptyStateModel(viewModel);
            binding.executePendingBindings();
        }

        @Override
        public void onWeedSelected(WeedManagement weedManagement) {
            // Has no null check, so the listener must be set before a placeholder row reports a
            // selection.
            listener.onWeedSelected(weedManagement);
        }

    }

}
