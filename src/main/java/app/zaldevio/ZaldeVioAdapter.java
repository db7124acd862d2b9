/*
 * Feeds a RecyclerView one text row per item. onCreateViewHolder inflates a TextRowBinding into a
 * ZaldeVioViewHolder, and onBindViewHolder goes through bindZaldeVio, which passes the item at
 * that position to the holder's bind. The list starts empty, so getItemCount is zero until
 * setItems is called.
 */
package app.zaldevio;

import kotlin.collections.CollectionsKt;

import app.databinding.TextRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.model.others.ZaldeVioData;

import java.util.List;

/**
 * Shows one text row per item; rows are cast to ZaldeVioData on bind, so the list must hold only
 * that type.
 */
public final class ZaldeVioAdapter extends RecyclerView.Adapter {

    public List items;

    public ZaldeVioAdapter() {
        this.items = CollectionsKt.emptyList();
    }

    public final void setItems(List listItems) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        this.items = listItems;
        // Replaces the list reference and redraws every row, because no finer-grained change
        // notification is sent.
        notifyDataSetChanged();
    }

    public ZaldeVioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        TextRowBinding binding = TextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ZaldeVioViewHolder(binding);
    }

    public void bindZaldeVio(ZaldeVioViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ZaldeVioData) items.get(position));
    }

    public int getItemCount() {
        // Reads the list from the most recent setItems call, or zero for the initial empty list.
        return items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ZaldeVioViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindZaldeVio((ZaldeVioViewHolder) holder, position);
    }
}
