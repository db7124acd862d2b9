/*
 * Shows one section's SectionUIItem list using one of two holder types, chosen by layoutType. The
 * grid layout string gives view type 3 and a SectionGridViewHolder; any other string gives view
 * type 2 and a SectionViewHolder. Binding checks layoutType and the holder's class again before
 * filling the holder with the item and the shared section title. Taps on either holder's card
 * reach onSectionItemClick with the section index, the holder's current position and the item.
 */
package app.home.adapters;

import app.databinding.SectionItemBinding6;
import app.databinding.SectionCardBinding6;

import listeners.SectionItemListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter {

    /**
     * These are the only two values getItemViewType returns. onCreateViewHolder treats any value
     * other than 3 as the card layout.
     */
    public final int gridViewType = 2;
    public final int defaultViewType = 3;

    public final List items;
    public final SectionItemListener listener;
    public final int sectionIndex;
    public final String title;
    /**
     * Must be non-null, since both getItemViewType and onBindViewHolder call equals on it.
     */
    public final String layoutType;


    public SectionAdapter(int sId,
                          List itemList,
                          SectionItemListener listener,
                          String title,
                          String layoutType) {
        this.items = itemList;
        this.sectionIndex = sId;
        this.listener = listener;
        this.title = title;
        this.layoutType = layoutType;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same view type, so one adapter never mixes the two layouts.
        if(layoutType.equals("TITLE_BACKGROUND_IMAGE_VIDEO_ICON_3XN_GRID")){
            return defaultViewType;
        }
        return gridViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionUIItem item = (SectionUIItem) items.get(position);

        // The instanceof checks leave a holder of the other type unbound instead of failing a
        // cast. Because view types come from the same final layoutType test, the types match in
        // practice.
        if(layoutType.equals("TITLE_BACKGROUND_IMAGE_VIDEO_ICON_3XN_GRID")) {
            if (holder instanceof SectionGridViewHolder) {
                SectionGridViewHolder gridViewHolder = (SectionGridViewHolder) holder;
                SectionItemBinding6 binding = gridViewHolder.binding;
                gridViewHolder.bind(item, title);
                // Set on each bind so the listener captures the item now shown.
                binding.card.setOnClickListener((v) -> {
                    onGridItemClick(gridViewHolder, item, v);
                });
            }
        } else {
            if (holder instanceof SectionViewHolder) {
                SectionViewHolder viewHolder = (SectionViewHolder) holder;
                SectionCardBinding6 binding = viewHolder.binding;
                viewHolder.bind(item, title);
                binding.card.setOnClickListener((v) -> {
                    onItemClick(viewHolder, item, v);
                });
            }
        }
    }

    private void onGridItemClick(RecyclerView.ViewHolder viewHolder,
                                 SectionUIItem itemData,
                                 View view) {
        // Both click paths report through onSectionItemClick with the same arguments. Only the
        // holder type differs.
        listener.onSectionItemClick(sectionIndex,viewHolder.getAbsoluteAdapterPosition(),itemData);
    }

    private void onItemClick(RecyclerView.ViewHolder viewHolder,
                             SectionUIItem itemData,
                             View view) {
        listener.onSectionItemClick(sectionIndex,viewHolder.getAbsoluteAdapterPosition(),itemData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if(i == defaultViewType){
            return SectionGridViewHolder.create(parent);
        } else{
            return SectionViewHolder.create(parent);
        }
    }

    public static class SectionGridViewHolder extends RecyclerView.ViewHolder {

        public SectionItemBinding6 binding;

        public SectionGridViewHolder(SectionItemBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static SectionGridViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            SectionItemBinding6 binding = SectionItemBinding6.inflate(layoutInflater, parent, false);
            return new SectionGridViewHolder(binding);
        }

        /**
         * Both holder types share this bind shape: the item plus the section title, applied at
         * once with executePendingBindings.
         */
        public void bind(SectionUIItem itemData, String title) {
            binding.setItem(itemData);
            binding.setTitle(title);
            binding.executePendingBindings();
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public SectionCardBinding6 binding;

        public SectionViewHolder(SectionCardBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static SectionViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            SectionCardBinding6 binding = SectionCardBinding6.inflate(layoutInflater, parent, false);
            return new SectionViewHolder(binding);
        }

        public void bind(SectionUIItem itemData, String title) {
            binding.setItem(itemData);
            binding.setTitle(title);
            binding.executePendingBindings();
        }
    }
}
