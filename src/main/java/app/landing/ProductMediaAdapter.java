/*
 * A RecyclerView adapter that shows one product media image for each list entry.
 * onCreateViewHolder inflates a ProductImageBinding into a ProductMediaViewHolder.
 * onBindViewHolder hands the entry at that position to bindMedia, which loads the URL or falls
 * back to a fixed drawable. The adapter keeps the caller's list itself, not a copy, so changes
 * made to it elsewhere show up at the next bind or count.
 */
package app.landing;

import app.binding.adapters.AppBindings;
import app.databinding.ProductImageBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;

public final class ProductMediaAdapter
        extends RecyclerView.Adapter {
    public final Context context;

    public final UserRepository userRepository;

    /**
     * Entries are read as ProductDetailsMediaData when bound; an entry of another type throws
     * ClassCastException in bindHolder.
     */
    public final ArrayList imageList;

    public static final class ProductMediaViewHolder extends RecyclerView.ViewHolder {
        public final ProductImageBinding binding;

        public ProductMediaViewHolder(ProductImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(
                    binding,
                    "binding");
            this.binding = binding;
        }

        /**
         * A null entry and a null or empty URL both go to the fallback below. Otherwise the URL
         * goes to AppBindings with the fallback drawable passed for both image arguments.
         */
        public final void bindMedia(ProductDetailsMediaData data) {
            if (data != null) {
                CharSequence mediaUrl = data.getMediaUrl();
                if (mediaUrl != null && mediaUrl.length() != 0) {
                    AppCompatImageView ivProductImage = binding.productImage;
                    Intrinsics.checkNotNullExpressionValue(ivProductImage, "ivProductImage");
                    AppBindings.loadImageWithResources(
                            ivProductImage,
                            data.getMediaUrl(),
                            R.drawable.bg_product_media_adapter,
                            R.drawable.bg_product_media_adapter);
                    return;
                }
            }
            // No media URL: show the default product image.
            binding.productImage.setImageResource(R.drawable.bg_product_media_adapter);
        }
    }

    public ProductMediaAdapter(
            Context context,
            UserRepository userRepository,
            ArrayList imageList) {
        super();
        Intrinsics.checkNotNullParameter(
                context,
                "context");
        Intrinsics.checkNotNullParameter(
                userRepository,
                "userRepository");
        Intrinsics.checkNotNullParameter(
                imageList,
                "imageList");
        this.context = context;
        this.userRepository = userRepository;
        this.imageList = imageList;
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Reads the size before clearing, because the removed range needs the old count; for 3 images
     * it reports positions 0 to 2 as removed. An empty list sends no notification.
     */
    public final void clearImages() {
        int size = imageList.size();
        if (size > 0) {
            imageList.clear();
            notifyItemRangeRemoved(
                    0,
                    size);
        }
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {
        // The cast holds because onCreateViewHolder only ever creates a ProductMediaViewHolder.
        bindHolder(
                (ProductMediaViewHolder) holder,
                position);
    }

    public void bindHolder(
            ProductMediaViewHolder holder,
            int position) {
        Intrinsics.checkNotNullParameter(
                holder,
                "holder");
        Object media = imageList.get(position);
        // A null element throws here, before bindMedia runs.
        Intrinsics.checkNotNullExpressionValue(
                media,
                "get(...)");
        holder.bindMedia((ProductDetailsMediaData) media);
    }

    @Override
    public ProductMediaViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(
                parent,
                "parent");
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        ProductImageBinding binding = ProductImageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(...)");
        return new ProductMediaViewHolder(binding);
    }
}
