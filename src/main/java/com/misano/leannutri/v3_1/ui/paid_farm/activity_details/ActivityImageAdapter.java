/*
 * Shows a list of image URLs as clickable cards in a RecyclerView. onCreateViewHolder inflates one
 * card per row, and onBindViewHolder hands that row's URL to ImageViewHolder.bind, which loads the
 * image and installs a click handler. A tap sends the adapter's whole URL list and the row's
 * current position to the OnImageClickListener, so the receiver gets the full set along with the
 * tapped index.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.activity_details;

import app.databinding.CardBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppBindings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Adapter class for UI Image.
 *
 */
public final class ActivityImageAdapter
        extends RecyclerView.Adapter {

    // properties
    public final ArrayList<String> items;
    public final OnImageClickListener listener;

    public ActivityImageAdapter(@NotNull ArrayList<String> list, @NotNull OnImageClickListener pfKdActivityImageListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(pfKdActivityImageListener, "pfKdActivityImageListener");
        // The caller's list object is stored itself, not a copy, so getItemCount and binding read
        // whatever that list holds at the time.
        this.items = list;
        this.listener = pfKdActivityImageListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ArrayList<String> getItems() {
        return items;
    }

    public final OnImageClickListener getListener() {
        return listener;
    }

    public void bindItem(@NotNull ImageViewHolder holder, int position) {
        // The URL is looked up by the holder's binding adapter position; the position argument is
        // not used.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        final String url = this.items.get(bindingAdapterPosition);

        holder.bind(url);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ImageViewHolder instances.
        this.bindItem((ImageViewHolder) holder, position);
    }

    @NotNull
    public ImageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CardBinding binding = CardBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImageViewHolder(binding);
    }

    /**
     * UI adapter listener for image view item click.
     **/
    public interface OnImageClickListener {

        void onImageClick(ArrayList<String> items, int position);
    }

    /**
     * Recycler view item.
     */
    public final class ImageViewHolder
            extends RecyclerView.ViewHolder {

        public final CardBinding binding;

        public ImageViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            AppCompatImageView imageView = this.binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivActivityImage");
            AppBindings.loadImage(imageView, imageUrl);

            // The position is read when the card is tapped, not when it is bound, so it follows
            // the row if items before it are inserted or removed without a rebind.
            this.binding.card.setOnClickListener((view) ->
                    getListener().onImageClick(getItems(), this.getBindingAdapterPosition())
            );
        }
    }
}
