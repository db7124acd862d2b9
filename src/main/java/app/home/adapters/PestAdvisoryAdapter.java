/*
 * Lists pest advisories for one home section. Items whose view type is "VIEW_TYPE_KB_TEXT_ITEM"
 * get a plain text row, and all others get a card row. getItemViewType reads each item,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds the data and attaches
 * click handlers. Every click path ends in the same PestAdvisoryClickListener call, carrying the
 * section id, the section index, the holder's current position and the advisory.
 */
package app.home.adapters;

import app.databinding.PestAdvisoryBinding2;
import app.databinding.TextAdvisoryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData;

import java.util.List;

public class PestAdvisoryAdapter extends RecyclerView.Adapter {

    public final List<PestAdvisoryData> items;
    public final PestAdvisoryClickListener clickListener;
    /**
     * Type returned for text rows; onBindViewHolder compares it with the holder's type.
     */
    public final int textViewType = 1;
    /**
     * Type for card rows, and the fallback for unknown or missing data.
     */
    public final int otherViewType = 2;
    public final int sectionIndex;
    public final String sectionId;

    public PestAdvisoryAdapter(
        String sectionId,
        int sectionIndex,
        List<PestAdvisoryData> items,
        PestAdvisoryClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.sectionIndex = sectionIndex;
        this.sectionId = sectionId;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item, a null view type or any other string falls back to the card row. For
        // example, an item with view type "VIEW_TYPE_KB_TEXT_ITEM" gets 1, and one with no view
        // type gets 2.
        if (items.get(position) == null || items.get(position).getViewType() == null || !items.get(position).getViewType().equals("VIEW_TYPE_KB_TEXT_ITEM")) {
            return otherViewType;
        } else {
            return textViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == textViewType) {
            return TextAdvisoryHolder.create(parent);
        } else {
            return AdvisoryHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PestAdvisoryData advisory = items.get(position);

        if (holder.getItemViewType() == textViewType) {
            if (holder instanceof TextAdvisoryHolder) {
                TextAdvisoryHolder textHolder = (TextAdvisoryHolder) holder;
                textHolder.bind(advisory);
                // Text rows respond to a tap anywhere on the row.
                holder.itemView.setOnClickListener(v -> onItemClicked(holder, advisory, v));
            }
        } else {
            if (holder instanceof AdvisoryHolder) {
                AdvisoryHolder advisoryHolder = (AdvisoryHolder) holder;
                PestAdvisoryBinding2 binding = advisoryHolder.binding;
                advisoryHolder.bind(advisory);
                // Card rows have two separate tap targets, the card and the message text, and both
                // end in the same listener call.
                binding.cardView.setOnClickListener(v -> onDetailClicked(holder, advisory, v));
                binding.messageText.setOnClickListener(v -> onActionClicked(holder, advisory, v));
            }
        }

    }

    public final void onItemClicked(RecyclerView.ViewHolder holder, PestAdvisoryData advisory, View v) {
        // The position is read from the holder at tap time, so it follows moves made after the row
        // was bound. It is RecyclerView.NO_POSITION (-1) when the holder is no longer in the
        // adapter.
        clickListener.onPestAdvisoryClick(
            sectionId,
            sectionIndex,
            holder.getAbsoluteAdapterPosition(),
            advisory);
    }

    /**
     * Same call as onItemClicked, wired to the message text of a card row.
     */
    public final void onActionClicked(RecyclerView.ViewHolder holder, PestAdvisoryData advisory, View v) {
        clickListener.onPestAdvisoryClick(
            sectionId,
            sectionIndex,
            holder.getAbsoluteAdapterPosition(),
            advisory);
    }

    /**
     * Same call again, wired to the card itself.
     */
    public final void onDetailClicked(RecyclerView.ViewHolder holder, PestAdvisoryData advisory, View v) {
        clickListener.onPestAdvisoryClick(
            sectionId,
            sectionIndex,
            holder.getAbsoluteAdapterPosition(),
            advisory);
    }

    /**
     * Card-style holder; its binding is public so onBindViewHolder can reach cardView and
     * messageText.
     */
    static public class AdvisoryHolder extends RecyclerView.ViewHolder {

        public PestAdvisoryBinding2 binding;

        public AdvisoryHolder(PestAdvisoryBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AdvisoryHolder create(ViewGroup parent) {
            PestAdvisoryBinding2 itemBinding = PestAdvisoryBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdvisoryHolder(itemBinding);
        }

        public void bind(PestAdvisoryData advisory) {
            binding.setAdvisory(advisory);
            binding.executePendingBindings();
        }
    }

    public static class TextAdvisoryHolder extends RecyclerView.ViewHolder {

        public TextAdvisoryBinding binding;

        public TextAdvisoryHolder(TextAdvisoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TextAdvisoryHolder create(ViewGroup parent) {
            TextAdvisoryBinding itemBinding = TextAdvisoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextAdvisoryHolder(itemBinding);
        }

        public void bind(PestAdvisoryData message) {
            binding.setData(message);
            binding.executePendingBindings();
        }
    }

    /**
     * Receives every advisory tap; sectionId and sectionIndex identify the section, and position
     * is the row.
     */
    public interface PestAdvisoryClickListener {

        void onPestAdvisoryClick(String sectionId, int sectionIndex, int position, PestAdvisoryData pestAdvisoryData);
    }
}
