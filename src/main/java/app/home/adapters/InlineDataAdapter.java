/*
 * Shows one section's InlineApiData items as cards, binding each through InlineBannerBinding with
 * the shared MainViewModel. Holders are always created with paging off, so every card is sized to
 * 60% of the system screen width. A tap on a card sends the section index and that card's data to
 * onLiveSessionClick.
 */
package app.home.adapters;

import app.databinding.InlineBannerBinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import java.util.List;

public class InlineDataAdapter extends RecyclerView.Adapter {

    public final List items;
    public final UiItemActionHost.UiItemActionListener listener;
    public final MainViewModel viewModel;
    /**
     * Passed unchanged with every click so the listener can tell which section the card belongs
     * to.
     */
    public final int sectionIndex;

    public InlineDataAdapter(int sId, List itemList, UiItemActionHost.UiItemActionListener listener, MainViewModel viewModel) {
        this.items = itemList;
        this.listener = listener;
        this.viewModel = viewModel;
        this.sectionIndex = sId;
    }

    /**
     * The clicked view is not used; only the section index and the bound item are forwarded.
     */
    private void onItemClick(InlineApiData itemData, View view) {
        listener.onLiveSessionClick(sectionIndex, itemData);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((InlineDataViewHolder) holder, position);
    }

    /**
     * The click listener is set again on every bind, so a recycled holder reports the item it now
     * shows rather than the one it showed before.
     */
    public void bindItem(InlineDataViewHolder holder, int position) {
        InlineApiData itemData = (InlineApiData) items.get(position);
        holder.bind(itemData, viewModel);

        holder.binding.card.setOnClickListener(
                (view) -> onItemClick(itemData, view)
        );
    }

    @Override
    public InlineDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false always takes the width branch in create, so each card is resized.
        return InlineDataViewHolder.create(parent, false);
    }

    public static class InlineDataViewHolder extends RecyclerView.ViewHolder {

        public InlineBannerBinding binding;

        public InlineDataViewHolder(InlineBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static InlineDataViewHolder create(ViewGroup parent, boolean isPagerEnabled) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            InlineBannerBinding binding = InlineBannerBinding.inflate(layoutInflater, parent, false);

            if(!isPagerEnabled){
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // A zero width leaves the inflated size. For a 1080 px wide screen the card
                // becomes 648 px wide.
                if (screenWidth != 0) {
                    ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                    int customWidth = (int) (screenWidth * 0.6);
                    layoutParams.width = customWidth;
                    binding.getRoot().setLayoutParams(layoutParams);
                }
            }
            return new InlineDataViewHolder(binding);
        }

        public void bind(InlineApiData inlineData, MainViewModel viewModel) {
            binding.setInlineData(inlineData);
            binding.setViewModel(viewModel);
            // Applies the new variables at once, so the view shows this item before it is laid out
            // rather than on a later frame.
            binding.executePendingBindings();
        }
    }
}
